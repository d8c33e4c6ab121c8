/*
 * Exposes ProductDetailsPage.onDeliveryEstimateAvailable as a bound callback that takes a nullable
 * DeliveryEstimateResult.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import com.obretia.netmeds.base.model.DeliveryEstimateResult
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeliveryEstimateFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "onDeliveryEstimateAvailable",
    "onDeliveryEstimateAvailable(Lcom/obretia/netmeds/base/model/DeliveryEstimateResult;)V",
    0
), Function1<DeliveryEstimateResult?, Any?> {
    /**
     * Forwards the result unchanged, null included. The cast fails if the receiver is not a
     * ProductDetailsPage.
     */
    public override fun invoke(p1: DeliveryEstimateResult?) {
        (this.receiver as ProductDetailsPage).onDeliveryEstimateAvailable(p1)
    }
}
