/*
 * Routes actions picked in the order list (track, pay, retry, reorder, review, details) either to
 * the view or to a new CashOnDeliveryPresenter, and acts as that presenter's callback. init must
 * run before anything else, because nearly every method uses the listener and preferences it
 * stores. Three transaction ids pick three requests (customer details, subscription cart, payment
 * gateway). handleResult routes each reply back by the same id into LiveData or navigation. When a
 * request fails or is held back, its id is stored in failedTransactionId so cleanup can send it
 * again. Order, checkout and subscription flags live in the shared OrderStateHolder,
 * CheckoutStateHolder and SubscriptionState holders.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.caldebex.netmeds.ui.AllOrdersFragment;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MstarOrders;
import com.obretia.netmeds.base.model.PaymentGatewaySelectionResponse;
import com.obretia.netmeds.base.model.PrimeConfig;
import com.obretia.netmeds.base.model.PrimeOrderBannerConfig;
import com.obretia.netmeds.base.ui.CashOnDeliveryOtpAuthFragment;

import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import app.analytics.AnalyticsTracker;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.resources2.CashOnDeliveryPresenter;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.OrderAction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each CashOnDeliveryPresenter created here gets this object as its callback, so results, progress
 * and errors from order actions come back through the overridden methods below.
 */
public class PrimeOrderPresenter extends CountdownViewModel implements CashOnDeliveryPresenter.Callback {
    /**
     * Has no value until init sets it to false; parseCustomerDetails later posts the server's
     * prime flag.
     */
    private MutableLiveData<Boolean> isPrimeUserLiveData = new MutableLiveData<>();

    /**
     * Last id reported by onEvent or showApiError, or held back by handleTransactionFailure;
     * cleanup sends it again. The initial zero matches no case in handleTransactionFailure, so
     * nothing is sent for it.
     */
    private int failedTransactionId = 0;

    public boolean isPrime = false;

    /**
     * Assigned in init and used without null checks by almost every method, so callbacks that
     * arrive before init would fail.
     */
    private PrimeOrderView listener;
    private NetmedsPreferences basePreference;
    private PrimeConfig primeConfig;
    private String selectedOrderId;
    private MstarOrders selectedOrder;
    private boolean containsProduct = false;

    private MStarCustomerDetails mStarCustomerDetails;

    /**
     * Set by showApiError and setProgressVisible; cleanup uses it to choose between a new
     * CashOnDeliveryPresenter and the local handleTransactionFailure path.
     */
    private boolean isFromHelper = false;
    /**
     * Gets -1 whenever the gateway lookup fails, returns an empty body, returns a non-success
     * status or returns no gateway id.
     */
    public MutableLiveData<Integer> paymentGatewayIdLiveData = new MutableLiveData<>();

    private final WebEngageHelper webEngageHelper;
    private final AnalyticsTracker googleAnalyticsHelper;
    private final Application application;


    /**
     * Both helpers are resolved from Koin's global container, so they must be registered before
     * this view model is built.
     */
    public PrimeOrderPresenter(Application application) {
        super(application);
        webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
        googleAnalyticsHelper =  KoinJavaComponent.get(AnalyticsTracker.class);
        this.application = application;
    }

    /**
     * If the reply has no result or no customer details, neither the cached details nor the
     * LiveData change; setValue means this has to run on the main thread.
     */
    private void parseCustomerDetails(String responseString) {
        Gson gson = new Gson();
        MStarBasicResponseTemplateModel response = gson.fromJson(responseString, MStarBasicResponseTemplateModel.class);
        if (response != null && response.getResult() != null && response.getResult().getCustomerDetails() != null) {
            mStarCustomerDetails = response.getResult().getCustomerDetails();
            isPrimeUserLiveData.setValue(response.getResult().getCustomerDetails().isPrime());
        }
    }


    public interface PrimeOrderView {
        void setBannerVisible(int visibility);
        void onOrderAction(int actionId, OrderAction action);

        void openOrderDetails(MstarOrders order);

        void openWriteReview(MstarOrders order);

        void updateCart(ArrayList<String> interCityProducts);

        void openTrackOrder(String orderId, MstarOrders mstarOrders);

        void resetView();

