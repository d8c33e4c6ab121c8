/*
 * Runs a screen where the user enters a one-time code into six single-character fields. The view
 * model sends and checks the code and calls back into this activity to show loaders, errors, the
 * resend countdown and the next screen. On API 26 and above, while the activity is resumed, a
 * receiver listens for the Play services SMS broadcast, opens the consent screen and reads the
 * code from the approved message. A code can also come from the clipboard, and both sources fill
 * the fields through fillOtpDigits. When the screen is used to change a mobile number, the new
 * number goes back to the caller with result code 12345678.
 */
package com.caldebex.netmeds.ui;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.Status;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.analytics.AnalyticsTracker;
import app.cart4.CheckoutStateHolder;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.databinding3.LoginBindingBase;
import org.koin.java.KoinJavaComponent;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import session.SessionManager;
import app.viewmodel.SocialLoginOtpViewModel;

public class SocialLoginOtpActivity extends BaseViewModelActivity<SocialLoginOtpViewModel> implements SocialLoginOtpViewModel.SocialLoginOtpCallback, CountdownViewModel.CountdownListener {

    private LoginBindingBase activitySocialLoginOtpBinding;
    private SocialLoginOtpViewModel socialLoginOtpViewModel;
    private final AnalyticsTracker googleAnalyticsHelper;

    /**
     * Request code for the MobileNumberActivity launch in navigateBack; onActivityResult acts only
     * on results that carry this code.
     */
    private final int ACCOUNT_FRAGMENT_REQUEST_CODE = 12345 ;
    /**
     * Registered in onResume and unregistered in onPause, so SMS broadcasts are handled only while
     * this screen is in the foreground.
     */
    private final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");

