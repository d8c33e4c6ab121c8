/*
 * Runs an account sign-up screen: it collects name and email fields plus a six-digit one-time code
 * typed into six single-character inputs, and implements the RegistrationViewModel callback so the
 * view model can read those inputs and drive the UI. onCreate binds the layout first, then
 * initViewModel reads the launch extras, initialises the view model with the phone number, wires
 * the keyboard Done action and starts the countdown. While resumed on API 26 and above, a
 * broadcast receiver handles SMS Retriever consent broadcasts and copies the first word of an
 * approved message into the digit fields; pasting from the clipboard fills them the same way. When
 * the view model reports completion, onRegistrationComplete picks a destination from the launch
 * extras, starts it in a cleared task and closes this task's activities.
 */
package com.caldebex.netmeds.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;
import com.obretia.netmeds.consultation.view.ChatActivityV2;
import com.obretia.netmeds.consultation.view.InClinicSlotBookingActivity;

import app.analytics.AnalyticsTracker;
import app.analytics.InputValidators;
import app.databinding3.AddressFormBinding;
import app.cart4.CheckoutStateHolder;
import org.koin.java.KoinJavaComponent;
import session.SessionManager;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.viewmodel.RegistrationViewModel;

import java.util.Map;

public class SignUpActivity extends BaseViewModelActivity<RegistrationViewModel> implements RegistrationViewModel.RegistrationCallback, CountdownViewModel.CountdownListener, SnackbarHelper.SnackbarActionListener {
    /**
     * Read from the PHONE_NUMBER extra by readIntentExtras and passed to the view model's init, so
     * it stays null when the extra is absent.
     */
    private String phoneNumber;
    private RegistrationViewModel signUpViewModel;
    private AddressFormBinding activitySignupBinding;
    /**
     * The three navigation flags start false and are only set from launch extras;
     * onRegistrationComplete checks them in priority order.
     */
    private boolean isNavigateToCart = false;
    private boolean isNavigateToPDP = false;
    private boolean isNavigate = false;
    /**
     * Defaults to empty rather than null so the emptiness check in onRegistrationComplete holds
     * even when no INTENT_FROM extra was sent.
     */
    private String intentFrom = "";

