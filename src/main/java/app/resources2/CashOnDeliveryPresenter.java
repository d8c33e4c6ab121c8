/*
 * Drives the actions on an existing order (edit, pay, pay with cash on delivery, reorder, retry,
 * cancel and subscription pay now) as a chain of asynchronous requests and replies.
 * initiateOrderAction or startOrderAction stores the callback, order id and preferences, and then
 * handleOrderAction sets mode flags and sends the first request. executeRequest sends each request
 * through MStarRequests, passing this object as the listener. Each reply comes back to
 * handleResult with the same integer code and is routed to a handler. The handler parses it with
 * Gson, writes cart, address, prescription and delivery-estimate state into CheckoutStateHolder,
 * PrescriptionHolder and SubscriptionState, and then either sends the next code or reports to the
 * screen through Callback. For cash on delivery the chain runs: cart, order billing details,
 * delivery estimate, optional OTP, eligibility check, order id generation and order completion.
 */
package app.resources2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.DateTimeUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.PrescriptionHolder;
import app.cart4.CheckoutStateHolder;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import org.koin.java.KoinJavaComponent;
import org.greenrobot.eventbus.EventBus;
import app.mstar.MStarRequests;
import okhttp3.MultipartBody;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonObject;
import com.obretia.netmeds.base.model.CancelOrderResponseModel;
import com.obretia.netmeds.base.model.CashOnDeliveryOtpAuthResponse;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.DeliveryEstimateLineItem;
import com.obretia.netmeds.base.model.DeliveryEstimatePinCodeResult;
import com.obretia.netmeds.base.model.DeliveryEstimateRequest;
import com.obretia.netmeds.base.model.DeliveryEstimateResponse;
import com.obretia.netmeds.base.model.DeliveryEstimateResult;
import com.obretia.netmeds.base.model.GenerateOrderIdRequest;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.MstarOrderBillingAddress;
import com.obretia.netmeds.base.model.MstarOrderDetailsResult;
import com.obretia.netmeds.base.model.OrderShippingInfo;
import com.obretia.netmeds.base.model.request.MstarTransactionLogRequest;
import com.obretia.netmeds.base.ui.CashOnDeliveryOtpAuthFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends CountdownViewModel and implements the OTP sheet listener, so the OTP fragment can report
 * verification (onOtpVerified) or dismissal (onSheetCancelled) back into the request chain.
 */
public class CashOnDeliveryPresenter extends CountdownViewModel implements CashOnDeliveryOtpAuthFragment.CodAuthListener {
    /**
     * Static, so every instance shares the callback most recently passed to initiateOrderAction or
     * startOrderAction. Handlers call it without a null check, so one of those methods must run
     * before any request or reply.
     */
    private static Callback callback;
    /**
     * Set from the cart's net payable amount by the two cart handlers. It stays zero until one of
     * them runs, and it feeds both the transaction log text and showOrderFailure.
     */
    public BigDecimal netPayableAmount = BigDecimal.ZERO;
    /**
     * Public, and set to true by the EDIT_ORDER action. While it is true,
     * handleAddedProductsResponse takes the result-screen branch instead of continuing to
     * handleCartDetails.
     */
    public boolean editMode = false;
    private MStarCartDetails cartDetails;
    /**
     * Cart id from the latest cart reply. It is sent with order id generation (51005) and order
     * completion (51000), and it is written into the transaction log text.
     */
    private Integer cartId;
    private NetmedsPreferences basePreference;
    /**
     * orderId comes from the caller. It is sent as form data for order details and cancellation,
     * and it is passed to the reorder, filled-cart and retry requests. completeOrderResponse holds
     * the raw completion reply.
     */
    private String orderId, cancelMessage, completeOrderResponse = "";
    private Integer cancelMessageIndex;
    /**
     * Preferred billing address id taken from the customer-details reply (50014). Zero means none
     * has been read yet, and the 50015 case checks for that.
     */
    private int billingAddressID = 0;
    /**
     * Mode flags set by handleOrderAction and read by the reply handlers to choose the next step.
     * No code here sets them back to false, so once true they stay true for this instance.
     * isCartOpen records whether the cart status was open.
     */
    private boolean isForPayNow = false, isForRetry = false, isFromHelper = true, isPayWithCash = false, isCartOpen = false;
    private final AnalyticsLogger fireBaseAnalyticsHelper;
    /**
     * Start and end dates of every matched delivery estimate. formatDateRange fills them and
     * showDeliveryDateRange reduces them to one range. applyDeliveryEstimate replaces both lists
     * before each run, so dates from an earlier estimate are not mixed in.
     */
    private List<Date> minDateRageList = new ArrayList<>(), maxDateRageList = new ArrayList<>();

    public CashOnDeliveryPresenter(Application application) {
        super(application);
        // The analytics logger is looked up through Koin rather than passed in. It is used only
        // for the refund event after a successful cancellation.
        fireBaseAnalyticsHelper = (AnalyticsLogger) (KoinJavaComponent.get(AnalyticsLogger.class));
    }

    /**
     * Collapses all collected ranges into one span, from the earliest start to the latest end, and
     * stores it as the delivery estimate text. Needs at least one entry in each list, that is, at
     * least one cart line matched a pin-code result.
     */
    private void showDeliveryDateRange() {

        // The ascending sort puts the earliest start first and the reverse sort puts the latest
        // end first, so index 0 of each list is the overall span. For example, starts on days 5
        // and 3 with ends on days 9 and 7 give day 3 to day 9.
        Collections.sort(minDateRageList);
        Collections.sort(maxDateRageList, Collections.reverseOrder());

        Date minDate = minDateRageList.get(0);
        Date maxDate = maxDateRageList.get(0);

        Calendar minCal = Calendar.getInstance();
        minCal.setTime(minDate);

        Calendar maxCal = Calendar.getInstance();
        maxCal.setTime(maxDate);

        // Within the same month only the start day is shown
        if (minCal.get(Calendar.MONTH) == maxCal.get(Calendar.MONTH)) {
            CheckoutStateHolder.setDeliveryEstimate(minCal.get(Calendar.DATE) +
                    " to " + DateTimeUtils.getInstance().formatDate(maxDateRageList.get(0), "dd-MMM"));
        } else {
            // Across months both ends use the dd-MMM pattern, so the text is two day-month pairs
            // joined by " to ".
            CheckoutStateHolder.setDeliveryEstimate(DateTimeUtils.getInstance().formatDate(minDateRageList.get(0), "dd-MMM") +
                    " to " + DateTimeUtils.getInstance().formatDate(maxDateRageList.get(0), "dd-MMM"));
        }
    }

    /**
     * Handles the cancellation reply (50106). The reply's status string is passed on as the
     * message in both outcomes. Only a status of Success, in any letter case, counts as cancelled.
     */
    private void handleCancelOrderResponse(String result) {
        CancelOrderResponseModel responseModel = new Gson().fromJson(result, CancelOrderResponseModel.class);
        String message = responseModel != null ? responseModel.getStatus() : null;
        if (responseModel != null && "Success".equalsIgnoreCase(responseModel.getStatus())) {
            // Order details exist only if handleOrderBillingResponse stored them earlier. Without
            // them the refund event is skipped but success is still reported.
            MstarOrderDetailsResult mstarOrderDetails = CheckoutStateHolder.getMstarOrderDetailsResult();
            if (mstarOrderDetails != null) {
                fireBaseAnalyticsHelper.logPurchaseRefund(mstarOrderDetails);
            }
            callback.hideProgress();
            callback.showCancelSuccess(message);
        } else {
            callback.hideProgress();
            callback.showCancelFailure(message);
        }
    }

