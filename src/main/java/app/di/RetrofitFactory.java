/*
 * Koin definition for BaseApiServiceManager, registered as a singleton by NetworkModule. invoke
 * casts Koin's raw arguments and calls create.
 */
package app.di;

import app.analytics.NetmedsPreferences;
import app.network.BaseApiServiceManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RetrofitFactory extends Lambda implements Function2 {
    public RetrofitFactory() {
        super(2);
    }

    /**
     * One BaseApiServiceManager, built from NetmedsPreferences, is shared by CartRepository,
     * AddressRepository and ServiceRepository.
     */
    public final Object create(Scope single, ParametersHolder it) {
        // NetmedsPreferences is the only input and comes from CommonModule, so that module must be
        // loaded before the first network repository is requested.
        Object param1 = single.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

        return new BaseApiServiceManager((NetmedsPreferences) param1);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
