/*
 * Builds the Koin dependency graph for the app as four modules and returns them together from
 * getAppModules. Each module object is a one-argument function that receives a new Module and
 * registers definitions in it. Singletons are built by the container on their first lookup and
 * then reused. Factories are built again on every lookup. Each definition is a two-argument
 * function object that fetches its own dependencies from the Scope with unqualified get calls, so
 * building one object can build a whole chain, for example a view model that pulls a repository
 * that pulls MedicineServiceManager. Definitions in one module depend on types registered in
 * another, so the modules they reach must all be loaded into the same container before the first
 * lookup.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.caldebex.netmeds.db.NetmedsDatabase;
import com.caldebex.netmeds.pelvoLia.editprofile.EditProfileViewModel;

import repository.WishListRepository;
import app.address2.AddressRepository;
import app.alloffers.AllOfferViewModel;
import app.alloffers.NotificationViewModel;
import app.alloffers.OfferDetailsViewModel;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import app.api.ApiServiceFactory;
import app.api.JioAdsHelper;
import app.api.MedicineServiceManager;
import app.api.ProductApi;
import app.cart.MedicineCartHelper;
import app.cart.repository.MedicineCartRepository;
import app.cart3.DiagnosticsHelper;
import app.category.HomeAnalyticsTracker;
import app.common.CommonUtils;
import app.draterix.DrateRixViewModel;
import app.mstar.ServiceFactory;
import app.network.BaseApiServiceManager;
import app.productdetail.coroutines.ProductDetailViewModel;
import app.productlist.viewmodel.ProductListViewModel;
import app.repository.ProductRepository;
import app.shipment.SplitShipmentViewModel;
import app.stories2.StoriesHelper;
import app.storage.NotificationHistoryDao;
import app.storage.RecentSearchDao;
import app.storage.SearchHistoryDao;
import app.viewmodel.AccountViewModel;
import app.viewmodel.CouponLadderViewModel;
import app.viewmodel.OrderDetailIssuesViewModel;
import app.viewmodel.home.HomeViewModel;
import bestprice.BestPriceViewModel;
import cart.CartRepository;
import qp.CategoryProductListViewModel;
import dynamic.list.AlgoliaDynamicListViewModel;
import jalrefen.base.DynamicPageBaseViewModel;
import jalrefen.repository.DynamicRepository;
import generics.productdetails.GenericProductDetailsViewModel;
import insurance.viewmodel.InsuranceViewModel;
import pelvolia.dynamic.productlist.ProductDynamicListViewModel;
import productdetails.repository.ProductDetailsRepository;
import productlist.ProductListRepository;
import search.viewmodel.SearchViewModel;
import shop.category.ShopByCategoryViewModel;
import selsario.viewmodel.CartNfmViewModel;
import selsario.viewmodel.MedicineCartViewModel;
import wishlist.WishListHelper;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

/**
 * All state lives in static fields that are set up when the class is initialized. Calling
 * module(...) runs each declaration function immediately, so every definition is registered once
 * per class load, and every later caller receives these same Module objects.
 */
public final class AppModules {

    /**
     * The first argument is the module's createdAtStart flag. Because it is false,
     * get_createdAtStart() reports false inside CommonModule, so none of its singletons is queued
     * for eager creation and each is built lazily on its first lookup.
     */
    private static final Module appCommonModule = ModuleDSLKt.module(
            false,
            CommonModule.INSTANCE
    );

    /**
     * The same lazy setting applies to the network singletons. The ProductApi and JioAdsHelper
     * factories are not affected by the flag, because a factory never caches an instance that
     * could be created ahead of time.
     */
    private static final Module networkModule = ModuleDSLKt.module(
            false,
            NetworkModule.INSTANCE
    );

    /**
     * Every definition in ViewModelModule is a factory, so the false flag changes nothing in this
     * module; the flag only matters for singleton definitions.
     */
    private static final Module viewModels = ModuleDSLKt.module(
            false,
            ViewModelModule.INSTANCE
    );

    /**
     * Because createdAtStart is false, Room.databaseBuilder does not run when the container
     * starts. It runs on the first lookup of NetmedsDatabase or of any DAO that reaches it.
     */
    private static final Module databaseModule = ModuleDSLKt.module(
            false,
            DatabaseModule.INSTANCE
    );

    /**
     * The order of this list does not decide resolution, because a definition looks up its
     * dependencies only when it runs, and by then every loaded module has been indexed. For
     * example, AccountViewModel in the third entry needs SearchHistoryDao from the fourth entry,
     * listed after it. This still works as long as both modules are in the container when the view
     * model is first requested.
     */
    private static final List<Module> appModules = CollectionsKt.listOf(
            appCommonModule,
            networkModule,
            viewModels,
            databaseModule
    );

    /**
     * Returns the one list built during class initialization, so every caller receives the same
     * Module objects rather than new copies with new definition instances.
     */
    public static final List<Module> getAppModules() {
        return appModules;
    }

    /**
     * A Kotlin function object of arity one that module(...) calls with the new Module. The shared
     * INSTANCE holds no state, so the declaration code runs only as often as module(...) is called
     * with it, and this class does that once.
     */
    private static final class CommonModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final CommonModule INSTANCE = new CommonModule();

        CommonModule() {
            // The value passed to Lambda's constructor is the function's arity: one, for the
            // Module argument.
            super(1);
        }

        @Override
        public Unit invoke(Module module) {
            // Delegates to declareModule and returns Unit, because a Function1 must return a value
            // even though the declaration only mutates the module.
            declareModule(module);
            return Unit.INSTANCE;
        }

