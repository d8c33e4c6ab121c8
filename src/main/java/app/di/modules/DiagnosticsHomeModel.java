/*
 * Koin view-model builder for DiagnosticHomeViewModel, the first definition
 * ViewModelModuleDefinition registers. Each lookup makes a new view model. Its five arguments are
 * shared singletons, and two of them are supplied by the application rather than the diagnostics
 * modules.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import app.diagnostics.cart.DiagnosticsCartHelper;

import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;

import app.cart3.DiagnosticsHelper;

import diagnostics.home.DiagnosticHomeViewModel;

import app.homepage.HomePageRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds DiagnosticHomeViewModel. The arguments must follow its constructor order: NetmedsPreferences,
 * DiagnosticsHelper, DiagnosticsCartHelper, HomePageRepository, WebEngageHelper. WebEngageHelper is not defined
 * in the diagnostics modules.
 */
public final class DiagnosticsHomeModel extends Lambda implements Function2 {

    public DiagnosticsHomeModel() {
        // Arity 2 for Koin's Scope and ParametersHolder.
        super(2);
    }

    /**
     * The typed ViewModel return is reached through the Object bridge, which casts both arguments
     * first.
     */
    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving DiagnosticsCartHelper builds CartRepository and, through it,
        // DiagnosticsApiServiceManager before HomePageRepository is requested. HomePageRepository
        // then reuses that manager.
        return new DiagnosticHomeViewModel(
                (NetmedsPreferences) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
                ), (DiagnosticsHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        ), (DiagnosticsCartHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsCartHelper.class), null, null
        ), (HomePageRepository) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(HomePageRepository.class), null, null
        ), (WebEngageHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, null
        )
        );
    }

    /**
     * Erased bridge that Koin invokes.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
