package com.caldebex.netmeds.pelvoLia.jalreFen.wellness;

import app.coupon.model.CallBack;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to openTemplateDetails on the given fragment, passed to the section adapter. The name
 * and signature strings must match that method.
 */
final class NavigationCallback extends FunctionReferenceImpl implements Function2 {
    NavigationCallback(Object receiver) {
        super(2, receiver, WellnessPageFragment.class, "openTemplateDetails", "openTemplateDetails(Ljava/lang/String;Lapp/coupon/model/CallBack;)V", 0);
    }

    public final void dispatchNavigation(String parseType, CallBack callBack) {
        Intrinsics.checkNotNullParameter(parseType, "p0");
        Intrinsics.checkNotNullParameter(callBack, "p1");
        ((WellnessPageFragment) this.receiver).openTemplateDetails(parseType, callBack);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments arrive untyped and are cast to a String and a CallBackDetails, in that order.
        dispatchNavigation((String) obj, (CallBack) obj2);
        return Unit.INSTANCE;
    }
}
