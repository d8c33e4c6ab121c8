/*
 * Resolves a JioPaymentViewModel through Koin for a ComponentActivity when the lazy in
 * JioPaymentActivity is first read. It gathers the activity's ViewModelStore, creation extras and
 * Koin scope. It then passes them, with the qualifier and parameters, to Koin's resolveViewModel,
 * which works against that store, so a model already held there is reused.
 */
package com.obretia.netmeds.payment.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ordersuccess.JioPaymentViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelInitializer extends Lambda implements Function0 {
    final ComponentActivity activity;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;
    final Function0 parameters;

    public ViewModelInitializer(ComponentActivity activity, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        final ComponentActivity componentActivity = this.activity;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        final ViewModelStore viewModelStore = componentActivity.getViewModelStore();

        CreationExtras creationExtras;
        // Extras come from the producer when one is given and it returns non-null; otherwise the
        // activity's default extras are used, as happens with the null producer that
        // JioPaymentActivity passes.
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = componentActivity.getDefaultViewModelCreationExtras();
        }
        // The scope is taken from the activity, so definitions scoped to it are visible during
        // resolution.
        final org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(JioPaymentViewModel.class);
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass,
                viewModelStore,
                null,
                creationExtras,
                qualifier,
                scope, parameters);
    }
}
