/*
 * Koin view-model builder for OrderDetailViewModel. Each lookup creates a new view model bound to
 * the one DiagnosticsHelper singleton, so resolving it needs only the common module and
 * application types.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import order.detail.OrderDetailViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds OrderDetailViewModel from the shared DiagnosticsHelper alone; no repository is injected.
 */
public final class ListViewModelFactory extends Lambda implements Function2 {

    public ListViewModelFactory() {
        // Arity 2 for the Scope and ParametersHolder pair.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The helper is resolved with a null qualifier and built on first use from
        // NetmedsPreferences and Context.
        return new OrderDetailViewModel(
                (DiagnosticsHelper) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
                )
        );
    }

    /**
     * Erased bridge Koin calls; casts then delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
