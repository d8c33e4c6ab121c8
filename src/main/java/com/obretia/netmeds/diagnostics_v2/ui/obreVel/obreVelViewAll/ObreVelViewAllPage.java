/*
 * Shows ObreVel items in a three-column grid and opens a test list for the item tapped. onCreate
 * binds the layout and asks the lazily built view model to fetch. refreshOnResume observes the
 * list LiveData, whose values reach setupRecyclerView through AdapterListFunction and
 * handleConcernsLoaded. Clicks come back through ConcernClickFunction and handleObreVelClick to
 * openObreVelTests. Every method after onCreate reads binding and throws if it is unset.
 */
package com.obretia.netmeds.diagnostics_v2.ui.obreVel.obreVelViewAll;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diagnostics.popular.ObreVelAdapter;
import app.analytics.FirebaseCrashlyticsHelper;
import app.resources2.DrawableResources;
import app.databinding2.ToolbarListBindingBase;
import app.booking.model.ObreVel;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.obrevel.ObreVelViewModel;

import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity;
import com.obretia.netmeds.diagnostics_v2.ui.obreVel.obreVelTestList.ObreVelTestListPage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObreVelViewAllPage extends KBaseViewModelActivity {
    private ObreVelAdapter adapter;
    private ToolbarListBindingBase binding;
    /**
     * Holds the last listener added to the grid, so the next setupRecyclerView can remove it
     * before adding the new one.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Built on the first getViewModel call without thread locking, so it must only be read from
     * one thread.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelInitializer(this, null, null, null));

    private final void setupRecyclerView(List<ObreVel> obreVelList) {
        // Each delivered list replaces the adapter, and toMutableList gives it a new list separate
        // from the one the LiveData delivered.
        adapter = new ObreVelAdapter(
                kotlin.collections.CollectionsKt.toMutableList(obreVelList)
        );
        ToolbarListBindingBase layoutBinding = binding;
        if (layoutBinding == null) {
            // This call always throws, so the null assignment after it never runs; the same guard
            // precedes each later read of binding or adapter.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layoutBinding = null;
        }
        // Three columns, so a list of 7 items fills rows of 3, 3 and 1.
        layoutBinding.labList.setLayoutManager(new GridLayoutManager(this, 3));
        ToolbarListBindingBase adapterBinding = binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adapterBinding = null;
        }
        ObreVelAdapter listAdapter = adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            listAdapter = null;
        }
        adapterBinding.labList.setAdapter(listAdapter);
        ToolbarListBindingBase decorationBinding = binding;
        if (decorationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            decorationBinding = null;
        }
        // Without this removal, each list delivery would leave one more listener on the grid, and
        // scroll events would reach every earlier listener too.
        if (scrollListener != null) {
            decorationBinding.labList.removeOnScrollListener(scrollListener);
        }
        scrollListener = getViewModel().createScrollListener();
        decorationBinding.labList.addOnScrollListener(scrollListener);
        ObreVelAdapter obreVelAdapter = adapter;
        if (obreVelAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            obreVelAdapter = null;
        }
        // The click handler goes on the adapter just built; earlier adapters are no longer
        // attached to the grid.
        obreVelAdapter.setItemClickListener(new ConcernClickFunction(this));
    }

    // Static bridges used by the function references.
    public static final void handleObreVelClick(ObreVelViewAllPage page, ObreVel obreVel) {
        page.openObreVelTests(obreVel);
    }

    public static final void handleConcernsLoaded(ObreVelViewAllPage page, List list) {
        page.setupRecyclerView(list);
    }

    private final ObreVelViewModel getViewModel() {
        return (ObreVelViewModel) viewModelDelegate.getValue();
    }

    private final void openObreVelTests(ObreVel hc) {
        Intent intent = new Intent(this, ObreVelTestListPage.class);
        intent.putExtra("HEALTH_CONCERN", hc.getTitle());
        // Navigation starts before analytics, so a failing tracker cannot stop the next page from
        // opening.
        startActivity(intent);
        try {
            getFireBaseAnalyticsHelper().triggerObreVelEvent("dia_HlthConCard", "Diagnostics Home Page", hc.getTitle());
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_HlthConCard", e.getMessage(), e);
        }

        // Each tracker has its own try block, so an exception from the first is logged to
        // Crashlytics and the second still runs.
        try {
            getWebEngageHelper().trackObreVelEvent("dia_HlthConCard", "Diagnostics Home Page", hc.getTitle());
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_HlthConCard", e.getMessage(), e);
        }
    }

    @Override
    protected void refreshOnResume() {
        // Attaches the API-state observers with this page's progress bar, then observes the list;
        // each call builds a new wrapper and function reference bound to this page.
        ObreVelViewModel viewModel = getViewModel();
        ToolbarListBindingBase viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        ProgressBar progressBar = viewBinding.selectProgressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        setApiStateObservers(viewModel, progressBar, null, null);
        // This page is the lifecycle owner, so a value the LiveData already holds reaches the new
        // observer once the page is active, which builds the grid.
        getViewModel().getObreVelListLiveData().observe(this, new LiveDataObserverWrapper(new AdapterListFunction(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_health_concern_view_all_page);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        ToolbarListBindingBase viewBinding = (ToolbarListBindingBase) contentBinding;
        // Set before anything else reads it; every other method throws if binding is still null.
        binding = viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        Toolbar toolbar = viewBinding.toolbar;
        String string = getString(StringIds.string_health_concerns);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setupToolbar(toolbar, string, DrawableResources.ic_arrow_back_new);
        // The fetch starts once per creation, and its results arrive through the LiveData observed
        // in refreshOnResume.
        getViewModel().fetchObreVelList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The superclass result is ignored: home finishes the page and returns true, and any other
        // item returns false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void showNoNetworkView(boolean show) {
        ToolbarListBindingBase viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        // GONE, so the hidden view takes no space.
        viewBinding.networkErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWebApiErrorView(boolean show) {
        ToolbarListBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Same mapping as showNoNetworkView: true shows the API error view, and false removes it
        // from layout.
        binding.apiErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
