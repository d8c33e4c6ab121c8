package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the lazy analytics field. On first read it resolves an AnalyticsLogger through
 * y20.a_2.a for the owner, passing the qualifier and parameter factory unchanged. The activity
 * passes null for both.
 */
public final class FirebaseAnalyticsHelperProvider extends Lambda implements Function0 {

    final ComponentCallbacks owner;
    final n30.a_2 qualifier;
    final Function0 parameterFactory;

    public FirebaseAnalyticsHelperProvider(ComponentCallbacks owner, n30.a_2 koinQualifier, Function0 function0) {
        super(0);
        this.owner = owner;
        this.qualifier = koinQualifier;
        this.parameterFactory = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        return y20.a_2.a(componentCallbacks).g(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier, this.parameterFactory);
    }
}
