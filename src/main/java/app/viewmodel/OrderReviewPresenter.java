/*
 * Drives an order review screen by loading the cart, then a delivery estimate for the delivery pin
 * code, then the payment gateway choice for that pin code. Each step is started through
 * sendRequest with a transaction code, and the reply comes back through handleResult or onEvent
 * under the same code. A successful reply can start the next request. Results are written into
 * shared holders (CheckoutStateHolder, OrderStateHolder, SubscriptionState) and pushed to the
 * screen through the OrderReviewView callback. init must run first, because it sets the callback,
 * preferences and configuration that every later step reads, and it starts the cart fetch.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.DeliveryEstimateLineItem;
import com.obretia.netmeds.base.model.DeliveryEstimatePinCodeResult;
import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail;
import com.obretia.netmeds.base.model.DeliveryEstimateRequest;
import com.obretia.netmeds.base.model.DeliveryEstimateResponse;
import com.obretia.netmeds.base.model.DeliveryEstimateResult;
import com.obretia.netmeds.base.model.GetPastPrescriptionResponse;
import com.obretia.netmeds.base.model.GetPastPrescriptionResult;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarSubmitMethod2;
import com.obretia.netmeds.base.model.MstarSubmitMethod2Response;
import com.obretia.netmeds.base.model.OrderReview;
import com.obretia.netmeds.base.model.PaymentGatewaySelectionResponse;
import com.obretia.netmeds.base.model.StockUnAvailabilityProducts;
import com.obretia.netmeds.base.model.UploadedPrescriptionList;

import app.adapter3.OrderReviewAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.DateTimeUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.SubscriptionState;
import app.config.AppConfig;
import app.databinding3.ScrollableDetailsBinding;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.payment2.PaymentUtils;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * View model for the review step. handleResult and onEvent receive network outcomes keyed by the
 * same codes that sendRequest sends. The adapter callbacks (onRxProductFound, onSellerSelected,
 * onMinQtyRequested) forward row actions to shared state or to the screen.
 */
public class OrderReviewPresenter extends CountdownViewModel implements OrderReviewAdapter.OrderReviewCallback {
    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final WebEngageHelper webEngageHelper;
    private final AnalyticsTracker googleAnalyticsHelper;
    /**
     * Bitmaps handed in through addPrescriptions. The list is cleared on every
     * setInitialProperties run, so it only holds images added since init.
     */
    private final ArrayList<Bitmap> prescriptionBitmapList = new ArrayList<>();
    /**
     * One entry per rxid passed to addPrescriptions, each marked as digitized. Entries are
     * appended and never cleared here.
     */
    private final ArrayList<UploadedPrescriptionList> prescriptionList = new ArrayList<>();
    /**
     * Prescription ids copied from the latest cart reply. hasPrescriptionsToShow and
     * isSubscriptionWithPrescriptions read it to decide section visibility.
     */
    private final ArrayList<String> uploadedPrescriptionList = new ArrayList<>();
    /**
     * Mixed list that the adapter is built over. It holds String group headers (delivery estimate
     * texts) followed by the MStarProductDetails rows in that group, or only the rows when no
     * grouping applies.
     */
    private final List<Object> cartProductList = new ArrayList<>();
    public MStarAddressModel deliveryAddress;
    /**
     * Product codes returned as inter-city in the last delivery estimate. The list is replaced
     * with an empty one before each estimate request and handed to showOutOfStock.
     */
    public ArrayList<String> interCityProducts = new ArrayList<>();
    public boolean multiDeliveryOptions = false;
    /**
     * True only when the last estimate had exactly one pin code result. It keeps its earlier value
     * when a reply has no pin code results.
     */
    public boolean singlePinCode = false;
    private ConfigurationResponse configurationResponse;
    private OrderReviewView callBack;
    private Intent intent;
    private MStarCartDetails cartDetails;
    private boolean cartProductEmpty;
    private NetmedsPreferences basePreference;
    /**
     * Start dates of every delivery range seen in the current estimate. applyDeliveryEstimate
     * replaces both range lists with fresh ones, and formatDeliveryRange appends to them.
     */
    private List<Date> minDateRageList = new ArrayList<>();
    private List<Date> maxDateRageList = new ArrayList<>();
    private OrderReviewAdapter itemAdapter;
    /**
     * Read from the REFILL_INITIATE_FROM_BANNER intent extra in init. It is passed to the adapter
     * and to bindCartDetails.
     */
    private boolean isFromRefillSubscription = false;
    private boolean isPrimeProduct = false;
    private boolean isNonPrimeProduct = false;
    private boolean isOutOfStockAvailableInCart = false;
    /**
     * Last transaction code sent or received. sendRequest, handleResult and onEvent each overwrite
     * it.
     */
    private int transactionID;
    /**
     * Set only from a non-prescription, non-empty estimate reply, when its status matches the OK
     * text and the additional data reports COD support. Refill checkouts stay blocked while it is
     * false.
     */
    private boolean isCODSupported = false;
    /**
     * Starts true, so the checkout state allows proceeding until an estimate reply with a non-OK
     * status sets it false.
     */
    private boolean isProceedFurther = true;
    private String errorMessage = "";
    private MStarProductDetails primeProduct;
    private String subscriptionTotalAmount = "";
    /**
     * Super cash used on the cart. It is updated only when the cart reply carries a used-wallet
     * amount, so otherwise it keeps its previous value.
     */
    private BigDecimal nmsSuperCashAmount = BigDecimal.ZERO;
    private String orderId;
    /**
     * Gateway id from the payment gateway selection reply. -1 is posted for an empty reply, a
     * failed status, a missing result or id, and a transport failure.
     */
    public MutableLiveData<Integer> gatewayIdLiveData = new MutableLiveData<>();
    /**
     * Items the estimate reported as unavailable. The list is reset before each estimate request
     * and passed to showOutOfStock.
     */
    private List<StockUnAvailabilityProducts> mStockUnAvailabilityProductsList = new ArrayList<>();