        /**
         * Registers three root-scope singletons. Each registration builds a BeanDefinition, wraps
         * it in a SingleInstanceFactory so that the first resolved instance is cached, indexes it
         * under its primary type, and queues it for eager creation only if the module asks for
         * that.
         */
        public final void declareModule(Module module) {
            // Throws a NullPointerException that names the receiver parameter if the module is
            // null. The check runs before any definition is registered, so a failed call leaves
            // nothing half-registered.
            Intrinsics.checkNotNullParameter(module, "$this$module");

            // One Kind value serves all three definitions here, since none of them is a factory.
            Kind kind = Kind.Singleton;

            CommonStoreDefinition commonStore =
                    CommonStoreDefinition.INSTANCE;
            // The BeanDefinition arguments are, in order: the scope the definition lives in
            // (root), the primary type used for lookup, no qualifier, the function that builds the
            // instance, its kind, and an empty list of secondary types. With no secondary types, a
            // lookup must ask for WishListHelper itself; asking for a supertype or an implemented
            // interface would not find this definition.
            SingleInstanceFactory<?> commonStoreFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(WishListHelper.class),
                            null,
                            commonStore,
                            kind,
                            CollectionsKt.emptyList()
                    )
            );
            // Adds the mapping from the primary type, null qualifier and root scope to this
            // factory. Without this call the definition would exist, but no get could reach it.
            module.indexPrimaryType(commonStoreFactory);
            // Always false here because the module was created with createdAtStart false, so this
            // branch is skipped and the helper is built on its first lookup.
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(commonStoreFactory);
            }
            new Pair<>(module, commonStoreFactory);

            CommonUseCaseDefinition commonUseCase =
                    CommonUseCaseDefinition.INSTANCE;
            // HomeAnalyticsTracker is a singleton, so its five collaborators are resolved once,
            // when the first holder requests it. They stay fixed for as long as the container
            // keeps the instance.
            SingleInstanceFactory<?> commonUseCaseFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(HomeAnalyticsTracker.class),
                            null,
                            commonUseCase,
                            kind,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(commonUseCaseFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(commonUseCaseFactory);
            }
            new Pair<>(module, commonUseCaseFactory);

            CommonRepositoryDefinition commonRepository =
                    CommonRepositoryDefinition.INSTANCE;
            // StoriesHelper is registered the same way. Its definition object has a name unrelated
            // to the type it builds, so search for the class literal, not the definition name,
            // when tracing who provides a type.
            SingleInstanceFactory<?> commonRepositoryFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(StoriesHelper.class),
                            null,
                            commonRepository,
                            kind,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(commonRepositoryFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(commonRepositoryFactory);
            }
            new Pair<>(module, commonRepositoryFactory);
        }

        /**
         * Builds WishListHelper from the WishListRepository singleton, which is declared in the network
         * module. This cross-module dependency only works if the network module is loaded by the
         * time the first WishListHelper is requested; otherwise get throws.
         */
        private static final class CommonStoreDefinition extends Lambda<WishListHelper> implements Function2<Scope, ParametersHolder, WishListHelper> {
            /**
             * Stateless definition object. One shared instance is enough because all inputs arrive
             * through invoke.
             */
            public static final CommonStoreDefinition INSTANCE = new CommonStoreDefinition();

            CommonStoreDefinition() {
                super(2);
            }

            @Override
            public final WishListHelper invoke(Scope scope, ParametersHolder params) {
                // These checks fail fast with a NullPointerException naming the parameter if the
                // container passes null. The parameters holder is never read after this point.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                // With a null qualifier and null parameters, this resolves the single unqualified
                // WishListRepository definition. Because that definition is a singleton, the helper
                // holds the same WishListRepository that every other holder receives.
                WishListRepository api =
                        scope.get(Reflection.getOrCreateKotlinClass(WishListRepository.class), null, null);

                // Built once per container because this definition is a singleton; every later
                // WishListHelper lookup returns this same object.
                return new WishListHelper(api);
            }
        }


        /**
         * Builds HomeAnalyticsTracker from five collaborators. None of them is declared in the
         * four modules of this class, so each must come from another module loaded into the same
         * container, or the first lookup of the tracker throws.
         */
        private static final class CommonUseCaseDefinition extends Lambda<HomeAnalyticsTracker> implements Function2<Scope, ParametersHolder, HomeAnalyticsTracker> {
            public static final CommonUseCaseDefinition INSTANCE = new CommonUseCaseDefinition();

            CommonUseCaseDefinition() {
                super(2);
            }

            @Override
            public final HomeAnalyticsTracker invoke(Scope scope, ParametersHolder params) {
                // Checks the container's arguments for null only. Nothing in the parameters holder
                // is used, so callers need not pass parameters.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                // Arguments are evaluated left to right, so MedicineCartHelper is resolved first.
                // If a later lookup fails, for example the one for WebEngageHelper, the earlier
                // collaborators may already have been created and cached by their own definitions,
                // while the tracker itself is never built and will be attempted again on the next
                // lookup.
                return new HomeAnalyticsTracker(
                        (MedicineCartHelper) scope.get(
                                Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), null, null),
                        (AnalyticsLogger) scope.get(
                                Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (WebEngageHelper) scope.get(
                                Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, null),
                        (CommonUtils) scope.get(
                                Reflection.getOrCreateKotlinClass(CommonUtils.class), null, null),
                        (DiagnosticsHelper) scope.get(
                                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null)
                );
            }
        }


        /**
         * Builds StoriesHelper from NetmedsPreferences. HomeViewModel and DynamicPageBaseViewModel
         * both receive this one singleton, so any state it keeps is shared by every instance of
         * those view models.
         */
        private static final class CommonRepositoryDefinition extends Lambda<StoriesHelper> implements Function2<Scope, ParametersHolder, StoriesHelper> {
            /**
             * Stateless and shared, like the other definition objects. Repeated lookups go through
             * the SingleInstanceFactory cache, not through this object.
             */
            public static final CommonRepositoryDefinition INSTANCE = new CommonRepositoryDefinition();

            CommonRepositoryDefinition() {
                super(2);
            }

            @Override
            public final StoriesHelper invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                // The only dependency. NetmedsPreferences is declared by none of the four modules
                // here, so a container without it cannot build StoriesHelper.
                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                // Runs at most once per container, so the helper keeps whatever NetmedsPreferences
                // instance was resolved at its first lookup.
                return new StoriesHelper(prefs);
            }
        }
    }

    /**
     * Registers the Room database and three DAOs as singletons. Each DAO definition reaches the
     * database through a lookup, so the first DAO request also builds the database, and every DAO
     * comes from that one database instance.
     */
    private static final class DatabaseModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final DatabaseModule INSTANCE = new DatabaseModule();

        DatabaseModule() {
            super(1);
        }

        @Override
        public Unit invoke(Module module) {
            declareModule(module);
            return Unit.INSTANCE;
        }

        public final void declareModule(Module module) {
            Intrinsics.checkNotNullParameter(module, "$this$module");

            // All four database definitions use the singleton kind, and that is what keeps a
            // single database instance behind every DAO.
            Kind kind = Kind.Singleton;

            // 1️⃣ Database
            AppDatabaseDefinition appDatabase =
                    AppDatabaseDefinition.INSTANCE;
            // A singleton, so the app holds one Room database object. A factory here would build a
            // new database object, with its own open helper, on every lookup, and each DAO would
            // point at a different one.
            SingleInstanceFactory<?> appDatabaseFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(NetmedsDatabase.class),
                            null,
                            appDatabase,
                            kind,
                            CollectionsKt.emptyList()
                    )
            );
            // Indexes the database under NetmedsDatabase with no qualifier, which is exactly the
            // key the three DAO definitions below ask for.
            module.indexPrimaryType(appDatabaseFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(appDatabaseFactory);
            }
            new Pair<>(module, appDatabaseFactory);

            // 2️⃣ Notification Dao
            DatabaseAccessDefinition databaseAccess =
                    DatabaseAccessDefinition.INSTANCE;
            // A singleton, so the notification DAO is taken from the database once and then reused
            // by AccountViewModel and NotificationViewModel.
            SingleInstanceFactory<?> databaseAccessFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(NotificationHistoryDao.class),
                            null,
                            databaseAccess,
                            kind,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(databaseAccessFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(databaseAccessFactory);
            }
            new Pair<>(module, databaseAccessFactory);

            // 3️⃣ Search History Dao
            DatabaseDaoDefinition databaseDao =
                    DatabaseDaoDefinition.INSTANCE;
            // The same SearchHistoryDao instance ends up in AccountViewModel, SearchViewModel and
            // MedicineCartViewModel.
            SingleInstanceFactory<?> databaseDaoFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(SearchHistoryDao.class),
                            null,
                            databaseDao,
                            kind,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(databaseDaoFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(databaseDaoFactory);
            }
            new Pair<>(module, databaseDaoFactory);

            // 4️⃣ Recent Search Dao
            DatabaseEntityDefinition databaseEntity =
                    DatabaseEntityDefinition.INSTANCE;
            // Among the definitions in this class, only SearchViewModel resolves RecentSearchDao.
            SingleInstanceFactory<?> databaseEntityFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(RecentSearchDao.class),
                            null,
                            databaseEntity,
                            kind,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(databaseEntityFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(databaseEntityFactory);
            }
            new Pair<>(module, databaseEntityFactory);
        }


        /**
         * Holds the only code in these modules that creates the Room database. Every DAO
         * definition goes through the singleton it backs.
         */
        private static final class AppDatabaseDefinition extends Lambda<NetmedsDatabase> implements Function2<Scope, ParametersHolder, NetmedsDatabase> {
            public static final AppDatabaseDefinition INSTANCE = new AppDatabaseDefinition();

            AppDatabaseDefinition() {
                super(2);
            }

            @Override
            public final NetmedsDatabase invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                // androidContext(scope) reads the Android Context registered with the Koin
                // container and throws if none was set when the container started. The database is
                // stored under the name app.db. allowMainThreadQueries turns off Room's check that
                // rejects queries on the main thread. fallbackToDestructiveMigration lets Room
                // drop and recreate the tables, discarding their rows, when the schema version
                // changes without a matching migration.
                return (NetmedsDatabase) Room.databaseBuilder(
                        ModuleExtKt.androidContext(scope),
                        NetmedsDatabase.class,
                        "app.db"
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build();
            }
        }


        private static final class DatabaseAccessDefinition extends Lambda<NotificationHistoryDao> implements Function2<Scope, ParametersHolder, NotificationHistoryDao> {
            public static final DatabaseAccessDefinition INSTANCE = new DatabaseAccessDefinition();

            DatabaseAccessDefinition() {
                super(2);
            }

            @Override
            public final NotificationHistoryDao invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                // Resolves the database singleton, building it if this is the first
                // database-related lookup. The other DAO definitions then reuse the cached
                // instance.
                NetmedsDatabase db =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsDatabase.class), null, null);

                // Runs once because this definition is a singleton, so later
                // NotificationHistoryDao lookups do not call back into the database object.
                return db.notificationHistoryDao();
            }
        }



        private static final class DatabaseDaoDefinition extends Lambda<SearchHistoryDao> implements Function2<Scope, ParametersHolder, SearchHistoryDao> {
            public static final DatabaseDaoDefinition INSTANCE = new DatabaseDaoDefinition();

            DatabaseDaoDefinition() {
                super(2);
            }

            @Override
            public final SearchHistoryDao invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                // Same database key as the other DAO definitions, so the search-history DAO shares
                // the database instance with the notification DAO.
                NetmedsDatabase db =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsDatabase.class), null, null);

                return db.searchHistoryDao();
            }
        }


        private static final class DatabaseEntityDefinition extends Lambda<RecentSearchDao> implements Function2<Scope, ParametersHolder, RecentSearchDao> {
            public static final DatabaseEntityDefinition INSTANCE = new DatabaseEntityDefinition();

            DatabaseEntityDefinition() {
                super(2);
            }

            @Override
            public final RecentSearchDao invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                NetmedsDatabase db =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsDatabase.class), null, null);

                // The accessor on the database is named differently from the type it returns; this
                // is the object registered under RecentSearchDao.
                return db.recentSearchQueryDao();
            }
        }
    }

    /**
     * Mixes two factories, whose instances depend on parameters the caller supplies, with
     * singletons that form a small tree around MedicineServiceManager. The wish-list, product,
     * product-list, product-details, dynamic and cart repositories all receive the one
     * service-manager instance.
     */
    private static final class NetworkModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final NetworkModule INSTANCE = new NetworkModule();

        NetworkModule() {
            super(1);
        }

        @Override
        public Unit invoke(Module module) {
            declareModule(module);
            return Unit.INSTANCE;
        }

        public final void declareModule(Module module) {
            Intrinsics.checkNotNullParameter(module, "$this$module");

            // Two kinds are needed because ProductApi and JioAdsHelper take per-lookup parameters,
            // while every other definition in this module is shared.
            Kind factory = Kind.Factory;
            Kind singleton = Kind.Singleton;

            // ---------------- ProductApi ----------------
            ApiClientFactory apiServiceFactory =
                    ApiClientFactory.INSTANCE;

            // ProductApi is a factory because each lookup supplies its own base URL and auth flag.
            // A cached singleton would build once and then ignore the parameters of every later
            // lookup.
            FactoryInstanceFactory<?> productApiFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ProductApi.class),
                            null,
                            apiServiceFactory,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            // Factories are indexed the same way but skip the createdAtStart check, since a
            // factory has nothing to create ahead of time.
            module.indexPrimaryType(productApiFactory);
            new Pair<>(module, productApiFactory);

            // ---------------- JioAdsHelper ----------------
            HttpApiFactory jioAdsHelperFactory =
                    HttpApiFactory.INSTANCE;

            // A factory, not a singleton, so a helper built around one caller's Context is never
            // handed to another caller that looks up JioAdsHelper.
            FactoryInstanceFactory<?> jioAdsInstanceFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(JioAdsHelper.class),
                            null,
                            jioAdsHelperFactory,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(jioAdsInstanceFactory);
            new Pair<>(module, jioAdsInstanceFactory);

            // ---------------- MedicineServiceManager ----------------
            HttpClientDefinition httpClient =
                    HttpClientDefinition.INSTANCE;

            // The central singleton. Every repository in this module, and several view models,
            // receive this one object, so whatever state it keeps is shared by all of them.
            SingleInstanceFactory<?> serviceManagerFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(MedicineServiceManager.class),
                            null,
                            httpClient,
                            singleton,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(serviceManagerFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(serviceManagerFactory);
            }
            new Pair<>(module, serviceManagerFactory);

            // ---------------- ProductDetailsRepository ----------------
            NetworkRepositoryDefinition networkRepository =
                    NetworkRepositoryDefinition.INSTANCE;

            // Besides the shared service manager and preferences, this repository needs
            // BaseApiServiceManager, which none of the four modules declares.
            SingleInstanceFactory<?> productDetailsFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ProductDetailsRepository.class),
                            null,
                            networkRepository,
                            singleton,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(productDetailsFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(productDetailsFactory);
            }
            new Pair<>(module, productDetailsFactory);

            // ---------------- WishListRepository ----------------
            ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
            // Despite the local variable's name, this registers the WishListRepository singleton.
            SingleInstanceFactory<?> accreditationFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(WishListRepository.class),
                            null,
                            serviceDefinition,
                            singleton,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(accreditationFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(accreditationFactory);
            }
            new Pair<>(module, accreditationFactory);

            // ---------------- ProductRepository ----------------
            InterceptorDefinition getInterceptor = InterceptorDefinition.INSTANCE;
            // Registers ProductRepository. AllOfferViewModel, OfferDetailsViewModel and
            // NotificationViewModel all receive this one instance.
            SingleInstanceFactory<?> productRepositoryFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ProductRepository.class),
                            null,
                            getInterceptor,
                            singleton,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(productRepositoryFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(productRepositoryFactory);
            }
            new Pair<>(module, productRepositoryFactory);

            // ---------------- DynamicRepository ----------------
            AuthRepositoryDefinition dynamicRepository = AuthRepositoryDefinition.INSTANCE;
            // Registers DynamicRepository as a singleton. HomeViewModel, DynamicPageBaseViewModel,
            // ProductDynamicListViewModel and AlgoliaDynamicListViewModel all receive it, so any
            // state it keeps is visible across those view models.
            SingleInstanceFactory<?> dynamicRepositoryFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(DynamicRepository.class),
                            null,
                            dynamicRepository,
                            singleton,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(dynamicRepositoryFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(dynamicRepositoryFactory);
            }
            new Pair<>(module, dynamicRepositoryFactory);

            RemoteDataSourceDefinition remoteDataSource =
                    RemoteDataSourceDefinition.INSTANCE;
            // MedicineCartRepository is shared by MedicineCartViewModel and CartNfmViewModel.
            // MedicineCartViewModel also resolves CartRepository, a separate type that none of
            // these modules declares.
            SingleInstanceFactory<?> cartRepositoryFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(MedicineCartRepository.class),
                            null,
                            remoteDataSource,
                            singleton,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(cartRepositoryFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(cartRepositoryFactory);
            }
            new Pair<>(module, cartRepositoryFactory);

            // ---------------- ProductListRepository ----------------
            ApiDataSourceDefinition apiDataSource =
                    ApiDataSourceDefinition.INSTANCE;
            // ProductListRepository is shared by SearchViewModel, ProductListViewModel and
            // CategoryProductListViewModel.
            SingleInstanceFactory<?> productListFactory = new SingleInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ProductListRepository.class),
                            null,
                            apiDataSource,
                            singleton,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(productListFactory);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(productListFactory);
            }
            new Pair<>(module, productListFactory);
        }


        /**
         * Reads two positional parameters from the lookup and hands them, together with the
         * container's ServiceFactory, to ApiServiceFactory.createService.
         */
        private static final class ApiClientFactory extends Lambda<ProductApi>
                implements Function2<Scope, ParametersHolder, ProductApi> {

            public static final ApiClientFactory INSTANCE = new ApiClientFactory();

            ApiClientFactory() {
                super(2);
            }

            @Override
            public final ProductApi invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                // The string only names the parameter in the exception message. Unlike the
                // singleton definitions, this one does read the holder after the check.
                Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");

                // Position 0 must hold the base URL. A lookup made without parameters makes
                // elementAt throw, and a non-String value at this position fails the cast.
                String baseUrl =
                        (String) params.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));

                // Position 1 is the auth flag, unboxed into a primitive, so a null at this
                // position throws a NullPointerException. For example, parametersOf(url, true)
                // gives baseUrl = url and useAuth = true, while parametersOf(true, url) fails at
                // the String cast above.
                boolean useAuth =
                        (Boolean) params.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class));

                // Resolved again on every build because this definition is a factory. Whether
                // every ProductApi gets the same ServiceFactory depends on how ServiceFactory
                // itself is declared.
                ServiceFactory serviceFactory =
                        scope.get(Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null);

                // Each call creates a new service, even when the URL and flag are identical, so a
                // caller that wants reuse has to keep its own reference.
                return ApiServiceFactory.createService(
                        serviceFactory,
                        baseUrl,
                        useAuth
                );
            }
        }


        /**
         * Builds a new helper on every request from the caller's Context and the shared
         * NetmedsPreferences.
         */
        private static final class HttpApiFactory extends Lambda<JioAdsHelper> implements Function2<Scope, ParametersHolder, JioAdsHelper> {
            public static final HttpApiFactory INSTANCE = new HttpApiFactory();

            HttpApiFactory() {
                super(2);
            }

            @Override
            public final JioAdsHelper invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");

                // Position 0 must be a Context. A lookup without parameters fails at elementAt
                // before NetmedsPreferences is resolved.
                Context context = (Context) params.elementAt(0, Reflection.getOrCreateKotlinClass(Context.class));

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                return new JioAdsHelper(context, prefs);
            }
        }


        /**
         * Builds MedicineServiceManager from NetmedsPreferences alone. Its first get fixes the
         * instance that all later gets return.
         */
        private static final class HttpClientDefinition extends Lambda<MedicineServiceManager> implements Function2<Scope, ParametersHolder, MedicineServiceManager> {
            public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

            HttpClientDefinition() {
                super(2);
            }

            @Override
            public final MedicineServiceManager invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                // NetmedsPreferences is the only input, so resolving MedicineServiceManager never
                // pulls in any other definition.
                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                return new MedicineServiceManager(prefs);
            }
        }


        /**
         * Resolving this repository forces MedicineServiceManager into existence first, if nothing
         * has requested it yet.
         */
        private static final class NetworkRepositoryDefinition extends Lambda<ProductDetailsRepository> implements Function2<Scope, ParametersHolder, ProductDetailsRepository> {
            public static final NetworkRepositoryDefinition INSTANCE = new NetworkRepositoryDefinition();

            NetworkRepositoryDefinition() {
                super(2);
            }

            @Override
            public final ProductDetailsRepository invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                // This get may be the call that first builds MedicineServiceManager. In that case
                // the service manager's own NetmedsPreferences lookup runs inside this one, before
                // BaseApiServiceManager is resolved.
                MedicineServiceManager httpNetworkManager =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineServiceManager.class), null, null);

                BaseApiServiceManager baseApiServiceManager =
                        scope.get(Reflection.getOrCreateKotlinClass(BaseApiServiceManager.class), null, null);

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                return new ProductDetailsRepository(
                        httpNetworkManager,
                        baseApiServiceManager,
                        prefs
                );
            }
        }


        /**
         * Builds WishListRepository around the shared service manager. The common module's
         * WishListHelper depends on this singleton.
         */
        private static final class ServiceDefinition extends Lambda<WishListRepository> implements Function2<Scope, ParametersHolder, WishListRepository> {
            public static final ServiceDefinition INSTANCE = new ServiceDefinition();

            ServiceDefinition() {
                super(2);
            }

            @Override
            public final WishListRepository invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                // Returns the cached service manager after its first build, so the wish-list
                // repository shares it with every other repository here.
                MedicineServiceManager client =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineServiceManager.class), null, null);

                return new WishListRepository(client);
            }
        }


        /**
         * Despite its name, this definition builds ProductRepository around the shared
         * MedicineServiceManager and nothing else.
         */
        private static final class InterceptorDefinition extends Lambda<ProductRepository> implements Function2<Scope, ParametersHolder, ProductRepository> {
            public static final InterceptorDefinition INSTANCE = new InterceptorDefinition();

            InterceptorDefinition() {
                super(2);
            }

            @Override
            public final ProductRepository invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                MedicineServiceManager client =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineServiceManager.class), null, null);

                return new ProductRepository(client);
            }
        }


        /**
         * Builds DynamicRepository. Despite the definition's name, the only things resolved are
         * preferences, the shared service manager and CommonUtils.
         */
        private static final class AuthRepositoryDefinition extends Lambda<DynamicRepository>
                implements Function2<Scope, ParametersHolder, DynamicRepository> {

            public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

            AuthRepositoryDefinition() {
                super(2);
            }

            @Override
            public final DynamicRepository invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                // The three lookups run in this order, so the first DynamicRepository request can
                // also create MedicineServiceManager between the preferences and CommonUtils
                // lookups.
                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                MedicineServiceManager httpClient =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineServiceManager.class), null, null);

                CommonUtils commonUtils =
                        scope.get(Reflection.getOrCreateKotlinClass(CommonUtils.class), null, null);

                return new DynamicRepository(
                        prefs,
                        httpClient,
                        commonUtils
                );
            }
        }


        /**
         * Builds MedicineCartRepository by passing the shared service manager straight into the
         * constructor, with no other inputs.
         */
        private static final class RemoteDataSourceDefinition extends Lambda<MedicineCartRepository>
                implements Function2<Scope, ParametersHolder, MedicineCartRepository> {

            public static final RemoteDataSourceDefinition INSTANCE = new RemoteDataSourceDefinition();

            RemoteDataSourceDefinition() {
                super(2);
            }

            @Override
            public final MedicineCartRepository invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                return new MedicineCartRepository(
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineServiceManager.class), null, null)
                );
            }
        }


        /**
         * Same shape as the cart definition above: the shared service manager is the only input.
         */
        private static final class ApiDataSourceDefinition extends Lambda<ProductListRepository>
                implements Function2<Scope, ParametersHolder, ProductListRepository> {

            public static final ApiDataSourceDefinition INSTANCE = new ApiDataSourceDefinition();

            ApiDataSourceDefinition() {
                super(2);
            }

            @Override
            public final ProductListRepository invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");

                return new ProductListRepository(
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineServiceManager.class), null, null)
                );
            }
        }
    }

    /**
     * Registers every view model as a factory, so the container builds a new object on each lookup
     * and keeps none itself. The view models pull singleton repositories, DAOs and helpers, so
     * separate view model instances still share those collaborators.
     */
    private static final class ViewModelModule extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final ViewModelModule INSTANCE = new ViewModelModule();

        ViewModelModule() {
            super(1);
        }

        @Override
        public Unit invoke(Module module) {
            declareModule(module);
            return Unit.INSTANCE;
        }

        public final void declareModule(Module module) {
            Intrinsics.checkNotNullParameter(module, "$this$module");

            // One factory kind covers every registration in this module.
            Kind factory = Kind.Factory;

            // 1️⃣ AccountViewModel
            AccountViewModelDefinition accountViewModel =
                    AccountViewModelDefinition.INSTANCE;
            // Only the primary type is indexed, so this definition answers only lookups for
            // AccountViewModel itself, not for any supertype.
            FactoryInstanceFactory<?> accountFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                            null,
                            accountViewModel,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            // Factory registrations skip the createdAtStart check used for singletons; nothing is
            // queued for eager creation.
            module.indexPrimaryType(accountFactory);
            new Pair<>(module, accountFactory);

            // 2️⃣ ProductDetailViewModel
            ProductDetailViewModelDefinition productDetailViewModel =
                    ProductDetailViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> productDetailFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class),
                            null,
                            productDetailViewModel,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(productDetailFactory);
            new Pair<>(module, productDetailFactory);

            // 3️⃣ AllOfferViewModel
            AllOfferViewModelDefinition allOffer =
                    AllOfferViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> allOfferFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(AllOfferViewModel.class),
                            null,
                            allOffer,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(allOfferFactory);
            new Pair<>(module, allOfferFactory);

            // 4️⃣ OfferDetailsViewModel
            OfferDetailsViewModelDefinition offerDetails =
                    OfferDetailsViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> offerDetailsFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(OfferDetailsViewModel.class),
                            null,
                            offerDetails,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(offerDetailsFactory);
            new Pair<>(module, offerDetailsFactory);

            // 5️⃣ NotificationViewModel
            NotificationViewModelDefinition notification =
                    NotificationViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> notificationFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
                            null,
                            notification,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(notificationFactory);
            new Pair<>(module, notificationFactory);

            // 6️⃣ GenericProductDetailsViewModel
            GenericProductDetailsViewModelDefinition genericProductDetails =
                    GenericProductDetailsViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> genericProductDetailsFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(GenericProductDetailsViewModel.class),
                            null,
                            genericProductDetails,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(genericProductDetailsFactory);
            new Pair<>(module, genericProductDetailsFactory);

            // 7️⃣ HomeViewModel
            HomeViewModelDefinition home =
                    HomeViewModelDefinition.INSTANCE;
            // HomeViewModel draws on two singletons it shares with DynamicPageBaseViewModel, so
            // both view models see the same DynamicRepository and StoriesHelper.
            FactoryInstanceFactory<?> homeFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                            null,
                            home,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(homeFactory);
            new Pair<>(module, homeFactory);

            // 8️⃣ DynamicPageBaseViewModel
            DynamicPageBaseViewModelDefinition dynamicPageBase =
                    DynamicPageBaseViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> dynamicPageBaseFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(DynamicPageBaseViewModel.class),
                            null,
                            dynamicPageBase,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(dynamicPageBaseFactory);
            new Pair<>(module, dynamicPageBaseFactory);

            // 9️⃣ SearchViewModel
            SearchViewModelDefinition search =
                    SearchViewModelDefinition.INSTANCE;
            // SearchViewModel pulls from the database module, the network module and outside types
            // at once. One lookup can therefore trigger creation of the database, the service
            // manager and two repositories.
            FactoryInstanceFactory<?> searchFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                            null,
                            search,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(searchFactory);
            new Pair<>(module, searchFactory);

            // 🔟 SplitShipmentViewModel
            SplitShipmentViewModelDefinition splitShipment =
                    SplitShipmentViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> splitShipmentFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(SplitShipmentViewModel.class),
                            null,
                            splitShipment,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(splitShipmentFactory);
            new Pair<>(module, splitShipmentFactory);

            ShopByCategoryViewModelDefinition shopByCategory =
                    ShopByCategoryViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> shopByCategoryFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ShopByCategoryViewModel.class),
                            null,
                            shopByCategory,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(shopByCategoryFactory);
            new Pair<>(module, shopByCategoryFactory);

            ProductDynamicListViewModelDefinition productDynamicList =
                    ProductDynamicListViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> productDynamicListFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ProductDynamicListViewModel.class),
                            null,
                            productDynamicList,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(productDynamicListFactory);
            new Pair<>(module, productDynamicListFactory);

            EditProfileViewModelDefinition editProfile =
                    EditProfileViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> editProfileFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(EditProfileViewModel.class),
                            null,
                            editProfile,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(editProfileFactory);
            new Pair<>(module, editProfileFactory);

            MedicineCartViewModelDefinition medicineCart =
                    MedicineCartViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> medicineCartFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(MedicineCartViewModel.class),
                            null,
                            medicineCart,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(medicineCartFactory);
            new Pair<>(module, medicineCartFactory);

            AlgoliaDynamicListViewModelDefinition algoliaDynamicList =
                    AlgoliaDynamicListViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> algoliaDynamicListFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(AlgoliaDynamicListViewModel.class),
                            null,
                            algoliaDynamicList,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(algoliaDynamicListFactory);
            new Pair<>(module, algoliaDynamicListFactory);

            ProductListViewModelDefinition productList =
                    ProductListViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> productListFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ProductListViewModel.class),
                            null,
                            productList,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(productListFactory);
            new Pair<>(module, productListFactory);

            CategoryProductListViewModelDefinition categoryProductList =
                    CategoryProductListViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> categoryProductListFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(CategoryProductListViewModel.class),
                            null,
                            categoryProductList,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(categoryProductListFactory);
            new Pair<>(module, categoryProductListFactory);

            OrderDetailIssuesViewModelDefinition orderDetailIssues =
                    OrderDetailIssuesViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> orderDetailIssuesFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(OrderDetailIssuesViewModel.class),
                            null,
                            orderDetailIssues,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(orderDetailIssuesFactory);
            new Pair<>(module, orderDetailIssuesFactory);

            DrateRixViewModelDefinition drateRix =
                    DrateRixViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> drateRixFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(DrateRixViewModel.class),
                            null,
                            drateRix,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(drateRixFactory);
            new Pair<>(module, drateRixFactory);

            CartNfmViewModelDefinition cartNfm =
                    CartNfmViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> cartNfmFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(CartNfmViewModel.class),
                            null,
                            cartNfm,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(cartNfmFactory);
            new Pair<>(module, cartNfmFactory);


            BestPriceViewModelDefinition bestPrice =
                    BestPriceViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> bestPriceFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(BestPriceViewModel.class),
                            null,
                            bestPrice,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(bestPriceFactory);
            new Pair<>(module, bestPriceFactory);

            CouponLadderViewModelDefinition couponLadder =
                    CouponLadderViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> couponLadderFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(CouponLadderViewModel.class),
                            null,
                            couponLadder,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(couponLadderFactory);
            new Pair<>(module, couponLadderFactory);

            InsuranceViewModelDefinition insurance =
                    InsuranceViewModelDefinition.INSTANCE;
            FactoryInstanceFactory<?> insuranceFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(InsuranceViewModel.class),
                            null,
                            insurance,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(insuranceFactory);
            new Pair<>(module, insuranceFactory);

            PaymentProcessViewModelDefinition paymentProcess =
                    PaymentProcessViewModelDefinition.INSTANCE;
            // Two classes share the simple name PaymentViewModel. The fully qualified class
            // literals give them distinct keys (app.payment2 here, app.ordersuccess below), so a
            // lookup must use the right package to reach the right definition.
            FactoryInstanceFactory<?> paymentProcessFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(app.payment2.PaymentViewModel.class),
                            null,
                            paymentProcess,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(paymentProcessFactory);
            new Pair<>(module, paymentProcessFactory);

            PaymentViewModelDefinition payment =
                    PaymentViewModelDefinition.INSTANCE;
            // This key is app.ordersuccess.PaymentViewModel, whose definition needs only the
            // Application.
            FactoryInstanceFactory<?> paymentFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(app.ordersuccess.PaymentViewModel.class),
                            null,
                            payment,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(paymentFactory);
            new Pair<>(module, paymentFactory);

            JioPaymentViewModelDefinition jioPayment =
                    JioPaymentViewModelDefinition.INSTANCE;
            // The heaviest of the payment registrations; each lookup resolves seven collaborators.
            FactoryInstanceFactory<?> jioPaymentFactory = new FactoryInstanceFactory<>(
                    new BeanDefinition<>(
                            ScopeRegistry.Companion.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(app.ordersuccess.JioPaymentViewModel.class),
                            null,
                            jioPayment,
                            factory,
                            CollectionsKt.emptyList()
                    )
            );
            module.indexPrimaryType(jioPaymentFactory);
            new Pair<>(module, jioPaymentFactory);
        }


        /**
         * The payment screens' view models (PaymentActivity, JioPaymentActivity): the payment process,
         * the payment screen and the Jio payment screen.
         */
        private static final class PaymentProcessViewModelDefinition extends Lambda<app.payment2.PaymentViewModel>
                implements Function2<Scope, ParametersHolder, app.payment2.PaymentViewModel> {

            public static final PaymentProcessViewModelDefinition INSTANCE = new PaymentProcessViewModelDefinition();

            PaymentProcessViewModelDefinition() {
                super(2);
            }

            /**
             * The parameters holder is not read, so this view model is built the same way whatever
             * parameters the caller passes.
             */
            @Override
            public final app.payment2.PaymentViewModel invoke(Scope scope, ParametersHolder params) {
                // The Application is resolved from the container by type.
                // DiagnosticsPaymentRepository is declared by none of the four modules here, so a
                // container without it fails this lookup.
                return new app.payment2.PaymentViewModel(
                        scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(diagnostics.payment.DiagnosticsPaymentRepository.class), null, null));
            }
        }

        private static final class PaymentViewModelDefinition extends Lambda<app.ordersuccess.PaymentViewModel>
                implements Function2<Scope, ParametersHolder, app.ordersuccess.PaymentViewModel> {

            public static final PaymentViewModelDefinition INSTANCE = new PaymentViewModelDefinition();

            PaymentViewModelDefinition() {
                super(2);
            }

            @Override
            public final app.ordersuccess.PaymentViewModel invoke(Scope scope, ParametersHolder params) {
                // The only constructor input is the Application, resolved from the container on
                // every build.
                return new app.ordersuccess.PaymentViewModel(
                        scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
            }
        }

        private static final class JioPaymentViewModelDefinition extends Lambda<app.ordersuccess.JioPaymentViewModel>
                implements Function2<Scope, ParametersHolder, app.ordersuccess.JioPaymentViewModel> {

            public static final JioPaymentViewModelDefinition INSTANCE = new JioPaymentViewModelDefinition();

            JioPaymentViewModelDefinition() {
                super(2);
            }

            @Override
            public final app.ordersuccess.JioPaymentViewModel invoke(Scope scope, ParametersHolder params) {
                // The seven lookups run in argument order on every build, because this definition
                // is a factory. If one of them fails, the view model is not created, and the next
                // lookup starts again from the Application.
                return new app.ordersuccess.JioPaymentViewModel(
                        scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(diagnostics.payment.DiagnosticsPaymentRepository.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null),
                        scope.get(Reflection.getOrCreateKotlinClass(repository.DiagnosticsRepository.class), null, null));
            }
        }

        private static final class AccountViewModelDefinition extends Lambda<AccountViewModel>
                implements Function2<Scope, ParametersHolder, AccountViewModel> {

            public static final AccountViewModelDefinition INSTANCE = new AccountViewModelDefinition();

            AccountViewModelDefinition() {
                super(2);
            }

            /**
             * Like the other view model definitions that check their inputs, this one never reads
             * the parameters holder.
             */
            @Override
            public final AccountViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // The Application comes from the container, not from a parameter, so it is the one
                // registered when the container started.
                Application app =
                        scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);

                // Both DAOs are singletons from the database module. Resolving the first one
                // builds the Room database if nothing has done so yet.
                SearchHistoryDao dao =
                        scope.get(Reflection.getOrCreateKotlinClass(SearchHistoryDao.class), null, null);

                NotificationHistoryDao notificationDao =
                        scope.get(Reflection.getOrCreateKotlinClass(NotificationHistoryDao.class), null, null);

                WebEngageHelper webEngageHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, null);

                AnalyticsTracker tracker =
                        scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);

                // Arguments are passed in the order they were resolved. Each AccountViewModel
                // shares its DAOs and helpers with every other holder of those singletons.
                return new AccountViewModel(
                        app,
                        dao,
                        notificationDao,
                        webEngageHelper,
                        tracker
                );
            }
        }


        private static final class ProductDetailViewModelDefinition extends Lambda<ProductDetailViewModel>
                implements Function2<Scope, ParametersHolder, ProductDetailViewModel> {

            public static final ProductDetailViewModelDefinition INSTANCE = new ProductDetailViewModelDefinition();

            ProductDetailViewModelDefinition() {
                super(2);
            }

            @Override
            public final ProductDetailViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // After its first build this returns the cached ProductDetailsRepository, so every
                // ProductDetailViewModel, and SearchViewModel, share one repository.
                ProductDetailsRepository repo =
                        scope.get(Reflection.getOrCreateKotlinClass(ProductDetailsRepository.class), null, null);

                MedicineCartHelper cartHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), null, null);

                CommonUtils commonUtils =
                        scope.get(Reflection.getOrCreateKotlinClass(CommonUtils.class), null, null);

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                AnalyticsLogger logger =
                        scope.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);

                return new ProductDetailViewModel(
                        repo,
                        cartHelper,
                        commonUtils,
                        prefs,
                        logger
                );
            }
        }


        private static final class AllOfferViewModelDefinition extends Lambda<AllOfferViewModel>
                implements Function2<Scope, ParametersHolder, AllOfferViewModel> {

            public static final AllOfferViewModelDefinition INSTANCE = new AllOfferViewModelDefinition();

            AllOfferViewModelDefinition() {
                super(2);
            }

            @Override
            public final AllOfferViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // AllOfferViewModel has a single dependency, the shared ProductRepository, so
                // creating one costs no more than one cache lookup once the repository exists.
                ProductRepository productRepository =
                        scope.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);

                return new AllOfferViewModel(productRepository);
            }
        }


        private static final class OfferDetailsViewModelDefinition extends Lambda<OfferDetailsViewModel>
                implements Function2<Scope, ParametersHolder, OfferDetailsViewModel> {

            public static final OfferDetailsViewModelDefinition INSTANCE = new OfferDetailsViewModelDefinition();

            OfferDetailsViewModelDefinition() {
                super(2);
            }

            @Override
            public final OfferDetailsViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Same single dependency as AllOfferViewModel, so both view models share state
                // held in ProductRepository.
                ProductRepository productRepository =
                        scope.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);

                return new OfferDetailsViewModel(productRepository);
            }
        }


        private static final class NotificationViewModelDefinition extends Lambda<NotificationViewModel>
                implements Function2<Scope, ParametersHolder, NotificationViewModel> {

            public static final NotificationViewModelDefinition INSTANCE = new NotificationViewModelDefinition();

            NotificationViewModelDefinition() {
                super(2);
            }

            @Override
            public final NotificationViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Shares ProductRepository with the offer view models and NotificationHistoryDao
                // with AccountViewModel.
                ProductRepository productRepository =
                        scope.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                NotificationHistoryDao dao =
                        scope.get(Reflection.getOrCreateKotlinClass(NotificationHistoryDao.class), null, null);

                return new NotificationViewModel(
                        productRepository,
                        prefs,
                        dao
                );
            }
        }


        private static final class GenericProductDetailsViewModelDefinition extends Lambda<GenericProductDetailsViewModel>
                implements Function2<Scope, ParametersHolder, GenericProductDetailsViewModel> {

            public static final GenericProductDetailsViewModelDefinition INSTANCE = new GenericProductDetailsViewModelDefinition();

            GenericProductDetailsViewModelDefinition() {
                super(2);
            }

            @Override
            public final GenericProductDetailsViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Takes the shared service manager directly, without going through any repository
                // declared here.
                MedicineServiceManager client =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineServiceManager.class), null, null);

                CommonUtils commonUtils =
                        scope.get(Reflection.getOrCreateKotlinClass(CommonUtils.class), null, null);

                return new GenericProductDetailsViewModel(
                        client,
                        commonUtils
                );
            }
        }


        private static final class HomeViewModelDefinition extends Lambda<HomeViewModel>
                implements Function2<Scope, ParametersHolder, HomeViewModel> {

            public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

            HomeViewModelDefinition() {
                super(2);
            }

            @Override
            public final HomeViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // The DynamicRepository singleton, shared with the dynamic-page and dynamic-list
                // view models.
                DynamicRepository dynamicRepository =
                        scope.get(Reflection.getOrCreateKotlinClass(DynamicRepository.class), null, null);

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                CommonUtils commonUtils =
                        scope.get(Reflection.getOrCreateKotlinClass(CommonUtils.class), null, null);

                // AddressRepository is declared by none of the four modules, so it must already be
                // in the container when HomeViewModel is first requested.
                AddressRepository addressRepository =
                        scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null);

                StoriesHelper storiesHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(StoriesHelper.class), null, null);

                return new HomeViewModel(
                        dynamicRepository,
                        prefs,
                        commonUtils,
                        addressRepository,
                        storiesHelper
                );
            }
        }


        private static final class DynamicPageBaseViewModelDefinition extends Lambda<DynamicPageBaseViewModel>
                implements Function2<Scope, ParametersHolder, DynamicPageBaseViewModel> {

            public static final DynamicPageBaseViewModelDefinition INSTANCE = new DynamicPageBaseViewModelDefinition();

            DynamicPageBaseViewModelDefinition() {
                super(2);
            }

            @Override
            public final DynamicPageBaseViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Resolves the same DynamicRepository and StoriesHelper singletons as
                // HomeViewModel, in a different order, with preferences between them.
                DynamicRepository repo =
                        scope.get(Reflection.getOrCreateKotlinClass(DynamicRepository.class), null, null);

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                StoriesHelper storiesHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(StoriesHelper.class), null, null);

                return new DynamicPageBaseViewModel(
                        repo,
                        prefs,
                        storiesHelper
                );
            }
        }


        private static final class SearchViewModelDefinition extends Lambda<SearchViewModel>
                implements Function2<Scope, ParametersHolder, SearchViewModel> {

            public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition();

            SearchViewModelDefinition() {
                super(2);
            }

            @Override
            public final SearchViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // The first of seven lookups. With every singleton still unbuilt, this one creates
                // the Room database.
                SearchHistoryDao searchHistoryDao =
                        scope.get(Reflection.getOrCreateKotlinClass(SearchHistoryDao.class), null, null);

                // Resolving ProductListRepository may create MedicineServiceManager. The details
                // repository resolved below then reuses it.
                ProductListRepository productListRepository =
                        scope.get(Reflection.getOrCreateKotlinClass(ProductListRepository.class), null, null);

                MedicineCartHelper cartHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), null, null);

                ProductDetailsRepository detailsRepository =
                        scope.get(Reflection.getOrCreateKotlinClass(ProductDetailsRepository.class), null, null);

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                CommonUtils commonUtils =
                        scope.get(Reflection.getOrCreateKotlinClass(CommonUtils.class), null, null);

                // A second DAO from the same database instance, so both DAOs in this view model
                // share one Room database.
                RecentSearchDao recentSearchDao =
                        scope.get(Reflection.getOrCreateKotlinClass(RecentSearchDao.class), null, null);

                return new SearchViewModel(
                        searchHistoryDao,
                        productListRepository,
                        cartHelper,
                        detailsRepository,
                        prefs,
                        commonUtils,
                        recentSearchDao
                );
            }
        }


        private static final class SplitShipmentViewModelDefinition extends Lambda<SplitShipmentViewModel>
                implements Function2<Scope, ParametersHolder, SplitShipmentViewModel> {

            public static final SplitShipmentViewModelDefinition INSTANCE = new SplitShipmentViewModelDefinition();

            SplitShipmentViewModelDefinition() {
                super(2);
            }

            @Override
            public final SplitShipmentViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Both dependencies are resolved from the container by type; neither comes from
                // the four modules here.
                CommonUtils commonUtils =
                        scope.get(Reflection.getOrCreateKotlinClass(CommonUtils.class), null, null);

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                return new SplitShipmentViewModel(
                        commonUtils,
                        prefs
                );
            }
        }


        private static final class ShopByCategoryViewModelDefinition extends Lambda<ShopByCategoryViewModel>
                implements Function2<Scope, ParametersHolder, ShopByCategoryViewModel> {

            public static final ShopByCategoryViewModelDefinition INSTANCE = new ShopByCategoryViewModelDefinition();

            ShopByCategoryViewModelDefinition() {
                super(2);
            }

            @Override
            public final ShopByCategoryViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Receives the shared service manager directly, as GenericProductDetailsViewModel
                // does.
                MedicineServiceManager http =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineServiceManager.class), null, null);

                return new ShopByCategoryViewModel(http);
            }
        }


        private static final class ProductDynamicListViewModelDefinition extends Lambda<ProductDynamicListViewModel>
                implements Function2<Scope, ParametersHolder, ProductDynamicListViewModel> {

            public static final ProductDynamicListViewModelDefinition INSTANCE = new ProductDynamicListViewModelDefinition();

            ProductDynamicListViewModelDefinition() {
                super(2);
            }

            @Override
            public final ProductDynamicListViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Shares DynamicRepository with the home and dynamic-page view models, and
                // MedicineCartHelper with the cart and product-list view models.
                DynamicRepository dynamicRepository =
                        scope.get(Reflection.getOrCreateKotlinClass(DynamicRepository.class), null, null);

                MedicineCartHelper cartHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), null, null);

                CommonUtils commonUtils =
                        scope.get(Reflection.getOrCreateKotlinClass(CommonUtils.class), null, null);

                return new ProductDynamicListViewModel(
                        dynamicRepository,
                        cartHelper,
                        commonUtils
                );
            }
        }


        private static final class EditProfileViewModelDefinition extends Lambda<EditProfileViewModel>
                implements Function2<Scope, ParametersHolder, EditProfileViewModel> {

            public static final EditProfileViewModelDefinition INSTANCE = new EditProfileViewModelDefinition();

            EditProfileViewModelDefinition() {
                super(2);
            }

            @Override
            public final EditProfileViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Resolves BaseApiServiceManager, the same type ProductDetailsRepository depends
                // on.
                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                BaseApiServiceManager baseApi =
                        scope.get(Reflection.getOrCreateKotlinClass(BaseApiServiceManager.class), null, null);

                return new EditProfileViewModel(
                        prefs,
                        baseApi
                );
            }
        }


        private static final class MedicineCartViewModelDefinition extends Lambda<MedicineCartViewModel>
                implements Function2<Scope, ParametersHolder, MedicineCartViewModel> {

            public static final MedicineCartViewModelDefinition INSTANCE = new MedicineCartViewModelDefinition();

            MedicineCartViewModelDefinition() {
                super(2);
            }

            @Override
            public final MedicineCartViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // The network module's MedicineCartRepository singleton. CartRepository, resolved
                // next, is a separate type with its own definition outside these modules.
                MedicineCartRepository cartRepo =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineCartRepository.class), null, null);

                CartRepository cartRepository =
                        scope.get(Reflection.getOrCreateKotlinClass(CartRepository.class), null, null);

                CommonUtils commonUtils =
                        scope.get(Reflection.getOrCreateKotlinClass(CommonUtils.class), null, null);

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                WebEngageHelper webEngageHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, null);

                // The same SearchHistoryDao singleton used by AccountViewModel and
                // SearchViewModel.
                SearchHistoryDao searchHistoryDao =
                        scope.get(Reflection.getOrCreateKotlinClass(SearchHistoryDao.class), null, null);

                MedicineCartHelper medicineCartHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), null, null);

                // Seven arguments, in the order the constructor takes them, all resolved fresh
                // from the container each time the factory runs.
                return new MedicineCartViewModel(
                        cartRepo,
                        cartRepository,
                        commonUtils,
                        prefs,
                        webEngageHelper,
                        searchHistoryDao,
                        medicineCartHelper
                );
            }
        }


        private static final class AlgoliaDynamicListViewModelDefinition extends Lambda<AlgoliaDynamicListViewModel>
                implements Function2<Scope, ParametersHolder, AlgoliaDynamicListViewModel> {

            public static final AlgoliaDynamicListViewModelDefinition INSTANCE = new AlgoliaDynamicListViewModelDefinition();

            AlgoliaDynamicListViewModelDefinition() {
                super(2);
            }

            @Override
            public final AlgoliaDynamicListViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Shares DynamicRepository with the other dynamic-page view models;
                // MedicineCartHelper is its only other input.
                DynamicRepository dynamicRepository =
                        scope.get(Reflection.getOrCreateKotlinClass(DynamicRepository.class), null, null);

                MedicineCartHelper cartHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), null, null);

                return new AlgoliaDynamicListViewModel(
                        dynamicRepository,
                        cartHelper
                );
            }
        }


        private static final class ProductListViewModelDefinition extends Lambda<ProductListViewModel>
                implements Function2<Scope, ParametersHolder, ProductListViewModel> {

            public static final ProductListViewModelDefinition INSTANCE = new ProductListViewModelDefinition();

            ProductListViewModelDefinition() {
                super(2);
            }

            @Override
            public final ProductListViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // ProductListViewModel and CategoryProductListViewModel resolve the same three
                // types in the same order, so both share one ProductListRepository.
                ProductListRepository repo =
                        scope.get(Reflection.getOrCreateKotlinClass(ProductListRepository.class), null, null);

                MedicineCartHelper cartHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), null, null);

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                return new ProductListViewModel(
                        repo,
                        cartHelper,
                        prefs
                );
            }
        }


        private static final class CategoryProductListViewModelDefinition extends Lambda<CategoryProductListViewModel>
                implements Function2<Scope, ParametersHolder, CategoryProductListViewModel> {

            public static final CategoryProductListViewModelDefinition INSTANCE = new CategoryProductListViewModelDefinition();

            CategoryProductListViewModelDefinition() {
                super(2);
            }

            @Override
            public final CategoryProductListViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Same dependency set as ProductListViewModel; only the class built from it
                // differs.
                ProductListRepository repo =
                        scope.get(Reflection.getOrCreateKotlinClass(ProductListRepository.class), null, null);

                MedicineCartHelper cartHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), null, null);

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                return new CategoryProductListViewModel(
                        repo,
                        cartHelper,
                        prefs
                );
            }
        }


        private static final class OrderDetailIssuesViewModelDefinition extends Lambda<OrderDetailIssuesViewModel>
                implements Function2<Scope, ParametersHolder, OrderDetailIssuesViewModel> {

            public static final OrderDetailIssuesViewModelDefinition INSTANCE = new OrderDetailIssuesViewModelDefinition();

            OrderDetailIssuesViewModelDefinition() {
                super(2);
            }

            @Override
            public final OrderDetailIssuesViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Preferences first, then the shared service manager; the view model receives them
                // in that order.
                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                MedicineServiceManager http =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineServiceManager.class), null, null);

                return new OrderDetailIssuesViewModel(
                        prefs,
                        http
                );
            }
        }


        private static final class DrateRixViewModelDefinition extends Lambda<DrateRixViewModel>
                implements Function2<Scope, ParametersHolder, DrateRixViewModel> {

            public static final DrateRixViewModelDefinition INSTANCE = new DrateRixViewModelDefinition();

            DrateRixViewModelDefinition() {
                super(2);
            }

            @Override
            public final DrateRixViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // The shared service manager is the only input, so the first lookup may create it.
                MedicineServiceManager http =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineServiceManager.class), null, null);

                return new DrateRixViewModel(http);
            }
        }


        private static final class CartNfmViewModelDefinition extends Lambda<CartNfmViewModel>
                implements Function2<Scope, ParametersHolder, CartNfmViewModel> {

            public static final CartNfmViewModelDefinition INSTANCE = new CartNfmViewModelDefinition();

            CartNfmViewModelDefinition() {
                super(2);
            }

            @Override
            public final CartNfmViewModel invoke(Scope scope, ParametersHolder params) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Shares MedicineCartRepository with MedicineCartViewModel, so both cart view
                // models see the same repository state.
                MedicineCartRepository cartRepo =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineCartRepository.class), null, null);

                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                MedicineCartHelper cartHelper =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), null, null);

                return new CartNfmViewModel(
                        cartRepo,
                        prefs,
                        cartHelper
                );
            }
        }

        /**
         * The only dependency is NetmedsPreferences.
         */
        private static final class BestPriceViewModelDefinition extends Lambda<BestPriceViewModel>
                implements Function2<Scope, ParametersHolder, BestPriceViewModel> {

            public static final BestPriceViewModelDefinition INSTANCE = new BestPriceViewModelDefinition();

            BestPriceViewModelDefinition() {
                super(2);
            }

            @Override
            public final BestPriceViewModel invoke(
                    Scope scope,
                    ParametersHolder params
            ) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // Resolved on every build because this definition is a factory, but its result is
                // whatever instance the container holds for NetmedsPreferences.
                NetmedsPreferences prefs =
                        scope.get(Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null);

                return new BestPriceViewModel(prefs);
            }
        }

    /**
     * Indented at a different level, but this class is still nested inside ViewModelModule, next
     * to the other view model definitions.
     */
    private static final class CouponLadderViewModelDefinition extends Lambda<CouponLadderViewModel>
            implements Function2<Scope, ParametersHolder, CouponLadderViewModel> {

        public static final CouponLadderViewModelDefinition INSTANCE =
                new CouponLadderViewModelDefinition();

        CouponLadderViewModelDefinition() {
            super(2);
        }

        @Override
        public final CouponLadderViewModel invoke(
                Scope scope,
                ParametersHolder params
        ) {
            // The checks still run even though neither argument is used, so a null from the
            // container fails here rather than producing a view model.
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");

            // No dependencies required
            return new CouponLadderViewModel();
        }
    }
        private static final class InsuranceViewModelDefinition extends Lambda<InsuranceViewModel>
                implements Function2<Scope, ParametersHolder, InsuranceViewModel> {

            public static final InsuranceViewModelDefinition INSTANCE =
                    new InsuranceViewModelDefinition();

            InsuranceViewModelDefinition() {
                super(2);
            }

            @Override
            public final InsuranceViewModel invoke(
                    Scope scope,
                    ParametersHolder params
            ) {
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");

                // The shared service manager is the only input, the same instance the repositories
                // in the network module hold.
                final MedicineServiceManager httpClient =
                        scope.get(Reflection.getOrCreateKotlinClass(MedicineServiceManager.class), null, null);

                // A new InsuranceViewModel on each lookup, while the service manager inside it is
                // shared with every other holder.
                return new InsuranceViewModel(httpClient);
            }
        }

    }
}
