/*
 * Hosts a payment flow in a WebView whose view model, resolved lazily from Koin, reports progress
 * through the PaymentInterface callbacks this activity implements, such as openRedirectUrl,
 * sendOrderResponse, showPaymentFailed and showRetry. onCreate must run first: it sets mBinding,
 * attaches the view model and installs the JavaScript bridge, and later callbacks rely on all
 * three. Outcomes leave through intents to confirmation, order-success or cart screens. The
 * failure and limit dialogs call back into onRetryRequested, onDismissRequested and onConfirm.
 * Checkout state is shared through the CheckoutStateHolder and SubscriptionState singletons.
 */
package com.obretia.netmeds.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.binding.WebViewActivityBinding;
import app.payment.bridge.JsPaymentBridge;
import app.cart4.CheckoutStateHolder;
import app.cart4.SubscriptionState;
import app.consultation.InClinicBookingResponse;
import app.consultation.ServiceStatus;
import app.payment2.Layouts;
import app.payment2.Strings;
import app.resources2.ResourceIds;
import app.ordersuccess.JioPaymentViewModel;

import com.minkasu.android.twofa.model.Config;
import com.minkasu.android.twofa.sdk.BranotiaSDK;
import com.obretia.netmeds.base.ActivityResultHelper;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.ConsultationEvent;
import com.obretia.netmeds.consultation.view.BookAppointmentDialog;
import com.obretia.netmeds.diagnostics_v2.ui.bookingConfirmation.BookingConfirmationActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.jpg.PaymentOption;

import java.nio.charset.StandardCharsets;

import payment2.JpgTransactionStatusResponse;
import payment2.JpgTransactionStatusResult;

import org.greenrobot.eventbus.EventBus;

import routing.RouteLauncher;

/**
 * Implements the view model's interface, the bridge's callback and the dialog listeners, so all of
 * them report back to this one activity.
 */
