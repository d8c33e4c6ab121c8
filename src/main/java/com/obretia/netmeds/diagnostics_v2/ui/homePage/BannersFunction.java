/*
 * Wraps a DiagnosticsFragment as a one-argument Kotlin function. invoke casts its argument to
 * HomeBannerResult and forwards it, with the fragment, to
 * DiagnosticsFragment.access$bindPackageCarousel.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.HomeBannerResult;

final class BannersFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // The unchecked cast throws ClassCastException for any other argument type. Unit.INSTANCE
        // is returned because Function1 must yield a value.
        updateBanners((HomeBannerResult) obj);
        return Unit.INSTANCE;
    }

    public final void updateBanners(HomeBannerResult homeBannerResult) {
        Intrinsics.checkNotNullParameter(homeBannerResult, "p0");
        DiagnosticsFragment.access$bindPackageCarousel((DiagnosticsFragment) this.receiver, homeBannerResult);
    }

    BannersFunction(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "updateBanners", "updateBanners(Lcom/obretia/netmeds/diagnostics_v2/models/HomeBannerResult;)V", 0);
    }
}
