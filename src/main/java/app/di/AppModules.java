package app.di;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {

    /**
     * The false flag means no definition is created at start; each singleton is built on its first
     * get.
     */
    private static final Module networkModule = ModuleDSLKt.module(false, NetworkModule.INSTANCE);
    private static final Module commonModule = ModuleDSLKt.module(false, CommonModule.INSTANCE);
    private static final Module cartModule = ModuleDSLKt.module(false, CartModule.INSTANCE);
    private static final Module viewModelModule = ModuleDSLKt.module(false, ViewModelModule.INSTANCE);
    /**
     * Built once when the class loads, so every caller gets these same Module objects.
     */
    private static final List<Module> baseModules = CollectionsKt.listOf(
        networkModule,
        commonModule,
        cartModule,
        viewModelModule
    );

    /**
     * Get the base modules required by the application
     */
    public static final List<Module> getBaseModules() {
        return baseModules;
    }

    /**
     * Passes the same cartModule object held in baseModules, to unloadKoinModules first and then to loadKoinModules.
     */
    public static final void loadCartModule() {
        org.koin.core.context.DefaultContextExtKt.unloadKoinModules(cartModule);
        org.koin.core.context.DefaultContextExtKt.loadKoinModules(cartModule);
    }
}
