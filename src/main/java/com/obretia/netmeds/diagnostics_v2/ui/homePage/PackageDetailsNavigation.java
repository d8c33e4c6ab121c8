/*
 * Bound two-argument function that takes a String url and a Boolean flag and forwards both, with
 * the receiving DiagnosticsFragment, to DiagnosticsFragment.access$trackBannerClick.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PackageDetailsNavigation extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with booleanValue, so a null Boolean throws
        // NullPointerException here; only the url gets a null check in the method below.
        navigateToPackageOrTesDetails((String) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void navigateToPackageOrTesDetails(String url, boolean isTopBanner) {
        Intrinsics.checkNotNullParameter(url, "p0");
        DiagnosticsFragment.access$trackBannerClick((DiagnosticsFragment) this.receiver, url, isTopBanner);
    }

    PackageDetailsNavigation(Object receiver) {
        super(2, receiver, DiagnosticsFragment.class, "navigateToPackageOrTesDetails", "navigateToPackageOrTesDetails(Ljava/lang/String;Z)V", 0);
    }
}
