/*
 * Function object behind the activity's cart-helper lazy. Each invoke looks up
 * DiagnosticsCartHelper in the Koin scope of the stored ComponentCallbacks, passing the stored
 * qualifier and parameter function; LabDetailsActivity passes null for both.
 */
package com.obretia.netmeds.diagnostics_v2.ui.labDetails;

import android.content.ComponentCallbacks;

import app.diagnostics.cart.DiagnosticsCartHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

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
        ComponentCallbacks callbacks = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The scope lookup waits for invoke, so Koin is untouched until the lazy's first read, and
        // the lazy then keeps the result.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(DiagnosticsCartHelper.class), qualifier, parameters);
    }
}
