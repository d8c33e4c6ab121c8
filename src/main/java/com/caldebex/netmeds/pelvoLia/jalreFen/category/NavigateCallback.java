package com.caldebex.netmeds.pelvoLia.jalreFen.category;

import model.CallBackDetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument reference to onNavigate, passed to DynamicSectionsAdapter as its navigation
 * callback. The receiver must be a CategoryPage.
 */
final class NavigateCallback extends FunctionReferenceImpl implements Function2 {
    NavigateCallback(Object obj) {
        super(2, obj, CategoryPage.class, "onNavigate", "onNavigate(Ljava/lang/String;Lcom/caldebex/netmeds/kModels/CallBackDetails;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        dispatchNavigation((String) obj, (CallBackDetails) obj2);
        return Unit.INSTANCE;
    }

    public final void dispatchNavigation(String link, CallBackDetails details) {
        // Both the link and the details must be non-null, or a NullPointerException is thrown
        // before navigation.
        Intrinsics.checkNotNullParameter(link, "p0");
        Intrinsics.checkNotNullParameter(details, "p1");
        ((CategoryPage) this.receiver).onNavigate(link, details);
    }
}
