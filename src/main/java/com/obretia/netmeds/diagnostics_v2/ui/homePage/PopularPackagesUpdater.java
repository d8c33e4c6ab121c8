/*
 * Wraps a bound reference to a DiagnosticsFragment method as a one-argument function: each
 * PopularPackageResponse it receives goes to the fragment's bindPopularPackages through the
 * generated accessor.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import app.booking.model.PopularPackageResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PopularPackagesUpdater extends FunctionReferenceImpl implements Function1 {
    PopularPackagesUpdater(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "updatePopularPackages", "updatePopularPackages(Lcom/obretia/netmeds/diagnostics_v2/models/PopularPackageResponse;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PopularPackageResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PopularPackageResponse popularPackageResponse) {
        // The receiver given to the constructor must be a DiagnosticsFragment, or this cast
        // throws.
        DiagnosticsFragment.access$bindPopularPackages((DiagnosticsFragment) this.receiver, popularPackageResponse);
    }
}
