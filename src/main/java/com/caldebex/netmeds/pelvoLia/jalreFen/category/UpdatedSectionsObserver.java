/*
 * Function reference that delivers each updated section list to onUpdatedSectionAvailable, which
 * needs the adapter built from the first sorted list.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.category;

import app.coupon.model.DynamicSection;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class UpdatedSectionsObserver extends FunctionReferenceImpl implements Function1 {
    UpdatedSectionsObserver(Object receiver) {
        // Arity one, with the page as receiver.
        super(1, receiver, CategoryPage.class, "onUpdatedSectionAvailable", "onUpdatedSectionAvailable(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        dispatchUpdatedSections((List) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchUpdatedSections(List<DynamicSection> list) {
        // A null list throws before the adapter is touched.
        Intrinsics.checkNotNullParameter(list, "p0");
        CategoryPage.handleUpdatedSections((CategoryPage) this.receiver, list);
    }
}
