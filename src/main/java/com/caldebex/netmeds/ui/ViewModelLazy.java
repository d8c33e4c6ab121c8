/*
 * Initializer for a Kotlin lazy that resolves an AccountViewModel through Koin. The owner producer
 * supplies the ViewModelStore, so the view model lives as long as that owner. Creation extras come
 * from the extras producer or, failing that, from the fragment's defaults, and the fragment's Koin
 * scope supplies dependencies. AccountFragment passes a provider that returns itself, with null
 * for qualifier, extras and parameters.
 */
package com.caldebex.netmeds.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.AccountViewModel;

import kotlin.reflect.KClass;

public final class ViewModelLazy extends Lambda implements kotlin.jvm.functions.Function0 {
    final Fragment fragment;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 ownerProducer;
    final kotlin.jvm.functions.Function0 extrasProducer;
    final kotlin.jvm.functions.Function0 parametersProducer;

    public ViewModelLazy(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 ownerProducer, kotlin.jvm.functions.Function0 extrasProducer,
                         kotlin.jvm.functions.Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        // ownerProducer is invoked without a null check, so it must be non-null and must return a
        // ViewModelStoreOwner, or the call or cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras extras;
        // The assignment inside the condition runs the extras producer at most once; a null
        // producer and a null result both fall back to the fragment's default creation extras.
        if (this.extrasProducer == null || (extras = (androidx.lifecycle.viewmodel.CreationExtras) this.extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment);
        // Always resolves AccountViewModel, whatever fragment is passed in.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, this.qualifier, scope,
                this.parametersProducer);
    }
}
