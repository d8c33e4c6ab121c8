/*
 * Builds a DiagnosticsLoginViewModel on demand through Koin. invoke reads the ViewModelStore from
 * the owner that ownerProducer returns. It uses extras from extrasProducer when that producer
 * exists and returns non-null, and otherwise the fragment's default creation extras. It then calls
 * GetViewModelKt.resolveViewModel with the fragment's Koin scope, the stored qualifier and
 * factoryProducer.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import diagnostics.home.DiagnosticsLoginViewModel;

public final class ScheduleViewModelLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 factoryProducer;

    public ScheduleViewModelLazy(Fragment fragment2, org.koin.core.qualifier.Qualifier koinQualifier, Function0 function0, Function0 function02, Function0 function03) {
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
        // The fragment field is not the store owner here. The store always comes from
        // ownerProducer, while the fragment supplies only the default extras and the Koin scope.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        CreationExtras creationExtras2 = null;
        if (!(function02 == null || (creationExtras = (CreationExtras) function02.invoke()) == null)) {
            creationExtras2 = creationExtras;
        }
        // Fallback: a null extrasProducer and one that returns null both reach this branch. Either
        // way the fragment's getDefaultViewModelCreationExtras is used and checked for non-null.
        if (creationExtras2 == null) {
            creationExtras2 = fragment2.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras2, "this.defaultViewModelCreationExtras");
        }
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment2);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DiagnosticsLoginViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The key is null, so Koin chooses it. factoryProducer is forwarded as the parameters
        // argument of resolveViewModel.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(orCreateKotlinClass, (ViewModelStore) viewModelStore, (String) null, creationExtras2, koinQualifier, scope, function03);
    }
}
