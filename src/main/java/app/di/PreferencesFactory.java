/*
 * Koin definition for WebEngageHelper. invoke casts the untyped scope and parameters that Koin
 * passes and forwards them to create.
 */
package app.di;

import android.content.Context;

import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferencesFactory extends Lambda implements Function2 {
    public PreferencesFactory() {
        super(2);
    }

    /**
     * Builds the WebEngageHelper singleton. NetmedsPreferences is only an input, taken from
     * CommonModule together with the startup Context.
     */
    public final Object create(Scope single, ParametersHolder it) {
        // Context is fetched as an ordinary definition, so it must be registered in the Koin
        // context. None of these modules defines it.
        Object androidContext = single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Object preferences = single.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

        return new WebEngageHelper((Context) androidContext, (NetmedsPreferences) preferences);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The parameters holder is never read, so values passed at injection have no effect.
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
