/*
 * Function reference bound to a PackageDetailsPage that hands a chosen PopularPackageDetails to
 * the page's openPackageDetails. The untyped invoke casts its argument, calls the typed invoke and
 * returns Unit, since Function1 must yield a value.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.PopularPackageDetails;

final class PopularPackageNavigator extends FunctionReference implements Function1 {
    PopularPackageNavigator(Object receiver) {
        super(1, receiver, PackageDetailsPage.class, "navigateToPackageDetails", "navigateToPackageDetails(Lcom/obretia/netmeds/diagnostics_v2/models/PopularPackageDetails;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PopularPackageDetails) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PopularPackageDetails popularPackageDetails) {
        // A null package throws here, before the page is touched.
        Intrinsics.checkNotNullParameter(popularPackageDetails, "p0");
        PackageDetailsPage.access$openPackageDetails((PackageDetailsPage) this.receiver, popularPackageDetails);
    }
}
