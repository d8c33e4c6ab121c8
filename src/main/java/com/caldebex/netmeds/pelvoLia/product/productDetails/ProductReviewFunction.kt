/*
 * Exposes ProductDetailsPage.onProductReviewAvailable as a bound one-argument callback that takes
 * a nullable ProductReviewResponse.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import app.coupon.model.ProductReviewResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductReviewFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "onProductReviewAvailable",
    "onProductReviewAvailable(Lcom/caldebex/netmeds/kModels/ProductReviewResponse;)V",
    0
), Function1<ProductReviewResponse?, Any?> {
    /**
     * Passes the response, or null, straight to the page. The cast fails for any other receiver.
     */
    public override fun invoke(p1: ProductReviewResponse?) {
        (this.receiver as ProductDetailsPage).onProductReviewAvailable(p1)
    }
}
