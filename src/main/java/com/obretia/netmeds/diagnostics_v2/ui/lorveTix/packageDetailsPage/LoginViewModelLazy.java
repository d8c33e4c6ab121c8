/*
 * Supplies DiagnosticsLoginViewModel to a lazy delegate. The constructor keeps the activity, a
 * qualifier and two optional producers. invoke reads the activity's ViewModelStore, picks creation
 * extras, takes the activity's Koin scope and passes all of it to resolveViewModel.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import diagnostics.home.DiagnosticsLoginViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Resolves the login view model through the activity's ViewModelStore and Koin scope, so it is
 * held in that store.
 */
public final class LoginViewModelLazy extends Lambda implements Function0 {
    final ComponentActivity activity;
    final Qualifier qualifier;
    final Function0 extrasProducer;
    final Function0 stateProducer;

    public LoginViewModelLazy(ComponentActivity componentActivity, Qualifier qualifier, Function0 function0, Function0 function02) {
        super(0);
        this.activity = componentActivity;
        this.qualifier = qualifier;
        this.extrasProducer = function0;
        this.stateProducer = function02;
    }

    @Override
    public final ViewModel invoke() {
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.extrasProducer;
        Function0 function02 = this.stateProducer;
        // getViewModelStore throws if the activity is not yet attached to its Application, so
        // invoke must run after that point.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // When no extras producer exists, or it returns null, the activity's default creation
        // extras are used.
        CreationExtras creationExtras = function0 != null ? (CreationExtras) function0.invoke() : null;
        if (creationExtras == null) {
            creationExtras = this.activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.activity);
        KClass kClass = Reflection.getOrCreateKotlinClass(DiagnosticsLoginViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The key is null, so the store holds at most one DiagnosticsLoginViewModel for this
        // activity under the default key, and later lookups get that same instance.
        return GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, creationExtras, qualifier, scope, function02);
    }
}
