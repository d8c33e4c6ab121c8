/*
 * Zero-argument Kotlin lambda that resolves a CommonUtils instance from the Koin container reached
 * through the captured ComponentCallbacks, passing the captured qualifier and parameters straight
 * to Koin's get. Used as a lazy initializer, it runs only on first access, so the lookup waits
 * until the instance is needed.
 */
package com.obretia.netmeds.consultation.view;

import android.content.ComponentCallbacks;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class CommonUtilsProvider
extends Lambda implements Function0 {
	public CommonUtilsProvider(final ComponentCallbacks $callbacks, final Qualifier $qualifier, final Function0 $parameters) {
		super(0);
		callbacks = $callbacks;
		qualifier = $qualifier;
		parameters = $parameters;
	}

	@Override
	public final Object invoke() {
		ComponentCallbacks callbacks = this.callbacks;
		Qualifier qualifier = this.qualifier;
		Function0 parameters = this.parameters;
		return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(CommonUtils.class), qualifier, parameters);
	}

	final ComponentCallbacks callbacks;
	final Qualifier qualifier;
	final Function0 parameters;
}