                // In Play services CommonStatusCodes, 0 is SUCCESS and 15 is TIMEOUT. On timeout
                // no message arrived, so focus moves to field r for manual entry; any other code
                // is ignored.
                switch (status.getStatusCode()) {
                    case 0:
                        // Get consent intent
                        Intent consentIntent = extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                        try {
                            // The consent intent shows a system prompt asking the user to share
                            // the message; the outcome is routed to handleConsentResult.
                            resultLauncher.launch(consentIntent, this::handleConsentResult);
                        } catch (ActivityNotFoundException e) {
                            activitySocialLoginOtpBinding.r.requestFocus();
                        }
                        break;
                    case 15:
                        activitySocialLoginOtpBinding.r.requestFocus();
                        break;
                }
            }
        }

        private void handleConsentResult(ActivityResult activityResult) {
            // A cancelled prompt or missing data falls back to manual entry in field r.
            if (activityResult.getResultCode() == RESULT_OK && activityResult.getData() != null) {
                String message = activityResult.getData().getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                parseOtpFromSms(message);
            } else {
                activitySocialLoginOtpBinding.r.requestFocus();
            }
        }
    };

    /**
     * The analytics tracker is resolved from Koin once, at construction, and used on each
     * onResume.
     */
    public SocialLoginOtpActivity() {
        googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    }

    /**
     * Defaults to false when the launching intent carries no FROM_PRIME extra; it decides where
     * onLoginSuccess and onPasswordReset lead.
     */
    private boolean isFromPrime() {
        return getIntent().getBooleanExtra("FROM_PRIME", false);
    }

    private void startSmsRetriever() {
        SessionManager.getInstance(getContext()).update(null);
    }

    private void parseOtpFromSms(String smsMessage) {
        if (smsMessage != null && !smsMessage.isEmpty()) {
            // Takes the first space-separated word after trimming, so "123456 is your code" yields
            // "123456". Any text that follows is dropped.
            String otp = smsMessage.trim().split(" ")[0];
            if (!TextUtils.isEmpty(otp)) {
                fillOtpDigits(otp);
            }
        }
    }

    private void openPrimeMembership() {
        Intent intent = new Intent(this, PrimeMemberShipActivity.class);
        intent.putExtra("FROM_PRIME", true);
        // Clearing the task leaves the membership screen as the only activity, so back cannot
        // return to the login screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    private void registerSmsReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // The receiver is exported but requires the sender to hold the Play services SEND
        // permission, so only holders of that permission can deliver the broadcast.
        ContextCompat.registerReceiver(this,smsVerificationReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Each character goes into one field: index 0 into r, then s, t, u, v, and index 5 into w.
     * Characters past index 5 are ignored, and a shorter code fills only the first fields. For
     * example, "1234" leaves v and w unchanged. Moving the selection to the end leaves the cursor
     * after the character.
     */
    private void fillOtpDigits(String otp) {
        for (int index = 0; index < otp.length(); index++) {
            String digit = String.valueOf(otp.charAt(index));
            switch (index) {
                case 0:
                    activitySocialLoginOtpBinding.r.setText(digit);
                    activitySocialLoginOtpBinding.r.setSelection(activitySocialLoginOtpBinding.r.length());
                    break;

                case 1:
                    activitySocialLoginOtpBinding.s.setText(digit);
                    activitySocialLoginOtpBinding.s.setSelection(activitySocialLoginOtpBinding.s.length());
                    break;

                case 2:
                    activitySocialLoginOtpBinding.t.setText(digit);
                    activitySocialLoginOtpBinding.t.setSelection(activitySocialLoginOtpBinding.t.length());
                    break;

                case 3:
                    activitySocialLoginOtpBinding.u.setText(digit);
                    activitySocialLoginOtpBinding.u.setSelection(activitySocialLoginOtpBinding.u.length());
                    break;
                case 4:
                    activitySocialLoginOtpBinding.v.setText(digit);
                    activitySocialLoginOtpBinding.v.setSelection(activitySocialLoginOtpBinding.v.length());
                    break;

                case 5:
                    activitySocialLoginOtpBinding.w.setText(digit);
                    activitySocialLoginOtpBinding.w.setSelection(activitySocialLoginOtpBinding.w.length());
                    break;
            }
        }

    }

    @Override
    public void navigateBack() {
        // This branch launches for a result and does not finish, so the number chosen there can
        // come back through onActivityResult. The put on the next lines stores the result of
        // hasExtra, which is true inside this branch.
        if (getIntent().hasExtra("FROM_ACCOUNT_SCREEN_NEW_MOBILE_ENTRY")) {
            Intent intent = new Intent(this, MobileNumberActivity.class);
            intent.putExtra("SOCIAL_LOGIN_FLAG", true);
            intent.putExtra("FROM_ACCOUNT_SCREEN_NEW_MOBILE_ENTRY" , getIntent().hasExtra("FROM_ACCOUNT_SCREEN_NEW_MOBILE_ENTRY"));
            intent.putExtra("PHONE_NUMBER", getIntent().getStringExtra("PHONE_NUMBER"));
            intent.putExtra("MOBILE_NO_UPDATE_FLAG", true);
            startActivityForResult(intent, ACCOUNT_FRAGMENT_REQUEST_CODE);
        } else {
            // For social login the domain and token are passed on so MobileNumberActivity can
            // continue the same social sign-in.
            if (socialLoginOtpViewModel.isSocialLogin()) {
                Intent intent = new Intent(this, MobileNumberActivity.class);
                intent.putExtra("SOCIAL_LOGIN_FLAG", true);
                intent.putExtra("DOMAIN", socialLoginOtpViewModel.getDomain());
                intent.putExtra("TOKEN", socialLoginOtpViewModel.getToken());
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, MobileNumberActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onFinished() {
        activitySocialLoginOtpBinding.l.setEnabled(true);
        activitySocialLoginOtpBinding.l.setTextColor(ContextCompat.getColor(getContext(), ColorResources.colorMediumPink));
        // Writes a zero count before hiding the text, so the label never stays on the last tick
        // value.
        String  waitingText = String.format(getString(StringIds.text_waiting_for_otp), String.valueOf(0));
        activitySocialLoginOtpBinding.x.setText(waitingText);
        activitySocialLoginOtpBinding.x.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onMobileUpdated() {
        Intent results = new Intent();
        results.putExtra("PHONE_NUMBER", socialLoginOtpViewModel.getPhoneNumber());
        // 12345678 is the result code the caller checks; onActivityResult sends it back the same
        // way when the number comes from a nested screen.
        setResult(12345678, results);
        finish();
    }

    @Override
    public void onPasswordReset() {
        Intent intent = new Intent(this, SignInWithPasswordActivity.class);
        intent.putExtra("FROM_PRIME", isFromPrime());
        intent.putExtra("PHONE_NUMBER", socialLoginOtpViewModel.getPhoneNumber());
        startActivity(intent);
        finish();
    }

    @Override
    public void enableResend() {
        // Clears all six fields so a resent code starts from an empty entry.
        activitySocialLoginOtpBinding.r.setText("");
        activitySocialLoginOtpBinding.s.setText("");
        activitySocialLoginOtpBinding.t.setText("");
        activitySocialLoginOtpBinding.u.setText("");
        activitySocialLoginOtpBinding.v.setText("");
        activitySocialLoginOtpBinding.w.setText("");
    }

    @Override
    public void onOtpSent() {
        // Restarts the countdown with this activity as the listener, so onTick2 and onFinished
        // drive the resend control.
        socialLoginOtpViewModel.startCountdown(this);
    }

    @Override
    public void onBackPressAction() {
        CommonUtils.hideKeyboard(this, activitySocialLoginOtpBinding.getRoot());
    }

    /**
     * Uses the same per-field filling as SMS input; an empty clipboard changes nothing.
     */
    public void fillOtpFromClipboard() {
        String otp = CommonUtils.getClipboardText(this);
        if (!TextUtils.isEmpty(otp)) {
            fillOtpDigits(otp);
        }
    }

    @Override
    public void setConnected(boolean isConnected) {
        activitySocialLoginOtpBinding.o.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        activitySocialLoginOtpBinding.h.setVisibility(isConnected ? View.GONE : View.VISIBLE);

    }

    @Override
    public void updateProgress(int id, int length) {
        // The id is the 1-based field that changed. Text in field n moves focus to field n+1, and
        // emptying it moves focus back to field n-1. Field 1 has no field before it, and field 6
        // has none after it, so only one direction applies to each. For example, id 3 with length
        // 0 focuses s.
        switch (id) {
            case 1:
                if (length > 0) {
                    activitySocialLoginOtpBinding.s.requestFocus();
                }
                break;
            case 2:
                if (length > 0) {
                    activitySocialLoginOtpBinding.t.requestFocus();
                } else {
                    activitySocialLoginOtpBinding.r.requestFocus();
                }
                break;
            case 3:
                if (length > 0) {
                    activitySocialLoginOtpBinding.u.requestFocus();
                } else {
                    activitySocialLoginOtpBinding.s.requestFocus();
                }
                break;

            case 4:
                if (length > 0) {
                    activitySocialLoginOtpBinding.v.requestFocus();
                } else {
                    activitySocialLoginOtpBinding.t.requestFocus();
                }

                break;

            case 5:
                if (length > 0) {
                    activitySocialLoginOtpBinding.w.requestFocus();
                } else {
                    activitySocialLoginOtpBinding.u.requestFocus();
                }

                break;
            case 6:
                if (length <= 0) {
                    activitySocialLoginOtpBinding.v.requestFocus();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        activitySocialLoginOtpBinding.o.setVisibility(enabled ? View.GONE : View.VISIBLE);
        activitySocialLoginOtpBinding.d.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoginSuccess() {
        if (isFromPrime()) {
            openPrimeMembership();
        } else{
            Intent intent = new Intent(this, NavigationActivity.class);
            // Passes the checkout address id to NavigationActivity when one is set.
            if (!TextUtils.isEmpty(CheckoutStateHolder.selectedAddressId)) {
                intent.putExtra("FROM", CheckoutStateHolder.selectedAddressId);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // finishAffinity, together with the clear-task flags, removes the whole login stack
            // after a successful sign-in.
            finishAffinity();
        }
    }

    @Override
    public void hideLoader() {
        dismissProgress();
    }

    @Override
    public void onTick2(long millisUntilFinished) {
        activitySocialLoginOtpBinding.l.setEnabled(false);
        activitySocialLoginOtpBinding.l.setTextColor(ContextCompat.getColor(getContext(), ColorResources.colorLightPink));
        // Integer division truncates, so 29500 ms left is shown as 29.
        String  waitingText = String.format(getString(StringIds.text_waiting_for_otp), String.valueOf(millisUntilFinished / 1000L));
        activitySocialLoginOtpBinding.x.setText(waitingText);
        activitySocialLoginOtpBinding.x.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoader() {
        showProgress(this);
    }
    @Override
    public void showError(String error) {
        SnackbarHelper.show(activitySocialLoginOtpBinding.o, this, error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the number picked in MobileNumberActivity to this activity's own caller and
        // closes, so the number passes through to the screen that started this one.
        if (requestCode == ACCOUNT_FRAGMENT_REQUEST_CODE && resultCode == 12345678) {
            Intent results = new Intent();
            results.putExtra("PHONE_NUMBER", data.getExtras().get("PHONE_NUMBER").toString());
            setResult(12345678, results);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened to enter a new mobile number, back returns to
        // NavigationActivity rather than the previous screen.
        if (getIntent().hasExtra("FROM_ACCOUNT_SCREEN_NEW_MOBILE_ENTRY")) {
            Intent mIntent = new Intent(this , NavigationActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finishAffinity();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before createViewModel runs, because initialize receives it.
        activitySocialLoginOtpBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_social_login_otp);
        activitySocialLoginOtpBinding.setViewModel(createViewModel());
        // Binding field p is passed to setupToolbar; the title is then hidden.
        setupToolbar(activitySocialLoginOtpBinding.p);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The toolbar's up button acts the same as the system back button.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This check matches the one in onResume, so a receiver is unregistered only on versions
        // where one was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (smsVerificationReceiver != null) {
                unregisterReceiver(smsVerificationReceiver);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleAnalyticsHelper.sendScreen("Forgot Password - Verify OTP", getClass().getSimpleName());
        // Below API 26 no receiver is registered, and focus goes straight to field r for manual
        // entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerSmsReceiver();
            startSmsRetriever();
        } else {
            activitySocialLoginOtpBinding.r.requestFocus();
        }
    }

    /**
     * Besides creating the view model, this wires retry buttons and starts the first countdown, so
     * it must run only once per binding.
     */
    protected SocialLoginOtpViewModel createViewModel() {
        socialLoginOtpViewModel = new ViewModelProvider(this).get(SocialLoginOtpViewModel.class);
        socialLoginOtpViewModel.initialize(activitySocialLoginOtpBinding, this, getIntent());
        setupRetryButtons(socialLoginOtpViewModel);
        // onOtpSent attaches this activity as the countdown listener. It runs after initialize
        // so the view model is set up first.
        onOtpSent();
        return socialLoginOtpViewModel;
    }

    /**
     * Returns the activity itself, which serves as the context for color lookups and
     * SessionManager.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
