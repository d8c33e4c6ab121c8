/*
 * Turns SearchActivity into a (MedicineCartDetails) -> Unit function: invoke goes through
 * dispatchCartDetails, which passes the details to updateCartCount.
 */
package com.caldebex.netmeds.pelvoLia.search

import app.commerce.dto.MedicineCartDetails

/**
 * Function reference to SearchActivity.onCartDetailsResponseData.
 */
internal class CartDetailsCallback(private val receiver: SearchActivity) : (MedicineCartDetails) -> Unit {

    override fun invoke(details: MedicineCartDetails) {
        dispatchCartDetails(details)
    }

    fun dispatchCartDetails(details: MedicineCartDetails) {
        receiver.updateCartCount(details)
    }
}
