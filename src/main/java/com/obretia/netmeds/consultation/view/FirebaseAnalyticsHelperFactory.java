/*
 * Defers lookup of the AnalyticsLogger until a Kotlin Lazy calls invoke(), which asks the Koin
 * scope of the stored component for that class. The stored qualifier and parameter supplier are
 * passed through unchanged, so null for both means a plain lookup by type.
 */
package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the analytics helper from Koin when the lazy value is first read
public final class FirebaseAnalyticsHelperFactory extends Lambda implements Function0 {
    final ComponentCallbacks componentCallbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public FirebaseAnalyticsHelperFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // The zero given to Lambda is the function's arity, which matches Function0's no-argument
        // invoke().
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier, this.parameters);
    }
}
