/*
 * A no-argument Kotlin function object that, when invoked, looks up an AnalyticsLogger in the Koin
 * container reached through the given ComponentCallbacks, passing the stored qualifier and
 * parameters. EHRFamilyFragment wraps it in a lazy so that the lookup happens only once.
 */
package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

public final class FirebaseAnalyticsProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public FirebaseAnalyticsProvider(ComponentCallbacks $receiver, Qualifier qualifier, Function0 parameters) {
        // Arity 0 declares that this function takes no arguments.
        super(0);
        this.callbacks = $receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Each invoke does a fresh lookup; a null qualifier and null parameters select the
        // unqualified definition.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier, this.parameters);
    }
}
