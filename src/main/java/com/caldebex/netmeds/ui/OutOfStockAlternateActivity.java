/*
 * Shows the out-of-stock cart items with their alternates and sends the user's choices to
 * OutOfStockPresenter. The presenter calls back through OutOfStockCallback to fill the header, the
 * list and the loading state, and to report removals. Clicks on adapter rows reach the presenter
 * through AlternateProductListener. onCreate must bind the layout before setupViewModel runs,
 * because that method wires listeners on the binding. A counter of rows without alternates decides
 * whether the substitute-all footer stays visible.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.AlternateProductAdapter;
import app.cart4.OutOfStockCartState;
import app.databinding3.BottomSheetBinding;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.viewmodel.OutOfStockPresenter;

import com.caldebex.netmeds.R;
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.OutOfStockPopupContent;
import com.obretia.netmeds.base.view.SnackbarHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for selecting out of stock product alternates.
 */
public final class OutOfStockAlternateActivity extends BaseViewModelActivity<OutOfStockPresenter> implements OutOfStockPresenter.OutOfStockCallback, AlternateProductAdapter.AlternateProductListener {

    public BottomSheetBinding mBinding;
    private AlternateProductAdapter mAdapter;
    public OutOfStockPresenter mViewModel;
    /**
     * Counts the onNoAlternate reports since the list was last built or updated; it is compared
     * with the adapter's row count.
     */
    private int mNoAlternatesAvailable;

