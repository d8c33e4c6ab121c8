/*
 * Resolves a DiagnosticsCartHelper from the Koin scope of an Android component, wrapped as a
 * zero-argument function so it can feed a lazy delegate. Owner, qualifier and parameters are fixed
 * at construction and read again on every invoke; no result is cached here.
 */
package com.obretia.netmeds.diagnostics_v2.base;

import android.content.ComponentCallbacks;

import app.diagnostics.cart.DiagnosticsCartHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CartHelperInitializer extends Lambda implements Function0 {

    public CartHelperInitializer(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * @return A value computed by the function.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(DiagnosticsCartHelper.class), qualifier, parameters);
    }

    final ComponentCallbacks owner;
    final Qualifier qualifier;
    final Function0 parameters;
}
