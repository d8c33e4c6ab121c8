/*
 * Bound function reference that feeds a product details response into updateFeaturedProducts on
 * the MStarCartFragment held as receiver.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.commerce.dto.ProductDetailsResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MostSellingRef
internal constructor(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, MStarCartFragment::class.java, "onMostSellingResponse", "onMostSellingResponse(Lcom/obretia/netmeds/base/kModel/ProductDetailsResponse;)V", 0),
    Function1<ProductDetailsResponse, Any?> {

    // The name and signature strings given to the base feed reference equality and toString, not
    // this call; the cast fails at runtime when receiver is not an MStarCartFragment.
    override fun invoke(p0: ProductDetailsResponse) = (receiver as MStarCartFragment).updateFeaturedProducts(p0)
}
