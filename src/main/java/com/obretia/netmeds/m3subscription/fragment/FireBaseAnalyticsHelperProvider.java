/*
 * Supplies a lazily created analytics logger to the subscription tab fragment. When invoked, it
 * asks Koin for the scope bound to the given component and resolves an AnalyticsLogger from it,
 * passing on the stored qualifier and parameter supplier.
 */
package com.obretia.netmeds.m3subscription.fragment;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FireBaseAnalyticsHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public FireBaseAnalyticsHelperProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The null qualifier and null parameters passed by the fragment select Koin's default
        // AnalyticsLogger definition with no injected parameters.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier, this.parameters);
    }
}
