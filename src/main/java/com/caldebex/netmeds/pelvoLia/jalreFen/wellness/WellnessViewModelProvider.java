/*
 * Resolves the page's DynamicPageBaseViewModel through Koin each time it is invoked; the fragment
 * keeps the result behind a Lazy. The owner producer supplies the ViewModelStore, so the view
 * model lives as long as that owner. Creation extras come from the extras producer, or from the
 * fragment's defaults when that producer is absent or returns null. The Koin scope always comes
 * from the stored fragment, whichever owner supplies the store.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.wellness;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import jalrefen.base.DynamicPageBaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class WellnessViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    public WellnessViewModelProvider(Fragment fragment2, org.koin.core.qualifier.Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment2;
        this.qualifier = qualifier;
        this.ownerProducer = function0;
        this.extrasProducer = function02;
        this.parametersProducer = function03;
    }

    @Override
    public final ViewModel invoke() {
        org.koin.core.qualifier.Qualifier qualifier2 = this.qualifier;
        Function0 ownerProducer2 = this.ownerProducer;
        Function0 extrasProducer2 = this.extrasProducer;
        Function0 parameters = this.parametersProducer;
        // The owner producer is required: if it is null this throws, and if its result is not a
        // ViewModelStoreOwner the cast fails. WellnessPageFragment passes a FragmentProvider that
        // returns the fragment itself.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ownerProducer2.invoke();
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        CreationExtras creationExtras;
        if (extrasProducer2 == null || (creationExtras = (CreationExtras) extrasProducer2.invoke()) == null) {
            creationExtras = this.fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        }
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        KClass kClass = Reflection.getOrCreateKotlinClass(DynamicPageBaseViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // Returns the instance already in the store for this class, or creates one and stores it.
        // Repeated calls with the same owner therefore share one view model.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, creationExtras, qualifier2, scope, parameters);
    }
}