        void navigateToCart(Map<String, MStarAddedProductsResult> map, String orderId, boolean buyNow, boolean isPrimeReorder, String recomendedProductId);

        void navigateToPayment();

        void showError(String error);

        void setPaymentEnabled(boolean isProceedForPayment);

        void showLoader();

        void dismissLoader();

        void hideLoader();

        void showEmptyOrders();

        void setLoading(boolean flag);

        void finishScreen();

        Context getContext();

        boolean isLoading();

        void openOtpScreen();
    }

    /**
     * Marks the shared order state as a retry that is not pay-now, then starts M1_RETRY on
     * selectedOrderId, which handleOrderAction sets first.
     */
    private void retryPayment() {
        OrderStateHolder.getInstance().setRetry(true);
        OrderStateHolder.getInstance().setPayNow(false);
        new CashOnDeliveryPresenter(this.application)
                .startOrderAction(this, selectedOrderId, OrderAction.M1_RETRY, basePreference);
    }

    /**
     * The M2 reorder path; the reorder is tracked with the "M2" tag before the action starts.
     */
    private void reorder() {
        OrderStateHolder.getInstance().setRetry(false);
        OrderStateHolder.getInstance().setPayNow(false);
        webEngageHelper.trackReorder(selectedOrder, "M2");
        new CashOnDeliveryPresenter(this.application)
                .startOrderAction(this, selectedOrderId, OrderAction.M2_RE_ORDER, basePreference);
    }

    /**
     * Proceeds only when the status equals "Success" in any letter case. It then stores the new
     * cart id, sets the saved cart count to zero, resets the subscription flags and opens payment.
     * Other statuses do nothing beyond the loader hide done in handleResult.
     */
    private void handleCartResponse(String responseString) {
        Gson gson = new Gson();
        MStarBasicResponseTemplateModel response = gson.fromJson(responseString, MStarBasicResponseTemplateModel.class);
        if (null != response && "Success".equalsIgnoreCase(response.getStatus())) {
            SubscriptionState.getInstance().setSubscriptionCartId(response.getResult().getCart_id());
            basePreference.setCartCount(0);
            SubscriptionState.getInstance().setCreateNewFillFlag(true);
            SubscriptionState.getInstance().setPayNowSubscription(false);
            SubscriptionState.getInstance().setSubscriptionEdit(false);
            listener.navigateToPayment();
        }
    }

    // Sends the request for the given transaction id, or remembers it for a later retry
    private void handleTransactionFailure(int transactionId) {
        // Requests go out only while the view reports loading; otherwise the id is kept so cleanup
        // can send it later. Ids other than the three cases below are ignored.
        if (listener.isLoading()) {
            switch(transactionId) {
                case 50014:
                    MStarRequests.getInstance().getCustomerDetails(this, basePreference.getMorningStarHeaderMap());
                    break;
                case 80006:
                    listener.showLoader();
                    MStarRequests.getInstance().createSubscriptionCart(this, basePreference.getMorningStarHeaderMap());
                    break;
                case 180003:
                    // The gateway lookup is keyed by the banner pincode from preferences together
                    // with the "M" value.
                    MStarRequests.getInstance().getPaymentGatewaySelection(this, CommonUtils.buildPincodeParams(listener.getContext(), basePreference.getMorningStarPincodePincodeBanner(), "M"));
                    break;
            }
        }  else {
            this.failedTransactionId = transactionId;
        }
    }

    /**
     * Used by init to fetch customer details through the same gated path.
     */
    private void handleDefaultFailure() {
        handleTransactionFailure(50014);
    }

    /**
     * Falls back to an empty PrimeOrderBannerConfig, so callers never get null. getPrimeConfig4
     * stays null until updatePrimeBanner has run.
     */
    private PrimeOrderBannerConfig getBannerConfig() {
        if (getPrimeConfig4() != null && getPrimeConfig4().getOrderBannerConfig() != null) {
            return getPrimeConfig4().getOrderBannerConfig();
        }
        return new PrimeOrderBannerConfig();
    }

