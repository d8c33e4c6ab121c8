/*
 * Fills the network Koin module with the diagnostics API client and sixteen root-scope singletons.
 * defineModule registers DiagnosticsApi as a per-lookup factory, then
 * DiagnosticsApiServiceManager, then one repository or gateway per type, most of them built from
 * that manager alone. Each block wraps a builder lambda in a BeanDefinition with no qualifier,
 * wraps that in a SingleInstanceFactory or FactoryInstanceFactory, indexes it under its primary
 * type, and marks singles for eager creation only when the module asks. Registration order does
 * not matter at runtime, because Koin resolves dependencies lazily at get time.
 */
package app.di.modules;

import app.diagnostics.DiagnosticsApi;
import app.diagnostics.DiagnosticsApiServiceManager;

import app.diagnostics.repository.CartRepository;

import repository.DiagnosticsRepository;

import repository.SelectPatientRepository;

import service.gateway.ServiceGateway;

import app.homepage.HomePageRepository;

import app.rewardinfo.InfoServiceGateway;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.labdetails.LabDetailsRepository;

import app.labtest.repository.LabTestRepository;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import app.diagnostics.packagedetails.PackageDetailsRepository;

import diagnostics.payment.DiagnosticsPaymentRepository;

import app.diagnostics2.PopularTestsRepository;

import repository.SearchRepository;

import zenrivio.ZenriVioRepository;

import app.service2.ServiceWrapper;

import data.repository.SubscriptionRepository;

