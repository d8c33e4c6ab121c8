/*
 * Binds ProductDetailsPage.showSnackBar as a one-argument callback that takes a non-null message.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SnackBarFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "showSnackBar",
    "showSnackBar(Ljava/lang/String;)V",
    0
), Function1<String, Any?> {
    /**
     * Forwards the message unchanged to the page held as the receiver.
     */
    public override fun invoke(p0: String) {
        (this.receiver as ProductDetailsPage).showSnackBar(p0)
    }
}
