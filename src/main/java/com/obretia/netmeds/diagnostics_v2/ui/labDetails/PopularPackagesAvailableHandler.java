/*
 * Bound function reference that forwards each PopularPackageResponse to the activity's private
 * onPopularPackagesAvailable, with the constructor's argument as the receiver.
 */
package com.obretia.netmeds.diagnostics_v2.ui.labDetails;

import app.booking.model.PopularPackageResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PopularPackagesAvailableHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object popularPackages) {
        // Other types fail the cast; a null value passes it but fails when the activity calls
        // getProducts on it. Unit is returned to satisfy Function1.
        invoke((PopularPackageResponse) popularPackages);
        return Unit.INSTANCE;
    }

    public final void invoke(PopularPackageResponse popularPackages) {
        LabDetailsActivity.access$onPopularPackagesAvailable((LabDetailsActivity) receiver, popularPackages);
    }

    PopularPackagesAvailableHandler(Object activity) {
        super(1, activity, LabDetailsActivity.class, "onPopularPackagesAvailable",
                "onPopularPackagesAvailable(Lcom/obretia/netmeds/diagnostics_v2/models/PopularPackageResponse;)V", 0);
    }
}
