/*
 * Turns SearchActivity into an (Any, String, Int) -> Unit function that passes item, keyword and
 * position unchanged to onItemAction.
 */
package com.caldebex.netmeds.pelvoLia.search

/**
 * Function reference to SearchActivity.itemClickListener.
 */
internal class ItemClickCallback(private val receiver: SearchActivity) : (Any, String, Int) -> Unit {

    override fun invoke(item: Any, keyword: String, position: Int) {
        handleItemClick(item, keyword, position)
    }

    fun handleItemClick(item: Any, keyword: String, position: Int) {
        receiver.onItemAction(item, keyword, position)
    }
}
