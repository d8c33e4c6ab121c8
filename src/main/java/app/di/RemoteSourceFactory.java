/*
 * Builds CartRepository from the shared BaseApiServiceManager and NetmedsPreferences.
 * NetworkModule caches it as a singleton, and CartServiceFactory passes it into
 * MedicineCartHelper. invoke only casts Koin's arguments and calls create.
 */
package app.di;

import app.analytics.NetmedsPreferences;
import app.network.BaseApiServiceManager;

import cart.CartRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RemoteSourceFactory extends Lambda implements Function2 {
    public RemoteSourceFactory() {
        super(2);
    }

    public final Object create(Scope single, ParametersHolder it) {
        // Both inputs are singletons resolved from the root scope, so this get fails if the module
        // defining either one is not loaded.
        Object param1 = single.get(Reflection.getOrCreateKotlinClass(BaseApiServiceManager.class), null, null);
        Object param2 = single.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

        return new CartRepository((BaseApiServiceManager) param1, (NetmedsPreferences) param2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
