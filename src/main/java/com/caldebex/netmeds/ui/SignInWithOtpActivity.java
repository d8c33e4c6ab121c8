/*
 * Collects a six-digit one-time code in six single-character fields and signs the user in through
 * the view model. The code can be typed, filled from the clipboard, or filled from an SMS obtained
 * through the SMS Retriever user-consent flow, which then submits it. The view model drives the
 * screen through the SignInWithOtpView and countdown callbacks. onCreate reads the destination
 * flags, and showOtpInput uses them after a successful sign-in to choose the next screen. The SMS
 * receiver is registered in onResume and unregistered in onPause, and both happen only on API 26
 * and above.
 */
package com.caldebex.netmeds.ui;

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
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;
import com.obretia.netmeds.consultation.view.ChatActivityV2;
import com.obretia.netmeds.consultation.view.InClinicSlotBookingActivity;

import app.analytics.AnalyticsTracker;
import app.cart4.CheckoutStateHolder;
import app.databinding3.OtpLoginBinding;
import org.koin.java.KoinJavaComponent;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import session.SessionManager;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.viewmodel.SignInWithOtpViewModel;

public class SignInWithOtpActivity extends BaseViewModelActivity<SignInWithOtpViewModel> implements SignInWithOtpViewModel.SignInWithOtpView, CountdownViewModel.CountdownListener, SnackbarHelper.SnackbarActionListener {

    private OtpLoginBinding otpBinding;
    private SignInWithOtpViewModel signInWithOtpViewModel;
    /**
     * Only one of these destination flags, or the intentFrom pair, is set from the intent, because
     * readNavigationExtras stops at the first extra it finds.
     */
    private boolean isNavigateToCart = false;
    private boolean isNavigateToPDP = false;
    private boolean isNavigate = false;
    private String intentFrom = "";
    private boolean isNavigateToUploadPrescription = false;

    private final AnalyticsTracker googleAnalyticsHelper;

    public SignInWithOtpActivity() {
        googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    }

