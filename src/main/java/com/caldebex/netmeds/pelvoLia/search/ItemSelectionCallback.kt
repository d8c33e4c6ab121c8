/*
 * Turns SearchActivity into an (Any, String, Int) -> Unit function. It goes through
 * handleItemSelection to the same onItemAction that ItemClickCallback calls.
 */
package com.caldebex.netmeds.pelvoLia.search

/**
 * Function reference to SearchActivity.itemClickListener.
 */
internal class ItemSelectionCallback(private val receiver: SearchActivity) : (Any, String, Int) -> Unit {

    override fun invoke(item: Any, keyword: String, position: Int) {
        handleItemSelection(item, keyword, position)
    }

    fun handleItemSelection(item: Any, keyword: String, position: Int) {
        receiver.onItemAction(item, keyword, position)
    }
}
