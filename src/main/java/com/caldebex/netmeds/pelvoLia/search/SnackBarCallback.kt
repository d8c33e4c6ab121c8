/*
 * Turns SearchActivity into a (String) -> Unit function that passes each message unchanged to
 * showSnackbar.
 */
package com.caldebex.netmeds.pelvoLia.search

/**
 * Function reference to SearchActivity.showSnackBar.
 */
internal class SnackBarCallback(private val receiver: SearchActivity) : (String) -> Unit {

    override fun invoke(message: String) {
        callShowSnackBar(message)
    }

    fun callShowSnackBar(message: String) {
        receiver.showSnackbar(message)
    }
}
