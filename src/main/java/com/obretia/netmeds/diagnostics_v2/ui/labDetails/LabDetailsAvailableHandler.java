/*
 * Bound function reference to the activity's private onLabDetailsAvailable, using the
 * constructor's argument as receiver and reaching the method through access$onLabDetailsAvailable.
 */
package com.obretia.netmeds.diagnostics_v2.ui.labDetails;

import app.booking.model.LabDetailsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LabDetailsAvailableHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object labDetails) {
        // The cast rejects other types with ClassCastException; a null value passes it but fails
        // once the activity reads its lab description.
        invoke((LabDetailsResponse) labDetails);
        return Unit.INSTANCE;
    }

    public final void invoke(LabDetailsResponse labDetails) {
        LabDetailsActivity.access$onLabDetailsAvailable((LabDetailsActivity) receiver, labDetails);
    }

    LabDetailsAvailableHandler(Object activity) {
        super(1, activity, LabDetailsActivity.class, "onLabDetailsAvailable",
                "onLabDetailsAvailable(Lcom/obretia/netmeds/diagnostics_v2/models/LabDetailsResponse;)V", 0);
    }
}
