/*
 * Supplies the AnalyticsLogger behind the family sheet's lazy delegate: invoke resolves
 * AnalyticsLogger from the Koin scope tied to the given ComponentCallbacks, passing the optional
 * qualifier and parameter producer through. The fragment wraps it in a synchronized lazy, so the
 * lookup runs once per fragment.
 */
package com.obretia.netmeds.diagnostics_v2.ui.ehr;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public AnalyticsHelperProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final AnalyticsLogger invoke() {
        // The fragment passes null for both qualifier and parameters, so Koin's unqualified
        // AnalyticsLogger definition is returned.
        AnalyticsLogger koinInstance = (AnalyticsLogger) org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), qualifier, parameters);
        return koinInstance;
    }
}