public class JioPaymentActivity extends BaseViewModelActivity<JioPaymentViewModel> implements
        JioPaymentViewModel.PaymentInterface,
        JsPaymentBridge.PaymentCallback,
        PaymentFailureFragmentV2.PaymentFailureV2Listener,
        MaxOrderLimitFragment.Listener, BookAppointmentDialog.BookAppointmentListener {

    public static final Companion Companion = new Companion();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mBinding must be assigned before setupToolbar, initViewModel and the WebView setup,
        // since each of them reads it.
        mBinding = DataBindingUtil.setContentView(this, Layouts.activity_jiopayment);
        setupToolbar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getString(Strings.txt_payment));
        }
        // initViewModel copies the intent extras into the view model and attaches this activity as
        // its PaymentInterface before the binding receives the model.
        mBinding.setViewModel(initViewModel());
        configureWebSettings(mBinding.webView);
        // Scripts in pages loaded into this WebView can reach the JsPaymentBridge under the
        // JavaScript name "android".
        addJavascriptBridge();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored. Only the toolbar Up button is handled, and it goes
        // through onBackPressed so the cart and consultation handling there runs.
        super.onOptionsItemSelected(item);
        boolean handled = false;

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return handled;
    }

    private WebViewActivityBinding mBinding;
    /**
     * Created with NONE, so no locking guards the first access. ViewModelInitializer resolves the
     * model from Koin and the activity's ViewModelStore.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null, null));
    /**
     * A synchronized lazy, so the preferences are resolved from Koin once, on the first
     * getBasePreference call; openRedirectUrl is the only caller.
     */
    private final Lazy basePreferenceDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BasePreferenceInitializer(this, null, null));

    private NetmedsPreferences getBasePreference() {
        return (NetmedsPreferences) basePreferenceDelegate.getValue();
    }

    private JioPaymentViewModel getViewModel() {
        return (JioPaymentViewModel) viewModelDelegate.getValue();
    }

    private void addJavascriptBridge() {
        mBinding.webView.addJavascriptInterface(new JsPaymentBridge(this, this, mBinding.webView), "android");
    }

    @Override
    public void launchIntent(Intent intent) {
        // If there is no result launcher, the intent is not launched at all.
        if (resultLauncher != null) {
            resultLauncher.launch(intent, new ActivityResultHelper.ActivityResultListener<ActivityResult>() {
                @Override
                public void onResult(ActivityResult result) {
                    try {
                        // Only an OK result that carries a non-null "response" extra is forwarded;
                        // cancelled or empty results are ignored.
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            Object response = result.getData().getExtras() != null ?
                                    result.getData().getExtras().get("response") : null;
                            if (response != null) {
                                // Posted to the WebView so the JavaScript call runs on the UI
                                // thread that owns the view.
                                mBinding.webView.post(() -> sendPaymentConfirmation(JioPaymentActivity.this, response));
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading the result is logged to Crashlytics, with
                        // LogTag's class name as the tag, instead of propagating.
                        FirebaseCrashlyticsHelper crashlyticsHelper = FirebaseCrashlyticsHelper.getInstance();
                        // The instance is discarded; only the class name is used.
                        new LogTag();
                        crashlyticsHelper.logErrorWithException(LogTag.class.getName(), e.getMessage(), e);
                    }
                }

                private void sendPaymentConfirmation(JioPaymentActivity activity, Object response) {
                    // The response is turned into a string and then JSON-encoded by Gson, so it
                    // reaches the page as a quoted, escaped literal: abc becomes
                    // paymentConfirmationCallBack("abc").
                    activity.mBinding.webView.evaluateJavascript("javascript:paymentConfirmationCallBack(" + new com.google.gson.Gson().toJson(String.valueOf(response)) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            onJsResult(s);
                        }
                    });
                }

                private void onJsResult(String s) {
                    // The script result is not used.
                }
            });
        }
    }

    private static final void updateLoaderVisibility(JioPaymentActivity activity, boolean isEnabled) {
        // true shows the WebView and hides the network error view; false does the reverse.
        activity.mBinding.webView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        activity.mBinding.networkErrorView.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads IS_FROM_JPG_AGGREGATOR only when the intent exists, has extras and holds the key;
     * otherwise returns false.
     */
    private boolean isFromJpgAggregator() {
        return getIntent() != null
                && getIntent().getExtras() != null
                && getIntent().hasExtra("IS_FROM_JPG_AGGREGATOR")
                ? getIntent().getBooleanExtra("IS_FROM_JPG_AGGREGATOR", false) : false;
    }

    @Override
    public void onPaymentCompleted(InClinicBookingResponse inClinicBookingResponse) {
        hideLoader();
        // Passes the booking and the aggregator flag to the in-clinic confirmation route, then
        // finishes this activity.
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_APPOINTMENT_BOOKING_MODEL", inClinicBookingResponse);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("IS_FROM_JPG_AGGREGATOR", isFromJpgAggregator());
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_inClinic_booking_confirmation_page_activity), intent, this);
        finish();
    }

    @Override
    public void onDetachWithoutRetry() {
        onBackPressed();
    }

    @Override
    public void sendOrderResponse(String jpgCompleteOrderResponse) {
        hideLoader();

        // Subscription orders and regular orders reach the success screen under different flags,
        // chosen from the SubscriptionState singleton.
        String placedSuccessfulFrom = SubscriptionState.getInstance().getSubscriptionFlag() ?
                "PLACED_SUCCESSFUL_FROM_CREATE_NEW_SUB_ORDER" : "PLACED_SUCCESSFUL_FROM_M1";

        Intent intent = new Intent(this, OrderPlacedSuccessfullyActivity.class);
        intent.putExtra("PLACED_SUCCESSFUL_FROM_FLAG", placedSuccessfulFrom);
        // The address is serialized with Gson, so the success screen receives JSON text rather
        // than the model object.
        intent.putExtra("DELIVERY_ADDRESS", new com.google.gson.Gson().toJson(CheckoutStateHolder.getAddressModel()));
        intent.putExtra("ORDER_ID", getViewModel().getOrderId());
        intent.putExtra("COMPLETE_ORDER_RESPONSE", jpgCompleteOrderResponse);
        intent.putExtra("M2_FLAG", isM2Order());
        // NEW_TASK together with CLEAR_TASK clears the task that will host the success screen
        // before starting it; finish() also closes this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showPaymentFailed() {
        hideLoader();
        Bundle bundle = new Bundle();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // If the view model has no status response yet, one built from false and nulls is
        // serialized instead, so the failure fragment always receives a JSON argument.
        JpgTransactionStatusResponse response = getViewModel().getJPGTransactionStatusResponse();
        bundle.putString("JPG_TRANSACTION_STATUS_RESPONSE", gson.toJson(
                response != null ? response : new JpgTransactionStatusResponse(false, null,
                        null, null, null, 31, null
                )));
        Fragment fragment = new PaymentFailureFragmentV2();
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the dialog be added even after the state has been saved, at
        // the cost of it not being restored.
        getSupportFragmentManager().beginTransaction().add(fragment, "PAYMENT_FAILURE_FRAGMENT_V2").commitAllowingStateLoss();
    }

    /**
     * The opposite sense to updateLoaderVisibility: true hides the WebView and shows the API error
     * view.
     */
    private static final void updateWebViewVisibility(JioPaymentActivity activity, boolean isEnabled) {
        activity.mBinding.webView.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        activity.mBinding.apiErrorView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    private void loadBase64Html(WebView webView, String base64Body) {
        // A null body is replaced before decoding, so decode never receives null; the decoded
        // bytes are read as UTF-8 HTML.
        byte[] decodedBytes = Base64.decode(base64Body != null ? base64Body : "", Base64.DEFAULT);
        String htmlBody = new String(decodedBytes, StandardCharsets.UTF_8);
        // Both clients are installed again on every load, so JioPaymentWebViewClient's progress
        // and link handling covers the pages the form navigates to.
        webView.setWebViewClient(new JioPaymentWebViewClient());
        webView.setWebChromeClient(new JioPaymentWebChromeClient());
        // The HTML is loaded directly with a null base URL, so relative links in it have no origin
        // to resolve against.
        webView.loadDataWithBaseURL(null, htmlBody, "text/html", "UTF-8", null);
    }

    private void initMinkasuSdk(Config config, WebView systemWebView) {
        BranotiaSDK.init(this, config, systemWebView);
    }

    @Override
    public void onPaymentConfirmed(PaymentOption paymentOption) {
        // Hands the chosen option to the view model, which starts the transaction.
        getViewModel().startJPGTransaction(paymentOption);
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_navigation_activity), intent, this);
    }

    @Override
    public void showStockError() {
        // Calls the superclass back handling directly, which skips the cart and consultation
        // handling in this class's onBackPressed.
        super.onBackPressed();
    }

    @Override
    public void hideLoader() {
        dismissProgress();
    }

    /**
     * Despite its name, this opens BookingConfirmationActivity with the given text and the payment
     * mode of the last transaction status.
     */
    @Override
    public void showToast(String bookingConfirmation) {
        Intent intent = new Intent(this, BookingConfirmationActivity.class);
        intent.putExtra("BOOKING_CONFIRMATION", bookingConfirmation);
        JpgTransactionStatusResponse response = getViewModel().getJPGTransactionStatusResponse();
        JpgTransactionStatusResult result = response == null ? null : response.getResult();
        // Falls back to an empty string when the response, its result or the mode is null.
        String paymentMode = result == null || result.getModOfPayment() == null ? "" : result.getModOfPayment();
        intent.putExtra("PAYMENT_MODE", paymentMode);
        intent.putExtra("IS_FROM_JPG_AGGREGATOR", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAppointmentCancelled() {
        RouteLauncher.navigate(getResources().getString(ResourceIds.route_revamp_consultation_online_home), this);
        finish();
    }

    @Override
    public void openRedirectUrl(String htmlForm) {
        // The SDK is set up on this WebView only when the platform is supported and the stored
        // device-integrity check has cleared; the form loads either way.
        if (BranotiaSDK.isSupportedPlatform() && getBasePreference().isDeviceIntegrityCleared()) {
            Config config = getViewModel().buildMinkasuConfig();
            WebView systemWebView = mBinding.webView;
            initMinkasuSdk(config, systemWebView);
        }
        loadBase64Html(mBinding.webView, htmlForm);
        dismissProgress();
    }

    @Override
    public void onRetryRequested() {
        // Marks the checkout as a retry on a temporary cart before restarting, so later screens
        // can read these flags from CheckoutStateHolder.
        CheckoutStateHolder.setPayAndEditM2Order(false);
        CheckoutStateHolder.setFromRetryPopup(true);
        CheckoutStateHolder.setTempCart(true);
        CharSequence cartId = getViewModel().getCartId();
        // Only a non-empty cart id updates the temporary cart id. Diagnostics flows take it from
        // preferences and others parse the cart id, so "1234" becomes 1234; a non-numeric id
        // throws NumberFormatException.
        if (cartId != null && cartId.length() != 0) {
            int diagCartId = 0;
            if (getViewModel().isDiagnosticFlow()) {
                diagCartId = NetmedsPreferences.getInstance(this).getMstarDiagnosticCartId();
            } else {
                String id = getViewModel().getCartId();
                if (id != null) {
                    diagCartId = Integer.parseInt(id);
                }
            }
            CheckoutStateHolder.setTempCartId(diagCartId);
        }
        // Diagnostics retries create a new order id; other flows restart the payment.
        if (getViewModel().isDiagnosticFlow()) {
            getViewModel().createDiagnosticsOrderId();
        } else {
            getViewModel().startPayment();
        }
    }

    @Override
    public void onDismissRequested() {
        // Dismissing the failure dialog is handled the same way as a retry.
        onRetryRequested();
    }

    @Override
    public void showLoader() {
        showProgress(this);
    }

    @Override
    public void onAppointmentBooked() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_inClinic_slot_booking_activity), intent, this);
        finish();
    }

    @Override
    public void showRetry(boolean isEnabled) {
        // runOnUiThread runs at once on the main thread and posts otherwise, so this callback can
        // be called from any thread.
        runOnUiThread(() -> updateWebViewVisibility(JioPaymentActivity.this, isEnabled));
    }

    @Override
    public void trackConsultationEvent(ConsultationEvent consultationEvent) {
        EventBus.getDefault().post(consultationEvent);
        // Posts the event for consultation screens, then closes the payment screen.
        finish();
    }

    @Override
    public void setNavigationEnabled(boolean isEnabled) {
        runOnUiThread(() -> updateLoaderVisibility(JioPaymentActivity.this, isEnabled));
    }

    @Override
    public void onBackPressed() {
        // A pending payment returns to the cart route. Otherwise, in a consultation flow, an event
        // with a false status and an empty coupon is posted. The activity finishes in every case.
        if (CheckoutStateHolder.isPaymentPending()) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_netmeds_mstar_cart), intent, this);
        } else if (getViewModel().isConsultationFlow()) {
            ConsultationEvent event = new ConsultationEvent();
            event.setStatus(false);
            event.setCoupon("");
            EventBus.getDefault().post(event);
        }
        finish();
    }

    @Override
    public void showMaxLimitError() {
        // The tag lookup prevents a second limit dialog from being added while one is already
        // shown.
        if (getSupportFragmentManager().findFragmentByTag("MAX_ORDER_LIMIT_FRAGMENT") == null) {
            MaxOrderLimitFragment fragment = new MaxOrderLimitFragment(this);
            getSupportFragmentManager().beginTransaction()
                    .add(fragment, "MAX_ORDER_LIMIT_FRAGMENT")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void showPaymentRedirect(ServiceStatus serviceStatus) {
        if (getSupportFragmentManager().findFragmentByTag(BookAppointmentDialog.Companion.getTag()) == null) {
            // A null service status adds no dialog.
            BookAppointmentDialog bookAppointmentDialog = serviceStatus != null ?
                    new BookAppointmentDialog(serviceStatus, true, this) : null;
            if (bookAppointmentDialog != null) {
                getSupportFragmentManager().beginTransaction().add(bookAppointmentDialog, BookAppointmentDialog.Companion.getTag()).commit();
            }
        }
    }

    /**
     * Must run before the binding receives the view model; the first getViewModel call here
     * resolves the lazy.
     */
    protected JioPaymentViewModel initViewModel() {
        init();
        setupRetryButtons(getViewModel());
        return getViewModel();
    }

    private void init() {
        boolean isFromPayment = isFromPayment();
        // Intent values are copied only when extras exist, but the payment interface is attached
        // in every case.
        if (getIntent() != null && getIntent().getExtras() != null) {
            getViewModel().setFromMedicine(isFromPayment);
            getViewModel().setM2Order(isM2Order());

            // If either consultation extra is present, the view model reads the whole intent
            // itself.
            if (getIntent().hasExtra("IS_FROM_CONSULTATION") ||
                    getIntent().hasExtra("IS_FROM_IN_CLINIC_CONSULTATION")) {
                getViewModel().loadIntentExtras(getIntent());
            }

            if (getIntent().hasExtra("DIAGNOSTIC_PAYMENT_BUNDLE")) {
                Bundle bundle = getIntent().getBundleExtra("DIAGNOSTIC_PAYMENT_BUNDLE");
                if (bundle != null) {
                    getViewModel().loadDiagnosticBundle(bundle);
                }
            }
        }

        getViewModel().attachPaymentInterface(this);
    }

    private boolean isM2Order() {
        // Returns false when there is no intent or the key is missing.
        return getIntent() != null && getIntent().hasExtra("IS_M2_ORDER")
                ? getIntent().getBooleanExtra("IS_M2_ORDER", false) : false;
    }

    private boolean isFromPayment() {
        boolean isFromPayment = false;

        if (getIntent() != null && getIntent().hasExtra("IS_FROM_PAYMENT")) {
            isFromPayment = getIntent().getBooleanExtra("IS_FROM_PAYMENT", false);
        }

        return isFromPayment;
    }

    /**
     * Shows the activity's progress while a page loads and hides it when the page finishes; all
     * navigation stays inside this WebView.
     */
    public final class JioPaymentWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgress(JioPaymentActivity.this);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dismissProgress();
        }
    }

    public static final class Companion {
        private Companion() { }
    }
}
