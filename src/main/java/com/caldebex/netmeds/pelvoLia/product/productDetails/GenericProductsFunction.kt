/*
 * Exposes ProductDetailsPage.onGenericProductsAvailable as a bound one-argument callback for a
 * nullable GenericMedicinesResult.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import app.coupon.model.GenericMedicinesResult
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenericProductsFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "onGenericProductsAvailable",
    "onGenericProductsAvailable(Lcom/caldebex/netmeds/kModels/GenericMedicinesResult;)V",
    0
), Function1<GenericMedicinesResult?, Any?> {
    /**
     * The cast throws if the receiver is not a ProductDetailsPage, and a null result reaches the
     * page unchanged.
     */
    public override fun invoke(p1: GenericMedicinesResult?) {
        (this.receiver as ProductDetailsPage).onGenericProductsAvailable(p1)
    }
}
