/*
 * Two-argument bound function reference that passes a product and an Int, in that order, to
 * showRemoveProduct on the MStarCartFragment receiver.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.commerce.dto.ProductDetails
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveProductDialogRef
internal constructor(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, MStarCartFragment::class.java, "openRemoveProductDialog", "openRemoveProductDialog(Lcom/obretia/netmeds/base/kModel/ProductDetails;I)V", 0),
    Function2<ProductDetails, Int, Any?> {

    override fun invoke(p0: ProductDetails, p1: Int) = (receiver as MStarCartFragment).showRemoveProduct(p0, p1)
}
