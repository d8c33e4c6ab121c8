package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import s00.Reflection;
import s00.Lambda;

import r00.Function0;

import y20.ComponentCallbackExtKt;

import n30.Qualifier;

/**
 * Resolves AnalyticsLogger from the Koin scope of the given component each time it is invoked. The
 * lazy wrapper in the activity makes that happen once.
 */
public final class FireBaseAnalyticsHelperProvider extends Lambda implements Function0 {

    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public FireBaseAnalyticsHelperProvider(ComponentCallbacks component,
                                           Qualifier qualifier,
                                           Function0 parameters) {

        super(0);
        this.callbacks = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * With a null qualifier and null parameters, the default definition is returned.
     */
    @Override
    public final Object invoke() {

        return ComponentCallbackExtKt.getKoinScope(this.callbacks)
                .get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class),
                        this.qualifier, this.parameters
                );

    }

}
