/*
 * Bound callable for the popular-tests LiveData: the page builds it with itself as receiver and
 * wraps it in ObserverAdapter, so each PopularTestResponse goes to bindPopularTests.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.booking.model.PopularTestResponse;

final class PopularTestsReference extends FunctionReference implements Function1 {
    PopularTestsReference(Object receiver) {
        // The name and signature strings serve only as reflection metadata; invocation goes to
        // bindPopularTests through the bridge below.
        super(1, receiver, PackageDetailsPage.class, "updatePopularTests", "updatePopularTests(Lcom/obretia/netmeds/diagnostics_v2/models/PopularTestResponse;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PopularTestResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PopularTestResponse popularTestResponse) {
        // A null emission throws here before the page is reached.
        Intrinsics.checkNotNullParameter(popularTestResponse, "p0");
        PackageDetailsPage.access$bindPopularTests((PackageDetailsPage) this.receiver, popularTestResponse);
    }
}