    /**
     * Hides the loader and then posts exactly one value. For example, status "SUCCESS" with a
     * gateway id posts that id, while status "SUCCESS" with a null gateway id posts -1.
     */
    private void handleGatewayResponse(String responseBody) {
        listener.hideLoader();

        if (!TextUtils.isEmpty(responseBody)) {
            Gson gson = new Gson();
            PaymentGatewaySelectionResponse paymentGatewaySelectionResponse = gson.fromJson(responseBody, PaymentGatewaySelectionResponse.class);
            if (paymentGatewaySelectionResponse != null && paymentGatewaySelectionResponse.getStatus() != null &&
                    !TextUtils.isEmpty(paymentGatewaySelectionResponse.getStatus())
                    && paymentGatewaySelectionResponse.getStatus().equalsIgnoreCase("Success") &&
                        paymentGatewaySelectionResponse.getResult() != null) {
                paymentGatewayIdLiveData.setValue(paymentGatewaySelectionResponse.getResult().getGatewayId() != null ?
                        paymentGatewaySelectionResponse.getResult().getGatewayId() : -1);
            } else {
                paymentGatewayIdLiveData.setValue(-1);
            }
        } else {
            paymentGatewayIdLiveData.setValue(-1);
        }
    }

    /**
     * Clears the prescription, pay-and-edit, pay-now and retry flags so state from the previous
     * action is not carried into the next one; handleOrderAction calls this first.
     */
    private void resetPaymentFlags() {
        CheckoutStateHolder.setPrescriptionOrder(false);
        CheckoutStateHolder.setPayAndEditM2Order(false);
        OrderStateHolder.getInstance().setPayNow(false);
        OrderStateHolder.getInstance().setRetry(false);
    }

    /**
     * Runs after subscription-cart creation fails and gives the user back a working payment
     * control.
     */
    private void showPaymentFailure() {
        listener.hideLoader();
        listener.setPaymentEnabled(true);
    }


    /**
     * The M1 reorder path, tracked with the "M1" tag and started as RE_ORDER on selectedOrderId.
     */
    private void reorderOrder() {
        OrderStateHolder.getInstance().setRetry(false);
        OrderStateHolder.getInstance().setPayNow(false);
        webEngageHelper.trackReorder(selectedOrder, "M1");

        new CashOnDeliveryPresenter(this.application)
                .startOrderAction(this, selectedOrderId, OrderAction.RE_ORDER, basePreference);
    }


    /**
     * Disables payment first, then sends failedTransactionId again only while the view is loading.
     * On the local path, setLoading(true) and resetView run before the id goes back through
     * handleTransactionFailure.
     */
    @Override
    public void cleanup() {
        listener.setPaymentEnabled(false);
        if (listener.isLoading()) {
            if (isFromHelper) {
                CashOnDeliveryPresenter presenter = new CashOnDeliveryPresenter(this.application);
                presenter.request(failedTransactionId);
            } else {
                listener.setLoading(true);
                listener.resetView();
                handleTransactionFailure(failedTransactionId);
            }
        }
    }

    @Override
    public void handleResult(String response, int transactionId) {
        // Routes each reply by the same ids used to send the requests; replies with other ids are
        // dropped.
        switch (transactionId) {
            case 50014:
                parseCustomerDetails(response);
                break;
            case 80006:
                listener.hideLoader();
                handleCartResponse(response);
                break;
            case 180003:
                handleGatewayResponse(response);
                break;
        }
    }

    @Override
    public void onEvent(int event, String reason) {
        // The event is stored before the switch so cleanup can resend it. A subscription-cart
        // failure re-enables payment, and a gateway failure posts -1.
        failedTransactionId = event;
        listener.hideLoader();
        switch(event) {
            case 80006:
                showPaymentFailure();
                break;
            case 180003:
                paymentGatewayIdLiveData.setValue(-1);
                break;
        }
    }

    @Override
    public void showError(String error) {
        listener.showError(error);
    }

    @Override
    public void showApiError(int responseCode, String body, boolean isFromHelper) {
        // Only records the id and the source for cleanup; nothing is shown to the user here.
        this.isFromHelper = isFromHelper;
        failedTransactionId = responseCode;
    }

    @Override
    public Context getContext() {
        return listener.getContext();
    }

