/*
 * Wraps a bound reference to a DiagnosticsFragment method as a one-argument function: each
 * PopularTestResponse it receives is passed to the fragment's bindTopBanners accessor.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import app.booking.model.PopularTestResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PopularTestsUpdater extends FunctionReferenceImpl implements Function1 {
    PopularTestsUpdater(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "updatePopularTests", "updatePopularTests(Lcom/obretia/netmeds/diagnostics_v2/models/PopularTestResponse;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PopularTestResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PopularTestResponse popularTestResponse) {
        // A null response is rejected here before the fragment is touched; the receiver must also
        // be a DiagnosticsFragment for the cast below.
        Intrinsics.checkNotNullParameter(popularTestResponse, "p0");
        DiagnosticsFragment.access$bindTopBanners((DiagnosticsFragment) this.receiver, popularTestResponse);
    }
}
