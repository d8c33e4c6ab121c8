/*
 * Called by the pincode bottom sheet after the user picks a pincode; it tells the page to refresh
 * its pincode label and reload the package details.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PincodeSelectedCallback extends Lambda implements Function1 {
    final PackageDetailsPage page;

    PincodeSelectedCallback(PackageDetailsPage packageDetailsPage) {
        super(1);
        this.page = packageDetailsPage;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * The boolean from the sheet is ignored, so every call triggers a refresh.
     */
    public final void invoke(boolean z) {
        PackageDetailsPage.access$refreshPincodeAndData(this.page);
    }
}