    /**
     * Only the three analytics helpers are resolved here, from Koin. The callback, preferences and
     * configuration stay null until init runs.
     */
    public OrderReviewPresenter(Application application) {
        super(application);
        fireBaseAnalyticsHelper = (AnalyticsLogger) KoinJavaComponent.get(AnalyticsLogger.class);
        webEngageHelper = (WebEngageHelper) KoinJavaComponent.get(WebEngageHelper.class);
        googleAnalyticsHelper = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);

    }

    /**
     * Builds the summary range text from every range collected during the current estimate. The
     * start is the earliest start date and the end is the latest end date. When both fall in the
     * same calendar month, only the start's day number is written. For example, a start on the 3rd
     * and an end on the 7th of one month give "3 to " followed by the end date in the dd-MMM
     * pattern. Across months, both ends use dd-MMM.
     */
    private void updateDeliveryEstimateRange() {
        if (!minDateRageList.isEmpty() && !maxDateRageList.isEmpty()) {
            // The min list is sorted ascending and the max list descending, so index 0 of each is
            // the earliest start and the latest end. Both fields are reordered in place.
            Collections.sort(minDateRageList);
            Collections.sort(maxDateRageList, Collections.reverseOrder());
            Date minDate = minDateRageList.get(0);
            Date maxDate = maxDateRageList.get(0);
            Calendar minCal = Calendar.getInstance();
            minCal.setTime(minDate);
            Calendar maxCal = Calendar.getInstance();
            maxCal.setTime(maxDate);

            StringBuilder deliveryEstimate = new StringBuilder();
            int minMonth = minCal.get(Calendar.MONTH);
            int maxMonth = maxCal.get(Calendar.MONTH);
            if (minMonth == maxMonth) {
                deliveryEstimate.append(minCal.get(Calendar.DAY_OF_MONTH));
            } else {
                deliveryEstimate.append(DateTimeUtils.getInstance().formatDate(minDateRageList.get(0), "dd-MMM"));
            }
            deliveryEstimate.append(" to ").append(DateTimeUtils.getInstance().formatDate(maxDateRageList.get(0), "dd-MMM"));

            // Published to the shared checkout state. When either list is empty nothing is
            // written, so any earlier text remains.
            CheckoutStateHolder.setDeliveryEstimate(deliveryEstimate.toString());
        }
    }

    /**
     * Both flags are cleared first and then set by scanning every line, so a mixed cart ends with
     * both true. When several lines match a prime code, the last one becomes primeProduct. An
     * empty id list marks every line as non-prime. The visibility update depends on
     * isNonPrimeProduct, so it has to run after the scan.
     */
    private void checkPrimeProducts(List<MStarProductDetails> productDetails, List<Integer> primeProductIDs) {
        isPrimeProduct = false;
        isNonPrimeProduct = false;
        for (MStarProductDetails product : productDetails) {
            if (primeProductIDs.contains(product.getProductCode())) {
                isPrimeProduct = true;
                setPrimeProduct(product);
            } else {
                isNonPrimeProduct = true;
            }
        }

        updateCheckoutVisibility();

    }

    /**
     * Only a non-empty body whose status equals "Success" (any case) reaches
     * handlePastPrescriptionResult. Any other reply is dropped silently. The loading indicator is
     * hidden in every case.
     */
    private void handlePastPrescriptionResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            GetPastPrescriptionResponse getPastPrescriptionResponse = new Gson().fromJson(response, GetPastPrescriptionResponse.class);
            if (getPastPrescriptionResponse != null && getPastPrescriptionResponse.getStatus() != null && getPastPrescriptionResponse.getStatus().equalsIgnoreCase("Success")) {
                handlePastPrescriptionResult(getPastPrescriptionResponse.getResult());
            }
        }
        callBack.hideLoading();
    }

    /**
     * Records the range in the min/max lists and returns its display text. Both dates are
     * reformatted from yyyy-MM-dd. When both fall in the same month, the text is the start's day
     * number, " to ", and the end date. Otherwise both ends are shown. For example, the 5th to the
     * 9th of one month gives "5 to " plus the end date in dd-MMM, or in dd MMM yyyy when
     * showFullDate is true. The start date never uses the long form.
     */
    private String formatDeliveryRange(String from, String to, boolean showFullDate) {
        Calendar fCal = DateTimeUtils.getInstance().parseCalendar(from);
        Calendar toCal = DateTimeUtils.getInstance().parseCalendar(to);
        minDateRageList.add(fCal.getTime());
        maxDateRageList.add(toCal.getTime());
        String smyear = "dd MMM yyyy";
        int fmonth = fCal.get(Calendar.MONTH);
        int tmonth = toCal.get(Calendar.MONTH);
        return fmonth == tmonth
                ? fCal.get(Calendar.DAY_OF_MONTH) + " to " +
                DateTimeUtils.getInstance()
                        .reformatDate(to, "yyyy-MM-dd", showFullDate ? smyear : "dd-MMM")
                : DateTimeUtils.getInstance()
                .reformatDate(from, "yyyy-MM-dd", "dd-MMM") + " to " +
                DateTimeUtils.getInstance()
                        .reformatDate(to, "yyyy-MM-dd", showFullDate ? smyear : "dd-MMM");

    }

    /**
     * Decides the proceed/continue buttons, checkout visibility and alerts from the last estimate
     * and the cart flags. Proceeding requires isProceedFurther, and a refill checkout also
     * requires COD support. Non-prime members are blocked by out-of-stock lines, and on refill
     * also by the order amount limits. Prime members on a prescription order can continue
     * regardless of stock. Other prime members are blocked only by out-of-stock lines. When
     * proceeding is not allowed, the stored errorMessage is shown.
     */
    private void updateCheckoutState() {
        boolean isRefill = SubscriptionState.getInstance().isRefillSubscription();
        if (isProceedFurther && (!isRefill || isCODSupported)) {
            if (!isPrimeMember()) {
                if (isOutOfStockAvailableInCart) {
                    callBack.setProceedEnabled(false);
                    callBack.setCheckoutVisibility(View.GONE);
                    callBack.setOutOfStockActionVisibility(View.VISIBLE);
                    callBack.showAlert(getAppContext().getResources().getString(StringIds.text_out_of_stock), getAppContext().getString(StringIds.text_product_out_of_stock), getAppContext().getResources().getString(StringIds.text_remove));
                } else if (isRefill) {
                    // isBelowMaxOrderAmount returns false whenever the order-limit exemption is
                    // set, so the exemption has to be checked separately here to let exempt orders
                    // through.
                    if ((isAboveMinOrderAmount() && isBelowMaxOrderAmount()) || CheckoutStateHolder.isOrderLimitExempt()) {
                        if (CheckoutStateHolder.isPrescriptionOrder()) {
                            callBack.setOutOfStockActionVisibility(View.GONE);
                            callBack.setCheckoutVisibility(View.VISIBLE);
                        }
                        callBack.setProceedEnabled(true);
                    } else {
                        // All three flags are passed so the screen can tell which bound failed.
                        // For example, an amount under the minimum gives false, false, true.
                        callBack.showOrderAmountLimit(isWithinOrderLimits(), isAboveMinOrderAmount(), isBelowMaxOrderAmount());
                        callBack.setProceedEnabled(false);
                    }
                } else {

                    if (CheckoutStateHolder.isPrescriptionOrder()) {
                        callBack.setOutOfStockActionVisibility(View.GONE);
                        callBack.setCheckoutVisibility(View.VISIBLE);
                    }
                    callBack.setProceedEnabled(true);
                }
            } else if (CheckoutStateHolder.isPrescriptionOrder()) {
                callBack.setContinueEnabled(true);
                if (CheckoutStateHolder.isPrescriptionOrder()) {
                    callBack.setOutOfStockActionVisibility(View.GONE);
                    callBack.setCheckoutVisibility(View.VISIBLE);
                }
            } else {
                if (isOutOfStockAvailableInCart) {
                    callBack.setContinueEnabled(false);
                    callBack.setCheckoutVisibility(View.GONE);
                    callBack.setOutOfStockActionVisibility(View.VISIBLE);
                    callBack.showAlert(getAppContext().getResources().getString(StringIds.text_out_of_stock), getAppContext().getString(StringIds.text_product_out_of_stock), getAppContext().getResources().getString(StringIds.text_remove));
                } else {
                    callBack.setContinueEnabled(true);
                    if (CheckoutStateHolder.isPrescriptionOrder()) {
                        callBack.setOutOfStockActionVisibility(View.GONE);
                        callBack.setCheckoutVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // Reached when the estimate status was not OK, or on a refill without COD support.
            // Proceed is always disabled here, and Continue also for prime members.
            callBack.setProceedEnabled(false);
            callBack.showErrorMessage(errorMessage);
            if (isPrimeMember()) {
                callBack.setContinueEnabled(false);
            }
        }
    }

    /**
     * The loading indicator is hidden first, whatever the outcome. Every path posts exactly one
     * value to gatewayIdLiveData, with -1 as the fallback. setValue is used, so this has to run on
     * the main thread.
     */
    private void handlePaymentGatewayResponse(String response) {
        callBack.hideLoading();
        if (!TextUtils.isEmpty(response)) {
            PaymentGatewaySelectionResponse paymentGatewaySelectionResponse = new Gson().fromJson(response, PaymentGatewaySelectionResponse.class);
            if (paymentGatewaySelectionResponse != null && paymentGatewaySelectionResponse.getStatus() != null && !TextUtils.isEmpty(paymentGatewaySelectionResponse.getStatus()) && paymentGatewaySelectionResponse.getStatus().equalsIgnoreCase("Success") && paymentGatewaySelectionResponse.getResult() != null) {
                gatewayIdLiveData.setValue(paymentGatewaySelectionResponse.getResult().getGatewayId() != null ? paymentGatewaySelectionResponse.getResult().getGatewayId() : -1);
            } else {
                gatewayIdLiveData.setValue(-1);
            }
        } else {
            gatewayIdLiveData.setValue(-1);
        }
    }

    /**
     * Runs after the cart is loaded, so cartDetails is non-null here. An estimate request is sent
     * only when the configuration names a delivery date API and the cart has lines. Otherwise the
     * screen is finished from the current cart with no estimate applied.
     */
    private void fetchDeliveryEstimate() {
        // Java evaluates && before ||, so this passes whenever getAppContext() is non-null, or for
        // a prime member on a prescription order.
        if (isPrimeMember() && CheckoutStateHolder.isPrescriptionOrder() || getAppContext() != null) {
            if (this.configurationResponse != null && this.configurationResponse.getResult() != null && this.configurationResponse.getResult().getConfigDetails() != null && !TextUtils.isEmpty(this.configurationResponse.getResult().getConfigDetails().getDeliveryDateApi())) {
                // Both lists are replaced before the request so that values from an earlier
                // estimate do not carry into showOutOfStock when the new reply omits them.
                interCityProducts = new ArrayList<>();
                mStockUnAvailabilityProductsList = new ArrayList<>();
                if (!cartDetails.getLines().isEmpty()) {
                    // The reply arrives in handleResult under the same code and goes to
                    // handleDeliveryEstimateResponse.
                    sendRequest(155);
                } else {
                    // With an empty cart there is nothing to estimate, so progress is stopped and
                    // the state and view are updated directly.
                    callBack.showProgress(false);
                    updateCheckoutState();
                    updateView();
                }

            } else {
                callBack.showProgress(false);
                updateCheckoutState();
                updateView();
            }
        }
    }

    /**
     * A line counts as in stock when its availability status is empty or "A" and its cart quantity
     * does not exceed its stock. For example, quantity 3 against stock 2 is out of stock. The flag
     * is cleared first, and the loop stops at the first failing line.
     */
    private void checkOutOfStockProducts(List<MStarProductDetails> productDetails) {
        isOutOfStockAvailableInCart = false;
        for (MStarProductDetails product : productDetails) {
            // TextUtils.isEmpty is also true for null, so a line with no status string counts as
            // available when its quantity fits.
            if ((TextUtils.isEmpty(product.getAvailabilityStatus()) || product.getAvailabilityStatus().equalsIgnoreCase("A")) && product.getCartQuantity() <= product.getStockQty()) {
            } else {
                product.getDisplayName();
                if (!isOutOfStockAvailableInCart)
                    isOutOfStockAvailableInCart = true;
                break;
            }
        }
    }

    /**
     * Flattens the sorted lines into cartProductList, writing a header string wherever the
     * estimate text changes. For example, estimates A, A, B give [A, p1, p2, B, p3]. Runs are only
     * contiguous when the input is already ordered so that equal estimates are adjacent. An empty
     * input returns before clearing, so the previous contents remain.
     */
    private void groupByDeliveryEstimate(List<MStarProductDetails> orderedProducts) {
        if (orderedProducts.size() == 0) {
            return;
        }
        cartProductList.clear();
        String deliveryEstimate = orderedProducts.get(0).getDeliveryEstimate();
        cartProductList.add(deliveryEstimate);

        // The loop starts at 0, so the first product matches the header just added and is placed
        // under it.
        for (int i = 0; i < orderedProducts.size(); ++i) {
            if (deliveryEstimate.equals(orderedProducts.get(i).getDeliveryEstimate())) {
                cartProductList.add(orderedProducts.get(i));
            } else {
                deliveryEstimate = orderedProducts.get(i).getDeliveryEstimate();
                cartProductList.add(deliveryEstimate);
                cartProductList.add(orderedProducts.get(i));
            }
        }

    }

    /**
     * Stores the raw response and resets the shipment option to "NA" before parsing, so every
     * response replaces the previous one. On success the payment gateway request follows
     * immediately. An empty response does nothing further. Any exception is logged and falls back
     * to the cart error state.
     */
    private void handleDeliveryEstimateResponse(String response) {
        try {
            CheckoutStateHolder.setDeliveryEstimateResponse(response);
            CheckoutStateHolder.setShipmentSelectedOption("NA");
            if (!TextUtils.isEmpty(response)) {
                DeliveryEstimateResponse deliveryEstimateResponse = new Gson().fromJson(response, DeliveryEstimateResponse.class);
                // getStatus is checked for null before it is unboxed, so a reply missing the flag
                // takes the error branch instead of throwing.
                if (deliveryEstimateResponse.getStatus() != null && deliveryEstimateResponse.getStatus() && deliveryEstimateResponse.getResult() != null) {
                    applyDeliveryEstimate(deliveryEstimateResponse.getResult());
                    sendRequest(180003);
                } else {
                    callBack.hideLoading();
                    // The server message is used only when the result, its error and the message
                    // are all present. Otherwise null is passed and the error state shows without
                    // text.
                    showCartError(deliveryEstimateResponse.getResult() != null && deliveryEstimateResponse.getResult().getError() != null && deliveryEstimateResponse.getResult().getError().getMessage() != null ? deliveryEstimateResponse.getResult().getError().getMessage() : null);
                }
            }
        } catch (Exception e) {
            // Catches JSON parse failures and any exception thrown while applying the estimate.
            // The screen falls back to the ungrouped cart with proceeding disabled.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("deliveryEstimateResponse", e.getMessage(), e);
            callBack.hideLoading();
            showCartError(null);
        }
    }

    /**
     * Shows or hides the pending prescriptions section.
     *
     * @param pendingPrescriptions
     */
    private void updatePendingPrescriptions(ArrayList<String> pendingPrescriptions) {
        // The list is dereferenced directly, so callers must pass a non-null list. The cart's own
        // prescriptions are what is passed here.
        if (!pendingPrescriptions.isEmpty() && pendingPrescriptions.size() > 0) {
            callBack.setPrescriptionsVisible(true);
            callBack.showPrescriptionList(pendingPrescriptions);
        } else {
            callBack.setPrescriptionsVisible(false);
        }
    }

    /**
     * Applies a successful estimate. It resets the date ranges and sets the proceed, COD and error
     * state for ordinary carts. It then tags each cart line with seller, seller address, expiry,
     * estimate text and sort date from the pin code result that lists its code. Next it regroups
     * the list by estimate and publishes the range texts. It finishes by refreshing the checkout
     * state and the view.
     */
    private void applyDeliveryEstimate(DeliveryEstimateResult deliveryEstimateResult) {
        minDateRageList = new ArrayList<>();
        maxDateRageList = new ArrayList<>();
        List<String> sDates = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        // Prime prescription orders and empty carts skip the status checks. isProceedFurther is
        // forced true, and isCODSupported keeps its earlier value.
        if (isPrimeMember() && CheckoutStateHolder.isPrescriptionOrder()) {
            isProceedFurther = true;
        } else if (this.cartDetails == null || this.cartDetails.getLines() == null || this.cartDetails.getLines().isEmpty()) {
            isProceedFurther = true;
        } else {
            // The status is compared, ignoring case, with the localized OK string, not with a
            // fixed literal.
            isCODSupported = deliveryEstimateResult.getaStatus().equalsIgnoreCase(getAppContext().getString(StringIds.text_ok)) && deliveryEstimateResult.getDeliveryEstimateAdditionalData() != null && deliveryEstimateResult.getDeliveryEstimateAdditionalData().getCodSupported();
            isProceedFurther = deliveryEstimateResult.getaStatus().equalsIgnoreCase(getAppContext().getString(StringIds.text_ok));
            if (deliveryEstimateResult.getDeliveryEstimateAdditionalData() != null && deliveryEstimateResult.getDeliveryEstimateAdditionalData().getInterCityProductList() != null && !deliveryEstimateResult.getDeliveryEstimateAdditionalData().getInterCityProductList().isEmpty()) {
                interCityProducts = deliveryEstimateResult.getDeliveryEstimateAdditionalData().getInterCityProductList();
            }

            // An error text is prepared whenever proceeding or COD is ruled out. The server's
            // special message is preferred, and the default split-post text is used when that
            // message is missing or empty.
            if (!deliveryEstimateResult.getaStatus().equalsIgnoreCase(getAppContext().getResources().getString(StringIds.text_ok)) || !isCODSupported) {
                errorMessage = deliveryEstimateResult.getDeliveryEstimateAdditionalData() != null ? deliveryEstimateResult.getDeliveryEstimateAdditionalData().getSpecialMessage() : null;
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = getAppContext().getString(ResourceIds.text_split_post_default_error_message);
                }
            }
            // The shared pin code status follows COD support, not the plain OK status.
            CheckoutStateHolder.setPinCodeStatus(isCODSupported);

            if (deliveryEstimateResult.getDeliveryEstimateAdditionalData() != null && deliveryEstimateResult.getDeliveryEstimateAdditionalData().getStockUnAvailabilityProductsList() != null && deliveryEstimateResult.getDeliveryEstimateAdditionalData().getStockUnAvailabilityProductsList().size() > 0) {
                mStockUnAvailabilityProductsList = deliveryEstimateResult.getDeliveryEstimateAdditionalData().getStockUnAvailabilityProductsList();
            }
        }
        // Exactly one pin code result marks a single pin code. Two or more clear it.
        if (deliveryEstimateResult.getPinCodeResultList() != null && deliveryEstimateResult.getPinCodeResultList().size() > 0) {
            if (deliveryEstimateResult.getPinCodeResultList().size() == 1) {
                singlePinCode = true;
            } else {
                singlePinCode = false;
            }
        }
        if (deliveryEstimateResult.getPinCodeResultList() != null && deliveryEstimateResult.getPinCodeResultList().size() > 0) {
            for (DeliveryEstimatePinCodeResult deliveryEstimatePinCodeResult : deliveryEstimateResult.getPinCodeResultList()) {
                if (!this.cartDetails.getLines().isEmpty()) {
                    for (MStarProductDetails mStarProductDetails : this.cartDetails.getLines()) {
                        // Matching is by the product code as a string. A code listed in several
                        // pin code results is written once per result, and the last one wins.
                        if (deliveryEstimatePinCodeResult.getProductsList().contains(String.valueOf(mStarProductDetails.getProductCode()))) {
                            mStarProductDetails.setItemSeller(deliveryEstimatePinCodeResult.getFcName());
                            mStarProductDetails.setSellerAddress(!TextUtils.isEmpty(deliveryEstimatePinCodeResult.getFcAddress()) ? deliveryEstimatePinCodeResult.getFcAddress() : "");
                            // Expiry comes from the first detail entry stored under this product's
                            // code and is reformatted from yyyy-MM-dd to "MMM yyyy". When there is
                            // no map, no entry or no expiry date, it is set to an empty string.
                            mStarProductDetails.setItemExpiry(deliveryEstimatePinCodeResult.getProductDetails() != null && !deliveryEstimatePinCodeResult.getProductDetails().isEmpty() && (deliveryEstimatePinCodeResult.getProductDetails().get(String.valueOf(mStarProductDetails.getProductCode()))) != null && ((ArrayList) deliveryEstimatePinCodeResult.getProductDetails().get(String.valueOf(mStarProductDetails.getProductCode()))).size() > 0 && !TextUtils.isEmpty(((DeliveryEstimateProductDetail) (((ArrayList) deliveryEstimatePinCodeResult.getProductDetails().get(String.valueOf(mStarProductDetails.getProductCode()))).get(0))).getExpiryDate()) ? DateTimeUtils.getInstance().reformatDate(((DeliveryEstimateProductDetail) (((ArrayList) deliveryEstimatePinCodeResult.getProductDetails().get(String.valueOf(mStarProductDetails.getProductCode()))).get(0))).getExpiryDate(), "yyyy-MM-dd", "MMM yyyy") : "");
                            // Prime product lines get an empty estimate text and a fixed parsed
                            // sort date, so they are grouped under an empty header instead of a
                            // delivery date.
                            if (CommonUtils.isPrimeProductCode(mStarProductDetails.getProductCode(), this.configurationResponse)) {
                                mStarProductDetails.setDeliveryEstimate("");
                                mStarProductDetails.setSortedEstDelDate(DateTimeUtils.getInstance().parseDate("01-January-1999", "dd-MMMM-yyyy"));
                            } else {
                                // The same expected-delivery text serves as the group header and,
                                // parsed as dd-MMMM-yyyy, as the sort key. Lines with equal texts
                                // therefore get equal dates.
                                mStarProductDetails.setDeliveryEstimate(deliveryEstimatePinCodeResult.getDeliveryEstimate().getExpDel());
                                mStarProductDetails.setSortedEstDelDate(DateTimeUtils.getInstance().parseDate(deliveryEstimatePinCodeResult.getDeliveryEstimate().getExpDel(), "dd-MMMM-yyyy"));
                            }
                            // Besides returning text, each call appends the range's start and end
                            // to minDateRageList and maxDateRageList. The second call records the
                            // same pair again, which leaves the earliest and latest unchanged.
                            sDates.add(formatDeliveryRange(deliveryEstimatePinCodeResult.getDeliveryEstimate().getInDates().getOnOrAfter(), deliveryEstimatePinCodeResult.getDeliveryEstimate().getInDates().getOnOrBefore(), false));
                            dates.add(formatDeliveryRange(deliveryEstimatePinCodeResult.getDeliveryEstimate().getInDates().getOnOrAfter(), deliveryEstimatePinCodeResult.getDeliveryEstimate().getInDates().getOnOrBefore(), true));
                        }
                    }
                }
            }
            // Sorting comes before grouping so that equal estimates form single runs with one
            // header each.
            groupByDeliveryEstimate(sortByDeliveryDate(this.cartDetails.getLines()));
            itemAdapter.notifyDataSetChanged();
        } else {
            // With no pin code results, the list is rebuilt flat with no headers.
            setCartProductList();
            itemAdapter.notifyDataSetChanged();
        }

        updateDeliveryEstimateRange();
        // The latest end date with its year, or an empty string when no range was collected.
        CheckoutStateHolder.setDeliveryEstimateWithYear(!maxDateRageList.isEmpty() ? DateTimeUtils.getInstance().formatDate(maxDateRageList.get(0), "dd MMM yyyy") : "");
        this.callBack.showProgress(false);
        // getTrace is dereferenced without a null check, so the reply must carry a trace. When
        // several delivery options exist, a selection message is shown.
        multiDeliveryOptions = deliveryEstimateResult.getTrace().getMultiDeliveryOptions();
        if (multiDeliveryOptions) {
            this.callBack.showDeliverySelectionMessage(this.callBack.getContext().getString(StringIds.text_delivery_selection));
        }
        // The checkout state is set before updateView, which also hides the loading indicator
        // opened by the estimate request.
        updateCheckoutState();
        updateView();
    }

    /**
     * Copies the public deliveryAddress into preferences and the shared checkout and order state,
     * resets the cart-updated and delivery-option flags, and starts the cart request.
     * deliveryAddress must be assigned before init. If it is null, the first dereference throws,
     * the exception is logged and the cart is never fetched.
     */
    private void setInitialProperties() {
        try {
            prescriptionBitmapList.clear();
            basePreference.setMorningStarCartShippingAddressId(deliveryAddress.getId());
            CheckoutStateHolder.setAddressModel(deliveryAddress);
            CheckoutStateHolder.setDeliveryPinCode(deliveryAddress.getPin());
            CheckoutStateHolder.setCartUpdated(false);
            CheckoutStateHolder.setDeliveryOptionSelected(false);
            OrderStateHolder.setCustomerAddress(CheckoutStateHolder.getAddressModel());
            OrderStateHolder.setCustomerBillingAddress(CheckoutStateHolder.getCustomerBillingAddress());
            fetchCartDetails();
        } catch (Exception ex) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("setInitialProperties", ex.getMessage(), ex);
        }
    }

    /**
     * Refreshes every cart-dependent section from cartDetails and the shared flags.
     * cartProductEmpty becomes true only for a non-prime member with no lines. Prime members on a
     * prescription order have the cart content hidden even when lines exist.
     */
    private void updateView() {
        callBack.hideLoading();
        callBack.getBinding().historyList
                .setVisibility(cartDetails != null && cartDetails.getLines() != null && !cartDetails.getLines().isEmpty() ? View.VISIBLE : View.GONE);
        setCartProductEmpty(!OrderStateHolder.getInstance().isPrimeMember() && cartDetails.getLines().isEmpty());
        callBack.bindCartDetails(this.cartDetails, isFromRefillSubscription);
        // Stores the net payable amount as a formatted rupee string.
        subscriptionTotalAmount = CommonUtils.formatRupeesDecimal(this.cartDetails.getNetPayableAmount());
        updatePendingPrescriptions(cartDetails.getPrescriptions());
        callBack.setRefillFlow(isRefillFlow());
        callBack.setDiscountSectionVisible(isPrimeMember() || isRefillSubscription());
        callBack.setUploadPrescriptionVisible(hasPrescriptionsToShow());
        callBack.setAppliedDiscountVisible(hasAppliedDiscount());
        callBack.setSubscriptionPrescriptionsVisible(isSubscriptionWithPrescriptions());
        callBack.setPrimeMemberLabelVisible(isPrimeMember());
        callBack.setPrimeDiscountVisible(isPrimeMember());
        callBack.setPrimeMemberContent(isPrimeMember());
        callBack.setEmptyCartVisible(cartDetails == null);
        callBack.setEmergencyVisible(isEmergencyMessageEnabled());
        if (isPrimeMember()) {
            callBack.setCartContentVisible(cartDetails != null && cartDetails.getLines() != null && !cartDetails.getLines().isEmpty() && cartDetails.getLines().size() > 0 && !CheckoutStateHolder.isPrescriptionOrder());
        } else {
            callBack.setCartContentVisible(cartDetails != null && cartDetails.getLines() != null && !cartDetails.getLines().isEmpty() && cartDetails.getLines().size() > 0);
        }
    }

    /**
     * Picks the cart to load in priority order: a subscription cart, then the order cart held in
     * checkout state, then the method-2 cart id in preferences for prime members. It returns null
     * when none applies, and that null is passed on to fetchCartDetails.
     */
    private Integer getCartIdToFetch() {
        if (isSubscriptionCart()) {
            return SubscriptionState.getInstance().getSubscriptionCartId();
        } else if (CheckoutStateHolder.hasOrderCart()) {
            return CheckoutStateHolder.getOrderCartId();
        } else if (OrderStateHolder.getInstance().isPrimeMember()) {
            return basePreference.getMstarMethod2CartId();
        }
        return null;
    }

    /**
     * Fills the adapter list with the cart lines in cart order and no headers. It is used when no
     * pin code results exist and on error.
     */
    private void setCartProductList() {
        cartProductList.clear();
        if (!cartDetails.getLines().isEmpty()) {
            for (MStarProductDetails product : cartDetails.getLines()) {
                cartProductList.add(product);
            }
        }
    }

    private void addPrescription(String rxid, boolean isDigitized) {
        UploadedPrescriptionList prescriptionList = new UploadedPrescriptionList();
        prescriptionList.setDigitized(isDigitized);
        prescriptionList.setFile(rxid);
        this.prescriptionList.add(prescriptionList);
    }

    /**
     * Sends one line item per cart line, each carrying the product code as a string and its cart
     * quantity, along with the pin code from getPincode. Both routing flags are sent as false.
     */
    private DeliveryEstimateRequest buildDeliveryEstimateRequest() {
        DeliveryEstimateRequest request = new DeliveryEstimateRequest();
        request.setCallingToRoute(false);
        request.setDoNotSplit(false);
        request.setPincode(getPincode());

        List<DeliveryEstimateLineItem> items = new ArrayList<>();
        if (!cartDetails.getLines().isEmpty()) {
            for (MStarProductDetails product : cartDetails.getLines()) {
                DeliveryEstimateLineItem item = new DeliveryEstimateLineItem();
                item.setItemcode(String.valueOf(product.getProductCode()));
                item.setQty(product.getCartQuantity());
                items.add(item);
            }
        }
        request.setLstdrug(items);
        return request;
    }

    private void addDigitizedPrescriptions(ArrayList<String> rxids) {
        for (String rxid : rxids) {
            addPrescription(rxid, true);
        }
    }

    /**
     * Shows the error when there is no result or when both counts are zero or below. For example,
     * zero digitized and two undigitized prescriptions still show the list.
     */
    private void handlePastPrescriptionResult(GetPastPrescriptionResult result) {
        if (result == null || (result.getDigitizedPrescriptionCount() <= 0 && result.getPastOneWeekUnDigitizedRxCount() <= 0)) {
            callBack.showPastPrescriptionError(getAppContext().getResources().getString(StringIds.text_past_prescription_error));
        } else {
            callBack.showPastPrescriptions(result);
        }
    }

    /**
     * Parses the configuration JSON from preferences again on every call, separately from the
     * configurationResponse field. It returns the method-2 coupon code, or an empty string when
     * any level is missing or the code is empty.
     */
    private String getM2CouponCode() {
        Gson parser = new Gson();
        ConfigurationResponse configurationResponse = parser.fromJson(basePreference.getConfiguration(),
                ConfigurationResponse.class);
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getM2Coupon().getCouponCode()) ? configurationResponse
                .getResult().getConfigDetails().getM2Coupon().getCouponCode() : "";
    }

    /**
     * Common failure display. The flat cart list is restored and the view refreshed before proceed
     * is disabled and the error panel shown. A null message shows the panel without server text.
     */
    private void showCartError(String message) {
        setCartProductList();
        itemAdapter.notifyDataSetChanged();
        callBack.showProgress(false);
        updateView();
        callBack.setProceedEnabled(false);
        callBack.showCartErrorState(true, message);
    }

    /**
     * Same lookup as getM2CouponCode, but for the coupon's discount string. Callers append "%" or
     * parse it as a number.
     */
    private String getM2CouponDiscount() {
        Gson parser = new Gson();
        ConfigurationResponse configurationResponse = parser.fromJson(basePreference.getConfiguration(),
                ConfigurationResponse.class);
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getM2Coupon().getDiscount()) ? configurationResponse
                .getResult().getConfigDetails().getM2Coupon().getDiscount() : "";
    }

    /**
     * Sorts the given list in place by ascending sort date and returns that same list. Items with
     * no date sort after every dated item.
     */
    private List<MStarProductDetails> sortByDeliveryDate(List<MStarProductDetails> products) {
        Collections.sort(products, new Comparator<MStarProductDetails>() {
            @Override
            public int compare(MStarProductDetails listData1, MStarProductDetails listData2) {
                if (listData1.getSortedEstDelDate() != null && listData2.getSortedEstDelDate() != null) {
                    // Collections.sort is stable, so lines with equal dates keep their cart order.
                    return listData1.getSortedEstDelDate().compareTo(listData2.getSortedEstDelDate());
                } else if (listData1.getSortedEstDelDate() != null) {
                    return -1;
                } else if (listData2.getSortedEstDelDate() != null) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        return products;
    }

    /**
     * When the stored shipping address id is anything other than -1, the pin of the address held
     * in checkout state is used. Otherwise the pin saved in preferences is used.
     */
    private String getPincode() {
        if (basePreference.getMorningStarCartShippingAddressId() != -1) {
            return CheckoutStateHolder.getAddressModel().getPin();
        } else {
            return basePreference.getPinCode();
        }
    }

    /**
     * The subscription coupon discount as text, read from a fresh parse of the stored
     * configuration. It returns an empty string when the configuration or coupon list is missing.
     */
    private String getSubscriptionDiscountAsString() {
        Gson parser = new Gson();
        ConfigurationResponse configurationResponse = parser.fromJson(basePreference.getConfiguration(),
                ConfigurationResponse.class);
        return configurationResponse != null
                && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getSubscriptionCouponList() != null
                && !TextUtils.isEmpty(String.valueOf(configurationResponse.getResult().getConfigDetails().getSubscriptionCouponList().getDiscount())) ? String
                .valueOf(configurationResponse.getResult().getConfigDetails().getSubscriptionCouponList().getDiscount()) : "";
    }

    /**
     * On a "Success" status (any case), the stored method-2 cart count and id are reset to 0 and
     * the order is flagged as placed before the result is shown. Any other status does nothing,
     * and the loading indicator has already been hidden by handleResult.
     */
    private void handleSubmitResponse(String response) {
        MstarSubmitMethod2Response submitMethod2Response = new Gson()
                .fromJson(response, MstarSubmitMethod2Response.class);
        if (submitMethod2Response != null && "Success".equalsIgnoreCase(submitMethod2Response.getStatus())) {
            basePreference.setMstarMethod2CartCount(0);
            basePreference.setMstarMethod2CartId(0);
            basePreference.setM2OrderPlaced(true);
            callBack.showMethod2Result(submitMethod2Response.getResult());
        }
    }

    /**
     * Subscription coupon code from a fresh parse of the stored configuration, or an empty string.
     */
    private String getSubscriptionCouponCode() {
        Gson parser = new Gson();
        ConfigurationResponse configurationResponse = parser.fromJson(basePreference.getConfiguration(),
                ConfigurationResponse.class);

        return configurationResponse != null
                && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getSubscriptionCouponList() != null
                && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getSubscriptionCouponList().getCouponCode()) ? configurationResponse
                .getResult().getConfigDetails().getSubscriptionCouponList().getCouponCode() : "";
    }

    /**
     * Stricter than the two amount checks: applied super cash or an applied wallet also counts as
     * outside the limits. This value is only passed to the screen for display.
     */
    private boolean isWithinOrderLimits() {
        return isAboveMinOrderAmount()
                && isBelowMaxOrderAmount()
                && !CheckoutStateHolder.isNMSSuperCashApplied()
                && !CheckoutStateHolder.isWalletApplied();
    }

    /**
     * True when any of the three subscription flags is set: subscription, create-new-fill, or
     * edit.
     */
    private boolean isSubscriptionCart() {
        return SubscriptionState.getInstance().getSubscriptionFlag() || SubscriptionState.getInstance().getCreateNewFillFlag() || SubscriptionState.getInstance().getSubscriptionEdit();
    }

    /**
     * Routes each reply by its transaction code. Codes not listed are ignored. The submit and
     * past-prescription replies hide loading here, while the estimate and gateway handlers manage
     * it themselves.
     */
    @Override
    public void handleResult(String response, int transactionID) {
        this.transactionID = transactionID;
        switch (transactionID) {
            case 155:
                handleDeliveryEstimateResponse(response);
                break;
            case 50005:
                MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson()
                        .fromJson(response, MStarBasicResponseTemplateModel.class);
                if (isFromRefillSubscription && isPrimeProduct) {
                    handleCartResponse(response);
                }else{
                    handleCartResponse(response);
                }
                break;
            case 50040:
                callBack.hideLoading();
                handleSubmitResponse(response);
                break;
            case 50111:
                callBack.hideLoading();
                handlePastPrescriptionResponse(response);
                break;
            case 180003:
                handlePaymentGatewayResponse(response);
                break;


        }
    }

    /**
     * For example, a configured discount of "10" gives "10%". Non-prime members get an empty
     * string.
     */
    public String getM2DiscountPercent() {
        return isPrimeMember() ? getM2CouponDiscount() + "%" : "";
    }

    public String getAddressLabel() {
        return CommonUtils.formatAddress(deliveryAddress);
    }

    public String getPlanType() {
        return SubscriptionState.getInstance().getPlanType();
    }

    /**
     * Handles the cart reply. On success it stores the cart in the field and the shared state,
     * refreshes prescriptions and the cart count, and flags out-of-stock and prime lines. For a
     * non-empty cart it builds a new adapter, then continues the chain with fetchDeliveryEstimate.
     * Any missing or failed reply hides loading and marks the cart empty. onDataLoaded is called
     * on every path.
     */
    public void handleCartResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson()
                    .fromJson(response, MStarBasicResponseTemplateModel.class);

            if (basicResponseTemplateModel != null && "Success".equalsIgnoreCase(basicResponseTemplateModel.getStatus())) {
                if (basicResponseTemplateModel.getResult() != null && basicResponseTemplateModel.getResult().getCartDetails() != null) {
                    cartDetails = basicResponseTemplateModel.getResult().getCartDetails();
                    if (basicResponseTemplateModel.getResult().getCartDetails().getUsedWalletAmount() != null) {
                        // Kept from the previous reply when the used-wallet amount is absent.
                        nmsSuperCashAmount = basicResponseTemplateModel.getResult().getCartDetails().getUsedWalletAmount().getNmsSuperCash();
                    }
                    CheckoutStateHolder.setCartLineItems(cartDetails.getLines());
                    CheckoutStateHolder.setCartDetails(cartDetails);
                    List<Integer> primeProductIds = null;
                    if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getPrimeProductsCode() != null && !configurationResponse.getResult().getConfigDetails().getPrimeProductsCode().isEmpty()) {
                        primeProductIds = configurationResponse.getResult().getConfigDetails().getPrimeProductsCode();
                    }
                    uploadedPrescriptionList.clear();
                    uploadedPrescriptionList.addAll(cartDetails.getPrescriptions());
                    basePreference.setCartCount(cartDetails.getLines().size());
                    checkOutOfStockProducts(cartDetails.getLines());
                    if (!cartDetails.getLines().isEmpty()) {
                        // An empty list stands in when no prime codes are configured, so every
                        // line counts as non-prime.
                        checkPrimeProducts(cartDetails.getLines(), primeProductIds != null && primeProductIds.size() > 0 ? primeProductIds : new ArrayList<Integer>());
                        MStarBasicResponseTemplateModel model = new Gson()
                                .fromJson(basePreference.getMStarBasicResponse(), MStarBasicResponseTemplateModel.class);
                        String productImageBaseURL;
                        if (model != null && model.getResult() != null && !TextUtils.isEmpty(model.getResult().getProductImageUrlBasePath())) {
                            // Images use the base path from the stored basic response plus the
                            // "120x120/" size folder. When that path is missing, the app config
                            // property is used instead.
                            productImageBaseURL = model.getResult().getProductImageUrlBasePath() + "120x120/";
                        } else {
                            productImageBaseURL = AppConfig.getInstance().getProperty("Mstar_product_image_base_url");
                        }
                        // A new adapter is created on each cart reload. cartProductList is not
                        // rebuilt here; it is filled later when the estimate is applied or an
                        // error is shown.
                        itemAdapter = new OrderReviewAdapter(callBack.getContext(), cartProductList, isFromRefillSubscription, this, primeProductIds != null && primeProductIds.size() > 0 ? primeProductIds : new ArrayList<Integer>(), productImageBaseURL);
                        // Prime prescription orders hide the cart content and never attach the
                        // adapter.
                        if (isPrimeMember() && CheckoutStateHolder.isPrescriptionOrder()) {
                            callBack.setCartContentVisible(false);
                        } else {
                            // 8 is the value of View.GONE.
                            callBack.setCheckoutVisibility(8);
                            callBack.setAdapter(itemAdapter);
                        }
                    }
                    // Continues the load chain, with the delivery estimate requested next when it
                    // is configured.
                    fetchDeliveryEstimate();
                } else {
                    callBack.hideLoading();
                    setCartProductEmpty(true);
                }
            } else {
                callBack.hideLoading();
                setCartProductEmpty(true);
            }
        } else {
            callBack.hideLoading();
            setCartProductEmpty(true);
        }
        callBack.onDataLoaded();
    }

    public void onCancelClicked() {
        callBack.finishScreen();
    }

    /**
     * Logs checkout progress as step 4, "Order Review", using the line items in checkout state.
     * The checkout-continued event is sent only once a cart is loaded.
     */
    public void trackOrderReviewView() {
        if (cartDetails != null) {
            webEngageHelper.trackCheckoutContinued(cartDetails, deliveryAddress);
        }
        fireBaseAnalyticsHelper.logCheckoutProgress(CheckoutStateHolder.getCartLineItems(), 4L, "Order Review");
    }

    /**
     * First name, a space, then last name. It returns an empty string when there is no address or
     * no first name.
     */
    public String getCustomerFullName() {
        return deliveryAddress != null && !TextUtils.isEmpty(deliveryAddress.getFirstname()) ? deliveryAddress.getFirstname().concat(" " + deliveryAddress.getLastname()) : "";
    }

    /**
     * Submits the method-2 cart. The reply is handled by handleSubmitResponse through
     * handleResult.
     */
    public void onPlaceOrderClicked() {
        googleAnalyticsHelper.sendEvent("Navigation 2", "Place Order - Proceed", "M2 - Order Review");
        callBack.showLoading();
        sendRequest(50040);

    }

    /**
     * Proceed is disabled before navigation to payment. Nothing in this method enables it again.
     */
    @SuppressLint("DefaultLocale")
    public void onProceedClicked() {
        googleAnalyticsHelper.sendEvent(
                "Navigation",
                "Review - Proceed",
                "Order Review Page");
        fireBaseAnalyticsHelper.emitOrderReviewDone("order_review_done");
        callBack.setProceedEnabled(false);
        callBack.navigateToPayment();
    }

    /**
     * Hides checkout when the prime button is visible and the cart has no non-prime lines.
     * Otherwise it mirrors the prime button's visibility. For example, a visible prime button with
     * a mixed cart leaves checkout VISIBLE.
     */
    public void updateCheckoutVisibility() {
        callBack.setCheckoutVisibility(callBack.getPrimeButtonVisibility() == View.VISIBLE && !isNonPrimeProduct ? View.GONE : callBack.getPrimeButtonVisibility());
    }

    /**
     * Non-prime, non-subscription carts with no applied coupon show only the super-cash label, or
     * nothing. Every other case shows the promo code from the configured page header, or an empty
     * string when none is set.
     */
    public String getPromoText() {
        boolean isPrimeMember = OrderStateHolder.getInstance().isPrimeMember();
        String promoText = "";
        if (!isPrimeMember && !SubscriptionState.getInstance().getSubscriptionFlag()) {
            if (cartDetails == null || TextUtils.isEmpty(cartDetails.getAppliedCoupons())) {
                if (cartDetails != null && cartDetails.isUseSuperCash()) {
                    promoText = callBack.getContext().getString(StringIds.text_nms_super_cash_applied);
                }
                return promoText;
            }
        }
        if (getOrderReviewHeader().getSectionHeader() != null && !TextUtils
                .isEmpty(getOrderReviewHeader().getSectionHeader().getPromoCode())) {
            promoText = getOrderReviewHeader().getSectionHeader().getPromoCode();
        }
        return promoText;
    }

    /**
     * Re-requests only the delivery estimate, built from the cart already loaded, after clearing
     * the error panel. cartDetails must be set.
     */
    public void reloadCart() {
        callBack.showCartErrorState(false, null);
        sendRequest(155);
    }

    public String getSessionId() {
        return SubscriptionState.getInstance().getSessionId();
    }

    /**
     * Chooses which saving to show. Prime and method-2 checkouts use the method-2 discount
     * percentage. A refill alone uses the subscription discount when it parses above zero, else an
     * empty string. A subscription cart uses the subscription discount. Otherwise it uses the
     * applied super cash amount, or the summed coupon discount when above zero, formatted into the
     * same template.
     */
    public String getSavingsText() {
        if (isPrimeMember() || isRefillSubscription() || CheckoutStateHolder.isMethod2Checkout()) {
            return isPrimeMember() || CheckoutStateHolder.isMethod2Checkout() ? String.format(callBack.getContext().getResources().getString(StringIds.text_promo_saving), getM2CouponDiscount() + "%") :
                    !TextUtils.isEmpty(getSubscriptionDiscountAsString()) && Double.parseDouble(getSubscriptionDiscountAsString()) > 0 ?
                            String.format(getAppContext().getResources().getString(StringIds.text_promo_saving), getSubscriptionDiscountAsString() + "%") : "";
        } else if (SubscriptionState.getInstance().getSubscriptionFlag() && cartDetails != null) {
            return String.format(callBack.getContext().getResources().getString(StringIds.text_promo_saving), getSubscriptionDiscount() + "%");
        } else {
            BigDecimal bigDecimal = getTotalCouponDiscount();
            String discountTemplate = getAppContext().getResources().getString(StringIds.text_promo_saving);
            String saving = "";
            if (CheckoutStateHolder.isNMSSuperCashApplied()) {
                if (cartDetails != null && cartDetails.getUsedWalletAmount() != null) {
                    saving = cartDetails.getUsedWalletAmount().getNmsSuperCash().toString();
                }
            } else if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                saving = bigDecimal.toString();
            }
            return String.format(discountTemplate, saving);
        }
    }

    public String getEmergencyContent() {
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null ? configurationResponse.getResult().getConfigDetails().getEmergencyOrderReviewContent() : "";
    }

    public String getEmergencyTitle() {
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null ? configurationResponse.getResult().getConfigDetails().getEmergencyOrderReviewTitle() : "";
    }

    public void setCartProductEmpty(boolean cartProductEmpty) {
        this.cartProductEmpty = cartProductEmpty;
    }

    public boolean hasEmergencyTitle() {
        return !TextUtils.isEmpty(getEmergencyTitle());
    }

    public void fetchCartDetails() {
        sendRequest(50005);
    }

    public MStarCartDetails getCartDetails() {
        return cartDetails;
    }

    @Override
    public void onRxProductFound() {
        CheckoutStateHolder.setCartUpdated(true);
    }

    /**
     * Appends the images and records the rxids as digitized prescriptions. The pending section is
     * then redrawn from cartDetails' prescriptions, not from the rxids just added, so cartDetails
     * must be non-null.
     */
    public void addPrescriptions(ArrayList<Bitmap> bitmapList,
                                 ArrayList<String> rxids) {
        prescriptionBitmapList.addAll(bitmapList);
        addDigitizedPrescriptions(rxids);
        updatePendingPrescriptions(cartDetails.getPrescriptions());
    }

    /**
     * 0 stands in for the id when no cart is loaded.
     */
    public Integer getCartId() {
        if (cartDetails != null) {
            return cartDetails.getId();
        }
        return 0;
    }

    public void setPrimeProduct(MStarProductDetails primeProduct) {
        this.primeProduct = primeProduct;
    }

    /**
     * A new, empty OrderReview is returned when any level of the configuration is missing, so
     * callers never receive null.
     */
    public OrderReview getOrderReviewHeader() {
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getPageHeader() != null
                && configurationResponse.getResult().getConfigDetails().getPageHeader().getOrderReview() != null ? configurationResponse
                .getResult().getConfigDetails().getPageHeader().getOrderReview() : new OrderReview();
    }

    /**
     * Sums each line's coupon discount. For example, lines with 10.50 and 4.00 give 14.50. It
     * returns zero when no cart or lines are loaded.
     */
    public BigDecimal getTotalCouponDiscount() {
        BigDecimal total = BigDecimal.ZERO;
        if (cartDetails != null && cartDetails.getLines() != null) {
            for (MStarProductDetails product : cartDetails.getLines()) {
                total = total.add(product.getLineCouponDiscount());
            }
        }
        return total;
    }

    /**
     * Reports the shipping choice from the last applied estimate to both analytics helpers.
     * Multi-delivery takes precedence over the pin code count.
     */
    public void trackPrescriptionsCount() {
        // Exactly one flag is set: multiple delivery options, a single pin code, or several pin codes
        boolean isSinglePinCode = true;
        boolean isMultiplePinCodes = false;
        boolean isMultiDelivery;
        if (multiDeliveryOptions) {
            isMultiDelivery = true;
            isSinglePinCode = false;
        } else if (singlePinCode) {
            isMultiDelivery = false;
        } else {
            isMultiDelivery = false;
            isSinglePinCode = false;
            isMultiplePinCodes = true;
        }
        webEngageHelper.trackSelectShipping(isSinglePinCode, isMultiplePinCodes, isMultiDelivery);
        fireBaseAnalyticsHelper.trackDeliveryOptions(isSinglePinCode, isMultiplePinCodes, isMultiDelivery);

    }

    public String getDeliveryChargesContent() {
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getM2DeliveryCharges() != null
                && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails()
                .getM2DeliveryCharges().getDeliveryContent()) ? configurationResponse.getResult()
                .getConfigDetails()
                .getM2DeliveryCharges().getDeliveryContent() : "";
    }

    /**
     * Sums each line's product discount in the same way as getTotalCouponDiscount.
     */
    public BigDecimal getTotalProductDiscount() {
        BigDecimal total = BigDecimal.ZERO;
        if (cartDetails != null && cartDetails.getLines() != null) {
            for (MStarProductDetails product : cartDetails.getLines()) {
                total = total.add(product.getLineProductDiscount());
            }
        }
        return total;
    }

    public String getDeliveryMrpContent() {
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getM2DeliveryCharges() != null
                && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails()
                .getM2DeliveryCharges().getMrpContent()) ? configurationResponse.getResult().getConfigDetails()
                .getM2DeliveryCharges().getMrpContent() : "";
    }

    /**
     * Passes the out-of-stock flag along with the inter-city and unavailable product lists from
     * the last estimate.
     */
    public void onOutOfStockAction() {
        googleAnalyticsHelper.sendEvent("Out of Stock",
                "Take Action",
                "Order Review Page");
        callBack.showOutOfStock(isOutOfStockAvailableInCart, interCityProducts, mStockUnAvailabilityProductsList);
    }

    /**
     * Subscription carts always get the configured subscription coupon. Otherwise super cash wins
     * and returns its label. Non-prime, non-method-2 carts then use the cart's applied coupons,
     * and the rest use the configured method-2 coupon.
     */
    public String getAppliedCouponCode() {
        String couponCode = "";
        if (SubscriptionState.getInstance().getSubscriptionFlag()) {
            if (SubscriptionState.getInstance().getSubscriptionFlag()) {
                couponCode = getSubscriptionCouponCode();
            } else if (cartDetails != null && !TextUtils.isEmpty(cartDetails.getAppliedCoupons())) {
                couponCode = cartDetails.getAppliedCoupons();
            }
            return couponCode;
        }
        if (cartDetails != null && cartDetails.isUseSuperCash()) {
            return callBack.getContext().getString(StringIds.text_nms_super_cash);
        }
        if (!OrderStateHolder.getInstance().isPrimeMember() && !CheckoutStateHolder.isMethod2Checkout()) {
            if (cartDetails != null && !TextUtils.isEmpty(cartDetails.getAppliedCoupons())) {
                couponCode = cartDetails.getAppliedCoupons();
            }
        } else {
            couponCode = getM2CouponCode();
        }
        return couponCode;
    }

    public void dismissDialog() {
        callBack.hideDialog();
    }

    /**
     * Subscription carts check the subscription discount and prime members the method-2 discount,
     * each needing a numeric value above zero. Everyone else needs a summed coupon discount above
     * zero.
     */
    public boolean hasAnyDiscount() {
        return SubscriptionState.getInstance().getSubscriptionFlag() ?
                !TextUtils.isEmpty(getSubscriptionDiscount())
                        && Double.parseDouble(getSubscriptionDiscount()) > 0 :
                OrderStateHolder.getInstance().isPrimeMember() ?
                        !TextUtils.isEmpty(getM2CouponDiscount())
                                && Double.parseDouble(getM2CouponDiscount()) > 0 : getTotalCouponDiscount().compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Checks the network first and reports the status to the screen. When offline nothing is sent
     * and no loading indicator is shown. Each sent request shows loading before it is dispatched,
     * and codes outside the four cases only record the code.
     */
    public void sendRequest(int transactionID) {
        this.transactionID = transactionID;
        boolean isNetworkAvailable = callBack.isNetworkAvailable();
        callBack.updateNetworkStatus(isNetworkAvailable);
        if (isNetworkAvailable) {
            callBack.showLoading();
            switch (transactionID) {
                case 155:
                    // The configured delivery date API gets a trailing "/". configurationResponse
                    // must be present, which fetchDeliveryEstimate checks before sending.
                    MStarRequests.getInstance().fetchDeliveryEstimation(this, buildDeliveryEstimateRequest(), configurationResponse.getResult().getConfigDetails().getDeliveryDateApi() + "/");
                    break;
                case 50005:
                    MStarRequests.getInstance()
                            .fetchCartDetails(this, basePreference.getMorningStarHeaderMap(),
                                    getCartIdToFetch(), transactionID);
                    break;
                case 50040:
                    MStarRequests.getInstance().submitMethod2(this, basePreference.getMorningStarHeaderMap(),
                            basePreference.getMstarMethod2CartId(), CheckoutStateHolder.isPrescriptionOrder());
                    break;
                case 180003:
                    // The gateway lookup uses the same pin code as the estimate, built into
                    // parameters with the "M" argument.
                    MStarRequests.getInstance().getPaymentGatewaySelection(this, CommonUtils.buildPincodeParams(callBack.getContext(), getPincode(), "M"));
                    break;
            }
        }
    }

    /**
     * Subscription coupon discount as a string, or an empty string when the configuration, coupon
     * list or value is missing or empty.
     */
    public String getSubscriptionDiscount() {
        Gson parser = new Gson();
        ConfigurationResponse configurationResponse = parser.fromJson(basePreference.getConfiguration(),
                ConfigurationResponse.class);
        return configurationResponse != null
                && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getSubscriptionCouponList() != null
                && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getSubscriptionCouponList().getDiscount()) ? configurationResponse.getResult().getConfigDetails().getSubscriptionCouponList().getDiscount() : "";
    }

    @Override
    public void onSellerSelected(String sellerName, String sellerAddress) {
        callBack.showSellerDetails(sellerName, sellerAddress);
    }

    /**
     * True for a refill in shared subscription state or one started from the banner extra.
     */
    public boolean isRefillFlow() {
        return SubscriptionState.getInstance().isRefillSubscription() || isFromRefillSubscription;
    }

    /**
     * Must be called before any other method. It stores the callback, preferences and refill
     * extra, parses the configuration from preferences, and then setInitialProperties starts the
     * cart request, so those fields have to be set before that call.
     */
    public void init(NetmedsPreferences preferences, OrderReviewView viewReference,
                     Intent sourceIntent) {
        callBack = viewReference;
        intent = sourceIntent;
        basePreference = preferences;
        isFromRefillSubscription = sourceIntent.getBooleanExtra("REFILL_INITIATE_FROM_BANNER", false);
        Gson parser = new Gson();
        configurationResponse = parser.fromJson(basePreference.getConfiguration(),
                ConfigurationResponse.class);
        setInitialProperties();
        callBack.showProgress(true);

    }

    public boolean isCartProductEmpty() {
        return cartProductEmpty;
    }

    /**
     * Java groups && before ||, so for non-prime, non-method-2 carts the result is true when a
     * coupon is both present and actually applied, or the subscription flag is set, or super cash
     * above zero was used. Prime and method-2 carts need a configured method-2 coupon and any
     * applied coupon on the cart.
     */
    public boolean hasAppliedDiscount() {
        return !CheckoutStateHolder.isMethod2Checkout() && !OrderStateHolder.getInstance().isPrimeMember()
                ? cartDetails != null && (!TextUtils.isEmpty(cartDetails.getAppliedCoupons()) && cartDetails.isCoupon_actually_applied() || SubscriptionState.getInstance().getSubscriptionFlag() || nmsSuperCashAmount.compareTo(BigDecimal.ZERO) > 0)
                : !TextUtils.isEmpty(getM2CouponCode()) && cartDetails != null && !TextUtils.isEmpty(cartDetails.getAppliedCoupons());
    }

    /**
     * compareTo ignores scale, so 0.00 also counts as zero, which BigDecimal.equals would not do.
     */
    public boolean isPayableAmountZero() {
        return cartDetails != null && cartDetails.getNetPayableAmount().compareTo(BigDecimal.ZERO) == 0;
    }

    public boolean isEmergencyMessageEnabled() {
        return configurationResponse != null
                && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails()
                .isEmergencyMessageOrderRevEnabled();
    }

    @Override
    public void onMinQtyRequested() {
        callBack.showConfiguration(configurationResponse);
    }

    public boolean isRefillSubscription() {
        return isFromRefillSubscription;
    }

    public boolean isMethod2Cart() {
        return cartDetails != null && cartDetails.isIsmethod2();
    }

    public boolean isPrimeMember() {
        return OrderStateHolder.getInstance() != null
                && OrderStateHolder.getInstance().isPrimeMember();
    }

    /**
     * Prime members need a method-2 discount that parses above zero. Others only need the banner
     * refill flag.
     */
    public boolean hasSubscriptionDiscount() {
        return isPrimeMember() ? !TextUtils.isEmpty(getM2CouponDiscount())
                && Double.parseDouble(getM2CouponDiscount()) > 0 : isFromRefillSubscription;
    }

    /**
     * The amount must be above zero and above the threshold that getBankDetail returns for index
     * 2. For example, 250 against "100" is true. An empty or non-numeric threshold throws
     * NumberFormatException, which is swallowed, and the result is false.
     */
    public boolean isAboveMinOrderAmount() {
        try {
            return cartDetails.getNetPayableAmount().compareTo(BigDecimal.ZERO) > 0
                    && cartDetails.getNetPayableAmount().doubleValue() > Double.valueOf(PaymentUtils.INSTANCE.getBankDetail(2, basePreference.getPaymentDetail()));
        } catch (NumberFormatException ignored) {
        }
        return false;
    }

    /**
     * True only when a maximum is configured, the amount is strictly below it, and the order is
     * not exempt. For example, 500 against "1000" is true. An unparseable maximum is logged and
     * treated as false.
     */
    public boolean isBelowMaxOrderAmount() {
        try {
            String maxOrderAmount = PaymentUtils.INSTANCE.getBankDetail(3, basePreference.getPaymentDetail());
            return !TextUtils.isEmpty(maxOrderAmount) &&
                    cartDetails.getNetPayableAmount().doubleValue() < Double.parseDouble(maxOrderAmount)
                    && !CheckoutStateHolder.isOrderLimitExempt();
        } catch (NumberFormatException e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("isOrderAmountNotExceedMaxPrice", e.getMessage(), e);
        }
        return false;
    }

    @Override
    public void cleanup() {
        // Reloading the cart restarts the chain of cart, estimate and gateway requests.
        fetchCartDetails();
    }

    /**
     * Non-empty uploaded prescriptions are shown for prime members, and for anyone outside a
     * subscription.
     */
    public boolean hasPrescriptionsToShow() {
        return isPrimeMember() && !uploadedPrescriptionList.isEmpty() || !SubscriptionState.getInstance().getSubscriptionFlag() && !uploadedPrescriptionList.isEmpty();
    }

    public boolean isSubscriptionWithPrescriptions() {
        return SubscriptionState.getInstance().getSubscriptionFlag() && !uploadedPrescriptionList.isEmpty();
    }

    /**
     * Every failure hides loading, resets the cart view and disables proceed. Only a failed
     * estimate shows the cart error, and only a failed gateway lookup posts -1. Other codes stop
     * after the common steps.
     */
    @Override
    public void onEvent(int code, String message) {
        transactionID = code;
        callBack.hideLoading();
        callBack.resetCartView();
        callBack.setProceedEnabled(false);
        switch (transactionID) {
            case 155:
                showCartError(null);
                break;
            case 180003:
                gatewayIdLiveData.setValue(-1);
                break;
        }
    }

    /**
     * Screen contract that the presenter drives for every visible change. It also supplies the
     * context, network status, binding and prime button state that the presenter reads.
     */
    public interface OrderReviewView {
        Context getContext();

        void resetCartView();

        void showCartErrorState(boolean isShowCartError, String errorMessage);

        /**
         * Receives isWithinOrderLimits, isAboveMinOrderAmount and isBelowMaxOrderAmount in that
         * order, so the screen can explain which limit failed.
         */
        void showOrderAmountLimit(boolean isWithinOrderLimits,
                                  boolean isAboveMinOrderAmount, boolean isBelowMaxOrderAmount);

        void setCheckoutVisibility(int visibility);

        void setDiscountSectionVisible(boolean isVisible);

        void setUploadPrescriptionVisible(boolean isVisible);

        void setAppliedDiscountVisible(boolean isVisible);

        void setEmergencyVisible(boolean isVisible);

        void setPrimeMemberLabelVisible(boolean isVisible);

        void setPrimeDiscountVisible(boolean isVisible);

        void setPrimeMemberContent(boolean isVisible);

        void setEmptyCartVisible(boolean isVisible);

        void setProceedEnabled(boolean isCheckoutEnabled);

        void setContinueEnabled(boolean isEnabled);

        void setOutOfStockActionVisibility(int visibility);

        void showPrescriptionList(ArrayList<String> rxids);

        void showDeliverySelectionMessage(String message);

        /**
         * Returns a View visibility constant, which updateCheckoutVisibility compares with
         * View.VISIBLE.
         */
        int getPrimeButtonVisibility();

        void showAlert(String title, String message, String cta);

        void showErrorMessage(String errorMessage);

        void setAdapter(OrderReviewAdapter adapter);

        void showProgress(boolean isShow);

        void hideLoading();

        void finishScreen();

        void navigateToPayment();

        void onDataLoaded();

        void showPastPrescriptionError(String message);

        void showLoading();

        void hideDialog();

        void showPastPrescriptions(GetPastPrescriptionResult result);

        boolean isNetworkAvailable();

        void updateNetworkStatus(boolean isConnectedToInternet);

        void showMethod2Result(MstarSubmitMethod2 method2Response);

        void setCartContentVisible(boolean isVisible);

        void setRefillFlow(boolean isVisible);

        void setSubscriptionPrescriptionsVisible(boolean isVisible);

        void setPrescriptionsVisible(boolean isVisible);

        /**
         * The second argument receives isFromRefillSubscription.
         */
        void bindCartDetails(MStarCartDetails cartDetails, boolean isSubstituteAllow);

        ScrollableDetailsBinding getBinding();

        void showConfiguration(ConfigurationResponse configurationResponse);

        void showSellerDetails(String sellerName, String sellerAddress);

        /**
         * Called with the out-of-stock flag, interCityProducts and the unavailable products from
         * the last estimate.
         */
        void showOutOfStock(boolean isInCart, ArrayList<String> marketplaceProducts, List<StockUnAvailabilityProducts> alternateProducts);
    }
}
