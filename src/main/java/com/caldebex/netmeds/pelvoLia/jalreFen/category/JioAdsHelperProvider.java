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
    final n30.a_2 qualifier;
    final ComponentCallbacks owner;

    public JioAdsHelperProvider(ComponentCallbacks componentCallbacks, n30.a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Every call resolves a new lookup with the stored qualifier and parameters. Caching is left
     * to the Lazy in CategoryPage, which calls this only once.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        n30.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return y20.a_2.a(componentCallbacks).g(Reflection.getOrCreateKotlinClass(JioAdsHelper.class), qualifier, parameters);
    }
}
