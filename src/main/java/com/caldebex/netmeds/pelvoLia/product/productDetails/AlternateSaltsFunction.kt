/*
 * Exposes ProductDetailsPage.onAlternateSaltsAvailable as a bound one-argument callback that takes
 * a nullable MstarAlgoliaResponse.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AlternateSaltsFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "onAlternateSaltsAvailable",
    "onAlternateSaltsAvailable(Lcom/obretia/netmeds/base/model/MstarAlgoliaResponse;)V",
    0
), Function1<MstarAlgoliaResponse?, Any?> {
    /**
     * The cast throws if the receiver is null or is not a ProductDetailsPage, and a null response
     * is passed on unchanged.
     */
    public override fun invoke(p1: MstarAlgoliaResponse?) {
        (this.receiver as ProductDetailsPage).onAlternateSaltsAvailable(p1)
    }
}
