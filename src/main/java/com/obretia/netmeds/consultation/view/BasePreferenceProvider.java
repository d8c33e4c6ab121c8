package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import app.analytics.NetmedsPreferences;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Resolves NetmedsPreferences from the Koin scope of the given component. The activity wraps it in a
 * lazy so that it is invoked once.
 */
public final class BasePreferenceProvider extends Lambda implements Function0 {

    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public BasePreferenceProvider(ComponentCallbacks component,
                                  Qualifier qualifier,
                                  Function0 parameters) {

        super(0);
        this.callbacks = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * With a null qualifier and null parameters, the default definition is used.
     */
    @Override
    public final Object invoke() {

        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class),
                this.qualifier, this.parameters
        );

    }

}
