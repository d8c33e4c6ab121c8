/*
 * Signs in with a password for the phone number passed in PHONE_NUMBER, with
 * PasswordLoginViewModel reporting results through PasswordLoginListener. A successful login
 * routes to cart, product details, prime membership or home, based on flags from the incoming
 * intent. Code requests are forwarded to SignInWithOtpActivity for code sign-in, or to
 * SocialLoginOtpActivity with a reset flag for a password reset. Both forwards carry the phone
 * number and the random key from the view model.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.analytics.AnalyticsTracker;
import app.cart4.CheckoutStateHolder;
import app.databinding3.ToolbarFormBinding;
import org.koin.java.KoinJavaComponent;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.viewmodel.PasswordLoginViewModel;

public class SignInWithPasswordActivity extends BaseViewModelActivity<PasswordLoginViewModel> implements PasswordLoginViewModel.PasswordLoginListener {

    private ToolbarFormBinding withPasswordBinding;
    private PasswordLoginViewModel withPasswordViewModel;
    /**
     * Read in onCreate before the view model is created, and forwarded unchanged to whichever code
     * screen is opened.
     */
    private String phoneNumber;
    private boolean isNavigateToCart = false;
    private boolean isNavigateToPDP = false;
    private final AnalyticsTracker googleAnalyticsHelper;

    public SignInWithPasswordActivity() {
        googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    }

    private boolean isFromPrime() {
        return getIntent().getBooleanExtra("FROM_PRIME", false);
    }

    private void openCart() {
        Intent newCartIntent = new Intent(this, MStarCartActivity.class);
        newCartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(newCartIntent);
    }

    private void openHome() {
        Intent homeIntent = new Intent(this, NavigationActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(CheckoutStateHolder.selectedAddressId)) {
            homeIntent.putExtra("FROM", CheckoutStateHolder.selectedAddressId);
        }
        startActivity(homeIntent);
    }

    private void openProductDetails() {
        Intent productDetailIntent = new Intent(this, ProductDetailsPage.class);
        productDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        productDetailIntent.putExtra("FROM_SIGN_IN", true);
        startActivity(productDetailIntent);
    }

    private void openPrimeMembership() {
        Intent intent = new Intent(this, PrimeMemberShipActivity.class);
        intent.putExtra("FROM_PRIME", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * FROM_CART takes precedence. When it is present, FROM_PDP is not read even if that extra is
     * also present.
     */
    private void readNavigationExtras() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("FROM_CART")) {
                isNavigateToCart = getIntent().getBooleanExtra("FROM_CART", false);
            } else if (getIntent().hasExtra("FROM_PDP")) {
                isNavigateToPDP = getIntent().getBooleanExtra("FROM_PDP", false);
            }
        }
    }

    @Override
    public void navigateBack() {
        Intent passwordIntent = new Intent(this, MobileNumberActivity.class);
        passwordIntent.putExtra("FROM_PRIME", isFromPrime());
        finish();
    }

    @Override
    public void onOtpReceived(String randomKey) {
        Intent otpIntent = new Intent(this, SignInWithOtpActivity.class);
        otpIntent.putExtra("FROM_PRIME", getIntent().getBooleanExtra("FROM_PRIME", false));
        otpIntent.putExtra("PHONE_NUMBER", phoneNumber);
        otpIntent.putExtra("RANDOM_KEY", randomKey);
        // Exactly one flag is forwarded. When the cart flag is true the extra is FROM_CART=true,
        // otherwise it is FROM_PDP with the PDP flag. When neither flag is set, FROM_PDP=false is
        // sent, and the code screen then stops at that extra without reading INTENT_FROM or
        // FROM_UPLOAD_PRESCRIPTION.
        otpIntent.putExtra(isNavigateToCart ? "FROM_CART" : "FROM_PDP", isNavigateToCart ? isNavigateToCart : isNavigateToPDP);
        startActivity(otpIntent);
        finish();
    }

    @Override
    public void onResetOtpReceived(String randomKey) {
        // The reset path opens a different screen from onOtpReceived and marks it with
        // RESET_PASSWORD_FLAG.
        Intent otpIntent = new Intent(this, SocialLoginOtpActivity.class);
        otpIntent.putExtra("FROM_PRIME", isFromPrime());
        otpIntent.putExtra("RESET_PASSWORD_FLAG", true);
        otpIntent.putExtra("RANDOM_KEY", randomKey);
        otpIntent.putExtra("PHONE_NUMBER", phoneNumber);
        startActivity(otpIntent);
        finish();
    }

    @Override
    public void openOtpLogin() {
        withPasswordViewModel.resendOtp();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoginSuccess() {
        if (isNavigateToCart) {
            openCart();
        } else if (isNavigateToPDP) {
            openProductDetails();
        } else if (isFromPrime()) {
            openPrimeMembership();
        } else {
            openHome();
        }
        finishAffinity();
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showProgress() {
        showProgress(this);
    }

    protected PasswordLoginViewModel createViewModel() {
        withPasswordViewModel = new ViewModelProvider(this).get(PasswordLoginViewModel.class);
        // withPasswordBinding must already be set, since onCreate assigns it before calling this
        // method.
        withPasswordViewModel.init(withPasswordBinding, this, getIntent());
        setupRetryButtons(withPasswordViewModel);
        return withPasswordViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        withPasswordBinding = (ToolbarFormBinding) DataBindingUtil.setContentView(this, LayoutRes.activity_sign_with_password);
        phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
        withPasswordBinding.setModel(createViewModel());
        setupToolbar(withPasswordBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        readNavigationExtras();

        CommonUtils.attachErrorClearer(withPasswordBinding.searchInput, withPasswordBinding.inputLayout);
        withPasswordBinding.inputLayout.setTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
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
    protected void onResume() {
        super.onResume();
        googleAnalyticsHelper.sendScreen("Sign In with Password", this.getClass().getSimpleName());
    }

    @Override
    public void showError(String message) {
        // Errors are shown as a snackbar anchored to the form container, and the screen stays
        // open.
        SnackbarHelper.show(withPasswordBinding.container, this, message);
    }
}
