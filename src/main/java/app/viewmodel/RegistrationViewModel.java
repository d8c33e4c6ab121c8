/*
 * A view model drives a sign-up screen: the view supplies form values and the OTP through
 * RegistrationCallback, and three numbered requests (50014 customer details, 50046 resend OTP,
 * 50055 registration) go out through requestApi and come back through handleResult or onEvent. A
 * successful registration stores session and customer ids in preferences, then fetches the
 * customer profile. A successful profile fetch stores the details, logs analytics and calls
 * onRegistrationComplete. A failed or offline request leaves its id in failedTransactionId, and
 * cleanup reissues it. init must run before any method that uses the callback, because most
 * methods, getPreferences among them, dereference it.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerRegistrationResponse;
import com.obretia.netmeds.base.model.request.MStarRegistrationRequest;

import java.util.Map;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.BranchEvents;
import app.analytics.FacebookPixelHelper;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CountdownViewModel;

public class RegistrationViewModel extends CountdownViewModel {
    private RegistrationCallback callback;
    private String phoneNumber;
    /**
     * Id of the last request that failed or could not be sent; it starts at 0, which matches no
     * case in retryFailedRequest, so cleanup reissues nothing until a failure is recorded.
     */
    private int failedTransactionId;
    private boolean isFromTrueCaller;
    private Intent intent;

    /**
     * Starts empty and is replaced only through setRandomKey, including after a successful OTP
     * resend; the current value goes out with both the registration and the resend-OTP requests.
     */
    private String randomKey = "";
    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final AnalyticsTracker googleAnalyticsHelper;
    private final WebEngageHelper webEngageHelper;

    /**
     * The analytics helpers come from the Koin container, so they must be registered there before
     * this view model is created.
     */
    public RegistrationViewModel(@NonNull Application application) {
        super(application);
        this.fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
        this.webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
        this.googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    }

    /**
     * The intent may be null; the name and email getters then return empty strings instead of
     * failing.
     */
    public void init(RegistrationCallback callback, String phoneNumber, Intent intent) {
        this.callback = callback;
        this.phoneNumber = phoneNumber;
        this.intent = intent;
    }

    /**
     * Returns the FIRSTNAME extra only when the intent exists and the extra is non-empty;
     * otherwise it returns "", never null. The two getters below follow the same rule.
     */
    public String getFirstName() {
        return intent != null && !TextUtils.isEmpty(intent.getStringExtra("FIRSTNAME")) ? intent.getStringExtra("FIRSTNAME") : "";
    }

    public String getLastName() {
        return intent != null && !TextUtils.isEmpty(intent.getStringExtra("LASTNAME")) ? intent.getStringExtra("LASTNAME") : "";
    }

    public String getEmail() {
        return intent != null && !TextUtils.isEmpty(intent.getStringExtra("EMAIL")) ? intent.getStringExtra("EMAIL") : "";
    }

    /**
     * Loading is hidden first. Only a "Success" status (case-insensitive) that carries an OTP
     * random key counts as a resend: the screen shows the resend text, clears the OTP inputs and
     * stores the new key for the next registration request. Any other reply shows the server's
     * English reason when there is one, and otherwise shows nothing.
     */
    private void handleResendOtp(String response) {
        callback.hideLoading();
        MStarBasicResponseTemplateModel mStarBasicResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (mStarBasicResponse != null && mStarBasicResponse.getStatus() != null && mStarBasicResponse.getStatus().equalsIgnoreCase("Success")
                && mStarBasicResponse.getResult() != null && mStarBasicResponse.getResult().getMstarOtpDetails() != null &&
                mStarBasicResponse.getResult().getMstarOtpDetails().getRandomKey() != null) {
            callback.showError(getApplication().getResources().getString(StringIds.text_otp_resend));
            callback.clearOtpFields();
            callback.showRegistrationSuccess();
            setRandomKey(mStarBasicResponse.getResult().getMstarOtpDetails().getRandomKey());
        } else if (mStarBasicResponse != null && mStarBasicResponse.getReason() != null &&
                mStarBasicResponse.getReason().getReason_eng() != null) {
            callback.showError(mStarBasicResponse.getReason().getReason_eng());
        }
    }

    /**
     * An empty reply, or any status other than "Success" with customer details, leaves the screen
     * unchanged with no error shown. Only a full success finishes sign-up.
     */
    private void handleCustomerDetails(String response) {
        callback.hideLoading();
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel profileResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (profileResponse != null && "Success".equalsIgnoreCase(profileResponse.getStatus())
                    && profileResponse.getResult() != null && profileResponse.getResult().getCustomerDetails() != null) {
                // The preferred shipping address id is written as both the cart shipping address
                // id and the pincode address id.
                getPreferences().setMorningStarCartShippingAddressId(profileResponse.getResult().getCustomerDetails().getPreferredShippingAddress());
                getPreferences().setMorningStarCartPincodeAddressId(profileResponse.getResult().getCustomerDetails().getPreferredShippingAddress());
                getPreferences().setCustomerDetails(new Gson().toJson(profileResponse.getResult().getCustomerDetails()));
                // The sign-up source label sent to analytics depends on the flag set through
                // setFromTrueCaller.
                webEngageHelper.loginUser(isFromTrueCaller() ? "Social Widget" : "Direct Sign up", true);
                BranchEvents.instance.trackLoginOrRegistration(callback.getContext(), getPreferences(), true);
                FacebookPixelHelper.logRegistration(callback.getContext());
                googleAnalyticsHelper.sendEvent("Login", "Registered Successful", "Sign Up");
                callback.onRegistrationComplete();
            }
        }
    }

    /**
     * Records the failed id for a later cleanup, and re-enables the buttons so the user can
     * trigger that retry.
     */
    private void setFailedTransaction(int code) {
        this.failedTransactionId = code;
        callback.setButtonsEnabled(true);
    }

    /**
     * Maps a request id back to the public step that issues it, so a retry repeats the step
     * (loading state included where the step sets it). Any other id, including the initial 0, does
     * nothing.
     */
    private void retryFailedRequest(int code) {
        switch (code) {
            case 50014:
                fetchCustomerProfile();
                break;
            case 50046:
                resendOtp();
                break;
            case 50055:
                submitRegistration();
                break;
        }
    }

    private void fetchCustomerProfile() {
        requestApi(50014);
    }

    /**
     * Returns "" when the header map is null or empty. A non-empty map without an "authtoken" key
     * yields null.
     */
    private String getAuthToken() {
        Map<String, String> headerMap = getPreferences().getMorningStarHeaderMap();
        return headerMap != null && !headerMap.isEmpty() ? headerMap.get("authtoken") : "";
    }

    /**
     * Preferences are reached through the callback's context, so this fails if init has not been
     * called.
     */
    private NetmedsPreferences getPreferences() {
        return NetmedsPreferences.getInstance(callback.getContext());
    }

    /**
     * Form values and the OTP are read from the callback at send time, so a retry sends whatever
     * the fields hold then. The phone number comes from init, and the key comes from the last
     * stored randomKey.
     */
    private MStarRegistrationRequest buildRegistrationRequest() {
        MStarRegistrationRequest mStarRegistrationRequest = new MStarRegistrationRequest();
        mStarRegistrationRequest.setFirstName(callback.getFirstName());
        mStarRegistrationRequest.setLastName(callback.getLastName());
        mStarRegistrationRequest.setMobileNo(phoneNumber);
        mStarRegistrationRequest.setEmail(callback.getEmail());
        mStarRegistrationRequest.setRandomKey(getRandomKey2());
        mStarRegistrationRequest.setOtp(callback.getOtp());
        return mStarRegistrationRequest;
    }

    /**
     * The status is matched case-sensitively against "success" and "fail". Any other status
     * changes nothing. An empty or unparseable reply marks 50055 as failed, so cleanup resends the
     * registration.
     */
    private void handleRegistrationResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarCustomerRegistrationResponse registrationData = new Gson().fromJson(response, MStarCustomerRegistrationResponse.class);
            if (registrationData != null && registrationData.getStatus() != null) {
                switch (registrationData.getStatus()) {
                    case "success":
                        saveRegistrationResult(registrationData);
                        // The sign-up method recorded comes from CheckoutStateHolder, and defaults
                        // to "password_with_otp" when that is empty.
                        fireBaseAnalyticsHelper.logSignUp(!TextUtils.isEmpty(CheckoutStateHolder.getSigupMethod()) ? CheckoutStateHolder.getSigupMethod() : "password_with_otp");
                        break;
                    case "fail":
                        handleRegistrationFailure(registrationData);
                        break;
                }
            } else {
                callback.hideLoading();
                setFailedTransaction(50055);
            }
        } else {
            callback.hideLoading();
            setFailedTransaction(50055);
        }
    }

    /**
     * Reached only with status "fail". Because "failure".contains("fail") is true, the checks pass
     * for that status. A per-field error map takes priority over the single English reason, and
     * when neither is present nothing is shown.
     */
    private void handleRegistrationFailure(MStarCustomerRegistrationResponse registrationData) {
        callback.hideLoading();
        if (registrationData != null && registrationData.getStatus() != null && "failure".contains(registrationData.getStatus())
                && registrationData.getmStarRegistrationReason() != null && registrationData.getmStarRegistrationReason().getAdditional_info() != null) {
            callback.showFieldErrors(registrationData.getmStarRegistrationReason().getAdditional_info());
        } else if (registrationData != null && registrationData.getStatus() != null && "failure".contains(registrationData.getStatus())
                && registrationData.getmStarRegistrationReason() != null && !TextUtils.isEmpty(registrationData.getmStarRegistrationReason().getReason_eng())) {
            callback.showError(registrationData.getmStarRegistrationReason().getReason_eng());
        }
    }

    /**
     * A missing result still saves an empty session id and a customer id of "0". The user is
     * marked as not a guest before the profile fetch (50014), which completes sign-up in
     * handleCustomerDetails.
     */
    private void saveRegistrationResult(MStarCustomerRegistrationResponse registrationData) {
        String loganIdVal = "";
        long customerId = 0L;
        String id = registrationData.getResult() != null && !TextUtils.isEmpty(registrationData.getResult().getId()) ? registrationData.getResult().getId() : "";
        if (registrationData.getResult() != null) {
            customerId = registrationData.getResult().getCustomerId();
        }
        if (registrationData.getResult() != null && !TextUtils.isEmpty(registrationData.getResult().getLoganSessionId())) {
            loganIdVal = registrationData.getResult().getLoganSessionId();
        }
        getPreferences().setMorningStarSessionId(id, Long.toString(customerId));
        getPreferences().setGuestUser(false);
        getPreferences().setMorningStarCustomerId(Long.toString(customerId));
        getPreferences().setLoganSession(loganIdVal);
        fetchCustomerProfile();
    }

    // 50014: customer details, 50046: resend OTP, 50055: registration
    private void requestApi(int id) {
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(callback.getContext());
        callback.showNetworkState(isNetworkConnected);
        if (isNetworkConnected) {
            switch (id) {
                case 50014:
                    // This object is passed as the receiver, so each reply returns to
                    // handleResult, and each failure to onEvent, with the same id.
                    MStarRequests.getInstance().getCustomerDetails(this, getPreferences().getMorningStarHeaderMap());
                    break;
                case 50046:
                    MStarRequests.getInstance().resendSameOtp(this, getRandomKey2());
                    break;
                case 50055:
                    // The auth token is sent only while preferences still mark the user as a
                    // guest; otherwise an empty string goes in its place.
                    MStarRequests.getInstance().registerCustomer(this, buildRegistrationRequest(),
                            getPreferences().isGuestUser() ? getAuthToken() : "", getPreferences().getMstarGoogleAdvertisingId());
                    break;
            }
        } else {
            callback.hideLoading();
            failedTransactionId = id;
        }
    }

    @Override
    public void handleResult(String response, int id) {
        // Loading is hidden for every reply before dispatch, so the handlers below do not depend
        // on hiding it themselves.
        super.handleResult(response, id);
        callback.hideLoading();
        switch (id) {
            case 50014:
                handleCustomerDetails(response);
                break;

            case 50046:
                handleResendOtp(response);
                break;

            case 50055:
                handleRegistrationResponse(response);
                break;
        }
    }

    // Retries the request that failed last
    @Override
    public void cleanup() {
        // The retry runs before the buttons are disabled. If the retry fails again,
        // setFailedTransaction re-enables them.
        super.cleanup();
        retryFailedRequest(failedTransactionId);
        callback.setButtonsEnabled(false);
    }

    @Override
    public void onEvent(int id, String response) {
        // Request failures for any of the three ids are recorded for retry, and the buttons are
        // re-enabled.
        super.onEvent(id, response);
        callback.hideLoading();
        switch (id) {
            case 50014:
            case 50046:
            case 50055:
                setFailedTransaction(id);
                break;
        }
    }

    public String getPhoneDisplay() {
        // Inserts the phone number into a format string resource to build the displayed number.
        return String.format(callback.getContext().getString(StringIds.text_state_code), phoneNumber);
    }

    public String getRandomKey2() {
        return randomKey;
    }

    public boolean isFromTrueCaller() {
        return isFromTrueCaller;
    }

    public void onBackClicked() {
        callback.onFinish2();
    }

    public void onConfirmPasswordFocused() {
        callback.focusField(RegistrationField.CONFIRM_PASSWORD);
    }

    /**
     * Hides the keyboard, and returns false to report the action as not handled.
     */
    public boolean onKeyboardAction() {
        callback.hideKeyboard();
        return false;
    }

    public void onEmailFocused() {
        callback.focusField(RegistrationField.EMAIL);
    }

    public void onFirstNameFocused() {
        callback.focusField(RegistrationField.F_NAME);
    }

    public void onLastNameFocused() {
        callback.focusField(RegistrationField.L_NAME);
    }

    /**
     * Only opens the terms dialog; registration is sent from onSubmitClicked.
     */
    public void onNextClicked() {
        callback.showTermsDialog();
    }

    public void onPasswordFocused() {
        callback.focusField(RegistrationField.PASSWORD);
    }

    public void onSizeChanged(int h, int oldw) {
        callback.scrollTo(h, oldw);
    }

    /**
     * Validation is left to the view; an invalid form sends nothing and shows nothing from here.
     */
    public void onSubmitClicked() {
        if (callback.isFormValid()) {
            submitRegistration();
        }
    }

    public void setFromTrueCaller(boolean isFromTrueCaller) {
        this.isFromTrueCaller = isFromTrueCaller;
    }

    public void setRandomKey(String randomKey) {
        this.randomKey = randomKey;
    }

    /**
     * Loading is shown before the request; requestApi hides it again when offline.
     */
    public void submitRegistration() {
        callback.showLoading();
        requestApi(50055);
    }

    public void resendOtp() {
        callback.showLoading();
        requestApi(50046);
    }

    public enum RegistrationField {
        EMAIL, PASSWORD, CONFIRM_PASSWORD, F_NAME, L_NAME
    }

    public interface RegistrationCallback {

        Context getContext();

        String getEmail();

        String getFirstName();

        String getLastName();

        String getOtp();

        boolean isFormValid();

        void onFinish2();

        void onRegistrationComplete();

        void showRegistrationSuccess();

        void clearOtpFields();

        void focusField(RegistrationField field);

        void hideKeyboard();

        void hideLoading();

        void scrollTo(int h, int oldw);

        void setButtonsEnabled(boolean enabled);

        void showError(String message);

        void showFieldErrors(Map<String, String> errors);

        void showLoading();

        void showNetworkState(boolean isNetworkConnected);

        void showTermsDialog();
    }
}
