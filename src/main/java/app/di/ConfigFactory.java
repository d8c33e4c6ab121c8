package app.di;

import app.analytics.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ConfigFactory extends Lambda<AppPreferences> implements Function2<Scope, ParametersHolder, AppPreferences> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    ConfigFactory() {
        super(2);
    }

    @Override
    public final AppPreferences invoke(Scope $this$single, ParametersHolder it) {
        return AppPreferences.getInstance(ModuleExtKt.androidContext($this$single));
    }

}
