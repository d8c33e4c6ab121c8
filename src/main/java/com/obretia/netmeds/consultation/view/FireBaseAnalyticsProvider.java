/*
 * Supplies an AnalyticsLogger on demand: when invoked with no arguments, it finds the Koin scope
 * of the given ComponentCallbacks and asks it for the AnalyticsLogger type, passing the stored
 * qualifier and parameters function. The activity wraps an instance in a Kotlin lazy delegate, so
 * the lookup runs only when the value is first read.
 */
package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class FireBaseAnalyticsProvider extends Lambda implements Function0 {

    public FireBaseAnalyticsProvider(
            ComponentCallbacks callbacks,
            Qualifier qualifier,
            Function0 parameters
    ) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(
                Reflection.getOrCreateKotlinClass(AnalyticsLogger.class),
                this.qualifier,
                this.parameters
        );
    }
}
