/*
 * Bound reference used as the updated-sections observer: each new list goes through the page's
 * static bridge to onUpdatedSectionAvailable, which replaces the adapter's sections.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

import app.coupon.model.DynamicSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class UpdatedSectionsHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p0) {
        onUpdatedSectionsReceived((List) p0);
        return Unit.INSTANCE;
    }

    public final void onUpdatedSectionsReceived(List<DynamicSection> p0) {
        // Null lists throw here; the receiver must be a MedicinePage or the cast fails.
        Intrinsics.checkNotNullParameter(p0, "p0");
        MedicinePage.handleUpdatedSections((MedicinePage) this.receiver, p0);
    }

    UpdatedSectionsHandler(Object o) {
        super(1, o, MedicinePage.class, "onUpdatedSectionAvailable", "onUpdatedSectionAvailable(Ljava/util/List;)V", 0);
    }
}
