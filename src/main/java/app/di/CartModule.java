/*
 * Module body for the cart. When Koin's module builder invokes it, defineCartModule registers one
 * root-scope singleton, MedicineCartHelper, which CartServiceFactory builds lazily.
 * AppModules.loadCartModule unloads and reloads this same module object, which registers this
 * definition again.
 */
package app.di;

import app.cart.MedicineCartHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

final class CartModule extends Lambda implements Function1 {
    public static final CartModule INSTANCE = new CartModule();

    CartModule() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // Koin passes in the Module being built, and Unit is returned only to satisfy the Kotlin
        // Function1 contract.
        defineCartModule((Module) module);
        return Unit.INSTANCE;
    }

    public final void defineCartModule(Module $this$module) {
        CartServiceFactory definition = new CartServiceFactory();
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), null, definition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(instanceFactory);

        // AppModules builds this module with createdAtStart false, so this branch is skipped there
        // and the helper is created on its first get.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instanceFactory);
        }

        new Pair($this$module, instanceFactory);
    }
}
