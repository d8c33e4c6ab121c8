/*
 * Resolves DiagnosticsLoginViewModel for LabDetailsActivity through Koin's resolveViewModel,
 * storing it in the activity's own ViewModelStore, so the instance lives as long as that store and
 * is reused by later reads. Creation extras come from the optional producer or the activity's
 * defaults.
 */
package com.obretia.netmeds.diagnostics_v2.ui.labDetails;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import diagnostics.home.DiagnosticsLoginViewModel;

public final class LoginViewModelProvider extends Lambda implements Function0 {
    final ComponentActivity activity;
    final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * Null when built by LabDetailsActivity, which leaves the default extras in use.
     */
    final Function0 extrasProducer;
    final Function0 parameters;

    public LoginViewModelProvider(ComponentActivity activity, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity activity = this.activity;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        // Reading the store requires an attached activity; the lazy is first read in
        // observeViewModel, after onCreate.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        CreationExtras extras;
        // A producer returning null is treated the same as no producer.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = activity.getDefaultViewModelCreationExtras();
        }
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DiagnosticsLoginViewModel.class);
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, qualifier, scope, parameters);
    }
}
