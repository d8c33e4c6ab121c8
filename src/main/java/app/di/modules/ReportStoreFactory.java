/*
 * Koin singleton builder that makes SelectPatientRepository. NetworkModuleDefinition registers it,
 * and SelectPatientViewModel receives it through DiagnosticsAlgoliaViewModelFactory.
 */
package app.di.modules;

import app.diagnostics.DiagnosticsApiServiceManager;

import repository.SelectPatientRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the SelectPatientRepository singleton from the shared DiagnosticsApiServiceManager.
 */
public final class ReportStoreFactory extends Lambda implements Function2 {

    public ReportStoreFactory() {
        // Arity 2, as Koin definitions take a Scope and a ParametersHolder.
        super(2);
    }

    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameters holder is checked but not read; each lookup of the singleton after the
        // first skips this method.
        return new SelectPatientRepository(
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
