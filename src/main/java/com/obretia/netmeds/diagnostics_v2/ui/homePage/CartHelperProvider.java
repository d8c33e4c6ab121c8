/*
 * Supplies a DiagnosticsCartHelper on demand: it holds an Android component, a Koin qualifier and
 * a parameter supplier, and each invoke resolves the helper from that component's Koin scope using
 * them.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import android.content.ComponentCallbacks;

import app.diagnostics.cart.DiagnosticsCartHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class CartHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public CartHelperProvider(ComponentCallbacks componentCallbacks, Qualifier koinQualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = koinQualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Koin keys lookups by KClass, hence the conversion; no result is stored, so each call
        // repeats the lookup.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DiagnosticsCartHelper.class), this.qualifier, this.parameters);
    }
}
