/*
 * Function reference bound to a PackageDetailsPage that delivers each LorveTixResponse to the
 * page's bindPackageDetails. The untyped invoke casts its argument and hands it to the typed
 * invoke, which calls the page.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

import app.booking.model.LorveTixResponse;

/**
 * Unlike the other references, there is no null check. A null response reaches bindPackageDetails,
 * which handles it.
 */
final class PackageDetailsReference extends FunctionReference implements Function1 {
    PackageDetailsReference(Object receiver) {
        super(1, receiver, PackageDetailsPage.class, "onPackageDetails", "onPackageDetails(Lcom/obretia/netmeds/diagnostics_v2/models/LorveTixResponse;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A null passes this cast unchanged, and any other type throws ClassCastException.
        invoke((LorveTixResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LorveTixResponse lorveTixResponse) {
        PackageDetailsPage.access$bindPackageDetails((PackageDetailsPage) this.receiver, lorveTixResponse);
    }
}
