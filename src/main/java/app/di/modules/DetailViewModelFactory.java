/*
 * Koin view-model builder for BookingHistoryViewModel. ViewModelModuleDefinition registers it with
 * Kind.Factory, so each lookup constructs a new view model around the same shared dependencies.
 * Three of its arguments come from the network and common modules, and NetmedsPreferences comes
 * from the application.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import app.diagnostics.DiagnosticsApiServiceManager;

import app.analytics.NetmedsPreferences;

import repository.DiagnosticsRepository;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.diagnostics.orderhistory.BookingHistoryViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds BookingHistoryViewModel. The argument order is DiagnosticsRepository, NetmedsPreferences,
 * DiagnosticsHelper, DiagnosticsApiServiceManager, and each one is a shared singleton.
 */
public final class DetailViewModelFactory extends Lambda implements Function2 {

    public DetailViewModelFactory() {
        // Arity 2 matches Koin's (Scope, ParametersHolder) pair.
        super(2);
    }

    /**
     * The typed method returns ViewModel; the Object bridge below is the entry Koin calls.
     */
    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // DiagnosticsRepository is resolved first. If needed, building it creates
        // DiagnosticsApiServiceManager and DiagnosticsHelper, so the later helper and manager
        // arguments are those same cached objects.
        return new BookingHistoryViewModel(
                (DiagnosticsRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(DiagnosticsRepository.class), null, null
                ), (NetmedsPreferences) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
        ), (DiagnosticsHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        ), (DiagnosticsApiServiceManager) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsApiServiceManager.class), null, null
        )
        );
    }

    /**
     * Casts the erased arguments and delegates; a wrong type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
