/*
 * Builds NetmedsPreferences by passing the Android Context registered with Koin to
 * NetmedsPreferences.getInstance. CommonModule registers this one static instance as the singleton
 * definition for that type.
 */
package app.di;

import app.analytics.NetmedsPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ConfigFactory extends Lambda<NetmedsPreferences> implements Function2<Scope, ParametersHolder, NetmedsPreferences> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    ConfigFactory() {
        super(2);
    }

    @Override
    public final NetmedsPreferences invoke(Scope $this$single, ParametersHolder it) {
        // androidContext fails if Koin was started without an Android Context.
        return NetmedsPreferences.getInstance(ModuleExtKt.androidContext($this$single));
    }

}
