/*
 * Adapts ProductDetailsPage.onCouponListAvailable, which takes a list and a Boolean, into a
 * one-argument list callback bound to the page.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import app.commerce.dto.PromoCode
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The arity is 1 even though the target signature lists two parameters, matching the single
 * argument that invoke accepts.
 */
internal class CouponListFunction(receiver: Any?) : AdaptedFunctionReference(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "onCouponListAvailable", "onCouponListAvailable(Ljava/util/List;Z)V",
    0
), Function1<List<PromoCode?>, Any?> {
    // The second parameter keeps its default value
    public override fun invoke(p0: List<PromoCode?>) {
        (this.receiver as ProductDetailsPage).onCouponListAvailable(p0)
    }
}
