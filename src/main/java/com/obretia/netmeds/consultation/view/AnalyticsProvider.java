/*
 * Supplies an AnalyticsLogger on demand by resolving it from the Koin scope of the given Android
 * component, so a lazy delegate can defer the lookup until the logger is first used.
 */
package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class AnalyticsProvider extends Lambda<AnalyticsLogger> implements Function0<AnalyticsLogger> {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public AnalyticsProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final AnalyticsLogger invoke() {
        // With a null qualifier and null parameters, as the dialog passes them, Koin returns the
        // default AnalyticsLogger definition.
        return (AnalyticsLogger) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), qualifier, parameters);
    }
}
