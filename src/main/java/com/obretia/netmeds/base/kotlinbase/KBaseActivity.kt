/*
 * Serves as an open base activity that subclasses extend for shared toolbar setup, progress
 * indicators and an EventBus hook that logs the user out on an unauthorized-error message. In
 * onCreate it joins the configured product flavour with the capitalised variant name. For any
 * result other than "prodRelease" it overlays a non-interactive banner window, which onDestroy
 * removes under the same test. The activity is registered on the default EventBus from onStart to
 * onStop, so forced logout only happens while it is started. Analytics helpers are injected lazily
 * through Koin.
 */
package com.obretia.netmeds.base.kotlinbase

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewManager
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.WebEngageHelper
import app.common.UiExtensionsKt
import app.config.AppConfig
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.resources2.CommonUtils
import app.resources2.DrawableResources
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.resources2.StyleIds
import app.resources2.ViewIds
import routing.RouteLauncher
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.obretia.netmeds.base.ActivityResultHelper
import org.koin.android.ext.android.inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

open class KBaseActivity : AppCompatActivity() {
    /**
     * Starts as the variant name and is replaced in onCreate by flavour plus capitalised variant;
     * onDestroy compares that final value to "prodRelease".
     */
    private var buildVariant: String = "release"
    private var flavor: String? = null
    /**
     * Holds the banner added to the window manager; setView replaces it, and onDestroy removes
     * whatever it holds at that point.
     */
    private var view: View? = null
    /**
     * Assigned by subclasses; setProgressVisible does nothing until it is.
     */
    lateinit var progressBar: ProgressBar
    private var variant: String? = null
    private var mWindowManager: WindowManager? = null
    private var dialog: Dialog? = null;
    val activityResultLauncher : ActivityResultHelper<Intent, ActivityResult> = ActivityResultHelper.Companion.create(this, StartActivityForResult())
    val webEngageHelper : WebEngageHelper by inject()
    val fireBaseAnalyticsHelper : AnalyticsLogger by inject()
    val googleAnalyticsHelper : AnalyticsTracker by inject()
    /**
     * Places the overlay at the top-left just below the status bar. If the platform
     * status_bar_height dimension is not found, the offset stays 0 and the banner overlaps the
     * bar.
     */
    private fun showDebugBanner(mode: String) {
        val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarOffset = 0
        if (resourceId > 0) {
            statusBarOffset = this.resources.getDimensionPixelSize(resourceId)
        }

        // The not-focusable and not-touchable flags let all input pass through to the activity
        // beneath the banner.
        val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_DRAWN_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT)
        params.y = statusBarOffset
        params.gravity = Gravity.TOP or Gravity.LEFT
        mWindowManager = this.getSystemService(WINDOW_SERVICE) as WindowManager
        val viewLinearLayout = LinearLayout(this)
        // When a root is given, View.inflate attaches the layout to it and returns that root, so
        // view ends up as the LinearLayout wrapper.
        view = View.inflate(this, LayoutIds.banner_variant, viewLinearLayout)
        viewLinearLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val bannerText = view?.findViewById<TextView>(ViewIds.banner_text_view)
        if (mode == "Debug" && bannerText != null) {
            bannerText.setBackgroundColor(Color.parseColor("#B3ff0000"))
        }
        // By now buildVariant holds the combined value, so a flavour "stage" shows "stageRelease".
        bannerText?.text = buildVariant
        (mWindowManager as ViewManager?)?.addView(view, params)
    }

    /**
     * Sets the toolbar with the given title.
     * (optional) and custom navigation icon(optional) for the activity
     *
     * @param toolbar The Toolbar to be set as the support ActionBar.
     * @param title The title to be set for the ActionBar.
     * @param iconRes The navigation icon to be set for the ActionBar. Default : ic_arrow_back_new
     */
    protected open fun setupToolbar(toolbar: Toolbar?, title: String = "", iconRes: Int? = null) {
        setSupportActionBar(toolbar)
        toolbar?.let { UiExtensionsKt.applyTitleFont(it, "font/Lato-Bold.ttf") }
        supportActionBar?.apply {// Enable Up button
            this.title = title
            this.setDisplayHomeAsUpEnabled(true)
            // A null iconRes falls back to the default back arrow.
            this.setHomeAsUpIndicator(iconRes ?: DrawableResources.ic_arrow_back_new)
        }
    }

    private fun disableAutofill() {
       // Autofill flags exist from API 26; excluding the decor view and its descendants turns
       // autofill off for the whole screen.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    /**
     * Shows the message, clears the stored session and the analytics user, then opens sign-in;
     * finishAffinity closes this activity and those below it in the task.
     */
    private fun forceLogout(errorMessage: String) {
        Toast.makeText(this@KBaseActivity, errorMessage, Toast.LENGTH_LONG).show()
        NetmedsPreferences.getInstance(this@KBaseActivity).clearSession()
        NetmedsPreferences.getInstance(this@KBaseActivity).setClearPreference(true)
        webEngageHelper.getUser()?.logout()
        val intent = Intent()
        // CLEAR_TASK with NEW_TASK discards the existing back stack, so Back cannot return to
        // signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        RouteLauncher.navigateWithIntent(resources.getString(ResourceIds.route_sign_in_activity), intent, this)
        finishAffinity()
    }

    protected fun setupCollapsingToolbar(collapsingToolbar: CollapsingToolbarLayout, title: String?) {
        collapsingToolbar.title = title
        collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.ExpandTitleTextStyle)
        collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle)
        collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"))
        collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"))
    }

    /**
     * While visible, the window ignores touches so the user cannot interact during loading; hiding
     * restores touch handling.
     */
    fun setProgressVisible(visible: Boolean) {
        if (!::progressBar.isInitialized) {
            return
        }
        if (visible) {
            this.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            progressBar.visibility = View.VISIBLE
        } else {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Only one dialog is held at a time, so a call while one exists does nothing. A null context
     * throws inside the try, is printed, and leaves dialog null.
     */
    fun showProgressDialog(context: Context?) {
        try {
            if (null == dialog) {
                dialog = Dialog(context!!, StyleIds.CustomProgressTheme)
                dialog?.setContentView(LayoutIds.custom_progress)
                dialog?.setCancelable(false)
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always resets the field, even if dismiss threw, so the next showProgressDialog builds a new
     * dialog.
     */
    fun hideProgressDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Capitalises the first letter, so "release" becomes "Release". With flavour "prod"
            // the result is "prodRelease" and no banner is shown. Any other flavour shows it,
            // including a null one, which concatenates as "nullRelease".
            variant = buildVariant.substring(0, 1).uppercase(Locale.getDefault()) + buildVariant.substring(1)
            flavor = AppConfig.getInstance().getProperty("Product_flavor")
            buildVariant = flavor + variant
            if ("prodRelease" != buildVariant) {
                showDebugBanner(variant!!)
            }
            disableAutofill()
        } catch (e: Exception) {
            // Any failure in the block, including from super.onCreate, is logged to Crashlytics
            // rather than rethrown.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("BaseActivity_onCreate", e.message, e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the test in onCreate; mWindowManager stays null when showDebugBanner never ran,
        // so nothing is removed then.
        if ("prodRelease" != buildVariant) {
            mWindowManager?.let {
                it.removeViewImmediate(view)
            }
        }
        EventBus.getDefault().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // The toolbar's Up button closes this activity rather than navigating to a parent.
            android.R.id.home -> {
                // finish current activity
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives every String posted to the default EventBus while this activity is started and uses
     * it as the message shown before forced logout.
     */
    @Subscribe
    fun onUnauthorizedErrorEvent(errorMessage: String) {
        forceLogout(errorMessage)
    }

    fun setView(view: View?) {
        this.view = view
    }

}
