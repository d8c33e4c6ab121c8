/*
 * Supplies a zero-argument function that, when invoked, resolves a NetmedsPreferences instance
 * from the Koin scope of the given ComponentCallbacks, passing on the stored qualifier and
 * parameter producer. JioPaymentActivity wraps it in a synchronized lazy, so the lookup runs on
 * first use.
 */
package com.obretia.netmeds.payment.ui;

import android.content.ComponentCallbacks;

import app.analytics.NetmedsPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BasePreferenceInitializer extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public BasePreferenceInitializer(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Passing 0 declares the lambda's arity, which matches Function0's no-argument invoke.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        final ComponentCallbacks componentCallbacks = this.callbacks;
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks)
                .get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class),
                        qualifier, parameters);
    }
}
