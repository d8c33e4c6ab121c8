/*
 * Runs the refer-and-earn screen for signed-in users and sends guest users to sign-in instead.
 * ReferEarnViewModel loads the referral details; a LiveData observer passes each response back to
 * the view model and rebinds the layout, while ReferEarnListener callbacks toggle loading views,
 * copy the code and start sharing. A span over one part of the terms text opens the referral terms
 * URL taken from the stored configuration JSON. Shares are started for a result so the chosen
 * target app's package can be logged to analytics.
 */
package com.caldebex.netmeds.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.webengage.sdk.android.WebEngage;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.databinding3.ScrollCardBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.ResourceIds;
import app.viewmodel.ReferEarnViewModel;
import org.koin.java.KoinJavaComponent;
import routing.RouteLauncher;

public class ReferEarnActivity extends BaseViewModelActivity<ReferEarnViewModel> implements ReferEarnViewModel.ReferEarnListener {


    private ReferEarnViewModel referEarnViewModel;
    private ScrollCardBinding activityReferEarnBinding;
    private AnalyticsLogger fireBaseAnalyticsHelper;

    public ReferEarnActivity() {
        // Resolves the analytics logger from the Koin container when the activity object is built,
        // before onCreate runs.
        fireBaseAnalyticsHelper = (AnalyticsLogger) KoinJavaComponent.get(AnalyticsLogger.class);
    }

    protected ReferEarnViewModel createViewModel() {
        referEarnViewModel = new ViewModelProvider(this).get(ReferEarnViewModel.class);
        referEarnViewModel.setup(this, NetmedsPreferences.getInstance(this));
        setupRetryButtons(referEarnViewModel);
        // Observes with this activity's lifecycle, so updates stop once it is destroyed; each
        // response is handled by TemplateObserver.
        referEarnViewModel.getReferralCodeResponse().observe(this, new ReferEarnActivity.TemplateObserver());
        return referEarnViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guest users are redirected and the method returns early, so the binding and view model
        // are never set up for them.
        if (NetmedsPreferences.getInstance(this).isGuestUser()) {
            launchSignIn();
            return;
        }
        activityReferEarnBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_refer_earn);
        activityReferEarnBinding.setModel(createViewModel());
        setupToolbar(activityReferEarnBinding.formView.toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        applyCollapsingToolbarStyle(activityReferEarnBinding.formView.collapsingToolbar, getString(StringIds.text_refer_and_earn));
        setupTermsText();
    }

    private void launchSignIn() {
        Intent intent = new Intent();
        // Clears the task so the sign-in screen starts a fresh stack and the back button cannot
        // return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_sign_in_activity), intent, this);
        finish();
    }

