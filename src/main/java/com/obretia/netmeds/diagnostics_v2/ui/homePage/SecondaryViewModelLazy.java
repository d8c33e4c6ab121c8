/*
 * Resolves a DiagnosticsEhrViewModel through Koin whenever invoke runs. The ViewModelStore comes
 * from ownerProducer's owner. Creation extras come from extrasProducer if it is present and yields
 * non-null, otherwise from the captured fragment's defaults. The fragment's Koin scope, the stored
 * qualifier and factoryProducer then go to GetViewModelKt.resolveViewModel, which places the
 * ViewModel in that store.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import diagnostics.ehr.DiagnosticsEhrViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SecondaryViewModelLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 factoryProducer;

    public SecondaryViewModelLazy(Fragment fragment2, org.koin.core.qualifier.Qualifier koinQualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment2;
        this.qualifier = koinQualifier;
        this.ownerProducer = function0;
        this.extrasProducer = function02;
        this.factoryProducer = function03;
    }

    @Override
    public final ViewModel invoke() {
        CreationExtras creationExtras;
        Fragment fragment2 = this.fragment;
        org.koin.core.qualifier.Qualifier koinQualifier = this.qualifier;
        Function0 function0 = this.ownerProducer;
        Function0 function02 = this.extrasProducer;
        Function0 function03 = this.factoryProducer;
        // The owner is obtained on every invoke, so each call reads the store current at that
        // moment. A result that is not a ViewModelStoreOwner fails the cast with
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        CreationExtras creationExtras2 = null;
        if (!(function02 == null || (creationExtras = (CreationExtras) function02.invoke()) == null)) {
            creationExtras2 = creationExtras;
        }
        // Reached when extrasProducer is null or returned null. The fragment's own default extras
        // are then checked for non-null and used instead.
        if (creationExtras2 == null) {
            creationExtras2 = fragment2.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras2, "this.defaultViewModelCreationExtras");
        }
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment2);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DiagnosticsEhrViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The null key lets Koin pick the store key. The last argument, factoryProducer, is what
        // resolveViewModel takes as the parameters definition.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(orCreateKotlinClass, (ViewModelStore) viewModelStore, (String) null, creationExtras2, koinQualifier, scope, function03);
    }
}
