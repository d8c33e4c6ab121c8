/*
 * Kotlin function reference that routes prime banner LiveData values to the fragment's private
 * handler. invoke casts each value to PrimeBannerResponse and passes it through
 * forwardPrimeBanners, which starts the carousel render. The receiver must be a
 * DiagnosticsCartFragment or the cast fails.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio;

import app.commerce.dto.PrimeBannerResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PrimeBannersObserver extends FunctionReferenceImpl implements Function1 {
    PrimeBannersObserver(Object receiver) {
        super(1, receiver, DiagnosticsCartFragment.class, "onPrimeBannersAvailable", "onPrimeBannersAvailable(Lcom/obretia/netmeds/base/kModel/PrimeBannerResponse;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        onPrimeBanners((PrimeBannerResponse) value);
        return Unit.INSTANCE;
    }

    public final void onPrimeBanners(PrimeBannerResponse response) {
        DiagnosticsCartFragment.forwardPrimeBanners((DiagnosticsCartFragment) this.receiver, response);
    }
}
