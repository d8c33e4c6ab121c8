/*
 * Bound reference to the page's onNavigate, handed to DynamicSectionsAdapter so the adapter can
 * forward a parse type and callback to the page.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

import app.coupon.model.CallBack;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class NavigateHandler extends FunctionReferenceImpl implements Function2 {

    public final void navigate(String parseType, CallBack callBack) {
        // Both arguments must be non-null; invoke casts them first, so a wrong type fails there
        // with ClassCastException.
        Intrinsics.checkNotNullParameter(parseType, "p0");
        Intrinsics.checkNotNullParameter(callBack, "p1");
        ((MedicinePage) this.receiver).onNavigate(parseType, callBack);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        this.navigate((String) o, (CallBack) o2);
        return Unit.INSTANCE;
    }

    NavigateHandler(Object o) {
        super(2, o, MedicinePage.class, "onNavigate", "onNavigate(Ljava/lang/String;Lapp/coupon/model/CallBack;)V", 0);
    }
}
