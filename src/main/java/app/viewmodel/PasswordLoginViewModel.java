/*
 * Drives a password sign-in screen: it reads the phone number from the launching Intent, checks
 * the typed password and chains two requests, login first and then customer details, storing
 * session and profile data in NetmedsPreferences before telling the listener the login succeeded.
 * It also asks for OTPs, either as a plain resend or for a password change, and resetFlag decides
 * which of two listener callbacks gets the answer. All requests go out through requestApi with one
 * of the integer ids below and come back through handleResult or onEvent under the same id. init
 * must run first, because listener and binding are used by nearly every method, and the id of a
 * failed request is kept so cleanup can send it again.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.util.Map;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.BranchEvents;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.InputValidators;
import app.analytics.WebEngageHelper;
import app.cart4.OrderStateHolder;
import app.databinding3.ToolbarFormBinding;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

public class PasswordLoginViewModel extends CountdownViewModel {

    /**
     * Request ids passed to the MStarRequests calls and matched again in handleResult, onEvent and
     * retryTransaction; they must stay distinct for those switches to route each response to the
     * right handler.
     */
    private static final int MORNING_STAR_CART_DETAILS = 50005;
    private static final int MORNING_STAR_GET_CUSTOMER_DETAILS = 50014;
    private static final int MORNING_STAR_SEND_OTP = 50032;
    private static final int MORNING_STAR_CHANGE_PASSWORD = 50044;
    private static final int MORNING_STAR_LOGIN = 50052;

    /**
     * listener and binding are assigned only in init and stay null until then.
     */
    private PasswordLoginListener listener;
    private ToolbarFormBinding binding;
    /**
     * Holds the id recorded by onEvent or submitPassword, and is 0 until then, which
     * retryTransaction ignores. Nothing here sets it back after a success, so cleanup resends
     * whichever id was stored last.
     */
    private int failedTransactionId;
    private String phoneNumber;
    /**
     * Set to true by onResetPassword and never set back to false in this class, so once a reset
     * has been asked for, every later OTP response, including a plain resend, goes to
     * onResetOtpReceived.
     */
    private boolean resetFlag;
    /**
     * The three analytics helpers are looked up from Koin when the view model is built.
     */
    private AnalyticsLogger fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
    private WebEngageHelper webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
    private AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);

    public PasswordLoginViewModel(Application application) {
        super(application);
    }

    /**
     * Records the failed id for cleanup to retry and calls setProgressVisible(true), which hides
     * container and shows headerDivider.
     */
    private void setFailedTransaction(int method) {
        failedTransactionId = method;
        setProgressVisible(true);

    }

    /**
     * Success needs a status equal to "Success" in any case and a non-null result; the random key,
     * or "" when it is missing or empty, goes to onOtpReceived or to onResetOtpReceived depending
     * on resetFlag. Otherwise a snackbar shows the English reason, or "" when there is none; Gson
     * gives null for empty input, and the null check sends that case to the snackbar too.
     */
    private void handleOtpResponse(String result) {

        MStarBasicResponseTemplateModel responseTemplateModel =
                new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);

        if (responseTemplateModel != null && responseTemplateModel.getStatus() != null && "Success".equalsIgnoreCase(responseTemplateModel.getStatus())
                && responseTemplateModel.getResult() != null) {
            if (!resetFlag) {
                listener.onOtpReceived(responseTemplateModel.getResult() != null
                        && responseTemplateModel.getResult().getMstarOtpDetails() != null &&
                        !TextUtils.isEmpty(responseTemplateModel.getResult().getMstarOtpDetails().getRandomKey()) ? responseTemplateModel.getResult().getMstarOtpDetails().getRandomKey() : "");
            } else {
                listener.onResetOtpReceived(responseTemplateModel.getResult() != null
                        && responseTemplateModel.getResult().getMstarOtpDetails() != null &&
                        !TextUtils.isEmpty(responseTemplateModel.getResult().getMstarOtpDetails().getRandomKey()) ? responseTemplateModel.getResult().getMstarOtpDetails().getRandomKey() : "");
            }
        } else
            SnackbarHelper.show(binding.container, getAppContext(),
                    responseTemplateModel != null && responseTemplateModel.getReason() != null &&
                            !TextUtils.isEmpty(responseTemplateModel.getReason().getReason_eng()) ? responseTemplateModel.getReason().getReason_eng() : "");
    }

    /**
     * Delegates to InputValidators.validateNotEmpty with both the empty-field message and the
     * password-length message, resolved from the application context.
     */
    private boolean validateField(EditText field, String errorText, TextInputLayout errorContainer) {
        return InputValidators.validateNotEmpty(getAppContext(), field, errorText, getAppContext().getString(ResourceIds.error_length_password), errorContainer);
    }

    /**
     * Second step of the login chain, reached from the customer details response. On success it
     * saves the customer details as JSON and stores the preferred shipping address id as both the
     * cart shipping address id and the pincode address id, then logs the sign-in to the analytics
     * helpers.
     */
    private void handleLoginResponse(String result) {
        MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);

        if (responseTemplateModel != null && "Success".equalsIgnoreCase(responseTemplateModel.getStatus()) &&
                responseTemplateModel.getResult() != null && responseTemplateModel.getResult().getCustomerDetails() != null) {
            NetmedsPreferences.getInstance(getAppContext()).setCustomerDetails(new Gson().toJson(responseTemplateModel.getResult().getCustomerDetails()));
            NetmedsPreferences.getInstance(getAppContext()).setMorningStarCartShippingAddressId(responseTemplateModel.getResult().getCustomerDetails().getPreferredShippingAddress());
            NetmedsPreferences.getInstance(getAppContext()).setMorningStarCartPincodeAddressId(responseTemplateModel.getResult().getCustomerDetails().getPreferredShippingAddress());
            webEngageHelper.loginUser("Direct Sign In", false);

            BranchEvents.instance.trackLoginOrRegistration(listener.getContext(), getUserPreference(), false);
            fireBaseAnalyticsHelper.logLogin("Password");
        }
        // This call sits outside the if, so the listener hears onLoginSuccess even when the status
        // was not Success or the customer details were missing.
        listener.onLoginSuccess();
    }

    /**
     * Stores the number of cart lines as the cart count, for example 3 lines gives 3; a null or
     * empty line list gives 0, and a response without cart details leaves the stored count
     * unchanged.
     */
    private void handleCartCountResponse(final String result) {

        final MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
        if (responseTemplateModel != null && responseTemplateModel.getResult() != null && responseTemplateModel.getResult().getCartDetails() != null) {
            if (responseTemplateModel.getResult().getCartDetails().getLines() != null &&
                    !responseTemplateModel.getResult().getCartDetails().getLines().isEmpty()) {
                NetmedsPreferences.getInstance(getAppContext()).setCartCount(responseTemplateModel.getResult().getCartDetails().getLines().size());
            } else {
                NetmedsPreferences.getInstance(getAppContext()).setCartCount(0);
            }
        }
    }

    /**
     * Returns the "authtoken" entry of the stored header map, or "" when the map is null or empty;
     * a map that lacks that key gives null from Map.get.
     */
    private String getAuthToken() {
        Map<String, String> authToken = getUserPreference().getMorningStarHeaderMap();

        return authToken != null && !authToken.isEmpty() ? authToken.get("authtoken") : "";
    }

    /**
     * Uses the listener's context rather than the application context, so it only works after
     * init.
     */
    private NetmedsPreferences getUserPreference() {
        return NetmedsPreferences.getInstance(listener.getContext());
    }

    /**
     * Pressing Done on the keyboard validates and submits just like the proceed button. Done is
     * reported as consumed even when validation fails, so the default Done handling does not also
     * run; any other action returns false.
     */
    private void setupEditorActionListener() {
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isConsumed = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (validatePassword())
                        submitPassword();
                    isConsumed = true;
                }
                return isConsumed;
            }
        });
    }

    /**
     * A password-change response has the same shape as an OTP response, so it reuses
     * handleOtpResponse, and resetFlag, set by onResetPassword, steers it to onResetOtpReceived.
     */
    private void handleResetResponse(String result) {
        handleOtpResponse(result);
    }

    /**
     * The login id is stored after the request is sent, so a later cleanup retries the login even
     * if no failure event arrived.
     */
    private void submitPassword() {
        requestApi(MORNING_STAR_LOGIN);
        failedTransactionId = MORNING_STAR_LOGIN;
    }

    /**
     * First step of the login chain. On success it stores the session id (or "") with the customer
     * id as text ("" when null), clears the guest flag, saves the customer id and the Logan
     * session id, then asks for customer details, whose answer reaches handleLoginResponse. A
     * failure with an English reason is tracked and shown; a failure without one only hides
     * progress.
     */
    private void handleSessionResponse(String result) {
        listener.hideProgress();
        MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);

        if (responseTemplateModel != null && "Success".equalsIgnoreCase(responseTemplateModel.getStatus()) && responseTemplateModel.getResult() != null && responseTemplateModel.getResult().getSession() != null) {
            NetmedsPreferences.getInstance(getAppContext()).setMorningStarSessionId(!TextUtils.isEmpty(responseTemplateModel.getResult().getSession().getId()) ?
                    responseTemplateModel.getResult().getSession().getId() : "", String.valueOf(responseTemplateModel.getResult().getSession().getCustomerId() != null ? responseTemplateModel.getResult().getSession().getCustomerId() : ""));
            NetmedsPreferences.getInstance(getAppContext()).setGuestUser(false);
            NetmedsPreferences.getInstance(getAppContext()).setMorningStarCustomerId(responseTemplateModel.getResult().getSession().getCustomerId() != null ? String.valueOf(responseTemplateModel.getResult().getSession().getCustomerId()) : "");
            NetmedsPreferences.getInstance(getAppContext()).setLoganSession(responseTemplateModel.getResult().getSession().getLoganSessionId());

            requestApi(MORNING_STAR_GET_CUSTOMER_DETAILS);

        } else if ((responseTemplateModel != null && responseTemplateModel.getReason() != null && responseTemplateModel.getReason().getReason_eng() != null)) {
            webEngageHelper.trackLoginFailed(responseTemplateModel.getReason().getReason_eng());
            listener.showError(responseTemplateModel.getReason().getReason_eng());
        }
    }

    /**
     * Only login, send OTP, change password and customer details are retried. Any other id,
     * including the initial 0, does nothing.
     */
    private void retryTransaction(int method) {
        switch (method) {
            // Login goes through submitPassword so that the failed id is stored again for the next
            // cleanup.
            case MORNING_STAR_LOGIN:
                submitPassword();
                break;
            case MORNING_STAR_SEND_OTP:
                requestApi(MORNING_STAR_SEND_OTP);
                break;
            case MORNING_STAR_CHANGE_PASSWORD:
                requestApi(MORNING_STAR_CHANGE_PASSWORD);
                break;
            case MORNING_STAR_GET_CUSTOMER_DETAILS:
                requestApi(MORNING_STAR_GET_CUSTOMER_DETAILS);
                break;
        }

    }

    /**
     * Static helper: a null layout is ignored, and a null or empty hint becomes "". Upper-casing
     * uses the default locale, as String.toUpperCase() does.
     */
    public static void setHintUppercase(TextInputLayout inputLayout, CharSequence hintTitle) {
        if (inputLayout != null)
            inputLayout.setHint(!TextUtils.isEmpty(hintTitle) ? hintTitle.toString().toUpperCase() : "");
    }

    /**
     * true hides container and shows headerDivider, false does the reverse; setFailedTransaction
     * passes true and cleanup passes false.
     */
    private void setProgressVisible(boolean isComplete) {
        binding.container.setVisibility(isComplete ? View.GONE : View.VISIBLE);
        binding.headerDivider.setVisibility(isComplete ? View.VISIBLE : View.GONE);

    }

    /**
     * Validates the password typed into searchInput and shows any error on inputLayout.
     */
    private boolean validatePassword() {
        return validateField(binding.searchInput, getAppContext().getString(ResourceIds.error_empty_password), binding.inputLayout);
    }

    /**
     * Checks connectivity first and toggles container and divider to match. When offline nothing
     * is sent, progress is not shown and no failed id is recorded. Login sends the phone number or
     * "", the typed password or "", and the stored auth token only for a guest user. The cart
     * request uses the stored second cart id when the order is an M2 order and 0 otherwise.
     */
    private void requestApi(int method) {

        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(getAppContext().getApplicationContext());
        setNetworkVisible(isNetworkConnected);
        if (isNetworkConnected) {
            listener.showProgress();
            switch (method) {
                case MORNING_STAR_LOGIN:
                    MStarRequests.getInstance().logIn(this, phoneNumber != null ? phoneNumber : "", binding.searchInput.getText() != null
                            && !TextUtils.isEmpty(binding.searchInput.getText().toString()) ? binding.searchInput.getText().toString() : "",
                            getUserPreference().isGuestUser() ? getAuthToken() : "");
                    break;
                case MORNING_STAR_SEND_OTP:
                    MStarRequests.getInstance().initiateSendOtp(this, !TextUtils.isEmpty(phoneNumber) ? phoneNumber : "");
                    break;
                case MORNING_STAR_CART_DETAILS:
                    MStarRequests.getInstance().fetchCartDetails(this, NetmedsPreferences.getInstance(getAppContext()).getMorningStarHeaderMap(),
                            OrderStateHolder.getInstance().isM2Order() ? NetmedsPreferences.getInstance(getAppContext()).getMstarMethod2CartId() : 0,
                            MORNING_STAR_CART_DETAILS);
                    break;
                case MORNING_STAR_CHANGE_PASSWORD:
                    MStarRequests.getInstance().mstarInitiateChangePassword(this, phoneNumber);
                    break;
                case MORNING_STAR_GET_CUSTOMER_DETAILS:
                    MStarRequests.getInstance().getCustomerDetails(this, NetmedsPreferences.getInstance(getAppContext()).getMorningStarHeaderMap());
                    break;
            }
        }
    }

    private void setNetworkVisible(boolean isNetworkVisible) {
        binding.container.setVisibility(isNetworkVisible ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(isNetworkVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Progress is hidden before dispatching on the request id; ids not listed here are ignored.
     */
    @Override
    public void handleResult(String result, int method) {
        listener.hideProgress();
        switch (method) {
            case MORNING_STAR_LOGIN:
                handleSessionResponse(result);
                break;
            case MORNING_STAR_SEND_OTP:
                handleOtpResponse(result);
                break;
            case MORNING_STAR_CART_DETAILS:
                handleCartCountResponse(result);
                break;
            case MORNING_STAR_GET_CUSTOMER_DETAILS:
                handleLoginResponse(result);
                break;
            case MORNING_STAR_CHANGE_PASSWORD:
                handleResetResponse(result);
                break;
        }
    }

    /**
     * Must be called before any other method. The phone number comes from the "PHONE_NUMBER" extra
     * and is also shown in labelThree; when that extra is absent, requests send "" as the number.
     */
    public void init(ToolbarFormBinding binding, PasswordLoginListener passwordLoginListener, Intent intent) {
        this.listener = passwordLoginListener;
        this.binding = binding;
        this.phoneNumber = intent.getStringExtra("PHONE_NUMBER");
        binding.labelThree.setText(intent.getStringExtra("PHONE_NUMBER"));
        setupEditorActionListener();
    }

    /**
     * Only send OTP, login and change password failures are stored for retry and change the
     * visibility of the views; customer details and cart failures only hide progress.
     */
    @Override
    public void onEvent(int method, String errorMessage) {
        listener.hideProgress();
        switch (method) {
            case MORNING_STAR_SEND_OTP:
            case MORNING_STAR_LOGIN:
            case MORNING_STAR_CHANGE_PASSWORD:
                setFailedTransaction(method);
                break;
            default:
        }
    }

    public void onCancel() {
        listener.navigateBack();
    }

    /**
     * Sets resetFlag before the request so the response goes to onResetOtpReceived.
     */
    public void onResetPassword() {
        resetFlag = true;
        requestApi(MORNING_STAR_CHANGE_PASSWORD);
    }

    /**
     * The analytics event is sent before validation, so it is logged even when the password field
     * is empty.
     */
    public void onProceedClicked() {
        googleAnalyticsHelper.sendEvent("Login", "Password Entered - Proceed", "Login with Password");
        if (validatePassword()) {
            submitPassword();
        }
    }

    public void onLoginWithOtpClicked() {
        googleAnalyticsHelper.sendEvent("Login", "Login with OTP - Click", "Login with Password");
        listener.openOtpLogin();
    }

    /**
     * Returns "" when the listener has no context.
     */
    public String getPasswordHint() {
        return listener.getContext() != null ? listener.getContext().getResources().getString(StringIds.text_password) : "";
    }

    /**
     * The response is routed by resetFlag, so after a password reset has been asked for it reaches
     * onResetOtpReceived instead of onOtpReceived.
     */
    public void resendOtp() {
        requestApi(MORNING_STAR_SEND_OTP);
    }

    /**
     * Calls the superclass cleanup first, then resends the stored request if its id is one of the
     * four retryable ids, then sets container visible and headerDivider gone.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        retryTransaction(failedTransactionId);
        setProgressVisible(false);
    }

    /**
     * Callbacks the hosting screen supplies; getContext also feeds the preference lookups and the
     * Branch tracking call.
     */
    public interface PasswordLoginListener {
        Context getContext();

        void hideProgress();

        void showProgress();

        void showError(String message);

        void onLoginSuccess();

        void navigateBack();

        void openOtpLogin();

        void onOtpReceived(String otpKey);

        void onResetOtpReceived(String otpKey);
    }
}
