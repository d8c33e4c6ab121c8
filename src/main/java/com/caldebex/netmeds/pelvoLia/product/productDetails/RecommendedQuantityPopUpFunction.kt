/*
 * Another bound reference to ProductDetailsPage.recommendedQuantityPopUp with the same non-null
 * ProductDetails parameter.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import app.commerce.dto.ProductDetails
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RecommendedQuantityPopUpFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "recommendedQuantityPopUp",
    "recommendedQuantityPopUp(Lcom/obretia/netmeds/base/kModel/ProductDetails;)V",
    0
), Function1<ProductDetails, Any?> {
    /**
     * Throws if the receiver is null or is not a ProductDetailsPage. Otherwise it forwards the
     * product unchanged to the page.
     */
    public override fun invoke(p0: ProductDetails) {
        (this.receiver as ProductDetailsPage).recommendedQuantityPopUp(p0)
    }
}
