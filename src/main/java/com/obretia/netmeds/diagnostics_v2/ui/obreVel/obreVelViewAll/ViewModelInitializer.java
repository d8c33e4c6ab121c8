/*
 * Builds the ObreVelViewModel for an activity when invoked, as the no-argument function the page's
 * lazy delegate runs once. It gathers the activity's ViewModelStore, creation extras and Koin
 * scope, then passes them with the stored qualifier and parameter producer to Koin's
 * resolveViewModel.
 */
package com.obretia.netmeds.diagnostics_v2.ui.obreVel.obreVelViewAll;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.obrevel.ObreVelViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

// Resolves the page's view model through Koin.
public final class ViewModelInitializer extends Lambda implements Function0 {
    final ComponentActivity activity;
    final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * These are optional producers; the page passes null for both and for the qualifier, so Koin's
     * defaults apply.
     */
    final Function0 extrasProducer;
    final Function0 parameters;

    public ViewModelInitializer(ComponentActivity componentActivity, org.koin.core.qualifier.Qualifier koinQualifier, Function0 extrasFactory, Function0 parametersFactory) {
        // Arity 0, matching Function0.
        super(0);
        this.activity = componentActivity;
        this.qualifier = koinQualifier;
        this.extrasProducer = extrasFactory;
        this.parameters = parametersFactory;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.activity;
        org.koin.core.qualifier.Qualifier koinQualifier = this.qualifier;
        Function0 extrasFactory = this.extrasProducer;
        Function0 parametersFactory = this.parameters;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        // A null producer, or a producer that returns null, falls back to the activity's default
        // creation extras.
        CreationExtras creationExtras = extrasFactory != null ? (CreationExtras) extrasFactory.invoke() : null;
        if (creationExtras == null) {
            creationExtras = componentActivity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        }
        // The scope comes from the activity itself, so dependencies resolve in that activity's
        // Koin scope.
        org.koin.core.scope.Scope koinScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // Passing the activity's store lets an instance already held there be returned instead of
        // built again; the key argument is left null.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ObreVelViewModel.class), viewModelStore, null, creationExtras, koinQualifier, koinScope, parametersFactory);
    }
}