    private void setupTermsText() {
        SpannableString spanString = new SpannableString(getString(StringIds.text_tap_enter_into));
        // Characters 57 to 75 (end exclusive, 19 characters) become clickable and tinted; the
        // string must be at least 76 characters long, or setSpan throws IndexOutOfBoundsException.
        spanString.setSpan(createTermsSpan(), 57, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorResources.colorLightBlueGrey)), 57, 76, 0);
        activityReferEarnBinding.secondaryText.setText(spanString);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the transparent
        // highlight hides the tap flash.
        activityReferEarnBinding.secondaryText.setMovementMethod(LinkMovementMethod.getInstance());
        activityReferEarnBinding.secondaryText.setHighlightColor(Color.TRANSPARENT);
    }

    private ClickableSpan createTermsSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Parses the stored configuration JSON on every tap and checks each level for
                // null; if any level is missing or the terms value is empty, the page opens with
                // an empty URL.
                ConfigurationResponse configStatusModel = new Gson().fromJson(NetmedsPreferences.getInstance(ReferEarnActivity.this).getConfiguration(), ConfigurationResponse.class);
                String referralTerms = "";
                if (configStatusModel != null)
                    if (configStatusModel.getResult() != null)
                        if (configStatusModel.getResult().getConfigDetails() != null)
                            if (!TextUtils.isEmpty(configStatusModel.getResult().getConfigDetails().getReferralTerms()))
                                referralTerms = configStatusModel.getResult().getConfigDetails().getReferralTerms();
                // Uses the same 57 to 76 substring as the span, so the page title matches the
                // tapped text.
                openWebPage(referralTerms, getString(StringIds.text_tap_enter_into).substring(57, 76));
            }
        };
    }

    private void openWebPage(String webUrl, String titleKey) {
        Intent intent = new Intent(this, NetmedsWebViewActivity.class);
        // NetmedsWebViewActivity reads these two extras for the page to load and the title to
        // show.
        intent.putExtra("WEB_PAGE_URL", webUrl);
        intent.putExtra("PAGE_TITLE_KEY", titleKey);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the screen to WebEngage on every start, including returns from other screens.
        WebEngage.get().analytics().screenNavigated("Refer and Earn");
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
    public void onContinue() {
        // With an empty referral code nothing is copied and no snackbar appears.
        if (!TextUtils.isEmpty(referEarnViewModel.getReferralCode())) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", referEarnViewModel.getReferralCode());
            clipboard.setPrimaryClip(clip);

            Snackbar snackbar = Snackbar.make(activityReferEarnBinding.actionContainer, getApplicationContext().getString(StringIds.text_code_copied), Snackbar.LENGTH_SHORT);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, ColorResources.colorDarkBlueGrey));
            snackbar.show();
        }
    }

    @Override
    public void share(String subject, String title, String description, String referralCode) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Null or empty parts become empty strings; for example, description "Join" and code
        // "AB12" give "Join\nAB12", and with both missing the body is just "\n".
        String shareBodyText = (TextUtils.isEmpty(description) ? "" : description) + "\n" + (TextUtils.isEmpty(referralCode) ? "" : referralCode);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, TextUtils.isEmpty(subject) ? "" : subject);

        // Request code 1 is the only one onActivityResult reacts to.
        startActivityForResult(sharingIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Only an OK result that names a target component is logged; otherwise no share is
                // recorded.
                if (data != null && data.getComponent() != null) {
                    trackShare(data.getComponent().getPackageName());
                }
            }
        }

    }

    private void trackShare(String packageName) {
        // Logs the event under the name "Referral share" with the code and the target package,
        // using empty strings when either is missing.
        fireBaseAnalyticsHelper.logShare("Referral share",
                !TextUtils.isEmpty(referEarnViewModel.getReferralCode()) ? referEarnViewModel.getReferralCode() : "",
                TextUtils.isEmpty(packageName) ? "" : packageName);
    }

    @Override
    public void setLoading(boolean visible) {
        // Shows titleText and hides primaryText while loading, and does the reverse once loading
        // ends.
        activityReferEarnBinding.primaryText.setVisibility(visible ? View.GONE : View.VISIBLE);
        activityReferEarnBinding.titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setReferralRequested(boolean visible) {
        activityReferEarnBinding.actionContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        activityReferEarnBinding.bottomDivider.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public Context getContext() {
        return this;
    }

    @Override
    public boolean isReferralRequested() {
        // A referral request is made only while the device reports a network connection.
        return NetworkUtils.isNetworkConnected(ReferEarnActivity.this);
    }

    @Override
    public void hideLoading() {
        // Calls the two-argument superclass setLoading on the toolbar progress bar, not this
        // class's one-argument overload.
        setLoading(true, activityReferEarnBinding.formView.progressBar);
    }

    @Override
    public void showLoading() {
        setLoading(false, activityReferEarnBinding.formView.progressBar);
    }

    private class TemplateObserver implements Observer<MStarBasicResponseTemplateModel> {

        @Override
        public void onChanged(MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel) {
            // Hands the response to the view model, then sets the model again so the data-bound
            // views pick up the new values.
            referEarnViewModel.handleReferralDetails(mStarBasicResponseTemplateModel);
            activityReferEarnBinding.setModel(referEarnViewModel);
        }
    }
}
