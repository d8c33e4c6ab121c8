/*
 * Binds ProductDetailsPage.onPincodeError as a two-argument callback that takes two nullable
 * strings.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PincodeErrorFunction(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    ProductDetailsPage::class.java,
    "onPincodeError",
    "onPincodeError(Ljava/lang/String;Ljava/lang/String;)V",
    0
), Function2<String?, String?, Any?> {
    /**
     * Both strings are forwarded in order, and either may be null.
     */
    public override fun invoke(p1: String?, p2: String?) {
        (this.receiver as ProductDetailsPage).onPincodeError(p1, p2)
    }
}