    /**
     * Turns one yyyy-MM-dd start and end pair into display text and, as a side effect, appends
     * both dates to the range lists that showDeliveryDateRange reads. isForPanIndia changes only
     * the end date's pattern, to dd MMM yyyy. For days 5 and 8 of one month, the text is "5 to
     * 08-" followed by the month abbreviation.
     */
    private String formatDateRange(String minDate, String maxDate, boolean isForPanIndia) {

        Calendar minCal = DateTimeUtils.getInstance().parseCalendar(minDate);
        Calendar maxCal = DateTimeUtils.getInstance().parseCalendar(maxDate);

        minDateRageList.add(minCal.getTime());
        maxDateRageList.add(maxCal.getTime());

        // Only the month field is compared. In the same-month branch the start is shown as its
        // bare day number, without a month.
        if (minCal.get(Calendar.MONTH) == maxCal.get(Calendar.MONTH)) {
            return minCal.get(Calendar.DATE) + " to " +
                    DateTimeUtils.getInstance().reformatDate(maxDate, "yyyy-MM-dd", isForPanIndia ? "dd MMM yyyy" : "dd-MMM");
        } else {
            return DateTimeUtils.getInstance().reformatDate(minDate, "yyyy-MM-dd", "dd-MMM") +
                    " to " + DateTimeUtils.getInstance().reformatDate(maxDate, "yyyy-MM-dd", isForPanIndia ? "dd MMM yyyy" : "dd-MMM");
        }
    }

    /**
     * Handles OTP replies for codes 50146 and 50148. An empty reply skips parsing and EventBus,
     * but progress is still hidden at the end.
     */
    private void handleOtpAuthResponse(String responseJson, int requestCode) {
        if (!TextUtils.isEmpty(responseJson)) {
            CashOnDeliveryOtpAuthResponse otpAuthResponse = new Gson()
                    .fromJson(responseJson, CashOnDeliveryOtpAuthResponse.class);
            switch (requestCode) {
                case 50146:
                    // A true status on 50146 opens OTP entry with the stored mobile number and
                    // this presenter as listener. The status is then set to false before the
                    // object is posted, so EventBus subscribers receive it with false.
                    if (otpAuthResponse.getStatus()) {
                        callback.requestOtp(getCustomerMobileNo(), this);
                        otpAuthResponse.setStatus(false);

                        EventBus.getDefault().post(otpAuthResponse);
                    } else {
                        callback.showError(otpAuthResponse.getResult());
                    }
                    break;
                case 50148:
                    // Posted unchanged. This presenter does not read the 50148 result itself.
                    EventBus.getDefault().post(otpAuthResponse);
                    break;
            }
        }
        callback.hideProgress();
    }

