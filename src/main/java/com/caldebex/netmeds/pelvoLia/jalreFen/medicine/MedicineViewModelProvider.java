/*
 * Lazily resolves the page's view model through Koin and the activity's ViewModelStore. invoke
 * gathers the store, creation extras and Koin scope from the activity, then asks Koin to find or
 * create a DynamicPageBaseViewModel in that store, so a recreated activity receives the instance
 * already stored. MedicinePage passes null for the qualifier and both producers.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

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

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class MedicineViewModelProvider extends Lambda implements Function0 {

    /**
     * Source of the ViewModelStore, default creation extras and Koin scope; invoke must run after
     * the activity is attached, as getViewModelStore throws earlier.
     */
    final ComponentActivity activity;
    final Qualifier qualifier;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    @Override
    public final ViewModel invoke() {
        ComponentActivity activity = this.activity;
        Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parametersProducer;

        ViewModelStore viewModelStore = activity.getViewModelStore();
        CreationExtras defaultExtras;

        // Fall back to the activity's extras when no producer is given or it yields none
        if (extrasProducer == null || (defaultExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            // With MedicinePage's null extras producer, this branch always runs.
            defaultExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultExtras, "this.defaultViewModelCreationExtras");
        }

        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity);

        // The requested type is the base view model class, so whichever Koin definition serves
        // that class is returned.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DynamicPageBaseViewModel.class);

        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");

        return (ViewModel) org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, defaultExtras, qualifier, scope, parameters);
    }

    public MedicineViewModelProvider(ComponentActivity activity, Qualifier qualifier, Function0 extrasProducer, Function0 parametersProducer) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }
}