    @Override
    public void showAddedProductsResult(Map<String, MStarAddedProductsResult> addedProductsMap, List<String> maxLimitBreachedProductsList, boolean isMaxLimitApplicableOnSomeProducts, String message, boolean shouldNavigateToCart, boolean isReorder, String orderId) {

        // Each product over its limit is added to the shared map with an empty value before the
        // cart opens, so the cart can mark it.
        if (!maxLimitBreachedProductsList.isEmpty()) {
            for (String productId : maxLimitBreachedProductsList) {
                OutOfStockCartState.getMaxLimitBreachedProductsMap().put(productId, "");
            }
        }

        listener.navigateToCart(addedProductsMap, message, shouldNavigateToCart, isReorder, orderId);
    }

    @Override
    public void hideProgress() {
        listener.hideLoader();
    }

    @Override
    public void showProgress() {
        listener.showLoader();
    }

    @Override
    public boolean isNetworkConnected() {
        return listener.isLoading();
    }

    @Override
    public void setProgressVisible(boolean isVisible, boolean isFromHelper) {
        // Storing the source lets the next cleanup know which presenter should send the request
        // again.
        this.isFromHelper = isFromHelper;
        listener.setLoading(isVisible);
    }

    @Override
    public void showAddressError() {
        listener.finishScreen();
    }

    @Override
    public void showCompleteOrder(String orderId, String message) {

    }

    @Override
    public void onCodAllowed() {
        listener.dismissLoader();
    }

    @Override
    public void showCancelSuccess(String message) {

    }

    @Override
    public void showCancelFailure(String msg) {

    }

    @Override
    public void showOrderFailure(BigDecimal netPayableAmount, Integer failedCode, String expressCheckout, boolean buyNow) {
    }

    @Override
    public void requestOtp(String orderId, CashOnDeliveryOtpAuthFragment.CodAuthListener listener) {

    }
    /**
     * A null or empty orderId falls back to selectedOrderId. handleOrderAction passes "", so PAY
     * always acts on the selected order. Pay-now is set and retry is cleared before the action
     * starts.
     */
    public void payWithOrderId(String orderId) {
        OrderStateHolder.getInstance().setRetry(false);
        OrderStateHolder.getInstance().setPayNow(true);
        new CashOnDeliveryPresenter(application).startOrderAction(this, TextUtils.isEmpty(orderId) ?
                selectedOrderId : orderId, OrderAction.PAY, basePreference);
    }

    public MutableLiveData<Boolean> getPrimeUserLiveData() {
        return isPrimeUserLiveData;
    }

    public PrimeConfig getPrimeConfig4() {
        return primeConfig;
    }

    @Override
    public void showMaxLimitError() {

    }

    @Override
    public void showInterCityProducts(ArrayList<String> productNames) {
        listener.updateCart(productNames);
    }

    /**
     * The listener and preferences are stored first because handleDefaultFailure and resetView use
     * them. After that the prime flag is set to false, the applied payment option, wallet and
     * voucher flags are cleared, and the order-list listener is registered.
     */
    public void init(NetmedsPreferences basePreference, PrimeOrderView listener) {
        this.listener = listener;
        this.basePreference = basePreference;
        isPrimeUserLiveData.setValue(false);
        handleDefaultFailure();
        CheckoutStateHolder.setPaymentOptionApplied(false);
        CheckoutStateHolder.setRetroWalletApplied(false);
        CheckoutStateHolder.setVoucherApplied(false);
        listener.resetView();
        loadOrders();
    }

    public void loadOrders() {
        // The listener is set through a static setter on AllOrdersFragment, and this anonymous
        // class keeps a reference to the presenter; a refresh only hides the loader.
        AllOrdersFragment.setAllOrderFragmentListener(new AllOrdersFragment.AllOrderFragmentListener() {
            @Override
            public void onOrderAction(int actionId, MstarOrders order, OrderAction orderAction) {
                handleOrderAction(actionId, order, orderAction);
            }

            @Override
            public void onRefresh() {
                listener.hideLoader();
            }
        });
    }
    /**
     * Sets the subscription flag. A positive cart id goes straight to payment. Otherwise a new
     * subscription cart is requested, and its success in handleCartResponse opens payment.
     */
    public void proceedToCheckout()  {
        SubscriptionState.getInstance().setSubscriptionFlag(true);
        if (SubscriptionState.getInstance().getSubscriptionCartId() > 0) {
            listener.navigateToPayment();
            SubscriptionState.getInstance().setCreateNewFillFlag(true);
        } else {
            handleTransactionFailure(80006);
        }
    }

