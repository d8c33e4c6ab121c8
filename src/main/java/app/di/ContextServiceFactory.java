package app.di;

import android.content.Context;

import app.analytics.NetmedsPreferences;
import app.common.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextServiceFactory extends Lambda implements Function2 {
    public ContextServiceFactory() {
        super(2);
    }

    /**
     * Builds the CommonUtils singleton from NetmedsPreferences and the Context given at Koin start.
     * Both are looked up only when CommonUtils is first requested.
     */
    public final Object create(Scope single, ParametersHolder it) {
        Object preferences = single.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);
        Object appContext = single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        return new CommonUtils((NetmedsPreferences) preferences, (Context) appContext);
    }

    /**
     * The parameters are ignored.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
