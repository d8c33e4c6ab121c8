/*
 * Backs an order-details screen. It loads one order and keeps it in singleOrderResponse, then
 * answers the screen's questions about labels, colors, visibilities and detail rows from that
 * order's status code, status string and id suffix. Each network call is picked by an integer
 * request code in performApiRequest, and handleResult sends the reply with the same code to a
 * Gson-parsing handler. The view is reached through the static OrderDetailsListener set in
 * initialize, so initialize must run before any method that uses the listener or basePreference.
 * Pay, retry, edit, reorder and cancel each run on a new CashOnDeliveryPresenter, which reports
 * back through the Callback methods here.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.caldebex.netmeds.model.BoomrangResponse;
import com.caldebex.netmeds.model.BoomrangResult;
import com.caldebex.netmeds.model.KaptureCrmBaseResponse;
import com.caldebex.netmeds.model.Message;
import com.caldebex.netmeds.model.ViewOrderDetails;
import com.caldebex.netmeds.model.ViewOrderPaymentDetailsModel;
import com.caldebex.netmeds.model.request.KaptureCrmRequest;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.M2DeliveryCharges;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarDrugDetail;
import com.obretia.netmeds.base.model.MstarOrderDetail;
import com.obretia.netmeds.base.model.MstarOrderDetailsResult;
import com.obretia.netmeds.base.model.MstarOrderShippingAddress;
import com.obretia.netmeds.base.model.OrderAuthConfirm;
import com.obretia.netmeds.base.model.OrderConfirmedPending;
import com.obretia.netmeds.base.model.PaymentGatewaySelectionResponse;
import com.obretia.netmeds.base.ui.CashOnDeliveryOtpAuthFragment;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.BranchEvents;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.DateTimeUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.mstar.MStarRequests;
import app.payment2.PaymentUtils;
import app.payment2.Strings;
import app.res.AppServiceManager;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.resources2.CashOnDeliveryPresenter;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.OrderAction;
import app.resources2.ResourceIds;
import io.branch.referral.util.CurrencyType;
import org.koin.java.KoinJavaComponent;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import okhttp3.MultipartBody;
import com.google.android.gms.analytics.HitBuilders;

/**
 * Implements the presenter's Callback so that every order action it starts reports back to this
 * instance. While singleOrderResponse is still null, the public getters return a default such as
 * "", 0, false or View.GONE. Methods that dereference the order without a check, such as
 * openOrderItem and handleSecondaryAction, need a loaded order first.
 */
public class OrderDetailsViewModel extends CountdownViewModel implements CashOnDeliveryPresenter.Callback {

    /**
     * Set by handleOrderDetailsResponse from a successful order-details reply. Posting here does
     * not change singleOrderResponse, which is replaced only inside updateOrderDetails.
     */
    private final MutableLiveData<MstarOrderDetailsResult> mutableOrderDetailsLiveData = new MutableLiveData<>();
    private final MutableLiveData<BoomrangResponse> mutableBoomDateLiveData = new MutableLiveData<>();
    /**
     * Static, so one listener is shared by every instance and by InvoiceDownloadTask. Each call to
     * initialize overwrites it, and the most recently initialized screen then receives all
     * callbacks, including those from older instances.
     */
    private static OrderDetailsListener listener;
    /**
     * The order being shown. It is null until updateOrderDetails runs, which is why nearly every
     * getter checks it before reading any field.
     */
    private MstarOrderDetailsResult singleOrderResponse;
    /**
     * Filled by setOrderId. It drives the initial order-details request, the delivery-date and CRM
     * requests, and getCurrentOrderId when the screen was deep linked. Help, analytics and
     * need-help calls also read it directly.
     */
    private String orderId = "";
    public String pageTitle;
    /**
     * Set through setPaymentInitiatedFromDeeplinking. resetDeepLinkPayment consumes it after a
     * successful details load, so payment starts at most once per setting.
     */
    private boolean isPaymentInitiatedFromDeeplinking = false;
    private boolean isfromDeepLinking = false;
    /**
     * Mirrors isSubscriptionSubscribed of the last loaded order detail. In handlePrimaryAction it
     * chooses the subscription-cancel dialog over the ordinary cancel dialog.
     */
    private boolean isSubscriptionCancel = false;
    private NetmedsPreferences basePreference;
    /**
     * Parsed from stored preferences in initialize. The auth-confirm and confirmed-pending getters
     * read it, and so does the KP delivery-charge branch of getPaymentDetailsList.
     */
    private ConfigurationResponse configurationResponse;
    /**
     * Filled by loadUserEmail, and "" when no email is stored. sendEmailForOrders passes it to
     * every invoice request.
     */
    private String userEmailId;
    public int orderStatusIndex;
    /**
     * Receives the gateway id from the gateway-selection reply. -1 stands for no id and is posted
     * for an empty reply, a non-success status, a missing result or id, and a failed gateway
     * request reported through onEvent.
     */
    public MutableLiveData<Integer> gatewayIdLiveData = new MutableLiveData<>();
    /**
     * Product details keyed by the product code as a string. handleProductDetailsResponse fills it
     * and bindOrderItems receives it. Entries are never removed, and a repeated code replaces the
     * earlier entry.
     */
    private final Map<String, MStarProductDetails> productCodeWithPriceMap = new HashMap<>();

    private String boomRangDate, boomRangMessage;
    private AnalyticsLogger fireBaseAnalyticsHelper;
    private AnalyticsTracker googleAnalyticsHelper;
    /**
     * Holds CRM messages from handleKaptureResponse. null means none to show, and hasMessages
     * tests exactly that.
     */
    public final MutableLiveData<List<Message>> messagesLiveData = new MutableLiveData<>();
    private int ratingCount;
    /**
     * Decides what request code 50104 is for. When true, the raw reply opens the cancel popup.
     * When false, the reply is the screen's order-details load. showCancelOrderPopup sets it;
     * refreshOrderDetails and the popup reply clear it.
     */
    private boolean isForCancelOrderPopUp = false;
    private final Application application;

    /**
     * Only the analytics helpers come from Koin here. The listener, preferences and configuration
     * are set later by initialize, so any screen callback before that fails.
     */
    public OrderDetailsViewModel(Application application) {
        super(application);
        this.application = application;
        fireBaseAnalyticsHelper = (AnalyticsLogger) KoinJavaComponent.get(AnalyticsLogger.class);
        googleAnalyticsHelper = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
    }

    /**
     * Builds one card for each entry of getOrderdetail and appends it to the listener's
     * split-order container. Nothing is removed first, so each call adds another set of cards.
     * Every card gets a header, a bottom link, an item-row toggle and an item list bound by the
     * listener.
     */
    private void addSplitOrderViews() {
        if (singleOrderResponse != null && singleOrderResponse.getOrderdetail() != null) {
            int orderDetailSize = singleOrderResponse.getOrderdetail().size();
            for (int index = 0; index < orderDetailSize; index++) {
                MstarOrderDetail mStarOrderDetail = singleOrderResponse.getOrderdetail().get(index);
                // An entry counts as prescription-stage when its drug status, trimmed and compared
                // without case, is one of these five strings. getDrugStatus must be non-null,
                // because trim is called on it.
                boolean isPrescription = "Consultation Scheduled".equalsIgnoreCase(mStarOrderDetail.getDrugStatus().trim()) ||
                        "Payment Pending".equalsIgnoreCase(mStarOrderDetail.getDrugStatus().trim()) ||
                        "Doctor call scheduled".equalsIgnoreCase(mStarOrderDetail.getDrugStatus().trim()) ||
                        "Invalid prescription".equalsIgnoreCase(mStarOrderDetail.getDrugStatus().trim()) ||
                        "Validating prescription".equalsIgnoreCase(mStarOrderDetail.getDrugStatus().trim());

                LayoutInflater layoutInflater = LayoutInflater.from(listener.getContext());
                ViewGroup linearLayout = listener.getSplitOrderContainer();
                View view = layoutInflater.inflate(LayoutRes.layout_split_order_list, null);
                TextView textView = view.findViewById(ViewIds.tv_split_order_count);
                RecyclerView recyclerView = view.findViewById(ViewIds.rv_order_item_list);
                TableRow tableRow = view.findViewById(ViewIds.tr_show_ordeR_details_row);
                TextView bottomTextView = view.findViewById(ViewIds.tv_bottom_text);

                // With a single entry the header is the plain orders label. Otherwise it is a
                // formatted count: for index 1 of 3 entries, 2 and 3 are passed to the
                // text_orders_count pattern.
                textView.setText(orderDetailSize == 1 ? listener.getStringResource(StringIds.text_orders) : String.format(listener.getStringResource(StringIds.text_orders_count), index + 1, orderDetailSize));
                // Orders with status code N get the review-medicines label and other orders the
                // show-order-status label, matching the listener attached below.
                bottomTextView.setText(isNewOrder() ? listener.getStringResource(StringIds.text_review_medicine) : listener.getStringResource(ResourceIds.text_show_order_status));

                // The listener is chosen when the card is built, so a later change of status does
                // not swap an existing card's action.
                bottomTextView.setOnClickListener(isNewOrder() ? createEditOrderClickListener() : createOpenOrderClickListener());
                // Store and FYND orders hide the bottom link entirely.
                bottomTextView.setVisibility(isStoreOrder() || isFyndOrder() ? View.GONE : View.VISIBLE);

                // The view-items row is hidden for prescription-stage entries, split orders,
                // retryable payments and store orders.
                tableRow.setVisibility((isPrescription || isSplitOrder() || isPaymentRetryable() || isStoreOrder()) ? View.GONE : View.VISIBLE);
                // The card's index is captured in the listener so that the item screen opens at
                // that position.
                tableRow.setOnClickListener(createViewItemClickListener(mStarOrderDetail, index));

                // The price map may still be empty here, either because no product-details reply
                // came back or because the order was not payment pending.
                listener.bindOrderItems(recyclerView, mStarOrderDetail, productCodeWithPriceMap, isPrescription, isPaymentPendingStatus(), singleOrderResponse.getDrugImageUrlList());
                linearLayout.addView(view);
            }
        }
    }

    /**
     * The line items come from CheckoutStateHolder's cart, not from this order. The total comes
     * from the order and a fixed 0.0 is passed as the third argument. singleOrderResponse must be
     * loaded.
     */
    private void trackPurchase() {
        fireBaseAnalyticsHelper.emitPurchaseEvent(orderId, CheckoutStateHolder.getCartLineItems(), 0.0, singleOrderResponse.getTotalAmount().doubleValue());
    }

    /**
     * Walks configuration → result → config details → order-auth-confirm and falls back to a new
     * empty OrderAuthConfirm if any link is null.
     */
    private OrderAuthConfirm getOrderAuthConfirm() {
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getOrderAuthConfirm() != null
                ? configurationResponse.getResult().getConfigDetails().getOrderAuthConfirm()
                : new OrderAuthConfirm();
    }

    /**
     * Same walk and fallback as getOrderAuthConfirm, but for the confirmed-pending configuration
     * block.
     */
    private OrderConfirmedPending getOrderConfirmedPending() {
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getOrderConfirmedPending() != null
                ? configurationResponse.getResult().getConfigDetails().getOrderConfirmedPending()
                : new OrderConfirmedPending();
    }

