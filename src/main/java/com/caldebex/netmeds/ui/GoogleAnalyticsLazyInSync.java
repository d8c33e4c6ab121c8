package com.caldebex.netmeds.ui;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsTracker;

import s00.r0_2;
import s00.v_2;

public final class GoogleAnalyticsLazyInSync extends v_2 implements r00.a_2 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final r00.a_2 parameters;

    public GoogleAnalyticsLazyInSync(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, r00.a_2 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * AccountFragment casts this result to AnalyticsTracker. qualifier and parameters are passed
     * through unchanged, and AccountFragment supplies null for both.
     */
    @Override
    public final Object d() {
        ComponentCallbacks callbacks = this.callbacks;
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(r0_2.b(AnalyticsTracker.class), this.qualifier, this.parameters);
    }
}
