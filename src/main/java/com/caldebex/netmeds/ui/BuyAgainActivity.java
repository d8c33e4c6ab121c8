/*
 * Lists the products the user has ordered before, driven by a BuyAgainPresenter that calls back
 * through the BuyAgainView methods here. onCreate inflates the layout and sets up the toolbar,
 * sends guest users to sign-in, and then creates the presenter. Each onResume reloads the cart.
 * The adapter is built with the config model parsed from preferences, and a slide-up animation on
 * emptyText runs the first time products or the cart load. The toolbar menu opens the cart or
 * search, and the presenter's callbacks open the product page or show snackbars.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage;
import com.caldebex.netmeds.pelvoLia.search.SearchActivity;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.util.List;

import app.adapter3.BuyAgainAdapter2;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.databinding3.ActivityBuyAgainBinding;
import org.koin.java.KoinJavaComponent;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.resources2.AnimIds;
import app.resources2.DrawableResources;
import app.viewmodel.BuyAgainPresenter;

public class BuyAgainActivity extends BaseViewModelActivity<BuyAgainPresenter> implements BuyAgainPresenter.BuyAgainView {

    private BuyAgainPresenter buyAgainViewModel;
    /**
     * Set the first time the animation starts, so later adapter creations or cart loads do not
     * replay it.
     */
    private boolean isBtnAnimate;
    /**
     * Config parsed from the stored JSON in createViewModel. It is passed to every adapter this
     * activity builds.
     */
    private MStarBasicResponseTemplateModel model;
    private ActivityBuyAgainBinding buyAgainBinding;
    private BuyAgainAdapter2 buyAgainAdapter;
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);

    /**
     * Loads the slide-up animation, shortens it to 700 ms, and starts it on emptyText.
     */
    private void startButtonAnimation() {
        isBtnAnimate = true;
        Animation animation = AnimationUtils.loadAnimation(this, AnimIds.slide_up);
        animation.setDuration(700);
        buyAgainBinding.emptyText.setAnimation(animation);
        animation.start();
    }

    private void setToolbarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(StringIds.text_products_ordered));
        }
    }

    @Override
    public void updateProductQuantity(MStarProductDetails product, int position) {
        if (buyAgainAdapter != null) {
            buyAgainAdapter.updateCartQuantity(position, product);
        }
    }

    @Override
    public BuyAgainAdapter2 createBuyAgainAdapter(List<MStarProductDetails> productDetailsList, BuyAgainAdapter2.ItemActionListener itemActionListener) {
        buyAgainBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        buyAgainAdapter = new BuyAgainAdapter2(buyAgainViewModel.decorateProducts(productDetailsList), model, itemActionListener, false);
        buyAgainAdapter.setFragmentManager(getSupportFragmentManager());
        buyAgainBinding.recyclerView.setAdapter(buyAgainAdapter);
        if (!isBtnAnimate) {
            startButtonAnimation();
        }
        // emptyText is shown only while the cart count in preferences is above zero.
        buyAgainBinding.emptyText.setVisibility(NetmedsPreferences.getInstance(this).getCartCount() > 0 ? View.VISIBLE : View.GONE);
        return buyAgainAdapter;
    }

    @Override
    public void reloadView() {
        // Opens the cart screen.
        startActivity(new Intent(BuyAgainActivity
                .this, MStarCartActivity.class));
    }

    @Override
    public void showError(String error) {
        SnackbarHelper.show(buyAgainBinding.topLayout, this, error);
    }

    @Override
    public void onCartCountChanged(int productCode) {
        Intent intentProDesc = new Intent(this, ProductDetailsPage.class);
        intentProDesc.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", productCode); //No I18N
        //to get previous name of page to add in product page
        intentProDesc.putExtra("PAGE_TITLE_KEY", getString(StringIds.text_products_ordered)); //No I18N
        startActivity(intentProDesc);
    }

    @Override
    public void setCartMessage(String cartMessage) {
        SnackbarHelper.show(buyAgainBinding.topLayout, this, getString(StringIds.text_added_to_cart));
    }

    protected BuyAgainPresenter createViewModel() {
        // The config model is parsed before initialize so it is ready when the presenter requests
        // an adapter. Retry buttons are set up before the binding gets the presenter.
        buyAgainViewModel = new ViewModelProvider(this).get(BuyAgainPresenter.class);
        model = new Gson().fromJson(NetmedsPreferences.getInstance(this).getMorningStarConfigUrlPath(), MStarBasicResponseTemplateModel.class);
        buyAgainViewModel.initialize(this, NetmedsPreferences.getInstance(this));
        setupRetryButtons(buyAgainViewModel);
        buyAgainBinding.bindState(buyAgainViewModel);
        return buyAgainViewModel;
    }

    @Override
    public boolean isConnected() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buyAgainBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_buy_again);
        setupToolbar(buyAgainBinding.toolbar);
        setToolbarTitle();
        // finish() does not leave onCreate early, so the presenter is still created for a guest
        // user after sign-in is launched.
        if(NetmedsPreferences.getInstance(this).isGuestUser()){
            startActivity(new Intent(this, SignInActivity.class));
            finish();
        }
        buyAgainBinding.bindState(createViewModel());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.default_menu, menu);
        // The cart icon is at index 1 of default_menu, so that menu must have at least two items.
        // The icon depends on whether the cart count is above zero.
        if (NetmedsPreferences.getInstance(this).getCartCount() > 0) {
            menu.getItem(1).setIcon(ContextCompat.getDrawable(this,
                    DrawableResources.ic_cart));
        } else {
            menu.getItem(1).setIcon(ContextCompat.getDrawable(this,
                    DrawableResources.ic_shopping_cart));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The super result is ignored. Items other than home, cart and search return false.
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == ViewIds.cart) {
            reloadView();
            return true;
        } else if (id == ViewIds.search) {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleAnalyticsHelper.sendScreen("Products Ordered", getClass().getSimpleName());
        // Runs on every resume, so cart counts stay current after returning from the cart or
        // product pages.
        buyAgainViewModel.loadCart();

    }

    @Override
    public void showLoading() {
        buyAgainBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean isRetry) {
        buyAgainBinding.recyclerView.setVisibility(isRetry ? View.GONE : View.VISIBLE
        );
        buyAgainBinding.emptyText.setVisibility(isRetry && NetmedsPreferences.getInstance(this).getCartCount() == 0 ? View.GONE :
                View.VISIBLE);
        buyAgainBinding.headerView.setVisibility(isRetry ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadingState(boolean isLoadingState) {
        // The list and the divider are always in opposite visibility states.
        buyAgainBinding.recyclerView.setVisibility(isLoadingState ? View.VISIBLE : View.GONE);
        buyAgainBinding.divider.setVisibility(isLoadingState ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCartLoaded() {
        if (!isBtnAnimate) {
            startButtonAnimation();
        }
        buyAgainBinding.emptyText.setVisibility(NetmedsPreferences.getInstance(this).getCartCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        buyAgainBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showOutOfStock(String message) {
        buyAgainBinding.emptyText.setVisibility(!TextUtils.isEmpty(message) && NetmedsPreferences.getInstance(this).getCartCount() > 0 ? View.VISIBLE : View.GONE);
        buyAgainBinding.contentLayout.setVisibility(TextUtils.isEmpty(message) ? View.VISIBLE : View.GONE);

    }

    @Override
    public Context getContext() {
        return BuyAgainActivity.this;
    }


}
