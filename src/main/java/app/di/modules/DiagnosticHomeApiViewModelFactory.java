/*
 * Koin view-model builder for DiagnosticsLoginViewModel, registered last by
 * ViewModelModuleDefinition as a Factory. It pulls six dependencies: two common-module helpers,
 * two network-module singletons, and NetmedsPreferences and WebEngageHelper, which no diagnostics
 * module registers. Each lookup gives a new view model over the same shared singletons.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import app.diagnostics.DiagnosticsApiServiceManager;

import app.diagnostics.cart.DiagnosticsCartHelper;

import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;

import app.cart3.DiagnosticsHelper;

import diagnostics.home.DiagnosticsLoginViewModel;

import app.homepage.HomePageRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds DiagnosticsLoginViewModel. The argument order is NetmedsPreferences, DiagnosticsHelper,
 * DiagnosticsCartHelper, HomePageRepository, DiagnosticsApiServiceManager, WebEngageHelper. It differs
 * from DiagnosticHomeViewModel only by the manager inserted before WebEngageHelper.
 */
public final class DiagnosticHomeApiViewModelFactory extends Lambda implements Function2 {

    public DiagnosticHomeApiViewModelFactory() {
        // Arity 2 for Koin's Scope and ParametersHolder.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // First-use trace: NetmedsPreferences comes from the application and DiagnosticsHelper is
        // created. DiagnosticsCartHelper then builds CartRepository, which builds
        // DiagnosticsApiServiceManager. HomePageRepository reuses that manager, and the explicit
        // manager argument is the same cached object.
        return new DiagnosticsLoginViewModel(
                (NetmedsPreferences) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
                ), (DiagnosticsHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        ), (DiagnosticsCartHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsCartHelper.class), null, null
        ), (HomePageRepository) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(HomePageRepository.class), null, null
        ), (DiagnosticsApiServiceManager) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsApiServiceManager.class), null, null
        ), (WebEngageHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, null
        )
        );
    }

    /**
     * Erased bridge Koin calls; it casts both arguments and delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
