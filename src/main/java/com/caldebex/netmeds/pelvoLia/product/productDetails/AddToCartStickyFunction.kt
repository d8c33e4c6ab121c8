/*
 * Wraps ProductDetailsPage.onAddToCartButtonSticked as a one-argument function reference bound to
 * its receiver, so the page's handler can be passed around as a Boolean callback.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddToCartStickyFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "onAddToCartButtonSticked",
    "onAddToCartButtonSticked(Z)V",
    0
), Function1<Boolean, Any?> {
    public override fun invoke(p1: Boolean) {
        (this.receiver as ProductDetailsPage).onAddToCartButtonSticked(p1)
    }
}
