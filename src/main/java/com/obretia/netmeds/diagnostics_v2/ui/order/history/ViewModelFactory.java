/*
 * Supplier that the activity's lazy delegate invokes to obtain a BookingHistoryViewModel from
 * Koin. The view model is tied to the activity's ViewModelStore and Koin scope.
 */
package com.obretia.netmeds.diagnostics_v2.ui.order.history;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.diagnostics.orderhistory.BookingHistoryViewModel;

public final class ViewModelFactory extends Lambda<ViewModel> implements Function0<ViewModel> {
    final ComponentActivity activity;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;
    final Function0 parameters;

    public ViewModelFactory(ComponentActivity activity, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer,
                            Function0 parameters) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        CreationExtras extras;
        // Falls back to the activity's default creation extras when there is no producer or it
        // returns null. BookingHistory passes null, so the default is always used there.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = this.activity.getDefaultViewModelCreationExtras();
        }
        // Resolution uses the activity's own Koin scope, so scoped definitions bound to this
        // activity are visible.
        org.koin.core.scope.Scope owner = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.activity);
        KClass<?> viewModelClass = Reflection.getOrCreateKotlinClass(BookingHistoryViewModel.class);
        // The key argument is null. The qualifier and parameters pass through unchanged, and both
        // are null when called from BookingHistory.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel((KClass) viewModelClass, viewModelStore, null, extras, qualifier, owner, parameters);
    }
}
