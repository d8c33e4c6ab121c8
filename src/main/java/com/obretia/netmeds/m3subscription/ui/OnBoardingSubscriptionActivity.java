/*
 * Shows a horizontally scrolling list of subscription banners read from the configuration JSON
 * cached in preferences, and closes when the banner adapter asks to close. onCreate binds the
 * layout, fills the list, then locks the screen to portrait on every API level except 26.
 */
package com.obretia.netmeds.m3subscription.ui;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.OnBoardingAdapter;
import app.databinding.OnboardingBaseBinding;
import app.analytics.NetmedsPreferences;
import app.subscription.repository.Layout;

import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseActivity;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.SubscriptionBannersList;

import java.util.List;

public final class OnBoardingSubscriptionActivity extends BaseActivity implements OnBoardingAdapter.OnBoardingListener {
    /**
     * Set in onCreate before setupBannerList runs; setupBannerList reads the pager and root layout
     * through it, so an earlier call would throw a NullPointerException.
     */
    private OnboardingBaseBinding activityOnBoardingSubscriptionBinding;
    private void setupBannerList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        activityOnBoardingSubscriptionBinding.onboardingPager.setLayoutManager(layoutManager);

        // The cached configuration string is parsed on each call. A null result, or a null at any
        // level down to the banner list, skips all of the setup below.
        ConfigurationResponse configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(this).getConfiguration(), ConfigurationResponse.class);
        // An empty banner list counts as a missing one, so the pager keeps its layout manager but
        // gets no adapter.
        if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null &&
                configurationResponse.getResult().getConfigDetails().getSubscriptionBannersList() != null && configurationResponse.getResult().getConfigDetails().getSubscriptionBannersList().size() > 0) {
            List<SubscriptionBannersList> bannersList = configurationResponse.getResult().getConfigDetails().getSubscriptionBannersList();
            OnBoardingAdapter onBoardingAdapter = new OnBoardingAdapter(OnBoardingSubscriptionActivity.this,bannersList,OnBoardingSubscriptionActivity.this);
            activityOnBoardingSubscriptionBinding.onboardingPager.setAdapter(onBoardingAdapter);
            // The two-second fade targets only the root layout, with the pager as the scene root,
            // so the next frame's changes to that view fade in.
            Transition transition = new Fade();
            transition.setDuration(2000);
            transition.addTarget(activityOnBoardingSubscriptionBinding.rootLayout);
            TransitionManager.beginDelayedTransition(activityOnBoardingSubscriptionBinding.onboardingPager,transition);
        }
    }

    @Override
    public void onCloseRequested() {
        // The adapter calls this through OnBoardingListener, and the activity simply finishes.
        finish();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activityOnBoardingSubscriptionBinding = DataBindingUtil.setContentView(this, Layout.activity_onboarding_subscription);
        setupBannerList();
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
    }
}
