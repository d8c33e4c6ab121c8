/*
 * Function0 used to initialize the activity's lazy WebEngageHelper: each invoke resolves
 * WebEngageHelper from the Koin scope of the given ComponentCallbacks, using the optional
 * qualifier and parameter provider. The activity passes null for both, so the default definition
 * is used.
 */
package com.obretia.netmeds.m3subscription.ui;

import android.content.ComponentCallbacks;

import app.analytics.WebEngageHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class WebEngageHelperProvider extends Lambda implements Function0 {
    
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 provider;

    public WebEngageHelperProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 provider) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.provider = provider;
    }

    // Invoked to create the WebEngageHelper instance
    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 provider = this.provider;
        // Resolves a fresh lookup on each call; the caller's lazy ensures this runs only once per
        // activity.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), qualifier, provider);
    }
}
