/*
 * Adapts a one-argument Kotlin function call to the page: invoke casts its argument to a list of
 * ObreVel, passes it with the bound page to ObreVelViewAllPage.handleConcernsLoaded, and returns
 * Unit.
 */
package com.obretia.netmeds.diagnostics_v2.ui.obreVel.obreVelViewAll;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.ObreVel;

final class AdapterListFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        invoke((List<ObreVel>) value);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ObreVel> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        ObreVelViewAllPage.handleConcernsLoaded((ObreVelViewAllPage) this.receiver, list);
    }

    AdapterListFunction(Object receiver) {
        // Arity 1, with the page as the bound receiver that the typed invoke casts back.
        super(1, receiver, ObreVelViewAllPage.class, "setAdapter", "setAdapter(Ljava/util/List;)V", 0);
    }
}
