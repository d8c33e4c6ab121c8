/*
 * Lazy factory that returns the page's DynamicPageBaseViewModel through Koin, kept in the
 * activity's ViewModelStore so one instance outlives activity recreation. CategoryPage wraps it in
 * a Lazy and passes null for the qualifier, extras producer and parameters.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.category;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import jalrefen.base.DynamicPageBaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

/**
 * Resolves the page ViewModel from the dependency injection scope.
 */
public final class CategoryViewModelProvider extends Lambda implements Function0 {
    final ComponentActivity activity;
    final Function0 parameters;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 extrasProducer;

    /**
     * Arity zero; every argument except the activity may be null.
     */
    public CategoryViewModelProvider(ComponentActivity componentActivity, org.koin.core.qualifier.Qualifier qualifier, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.activity = componentActivity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        CreationExtras defaultViewModelCreationExtras;
        ComponentActivity componentActivity = this.activity;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        // Fall back to the activity's default extras when none are produced
        if (extrasProducer == null || (defaultViewModelCreationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            // With no extras producer, or one that returns null, the activity's default creation
            // extras are used.
            defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        }
        // The Koin scope tied to the activity supplies the ViewModel definition.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DynamicPageBaseViewModel.class);
        // resolveViewModel reuses an instance already held in the store and only otherwise creates
        // one through Koin with the given qualifier and parameters.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, qualifier, scope, parameters);
    }
}
