/*
 * Bound function reference that forwards a prime banner response to showPrimeBanners on the
 * MStarCartFragment receiver.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.commerce.dto.PrimeBannerResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PrimeBannersRef
internal constructor(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, MStarCartFragment::class.java, "onPrimeBannersAvailable", "onPrimeBannersAvailable(Lcom/obretia/netmeds/base/kModel/PrimeBannerResponse;)V", 0),
    Function1<PrimeBannerResponse?, Any?> {

    // The parameter is nullable, so a null response is passed on to showPrimeBanners unchanged
    // rather than rejected here.
    override fun invoke(p0: PrimeBannerResponse?) = (receiver as MStarCartFragment).showPrimeBanners(p0)
}
