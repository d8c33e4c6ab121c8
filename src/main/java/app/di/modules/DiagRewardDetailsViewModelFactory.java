/*
 * Koin view-model builder for DiagRewardDetailsViewModel. Its only dependency is the
 * InfoServiceGateway singleton built by FeatureFlagsFactory, and each lookup yields a new view
 * model.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import app.rewardinfo.InfoServiceGateway;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import diagnostics.rewards.viewmodel.DiagRewardDetailsViewModel;

public final class DiagRewardDetailsViewModelFactory extends Lambda implements Function2 {

    public DiagRewardDetailsViewModelFactory() {
        // Arity 2 for Koin's definition arguments.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the same gateway object the other two reward view models receive.
        return new DiagRewardDetailsViewModel(
                (InfoServiceGateway) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(InfoServiceGateway.class), null, null
                )
        );
    }

    /**
     * Erased bridge that Koin invokes; casts then delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
