/*
 * Supplies DiagnosticsCartHelper to a Kotlin lazy delegate. invoke gets the Koin scope tied to the
 * stored component and asks it for that type with the stored qualifier and parameters.
 * BookingConfirmationActivity passes null for both, so the unqualified definition is used. Because
 * it feeds a lazy, the lookup runs when the helper is first read, not when the provider is built.
 */
package com.obretia.netmeds.diagnostics_v2.ui.bookingConfirmation;

import android.content.ComponentCallbacks;

import app.diagnostics.cart.DiagnosticsCartHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class CartHelperLazyProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public CartHelperLazyProvider(final ComponentCallbacks callbacks, final Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier koinQualifier = this.qualifier;
        Function0 koinParameters = this.parameters;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks)
                .get(Reflection.getOrCreateKotlinClass(DiagnosticsCartHelper.class), koinQualifier, koinParameters);
    }
}
