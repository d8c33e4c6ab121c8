/*
 * Koin singleton builder that makes SearchRepository from the shared DiagnosticsApiServiceManager.
 * SearchViewModelFactory injects the result into DiagnosticsAlgoliaViewModel.
 */
package app.di.modules;

import app.diagnostics.DiagnosticsApiServiceManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import repository.SearchRepository;

public final class CrashLogFactory extends Lambda implements Function2 {

    public CrashLogFactory() {
        // Arity 2 for the Scope and ParametersHolder arguments.
        super(2);
    }

    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The manager lookup has no qualifier, so it reaches the single SyncManagerFactory
        // instance.
        return new SearchRepository(
                (DiagnosticsApiServiceManager) $this$single.get(
                        Reflection.getOrCreateKotlinClass(DiagnosticsApiServiceManager.class), null, null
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
