/*
 * Bound one-argument function that passes a PartnerLabResponse, null-checked, to
 * DiagnosticsFragment.access$bindTestCategories for the receiving fragment and returns Unit.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.PartnerLabResponse;

final class PartnerLabsFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // Any argument other than a PartnerLabResponse fails this cast with ClassCastException.
        // Null passes the cast and is stopped by the check in updatePartneredLabs.
        updatePartneredLabs((PartnerLabResponse) obj);
        return Unit.INSTANCE;
    }

    public final void updatePartneredLabs(PartnerLabResponse partnerLabResponse) {
        Intrinsics.checkNotNullParameter(partnerLabResponse, "p0");
        DiagnosticsFragment.access$bindTestCategories((DiagnosticsFragment) this.receiver, partnerLabResponse);
    }

    PartnerLabsFunction(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "updatePartneredLabs", "updatePartneredLabs(Lcom/obretia/netmeds/diagnostics_v2/models/PartnerLabResponse;)V", 0);
    }
}
