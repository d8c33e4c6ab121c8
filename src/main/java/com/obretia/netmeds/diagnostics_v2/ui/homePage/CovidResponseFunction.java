/*
 * Bound one-argument function: a LabTestProductResponse passed to invoke is cast, null-checked and
 * handed, with the receiving DiagnosticsFragment, to DiagnosticsFragment.access$bindCovidCard.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.LabTestProductResponse;

final class CovidResponseFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // invoke is the entry point callers reach through the Function1 interface. A
        // non-LabTestProductResponse argument fails the cast with ClassCastException before any
        // binding runs.
        onCovidResponseAvailable((LabTestProductResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onCovidResponseAvailable(LabTestProductResponse labTestProductResponse) {
        Intrinsics.checkNotNullParameter(labTestProductResponse, "p0");
        DiagnosticsFragment.access$bindCovidCard((DiagnosticsFragment) this.receiver, labTestProductResponse);
    }

    CovidResponseFunction(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "onCovidResponseAvailable", "onCovidResponseAvailable(Lcom/obretia/netmeds/diagnostics_v2/models/LabTestProductResponse;)V", 0);
    }
}
