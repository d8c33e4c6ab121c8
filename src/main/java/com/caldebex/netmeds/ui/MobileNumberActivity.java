/*
 * Collects a mobile number for sign-in, shows the terms and privacy links inside the hint text,
 * and moves on to the next screen when the presenter reports back. onCreate inflates the binding
 * first, then initViewModel passes that binding, this view and the launching intent to the
 * presenter, so inflation must come before it. The presenter answers through the view interface:
 * onRandomReceived opens the OTP screen, onOtpSent the password screen and onRandomKeyFound the
 * sign-up screen. Each of the three carries the typed number and FROM_PRIME, then finishes this
 * activity. Loading and connectivity callbacks toggle the input container and the dividers.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.config.AppConfig;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.viewmodel.MobileNumberPresenter;

import app.databinding3.FabToolbarBinding;

public class MobileNumberActivity extends BaseViewModelActivity<MobileNumberPresenter>
        implements MobileNumberPresenter.MobileNumberView {

    /**
     * Assigned in onCreate before initViewModel runs, because the presenter receives it in bind.
     */
    private FabToolbarBinding mobileNumberBinding;
    /**
     * Obtained through ViewModelProvider, so the same instance is returned across configuration
     * changes; onResume re-enables its button.
     */
    private MobileNumberPresenter mobileNumberViewModel;

    // The terms and privacy links sit at fixed character ranges of text_sign_in_terms.
    private void setupLinkText() {
        // The offsets index the resolved string, so they line up only if each translation keeps
        // the link words at those positions. A string shorter than 75 characters makes setSpan
        // throw IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(getString(StringIds.text_sign_in_terms));
        // Each link span is given the same start and end it covers, so its click handler can cut
        // those exact words out as the page title; for example, characters 31 to 48 become the
        // terms page title.
        spannableString.setSpan(
                createLinkSpan("Terms_and_condition_url", 31, 48),
                31,
                48,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                createLinkSpan("Privacy_policy_url", 53, 75),
                53,
                75,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // Pink colour spans cover the same two ranges as the links, so the linked words stand out
        // from the rest of the hint.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorResources.colorMediumPink)),
                31, 48, 0);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorResources.colorMediumPink)),
                53, 75, 0);
        mobileNumberBinding.hintText.setText(spannableString);
        // Without LinkMovementMethod, taps never reach ClickableSpan.onClick; the transparent
        // highlight hides the colour drawn while a link is pressed.
        mobileNumberBinding.hintText.setMovementMethod(LinkMovementMethod.getInstance());
        mobileNumberBinding.hintText.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * The URL is read from AppConfig by key only when the link is tapped. The title is the linked
     * words, re-read from the string resource and cut with the same offsets as the span.
     */
    private ClickableSpan createLinkSpan(final String propertyKey, final int startIndex, final int endIndex) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                launchWebPage(
                        MobileNumberActivity.this,
                        AppConfig.getInstance().getProperty(propertyKey),
                        getString(StringIds.text_sign_in_terms).substring(startIndex, endIndex)
                );
            }
        };
    }

    /**
     * Opens the in-app web view with the URL and title as extras; this screen is not finished, so
     * back returns here.
     */
    private void openWebPage(String url, String title) {
        Intent intent = new Intent(this, NetmedsWebViewActivity.class);
        intent.putExtra("WEB_PAGE_URL", url);
        intent.putExtra("PAGE_TITLE_KEY", title);
        startActivity(intent);
    }

    @Override
    public void setConnectivityState(boolean connected) {
        // The input container and the bottom divider always have opposite visibility: online shows
        // the input, offline shows the divider.
        mobileNumberBinding.searchContainer.setVisibility(connected ? View.VISIBLE : View.GONE);
        mobileNumberBinding.bottomDivider.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRandomReceived(int randomKey) {
        Intent intent = new Intent(this, SocialLoginOtpActivity.class);

        // DOMAIN and TOKEN are copied from the launching intent, with a missing or empty value
        // replaced by an empty string, so the next screen gets a non-null value for both.
        intent.putExtra(
                "DOMAIN",
                !TextUtils.isEmpty(getIntent().getStringExtra("DOMAIN"))
                        ? getIntent().getStringExtra("DOMAIN")
                        : ""
        );

        intent.putExtra(
                "TOKEN",
                !TextUtils.isEmpty(getIntent().getStringExtra("TOKEN"))
                        ? getIntent().getStringExtra("TOKEN")
                        : ""
        );

        // The typed number is checked for both null and emptiness, falling back to an empty
        // string.
        intent.putExtra(
                "PHONE_NUMBER",
                mobileNumberBinding.searchInput.getText() != null
                        && !TextUtils.isEmpty(mobileNumberBinding.searchInput.getText().toString())
                        ? mobileNumberBinding.searchInput.getText().toString()
                        : ""
        );

        // The key arrives as an int and is sent as a decimal string; for example, 4821 becomes
        // "4821".
        intent.putExtra("RANDOM_KEY", Integer.toString(randomKey));
        // Only this path sets SOCIAL_LOGIN_FLAG, and it is always true here.
        intent.putExtra("SOCIAL_LOGIN_FLAG", true);
        intent.putExtra("FROM_PRIME", getIntent().getBooleanExtra("FROM_PRIME", false));

        startActivity(intent);
        // Finishing removes the number screen, so back from the next screen does not return here.
        finish();
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        mobileNumberBinding.searchContainer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        mobileNumberBinding.topDivider.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOtpSent() {
        Intent intent = new Intent(this, SignInWithPasswordActivity.class);
        intent.putExtra("FROM_PRIME", getIntent().getBooleanExtra("FROM_PRIME", false));
        // Only a null editable becomes an empty string here; an empty input is passed as is,
        // unlike in onRandomReceived.
        intent.putExtra(
                "PHONE_NUMBER",
                mobileNumberBinding.searchInput.getText() != null
                        ? mobileNumberBinding.searchInput.getText().toString()
                        : ""
        );
        startActivity(intent);
        finish();
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void onRandomKeyFound(String randomKey) {
        Intent intent = new Intent(this, SignUpActivity.class);

        intent.putExtra("FROM_PRIME", getIntent().getBooleanExtra("FROM_PRIME", false));

        intent.putExtra(
                "PHONE_NUMBER",
                mobileNumberBinding.searchInput.getText() != null
                        ? mobileNumberBinding.searchInput.getText().toString()
                        : ""
        );

        // Here the key already arrives as a string and is forwarded unchanged.
        intent.putExtra("RANDOM_KEY", randomKey);

        startActivity(intent);
        finish();
    }

    /**
     * Runs from onCreate after inflation, because bind needs the binding; the returned presenter
     * is also set as the binding's presenter variable.
     */
    protected MobileNumberPresenter initViewModel() {
        mobileNumberViewModel =
                new ViewModelProvider(this).get(MobileNumberPresenter.class);
        mobileNumberViewModel.bind(mobileNumberBinding, this, getIntent());
        setupRetryButtons(mobileNumberViewModel);
        return mobileNumberViewModel;
    }

    @Override
    public void showProgress() {
        showProgress(this);
    }

    @Override
    public void onBackPressed() {
        // Back finishes without calling super, so the system back key and the toolbar home item
        // both just close this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobileNumberBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_mobile_number);
        mobileNumberBinding.setPresenter(initViewModel());
        setupToolbar(mobileNumberBinding.appToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // setupLinkText needs the binding and a context, so it runs after inflation and after the
        // presenter is bound.
        setupLinkText();
        mobileNumberBinding.searchInput.requestFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; only the home item is handled here, and every other
        // item returns false.
        super.onOptionsItemSelected(item);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        mobileNumberViewModel.setButtonEnabled(true);
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(mobileNumberBinding.searchContainer, this, message);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Static bridge that lets the anonymous ClickableSpan reach the private openWebPage.
     */
    static void launchWebPage(MobileNumberActivity activity, String url, String title) {
        activity.openWebPage(url, title);
    }
}
