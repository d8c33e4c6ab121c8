/*
 * Bound one-argument function: invoke casts to PopularPackageDetails and the null check rejects
 * null. The details then go, with the receiving DiagnosticsFragment, to
 * DiagnosticsFragment.access$openPackageDetails.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.PopularPackageDetails;

final class PackageDetailsFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        navigateToPackageDetails((PopularPackageDetails) obj);
        return Unit.INSTANCE;
    }

    public final void navigateToPackageDetails(PopularPackageDetails popularPackageDetails) {
        Intrinsics.checkNotNullParameter(popularPackageDetails, "p0");
        // The receiver is cast on every call. Constructing this with an object that is not a
        // DiagnosticsFragment therefore only fails here, with ClassCastException.
        DiagnosticsFragment.access$openPackageDetails((DiagnosticsFragment) this.receiver, popularPackageDetails);
    }

    PackageDetailsFunction(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "navigateToPackageDetails", "navigateToPackageDetails(Lcom/obretia/netmeds/diagnostics_v2/models/PopularPackageDetails;)V", 0);
    }
}
