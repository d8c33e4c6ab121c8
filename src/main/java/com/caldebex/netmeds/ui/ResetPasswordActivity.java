/*
 * Shows the reset-password form, whose input handling is bound to ResetPasswordPresenter using the
 * layout binding and the starting intent. The presenter reports success through ResetPasswordView,
 * and this screen then forwards the phone number and the prime flag to the sign-in screen.
 * Progress display is delegated to the base activity's dialog helpers, and a screen view is sent
 * to analytics on each resume.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseViewModelActivity;

import app.analytics.AnalyticsTracker;
import app.databinding3.InputToolbarBinding;
import app.res.LayoutRes;
import app.viewmodel.ResetPasswordPresenter;
import org.koin.java.KoinJavaComponent;

/**
 * Reset password screen; on success it opens {@link SignInWithPasswordActivity}
 * with the phone number it was started with.
 *
 * @see BaseViewModelActivity
 * @see SignInWithPasswordActivity
 */

public class ResetPasswordActivity extends BaseViewModelActivity<ResetPasswordPresenter> implements
        ResetPasswordPresenter.ResetPasswordView {

    private InputToolbarBinding activityResetPasswordBinding;
    private String phoneNumber;
    private final AnalyticsTracker googleAnalyticsHelper;

    public ResetPasswordActivity() {
        // Resolves the analytics tracker from the Koin container when the activity object is
        // built.
        googleAnalyticsHelper = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
    }

    protected ResetPasswordPresenter createViewModel() {
        ResetPasswordPresenter viewModel = new ViewModelProvider(this).get(ResetPasswordPresenter.class);
        // Receives the binding, so it must run after setContentView in onCreate has created it.
        viewModel.bind(activityResetPasswordBinding, this,
                getIntent(), this);
        // Kept so onResetSuccess can forward it; it stays null when the intent has no PHONE_NUMBER
        // extra.
        phoneNumber = getIntent().getStringExtra("PHONE_NUMBER");
        setupRetryButtons(viewModel);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityResetPasswordBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_reset_password);
        activityResetPasswordBinding.setViewModel(createViewModel());
        setupToolbar(activityResetPasswordBinding.toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    @Override
    public void onResetSuccess() {
        Intent intent = new Intent(this, SignInWithPasswordActivity.class);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        // Forwards the prime flag from the starting intent, defaulting to false when it is absent.
        intent.putExtra("FROM_PRIME", getIntent().getBooleanExtra("FROM_PRIME", false));
        startActivity(intent);
        // Finishing removes this screen, so back from sign-in does not return to the reset form.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, not only on first display.
        googleAnalyticsHelper.sendScreen("Reset Password - Forgot User", getClass().getSimpleName());
    }

    @Override
    public void showProgress() {
        showProgress(this);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }
}
