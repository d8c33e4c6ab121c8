/*
 * Builds the NotificationViewModel for MyNotificationFragment's lazy delegate through Koin. The
 * delegate calls invoke once, on first access. The store comes from the owner producer, and
 * creation extras come from the extras producer or else from the fragment's defaults. The
 * fragment's Koin scope is looked up, and all of these are passed with the qualifier and
 * parameters to Koin's resolveViewModel. MyNotificationFragment passes null for the qualifier, the
 * extras producer and the parameters.
 */
package com.caldebex.netmeds.pelvoLia.allOffer.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.alloffers.NotificationViewModel;

import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.core.scope.Scope;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelLazyInitializer extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parameters;

    public ViewModelLazyInitializer(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        // ownerProducer must be non-null and must return a ViewModelStoreOwner. With
        // FragmentOwnerProvider this is the fragment's own store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // The fragment's default extras are used both when no extras producer is given and when
        // the producer returns null.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        // The requested class is always NotificationViewModel, whatever the fields hold.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NotificationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The qualifier and the parameters producer are passed through unchanged, and the third
        // argument is passed as null.
        return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, qualifier, scope, parameters);
    }
}
