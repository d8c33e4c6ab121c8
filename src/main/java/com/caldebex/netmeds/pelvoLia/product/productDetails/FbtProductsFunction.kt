/*
 * Exposes ProductDetailsPage.onFBTProductsAvailable as a bound callback that takes a list of
 * nullable ProductDetails.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import app.commerce.dto.ProductDetails
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FbtProductsFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "onFBTProductsAvailable",
    "onFBTProductsAvailable(Ljava/util/List;)V",
    0
), Function1<List<ProductDetails?>, Any?> {
    /**
     * An empty list is forwarded as it is, and null elements are not filtered out here.
     */
    public override fun invoke(p0: List<ProductDetails?>) {
        (this.receiver as ProductDetailsPage).onFBTProductsAvailable(p0)
    }
}
