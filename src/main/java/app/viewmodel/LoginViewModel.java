/*
 * Drives a login screen by mobile number or Google sign-in. It validates the number and sends
 * requests through MStarRequests keyed by integer request ids, and handleResult routes each reply
 * by that id to a handler that updates stored preferences and tells the view what to show through
 * Callback. attachView must run first, since almost every method reads the callback or the binding
 * it sets. Failures record the request id in failedTransactionId, and cleanup later replays that
 * id through retryRequest. The main paths are the guest-session check, the number check leading to
 * the OTP or password step, and Google sign-in followed by social login and a customer-details
 * fetch.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarSession;
import com.obretia.netmeds.base.model.MstarBasicResponseFailureReasonTemplateModel;
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel;
import com.obretia.netmeds.base.model.MstarOtpDetails;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.BranchEvents;
import app.analytics.DateTimeUtils;
import app.analytics.InputValidators;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.config.AppConfig;
import app.databinding3.ToolbarScrollBinding;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import org.koin.java.KoinJavaComponent;

public class LoginViewModel extends CountdownViewModel {

    /**
     * Pseudo request id that shares the dispatchRequest and retryRequest switches with the server
     * request ids; instead of a network call it asks the view to start the Google sign-in flow, so
     * its value must stay distinct from those ids.
     */
    private final int GOOGLE_CLICK = 1; //Option Click of Google
    private final AnalyticsLogger fireBaseAnalyticsHelper; //To track Firebase Event
    private final AnalyticsTracker googleAnalyticsHelper; //To track Google Event

    private final WebEngageHelper webEngageHelper; //To track WebEngage Event
    /**
     * Holds "USE_OTP" or "USE_PASSWORD" as set by the option click handlers; any other value,
     * including the initial empty string, makes navigateToSelectedFlow do nothing.
     */
    private String mSelectedOption = ""; //Enum value of selected Login option
    private ToolbarScrollBinding signinBinding; //XML
    private Callback callback; //Interface
    private GoogleSignInClient mGoogleSignInClient; //Google sign in Client
    /**
     * Request id to replay in cleanup; it starts at 0, which matches no retryRequest case, so a
     * cleanup before any failure retries nothing.
     */
    private int failedTransactionId;  //Error Code
    /**
     * Filled from the Google account result and read back by buildLoginParams; both this and
     * socialFlag stay null until a sign-in succeeds, and buildLoginParams turns null into an empty
     * string.
     */
    private String accessToken;  //Access Token
    private String socialFlag; //Social Flag

    //Constructor
    public LoginViewModel(Application application) {
        super(application);
        // Helpers are resolved from the Koin container at construction, so each must be registered
        // there before this view model is created.
        fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
        webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
        googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);

    }

    //Interface
    public interface Callback {
        /**
         * Implemented by the view; every method here is called from this class, and getContext is
         * read for network checks, preferences, permissions and string resources.
         */
        void setupView();

        Context getContext();

        void showProgress();

        void hideProgress();

        void showUserNotFound();

        void navigateToPasswordLogin();

        void navigateToOtp(String randomKey);

        void showNetworkStatus(boolean state);

        void requestAccountsPermission();

        void startGoogleSignInFlow();

        void showError(String message);

        void showOtpKey(String randomKey);

        void navigateToHome();

        void setLoading(boolean loading);
    }

    // Device Identifier
    private String getDeviceIdentifier() {
        // Delegates to CommonUtils.getVersionName with the view's context; attachView writes the
        // returned text into the binding's actionText.
        return CommonUtils.getVersionName(callback.getContext());
    }

    //Handle Failed Response
    private void handleFailedLogin(MStarBasicResponseTemplateModel response) {
        // Runs for a "fail" status from the account check. It re-enables the buttons first; then a
        // NOT_FOUND code, matched ignoring case so "not_found" also counts, sends the user to the
        // OTP screen with the reply's random key, while any other code shows the English reason or
        // an empty message. With NOT_FOUND but no random key, or with no reason at all, nothing is
        // shown beyond hiding progress.
        callback.hideProgress();
        setButtonsEnabled(true);

        if (response.getReason() != null) {
            MstarBasicResponseFailureReasonTemplateModel failureReason = response.getReason();

            if (!TextUtils.isEmpty(failureReason.getReason_code()) && failureReason.getReason_code().equalsIgnoreCase("NOT_FOUND")) {

                if (response.getResult() != null && response.getResult().getMstarOtpDetails() != null) {
                    MstarOtpDetails otpDetails = response.getResult().getMstarOtpDetails();
                    String randomKey = otpDetails.getRandomKey();

                    if (!TextUtils.isEmpty(randomKey)) {
                        callback.navigateToOtp(randomKey);
                    }
                }

            } else {
                String errorMessage = !TextUtils.isEmpty(failureReason.getReason_eng()) ? failureReason.getReason_eng() : "";
                callback.showError(errorMessage);
            }
        }
    }

    //Set retry state
    private void setRetryState(int transactionId) {
        // Records the id that cleanup will replay and re-enables the buttons; a later failure
        // overwrites the id, so only the most recent failed request is retried.
        setButtonsEnabled(true);
        failedTransactionId = transactionId;
        callback.setLoading(true);
    }

    //Permission
    private boolean hasAccountsPermission() {
        // GET_ACCOUNTS must be granted before Google sign-in is dispatched; startGoogleSignIn
        // otherwise asks the view to request it.
        return ContextCompat.checkSelfPermission(callback.getContext(), android.Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;
    }

    //Option Navigation
    private void navigateToSelectedFlow() {
        // Called after the account check succeeds: the OTP choice sends the code for the entered
        // number through request 50032, while the password choice needs no request and hands
        // straight to the view.
        String selectedOption = getSelectedOption();

        switch (selectedOption) {
            case "USE_OTP":
                dispatchRequest(50032);
                break;
            case "USE_PASSWORD":
                callback.navigateToPasswordLogin();
                break;
        }
    }
    //Customer Session
    private void fetchCustomerSession() {
        // Shows progress before dispatching 50053, which creates a guest session;
        // handleSessionResponse hides it again.
        callback.showProgress();
        dispatchRequest(50053);
    }

    //Handle Response of Customer Session
    private void handleSessionResponse(String responseBody) {
        // The switch compares status exactly, so only "success" saves the session and only "fail"
        // arms a retry; an empty body also arms a retry, while a null status or any other value
        // does nothing beyond hiding progress.
        callback.hideProgress();

        if (!TextUtils.isEmpty(responseBody)) {
            MStarBasicResponseTemplateModel response = new Gson()
                    .fromJson(responseBody, MStarBasicResponseTemplateModel.class);

            if (response != null && response.getStatus() != null) {
                switch (response.getStatus()) {
                    case "success":
                        saveSession(response);
                        break;
                    case "fail":
                        setRetryState(50053);
                        break;
                }
            }
        } else {
            setRetryState(50053);
        }
    }


    //Handle Customer Details
    private void handleCustomerDetails(String responseBody) {
        // Ends the Google login path. Status is matched ignoring case here; on success the
        // preferred shipping address id is written as both the shipping and the pincode address
        // id, the details are stored as JSON, the login is reported to the analytics helpers, and
        // the home screen opens. Any other reply only hides progress and arms no retry.
        callback.hideProgress();

        if (!TextUtils.isEmpty(responseBody)) {
            MStarBasicResponseTemplateModel response = new Gson()
                    .fromJson(responseBody, MStarBasicResponseTemplateModel.class);

            if (response != null && "Success".equalsIgnoreCase(response.getStatus()) &&
                    null != response.getResult() && null != response.getResult().getCustomerDetails()) {

                getSessionPreferences().setMorningStarCartShippingAddressId(response.getResult().getCustomerDetails().getPreferredShippingAddress());
                getSessionPreferences().setMorningStarCartPincodeAddressId(response.getResult().getCustomerDetails().getPreferredShippingAddress());
                getSessionPreferences().setCustomerDetails(new Gson().toJson(response.getResult().getCustomerDetails()));
                webEngageHelper.loginUser("Social Widget", false);
                BranchEvents.instance.trackLoginOrRegistration(callback.getContext(), getSessionPreferences(), false);
                callback.navigateToHome();
            }
        }
    }

    //Preference Configurations
    private AppConfig getPreferenceStore() {
        return AppConfig.getInstance();
    }

    //Account
    private void createAccount() {
        // Dispatches 50014, which fetches customer details with the header map read from
        // preferences at dispatch time; its reply goes to handleCustomerDetails.
        dispatchRequest(50014);
    }

    //Mobile Number
    private String getEnteredMobileNumber() {
        // Returns the trimmed text of the input field, so " 12345 " becomes "12345"; a missing
        // field or null text yields an empty string.
        return signinBinding.inputField != null && signinBinding.inputField.getText() != null
                ? signinBinding.inputField.getText().toString().trim()
                : "";
    }

    //Session Preferences
    private NetmedsPreferences getSessionPreferences() {
        // Looks the preferences up each time through the view's context, so it needs attachView to
        // have run.
        return NetmedsPreferences.getInstance(callback.getContext());
    }

    //Social Login
    private Map<String, String> buildLoginParams() {
        // Builds the form for the social login request: accessToken and socialFlag come from the
        // last Google sign-in, with null or empty turned into "", source is fixed, and the other
        // keys are always sent as empty strings.
        Map<String, String> params = new HashMap<>();
        params.put("signature", "");
        params.put("payload", "");
        params.put("accessToken", getAccessToken() != null && !TextUtils.isEmpty(getAccessToken()) ? getAccessToken() : "");
        params.put("socialFlag", getSocialFlag() != null && !TextUtils.isEmpty(getSocialFlag()) ? getSocialFlag() : "");
        params.put("source", "app-android");
        params.put("mobileNumber", "");
        params.put("randomkey", "");
        return params;
    }

    //Account Response
    private void handleAccountCheckResponse(String responseBody) {
        // Reply to the user status check (50054). Exact "success" continues to the selected option
        // and exact "fail" goes to handleFailedLogin; an empty body or null status hides progress
        // and arms a retry of 50054, and a status that is neither value does nothing.
        if (!TextUtils.isEmpty(responseBody)) {

            MStarBasicResponseTemplateModel response = new Gson()
                    .fromJson(responseBody, MStarBasicResponseTemplateModel.class);

            if (response != null && response.getStatus() != null) {
                switch (response.getStatus()) {
                    case "success":
                        navigateToSelectedFlow();
                        break;
                    case "fail":
                        handleFailedLogin(response);
                        break;
                }
            } else {
                callback.hideProgress();
                setRetryState(50054);
            }
        } else {
            callback.hideProgress();
            setRetryState(50054);
        }
    }

    //Google Sign In Result
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when sign-in failed, and the catch only hides
            // progress, so no retry is armed. On success the social flag is read from the
            // GoogleFlag property of AppConfig and the id token, or "" if empty, becomes the
            // access token before the social login request.
            GoogleSignInAccount account = task.getResult(ApiException.class);

            if (account != null) {
                setSocialFlag(getPreferenceStore().getProperty("GoogleFlag"));
                setAccessToken(!TextUtils.isEmpty(account.getIdToken()) ? account.getIdToken() : "");
                requestSocialLogin();
            }
        } catch (ApiException exception) {
            callback.hideProgress();
        }
    }

    // Request Dispacth
    private void dispatchRequest(int requestId) {

        // Every request passes through here, so the network check is shared: the view is told the
        // connection state, and when offline the buttons are re-enabled, progress is hidden and
        // the id is stored for cleanup to retry, without calling setLoading. An unknown id does
        // nothing while online.
        boolean isConnected = NetworkUtils.isNetworkConnected(callback.getContext());
        callback.showNetworkStatus(isConnected);

        if (isConnected) {
            switch (requestId) {
                case 50032:
                    MStarRequests.getInstance().initiateSendOtp(this, getEnteredMobileNumber());
                    break;
                case 50054:
                    MStarRequests.getInstance().fetchUserStatus(this, getEnteredMobileNumber());
                    break;
                case 50014:
                    MStarRequests.getInstance().getCustomerDetails(this, getSessionPreferences().getMorningStarHeaderMap());
                    break;
                case 50127:
                    MStarRequests.getInstance().socialLogin(this, buildLoginParams(), getSessionPreferences().getMstarGoogleAdvertisingId());
                    break;
                case 50053:
                    MStarRequests.getInstance().createGuestSession(this);
                    break;
                // handleResult has no case for this id; the sign-in outcome is handled by
                // handleGoogleSignInIntent.
                case GOOGLE_CLICK:
                    callback.startGoogleSignInFlow();
                    break;
            }
        } else {
            setButtonsEnabled(true);
            callback.hideProgress();
            failedTransactionId = requestId;
        }
    }

    //Google Client Configuration

    @SuppressLint("RestrictedApi")
    private void configureGoogleClient() {

        // Requests an ID token for the web client id string resource plus the email; that ID token
        // is what handleGoogleSignInResult later sends as the access token. It needs the
        // callback's context, so it runs inside attachView.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(callback.getContext().getString(StringIds.text_webclient_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(callback.getContext(), options);
    }

    //Check Existence of User
    private void checkUserExistence() {
        // Progress is shown here rather than in dispatchRequest, so a retry of 50054 through this
        // method shows it again.
        callback.showProgress();
        dispatchRequest(50054);
    }

    //Retry Request
    private void retryRequest(int requestId) {
        // Maps a failed id back to the method that first sent it, so the same setup steps repeat:
        // 50054 and 50127 show progress again, 50014 goes through createAccount, and GOOGLE_CLICK
        // restarts sign-in including the analytics events and permission check. Id 0 or any other
        // value does nothing.
        switch (requestId) {
            case 50032:
                dispatchRequest(50032);
                break;
            case 50054:
                checkUserExistence();
                break;
            case 50127:
                requestSocialLogin();
                break;
            case 50053:
                fetchCustomerSession();
                break;
            case 50014:
                createAccount();
                break;
            case GOOGLE_CLICK:
                startGoogleSignIn();
                break;
        }
    }

    //OTP Response
    private void handleOtpResponse(String responseBody) {
        // On a status matching "Success" ignoring case with a result present, the random key, or
        // "" when absent, goes to the view. Anything else, "fail" included, re-enables the
        // buttons, hides progress and shows the English reason or an empty message; no retry is
        // armed.
        MStarBasicResponseTemplateModel response = new Gson().fromJson(responseBody, MStarBasicResponseTemplateModel.class);

        if (response != null && response.getStatus() != null && "Success".equalsIgnoreCase(response.getStatus()) && response.getResult() != null) {
            String randomKey = (response.getResult() != null && response.getResult().getMstarOtpDetails() != null
                    && !TextUtils.isEmpty(response.getResult().getMstarOtpDetails().getRandomKey())) ?
                    response.getResult().getMstarOtpDetails().getRandomKey() : "";
            callback.showOtpKey(randomKey);
        } else {
            String failureMessage = (response == null || response.getReason() == null || TextUtils.isEmpty(response.getReason().getReason_eng())) ?
                    "" : response.getReason().getReason_eng();
            setButtonsEnabled(true);
            callback.hideProgress();
            callback.showError(failureMessage);
        }
    }

    //Get Access Token
    public String getAccessToken() {
        return accessToken;
    }

    //Set Access Token
    private void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    //Get Selected Option

    public String getSelectedOption() {
        return mSelectedOption;
    }

    //Set Selected Option

    public void setSelectedOption(String option) {
        // Must be set before submitMobileNumber, since navigateToSelectedFlow reads it only once
        // the account check succeeds; the click handlers do both in that order.
        mSelectedOption = option;
    }

    //Session Saving
    private void saveSession(MStarBasicResponseTemplateModel response) {
        // Stores a guest session only when the result, its session and a non-empty session id are
        // all present: the customer id is stored as "0", the guest flag is set, and validTill is
        // kept for checkSessionValidity. Any missing piece arms a retry of 50053, and home opens
        // only while the view still has a context.
        if (response.getResult() != null) {
            if (response.getResult().getSession() != null) {
                MStarSession session = response.getResult().getSession();
                if (!TextUtils.isEmpty(session.getId())) {
                    getSessionPreferences().setMorningStarSessionId(session.getId(), Integer.toString(0));
                    getSessionPreferences().setMorningStarCustomerId(Integer.toString(0));
                    getSessionPreferences().setGuestUser(true);
                    getSessionPreferences().setGuestSessionValidTime(session.getValidTill());

                    if (callback.getContext() != null) {
                        callback.navigateToHome();
                    }
                } else {
                    setRetryState(50053);
                }
            } else {
                setRetryState(50053);
            }
        } else {
            setRetryState(50053);
        }
    }

    //Get Social Flag
    public String getSocialFlag() {
        return socialFlag;
    }

    //Set Social Flag
    private void setSocialFlag(String socialFlag) {
        this.socialFlag = socialFlag;
    }

    //Handle Failure Reason
    private void handleFailureReason(MStarBasicResponseTemplateModel response) {
        // For a social login "fail": a non-empty English reason is reported as a failed login and
        // shown; otherwise only progress is hidden. No retry is armed.
        callback.hideProgress();
        if (response.getReason() != null && response.getReason().getReason_eng() != null &&
                !TextUtils.isEmpty(response.getReason().getReason_eng())) {
            webEngageHelper.trackLoginFailed(response.getReason().getReason_eng());

            callback.showError(response.getReason().getReason_eng());
        }
    }

    //Result Code
    private void handleResultCode(MStarBasicResponseTemplateModel response) {
        // Reads result.code after a successful social login. EXISTS stores the logged-in session
        // and then fetches customer details, while USERNOTEXISTS tells the view the user is
        // unknown; an empty code or missing result only hides progress.
        if (response.getResult() != null) {
            MstarBasicResponseResultTemplateModel result = response.getResult();

            if (!TextUtils.isEmpty(result.getCode())) {
                switch (result.getCode()) {
                    case "EXISTS":
                        //When user already exists.
                        String sessionId =
                                (response.getResult() != null && response.getResult().getSession() != null
                                        && !TextUtils.isEmpty(response.getResult().getSession().getId())) ?
                                        response.getResult().getSession().getId() : "";

                        // With no session the customer id falls back to 0, so "0" is stored; a
                        // customer id of 42 is stored as "42" both alongside the session id and as
                        // the customer id preference.
                        long customerId = (response.getResult() != null && response.getResult().getSession() != null) ?
                                response.getResult().getSession().getCustomerId() : 0;

                        String loganSessionId =
                                (response.getResult() != null && response.getResult().getSession() != null
                                        && !TextUtils.isEmpty(response.getResult().getSession().getLoganSessionId())) ?
                                        response.getResult().getSession().getLoganSessionId() : "";

                        // These writes come before createAccount, so the customer-details request
                        // dispatched there reads preferences that already hold the new session.
                        getSessionPreferences().setMorningStarSessionId(sessionId, Long.toString(customerId));
                        getSessionPreferences().setGuestUser(false);
                        getSessionPreferences().setMorningStarCustomerId(Long.toString(customerId));
                        getSessionPreferences().setLoganSession(loganSessionId);
                        createAccount();
                        break;
                    case "USERNOTEXISTS":
                        callback.hideProgress();
                        callback.showUserNotFound();
                        break;
                }
            } else {
                callback.hideProgress();
            }
        } else {
            callback.hideProgress();
        }
    }

    //Social Login
    private void requestSocialLogin() {
        // Progress is shown here rather than in dispatchRequest, so retries of 50127 show it
        // again.
        callback.showProgress();
        dispatchRequest(50127);
    }

    //Social Response
    private void handleSocialResponse(String responseBody) {
        // Status is matched ignoring case here: "Success" goes to handleResultCode and "fail" to
        // handleFailureReason; an empty body or null status hides progress and arms a retry of
        // 50127, and other statuses do nothing.
        if (!TextUtils.isEmpty(responseBody)) {

            MStarBasicResponseTemplateModel response = new Gson()
                    .fromJson(responseBody, MStarBasicResponseTemplateModel.class);

            if (response != null && response.getStatus() != null) {

                if (response.getStatus().equalsIgnoreCase("Success")) {
                    handleResultCode(response);
                } else if (response.getStatus().equalsIgnoreCase("fail")) {
                    handleFailureReason(response);
                }
            } else {
                callback.hideProgress();
                setRetryState(50127);
            }
        } else {
            callback.hideProgress();
            setRetryState(50127);
        }
    }

    //Input Validation
    private boolean validateMobileInput() {
        // Both checks write their error into messageText, and && short-circuits, so the length
        // check runs only when the digits check passes. The length check gets 10 as both bounds,
        // so "12345" fails and a ten-digit entry passes.
        return InputValidators.validateDigitsOnly(signinBinding.inputField, true,
                callback.getContext().getString(StringIds.error_mobile), signinBinding.messageText)
                && InputValidators.validateLengthRange(signinBinding.inputField, true,
                callback.getContext().getString(StringIds.error_mobile), 10, 10, signinBinding.messageText);
    }

    //Request result from Single service

    @Override
    public void handleResult(String responseBody, int requestId) {
        // Routes a reply body to its handler by the id it was sent with; GOOGLE_CLICK and unknown
        // ids are ignored.
        switch (requestId) {
            case 50032:
                handleOtpResponse(responseBody);
                break;
            case 50054:
                handleAccountCheckResponse(responseBody);
                break;
            case 50127:
                handleSocialResponse(responseBody);
                break;
            case 50053:
                handleSessionResponse(responseBody);
                break;
            case 50014:
                handleCustomerDetails(responseBody);
                break;
        }
    }

    //Action Submit
    public void submitMobileNumber() {
        // Buttons are disabled before validation to block repeat taps and re-enabled if validation
        // fails; on success they stay disabled until a handler or an offline dispatch re-enables
        // them. The analytics event is sent whether or not the number is valid.
        setButtonsEnabled(false);

        // Log GA Event for LoginWithOTP & Password
        googleAnalyticsHelper.sendEvent("Login", "Mobile Number Entered", "Login/Registration");
        if (validateMobileInput()) {
            checkUserExistence();
        } else {
            setButtonsEnabled(true);
        }
    }

    //Get Google Sign In Client
    public GoogleSignInClient getGoogleSignInClient() {
        return mGoogleSignInClient;
    }

    @SuppressLint("RestrictedApi")
    //Sign In Flow
    public void handleGoogleSignInIntent(Intent data) {
        // Takes the result Intent of the sign-in screen; getSignedInAccountFromIntent returns a
        // completed Task, so handleGoogleSignInResult can read it right away.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        handleGoogleSignInResult(task);
    }

    //Attach Callback
    public void attachView(ToolbarScrollBinding binding, Callback callback) {
        // Must run before any other public method, since they read the binding and callback set
        // here. The Google client is configured before setupView, so getGoogleSignInClient is
        // non-null by the time the view sets itself up.
        this.signinBinding = binding;
        this.callback = callback;
        configureGoogleClient();
        callback.setupView();
        signinBinding.actionText.setText(getDeviceIdentifier());
    }

    //OTP Option
    public void onOtpOptionClicked() {
        setSelectedOption("USE_OTP");
        submitMobileNumber();
    }

    //Password Option
    public void onPasswordOptionClicked() {
        setSelectedOption("USE_PASSWORD");
        submitMobileNumber();
    }

    //Clear validation message

    public void clearMobileInput() {
        // Clears only the validation message, leaving the entered number in place.
        signinBinding.messageText.setText("");
    }

    //Start Google Sign in

    public void startGoogleSignIn() {
        // Analytics and the signup method are recorded on every attempt, including retries from
        // cleanup and attempts that stop at the permission request.
        googleAnalyticsHelper.sendEvent("Login", "Google Login", "Login/Registration");
        fireBaseAnalyticsHelper.logLogin("Google");
        CheckoutStateHolder.setSigupMethod("Google");

        if (hasAccountsPermission()) {
            dispatchRequest(GOOGLE_CLICK);
        } else {
            callback.requestAccountsPermission();
        }
    }

    //To set the state of button
    public void setButtonsEnabled(boolean enabled) {
        // Toggles enabled, clickable and focusable together on titleText and subtitleText, so a
        // disabled view neither responds to taps nor takes focus.
        signinBinding.titleText.setEnabled(enabled);
        signinBinding.titleText.setClickable(enabled);
        signinBinding.titleText.setFocusable(enabled);

        signinBinding.subtitleText.setEnabled(enabled);
        signinBinding.subtitleText.setClickable(enabled);
        signinBinding.subtitleText.setFocusable(enabled);
    }

    //Check Session Validity
    public void checkSessionValidity() {
        // Clears the first-time flag, then reuses the stored guest session while its valid-till
        // time, parsed as yyyy-MM-dd HH:mm:ss, is still later than now. An absent time, or one
        // even a second in the past, fetches a new guest session instead.
        getSessionPreferences().setPrefKeyDiaFirstTimeLogin(false);
        if (!TextUtils.isEmpty(getSessionPreferences().getGuestSessionValidTime())) {
            long sessionValidTime = DateTimeUtils.getInstance().parseMillis(
                    getSessionPreferences().getGuestSessionValidTime(), "yyyy-MM-dd HH:mm:ss");
            if (sessionValidTime < System.currentTimeMillis()) {
                fetchCustomerSession();
            } else {
                callback.navigateToHome();
            }
        } else {
            fetchCustomerSession();
        }
    }

    //Retry the failed request
    @Override
    public void cleanup() {
        // Replays the last failed request after the superclass cleanup: setLoading(false) undoes
        // the setLoading(true) from setRetryState, then retryRequest sends failedTransactionId
        // again. The id is not reset, so another call repeats the same request.
        super.cleanup();
        callback.setLoading(false);
        retryRequest(failedTransactionId);
    }

    //Request failed
    @Override
    public void onEvent(int requestId, String message) {
        // Runs when a request fails: progress is always hidden, and the five server request ids
        // arm a retry, while any other id, such as GOOGLE_CLICK, gets nothing more.
        callback.hideProgress();
        switch (requestId) {
            case 50032:
            case 50054:
            case 50127:
            case 50053:
            case 50014:
                setRetryState(requestId);
                break;
        }
    }
}
