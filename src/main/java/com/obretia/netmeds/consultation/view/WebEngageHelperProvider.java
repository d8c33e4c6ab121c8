/*
 * Supplies a WebEngageHelper to a Kotlin lazy delegate: when invoked, it asks the Koin container
 * reached through the stored ComponentCallbacks for that type, using the stored qualifier and
 * parameters.
 */
package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.analytics.WebEngageHelper;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class WebEngageHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public WebEngageHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, because the lazy delegate calls invoke with no arguments.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier koinQualifier = this.qualifier;
        Function0 koinParameters = this.parameters;
        // The Kotlin class of WebEngageHelper is the lookup key, and null qualifier and parameters
        // request the default definition.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), koinQualifier, koinParameters);
    }
}
