/*
 * Builds the DiagnosticsHelper for the page on first use. The page hands this to a SYNCHRONIZED
 * LazyKt.lazy delegate, which calls invoke once and caches the result; invoke resolves the
 * instance from the Koin scope of the given component, using the stored qualifier and parameter
 * supplier.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import android.content.ComponentCallbacks;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class DiagnosticsHelperLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public DiagnosticsHelperLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // The page passes null for both qualifier and parameters, so the unqualified
        // DiagnosticsHelper definition is used; a missing Koin definition surfaces here, at first
        // access, not when the page is constructed.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), qualifier, function0);
    }
}
