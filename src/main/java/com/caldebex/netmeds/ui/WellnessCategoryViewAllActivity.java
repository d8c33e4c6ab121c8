/*
 * Lists wellness categories through CategoryListViewModel and opens a product list when a category
 * is tapped. onCreate inflates the binding and sets up the toolbar, then reads the codes extra,
 * and only then creates the view model, because init receives both the binding and those codes.
 * The activity serves as the view model's CategoryCallback for loading, retry and connectivity,
 * and as the adapter's click listener. Every LiveData emission goes to showCategories, after which
 * the binding is rebound.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.caldebex.netmeds.pelvoLia.category.categoryProductList.CategoryProductListActivity;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import app.viewmodel.CategoryListViewModel;

import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;

import app.res.LayoutRes;
import app.res.StringIds;

import app.adapter3.WellnessCategoryAdapter;

import app.databinding3.WellnessViewAllBinding;

public class WellnessCategoryViewAllActivity extends BaseViewModelActivity<CategoryListViewModel> implements WellnessCategoryAdapter.CategoryClickListener, CategoryListViewModel.CategoryCallback {

    CategoryListViewModel viewModel;
    /**
     * Holds the codes passed in by the launching intent. It stays null when the extra is absent.
     */
    private String viewAllCodes;
    WellnessViewAllBinding binding;

    private void readIntentExtras() {
        // Without this extra, viewAllCodes stays null and null is what reaches init.
        if (getIntent() != null && getIntent().hasExtra("WELLNESS_VIEW_ALL_CODES")) {
            viewAllCodes = getIntent().getStringExtra("WELLNESS_VIEW_ALL_CODES");
        }
    }

    @Override
    public NetmedsPreferences getCacheStore() {
        return NetmedsPreferences.getInstance(this);
    }

    @Override
    public void setLoading(boolean loading) {
        // loading true shows the scroll view and hides the bottom divider.
        binding.scrollView.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.bottomDivider.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isConnected() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void setRetryVisible(boolean retry) {
        // retry true hides the scroll view and shows the top divider in its place.
        binding.scrollView.setVisibility(retry ? View.GONE : View.VISIBLE);
        binding.topDivider.setVisibility(retry ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoader() {
        showProgress(true, binding.statusView.progressBar);
    }

    @Override
    public void hideLoader() {
        showProgress(false, binding.statusView.progressBar);
    }

    protected CategoryListViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(CategoryListViewModel.class);
        // The observer is registered before init, so any response that init triggers already has a
        // listener.
        viewModel.getCategoryLiveData().observe(this, new BasicResponseObserver());
        viewModel.init(binding, this, this, viewAllCodes);
        return viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, LayoutRes.wellness_view_all);
        setupToolbar(binding.statusView.toolbar);
        applyCollapsingToolbarStyle(binding.statusView.collapsingToolbar, getString(StringIds.text_all_categories));
        // Must run before initViewModel, otherwise init receives null codes.
        readIntentExtras();
        binding.setViewModel(initViewModel());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored. Home finishes the screen, and every other item returns
        // false.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onCategoryClick(Integer categoryCode, String categoryName) {
        Intent intent = new Intent(WellnessCategoryViewAllActivity.this, CategoryProductListActivity.class);
        intent.putExtra("CATEGORY_ID", categoryCode);
        intent.putExtra("CATEGORY_NAME", categoryName);
        startActivity(intent);
    }

    private class BasicResponseObserver implements Observer<MStarBasicResponseTemplateModel> {

        @Override
        public void onChanged(MStarBasicResponseTemplateModel response) {
            // Every emission is passed on, including null, and showCategories decides what to do
            // with it.
            viewModel.showCategories(response);
            binding.setViewModel(viewModel);
        }
    }
}
