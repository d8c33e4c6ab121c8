/*
 * Forwards a clicked ObreVel item to the bound page. The generic invoke casts its argument, and
 * the typed invoke rejects null through Intrinsics and calls
 * ObreVelViewAllPage.handleObreVelClick; the call returns Unit.
 */
package com.obretia.netmeds.diagnostics_v2.ui.obreVel.obreVelViewAll;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.ObreVel;

final class ConcernClickFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        invoke((ObreVel) value);
        return Unit.INSTANCE;
    }

    public final void invoke(ObreVel obreVel) {
        // A null item fails here, before the page starts any navigation.
        Intrinsics.checkNotNullParameter(obreVel, "p0");
        ObreVelViewAllPage.handleObreVelClick((ObreVelViewAllPage) this.receiver, obreVel);
    }

    ConcernClickFunction(Object receiver) {
        super(1, receiver, ObreVelViewAllPage.class, "onHealConcernClicked", "onHealConcernClicked(Lcom/obretia/netmeds/diagnostics_v2/models/ObreVel;)V", 0);
    }
}
