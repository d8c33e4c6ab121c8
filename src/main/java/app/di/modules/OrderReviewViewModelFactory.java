/*
 * Koin view-model builder for ObreVelViewModel. Its only input is the SubscriptionRepository
 * singleton built by LocaleProviderFactory.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.obrevel.ObreVelViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import data.repository.SubscriptionRepository;

/**
 * Builds ObreVelViewModel around the shared SubscriptionRepository. Each lookup yields a new
 * ViewModel with the same repository.
 */
public final class OrderReviewViewModelFactory extends Lambda implements Function2 {

    public OrderReviewViewModelFactory() {
        // Arity 2 matches the two arguments Koin passes.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looked up with no qualifier; resolving it may create DiagnosticsApiServiceManager on
        // first use.
        return new ObreVelViewModel(
                (SubscriptionRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null
                )
        );
    }

    /**
     * Casts the erased arguments and delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
