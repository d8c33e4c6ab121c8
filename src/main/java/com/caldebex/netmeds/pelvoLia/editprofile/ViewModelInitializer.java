/*
 * Lazily resolves EditProfileViewModel for an activity through Koin. When invoked it uses the
 * activity's ViewModelStore, so the same instance outlives configuration changes, takes the extras
 * from extrasProducer or, when there is no producer or it returns null, the activity's default
 * creation extras, and resolves in the activity's Koin scope with the given qualifier and
 * parameters.
 */
package com.caldebex.netmeds.pelvoLia.editprofile;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;

import org.koin.core.scope.Scope;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelInitializer extends Lambda implements Function0 {
    final ComponentActivity activity;
    final Qualifier qualifier;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    public ViewModelInitializer(ComponentActivity activity, Qualifier qualifier, Function0 extrasProducer, Function0 parametersProducer) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity = activity;
        Qualifier viewModelQualifier = qualifier;
        Function0 extras = extrasProducer;
        Function0 parameters = parametersProducer;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        CreationExtras creationExtras;
        // EditProfileActivity passes null for the qualifier and both producers, so it always gets
        // the default creation extras and no parameters.
        if (extras == null || (creationExtras = (CreationExtras) extras.invoke()) == null) {
            creationExtras = componentActivity.getDefaultViewModelCreationExtras();
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EditProfileViewModel.class);
        return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, creationExtras, viewModelQualifier, scope, parameters);
    }
}
