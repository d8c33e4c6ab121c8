/*
 * Binds ProductDetailsPage.setExpiryAndDeliveryDate as a two-argument callback that receives a
 * product's delivery detail together with a pincode delivery estimate.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 matches the two nullable arguments that invoke forwards, in the signature's order:
 * product detail first, pincode estimate second.
 */
internal class ExpiryDeliveryDateFunction(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    ProductDetailsPage::class.java,
    "setExpiryAndDeliveryDate",
    "setExpiryAndDeliveryDate(Lcom/obretia/netmeds/base/model/DeliveryEstimateProductDetail;Lcom/obretia/netmeds/base/model/PincodeDeliveryEstimate;)V",
    0
), Function2<DeliveryEstimateProductDetail?, PincodeDeliveryEstimate?, Any?> {
    /**
     * Either argument may be null, and it is passed through as is.
     */
    public override fun invoke(p1: DeliveryEstimateProductDetail?, p2: PincodeDeliveryEstimate?) {
        (this.receiver as ProductDetailsPage).setExpiryAndDeliveryDate(p1, p2)
    }
}
