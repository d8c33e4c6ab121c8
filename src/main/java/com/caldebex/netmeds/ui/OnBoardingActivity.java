package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;

import org.koin.java.KoinJavaComponent;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.WebEngageHelper;
import app.databinding3.OnboardBinding;
import app.res.LayoutRes;
import app.ui.adapter.OnBoardingAdapter;

/**
 * The screen a user without a session lands on from the splash (and after logging out): the
 * onboarding slides from the cached configuration and the get-started button, driven by
 * TruecallerLoginPresenter, which this screen serves as its view.
 */
public class OnBoardingActivity extends BaseViewModelActivity<TruecallerLoginPresenter>
        implements TruecallerLoginPresenter.TruecallerLoginView {

    private OnboardBinding binding;
    private TruecallerLoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_onboard);
        presenter = new ViewModelProvider(this).get(TruecallerLoginPresenter.class);
        binding.setModel(presenter);
        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // attachView loads the onboarding slides, so the list must have its layout manager first.
        presenter.attachView(this,
                (AnalyticsLogger) KoinJavaComponent.get(AnalyticsLogger.class),
                (WebEngageHelper) KoinJavaComponent.get(WebEngageHelper.class),
                (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setInputEnabled(boolean isEnabled) {
        binding.title.setEnabled(isEnabled);
    }

    @Override
    public void setNetworkAvailable(boolean isNetworkAvailable) {
        // Offline shows the network error view in place of the onboarding content.
        binding.container.setVisibility(isNetworkAvailable ? View.VISIBLE : View.GONE);
        binding.bottomDivider.setVisibility(isNetworkAvailable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRetryVisible(boolean isVisible) {
        binding.topDivider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        showProgress(this);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    /**
     * Get started leads on to sign-in with the mobile number.
     */
    @Override
    public void showOnboardingScreen() {
        startActivity(new Intent(this, MobileNumberActivity.class));
    }

    /**
     * A Truecaller number with no account goes on to the OTP screen with the key the server gave.
     */
    @Override
    public void openOtpScreen(String randomkey) {
        Intent intent = new Intent(this, SocialLoginOtpActivity.class);
        intent.putExtra("RANDOM_KEY", randomkey);
        intent.putExtra("SOCIAL_LOGIN_FLAG", true);
        // The number without its three-character dial code prefix, as the presenter sends it.
        if (presenter.getTrueProfile() != null && !TextUtils.isEmpty(presenter.getTrueProfile().phoneNumber)) {
            intent.putExtra("PHONE_NUMBER", presenter.getTrueProfile().phoneNumber.substring(3));
        }
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(binding.getRoot(), this, message);
    }

    @Override
    public void onTruecallerSignedIn() {
        startActivity(new Intent(this, NavigationActivity.class));
        finish();
    }

    @Override
    public void showOnBoardingContent(OnBoardingAdapter adapter) {
        binding.list.setAdapter(adapter);
    }
}
