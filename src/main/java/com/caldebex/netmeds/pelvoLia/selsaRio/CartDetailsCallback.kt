/*
 * Callable reference object that hands received MedicineCartDetails to the held
 * MStarCartFragment's handleCartDetails.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.commerce.dto.MedicineCartDetails
import kotlin.jvm.internal.FunctionReference

internal class CartDetailsCallback(receiver: Any) : FunctionReference(1, receiver, MStarCartFragment::class.java, "onCartDetailsAvailable", "onCartDetailsAvailable(Lcom/obretia/netmeds/base/kModel/MedicineCartDetails;)V", 0),
    Function1<MedicineCartDetails, Any?> {
    /**
     * The receiver must be an MStarCartFragment; any other object makes this cast throw
     * ClassCastException.
     */
    override fun invoke(p1: MedicineCartDetails) {
        (this.receiver as MStarCartFragment).handleCartDetails(p1)
    }
}
