package com.obretia.netmeds.m3subscription.ui;

import android.content.ComponentCallbacks;

import app.analytics.WebEngageHelper;

import r00.a_2;

import s00.r0_2;
import s00.v_2;

/**
 * Supplies the WebEngageHelper for the holding activity. The qualifier and provider are passed
 * through unchanged and may be null.
 */
public final class WebEngageHelperProvider extends v_2 implements a_2 {
    
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final a_2 provider;

    public WebEngageHelperProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, a_2 provider) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.provider = provider;
    }

    // Invoked to create the WebEngageHelper instance
    @Override
    public final Object d() {
        ComponentCallbacks callbacks = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        a_2 provider = this.provider;
        // The lookup is keyed by the WebEngageHelper class together with the callbacks given at
        // construction.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(r0_2.b(WebEngageHelper.class), qualifier, provider);
    }
}
