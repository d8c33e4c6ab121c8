/*
 * Bound one-argument function routing a TodayDeals value, after a null check, to
 * DiagnosticsFragment.access$bindCategorySection on the receiving fragment.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.TodayDeals;

final class TodayDealsFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // Casting null to TodayDeals succeeds, so a null argument reaches updateTodayDeals and is
        // rejected there by checkNotNullParameter.
        updateTodayDeals((TodayDeals) obj);
        return Unit.INSTANCE;
    }

    public final void updateTodayDeals(TodayDeals todayDeals) {
        Intrinsics.checkNotNullParameter(todayDeals, "p0");
        DiagnosticsFragment.access$bindCategorySection((DiagnosticsFragment) this.receiver, todayDeals);
    }

    TodayDealsFunction(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "updateTodayDeals", "updateTodayDeals(Lcom/obretia/netmeds/diagnostics_v2/models/TodayDeals;)V", 0);
    }
}
