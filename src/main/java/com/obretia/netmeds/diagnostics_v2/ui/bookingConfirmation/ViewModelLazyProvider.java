/*
 * Supplies the OrderDetailViewModel for the activity's lazy delegate. invoke collects the
 * activity's ViewModelStore, creation extras and Koin scope. Koin's resolveViewModel then returns
 * the instance already held in that store or creates one there with the stored qualifier and
 * parameters. Because the store belongs to the activity, the view model survives configuration
 * changes and is shared with anything else resolving the same class from that store.
 */
package com.obretia.netmeds.diagnostics_v2.ui.bookingConfirmation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import order.detail.OrderDetailViewModel;

public final class ViewModelLazyProvider extends Lambda implements Function0 {
    final ComponentActivity activity;
    final Qualifier qualifier;
    final Function0 extras;
    final Function0 parameters;

    public ViewModelLazyProvider(final ComponentActivity activity, final Qualifier qualifier, final Function0 extras, final Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extras = extras;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.activity;
        Qualifier koinQualifier = this.qualifier;
        Function0 extrasProducer = this.extras;
        Function0 koinParameters = this.parameters;
        // The activity's own store decides the view model's lifetime: the view model lives as long
        // as that store, not as long as this provider.
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        CreationExtras creationExtras;
        // Fall back to the activity's default extras when no producer is given or it yields none
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = componentActivity.getDefaultViewModelCreationExtras();
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OrderDetailViewModel.class);
        return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, creationExtras, koinQualifier,
                scope, koinParameters);
    }
}
