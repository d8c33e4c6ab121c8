/*
 * Builds DiagnosticsEhrViewModel through Koin when the family sheet first reads its lazy view
 * model. invoke asks the owner producer for a ViewModelStoreOwner, takes creation extras from the
 * extras producer or falls back to the fragment's defaults, gets the fragment's Koin scope, and
 * lets resolveViewModel return the instance already in that store or create one. The fragment
 * passes null for the qualifier, extras producer and parameters, so only the owner producer
 * varies.
 */
package com.obretia.netmeds.diagnostics_v2.ui.ehr;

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

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * Must yield a ViewModelStoreOwner; invoke casts its result and throws ClassCastException for
     * anything else.
     */
    final Function0 ownerProducer;
    /**
     * Optional: a null producer, or one that returns null, selects the fragment's default creation
     * extras.
     */
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    public ViewModelFactoryProvider(Fragment fragment,
                                    org.koin.core.qualifier.Qualifier qualifier,
                                    Function0 ownerProducer,
                                    Function0 extrasProducer,
                                    Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parameters;
    }

    @Override
    public final ViewModel invoke() {
        KClass clazz = Reflection.getOrCreateKotlinClass(DiagnosticsEhrViewModel.class);
        Function0 ownerProducer = this.ownerProducer;
        // The owner producer runs on every invoke; the fragment's lazy delegate limits that to
        // once.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Function0 extrasProducer = this.extrasProducer;
        CreationExtras extras;

        // The producer is invoked only when it is non-null, and a null result falls through to the
        // defaults as well.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }

        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // With a null key Koin chooses the store key itself; the qualifier and parameter producer
        // pass through unchanged.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(clazz, viewModelStore, (String) null, extras, this.qualifier, scope, this.parametersProducer);
    }

}
