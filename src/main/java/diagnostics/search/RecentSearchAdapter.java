/*
 * Shows saved search-history entries as a list of titles, each stored as product JSON and parsed
 * with Gson at bind time. Tapping a row opens either a package details screen or a lab test
 * product screen, passing the product's URL, and then reports the tap to two analytics helpers.
 * Those helpers are looked up through Koin lazily, so nothing is resolved until the first tap.
 * Each analytics call has its own try block, so a failure in one is sent to crash logging and the
 * other still runs.
 */
package diagnostics.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.booking.model.LabTestProduct;
import app.databinding2.TitleTextBinding;
import app.history.SearchHistoryEntity;
import app.resources3.LayoutIds;
import app.status.SourceType;

import com.google.gson.Gson;
import com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage.PackageDetailsPage;
import com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestProductPage.LabTestProductPageActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import kotlin.jvm.internal.Reflection;

public final class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.SearchItemViewHolder> implements org.koin.core.component.KoinComponent {

    // Helpers come from the component's own scope when it has one, otherwise from the Koin root scope.
    private final Lazy fireBaseAnalyticsHelper$delegate = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), () -> {
        org.koin.core.component.KoinComponent component = this;
        return (component instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
    });
    private final Lazy webEngageHelper$delegate = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), () -> {
        org.koin.core.component.KoinComponent component = this;
        return (component instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, null);
    });

    /**
     * Read directly by getItemCount and onBindViewHolder, so entries may be null; such entries
     * bind as blank rows without a click action.
     */
    private final List<SearchHistoryEntity> popularTests;

    public RecentSearchAdapter(List<SearchHistoryEntity> popularTests) {
        this.popularTests = popularTests;
    }

    private final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) fireBaseAnalyticsHelper$delegate.getValue();
    }

    private final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) webEngageHelper$delegate.getValue();
    }

    /**
     * Keeps the generated binding so each bind can set the title text and click listener on the
     * recycled row view.
     */
    public final class SearchItemViewHolder extends RecyclerView.ViewHolder {

        private final TitleTextBinding binding;

        public SearchItemViewHolder(TitleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final TitleTextBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(RecentSearchAdapter.SearchItemViewHolder holder, int position) {
        TitleTextBinding binding = holder.getBinding();
        SearchHistoryEntity searchHistoryEntity = popularTests.get(position);
        // Gson returns null for a null JSON string, which covers both a null entry and an entry
        // without product JSON.
        LabTestProduct labTestProduct = new Gson().fromJson(searchHistoryEntity != null ? searchHistoryEntity.getProductJson() : null, LabTestProduct.class);
        // Holders are reused, so the title and listener must be cleared here; otherwise a blank
        // row would keep the previous item's text and still open that item's page.
        if (labTestProduct == null) {
            binding.title.setText("");
            binding.getRoot().setOnClickListener(null);
            return;
        }
        binding.title.setText(labTestProduct.getItemName());
        // The lambda captures the product parsed for this bind, so every rebind replaces the
        // listener with one tied to the current entry.
        binding.getRoot().setOnClickListener(
                view -> openRecentSearch(labTestProduct, binding, this, view));
    }

    private static final void openRecentSearch(LabTestProduct labTestProduct, TitleTextBinding binding, RecentSearchAdapter recentSearchAdapter, View view) {
        // Products whose type id matches SourceType.PACKAGE go to PackageDetailsPage under the
        // extra "package_name". Every other type goes to LabTestProductPageActivity under
        // "TEST_NAME". Both carry getUrl(), not the display name.
        if (labTestProduct.getTypeId() == SourceType.PACKAGE.getTypeId()) {
            Context context= binding.getRoot().getContext();
            Intent intent = new Intent(binding.getRoot().getContext(), PackageDetailsPage.class);
            intent.putExtra("package_name",labTestProduct.getUrl());
            context.startActivity(intent);
        } else {
            Context context= binding.getRoot().getContext();
            Intent intent = new Intent(binding.getRoot().getContext(), LabTestProductPageActivity.class);
            intent.putExtra("TEST_NAME",labTestProduct.getUrl());
            context.startActivity(intent);
        }
        // Analytics runs only after startActivity, so a failing tracker cannot stop navigation.
        // Both trackers send the same event name and page label, and any exception is logged under
        // one shared crash key.
        try {
            recentSearchAdapter.getFireBaseAnalyticsHelper().logFireSectionEvent("dia_RecentSearch", "Search Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_RecentSearch", e.getMessage(), e);
        }
        try {
            recentSearchAdapter.getWebEngageHelper().trackSectionEvent("dia_RecentSearch", "Search Page");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_RecentSearch", e.getMessage(), e);
        }
    }

    @Override
    public RecentSearchAdapter.SearchItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated binding is cast to TitleTextBinding, so this layout id must produce that
        // binding class or the cast throws ClassCastException.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adapter_diagnostics_recent_search, parent, false);
        return new SearchItemViewHolder((TitleTextBinding) viewDataBinding);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Used by the lazy delegates when the adapter is not a scope component, which resolves the
        // helpers from the root scope.
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        // Counts every list element, including null ones.
        return popularTests.size();
    }
}
