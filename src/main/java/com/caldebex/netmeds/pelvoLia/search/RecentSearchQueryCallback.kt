/*
 * Turns SearchActivity into a (List<RecentSearch>) -> Unit function: invoke goes through
 * dispatchRecentSearches to showRecentSearches. The list is passed unchanged, even when it is
 * empty.
 */
package com.caldebex.netmeds.pelvoLia.search

import app.storage.RecentSearch

/**
 * Function reference to SearchActivity.onRecentSearchQueryAvailable.
 */
internal class RecentSearchQueryCallback(private val receiver: SearchActivity) : (List<RecentSearch>) -> Unit {

    override fun invoke(recentSearches: List<RecentSearch>) {
        dispatchRecentSearches(recentSearches)
    }

    fun dispatchRecentSearches(recentSearches: List<RecentSearch>) {
        receiver.showRecentSearches(recentSearches)
    }
}