    /**
     * Handles the eligibility check (50202), reached after OTP verification or directly when OTP
     * is off in preferences. Only a Success status with a result whose isCodEnable is true goes on
     * to placeCodOrder. An empty reply, a null model or any other answer hides progress and shows
     * the not-eligible message.
     */
    private void handleCodEligibilityResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            final MStarBasicResponseTemplateModel responseModel = new Gson()
                    .fromJson(response, MStarBasicResponseTemplateModel.class);
            if (responseModel != null && "Success".equalsIgnoreCase(responseModel.getStatus()) &&
                    responseModel.getResult() != null && responseModel.getResult().isCodEnable()) {
                placeCodOrder();
            } else {
                callback.hideProgress();
                callback.showError(getContext().getResources().getString(R.string.text_cod_not_eligible));
            }
        } else {
            callback.hideProgress();
            callback.showError(getContext().getResources().getString(R.string.text_cod_not_eligible));
        }
    }

    /**
     * Handles the delivery estimate (155), storing the raw reply first even when it is empty. A
     * non-OK aStatus ends the flow with either an error or the intercity product list. An OK
     * status continues to the COD checks when paying with cash, and to
     * handleDeliveryEstimateSuccess otherwise.
     */
    private void handleDeliveryEstimateResponse(String response) {
        CheckoutStateHolder.setDeliveryEstimateResponse(response);
        if (!TextUtils.isEmpty(response)) {
            final DeliveryEstimateResponse deliveryEstimateResponse = new Gson()
                    .fromJson(response, DeliveryEstimateResponse.class);
            if (deliveryEstimateResponse != null && deliveryEstimateResponse.getStatus() && deliveryEstimateResponse.getResult() != null) {
                // aStatus is compared, ignoring case, with a string resource. Any other value
                // takes the delivery-problem branch.
                if (!deliveryEstimateResponse.getResult().getaStatus().equalsIgnoreCase(getContext().getString(R.string.text_ok))) {
                    callback.hideProgress();
                    if (deliveryEstimateResponse.getResult().getDeliveryEstimateAdditionalData() != null) {
                        // When paying with cash, an unsupported COD flag takes precedence over the
                        // intercity list. Otherwise a non-empty intercity list is shown, and an
                        // empty list is sent in the remaining cases, so each path in this branch
                        // ends in exactly one callback.
                        if (isPayWithCash && !deliveryEstimateResponse.getResult().getDeliveryEstimateAdditionalData()
                                .getCodSupported()) {
                            callback.showError(getContext().getResources().getString(R.string.text_cod_not_eligible));
                        } else if (deliveryEstimateResponse.getResult().getDeliveryEstimateAdditionalData().getInterCityProductList() != null &&
                                !deliveryEstimateResponse.getResult().getDeliveryEstimateAdditionalData().getInterCityProductList().isEmpty()) {
                            // The list is cast to ArrayList; Gson fills List fields with ArrayList
                            // by default.
                            callback.showInterCityProducts((ArrayList<String>) deliveryEstimateResponse.getResult().
                                    getDeliveryEstimateAdditionalData().getInterCityProductList());
                        } else {
                            callback.showInterCityProducts(new ArrayList<>());
                        }
                    } else {
                        callback.showInterCityProducts(new ArrayList<>());
                    }
                } else if (isPayWithCash) {
                    if (deliveryEstimateResponse.getResult().getDeliveryEstimateAdditionalData() != null) {
                        if (!deliveryEstimateResponse.getResult().getDeliveryEstimateAdditionalData().getCodSupported()) {
                            callback.hideProgress();
                            callback.showError(getContext().getResources().getString(R.string.text_cod_not_eligible));
                            return;
                        }
                        // The estimate is applied before the next request. The configured COD OTP
                        // switch then chooses between sending an OTP (50146) and going straight to
                        // the eligibility check (50202).
                        applyDeliveryEstimate(deliveryEstimateResponse.getResult());
                        executeRequest(CommonUtils.isCodOtpAuthEnabled(basePreference) ? 50146 : 50202);
                    } else {
                        callback.hideProgress();
                        callback.showError(getContext().getResources().getString(R.string.text_cod_not_eligible));
                    }
                } else {
                    handleDeliveryEstimateSuccess(deliveryEstimateResponse);
                }
            } else {
                callback.hideProgress();
                // A false status or a missing result is reported as an API error with code 0 and
                // no message.
                callback.showApiError(0, null, true);
            }
        } else {
            callback.showApiError(0, null, true);
        }
    }

    /**
     * Cancellation sends orderId, the customer message and the reason index as a form body built
     * by buildCancelOrderBody.
     */
    private void cancelOrder() {
        executeRequest(50106);
    }

    /**
     * Marks both the existing-order and filled-cart flows, then loads the filled cart for orderId
     * (50058). The reply goes to handleAddedProductsResponse, which reads the mode flag the caller
     * set just before.
     */
    private void prepareOrderPayment() {
        CheckoutStateHolder.setExistingOrderFlow(true);
        CheckoutStateHolder.setFilledCartFlow(true);
        executeRequest(50058);
    }

    /**
     * Clears the stored cart id and leaves the existing-order flow before rebuilding a cart from
     * the old order (50057). reorder performs the same steps.
     */
    private void retryReorder() {
        CheckoutStateHolder.setExistingOrderFlow(false);
        CheckoutStateHolder.setCartId(0);
        executeRequest(50057);
    }

    /**
     * isForRetry is set before the request, so handleAddedProductsResponse treats the reply as a
     * payment flow.
     */
    private void retryPayment() {
        isForRetry = true;
        CheckoutStateHolder.setExistingOrderFlow(true);
        executeRequest(50059);
    }

    /**
     * Reply to customer details (50014). It takes the customer's preferred billing address id and
     * fetches that address (50015). If the result or the customer details are missing, no request
     * follows and no callback runs.
     */
    private void handleBillingAddressResponse(String response) {
        final MStarBasicResponseTemplateModel responseModel = new Gson().fromJson(response,
                MStarBasicResponseTemplateModel.class);
        if (responseModel.getResult() != null && responseModel.getResult().getCustomerDetails() != null) {
            billingAddressID = responseModel.getResult().getCustomerDetails().getPreferredBillingAddress();
            executeRequest(50015);
        }
    }

    /**
     * Reads the mobile number from the customer JSON stored in preferences. Returns an empty
     * string when the JSON parses to null, has no number, or is malformed. Parse errors are logged
     * through the Crashlytics helper rather than thrown.
     */
    private String getCustomerMobileNo() {
        try {
            MStarCustomerDetails customerDetails = new Gson()
                    .fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
            if (customerDetails != null && !TextUtils.isEmpty(customerDetails.getMobileNo())) {
                return customerDetails.getMobileNo();
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCustomerMobileNo", e.getMessage(), e);
        }
        return "";
    }

    /**
     * Builds the estimate body from the delivery pin code in CheckoutStateHolder, which the order
     * billing or subscription shipping handler sets. It adds one item per cart line, with the
     * product code as text and the cart quantity. Requires cartDetails from an earlier cart reply.
     */
    private DeliveryEstimateRequest buildDeliveryEstimateRequest() {
        final DeliveryEstimateRequest deliveryEstimateRequest = new DeliveryEstimateRequest();
        deliveryEstimateRequest.setCallingToRoute(false);
        deliveryEstimateRequest.setDoNotSplit(false);
        deliveryEstimateRequest.setPincode(CheckoutStateHolder.getDeliveryPinCode());

        final List<DeliveryEstimateLineItem> productLineItems = new ArrayList<>();
        for (MStarProductDetails line : cartDetails.getLines()) {
            final DeliveryEstimateLineItem productLineItem = new DeliveryEstimateLineItem();
            productLineItem.setItemcode(String.valueOf(line.getProductCode()));
            productLineItem.setQty(line.getCartQuantity());

            productLineItems.add(productLineItem);

        }
        deliveryEstimateRequest.setLstdrug(productLineItems);
        return deliveryEstimateRequest;
    }

    private GenerateOrderIdRequest buildGenerateOrderIdRequest() {
        final GenerateOrderIdRequest generateOrderIdRequest = new GenerateOrderIdRequest();
        // Parses the split info string held by CheckoutStateHolder into a JsonObject. A null
        // string gives null split info.
        generateOrderIdRequest.setSplitInfo(new Gson().fromJson(CheckoutStateHolder.getSplitInfo(), JsonObject.class));
        return generateOrderIdRequest;
    }

    /**
     * Single form field holding the order id, used by the order-details request (50104).
     */
    private MultipartBody buildOrderIdBody() {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("orderId", orderId)
                .build();
    }

    /**
     * reason is the cancel reason index as text. A null index becomes the text "null" through
     * String.valueOf.
     */
    private MultipartBody buildCancelOrderBody() {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("orderId", orderId)
                .addFormDataPart("customermsg", cancelMessage)
                .addFormDataPart("reason", String.valueOf(cancelMessageIndex))
                .build();
    }

    /**
     * Reply to order id generation (51005). Success with a non-empty order id moves on to order
     * completion (51000), which is keyed by cartId; the returned id is not stored. A
     * MAX_LIMIT_BREACH reason shows the limit error, and any other failure, including an empty
     * reply, sends an empty intercity list.
     */
    private void handleGenerateOrderIdResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel resultModel =
                    new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (resultModel != null && "Success".equalsIgnoreCase(resultModel.getStatus())
                    && resultModel.getResult() != null && !TextUtils.isEmpty(resultModel.getResult().getOrderId())) {
                request(51000);
            } else {
                if (resultModel != null && resultModel.getReason() != null && "MAX_LIMIT_BREACH".equals(resultModel.getReason().getReason_code())) {
                    callback.showMaxLimitError();
                } else {
                    callback.showInterCityProducts(new ArrayList<>());
                }
                callback.hideProgress();
            }
        } else {
            callback.hideProgress();
            callback.showInterCityProducts(new ArrayList<>());
        }
    }

    /**
     * Builds the cash-on-delivery payment log for code 51006, whose reply handleResult ignores.
     * The same text goes into both the request and response fields: order 123, cart 45 and amount
     * 250.00 give "orderId :123, cartId:45, cashondelivery:250.00". The order id field gets an
     * empty string when orderId is null or empty, while the text then shows null.
     */
    private MstarTransactionLogRequest buildTransactionLogRequest() {
        final MstarTransactionLogRequest transactionLogRequest = new MstarTransactionLogRequest();
        transactionLogRequest.setOrderId(!TextUtils.isEmpty(orderId) ? orderId : "");
        transactionLogRequest.setPaymentMethod("cashondelivery");

        final String message = new StringBuilder()
                .append("orderId :").append(orderId)
                .append(", cartId:").append(cartId)
                .append(", cashondelivery:").append(netPayableAmount)
                .toString();
        transactionLogRequest.setRequest(message);
        transactionLogRequest.setResponse(message);
        transactionLogRequest.setSourceName("app-android");

        return transactionLogRequest;
    }

    // Sends the API call belonging to the given request code when the network is available
    private void executeRequest(int id) {
        // When offline, setProgressVisible is still given the network state, but no request is
        // sent and no handler runs, so the chain stops here.
        boolean isNetConnected = callback.isNetworkConnected();
        callback.setProgressVisible(isNetConnected, true);
        if (!isNetConnected) {
            return;
        }
        callback.showProgress();
        switch (id) {
            // 50012 and 50013 send the same preferred-address call, differing only in the final
            // flag, which is true for 50013.
            case 50012:
            case 50013:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null)
                        MStarRequests.getInstance()
                                .setPreferredShippingAndBillingAddress(this, basePreference.getMorningStarHeaderMap(), billingAddressID,
                                        id == 50013);
                }
                break;
            case 50014:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        MStarRequests.getInstance().getCustomerDetails(this, basePreference.getMorningStarHeaderMap());
                    }
                }
                break;
            case 50015:
                // Fetches one address when either the cart's shipping address id or the billing id
                // read from 50014 is positive, preferring the cart's billing id. For example, a
                // cart billing id of 0 with billingAddressID 12 fetches address 12. basePreference
                // must be set here, since this case reads it directly.
                if (basePreference.getMorningStarCartShippingAddressId() > 0 || billingAddressID > 0) {
                    MStarRequests.getInstance()
                            .getSingleAddressDetails(this, basePreference.getMorningStarHeaderMap(),
                                    basePreference.getMorningStarCartBillingAddressId() > 0 ? basePreference.getMorningStarCartBillingAddressId() : billingAddressID);
                }
                break;
            case 50047:
            case 50048:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        MStarRequests.getInstance().setShippingAndBillingAddress(this, basePreference.getMorningStarHeaderMap(),
                                billingAddressID, 50048 == id,
                                SubscriptionState.getInstance().getSubscriptionCartId());
                    }
                }
                break;
            case 50146:
            case 50148:
                // OTP generation and validation use the same call, with the request code as the
                // last argument. The mobile number may be an empty string (see
                // getCustomerMobileNo).
                MStarRequests.getInstance().generateAndValidateCodOtp(this,
                        basePreference.getMorningStarHeaderMap(), getCustomerMobileNo(), "", id);
                break;
            case 50057:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        MStarRequests.getInstance()
                                .mstarGetReorderCart(this, basePreference.getMorningStarHeaderMap(),
                                        basePreference.getMorningStarSessionId(), orderId);
                    }
                }
                break;
            case 50058:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        MStarRequests.getInstance()
                                .mstarGetFilledM2Cart(this, basePreference.getMorningStarHeaderMap(),
                                        basePreference.getMorningStarSessionId(), orderId);
                    }
                }
                break;
            case 50059:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        MStarRequests.getInstance()
                                .retryCart(this, basePreference.getMorningStarHeaderMap(),
                                        basePreference.getMorningStarSessionId(), orderId);
                    }
                }
                break;
            case 155:
                if (basePreference != null) {
                    if (basePreference.getConfiguration() != null) {
                        // The delivery API base comes from the stored configuration JSON with a
                        // slash appended. When the configuration lacks it, an empty string is
                        // passed. The body needs cartDetails (see buildDeliveryEstimateRequest).
                        String deliveryApiUrl = "";
                        ConfigurationResponse response =
                                new Gson().fromJson(basePreference.getConfiguration(),
                                        ConfigurationResponse.class);
                        if (response != null && response.getResult() != null &&
                                response.getResult().getConfigDetails() != null &&
                                !TextUtils.isEmpty(response.getResult().getConfigDetails().getDeliveryDateApi())) {
                            deliveryApiUrl = response.getResult().getConfigDetails().getDeliveryDateApi() + "/";
                        }
                        MStarRequests.getInstance().fetchDeliveryEstimation(this, buildDeliveryEstimateRequest(), deliveryApiUrl);
                    }
                }
                break;
            case 50104:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        MStarRequests.getInstance().mstarGetOrderDetails(this, basePreference.getMorningStarHeaderMap(), buildOrderIdBody());
                    }
                }
                break;
            case 50202:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        MStarRequests.getInstance().checkCodEligibility(this, basePreference.getMorningStarHeaderMap());
                    }
                }
                break;
            case 51005:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        MStarRequests.getInstance()
                                .generateOrderId(this, basePreference.getMorningStarHeaderMap(), cartId, "N",
                                        buildGenerateOrderIdRequest(), false, null, 51005);
                    }
                }
                break;
            case 51000:
                // Unlike the other cases, this uses headers built from the callback's context
                // instead of the stored header map, and it has no basePreference check.
                MStarRequests.getInstance().
                        completeCodOrder(this, CommonUtils.getRequestHeaders(callback.getContext()), cartId);
                break;
            case 51006:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        MStarRequests.getInstance().logPaymentTransaction(this, basePreference.getMorningStarHeaderMap(), buildTransactionLogRequest());
                    }
                }
                break;
            case 80001:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        // Subscription cases take the order and subscription ids from
                        // SubscriptionState rather than from orderId.
                        MStarRequests.getInstance()
                                .getM3OrderDetails(this, basePreference.getMorningStarHeaderMap(),
                                        SubscriptionState.getInstance().getOrderId(),
                                        SubscriptionState.getInstance().getSubscriptionId());
                    }
                }
                break;
            case 80005:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        MStarRequests.getInstance()
                                .subscriptionPayNow(this,
                                        basePreference.getMorningStarHeaderMap(), basePreference.getMorningStarSessionId(),
                                        SubscriptionState.getInstance().getSubscriptionId(),
                                        SubscriptionState.getInstance().getOrderId());
                    }
                }
                break;
            case 50106:
                if (basePreference != null) {
                    if (basePreference.getMorningStarHeaderMap() != null) {
                        MStarRequests.getInstance().mstarCancelOrder(this, basePreference.getMorningStarHeaderMap(),
                                buildCancelOrderBody());
                    }
                }
                break;
        }
    }

    /**
     * True when any cart line reports a switched alternate, and false for a missing or empty cart.
     * The loop continues after a match, which does not change the result.
     */
    private boolean hasSwitchedAlternate() {
        boolean hasAlternate = false;
        if (cartDetails != null && cartDetails.getLines() != null && !cartDetails.getLines().isEmpty()) {
            for (MStarProductDetails product : cartDetails.getLines()) {
                if (product.isAlternateSwitched()) {
                    hasAlternate = true;
                }
            }
        }
        return hasAlternate;
    }

    /**
     * Applies the estimate, then branches by mode. Subscription flows and the checkout flow
     * continue to customer details (50014) on the way to the payment options. Otherwise it records
     * the COD-supported flag (false when additional data is absent) and calls onCodAllowed
     * whatever that flag is.
     */
    private void handleDeliveryEstimateSuccess(DeliveryEstimateResponse deliveryEstimateResponse) {

        applyDeliveryEstimate(deliveryEstimateResponse.getResult());
        if (SubscriptionState.getInstance().getCreateNewFillFlag() || SubscriptionState.getInstance().getSubscriptionFlag()) {
            executeRequest(50014);
        } else {
            // In the subscription branch progress is not hidden before 50014. Here it is hidden
            // first, and executeRequest shows it again if 50014 is sent.
            callback.hideProgress();
            if (CheckoutStateHolder.isCheckoutFlow()) {
                executeRequest(50014);
            } else {
                CheckoutStateHolder.setCodSupported(deliveryEstimateResponse.getResult().getDeliveryEstimateAdditionalData() != null
                        && deliveryEstimateResponse.getResult().getDeliveryEstimateAdditionalData().getCodSupported());
                callback.onCodAllowed();
            }
        }
    }

    /**
     * Reply to order details (50104). With billing info present, it stores the order details for
     * later refund logging and copies the billing name, street, city, state, pin and phone into a
     * new address model. The billing pin becomes the delivery pin code that the estimate request
     * (155) reads.
     */
    private void handleOrderBillingResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            final MStarBasicResponseTemplateModel resultModel = new Gson()
                    .fromJson(result, MStarBasicResponseTemplateModel.class);
            if (resultModel != null && resultModel.getResult() != null &&
                    resultModel.getResult().getOrderDetail() != null &&
                    resultModel.getResult().getOrderDetail().getOrderBillingInfo() != null) {
                final MStarAddressModel mStarAddressModel = new MStarAddressModel();
                CheckoutStateHolder.setMstarOrderDetailsResult(resultModel.getResult().getOrderDetail());
                MstarOrderBillingAddress orderBillingInfo = resultModel.getResult().getOrderDetail().getOrderBillingInfo();
                mStarAddressModel.setFirstname(orderBillingInfo.getBillingFirstName());
                mStarAddressModel.setLastname(orderBillingInfo.getBillingLastName());
                mStarAddressModel.setStreet(orderBillingInfo.getBillingAddress1());
                mStarAddressModel.setCity(orderBillingInfo.getBillingCity());
                mStarAddressModel.setState(orderBillingInfo.getBillingState());
                mStarAddressModel.setPin(orderBillingInfo.getBillingZipCode());
                mStarAddressModel.setMobileNo(orderBillingInfo.getPhoneNumber());
                CheckoutStateHolder.setDeliveryPinCode(orderBillingInfo.getBillingZipCode());

                CheckoutStateHolder.setAddressModel(mStarAddressModel);
                executeRequest(155);
            } else if (resultModel != null && resultModel.getReason() != null
                    && !TextUtils.isEmpty(resultModel.getReason().getReason_eng())
                    && resultModel.getReason().getReason_eng().equalsIgnoreCase("No Record Found")) {
                // A "No Record Found" reason leaves the checkout flow without showing an error.
                // Other failures show the address error only outside the checkout flow, and an
                // empty reply shows it in every case.
                callback.hideProgress();
                CheckoutStateHolder.setCheckoutFlow(false);
            } else {
                if (!CheckoutStateHolder.isCheckoutFlow()) {
                    callback.showAddressError();
                }
                callback.hideProgress();
            }
        } else {
            callback.showAddressError();
            callback.hideProgress();
        }

    }

    /**
     * Reply to the cart loads 50057, 50058 and 50059. Failed SKUs are sorted by reason, the cart
     * is saved, and then either the result screen is shown or the flow continues to
     * handleCartDetails. An empty reply, or a result without products or cart details, leads to no
     * callback.
     */
    private void handleAddedProductsResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            Map<String, MStarAddedProductsResult> disabledProducts = new HashMap<>();
            List<String> maxPurchaseLimitProducts = new ArrayList<>();
            final MStarBasicResponseTemplateModel resultModel = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
            if (resultModel != null && resultModel.getStatus().equalsIgnoreCase("Success") &&
                    resultModel.getResult() != null && resultModel.getResult().getAddedProductsResultMap() != null &&
                    !resultModel.getResult().getAddedProductsResultMap().isEmpty() && resultModel.getResult().getCartDetails() != null) {
                boolean checkoutError = false;
                boolean isInstantCandidate = false;
                boolean hasBlockedProducts = false;
                String switchError = "";
                for (String sku : ((Map<String, MStarAddedProductsResult>) resultModel.getResult().getAddedProductsResultMap()).keySet()) {
                    // Only results equal to FAIL_BAD_REQUEST, ignoring case, enter here; other
                    // non-Success values are not counted as failures.
                    if (((Map<String, MStarAddedProductsResult>) resultModel.getResult().getAddedProductsResultMap()).get(sku) != null
                            && !"Success".equalsIgnoreCase(((MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku)).getResult())
                            && "FAIL_BAD_REQUEST".equalsIgnoreCase(((MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku)).getResult())) {

                        if ("OUT_OF_STOCK".equalsIgnoreCase(((MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku)).getResultReasonCode())) {
                            disabledProducts.put(sku, (MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku));
                            hasBlockedProducts = true;
                        } else if ("MAX_LIMIT_BREACH".equalsIgnoreCase(((MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku)).getResultReasonCode())) {
                            maxPurchaseLimitProducts.add(sku);
                            hasBlockedProducts = true;
                        } else if ("FAIL_BAD_REQUEST".equalsIgnoreCase(((MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku)).getResult())) {
                            switchError = ((MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku)).getResultReason();
                        }
                        // Every failed entry, whatever its reason, sets the problem flag later
                        // stored in OutOfStockCartState.
                        checkoutError = true;
                    }

                    // Any single Success entry marks the cart as an instant candidate for the
                    // result screen.
                    if (((Map<String, MStarAddedProductsResult>) resultModel.getResult().getAddedProductsResultMap()).get(sku) != null
                            && "Success".equalsIgnoreCase(((MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku)).getResult())) {
                        isInstantCandidate = true;
                    }
                }

                // Prescriptions are saved before the mode check, so they are kept even when the
                // result screen is shown.
                if (resultModel.getResult().getCartDetails().getPrescriptions() != null &&
                        !resultModel.getResult().getCartDetails().getPrescriptions().isEmpty()) {
                    savePrescriptions(resultModel.getResult().getCartDetails());
                }

                isCartOpen = "open".equalsIgnoreCase(resultModel.getResult().getCartDetails().getCartStatus());
                cartId = resultModel.getResult().getCartDetails().getId();
                netPayableAmount = resultModel.getResult().getCartDetails().getNetPayableAmount();

                // Cart open state and id are copied into CheckoutStateHolder only in edit,
                // pay-now, retry and pay-with-cash modes. The lines and details below are stored
                // in every mode.
                if (editMode || isForPayNow || isForRetry || isPayWithCash) {
                    CheckoutStateHolder.setCartOpen(isCartOpen);
                    CheckoutStateHolder.setCartId(resultModel.getResult().getCartDetails().getId());
                }
                cartDetails = resultModel.getResult().getCartDetails();
                CheckoutStateHolder.setCartLineItems(cartDetails.getLines());
                CheckoutStateHolder.setCartDetails(cartDetails);

                OutOfStockCartState.setPrblmInAddingProducts(checkoutError);

                // Takes the result path in edit mode, in any mode other than the three payment
                // modes, or when a SKU is out of stock or over the limit. Within that path,
                // checkout flow with no out-of-stock SKU moves on to customer details (50014)
                // instead of the result screen. For example, pay-with-cash outside checkout flow
                // with one over-limit SKU shows the result screen.
                if (editMode || !(isForPayNow || isForRetry || isPayWithCash) || hasBlockedProducts) {
                    if (CheckoutStateHolder.isCheckoutFlow() && disabledProducts.size() == 0) {
                        request(50014);
                    } else {
                        callback.showAddedProductsResult(disabledProducts, maxPurchaseLimitProducts, editMode, orderId, isInstantCandidate, hasSwitchedAlternate(), switchError);
                    }
                    callback.hideProgress();
                } else {
                    // Only the payment modes with no blocked SKU reach here.
                    handleCartDetails(resultModel);
                }
            }
        }
    }

    /**
     * Reply to subscription order details (80001). It makes the same address copy as
     * handleOrderBillingResponse, but from the subscription item's shipping address. Its pin
     * becomes the delivery pin code before the estimate request (155), and any missing part shows
     * the address error.
     */
    private void handleSubscriptionShippingResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            final MStarBasicResponseTemplateModel resultModel =
                    new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
            if (resultModel != null && resultModel.getResult() != null &&
                    resultModel.getResult().getSubscriptinItemDetails() != null &&
                    resultModel.getResult().getSubscriptinItemDetails().getShippingAddress() != null) {
                final MStarAddressModel mStarAddressModel = new MStarAddressModel();
                OrderShippingInfo orderShippingInfo = resultModel.getResult().getSubscriptinItemDetails().getShippingAddress();
                mStarAddressModel.setFirstname(orderShippingInfo.getShippingFirstName());
                mStarAddressModel.setLastname(orderShippingInfo.getShippingLastName());
                mStarAddressModel.setStreet(orderShippingInfo.getShippingAddress1());
                mStarAddressModel.setCity(orderShippingInfo.getShippingCity());
                mStarAddressModel.setState(orderShippingInfo.getShippingState());
                mStarAddressModel.setPin(orderShippingInfo.getShippingZipCode());
                mStarAddressModel.setMobileNo(orderShippingInfo.getShippingPhoneNumber());
                CheckoutStateHolder.setDeliveryPinCode(orderShippingInfo.getShippingZipCode());

                CheckoutStateHolder.setAddressModel(mStarAddressModel);
                executeRequest(155);
            } else {
                callback.showAddressError();
                callback.hideProgress();
            }
        } else {
            callback.showAddressError();
            callback.hideProgress();
        }
    }

    /**
     * Reply to subscription pay now (80005), hiding progress first. Any FAIL_BAD_REQUEST SKU sets
     * the problem flag, and out-of-stock or over-limit SKUs also send the flow to the result
     * screen with the payment-flow flag false. Otherwise the flow continues to handleCartDetails.
     */
    private void handleEditOrderResponse(String result) {
        callback.hideProgress();
        if (!TextUtils.isEmpty(result)) {

            Map<String, MStarAddedProductsResult> disabledProducts = new HashMap<>();
            List<String> alternateProducts = new ArrayList<>();

            final MStarBasicResponseTemplateModel resultModel = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
            if (resultModel != null && resultModel.getStatus().equalsIgnoreCase("Success") && resultModel.getResult() != null && resultModel.getResult().getAddedProductsResultMap() != null && !resultModel.getResult().getAddedProductsResultMap().isEmpty() && resultModel.getResult().getCartDetails() != null) {

                boolean checkoutRequest = false;
                boolean showToast = false;
                for (String sku : ((Map<String, MStarAddedProductsResult>) resultModel.getResult().getAddedProductsResultMap()).keySet()) {

                    if (((Map<String, MStarAddedProductsResult>) resultModel.getResult().getAddedProductsResultMap()).get(sku) != null
                            && !"Success".equalsIgnoreCase(((MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku)).getResult())
                            && "FAIL_BAD_REQUEST".equalsIgnoreCase(((MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku)).getResult())) {

                        if ("OUT_OF_STOCK".equalsIgnoreCase(((MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku)).getResultReasonCode())) {
                            disabledProducts.put(sku, (MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku));
                            checkoutRequest = true;
                        } else if ("MAX_LIMIT_BREACH".equalsIgnoreCase(((MStarAddedProductsResult) resultModel.getResult().getAddedProductsResultMap().get(sku)).getResultReasonCode())) {
                            // These SKUs fill the maxProducts argument of showAddedProductsResult.
                            alternateProducts.add(sku);
                            checkoutRequest = true;
                        }
                        showToast = true;
                    }
                }
                isCartOpen = "open".equalsIgnoreCase(resultModel.getResult().getCartDetails().getCartStatus());
                cartId = resultModel.getResult().getCartDetails().getId();
                // The cart id is also stored in SubscriptionState, where the address calls 50047
                // and 50048 read it.
                SubscriptionState.getInstance().setSubscriptionCartId(cartId);
                cartDetails = resultModel.getResult().getCartDetails();
                CheckoutStateHolder.setCartLineItems(cartDetails.getLines());
                CheckoutStateHolder.setCartDetails(cartDetails);
                netPayableAmount = resultModel.getResult().getCartDetails().getNetPayableAmount();
                OutOfStockCartState.setPrblmInAddingProducts(showToast);

                if (checkoutRequest) {
                    callback.showAddedProductsResult(disabledProducts, alternateProducts, editMode, orderId, false, hasSwitchedAlternate(), "");
                } else {
                    handleCartDetails(resultModel);
                }
            }
        }
    }

    /**
     * Reply to order completion (51000). The raw reply is saved before parsing. Success reports
     * whether this is the first order as Y or N; any other status reports failure with the amount,
     * cart id and order id. An empty reply only hides progress.
     */
    private void handleCompleteOrderResponse(String result) {
        callback.hideProgress();
        if (!TextUtils.isEmpty(result)) {
            saveCompleteOrderResponse(result);
            final MStarBasicResponseTemplateModel resultModel = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
            if (resultModel != null && "Success".equalsIgnoreCase(resultModel.getStatus())) {
                String isFirstOrder = resultModel.getResult().getOrderStatusForNOPAndCOD().isFirstOrder() ? "Y" : "N";
                callback.showCompleteOrder(result, isFirstOrder);
            } else {
                callback.showOrderFailure(netPayableAmount, cartId, orderId, false);
            }

        }
    }

    /**
     * Rebuilds the range lists from scratch. For each pin-code result and each cart line whose
     * product code, as text, appears in that result's product list, it records the result's
     * on-or-after and on-or-before dates. Each match calls formatDateRange twice, which adds each
     * date twice and leaves the earliest and latest unchanged. At least one match is needed for
     * showDeliveryDateRange.
     */
    private void applyDeliveryEstimate(DeliveryEstimateResult deliveryEstimateResult) {
        minDateRageList = new ArrayList<>();
        maxDateRageList = new ArrayList<>();

        List<String> deliveryMonthDates = new ArrayList<>();
        List<String> deliveryMonthDatesPanIndia = new ArrayList<>();
        if (deliveryEstimateResult.getPinCodeResultList() != null && deliveryEstimateResult.getPinCodeResultList().size() > 0) {
            for (DeliveryEstimatePinCodeResult pinCodeResultList : deliveryEstimateResult.getPinCodeResultList()) {
                if (cartDetails != null && cartDetails.getLines() != null && !cartDetails.getLines().isEmpty()) {
                    for (MStarProductDetails line : cartDetails.getLines()) {
                        if (pinCodeResultList.getProductsList().contains(String.valueOf(line.getProductCode()))) {
                            deliveryMonthDates.add(formatDateRange(pinCodeResultList.getDeliveryEstimate().getInDates().getOnOrAfter(),
                                    pinCodeResultList.getDeliveryEstimate().getInDates().getOnOrBefore(),
                                    false));
                            deliveryMonthDatesPanIndia.add(formatDateRange(pinCodeResultList.getDeliveryEstimate().getInDates().getOnOrAfter(),
                                    pinCodeResultList.getDeliveryEstimate().getInDates().getOnOrBefore(),
                                    true));
                        }
                    }

                }
            }
        }


        showDeliveryDateRange();
        // By now maxDateRageList is sorted latest first, so index 0 is the last delivery date,
        // stored with its year.
        CheckoutStateHolder.setDeliveryEstimateWithYear(DateTimeUtils.getInstance().formatDate(maxDateRageList.get(0), "dd MMM yyyy"));
    }

    /**
     * Continues a cart that passed the product checks and needs a non-empty line list; otherwise
     * nothing happens. It stores lines and details, flags super cash use and rebuilds the
     * prescription list as digitalized uploads. After an optional minimum-quantity check it loads
     * subscription order details (80001), or order details (50104) when both billing and shipping
     * address ids are positive.
     */
    private void handleCartDetails(MStarBasicResponseTemplateModel resultModel) {
        if (resultModel.getResult() != null && resultModel.getResult().getCartDetails() != null &&
                !((MStarCartDetails) resultModel.getResult().getCartDetails()).getLines().isEmpty()) {
            final MStarCartDetails mStarCartDetails = resultModel.getResult().getCartDetails();
            CheckoutStateHolder.setCartLineItems((List<MStarProductDetails>) ((MStarCartDetails) resultModel.getResult().getCartDetails()).getLines());
            CheckoutStateHolder.setCartDetails(mStarCartDetails);
            if (mStarCartDetails.getUsedWalletAmount() != null) {
                // compareTo ignores BigDecimal scale, so 0 and 0.00 both count as not applied and
                // any positive amount such as 0.01 counts as applied.
                CheckoutStateHolder.setNMSSuperCashApplied(mStarCartDetails.getUsedWalletAmount().getNmsSuperCash().compareTo(BigDecimal.ZERO) > 0);
            }
            if (mStarCartDetails.getPrescriptions() != null && !mStarCartDetails.getPrescriptions().isEmpty()) {
                ArrayList<MStarUploadPrescription> mstarPrescriptions = new ArrayList<>();
                for (String prescriptionId : mStarCartDetails.getPrescriptions()) {
                    final MStarUploadPrescription mstarPrescription = new MStarUploadPrescription();
                    mstarPrescription.setDigitalized(true);
                    mstarPrescription.setDigitalizedPrescriptionId(prescriptionId);
                    mstarPrescription.setMethod2(true);
                    mstarPrescription.setPrescriptionUploaded(true);
                    mstarPrescription.setBitmapFromGalleryOrCamera(false);
                    mstarPrescription.setOrderReview(false);
                    mstarPrescription.setUploadedPrescriptionId(prescriptionId);
                    mstarPrescriptions.add(mstarPrescription);
                }
                PrescriptionHolder.getInstance().setMstarPrescriptions(mstarPrescriptions);
            }
            // The minimum-quantity check runs only when the stored configuration enables it.
            ConfigurationResponse response = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
            if (response != null && response.getResult() != null && response.getResult().getConfigDetails() != null && response.getResult().getConfigDetails().isMinQtyCheckFlag()) {
                if (resultModel.getResult().getCartDetails() != null && resultModel.getResult().getCartDetails().getLines() != null && !resultModel.getResult().getCartDetails().getLines().isEmpty()) {
                    // Any line below its minimum order quantity stops the payment flow
                    for (MStarProductDetails line : resultModel.getResult().getCartDetails().getLines()) {
                        // For example, a minimum of 2 with 1 in the cart shows the result screen
                        // with empty collections and stops before any address or subscription
                        // request.
                        if (line.getMinQtyInOrder() > line.getCartQuantity()) {
                            callback.showAddedProductsResult(new HashMap<>(), new ArrayList<>(), editMode, orderId, false, hasSwitchedAlternate(), "");
                            return;
                        }
                    }
                }
            }


            if (SubscriptionState.getInstance().getSubscriptionFlag() || SubscriptionState.getInstance().isRefillSubscription()) {
                request(80001);
            } else {
                // Both ids must be positive. A cart with either address unset ends with the
                // address error.
                if (mStarCartDetails.getBillingAddressId() > 0 && mStarCartDetails.getShippingAddressId() > 0) {
                    executeRequest(50104);
                } else {
                    callback.hideProgress();
                    callback.showAddressError();
                }

            }
        }
    }

    /**
     * Replaces the shared prescription list with one entry per cart prescription id, using that id
     * as the uploaded, past and digitalized id. The holder's current list is cleared first, so
     * anything still holding that list object sees it empty.
     */
    private void savePrescriptions(MStarCartDetails mStarCartDetails) {
        PrescriptionHolder.getInstance().getMstarPrescriptions().clear();
        ArrayList<MStarUploadPrescription> mstarPrescriptions = new ArrayList<>();
        for (String prescriptionId : mStarCartDetails.getPrescriptions()) {
            MStarUploadPrescription mStarUploadPrescription = new MStarUploadPrescription();
            mStarUploadPrescription.setPrescriptionUploaded(true);
            mStarUploadPrescription.setUploadedPrescriptionId(prescriptionId);
            mStarUploadPrescription.setPastPrescriptionId(prescriptionId);
            mStarUploadPrescription.setDigitalized(true);
            mStarUploadPrescription.setDigitalizedPrescriptionId(prescriptionId);
            mstarPrescriptions.add(mStarUploadPrescription);
        }
        PrescriptionHolder.getInstance().setMstarPrescriptions(mstarPrescriptions);
    }

    /**
     * Sends four address requests back to back, and each one shows progress. handleResult has
     * reply handlers only for 50012 and 50013, and only a Success reply to 50013 calls
     * onCodAllowed.
     */
    private void fetchPaymentOptions() {
        executeRequest(50047);
        executeRequest(50048);
        executeRequest(50012);
        executeRequest(50013);
    }

    /**
     * Hides progress for each of the two replies. handleResult passes 0 for 50012, so only the
     * 50013 reply can lead to onCodAllowed.
     */
    private void handleCodPreCheckResponse(String result, int id) {
        callback.hideProgress();
        MStarBasicResponseTemplateModel response = new Gson()
                .fromJson(result, MStarBasicResponseTemplateModel.class);
        if (response != null && "Success".equalsIgnoreCase(response.getStatus()) && id == 50013) {
            callback.onCodAllowed();
        }
    }

    /**
     * Reply to the single-address request (50015). A returned address is stored as JSON in
     * preferences and in CheckoutStateHolder, and as the customer billing address object, before
     * the payment-option requests. With no address, no request follows.
     */
    private void handleAddressResponse(String result) {
        final MStarBasicResponseTemplateModel resultModel =
                new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
        if (resultModel.getResult() != null) {
            if (resultModel.getResult().getAddressModel() != null) {
                basePreference.setBillingAddress(new Gson().toJson(resultModel.getResult().getAddressModel()));
                CheckoutStateHolder.setBillingAddressJson(new Gson().toJson(resultModel.getResult().getAddressModel()));
                CheckoutStateHolder.setCustomerBillingAddress(resultModel.getResult().getAddressModel());
                fetchPaymentOptions();
            }
        }
    }

    /**
     * Order id generation (51005) is the first step of placing the COD order; its reply moves on
     * to completion.
     */
    private void placeCodOrder() {
        request(51005);
    }

    private void reorder() {
        CheckoutStateHolder.setExistingOrderFlow(false);
        CheckoutStateHolder.setCartId(0);
        executeRequest(50057);
    }

    /**
     * Clears out-of-stock state from any earlier action, sets the mode flag the action needs and
     * sends its first request. The flag must be set before the request, because the cart handlers
     * read it when the reply arrives.
     */
    private void handleOrderAction(OrderAction orderAction) {
        OutOfStockCartState.clearAll();
        switch (orderAction) {
            case EDIT_ORDER:
                editMode = true;
                CheckoutStateHolder.setOrderEditConfirmed(false);
                prepareOrderPayment();
                break;
            case PAY:
                isForPayNow = true;
                prepareOrderPayment();
                break;
            case M2_RE_ORDER:
                retryReorder();
                break;
            case M1_RETRY:
                retryPayment();
                break;
            case RE_ORDER:
                reorder();
                break;
            case PAY_WITH_COD:
                isPayWithCash = true;
                prepareOrderPayment();
                break;
            case CANCEL_ORDER:
                cancelOrder();
                break;
            case SUBSCRIPTION_PAY_NOW:
                executeRequest(80005);
                break;
        }
    }

    /**
     * Target for the transaction log reply (51006), which needs no handling.
     */
    private void noop() {
    }

    // Routes each response to the handler of the request code it was sent with
    @Override
    public void handleResult(String response, int id) {
        // Codes without a case here, such as 50047 and 50048, reach no handler.
        switch (id) {
            case 155:
                handleDeliveryEstimateResponse(response);
                break;
            case 50012:
                handleCodPreCheckResponse(response, 0);
                break;
            case 50013:
                handleCodPreCheckResponse(response, 50013);
                break;
            case 50014:
                handleBillingAddressResponse(response);
                break;
            case 50015:
                handleAddressResponse(response);
                break;
            case 50057:
            case 50058:
            case 50059:
                handleAddedProductsResponse(response);
                break;
            case 50104:
                handleOrderBillingResponse(response);
                break;
            case 50106:
                handleCancelOrderResponse(response);
                break;
            case 50146:
            case 50148:
                handleOtpAuthResponse(response, id);
                break;
            case 50202:
                handleCodEligibilityResponse(response);
                break;
            case 51000:
                handleCompleteOrderResponse(response);
                break;
            case 51005:
                handleGenerateOrderIdResponse(response);
                break;
            case 51006:
                noop();
                break;
            case 80001:
                handleSubscriptionShippingResponse(response);
                break;
            case 80005:
                handleEditOrderResponse(response);
                break;
        }
    }

    /**
     * Entry point that also takes the cancel reason index and message used by CANCEL_ORDER. The
     * callback replaces the shared static one, and basePreference must be non-null for the codes
     * that read it directly.
     */
    public void initiateOrderAction(Callback callback, String orderId, OrderAction orderAction,
                                    NetmedsPreferences basePreference,
                                    Integer cancelMessageIndex, String cancelMessage) {
        CashOnDeliveryPresenter.callback = callback;
        this.orderId = orderId;
        this.basePreference = basePreference;
        this.cancelMessageIndex = cancelMessageIndex;
        this.cancelMessage = cancelMessage;
        handleOrderAction(orderAction);
    }

    @Override
    public void onSheetDetached() {

    }

    @Override
    public void onSheetCancelled() {
        // 50148 is sent when the sheet is dismissed, and its reply is posted to EventBus.
        callback.showProgress();
        request(50148);
    }

    /**
     * Public entry to executeRequest, also used by handlers inside this class to send the next
     * step.
     */
    public void request(int id) {
        executeRequest(id);
    }

    // The messages shown through the callback are read from the application's resources.
    private Context getContext() {
        return getApplication();
    }

    /**
     * Entry point without cancel details. It clears the filled-cart flow first; PAY, EDIT_ORDER
     * and PAY_WITH_COD set it again through prepareOrderPayment.
     */
    public void startOrderAction(Callback callback, String orderId, OrderAction orderAction,
                                 NetmedsPreferences basePreference) {
        CashOnDeliveryPresenter.callback = callback;
        CheckoutStateHolder.setFilledCartFlow(false);
        this.orderId = orderId;
        this.basePreference = basePreference;
        handleOrderAction(orderAction);
    }

    @Override
    public void onOtpVerified() {
        // After the OTP sheet reports success, the eligibility check (50202) runs and then order
        // placement.
        executeRequest(50202);
    }

    public void saveCompleteOrderResponse(String completeOrderResponse) {
        this.completeOrderResponse = completeOrderResponse;
    }

    @Override
    public void onEvent(int apiId, String event) {
        // Error path for a request. A failed filled-cart load (50058) also leaves the checkout
        // flow, and then the api id and message are shown.
        if (apiId == 50058) {
            CheckoutStateHolder.setCheckoutFlow(false);
        }
        callback.hideProgress();
        callback.showApiError(apiId, event, true);
    }

    /**
     * Implemented by the screen that hosts this presenter; every UI change and the network check
     * go through it.
     */
    public interface Callback {
        void showInterCityProducts(ArrayList<String> intraCityProduct);

        void showMaxLimitError();

        /**
         * The completion handler passes false for isFirstOrder.
         */
        void showOrderFailure(BigDecimal netPayableAmount, Integer cartId, String orderId, boolean isFirstOrder);

        void showCompleteOrder(String completeOrderResponse, String isFirstAndroidOrder);

        void showCancelSuccess(String message);

        void showError(String message);

        void showApiError(int requestId, String message, boolean showSnackBar);

        void requestOtp(String customerMobileNo, CashOnDeliveryOtpAuthFragment.CodAuthListener listener);

        /**
         * Used to build the request headers for order completion (51000).
         */
        Context getContext();

        void onCodAllowed();

        /**
         * disabledProducts maps each SKU to its out-of-stock result and maxProducts holds
         * over-limit SKUs. error carries the last other failure reason, or an empty string.
         */
        void showAddedProductsResult(Map<String, MStarAddedProductsResult> disabledProducts, List<String> maxProducts,
                                     boolean editMode, String orderId,
                                     boolean isPaymentFlow, boolean isAlternateSwitched, String error);

        void showCancelFailure(String message);

        void hideProgress();

        boolean isNetworkConnected();

        void showProgress();

        void showAddressError();

        /**
         * Called by executeRequest before every request with the current network state, including
         * when the request is then dropped.
         */
        void setProgressVisible(boolean networkAvailable, boolean showToast);
    }
}
