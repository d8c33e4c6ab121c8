/*
 * Binds a list of popular tests into search-page rows. Each bound row shows the test name, an add
 * button that puts the test in the cart and logs two analytics events, and a root click that opens
 * the test detail route. Each holder keeps one observer on the cart live data, swapped at every
 * bind, so the add icon follows the cart. Analytics helpers come from Koin lazily, on the first
 * click that needs them.
 */
package diagnostics.search;

import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.mp.KoinPlatformTools;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;

import app.databinding2.AbstractTestItemBinding;

import app.diagnostics.cart.DiagnosticsCartHelper;

import app.resources2.ResourceIds;

import app.resources3.LayoutIds;

import app.booking.model.PopularTestDetails;

import routing.RouteLauncher;

public final class PopularTestsAdapter extends RecyclerView.Adapter<PopularTestsAdapter.ViewHolder>  implements KoinComponent {
        /**
         * Read by index at bind time and by size for the item count, so it must not change size
         * without the adapter being told.
         */
        private final List<PopularTestDetails> popularTests;
        private final Lazy fireBaseAnalyticsHelper$delegate;
        private final Lazy webEngageHelper$delegate;
        private final DiagnosticsCartHelper diagnosticsCartHelper;

        public PopularTestsAdapter(List<PopularTestDetails> popularTests, DiagnosticsCartHelper diagnosticsCartHelper) {
            Intrinsics.checkNotNullParameter(popularTests, "popularTests");
            Intrinsics.checkNotNullParameter(diagnosticsCartHelper, "diagnosticsCartHelper");
            this.popularTests = popularTests;
            this.diagnosticsCartHelper = diagnosticsCartHelper;
            // Both delegates use Koin's default lazy mode; no lookup happens until a getter is
            // first called.
            LazyThreadSafetyMode defaultLazyMode = KoinPlatformTools.INSTANCE.defaultLazyMode();
            this.fireBaseAnalyticsHelper$delegate = LazyKt.lazy(defaultLazyMode, (Function0) (new FirebaseAnalyticsHelperProvider((KoinComponent)this, (Qualifier)null, (Function0)null)));
            this.webEngageHelper$delegate = LazyKt.lazy(defaultLazyMode, (Function0)(new WebEngageHelperProvider((KoinComponent)this, (Qualifier)null, (Function0)null)));
        }

        private AnalyticsLogger getFirebaseAnalyticsHelper() {
            return (AnalyticsLogger)this.fireBaseAnalyticsHelper$delegate.getValue();
        }

        private WebEngageHelper getWebEngageHelper() {
            return (WebEngageHelper)this.webEngageHelper$delegate.getValue();
        }

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because the RecyclerView attaches the row view itself.
            ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.popular_tests_item_search, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            // The layout's binding must be an AbstractTestItemBinding, or this cast throws.
            AbstractTestItemBinding binding = (AbstractTestItemBinding)inflated;
            return new ViewHolder(binding);
        }

        public void onBindViewHolder(ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            AbstractTestItemBinding binding = holder.getBinding();
            PopularTestDetails popularTest = this.popularTests.get(position);

            // set Test Name
            binding.testNameView.setText(popularTest.getItemName());

            // handles add to cart button's onClick
            binding.addToCartImage.setOnClickListener((view) -> {
                // No lab is chosen here, so the item is added without one (lab id 0).
                this.diagnosticsCartHelper.addToCart(popularTest.getItemId(), 0);
                // Each analytics call has its own try, so a failure in the first, a failed lazy
                // lookup included, neither skips the second nor undoes the cart add that already
                // ran; failures go to the crash-reporting helper under a key naming the event.
                try {
                    getFirebaseAnalyticsHelper().logFireSectionEvent("dia_PlusButton_searchPg", "Search Page");
                }catch (Exception ex){
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_PlusButton_searchPg", ex.getMessage(),ex);
                }
                try {
                    getWebEngageHelper().trackSectionEvent("dia_Plus Button_searchPg", "Search Page");
                }catch (Exception ex){
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_Plus Button_searchPg",ex.getMessage(),ex);
                }
            });

            // change state of add to cart icon when cart changes
            if (holder.cartObserver != null) {
                // A recycled holder still carries the observer from its earlier row; removing it
                // first keeps one observer per holder, so an old row's test cannot repaint this
                // row's icon.
                this.diagnosticsCartHelper.getCartLiveData().removeObserver(holder.cartObserver);
            }
            holder.cartObserver = new FunctionObserver(new TestAddedStateUpdater(binding, popularTest));
            // If the live data already holds a cart, the new observer receives it at once, so the
            // icon is right on first bind.
            this.diagnosticsCartHelper.getCartLiveData().observeForever(holder.cartObserver);

            binding.getRoot().setOnClickListener((view) -> {
                Resources resources = view.getContext().getResources();
                // The route name comes from a string resource, and the extra named TEST_NAME
                // carries the test's URL.
                String routeName = resources.getString(ResourceIds.route_diagnostic_test_detail);
                Intent intent = new Intent();
                intent.putExtra("TEST_NAME", popularTest.getUrl());
                RouteLauncher.navigateWithIntent(routeName, intent, view.getContext());
            });


        }

        public Koin getKoin() {
            return KoinComponent.DefaultImpls.getKoin(this);
        }

        public int getItemCount() {
            return this.popularTests.size();
        }

    /**
     * Holds the row binding and the cart observer tied to it; cartObserver stays null until the
     * first bind and is replaced at each bind.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final AbstractTestItemBinding binding;
        private FunctionObserver cartObserver;

        public ViewHolder(AbstractTestItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final AbstractTestItemBinding getBinding() {
            return this.binding;
        }
    }
}
