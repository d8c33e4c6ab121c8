/*
 * Function object that, when invoked, asks the component's Koin scope for the AnalyticsLogger
 * binding with the stored qualifier and parameters, so a lazy delegate can put off the lookup
 * until first read.
 */
package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves the analytics helper from the dependency container on first access. */
public final class FireBaseAnalyticsHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public FireBaseAnalyticsHelperProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // The arity passed to Lambda is zero, matching Function0's no-argument invoke.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Every call repeats this lookup; only the caller can cache its result.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class),
                this.qualifier, this.parameters);
    }
}
