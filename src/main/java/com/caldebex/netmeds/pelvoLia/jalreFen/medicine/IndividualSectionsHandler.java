/*
 * Bound reference to a page's private onIndividualSectionAvailable, used as the sorted-sections
 * observer function; the receiver passed in must be a MedicinePage, and the call goes through its
 * static bridge.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

import app.coupon.model.DynamicSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class IndividualSectionsHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p0) {
        onSectionsReceived((List) p0);
        return Unit.INSTANCE;
    }

    public final void onSectionsReceived(List<DynamicSection> p0) {
        // A null list throws here, before the page is touched.
        Intrinsics.checkNotNullParameter(p0, "p0");
        MedicinePage.handleIndividualSections((MedicinePage) this.receiver, p0);
    }

    IndividualSectionsHandler(Object o) {
        super(1, o, MedicinePage.class, "onIndividualSectionAvailable", "onIndividualSectionAvailable(Ljava/util/List;)V", 0);
    }
}
