/*
 * Resolves CommonUtils from the Koin scope of the stored component callbacks when invoked. The
 * activity wraps it in a synchronized lazy so the lookup runs on first use only, with the stored
 * qualifier and parameter supplier.
 */
package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import app.common.CommonUtils;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CommonUtilsInitializer extends Lambda implements Function0 {
    final ComponentCallbacks componentCallbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public CommonUtilsInitializer(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.componentCallbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // With the null qualifier and null parameters the activity supplies, Koin returns the
        // default CommonUtils definition; the Kotlin class object is built from the Java class for
        // Koin's lookup key.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(CommonUtils.class), qualifier, parameters);
    }
}
