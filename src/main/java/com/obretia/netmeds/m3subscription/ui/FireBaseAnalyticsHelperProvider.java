/*
 * Supplies the AnalyticsLogger for a Kotlin lazy delegate. The constructor stores the Android
 * component, the qualifier and the parameter factory. invoke looks up that component's Koin
 * container and asks it for the AnalyticsLogger binding.
 */
package com.obretia.netmeds.m3subscription.ui;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the analytics helper from Koin when the lazy delegate is first read
public final class FireBaseAnalyticsHelperProvider extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parameters;

   public FireBaseAnalyticsHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      // Arity zero matches Function0, whose invoke takes no arguments.
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // The activity passes a null qualifier and null parameters, so Koin resolves the default
      // AnalyticsLogger definition with no injection parameters.
      return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), qualifier, parameters);
   }
}
