/*
 * Module body for app-wide services. defineCommonModule registers five root-scope singletons:
 * NetmedsPreferences, CommonUtils, AnalyticsLogger, WebEngageHelper and AnalyticsTracker. Each
 * definition lambda is wrapped in a SingleInstanceFactory and indexed by its class with no
 * qualifier. Nothing is built here, because each factory runs on its first get and its result is
 * cached. All five need the Android Context, three also take NetmedsPreferences, and
 * AnalyticsTracker also takes AnalyticsLogger. Lookups happen lazily at get time, so the order of
 * the registrations below does not constrain resolution.
 */
package app.di;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import app.common.CommonUtils;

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

final class CommonModule extends Lambda implements Function1 {
    public static final CommonModule INSTANCE = new CommonModule();

    CommonModule() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        defineCommonModule((Module) module);
        return Unit.INSTANCE;
    }

    public final void defineCommonModule(Module $this$module) {
        // ConfigFactory is a shared static instance, while each of the other definitions here gets
        // a new lambda object whenever this module body runs.
        ConfigFactory configFactoryDefinition = ConfigFactory.INSTANCE;
        // Every unqualified get(NetmedsPreferences) in these factories resolves to this definition.
        BeanDefinition configBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, configFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        // SingleInstanceFactory keeps the first NetmedsPreferences it creates and returns that
        // instance to every later get in this Koin context.
        SingleInstanceFactory configInstanceFactory = new SingleInstanceFactory(configBeanDefinition);
        $this$module.indexPrimaryType(configInstanceFactory);
        // AppModules passes createdAtStart false, so this branch and its four copies below are
        // skipped and every singleton here is built lazily.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(configInstanceFactory);
        }
        new Pair($this$module, configInstanceFactory);

        ContextServiceFactory contextServiceFactoryDefinition = new ContextServiceFactory();
        // Registered for CommonUtils. MedicineCartHelper in CartModule resolves it, so the cart
        // module relies on this module being loaded.
        BeanDefinition contextServiceFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CommonUtils.class), null, contextServiceFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory contextServiceFactoryInstanceFactory = new SingleInstanceFactory(contextServiceFactoryBeanDefinition);
        $this$module.indexPrimaryType(contextServiceFactoryInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(contextServiceFactoryInstanceFactory);
        }
        new Pair($this$module, contextServiceFactoryInstanceFactory);

        StorageFactory storageFactoryDefinition = new StorageFactory();
        // The AnalyticsLogger singleton built here is the same instance that RepositoryFactory
        // injects into AnalyticsTracker.
        BeanDefinition storageFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, storageFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory storageFactoryInstanceFactory = new SingleInstanceFactory(storageFactoryBeanDefinition);
        $this$module.indexPrimaryType(storageFactoryInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(storageFactoryInstanceFactory);
        }
        new Pair($this$module, storageFactoryInstanceFactory);

        // PreferencesFactory produces WebEngageHelper, not NetmedsPreferences.
        PreferencesFactory preferencesFactoryDefinition = new PreferencesFactory();
        BeanDefinition preferencesFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, preferencesFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory preferencesFactoryInstanceFactory = new SingleInstanceFactory(preferencesFactoryBeanDefinition);
        $this$module.indexPrimaryType(preferencesFactoryInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(preferencesFactoryInstanceFactory);
        }
        new Pair($this$module, preferencesFactoryInstanceFactory);

        RepositoryFactory repositoryFactoryDefinition = new RepositoryFactory();
        // AnalyticsTracker is registered under its own class only, and the secondary type list is
        // empty, so a get by any supertype finds nothing.
        BeanDefinition repositoryFactoryBeanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, repositoryFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory repositoryFactoryInstanceFactory = new SingleInstanceFactory(repositoryFactoryBeanDefinition);
        $this$module.indexPrimaryType(repositoryFactoryInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(repositoryFactoryInstanceFactory);
        }
        new Pair($this$module, repositoryFactoryInstanceFactory);
    }
}
