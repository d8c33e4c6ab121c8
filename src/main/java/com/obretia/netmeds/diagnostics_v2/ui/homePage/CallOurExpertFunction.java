/*
 * Bound one-argument function over a DiagnosticsFragment: each DiagnosticsConfigResponse it
 * receives is null-checked and passed, with the fragment, to
 * DiagnosticsFragment.access$bindCallExpertsCard.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.DiagnosticsConfigResponse;

final class CallOurExpertFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        updateCallOurExpertAndBookingHistory((DiagnosticsConfigResponse) obj);
        return Unit.INSTANCE;
    }

    public final void updateCallOurExpertAndBookingHistory(DiagnosticsConfigResponse diagnosticsConfigResponse) {
        Intrinsics.checkNotNullParameter(diagnosticsConfigResponse, "p0");
        // The receiver set in the constructor is only cast here. Constructing this with anything
        // but a DiagnosticsFragment therefore fails on the first call, with ClassCastException,
        // not at construction.
        DiagnosticsFragment.access$bindCallExpertsCard((DiagnosticsFragment) this.receiver, diagnosticsConfigResponse);
    }

    CallOurExpertFunction(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "updateCallOurExpertAndBookingHistory", "updateCallOurExpertAndBookingHistory(Lcom/obretia/netmeds/diagnostics_v2/models/DiagnosticsConfigResponse;)V", 0);
    }
}
