package com.obretia.netmeds.diagnostics_v2.ui.ehr;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the fragment's AnalyticsLogger on demand. Qualifier and parameters may be null, which
 * is how the fragment passes them.
 */
public final class AnalyticsHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final n30.a_2 qualifier;
    final Function0 parameters;

    public AnalyticsHelperProvider(ComponentCallbacks callbacks, n30.a_2 qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final AnalyticsLogger invoke() {
        // Runs at most once per fragment, through the SYNCHRONIZED lazy that wraps it.
        AnalyticsLogger koinInstance = y20.a_2.a(this.callbacks).g(Reflection.b(AnalyticsLogger.class), qualifier, parameters);
        return koinInstance;
    }
}
