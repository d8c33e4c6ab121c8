/*
 * Drives a mobile-number entry screen: it checks for a 10-character number, sends either a
 * social-login or a user-status request, and turns the JSON replies into view callbacks. bind must
 * run before anything else; it stores the binding, view callback and launch intent, and installs
 * the keyboard Done handler. Submit and Done both validate; startVerification then picks key 50127
 * when the intent carries a true SOCIAL_LOGIN_FLAG, else 50054. dispatchTransaction checks
 * connectivity and sends the request with this object as the receiver, and replies come back
 * through handleResult under the same key. Empty replies, offline dispatch and onEvent errors
 * record the key, and cleanup replays it.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarBasicResponseFailureReasonTemplateModel;
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel;
import com.obretia.netmeds.base.model.MstarOtpDetails;

import app.analytics.NetmedsPreferences;
import app.analytics.InputValidators;
import app.analytics.NetworkUtils;
import app.databinding3.FabToolbarBinding;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CountdownViewModel;

import java.util.HashMap;
import java.util.Map;

public class MobileNumberPresenter extends CountdownViewModel {

    public interface MobileNumberView {
        void setLoadingState(boolean isLoading);

        void hideProgress();
        void showProgress();

        void onOtpSent();
        void onRandomReceived(int random);
        void onRandomKeyFound(String randomKey);

        void showMessage(String message);
        void setConnectivityState(boolean isConnected);

        Context getContext();
    }

    private MobileNumberPresenter.MobileNumberView callback;
    // 50054: user status check, 50127: social login
    private int failedTransactionId;
    private FabToolbarBinding activityMobileNumberBinding;

    /**
     * Source of the TOKEN, DOMAIN and SOCIAL_LOGIN_FLAG extras; while it is null, the getters
     * return empty strings and isSocialLogin returns false.
     */
    private Intent intentValue;

    public MobileNumberPresenter(Application application) {
        super(application);
    }

    /**
     * A NOT_FOUND reason code (any case) passes the reply's random key to onRandomKeyFound, but
     * only when that key is non-empty. Any other code shows reason_eng, or an empty message when
     * it is absent. A reply with no reason does nothing.
     */
    private void handleFailedOtpResponse(MStarBasicResponseTemplateModel model) {
        String reasonCode;
        MstarBasicResponseFailureReasonTemplateModel reasonTemplateModel;
        MstarOtpDetails mstarOtpDetails;

        if (model.getReason() != null) {
            reasonTemplateModel = model.getReason();
            reasonCode = "";
            if (!TextUtils.isEmpty(reasonTemplateModel.getReason_code())
                    && reasonTemplateModel.getReason_code().equalsIgnoreCase("NOT_FOUND")) {
                if (model.getResult() != null && model.getResult().getMstarOtpDetails() != null) {
                    mstarOtpDetails = model.getResult().getMstarOtpDetails();
                    if (!TextUtils.isEmpty(mstarOtpDetails.getRandomKey())) {
                        callback.onRandomKeyFound(mstarOtpDetails.getRandomKey());
                    }
                }

            } else {
                if (!TextUtils.isEmpty(reasonTemplateModel.getReason_eng())) {
                    reasonCode = reasonTemplateModel.getReason_eng();
                }
                callback.showMessage(reasonCode);
            }

        }
    }

    /**
     * Returns "" when the input view or its text is null, so the request map never holds null for
     * the number.
     */
    private String getMobileNumber() {
        return activityMobileNumberBinding.searchInput != null && activityMobileNumberBinding.searchInput.getText() != null
                ? activityMobileNumberBinding.searchInput.getText().toString() : "";
    }

    private String getToken() {
        return intentValue != null && intentValue.hasExtra("TOKEN") ? intentValue.getStringExtra("TOKEN") : "";
    }

    private String getDomain() {
        return intentValue != null && intentValue.hasExtra("DOMAIN") ? intentValue.getStringExtra("DOMAIN") : "";
    }

    /**
     * Keys are fixed: signature, payload and randomkey are always empty, source is constant, and
     * token, domain and number come from the intent and the input.
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> map = new HashMap<>();
        map.put("signature", "");
        map.put("payload", "");
        map.put("accessToken", getToken());
        map.put("socialFlag", getDomain());
        map.put("source", "app-android");
        map.put("mobileNumber", getMobileNumber());
        map.put("randomkey", "");
        return map;
    }

    /**
     * Progress is hidden and the button is enabled again before parsing, whatever the outcome.
     * Status must be exactly "success" or "fail" (case-sensitive); other values are ignored. An
     * empty reply or a missing status records 50054 for retry.
     */
    private void handleMobileResponse(String data) {
        callback.hideProgress();
        setButtonEnabled(true);
        if (!TextUtils.isEmpty(data)) {
            MStarBasicResponseTemplateModel model = new Gson().fromJson(data, MStarBasicResponseTemplateModel.class);
            if (model != null && model.getStatus() != null) {
                String status = model.getStatus();
                switch (status) {
                    case "success":
                        callback.onOtpSent();
                        break;
                    case "fail":
                        handleFailedOtpResponse(model);
                        break;
                }

            } else {
                handleTransactionFailure(50054);
            }
        } else {
            handleTransactionFailure(50054);
        }
    }

    private void handleVerifyResponse(String data) {
        callback.hideProgress();
        setButtonEnabled(true);
        if (!TextUtils.isEmpty(data)) {
            MStarBasicResponseTemplateModel model = new Gson()
                    .fromJson(data, MStarBasicResponseTemplateModel.class);
            if (model != null && model.getStatus() != null) {
                // Unlike the user-status reply, status here is compared without regard to case, so
                // "SUCCESS" and "Fail" are accepted.
                if (model.getStatus().equalsIgnoreCase("Success")) {
                    handleSuccessResult(model);
                } else {
                    if (model.getStatus().equalsIgnoreCase("fail")) {
                        handleFailResponse(model);
                    }
                }

            } else {
                handleTransactionFailure(50127);
            }
        } else {
            handleTransactionFailure(50127);
        }
    }

    private void handleFailResponse(MStarBasicResponseTemplateModel model) {
        if (model.getReason() != null && model.getReason().getReason_eng() != null
                && !TextUtils.isEmpty(model.getReason().getReason_eng())) {
            callback.showMessage(model.getReason().getReason_eng());
        }

    }

    /**
     * A USEREXISTS result code shows the result message (empty if absent); any other code, or
     * none, passes result.getRandom() to onRandomReceived. A missing result does nothing.
     */
    private void handleSuccessResult(MStarBasicResponseTemplateModel model) {
        if (model.getResult() != null) {
            MstarBasicResponseResultTemplateModel result = model.getResult();
            String messageCode = "";
            if (!TextUtils.isEmpty(result.getCode()) && "USEREXISTS".equalsIgnoreCase(result.getCode())) {
                if (!TextUtils.isEmpty(result.getMessage())) {
                    messageCode = result.getMessage();
                }
                callback.showMessage(messageCode);
            } else {
                callback.onRandomReceived(result.getRandom());
            }
        }
    }

    /**
     * Records the key for cleanup to replay and tells the view to enter its loading state.
     */
    private void handleTransactionFailure(int commandKey) {
        setButtonEnabled(true);
        failedTransactionId = commandKey;
        callback.setLoadingState(true);
    }

    @Override
    public void handleResult(String result, int commandKey) {
        // Keys other than the two request keys are ignored.
        switch (commandKey) {
            case 50054:
                handleMobileResponse(result);
                break;
            case 50127:
                handleVerifyResponse(result);
                break;
        }
    }

    public void bind(FabToolbarBinding binding, MobileNumberPresenter.MobileNumberView listener, Intent intent) {
        activityMobileNumberBinding = binding;
        callback = listener;
        intentValue = intent;
        // The footer text is set once here, together with the Done handler, so bind should run
        // once per screen binding.
        binding.footerText.setText(StringIds.text_phone_no_access);
        setupEditorAction();
    }

    private void setupEditorAction() {
        activityMobileNumberBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // It is consumed even when the number is invalid.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (validateMobileNumber()) {
                        startVerification();
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }

    // Submit clicked
    public void onSubmitClicked() {
        // The button is disabled before validating so a second tap cannot send another request. It
        // is enabled again here on invalid input, or later by the reply and failure paths.
        setButtonEnabled(false);
        if (validateMobileNumber()) {
            startVerification();
        } else {
            setButtonEnabled(true);
        }
    }

    private void startVerification() {
        if (isSocialLogin()) {
            startSocialVerification();
        } else {
            startOtpVerification();
        }
    }


    private boolean validateMobileNumber() {
        // Minimum and maximum are both 10, so only exactly 10 characters pass; titleLabel is
        // passed to the validator together with the error string.
        return InputValidators.validateLengthRange(activityMobileNumberBinding.searchInput
                , true
                ,callback.getContext().getResources().getString(StringIds.error_mobile)
                ,10, 10
                ,activityMobileNumberBinding.titleLabel);
    }

    private boolean isSocialLogin() {
        // Both checks are needed: the extra must be present and also true.
        return intentValue != null
                && intentValue.hasExtra("SOCIAL_LOGIN_FLAG")
                && intentValue.getBooleanExtra("SOCIAL_LOGIN_FLAG", false);
    }

    private void startSocialVerification() {
        callback.showProgress();
        dispatchTransaction(50127);
    }

    private void startOtpVerification() {
        callback.showProgress();
        dispatchTransaction(50054);
    }

    private void dispatchTransaction(int commandKey) {
        // The connectivity result goes to the view on every attempt, retries included.
        boolean isAvailable = NetworkUtils.isNetworkConnected(callback.getContext());
        callback.setConnectivityState(isAvailable);

        // When offline, the key is recorded for retry and the button is enabled again, but unlike
        // handleTransactionFailure the loading state is not set.
        if (isAvailable) {
            if (commandKey == 50127) {
                MStarRequests.getInstance().socialLogin(
                        this,
                        buildRequestParams(),
                        NetmedsPreferences.getInstance(callback.getContext()).getMstarGoogleAdvertisingId());
            } else if (commandKey == 50054) {
                MStarRequests.getInstance().fetchUserStatus(this, getMobileNumber());
            }
        } else {
            setButtonEnabled(true);
            callback.hideProgress();
            failedTransactionId = commandKey;
        }
    }

    public void clearMobileNumber() {
        // Clears titleLabel only; the searchInput number is left untouched.
        activityMobileNumberBinding.titleLabel.setText("");
    }

    public void setButtonEnabled(boolean enable) {
        // Enabled and clickable are always switched together so the button's look and its clicks
        // stay in step.
        activityMobileNumberBinding.addButton.setEnabled(enable);
        activityMobileNumberBinding.addButton.setClickable(enable);
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Replays the recorded key: for example, after an offline status check failedTransactionId
        // is 50054, so startOtpVerification shows progress and dispatches again before the loading
        // state is cleared.
        retryFailedTransaction(failedTransactionId);
        callback.setLoadingState(false);
    }

    private void retryFailedTransaction(int commandKey) {
        switch (commandKey) {
            case 50054:
                startOtpVerification();
                break;
            case 50127:
                startSocialVerification();
                break;
        }
    }

    @Override
    public void onEvent(int eventType, String message) {
        // Progress is hidden for every event, but only the two request keys are recorded for
        // retry.
        callback.hideProgress();
        if (eventType == 50054 || eventType == 50127) {
            handleTransactionFailure(eventType);
        }
    }
}
