/*
 * Lazy factory that looks up the ads helper in its owner's Koin scope, so the page gets the
 * scope's instance built with the parameters it supplies.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.category;

import android.content.ComponentCallbacks;

import app.api.JioAdsHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the ads helper from the dependency injection scope.
 */
public final class JioAdsHelperProvider extends Lambda implements Function0 {
    final Function0 parameters;
    final org.koin.core.qualifier.Qualifier qualifier;
    final ComponentCallbacks owner;

    /**
     * Arity zero; CategoryPage passes itself as owner, no qualifier, and a producer of its
     * injection parameters.
     */
    public JioAdsHelperProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Each call performs a new scope lookup; the Lazy around it keeps only the first result.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(JioAdsHelper.class), qualifier, parameters);
    }
}
