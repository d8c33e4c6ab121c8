/*
 * Module body for view models. defineViewModelModule registers PinCodePopUpViewModel and
 * EhrViewModel in the root scope as plain factories, built by CartViewModelFactory and
 * CheckoutViewModelFactory. Their inputs are singletons from NetworkModule and CommonModule, so
 * those modules must be loaded before either view model is requested.
 */
package app.di;

import address.pincode.PinCodePopUpViewModel;

import ehr.viewmodel.EhrViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    ViewModelModule() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // Koin's module builder calls this with the Module under construction, and Unit satisfies
        // Function1.
        defineViewModelModule((Module) module);
        return Unit.INSTANCE;
    }

    public final void defineViewModelModule(Module $this$module) {
        CartViewModelFactory cartViewModelFactoryDefinition = new CartViewModelFactory();
        // Kind.Factory with FactoryInstanceFactory keeps no instance, so Koin builds a new view
        // model on every get.
        BeanDefinition cartViewModelFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PinCodePopUpViewModel.class), null, cartViewModelFactoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory cartViewModelFactoryInstanceFactory = new FactoryInstanceFactory(cartViewModelFactoryBeanDefinition);
        // Indexed by class with no qualifier and no secondary types, so only a get for exactly
        // PinCodePopUpViewModel finds it.
        $this$module.indexPrimaryType(cartViewModelFactoryInstanceFactory);
        new Pair($this$module, cartViewModelFactoryInstanceFactory);

        CheckoutViewModelFactory checkoutViewModelFactoryDefinition = new CheckoutViewModelFactory();
        BeanDefinition checkoutViewModelFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EhrViewModel.class), null, checkoutViewModelFactoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory checkoutViewModelFactoryInstanceFactory = new FactoryInstanceFactory(checkoutViewModelFactoryBeanDefinition);
        // Factories have no createdAtStart step, so neither view model is built when the module
        // loads.
        $this$module.indexPrimaryType(checkoutViewModelFactoryInstanceFactory);
        new Pair($this$module, checkoutViewModelFactoryInstanceFactory);
    }

}
