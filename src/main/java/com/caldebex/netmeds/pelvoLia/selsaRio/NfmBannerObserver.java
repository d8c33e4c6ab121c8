/*
 * Kotlin function reference that routes NFM banner LiveData values to the fragment's private
 * handler. invoke casts each value to NfmBanners and passes it through forwardNfmBannerResponse.
 * The receiver must be a DiagnosticsCartFragment or the cast fails.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio;

import app.coupon.model.NfmBanners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NfmBannerObserver extends FunctionReferenceImpl implements Function1 {
    NfmBannerObserver(Object receiver) {
        super(1, receiver, DiagnosticsCartFragment.class, "onNFMBannerResponse", "onNFMBannerResponse(Lcom/caldebex/netmeds/kModels/NFMBanners;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        onNfmBanner((NfmBanners) value);
        return Unit.INSTANCE;
    }

    public final void onNfmBanner(NfmBanners nfmBanners) {
        DiagnosticsCartFragment.forwardNfmBannerResponse((DiagnosticsCartFragment) this.receiver, nfmBanners);
    }
}
