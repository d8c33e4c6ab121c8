/*
 * Bound one-argument function: a ScheduleBookingResponse passed to invoke is null-checked and
 * forwarded, with the receiving DiagnosticsFragment, to
 * DiagnosticsFragment.access$bindScheduledBookings.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.ScheduleBookingResponse;

final class ScheduleBookingFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        updateScheduleBookings((ScheduleBookingResponse) obj);
        return Unit.INSTANCE;
    }

    public final void updateScheduleBookings(ScheduleBookingResponse scheduleBookingResponse) {
        Intrinsics.checkNotNullParameter(scheduleBookingResponse, "p0");
        // The stored receiver is cast at call time. The constructor accepts any object, and a
        // wrong one surfaces as ClassCastException on the first update.
        DiagnosticsFragment.access$bindScheduledBookings((DiagnosticsFragment) this.receiver, scheduleBookingResponse);
    }

    ScheduleBookingFunction(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "updateScheduleBookings", "updateScheduleBookings(Lcom/obretia/netmeds/diagnostics_v2/models/ScheduleBookingResponse;)V", 0);
    }
}
