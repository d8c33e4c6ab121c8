/*
 * Koin view-model builder for ZenriVioViewModel, which ViewModelModuleDefinition registers as a
 * Factory. Both of its repositories wrap the same DiagnosticsApiServiceManager singleton, so the
 * view model's two data sources share one manager.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import app.diagnostics.repository.CartRepository;

import zenrivio.viewmodel.ZenriVioViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import zenrivio.ZenriVioRepository;

/**
 * Builds ZenriVioViewModel from ZenriVioRepository, then CartRepository, both shared
 * singletons.
 */
public final class HealthPackageSearchViewModelFactory extends Lambda implements Function2 {

    public HealthPackageSearchViewModelFactory() {
        // Arity 2 for the Scope and ParametersHolder pair.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // If ZenriVioRepository resolves first, it creates the manager; CartRepository then
        // receives the cached one.
        return new ZenriVioViewModel(
                (ZenriVioRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(ZenriVioRepository.class), null, null
                ), (CartRepository) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(CartRepository.class), null, null
        )
        );
    }

    /**
     * Bridge for the erased Function2.invoke.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
