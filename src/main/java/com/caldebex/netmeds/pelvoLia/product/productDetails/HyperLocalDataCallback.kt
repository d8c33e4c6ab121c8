/*
 * Turns ProductDetailsPage into a plain (HyperLocalTagResponse) -> Unit function: invoke goes
 * through dispatchHyperLocalData, which passes the response unchanged to
 * onHyperLocalDataAvailable.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import com.obretia.netmeds.base.model.HyperLocalTagResponse

/**
 * Function reference to ProductDetailsPage.onHyperLocalDataAvailable.
 */
internal class HyperLocalDataCallback(private val receiver: ProductDetailsPage) : (HyperLocalTagResponse) -> Unit {

    override fun invoke(response: HyperLocalTagResponse) {
        dispatchHyperLocalData(response)
    }

    /**
     * Holds the page strongly, so the page stays reachable while this callback is referenced.
     */
    fun dispatchHyperLocalData(response: HyperLocalTagResponse) {
        receiver.onHyperLocalDataAvailable(response)
    }
}
