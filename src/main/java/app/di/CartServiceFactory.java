package app.di;

import app.analytics.NetmedsPreferences;
import app.cart.MedicineCartHelper;
import app.common.CommonUtils;

import cart.CartRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CartServiceFactory extends Lambda implements Function2 {
    public CartServiceFactory() {
        super(2);
    }

    /**
     * Builds the MedicineCartHelper singleton. CartRepository comes from NetworkModule, and
     * CommonUtils and NetmedsPreferences come from CommonModule, so all three modules must be loaded
     * before the first get.
     */
    public final Object create(Scope single, ParametersHolder it) {
        Object param1 = single.get(Reflection.getOrCreateKotlinClass(CartRepository.class), null, null);
        Object param2 = single.get(Reflection.getOrCreateKotlinClass(CommonUtils.class), null, null);
        Object param3 = single.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

        return new MedicineCartHelper((CartRepository) param1, (CommonUtils) param2, (NetmedsPreferences) param3);
    }

    /**
     * The parameters are ignored.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
