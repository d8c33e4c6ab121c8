/*
 * Koin lookup used as the initializer of a Lazy. invoke resolves a DiagnosticsCartHelper from the
 * Koin scope of the given component, passing the qualifier and parameter supplier through
 * unchanged. The fragment passes null for both, so the default definition is returned, and the
 * synchronized Lazy runs this once.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.diagnostics.cart.DiagnosticsCartHelper;

public final class DiagnosticsCartHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public DiagnosticsCartHelperProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(DiagnosticsCartHelper.class), qualifier, parameters);
    }
}