    /**
     * Resolved from the Koin container when the activity object is built, so that container must
     * already be set up.
     */
    private final AnalyticsTracker googleAnalyticsHelper = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);

    /**
     * Registered with SmsRetriever.SEND_PERMISSION, so the exported receiver only accepts
     * broadcasts from senders holding that permission.
     */
    private final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                // A successful broadcast carries a consent intent rather than the message; the
                // message only arrives after the user approves in that screen.
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    try {
                        // The result goes to handleResult; if no activity can handle the consent
                        // intent, the exception is swallowed and the user types the code by hand.
                        resultLauncher.launch(consentIntent, this::handleResult);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }
        }

        // Runs when the consent screen returns; a refusal or missing data leaves the fields
        // untouched and focuses the first digit field for manual entry.
        private void handleResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                final String message = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                extractAndFillOtp(message);
            } else {
                activitySignupBinding.firstEdit.requestFocus();
            }
        }
    };

    /**
     * Keeps only the text before the first space, so a message such as "482913 is your code"
     * yields "482913", which fillOtpDigits spreads over the six fields.
     */
    private void extractAndFillOtp(String message) {
        if (message != null && !message.isEmpty()) {
            final String codeOnly = message.trim().split(" ")[0];
            if (!TextUtils.isEmpty(codeOnly)) {
                fillOtpDigits(codeOnly);
            }
        }
    }

    private void navigateToPrimeMembership() {
        final Intent intent = new Intent(this, PrimeMemberShipActivity.class);
        intent.putExtra("FROM_PRIME", true);
        // Clearing the task makes the started screen the root, so Back cannot return to sign-up;
        // the other navigation helpers use the same three flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void registerSmsReceiver() {
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Called from onResume and paired with unregisterReceiver in onPause; both are gated on
        // the same API level, so every registration gets a matching unregistration.
        ContextCompat.registerReceiver(this, smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Writes character i into the i-th digit field and puts the cursor after it. Characters past
     * index 5 are ignored, and a shorter string such as "12" fills only the first two fields,
     * leaving the rest as they were.
     */
    private void fillOtpDigits(String otp) {
        final int otpLength = otp.length();
        for (int i = 0; i < otpLength; i++) {
            String digit = String.valueOf(otp.charAt(i));
            switch (i) {
                case 0:
                    this.activitySignupBinding.firstEdit.setText(digit);
                    this.activitySignupBinding.firstEdit.setSelection(this.activitySignupBinding.firstEdit.length());
                    break;
                case 1:
                    this.activitySignupBinding.secondEdit.setText(digit);
                    this.activitySignupBinding.secondEdit.setSelection(this.activitySignupBinding.secondEdit.length());
                    break;
                case 2:
                    this.activitySignupBinding.thirdEdit.setText(digit);
                    this.activitySignupBinding.thirdEdit.setSelection(this.activitySignupBinding.thirdEdit.length());
                    break;
                case 3:
                    this.activitySignupBinding.fourthEdit.setText(digit);
                    this.activitySignupBinding.fourthEdit.setSelection(this.activitySignupBinding.fourthEdit.length());
                    break;
                case 4:
                    this.activitySignupBinding.fifthEdit.setText(digit);
                    this.activitySignupBinding.fifthEdit.setSelection(this.activitySignupBinding.fifthEdit.length());
                    break;
                case 5:
                    this.activitySignupBinding.sixthEdit.setText(digit);
                    this.activitySignupBinding.sixthEdit.setSelection(this.activitySignupBinding.sixthEdit.length());
                    break;
            }
        }
    }
    @Override
    public String getFirstName() {
        // The view model reads the first name from line1Input; a null Editable becomes an empty
        // string so callers never get null.
        return activitySignupBinding.line1Input.getText() != null ? activitySignupBinding.line1Input.getText().toString() : "";
    }

    @Override
    public String getLastName() {
        // The last name comes from landmarkInput, with the same null-to-empty rule.
        return activitySignupBinding.landmarkInput.getText() != null ? activitySignupBinding.landmarkInput.getText().toString() : "";
    }

    @Override
    public String getEmail() {
        return activitySignupBinding.emailInput.getText() != null ? activitySignupBinding.emailInput.getText().toString() : "";
    }

    @Override
    public boolean isFormValid() {
        boolean isValid = validateContactFields();

        if (isValid) {
            isValid = validateNameField(activitySignupBinding.line1Input, activitySignupBinding.cityInput, getString(StringIds.text_error_enter_first_name));
        }

        if (isValid) {
            isValid = validateNameField(activitySignupBinding.landmarkInput, activitySignupBinding.stateInput, getString(StringIds.text_error_enter_last_name));
        }

        if (isValid) {
            // The code is the six fields joined together, so any empty field makes it shorter than
            // 6. An empty result gets the "enter OTP" message and a partial one gets the
            // validation message.
            if (TextUtils.isEmpty(getOtp()) || getOtp().length() < 6) {
                isValid = false;
                SnackbarHelper.show(activitySignupBinding.scrollView, this,
                        getString(TextUtils.isEmpty(getOtp()) ? StringIds.text_enter_otp : StringIds.error_otp_validation));
            }
        }

        return isValid;
    }

    private boolean validateNameField(EditText field, TextInputLayout layout, String errorMessage) {
        // Passes 3 for the first-name field and 1 for any other field, together with the fixed 30,
        // to validateTextInput.
        final int maxLength = field.getId() == activitySignupBinding.line1Input.getId() ? 3 : 1;
        return InputValidators.validateTextInput(
                field,
                true,
                errorMessage,
                getString(StringIds.text_name_white_space_error),
                getString(StringIds.text_continuous_whitespace_error),
                maxLength,
                30,
                layout
        );
    }

    private boolean validateContactFields() {
        // Validates emailInput and passes line2Input as its companion layout; the same layout
        // shows server-side email errors in showFieldErrors.
        return InputValidators.validateEmail(
                activitySignupBinding.emailInput,
                activitySignupBinding.line2Input,
                this
        );
    }

    private void setupOtpEditorAction() {
        // Pressing Done on the sixth digit runs the full form check and submits only if it passes.
        // The action is consumed either way, so the keyboard does not also perform its default
        // Done handling.
        activitySignupBinding.sixthEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (isFormValid()) signUpViewModel.submitRegistration();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Must run after signUpViewModel is assigned, because the random key and TrueCaller flag are
     * pushed into it, and before init, which receives phoneNumber.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            if (intent.hasExtra("RANDOM_KEY")) {
                signUpViewModel.setRandomKey(intent.getStringExtra("RANDOM_KEY"));
            }
            if (intent.hasExtra("PHONE_NUMBER")) {
                phoneNumber = intent.getStringExtra("PHONE_NUMBER");
            }
            if (intent.hasExtra("FROM_CART")) {
                isNavigateToCart = intent.getBooleanExtra("FROM_CART", false);
            }
            if (getIntent().hasExtra("FROM_PDP")) {
                isNavigateToPDP = intent.getBooleanExtra("FROM_PDP", false);
            }
            if (getIntent().hasExtra("INTENT_FROM")) {
                // IS_NAVIGATE_BACK is only read when INTENT_FROM is present, so without
                // INTENT_FROM isNavigate stays false.
                isNavigate = getIntent().getBooleanExtra("IS_NAVIGATE_BACK", false);
                intentFrom = getIntent().getStringExtra("INTENT_FROM");
            }
            if (intent.hasExtra("TRUE_CALLER_FLAG")) {
                signUpViewModel.setFromTrueCaller(intent.getBooleanExtra("TRUE_CALLER_FLAG", false));
            }
        }
    }

    private boolean isFromPrime() {
        return getIntent() != null && getIntent().getBooleanExtra("FROM_PRIME", false);
    }

    private void navigateFromIntent(String intentFrom) {
        // Any value other than the two consultation markers, including a missing one, falls
        // through to the main navigation screen.
        if (intentFrom.equals("FROM_IN_CLINIC_CONSULTATION")) {
            Intent intent = new Intent(this, InClinicSlotBookingActivity.class);
            intent.putExtra("INTENT_FROM", "GUEST_USER_LOGGED_IN");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (intentFrom.equals("FROM_ONLINE_CONSULTATION")) {
            Intent intent = new Intent(this, ChatActivityV2.class);
            // Copies every extra this activity was launched with, then replaces INTENT_FROM so the
            // chat screen sees the logged-in marker instead of the original value.
            intent.putExtras(getIntent());
            intent.putExtra("INTENT_FROM", "GUEST_USER_LOGGED_IN");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            openNavigation();
        }
    }

    private void openMStarCart() {
        Intent intent = new Intent(this, MStarCartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openNavigation() {
        Intent intent = new Intent(this, NavigationActivity.class);
        // Forwards the address id held in the shared CheckoutStateHolder under the FROM key, and
        // only when it is non-empty.
        if (!TextUtils.isEmpty(CheckoutStateHolder.selectedAddressId)) {
            intent.putExtra("FROM", CheckoutStateHolder.selectedAddressId);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openProductDetails() {
        Intent intent = new Intent(this, ProductDetailsPage.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("FROM_SIGN_IN", true);
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        showProgress(this);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void onRegistrationComplete() {
        // Destinations are tried in a fixed priority: cart, product details, Prime, a consultation
        // named by INTENT_FROM, then the main navigation screen. A launch with both FROM_CART and
        // FROM_PDP therefore goes to the cart.
        if (isNavigateToCart) {
            openMStarCart();
        } else if (isNavigateToPDP) {
            openProductDetails();
        } else if (isFromPrime()) {
            navigateToPrimeMembership();
        } else if (isNavigate && !TextUtils.isEmpty(intentFrom)) {
            navigateFromIntent(intentFrom);
        } else {
            openNavigation();
        }
        // Finishes this activity and those below it in the task after starting the next screen, so
        // none of them stay on the back stack.
        finishAffinity();
    }

    @Override
    public void showTermsDialog() {
        // Despite its name, this callback asks the view model to resend the code.
        signUpViewModel.resendOtp();
    }

    @Override
    public String getOtp() {
        // Joins the six digit fields in order, treating a null Editable as empty. For example,
        // fields holding 4,8,2,9,1,3 give "482913".
        return (activitySignupBinding.firstEdit.getText() != null ? activitySignupBinding.firstEdit.getText().toString() : "") +
                (activitySignupBinding.secondEdit.getText() != null ? activitySignupBinding.secondEdit.getText().toString() : "") +
                (activitySignupBinding.thirdEdit.getText() != null ? activitySignupBinding.thirdEdit.getText().toString() : "") +
                (activitySignupBinding.fourthEdit.getText() != null ? activitySignupBinding.fourthEdit.getText().toString() : "") +
                (activitySignupBinding.fifthEdit.getText() != null ? activitySignupBinding.fifthEdit.getText().toString() : "") +
                (activitySignupBinding.sixthEdit.getText() != null ? activitySignupBinding.sixthEdit.getText().toString() : "");
    }

    @Override
    public void clearOtpFields() {
        // This callback does not clear fields; it starts the view model's countdown with this
        // activity as the listener, which then receives onTick2 and onFinished.
        signUpViewModel.startCountdown(this);
    }

    @Override
    public void onAction() {
        openAppSettings();
    }

    @Override
    public void onFinish2() {
        // Runs the normal back handling and then finishes explicitly, so the activity closes even
        // if the back handling does not finish it.
        onBackPressed();
        finish();
    }

    @Override
    public void showRegistrationSuccess() {
        // Clears all OTP digit fields and moves focus back to the first one
        activitySignupBinding.firstEdit.setText("");
        // Clearing all six fields resets getOtp to an empty string, so the next submit reports
        // that a code must be entered.
        activitySignupBinding.secondEdit.setText("");
        activitySignupBinding.thirdEdit.setText("");
        activitySignupBinding.fourthEdit.setText("");
        activitySignupBinding.fifthEdit.setText("");
        activitySignupBinding.sixthEdit.setText("");

        activitySignupBinding.firstEdit.requestFocus();
    }

    @Override
    public void hideKeyboard() {
        CommonUtils.hideKeyboard(this, activitySignupBinding.getRoot());
    }

    public void pasteOtp() {
        // Any clipboard text is accepted as is: the first six characters go into the fields,
        // spaces and letters included.
        String text = CommonUtils.getClipboardText(this);
        if (!TextUtils.isEmpty(text)) {
            fillOtpDigits(text);
        }
    }

    @Override
    public void focusField(RegistrationViewModel.RegistrationField field) {
        // Each case clears the error on the input layout paired with that field; field values
        // without a case leave every error as it is.
        switch (field) {
            case F_NAME:
                activitySignupBinding.cityInput.setError(null);
                break;
            case L_NAME:
                activitySignupBinding.stateInput.setError(null);
                break;
            case EMAIL:
                activitySignupBinding.line2Input.setError(null);
                break;
            case PASSWORD:
                activitySignupBinding.zipInput.setError(null);
                break;
            case CONFIRM_PASSWORD:
                activitySignupBinding.nameInput.setError(null);
                break;
        }
    }

    @Override
    public void onTick2(long l) {
        // The label stays disabled while the countdown runs. onFinished turns it back on, so the
        // two callbacks must arrive in tick-then-finish order.
        activitySignupBinding.labelText.setEnabled(false);
        activitySignupBinding.labelText.setTextColor(ContextCompat.getColor(getContext(), ColorResources.colorLightPink));
        // The countdown reports milliseconds, and integer division gives whole seconds; for
        // example, 29500 becomes "29".
        String text = String.format(getString(StringIds.text_waiting_for_otp), String.valueOf((l / 1000)));
        activitySignupBinding.cancelText.setText(text);
        activitySignupBinding.cancelText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinished() {
        activitySignupBinding.labelText.setEnabled(true);
        activitySignupBinding.labelText.setTextColor(ContextCompat.getColor(getContext(), ColorResources.colorMediumPink));
        String text = String.format(getString(StringIds.text_waiting_for_otp), String.valueOf(0));
        activitySignupBinding.cancelText.setText(text);
        // The text is reset to zero seconds before the view is hidden, so the next countdown never
        // shows a stale number.
        activitySignupBinding.cancelText.setVisibility(View.GONE);
    }

    @Override
    public void showFieldErrors(Map<String, String> errors) {
        // Each known key routes its message to the layout of the matching input; gender has no
        // field and goes to the snackbar, and unknown keys are ignored.
        for (String key : errors.keySet()) {
            switch (key) {
                case "firstname":
                    activitySignupBinding.cityInput.setError(errors.get(key));
                    break;
                case "lastname":
                    activitySignupBinding.stateInput.setError(errors.get(key));
                    break;
                case "email":
                    activitySignupBinding.line2Input.setError(errors.get(key));
                    break;
                case "gender":
                    showError(errors.get(key));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showError(String error) {
        SnackbarHelper.show(activitySignupBinding.scrollView, this, error);
    }

    @Override
    public void showNetworkState(boolean isOffline) {
        // Shows scrollView and hides the bottom divider when the flag is true, and does the
        // reverse when it is false.
        activitySignupBinding.scrollView.setVisibility(isOffline ? View.VISIBLE : View.GONE);
        activitySignupBinding.bottomDivider.setVisibility(isOffline ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setButtonsEnabled(boolean isOffline) {
        // Sets scrollView's visibility the opposite way to showNetworkState for the same flag
        // value, and toggles the top divider instead.
        activitySignupBinding.scrollView.setVisibility(isOffline ? View.GONE : View.VISIBLE);
        activitySignupBinding.topDivider.setVisibility(isOffline ? View.VISIBLE : View.GONE);
    }

    @Override
    public void scrollTo(int id, int value) {
        // id names the digit field that just changed (1 to 6), and value is its new length. A
        // positive value moves focus forward and zero moves it back; for example, id 3 with value
        // 0 focuses the second field. Field 1 cannot move back and field 6 cannot move forward.
        switch (id) {
            case 1:
                if (value > 0) {
                    activitySignupBinding.secondEdit.requestFocus();
                }
                break;
            case 2:
                if (value > 0) {
                    activitySignupBinding.thirdEdit.requestFocus();
                } else {
                    activitySignupBinding.firstEdit.requestFocus();
                }
                break;
            case 3:
                if (value > 0) {
                    activitySignupBinding.fourthEdit.requestFocus();
                } else {
                    activitySignupBinding.secondEdit.requestFocus();
                }
                break;
            case 4:
                if (value > 0) {
                    activitySignupBinding.fifthEdit.requestFocus();
                } else {
                    activitySignupBinding.thirdEdit.requestFocus();
                }
                break;
            case 5:
                if (value > 0) {
                    activitySignupBinding.sixthEdit.requestFocus();
                } else {
                    activitySignupBinding.fourthEdit.requestFocus();
                }
                break;
            case 6:
                if (value <= 0)
                    activitySignupBinding.fifthEdit.requestFocus();
                break;
            default:
                break;
        }
    }

    public void openAppSettings() {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the system details page for this app's own package, which the snackbar action uses
        // to let the user change permissions.
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before initViewModel runs, because setupOtpEditorAction and
        // the countdown callbacks use its views.
        activitySignupBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_signup);
        activitySignupBinding.bindState(initViewModel());
        setupToolbar(activitySignupBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handling result is ignored; only the toolbar Up button is handled here, and it
        // closes the screen without going through onRegistrationComplete.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    protected RegistrationViewModel initViewModel() {
        // The provider returns the same view model across configuration changes, but the init
        // steps below run on every onCreate.
        signUpViewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        readIntentExtras();
        signUpViewModel.init(this, phoneNumber, getIntent());
        setupOtpEditorAction();
        setupRetryButtons(signUpViewModel);
        // Starts the countdown immediately, so labelText is disabled from the first frame until
        // the countdown finishes.
        clearOtpFields();
        return signUpViewModel;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the API check in onResume; unregistering a receiver that was never registered
        // would throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (smsVerificationReceiver != null) {
                unregisterReceiver(smsVerificationReceiver);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleAnalyticsHelper.sendScreen("Create Account", getClass().getSimpleName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerSmsReceiver();
            // On API 26 and above, every resume passes null to the session manager's update after
            // registering the receiver.
            clearSessionState();
        }
    }

    private void clearSessionState() {
        // The session instance is looked up through getContext, which returns this activity.
        SessionManager.getInstance(getContext()).update(null);
    }
}
