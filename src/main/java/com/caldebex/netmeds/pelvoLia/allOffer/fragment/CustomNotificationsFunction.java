/*
 * Wraps a MyNotificationFragment as a one-argument function. When it is invoked with a list of
 * custom push notification responses, it passes that list to the fragment's
 * setCustomNotificationAdapter through a static forwarder. The super constructor records the
 * arity, the receiver, the owning class, the name and the signature, which the function-reference
 * base class uses for equality. invoke always returns Unit.
 */
package com.caldebex.netmeds.pelvoLia.allOffer.fragment;

import com.obretia.netmeds.base.model.CustomPushNotificationResponse;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CustomNotificationsFunction extends FunctionReferenceImpl implements Function1 {
    CustomNotificationsFunction(Object receiver) {
        super(1, receiver, MyNotificationFragment.class, "setCustomNotificationAdapter", "setCustomNotificationAdapter(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        onCustomNotifications((List) p1);
        return Unit.INSTANCE;
    }

    public final void onCustomNotifications(List<? extends CustomPushNotificationResponse> p0) {
        // A null list throws before anything reaches the fragment.
        Intrinsics.checkNotNullParameter(p0, "p0");
        MyNotificationFragment.forwardCustomNotifications((MyNotificationFragment) this.receiver, p0);
    }
}
