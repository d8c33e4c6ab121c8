/*
 * Binds a LoginViewModel and attaches this screen as its Callback, and the view model then drives
 * the screen through those callbacks. The four callbacks that open another sign-in step build
 * their intents with nextStep, which copies the launching extras and adds the trimmed number from
 * the input field. Google sign-in takes two steps. First requestAccountsPermission asks for
 * GET_ACCOUNTS, and a grant makes the view model start sign-in. Then startGoogleSignInFlow
 * launches the client's intent through the result launcher, whose data goes back to the view
 * model.
 */
package com.caldebex.netmeds.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.databinding3.ActivitySigninBindingImpl;
import app.res.LayoutRes;
import app.viewmodel.LoginViewModel;

/**
 * Sign in with a mobile number (by OTP or password) or with a Google account. LoginViewModel runs
 * the requests; this screen opens the next step: the OTP or password screen, sign-up for a new
 * number, or the home screen once a session exists. The launching extras are passed on.
 */
public class SignInActivity extends BaseViewModelActivity<LoginViewModel> implements LoginViewModel.Callback {

    /**
     * Matched in onRequestPermissionsResult to tell this permission request from any other.
     */
    private static final int ACCOUNTS_PERMISSION_REQUEST = 101;

    private ActivitySigninBindingImpl binding;
    private LoginViewModel viewModel;
    /**
     * Registered as a field initialiser, before onCreate, as the result API requires; it reads
     * viewModel only when a result arrives, after onCreate has set it.
     */
    private final ActivityResultLauncher<Intent> googleSignInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A result with no data is ignored, and the view model is not told.
                if (result.getData() != null) {
                    viewModel.handleGoogleSignInIntent(result.getData());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_signin);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        // attachView takes the binding, so it must follow setContentView, and the retry buttons
        // are set up only after the view model is attached.
        viewModel.attachView(binding, this);
        setupRetryButtons(viewModel);
    }

    private String getMobileNumber() {
        // Null text gives an empty string, and surrounding spaces are cut: " 98765 " is sent as
        // "98765".
        return binding.inputField.getText() != null ? binding.inputField.getText().toString().trim() : "";
    }

    // The next step gets this screen's extras (where sign-in was started from) and the number.
    private Intent nextStep(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        if (getIntent().getExtras() != null) {
            // Carries the caller's extras on to the next screen; the "PHONE_NUMBER" put after them
            // replaces any number already among them.
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("PHONE_NUMBER", getMobileNumber());
        return intent;
    }

    @Override
    public void setupView() {
        setupToolbar(binding.toolbar);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgress() {
        showProgress(this);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showUserNotFound() {
        startActivity(nextStep(MobileNumberActivity.class));
    }

    @Override
    public void navigateToPasswordLogin() {
        startActivity(nextStep(SignInWithPasswordActivity.class));
    }

    @Override
    public void navigateToOtp(String randomKey) {
        Intent intent = nextStep(SignUpActivity.class);
        // Here the key goes to SignUpActivity, while showOtpKey puts the same extra on an intent
        // for SignInWithOtpActivity.
        intent.putExtra("RANDOM_KEY", randomKey);
        startActivity(intent);
    }

    @Override
    public void showOtpKey(String randomKey) {
        Intent intent = nextStep(SignInWithOtpActivity.class);
        intent.putExtra("RANDOM_KEY", randomKey);
        startActivity(intent);
    }

    @Override
    public void showNetworkStatus(boolean state) {
        binding.contentLayout.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestAccountsPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.GET_ACCOUNTS}, ACCOUNTS_PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from an interrupted request, or a denial leaves Google sign-in
        // unstarted and shows no message.
        if (requestCode == ACCOUNTS_PERMISSION_REQUEST && grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            viewModel.startGoogleSignIn();
        }
    }

    @Override
    public void startGoogleSignInFlow() {
        googleSignInLauncher.launch(viewModel.getGoogleSignInClient().getSignInIntent());
    }

    @Override
    public void showError(String message) {
        SnackbarHelper.show(binding.getRoot(), this, message);
    }

    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, NavigationActivity.class);
        // These flags clear the task, so back from the home screen does not return to sign-in, and
        // finish closes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the whole scroll view is hidden rather than disabled.
        binding.scrollView.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
