/*
 * Koin view-model builder for DiagnosticsAlgoliaViewModel, registered under that class as a
 * Factory. It takes the SearchRepository singleton from CrashLogFactory plus preferences and
 * DiagnosticsHelper, and a new view model is built on each lookup.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import app.analytics.NetmedsPreferences;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import repository.SearchRepository;

import app.diagnostics.algolia.DiagnosticsAlgoliaViewModel;

/**
 * Builds DiagnosticsAlgoliaViewModel from SearchRepository, NetmedsPreferences and DiagnosticsHelper, in that
 * constructor order.
 */
public final class SearchViewModelFactory extends Lambda implements Function2 {

    public SearchViewModelFactory() {
        // Arity 2 matches Koin's Scope and ParametersHolder.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving SearchRepository can create the manager, and DiagnosticsHelper along with it;
        // the third argument then returns that cached helper.
        return new DiagnosticsAlgoliaViewModel(
                (SearchRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null
                ), (NetmedsPreferences) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
        ), (DiagnosticsHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        )
        );
    }

    /**
     * Erased bridge; casts then delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