    /**
     * Flags are reset and the order and its id are cached before branching, because the payment
     * and reorder helpers read selectedOrderId. containsProduct is true only for a non-null,
     * non-empty item list. Actions that match no branch open the order details.
     */
    public void handleOrderAction(int actionId, MstarOrders order, OrderAction orderAction) {
        resetPaymentFlags();
        selectedOrder = order;
        setSelectedOrderId(order.getOrderId());
        containsProduct = order.getItemsList() != null && !order.getItemsList().isEmpty();

        if (orderAction == OrderAction.TRACK_ORDER) {
            // A null or empty order id is passed on as "".
            listener.openTrackOrder(!TextUtils.isEmpty(order.getOrderId()) ? order.getOrderId() : "", order);
        } else if (orderAction == OrderAction.PAY) {
            OrderStateHolder.getInstance().setPaynowinitated(true);
            payWithOrderId("");
        }
        else if (OrderAction.M1_RETRY == orderAction) {
            retryPayment();
        }
        else if (OrderAction.RE_ORDER == orderAction) {
            // Inside this branch the label is always "Reorder".
            googleAnalyticsHelper.sendEvent("Navigation 3", OrderAction.RE_ORDER == orderAction ? "Reorder" : "Retry", "My Order");
            // Ids ending in "P" take the same item check as M2_RE_ORDER. For example, such an
            // order with no items opens the OTP screen, while other ids always start the RE_ORDER
            // action.
            if (order.getOrderId().endsWith("P")) {
                handleReorderWithProducts(containsProduct);
            } else {
                reorderOrder();
            }
        } else if (orderAction == OrderAction.M2_RE_ORDER) {
            handleReorderWithProducts(containsProduct);
        }
        else if (orderAction == OrderAction.ORDER_NOW || orderAction == OrderAction.VIEW_MORE) {
            listener.onOrderAction(actionId, orderAction);
        }
        else if (orderAction == OrderAction.WRITE_REVIEW) {
            listener.openWriteReview(order);
        }
        else {
            listener.openOrderDetails(order);
        }
    }

    /**
     * Orders with items are reordered through M2_RE_ORDER; orders without items open the OTP
     * screen.
     */
    private void handleReorderWithProducts(boolean containsProduct) {
        if (containsProduct) {
            reorder();
        } else {
            listener.openOtpScreen();
        }
    }

    public void refreshOrders() {
        listener.showEmptyOrders();
    }

    /**
     * Parses the saved configuration again on every call and falls back to an empty PrimeConfig if
     * any level is missing. The banner shows only when isUserPrime is true and
     * CommonUtils.isPrimeActive returns true for the cached details, or for empty details when
     * none were fetched.
     */
    public void updatePrimeBanner(Boolean isUserPrime) {
        ConfigurationResponse configurationResponse = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
        setPrimeConfig(configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                ? configurationResponse.getResult().getConfigDetails().getPrimeConfig() : new PrimeConfig());
        isPrime = isUserPrime;
        listener.setBannerVisible(isPrime ? CommonUtils.isPrimeActive(mStarCustomerDetails != null ? mStarCustomerDetails : new MStarCustomerDetails()) ? View.VISIBLE : View.GONE : View.GONE);
    }

    /**
     * Shows the loader, then asks for the gateway; if the view is not loading, the request is held
     * for cleanup instead.
     */
    public void handleGatewayFailure() {
        listener.showLoader();
        handleTransactionFailure(180003);
    }

    /**
     * Returns "" when the configured text is null or empty; getBannerHeader below works the same
     * way for the header.
     */
    public String getBannerDescription() {
        return getBannerConfig() != null && !TextUtils.isEmpty(getBannerConfig().getDescriptionText()) ?
                getBannerConfig().getDescriptionText() : "";
    }

    public String getBannerHeader() {
        return getBannerConfig() != null && !TextUtils.isEmpty(getBannerConfig().getHeaderText()) ?
                getBannerConfig().getHeaderText() : "";
    }

    public void setPrimeConfig(PrimeConfig primeConfig) {
        this.primeConfig = primeConfig;
    }

    public void setSelectedOrderId(String selectedOrderId) {
        this.selectedOrderId = selectedOrderId;
    }
}
