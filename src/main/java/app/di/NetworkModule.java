/*
 * Module body for networking. defineNetworkModule registers seven definitions in the root scope,
 * and five of them are singletons. One is a dependency-free app.mstar.ServiceFactory. Another is
 * BaseApiServiceManager, built from NetmedsPreferences, with CartRepository, AddressRepository and
 * ServiceRepository built on top of it. The other two are factories rebuilt on every get: a
 * Boolean network check named IsNetworkConnected, and MstarApiService, which needs the caller's
 * base URL. NetmedsPreferences comes from CommonModule, so that module must be loaded before any
 * of these singletons is first resolved.
 */
package app.di;

import app.address2.AddressRepository;
import app.mstar.ServiceFactory;
import app.network.BaseApiServiceManager;
import app.network.MstarApiService;
import app.service.ServiceRepository;

import cart.CartRepository;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

final class NetworkModule extends Lambda implements Function1 {
    public static final NetworkModule INSTANCE = new NetworkModule();

    NetworkModule() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // Koin's module builder supplies the Module, and Unit satisfies Function1.
        defineNetworkModule((Module) module);
        return Unit.INSTANCE;
    }

    public final void defineNetworkModule(Module $this$module) {
        JsonParserFactory jsonParserFactoryDefinition = new JsonParserFactory();
        // A singleton, so every MstarApiService that ApiClientFactory builds shares one
        // ServiceFactory instance.
        BeanDefinition jsonParserFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, jsonParserFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory jsonParserFactoryInstanceFactory = new SingleInstanceFactory(jsonParserFactoryBeanDefinition);
        $this$module.indexPrimaryType(jsonParserFactoryInstanceFactory);
        // Skipped for modules built by AppModules, whose createdAtStart flag is false.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(jsonParserFactoryInstanceFactory);
        }
        new Pair($this$module, jsonParserFactoryInstanceFactory);

        // The Boolean is registered under this name, so a lookup must pass the same qualifier. An
        // unqualified get of Boolean does not match this key.
        StringQualifier qualifier = QualifierKt.named("IsNetworkConnected");
        NetworkStatusFactory factoryDefinition = NetworkStatusFactory.INSTANCE;
        // Kind.Factory with FactoryInstanceFactory caches no value, so each get calls
        // NetworkStatusFactory and sees the current connectivity. Factories have no createdAtStart
        // step.
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Boolean.class), qualifier, factoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        $this$module.indexPrimaryType(instanceFactory);
        new Pair($this$module, instanceFactory);

        ApiClientFactory apiClientFactoryDefinition = ApiClientFactory.INSTANCE;
        // A factory rather than a singleton, because each get may pass a different base URL and so
        // needs its own client.
        BeanDefinition apiClientFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MstarApiService.class), null, apiClientFactoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory apiClientFactoryInstanceFactory = new FactoryInstanceFactory(apiClientFactoryBeanDefinition);
        $this$module.indexPrimaryType(apiClientFactoryInstanceFactory);
        new Pair($this$module, apiClientFactoryInstanceFactory);

        RetrofitFactory retrofitFactoryDefinition = new RetrofitFactory();
        // The first resolution of any of the three repositories below builds this singleton, and
        // every later get reuses the cached instance.
        BeanDefinition retrofitFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BaseApiServiceManager.class), null, retrofitFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory retrofitFactoryInstanceFactory = new SingleInstanceFactory(retrofitFactoryBeanDefinition);
        $this$module.indexPrimaryType(retrofitFactoryInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(retrofitFactoryInstanceFactory);
        }
        new Pair($this$module, retrofitFactoryInstanceFactory);

        RemoteSourceFactory remoteSourceFactoryDefinition = new RemoteSourceFactory();
        // MedicineCartHelper in CartModule resolves CartRepository, so the cart module depends on
        // this module as well as on CommonModule.
        BeanDefinition remoteSourceFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CartRepository.class), null, remoteSourceFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory remoteSourceFactoryInstanceFactory = new SingleInstanceFactory(remoteSourceFactoryBeanDefinition);
        $this$module.indexPrimaryType(remoteSourceFactoryInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(remoteSourceFactoryInstanceFactory);
        }
        new Pair($this$module, remoteSourceFactoryInstanceFactory);

        RemoteRepositoryFactory remoteRepositoryFactoryDefinition = new RemoteRepositoryFactory();
        // PinCodePopUpViewModel consumes AddressRepository through ViewModelModule.
        BeanDefinition remoteRepositoryFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddressRepository.class), null, remoteRepositoryFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory remoteRepositoryFactoryInstanceFactory = new SingleInstanceFactory(remoteRepositoryFactoryBeanDefinition);
        $this$module.indexPrimaryType(remoteRepositoryFactoryInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(remoteRepositoryFactoryInstanceFactory);
        }
        new Pair($this$module, remoteRepositoryFactoryInstanceFactory);

        LocalSourceFactory localSourceFactoryDefinition = new LocalSourceFactory();
        // ServiceRepository takes only BaseApiServiceManager, unlike the two repositories above,
        // which also take NetmedsPreferences.
        BeanDefinition localSourceFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceRepository.class), null, localSourceFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory localSourceFactoryInstanceFactory = new SingleInstanceFactory(localSourceFactoryBeanDefinition);
        $this$module.indexPrimaryType(localSourceFactoryInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(localSourceFactoryInstanceFactory);
        }
        new Pair($this$module, localSourceFactoryInstanceFactory);
    }
}
