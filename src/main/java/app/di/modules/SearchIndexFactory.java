/*
 * Koin singleton builder for DiagnosticsRepository. It is the only repository in the network
 * module that needs DiagnosticsHelper as well as the shared DiagnosticsApiServiceManager. Four
 * view models receive the resulting instance.
 */
package app.di.modules;

import app.diagnostics.DiagnosticsApiServiceManager;

import repository.DiagnosticsRepository;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SearchIndexFactory extends Lambda implements Function2 {

    public SearchIndexFactory() {
        // Arity 2 for the Scope and ParametersHolder pair.
        super(2);
    }

    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The manager's own builder already resolves DiagnosticsHelper, so the helper passed
        // second is the same cached object.
        return new DiagnosticsRepository(
                (DiagnosticsApiServiceManager) $this$single.get(
                        Reflection.getOrCreateKotlinClass(DiagnosticsApiServiceManager.class), null, null
                ), (DiagnosticsHelper) $this$single.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        )
        );
    }

    /**
     * Casts and forwards to the typed invoke.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
