/*
 * Bound function reference that forwards a promo codes response to showPromoCodeFromList on the
 * receiver; equality and toString use the strings given to the base, while invoke ignores them.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.commerce.dto.PromoCodesResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PromoCodeResponseRef
internal constructor(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, MStarCartFragment::class.java, "onPromoCodeResponse", "onPromoCodeResponse(Lcom/obretia/netmeds/base/kModel/PromoCodesResponse;)V", 0),
    Function1<PromoCodesResponse, Any?> {

    override fun invoke(p0: PromoCodesResponse) = (receiver as MStarCartFragment).showPromoCodeFromList(p0)
}
