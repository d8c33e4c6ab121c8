/*
 * Reacts to a boolean from the fragment: when it is true, the cart is first cleared through the
 * fragment's cart helper; in every case the pin code is then rebound and the view model is asked
 * to refresh.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import app.diagnostics.cart.DiagnosticsCartHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class LoadingStateObserver extends Lambda implements Function1 {
    final DiagnosticsFragment fragment;

    LoadingStateObserver(DiagnosticsFragment diagnosticsFragment) {
        super(1);
        this.fragment = diagnosticsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing means a null value throws NullPointerException.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z11) {
        if (z11) {
            DiagnosticsFragment.access$getDiagnosticsCartHelper(this.fragment).clearCart("", 0);
        }
        DiagnosticsFragment.access$bindPinCode(this.fragment);
        DiagnosticsFragment.access$getViewModel(this.fragment).refresh();
    }
}
