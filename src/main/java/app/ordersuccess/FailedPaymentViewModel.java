/*
 * Drives the failed-payment screen: initialize reads the cart id, the stored configuration and the
 * checkout extras, then decides at once whether cash on delivery can be offered. When the amount
 * and checkout state qualify, a COD eligibility request is sent with the preference header map;
 * handleResult parses the result that comes back, while onEvent and every ineligible case report
 * COD as unavailable through the callback. Screen text comes from the stored configuration or app
 * resources. changeToCod and retryPayment need initialize to have run first, since they use the
 * preferences and tracker it stores.
 */
package app.ordersuccess;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.OrderConfirmedPending;
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory;

import kotlin.Unit;

import java.util.Locale;

import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.cart4.CheckoutStateHolder;
import app.mstar.MStarRequests;
import app.payment2.PaymentKeys;
import app.payment2.Strings;
import app.resources2.CountdownViewModel;

public final class FailedPaymentViewModel extends CountdownViewModel {

    /**
     * Implemented by the screen; it receives the COD decision and the navigation requests, and
     * getContext supplies resources for getTransactionFailedText.
     */
    public interface FailedPaymentCallback {
        void onCodAvailable(boolean enabled);
        void onCodSelected();
        void onHome();
        void onRetryPayment();
        Context getContext();
    }

    private FailedPaymentCallback mCallback;
    private boolean mIsPrimeAvailableInCart, mIsFromDiagnostics;
    /**
     * Stays 0 unless the extras carry juspay_order_status; getFailureMessage compares it against
     * 23 and 28.
     */
    private int mJusPayOrderStatus;
    private NetmedsPreferences mBasePreference;
    private AnalyticsTracker googleAnalyticsHelper;
    private ConfigurationResponse mConfigurationResponse;
    /**
     * COD payment option limits parsed from the extras; while null, COD is never eligible.
     */
    private PaymentGatewaySubCategory mCodCategory;
    private double mAmount;
    /**
     * Cart id captured at initialize and written back to preferences before leaving for COD or
     * retry.
     */
    private String mCartId;

    public FailedPaymentViewModel(Application application) {
        super(application);
    }

