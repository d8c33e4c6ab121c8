/*
 * Initializer for a Kotlin lazy: each invoke resolves an AnalyticsTracker from the Koin scope of
 * the given component, passing the stored qualifier and parameter producer through.
 * AccountFragment builds it with a null qualifier and null parameters and wraps it in a
 * SYNCHRONIZED lazy, so the lookup happens once per fragment.
 */
package com.caldebex.netmeds.ui;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class GoogleAnalyticsLazyInSync extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public GoogleAnalyticsLazyInSync(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        // The class literal is turned into a KClass because Koin's get resolves definitions by
        // Kotlin class.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), this.qualifier, this.parameters);
    }
}
