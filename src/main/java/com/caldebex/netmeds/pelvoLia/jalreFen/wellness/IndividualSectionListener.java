/*
 * Turns WellnessPageFragment's private onIndividualSectionAvailable into a one-argument Kotlin
 * function that can observe the sorted-sections LiveData. invoke casts the emitted value to a list
 * and passes it through the fragment's static bridge.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.wellness;

import app.coupon.model.DynamicSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class IndividualSectionListener extends FunctionReferenceImpl implements Function1 {
    IndividualSectionListener(Object receiver) {
        super(1, receiver, WellnessPageFragment.class, "onIndividualSectionAvailable", "onIndividualSectionAvailable(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        dispatchSections((List) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchSections(List<DynamicSection> list) {
        // A null list throws here, so it never reaches the fragment's handler.
        Intrinsics.checkNotNullParameter(list, "p0");
        WellnessPageFragment.showIndividualSections$lambda$9((WellnessPageFragment) this.receiver, list);
    }
}
