/*
 * Supplies an AnalyticsLogger on demand: it keeps an Android component, a Koin qualifier and a
 * parameter supplier, and each invoke resolves the logger from that component's Koin scope with
 * them.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class AnalyticsLoggerProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public AnalyticsLoggerProvider(ComponentCallbacks componentCallbacks, Qualifier koinQualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = koinQualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Koin keys lookups by KClass, hence the conversion; nothing is cached, so each call
        // repeats the lookup.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier, this.parameters);
    }
}
