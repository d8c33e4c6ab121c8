/*
 * Function reference that carries each sorted section list from ObserverAdapter to the page's
 * onIndividualSectionAvailable.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.category;

import app.coupon.model.DynamicSection;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class IndividualSectionsObserver extends FunctionReferenceImpl implements Function1 {
    IndividualSectionsObserver(Object receiver) {
        // Arity one, with the page as receiver.
        super(1, receiver, CategoryPage.class, "onIndividualSectionAvailable", "onIndividualSectionAvailable(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        dispatchIndividualSections((List) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchIndividualSections(List<DynamicSection> list) {
        // A null list throws here before the page sees it.
        Intrinsics.checkNotNullParameter(list, "p0");
        CategoryPage.handleIndividualSections((CategoryPage) this.receiver, list);
    }
}
