/*
 * Koin view-model builder for SelectPatientViewModel, which ViewModelModuleDefinition registers
 * under that class as a Factory. It combines the SelectPatientRepository singleton from
 * ReportStoreFactory with preferences, the API service manager and DiagnosticsHelper. Every lookup
 * creates a new view model.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import app.diagnostics.DiagnosticsApiServiceManager;

import app.analytics.NetmedsPreferences;

import diagnostics.selectpatient.SelectPatientViewModel;

import repository.SelectPatientRepository;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds SelectPatientViewModel. The argument order is SelectPatientRepository,
 * NetmedsPreferences, DiagnosticsApiServiceManager, DiagnosticsHelper; the manager passed here is the
 * same one inside the repository.
 */
public final class DiagnosticsAlgoliaViewModelFactory extends Lambda implements Function2 {

    public DiagnosticsAlgoliaViewModelFactory() {
        // Arity 2 for the Scope and ParametersHolder pair.
        super(2);
    }

    /**
     * The typed method returns ViewModel; Koin reaches it through the Object bridge.
     */
    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // If SelectPatientRepository is not built yet, ReportStoreFactory runs and creates the
        // manager singleton. The third argument then returns that manager from cache.
        return new SelectPatientViewModel(
                (SelectPatientRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(SelectPatientRepository.class), null, null
                ), (NetmedsPreferences) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
        ), (DiagnosticsApiServiceManager) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsApiServiceManager.class), null, null
        ), (DiagnosticsHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        )
        );
    }

    /**
     * Erased Function2 bridge; casts then delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
