/*
 * Koin view-model builder for LabDetailsViewModel. The repository it needs comes from
 * ThemeProviderFactory, which the network module registers as a singleton.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.labdetails.LabDetailsRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import labdetails.LabDetailsViewModel;

/**
 * Builds LabDetailsViewModel around the shared LabDetailsRepository. Each lookup yields a new
 * ViewModel with the same repository.
 */
public final class HelpViewModelFactory extends Lambda implements Function2 {

    public HelpViewModelFactory() {
        // Arity 2, as Koin definitions take a Scope and a ParametersHolder.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Without the network module loaded, this get finds no LabDetailsRepository definition and
        // throws.
        return new LabDetailsViewModel(
                (LabDetailsRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(LabDetailsRepository.class), null, null
                )
        );
    }

    /**
     * Erased bridge; casts and forwards to the typed invoke.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
