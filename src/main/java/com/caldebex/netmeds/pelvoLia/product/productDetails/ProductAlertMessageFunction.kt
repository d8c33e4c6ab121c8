/*
 * Exposes ProductDetailsPage.onProductAlertMessageAvailable as a bound callback that takes a
 * nullable message string.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductAlertMessageFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "onProductAlertMessageAvailable",
    "onProductAlertMessageAvailable(Ljava/lang/String;)V",
    0
), Function1<String?, Any?> {
    /**
     * A null message reaches the page unchanged. The cast throws for any other receiver type.
     */
    public override fun invoke(p1: String?) {
        (this.receiver as ProductDetailsPage).onProductAlertMessageAvailable(p1)
    }
}
