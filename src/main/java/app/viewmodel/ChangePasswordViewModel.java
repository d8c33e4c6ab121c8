/*
 * Drives a password change form on LoginFormBinding: the old password comes from passwordInput,
 * the new one from phoneInput, and emailInput must repeat phoneInput. A submit click or the Done
 * key on emailInput validates all three fields, checks connectivity and sends the request with the
 * stored customer's mobile number. The reply comes back through handleResult and is shown as a
 * message on the callback. An event for the request records it as failed, and cleanup resubmits
 * it. initialize must run first, because the other methods use the binding and callback it stores.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.caldebex.netmeds.ui.ChangePasswordActivity;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MstarChangePasswordResponse;

import app.analytics.InputValidators;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.databinding3.LoginFormBinding;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;
import app.res.StringIds;

public class ChangePasswordViewModel extends CountdownViewModel {
    // Request id of the change password call
    private static final int CHANGE_PASSWORD = 50051;

    private LoginFormBinding activityChangePasswordBinding;
    private ChangePasswordActivity callback;
    /**
     * Id of the request to resubmit from cleanup. It stays 0 until a send is skipped offline or an
     * event arrives, and 0 matches no action id, so cleanup then resubmits nothing.
     */
    private int failedTransactionId;

    public ChangePasswordViewModel(Application application) {
        super(application);
    }


    /**
     * Records the request for a retry from cleanup and shows the result view, which cleanup hides
     * again.
     */
    private void setFailedTransaction(int actionId) {
        failedTransactionId = actionId;
        callback.toggleResultView(true);
    }


    /**
     * Calls onSessionExpired on the callback before the network check. Every submit path goes
     * through here: the button, the Done key and the retry from cleanup.
     */
    private void submitPasswordChange() {
        callback.onSessionExpired();
        checkNetworkAndSubmit(CHANGE_PASSWORD);
    }


    /**
     * Parses the reply with Gson and shows at most one message. Status "success" shows the success
     * text with true. Status "fail" with a reason shows the English reason with false, or the
     * generic error text when that reason is empty. Status checks ignore case; any other status, a
     * missing reason or a null parse shows nothing.
     */
    private void handlePasswordResponse(String response) {
        callback.onBackNavigated();
        MstarChangePasswordResponse changePasswordResponse =
                new Gson().
                        fromJson(response, MstarChangePasswordResponse.class);
        if (changePasswordResponse != null && "success".equalsIgnoreCase(changePasswordResponse.getStatus())) {
            callback.showErrorMessage(callback.getContext().getResources().getString(StringIds.text_password_success_msg), true);
        } else if (changePasswordResponse != null && "fail".equalsIgnoreCase(changePasswordResponse.getStatus()) &&
                changePasswordResponse.getReason() != null) {
            callback.showErrorMessage(!TextUtils.isEmpty(changePasswordResponse.getReason().getReason_eng()) ?
                            changePasswordResponse.getReason().getReason_eng() :
                            callback.getContext().getResources().getString(StringIds.text_something_went_wrong),
                    false);
        }
    }

    /**
     * Reads the old password from passwordInput; a null Editable gives "" rather than a null
     * string in the request.
     */
    private String getOldPassword() {
        return activityChangePasswordBinding.passwordInput.getText() != null ?
                activityChangePasswordBinding.passwordInput.getText().toString() : "";
    }

    /**
     * Reads the new password from phoneInput, the same field that validateInputs compares with
     * emailInput.
     */
    private String getNewPassword() {
        return activityChangePasswordBinding.phoneInput.getText() != null ?
                activityChangePasswordBinding.phoneInput.getText().toString() : "";
    }

    /**
     * Parses the customer details JSON from preferences on each call. No stored details or no
     * mobile number gives "", which is then sent as is.
     */
    private String getMobileNumber() {
        MStarCustomerDetails customerDetails = new Gson().
                fromJson(NetmedsPreferences.getInstance(callback.getContext()).getCustomerDetails(), MStarCustomerDetails.class);
        return customerDetails != null && customerDetails.getMobileNo() != null ?
                customerDetails.getMobileNo() : "";
    }

    private void setupEditorActionListener() {
        activityChangePasswordBinding.emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                boolean nextFocusResult = false;
                // Only the Done action is consumed. It returns true even when validation fails, so
                // the keyboard action goes no further; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (validateInputs()) {
                        submitPasswordChange();
                    }
                    nextFocusResult = true;
                }
                return nextFocusResult;
            }
        });
    }

    /**
     * Only CHANGE_PASSWORD is resubmitted; any other id, including the initial 0, does nothing.
     */
    private void retryFailedTransaction(int actionId) {

        if (actionId == CHANGE_PASSWORD) {
            submitPasswordChange();
        }
    }

    /**
     * Short-circuits in order: passwordInput, phoneInput and emailInput must each be non-empty,
     * each checked with its own layout and the enter-password text. Then emailInput must match
     * phoneInput, with the mismatch text and emailLayout. The first failing check stops the rest.
     */
    private boolean validateInputs() {
        return InputValidators.validateNotEmpty(callback.getContext(),
                activityChangePasswordBinding.passwordInput,
                callback.getContext().getResources().getString(StringIds.text_enter_password), "",
                activityChangePasswordBinding.passwordLayout) &&
                    InputValidators.validateNotEmpty(callback.getContext(),
                            activityChangePasswordBinding.phoneInput,
                            callback.getContext().getResources().getString(StringIds.text_enter_password), "",
                            activityChangePasswordBinding.phoneLayout) &&
                    InputValidators.validateNotEmpty(callback.getContext(),
                            activityChangePasswordBinding.emailInput,
                            callback.getContext().getResources().getString(StringIds.text_enter_password), "",
                            activityChangePasswordBinding.emailLayout)
                && InputValidators.validateMatchingText(activityChangePasswordBinding.phoneInput,
                activityChangePasswordBinding.emailInput,
                activityChangePasswordBinding.emailLayout,
                callback.getContext().getResources().getString(StringIds.text_password_mismatch));
    }

    private void checkNetworkAndSubmit(int actionId) {
        boolean isNetworkAvailable = NetworkUtils.isNetworkConnected(callback.getContext());
        // Loading state follows connectivity, so it is turned on only when the request will be
        // sent.
        callback.setLoadingState(isNetworkAvailable);
        if (isNetworkAvailable) {
            if (actionId == CHANGE_PASSWORD)
                MStarRequests.getInstance().changePassword(
                        this, getMobileNumber(), getOldPassword(), getNewPassword());
        } else {
            // Offline: the action id is stored so cleanup can resubmit it, and loading is set off
            // again.
            callback.onBackNavigated();
            failedTransactionId = actionId;
            callback.setLoadingState(isNetworkAvailable);
        }
    }


    @Override
    public void handleResult(String response, int actionId) {
        // The base handler runs first for every reply; only the change password reply is parsed
        // here.
        super.handleResult(response, actionId);
        if (actionId == CHANGE_PASSWORD) {
            handlePasswordResponse(response);
        }
    }

    /**
     * Must be called before any other method. It also attaches the Done-key listener to
     * emailInput; calling it again replaces that listener.
     */
    public void initialize(LoginFormBinding changePasswordBinding, ChangePasswordActivity callback) {
        this.activityChangePasswordBinding = changePasswordBinding;
        this.callback = callback;
        setupEditorActionListener();
    }

    /**
     * Clears the error on emailLayout, the layout that validateInputs pairs with emailInput and
     * the mismatch check.
     */
    public void clearOldPasswordError() {
        activityChangePasswordBinding.emailLayout.setError(null);
    }

    /**
     * Clears the error on passwordLayout, the layout that validateInputs pairs with passwordInput.
     */
    public void clearNewPasswordError() {
        activityChangePasswordBinding.passwordLayout.setError(null);
    }

    /**
     * Clears the error on phoneLayout, the layout that validateInputs pairs with phoneInput.
     */
    public void clearConfirmPasswordError() {
        activityChangePasswordBinding.phoneLayout.setError(null);
    }

    public void onSubmitClicked() {
        if (validateInputs()) {
            submitPasswordChange();
        }
    }

    /**
     * After the base cleanup, resubmits a recorded change password request and then hides the
     * result view that setFailedTransaction showed.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        retryFailedTransaction(failedTransactionId);
        callback.toggleResultView(false);
    }

    @Override
    public void onEvent(int actionId, String message) {
        callback.onBackNavigated();
        if (actionId == CHANGE_PASSWORD) {
            setFailedTransaction(actionId);
        }
    }
}
