/*
 * Supplies a DiagnosticsHelper on demand: each time invoke runs, the stored Android component,
 * Koin qualifier and parameter supplier are passed to a lookup in that component's Koin scope.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import android.content.ComponentCallbacks;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class DiagnosticsHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    /**
     * super(0) declares arity zero, matching the argument-free invoke of Function0.
     */
    public DiagnosticsHelperProvider(ComponentCallbacks componentCallbacks, Qualifier koinQualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = koinQualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // No result is stored, so every call resolves again.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), this.qualifier, this.parameters);
    }
}
