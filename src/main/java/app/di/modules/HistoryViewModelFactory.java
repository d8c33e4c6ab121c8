/*
 * Koin view-model builder for LabTestProductPageViewModel. Its repository is the singleton
 * CacheInvalidatorFactory builds for the network module.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import labtest.productpage.LabTestProductPageViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.labtest.repository.LabTestRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds LabTestProductPageViewModel around the shared LabTestRepository. Each lookup yields a new
 * ViewModel with the same repository.
 */
public final class HistoryViewModelFactory extends Lambda implements Function2 {

    public HistoryViewModelFactory() {
        // Arity 2 for Koin's definition arguments.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looked up with a null qualifier, matching how NetworkModuleDefinition indexes
        // LabTestRepository.
        return new LabTestProductPageViewModel(
                (LabTestRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(LabTestRepository.class), null, null
                )
        );
    }

    /**
     * Bridge from the erased Koin call to the typed method.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
