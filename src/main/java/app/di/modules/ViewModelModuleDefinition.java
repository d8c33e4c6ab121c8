/*
 * Fills the view-model Koin module with twenty view-model definitions. Each is a
 * FactoryInstanceFactory in the root scope with no qualifier, so every lookup runs its builder and
 * returns a new view model. The builders draw on singletons from the network and common modules,
 * and on NetmedsPreferences, WebEngageHelper and AnalyticsLogger, which the application must
 * register itself. Callers look a view model up by the class passed to its BeanDefinition, not by
 * the builder's name.
 */
package app.di.modules;

import labtest.productpage.LabTestProductPageViewModel;

import diagnostics.selectpatient.SelectPatientViewModel;

import diagnostics.orderreview.viewmodel.OrderReviewViewModel;

import zenrivio.viewmodel.ZenriVioViewModel;

import diagnostics.home.DiagnosticsLoginViewModel;
import diagnostics.home.DiagnosticHomeViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import order.detail.OrderDetailViewModel;

import diagnostics.orderdetails.OrderDetailsViewModel;

import app.diagnostics.orderhistory.BookingHistoryViewModel;

import app.obrevel.ObreVelViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import diagnostics.search2.HealthPackageSearchViewModel;

import diagnostics.rewards.viewmodel.DiagRewardDetailsViewModel;
import diagnostics.rewards.viewmodel.DiagScratchCardRevealViewModel;
import diagnostics.rewards.viewmodel.DiagnosticRewardViewModel;

import app.trackorder.TrackOrderViewModel;

import app.diagnostics.algolia.DiagnosticsAlgoliaViewModel;

import app.lorvetix.PackageDetailsViewModel;

import app.samplecollection.SampleCollectionViewModel;

import diagnostics.ehr.DiagnosticsEhrViewModel;

import labdetails.LabDetailsViewModel;

