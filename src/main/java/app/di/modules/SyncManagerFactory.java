/*
 * Koin singleton builder for DiagnosticsApiServiceManager, the object every network-module
 * repository and gateway is built on. It needs NetmedsPreferences from the application and
 * DiagnosticsHelper from the common module.
 */
package app.di.modules;

import app.diagnostics.DiagnosticsApiServiceManager;

import app.analytics.NetmedsPreferences;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SyncManagerFactory extends Lambda implements Function2 {

    public SyncManagerFactory() {
        // Arity 2 matches Koin's Scope and ParametersHolder.
        super(2);
    }

    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If DiagnosticsHelper is not built yet, resolving it here runs CommonLoggerFactory, which
        // also needs NetmedsPreferences and Context.
        return new DiagnosticsApiServiceManager(
                (NetmedsPreferences) $this$single.get(
                        Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
                ), (DiagnosticsHelper) $this$single.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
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
