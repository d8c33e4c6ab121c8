/*
 * Binds ProductDetailsPage.onProductDetailsAvailable as a one-argument callback that takes
 * non-null ProductDetails.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import app.commerce.dto.ProductDetails
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailsAvailableFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "onProductDetailsAvailable",
    "onProductDetailsAvailable(Lcom/obretia/netmeds/base/kModel/ProductDetails;)V",
    0
) , Function1<ProductDetails, Any?> {
    /**
     * The parameter is non-null, so callers must have a loaded ProductDetails before invoking. The
     * cast throws if the receiver is not a ProductDetailsPage.
     */
    override operator fun invoke(p0: ProductDetails) {
        (this.receiver as ProductDetailsPage).onProductDetailsAvailable(p0)
    }
}
