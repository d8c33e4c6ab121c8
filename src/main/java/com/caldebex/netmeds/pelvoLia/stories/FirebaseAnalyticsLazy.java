/*
 * Supplies the AnalyticsLogger for StoriesFragment. StoriesFragment wraps it in a SYNCHRONIZED
 * lazy, so invoke runs once, on the first getFireBaseAnalyticsHelper call, and the result is
 * cached. The fragment passes a null qualifier and null parameters, which selects the unqualified
 * AnalyticsLogger definition.
 */
package com.caldebex.netmeds.pelvoLia.stories;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class FirebaseAnalyticsLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public FirebaseAnalyticsLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        // The Koin scope is looked up from the stored callbacks object each time invoke runs. Any
        // failure to resolve the logger propagates to the caller of getValue.
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier, this.parameters);
    }
}
