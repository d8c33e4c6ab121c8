/*
 * Drives an OTP sign-in screen: it verifies the typed code, then chains requests that load the
 * customer and their addresses into preferences. verifyOtp leads to handleVerifyOtpResponse, which
 * saves the session and calls fetchUserDetails. handleSignInResponse then stores customer details
 * and calls fetchCustomerDetails, and handleAddressResponse fills address preferences and calls
 * showOtpInput. Failed or offline steps store their transaction id, and cleanup replays it through
 * retryFailedRequest. init must run first, since it supplies the binding, listener, phone number
 * and intent that nearly every method reads.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.util.Map;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.BranchEvents;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.commerce.dto.AddressModel;
import app.databinding3.OtpLoginBinding;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CountdownViewModel;

public class SignInWithOtpViewModel extends CountdownViewModel {

    private AnalyticsLogger fireBaseAnalyticsHelper;
    private WebEngageHelper webEngageHelper;
    private AnalyticsTracker googleAnalyticsHelper;

    private SignInWithOtpView signInWithOtpListener;
    private OtpLoginBinding otpBinding;
    private String phoneNumber;
    /**
     * Source of the "RANDOM_KEY" extra sent with both the verify and the resend requests.
     */
    private Intent getIntent;
    /**
     * Last id to retry; retryFailedRequest replays only 50033, 50046 and 50014.
     */
    private int failedTransactionId;

    public interface SignInWithOtpView {

        void showErrorMessage(String message);

        void showInfoMessage(String message);

        void showLoader();

        void showProgress();

        void hideProgress();

        void resetTimer();

        void updateTimer(int min, int sec);

        void showResendSuccess();

        String getOtpText();

        void showOtpScreen();
        void showOtpInput();

        void clearOtpInput();

        boolean isOtpFilled();

        void dismissKeyboard();

        Context getContext();
    }

    /**
     * This constructor is used to fetch the objects of the analytics helpers
     * @param application Object of calling Application class
     */
    public SignInWithOtpViewModel(Application application) {
        super(application);
        fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
        webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
        googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    }

    /**
     * This method is used to initiate the injected param elements
     * @param otpBinding binding of the OTP screen
     * @param signInWithOtpListener Object of self interface
     * @param phoneNumber phone number passed to verify the OTP
     * @param getIntent Intent Object used to hold the data
     */
    public void init(OtpLoginBinding otpBinding, SignInWithOtpView signInWithOtpListener, String phoneNumber, Intent getIntent) {
        this.otpBinding = otpBinding;
        this.signInWithOtpListener = signInWithOtpListener;
        this.phoneNumber = phoneNumber;
        this.getIntent = getIntent;

        // The listener is attached only after the binding and the screen listener are stored,
        // because the lambda uses both.
        setOtpEditorActionListener();
    }

    /**
     * This method is used to get the phone number configured in the page
     * @return String phone number
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void showCountdown(int mins, int secs) {
        // Only forwards the remaining minutes and seconds to the screen's timer.
        signInWithOtpListener.updateTimer(mins, secs);
    }

    public void resendOtp() {
        // Only clears the entered digits. requestOtpCall is what sends a resend request.
        signInWithOtpListener.clearOtpInput();
    }

    public void showKeyboard() {
        // Only asks the screen to reset its timer; no keyboard call is made here.
        signInWithOtpListener.resetTimer();
    }

    public void onOtpTimeout() {
        // Only shows the screen's progress state.
        signInWithOtpListener.showProgress();
    }

    public void submitIfComplete() {
        // Verifies only when all digits are filled, so partial input sends nothing.
        if (signInWithOtpListener.isOtpFilled()) {
            verifyOtp();
        }
    }

    /**
     * This method is used to resend OTP
     */
    public void requestOtpCall() {
        // Connectivity decides the layout: setResendVisible shows the OTP content when online and
        // the network error view when offline. When offline, 50046 is stored for cleanup.
        boolean isNetworkAvailable = NetworkUtils.isNetworkConnected(getApplication());
        setResendVisible(isNetworkAvailable);
        if (isNetworkAvailable) {
            signInWithOtpListener.showLoader();
            MStarRequests.getInstance().resendSameOtp(this, getIntent.getStringExtra("RANDOM_KEY"));
        } else
            failedTransactionId = 50046;
    }

    @Override
    public void cleanup() {
        // After the base cleanup, replays the stored request, then shows the OTP content again and
        // hides the API error view.
        super.cleanup();
        retryFailedRequest(failedTransactionId);
        setProgressVisible(false);
    }

    /**
     * This method is used to handle the api response and route the handling resource for the api
     *
     * @param response - string response value from api
     * @param transactionId - request transaction id of the api
     */
    @Override
    public void handleResult(String response, int transactionId) {
        super.handleResult(response, transactionId);
        // Each id is one step of the chain: 50033 verify, 50014 user details, 50010 addresses and
        // 50046 resend.
        switch (transactionId) {
            case 50033:
                handleVerifyOtpResponse(response);
                break;

             case 50014:
                handleSignInResponse(response);
                break;

            case 50010:
                handleAddressResponse(response);
                break;

            case 50046:
                handleResendOtpResponse(response);
                break;
            default:
        }
    }

    /**
     * This method is used to handle the api error response and route the error handling resource for the api
     *
     * @param transactionId - request transaction id of the api error
     * @param response - string error value from api
     */
    @Override
    public void onEvent(int transactionId, String response) {
        // Progress is hidden for every error before it is routed.
        signInWithOtpListener.hideProgress();
        switch (transactionId) {
            case 50010:
                // A failed address load returns the screen to OTP input instead of offering a
                // retry; the session was already saved by then.
                signInWithOtpListener.showOtpInput();
                break;

            case 50033:
            case 50046:
            case 50014:
                // These steps are retryable: the id is stored and the API error view replaces the
                // content.
                deferRetry(transactionId);
                break;
            default:
        }
    }

    private void deferRetry(int transactionId) {
        failedTransactionId = transactionId;
        setProgressVisible(true);
    }

    public boolean handleBackPress() {
        signInWithOtpListener.dismissKeyboard();
        // Always returns false after hiding the keyboard.
        return false;
    }

    /**
     * This method is used to handle the handle the Verify OTP response from the server
     *
     * @param response response from api
     */
    private void handleVerifyOtpResponse(String response) {
        signInWithOtpListener.hideProgress();
        MStarBasicResponseTemplateModel otpResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        // Success requires a session object. The session id and customer id fall back to "" when
        // missing, so a null customer id stores "".
        if (otpResponse != null && "Success".equalsIgnoreCase(otpResponse.getStatus())
                && otpResponse.getResult() != null && otpResponse.getResult().getSession() != null) {
            NetmedsPreferences basePreferences = NetmedsPreferences.getInstance(getApplication());
            String sessionId = TextUtils.isEmpty(otpResponse.getResult().getSession().getId()) ? "" : otpResponse.getResult().getSession().getId();
            String customerId = otpResponse.getResult().getSession().getCustomerId() != null ? String.valueOf(otpResponse.getResult().getSession().getCustomerId()) : "";
            basePreferences.setMorningStarSessionId(sessionId, customerId);
            basePreferences.setMorningStarCustomerId(customerId);
            basePreferences.setLoganSessionId(TextUtils.isEmpty(otpResponse.getResult().getSession().getLoganSessionId()) ? "" : otpResponse.getResult().getSession().getLoganSessionId());

            googleAnalyticsHelper.sendEvent("Login", "Login with OTP - Successful", "Login with OTP");
            fireBaseAnalyticsHelper.logLogin("OTP");

            // The user is marked non-guest only after the session is stored. The user details
            // request (50014) then continues the chain.
            basePreferences.setGuestUser(false);
            fetchUserDetails();
        } else if (otpResponse != null && "fail".equalsIgnoreCase(otpResponse.getStatus())
                && otpResponse.getReason() != null && otpResponse.getReason().getReason_eng() != null && !TextUtils.isEmpty(otpResponse.getReason().getReason_eng())) {
            webEngageHelper.trackLoginFailed(otpResponse.getReason().getReason_eng());
            SnackbarHelper.show(otpBinding.otpContentLayout, getApplication().getApplicationContext(), otpResponse.getReason().getReason_eng());
        } else {
            SnackbarHelper.show(otpBinding.otpContentLayout, getApplication().getApplicationContext(), getApplication().getResources().getString(StringIds.text_invalid_otp));
        }
    }

    private void fetchUserDetails() {
        MStarRequests.getInstance().getCustomerDetails(this, NetmedsPreferences.getInstance(getApplication()).getMorningStarHeaderMap());
    }

    private void setProgressVisible(boolean isNetworkAvailable) {
        // Despite the parameter name, true means an API error: the content is hidden and
        // apiErrorView is shown. false restores the content.
        otpBinding.otpContentLayout.setVisibility(isNetworkAvailable ? View.GONE : View.VISIBLE);
        otpBinding.apiErrorView.setVisibility(isNetworkAvailable ? View.VISIBLE : View.GONE);
    }

    private void handleSignInResponse(String response) {
        // The raw response is stored before parsing, so it is saved even when the status is not
        // success.
        NetmedsPreferences.getInstance(getApplication()).setUserDetails(response);
        MStarBasicResponseTemplateModel signInResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (signInResponse != null && "Success".equalsIgnoreCase(signInResponse.getStatus())
                && signInResponse.getResult() != null && signInResponse.getResult().getCustomerDetails() != null) {
            NetmedsPreferences.getInstance(getApplication()).setCustomerDetails(
                    new Gson().toJson(signInResponse.getResult().getCustomerDetails()));
            webEngageHelper.loginUser("Direct Sign In",false);
            BranchEvents.instance.trackLoginOrRegistration(signInWithOtpListener.getContext(), NetmedsPreferences.getInstance(getApplication()), false);

        }
        // Addresses are requested whether or not this response succeeded.
        fetchCustomerDetails();
    }

    private void fetchCustomerDetails() {
        MStarRequests.getInstance().getAllAddresses(this, NetmedsPreferences.getInstance(getApplication()).getMorningStarHeaderMap());
    }

    private void handleAddressResponse(String response) {
        MStarBasicResponseTemplateModel apiResponseModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        // Only a non-empty address list is processed; either way the screen returns to OTP input
        // at the end.
        if (apiResponseModel != null && apiResponseModel.getResult() != null && apiResponseModel.getResult().getAddressList() != null
                && !apiResponseModel.getResult().getAddressList().isEmpty()) {
            // Customer details are read back from preferences, where handleSignInResponse saved
            // them earlier in the chain.
            MStarCustomerDetails customerDetails = new Gson().fromJson(NetmedsPreferences.getInstance(getApplication()).getCustomerDetails(), MStarCustomerDetails.class);
            for (MStarAddressModel addressModel : apiResponseModel.getResult().getAddressList()) {
                // Only the address whose id equals the customer's preferred shipping address is
                // used, and only when the stored customer details parse.
                if (customerDetails != null && addressModel.getId() == customerDetails.getPreferredShippingAddress()) {
                    NetmedsPreferences basePreferences = NetmedsPreferences.getInstance(getApplication());
                    basePreferences.setMorningStarCartBillingAddressId(addressModel.getId());
                    basePreferences.setMorningStarCartShippingAddressId(addressModel.getId());
                    basePreferences.setMorningStarCartPincodeAddressId(addressModel.getId());

                    // The primary address and banner are filled only when no banner address and no
                    // diagnostics cart pincode are saved yet, so an existing choice is kept.
                    if (basePreferences.getMorningStarPincodeAddressInfoBanner().isEmpty() && basePreferences.getDiagnosticsCurrentCartPinCode().isEmpty()) {
                        basePreferences.setMstarPrimaryAddress(new Gson().toJson(addressModel));
                        if (basePreferences.getMorningStarPincodeAddressInfoBanner().isEmpty()) {
                            basePreferences.setMorningStarPincodePincodeBanner(addressModel.getPin());
                            basePreferences.setMorningStarPincodeAddressIdForBanner(addressModel.getId());
                            AddressModel address = new AddressModel();
                            // City and state are copied only when present; the pin is always
                            // copied.
                            if (addressModel.getCity() != null)
                                address.setCity(addressModel.getCity());

                            if (addressModel.getState() != null)
                                address.setState(addressModel.getState());

                            address.setPin(addressModel.getPin());
                            basePreferences.setMorningStarPincodeAddressInfoBanner(new Gson().toJson(address));
                            basePreferences.setMorningStarSingleAddress(new Gson().toJson(address));
                            CheckoutStateHolder.setSingleAddress(new Gson().toJson(address));
                            CheckoutStateHolder.setCustomerBillingAddress(addressModel);
                        }
                    }
                }
            }
        }
        signInWithOtpListener.showOtpInput();
    }

    /**
     * This method is used to verify the otp .
     */
    private void verifyOtp() {
        boolean isNetworkAvailable = NetworkUtils.isNetworkConnected(getApplication());
        setResendVisible(isNetworkAvailable);
        // When offline, 50033 is stored so cleanup can retry the verification.
        if (isNetworkAvailable) {
            signInWithOtpListener.showLoader();
            // Guest users send the "authtoken" header value as the guest token; signed-in users
            // send "".
            String guestToken = NetmedsPreferences.getInstance(getApplication()).isGuestUser() ? getAuthToken() : "";
            MStarRequests.getInstance().verifyOtp(this, phoneNumber, getIntent.getStringExtra("RANDOM_KEY"), signInWithOtpListener.getOtpText(), guestToken);
        } else
            failedTransactionId = 50033;
    }

    private String getAuthToken() {
        Map<String, String> headerParameter = NetmedsPreferences.getInstance(getApplication()).getMorningStarHeaderMap();
        // A null or empty header map yields "".
        return headerParameter != null && !headerParameter.isEmpty() ? headerParameter.get("authtoken") : "";
    }

    private void setResendVisible(boolean isNetworkAvailable) {
        // true shows the OTP content and hides networkErrorView; false does the reverse.
        otpBinding.otpContentLayout.setVisibility(isNetworkAvailable ? View.VISIBLE : View.GONE);
        otpBinding.networkErrorView.setVisibility(isNetworkAvailable ? View.GONE : View.VISIBLE);
    }

    /**
     * This method is used to handle the On-Key Done Listener for the OTP Manual Entry
     */
    private void setOtpEditorActionListener() {
        // Only the sixth digit's Done action is handled. It verifies when all digits are filled
        // and returns true, consuming the action, even when they are not.
        otpBinding.digit6.setOnEditorActionListener((v, actionId, event) -> {
            boolean isHandled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (signInWithOtpListener.isOtpFilled()) {
                    verifyOtp();
                }
                isHandled = true;
            }
            return isHandled;
        });
    }

    /**
     * This method is used to retry the failed request
     *
     * @param transactionId transaction id of the failed request
     */
    private void retryFailedRequest(int transactionId) {
        // Any other id, including the field's initial 0, does nothing.
        switch (transactionId) {
            case 50033:
                verifyOtp();
                break;

            case 50046:
                requestOtpCall();
                break;

            case 50014:
                fetchUserDetails();
                break;
            default:
        }
    }

    private void handleResendOtpResponse(String response) {
        // On success, the screen shows the resend confirmation and the OTP layout, and focus moves
        // to otpFocusView. A failure with a reason shows that reason; any other failure shows
        // nothing.
        signInWithOtpListener.hideProgress();
        MStarBasicResponseTemplateModel resendOtpResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (resendOtpResponse != null && resendOtpResponse.getStatus() != null &&
                "Success".equalsIgnoreCase(resendOtpResponse.getStatus())) {
            signInWithOtpListener.showInfoMessage(getApplication().getResources().getString(StringIds.text_otp_resend));
            signInWithOtpListener.showResendSuccess();
            signInWithOtpListener.showOtpScreen();
            otpBinding.otpFocusView.requestFocus();

        } else if (resendOtpResponse != null && resendOtpResponse.getReason() != null && resendOtpResponse.getReason().getReason_eng() != null) {
            signInWithOtpListener.showErrorMessage(resendOtpResponse.getReason().getReason_eng());
        }
    }
}