    /**
     * For a new order (code N) the click only flags edit mode, stores the current order id as the
     * incomplete order and logs an event; it does not navigate. For any other order it opens the
     * item list at this card's index, using the sub-order id when non-empty and the order id
     * otherwise.
     */
    private View.OnClickListener createViewItemClickListener(MstarOrderDetail mStarOrderDetail, int index) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNewOrder()) {
                    CheckoutStateHolder.setEditOrder(true);
                    CheckoutStateHolder.setInCompleteOrderId(getCurrentOrderId());
                    googleAnalyticsHelper.sendEvent("Navigation 2", "Edit Order", "My Order Details");
                } else {
                    listener.openOrderItems(!TextUtils.isEmpty(singleOrderResponse.getSubOrderId()) ? singleOrderResponse.getSubOrderId() : singleOrderResponse.getOrderId(), index);
                }
            }
        };
    }

    /**
     * Opens the order-status view, keyed by the sub-order id when one exists and by the order id
     * otherwise.
     */
    private View.OnClickListener createOpenOrderClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showOrderStatus(!TextUtils.isEmpty(singleOrderResponse.getSubOrderId()) ? singleOrderResponse.getSubOrderId() : singleOrderResponse.getOrderId());
            }
        };
    }

    private View.OnClickListener createEditOrderClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEditOrder();
            }
        };
    }

    /**
     * Clears CheckoutStateHolder before asking a fresh presenter to run EDIT_ORDER on
     * getCurrentOrderId. Outcomes arrive through the Callback methods further down, such as
     * showAddedProductsResult or showError.
     */
    private void startEditOrder() {
        CheckoutStateHolder.clear();
        CashOnDeliveryPresenter codPresenter = new CashOnDeliveryPresenter(application);
        codPresenter.startOrderAction(this, getCurrentOrderId(), OrderAction.EDIT_ORDER, basePreference);
    }

    /**
     * Marks a pay-from-details, non-retry flow before the presenter runs. showCompleteOrder clears
     * both flags again.
     */
    private void startPayment() {
        OrderStateHolder.getInstance().setPayNow(true);
        OrderStateHolder.getInstance().setRetry(false);
        CashOnDeliveryPresenter codPresenter = new CashOnDeliveryPresenter(application);
        codPresenter.startOrderAction(this, getCurrentOrderId(), OrderAction.PAY, basePreference);
    }

    /**
     * Sets the reverse flag pair to startPayment (retry true, pay-now false), then runs M1_RETRY
     * on the current order id.
     */
    private void startPaymentRetry() {
        OrderStateHolder.getInstance().setRetry(true);
        OrderStateHolder.getInstance().setPayNow(false);
        CashOnDeliveryPresenter codPresenter = new CashOnDeliveryPresenter(application);
        codPresenter.startOrderAction(this, getCurrentOrderId(), OrderAction.M1_RETRY, basePreference);
    }

    /**
     * Sets the same flags as startPayment but runs PAY_WITH_COD. handlePrimaryAction does not call
     * this; it only shows the COD confirmation through the listener.
     */
    public void payWithCashOnDelivery() {
        OrderStateHolder.getInstance().setRetry(false);
        OrderStateHolder.getInstance().setPayNow(true);
        CashOnDeliveryPresenter codPresenter = new CashOnDeliveryPresenter(application);
        codPresenter.startOrderAction(this, getCurrentOrderId(), OrderAction.PAY_WITH_COD, basePreference);
    }

    /**
     * Returns "" when the configured title is null or empty. The configuration getter never
     * returns null, so the result is always either the title or "".
     */
    private String getConfirmedPendingTitle() {
        return getOrderConfirmedPending() != null && !TextUtils.isEmpty(getOrderConfirmedPending().getTitle())
                ? getOrderConfirmedPending().getTitle()
                : "";
    }

    /**
     * Runs first in handleActionClick, so the retry and reorder flags in CheckoutStateHolder
     * reflect the order's state before any action starts. The Retry analytics event is sent only
     * for retryable payments.
     */
    private void updateNavigationState() {
        if (isPaymentRetryable()){
            googleAnalyticsHelper.sendEvent("Navigation 2", "Retry", "My Order Details");
        }
        CheckoutStateHolder.setRetryClick(isPaymentRetryable());
        CheckoutStateHolder.setFromReOrder(isReorderAvailable());
    }

    /**
     * Returns "" when the configured description is missing. getOrderStatusText shows it for
     * Payment Confirmation Pending.
     */
    private String getConfirmedPendingDescription() {
        return getOrderConfirmedPending() != null && !TextUtils.isEmpty(getOrderConfirmedPending().getDescription())
                ? getOrderConfirmedPending().getDescription()
                : "";
    }

    /**
     * Returns "" when the configured description is missing. getOrderStatusText shows it for
     * Payment Failed.
     */
    private String getAuthConfirmDescription() {
        return getOrderAuthConfirm() != null && !TextUtils.isEmpty(getOrderAuthConfirm().getDescription())
                ? getOrderAuthConfirm().getDescription()
                : "";
    }

    /**
     * Returns "" when the configured title is missing. getDeclinedOrderTitle uses it for a
     * declined order whose payment failed.
     */
    private String getAuthConfirmTitle() {
        return getOrderAuthConfirm() != null && !TextUtils.isEmpty(getOrderAuthConfirm().getTitle())
                ? getOrderAuthConfirm().getTitle()
                : "";
    }

    /**
     * The delivery-date request (code 197) is sent only for status code I, compared without case.
     * Its reply fills boomRangDate and boomRangMessage.
     */
    private void requestBoomRangIfInitiated() {
        if (singleOrderResponse != null && singleOrderResponse.getOrderStatusCode() != null
                && singleOrderResponse.getOrderStatusCode().equalsIgnoreCase("I")) {
            performApiRequest(197);
        }
    }

    /**
     * Every failure routed here shows the same web-service error; requestCode does not change the
     * outcome.
     */
    private void showErrorView(int requestCode) {
        listener.showWebserviceError(true);
    }

    /**
     * Called after each successful details load. The flag is cleared before startPayment, so a
     * later reload does not start a second payment.
     */
    private void resetDeepLinkPayment() {
        if (isPaymentInitiatedFromDeeplinking) {
            setPaymentInitiatedFromDeeplinking(false);
            startPayment();
        }
    }

    /**
     * The status must equal "Success" exactly, while the gateway and product handlers ignore case.
     * The reply must parse to an object with a status; an empty string parses to null and
     * getStatus would then throw.
     */
    private void handleOrderDetailsResponse(String result) {
        Gson gson = new Gson();
        MStarBasicResponseTemplateModel basicResponse = gson.fromJson(result, MStarBasicResponseTemplateModel.class);
        if (basicResponse.getStatus().equals("Success")) {
            // Stays false when the result or its order detail is missing, so a reload without
            // detail resets any earlier subscription flag.
            isSubscriptionCancel = basicResponse.getResult() != null && basicResponse.getResult().getOrderDetail() != null
                    && basicResponse.getResult().getOrderDetail().isSubscriptionSubscribed();
            if (basicResponse.getResult() != null && basicResponse.getResult().getOrderDetail() != null)
                CheckoutStateHolder.setMstarOrderDetailsResult(basicResponse.getResult().getOrderDetail());
            // A non-null result is treated as loaded even when its order detail is null; that null
            // is still posted to the LiveData.
            if (basicResponse.getResult() != null) {
                listener.showOrderLoading(false);
                mutableOrderDetailsLiveData.setValue(basicResponse.getResult().getOrderDetail());
                listener.onOrderDetailsLoaded();
                resetDeepLinkPayment();
            } else if (isFromDeepLinking()) {
                listener.onDeepLinkOrderNotFound();
            } else {
                listener.showEmptyView(true);
            }
        } else {
            // On a non-success status the English reason is shown when present, and otherwise an
            // empty message.
            listener.showMessage(basicResponse.getReason() != null && !TextUtils.isEmpty(basicResponse.getReason().getReason_eng()) ?
                    basicResponse.getReason().getReason_eng() : "");
        }
    }

    /**
     * Progress is dismissed before parsing, so the spinner clears on every outcome. Every path
     * ends by posting some value to gatewayIdLiveData.
     */
    private void handlePaymentGatewayResponse(String result) {
        listener.dismissProgress();
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            PaymentGatewaySelectionResponse gatewaySelectionResponse = gson.fromJson(result, PaymentGatewaySelectionResponse.class);
            if (gatewaySelectionResponse != null && gatewaySelectionResponse.getStatus() != null && !TextUtils.isEmpty(gatewaySelectionResponse.getStatus())
                    && gatewaySelectionResponse.getStatus().equalsIgnoreCase("Success")
                    && gatewaySelectionResponse.getResult() != null) {

                // A null gateway id in a successful reply also maps to -1.
                gatewayIdLiveData.setValue(gatewaySelectionResponse.getResult().getGatewayId() != null ? gatewaySelectionResponse.getResult().getGatewayId().intValue() : -1);
            } else
                gatewayIdLiveData.setValue(-1);
        } else
            gatewayIdLiveData.setValue(-1);
    }

    /**
     * Collects product details by code, then builds the split-order cards whatever the reply
     * contained. updateOrderDetails relies on this: for payment-pending orders it defers card
     * building to this handler.
     */
    private void handleProductDetailsResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            MStarBasicResponseTemplateModel basicResponse = gson.fromJson(result, MStarBasicResponseTemplateModel.class);
            // Requires a success status (without case) and a non-empty product list. Otherwise the
            // map is left as it is and only the cards are built.
            if (basicResponse != null && basicResponse.getStatus().equalsIgnoreCase("Success")
                    && basicResponse.getResult() != null
                    && !basicResponse.getResult().getProductDetailsList().isEmpty()
                    && basicResponse.getResult().getProductDetailsList().size() > 0) {
                BigDecimal bigDecimal = BigDecimal.valueOf(0.0);
                for (int i = 0; i < basicResponse.getResult().getProductDetailsList().size(); i++) {
                    MStarProductDetails productDetails = basicResponse.getResult().getProductDetailsList().get(i);
                    // String keys let drug codes be looked up with String.valueOf, the same form
                    // bindOrderItems receives.
                    productCodeWithPriceMap.put(String.valueOf(productDetails.getProductCode()), productDetails);
                }

                // Reads singleOrderResponse, which must already be set; updateOrderDetails sets it
                // before sending the product request.
                for (MstarOrderDetail mStarOrderDetail : singleOrderResponse.getOrderdetail()) {
                    List<MstarDrugDetail> drugDetailList = mStarOrderDetail.getDrugDetails();
                    for (MstarDrugDetail mStarDrugDetail : drugDetailList) {
                        if (productCodeWithPriceMap.containsKey(String.valueOf(mStarDrugDetail.getDrugCode())))
                            bigDecimal = bigDecimal.add(productCodeWithPriceMap.get(String.valueOf(mStarDrugDetail.getDrugCode()))
                                    .getSellingPrice().multiply(BigDecimal.valueOf(mStarDrugDetail.getPurchaseQuantity())));
                    }
                }

            }
        }
        // Runs for empty, failed and successful replies alike, so payment-pending orders still get
        // their cards without prices.
        addSplitOrderViews();
    }

    /**
     * Reads the cached customer JSON from preferences, so it must run after basePreference is set
     * in initialize. A missing record or email leaves "".
     */
    private void loadUserEmail() {
        MStarCustomerDetails customerDetails = new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
        userEmailId = customerDetails != null && !TextUtils.isEmpty(customerDetails.getEmail()) ? customerDetails.getEmail() : "";
    }

    /**
     * Joins the capitalized billing names with one space. First name "abc" and no last name give
     * "Abc ", and missing names on both sides give " ".
     */
    public String getBillingName() {
        String first = capitalize(singleOrderResponse != null && singleOrderResponse.getOrderBillingInfo() != null
                && !TextUtils.isEmpty(singleOrderResponse.getOrderBillingInfo().getBillingFirstName())
                ? singleOrderResponse.getOrderBillingInfo().getBillingFirstName()
                : "");
        String last = capitalize(singleOrderResponse != null && singleOrderResponse.getOrderBillingInfo() != null
                && !TextUtils.isEmpty(singleOrderResponse.getOrderBillingInfo().getBillingLastName())
                ? singleOrderResponse.getOrderBillingInfo().getBillingLastName()
                : "");

        return String.format("%s %s", first, last);
    }

    private String formatShippingAddress(MstarOrderShippingAddress shippingAddress) {
        return new StringBuilder()
                .append(shippingAddress.getShippingAddress1()).append(",")
                .append(!TextUtils.isEmpty(shippingAddress.getShippingAddress2()) ? "\n" + shippingAddress.getShippingAddress2() + "," : "")
                .append("\n" +shippingAddress.getShippingCity() + "," + shippingAddress.getShippingState() + " - " + shippingAddress.getShippingZipCode() + ".")
                .append("\n" + String.format(listener.getStringResource(StringIds.text_state_code), shippingAddress.getShippingPhoneNumber()))
                .toString();
    }

    /**
     * Only the first order entry's return id is used, even when there are several entries.
     */
    public String getReturnTxnId() {
        return hasReturnTransaction() ?
                singleOrderResponse.getOrderdetail().get(0).getReturnTxnId() : "";
    }

    /**
     * Joins drug codes from every entry with commas and drops the trailing one: codes 11, 22 and
     * 33 give "11,22,33", and no drug lines give "". singleOrderResponse must be non-null.
     */
    private String getDrugCodesCsv() {
        String drugCodesCsv = "";
        if (singleOrderResponse.getOrderdetail() != null && !singleOrderResponse.getOrderdetail().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (MstarOrderDetail mStarOrderDetail : singleOrderResponse.getOrderdetail()) {
                List<MstarDrugDetail> drugDetailList = mStarOrderDetail.getDrugDetails();
                for (MstarDrugDetail mStarDrugDetail : drugDetailList) {
                    stringBuilder.append(mStarDrugDetail.getDrugCode()).append(",");
                }
            }
            drugCodesCsv = stringBuilder.toString();
        }
        return drugCodesCsv.isEmpty() ? drugCodesCsv : drugCodesCsv.substring(0, drugCodesCsv.length() - 1);
    }

    /**
     * Looks only at the first order entry; later entries with drug lines do not count.
     */
    public boolean hasDrugDetails() {
        return (singleOrderResponse != null && singleOrderResponse.getOrderdetail() != null && !singleOrderResponse.getOrderdetail().isEmpty()
                && singleOrderResponse.getOrderdetail().get(0) != null && singleOrderResponse.getOrderdetail().get(0).getDrugDetails() != null
                && !singleOrderResponse.getOrderdetail().get(0).getDrugDetails().isEmpty());
    }

    /**
     * A null response changes nothing and leaves progress as it is. A response without a result
     * sets both date and message to "" and also stores the empty date in CheckoutStateHolder.
     */
    public void handleBoomrangResponse(final BoomrangResponse boomrangResponse) {
        if (boomrangResponse != null) {
            listener.dismissProgress();
            BoomrangResult boomrangResult = boomrangResponse.getResult();
            boomRangDate = (boomrangResult != null && !TextUtils.isEmpty(boomrangResult.getDate())) ? boomrangResult.getDate() : "";
            boomRangMessage = (boomrangResult != null && !TextUtils.isEmpty(boomrangResult.getMessage())) ? boomrangResult.getMessage() : "";
            CheckoutStateHolder.setBoomDate(boomRangDate);
        }
    }

    /**
     * Gives GONE only for a store order that is not FYND; when both flags are Y, the FYND check
     * wins.
     */
    public int getFyndVisibility() {
        if (isFyndOrder()) {
            return View.VISIBLE;
        } else if (isStoreOrder()) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * True only when both checks hold. Example: bank detail 2 = 100 and bank detail 3 = 5000 with
     * a transaction of 1200 gives true; 80 or 6000 gives false.
     */
    public boolean isTransactionInRange() {
        return (isTransactionAboveLimit() && isTransactionBelowMinimum());
    }

    /**
     * The amount must be positive and above the value parsed from bank detail 2 of the stored
     * payment detail. An empty detail makes this false; singleOrderResponse must be loaded.
     */
    private boolean isTransactionAboveLimit() {
        return singleOrderResponse.getTransactionAmount().compareTo(BigDecimal.ZERO) > 0
                && !TextUtils.isEmpty(PaymentUtils.INSTANCE.getBankDetail(2, basePreference.getPaymentDetail()))
                && (singleOrderResponse.getTransactionAmount().doubleValue()
                > Double.valueOf(PaymentUtils.INSTANCE.getBankDetail(2, basePreference.getPaymentDetail())));
    }

    /**
     * The amount must be below the value parsed from bank detail 3, and COD must not be restricted
     * in CheckoutStateHolder. An empty detail makes this false.
     */
    private boolean isTransactionBelowMinimum() {
        return !TextUtils.isEmpty(PaymentUtils.INSTANCE.getBankDetail(3, basePreference.getPaymentDetail())) &&
                ((singleOrderResponse.getTransactionAmount().doubleValue()
                        < Double.valueOf(PaymentUtils.INSTANCE.getBankDetail(3, basePreference.getPaymentDetail())))
                        && !CheckoutStateHolder.isCodRestricted());
    }

    /**
     * Case-sensitive comparison with "Payment Pending", whereas isPaymentPendingStatus ignores
     * case; the two can disagree on a differently cased status.
     */
    public boolean isPaymentPending() {
        return (singleOrderResponse != null && "Payment Pending".equals(singleOrderResponse.getOrderStatus()));
    }

    /**
     * Unlike the other actions this uses initiateOrderAction, which also passes the chosen reason
     * id and the free-text remarks to the presenter.
     */
    public void cancelOrder(String remarksReason, int reasonId) {
        CashOnDeliveryPresenter codPresenter = new CashOnDeliveryPresenter(application);
        codPresenter.initiateOrderAction(this, getCurrentOrderId(), OrderAction.CANCEL_ORDER, basePreference, reasonId, remarksReason);
    }

    public boolean isFyndOrder() {
        return singleOrderResponse != null &&
                !TextUtils.isEmpty(singleOrderResponse.getIsFYNDOrder()) &&
                "Y".equalsIgnoreCase(singleOrderResponse.getIsFYNDOrder());
    }

    /**
     * True when the server sets the cancel flag; or the order is cancelled, returned or U and not
     * split; or it is delivered; or it is retryable with a status code other than I.
     */
    public boolean isCancellable() {
        return singleOrderResponse != null && (singleOrderResponse.isCancelStatus() || (isCancelledOrReturned() && !isSplitOrder()) || isDelivered() || (singleOrderResponse.getOrderStatusCode() != null && !singleOrderResponse.getOrderStatusCode().equalsIgnoreCase("I") && isPaymentRetryable()));
    }

    public boolean isFromDeepLinking() {
        return isfromDeepLinking;
    }

    /**
     * Converts the ISO-style order timestamp to month, day, year and 12-hour time. A missing date
     * gives "".
     */
    public String getOrderDateFormatted() {
        return singleOrderResponse != null &&
                !TextUtils.isEmpty(singleOrderResponse.getOrderDate()) ? DateTimeUtils.getInstance().reformatDate(singleOrderResponse.getOrderDate(), "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy hh:mm a") : "";
    }

    public boolean isStoreOrder() {
        return singleOrderResponse != null && !TextUtils.isEmpty(singleOrderResponse.getStoreOrder()) && "Y".equalsIgnoreCase(singleOrderResponse.getStoreOrder());
    }

    public String getSubOrderId() {
        return singleOrderResponse != null && !TextUtils.isEmpty(singleOrderResponse.getSubOrderId()) ? singleOrderResponse.getSubOrderId() : "";
    }

    /**
     * Only the server cancel flag, when the two earlier branches do not apply, gives light
     * blue-grey; every other path gives colorPrimary. isTransactionInRange is evaluated only for
     * payment-pending orders.
     */
    public int getStatusColor() {
        int statusColorResource;
        if (isDelivered() || isReturnEligible()) {
            statusColorResource = ColorResources.colorPrimary;
        } else if (isPaymentPending() && isTransactionInRange()) {
            statusColorResource = ColorResources.colorPrimary;
        } else {
            if (singleOrderResponse != null && singleOrderResponse.isCancelStatus()) {
                statusColorResource = ColorResources.colorLightBlueGrey;
            } else {
                statusColorResource = ColorResources.colorPrimary;
            }
        }

        return listener.getColorResource(statusColorResource);
    }

    public String getDeliveryDateText() {
        if (singleOrderResponse != null && singleOrderResponse.getOrderStatusCode() != null
                && singleOrderResponse.getOrderStatusCode().equalsIgnoreCase("I")) {
            return boomRangDate;
        } else {
            return singleOrderResponse != null && !TextUtils.isEmpty(singleOrderResponse.getExpectedDeliveryDateString())
                    ? singleOrderResponse.getExpectedDeliveryDateString()
                    : "";
        }
    }

    public String getTrackingMessage() {
        return singleOrderResponse != null &&
                singleOrderResponse.getOrderStatusCode() != null &&
                singleOrderResponse.getOrderStatusCode()
                        .equalsIgnoreCase("I") ? boomRangMessage : listener.getStringResource(StringIds.text_track_to_be_delivered);
    }

    /**
     * Checks conditions in the same order as handleActionClick, so the label matches the action a
     * click runs: return, track refund, reorder, pay now, retry, else need help.
     */
    public String getHelpButtonText() {
        int stringId = StringIds.text_need_help;
        if (isReturnEligible()) {
            stringId = StringIds.text_return;
        } else if (isTrackRefund()) {
            stringId = Strings.text_track_refund;
        } else if (isReorderAvailable()) {
            stringId = StringIds.text_re_order;
        } else if (isNewOrder() && isPaymentPending()) {
            stringId = StringIds.text_pay_now;
        } else if (isPaymentRetryable()) {
            stringId = Strings.text_retry;
        }
        return listener.getStringResource(stringId);
    }

    /**
     * "" when there is no order or no shipping info; otherwise the multi-line text from
     * formatShippingAddress.
     */
    public String getShippingAddressText() {
        return singleOrderResponse != null && singleOrderResponse.getOrderShippingInfo() != null
                ? formatShippingAddress(singleOrderResponse.getOrderShippingInfo())
                : "";
    }

    /**
     * Follows the same branch order as handlePrimaryAction: return or refund shows reorder,
     * delivered shows invoice, payment pending shows cash on delivery, the cancel flag shows
     * cancel, and anything else shows need help.
     */
    public String getActionButtonText() {
        int stringId;
        if (isReturnEligible() || isTrackRefund()) {
            stringId = StringIds.text_re_order;
        } else if (isDelivered()) {
            stringId = StringIds.text_invoice;
        } else if (isPaymentPending()) {
            stringId = StringIds.text_cash_on_delivery;
        } else {
            if (singleOrderResponse != null && singleOrderResponse.isCancelStatus()) {
                stringId = StringIds.text_cancel_order;
            } else {
                stringId = StringIds.text_need_help;
            }
        }
        return listener.getStringResource(stringId);
    }

    /**
     * Adds label/value rows in a fixed order, each only when its value is non-empty. Placed and
     * expected dates are left out for store and FYND orders, and the two FYND rows appear only for
     * FYND orders.
     */
    public List<ViewOrderDetails> getOrderDetailsList() {
        List<ViewOrderDetails> orderDetailsList = new ArrayList<>();

        // getBillingName is never empty because of its joining space, so this row is always added.
        if (!TextUtils.isEmpty(getBillingName())) {
            ViewOrderDetails customerName = new ViewOrderDetails();
            customerName.setLabel(listener.getStringResource(ResourceIds.text_order_customer_name));
            customerName.setValue(getBillingName());
            orderDetailsList.add(customerName);
        }
        // Before load, and when not deep linked, the current id is "" and this row is skipped.
        if (!TextUtils.isEmpty(getCurrentOrderId())) {
            ViewOrderDetails orderId = new ViewOrderDetails();
            orderId.setLabel(listener.getStringResource(StringIds.text_order_id_with_out_colon));
            orderId.setValue(getCurrentOrderId());
            orderDetailsList.add(orderId);
        }
        if (!TextUtils.isEmpty(getSubOrderId())) {
            ViewOrderDetails subOrderId = new ViewOrderDetails();
            subOrderId.setLabel(listener.getStringResource(StringIds.text_sub_order_id));
            subOrderId.setValue(getSubOrderId());
            orderDetailsList.add(subOrderId);
        }
        if (hasReturnTransaction()) {
            ViewOrderDetails returnId = new ViewOrderDetails();
            returnId.setLabel(listener.getStringResource(StringIds.text_return_id));
            returnId.setValue(getReturnTxnId());
            orderDetailsList.add(returnId);
        }
        if (!isStoreOrder() && !isFyndOrder() && !TextUtils.isEmpty(getOrderDateFormatted())) {
            ViewOrderDetails orderDate = new ViewOrderDetails();
            orderDate.setLabel(listener.getStringResource(StringIds.text_order_placed));
            orderDate.setValue(getOrderDateFormatted());
            orderDetailsList.add(orderDate);
        }
        if (!isStoreOrder() && !isFyndOrder() && !TextUtils.isEmpty(getExpectedDeliveryDate())) {
            ViewOrderDetails expectedDate = new ViewOrderDetails();
            expectedDate.setLabel(listener.getStringResource(StringIds.text_expected_delivery_date));
            expectedDate.setValue(getExpectedDeliveryDate());
            orderDetailsList.add(expectedDate);
        }
        // singleOrderResponse is non-null here because isFyndOrder already checked it.
        if (isFyndOrder() && !TextUtils.isEmpty(singleOrderResponse.getDeliveryDateFYND())) {
            ViewOrderDetails deliveryDate = new ViewOrderDetails();
            deliveryDate.setLabel(listener.getStringResource(StringIds.text_delivery_date));
            deliveryDate.setValue(singleOrderResponse.getDeliveryDateFYND());
            orderDetailsList.add(deliveryDate);
        }
        if (isFyndOrder() && !TextUtils.isEmpty(singleOrderResponse.getOrderStatusFYND())) {
            ViewOrderDetails deliveryStatus = new ViewOrderDetails();
            deliveryStatus.setLabel(listener.getStringResource(StringIds.text_delivery_status));
            deliveryStatus.setValue(singleOrderResponse.getOrderStatusFYND());
            orderDetailsList.add(deliveryStatus);
        }
        return orderDetailsList;
    }

    /**
     * Visible only when every condition holds, including a non-empty boomRangDate. It therefore
     * stays GONE until the delivery-date reply arrives, even though the other checks pass earlier.
     */
    public int getBoomRangVisibility() {
        return singleOrderResponse != null &&
                !isReorderAvailable() &&
                !"N".equals(singleOrderResponse.getOrderStatusCode()) &&
                !"N".equals(singleOrderResponse.getOrderStatusCode()) &&
                !isKycPending() &&
                !isSplitOrder() &&
                !isPaymentRetryable() && !TextUtils.isEmpty(getDeliveryDateText()) &&
                !TextUtils.isEmpty(boomRangDate) ? View.VISIBLE : View.GONE;
    }

    /**
     * Counts order entries, not drug lines: one split card is built for each.
     */
    public int getOrderItemCount() {
        return singleOrderResponse != null && singleOrderResponse.getOrderdetail() != null ? singleOrderResponse.getOrderdetail()
                .size() : 0;
    }

    /**
     * Visible when the order has at least one prescription id.
     */
    public int getRxVisibility() {
        return singleOrderResponse != null &&
                singleOrderResponse.getRxId() != null &&
                singleOrderResponse.getRxId().size() != 0 ? View.VISIBLE : View.GONE;
    }

    /**
     * Store orders that are not FYND are always hidden. Otherwise the action is hidden when the
     * order is neither delivered, return-eligible nor refund-tracked (or is split), unless it is a
     * new order with payment pending. Examples: a new Payment Pending order shows it; a split
     * delivered non-FYND order hides it.
     */
    public int getActionVisibility() {
        if ((!isDelivered() && !isReturnEligible() && !isTrackRefund() || isSplitOrder()) &&
                (!isNewOrder() || !isPaymentPending()) ||
                isStoreOrder()) {
            if (isFyndOrder()) {
                return View.VISIBLE;
            }
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * Shown for status codes N, C, P and R, or for any retryable payment.
     */
    public int getOrderStatusVisibility() {
        return singleOrderResponse != null &&
                ("N".equals(singleOrderResponse.getOrderStatusCode()) ||
                        "C".equals(singleOrderResponse.getOrderStatusCode()) ||
                        "P".equals(singleOrderResponse.getOrderStatusCode()) ||
                        "R".equals(singleOrderResponse.getOrderStatusCode()) ||
                        isPaymentRetryable()) ? View.VISIBLE : View.GONE;
    }

    public boolean isDelivered() {
        return singleOrderResponse != null && "D".equals(singleOrderResponse.getOrderStatusCode());
    }

    /**
     * True for code N, or a status of Payment Confirmation Pending or Payment Failed regardless of
     * case. Missing fields are compared as "" and never match.
     */
    public boolean isAwaitingPayment() {
        return singleOrderResponse != null && (
                "N".equals(!TextUtils.isEmpty(singleOrderResponse.getOrderStatusCode()) ?
                        singleOrderResponse.getOrderStatusCode() : "")
                        || "Payment Confirmation Pending".equalsIgnoreCase(!TextUtils.isEmpty(singleOrderResponse.getOrderStatus()) ?
                        singleOrderResponse.getOrderStatus() : "")
                        || "Payment Failed".equalsIgnoreCase(!TextUtils.isEmpty(singleOrderResponse.getOrderStatus())
                        ? singleOrderResponse.getOrderStatus() : ""));
    }

    public boolean isPaymentConfirmationPending() {
        return singleOrderResponse != null && "Payment Confirmation Pending".equalsIgnoreCase(singleOrderResponse.getOrderStatus());
    }

    public boolean isPaymentFailed() {
        return singleOrderResponse != null && "Payment Failed".equalsIgnoreCase(singleOrderResponse.getOrderStatus());
    }

    /**
     * Ignores case, unlike isPaymentPending. This is the check updateOrderDetails uses to request
     * product prices before building cards.
     */
    public boolean isPaymentPendingStatus() {
        return singleOrderResponse != null && "Payment Pending".equalsIgnoreCase(singleOrderResponse.getOrderStatus());
    }

    public boolean isReturnEligible() {
        return singleOrderResponse != null && singleOrderResponse.isReturnEligibility();
    }

    /**
     * Retryable means the status is Payment Confirmation Pending or Payment Failed, compared
     * without case.
     */
    public boolean isPaymentRetryable() {
        return (singleOrderResponse != null && (isPaymentConfirmationPending() || isPaymentFailed()));
    }

    /**
     * && binds tighter than ||, so this reads as delivered, or cancelled/returned/U and not
     * retryable, and in both cases never for a split order.
     */
    public boolean isReorderAvailable() {
        return (isDelivered() || isCancelledOrReturned() && !isPaymentRetryable()) && !isSplitOrder();
    }

    // Order ids ending in "S" are split orders, except those containing "ARS".
    public boolean isSplitOrder() {
        String orderId = getCurrentOrderId();
        if (!TextUtils.isEmpty(orderId)) {
            if (orderId.contains("ARS")) {
                return false;
            } else {
                // Only the last character counts: "AB12S" is split, while "AB12ARS" was already
                // excluded above. getCurrentOrderId may still be the deep-link id before the order
                // loads.
                return "S".equalsIgnoreCase(orderId.substring(orderId.length() - 1));
            }
        }
        return false;
    }

    /**
     * Code K. getBoomRangVisibility uses it to hide the delivery-date section.
     */
    public boolean isKycPending() {
        return singleOrderResponse != null && "K".equals(singleOrderResponse.getOrderStatusCode());
    }

    /**
     * C, R and U all count; isReorderAvailable and isCancellable depend on this grouping.
     */
    public boolean isCancelledOrReturned() {
        return (singleOrderResponse != null && (
                "C".equals(singleOrderResponse.getOrderStatusCode()) ||
                        "R".equals(singleOrderResponse.getOrderStatusCode()) ||
                        "U".equals(singleOrderResponse.getOrderStatusCode())));
    }

    /**
     * True only for a track-refund value of Y, without case.
     */
    public boolean isTrackRefund() {
        return singleOrderResponse != null && !TextUtils.isEmpty(singleOrderResponse.getTrackRefund()) && singleOrderResponse.getTrackRefund().equalsIgnoreCase("Y");
    }

    /**
     * Same joining as getBillingName but from shipping names; missing names give a lone space.
     */
    public String getFullName() {
        String first = capitalize(singleOrderResponse != null && singleOrderResponse.getOrderShippingInfo() != null
                && !TextUtils.isEmpty(singleOrderResponse.getOrderShippingInfo().getShippingFirstName())
                ? singleOrderResponse.getOrderShippingInfo().getShippingFirstName()
                : "");
        String last = capitalize(singleOrderResponse != null && singleOrderResponse.getOrderShippingInfo() != null
                && !TextUtils.isEmpty(singleOrderResponse.getOrderShippingInfo().getShippingLastName())
                ? singleOrderResponse.getOrderShippingInfo().getShippingLastName()
                : "");

        return String.format("%s %s", first, last);
    }

    /**
     * A null code gives "". Code C gives the cancel title, code R goes to getDeclinedOrderTitle,
     * and any other code shows the raw status string.
     */
    public String getOrderStatusTitle() {
        return singleOrderResponse != null && singleOrderResponse.getOrderStatusCode() != null
                ? "C".equals(singleOrderResponse.getOrderStatusCode())
                ? listener.getStringResource(StringIds.text_cancel_order_title_text)
                : "R".equals(singleOrderResponse.getOrderStatusCode())
                ? getDeclinedOrderTitle()
                : singleOrderResponse.getOrderStatus()
                : "";
    }

    /**
     * Four known statuses, compared without case, get their own text. Any other non-empty status
     * falls through to getDeliveryDateText, and a missing status gives "".
     */
    public String getOrderStatusText() {
        if (singleOrderResponse != null && !TextUtils.isEmpty(singleOrderResponse.getOrderStatus())) {
            if ("Confirmation Pending".equalsIgnoreCase(singleOrderResponse.getOrderStatus())) {
                return listener.getStringResource(StringIds.text_confirmation_pending_status);
            } else if ("Payment Pending".equalsIgnoreCase(singleOrderResponse.getOrderStatus())) {
                return listener.getStringResource(StringIds.text_payment_pending);
            } else if ("Payment Confirmation Pending".equalsIgnoreCase(singleOrderResponse.getOrderStatus())) {
                return getConfirmedPendingDescription();
            } else if ("Payment Failed".equalsIgnoreCase(singleOrderResponse.getOrderStatus())) {
                return getAuthConfirmDescription();
            }
            return getDeliveryDateText();
        }
        return "";
    }

    /**
     * Reached only for code R. The status string then picks the confirmed-pending or auth-confirm
     * title from configuration, else the fixed declined title.
     */
    private String getDeclinedOrderTitle() {

        if ("Payment Confirmation Pending".equalsIgnoreCase(singleOrderResponse.getOrderStatus())) {
            return getConfirmedPendingTitle();
        } else if ("Payment Failed".equalsIgnoreCase(singleOrderResponse.getOrderStatus())) {
            return getAuthConfirmTitle();
        } else
            return listener.getStringResource(StringIds.text_declined_order_title_text);
    }

    public String getExpectedDeliveryDate() {
        return singleOrderResponse != null && singleOrderResponse.getExpectedDeliveryDateString() != null
                ? singleOrderResponse.getExpectedDeliveryDateString()
                : "";
    }

    public boolean isNewOrder() {
        return singleOrderResponse != null && "N".equals(singleOrderResponse.getOrderStatusCode());
    }

    /**
     * Uppercases only the first character with the default locale: "abc" gives "Abc", and "" or
     * null gives "".
     */
    public String capitalize(String text) {
        return !TextUtils.isEmpty(text) ? text.substring(0, 1).toUpperCase() + text.substring(1) : "";
    }

    /**
     * Tests only the first order entry for a return id; getReturnTxnId reads the same entry.
     */
    public boolean hasReturnTransaction() {
        return singleOrderResponse != null && singleOrderResponse.getOrderdetail() != null &&
                singleOrderResponse
                        .getOrderdetail()
                        .size() > 0 &&
                !TextUtils.isEmpty(singleOrderResponse.
                        getOrderdetail()
                        .get(0)
                        .getReturnTxnId());
    }

    public MutableLiveData<MstarOrderDetailsResult> getOrderDetailsLiveData() {
        return mutableOrderDetailsLiveData;
    }

    public MutableLiveData<BoomrangResponse> getBoomRangLiveData() {
        return mutableBoomDateLiveData;
    }

    /**
     * Sends request 180003; the reply or failure always ends as a value in gatewayIdLiveData.
     */
    public void fetchPaymentGatewaySelection() {
        performApiRequest(180003);
    }

    /**
     * Sends request 8122022 for CRM messages about this order. handleKaptureResponse deals with
     * the reply.
     */
    public void fetchCustomerDetails() {
        performApiRequest(8122022);
    }

    /**
     * The only place singleOrderResponse is replaced. For a payment-pending order with entries,
     * card building waits for the product-details reply, whose handler calls addSplitOrderViews;
     * any other order gets its cards at once. The three bind calls run immediately either way.
     */
    public void updateOrderDetails(MstarOrderDetailsResult orderDetail) {
        this.singleOrderResponse = orderDetail;

        if (isPaymentPendingStatus() && singleOrderResponse.getOrderdetail() != null && !singleOrderResponse.getOrderdetail().isEmpty())
            performApiRequest(50021);
        else
            addSplitOrderViews();
        listener.bindOrderDetails(singleOrderResponse);
        listener.bindOrderStatus(singleOrderResponse);
        listener.bindPaymentDetails(singleOrderResponse, isPaymentPendingStatus());
    }

    /**
     * Sets the flag before the request so that the 50104 reply goes to the cancel popup instead of
     * reloading the screen.
     */
    public void showCancelOrderPopup() {
        isForCancelOrderPopUp = true;
        performApiRequest(50104);
    }

    /**
     * Checks connectivity first and reports it to the listener. When offline, no request goes out
     * and no progress is shown. When online, progress is shown before the switch, and the matching
     * branch of handleResult or onEvent dismisses it.
     */
    private void performApiRequest(int requestCode) {
        boolean isInternetAvailable = listener.isNetworkConnected();
        listener.updateNetworkState(isInternetAvailable);
        if (isInternetAvailable) {
            listener.showProgress();
            switch (requestCode) {
                case 50104:
                    // Popup mode uses getCurrentOrderId and skips the order-loading view. Load
                    // mode uses the orderId field, so setOrderId must run before initialize for
                    // the first load.
                    if (isForCancelOrderPopUp) {
                        listener.showProgress();
                        MStarRequests.getInstance().mstarGetOrderDetails(this, basePreference.getMorningStarHeaderMap(), buildOrderRequest(getCurrentOrderId()));
                    } else {
                        listener.showOrderLoading(true);
                        MStarRequests.getInstance().mstarGetOrderDetails(this, basePreference.getMorningStarHeaderMap(), buildOrderRequest(orderId));
                    }
                    break;
                case 50021:
                    // The product request is keyed by the comma-joined drug codes of every order
                    // entry.
                    MStarRequests.getInstance().getProductDetailsForIdList(this, getDrugCodesCsv(), 50021);
                    break;
                case 180003:
                    // Gateway selection is asked with pincode parameters built from the stored
                    // cart id and the fixed type "M".
                    MStarRequests.getInstance().getPaymentGatewaySelection(this, CommonUtils.buildPincodeParams(listener.getContext(), basePreference.getCartId(), "M"));
                    break;
                case 8122022:
                    MStarCustomerDetails customerDetail = new Gson().
                            fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
                    // The CRM request is sent only when cached customer details with a mobile
                    // number exist; otherwise nothing is sent.
                    if (customerDetail != null && customerDetail.getMobileNo() != null) {
                        AppServiceManager.getInstance().submitKaptureCrm(this, basePreference.getMorningStarHeaderMap(), new KaptureCrmRequest(null, null
                                , null, orderId, customerDetail.getMobileNo(), null, null, "yes"));
                    }
                    break;
                case 197:
                    // Uses the orderId field, not getCurrentOrderId.
                    AppServiceManager.getInstance().fetchBoomrangData(this, orderId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A failed gateway request posts -1 so that observers of gatewayIdLiveData still get an
     * answer. Any other failure shows the web-service error.
     */
    @Override
    public void onEvent(int eventId, String message) {
        listener.dismissProgress();
        if (eventId == 180003) {
            gatewayIdLiveData.setValue(-1);
        } else {
            showErrorView(eventId);
        }
    }

    /**
     * Dismisses progress once for every reply, then routes by the same code that performApiRequest
     * used.
     */
    @Override
    public void handleResult(String result, final int requestCode) {
        listener.dismissProgress();
        switch (requestCode) {
            case 8122022:
                Gson gson = new Gson();
                KaptureCrmBaseResponse kaptureCrmBaseResponse = gson.fromJson(result, KaptureCrmBaseResponse.class);
                handleKaptureResponse(kaptureCrmBaseResponse);
                break;
            case 197:
                Gson boomRangGson = new Gson();
                BoomrangResponse boomrangResponse = boomRangGson.fromJson(result, BoomrangResponse.class);
                handleBoomrangResponse(boomrangResponse);
                break;
            case 50104:
                // Passes the raw reply JSON to the popup and clears the flag, so the next 50104
                // reply is treated as a normal load.
                if (isForCancelOrderPopUp) {
                    listener.dismissProgress();
                    listener.openCancelOrderPopup(result);
                    isForCancelOrderPopUp = false;
                } else {
                    // requestBoomRangIfInitiated reads singleOrderResponse, so it sees the newly
                    // loaded order only if updateOrderDetails has already run with it.
                    handleOrderDetailsResponse(result);
                    requestBoomRangIfInitiated();
                }
                break;
            case 50021:
                handleProductDetailsResponse(result);
                break;
            case 180003:
                handlePaymentGatewayResponse(result);
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: the listener and preferences are stored first because loadUserEmail,
     * refreshOrderDetails and fetchCustomerDetails all read them. Two requests then start: the
     * order details and the CRM messages.
     */
    public void initialize(NetmedsPreferences prefs, OrderDetailsListener listener) {
        OrderDetailsViewModel.listener = listener;
        this.basePreference = prefs;
        configurationResponse = new Gson().fromJson(prefs.getConfiguration(), ConfigurationResponse.class);
        loadUserEmail();
        refreshOrderDetails();
        fetchCustomerDetails();
    }

    /**
     * Resets the order-updated and status-changed flags in CheckoutStateHolder and forces load
     * mode, so the 50104 reply is handled as order details and not as the popup.
     */
    private void refreshOrderDetails() {
        CheckoutStateHolder.setOrderUpdated(false);
        CheckoutStateHolder.setOrderStatusChanged(false);
        isForCancelOrderPopUp = false;
        performApiRequest(50104);
    }

    /**
     * Expects a reply with a result and a message list. An empty list leaves messagesLiveData
     * unchanged. A true status with a non-null first message posts the whole list; anything else
     * posts null.
     */
    public void handleKaptureResponse(KaptureCrmBaseResponse kaptureCrmBaseResponse) {
        List<Message> messageList = kaptureCrmBaseResponse.getResult().getMessage();

        if (messageList.size() > 0) {
            Message message = kaptureCrmBaseResponse.getResult().getMessage().get(0);
            if (Boolean.TRUE.equals(kaptureCrmBaseResponse.getStatus()) && message != null) {
                messagesLiveData.setValue(messageList);
            } else {
                messagesLiveData.setValue(null);
            }
        }

    }

    public LiveData<List<Message>> getMessagesLiveData() {
        return messagesLiveData;
    }

    public void setFromDeepLinking(boolean fromDeepLinking) {
        isfromDeepLinking = fromDeepLinking;
    }

    /**
     * True only after handleKaptureResponse posted a list; it never posts an empty one.
     */
    public Boolean hasMessages() {
        return messagesLiveData.getValue() != null;
    }

    /**
     * A deep-linked screen keeps using the orderId field even after load. Otherwise this is the
     * loaded order's id, or "" before load, which action methods then pass on.
     */
    public String getCurrentOrderId() {
        return isfromDeepLinking
                ? orderId : (singleOrderResponse != null && !TextUtils.isEmpty(singleOrderResponse.getOrderId())
                ? singleOrderResponse.getOrderId() : "");
    }

    /**
     * A single-field multipart form carrying the order id, used for both load and popup requests.
     */
    private MultipartBody buildOrderRequest(String orderId) {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("orderId", orderId)
                .build();
    }

    @Override
    public void showApiError(int eventId, String error, boolean toUpdate) {

    }

    /**
     * Only the network state is forwarded; needProgress is not used here.
     */
    @Override
    public void setProgressVisible(boolean isInternetAvailable, boolean needProgress) {
        listener.updateNetworkState(isInternetAvailable);
    }

    /**
     * Hides the error view and reloads in load mode; the CRM request is not repeated.
     */
    public void onRetryClicked() {
        listener.showWebserviceError(false);
        refreshOrderDetails();
    }

    @Override
    public void hideProgress() {
        listener.dismissProgress();
    }

    @Override
    public void onCodAllowed() {
        listener.onActionCompleted();
    }

    @Override
    public void showError(String error) {
        listener.showMessage(error);
    }

    public void setPaymentInitiatedFromDeeplinking(boolean paymentInitiatedFromDeeplinking) {
        isPaymentInitiatedFromDeeplinking = paymentInitiatedFromDeeplinking;
    }

    @Override
    public void showAddressError() {
        listener.handleRedirect();
    }

    @Override
    public void showMaxLimitError() {
        listener.redirectToCart();
    }

    @Override
    public boolean isNetworkConnected() {
        return listener.isNetworkConnected();
    }

    @Override
    public void showCancelFailure(String msisdn) {
        listener.showCodMessage(msisdn);
    }

    @Override
    public void requestOtp(String msisdn, CashOnDeliveryOtpAuthFragment.CodAuthListener codAuthListener) {
        listener.showCodOtpAuth(msisdn, codAuthListener);
    }

    /**
     * Arguments pass by position: redirectUrl arrives in the listener's orderId parameter and
     * strict in isDefaultNetBankingEnabled.
     */
    @Override
    public void showOrderFailure(BigDecimal amount, Integer paymentType, String redirectUrl, boolean strict) {
        listener.launchPaymentGateway(amount, paymentType, redirectUrl, strict);
    }

    @Override
    public void showCancelSuccess(String error) {
        listener.showMessage(error);
    }

    @Override
    public Context getContext() {
        return listener.getContext();
    }

    @Override
    public void showInterCityProducts(ArrayList<String> cartIdList) {
        listener.handleCartIds(cartIdList);
    }

    @Override
    public void showProgress() {
        listener.showProgress();
    }

    /**
     * Before handing off, stores the generic names of added product codes in CheckoutStateHolder.
     * Only drug lines of the first order entry are matched, by code as a string without case. The
     * listener call runs whether or not anything matched.
     */
    @Override
    public void showAddedProductsResult(Map<String, MStarAddedProductsResult> addedProducts, List<String> productCodes, boolean isSuccess, String storeOrder,
            boolean storeNonFyndNmsFlag, boolean isSkippedMedicines, String isFYNDOrder) {
        if (!productCodes.isEmpty() && hasDrugDetails()) {
            for (String productCode : productCodes) {
                for (MstarDrugDetail mStarDrugDetail : singleOrderResponse.getOrderdetail().get(0).getDrugDetails()) {
                    if (mStarDrugDetail != null && String.valueOf(mStarDrugDetail.getDrugCode()).equalsIgnoreCase(productCode)) {
                        CheckoutStateHolder.getGenericNameMap().put(productCode, mStarDrugDetail.getGenericName());
                    }
                }
            }
        }
        listener.onProductsAddedToCart(addedProducts, isSuccess, storeOrder, storeNonFyndNmsFlag, isSkippedMedicines, isFYNDOrder);
    }

    /**
     * Clears both payment flags, then runs three analytics paths before navigating. Only
     * sendPurchaseEventToFirebase catches its own exceptions.
     */
    @Override
    public void showCompleteOrder(final String orderId, String responseJsonString) {
        OrderStateHolder.getInstance().setPayNow(false);
        OrderStateHolder.getInstance().setRetry(false);
        trackPurchaseEvents(responseJsonString);
        sendPurchaseEventToFirebase(responseJsonString);
        trackPurchase();
        listener.navigateToOrderSuccess(orderId);
    }

    /**
     * Reports the purchase from CheckoutStateHolder's cart lines, using the orderId field as the
     * transaction id and this order's totals. Each cart line yields a Branch object, a Google
     * Analytics product hit sent at once, and prescription/OTC flags. Lines with schedule M are
     * also collected as scheduled items. One Branch purchase follows the loop.
     */
    private void trackPurchaseEvents(String jsonString) {
        List<BranchUniversalObject> items = new ArrayList<>();
        List<BranchUniversalObject> scheduledItems = new ArrayList<>();

        ProductAction purchaseEventBuilder = new ProductAction("purchase")
                .setTransactionId(orderId)
                .setTransactionAffiliation("Netmeds Mobile")
                .setTransactionRevenue(singleOrderResponse.getTotalAmount().doubleValue())
                .setTransactionTax(0.0)
                .setTransactionShipping(singleOrderResponse.getShippingAmount().doubleValue());
        boolean isRxOrder = false, isOttOrder = false;
        double scheduledValue = 0.0;
        // With an empty or missing cart nothing is sent, not even the Branch purchase.
        if (CheckoutStateHolder.getCartLineItems() != null && CheckoutStateHolder.getCartLineItems().size() > 0) {
            for (MStarProductDetails mStarProductDetails : CheckoutStateHolder.getCartLineItems()) {
                String name = !TextUtils.isEmpty(mStarProductDetails.getDisplayName()) ? mStarProductDetails.getDisplayName() : "";
                // getSchedule must be non-null. Scheduled lines are counted both here and in the
                // full items list below.
                if (mStarProductDetails.getSchedule().equals("M")) {
                    // Sums line values of schedule M lines: two such lines of 120.00 and 80.00
                    // give scheduledValue 200.0.
                    scheduledValue += mStarProductDetails.getLineValue().doubleValue();
                    BranchUniversalObject scheduleproducts = new BranchUniversalObject()
                            .setContentMetadata(new ContentMetadata()
                                    .setProductName(name)
                                    .setQuantity(Double.valueOf(mStarProductDetails.getCartQuantity()))
                                    .setPrice(Double.valueOf(mStarProductDetails.getSellingPrice().doubleValue()), CurrencyType.INR)
                                    .setSku(String.valueOf(mStarProductDetails.getProductCode()))
                            );

                    scheduledItems.add(scheduleproducts);
                }

                BranchUniversalObject product = new BranchUniversalObject()
                        .setContentMetadata(new ContentMetadata()
                                .setProductName(name)
                                .setQuantity(Double.valueOf(mStarProductDetails.getCartQuantity()))
                                .setPrice(Double.valueOf(mStarProductDetails.getSellingPrice().doubleValue()), CurrencyType.INR)
                                .setSku(String.valueOf(mStarProductDetails.getProductCode()))
                        );
                items.add(product);

                Product productEventBuilder = new Product()
                        .setId(String.valueOf(mStarProductDetails.getProductCode()))
                        .setName(!TextUtils.isEmpty(mStarProductDetails.getDisplayName()) ? mStarProductDetails.getDisplayName() : "")
                        .setCategory(!TextUtils.isEmpty(mStarProductDetails.getProductType()) ? mStarProductDetails.getProductType() : "")
                        .setPrice(mStarProductDetails.getSellingPrice().doubleValue())
                        .setQuantity(mStarProductDetails.getCartQuantity());

                HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
                // One transaction hit per cart line, each carrying the same purchase action with
                // the order-wide revenue and shipping.
                googleAnalyticsHelper.sendTransaction(builder.addProduct(productEventBuilder).setProductAction(purchaseEventBuilder));
                if (!TextUtils.isEmpty(mStarProductDetails.getProductType())) {
                    switch (mStarProductDetails.getProductType()) {
                        case "P":
                            isRxOrder = true;
                            break;
                        case "O":
                            isOttOrder = true;
                            break;
                    }
                }
            }
            // P lines and O lines together give Mixed Order, only P gives Prescription, only O
            // gives Non-Prescription, and neither leaves "".
            String orderType = "";
            if (isRxOrder && isOttOrder)
                orderType = "Mixed Order";
            else if (isRxOrder)
                orderType = "Prescription";
            else if (isOttOrder)
                orderType = "Non-Prescription";
            BranchEvents.instance.trackPurchase(getContext(), basePreference, items, singleOrderResponse.getTotalAmount().doubleValue(), orderId, jsonString,
                    orderType, "", scheduledValue, scheduledItems);
        }
    }

    /**
     * Clears both payment flags. Ids ending in P use M2_RE_ORDER and need drug lines in the first
     * entry, or the unavailable message is shown; other ids use RE_ORDER. A null order does
     * nothing, and a null order id would throw on endsWith.
     */
    public void reorder() {
        OrderStateHolder.getInstance().setRetry(false);
        OrderStateHolder.getInstance().setPayNow(false);
        if (singleOrderResponse != null && singleOrderResponse.getOrderId().endsWith("P")) {
            if (hasDrugDetails()) {
                CashOnDeliveryPresenter codPresenter = new CashOnDeliveryPresenter(application);
                codPresenter.startOrderAction(this, singleOrderResponse.getOrderId(), OrderAction.M2_RE_ORDER, basePreference);
            } else {
                listener.showReorderUnavailable();
            }
        } else if (singleOrderResponse != null) {
            CashOnDeliveryPresenter codPresenter = new CashOnDeliveryPresenter(application);
            codPresenter.startOrderAction(this, singleOrderResponse.getOrderId(), OrderAction.RE_ORDER, basePreference);
        }
    }

    /**
     * Always opens at position 0 with the main order id; singleOrderResponse must be loaded.
     */
    public void openOrderItem() {
        listener.openOrderItems(singleOrderResponse.getOrderId(), 0);
    }

    /**
     * The first true condition wins, in the same order that getHelpButtonText uses for its label.
     */
    public void handleActionClick() {
        updateNavigationState();
        if (isReturnEligible()) {
            listener.openReturn(getSubOrderId(), getCurrentOrderId());
        } else if (isTrackRefund()) {
            listener.openTrackRefund(getSubOrderId(), getCurrentOrderId());
        } else if (isReorderAvailable()) {
            reorder();
        } else if (isNewOrder() && isPaymentPending()) {
            startPayment();
        } else if (isPaymentRetryable()) {
            startPaymentRetry();
        } else {
            // The help fallback uses the orderId field, not the loaded order's id.
            listener.openNeedHelp(orderId);
        }
    }

    /**
     * Does nothing until an order with an id is loaded. Branches follow the order of
     * getActionButtonText.
     */
    public void handlePrimaryAction() {
        if (singleOrderResponse != null && !TextUtils.isEmpty(singleOrderResponse.getOrderId())) {
            String orderId = singleOrderResponse.getOrderId();
            if (isReturnEligible() || isTrackRefund()) {
                reorder();
            } else if (isDelivered()) {
                sendEmailForOrders();
            } else if (isPaymentPending()) {
                // COD is offered only when isTransactionInRange holds; otherwise the COD error
                // text is shown.
                if (isTransactionInRange()) {
                    listener.showCodConfirmation();
                } else {
                    listener.showErrorMessage(listener.getStringResource(Strings.text_cod_error));
                }
            } else if (singleOrderResponse.isCancelStatus()) {
                if (isSubscriptionCancel)
                    listener.showSubscriptionCancelDialog(orderId);
                else listener.showCancelOrderDialog(orderId);
            } else {
                listener.openNeedHelp(orderId);
            }
        }
    }

    /**
     * Shows the cancel dialog unless the order is delivered, return-eligible, refund-tracked or
     * FYND, in which case help opens. singleOrderResponse must be loaded.
     */
    public void handleSecondaryAction() {
        if (!isDelivered() && !isReturnEligible() && !isTrackRefund() && !isFyndOrder()) {
            listener.showCancelOrderDialog(singleOrderResponse.getOrderId());
        } else {
            listener.openNeedHelp(singleOrderResponse.getOrderId());
        }
    }

    /**
     * Sends nothing unless storage permission is granted. Otherwise it sends one invoice request
     * per order entry, each with that entry's own order id and the cached email, which may be "".
     */
    public void sendEmailForOrders() {
        if (listener.isStoragePermissionGranted()) {
            if (singleOrderResponse != null && singleOrderResponse.getOrderdetail() != null && !singleOrderResponse.getOrderdetail().isEmpty()) {
                for (MstarOrderDetail mStarOrderDetail : singleOrderResponse.getOrderdetail()) {
                    listener.requestInvoice(userEmailId, mStarOrderDetail.getOrderId());
                }
            }
        }
    }

    /**
     * Logs only when cart details with a used-wallet amount exist. The call mixes this order's
     * totals and shipping city with cart figures from CheckoutStateHolder.
     */
    public void sendPurchaseEventToFirebase(String responseJSONString) {
        // Any exception is logged to the crash reporter and swallowed, so showCompleteOrder still
        // reaches navigation.
        try {
            if (CheckoutStateHolder.getCartDetails() != null && CheckoutStateHolder.getCartDetails().getUsedWalletAmount() != null) {
                fireBaseAnalyticsHelper.logEcommercePurchase(orderId, responseJSONString,
                        singleOrderResponse.getTotalAmount().doubleValue(),
                        singleOrderResponse.getShippingAmount().doubleValue(),
                        CheckoutStateHolder.getCartDetails(),
                        CheckoutStateHolder.getCartDetails().getUsedWalletAmount().getNmsSuperCash().doubleValue(),
                        CheckoutStateHolder.getCartDetails().getUsedWalletAmount().getWalletCash().doubleValue(),
                        "",
                        singleOrderResponse != null && singleOrderResponse.getOrderShippingInfo() != null
                                ? singleOrderResponse.getOrderShippingInfo().getShippingCity() : "",
                        CheckoutStateHolder.getCartDetails().getSubTotalAmount().doubleValue(),
                        CheckoutStateHolder.getCartDetails().getNetPayableAmount().doubleValue(),
                        CheckoutStateHolder.getCartDetails().getCoupon_discount_total().doubleValue(),
                        CheckoutStateHolder.getCartDetails().getProduct_discount_total().doubleValue()
                );
            }
        } catch (Exception exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("sendPurchaseEventToFirebaseAnalytics", exception.getMessage(), exception);
        }
    }

    /**
     * A split order whose payment failed.
     */
    public boolean isFailedSplitOrder() {
        return isPaymentFailed() && isSplitOrder();
    }

    /**
     * Uses the orderId field, so a deep-linked and a loaded screen both pass the id given to
     * setOrderId.
     */
    public void openOrderHelpFromScreen() {
        listener.openOrderHelp(orderId);
    }

    public void sendOrderEmail() {
        sendEmailForOrders();
    }

    /**
     * Adds payment rows in a fixed order, most of them only when their amount is positive. The
     * delivery row is added unless the order is a store order that is not FYND. Rows are then
     * shaded alternately. The delivery and platform-fee branches need singleOrderResponse loaded.
     */
    public List<ViewOrderPaymentDetailsModel> getPaymentDetailsList() {
        List<ViewOrderPaymentDetailsModel> paymentDetailsList = new ArrayList<>();

        // compareTo returning 1 means greater than zero. The gate is the product amount, but the
        // row shows the total MRP.
        if (singleOrderResponse != null && singleOrderResponse.getProductAmount().compareTo(BigDecimal.ZERO) == 1) {
            ViewOrderPaymentDetailsModel mrpTotal = new ViewOrderPaymentDetailsModel();
            mrpTotal.setLabel(listener.getStringResource(Strings.mrp_total));
            mrpTotal.setValue(CommonUtils.formatRupeesDecimal(singleOrderResponse.getTotalMRP()));
            paymentDetailsList.add(mrpTotal);
        }

        if (singleOrderResponse != null && singleOrderResponse.getCouponDiscount().compareTo(BigDecimal.ZERO) > 0) {
            ViewOrderPaymentDetailsModel discount = new ViewOrderPaymentDetailsModel();
            discount.setLabel(listener.getStringResource(Strings.text_netmeds_discount));
            discount.setValue(CommonUtils.formatNegativeRupeesDecimal(singleOrderResponse.getCouponDiscount()));
            paymentDetailsList.add(discount);
        }

        if (singleOrderResponse != null && singleOrderResponse.getAdditionalDiscount().compareTo(BigDecimal.ZERO) > 0) {
            ViewOrderPaymentDetailsModel additionalDiscount = new ViewOrderPaymentDetailsModel();
            additionalDiscount.setLabel(listener.getStringResource(Strings.text_additional_discount));
            additionalDiscount.setValue(CommonUtils.formatNegativeRupeesDecimal(singleOrderResponse.getAdditionalDiscount()));
            paymentDetailsList.add(additionalDiscount);
        }

        if (singleOrderResponse != null && singleOrderResponse.getUsedWalletAmount().compareTo(BigDecimal.ZERO) > 0) {
            // Records in CheckoutStateHolder that a wallet was applied, as a side effect of every
            // call with a positive wallet amount.
            CheckoutStateHolder.setWalletApplied(true);
            ViewOrderPaymentDetailsModel discount = new ViewOrderPaymentDetailsModel();
            discount.setLabel(listener.getStringResource(StringIds.text_wallet));
            discount.setValue(CommonUtils.formatNegativeRupeesDecimal(singleOrderResponse.getUsedWalletAmount()));
            paymentDetailsList.add(discount);
        }

        if (singleOrderResponse != null && singleOrderResponse.getVoucherAmount().compareTo(BigDecimal.ZERO) > 0) {
            ViewOrderPaymentDetailsModel voucher = new ViewOrderPaymentDetailsModel();
            voucher.setLabel(listener.getStringResource(Strings.text_voucher));
            voucher.setValue(CommonUtils.formatNegativeRupeesDecimal(singleOrderResponse.getVoucherAmount()));
            paymentDetailsList.add(voucher);
        }

        if (singleOrderResponse != null && singleOrderResponse.getTotalShortPickAmt().compareTo(BigDecimal.ZERO) > 0) {
            ViewOrderPaymentDetailsModel shortPick = new ViewOrderPaymentDetailsModel();
            shortPick.setLabel(listener.getStringResource(ResourceIds.text_short_pick_refund));
            shortPick.setValue(CommonUtils.formatRupeesDecimal(singleOrderResponse.getTotalShortPickAmt()));
            paymentDetailsList.add(shortPick);
        }
        if (singleOrderResponse != null && singleOrderResponse.getTotalRevisedAmount().compareTo(BigDecimal.ZERO) > 0) {
            ViewOrderPaymentDetailsModel totalAmount = new ViewOrderPaymentDetailsModel();
            totalAmount.setLabel(listener.getStringResource(Strings.total_amount));
            totalAmount.setValue(CommonUtils.formatRupeesDecimal(singleOrderResponse.getTotalRevisedAmount()));
            paymentDetailsList.add(totalAmount);
        }

        // Skipped only for store orders that are not FYND.
        if (!isStoreOrder() || isFyndOrder()) {
            ViewOrderPaymentDetailsModel delivery = new ViewOrderPaymentDetailsModel();
            delivery.setLabel(listener.getStringResource(app.subscription.repository.Strings.text_delivery_charges));

            // Applies to ids ending in P whose status is one of six pre-confirmation statuses.
            // Three of them are compared after trim and the rest as stored, all without case.
            if (!TextUtils.isEmpty(getCurrentOrderId()) &&
                    String.valueOf(getCurrentOrderId().charAt(getCurrentOrderId().length() - 1))
                    .equalsIgnoreCase("P")
                    && singleOrderResponse != null &&
                    singleOrderResponse.getOrderStatus() != null &&
                    !TextUtils.isEmpty(singleOrderResponse.getOrderStatus()) &&
                    ("Consultation Scheduled".equalsIgnoreCase(singleOrderResponse.getOrderStatus()) ||
                            "Doctor call scheduled".equalsIgnoreCase(singleOrderResponse.getOrderStatus().trim()) ||
                            "Invalid prescription".equalsIgnoreCase(singleOrderResponse.getOrderStatus().trim()) ||
                            "Validating prescription".equalsIgnoreCase(singleOrderResponse.getOrderStatus().trim()) ||
                            "Confirmation Pending".equalsIgnoreCase(singleOrderResponse.getOrderStatus()) ||
                            "Payment Pending".equalsIgnoreCase(singleOrderResponse.getOrderStatus()))) {

                // Ids containing KP hide the charge description. The configured default charge is
                // struck out when shipping is zero, and the actual shipping shown as the value.
                if (singleOrderResponse.getOrderId().contains("KP")) {
                    delivery.setDeliveryChargeDescriptionVisibility(false);
                    String defaultShipping = "";

                    if (configurationResponse != null && configurationResponse.getResult() != null
                            && configurationResponse.getResult().getConfigDetails() != null &&
                            !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getDefaultDeliveryCharges())) {
                        if (configurationResponse.getResult() != null &&
                                !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getDefaultDeliveryCharges())) {
                            defaultShipping = configurationResponse.getResult().getConfigDetails().getDefaultDeliveryCharges();
                        }
                        // Parsed and reformatted only when configuration supplies a default.
                        // Otherwise defaultShipping stays "" and is passed as is.
                        defaultShipping = CommonUtils.formatAmount(Double.parseDouble(defaultShipping));
                    }

                    delivery.setStrikeValue(CommonUtils.formatRupeesFromString(defaultShipping));
                    delivery.setStrikeValueVisible(BigDecimal.ZERO.compareTo(singleOrderResponse.getShippingAmount()) == 0);
                    delivery.setValue(CommonUtils.formatRupeesDecimal(singleOrderResponse != null ? singleOrderResponse.getShippingAmount() : BigDecimal.ZERO));
                } else {
                    // Other pre-confirmation P orders show the charge computed from the product
                    // amount, with its description visible.
                    delivery.setDeliveryChargeDescriptionVisibility(true);
                    delivery.setValue(CommonUtils.formatRupees(calculateDeliveryCharge(singleOrderResponse.getProductAmount())));
                }
            } else {
                // Normal orders show the actual shipping. The configuration is parsed again from
                // preferences here, and the default charge starts at "0" rather than "".
                delivery.setValue(CommonUtils.formatRupeesDecimal(singleOrderResponse != null ? singleOrderResponse.getShippingAmount() : BigDecimal.ZERO));
                ConfigurationResponse configurationResponse = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
                String defaultShipping = "0";

                if (configurationResponse != null && configurationResponse.getResult() != null
                        && configurationResponse.getResult().getConfigDetails() != null &&
                        !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getDefaultDeliveryCharges())) {

                    if (configurationResponse.getResult() != null &&
                            !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getDefaultDeliveryCharges())) {
                        defaultShipping = configurationResponse.getResult().getConfigDetails().getDefaultDeliveryCharges();
                    }
                    defaultShipping = CommonUtils.formatAmount(Double.parseDouble(defaultShipping));
                }

                delivery.setStrikeValue(CommonUtils.formatRupeesFromString(defaultShipping));
                // The default charge is struck out only when shipping is exactly zero.
                delivery.setStrikeValueVisible(singleOrderResponse != null && singleOrderResponse.getShippingAmount() != null
                        && singleOrderResponse.getShippingAmount().compareTo(BigDecimal.ZERO) == 0);
            }
            paymentDetailsList.add(delivery);
        }

        // singleOrderResponse is non-null here because isFyndOrder already checked it.
        if (isFyndOrder() && singleOrderResponse.getPlatformFeeFYND().compareTo(BigDecimal.ZERO) > 0) {
            ViewOrderPaymentDetailsModel fynditTotal = new ViewOrderPaymentDetailsModel();
            fynditTotal.setLabel(listener.getStringResource(StringIds.text_platform_fee));
            fynditTotal.setValue(CommonUtils.formatRupeesDecimal(singleOrderResponse.getPlatformFeeFYND()));
            paymentDetailsList.add(fynditTotal);
        }

        if (singleOrderResponse != null && singleOrderResponse.getTotalRevisedPayableAmount().compareTo(BigDecimal.ZERO) > 0) {
            ViewOrderPaymentDetailsModel totalPayableAmount = new ViewOrderPaymentDetailsModel();
            totalPayableAmount.setLabel(listener.getStringResource(StringIds.text_total_payable));
            totalPayableAmount.setValue(CommonUtils.formatRupeesDecimal(singleOrderResponse.getTotalRevisedPayableAmount()));
            paymentDetailsList.add(totalPayableAmount);
        }


        if (singleOrderResponse != null && singleOrderResponse.getSavingsAmount().compareTo(BigDecimal.ZERO) > 0) {
            ViewOrderPaymentDetailsModel totalSavings = new ViewOrderPaymentDetailsModel();
            totalSavings.setLabel(listener.getStringResource(Strings.total_savings_sl));
            totalSavings.setValue(CommonUtils.formatRupeesDecimal(singleOrderResponse.getSavingsAmount()));
            paymentDetailsList.add(totalSavings);
        }

        if (singleOrderResponse != null && !TextUtils.isEmpty(singleOrderResponse.getPaymentMode())) {
            ViewOrderPaymentDetailsModel savings = new ViewOrderPaymentDetailsModel();
            savings.setLabel(listener.getStringResource(app.subscription.repository.Strings.text_payment_mode));
            savings.setValue(singleOrderResponse.getPaymentMode());
            paymentDetailsList.add(savings);
        }
        for (int i = 0; i < paymentDetailsList.size(); i++) {
            // Even indexes get colorPrimary and odd ones pale grey, so rows 0 and 2 are primary
            // and rows 1 and 3 grey.
            paymentDetailsList.get(i).setBackground(listener.getColorResource(i % 2 == 0 ? ColorResources.colorPrimary : ColorResources.colorPaleGrey));
        }

        return paymentDetailsList;
    }

    /**
     * Returns 0 when the amount is not positive, the configuration is missing, or the amount
     * reaches the free-shipping value. Below it, the max charge applies under the cut-off and the
     * min charge at or above it. With free 500, cut-off 200, min 25 and max 50: 150 gives 50, 300
     * gives 25, 600 gives 0.
     */
    private double calculateDeliveryCharge(BigDecimal productAmount) {
        ConfigurationResponse configurationResponse = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
        double shipingAmount = 0;
        if (productAmount.compareTo(BigDecimal.ZERO) == 1) {
            if (configurationResponse != null && configurationResponse.getResult() != null
                    && configurationResponse.getResult().getConfigDetails() != null
                    && configurationResponse.getResult().getConfigDetails().getM2DeliveryCharges() != null) {

                M2DeliveryCharges m2DeliveryCharges = configurationResponse.getResult().getConfigDetails().getM2DeliveryCharges();
                if (productAmount.compareTo(BigDecimal.valueOf(m2DeliveryCharges.getFreeShipEligibilityValue())) < 0) {
                    if (productAmount.compareTo(BigDecimal.valueOf(m2DeliveryCharges.getCutOffValue())) < 0) {
                        shipingAmount = m2DeliveryCharges.getMaxShippingCharges();
                    } else if (productAmount.compareTo(BigDecimal.valueOf(m2DeliveryCharges.getCutOffValue())) >= 0) {
                        shipingAmount = m2DeliveryCharges.getMinShippingCharges();
                    }
                }
            }
        }
        return shipingAmount;
    }

    /**
     * Queues an invoice PDF download with DownloadManager and reports through the outer static
     * listener, so the view model must have been initialized.
     */
    @SuppressLint("StaticFieldLeak")
    public static class InvoiceDownloadTask extends AsyncTask<String, Void, String> {

        private final NetmedsPreferences preference;
        String invoiceUrl;
        String invoiceName;
        String resultText;
        Context appContext;

        public InvoiceDownloadTask(String invoiceUrl, String invoiceName, Context context) {
            this.invoiceUrl = invoiceUrl;
            this.invoiceName = invoiceName;
            this.appContext = context;
            preference = NetmedsPreferences.getInstance(context);
        }

        @Override
        protected String doInBackground(String... args) {

            try {
                DownloadManager dm = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(invoiceUrl));
                // The auth token and user id come from the same header map the API requests use,
                // so the download carries the signed-in session.
                Map<String, String> authHeaders = preference.getMorningStarHeaderMap();
                request.addRequestHeader("authtoken", authHeaders.get("authtoken"));
                request.addRequestHeader("userid", authHeaders.get("userid"));
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setAllowedOverRoaming(false);
                request.setTitle(appContext.getResources().getString(ResourceIds.text_netmeds));
                request.setDescription("Invoice.");
                // Saved as the given name plus ".pdf" in the public Downloads directory.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, invoiceName + ".pdf");
                dm.enqueue(request);
               resultText = appContext.getString(StringIds.text_downloading);
            } catch (Exception e) {
                e.printStackTrace();
               resultText = null;
            }
            return resultText;
        }

        @Override
        protected void onPostExecute(String result) {
           listener.dismissProgress();
           if (result != null) {
               listener.showMessage(result);
               listener.showMessage(appContext.getString(StringIds.text_download_successful));
           }
        }

        @Override
        protected void onPreExecute() {
           listener.showProgress();
        }


    }

    /**
     * Everything the view model asks of the screen: views, resources, dialogs, navigation,
     * progress and network state. The instance passed to initialize becomes the shared static
     * listener.
     */
    public interface OrderDetailsListener {
        /**
         * addSplitOrderViews appends one card per order entry here and never clears it.
         */
        LinearLayout getSplitOrderContainer();

        void bindOrderItems(RecyclerView recyclerView, MstarOrderDetail mstarOrderDetail, Map<String, MStarProductDetails> productCodeWithPrice, boolean isPrescription, boolean isPaymentPending, List<Map<String, String>> drugImageUrlList);

        void bindOrderDetails(MstarOrderDetailsResult orderDetailsResult);

        void onProductsAddedToCart(Map<String, MStarAddedProductsResult> addedProducts, boolean isSuccess, String storeOrder, boolean storeNonFyndNmsFlag, boolean isSkippedMedicines, String isFYNDOrder);

        void showEmptyView(boolean show);

        void openOrderHelp(String orderId);

        void showCancelOrderDialog(String orderId);

        void showOrderStatus(String orderId);

        void showMessage(String result);

        int getColorResource(int color);

        void handleRedirect();

        void openNeedHelp(String orderId);

        void showSubscriptionCancelDialog(String orderId);

        void onActionCompleted();

        boolean isNetworkConnected();

        void showProgress();

        void updateNetworkState(boolean online);

        void showWebserviceError(boolean show);

        void showReorderUnavailable();

        void showErrorMessage(String noNewDataMsg);

        void openOrderItems(String orderId, int position);

        void showOrderLoading(boolean show);

        String getStringResource(int resId);

        void onOrderDetailsLoaded();

        void openCancelOrderPopup(String s);

        void onDeepLinkOrderNotFound();

        void openReturn(String subOrderId, String orderId);

        void openTrackRefund(String subOrderId, String orderId);

        void bindPaymentDetails(MstarOrderDetailsResult orderDetailsResult, boolean isPaymentPending);

        Context getContext();

        /**
         * sendEmailForOrders calls this once per order entry.
         */
        void requestInvoice(String userEmail, String orderId);

        boolean isStoragePermissionGranted();

        void showCodMessage(String msisdn);

        void showCodOtpAuth(String msisdn, CashOnDeliveryOtpAuthFragment.CodAuthListener codAuthListener);

        /**
         * showCompleteOrder passes the order id here.
         */
        void navigateToOrderSuccess(String earnedNmsSuperCashAmount);

        void showCodConfirmation();

        void bindOrderStatus(MstarOrderDetailsResult singleOrderResponse);

        /**
         * showOrderFailure fills these by position, so orderId receives the presenter's redirect
         * URL.
         */
        void launchPaymentGateway(BigDecimal amount, Integer paymentType, String orderId, boolean isDefaultNetBankingEnabled);

        void redirectToCart();

        void dismissProgress();

        void handleCartIds(ArrayList<String> list);
    }

}
