/*
 * Turns a JPG transaction status response and the stored configuration into display text, each
 * getter with its own fallbacks. initialize parses the response from the extras and keeps the
 * callback, the cart id and the configuration. getFailureReason prefers the response's reason
 * description over the configured failure text, and getFailureMessage prefers its English reason
 * over the localized transaction-failed string. retryPayment writes the saved cart id back, flags
 * the cart for reload and hands off to the callback; notifyBack only forwards.
 */
package app.ordersuccess;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;

import java.util.Locale;

import payment2.JpgTransactionStatusResponse;
import payment2.JpgTransactionStatusResult;

import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.cart4.CheckoutStateHolder;
import app.payment2.Strings;
import app.resources2.CountdownViewModel;

public final class JpgStatusViewModel extends CountdownViewModel {

    public interface JpgStatusCallback {
        void onRetryRequested();
        void onBackRequested();
        Context getContext();
    }

    private final AnalyticsTracker googleAnalyticsHelper;
    private ConfigurationResponse mConfigurationResponse;
    private JpgTransactionStatusResponse mJpgTransactionStatusResponse;
    private JpgStatusCallback mCallback;
    private final NetmedsPreferences basePreference;
    private String mCartId;

    public JpgStatusViewModel(Application application, AnalyticsTracker googleAnalyticsHelper, NetmedsPreferences basePreference) {
        super(application);
        this.googleAnalyticsHelper = googleAnalyticsHelper;
        this.basePreference = basePreference;
    }

    /**
     * Returns the response's reason description, or an empty string when the response or the field
     * is null; getFailureReason relies on that empty string to switch to the configured text.
     */
    private String getTransactionId() {
        String reasonDesc;
        return (mJpgTransactionStatusResponse != null && (reasonDesc = mJpgTransactionStatusResponse.getReasonDesc()) != null) ? reasonDesc : "";
    }

    private String getTransactionStatus() {
        String reasonEng;
        return (mJpgTransactionStatusResponse != null && (reasonEng = mJpgTransactionStatusResponse.getReasonEng()) != null) ? reasonEng : "";
    }

    private String getConfigTransactionFailure() {
        String transactionFailure = mConfigurationResponse != null && mConfigurationResponse.getResult() != null && mConfigurationResponse.getResult().getConfigDetails() != null ? mConfigurationResponse.getResult().getConfigDetails().getTransactionFailure() : null;
        if (transactionFailure == null) {
            transactionFailure = "";
        }
        return transactionFailure;
    }

    /**
     * A missing extras key leaves the response null, so every getter falls back: amount ₹0.00, the
     * configured failure text and the resource string. Malformed JSON makes Gson throw.
     */
    public final void initialize(Bundle extras, JpgStatusCallback callback) {
        if (extras != null && extras.containsKey("JPG_TRANSACTION_STATUS_RESPONSE")) {
            mJpgTransactionStatusResponse = new Gson().fromJson(extras.getString("JPG_TRANSACTION_STATUS_RESPONSE"), JpgTransactionStatusResponse.class);
        }
        mCallback = callback;
        mCartId = basePreference.getCartId();
        mConfigurationResponse = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
    }

    public final void notifyBack() {
        if (mCallback != null) {
            mCallback.onBackRequested();
        }
    }

    /**
     * Restores the cart id captured in initialize and sets the reload flag before the callback is
     * told, then logs the retry event.
     */
    public final void retryPayment() {
        basePreference.setCartId(mCartId);
        CheckoutStateHolder.setReloadCart(true);
        googleAnalyticsHelper.sendEvent("Navigation", "Retry Payment", "Failed Payment Page");
        if (mCallback != null) {
            mCallback.onRetryRequested();
        }
    }

    /**
     * Uses the result amount, or 0 when the response, result or amount is null; an amount of
     * 1299.5 formats as ₹1299.50 under a locale with a dot separator.
     */
    public final String getFormattedAmount() {
        Locale locale = Locale.getDefault();
        Object[] args = new Object[1];
        JpgTransactionStatusResult result;
        Number amount;
        if (mJpgTransactionStatusResponse == null
                || (result = mJpgTransactionStatusResponse.getResult()) == null
                || (amount = result.getAmount()) == null) {
            amount = 0d;
        }
        args[0] = amount;
        return String.format(locale, "\u20B9%.2f", args);
    }

    public final String getFailureReason() {
        String transactionId = getTransactionId();
        return transactionId.length() == 0 ? getConfigTransactionFailure() : transactionId;
    }

    /**
     * Falls back to the localized text when the English reason is empty, and to an empty string
     * when no callback or context can supply resources.
     */
    public final String getFailureMessage() {
        String transactionStatus = getTransactionStatus();

        if (transactionStatus.length() == 0) {
            Context context;
            Resources resources;
            transactionStatus = mCallback != null && (context = mCallback.getContext()) != null && (resources = context.getResources()) != null ? resources.getString(Strings.text_transaction_failed) : null;

            if (transactionStatus == null) {
                transactionStatus = "";
            }
        }
        return transactionStatus;
    }
}
