/*
 * Koin definition that NetworkModule registers as the AddressRepository singleton. invoke casts
 * Koin's raw arguments and delegates to create.
 */
package app.di;

import app.address2.AddressRepository;
import app.analytics.NetmedsPreferences;
import app.network.BaseApiServiceManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RemoteRepositoryFactory extends Lambda implements Function2 {
    public RemoteRepositoryFactory() {
        super(2);
    }

    /**
     * Builds the AddressRepository singleton over the shared BaseApiServiceManager and
     * NetmedsPreferences. Every PinCodePopUpViewModel therefore shares this one repository.
     */
    public final Object create(Scope single, ParametersHolder it) {
        // BaseApiServiceManager comes from NetworkModule, while NetmedsPreferences comes from
        // CommonModule, so both modules must be loaded before the first get.
        Object param1 = single.get(Reflection.getOrCreateKotlinClass(BaseApiServiceManager.class), null, null);
        Object param2 = single.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

        return new AddressRepository((BaseApiServiceManager) param1, (NetmedsPreferences) param2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Injection parameters are passed through, but create never reads them.
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
