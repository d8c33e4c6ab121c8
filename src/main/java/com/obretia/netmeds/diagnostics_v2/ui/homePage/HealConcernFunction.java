/*
 * Bound one-argument function that takes an ObreVel and passes it, with the receiving
 * DiagnosticsFragment, to DiagnosticsFragment.access$openObreVelTests.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.ObreVel;

/**
 * Bound reference whose receiver must be a DiagnosticsFragment; each tapped concern goes to
 * forwardObreVelClick.
 */
final class HealConcernFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // invoke casts to ObreVel, so other argument types throw ClassCastException; Unit.INSTANCE
        // is returned once the forward completes.
        onHealConcernClicked((ObreVel) obj);
        return Unit.INSTANCE;
    }

    public final void onHealConcernClicked(ObreVel obreVel) {
        // A null ObreVel is rejected here, naming parameter p0, before the fragment is reached.
        Intrinsics.checkNotNullParameter(obreVel, "p0");
        DiagnosticsFragment.access$openObreVelTests((DiagnosticsFragment) this.receiver, obreVel);
    }

    HealConcernFunction(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "onHealConcernClicked", "onHealConcernClicked(Lcom/obretia/netmeds/diagnostics_v2/models/ObreVel;)V", 0);
    }
}