final class NetworkModuleDefinition extends Lambda implements Function1 {
    /**
     * AppModules passes this instance to ModuleDSLKt.module to build networkModule.
     */
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    NetworkModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        defineModule(
                (Module) p1
        );
        return Unit.INSTANCE;
    }

    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // This is the shared INSTANCE rather than a new object; it reads a base URL parameter on
        // every lookup.
        NetworkClientFactory definition = NetworkClientFactory.INSTANCE;
        // With the Factory kind, each lookup gets a new DiagnosticsApi, so callers passing
        // different base URLs each get a client for their own URL.
        FactoryInstanceFactory factory = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagnosticsApi.class),
                        null,
                        definition,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        // No createdAtStart check follows, because prepareForCreationAtStart accepts only a
        // SingleInstanceFactory.
        $this$module.indexPrimaryType(factory);
        new Pair<>($this$module, factory);

        // Every repository and gateway below depends on this manager. Its builder takes
        // NetmedsPreferences and DiagnosticsHelper, so the common module and the application's
        // preferences must also be loaded.
        SyncManagerFactory definition2 = new SyncManagerFactory();
        // There is one manager per Koin application. The first repository resolved triggers its
        // creation, and all later ones receive the same object.
        SingleInstanceFactory factory2 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagnosticsApiServiceManager.class),
                        null,
                        definition2,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        // Indexing the manager by its class with no qualifier lets every builder's get(class,
        // null, null) reach this one factory.
        $this$module.indexPrimaryType(factory2);
        // AppModules passes createdAtStart as false, so this and each later check below skip eager
        // creation.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory2);
        }
        new Pair<>($this$module, factory2);

        // DiagnosticHomeViewModel and DiagnosticsLoginViewModel read HomePageRepository.
        PrefsSyncFactory definition3 = new PrefsSyncFactory();
        SingleInstanceFactory factory3 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(HomePageRepository.class),
                        null,
                        definition3,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        // Keyed by HomePageRepository with a null qualifier, which matches the null-qualifier gets
        // in those two view-model builders.
        $this$module.indexPrimaryType(factory3);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory3);
        }
        new Pair<>($this$module, factory3);

        // LabTestRepository is read only by LabTestProductPageViewModel, through
        // HistoryViewModelFactory.
        CacheInvalidatorFactory definition4 = new CacheInvalidatorFactory();
        SingleInstanceFactory factory4 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(LabTestRepository.class),
                        null,
                        definition4,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory4);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory4);
        }
        new Pair<>($this$module, factory4);

        // DiagnosticsRepository is the only repository here that also takes DiagnosticsHelper. It
        // backs BookingHistoryViewModel, OrderDetailsViewModel, TrackOrderViewModel and
        // OrderReviewViewModel.
        SearchIndexFactory definition5 = new SearchIndexFactory();
        SingleInstanceFactory factory5 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagnosticsRepository.class),
                        null,
                        definition5,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory5);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory5);
        }
        new Pair<>($this$module, factory5);

        // CartRepository is used both by DiagnosticsCartHelper in the common module and by
        // ZenriVioViewModel, so those two share one cart repository.
        ImageLoaderFactory definition6 = new ImageLoaderFactory();
        SingleInstanceFactory factory6 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(CartRepository.class),
                        null,
                        definition6,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory6);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory6);
        }
        new Pair<>($this$module, factory6);

        // LabDetailsRepository is needed by LabDetailsViewModel, through HelpViewModelFactory.
        ThemeProviderFactory definition7 = new ThemeProviderFactory();
        SingleInstanceFactory factory7 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(LabDetailsRepository.class),
                        null,
                        definition7,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory7);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory7);
        }
        new Pair<>($this$module, factory7);

        // SubscriptionRepository is needed by ObreVelViewModel, through
        // OrderReviewViewModelFactory.
        LocaleProviderFactory definition8 = new LocaleProviderFactory();
        SingleInstanceFactory factory8 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(SubscriptionRepository.class),
                        null,
                        definition8,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory8);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory8);
        }
        new Pair<>($this$module, factory8);

        // Among these modules, only ZenriVioViewModelFactory, which builds
        // PackageDetailsViewModel, asks for this repository.
        ConnectivityMonitorFactory definition9 = new ConnectivityMonitorFactory();
        // PackageDetailsRepository is resolved by ZenriVioViewModel.
        SingleInstanceFactory factory9 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(PackageDetailsRepository.class),
                        null,
                        definition9,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory9);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory9);
        }
        new Pair<>($this$module, factory9);

        // ServiceGateway is consumed by SampleCollectionViewModel, through
        // SelectPatientViewModelFactory.
        PaymentGatewayFactory definition10 = new PaymentGatewayFactory();
        SingleInstanceFactory factory10 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(ServiceGateway.class),
                        null,
                        definition10,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory10);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory10);
        }
        new Pair<>($this$module, factory10);

        // Among these modules, only HealthPackageSearchViewModelFactory, which builds
        // ZenriVioViewModel, looks this repository up.
        SessionStoreFactory definition11 = new SessionStoreFactory();
        // ZenriVioRepository is resolved by HealthPackageSearchViewModel.
        SingleInstanceFactory factory11 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(ZenriVioRepository.class),
                        null,
                        definition11,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory11);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory11);
        }
        new Pair<>($this$module, factory11);

        // Among these modules, only DiagnosticsAlgoliaViewModelFactory, which builds
        // SelectPatientViewModel, looks this repository up.
        ReportStoreFactory definition12 = new ReportStoreFactory();
        // SelectPatientRepository is resolved by DiagnosticsAlgoliaViewModel.
        SingleInstanceFactory factory12 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(SelectPatientRepository.class),
                        null,
                        definition12,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory12);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory12);
        }
        new Pair<>($this$module, factory12);

        // ServiceWrapper feeds DiagnosticsEhrViewModel, through ServiceWrapperViewModelFactory.
        UploadQueueFactory definition13 = new UploadQueueFactory();
        SingleInstanceFactory factory13 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(ServiceWrapper.class),
                        null,
                        definition13,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory13);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory13);
        }
        new Pair<>($this$module, factory13);

        // PopularTestsRepository feeds HealthPackageSearchViewModel, through
        // PopularTestsViewModelFactory.
        AnalyticsTrackerFactory definition14 = new AnalyticsTrackerFactory();
        SingleInstanceFactory factory14 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(PopularTestsRepository.class),
                        null,
                        definition14,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory14);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory14);
        }
        new Pair<>($this$module, factory14);

        // SearchRepository feeds DiagnosticsAlgoliaViewModel, through SearchViewModelFactory.
        CrashLogFactory definition15 = new CrashLogFactory();
        SingleInstanceFactory factory15 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(SearchRepository.class),
                        null,
                        definition15,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory15);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory15);
        }
        new Pair<>($this$module, factory15);

        // DiagnosticsPaymentRepository also needs BaseApiServiceManager, which none of the
        // diagnostics modules defines. Its first resolution fails if the application has not
        // registered that type.
        NotificationRouterFactory definition16 = new NotificationRouterFactory();
        SingleInstanceFactory factory16 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagnosticsPaymentRepository.class),
                        null,
                        definition16,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory16);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory16);
        }
        new Pair<>($this$module, factory16);

        // InfoServiceGateway is the one dependency of the three reward view models, which
        // therefore share this instance.
        FeatureFlagsFactory definition17 = new FeatureFlagsFactory();
        SingleInstanceFactory factory17 = new SingleInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(InfoServiceGateway.class),
                        null,
                        definition17,
                        Kind.Singleton,
                        CollectionsKt.emptyList()
                )
        );
        // This is the seventeenth and last index call; each of the seventeen types registered here
        // is distinct, so no two blocks share a key.
        $this$module.indexPrimaryType(factory17);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(factory17);
        }
        new Pair<>($this$module, factory17);
    }

}
