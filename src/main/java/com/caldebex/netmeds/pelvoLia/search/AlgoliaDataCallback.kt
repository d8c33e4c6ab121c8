/*
 * Turns SearchActivity into a (MstarAlgoliaResponse) -> Unit function: invoke goes through
 * dispatchAlgoliaData, which hands the response unchanged to handleSearchResponse.
 */
package com.caldebex.netmeds.pelvoLia.search

import com.obretia.netmeds.base.model.MstarAlgoliaResponse

/**
 * Function reference to SearchActivity.onAlgoliaDataAvailable.
 */
internal class AlgoliaDataCallback(private val receiver: SearchActivity) : (MstarAlgoliaResponse) -> Unit {

    override fun invoke(response: MstarAlgoliaResponse) {
        dispatchAlgoliaData(response)
    }

    fun dispatchAlgoliaData(response: MstarAlgoliaResponse) {
        receiver.handleSearchResponse(response)
    }
}
