/*
 * Runs the launch screen: it plays a splash animation, waits for the view model to load the remote
 * configuration, stores that configuration, and then either blocks the user with an update dialog
 * or moves on to the main or onboarding screen. onCreate builds the view model, which registers
 * observers for cart details and configuration, and then starts the splash; the end of the
 * animation triggers the configuration load and a background download of a newer splash file for
 * the next launch. ConfigurationObserver saves the configuration as JSON, sets checkout and
 * pricing flags, and decides where to go next. onResume reads the saved JSON again so the update
 * dialog reappears when the user comes back without updating.
 */
package com.caldebex.netmeds.ui;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.caldebex.netmeds.integrity.IntegrityService;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.ConfigurationResult;
import com.obretia.netmeds.base.model.MStarCartDetails;

import in.juspay.services.HyperServices;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.cart4.CheckoutStateHolder;
import app.resources2.CommonUtils;
import app.config.AppConfig;
import app.databinding3.AnimationBinding;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.pricing.BestPriceUtils;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.viewmodel.StartViewModel;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class StartActivity extends BaseViewModelActivity<StartViewModel>
    implements StartViewModel.StartListener {

  private StartViewModel detailViewModel;
  private AnimationBinding startBinding;

  private AppUpdateManager appUpdateManager ;

  private static final int REQUEST_CODE_FOR_IMMEDIATE = 555;
  private Task<AppUpdateInfo> appUpdateInfoTask;
  private final AnalyticsLogger fireBaseAnalyticsHelper =
      (AnalyticsLogger) KoinJavaComponent.get(AnalyticsLogger.class);
  /**
   * Assigned in onCreate before setupViewModel runs, because markFirstLaunch and the view model's
   * init both read it.
   */
  private NetmedsPreferences basePreference;

  /**
   * Called once from onCreate; it fills detailViewModel, which prefetchHyperServices and the
   * animation listener use later, so it must run before them.
   */
  protected StartViewModel setupViewModel() {
    detailViewModel = new ViewModelProvider(this).get(StartViewModel.class);
    // Runs before init so the session is already cleared on a first launch when the view model
    // starts.
    markFirstLaunch();
    detailViewModel.init(StartActivity.this, basePreference);
    detailViewModel.getCartDetailsLiveData().observe(this, new CartDetailsObserver());
    setupRetryButtons(detailViewModel);
    detailViewModel.getConfigurationLiveData().observe(this, new ConfigurationObserver());
    return detailViewModel;
  }

  /**
   * The order of steps matters: preferences and binding must exist before setupViewModel, and the
   * view model must exist before the prefetch and the splash that read it.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    appUpdateManager = AppUpdateManagerFactory.create(this);
    basePreference = NetmedsPreferences.getInstance(this);
    appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

    startBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_start);
    startBinding.setViewModel(setupViewModel());
    fireBaseAnalyticsHelper.logAppOpen("app_open");
    prefetchHyperServices();
    setupSplashScreen();
  }

  /**
   * onResume also runs right after onCreate; at that point a previous launch's stored
   * configuration may already trigger the update dialog.
   */
  @Override protected void onResume() {
    super.onResume();
    checkCachedConfig();
  }

  private String buildPlayStoreUrl() {
    return String.format("http://play.google.com/store/apps/details?id=%s&hl=en", getPackageName());
  }

  /**
   * Receives each configuration result; the JSON is saved before any check, so checkCachedConfig
   * on a later resume sees the same data.
   */
  private class ConfigurationObserver implements Observer<ConfigurationResponse> {
    @Override public void onChanged(ConfigurationResponse configurationResponse) {
      NetmedsPreferences preference = NetmedsPreferences.getInstance(StartActivity.this);
      preference.setConfiguration(null);
      preference.setConfiguration(new Gson().toJson(configurationResponse));
      // Each flag becomes false when any link from response to config details is null, so a
      // missing or failed configuration turns these features off.
      CheckoutStateHolder.setMinQtyCheckEnabled(configurationResponse != null
              && configurationResponse.getResult() != null
              && configurationResponse.getResult().getConfigDetails() != null
              && configurationResponse.getResult().getConfigDetails().isMinQtyCheckFlag());
      CheckoutStateHolder.setRecommendedQuantityPopUpEnabled(configurationResponse != null
              && configurationResponse.getResult() != null
              && configurationResponse.getResult().getConfigDetails() != null
              && configurationResponse.getResult().getConfigDetails().recommQtyPopupPDP() != null
              && (configurationResponse.getResult().getConfigDetails().recommQtyPopupPDP().getEnabledAndroid()));
      // The best-price flag is written only when config details exist; otherwise it keeps whatever
      // value it had before.
      if (configurationResponse != null &&
              configurationResponse.getResult() != null &&
              configurationResponse.getResult().getConfigDetails() != null) {
        BestPriceUtils.setBestPriceEnabled(
                configurationResponse.getResult().getConfigDetails().getBestPriceConfig() != null && configurationResponse.getResult().getConfigDetails().getBestPriceConfig().getEnabledAndroid() != null ? configurationResponse.getResult().getConfigDetails().getBestPriceConfig().getEnabledAndroid() : false
        );
      }
      // Navigation happens here unless a force-update version is set and turns out newer, in which
      // case the dialog is shown and the screen stays open.
      if (configurationResponse != null && configurationResponse.getResult() != null
          && configurationResponse.getResult().getConfigDetails() != null) {
        initIntegrityCheck(configurationResponse.getResult().getConfigDetails());
        if (!TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getAndroidForceUpdateVersion()))
        {
          checkForceUpdateVersion(configurationResponse.getResult(), true);
        } else {
          navigateToNextScreen();
        }
      } else {
        navigateToNextScreen();
      }
    }
  }

  /**
   * Only shows the dialog when needed; it never navigates, because it passes false to
   * checkForceUpdateVersion.
   */
  private void checkCachedConfig() {
    NetmedsPreferences preference = NetmedsPreferences.getInstance(this);
    Gson gson = new Gson();
    // Blank or invalid stored JSON is replaced by an empty string, for which Gson returns null, so
    // nothing is checked.
    ConfigurationResponse configurationResponse =
        gson.fromJson(TextUtils.isEmpty(preference.getConfiguration())
                || !CommonUtils.isValidJson(preference.getConfiguration()) ? ""
                : preference.getConfiguration(), ConfigurationResponse.class);
    if (configurationResponse != null && configurationResponse.getResult() != null
        && configurationResponse.getResult().getConfigDetails() != null
        && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getAndroidForceUpdateVersion())) {
      checkForceUpdateVersion(configurationResponse.getResult(), false);
    }
  }

  /**
   * Enqueues the integrity worker only when the configured value is non-null, not 0, and at most
   * 219; the work waits for a connected network.
   */
  private void initIntegrityCheck(ConfigDetails configDetails) {
    if (configDetails.getGooglePlayIntegrityCheck() != null
        && configDetails.getGooglePlayIntegrityCheck() != 0) {
      if (219 >= configDetails.getGooglePlayIntegrityCheck()) {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(IntegrityService.class)
            .setConstraints(
                new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(IntegrityService.Companion.getTag())
            .build();
        WorkManager.getInstance(getContext()).enqueue(workRequest);
      }
    }
  }

  /**
   * isResume is true from the configuration observer and false from onResume; only the true path
   * can navigate when no update is needed.
   */
  private void checkForceUpdateVersion(ConfigurationResult configurationResult, boolean isResume) {
    // A leading "v" is stripped before comparing, e.g. "v5.2.1" becomes 5.2.1.
    String requiredVersion = AppConfig.getInstance().getProperty("Force_Update_Version").replace("v", "");
    String actualVersion = configurationResult.getConfigDetails().getAndroidForceUpdateVersion().replace("v", "");
    // Example: a local value "5.2" against a server value "5.10" compares 5 with 5, then 2 with
    // 10, so the local one is older and the dialog opens.
    if (!TextUtils.isEmpty(requiredVersion) && !TextUtils.isEmpty(actualVersion) &&
        isOlderVersion(requiredVersion, actualVersion)) {
      showAppUpdateDialog(configurationResult);
    } else if (isResume) {
      // On the first start that reaches this point, the session is cleared once and both flags are
      // set so later starts skip this.
      if(!basePreference.isMstarAppStartFirst()){
        basePreference.setMstarIsAppStartFirst(true);
        basePreference.clearSession();
        basePreference.setClearPreference(true);
      }
      navigateToNextScreen();
    }
  }

  /** Compares dot-separated versions part by part as numbers, a missing part counting as 0. */
  private static boolean isOlderVersion(String version, String other) {
    String[] parts = version.split("\\."), otherParts = other.split("\\.");
    // Loops to the longer length so "5.2" and "5.2.0" compare equal and return false.
    for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
      int part = i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
      int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i].trim()) : 0;
      if (part != otherPart) return part < otherPart;
    }
    return false;
  }

  /**
   * The dialog cannot be cancelled and has only an update button, so the user cannot continue past
   * this screen; returning triggers onResume, which shows it again while the stored version is
   * still newer.
   */
  private void showAppUpdateDialog(ConfigurationResult configurationResult) {
    AlertDialog.Builder enabledDialogBuilder;
    enabledDialogBuilder = new AlertDialog.Builder(StartActivity.this);
    enabledDialogBuilder.setTitle(configurationResult.getConfigDetails().getAppUpdateTitle());
    enabledDialogBuilder.setMessage(configurationResult.getConfigDetails().getAppUpdateMesssage()).setCancelable(false);
    enabledDialogBuilder.setPositiveButton(getResources().getString(StringIds.text_update),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            openPlayStore();
            dialog.dismiss();
          }
        });
    AlertDialog alert = enabledDialogBuilder.create();
    alert.show();
  }

  private void openPlayStore() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(buildPlayStoreUrl())));
  }

  /**
   * Stores the number of cart lines as the cart count, or 0 when the details or their lines are
   * null or empty.
   */
  private class CartDetailsObserver implements Observer<MStarCartDetails> {
    @Override public void onChanged(MStarCartDetails mStarCartDetails) {
      if (mStarCartDetails != null && mStarCartDetails.getLines() != null && !mStarCartDetails.getLines().isEmpty()) {
        NetmedsPreferences.getInstance(StartActivity.this).setCartCount(mStarCartDetails.getLines().size());
      } else {
        NetmedsPreferences.getInstance(StartActivity.this).setCartCount(0);
      }
    }
  }

  /**
   * URL paths are loaded from preferences before leaving, so the next screen's requests use the
   * configured paths.
   */
  private void navigateToNextScreen() {
    NetmedsPreferences preferences = NetmedsPreferences.getInstance(getApplication());
    MStarRequests mStarRequests = MStarRequests.getInstance();
    mStarRequests.loadConfigUrlPaths(preferences);
    Intent intent;
    if (basePreference.isMorningStarSessionActive()) {
      intent = new Intent(this, NavigationActivity.class);
    } else {
      intent = new Intent(this, OnBoardingActivity.class);
    }
    startActivity(intent);
    // Finishing removes the splash from the back stack, so Back from the next screen does not
    // return here.
    finish();
  }

  /**
   * true hides the animation and shows firstView; false does the reverse.
   */
  @Override
  public void setProgressVisible(boolean visible) {
    startBinding.animationView.setVisibility(visible ? View.GONE : View.VISIBLE);
    startBinding.firstView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * true shows the animation and hides secondView; false hides the animation and shows secondView.
   */
  @Override
  public void setNetworkState(boolean state) {
      startBinding.animationView.setVisibility(state ? View.VISIBLE : View.GONE);
      startBinding.secondView.setVisibility(state ? View.GONE : View.VISIBLE);
  }

  @Override public Context getContext() {
    return this;
  }

  /**
   * Clears the session only while the clear-preference flag is false, then sets it, so this
   * happens on one launch only; nothing runs if preferences are not yet set.
   */
  private void markFirstLaunch() {
    if (basePreference != null){
      if (!basePreference.isClearPreference()) {
        basePreference.clearSession();
        basePreference.setClearPreference(true);
      }
    }
  }

  /**
   * The download runs on a new thread because network calls are not allowed on the main thread.
   */
  private void startSplashDownloadThread() {
    new Thread(this::downloadSplashAnimation).start();
  }

  private void prefetchHyperServices() {
    HyperServices.preFetch(this, detailViewModel.buildPrefetchPayload());
  }

  /**
   * Colours both system bars, then plays the splash; the listener starts the real work only once
   * the animation ends.
   */
  private void setupSplashScreen() {

    Window window = getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(ContextCompat.getColor(this,ColorResources.colorPrimaryStatusBarColor));
    window.setNavigationBarColor(ContextCompat.getColor(this,ColorResources.colorPrimaryStatusBarColor));
    loadSplashAnimation();
    startBinding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
      }

      // The configuration load starts only after the animation finishes, and the splash download
      // starts alongside it.
      @Override public void onAnimationEnd(Animator animation) {
        detailViewModel.checkNetworkAndLoad(StartActivity.this);
        startSplashDownloadThread();
      }

      @Override public void onAnimationCancel(Animator animation) {
      }

      @Override public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  /**
   * Prefers the file saved by an earlier download; an empty file or a missing one, which raises an
   * IOException, falls back to the bundled asset, and the animation plays in every case.
   */
  private void loadSplashAnimation() {
      try (FileInputStream fIn = getApplicationContext().openFileInput("splash_animation.json");
           InputStreamReader isr = new InputStreamReader(fIn);
           BufferedReader bufferedReader = new BufferedReader(isr)) {
          StringBuilder sb = new StringBuilder();
          String line;
          // Lines are joined without line breaks, which keeps the JSON valid because breaks
          // between tokens are not needed.
          while ((line = bufferedReader.readLine()) != null) {
              sb.append(line);
          }
          String animation = sb.toString();
          if (!TextUtils.isEmpty(animation)) {
              startBinding.animationView.setAnimationFromJson(animation, "");
          } else {
              startBinding.animationView.setAnimationFromJson(readSplashAnimationFromAssets(), "");
          }
      } catch (IllegalStateException | IOException e) {
          startBinding.animationView.setAnimationFromJson(readSplashAnimationFromAssets(), "");
      }
      startBinding.animationView.playAnimation();
  }

  // Caches the remote splash animation in app storage for the next launch.
  private void downloadSplashAnimation() {
      // Any failure is logged to Crashlytics and the old cached file, if any, stays as it was; an
      // unsuccessful response writes nothing.
      try {
          OkHttpClient client = new OkHttpClient();
          Request request = new Request.Builder().url(AppConfig.getInstance().getProperty("Splash_Animation_Url")).build();
          try (Response response = FirebasePerfOkHttpClient.execute(client.newCall(request))) {
          if (response.isSuccessful()) {
              ResponseBody body = response.body();
              if (body != null) {
                  String jsonData = body.string();
                  // MODE_PRIVATE replaces the previous file, so each successful download
                  // overwrites the cached animation.
                  try (FileOutputStream outputStream =
                          getApplicationContext().openFileOutput("splash_animation.json", Context.MODE_PRIVATE)) {
                      outputStream.write(jsonData.getBytes());
                  } catch (IllegalStateException | IOException e) {
                      FirebaseCrashlyticsHelper.getInstance().logErrorWithException("downloadFileFromServer", e.getMessage(), e);
                  }
              }
          }
          }
      } catch (IllegalStateException | IOException e) {
          FirebaseCrashlyticsHelper.getInstance().logErrorWithException("downloadFileFromServer", e.getMessage(), e);
      }
  }

  /**
   * Returns an empty string when the asset cannot be read, after logging the error.
   */
  private String readSplashAnimationFromAssets() {
    try {
      AssetManager assetManager = getResources().getAssets();
      InputStream inputStream = assetManager.open("splash_screen_animation.json");
      int size = inputStream.available();
      byte[] buffer = new byte[size];
      inputStream.read(buffer);
      inputStream.close();
      return new String(buffer, StandardCharsets.UTF_8);
    } catch (IllegalStateException | IOException e) {
      FirebaseCrashlyticsHelper.getInstance().logErrorWithException("readFileFromAssets", e.getMessage(), e);
    }
    return "";
  }

}
