/*
 * Builds ServiceRepository on top of the shared BaseApiServiceManager. NetworkModule registers it
 * as a singleton, and EhrViewModel receives it through CheckoutViewModelFactory. invoke only casts
 * Koin's arguments and calls create, which ignores the parameters.
 */
package app.di;

import app.network.BaseApiServiceManager;
import app.service.ServiceRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocalSourceFactory extends Lambda implements Function2 {
    public LocalSourceFactory() {
        super(2);
    }

    public final Object create(Scope single, ParametersHolder it) {
        Object param1 = single.get(Reflection.getOrCreateKotlinClass(BaseApiServiceManager.class), null, null);

        return new ServiceRepository((BaseApiServiceManager) param1);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