    /**
     * Reports COD as available only when the response parses, its status equals "Success" ignoring
     * case, and its result has COD enabled; null or empty input reports false. Nothing is reported
     * while no callback is set.
     */
    private void handleCodResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            // Malformed JSON makes Gson throw JsonSyntaxException here instead of reporting false.
            MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (mCallback != null) {
                mCallback.onCodAvailable(responseTemplateModel != null && StringsKt.equals("Success", responseTemplateModel.getStatus(), true) && responseTemplateModel.getResult() != null && responseTemplateModel.getResult().isCodEnable());
            }
        } else {
            if (mCallback != null) {
                mCallback.onCodAvailable(false);
            }
        }
    }

    /**
     * Sends the network check only when the local rules pass; otherwise it reports false right
     * away through handleCodResponse.
     */
    private Unit checkCodAvailability() {
        if (isCodEligible()) {
            fetchCodSettings();
        } else {
            handleCodResponse(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Falls back to an empty OrderConfirmedPending when the stored configuration lacks one, so
     * callers can read its fields without null checks.
     */
    private OrderConfirmedPending getOrderConfirmedPending() {
        OrderConfirmedPending orderConfirmedPending = mConfigurationResponse != null && mConfigurationResponse.getResult() != null && mConfigurationResponse.getResult().getConfigDetails() != null ? mConfigurationResponse.getResult().getConfigDetails().getOrderConfirmedPending() : null;
        if (orderConfirmedPending == null) {
            orderConfirmedPending = new OrderConfirmedPending();
        }
        return orderConfirmedPending;
    }

    private void fetchCodSettings() {
        MStarRequests.getInstance().checkCodEligibility(this, mBasePreference.getMorningStarHeaderMap());
    }

    /**
     * The amount must lie strictly between the category's minimum and maximum: with minimum "100",
     * maximum "5000" and amount 450 the range passes, while a missing maximum makes the upper
     * bound 0, so no positive amount qualifies. Applied NMS cash, super cash, a voucher or a
     * wallet, a false pin code status, or a prime product in the cart also blocks COD. Non-numeric
     * limit strings make parseDouble throw NumberFormatException.
     */
    private boolean isCodEligible() {
        return mAmount > 0 && mCodCategory != null && mAmount > (mCodCategory != null && mCodCategory.getMinimumAmount() != null ? Double.parseDouble(mCodCategory.getMinimumAmount()) : 0)
                && mAmount < (mCodCategory != null && mCodCategory.getMaximumAmount() != null ? Double.parseDouble(mCodCategory.getMaximumAmount()) : 0)
                && !CheckoutStateHolder.isNMSCashApplied()
                && !CheckoutStateHolder.isNMSSuperCashApplied()
                && !CheckoutStateHolder.isVoucherApplied()
                && !CheckoutStateHolder.isWalletApplied()
                && CheckoutStateHolder.isPinCodeStatus()
                && !mIsPrimeAvailableInCart;
    }

    private String getTransactionFailureMessage() {
        String transactionFailure = mConfigurationResponse != null && mConfigurationResponse.getResult() != null && mConfigurationResponse.getResult().getConfigDetails() != null ? mConfigurationResponse.getResult().getConfigDetails().getTransactionFailure() : null;
        if (transactionFailure == null) {
            transactionFailure = "";
        }
        return transactionFailure;
    }

    private String getPendingOrderDescription() {
        String description = getOrderConfirmedPending().getDescription();
        if (description == null) {
            description = "";
        }
        return description;
    }

    /**
     * Every result delivered here is treated as the COD eligibility response, after the superclass
     * has handled it.
     */
    @Override
    public void handleResult(String resultData, int requestCode) {
        super.handleResult(resultData, requestCode);
        handleCodResponse(resultData);
    }

    /**
     * Missing extras keys leave the defaults: amount 0, status 0, no COD category and both flags
     * false, which makes COD ineligible. The callback and preferences are stored before
     * checkCodAvailability because that path uses both.
     */
    public final void initialize(Bundle extras, NetmedsPreferences basePreference, FailedPaymentCallback callback, AnalyticsTracker analyticsTracker) {
        mCallback = callback;
        mBasePreference = basePreference;
        googleAnalyticsHelper = analyticsTracker;
        mCartId = mBasePreference.getCartId();
        mConfigurationResponse = new Gson().fromJson(mBasePreference.getConfiguration(), ConfigurationResponse.class);
        if (extras != null && extras.containsKey("totalAmount")) {
            mAmount = extras.getDouble("totalAmount");
        }

        if (extras != null && extras.containsKey("juspay_order_status")) {
            mJusPayOrderStatus = extras.getInt("juspay_order_status");
        }

        if (extras != null && extras.containsKey("payment_cod_sub_category")) {
            mCodCategory = new Gson().fromJson(extras.getString("payment_cod_sub_category"), PaymentGatewaySubCategory.class);
        }

        if (extras != null && extras.containsKey(PaymentKeys.INSTANCE.getIsPrimeProductAvailableInCart())) {
            mIsPrimeAvailableInCart = extras.getBoolean(PaymentKeys.INSTANCE.getIsPrimeProductAvailableInCart(), false);
        }

        if (extras != null && extras.containsKey("FROM_DIAGNOSTICS")) {
            mIsFromDiagnostics = extras.getBoolean("FROM_DIAGNOSTICS", false);
        }

        checkCodAvailability();
    }

    public final void onHomeRequested() {
        if (mCallback != null) {
            mCallback.onHome();
        }
    }

    /**
     * Restores the cart id captured at initialize, so the preference holds it when the COD flow
     * starts, then logs the navigation event.
     */
    public final void changeToCod() {
        mBasePreference.setCartId(mCartId);
        googleAnalyticsHelper.sendEvent("Navigation", "Change to COD", "Failed Payment Page");
        if (mCallback != null) {
            mCallback.onCodSelected();
        }
    }

    /**
     * Works like changeToCod, but also flags the cart for reload before the callback runs.
     */
    public final void retryPayment() {
        mBasePreference.setCartId(mCartId);
        CheckoutStateHolder.setReloadCart(true);
        googleAnalyticsHelper.sendEvent("Navigation", "Retry Payment", "Failed Payment Page");
        if (mCallback != null) {
            mCallback.onRetryPayment();
        }
    }

    /**
     * Diagnostics flows always get the configured transaction-failure text, whatever the order
     * status; missing text yields an empty string.
     */
    public final String getFailureMessage() {
        // order statuses 23 and 28 show the pending-order description instead of the failure text
        return (!mIsFromDiagnostics && (mJusPayOrderStatus == 23 || mJusPayOrderStatus == 28)) ? getPendingOrderDescription() : getTransactionFailureMessage();
    }

    /**
     * Prints the rupee sign and two decimals, so 450.5 becomes ₹450.50; the default locale decides
     * the decimal separator.
     */
    public final String getFormattedAmount() {
        return String.format(Locale.getDefault(), "\u20B9%.2f", mAmount);
    }

    /**
     * Returns an empty string rather than null when no callback, context or resources are
     * available.
     */
    public final String getTransactionFailedText() {
        Context context;
        Resources resources;
        String value = mCallback != null && (context = mCallback.getContext()) != null && (resources = context.getResources()) != null ? resources.getString(Strings.text_transaction_failed) : null;
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Any error event from the request is treated as COD being unavailable.
     */
    @Override
    public void onEvent(int statusCode, String responseStatus) {
        super.onEvent(statusCode, responseStatus);
        handleCodResponse(null);
    }
}
