/*
 * Zero-argument function that the fragment's three-argument constructor wraps in a synchronized
 * Lazy, so the image loader is looked up on first use rather than at construction. It keeps the
 * component, a qualifier and a parameters producer, and hands the last two to the scope lookup
 * unchanged.
 */
package com.obretia.netmeds.diagnostics_v2.ui.rewards;

import android.content.ComponentCallbacks;

import app.cart3.ImageLoaderHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the image loader from the component's Koin scope
public final class DiagnosticHelperProvider extends Lambda implements Function0 {
    /**
     * The component is also the source of the Koin scope; qualifier and parameters may be null.
     */
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public DiagnosticHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The fragment passes null for both, so the unqualified ImageLoaderHelper definition is
        // asked for.
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(ImageLoaderHelper.class), qualifier, parameters);
    }
}
