/*
 * A further bound reference to ProductDetailsPage.recommendedQuantityPopUp that takes non-null
 * ProductDetails.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import app.commerce.dto.ProductDetails
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RecommendedQuantityPromptFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "recommendedQuantityPopUp",
    "recommendedQuantityPopUp(Lcom/obretia/netmeds/base/kModel/ProductDetails;)V",
    0
), Function1<ProductDetails, Any?> {
    /**
     * The page method behind this is the same one used by the other recommended-quantity
     * references, and the product is passed through unchanged.
     */
    public override fun invoke(p0: ProductDetails) {
        (this.receiver as ProductDetailsPage).recommendedQuantityPopUp(p0)
    }
}
