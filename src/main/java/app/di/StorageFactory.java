package app.di;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StorageFactory extends Lambda implements Function2 {
    public StorageFactory() {
        super(2);
    }

    /**
     * Builds the AnalyticsLogger singleton from the startup Context and NetmedsPreferences.
     * AnalyticsTracker depends on it, so a failure here also surfaces when the tracker is
     * requested.
     */
    public final Object create(Scope single, ParametersHolder it) {
        Object androidContext = single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Object preferences = single.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

        return new AnalyticsLogger((Context) androidContext, (NetmedsPreferences) preferences);
    }

    /**
     * The parameters are ignored.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
