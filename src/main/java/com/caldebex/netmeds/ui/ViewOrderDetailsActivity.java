/*
 * Shows the details of one order. It reads an order id from the launching intent, taken either
 * from a direct extra or from deep-link path parameters, before it creates the
 * OrderDetailsViewModel. It then observes the view model's LiveData to fill the layout and serves
 * as the view model's listener for loading, error and navigation callbacks. Dialogs and adapters
 * it opens call back into this activity, which passes the user's choice on to the view model or
 * starts the next screen. Shared checkout state in CheckoutStateHolder and SubscriptionState is
 * reset on every resume, and OutOfStockCartState is filled just before the cart opens.
 */
package com.caldebex.netmeds.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.draterix.DrateRixActivity;
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage;
import com.caldebex.netmeds.model.BoomrangResponse;
import com.caldebex.netmeds.model.Message;
import com.caldebex.netmeds.model.ViewOrderDetails;
import com.caldebex.netmeds.model.ViewOrderPaymentDetailsModel;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarOrderDetail;
import com.obretia.netmeds.base.model.MstarOrderDetailsResult;
import com.obretia.netmeds.base.ui.CashOnDeliveryOtpAuthFragment;
import com.obretia.netmeds.base.view.ImagePreviewBottomSheetDialog;
import com.obretia.netmeds.base.view.SnackbarHelper;
import com.obretia.netmeds.payment.ui.JioPaymentActivity;
import com.obretia.netmeds.payment.ui.MaxOrderLimitFragment;
import com.obretia.netmeds.payment.ui.OrderPlacedSuccessfullyActivity;
import com.obretia.netmeds.payment.ui.PaymentActivity;

import app.adapter3.PaymentDetailsAdapter;
import app.adapter3.PrescriptionImageAdapter;
import app.resources2.CommonUtils;
import app.config.AppConfig;
import app.databinding3.InflaterViewOrderDetailsBinding;
import app.databinding3.OrderSummaryBinding;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import org.koin.java.KoinJavaComponent;
import app.adapter2.OrderItemAdapter;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.StringIds;
import app.res.ViewIds;
import routing.RouteLauncher;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import app.viewmodel.OrderDetailsViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements many listener interfaces so the view model, each dialog and each adapter can hand
 * results back to this one activity by passing it as their callback.
 */
