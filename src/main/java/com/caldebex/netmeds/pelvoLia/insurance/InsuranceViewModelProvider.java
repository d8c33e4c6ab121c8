/*
 * Builds or reuses the InsuranceViewModel for an activity through Koin. When invoked, it reads the
 * activity's ViewModelStore, takes creation extras from the optional producer or from the activity
 * defaults, and asks resolveViewModel for the class within the activity's Koin scope.
 * InsuranceActivity wraps it in an unsynchronized Lazy, so the first getViewModel call does the
 * work, and the store keeps the instance across configuration changes.
 */
package com.caldebex.netmeds.pelvoLia.insurance;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import insurance.viewmodel.InsuranceViewModel;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

public final class InsuranceViewModelProvider extends Lambda implements Function0 {
   final ComponentActivity activity;
   final Qualifier qualifier;
   final Function0 extrasProducer;
   final Function0 parameters;

   public InsuranceViewModelProvider(ComponentActivity activity, Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
      super(0);
      this.activity = activity;
      this.qualifier = qualifier;
      this.extrasProducer = extrasProducer;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      ComponentActivity activity = this.activity;
      Qualifier qualifier = this.qualifier;
      Function0 extrasProducer = this.extrasProducer;
      Function0 parameters = this.parameters;
      ViewModelStore viewModelStore = activity.getViewModelStore();
      CreationExtras extras;
      // A null producer, or one that returns null, falls back to the activity's default extras;
      // InsuranceActivity passes null, so it always takes this path.
      if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
         extras = activity.getDefaultViewModelCreationExtras();
      }

      Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(InsuranceViewModel.class);
      return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, qualifier, scope, parameters);
   }
}
