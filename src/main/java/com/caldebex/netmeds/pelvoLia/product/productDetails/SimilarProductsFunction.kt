/*
 * Exposes ProductDetailsPage.onSimilarProductDetailsAvailable as a bound callback that takes a
 * list of nullable ProductDetails.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import app.commerce.dto.ProductDetails
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SimilarProductsFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "onSimilarProductDetailsAvailable",
    "onSimilarProductDetailsAvailable(Ljava/util/List;)V",
    0
), Function1<List<ProductDetails?>, Any?> {
    /**
     * An empty list or null elements are forwarded as they are. The cast throws if the receiver is
     * not a ProductDetailsPage.
     */
    public override fun invoke(p0: List<ProductDetails?>) {
        (this.receiver as ProductDetailsPage).onSimilarProductDetailsAvailable(p0)
    }
}
