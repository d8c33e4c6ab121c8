/*
 * Resolves MedicineCartHelper from the Koin scope of the captured callbacks object each time it is
 * invoked, passing the stored qualifier and parameter producer through. InsuranceActivity holds it
 * behind a synchronized Lazy, so the lookup happens only on the first getCartHelper call, which is
 * made in refreshOnResume.
 */
package com.caldebex.netmeds.pelvoLia.insurance;

import android.content.ComponentCallbacks;

import app.cart.MedicineCartHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CartHelperProvider extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parameters;

   public CartHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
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
      return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), qualifier, parameters);
   }
}
