/*
 * Lets the user choose how many deliveries a subscription refill covers, then hands off to order
 * confirmation. onCreate binds the layout, creates the DeliveryDateViewModel (which gets this
 * activity as listener and an analytics helper) and reads the launch flag, sets up the toolbars,
 * then fills the interval labels and seek bar from the subscription config in SubscriptionState.
 * The view model drives the screen through DeliveryDateListener: loading and network views, the
 * checked reschedule option, and navigation. When the screen was opened from a banner, back shows
 * CancelAndSkipPopUpDialog, whose confirmation finishes the activity; otherwise back finishes
 * directly.
 */
package com.obretia.netmeds.m3subscription.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.WebEngageHelper;
import app.databinding.IntervalBaseBinding;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import app.resources2.StyleIds;
import app.cart4.CheckoutStateHolder;
import app.cart4.SubscriptionState;
import app.subscription.repository.Layout;
import app.subscription.repository.Strings;
import app.reschedule.DeliveryDateViewModel;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.SubscriptionDeliver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import routing.RouteLauncher;

public final class M3DeliveryDateIntervalActivity extends BaseViewModelActivity<DeliveryDateViewModel>
        implements DeliveryDateViewModel.DeliveryDateListener, CancelAndSkipPopUpDialog.Listener {

    /**
     * Assigned in onCreate and read by every listener callback below and by
     * DeliverySeekBarListener through getBinding.
     */
    private IntervalBaseBinding binding;
    /**
     * Reached by DeliverySeekBarListener through viewModelOf; null until initViewModel runs.
     */
    private DeliveryDateViewModel viewModel;
    /**
     * Read from the REFILL_INITIATE_FROM_BANNER extra, defaulting to false; it decides back
     * behaviour and is forwarded to order confirmation.
     */
    private boolean isRefillFromBanner;
    /**
     * Resolved from this activity's Koin scope on the first getValue and cached after that;
     * SYNCHRONIZED keeps it to one instance if it is first read from several threads.
     */
    private final Lazy webEngageHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WebEngageHelperProvider(this, null, null));

    /**
     * Static accessor so the package-level seek bar listener can reach the private view model.
     */
    public static DeliveryDateViewModel viewModelOf(M3DeliveryDateIntervalActivity activity) {
        return activity.viewModel;
    }

    private WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) webEngageHelper.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, Layout.activity_m3_delivery_date_interval);
        // The view model is created before setupDeliveryOptions, so viewModel and
        // isRefillFromBanner are set before the seek bar listener can use them.
        binding.setViewModel(initViewModel());
        setupToolbar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setupCollapsingToolbar();

        // Runs last, once the binding and view model exist.
        setupDeliveryOptions();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    private void handleBackPress() {
        if (isRefillFromBanner) {
            showCancelPopUp();
        } else {
            finish();
        }
    }

    private void setupCollapsingToolbar() {
        setupToolbar(binding.toolbar);
        binding.collapsingToolbar.setTitle(getString(Strings.text_schedule_delivery));
        binding.collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle);
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        binding.collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
        binding.collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; only the toolbar home button is handled, and it goes
        // through onBackPressed so it follows the same banner check as the system back key.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

    private void showCancelPopUp() {
        // Both flags are true, marking this as a cancel-order, exit-subscription dialog; its
        // confirmation returns through onCancelOrSkipConfirmed.
        CancelAndSkipPopUpDialog cancelPopUpDialog= new CancelAndSkipPopUpDialog(this, true, true);
        // The dialog is added through a tagged transaction; commit is asynchronous, so the dialog
        // appears on a later frame.
        getSupportFragmentManager().beginTransaction().add(cancelPopUpDialog, "cancelPopUpDialog").commit();
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, content and footer are hidden and only the loader shows.
        binding.contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.footerLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.loaderView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProgress() {
        showProgress(false, binding.loaderView);
    }

    @Override
    public void showProgress() {
        showProgress(true, binding.loaderView);
    }

    @Override
    public void setNetworkAvailable(boolean networkAvailable) {
        // The error view is shown only when the network is unavailable, in place of content and
        // footer.
        binding.contentLayout.setVisibility(networkAvailable ? View.VISIBLE : View.GONE);
        binding.footerLayout.setVisibility(networkAvailable ? View.VISIBLE : View.GONE);
        binding.networkErrorView.setVisibility(networkAvailable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showRescheduleOptions(boolean threeMonth, boolean sixMonth, boolean twelveMonth) {
        binding.firstOption.setChecked(threeMonth);
        binding.secondOption.setChecked(sixMonth);
        binding.thirdOption.setChecked(twelveMonth);
        // Pending binding expressions are applied before isChecked is read, so each typeface
        // follows the checked state the view ends up with: bold when checked, regular otherwise.
        binding.executePendingBindings();
        binding.firstOptionText.setTypeface(CommonUtils.loadTypeface(getApplication().getApplicationContext(), binding.firstOption.isChecked() ? "font/Lato-Bold.ttf" : "font/Lato-Regular.ttf"));
        binding.secondOptionText.setTypeface(CommonUtils.loadTypeface(getApplication().getApplicationContext(), binding.secondOption.isChecked() ? "font/Lato-Bold.ttf" : "font/Lato-Regular.ttf"));
        binding.thirdOptionText.setTypeface(CommonUtils.loadTypeface(getApplication().getApplicationContext(), binding.thirdOption.isChecked() ? "font/Lato-Bold.ttf" : "font/Lato-Regular.ttf"));
    }

    private void setupDeliveryOptions() {
        // Every level of the config chain is checked for null and the list for emptiness; if any
        // check fails, the labels stay unset and no seek bar listener is attached.
        if (SubscriptionState.getInstance().getSubscriptionConfig() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult() != null &&
                SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails() != null &&
                SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getSavings() != null &&
                SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getSavings().getDelivers() != null &&
                SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getSavings().getDelivers().size() > 0) {
            List<SubscriptionDeliver> deliveries = SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getSavings().getDelivers();
            // Up to three labels are filled, with an empty string for each position the list
            // lacks.
            binding.firstIntervalLabel.setText(deliveries.get(0).getDeliveriesLabel());
            binding.secondIntervalLabel.setText(deliveries.size() > 1 ? deliveries.get(1).getDeliveriesLabel() : "");
            binding.thirdIntervalLabel.setText(deliveries.size() > 2 ? deliveries.get(2).getDeliveriesLabel() : "");

            // Each option marked default moves the seek bar by its delivery count (3→0, 6→1, 12→2;
            // other counts leave the position as it is) and sets the label and stored interval. A
            // default with 6 deliveries gives progress 1 and interval 6. If several are marked
            // default, the last one wins.
            for (SubscriptionDeliver deliver : deliveries) {
                if (deliver.getIsDefault()) {
                    switch (deliver.getNoOfDelivers()) {
                        case 3:
                            binding.intervalSeekBar.setProgress(0);
                            break;
                        case 6:
                            binding.intervalSeekBar.setProgress(1);
                            break;
                        case 12:
                            binding.intervalSeekBar.setProgress(2);
                            break;
                    }
                    binding.selectedIntervalLabel.setText(deliver.getDeliveriesLabel());
                    SubscriptionState.getInstance().setNoOfIssueInterval(deliver.getNoOfDelivers());
                }
            }

            // The listener is attached after the default progress is set, so that initial
            // setProgress does not trigger a recalculation.
            binding.intervalSeekBar.setOnSeekBarChangeListener(new DeliverySeekBarListener(deliveries, this));
        }
    }

    @Override
    public void onRescheduleDurationSelected(int timeDuration) {
        // Bundles the address, the chosen duration, the view model's next-delivery text and the
        // banner flag, then routes to the order-confirmation screen named by a string resource.
        Intent orderExplainerIntent = new Intent();
        orderExplainerIntent.putExtra("DELIVERY_ADDRESS", CheckoutStateHolder.getSingleAddress());
        orderExplainerIntent.putExtra("TIME_DURATION", timeDuration);
        orderExplainerIntent.putExtra("SUBSCRIPTION_DESCRIPTION", viewModel.getNextDeliveryIntervalText());
        orderExplainerIntent.putExtra("REFILL_INITIATE_FROM_BANNER", isRefillFromBanner);
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_order_confirmation), orderExplainerIntent, this);
    }

    protected DeliveryDateViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(DeliveryDateViewModel.class);
        viewModel.attachListener(this, getWebEngageHelper());
        isRefillFromBanner = getIntent().getBooleanExtra("REFILL_INITIATE_FROM_BANNER", false);
        return viewModel;
    }

    @Override
    public IntervalBaseBinding getBinding() {
        return binding;
    }

    @Override
    public int getIntervalCount() {
        // Returns the raw seek bar position (0 to 2), not a delivery count.
        return binding.intervalSeekBar.getProgress();
    }

    @Override
    public Intent getIntent2() {
        return getIntent();
    }

    @Override
    public android.content.Context getContext() {
        return this;
    }

    @Override
    public void onCancelOrSkipConfirmed(boolean isFromExitSubscription) {
        // Finishes whatever the flag is.
        finish();
    }
}
