/*
 * Bound callable for the popular-packages LiveData: the page builds it with itself as receiver and
 * wraps it in ObserverAdapter, so each emitted PopularPackageResponse is passed to
 * bindPopularPackages.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.PopularPackageResponse;

final class PopularPackagesReference extends FunctionReference implements Function1 {
    PopularPackagesReference(Object receiver) {
        // The name and signature strings are only reflection metadata; the call that is actually
        // made is bindPopularPackages, through the bridge below.
        super(1, receiver, PackageDetailsPage.class, "updatePopularPackages", "updatePopularPackages(Lcom/obretia/netmeds/diagnostics_v2/models/PopularPackageResponse;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PopularPackageResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PopularPackageResponse popularPackageResponse) {
        // A null emission throws here instead of reaching the page.
        Intrinsics.checkNotNullParameter(popularPackageResponse, "p0");
        PackageDetailsPage.access$bindPopularPackages((PackageDetailsPage) this.receiver, popularPackageResponse);
    }
}
