/*
 * Supplies an AnalyticsLogger by looking it up in the Koin scope of the given ComponentCallbacks,
 * using the stored qualifier and parameter supplier. The activity wraps an instance in a
 * synchronized Lazy, so the lookup runs on first access.
 */
package com.caldebex.netmeds.ui;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FireBaseAnalyticsProvider extends Lambda<AnalyticsLogger> implements Function0<AnalyticsLogger> {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public FireBaseAnalyticsProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final AnalyticsLogger invoke() {
        // Each call asks the scope again, using the Kotlin class of AnalyticsLogger as the lookup
        // key.
        return (AnalyticsLogger) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), qualifier, parameters);
    }
}
