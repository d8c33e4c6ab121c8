/*
 * Builds the three diagnostics Koin modules once, in the static initializer, and exposes them as
 * one list for the application to load. The body of each module is a shared lambda instance from
 * this package.
 */
package app.di.modules;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModules {
    private static final Module diagnosticsCommonModule;
    private static final Module networkModule;
    private static final Module viewModels;
    private static final List<Module> diagnosticsModules;

    public static final List<Module> getDiagnosticsModules() {
        return diagnosticsModules;
    }

    static {
        // The false argument leaves createdAtStart off, so the prepareForCreationAtStart branches
        // in the module bodies never run and every single is built on first lookup.
        diagnosticsCommonModule = ModuleDSLKt.module(false, CommonModuleDefinition.INSTANCE);
        networkModule = ModuleDSLKt.module(false, NetworkModuleDefinition.INSTANCE);
        viewModels = ModuleDSLKt.module(false, ViewModelModuleDefinition.INSTANCE);
        // List order does not decide resolution. Common definitions such as DiagnosticsCartHelper
        // need CartRepository from networkModule, and Koin resolves that at get time.
        diagnosticsModules = CollectionsKt.listOf( new Module[]{diagnosticsCommonModule, networkModule, viewModels} );
    }
}
