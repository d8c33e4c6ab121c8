/*
 * Shows the user's wishlist and lets items be moved into or out of the cart, with CartViewModel
 * holding both the wishlist logic and the cart logic. The activity gives the view model its own
 * productDetailList and itself as the CartListener. The view model then calls back to build the
 * adapter, toggle the empty, loader and content states, and report cart changes. Cart responses
 * arrive as strings through LiveData and are handled by the view model before the binding is
 * rebound. Each onResume resets the cart.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.CartViewModel;

import app.resources2.ResourceIds;
import app.resources2.CommonUtils;

import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;

import routing.RouteLauncher;

import app.res.LayoutRes;
import app.res.StringIds;

import app.adapter3.WishListAdapter;

import app.databinding3.ListScreenBinding;

import app.cart4.SubscriptionState;

public class WishListActivity extends BaseViewModelActivity<CartViewModel> implements WishListAdapter.WishListListener, CartViewModel.CartListener {

    /**
     * Stays null until createWishListAdapter receives a non-empty list.
     */
    private WishListAdapter adapter;
    private CartViewModel viewModel;
    /**
     * The same list instance is handed to the view model in setup, so both sides work on one list.
     */
    private final List<MStarProductDetails> productDetailList = new ArrayList<>();
    private ListScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, LayoutRes.activity_wish_list);
        setupToolbar(binding.toolbar);
        setupToolbarTitle();
        // Must run in onCreate because onResume calls viewModel.resetCart().
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.resetCart();
    }

    private void setupToolbarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(StringIds.text_wishlist));
        }
    }

    protected CartViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        viewModel.setup(NetmedsPreferences.getInstance(getBaseContext()), this, productDetailList);
        viewModel.getCartMutableLiveData().observe(this, new StringObserver());
        return viewModel;
    }

    @Override
    public void setWishListEmpty(boolean emptyList) {
        // emptyList true shows the header container and hides emptyText. The header label's click
        // listener, which routes to search, is reattached on every call.
        binding.headerView.container.setVisibility(emptyList ? View.VISIBLE : View.GONE);
        binding.emptyText.setVisibility(emptyList ? View.GONE : View.VISIBLE);
        binding.headerView.label.setOnClickListener(view -> RouteLauncher.navigate(this.getResources().getString(ResourceIds.route_search), WishListActivity.this));
    }

    @Override
    public void setCartVisible(boolean cartPriceEmpty) {
        // cartPriceEmpty true shows the content layout.
        binding.contentLayout.setVisibility(cartPriceEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProductSelected(int productCode) {
        Intent intent = new Intent(this, ProductDetailsPage.class);
        intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", productCode);
        // The product page is opened with the "products ordered" text as its title.
        intent.putExtra("PAGE_TITLE_KEY", getString(StringIds.text_products_ordered));
        startActivity(intent);
    }

    @Override
    public void onRemoveItem(MStarProductDetails productDetails) {
        viewModel.removeFromWishList(productDetails);
    }

    @Override
    public void onItemSuccess(MStarProductDetails productDetails, int position) {
        // The adapter's success and failure callbacks map to adding the product to the cart and
        // removing it from the cart at the same position.
        viewModel.addToCart(productDetails, position);
    }

    @Override
    public void onItemFailure(MStarProductDetails productDetails, int position) {
        viewModel.removeFromCart(productDetails, position);
    }

    @Override
    public void showLoader() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        SnackbarHelper.show(binding.rootLayout, WishListActivity.this, errorMessage);
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(getBaseContext());
    }

    @Override
    public WishListAdapter createWishListAdapter(List<MStarProductDetails> wishList, String title) {
        // A null or empty list leaves any earlier adapter in place and returns it, which is null
        // if none was created yet.
        if (wishList != null && wishList.size() > 0) {
            adapter = new WishListAdapter(wishList, this, title);
            adapter.setFragmentManager(getSupportFragmentManager());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.itemList.setLayoutManager(layoutManager);
            binding.itemList.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void refreshList() {
        // Does nothing until an adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Takes a View so it fits a click-handler signature, and opens the cart route.
     */
    public void proceedCheckout(View view) {
        openCart();
    }

    private void openCart() {
        RouteLauncher.navigate(this.getResources().getString(ResourceIds.route_netmeds_mstar_cart), this);
    }

    @Override
    public void onCartAdded(int cartSize) {
        // The row to update is found by the code of viewModel.product, the product last acted on,
        // and the adapter must already exist here.
        adapter.updateCartQuantity(viewModel.product.getProductCode(), cartSize);
        CommonUtils.vibrateDevice(this);
    }

    @Override
    public void onCartRemoved(int cartSize) {
        CommonUtils.vibrateDevice(this);
        adapter.updateCartQuantity(viewModel.product.getProductCode(), cartSize);
    }

    @Override
    public void onCancel() {
        // Called when a cart change is cancelled, and shows the maximum-medicine-limit message.
        showError(getString(StringIds.text_medicine_max_limit));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // After finishing, sets the subscription "most selling view all" flag on the shared
        // SubscriptionState.
        finish();
        SubscriptionState.getInstance().setFromSubscriptionMostSellingViewAll(true);
    }

    private class StringObserver implements Observer<String> {

        @Override
        public void onChanged(String response) {
            // Every string response goes to the view model first, and the binding is then rebound
            // to pick up the change.
            viewModel.handleCartResponse(response);
            binding.setViewModel(viewModel);
        }
    }
}
