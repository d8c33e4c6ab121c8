/*
 * Bound function reference that hands a banner response to showNfmBannerSlider on the receiver,
 * which must be an MStarCartFragment or the cast in invoke fails.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import app.coupon.model.NfmBanners as NFMBanners
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NfmBannerRef
internal constructor(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, MStarCartFragment::class.java, "onNFMBannerResponse", "onNFMBannerResponse(Lcom/caldebex/netmeds/kModels/NFMBanners;)V", 0),
    Function1<NFMBanners, Any?> {

    override fun invoke(p0: NFMBanners) = (receiver as MStarCartFragment).showNfmBannerSlider(p0)
}
