/*
 * Bound one-argument function that casts its argument to ObreVelResponse, rejects null and
 * forwards it, with the receiving DiagnosticsFragment, to
 * DiagnosticsFragment.access$bindHealthConcerns.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.ObreVelResponse;

final class HealthConcernsFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        updateHealthConcerns((ObreVelResponse) obj);
        return Unit.INSTANCE;
    }

    public final void updateHealthConcerns(ObreVelResponse obreVelResponse) {
        Intrinsics.checkNotNullParameter(obreVelResponse, "p0");
        // this.receiver is the object given to the constructor. The cast here requires it to be a
        // DiagnosticsFragment; otherwise the first call throws ClassCastException.
        DiagnosticsFragment.access$bindHealthConcerns((DiagnosticsFragment) this.receiver, obreVelResponse);
    }

    HealthConcernsFunction(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "updateHealthConcerns", "updateHealthConcerns(Lcom/obretia/netmeds/diagnostics_v2/models/ObreVelResponse;)V", 0);
    }
}
