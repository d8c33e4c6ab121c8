/*
 * Resolves an AnalyticsLogger from Koin on demand. It keeps the component, qualifier and parameter
 * supplier until invoke runs, so it can back a lazy delegate that defers the lookup to first use.
 */
package com.caldebex.netmeds.ui;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.analytics.AnalyticsLogger;

public final class AnalyticsHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public AnalyticsHelperProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier koinQualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = koinQualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Finds the Koin scope tied to the component and asks it for an AnalyticsLogger. A null
        // qualifier and null parameters select the plain definition.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get
            (Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier, this.parameters);
    }
}
