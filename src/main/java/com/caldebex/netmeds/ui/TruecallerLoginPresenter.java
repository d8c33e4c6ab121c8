/*
 * Drives a Truecaller sign-in screen as a view-model. It passes user actions to a view interface,
 * sends MStar network requests keyed by numeric transaction ids, and routes each response back by
 * the same id. A received Truecaller profile starts a social login (50127). For an existing user,
 * the session ids are saved to preferences and customer details are fetched (50014), ending in
 * onTruecallerSignedIn. An unknown user instead triggers a status lookup (50054) that can open the
 * OTP screen. attachView must run first, because most paths dereference the stored view and read
 * preferences through its context.
 */
package com.caldebex.netmeds.ui;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarBasicResponseFailureReasonTemplateModel;
import com.obretia.netmeds.base.model.MstarOtpDetails;
import com.truecaller.android.sdk.TrueProfile;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

import app.ui.adapter.OnBoardingAdapter;

import app.resources2.CountdownViewModel;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.BranchEvents;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;

import app.mstar.MStarRequests;

import app.config.AppConfig;

import app.cart4.CheckoutStateHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TruecallerLoginPresenter extends CountdownViewModel {

    /**
     * Last transaction id that failed or could not be sent offline; it is written by
     * markFailedTransaction and performRequest.
     */
    private int failedTransactionId;

    /**
     * Screen-side contract the presenter drives; it also supplies the Context used for network
     * checks and preferences.
     */
    public interface TruecallerLoginView {
        Context getContext();
        void setInputEnabled(boolean isEnabled);
        void setNetworkAvailable(boolean isNetworkAvailable);
        void setRetryVisible(boolean isVisible);
        void showProgress();
        void hideProgress();
        void showOnboardingScreen();
        void openOtpScreen(String randomkey);
        void showMessage(String message);
        void onTruecallerSignedIn();
        void showOnBoardingContent(OnBoardingAdapter adapter);
    }

    private AnalyticsLogger fireBaseAnalyticsHelper;
    private AnalyticsTracker googleAnalyticsHelper;
    private WebEngageHelper webEngageHelper;
   /**
    * Set only by attachView and never cleared; only onEvent guards against it being null.
    */
   private TruecallerLoginView callback;
    /**
     * Profile from the Truecaller SDK; buildLoginParams reads it without a null check, so it must
     * be set before a social login is sent.
     */
    private TrueProfile trueProfile;

    public TrueProfile getTrueProfile() {
        return trueProfile;
    }

    public TruecallerLoginPresenter(Application application) {
        super(application);
    }

    /**
     * Stores the view and analytics helpers, then immediately builds onboarding content, which
     * already needs the view's context for preferences.
     */
    public void attachView(
            TruecallerLoginView truecallerLoginView, AnalyticsLogger fireBaseAnalyticsHelper,
            WebEngageHelper webEngageHelper,
            AnalyticsTracker googleAnalyticsHelper) {
        this.callback = truecallerLoginView;
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper;
        this.webEngageHelper = webEngageHelper;
        this.googleAnalyticsHelper = googleAnalyticsHelper;
        loadOnBoardingConfig();
    }

    public void onGetStartedClicked() {
        googleAnalyticsHelper.sendEvent("Login",
                "Get Started Clicked", "Onboarding Screen");
        // Input is disabled only when connected; offline, the view just learns the network state
        // and nothing else changes.
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(callback.getContext());
        callback.setNetworkAvailable(isNetworkConnected);
        if (isNetworkConnected) {
            callback.setInputEnabled(false);
            callback.showOnboardingScreen();
        }
    }

    /**
     * The profile is stored before the request because buildLoginParams and getTrimmedPhoneNumber
     * read this field later.
     */
    public void onTruecallerProfileReceived(TrueProfile trueProfile) {
        this.trueProfile = trueProfile;
        requestSocialLogin();
    }

    private void requestOtp() {
        performRequest(50054);
    }

    private void requestSocialLogin() {
        callback.showProgress();
        performRequest(50127);
    }

    /**
     * Returns Unit.INSTANCE after sending the customer-details request.
     */
    private Unit requestLogin() {
        performRequest(50014);
        return Unit.INSTANCE;
    }

    @Override
    public void cleanup() {
        // Resets the view to the onboarding screen with retry hidden after the superclass cleanup.
        super.cleanup();
        callback.showOnboardingScreen();
        callback.setRetryVisible(false);
    }

    @Override
    public void onEvent(int transactionId, String data) {
        if (callback != null) {
            callback.hideProgress();
        }
        if (callback != null) {
            callback.setInputEnabled(true);
        }
        if (transactionId == 50014 ||
                transactionId == 50054 ||
                transactionId == 50127) {
            markFailedTransaction(transactionId);
        }
    }

    private void markFailedTransaction(int transactionId) {
        failedTransactionId = transactionId;
        callback.setRetryVisible(true);
    }

    // 50014: customer details, 50054: user status lookup, 50127: Truecaller social login
    private void performRequest(int transactionId) {
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(callback.getContext());
        callback.setNetworkAvailable(isNetworkConnected);
        if (isNetworkConnected) {
            switch (transactionId) {
                case 50014:
                    MStarRequests.getInstance().getCustomerDetails(this,
                            getAppPreferences().getMorningStarHeaderMap());
                    break;
                case 50054:
                    // Sends the profile number with its first three characters removed.
                    MStarRequests.getInstance().fetchUserStatus(this, getTrimmedPhoneNumber());
                    break;
                case 50127:
                    // Sends the parameter map built from the Truecaller profile plus the stored
                    // advertising id.
                    MStarRequests.getInstance().socialLogin(this, buildLoginParams(),
                            getAppPreferences().getMstarGoogleAdvertisingId());
                    break;
            }
        } else {
            callback.hideProgress();
            callback.setInputEnabled(true);
            failedTransactionId = transactionId;
        }
    }

    /**
     * A result code of EXISTS saves session data and chains into the customer-details request.
     * USERNOTEXISTS chains into the status lookup. Any other non-empty code leaves the view as it
     * is. A missing result or code only hides progress.
     */
    private void handleExistingUserResponse(MStarBasicResponseTemplateModel apiResponse) {
        if (apiResponse.getResult() != null
                && !TextUtils.isEmpty(apiResponse.getResult().getCode())) {
            String code = apiResponse.getResult().getCode();
            if (code.equals("EXISTS")) {
                // Defaults are kept when the session or its fields are absent, so an empty session
                // id or a customer id of 0 is still written to preferences.
                String sessionId = "";
                Long customerId = 0L;
                String loganSessionId = "";

                if (apiResponse.getResult() != null && apiResponse.getResult().getSession() != null &&
                        !TextUtils.isEmpty(apiResponse.getResult().getSession().getId())) {
                    sessionId = apiResponse.getResult().getSession().getId();
                }

                if (apiResponse.getResult() != null && apiResponse.getResult().getSession() != null) {
                    customerId = apiResponse.getResult().getSession().getCustomerId();
                }

                if (apiResponse.getResult() != null && apiResponse.getResult().getSession() != null &&
                        !TextUtils.isEmpty(apiResponse.getResult().getSession().getLoganSessionId())) {
                    loganSessionId = apiResponse.getResult().getSession().getLoganSessionId();
                }

                // The customer id goes both into the session entry and into its own entry as a
                // decimal string, for example 0L becomes "0".
                getAppPreferences().setMorningStarSessionId(sessionId, Long.toString(customerId));
                getAppPreferences().setGuestUser(false);
                getAppPreferences().setMorningStarCustomerId(Long.toString(customerId));
                getAppPreferences().setLoganSession(loganSessionId);

                // Progress is not hidden here; handleTruecallerLoginSuccess hides it when the
                // customer-details response arrives.
                requestLogin();
            } else if (code.equals("USERNOTEXISTS")) {
                requestOtp();
            }
        } else {
            callback.hideProgress();
        }
    }

    private void handleFailedResponse(MStarBasicResponseTemplateModel apiResponse) {
        callback.hideProgress();
        // Tracking and the message only happen for a non-empty English reason; otherwise the
        // failure is silent apart from hiding progress.
        if (apiResponse.getReason() != null && apiResponse.getReason().getReason_eng() != null &&
                !TextUtils.isEmpty(apiResponse.getReason().getReason_eng())) {
            webEngageHelper.trackLoginFailed(apiResponse.getReason().getReason_eng());
            callback.showMessage(apiResponse.getReason().getReason_eng());
        }
    }

    private void loadOnBoardingConfig() {
        // Parses the cached configuration JSON. If the stored value is null or empty, Gson returns
        // null and no onboarding content is shown.
        ConfigurationResponse configResponse = new Gson().fromJson(
                getAppPreferences().getConfiguration(), ConfigurationResponse.class);

        if (configResponse != null && configResponse.getResult() != null &&
                configResponse.getResult().getConfigDetails() != null) {
            OnBoardingAdapter adapter = new OnBoardingAdapter(
                    configResponse.getResult().getConfigDetails().getOnBoarding(),
                    null, false, IndexHandler.INSTANCE);
            callback.showOnBoardingContent(adapter);
        }
    }

    private void handleSocialLoginResponse(String data) {
        // The login is logged to analytics before the response is checked, so it is recorded even
        // for empty or failed responses.
        fireBaseAnalyticsHelper.logLogin("Truecaller");
        if (!TextUtils.isEmpty(data)) {
            MStarBasicResponseTemplateModel apiResponse = new Gson().fromJson(data,
                    MStarBasicResponseTemplateModel.class);
            if (apiResponse != null && apiResponse.getStatus() != null) {
                // The status is compared ignoring case; a status other than success or fail is
                // ignored without hiding progress.
                if (StringsKt.equals(apiResponse.getStatus(), "Success", true)) {
                    handleExistingUserResponse(apiResponse);
                } else if (StringsKt.equals(apiResponse.getStatus(), "fail", true)) {
                    handleFailedResponse(apiResponse);
                }
            } else {
                callback.hideProgress();
                markFailedTransaction(50127);
            }
        } else {
            callback.hideProgress();
            markFailedTransaction(50127);
        }
    }

    /**
     * Handles the user-status lookup. Only a fail status is acted on: its reason may open the OTP
     * screen, and the signup method is recorded as Truecaller. An empty body marks 50054 for
     * retry.
     */
    private void handleOtpResponse(String data) {
        callback.hideProgress();
        if (!TextUtils.isEmpty(data)) {
            MStarBasicResponseTemplateModel apiResponse = new Gson().fromJson(data,
                    MStarBasicResponseTemplateModel.class);
            if (apiResponse != null && apiResponse.getStatus() != null &&
                    StringsKt.equals("fail", apiResponse.getStatus(), true)) {
                handleTruecallerReason(apiResponse);
                CheckoutStateHolder.setSigupMethod("Truecaller");
            }
        } else {
            markFailedTransaction(50054);
        }
    }

    /**
     * Signature and payload fall back to empty strings when blank. The social flag comes from app
     * config, and the remaining fields are always sent empty.
     */
    private Map<String, String> buildLoginParams() {
        Map<String, String> params = new HashMap<>();
        params.put("signature",
                !TextUtils.isEmpty(trueProfile.signature) ? trueProfile.signature : "");
        params.put("payload",
                !TextUtils.isEmpty(trueProfile.payload) ? trueProfile.payload : "");
        params.put("accessToken", "");
        params.put("socialFlag",
                AppConfig.getInstance().getProperty("TrueCallerFlag"));
        params.put("source", "app-android");
        params.put("mobileNumber", "");
        params.put("randomkey", "");
        return params;
    }

    private NetmedsPreferences getAppPreferences() {
        // Goes through callback, so it throws if attachView has not run.
        return NetmedsPreferences.getInstance(callback.getContext());
    }

    // Drops the first three characters of the Truecaller number (dial code prefix).
    private String getTrimmedPhoneNumber() {
        String phoneNumber = "";
        if (trueProfile != null && !TextUtils.isEmpty(trueProfile.phoneNumber)) {
            phoneNumber = trueProfile.phoneNumber.substring(3);
        }
        return phoneNumber;
    }

    /**
     * A NOT_FOUND reason code, compared ignoring case, with a non-empty random key opens the OTP
     * screen. NOT_FOUND without a key does nothing. Any other code shows the English reason, or an
     * empty string if it is blank.
     */
    private void handleTruecallerReason(MStarBasicResponseTemplateModel apiResponse) {
        if (apiResponse.getReason() != null) {
            MstarBasicResponseFailureReasonTemplateModel reason = apiResponse.getReason();
            if (!TextUtils.isEmpty(reason.getReason_code()) &&
                    StringsKt.equals(reason.getReason_code(), "NOT_FOUND", true)) {
                if (apiResponse.getResult() != null && apiResponse.getResult().getMstarOtpDetails() != null) {
                    MstarOtpDetails mstarOtpDetails = apiResponse.getResult().getMstarOtpDetails();
                    if (!TextUtils.isEmpty(mstarOtpDetails.getRandomKey())) {
                        googleAnalyticsHelper.sendEvent(
                                "Login",
                                "Truecaller Sign Up", "Truecaller");
                        callback.openOtpScreen(mstarOtpDetails.getRandomKey());
                    }
                }
            } else {
                callback.showMessage(!TextUtils.isEmpty(reason.getReason_eng()) ?
                        reason.getReason_eng() : "");
            }
        }
    }

    /**
     * Completes sign-in only for a success status with customer details. It stores the preferred
     * shipping address and the details as JSON, then fires tracking events before notifying the
     * view.
     */
    private void handleTruecallerLoginSuccess(String data) {
        callback.hideProgress();
        if (!TextUtils.isEmpty(data)) {
            MStarBasicResponseTemplateModel apiResponse = new Gson().fromJson(data,
                    MStarBasicResponseTemplateModel.class);
            if (apiResponse != null && StringsKt.equals(
                    "Success", apiResponse.getStatus(), true) &&
                    apiResponse.getResult() != null &&
                    apiResponse.getResult().getCustomerDetails() != null) {
                getAppPreferences().setMorningStarCartShippingAddressId(
                        apiResponse.getResult().getCustomerDetails().getPreferredShippingAddress());
                getAppPreferences().setCustomerDetails(
                        new Gson().toJson(apiResponse.getResult().getCustomerDetails()));
                webEngageHelper.loginUser("Social Widget", false);
                BranchEvents.instance.trackLoginOrRegistration(
                        callback.getContext(), getAppPreferences(), false);
                googleAnalyticsHelper.sendEvent(
                        "Login",
                        "Truecaller Login", "Truecaller");
                callback.onTruecallerSignedIn();
            }
        }
    }

    @Override
    public void handleResult(String data, int transactionId) {
        // Input is re-enabled for every result, before the response is inspected.
        callback.setInputEnabled(true);
        switch (transactionId) {
            case 50014:
                handleTruecallerLoginSuccess(data);
                break;
            case 50054:
                handleOtpResponse(data);
                break;
            case 50127:
                handleSocialLoginResponse(data);
                break;
        }
    }
    /**
     * No-op single-argument function handed to OnBoardingAdapter as its index callback.
     */
    public static final class IndexHandler extends Lambda implements Function1 {
        public static final IndexHandler INSTANCE = new IndexHandler();
        public final void onIndex(int index) {
        }

        @Override
        public Object invoke(Object index) {
            // Unboxes the argument as a Number; a non-numeric argument would throw
            // ClassCastException.
            this.onIndex(((Number)index).intValue());
            return Unit.INSTANCE;
        }

        IndexHandler() {
            // Declares an arity of 1 to the Kotlin Lambda base class.
            super(1);
        }
    }
}
