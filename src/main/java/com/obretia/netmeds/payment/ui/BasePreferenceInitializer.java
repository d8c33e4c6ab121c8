package com.obretia.netmeds.payment.ui;

import android.content.ComponentCallbacks;

import app.analytics.NetmedsPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BasePreferenceInitializer extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final n30.a_2 qualifier;
    final Function0 parameters;

    public BasePreferenceInitializer(ComponentCallbacks callbacks, n30.a_2 qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        final ComponentCallbacks componentCallbacks = this.callbacks;
        return y20.a_2.a(componentCallbacks)
                .g(Reflection.b(NetmedsPreferences.class),
                        qualifier, parameters);
    }
}
