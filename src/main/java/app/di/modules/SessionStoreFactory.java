/*
 * Koin singleton builder for ZenriVioRepository, registered in the network module.
 * ZenriVioViewModel receives the instance through HealthPackageSearchViewModelFactory.
 */
package app.di.modules;

import app.diagnostics.DiagnosticsApiServiceManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import zenrivio.ZenriVioRepository;

/**
 * Builds the ZenriVioRepository singleton on top of the shared DiagnosticsApiServiceManager.
 */
public final class SessionStoreFactory extends Lambda implements Function2 {

    public SessionStoreFactory() {
        // Arity 2 for Koin's definition arguments.
        super(2);
    }

    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built once per Koin application; it shares the manager with CartRepository, the view
        // model's other dependency.
        return new ZenriVioRepository(
                (DiagnosticsApiServiceManager) $this$single.get(
                        Reflection.getOrCreateKotlinClass(DiagnosticsApiServiceManager.class), null, null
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
