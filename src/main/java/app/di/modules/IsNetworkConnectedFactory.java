/*
 * Koin factory lambda that reports whether the device currently has network connectivity.
 * CommonModuleDefinition registers it under the name IsNetworkConnected with Kind.Factory, so it
 * runs again on every lookup.
 */
package app.di.modules;

import app.cart3.NetworkFlowUtilsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class IsNetworkConnectedFactory extends Lambda<Boolean> implements Function2<Scope, ParametersHolder, Boolean> {
    /**
     * CommonModuleDefinition passes this one instance straight into its BeanDefinition; the lambda
     * has no fields.
     */
    public static final IsNetworkConnectedFactory INSTANCE = new IsNetworkConnectedFactory();

    IsNetworkConnectedFactory() {
        super(2);
    }

    @Override
    public final Boolean invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext resolves the Android Context the Koin application was started with.
        return NetworkFlowUtilsKt.isNetworkConnected(ModuleExtKt.androidContext($this$factory));
    }
}
