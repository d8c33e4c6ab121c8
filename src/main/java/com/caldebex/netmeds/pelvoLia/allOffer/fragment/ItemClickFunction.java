/*
 * Wraps a MyNotificationFragment as a two-argument function. When it is invoked with a deeplink
 * string and a type string, it forwards both to the fragment's private itemClick through a static
 * helper and returns Unit.
 */
package com.caldebex.netmeds.pelvoLia.allOffer.fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ItemClickFunction extends FunctionReferenceImpl implements Function2 {
    ItemClickFunction(Object receiver) {
        super(2, receiver, MyNotificationFragment.class, "itemClick", "itemClick(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onItemClick((String) p1, (String) p2);
        return Unit.INSTANCE;
    }

    public final void onItemClick(String deeplink, String type) {
        // Both arguments must be non-null. A null throws before the fragment is reached.
        Intrinsics.checkNotNullParameter(deeplink, "p0");
        Intrinsics.checkNotNullParameter(type, "p1");
        MyNotificationFragment.forwardItemClick((MyNotificationFragment) this.receiver, deeplink, type);
    }
}
