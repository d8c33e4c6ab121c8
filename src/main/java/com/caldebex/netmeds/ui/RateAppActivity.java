/*
 * Hosts the five-star app rating screen and relays between its layout and RatingViewModel, which
 * calls back through RatingCallback to draw stars, show errors, toggle progress and close. The
 * view model is created only after the layout is inflated, because its setup attaches a submit
 * listener to the bound title view. A high rating opens RateInPlayStorePopUp, whose buttons come
 * back here through PopUpListener to open the store listing or finish. A low rating shows a
 * thank-you snackbar and finishes the screen shortly afterwards.
 */
package com.caldebex.netmeds.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.databinding3.CardFormBinding;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.ColorResources;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.viewmodel.RatingViewModel;

public class RateAppActivity extends BaseViewModelActivity<RatingViewModel> implements RatingViewModel.RatingCallback,
        RateInPlayStorePopUp.PopUpListener {

    private RatingViewModel viewModel;
    private CardFormBinding binding;

    @Override
    public void setButtonEnabled(boolean enable) {
        binding.infoLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        binding.footerView.setVisibility(!enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRatingInteractive(boolean interactive) {
        binding.infoLayout.setVisibility(interactive ? View.GONE : View.VISIBLE);
        binding.divider.setVisibility(interactive ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getRatingDescription() {
        // Returns the trimmed text of the input field, or an empty string when it is null or
        // empty, so the view model never receives null.
        return !TextUtils.isEmpty(binding.searchInput.getText()) ? binding.searchInput.getText().toString().trim() : "";
    }

    @Override
    public void onRatingChanged(int rating) {
        // Each star is filled when the rating reaches its position; for example, a rating of 3
        // fills the first three stars and leaves the last two unfilled.
        binding.iconFirst.setImageDrawable(ContextCompat.getDrawable(this, rating >= 1 ? com.caldebex.netmeds.R.drawable.ic_rating_big_active : DrawableResources.ic_rating_light_bg_unfilled));
        binding.iconSecond.setImageDrawable(ContextCompat.getDrawable(this, rating >= 2 ? com.caldebex.netmeds.R.drawable.ic_rating_big_active : DrawableResources.ic_rating_light_bg_unfilled));
        binding.iconThird.setImageDrawable(ContextCompat.getDrawable(this, rating >= 3 ? com.caldebex.netmeds.R.drawable.ic_rating_big_active : DrawableResources.ic_rating_light_bg_unfilled));
        binding.iconFourth.setImageDrawable(ContextCompat.getDrawable(this, rating >= 4 ? com.caldebex.netmeds.R.drawable.ic_rating_big_active : DrawableResources.ic_rating_light_bg_unfilled));
        binding.iconFifth.setImageDrawable(ContextCompat.getDrawable(this, rating >= 5 ? com.caldebex.netmeds.R.drawable.ic_rating_big_active : DrawableResources.ic_rating_light_bg_unfilled));

        // Once any star is chosen, the title view is restyled with a teal background and white
        // text; a rating of 0 leaves its current style unchanged.
        if (rating > 0) {
            binding.titleView.setBackground(ContextCompat.getDrawable(this, DrawableResources.teal_rectangle_background));
            binding.titleView.setTextColor(ContextCompat.getColor(this, ColorResources.white));
        }
    }

    @Override
    public void onRatingError(String error) {
        SnackbarHelper.show(binding.infoLayout, this, error);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onRateInStore() {
        final String appPackageName = getPackageName();
        try {
            // The market scheme opens the store app directly; non-production builds point at a
            // fixed package id instead of this app's own package.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + (CommonUtils.isProdRelease() ? appPackageName : "com.example.storeapp"))));
        } catch (ActivityNotFoundException anfe) {
            // Used when no installed app handles the market scheme, so the listing opens in a
            // browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + (CommonUtils.isProdRelease() ? appPackageName : "com.example.storeapp"))));
        }
        // Finishes in both cases, so returning from the store does not show the rating screen
        // again.
        finish();
    }

    protected RatingViewModel createViewModel() {
        // Needs binding to be set already, which onCreate does before calling this method.
        viewModel = new ViewModelProvider(this).get(RatingViewModel.class);
        viewModel.initialize(NetmedsPreferences.getInstance(this), this);
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.submitRating();
            }
        });
        setupRetryButtons(viewModel);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before createViewModel, whose setup reads binding.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_rate_app);
        binding.setModel(createViewModel());
        setupToolbar(binding.includedBinding.toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        applyCollapsingToolbarStyle(binding.includedBinding.collapsingToolbar,
                getString(StringIds.string_rate_app));
        hideProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored; only the home item is handled here, and any other item
        // returns false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    @Override
    public void hideProgress() {
        setLoading(true, binding.includedBinding.progressBar);
    }

    @Override
    public void showProgress() {
        setLoading(false, binding.includedBinding.progressBar);
    }

    @Override
    public boolean isRatingAllowed() {
        // Rating is permitted only while the device reports a network connection.
        return NetworkUtils.isNetworkConnected(RateAppActivity.this);
    }

    @Override
    public void showHighRatingThanks() {
        // Passes this activity as the listener, so the popup's buttons and cancel lead to
        // onRateInStore or onClose.
        RateInPlayStorePopUp popUp = new RateInPlayStorePopUp(this);
        getSupportFragmentManager()
                .beginTransaction()
                .add(popUp, "RateInPlayStore")
                .commitAllowingStateLoss();
    }

    @Override
    public void showLowRatingThanks() {
        SnackbarHelper.show(binding.infoLayout, this, getString(ResourceIds.string_thanks_note));
        // Posts the finish to the main looper 1500 ms later so the snackbar is visible before the
        // screen closes.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500);
    }
}
