package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import android.content.ComponentCallbacks;

import app.analytics.NetmedsPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lazy lookup of NetmedsPreferences from the component's Koin scope, with the given qualifier and
 * parameters.
 */
public final class PreferencesProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public PreferencesProvider(ComponentCallbacks componentCallbacks, Qualifier koinQualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = koinQualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Each call asks Koin again. The instance returned depends on how NetmedsPreferences is
        // defined. Koin throws when no definition exists.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), this.qualifier, this.parameters);
    }
}
