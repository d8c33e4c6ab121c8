/*
 * Looks up JioAdsHelper in the Koin scope of the given component, with the stored qualifier and
 * parameters function. WellnessPageFragment wraps it in a synchronized Lazy, so the lookup runs
 * once per fragment.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.wellness;

import android.content.ComponentCallbacks;

import app.api.JioAdsHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class JioAdsHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public JioAdsHelperProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        // The parameters function the fragment supplies calls requireActivity() when Koin
        // evaluates it. That throws if the fragment is not attached at that moment.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(JioAdsHelper.class), this.qualifier, this.parameters);
    }
}
