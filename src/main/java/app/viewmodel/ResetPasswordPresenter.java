/*
 * Handles a reset-password screen: it validates a new password, sends it with the phone number
 * from the launch intent, and shows the result. bind stores the binding, the activity as listener,
 * the intent and the context, and installs the Done handler. The Done key and submitIfValid both
 * validate before calling requestPasswordReset. Every result, whatever its key, is parsed as a
 * LoginResponse. onEvent errors switch the layout to its error state, and cleanup switches it back
 * and sends the request again.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.caldebex.netmeds.model.LoginResponse;
import com.caldebex.netmeds.model.request.ResetPasswordRequest;
import com.caldebex.netmeds.ui.ResetPasswordActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.analytics.InputValidators;
import app.analytics.NetworkUtils;
import app.databinding3.InputToolbarBinding;
import app.res.AppServiceManager;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

public class ResetPasswordPresenter extends CountdownViewModel {

    private InputToolbarBinding activityResetPasswordBinding;
    /**
     * Supplies the PHONE_NUMBER extra; it must be set by bind before any request is sent.
     */
    private Intent getIntent;
    @SuppressLint("StaticFieldLeak")
    private Context context;

    private ResetPasswordView resetPasswordListener;

    public interface ResetPasswordView {
        void showProgress();

        void hideProgress();

        void onResetSuccess();
    }

    public ResetPasswordPresenter(Application application) {
        super(application);
    }

    private boolean validateField(EditText charSequence, TextInputLayout textInputLayout, String s1) {
        // Passes the empty-field message s1 and the length error to validatePassword, with true as
        // the required flag.
        return InputValidators.validatePassword(charSequence, textInputLayout, true, s1, context.getString(ResourceIds.error_password_length));
    }

    private void setupEditorAction() {
        activityResetPasswordBinding.inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                boolean handled;
                // The action is consumed even when validation fails, so the keyboard's Done never
                // falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done is consumed even when validation fails, so no request is sent for an
                    // invalid password.
                    if (ResetPasswordPresenter.this.validatePasswordNotEmpty()) {
                        ResetPasswordPresenter.this.requestPasswordReset();
                    }

                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            }
        });
    }

    private boolean validatePasswordNotEmpty() {
        return validateField(activityResetPasswordBinding.inputField, activityResetPasswordBinding.inputLayout, context.getString(ResourceIds.error_password_empty));
    }

    private void handleResetResponse(String data) {
        resetPasswordListener.hideProgress();
        LoginResponse response = new Gson().fromJson(data, LoginResponse.class);
        // data must parse to a response with a non-null service status, since that chain is read
        // without checks. "success" in any case reports success; anything else shows the service
        // message in a snackbar on actionLayout.
        if (response.getServiceStatus().getStatus().equalsIgnoreCase("success")) {
            resetPasswordListener.onResetSuccess();
        } else {
            SnackbarHelper.show(activityResetPasswordBinding.actionLayout, context, response.getServiceStatus().getMessage());
        }
    }

    @Override
    public void handleResult(final String result, final int commandKey) {
        // commandKey is ignored: every result is handled as a reset reply.
        handleResetResponse(result);
    }

    public void bind(InputToolbarBinding binding,
                     ResetPasswordActivity listener,
                     Intent intent,
                     Context context) {
        this.activityResetPasswordBinding = binding;
        // The activity is stored as the ResetPasswordView listener, so it must implement that
        // interface.
        this.resetPasswordListener = listener;
        this.getIntent = intent;
        this.context = context;
        setupEditorAction();
    }

    public void submitIfValid() {
        if (validatePasswordNotEmpty()) {
            requestPasswordReset();
        }
    }

    public void clearPasswordError() {
        activityResetPasswordBinding.inputLayout.setError(null);
    }

    private void setErrorVisible(boolean error) {
        // true hides actionLayout and shows dividerTop; false does the reverse.
        activityResetPasswordBinding.actionLayout.setVisibility(error ? View.GONE : View.VISIBLE);
        activityResetPasswordBinding.dividerTop.setVisibility(error ? View.VISIBLE : View.GONE);
    }

    private void setProgressVisible(boolean progress) {
        // true shows actionLayout and hides dividerBottom; false does the reverse.
        activityResetPasswordBinding.actionLayout.setVisibility(progress ? View.VISIBLE : View.GONE);
        activityResetPasswordBinding.dividerBottom.setVisibility(progress ? View.GONE : View.VISIBLE);
    }

    @Override
    public void cleanup() {
        super.cleanup();
        setErrorVisible(false);
        // Sends the reset again without validating, using whatever text is in the field at that
        // moment.
        requestPasswordReset();
    }

    @Override
    public void onEvent(int eventType, String message) {
        super.onEvent(eventType, message);
        resetPasswordListener.hideProgress();
        // Progress is hidden and the error layout shown for any event type.
        setErrorVisible(true);
    }

    private void requestPasswordReset() {
        boolean isConnected = NetworkUtils.isNetworkConnected(this.context);
        // Visibility follows connectivity before the check: offline hides actionLayout, shows
        // dividerBottom and sends nothing, with no message.
        setProgressVisible(isConnected);
        if (isConnected) {
            resetPasswordListener.showProgress();
            ResetPasswordRequest request = new ResetPasswordRequest();
            request.setPassword(activityResetPasswordBinding.inputField.getText().toString());
            request.setPhoneno(this.getIntent.getStringExtra("PHONE_NUMBER"));
            AppServiceManager.getInstance().resetPassword(this, request);
        }
    }
}
