/*
 * Binds ProductDetailsPage.navigateToProductDetailsPage as a one-argument callback that takes an
 * Int.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigateToProductDetailsFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "navigateToProductDetailsPage",
    "navigateToProductDetailsPage(I)V",
    0
), Function1<Int, Any?> {
    /**
     * Forwards the Int as it is. The cast throws if the receiver is not a ProductDetailsPage.
     */
    override operator fun invoke(p1: Int) {
        (this.receiver as ProductDetailsPage).navigateToProductDetailsPage(p1)
    }
}
