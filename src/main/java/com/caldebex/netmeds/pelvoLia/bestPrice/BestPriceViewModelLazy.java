/*
 * Lazy initializer that resolves BestPriceViewModel through Koin. On invoke it takes the
 * ViewModelStore from the owner supplied by storeOwnerProvider. It uses the CreationExtras from
 * extrasProvider, or the fragment's default extras when there are none. It then calls Koin's
 * resolveViewModel with the qualifier, the fragment's Koin scope and the parameters function.
 */
package com.caldebex.netmeds.pelvoLia.bestPrice;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import bestprice.BestPriceViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class BestPriceViewModelLazy extends Lambda implements Function0 {
    final Qualifier qualifier;
    final Function0 parameters;
    final Fragment fragment;
    final Function0 storeOwnerProvider;
    final Function0 extrasProvider;
    /**
     * The arguments are in a different order from the fields: the third is the store-owner
     * provider, the fourth the extras provider and the fifth the parameters. BestPriceFragment
     * passes null for the qualifier, the extras and the parameters.
     */
    public BestPriceViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProvider = function0;
        this.extrasProvider = function02;
        this.parameters = function03;
    }

    @Override
    public ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.storeOwnerProvider;
        Function0 function02 = this.extrasProvider;
        Function0 function03 = this.parameters;
        // storeOwnerProvider must be non-null and must return a ViewModelStoreOwner, or this cast
        // or call fails.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        // A null extrasProvider, or one that returns null, falls back to the fragment's defaults.
        CreationExtras creationExtras = function02 == null ? null : (CreationExtras) function02.invoke();
        if (creationExtras == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        KClass kClass = Reflection.getOrCreateKotlinClass(BestPriceViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, creationExtras, qualifier, scope, function03);
    }

}
