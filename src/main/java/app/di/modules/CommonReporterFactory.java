/*
 * Koin singleton builder for DiagnosticsCartHelper. It is registered by the common module but
 * reaches into the network module for CartRepository. All four arguments are resolved in
 * constructor order from root-scope definitions with no qualifier.
 */
package app.di.modules;

import android.content.Context;

import app.diagnostics.repository.CartRepository;

import app.diagnostics.cart.DiagnosticsCartHelper;

import app.analytics.NetmedsPreferences;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CommonReporterFactory extends Lambda implements Function2 {


    public CommonReporterFactory() {
        // Arity 2 for Koin's Scope and ParametersHolder pair.
        super(2);
    }

    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Trace on first use: resolving CartRepository runs ImageLoaderFactory, which creates
        // DiagnosticsApiServiceManager and, through it, DiagnosticsHelper. The later
        // DiagnosticsHelper argument is then the cached singleton. NetmedsPreferences and Context
        // must come from the application.
        return new DiagnosticsCartHelper(
                (CartRepository) $this$single.get(
                        Reflection.getOrCreateKotlinClass(CartRepository.class), null, null
                ), (NetmedsPreferences) $this$single.get(
                Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
        ), (DiagnosticsHelper) $this$single.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        ), (Context) $this$single.get(
                Reflection.getOrCreateKotlinClass(Context.class), null, null
        )
        );
    }

    /**
     * Erased Function2 bridge that Koin invokes; it casts and delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
