/*
 * Shows the order-confirmation step that follows attaching a prescription. The layout is bound to
 * a view model that receives this activity as its listener and drives navigation through three
 * callbacks: continue to order confirmation, add an address, or open search. Progress is shown and
 * hidden through the toolbar's progress bar in the same inverted way as the attach screen.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.search.SearchActivity;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarAddressModel;

import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.databinding3.CheckboxListBinding;
import org.koin.java.KoinJavaComponent;
import app.res.LayoutRes;
import app.res.StringIds;
import app.viewmodel.OrderConfirmationViewModel;

public class M2SelectAddOrCallActivity extends BaseViewModelActivity<OrderConfirmationViewModel> implements OrderConfirmationViewModel.OrderConfirmationListener {

    private CheckboxListBinding orderConfirmationBinding;
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);

    /**
     * Looks up the preferences instance on every call rather than caching it.
     */
    private NetmedsPreferences getPreferences() {
        return NetmedsPreferences.getInstance(M2SelectAddOrCallActivity.this);
    }

    @Override
    public void onContinueNavigation() {
        Intent orderConfirmationIntent = new Intent(M2SelectAddOrCallActivity.this, OrderConfirmationActivity.class);
        startActivity(orderConfirmationIntent);
    }

    @Override
    public void onAddressRequired() {
        // Hides the progress bar before leaving. The address screen gets a false add flag and an
        // empty address model serialised as JSON.
        hideProgress();
        Intent addressIntent = new Intent(M2SelectAddOrCallActivity.this, AddOrUpdateAddressActivity.class);
        addressIntent.putExtra("ADD_ADDRESS_FLAG", false);
        addressIntent.putExtra("ADDRESS", new Gson().toJson(new MStarAddressModel()));
        startActivity(addressIntent);
    }

    @Override
    public void onPaymentOptionSelected() {
        Intent searchIntent = new Intent(M2SelectAddOrCallActivity.this, SearchActivity.class);
        startActivity(searchIntent);
    }

    /**
     * Needs the binding, so it must run after setContentView. onCreate keeps that order.
     */
    protected OrderConfirmationViewModel createViewModel() {
        OrderConfirmationViewModel orderConfirmationViewModel = new ViewModelProvider(this).get(OrderConfirmationViewModel.class);
        orderConfirmationViewModel.initialize(M2SelectAddOrCallActivity.this, orderConfirmationBinding, this, getPreferences());
        return orderConfirmationViewModel;
    }

    @Override
    public void hideProgress() {
        // True hides the bar and false shows it.
        setLoading(true, orderConfirmationBinding.toolbarInclude.progressBar);
    }

    @Override
    public void showProgress() {
        setLoading(false, orderConfirmationBinding.toolbarInclude.progressBar);    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderConfirmationBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_order_confirmation);
        orderConfirmationBinding.setViewModel(createViewModel());
        setupToolbar(orderConfirmationBinding.toolbarInclude.toolbar);
        applyCollapsingToolbarStyle(orderConfirmationBinding.toolbarInclude.collapsingToolbar ,getResources().getString(StringIds.text_m2_order_confirmation));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The home button finishes directly, with no state clearing. Other items return false
        // after the superclass has handled them.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen view on every resume, not just the first.
        googleAnalyticsHelper.sendScreen("Order Confirmation - M2", getClass().getSimpleName());
    }

}
