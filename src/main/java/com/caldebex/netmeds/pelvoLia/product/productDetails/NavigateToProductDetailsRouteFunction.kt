/*
 * Another bound reference to ProductDetailsPage.navigateToProductDetailsPage with the same Int
 * signature and arity.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigateToProductDetailsRouteFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "navigateToProductDetailsPage",
    "navigateToProductDetailsPage(I)V",
    0
), Function1<Int, Any?> {
    /**
     * The receiver must be a ProductDetailsPage, and any Int value is forwarded without checks.
     */
    public override fun invoke(p1: Int) {
        (this.receiver as ProductDetailsPage).navigateToProductDetailsPage(p1)
    }
}
