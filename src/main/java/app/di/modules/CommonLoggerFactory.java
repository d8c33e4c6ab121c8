/*
 * Koin singleton builder for DiagnosticsHelper, registered first by CommonModuleDefinition.
 * DiagnosticsApiServiceManager, DiagnosticsRepository and many view models in these modules
 * receive the single instance it creates.
 */
package app.di.modules;

import android.content.Context;

import app.analytics.NetmedsPreferences;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the shared DiagnosticsHelper from NetmedsPreferences and Context. Both must be resolvable
 * when it is first requested.
 */
public final class CommonLoggerFactory extends Lambda implements Function2 {


    public CommonLoggerFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments Koin supplies.
        super(2);
    }

    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither NetmedsPreferences nor Context is registered by the three diagnostics modules,
        // so the application must provide both or this get throws.
        return new DiagnosticsHelper(
                (NetmedsPreferences) $this$single.get(
                        Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
                ), (Context) $this$single.get(
                Reflection.getOrCreateKotlinClass(Context.class), null, null
        )
        );
    }

    /**
     * Bridge for the erased Function2.invoke; it casts the arguments before calling the typed
     * method.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
