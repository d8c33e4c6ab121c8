/*
 * Supplies a CommonUtils instance from Koin and serves as a Kotlin lazy initializer. The stored
 * ComponentCallbacks locates the Koin container. The qualifier and parameters, both null in the
 * booking activity's use, are forwarded unchanged to the lookup each time invoke runs.
 */
package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class KCommonUtilsProvider extends Lambda implements Function0 {

    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public KCommonUtilsProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks)
                .get(Reflection.getOrCreateKotlinClass(CommonUtils.class), this.qualifier, this.parameters);
    }
}
