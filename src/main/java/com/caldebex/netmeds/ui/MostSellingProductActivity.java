/*
 * Shows a paged product list, or recently viewed items, and lets the user change cart quantities
 * from the rows. onCreate inflates the layout and picks the toolbar title from intent flags.
 * initViewModel then copies the subscription flag into the view model before init and chooses a
 * data source: cart responses from the view model, or recently viewed results from the shared cart
 * view model when IS_RECENTLY_VIEWD is set. The view model calls back through MostSellingView to
 * show pages, toggle loaders and update row quantities, while the adapter reports row taps through
 * ProductActionListener. onResume drops the adapter and resets the page to 1, so the next page
 * builds a fresh list.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage;
import com.caldebex.netmeds.pelvoLia.search.SearchActivity;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.util.ArrayList;
import java.util.List;

import app.adapter3.AlgoliaSearchAdapter;
import app.adapter3.MostSellingProductAdapter;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.cart4.SubscriptionState;
import app.databinding3.ToolbarListBinding;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.viewmodel.MostSellingViewModel;
import routing.RouteLauncher;
import org.koin.java.KoinJavaComponent;
import selsario.viewmodel.MedicineCartViewModel;

public class MostSellingProductActivity
        extends BaseViewModelActivity<MostSellingViewModel>
        implements MostSellingProductAdapter.ProductActionListener,
        MostSellingViewModel.MostSellingView {

    private ToolbarListBinding binding;
    private MostSellingViewModel viewModel;
    private MostSellingProductAdapter adapter;
    /**
     * Fetched from the Koin container when the activity instance is created; only the recently
     * viewed path in initViewModel uses it.
     */
    private MedicineCartViewModel medicineCartViewModel =
            (MedicineCartViewModel) KoinJavaComponent.get(MedicineCartViewModel.class);

    private void openCart() {
        RouteLauncher.navigate(getResources().getString(com.caldebex.netmeds.R.string.route_netmeds_mstar_cart), this);
    }

    /**
     * The flag is overwritten only when the extra is present; otherwise the view model keeps its
     * current value. It runs before viewModel.init inside initViewModel.
     */
    private void applySubscriptionFlag() {
        if (getIntent() != null && getIntent().hasExtra("Subscription")) {
            viewModel.useAlternateList =
                    getIntent().getBooleanExtra("Subscription", false);
        }
    }

    private void setToolbarTitle() {
        if (getSupportActionBar() != null) {

            // Recently viewed wins over most selling; with neither flag set, the featured products
            // title is used.
            if (getIntent().getBooleanExtra("IS_RECENTLY_VIEWD", false)) {
                getSupportActionBar().setTitle(
                        getString(StringIds.text_recently_viewed)
                );
            } else if (getIntent().getBooleanExtra("IS_MOST_SELLING", false)) {
                getSupportActionBar().setTitle(
                        getString(com.caldebex.netmeds.R.string.subscription_most_selling_products)
                );
            } else {
                getSupportActionBar().setTitle(
                        getString(StringIds.txt_featured_products)
                );
            }
        }
    }

    @Override
    public void onCartDecrease(MStarProductDetails product, int quantity) {
        viewModel.removeFromCart(product, quantity);
    }

    @Override
    public void onProductSelected(int productCode) {

        Intent intent =
                new Intent(this, ProductDetailsPage.class);

        intent.putExtra(
                "PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE",
                productCode
        );

        intent.putExtra(
                "PAGE_TITLE_KEY",
                getString(StringIds.text_products_ordered)
        );

        startActivity(intent);
    }

    @Override
    public void onCartIncrease(MStarProductDetails product, int quantity) {
        viewModel.addToCart(product, quantity);
    }

    @Override
    public void hideLoader() {
        setLoading(true, binding.loadingBar);
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(binding.actionLayout, this, message);
        // Showing any message also clears the loader, so callers of showMessage do not need a
        // separate hideLoader call.
        hideLoader();
    }

    @Override
    public void setEmptyViewVisible(boolean visible) {
        // contentLayout and divider always have opposite visibility.
        binding.contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public MostSellingProductAdapter showProducts(List<MStarProductDetails> products) {

        // A non-empty page either creates the adapter with its pagination listener or appends to
        // the existing one. An empty page shows the empty layout only when no adapter exists yet,
        // so an empty later page keeps the rows already on screen.
        if (products != null && products.size() > 0) {

            if (adapter == null) {
                adapter = new MostSellingProductAdapter(products, this);
                adapter.setFragmentManager(getSupportFragmentManager());

                LinearLayoutManager layoutManager =
                        new LinearLayoutManager(this);

                // Old scroll listeners are removed first, so rebuilding the adapter after onResume
                // does not leave two pagination listeners on the list.
                binding.itemList.clearOnScrollListeners();
                binding.itemList.setLayoutManager(layoutManager);
                binding.itemList.setAdapter(adapter);

                binding.itemList.addOnScrollListener(
                        viewModel.createPaginationListener()
                );
            } else {
                adapter.addProducts(products);
            }

            binding.itemList.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.GONE);

        } else if (adapter == null) {

            binding.itemList.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.VISIBLE);
        }

        // setLoading runs with the same arguments as hideLoader on every branch, including an
        // empty page that changes nothing.
        setLoading(true, binding.loadingBar);

        // Returns null when the first page since creation or resume is empty.
        return adapter;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(getBaseContext());
    }

    /**
     * Order matters here: the view model must exist before applySubscriptionFlag writes to it, and
     * the flag is set before init receives the preferences and this view.
     */
    protected MostSellingViewModel initViewModel() {
        viewModel =
                new ViewModelProvider(this).get(MostSellingViewModel.class);

        applySubscriptionFlag();

        setupRetryButtons(viewModel);

        viewModel.init(
                NetmedsPreferences.getInstance(getBaseContext()),
                this
        );

        if (!getIntent().getBooleanExtra("IS_RECENTLY_VIEWD", false)) {
            // Observed with this activity as lifecycle owner, so updates stop after it is
            // destroyed.
            viewModel.getCartLiveData()
                    .observe(this, new StringObserver());
        } else {

            medicineCartViewModel.getRecentlyViewedProducts().observe(
                    this,
                    new Observer<ArrayList<MstarAlgoliaResult>>() {
                        @Override
                        public void onChanged(final ArrayList<MstarAlgoliaResult> results) {

                            // This local adapter shadows the field, so the field stays unset on
                            // this path. Each emission replaces the list's adapter and adds no
                            // pagination listener.
                            AlgoliaSearchAdapter adapter =
                                    new AlgoliaSearchAdapter(results, getContext());

                            adapter.setFragmentManager(getSupportFragmentManager());

                            LinearLayoutManager layoutManager =
                                    new LinearLayoutManager(MostSellingProductActivity.this);

                            getBinding(MostSellingProductActivity.this).itemList.setLayoutManager(layoutManager);
                            getBinding(MostSellingProductActivity.this).itemList.setAdapter(adapter);
                        }
                    }
            );

            // Loading is requested after the observer above is registered, so the results reach
            // it.
            medicineCartViewModel.getSearchHistoryList();
        }

        return viewModel;
    }

    @Override
    public void onBackPressed() {
        // Back sets the same subscription-state flag as the toolbar home item.
        finish();
        SubscriptionState.getInstance()
                .setFromSubscriptionMostSellingViewAll(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding =
                DataBindingUtil.setContentView(this, LayoutRes.most_selling_activity);

        setupToolbar(binding.toolbar);
        setToolbarTitle();
        // The returned view model is not used here; initViewModel has already stored it in the
        // field.
        initViewModel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(MenuRes.default_menu, menu);

        // getItem(1) expects the menu to hold at least two items, with the cart second. The cart
        // icon variant depends on whether the stored cart count is above zero.
        if (NetmedsPreferences.getInstance(this).getCartCount() > 0) {
            menu.getItem(1).setIcon(
                    ContextCompat.getDrawable(this, DrawableResources.ic_cart)
            );
        } else {
            menu.getItem(1).setIcon(
                    ContextCompat.getDrawable(this, DrawableResources.ic_shopping_cart)
            );
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        super.onOptionsItemSelected(item);

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            SubscriptionState.getInstance()
                    .setFromSubscriptionMostSellingViewAll(true);
            return true;
        }

        // Cart opens through the route launcher, while search starts its activity directly;
        // neither finishes this screen.
        if (id == ViewIds.cart) {
            openCart();
            return true;

        } else if (id == ViewIds.search) {

            startActivity(
                    new Intent(this, SearchActivity.class)
            );

            return true;
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With the adapter cleared, the next non-empty showProducts rebuilds the list from page 1
        // instead of appending.
        adapter = null;
        viewModel.currentPage = 1;

        if (!getIntent().getBooleanExtra("IS_RECENTLY_VIEWD", false)) {
            // The cart call only applies to product lists; the recently viewed path skips it.
            viewModel.clearCart();
        }
    }

    /**
     * Takes a View parameter, so it can serve as a click handler declared in the layout.
     */
    public void proceedCheckout(View v) {
        openCart();
    }

    /**
     * Passes each cart response to the view model, then sets the view model on the binding again
     * so bound views refresh.
     */
    private class StringObserver implements Observer<String> {
        @Override
        public void onChanged(String response) {
            getViewModel(MostSellingProductActivity.this).handleCartResponse(response);
            getBinding(MostSellingProductActivity.this).setViewModel(getViewModel(MostSellingProductActivity.this));
        }
    }

    /**
     * Static accessors let the observer classes read the private binding and view model fields.
     */
    static ToolbarListBinding getBinding(MostSellingProductActivity activity) {
        return activity.binding;
    }

    static MostSellingViewModel getViewModel(MostSellingProductActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void setLoaderVisible(boolean visible) {
        binding.contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // contentLayout and footerDivider always have opposite visibility.
        binding.footerDivider.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoader() {
        setLoading(false, binding.loadingBar);
    }

    @Override
    public void setCartButtonVisible(boolean visible) {
        binding.titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCartBadgeCount(int count) {

        // The row of the last selected product is updated and the device vibrates only when the
        // view model, the selection and the adapter all exist; the loader is cleared either way.
        if (viewModel != null
                && viewModel.selectedProduct != null
                && adapter != null) {

            adapter.updateCartQuantity(
                    viewModel.selectedProduct.getProductCode(),
                    count
            );

            CommonUtils.vibrateDevice(this);
        }

        hideLoader();
    }

    @Override
    public void updateCartBadge(int count) {

        // Unlike setCartBadgeCount, nothing here is null-checked, so it needs a selected product
        // and an existing adapter before it is called.
        CommonUtils.vibrateDevice(this);

        adapter.updateCartQuantity(
                viewModel.selectedProduct.getProductCode(),
                count
        );

        hideLoader();
    }

    @Override
    public void onLoadMore() {
        // Goes through showMessage, which also clears the loader.
        showMessage(getString(StringIds.text_medicine_max_limit));
    }
}
