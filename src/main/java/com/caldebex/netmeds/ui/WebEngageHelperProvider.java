package com.caldebex.netmeds.ui;

import android.content.ComponentCallbacks;

import app.analytics.WebEngageHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves a WebEngageHelper from the Koin scope of the given Android component each time it is
 * invoked. NavigationActivity wraps it in a synchronized Lazy with a null qualifier and null
 * parameters definition, so the lookup happens once, on first use.
 */
public final class WebEngageHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parametersDefinition;

    public WebEngageHelperProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier koinQualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = koinQualifier;
        this.parametersDefinition = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), this.qualifier, this.parametersDefinition);
    }
}
