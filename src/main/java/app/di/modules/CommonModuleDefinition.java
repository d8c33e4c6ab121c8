/*
 * Fills the common Koin module with three root-scope singletons and one named Boolean factory. For
 * each entry, defineModule wraps a builder lambda in a BeanDefinition, chooses
 * SingleInstanceFactory or FactoryInstanceFactory by kind, and indexes it under its type so that
 * Scope.get can find it. The helpers built here feed the network and view-model modules, while
 * DiagnosticsCartHelper in turn needs CartRepository from the network module.
 */
package app.di.modules;

import app.diagnostics.cart.DiagnosticsCartHelper;

import app.cart3.DiagnosticsHelper;
import app.cart3.ImageLoaderHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;

final class CommonModuleDefinition extends Lambda implements Function1 {
    /**
     * AppModules passes this one instance to ModuleDSLKt.module. The lambda has no fields, so one
     * object serves every module build.
     */
    public static final CommonModuleDefinition INSTANCE = new CommonModuleDefinition();

    CommonModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The module DSL calls invoke with the Module under construction; returning Unit satisfies
        // Function1.
        defineModule(
                (Module) p1
        );
        return Unit.INSTANCE;

    }

    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        CommonLoggerFactory definition = new CommonLoggerFactory();
        // As a singleton, DiagnosticsHelper is built on the first get and the same object is
        // returned afterwards, so every repository and view model shares it.
        SingleInstanceFactory factory = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class),
                        null,
                        definition,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        // Indexes the factory under DiagnosticsHelper with a null qualifier in the root scope.
        // That is the exact key a Scope.get(class, null, null) call looks up.
        $this$module.indexPrimaryType(factory);
        // AppModules passes createdAtStart as false, so this branch is skipped and the helper is
        // built lazily.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory);
        }
        new Pair<>($this$module, factory);

        CommonStorageFactory definition2 = new CommonStorageFactory();
        SingleInstanceFactory factory2 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(ImageLoaderHelper.class),
                        null,
                        definition2,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        // Indexed by ImageLoaderHelper with no qualifier, so a plain lookup by that class reaches
        // CommonStorageFactory.
        $this$module.indexPrimaryType(factory2);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory2);
        }
        new Pair<>($this$module, factory2);

        CommonReporterFactory definition3 = new CommonReporterFactory();
        // DiagnosticsCartHelper's builder resolves CartRepository from the network module. If the
        // DiagnosticsApiServiceManager singleton does not exist yet, that step creates it.
        SingleInstanceFactory factory3 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagnosticsCartHelper.class),
                        null,
                        definition3,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory3);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory3);
        }
        new Pair<>($this$module, factory3);

        // The Boolean is keyed by this name, so callers must ask for it with
        // named("IsNetworkConnected"). A plain get for Boolean with a null qualifier would not
        // match this entry.
        Qualifier networkQualifier = QualifierKt.named("IsNetworkConnected");
        // Kind.Factory means each lookup runs IsNetworkConnectedFactory again, returning the
        // connectivity at that moment instead of a value frozen at first use.
        FactoryInstanceFactory factory4 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(Boolean.class),
                        networkQualifier,
                        IsNetworkConnectedFactory.INSTANCE,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        // There is no createdAtStart check here because prepareForCreationAtStart accepts only a
        // SingleInstanceFactory.
        $this$module.indexPrimaryType(factory4);
        new Pair<>($this$module, factory4);
    }

}
