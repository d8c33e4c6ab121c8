package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the lazy analytics field. On first read it resolves an AnalyticsLogger through
 * AndroidKoinScopeExtKt.getKoinScope for the owner, passing the qualifier and parameter factory unchanged. The activity
 * passes null for both.
 */
public final class FirebaseAnalyticsHelperProvider extends Lambda implements Function0 {

    final ComponentCallbacks owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameterFactory;

    public FirebaseAnalyticsHelperProvider(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier koinQualifier, Function0 function0) {
        super(0);
        this.owner = owner;
        this.qualifier = koinQualifier;
        this.parameterFactory = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier, this.parameterFactory);
    }
}
