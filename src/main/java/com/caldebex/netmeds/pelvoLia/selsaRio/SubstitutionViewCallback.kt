/*
 * Callable reference that passes a CartSubstitutionResponseModel to updateAlternateCartSection on
 * the captured MStarCartFragment, so the fragment method can be handed out as a plain one-argument
 * function.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import com.obretia.netmeds.base.model.CartSubstitutionResponseModel
import kotlin.jvm.internal.FunctionReference

internal class SubstitutionViewCallback(receiver: Any) :
    FunctionReference(
        1,
        receiver,
        MStarCartFragment::class.java,
        "updateCartSubstitutionView",
        "updateCartSubstitutionView(Lcom/obretia/netmeds/base/model/CartSubstitutionResponseModel;)V",
        0
    ),
    Function1<CartSubstitutionResponseModel, Any?> {
    /**
     * The receiver is cast on each call; a non-fragment receiver throws ClassCastException.
     */
    override fun invoke(p1: CartSubstitutionResponseModel) {
        (this.receiver as MStarCartFragment).updateAlternateCartSection(p1)
    }
}
