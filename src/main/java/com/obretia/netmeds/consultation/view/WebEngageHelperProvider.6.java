package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import app.analytics.WebEngageHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves the WebEngage helper from the dependency container on first access. */
public final class WebEngageHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final n30.a_2 $qualifier;
    final Function0 $parameters;

    public WebEngageHelperProvider(ComponentCallbacks $receiver,
            n30.a_2 $qualifier, Function0 $parameters) {
        super(0);
        this.$this_inject = $receiver;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    /**
     * Invoked once by the lazy delegate. The qualifier and parameters are forwarded unchanged, and
     * the activity passes null for both, so the lookup is by the WebEngageHelper type alone.
     */
    @Override
    public final Object invoke() {
        return y20.a_2.a(this.$this_inject).g(Reflection.getOrCreateKotlinClass(WebEngageHelper.class),
                this.$qualifier, this.$parameters);
    }
}
