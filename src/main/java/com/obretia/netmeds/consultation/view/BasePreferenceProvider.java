package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import utils.BasePreference;

import s00.Reflection;
import s00.Lambda;

import r00.Function0;

import n30.Qualifier;

import y20.ComponentCallbackExtKt;

/**
 * Resolves BasePreference from the Koin scope of the given component. The activity wraps it in a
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

        return ComponentCallbackExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(BasePreference.class),
                this.qualifier, this.parameters
        );

    }

}
