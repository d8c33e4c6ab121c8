/*
 * Reports whether the device has an internet connection by passing the Android Context held by
 * Koin to NetworkUtils.hasInternetConnection. NetworkModule registers it as an uncached Factory
 * under the name IsNetworkConnected.
 */
package app.di;

import app.common.NetworkUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class NetworkStatusFactory extends Lambda<Boolean> implements Function2<Scope, ParametersHolder, Boolean> {
    public static final NetworkStatusFactory INSTANCE = new NetworkStatusFactory();

    NetworkStatusFactory() {
        super(2);
    }

    @Override
    public final Boolean invoke(Scope $this$factory, ParametersHolder it) {
        return NetworkUtils.hasInternetConnection(ModuleExtKt.androidContext($this$factory));
    }

}
