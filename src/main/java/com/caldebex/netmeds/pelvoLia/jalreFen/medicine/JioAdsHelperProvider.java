/*
 * Deferred resolver that fetches a JioAdsHelper from Koin when invoked, using the scope derived
 * from the stored callbacks plus an optional qualifier and parameter producer. MedicinePage wraps
 * it in a Lazy, so it runs on the first getValue, not when the page is constructed.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

import android.content.ComponentCallbacks;

import app.api.JioAdsHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class JioAdsHelperProvider extends Lambda implements Function0 {

    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;

        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks);

        KClass helperClass = Reflection.getOrCreateKotlinClass(JioAdsHelper.class);

        // The parameter producer is handed on to Koin to build the helper's definition parameters.
        return scope.get(helperClass, qualifier, parameters);
    }

    public JioAdsHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
