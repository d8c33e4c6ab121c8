/*
 * Turns the fragment's private onUpdatedSectionAvailable into a one-argument function that
 * observes the updated-sections LiveData. invoke casts the value to a list and passes it through
 * the static bridge, which updates sections already in the adapter.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.wellness;

import app.coupon.model.DynamicSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class UpdatedSectionListener extends FunctionReferenceImpl implements Function1 {
    UpdatedSectionListener(Object receiver) {
        super(1, receiver, WellnessPageFragment.class, "onUpdatedSectionAvailable", "onUpdatedSectionAvailable(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        dispatchSections((List) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchSections(List<DynamicSection> list) {
        // A null list throws here instead of reaching the adapter.
        Intrinsics.checkNotNullParameter(list, "p0");
        WellnessPageFragment.showUpdatedSections$lambda$10((WellnessPageFragment) this.receiver, list);
    }
}
