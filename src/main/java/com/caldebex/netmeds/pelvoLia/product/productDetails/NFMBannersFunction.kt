/*
 * Exposes ProductDetailsPage.onNFMBannersAvailable as a bound callback that takes nullable
 * NFMBanners.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import app.coupon.model.NfmBanners as NFMBanners
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NFMBannersFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailsPage::class.java,
    "onNFMBannersAvailable",
    "onNFMBannersAvailable(Lcom/caldebex/netmeds/kModels/NFMBanners;)V",
    0
), Function1<NFMBanners?, Any?> {
    /**
     * Passes the banners, or null, straight to the page held as the receiver.
     */
    public override fun invoke(p1: NFMBanners?) {
        (this.receiver as ProductDetailsPage).onNFMBannersAvailable(p1)
    }
}
