package com.obretia.netmeds.m3subscription.fragment;

import android.content.ComponentCallbacks;

import app.analytics.WebEngageHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Initializer for the fragment's lazy WebEngageHelper. Each invoke performs the lookup from the
 * given callbacks, forwarding the qualifier and parameters unchanged. The fragment passes null for
 * both.
 */
public final class WebEngageHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks $componentCallbacks;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 $parameters;

    public WebEngageHelperProvider(ComponentCallbacks $componentCallbacks, org.koin.core.qualifier.Qualifier $qualifier, Function0 $parameters) {
        super(0);
        this.$componentCallbacks = $componentCallbacks;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks $this$inject$iv = this.$componentCallbacks;
        org.koin.core.qualifier.Qualifier qualifier$iv = this.$qualifier;
        Function0 parameters$iv = this.$parameters;
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope($this$inject$iv).get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), qualifier$iv, parameters$iv);
    }
}
