/*
 * Koin view-model builder for TrackOrderViewModel, registered under that class by
 * ViewModelModuleDefinition with Kind.Factory. Each lookup creates a new view model over the
 * DiagnosticsRepository and DiagnosticsHelper singletons and the application's NetmedsPreferences.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import app.analytics.NetmedsPreferences;

import repository.DiagnosticsRepository;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.trackorder.TrackOrderViewModel;

/**
 * Builds TrackOrderViewModel. The argument order is DiagnosticsRepository, NetmedsPreferences,
 * DiagnosticsHelper, matching its constructor.
 */
public final class SampleCollectionViewModelFactory extends Lambda implements Function2 {

    public SampleCollectionViewModelFactory() {
        // Arity 2 for Koin's definition arguments.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // DiagnosticsRepository resolves first. Building it can create DiagnosticsHelper, which
        // the third argument then gets from cache.
        return new TrackOrderViewModel(
                (DiagnosticsRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(DiagnosticsRepository.class), null, null
                ), (NetmedsPreferences) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
        ), (DiagnosticsHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        )
        );
    }

    /**
     * Erased bridge that Koin calls; casts then delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