public class ViewOrderDetailsActivity extends BaseViewModelActivity<OrderDetailsViewModel> implements OrderDetailsViewModel.OrderDetailsListener,
        CancelOrderFragmentDialog.CancelOrderListener, CancelOrderConsentFragmentDialog.CancelOrderConsentListener,
        OrderReviewDialog.ReviewListener, SnackbarHelper.SnackbarActionListener, CODWarningDialog.CodWarningDialogListener, PrescriptionImageAdapter.ImageClickCallback, OrderItemAdapter.OrderItemListener, SubscriptionPopUpDialog.SubscriptionListener, MaxOrderLimitFragment.Listener {

    /**
     * Both analytics helpers come from Koin in field initializers, so they are available before
     * onCreate runs.
     */
    private AnalyticsLogger fireBaseAnalyticsHelper = (AnalyticsLogger) KoinJavaComponent.get(AnalyticsLogger.class);
    private AnalyticsTracker googleAnalyticsHelper = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
    private OrderSummaryBinding binding;
    private OrderDetailsViewModel viewModel;
    /**
     * Stays "" when the intent carries neither an order-id extra nor deep-link parameters.
     * showSubscriptionCancelDialog also overwrites it, and onNegativeClick reads it afterwards.
     */
    private String orderId = "";
    /**
     * Both deep-link flags are copied into the view model only once, in initViewModel, so changing
     * them later has no effect there.
     */
    private boolean isPayNowInititatedFromDeeplinking = false;  //If true then it is for Paynow else false
    private boolean isFromDeeplinking = false;  //If it is true then this page is opened from deeplinking

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (OrderSummaryBinding) DataBindingUtil.setContentView(this, LayoutRes.activity_view_order_details);
        // Must run before initViewModel, because initViewModel copies orderId and the two
        // deep-link flags into the view model.
        readIntentExtras();
        initViewModel();
        setupToolbar(binding.includedOverlay.toolbar);
        applyCollapsingToolbarStyle(binding.includedOverlay.collapsingToolbar, "Order Details");
        // A fresh SubscriptionState is installed on each creation. This has to happen before
        // onResume, which calls SubscriptionState.getInstance() to clear its flags.
        SubscriptionState.setInstance(new SubscriptionState());

        // Runs last because it uses both viewModel and binding, which the earlier steps create.
        observeViewModel();
    }

    /**
     * Path parameters are positional: entry 0 is the order id and entry 1 is a flag, held in
     * orderIdFromDeepLink, that means pay now only when it equals "1". Example: ["A12","1"] gives
     * orderId "A12" with pay now on; ["A12"] gives flag "0", so pay now is off; an empty list
     * gives orderId "".
     */
    private void parseDeepLinkExtras(Intent intent) {
        String orderIdFromDeepLink = "0";
        if (intent.hasExtra("extraPathParams")) {
            isFromDeeplinking = true;
            // The extra is cast to an ArrayList of strings. A null list is tolerated and leaves
            // orderId "" and the flag "0".
            ArrayList<String> pathParamsList = (ArrayList<String>) intent.getExtras().get("extraPathParams");
            orderId = pathParamsList != null && pathParamsList.size() > 0 ? pathParamsList.get(0) : "";
            orderIdFromDeepLink = pathParamsList != null && pathParamsList.size() > 1 ? pathParamsList.get(1) : "0";
            isPayNowInititatedFromDeeplinking = orderIdFromDeepLink.equals("1");
        }
    }

    private void readOrderIdFromIntent(Intent intent) {
        // A direct MSTAR_ORDER_ID extra takes precedence; deep-link parameters are read only when
        // it is absent, so isFromDeeplinking stays false in that case.
        if (intent.hasExtra("MSTAR_ORDER_ID")) {
            orderId = intent.getStringExtra("MSTAR_ORDER_ID");
        } else {
            parseDeepLinkExtras(intent);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Assumes the need-help entry is item 0 of the inflated menu. It is shown and tinted only
        // while payment is pending; otherwise it keeps the visibility set in the menu resource.
        // This is re-evaluated whenever OrderDetailsObserver calls invalidateOptionsMenu.
        getMenuInflater().inflate(MenuRes.need_help_menu, menu);
        MenuItem needHelpMenu = menu.getItem(0);
        if (viewModel.isPaymentPending()) {
            needHelpMenu.setVisible(true);

            final SpannableString needHelpHighlight = new SpannableString(getString(StringIds.text_need_help_menu));
            // The colour span covers the whole title, from index 0 to its length, with no span
            // flags.
            needHelpHighlight.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), ColorResources.colorMediumPink)), 0, needHelpHighlight.length(), 0);
            needHelpMenu.setTitle(needHelpHighlight);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * messageList must be non-null because its size is read directly. The separator is visible
     * only for two or more messages; with zero or one it is made INVISIBLE, so it keeps its layout
     * space.
     */
    private void updateOrderSummaryView(List<Message> messageList) {
        binding.setModel(viewModel);
        if (messageList.size() > 1) {
            // Searches from the root view of headerRow, so the separator can live anywhere in the
            // window's hierarchy, not only under the header row.
            binding.headerRow.getRootView().findViewById(ViewIds.view_separator).setVisibility(View.VISIBLE);
        } else {
            binding.headerRow.getRootView().findViewById(ViewIds.view_separator).setVisibility(View.INVISIBLE);
        }
    }

    // Adds one label/value row per order detail entry, alternating the row background
    private void populateOrderDetailRows() {
        // A null or empty list adds nothing. Rows are only appended here; nothing in this method
        // removes rows added to summaryLayout by an earlier call.
        if (viewModel.getOrderDetailsList() != null && !viewModel.getOrderDetailsList().isEmpty()) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (int i = 0; i < viewModel.getOrderDetailsList().size(); i++) {
                ViewOrderDetails details = (ViewOrderDetails) viewModel.getOrderDetailsList().get(i);
                // Inflated with a null parent and attachToParent false, then attached by the
                // addView call below.
                InflaterViewOrderDetailsBinding rowBinding = DataBindingUtil.inflate(inflater, LayoutRes.inflater_view_order_details, null, false);
                rowBinding.title.setText(details.getLabel());
                rowBinding.subtitle.setText(details.getValue());
                // Background alternates by index: rows 0 and 2 use colorPrimary, rows 1 and 3 use
                // colorPaleGrey.
                rowBinding.container.setBackgroundColor(ContextCompat.getColor(this,
                        i % 2 == 0 ? ColorResources.colorPrimary : ColorResources.colorPaleGrey));
                binding.summaryLayout.addView(rowBinding.container);
            }
        }
    }


    /**
     * Returns the first message's ticket id, or "" when the LiveData, its value or the list is
     * missing or empty, or when that id is empty, so callers never get null from here.
     */
    private String getFirstTicketId() {
        if (viewModel.getMessagesLiveData() != null
                && viewModel.getMessagesLiveData().getValue() != null
                && viewModel.getMessagesLiveData().getValue().size() > 0 &&
                !TextUtils.isEmpty(viewModel.getMessagesLiveData().getValue().get(0).getTicketId())) {
            return viewModel.getMessagesLiveData().getValue().get(0).getTicketId();
        } else {
            return "";
        }
    }

    public void observeViewModel() {
        // The observer is tied to this activity's lifecycle, so summary updates stop once it is
        // destroyed.
        viewModel.getMessagesLiveData().observe(this, (messages) -> updateOrderSummaryView(messages));
        binding.includedBinding.bodyText.setOnClickListener(this::onEscalationClick);
    }

    private void onEscalationClick(View view) {
        // Precondition: messages must already be loaded. A null value throws at requireNonNull,
        // and an empty list throws at get(0).
        List<Message> messages = viewModel.getMessagesLiveData().getValue();
        Objects.requireNonNull(messages);
        openDrateRix(messages.get(0).getOrderId(), getFirstTicketId());
    }

    /**
     * Opens DrateRixActivity for the order and ticket; ticketId may be "" when getFirstTicketId
     * found none.
     */
    public void openDrateRix(String orderId, String ticketId) {
        Intent i = new Intent(ViewOrderDetailsActivity.this, DrateRixActivity.class);

        i.putExtra("MSTAR_ORDER_ID", orderId);
        i.putExtra("TICKET_ID", ticketId);

        startActivity(i);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground clears the shared checkout, subscription and NMS-cash
        // state, so a cart or payment flow started from this screen does not carry stale flags
        // back. The initiate-checkout flag is reset to whatever isCartSwitched reports rather than
        // to false.
        googleAnalyticsHelper.sendScreen("Order Details", this.getClass().getSimpleName());
        CheckoutStateHolder.setItemInsideOrderMap(null);
        CheckoutStateHolder.setIncompleteOrder(false);
        CheckoutStateHolder.setInCompleteOrderId("");
        CheckoutStateHolder.setEditOrder(false);
        CheckoutStateHolder.setInitiateCheckoutCalled(CheckoutStateHolder.isCartSwitched());
        // Clears the stored out-of-stock product list in preferences by writing an empty string.
        NetmedsPreferences.getInstance(this).setOutOfStockProducts("");
        SubscriptionState.getInstance().setEditOrderQuantityFlag(false);
        SubscriptionState.getInstance().setPayNowSubscription(false);
        CheckoutStateHolder.setNMSCashApplied(false);
        CheckoutStateHolder.setAppliedNMSCash(0.0);
        CheckoutStateHolder.setPaymentPending(false);
        // Re-enables the action buttons that need-help, cancel and invoice flows disable before
        // they leave or open a dialog.
        setActionButtonsEnabled(true);
    }

    @Override
    public void onConfirmRequested() {
        // Logs a COD event and then asks the view model to pay by cash on delivery.
        googleAnalyticsHelper.sendEvent("Navigation 2", "COD", "My Order Details");
        viewModel.payWithCashOnDelivery();
    }

    @Override
    public void openOrderHelp(String orderId) {
        Intent intent = new Intent(this, OrderDetailIssuesActivity.class);
        intent.putExtra("MSTAR_ORDER_ID", orderId);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        // Passes false to the base class's setLoading. dismissProgress passes true, and the base
        // class decides what each value means.
        setLoading(false, binding.includedOverlay.progressBar);
    }

    @Override
    public void dismissProgress() {
        // Posted through runOnUiThread so it may be called from a non-UI thread, for example from
        // showMessage.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setLoading(true, binding.includedOverlay.progressBar);
            }
        });
    }

    @Override
    public void showErrorMessage(final String errorMessage) {
        // Buttons are re-enabled first so the user can retry the action that failed.
        setActionButtonsEnabled(true);
        // The message is parsed as HTML and shown for 10000 ms, with up to five text lines so
        // longer server messages fit.
        Snackbar snackbar = Snackbar.make(binding.scrollView, CommonUtils.fromHtml(errorMessage), 10000);
        View view = snackbar.getView();
        view.setBackgroundColor(ContextCompat.getColor(this, ColorResources.colorDarkBlueGrey));
        // Uses the Material library's snackbar_text id to reach the text view inside the snackbar.
        TextView textView = view.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setMaxLines(5);
        snackbar.setActionTextColor(ContextCompat.getColor(this, ColorResources.colorMediumPink));
        snackbar.show();
    }

    @Override
    public void showMessage(String data) {
        // Hides the progress indicator, then shows the text. Passing this as the action listener
        // means the snackbar's action runs onAction, which opens app settings.
        dismissProgress();
        SnackbarHelper.show(binding.scrollView, this, data);
    }

    @Override
    public void updateNetworkState(boolean isLoading) {
        // true shows the content and action layouts and hides the spacer; false does the reverse.
        // The details layout is hidden in both cases.
        binding.scrollView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.detailsLayout.setVisibility(View.GONE);
        binding.actionLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.spacerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showWebserviceError(boolean isLoading) {
        // true shows only the shimmer placeholder; false hides it and shows the content and action
        // layouts. The details layout is always hidden.
        binding.detailsLayout.setVisibility(View.GONE);
        binding.scrollView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.actionLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.shimmerLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyView(boolean isNoData) {
        // true shows only detailsLayout, used here as the no-data view; false shows the shimmer,
        // content and action layouts and hides it.
        binding.shimmerLayout.setVisibility(isNoData ? View.GONE : View.VISIBLE);
        binding.scrollView.setVisibility(isNoData ? View.GONE : View.VISIBLE);
        binding.detailsLayout.setVisibility(isNoData ? View.VISIBLE : View.GONE);
        binding.actionLayout.setVisibility(isNoData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openNeedHelp(String orderId) {
        // Disables the action buttons before leaving; onResume turns them back on when the user
        // returns.
        setActionButtonsEnabled(false);
        googleAnalyticsHelper.sendEvent("Navigation 2", "Need Help", "My Order Details");
        startActivity(new Intent(this, NeedHelpActivity.class));
    }

    @Override
    public void openTrackRefund(String orderId, String placeOrderAt){
        // Uses orderId if it is non-empty, otherwise placeOrderAt, otherwise "". Example: orderId
        // "" with placeOrderAt "P7" opens the track-refund URL followed by "P7". If the
        // configuration has no URL, the base is "" and only the id is sent.
        String orderIdVal = "";
        if (!TextUtils.isEmpty(orderId)) {
            orderIdVal = orderId;
        } else if (!TextUtils.isEmpty(placeOrderAt)) {
            orderIdVal = placeOrderAt;
        }else{
            orderIdVal = "";
        }
        Intent intent = new Intent(ViewOrderDetailsActivity.this, NetmedsWebViewActivity.class);
        intent.putExtra("WEB_PAGE_URL", getTrackRefundUrl() + orderIdVal);
        intent.putExtra("PAGE_TITLE_KEY", "android");
        intent.putExtra("IS_RETURN", true);
        startActivity(intent);
    }


    @Override
    public void openOrderItems(String orderCode, int position) {
            // CLEAR_TOP reuses an existing TrackOrderDetailsActivity in the stack. The current
            // item count and the tapped position go with it.
            Intent orderDetailsIntent = new Intent(this, TrackOrderDetailsActivity.class);
            orderDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            orderDetailsIntent.putExtra("MSTAR_ORDER_ID", orderCode);
            orderDetailsIntent.putExtra("ORDER_ITEM_COUNT", viewModel.getOrderItemCount());
            orderDetailsIntent.putExtra("TRACK_ORDER_POSITION", position);
            startActivity(orderDetailsIntent);
    }

    @Override
    public void showCancelOrderDialog(String orderId) {
        // Disables the buttons while the dialog is open; onCancelled and onReviewCancelled enable
        // them again. commitAllowingStateLoss lets the dialog be added even after state is saved,
        // at the cost of it not being restored.
        setActionButtonsEnabled(false);
        googleAnalyticsHelper.sendEvent("Navigation 2", "Cancel Order", "My Order Details");
        CancelOrderFragmentDialog fragmentDialog = new CancelOrderFragmentDialog();
        getSupportFragmentManager().beginTransaction().add(fragmentDialog, "REVIEW_ORDER_AGAIN_DIALOG_FRAGMENT").commitAllowingStateLoss();
    }

    @Override
    public void handleRedirect() {
        startActivity(new Intent(ViewOrderDetailsActivity.this, AddressActivity.class));
    }

    @Override
    public void showOrderStatus(String orderId) {
        Intent orderDetailsIntent = new Intent(this, TrackOrderDetailsActivity.class);
        orderDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        orderDetailsIntent.putExtra("MSTAR_ORDER_ID", orderId);
        orderDetailsIntent.putExtra("ORDER_ITEM_COUNT", viewModel.getOrderItemCount());
        // Started for result with request code 1234, so onActivityResult can react when that
        // screen returns 270532.
        startActivityForResult(orderDetailsIntent, 1234);
    }

    @Override
    public void openReturn(String orderId, String placeOrderAt) {

        // Chooses the id the same way as openTrackRefund, but appends it to the returns-flow URL
        // from the stored configuration.
        String orderIdVal = "";
        if (!TextUtils.isEmpty(orderId)) {
            orderIdVal = orderId;
        } else if (!TextUtils.isEmpty(placeOrderAt)) {
            orderIdVal = placeOrderAt;
        }else{
            orderIdVal = "";
        }
        Intent intent = new Intent(ViewOrderDetailsActivity.this, NetmedsWebViewActivity.class);
        intent.putExtra("WEB_PAGE_URL", getReturnsFlowUrl() + orderIdVal);
        intent.putExtra("PAGE_TITLE_KEY", "android");
        intent.putExtra("IS_RETURN", true);
        startActivity(intent);
    }

    @Override
    public void onDismissRequested() {
    }

    @Override
    public void onReviewCancelled() {
        // Re-enables the buttons that were disabled when the dialog was opened.
        setActionButtonsEnabled(true);
    }

    @Override
    public void onOrderDetailsLoaded() {
        // buttonThree is hidden for failed split orders. The two card visibilities are int values
        // from the view model applied directly as View visibility constants.
        binding.buttonThree.setVisibility(viewModel.isFailedSplitOrder() ? View.GONE : View.VISIBLE);
        binding.giftCard.setVisibility(viewModel.getBoomRangVisibility());
        binding.benefitsCard.setVisibility(viewModel.getOrderStatusVisibility());
        binding.itemsLayout.setVisibility(View.VISIBLE);
    }

    protected OrderDetailsViewModel initViewModel() {
        // ViewModelProvider keeps the same view model across configuration changes, yet the order
        // id, flags and initialize call are reapplied on every creation. The id and flags are set
        // before initialize is called.
        viewModel = new ViewModelProvider(this).get(OrderDetailsViewModel.class);
        viewModel.setOrderId(orderId);
        viewModel.setPaymentInitiatedFromDeeplinking(isPayNowInititatedFromDeeplinking);
        viewModel.setFromDeepLinking(isFromDeeplinking);
        viewModel.initialize(NetmedsPreferences.getInstance(this), this);
        // All three observers use this activity as lifecycle owner and are replaced with the
        // activity on re-creation.
        viewModel.getOrderDetailsLiveData().observe(this, new OrderDetailsObserver());

        viewModel.getBoomRangLiveData().observe(this, new BoomrangResponseObserver());

        viewModel.gatewayIdLiveData.observe(this, new PayNowObserver());
        setupRetryButtons(viewModel);
        return viewModel;
    }

    @Override
    public void showOrderLoading(boolean isVisible) {
        // true hides the content and shows the shimmer with its animation running; false hides it
        // and stops the animation.
        binding.scrollView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.actionLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.shimmerLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible)
            binding.shimmerLayout.startShimmer();
        else
            binding.shimmerLayout.stopShimmer();
    }

    @Override
    public void requestInvoice(String orderDetailsUrl, String orderId) {
        // Disables the buttons, then runs the invoice download task with a URL built from the
        // Mstar_custom_api property followed by api/v1/myorders/invoicedetails?orderId= and the
        // order id.
        setActionButtonsEnabled(false);
        new OrderDetailsViewModel.InvoiceDownloadTask(AppConfig.getInstance().getProperty("Mstar_custom_api") + "api/v1/myorders/invoicedetails?orderId=" + orderId, orderId, this).execute(new String[0]);
    }

    @Override
    public boolean isStoragePermissionGranted() {
        // On Android Q and later, returns true without a check. On older versions it returns true
        // if write access is already granted. Otherwise it requests read and write storage with
        // code 190 and returns false, and onRequestPermissionsResult continues the flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 190);
        }
        return false;
    }

    @Override
    public void bindOrderStatus(MstarOrderDetailsResult orderDetails) {
        // The prescription adapter is set only when the list of prescription ids is non-empty;
        // otherwise linksRecycler keeps whatever it had. Taps reach onImageSelected through this
        // activity.
        if (orderDetails != null && orderDetails.getRxId() != null && orderDetails.getRxId().size() != 0) {
            PrescriptionImageAdapter prescriptionImageAdapter = new PrescriptionImageAdapter(orderDetails.getRxId(), this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(ViewOrderDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
            binding.linksRecycler.setLayoutManager(layoutManager);
            binding.linksRecycler.setAdapter(prescriptionImageAdapter);
        }
    }

    @Override
    public void showReorderUnavailable() {
        Intent addPrescriptionIntent = new Intent(this, M2AttachPrescriptionActivity.class);
        startActivity(addPrescriptionIntent);
    }

    @Override
    public void onAction() {
        // Opens this app's page in system settings, for example so storage permission can be
        // granted after a denial.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    //Opens the cart; run from the delayed handler in updateCartProducts
    private void openCartDelayed(Map<String, MStarAddedProductsResult> mStarAddedProductsResultMap, boolean isM2Order, String orderId) {
        openCartWithOrder(mStarAddedProductsResultMap, isM2Order, orderId);
    }

    @Override
    public void showSubscriptionCancelDialog(String orderId) {
        // Stores the id in the field so onNegativeClick can open the cancel dialog for this order.
        this.orderId = orderId;
        SubscriptionPopUpDialog subscriptionPopUpDialog = new SubscriptionPopUpDialog(this, true);
        getSupportFragmentManager().beginTransaction().add(subscriptionPopUpDialog, "SubscriptionPopUpDialog").commitAllowingStateLoss();
    }

    @Override
    public void openCancelOrderPopup(String orderId) {
        CancelOrderConsentFragmentDialog fragmentDialog = new CancelOrderConsentFragmentDialog(orderId);
        getSupportFragmentManager().beginTransaction().add(fragmentDialog, "CANCEL_ORDER").commitAllowingStateLoss();
    }

    @Override
    public void showCodMessage(String message) {
        // Closes this screen with result 270532 for whichever caller started it for result.
        // onActivityResult passes the same code on when TrackOrderDetailsActivity returns it.
        setActionButtonsEnabled(true);
        setResult(270532, new Intent());
        finish();
    }

    @Override
    public void onNegativeClick() {
        // Uses the orderId field, which was last set by showSubscriptionCancelDialog or taken from
        // the intent.
        showCancelOrderDialog(orderId);
    }

    @Override
    public void onDeepLinkOrderNotFound() {
        // The HOME_FLAG extra and the NEW_TASK, CLEAR_TOP and CLEAR_TASK flags make the navigation
        // route start as a fresh task after this screen finishes.
        Intent navigationPage = new Intent();
        navigationPage.putExtra("HOME_FLAG_FROM_ORDER_PLACED_SUCCESSFUL", true);
        navigationPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        RouteLauncher.navigateWithIntent(getString(com.caldebex.netmeds.R.string.route_navigation_activity), navigationPage, this);
    }

    @Override
    public void onProductsAddedToCart(Map<String, MStarAddedProductsResult> mStarAddedProductsResultMap, boolean isM2Order, String orderId, boolean showSoldoutCartDetails, boolean isOutOfStockProductExist, String errorMessage) {
        // When out-of-stock items exist, the error is shown if non-empty, and the cart opens after
        // 1000 ms only if showSoldoutCartDetails is true; otherwise no cart is opened. With no
        // out-of-stock items, the cart opens at once.
        if (isOutOfStockProductExist) {
            if (!TextUtils.isEmpty(errorMessage)) {
                showErrorMessage(errorMessage);
            }
            if (showSoldoutCartDetails) {
                new Handler().postDelayed(() -> openCartDelayed(mStarAddedProductsResultMap, isM2Order, orderId), 1000L);
            }
        } else {
            openCartWithOrder(mStarAddedProductsResultMap, isM2Order, orderId);
        }
    }

    @Override
    public void redirectToCart() {
        // Shows MaxOrderLimitFragment with this activity as its listener.
        MaxOrderLimitFragment maxOrderLimitFragment = new MaxOrderLimitFragment(this);
        getSupportFragmentManager().beginTransaction().add(maxOrderLimitFragment, "Max_order_limit_fragment").commitAllowingStateLoss();
    }

    private void openCartWithOrder(Map<String, MStarAddedProductsResult> mStarAddedProductsResultMap, boolean isM2Order, String orderId) {
        // Resets the shared order state, then merges the added products into the shared
        // out-of-stock map with putAll, so matching keys are overwritten and existing entries
        // stay. The edit-order flag follows isM2Order.
        OrderStateHolder.getInstance().reset();
        Intent cartActivityIntent = new Intent(this, MStarCartActivity.class);
        if (mStarAddedProductsResultMap != null && !mStarAddedProductsResultMap.isEmpty()) {
            OutOfStockCartState.getOutOfStockProductsMap().putAll(mStarAddedProductsResultMap);
        }
        CheckoutStateHolder.setEditOrder(isM2Order);
        cartActivityIntent.putExtra("MSTAR_ORDER_ID", orderId);
        startActivity(cartActivityIntent);
    }

    @Override
    public void showCodOtpAuth(String mobileNumber,CashOnDeliveryOtpAuthFragment.CodAuthListener codAuthListener) {
        // The tag lookup keeps repeated calls from stacking a second OTP fragment while one is
        // already added.
        if (getSupportFragmentManager().findFragmentByTag("cashOnDeliveryOtpAuthFragment") == null) {
            CashOnDeliveryOtpAuthFragment cashOnDeliveryOtpAuthFragment = new CashOnDeliveryOtpAuthFragment(
                    mobileNumber, this, NetmedsPreferences.getInstance(this), codAuthListener);
            getSupportFragmentManager().beginTransaction().add(cashOnDeliveryOtpAuthFragment, "cashOnDeliveryOtpAuthFragment").commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the order-status screen, started with request code 1234, is handled here; result
        // 270532 closes this screen with the same result.
        if (requestCode == 1234) {
            if (resultCode == 270532) {
                showCodMessage(null);
            }
        }
    }

    private void setActionButtonsEnabled(boolean isEnabled) {
        // buttonOne and buttonFour always follow the flag. buttonThree is left as it is while
        // payment confirmation is pending. viewModel must already be initialized.
        binding.buttonOne.setEnabled(isEnabled);
        binding.buttonOne.setClickable(isEnabled);
        if (!viewModel.isPaymentConfirmationPending()) {
            binding.buttonThree.setEnabled(isEnabled);
            binding.buttonThree.setClickable(isEnabled);
        }
        binding.buttonFour.setEnabled(isEnabled);
        binding.buttonFour.setClickable(isEnabled);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 190 comes from isStoragePermissionGranted. Only a denied first result shows the
        // alert snackbar, whose action opens settings. A grant, or an empty results array, falls
        // to sendEmailForOrders.
        if (requestCode == 190) {
            if ((grantResults.length > 0) && (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                SnackbarHelper.show(binding.scrollView, this, getString(StringIds.text_gallery_permission_alert));
            } else {
                viewModel.sendEmailForOrders();
            }
        }
    }

    @Override
    public void onCancelled(String cancelReason) {
        // Re-enables the buttons; the cancel reason is not passed on.
        setActionButtonsEnabled(true);
    }

    @Override
    public void navigateToOrderSuccess(String completeOrderResponse) {
        // The delivery address is serialized with Gson from the shared CheckoutStateHolder, and
        // the task-clearing flags make the success screen the new root before this screen
        // finishes.
        Intent i = new Intent(this, OrderPlacedSuccessfullyActivity.class);
        i.putExtra("PLACED_SUCCESSFUL_FROM_FLAG", "PLACED_SUCCESSFUL_FROM_M1");
        i.putExtra("DELIVERY_ADDRESS", new Gson().toJson(CheckoutStateHolder.getAddressModel()));
        i.putExtra("ORDER_ID", viewModel.getCurrentOrderId());
        i.putExtra("COMPLETE_ORDER_RESPONSE", completeOrderResponse);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Need-help opens the help screen and home closes this screen; any other item returns
        // false so other handlers can process it.
        int itemId = item.getItemId();
        if (itemId == ViewIds.need_help) {
            openNeedHelp(viewModel.getCurrentOrderId());
            return true;
        }
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Without an intent or extras, nothing is read and orderId stays "".
        if (intent != null && intent.getExtras() != null) {
            readOrderIdFromIntent(intent);
        }
    }

    @Override
    public LinearLayout getSplitOrderContainer() {
        // Gives the view model footerLayout as the container for split-order views.
        return binding.footerLayout;
        
    }

    @Override
    public String getStringResource(int errorRes) {
        return getString(errorRes);
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(this);
    }

    private void showPaymentDetailsList() {
        // Makes the payment card visible and attaches a new adapter over the view model's current
        // payment list on each call.
        binding.couponCard.setVisibility(View.VISIBLE);
        List<ViewOrderPaymentDetailsModel> list = viewModel.getPaymentDetailsList();
        PaymentDetailsAdapter adapter = new PaymentDetailsAdapter(list);
        binding.offersRecycler.setAdapter(adapter);
        binding.offersRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.offersRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void bindOrderDetails(MstarOrderDetailsResult mstarOrderDetails) {
        if (mstarOrderDetails != null && viewModel.isCancelledOrReturned()) {  // Check Order is Cancelled Or Returned
            // Only the first entry of getOrderdetail is checked for drug details.
            if (mstarOrderDetails.getOrderdetail() != null && !mstarOrderDetails.getOrderdetail().isEmpty()
                    && mstarOrderDetails.getOrderdetail().get(0).getDrugDetails() != null && !mstarOrderDetails.getOrderdetail().get(0).getDrugDetails().isEmpty()) {
                showPaymentDetailsList();  //Display payment detail if there are any items in orderdetails
            } else
                binding.couponCard.setVisibility(View.GONE);  //Do not display the payment detail section if there is no items in drugDetails
        } else
            showPaymentDetailsList();  //Display payment detail when there is no response or the order is neither Cancelled nor Returned
    }

    @Override
    public void bindPaymentDetails(MstarOrderDetailsResult mstarOrderDetails, boolean isRefunded) {
        // Cancelled items are listed in cartRecycler inside addressCard. The adapter gets no
        // product map, is marked as cancelled and has add-to-cart off. An empty or null list hides
        // the card.
        if (mstarOrderDetails != null && mstarOrderDetails.getCanceledItemsDetails() != null && !mstarOrderDetails.getCanceledItemsDetails().isEmpty()) {
            binding.addressCard.setVisibility(View.VISIBLE);
            OrderItemAdapter canceledItemAdapter = new OrderItemAdapter(this, mstarOrderDetails.getCanceledItemsDetails(), null, true, viewModel.isDelivered(), false, mstarOrderDetails.getDrugImageUrlList(), this);
            binding.cartRecycler.setLayoutManager(new LinearLayoutManager(this));
            binding.cartRecycler.setNestedScrollingEnabled(false);
            binding.cartRecycler.setAdapter(canceledItemAdapter);
        } else {
            binding.addressCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCodConfirmation() {
        // Disables the buttons and shows the COD warning dialog, which reports back through this
        // activity's CODWarningDialog listener methods.
        setActionButtonsEnabled(false);
        CODWarningDialog dialog = new CODWarningDialog();
        dialog.setListener(this);
        getSupportFragmentManager().beginTransaction().add(dialog, "m2UpdatedWarningDialog").commitAllowingStateLoss();
    }

    @Override
    public void onCancelRequested() {
        // Cancels using the pageTitle and orderStatusIndex last stored on the view model by
        // onItemChanged.
        OrderDetailsViewModel viewModel = this.viewModel;
        viewModel.cancelOrder(viewModel.pageTitle, viewModel.orderStatusIndex);
    }

    @Override
    public void onPositiveClick() {
        // Re-enables the buttons that showCodConfirmation disabled.
        setActionButtonsEnabled(true);
    }

    @Override
    public void onConfirm() {
        // Returns to NavigationActivity and finishAffinity closes every activity of this task's
        // affinity below it.
        Intent intent = new Intent(this, NavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void handleCartIds(ArrayList<String> trackingCodes) {
        // CLEAR_TOP reuses an existing cart screen, which gets the tracking codes and
        // IS_OUT_OF_STOCK false.
        Intent cartPageIntent = new Intent(this, MStarCartActivity.class);
        cartPageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        cartPageIntent.putStringArrayListExtra("INTER_CITY_PRODUCT_LIST", trackingCodes);
        cartPageIntent.putExtra("IS_OUT_OF_STOCK", false);
        startActivity(cartPageIntent);
    }

    @Override
    public void bindOrderItems(RecyclerView view, MstarOrderDetail orderDetail, Map<String, MStarProductDetails> productDetailsMap, boolean isCancelledOrReturned, boolean showAddToCart, List<Map<String, String>> drugImageUrlList) {
        // Builds one adapter per order detail for the given recycler. Nested scrolling is off so
        // the list scrolls with the page instead of on its own.
        OrderItemAdapter orderItemAdapter = new OrderItemAdapter(this, orderDetail.getDrugDetails(), productDetailsMap, isCancelledOrReturned, viewModel.isDelivered(), showAddToCart, drugImageUrlList, this);
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setNestedScrollingEnabled(false);
        view.setAdapter(orderItemAdapter);
    }

    @Override
    public void onReviewConfirmed(String message, int rating) {

    }

    @Override
    public void onItemChanged(String pageTitle, int orderStatusIndex) {
        // Stores the title and status index on the view model. Example: with an item count of 0
        // the order is cancelled immediately; otherwise the cancel popup is shown first.
        // onCancelRequested later reads the same stored values.
        viewModel.pageTitle = pageTitle;
        viewModel.orderStatusIndex = orderStatusIndex;
        if (viewModel.getOrderItemCount() == 0) {
            viewModel.cancelOrder(viewModel.pageTitle, viewModel.orderStatusIndex);
        } else {
            viewModel.showCancelOrderPopup();
        }
    }

    @Override
    public int getColorResource(int sorRes) {
        // Resolves a colour resource id to a colour int using this activity's theme.
        return ContextCompat.getColor(ViewOrderDetailsActivity.this, sorRes);
    }

    @Override
    public void onItemAction(int productCode, boolean isPrime) {
        Intent intent;
        if (isPrime) {
            intent = new Intent(ViewOrderDetailsActivity.this, PrimeMemberShipActivity.class);
        } else {
            intent = new Intent(ViewOrderDetailsActivity.this, ProductDetailsPage.class);
            intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", productCode);
        }
        startActivity(intent);
    }

    @Override
    public void onActionCompleted() {
        // Asks the view model for the payment gateway selection.
        viewModel.fetchPaymentGatewaySelection();
    }

    @Override
    public void onImageSelected(String imageUrl) {
        ImagePreviewBottomSheetDialog imagePreviewBottomSheetDialog = new ImagePreviewBottomSheetDialog(imageUrl);
        getSupportFragmentManager().beginTransaction().add(imagePreviewBottomSheetDialog, "ImagePreviewDialog").commitAllowingStateLoss();
    }

    @Override
    public void launchPaymentGateway(BigDecimal payableAmount, Integer partialAmount, String paymentGatewayId, boolean isPartialPayment) {
        // Re-enables the buttons and shows a short COD-failure toast.
        setActionButtonsEnabled(true);
        Toast.makeText(this, "COD failed, Try again", Toast.LENGTH_SHORT).show();
    }

    public String getReturnsFlowUrl() {
        // Parses the stored configuration JSON on every call. Any missing level falls back to an
        // empty ConfigDetails, and an empty URL returns "". Gson returns null for a null JSON
        // string, so a missing configuration also yields "".
        Gson gson = new Gson();
        ConfigurationResponse configurationResponse = gson.fromJson(NetmedsPreferences.getInstance(this).getConfiguration(), ConfigurationResponse.class);
        ConfigDetails configDetails = (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null) ? configurationResponse.getResult().getConfigDetails() : new ConfigDetails();
        return configDetails != null && !TextUtils.isEmpty(configDetails.getReturnsFlowURL()) ? configDetails.getReturnsFlowURL() : "";
    }

    public String getTrackRefundUrl() {
        // Same parsing as getReturnsFlowUrl, but it reads the track-refund URL instead.
        Gson gson = new Gson();
        ConfigurationResponse configurationResponse = gson.fromJson(NetmedsPreferences.getInstance(this).getConfiguration(), ConfigurationResponse.class);
        ConfigDetails configDetails = (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null) ? configurationResponse.getResult().getConfigDetails() : new ConfigDetails();
        return configDetails != null && !TextUtils.isEmpty(configDetails.getTrackRefundOrderURL()) ? configDetails.getTrackRefundOrderURL() : "";
    }

    /**
     * For each new order detail result, it updates the view model, appends detail rows, rebinds
     * the layout, and invalidates the menu so onCreateOptionsMenu re-checks whether payment is
     * pending.
     */
    private class OrderDetailsObserver implements Observer<MstarOrderDetailsResult> {

        @Override
        public void onChanged(MstarOrderDetailsResult mstarOrderDetails) {
            viewModel.updateOrderDetails(mstarOrderDetails);
            populateOrderDetailRows();
            binding.setModel(viewModel);
            invalidateOptionsMenu();
        }
    }

    private class BoomrangResponseObserver implements Observer<BoomrangResponse> {

        @Override
        public void onChanged(BoomrangResponse boomrangResponse) {
            // Hands the response to the view model first, then rebinds so the layout shows the
            // updated state.
            viewModel.handleBoomrangResponse(boomrangResponse);
            binding.setModel(viewModel);
        }
    }

    /**
     * Each gateway id emitted starts a payment screen: 2 opens JioPaymentActivity, and any other
     * value opens PaymentActivity. The value must be non-null because it is unboxed in the
     * comparison. The M2 and temp-cart flags are read from shared state at launch time.
     */
    private class PayNowObserver implements Observer<Integer> {

        @Override
        public void onChanged(Integer integer) {
            googleAnalyticsHelper.sendEvent("Navigation 2", "Pay Now", "My Order Details");
            Intent intent;
            if (integer == 2) {
                intent = new Intent(ViewOrderDetailsActivity.this, JioPaymentActivity.class);
            } else {
                intent = new Intent(ViewOrderDetailsActivity.this, PaymentActivity.class);
            }
            intent.putExtra("IS_FROM_PAYMENT", true);
            intent.putExtra("FROM_PAYMENT_FAILURE", false);
            intent.putExtra("IS_M2_ORDER", OrderStateHolder.getInstance().isM2Order());
            intent.putExtra("IS_MSTAR_TEMP_ORDER", CheckoutStateHolder.isTempCart());
            startActivity(intent);
        }
    }
}
