/*
 * Drives a screen for managing one subscription refill, with its view model doing the work and
 * calling back through the SubscriptionView methods here to update views or open other screens.
 * onCreate inflates the data-binding layout, clears the shared pay-now flag, builds the view model
 * and styles the toolbar. Order details from the view model's LiveData are fed back into it by
 * TemplateModelObserver, and the binding is then refreshed. The confirmation dialogs report
 * through the listener methods, which forward to the view model. Most success and error callbacks
 * navigate through RouteLauncher with intent extras, and onResume clears checkout state held in
 * shared singletons.
 */
package com.obretia.netmeds.m3subscription.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.OrderItemsAdapter;
import app.subscription.PrescriptionAdapter;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import app.resources2.StyleIds;
import app.databinding.SubscriptionManageBaseBinding;
import app.analytics.NetmedsPreferences;
import routing.RouteLauncher;
import app.cart4.CheckoutStateHolder;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import app.subscription.repository.Layout;
import app.subscription.repository.Strings;
import app.reschedule.SubscriptionManageViewModel;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.DrugDetail;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.view.ImagePreviewBottomSheetDialog;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SubscriptionManageActivity extends BaseViewModelActivity<SubscriptionManageViewModel> implements SubscriptionManageViewModel.SubscriptionView, CancelAndSkipPopUpDialog.Listener, ReschedulePopUpDialog.RescheduleListener, PrescriptionAdapter.PrescriptionCallback, OrderItemsAdapter.DrugClickListener {

    /**
     * Assigned in initViewModel and used by the listener methods and TemplateModelObserver to
     * forward user actions and data.
     */
    private SubscriptionManageViewModel viewModel;
    /**
     * Assigned first in onCreate; initToolbar and every view callback read it, so it must be set
     * before they run.
     */
    private SubscriptionManageBaseBinding binding;
    /**
     * Written only by onDrugSelected from its position argument and sent by showProductDetails as
     * the product-code extra, so it holds 0 until an item is selected.
     */
    private int productCode;

    private void initToolbar() {
        setupToolbar(binding.toolbar);
        binding.collapsingToolbar.setTitle(getString(Strings.text_manage_refill));
        binding.collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle);
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        binding.collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
        binding.collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
    }

    /**
     * Builds a new manager on each call, because a LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    private LinearLayoutManager createHorizontalLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    @Override
    public Context getContext() {
        return this;
    }

    private NetmedsPreferences getPreferenceManager() {
        return NetmedsPreferences.getInstance(this);
    }

    /**
     * Guests are sent to sign-in and the activity finishes, but the view model is still returned
     * without initialize, an observer or retry buttons; onCreate goes on to initToolbar either
     * way.
     */
    protected SubscriptionManageViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(SubscriptionManageViewModel.class);
        boolean isGuest = NetmedsPreferences.getInstance(this).isGuestUser();
        if (isGuest) {
            RouteLauncher.navigate(getResources().getString(ResourceIds.route_sign_in_activity), this);
            finish();
        } else {
            viewModel.initialize(this, getIntent(), getPreferenceManager());
            viewModel.getMutableOrderDetails().observe(this, new TemplateModelObserver());
            setupRetryButtons(viewModel);
        }
        return viewModel;
    }

    /**
     * Locks the four action controls while payment is in progress; onRetryRequired turns them back
     * on.
     */
    @Override
    public void navigateToPayment() {
        binding.cancelButton.setEnabled(false);
        binding.manageButton.setEnabled(false);
        binding.ordersText.setEnabled(false);
        binding.reorderButton.setEnabled(false);
    }

    @Override
    public void onProductsAdded(Map<String, ? extends MStarAddedProductsResult> outOfStockProductsResultMap, boolean success, String orderId) {
        Intent intent = new Intent();
        if (outOfStockProductsResultMap != null && !outOfStockProductsResultMap.isEmpty()) {
            OutOfStockCartState.getOutOfStockProductsMap().putAll(outOfStockProductsResultMap);
        }
        intent.putExtra("MSTAR_ORDER_ID", orderId);
        RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_netmeds_mstar_cart), intent, this);
    }

    @Override
    public void onCartUpdated() {
        Intent intent = new Intent();
        RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_netmeds_mstar_cart), intent, this);
    }

    @Override
    public void onPrescriptionSelected(String url) {
        // The tag lookup keeps repeated taps from stacking a second preview sheet while one is
        // already attached.
        if (getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog") == null) {
            ImagePreviewBottomSheetDialog previewBottomSheetDialog = new ImagePreviewBottomSheetDialog(url);
            getSupportFragmentManager().beginTransaction().add(previewBottomSheetDialog, "ImagePreviewDialog").commit();
        }
    }

    @Override
    public void showDataError() {
        Intent intent = new Intent();
        intent.putExtra("HOME_FLAG_FROM_SUBSCRIPTION_ORDER_PLACED_SUCCESSFUL", true);
        // Together these flags clear the existing task so the navigation screen becomes its new
        // root, and this activity is finished before the route is launched.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.finish();
        RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_navigation_activity), intent, this);
    }

    @Override
    public void showSuccessDialog() {
        // The dialog gets this activity as its RescheduleListener, so its answer comes back
        // through onRescheduleConfirmed.
        ReschedulePopUpDialog rescheduleDateDialog = new ReschedulePopUpDialog(this);
        getSupportFragmentManager().beginTransaction().add(rescheduleDateDialog, "ReschedulePopUpDialog").commit();
    }

    @Override
    public void showInterCityProducts(ArrayList<String> interCityProducts) {
        Intent intent = new Intent();
        // Clears activities above an existing cart instance, and the extras mark the list as
        // inter-city products, not out-of-stock ones.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putStringArrayListExtra("INTER_CITY_PRODUCT_LIST", interCityProducts);
        intent.putExtra("IS_OUT_OF_STOCK", false);
        RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_netmeds_mstar_cart), intent, this);
    }

    @Override
    public void showRescheduleDialog() {
        // Both this and onEmptyState open the same dialog with this activity as listener,
        // differing only in the first flag and the tag; the user's choice returns through
        // onCancelOrSkipConfirmed.
        CancelAndSkipPopUpDialog cancelAndSkipPopUpDialog = new CancelAndSkipPopUpDialog(this, true, false);
        getSupportFragmentManager().beginTransaction().add(cancelAndSkipPopUpDialog, "cancelPopUpDialog").commit();
    }

    @Override
    public void onEmptyState() {
        CancelAndSkipPopUpDialog dialog = new CancelAndSkipPopUpDialog(this, false, false);
        getSupportFragmentManager().beginTransaction().add(dialog, "skipPopUpDialog").commit();
    }

    @Override
    public void showProductDetails() {
        Intent intent=new Intent();
        intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE",productCode);
        RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_product_detail), intent, this);
    }

    @Override
    public void showMessage(String s) {

        SnackbarHelper.show(binding.bodyView, this, s);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Shows the API error view when asked for progress and hides the body through
        // setSubscribed; setNetworkAvailable also sets the body, so whichever runs last decides
        // its visibility.
        binding.apiErrorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        setSubscribed(!visible);
    }

    @Override
    public void setNetworkAvailable(boolean available) {
        setSubscribed(available);
        binding.networkErrorView.setVisibility(available ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSubscribed(boolean subscribed) {
        binding.bodyView.setVisibility(subscribed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDrugSelected(int position, boolean isChecked) {
        // The checked state goes to the view model, and the position is stored for a later
        // showProductDetails call.
        viewModel.setProductFlow(isChecked);
        this.productCode = position;

    }

    @Override
    public void onRescheduleConfirmed(int reschedule, boolean isReschedule) {
        viewModel.setReschedule(reschedule, isReschedule);
    }

    @Override
    public void onCancelOrSkipConfirmed(boolean isUnsubConfirmed) {
        // True from the dialog means unsubscribe; false means skip the next delivery.
        if (isUnsubConfirmed) {
            viewModel.unsubscribe();
        } else {
            viewModel.skipSubscription();
        }

    }

    @Override
    public void showRxIds(List<String> rxIds) {
        final PrescriptionAdapter prescriptionAdapter = new PrescriptionAdapter(rxIds, this);
        binding.prescriptionList.setLayoutManager(createHorizontalLayoutManager());
        binding.prescriptionList.setAdapter(prescriptionAdapter);
        binding.prescriptionList.setLayoutManager(createHorizontalLayoutManager());
        binding.prescriptionList.setAdapter(prescriptionAdapter);
    }

    @Override
    public void showLoader() {
        // Passes false to setLoading for showing and true for hiding, following the
        // BaseViewModelActivity signature.
        setLoading(false, binding.progressBar);
    }

    @Override
    public void hideLoader() {
        setLoading(true, binding.progressBar);
    }

    @Override
    public void showTotalAmount(BigDecimal totalAmount) {
        // The amount is shown after formatting by CommonUtils as rupees with decimals.
        binding.totalAmount.setText(CommonUtils.formatRupeesDecimal(totalAmount));
    }

    @Override
    public void showIssueIdText(String subscriptionNumber) {
        Intent trackOrderDetail = new Intent();
        // The subscription number goes in as both the order id and the FROM_SUBSCRIPTION extra,
        // with position 0; finish then takes this screen off the back stack.
        trackOrderDetail.putExtra("MSTAR_ORDER_ID", subscriptionNumber);
        trackOrderDetail.putExtra("FROM_SUBSCRIPTION", subscriptionNumber);
        trackOrderDetail.putExtra("TRACK_ORDER_POSITION", 0);
        RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_track_order_detail), trackOrderDetail, this);
        finish();
    }

    @Override
    public void onSkipSuccess() {
        finish();

    }

    @Override
    public void onRescheduleSuccess() {
        finish();
    }

    @Override
    public void onSubscriptionDetailsError() {
        Intent intent = new Intent();
        // Same clear-task navigation home as showDataError, but with the refill flag in place of
        // the subscription-order flag.
        intent.putExtra("HOME_FLAG_FROM_REFILL_PLACED_SUCCESSFUL", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.finish();
        RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_navigation_activity), intent, this);
    }

    @Override
    public void onCancelSuccess() {
        Intent intent = new Intent();
        RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_address_activity), intent, this);
    }

    @Override
    public void onUnsubscribeSuccess() {
        finish();
    }

    @Override
    public void onRetryRequired() {
        // Re-enables the controls that navigateToPayment disabled before opening order
        // confirmation as a non-failure return from payment.
        binding.cancelButton.setEnabled(true);
        binding.manageButton.setEnabled(true);
        binding.ordersText.setEnabled(true);
        binding.reorderButton.setEnabled(true);
        Intent accounIntent = new Intent();
        accounIntent.putExtra("IS_FROM_PAYMENT", true);
        accounIntent.putExtra("FROM_PAYMENT_FAILURE", false);
        RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_order_confirmation), accounIntent, this);
    }

    @Override
    public void showLineItemsWithPrices(List<? extends DrugDetail> drugDetails, Map<String, ? extends MStarProductDetails> productCodeWithPriceMap) {
        // An empty list leaves the list view untouched, so any earlier adapter stays on screen; a
        // null list throws here.
        final boolean hasItems = !drugDetails.isEmpty();
        if (hasItems) {
            final LinearLayoutManager itemsLayoutManager = new LinearLayoutManager(this);
            binding.orderItemList.setLayoutManager(itemsLayoutManager);
            // Turning off nested scrolling lets the enclosing scrolling body move the whole list
            // along with the rest of the page.
            binding.orderItemList.setNestedScrollingEnabled(false);
            // This activity is passed both as context and as DrugClickListener, so taps on items
            // come back through onDrugSelected.
            final OrderItemsAdapter adapter = new OrderItemsAdapter(this, drugDetails, false, false, productCodeWithPriceMap, this);
            binding.orderItemList.setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initToolbar, and the pay-now flag is reset before the view
        // model is initialized.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, Layout.activity_manage_subscription);
        SubscriptionState.getInstance().setPayNowSubscription(false);
        initViewModel();
        initToolbar();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; only the home (up) button is handled, and it finishes
        // the screen.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Replaces a null emission with an empty model so setSubOrderDetails never gets null, then
     * rebinds the view model so layout expressions re-read its new state.
     */
    private final class TemplateModelObserver implements Observer<MStarBasicResponseTemplateModel> {

        @Override
        public void onChanged(MStarBasicResponseTemplateModel templateModel) {
            viewModel.setSubOrderDetails(templateModel != null ? templateModel : new MStarBasicResponseTemplateModel());
            binding.setViewModel(viewModel);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, for example coming back from the cart, resets the
        // incomplete-order, out-of-stock and edit-quantity state shared with the checkout flow.
        CheckoutStateHolder.setItemInsideOrderMap(null);
        CheckoutStateHolder.setIncompleteOrder(false);
        CheckoutStateHolder.setInCompleteOrderId("");
        NetmedsPreferences.getInstance(this).setOutOfStockProducts("");
        SubscriptionState.getInstance().setEditOrderQuantityFlag(false);

    }
}
