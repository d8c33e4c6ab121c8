/*
 * Two-argument function reference that forwards a link and its callback details to the page's
 * onNavigate; the section adapter receives it as its navigation handler.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.category;

import app.coupon.model.CallBack;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class NavigateCallback extends FunctionReferenceImpl implements Function2 {
    NavigateCallback(Object receiver) {
        super(2, receiver, CategoryPage.class, "onNavigate", "onNavigate(Ljava/lang/String;Lapp/coupon/model/CallBack;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatchNavigation((String) obj, (CallBack) obj2);
        return Unit.INSTANCE;
    }

    public final void dispatchNavigation(String link, CallBack details) {
        // A null link or null details throws before navigation starts.
        Intrinsics.checkNotNullParameter(link, "p0");
        Intrinsics.checkNotNullParameter(details, "p1");
        ((CategoryPage) this.receiver).onNavigate(link, details);
    }
}
