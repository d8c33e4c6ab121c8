/*
 * Runs an OTP screen with two flows chosen by SOCIAL_LOGIN_FLAG. In social login, the OTP and
 * token go to socialLogin, and a successful session triggers a customer-details fetch. Otherwise,
 * the OTP and password go to mstarCompleteChangePassword for a password reset or mobile update.
 * Every request passes through dispatchRequest with one of four request codes, and handleResult
 * routes each response back by the same code. initialize must be called first: it stores the
 * binding, callback and intent, may trigger an immediate OTP resend, and wires the keyboard Done
 * action. Codes recorded after a failure, or while offline, are replayed by cleanup through
 * dispatchRetry.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.caldebex.netmeds.ui.SocialLoginOtpActivity;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarChangePasswordResponse;

import java.util.HashMap;
import java.util.Map;

import app.analytics.BranchEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.CryptoUtils;
import app.analytics.FacebookPixelHelper;
import app.analytics.InputValidators;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.databinding3.LoginBindingBase;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;
import app.res.StringIds;
import com.google.gson.Gson;
import org.koin.java.KoinJavaComponent;

public class SocialLoginOtpViewModel extends CountdownViewModel {
    /**
     * Each of these four codes both selects the request in dispatchRequest and tags its response
     * in handleResult and onEvent.
     */
    private final int GET_LOGIN_DETAIL_API = 50014;
    private final int GET_SOCIAL_VERIFY_OTP_API = 50045;
    private final int GET_SOCIAL_OTP_RESEND_API = 50046;
    private final int GET_VERIFY_SESSION_API = 50127;
    private final WebEngageHelper webEngageHelper;
    private final AnalyticsTracker googleAnalyticsHelper;
    private SocialLoginOtpCallback callback;
    private LoginBindingBase activitySocialLoginOtpBinding;
    private Intent getIntent;
    /**
     * Starts at 0, which matches no case in dispatchRetry, so cleanup retries nothing until a
     * failure is stored.
     */
    private int failedTransactionId;
    private boolean resetFlag = false;

    /**
     * Analytics helpers are resolved from Koin once, at construction.
     */
    public SocialLoginOtpViewModel(Application application) {
        super(application);
        webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
        googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    }

    /**
     * These intent getters return "" when the intent or the extra is missing.
     */
    public String getToken() {
        return (getIntent != null && getIntent.hasExtra("TOKEN")) ?
                getIntent.getStringExtra("TOKEN") : "";
    }

    public String getPhoneNumber() {
        return (getIntent != null && getIntent.hasExtra("PHONE_NUMBER")) ?
                getIntent.getStringExtra("PHONE_NUMBER") : "";
    }

    public String getDomain() {
        return (getIntent != null && getIntent.hasExtra("DOMAIN")) ?
                getIntent.getStringExtra("DOMAIN") : "";
    }

    /**
     * The Activity type is assigned to the SocialLoginOtpCallback field, so it implements that
     * interface. The intent must be non-null here. The callback is stored before executeOtpResend,
     * which uses it.
     */
    public void initialize(LoginBindingBase binding, SocialLoginOtpActivity callback, Intent intent) {
        this.activitySocialLoginOtpBinding = binding;
        this.callback = callback;
        this.getIntent = intent;
        this.resetFlag = intent.getBooleanExtra("RESET_PASSWORD_FLAG", false);
        if (intent.getBooleanExtra("MOBILE_NO_UPDATE_FLAG", false)) {
            executeOtpResend();
        }
        setupEditorActionListener();
    }

    /**
     * Besides recording the code for cleanup, this re-enables the buttons so the user can act
     * again.
     */
    private void storeFailedTransaction(int transactionId) {
        this.failedTransactionId = transactionId;
        callback.setButtonsEnabled(true);
    }

    public boolean isSocialLogin() {
        // The flow is social only when the extra exists and is true; a missing extra selects the
        // password flow.
        return getIntent != null && getIntent.hasExtra("SOCIAL_LOGIN_FLAG")
                && getIntent.getBooleanExtra("SOCIAL_LOGIN_FLAG", false);
    }

    private String getRandomKey() {
        return (getIntent != null && getIntent.hasExtra("RANDOM_KEY")) ?
                getIntent.getStringExtra("RANDOM_KEY") : "";
    }

    public void clearFirstFieldError() {
        activitySocialLoginOtpBinding.e.setError(null);
    }

    private String getOtpText() {
        // Joins the text of r, s, t, u, v and w in that order, with null text counted as empty.
        return new StringBuilder()
                .append(activitySocialLoginOtpBinding.r.getText() != null ? activitySocialLoginOtpBinding.r.getText().toString() : "")
                .append(activitySocialLoginOtpBinding.s.getText() != null ? activitySocialLoginOtpBinding.s.getText().toString() : "")
                .append(activitySocialLoginOtpBinding.t.getText() != null ? activitySocialLoginOtpBinding.t.getText().toString() : "")
                .append(activitySocialLoginOtpBinding.u.getText() != null ? activitySocialLoginOtpBinding.u.getText().toString() : "")
                .append(activitySocialLoginOtpBinding.v.getText() != null ? activitySocialLoginOtpBinding.v.getText().toString() : "")
                .append(activitySocialLoginOtpBinding.w.getText() != null ? activitySocialLoginOtpBinding.w.getText().toString() : "")
                .toString();
    }

    public void clearPasswordError() {
        activitySocialLoginOtpBinding.g.setError(null);
    }

    public boolean handleBackPress() {
        callback.onBackPressAction();
        // Always returns false after the callback handles the back press.
        return false;
    }

    public void notifyProgress(int progress, int max) {
        callback.updateProgress(progress, max);
    }

    private String getPasswordText() {
        return activitySocialLoginOtpBinding.i.getText() != null ? activitySocialLoginOtpBinding.i.getText().toString() : "";
    }

    public void dismissView() {
        callback.navigateBack();
    }

    private void executeOtpResend() {
        callback.showLoader();
        dispatchRequest(GET_SOCIAL_OTP_RESEND_API);
    }

    public void onResendClick() {
        executeOtpResend();
    }

    /**
     * On a non-null status that is neither Success nor fail, nothing happens and the loader stays
     * visible. An empty body or an unparsable status hides the loader and stores
     * GET_VERIFY_SESSION_API so cleanup can resend the session request.
     */
    private void handleSocialVerifyResponse(String ideogram) {
        if (!TextUtils.isEmpty(ideogram)) {
            MStarBasicResponseTemplateModel fromJson =
                    new Gson().fromJson(ideogram, MStarBasicResponseTemplateModel.class);
            if (fromJson != null && fromJson.getStatus() != null) {
                if (fromJson.getStatus().equalsIgnoreCase("Success")) {
                    handleSessionResponse(fromJson);
                } else if (fromJson.getStatus().equalsIgnoreCase("fail")) {
                    handleFailureReason(fromJson);
                }
            } else {
                callback.hideLoader();
                storeFailedTransaction(GET_VERIFY_SESSION_API);
            }
        } else {
            callback.hideLoader();
            storeFailedTransaction(GET_VERIFY_SESSION_API);
        }
    }

    private NetmedsPreferences getPreferences() {
        // Preferences come through the callback's context, so the callback must already be set.
        return NetmedsPreferences.getInstance(callback.getContext());
    }

    private void submitOtpVerification() {
        callback.showLoader();
        dispatchRequest(GET_SOCIAL_VERIFY_OTP_API);
    }

    private void submitSocialOtp() {
        callback.showLoader();
        dispatchRequest(GET_VERIFY_SESSION_API);
    }

    /**
     * Checks run in order and stop at the first failure: the OTP, non-empty text in i,
     * InputValidators.validatePassword, and finally validateMatchingText.
     */
    private boolean validatePassword() {
        boolean fieldText = validateOtp();
        if (fieldText) {
            if (TextUtils.isEmpty(activitySocialLoginOtpBinding.i.getText().toString())) {
                activitySocialLoginOtpBinding.g
                        .setError(callback.getContext().getResources().getString(StringIds.text_password_validate));
                return false;
            } else {
                fieldText = InputValidators.validatePassword(activitySocialLoginOtpBinding.f,
                        activitySocialLoginOtpBinding.e, true,
                        callback.getContext().getString(ResourceIds.error_password_empty),
                        callback.getContext().getResources().getString(ResourceIds.error_password_length));
                if (fieldText) {
                    fieldText = InputValidators.validateMatchingText(activitySocialLoginOtpBinding.i,
                            activitySocialLoginOtpBinding.f, activitySocialLoginOtpBinding.e,
                            callback.getContext().getResources().getString(StringIds.text_password_mismatch));
                }
                if (fieldText) {
                    return true;
                }
            }
        }
        return false;
    }

    private void handleOtpSentResponse(String ideogram) {
        // The loader is hidden first, whatever the outcome. Gson returns null for a null body,
        // which leads to showError("").
        callback.hideLoader();
        MStarBasicResponseTemplateModel fromJson =
                new Gson().fromJson(ideogram, MStarBasicResponseTemplateModel.class);
        if (fromJson != null && fromJson.getStatus() != null &&
                "Success".equalsIgnoreCase(fromJson.getStatus())
                && fromJson.getResult() != null) {
            // Success also requires a non-null result. The success message goes through showError,
            // followed by enableResend.
            callback.onOtpSent();
            callback.showError(callback.getContext().getResources().getString(StringIds.text_successful_otp_sent));
            callback.enableResend();
        } else {
            callback.showError(fromJson != null && fromJson.getReason() != null && !TextUtils.isEmpty(fromJson.getReason().getReason_eng()) ?
                    fromJson.getReason().getReason_eng() : "");
        }
    }

    private void setupEditorActionListener() {
        // Only w gets this listener. Done is consumed and returns true even when validation fails,
        // so the keyboard's default Done handling never runs. The static helpers give the lambda
        // the same checks as onSubmitClick.
        activitySocialLoginOtpBinding.w.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isSocialLogin()) {
                    if (checkOtpValid(SocialLoginOtpViewModel.this)) {
                        runSubmitSocialOtp(SocialLoginOtpViewModel.this);
                    }
                } else {
                    if (checkPasswordValid(SocialLoginOtpViewModel.this)) {
                        runSubmitVerification(SocialLoginOtpViewModel.this);
                    }
                }
                handled = true;
            }
            return handled;
        });
    }

    public void onSubmitClick() {
        if (isSocialLogin()) {
            if (validateOtp()) {
                submitSocialOtp();
            }
        } else {
            // validatePassword already includes the OTP check, so the password flow validates
            // both.
            if (validatePassword()) {
                submitOtpVerification();
            }
        }
    }

    static void runSubmitVerification(SocialLoginOtpViewModel socialLoginOtpViewModel) {
        socialLoginOtpViewModel.submitOtpVerification();
    }

    /**
     * signature and payload are always sent as empty strings.
     */
    private Map<String, String> buildSubmitParams() {
        Map<String, String> params = new HashMap<>();
        params.put("signature", "");
        params.put("payload", "");
        params.put("accessToken", getToken() != null && !TextUtils.isEmpty(getToken()) ? getToken() : "");
        params.put("socialFlag", getDomain() != null && !TextUtils.isEmpty(getDomain()) ? getDomain() : "");
        params.put("source", "app-android");
        params.put("mobileNumber", getPhoneNumber());
        // randomkey is Base64 of the random key, "+" and the OTP text; for example, key "k1" and
        // OTP "123456" encode "k1+123456".
        params.put("randomkey", String.valueOf(CryptoUtils.encodeBase64(String.format("%s%s%s", getRandomKey(), "+", getOtpText()))));
        return params;
    }

    /**
     * When offline, the loader is hidden and the code is kept for cleanup, but the buttons are not
     * re-enabled. When online, unknown codes send nothing.
     */
    private void dispatchRequest(int i) {
        boolean connected = NetworkUtils.isNetworkConnected(callback.getContext());
        callback.setConnected(connected);
        if (connected) {
            switch (i) {
                case GET_LOGIN_DETAIL_API:
                    MStarRequests.getInstance().getCustomerDetails(this,
                            getPreferences().getMorningStarHeaderMap());
                    break;
                case GET_SOCIAL_VERIFY_OTP_API:
                    MStarRequests.getInstance().mstarCompleteChangePassword(this,
                            getPhoneNumber(), getRandomKey(), getOtpText(), getPasswordText());
                    break;
                case GET_SOCIAL_OTP_RESEND_API:
                    MStarRequests.getInstance().resendSameOtp(this, getRandomKey());
                    break;
                case GET_VERIFY_SESSION_API:
                    MStarRequests.getInstance().socialLogin(this, buildSubmitParams(), getPreferences().getMstarGoogleAdvertisingId());
                    break;
            }
        } else {
            callback.hideLoader();
            this.failedTransactionId = i;
        }
    }

    /**
     * Only a Success response with customer details changes state; any other response just leaves
     * the loader hidden.
     */
    private void handleSocialLoginResponse(String ideogram) {
        callback.hideLoader();
        if (!TextUtils.isEmpty(ideogram)) {
            MStarBasicResponseTemplateModel fromJson = new Gson().fromJson(ideogram, MStarBasicResponseTemplateModel.class);
            if (fromJson != null && "Success".equalsIgnoreCase(fromJson.getStatus())
                    && fromJson.getResult() != null && fromJson.getResult().getCustomerDetails() != null) {
                // The same preferred shipping address value is stored as both the shipping id and
                // the pincode id.
                getPreferences().setMorningStarCartShippingAddressId(fromJson.getResult().getCustomerDetails().getPreferredShippingAddress());
                getPreferences().setMorningStarCartPincodeAddressId(fromJson.getResult().getCustomerDetails().getPreferredShippingAddress());
                getPreferences().setCustomerDetails(new Gson().toJson(fromJson.getResult().getCustomerDetails()));
                // Analytics events fire before onLoginSuccess, so they are sent even if the screen
                // closes on success.
                webEngageHelper.loginUser("Social Widget", true);
                BranchEvents.instance.trackLoginOrRegistration(callback.getContext(), getPreferences(), true);
                FacebookPixelHelper.logRegistration(callback.getContext());
                googleAnalyticsHelper.sendEvent("Login", "Registered Successful", "Sign Up");
                callback.onLoginSuccess();
            }
        }
    }

    /**
     * Unlike the other entry points, this does not show the loader; on the session path the loader
     * is still showing from submitSocialOtp.
     */
    private void requestCustomerDetails() {
        dispatchRequest(GET_LOGIN_DETAIL_API);
    }

    private void handleChangePasswordResponse(String ideogram) {
        callback.hideLoader();
        MstarChangePasswordResponse changePasswordResponse =
                new Gson().fromJson(ideogram, MstarChangePasswordResponse.class);
        if (changePasswordResponse != null &&
                "Success".equalsIgnoreCase(changePasswordResponse.getStatus())) {
            // The mobile-update flag is checked before the reset flag. A Success with neither flag
            // set does nothing visible.
            if (getIntent.getBooleanExtra("MOBILE_NO_UPDATE_FLAG", false)) {
                callback.onMobileUpdated();
            } else if (getIntent.getBooleanExtra("RESET_PASSWORD_FLAG", false)) {
                callback.onPasswordReset();
                Toast.makeText(callback.getContext(), callback.getContext().getResources().getString(StringIds.text_password_change_successful), Toast.LENGTH_SHORT).show();
            }
        } else if (changePasswordResponse != null &&
                "fail".equalsIgnoreCase(changePasswordResponse.getStatus()) &&
                changePasswordResponse.getReason() != null) {
            // When the English reason is empty, a generic something-went-wrong string is shown
            // instead.
            callback.showError(!TextUtils.isEmpty(changePasswordResponse.getReason().getReason_eng()) ?
                    changePasswordResponse.getReason().getReason_eng() : callback.getContext().getResources().getString(StringIds.text_something_went_wrong));
        }
    }

    /**
     * Tracking and the error message happen only when the English reason has text; otherwise only
     * the loader is hidden.
     */
    private void handleFailureReason(MStarBasicResponseTemplateModel fromJson) {
        callback.hideLoader();
        if (fromJson.getReason() != null && fromJson.getReason().getReason_eng() != null && !TextUtils.isEmpty(fromJson.getReason().getReason_eng())) {
            webEngageHelper.trackLoginFailed(fromJson.getReason().getReason_eng());
            callback.showError(fromJson.getReason().getReason_eng());
        }
    }

    /**
     * Each code is re-run through the same method that first sent it, so the loader shows again
     * for every path except the customer-details fetch.
     */
    private void dispatchRetry(int i) {
        switch (i) {
            case GET_LOGIN_DETAIL_API:
                requestCustomerDetails();
                break;
            case GET_SOCIAL_VERIFY_OTP_API:
                submitOtpVerification();
                break;
            case GET_SOCIAL_OTP_RESEND_API:
                executeOtpResend();
                break;
            case GET_VERIFY_SESSION_API:
                submitSocialOtp();
                break;
        }
    }

    /**
     * OTP text shorter than 6 characters is rejected; longer text passes.
     */
    private boolean validateOtp() {
        if (TextUtils.isEmpty(getOtpText())) {
            callback.showError(getAppContext().getResources().getString(StringIds.text_enter_otp));
            return false;
        } else if (getOtpText().length() < 6) {
            callback.showError(getAppContext().getResources().getString(StringIds.error_otp_validation));
            return false;
        }
        return true;
    }

    static void runSubmitSocialOtp(SocialLoginOtpViewModel socialLoginOtpViewModel) {
        socialLoginOtpViewModel.submitSocialOtp();
    }

    static boolean checkOtpValid(SocialLoginOtpViewModel socialLoginOtpViewModel) {
        return socialLoginOtpViewModel.validateOtp();
    }

    static boolean checkPasswordValid(SocialLoginOtpViewModel socialLoginOtpViewModel) {
        return socialLoginOtpViewModel.validatePassword();
    }

    /**
     * Stores the session id, the customer id as a string and the logan session id, clears guest
     * mode, then fetches customer details. The loader stays up until handleSocialLoginResponse
     * hides it. A missing session only hides the loader.
     */
    private void handleSessionResponse(MStarBasicResponseTemplateModel fromJson) {
        if (fromJson.getResult() != null && fromJson.getResult().getSession() != null) {
            String sessionId = !TextUtils.isEmpty(fromJson.getResult().getSession().getId()) ?
                    fromJson.getResult().getSession().getId() : "";
            long customerId = fromJson.getResult().getSession().getCustomerId();
            String loganSessionId = !TextUtils.isEmpty(fromJson.getResult().getSession().getLoganSessionId()) ?
                    fromJson.getResult().getSession().getLoganSessionId() : "";

            getPreferences().setMorningStarSessionId(sessionId, Long.toString(customerId));
            getPreferences().setGuestUser(false);
            getPreferences().setMorningStarCustomerId(Long.toString(customerId));
            getPreferences().setLoganSession(loganSessionId);

            requestCustomerDetails();
        } else {
            callback.hideLoader();
        }
    }

    /**
     * Unlike handleResult, this does not call the base class. Resend failures under 50046 are not
     * recorded, so cleanup does not retry them.
     */
    @Override
    public void onEvent(int code, String message) {
        callback.hideLoader();
        if (code == GET_LOGIN_DETAIL_API ||
                code == GET_SOCIAL_VERIFY_OTP_API ||
                code == GET_VERIFY_SESSION_API) {
            storeFailedTransaction(code);
        }
    }

    @Override
    public void handleResult(String ideogram, int pageNo) {
        super.handleResult(ideogram, pageNo);
        // Each response is routed by the code it was sent with; unknown codes are ignored.
        switch (pageNo) {
            case GET_LOGIN_DETAIL_API:
                handleSocialLoginResponse(ideogram);
                break;
            case GET_SOCIAL_VERIFY_OTP_API:
                handleChangePasswordResponse(ideogram);
                break;
            case GET_SOCIAL_OTP_RESEND_API:
                handleOtpSentResponse(ideogram);
                break;
            case GET_VERIFY_SESSION_API:
                handleSocialVerifyResponse(ideogram);
                break;
        }
    }

    /**
     * failedTransactionId is not cleared here, so each call replays the last stored code before
     * the buttons are disabled.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        dispatchRetry(failedTransactionId);
        callback.setButtonsEnabled(false);
    }

    /**
     * Implemented by SocialLoginOtpActivity, as initialize shows. showError carries both error
     * messages and the OTP-sent notice.
     */
    public interface SocialLoginOtpCallback {
        Context getContext();

        void onLoginSuccess();

        void updateProgress(int progress, int max);

        void enableResend();

        void onPasswordReset();

        void setConnected(boolean isConnected);

        void showError(String message);

        void hideLoader();

        void setButtonsEnabled(boolean isSubmitEnabled);

        void onMobileUpdated();

        void navigateBack();

        void showLoader();

        void onOtpSent();

        void onBackPressAction();
    }
}