    /**
     * Handles the SMS Retriever broadcast. On success it launches the consent intent, and on
     * timeout, or when the consent screen cannot open, it puts focus on the first box for manual
     * entry.
     */
    private final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get SMS message content
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                // Status codes other than SUCCESS and TIMEOUT are ignored.
                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get consent intent
                        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        try {
                            // Here `this` is the receiver, so the consent result goes to the
                            // receiver's own onConsentResult.
                            resultLauncher.launch(consentIntent, this::onConsentResult);
                        } catch (ActivityNotFoundException e) {
                            getOtpBinding(SignInWithOtpActivity.this).digit1.requestFocus();
                        }
                        break;
                    case CommonStatusCodes.TIMEOUT:
                        getOtpBinding(SignInWithOtpActivity.this).digit1.requestFocus();
                        break;
                }
            }
        }

        // The SMS text is used only when the user accepted and data came back. A denial or an
        // empty result moves focus to the first box instead.
        private void onConsentResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String message = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                onSmsRetrieved(SignInWithOtpActivity.this, message);
            } else {
                getOtpBinding(SignInWithOtpActivity.this).digit1.requestFocus();
            }
        }
    };

    /**
     * Writes each character into the box at the same position and moves the cursor to the end of
     * that box. For "4821", boxes 1 to 4 are filled and boxes 5 and 6 keep their current text.
     * Characters past the sixth are dropped because the switch has no case for them.
     */
    private void fillOtpDigits(String otp) {
        for (int i = 0; i < otp.length(); i++) {
            String digit = String.valueOf(otp.charAt(i));
            switch (i) {
                case 0:
                    otpBinding.digit1.setText(digit);
                    otpBinding.digit1.setSelection(otpBinding.digit1.length());
                    break;
                case 1:
                    otpBinding.digit2.setText(digit);
                    otpBinding.digit2.setSelection(otpBinding.digit2.length());
                    break;
                case 2:
                    otpBinding.digit3.setText(digit);
                    otpBinding.digit3.setSelection(otpBinding.digit3.length());
                    break;
                case 3:
                    otpBinding.digit4.setText(digit);
                    otpBinding.digit4.setSelection(otpBinding.digit4.length());
                    break;
                case 4:
                    otpBinding.digit5.setText(digit);
                    otpBinding.digit5.setSelection(otpBinding.digit5.length());
                    break;
                case 5:
                    otpBinding.digit6.setText(digit);
                    otpBinding.digit6.setSelection(otpBinding.digit6.length());
                    break;
            }
        }
    }

    /**
     * These static accessors let the anonymous receiver reach the binding and the SMS handler of
     * the enclosing activity.
     */
    static OtpLoginBinding getOtpBinding(SignInWithOtpActivity activity) {
        return activity.otpBinding;
    }

    static void onSmsRetrieved(SignInWithOtpActivity activity, String message) {
        activity.fillOtpFromSms(message);
    }
    private boolean isFromPrime() {
        return getIntent().getBooleanExtra("FROM_PRIME", false);
    }

    /**
     * Routes by the INTENT_FROM value. The two consultation origins open their own screens in a
     * cleared task, and any other value opens home.
     */
    private void navigateByOrigin(String origin) {
        if (origin.equals("FROM_IN_CLINIC_CONSULTATION")) {
            Intent in = new Intent(this, InClinicSlotBookingActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        } else if (origin.equals("FROM_ONLINE_CONSULTATION")) {
            Intent in = new Intent(this, ChatActivityV2.class);
            // The online-consultation screen receives every extra this activity was started with,
            // then INTENT_FROM is overwritten with the guest-logged-in marker.
            in.putExtras(getIntent());
            in.putExtra("INTENT_FROM", "GUEST_USER_LOGGED_IN");
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        } else {
            openHome();
        }
    }

    private void openCart() {
        Intent newCartIntent = new Intent(this, MStarCartActivity.class);
        newCartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(newCartIntent);
    }

    private void openHome() {
        Intent newCartIntent = new Intent(this, NavigationActivity.class);
        // The address id held in CheckoutStateHolder is passed on as "FROM" only when it is
        // non-empty.
        if (!TextUtils.isEmpty(CheckoutStateHolder.selectedAddressId)) {
            newCartIntent.putExtra("FROM", CheckoutStateHolder.selectedAddressId);
        }
        newCartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(newCartIntent);
    }

    private void openProductDetails() {
        Intent productDetailIntent = new Intent(this, ProductDetailsPage.class);
        productDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        productDetailIntent.putExtra("FROM_SIGN_IN", true);
        startActivity(productDetailIntent);
    }

    private void openAttachPrescription() {
        Intent attachPrescriptionIntent = new Intent(this, M2AttachPrescriptionActivity.class);
        attachPrescriptionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(attachPrescriptionIntent);
    }

    /**
     * Passes null to the session manager's update. onResume calls this only on API 26 and above.
     */
    private void clearSessionState() {
        SessionManager.getInstance(getContext()).update(null);
    }

    /**
     * Takes the first space-separated word of the trimmed message as the code. For example,
     * "123456 is your code" gives "123456". The view model is then asked to submit the code if it
     * is complete.
     */
    private void fillOtpFromSms(String message) {
        if (message != null && !message.isEmpty()) {
            String[] parts = message.trim().split(" ");
            final String otp = parts[0];
            if (!TextUtils.isEmpty(otp)) {
                fillOtpDigits(otp);
                signInWithOtpViewModel.submitIfComplete();
            }
        }
    }

    /**
     * Despite its role in the view contract, this method opens SignInActivity and closes the
     * current screen.
     */
    @Override
    public void clearOtpInput() {
        Intent intent = new Intent(this, SignInActivity.class);
        startActivity(intent);
        finish();
    }

    private void openPrimeMembership() {
        Intent intent = new Intent(this, PrimeMemberShipActivity.class);
        intent.putExtra("FROM_PRIME", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // Register SMS receiver
    private void registerSmsReceiver() {
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        ContextCompat.registerReceiver(this, smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Extras are checked in a fixed order: FROM_CART, FROM_PDP, INTENT_FROM,
     * FROM_UPLOAD_PRESCRIPTION. Only the first one present is read, so an intent carrying both
     * FROM_CART and FROM_PDP sets only the cart flag. IS_NAVIGATE_BACK is read only in the
     * INTENT_FROM branch and defaults to false.
     */
    private void readNavigationExtras() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("FROM_CART")) {
                isNavigateToCart = getIntent().getBooleanExtra("FROM_CART", false);
            } else if (getIntent().hasExtra("FROM_PDP")) {
                isNavigateToPDP = getIntent().getBooleanExtra("FROM_PDP", false);
            } else if (getIntent().hasExtra("INTENT_FROM")) {
                isNavigate = getIntent().getBooleanExtra("IS_NAVIGATE_BACK", false);
                intentFrom = getIntent().getStringExtra("INTENT_FROM");
            } else if (getIntent().hasExtra("FROM_UPLOAD_PRESCRIPTION")) {
                isNavigateToUploadPrescription = getIntent().getBooleanExtra("FROM_UPLOAD_PRESCRIPTION", false);
            }
        }
    }

    /**
     * Called when the countdown ends. It re-enables the resend button, restores its colour, and
     * hides the timer text after setting it to zero seconds.
     */
    @Override
    public void onFinished() {
        otpBinding.resendButton.setEnabled(true);
        otpBinding.resendButton.setTextColor (ContextCompat.getColor(getContext(), ColorResources.colorMediumPink));
        final String timerText = String.format(getString(StringIds.text_waiting_for_otp), String.valueOf(0));
        otpBinding.timerText.setText(timerText);
        otpBinding.timerText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showOtpScreen() {
        otpBinding.digit1.setText("");
        otpBinding.digit2.setText("");
        otpBinding.digit3.setText("");
        otpBinding.digit4.setText("");
        otpBinding.digit5.setText("");
        otpBinding.digit6.setText("");
    }

    @Override
    public boolean isOtpFilled() {
        boolean result = true;
        if (TextUtils.isEmpty(getOtpText())) {
            SnackbarHelper.show(otpBinding.otpContentLayout, this, getString(StringIds.text_enter_otp));
            result = false;
        } else if (getOtpText().length() < 6) {
            SnackbarHelper.show(otpBinding.otpContentLayout, this, getString(StringIds.error_otp_validation));
            result = false;
        }

        return result;
    }

    @Override
    public void showResendSuccess() {
        // The countdown reports back to this activity through onTick2 and onFinished.
        // createViewModel also calls this, so the timer starts as soon as the screen is built.
        signInWithOtpViewModel.startCountdown(this);
    }

    @Override
    public void dismissKeyboard() {
        CommonUtils.hideKeyboard(this, otpBinding.getRoot());
    }

    /**
     * Unlike the SMS path, this only fills the boxes and does not ask the view model to submit.
     */
    public void fillOtpFromClipboard() {
        String otp = CommonUtils.getClipboardText(this);
        if (!TextUtils.isEmpty(otp)) {
            fillOtpDigits(otp);
        }
    }

    @Override
    public void showInfoMessage(String message) {
        SnackbarHelper.show(otpBinding.otpContentLayout, this, message);
    }

    /**
     * Returns to SignInActivity in a fresh task and passes along the error text and the phone
     * number held by the view model.
     */
    @Override
    public void showErrorMessage(String message) {
        Intent intent = new Intent(this, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("RESEND_OTP_ERROR_MESSAGE", message);
        intent.putExtra("RESEND_OTP_ERROR_MOBILE_NO", signInWithOtpViewModel.getPhoneNumber());
        startActivity(intent);
        finish();
    }

    @Override
    public void updateTimer(int index, int charLength) {
        switch (index) {
            case 1:
                //first box
                if (charLength > 0)
                    otpBinding.digit2.requestFocus();
                break;
            case 2:
                //second box
                if (charLength > 0)
                    otpBinding.digit3.requestFocus();
                else
                    otpBinding.digit1.requestFocus();
                break;
            case 3:
                //third box
                if (charLength > 0)
                    otpBinding.digit4.requestFocus();
                else
                    otpBinding.digit2.requestFocus();
                break;
            case 4:
                //fourth box
                if (charLength > 0)
                    otpBinding.digit5.requestFocus();
                else
                    otpBinding.digit3.requestFocus();
                break;
            case 5:
                //fifth box
                if (charLength > 0)
                    otpBinding.digit6.requestFocus();
                else
                    otpBinding.digit4.requestFocus();
                break;
            case 6:
                //sixth box
                if (charLength <= 0)
                    otpBinding.digit5.requestFocus();
                break;
        }
    }

    @Override
    public void resetTimer() {
        // Switches to password sign-in and carries over the phone number and the prime flag from
        // the incoming intent.
        Intent passwordIntent = new Intent(this, SignInWithPasswordActivity.class);
        passwordIntent.putExtra("PHONE_NUMBER", getIntent().getStringExtra("PHONE_NUMBER"));
        passwordIntent.putExtra("FROM_PRIME", getIntent().getBooleanExtra("FROM_PRIME",false));
        startActivity(passwordIntent);

        finish();
    }

    @Override
    public void showProgress() {
        // Here the view model is asked to request the code by call, rather than showing a loader.
        signInWithOtpViewModel.requestOtpCall();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showOtpInput() {
        if (isFromPrime()) {
            openPrimeMembership();
        } else if (isNavigateToCart) {
            openCart();
        } else if (isNavigateToPDP) {
            openProductDetails();
        } else if (isNavigate && !TextUtils.isEmpty(intentFrom)) {
            navigateByOrigin(intentFrom);
        } else if (isNavigateToUploadPrescription) {
            openAttachPrescription();
        } else {
            openHome();
        }
        // Closes this activity and the ones below it in the task, so back does not return to the
        // sign-in screens.
        finishAffinity();
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onTick2(long millisUntilFinished) {
        otpBinding.timerText.setVisibility(View.VISIBLE);
        otpBinding.resendButton.setEnabled(false);
        otpBinding.resendButton.setTextColor (ContextCompat.getColor(getContext(), ColorResources.colorLightPink));
        // Integer division drops the remainder, so 29,999 ms is shown as 29 seconds.
        final String timerText = String.format(getString(StringIds.text_waiting_for_otp), String.valueOf(millisUntilFinished / 1000));
        otpBinding.timerText.setText(timerText);
    }

    @Override
    public void showLoader() {
        showProgress(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before createViewModel runs, because the view model's init
        // receives it.
        otpBinding = (OtpLoginBinding) DataBindingUtil.setContentView(this, LayoutRes.activity_signin_with_otp);
        otpBinding.setModel(createViewModel());
        setupToolbar(otpBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // The flags are read after the view model is set up and are only consulted later, in
        // showOtpInput.
        readNavigationExtras();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This mirrors onResume, which registers the receiver only on API 26 and above.
        // Unregistering on older versions would unregister a receiver that was never registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (smsVerificationReceiver != null) {
                unregisterReceiver(smsVerificationReceiver);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleAnalyticsHelper.sendScreen("Sign In with OTP", this.getClass().getSimpleName());

        // Below API 26 no SMS listening happens, and the first box simply takes focus for manual
        // entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerSmsReceiver();
            clearSessionState();
        } else {
            otpBinding.digit1.requestFocus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected SignInWithOtpViewModel createViewModel() {
        signInWithOtpViewModel = new ViewModelProvider(this).get(SignInWithOtpViewModel.class);
        // The phone number and the whole intent are passed to the view model. Retry buttons are
        // then wired, and the resend countdown is started.
        signInWithOtpViewModel.init(otpBinding, this, getIntent().getStringExtra("PHONE_NUMBER"), getIntent());
        setupRetryButtons(signInWithOtpViewModel);
        showResendSuccess();
        return signInWithOtpViewModel;
    }

    @Override
    public String getOtpText() {
        // Concatenates the six boxes in order, treating null text as empty. The length of the
        // result is what isOtpFilled checks against six.
        return new StringBuilder()
                .append(otpBinding.digit1.getText() != null ? otpBinding.digit1.getText().toString() : "")
                .append(otpBinding.digit2.getText() != null ? otpBinding.digit2.getText().toString() : "")
                .append(otpBinding.digit3.getText() != null ? otpBinding.digit3.getText().toString() : "")
                .append(otpBinding.digit4.getText() != null ? otpBinding.digit4.getText().toString() : "")
                .append(otpBinding.digit5.getText() != null ? otpBinding.digit5.getText().toString() : "")
                .append(otpBinding.digit6.getText() != null ? otpBinding.digit6.getText().toString() : "")
                .toString();
    }

    @Override
    public void onAction() {
        openAppSettings();
    }

    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
