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
    final n30.a_2 qualifier;
    final a_2 provider;

    public WebEngageHelperProvider(ComponentCallbacks callbacks, n30.a_2 qualifier, a_2 provider) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.provider = provider;
    }

    // Invoked to create the WebEngageHelper instance
    @Override
    public final Object d() {
        ComponentCallbacks callbacks = this.callbacks;
        n30.a_2 qualifier = this.qualifier;
        a_2 provider = this.provider;
        // The lookup is keyed by the WebEngageHelper class together with the callbacks given at
        // construction.
        return y20.a_2.a(callbacks).g(r0_2.b(WebEngageHelper.class), qualifier, provider);
    }
}
