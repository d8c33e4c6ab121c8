package com.caldebex.netmeds.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import s00.r0_2;
import s00.v_2;

import app.viewmodel.AccountViewModel;

import z00.c_2;

public final class ViewModelLazy extends v_2 implements r00.a_2 {
    final Fragment fragment;
    final org.koin.core.qualifier.Qualifier qualifier;
    final r00.a_2 ownerProducer;
    final r00.a_2 extrasProducer;
    final r00.a_2 parametersProducer;

    public ViewModelLazy(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, r00.a_2 ownerProducer, r00.a_2 extrasProducer,
                         r00.a_2 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    /**
     * Always yields an AccountViewModel, whatever fragment is passed in.
     */
    @Override
    public final ViewModel d() {
        Fragment fragment = this.fragment;
        // ownerProducer must be non-null and must yield a ViewModelStoreOwner; unlike
        // extrasProducer, it is not null-checked.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.d()).getViewModelStore();
        r4.a_2 extras;
        // A null extrasProducer, or one that returns null, falls back to the fragment's default
        // creation extras.
        if (this.extrasProducer == null || (extras = (r4.a_2) this.extrasProducer.d()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment);
        c_2 viewModelClass = r0_2.b(AccountViewModel.class);
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, this.qualifier, scope,
                this.parametersProducer);
    }
}