final class ViewModelModuleDefinition extends Lambda implements Function1 {
    /**
     * AppModules passes this one instance to ModuleDSLKt.module to build the viewModels module.
     */
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    ViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The module DSL supplies the Module under construction; Unit is returned to satisfy
        // Function1.
        defineModule(
                (Module) p1
        );
        return Unit.INSTANCE;
    }

    public final void defineModule(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // DiagnosticHomeViewModel needs the two common helpers, HomePageRepository and the
        // application's WebEngageHelper.
        DiagnosticsHomeModel definition = new DiagnosticsHomeModel();
        // With the Factory kind, Koin keeps no instance of its own; each get builds a new view
        // model.
        FactoryInstanceFactory factory = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagnosticHomeViewModel.class),
                        null,
                        definition,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        // Only indexing is needed here, since prepareForCreationAtStart accepts only singles.
        $this$module.indexPrimaryType(factory);
        new Pair<>($this$module, factory);

        // LabTestProductPageViewModel over the LabTestRepository singleton.
        HistoryViewModelFactory definition2 = new HistoryViewModelFactory();
        FactoryInstanceFactory factory2 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(LabTestProductPageViewModel.class),
                        null,
                        definition2,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory2);
        new Pair<>($this$module, factory2);

        // BookingHistoryViewModel takes DiagnosticsRepository, preferences, DiagnosticsHelper and
        // the API service manager.
        DetailViewModelFactory definition3 = new DetailViewModelFactory();
        FactoryInstanceFactory factory3 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(BookingHistoryViewModel.class),
                        null,
                        definition3,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory3);
        new Pair<>($this$module, factory3);

        // OrderDetailsViewModel needs AnalyticsLogger and WebEngageHelper from outside these
        // modules, so lookups fail if the application omits either type.
        OrderViewModelFactory definition4 = new OrderViewModelFactory();
        FactoryInstanceFactory factory4 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(OrderDetailsViewModel.class),
                        null,
                        definition4,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory4);
        new Pair<>($this$module, factory4);

        // OrderDetailViewModel resolves only common-module and application types, needing nothing
        // from the network module.
        ListViewModelFactory definition5 = new ListViewModelFactory();
        FactoryInstanceFactory factory5 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(OrderDetailViewModel.class),
                        null,
                        definition5,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory5);
        new Pair<>($this$module, factory5);

        // LabDetailsViewModel over the LabDetailsRepository singleton.
        HelpViewModelFactory definition6 = new HelpViewModelFactory();
        FactoryInstanceFactory factory6 = new FactoryInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LabDetailsViewModel.class),
                null,
                definition6,
                Kind.Factory,
                CollectionsKt.emptyList()
        ));
        $this$module.indexPrimaryType(factory6);
        new Pair<>($this$module, factory6);

        // Registered under TrackOrderViewModel; SampleCollectionViewModel is a separate entry
        // further down.
        SampleCollectionViewModelFactory definition7 = new SampleCollectionViewModelFactory();
        FactoryInstanceFactory factory7 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(TrackOrderViewModel.class),
                        null,
                        definition7,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory7);
        new Pair<>($this$module, factory7);

        // ObreVelViewModel over the SubscriptionRepository singleton.
        OrderReviewViewModelFactory definition8 = new OrderReviewViewModelFactory();
        FactoryInstanceFactory factory8 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(ObreVelViewModel.class),
                        null,
                        definition8,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory8);
        new Pair<>($this$module, factory8);

        // PackageDetailsViewModel is the one consumer of the PackageDetailsRepository singleton.
        ZenriVioViewModelFactory definition9 = new ZenriVioViewModelFactory();
        FactoryInstanceFactory factory9 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(PackageDetailsViewModel.class),
                        null,
                        definition9,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory9);
        new Pair<>($this$module, factory9);

        // SampleCollectionViewModel from ServiceGateway and DiagnosticsHelper.
        SelectPatientViewModelFactory definition10 = new SelectPatientViewModelFactory();
        FactoryInstanceFactory factory10 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(SampleCollectionViewModel.class),
                        null,
                        definition10,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory10);
        new Pair<>($this$module, factory10);

        // OrderReviewViewModel. Resolving its payment repository also requires the application's
        // BaseApiServiceManager.
        DiagnosticsEhrViewModelFactory definition11 = new DiagnosticsEhrViewModelFactory();
        FactoryInstanceFactory factory11 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(OrderReviewViewModel.class),
                        null,
                        definition11,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory11);
        new Pair<>($this$module, factory11);

        // ZenriVioViewModel: its two repositories hold the same API service manager singleton.
        HealthPackageSearchViewModelFactory definition12 = new HealthPackageSearchViewModelFactory();
        // Needs ZenriVioRepository and CartRepository.
        FactoryInstanceFactory factory12 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(ZenriVioViewModel.class),
                        null,
                        definition12,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory12);
        new Pair<>($this$module, factory12);

        // SelectPatientViewModel from SelectPatientRepository, preferences, the manager and
        // DiagnosticsHelper.
        DiagnosticsAlgoliaViewModelFactory definition13 = new DiagnosticsAlgoliaViewModelFactory();
        FactoryInstanceFactory factory13 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(SelectPatientViewModel.class),
                        null,
                        definition13,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory13);
        new Pair<>($this$module, factory13);

        // DiagnosticsEhrViewModel from preferences and ServiceWrapper.
        ServiceWrapperViewModelFactory definition14 = new ServiceWrapperViewModelFactory();
        FactoryInstanceFactory factory14 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagnosticsEhrViewModel.class),
                        null,
                        definition14,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory14);
        new Pair<>($this$module, factory14);

        // HealthPackageSearchViewModel from PopularTestsRepository, preferences, the manager and
        // DiagnosticsHelper.
        PopularTestsViewModelFactory definition15 = new PopularTestsViewModelFactory();
        FactoryInstanceFactory factory15 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(HealthPackageSearchViewModel.class),
                        null,
                        definition15,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory15);
        new Pair<>($this$module, factory15);

        // DiagnosticsAlgoliaViewModel from SearchRepository, preferences and DiagnosticsHelper.
        SearchViewModelFactory definition16 = new SearchViewModelFactory();
        FactoryInstanceFactory factory16 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagnosticsAlgoliaViewModel.class),
                        null,
                        definition16,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory16);
        new Pair<>($this$module, factory16);

        // This and the next two reward view models take only InfoServiceGateway. They share one
        // gateway while each lookup gets its own view model.
        DiagnosticRewardViewModelFactory definition17 = new DiagnosticRewardViewModelFactory();
        FactoryInstanceFactory factory17 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagnosticRewardViewModel.class),
                        null,
                        definition17,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory17);
        new Pair<>($this$module, factory17);

        // DiagRewardDetailsViewModel over the same gateway.
        DiagRewardDetailsViewModelFactory definition18 = new DiagRewardDetailsViewModelFactory();
        FactoryInstanceFactory factory18 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagRewardDetailsViewModel.class),
                        null,
                        definition18,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory18);
        new Pair<>($this$module, factory18);

        // DiagScratchCardRevealViewModel, the third consumer of that gateway.
        DiagScratchCardRevealViewModelFactory definition19 = new DiagScratchCardRevealViewModelFactory();
        FactoryInstanceFactory factory19 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagScratchCardRevealViewModel.class),
                        null,
                        definition19,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        $this$module.indexPrimaryType(factory19);
        new Pair<>($this$module, factory19);

        // DiagnosticsLoginViewModel has the widest builder here, with six dependencies drawn from
        // both other modules and the application.
        DiagnosticHomeApiViewModelFactory definition20 = new DiagnosticHomeApiViewModelFactory();
        FactoryInstanceFactory factory20 = new FactoryInstanceFactory<>(
                new BeanDefinition<>(
                        ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(DiagnosticsLoginViewModel.class),
                        null,
                        definition20,
                        Kind.Factory,
                        CollectionsKt.emptyList()
                )
        );
        // All twenty registered classes are distinct, so no two entries in this module share an
        // index key.
        $this$module.indexPrimaryType(factory20);
        new Pair<>($this$module, factory20);
    }
}
