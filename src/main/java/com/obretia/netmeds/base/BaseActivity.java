/*
 * Adds shared behavior on top of AppCompatActivity. On builds other than prodRelease it shows a
 * build-variant banner in its own window, and it also suppresses autofill, offers dialog and
 * inline progress indicators, sets up the toolbar and answers fragment back-stack queries. The
 * activity is registered on the default EventBus only between onStart and onStop. While
 * registered, any posted String is treated as an unauthorized error that clears the session and
 * restarts at the sign-in route. showProgress and showTransactionProgress share progressDialog,
 * and dismissProgress resets it, so at most one such dialog is tracked at a time.
 */
package com.obretia.netmeds.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obretia.netmeds.base.ui.IntegrityFragment;

import app.resources2.DrawableResources;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.StyleIds;
import app.resources2.ViewIds;

import app.config.AppConfig;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import org.koin.java.KoinJavaComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import routing.RouteLauncher;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;

public class BaseActivity extends AppCompatActivity {
	protected Dialog progressDialog = null;
	/**
	 * buildVariant starts as the build type, and onCreate replaces it with flavor plus capitalized
	 * type; onDestroy compares against that combined value.
	 */
	String buildVariant = "release", buildTypeLabel, productFlavor;
	WindowManager windowManager;
	View bannerView;

	/**
	 * Resolved from Koin when the activity is constructed, so Koin must already be started by
	 * then.
	 */
	private final WebEngageHelper webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
	protected final ActivityResultHelper<Intent, ActivityResult> resultLauncher = ActivityResultHelper.Companion.create(this, new StartActivityForResult());

	@SuppressLint("InlinedApi")
	private void showDebugBanner(String productFlavor, String buildVariant) {
		int statusBarHeight = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			statusBarHeight = getResources().getDimensionPixelSize(resourceId);
		}

		// A separate application window that can be neither touched nor focused, so the banner
		// sits over the UI without taking its input.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(//
				WindowManager.LayoutParams.WRAP_CONTENT, //
				WindowManager.LayoutParams.WRAP_CONTENT, //
				WindowManager.LayoutParams.TYPE_DRAWN_APPLICATION, //
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		// Place the banner just below the status bar
		params.y = statusBarHeight;
		params.gravity = Gravity.TOP | Gravity.LEFT;

		windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		LinearLayout linearLayout2 = new LinearLayout(this);

		bannerView = View.inflate(this, LayoutIds.banner_variant, linearLayout2);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(//
				WindowManager.LayoutParams.WRAP_CONTENT, //
				WindowManager.LayoutParams.WRAP_CONTENT);

		linearLayout2.setLayoutParams(layoutParams);


		TextView tv = (TextView) bannerView.findViewById(ViewIds.banner_text_view);
		// The parameter buildVariant shadows the field and holds the capitalized build type. The
		// red tint therefore depends on that type being exactly Debug, while the text below shows
		// the combined field value, e.g. stagingRelease.
		if (buildVariant.equals("Debug")) {
			int devColor = Color.parseColor("#B3ff0000");
			tv.setBackgroundColor(devColor);
		}
		tv.setText(this.buildVariant);