    /**
     * The three helpers resolve from Koin on the first getter call, which happens when
     * setupViewModel hands them to the presenter.
     */
    private final Lazy fireBaseAnalyticsHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FireBaseAnalyticsProvider(this, null, null));
    private final Lazy googleAnalyticsHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GoogleAnalyticsProvider(this, null, null));
    private final Lazy webEngageHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WebEngageProvider(this, null, null));

    private AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) fireBaseAnalyticsHelper.getValue();
    }

    private AnalyticsTracker getGoogleAnalyticsHelper() {
        return (AnalyticsTracker) googleAnalyticsHelper.getValue();
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) webEngageHelper.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set here, before any getBinding call below or in setupViewModel.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_out_of_stock_alternate);
        setupToolbar(getBinding().contentState.toolbar);
        applyCollapsingToolbarStyle(getBinding().contentState.collapsingToolbar, "Medicine(s) out of stock");
        // setupViewModel also assigns mViewModel itself, so the click listeners it installs see a
        // non-null presenter.
        mViewModel = setupViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The base result is ignored; only the home arrow is handled here, by routing it to the
        // back dispatcher.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return false;
    }

    protected OutOfStockPresenter setupViewModel() {
        // The presenter is scoped to this activity, so it survives configuration changes and
        // initialize runs again on each onCreate.
        mViewModel = new ViewModelProvider(this).get(OutOfStockPresenter.class);
        mViewModel.initialize(this, NetmedsPreferences.getInstance(this), getFireBaseAnalyticsHelper(), getGoogleAnalyticsHelper(), getWebEngageHelper());
        setupRetryButtons(mViewModel);
        setupClickListeners();
        return mViewModel;
    }

    private void setupClickListeners() {
        // The footer subtitle substitutes all items and the footer title removes all out-of-stock
        // items.
        getBinding().footerSubtitle.setOnClickListener(v -> mViewModel.substituteAll());
        getBinding().footerTitle.setOnClickListener(v -> mViewModel.removeAllOutOfStock());
    }

    /**
     * Passing false always hides the substitute footer. Passing true shows it only if at least one
     * out-of-stock cart item needs a prescription. For example, two out-of-stock items with one Rx
     * item make it visible.
     */
    private void updateRxRequiredVisibility(boolean clearRxRequiredVisibility) {
        if (!clearRxRequiredVisibility) {
            getBinding().footerSubtitle.setVisibility(View.GONE);
            return;
        }
        List<MStarProductDetails> listOfRxOutOfStockItems = new ArrayList<>();
        for (MStarProductDetails productDetails : OutOfStockCartState.getOutOfStockProductListFromCart()) {
            if (productDetails.isRxRequired()) listOfRxOutOfStockItems.add(productDetails);
        }
        if (listOfRxOutOfStockItems.isEmpty()) {
            getBinding().footerSubtitle.setVisibility(View.GONE);
        } else {
            getBinding().footerSubtitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(@NonNull String message) {
        SnackbarHelper.show(getBinding().rootLayout, this, message);
    }

    @Override
    public void setLoading(boolean shouldShowLoading) {
        // While loading, topDivider shows and rootLayout hides; otherwise the reverse.
        getBinding().topDivider.setVisibility(shouldShowLoading ? View.VISIBLE : View.GONE);
        getBinding().rootLayout.setVisibility(shouldShowLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        setLoading(false, getBinding().contentState.progressBar);
    }

    @Override
    public void hideLoading() {
        setLoading(true, getBinding().contentState.progressBar);
    }

    @Override
    public void showAlternates(@NonNull List<List<MStarProductDetails>> alternateProducts) {
        // A new adapter is built for each delivery, so the no-alternate counter restarts at zero
        // for the fresh rows.
        mAdapter = new AlternateProductAdapter(alternateProducts, this);
        getBinding().listView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listView.setAdapter(mAdapter);
        mNoAlternatesAvailable = 0;
        updateRxRequiredVisibility(true);
    }

    @Override
    public void showPopupContent(@NonNull OutOfStockPopupContent outOfStockPopupContent) {
        // Null texts become empty strings. The description goes to headerTitle and the title to
        // headerSubtitle.
        getBinding().headerTitle.setText(outOfStockPopupContent.getDescription() == null ? "" : outOfStockPopupContent.getDescription());
        getBinding().headerSubtitle.setText(outOfStockPopupContent.getTitle() == null ? "" : outOfStockPopupContent.getTitle());
    }

    @Override
    public boolean isAttached() {
        // Answers with the current network connectivity from NetworkUtils.
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void setInteractive(boolean interact) {
        // When interactive, rootLayout shows and bottomDivider hides; otherwise the reverse.
        getBinding().bottomDivider.setVisibility(interact ? View.GONE : View.VISIBLE);
        getBinding().rootLayout.setVisibility(interact ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDetailsSelected(MStarProductDetails productDetails) {
        mViewModel.removeOutOfStockProduct(productDetails);
    }

    @Override
    public void onCompareSelected(MStarProductDetails alternateProduct, MStarProductDetails outOfStockProduct) {
        mViewModel.substituteProduct(alternateProduct, outOfStockProduct);
    }

    @Override
    public void onCartEmpty() {
        finish();
    }

    @Override
    public void onListEmpty() {
        finish();
    }

    @Override
    public void onNoAlternate() {
        // This needs showAlternates to have run first, since mAdapter is read here. With three
        // rows, the third report hides the substitute footer.
        mNoAlternatesAvailable++;
        if (mAdapter.getItemCount() == mNoAlternatesAvailable) {
            updateRxRequiredVisibility(false);
        }
    }

    @Override
    public void onProductsUpdated(@NonNull List<Integer> outOfStockIds, boolean fromList) {
        // A missing adapter only skips the row removal; the counter and the footer are still
        // recomputed from the cart.
        if (mAdapter != null) {
            mAdapter.removeProducts(outOfStockIds, fromList);
        }
        mNoAlternatesAvailable = 0;
        updateRxRequiredVisibility(true);
    }

    @Override
    public void onProductCodeSelected(int productCode) {
        Intent productDetailsPage = new Intent(this, ProductDetailsPage.class);
        // Only the product code travels to the details page, under this extra key.
        productDetailsPage.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", productCode);
        startActivity(productDetailsPage);
    }

    public BottomSheetBinding getBinding() {
        return mBinding;
    }

    public OutOfStockPresenter getViewModel() {
        return mViewModel;
    }

    public void setBinding(BottomSheetBinding binding) {
        mBinding = binding;
    }

    public void setViewModel(OutOfStockPresenter viewModel) {
        mViewModel = viewModel;
    }

}
