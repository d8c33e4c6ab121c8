package com.obretia.netmeds.diagnostics_v2.ui.labDetails;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.cart3.DiagnosticsHelper;

/**
 * Resolves DiagnosticsHelper for the given component with the stored qualifier and parameters. The
 * lazy delegate holding it calls it once.
 */
public final class DiagnosticsCommonUtilProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final n30.a_2 qualifier;
    final Function0 parameters;

    public DiagnosticsCommonUtilProvider(ComponentCallbacks callbacks, n30.a_2 qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        n30.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return y20.a_2.a(callbacks).g(Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), qualifier, parameters);
    }
}