		// windowManager and bannerView are kept in fields so that onDestroy can remove this
		// window.
		windowManager.addView(bannerView, params);
	}

	@SuppressLint("ObsoleteSdkInt")
	private void disableAutofill() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			View decorView = getWindow().getDecorView();
			// Excludes the whole view tree from autofill; below API 26 nothing is done.
			decorView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
		}
	}

	private void logoutAndRedirectToSignIn(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		NetmedsPreferences.getInstance(this).clearSession();
		NetmedsPreferences.getInstance(this).setClearPreference(true);
		if(webEngageHelper.getUser() != null) {
			webEngageHelper.getUser().logout();
		}
		Intent intent = new Intent();
		// NEW_TASK with CLEAR_TASK discards the existing task so sign-in starts fresh, and
		// finishAffinity then closes this affinity's activities.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_sign_in_activity), intent, BaseActivity.this);
		finishAffinity();
	}

	/**
	 * Returns true at the first granted entry; an empty array or an array of denials returns
	 * false.
	 */
	public boolean anyPermissionGranted(int[] grantResults) {
		boolean granted = false;
		if (grantResults.length > 0) {
			for (int grantResult : grantResults) {
				if (grantResult == PackageManager.PERMISSION_GRANTED) {
					return true;
				}
			}
		}
		return granted;
	}

	public void dismissProgress() {
		try {
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Cleared even if dismiss threw, so the next showProgress call builds a new dialog.
		progressDialog = null;
	}

	public Fragment getCurrentFragment() {
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			return null;
		} else {
			// Relies on each back-stack entry being named with the tag its fragment was added
			// under; the last index is the top entry.
			String fragmentTag = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
			return getSupportFragmentManager().findFragmentByTag(fragmentTag);
		}
	}

	public boolean isCurrentFragment(Fragment fragment) {
		// Compares class names only, so any instance of the same class as the top fragment counts
		// as current.
		return fragment != null && getCurrentFragment() != null && fragment.getClass().getName().equals(getCurrentFragment().getClass().getName());
	}

	public void showIntegrityFragment(Integer errorCode) {
		DialogFragment dialogFragment = new IntegrityFragment(errorCode);
		dialogFragment.setCancelable(false);
		// commit throws once the activity state has been saved, so this must be called while the
		// activity is active.
		getSupportFragmentManager().beginTransaction().add(dialogFragment, "IntegrityFragment").commit();
	}

	/**
	 * Shows the spinner (true) or hides it (false); setLoading below takes the inverted flag.
	 */
	public void showProgress(boolean show, ProgressBar progressBar) {
		setLoading(!show, progressBar);
	}

	public void setLoading(boolean isEnabled, ProgressBar loadingProgress) {
		if (!isEnabled) {
			// Blocks touches on the whole window while the spinner shows; the else branch restores
			// input.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			loadingProgress.setVisibility(View.VISIBLE);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			loadingProgress.setVisibility(View.GONE);
		}

	}

	public void showProgress(Context context) {
		try {
			// Does nothing while any tracked dialog exists, including one from
			// showTransactionProgress; errors while building or showing are only printed.
			if (progressDialog == null) {
				progressDialog = new Dialog(context, StyleIds.CustomProgressTheme);
				progressDialog.setContentView(LayoutIds.custom_progress);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showTransactionProgress(Context context) {
		try {
			if (progressDialog == null) {
				progressDialog = new Dialog(context, StyleIds.TransactionProgressTheme);
				progressDialog.setContentView(LayoutIds.custom_card_progress);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	protected void setupToolbar(Toolbar toolbar) {
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(DrawableResources.ic_arrow_back);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			// With the default "release" this gives "Release", so a prod flavor yields
			// prodRelease, the only value that skips the banner.
			buildTypeLabel = buildVariant.substring(0, 1).toUpperCase() + buildVariant.substring(1);
			productFlavor = AppConfig.getInstance().getProperty("Product_flavor");
			buildVariant = productFlavor + buildTypeLabel;
			if (!buildVariant.equals("prodRelease")) {
				showDebugBanner(productFlavor, buildTypeLabel);
			}
			this.disableAutofill();
		} catch (Exception ex) {
			// Any exception here, including one thrown after super.onCreate, is logged to
			// Crashlytics rather than crashing the activity.
			FirebaseCrashlyticsHelper.getInstance().logErrorWithException("BaseActivity_onCreate", ex.getMessage(), ex);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (!buildVariant.equals("prodRelease")) {
			if (windowManager != null)
				windowManager.removeViewImmediate(bannerView);
		}
		// This pairs with registration in onStart. onStop also unregisters, and onStart registers
		// again after a restart.
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// EventBus rejects registering the same subscriber twice, hence the check.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);

	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);

	}

	/**
	 * Receives every String posted to the default bus while this activity is registered; in
	 * EventBus's default posting mode it runs on the poster's thread.
	 */
	@Subscribe
	public final void onUnauthorizedErrorEvent(String message) {
		logoutAndRedirectToSignIn(message);
	}
}
