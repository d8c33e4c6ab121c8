/*
 * Koin singleton builder for ImageLoaderHelper, registered by CommonModuleDefinition in the root
 * scope with no qualifier. It depends only on application-supplied types and needs nothing from
 * the network module.
 */
package app.di.modules;

import android.content.Context;

import app.analytics.NetmedsPreferences;

import app.cart3.ImageLoaderHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the ImageLoaderHelper singleton. The arguments come in the order Context, NetmedsPreferences,
 * the reverse of DiagnosticsHelper's.
 */
public final class CommonStorageFactory extends Lambda implements Function2 {

    public CommonStorageFactory() {
        // Arity 2 matches the two arguments Koin passes.
        super(2);
    }

    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters. get throws if either type has no
        // definition in the running Koin application.
        return new ImageLoaderHelper(
                (Context) $this$single.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null
                ), (NetmedsPreferences) $this$single.get(
                Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
        )
        );
    }

    /**
     * Bridge for the erased invoke: casts to Scope and ParametersHolder, then calls the typed
     * method.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
