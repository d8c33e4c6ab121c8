/*
 * Shows one diagnostics reward (name, description, masked coupon code, expiry and an info list)
 * and lets the user reveal or copy the code. onCreate binds the layout and sets up the toolbar. It
 * stores any coupon passed in the intent on the view model and registers a back callback that may
 * start the home route before finishing. refreshOnResume wires the API-state observers, asks the
 * view model to fetch details and observes its live data, passing non-null responses to
 * renderRewardData. The show/hide and copy handlers work on the bound coupon view, and the nested
 * transformation shows hidden characters as '*'.
 */
package com.obretia.netmeds.diagnostics_v2.ui.rewards

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.DateTimeUtils
import app.analytics.FirebaseCrashlyticsHelper
import app.common.CommonUtils
import app.databinding2.RewardDetailBinding
import app.diagnostics.cart.DiagnosticsCartHelper
import app.resources2.DrawableResources
import app.resources2.ResourceIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.AppExtensionsKt.setVisible
import app.reward.Coupon
import app.reward.RewardsDetailResponse
import app.rewardinfo.RewardInfoAdapter
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import diagnostics.rewards.viewmodel.DiagRewardDetailsViewModel
import routing.RouteLauncher

class DiagRewardDetailActivity : KBaseViewModelActivity() {
    private val diagRewardDetailsViewModel: DiagRewardDetailsViewModel by viewModel()
    private val diagnosticsCartHelper: DiagnosticsCartHelper by inject()
    private val kCommonUtils: CommonUtils by inject()
    /**
     * A single instance, reused by both the initial render and the hide branch of the toggle.
     */
    private val astrixTransformationMethod = MaskingTransformationMethod()
    private lateinit var activityDiagnosticRewardDetailBinding: RewardDetailBinding

    /**
     * Returns false when the intent, its extras or the flag are missing, so only an explicit true
     * sends back navigation to the home route.
     */
    private fun checkHomeFlag(): Boolean = intent != null && intent.extras != null &&
        intent.hasExtra("HOME_FLAG_FROM_MY_REWARD_DETAILS") && intent.getBooleanExtra("HOME_FLAG_FROM_MY_REWARD_DETAILS", false)

    private fun launchHomeRoute() {
        // NEW_TASK together with CLEAR_TASK starts the route target in a fresh task and clears the
        // existing one. The back callback still calls finish afterwards.
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_navigation_activity), Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }, this)
    }

    private fun handleDealBanner() {
        // The view model's dealsBanner is assigned only when the reward extra is present;
        // otherwise its value is left as it was.
        intent?.takeIf { it.hasExtra("DIA_KEY_INTENT_REWARD") }?.let {
            diagRewardDetailsViewModel.dealsBanner = kCommonUtils.getSerializableExtra2(this, "DIA_KEY_INTENT_REWARD", Coupon::class.java)
        }
    }

    private fun observeRewardData() {
        diagRewardDetailsViewModel.rewardDetailMutableLivData.observe(this) {
            it?.run { renderRewardData(this) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding must be assigned here, before setupToolbar or any handler reads it,
        // or that access throws.
        activityDiagnosticRewardDetailBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_diag_reward_detail)
        setupToolbar(activityDiagnosticRewardDetailBinding.toolbar, getString(StringIds.txt_reward_details), DrawableResources.ic_arrow_back_new)
        setSupportActionBar(activityDiagnosticRewardDetailBinding.toolbar)
        handleDealBanner()
        // Every back press finishes the activity; the home route is launched first only when the
        // flag is set.
        onBackPressedDispatcher.addCallback {
            if (checkHomeFlag()) launchHomeRoute()
            finish()
        }
    }

    /**
     * The toolbar's up button is sent through the back dispatcher so it runs the same callback as
     * a hardware back press. The item is still passed to super in both branches.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean  = super.onOptionsItemSelected(item.takeIf { it.itemId == android.R.id.home }?.let {
        onBackPressedDispatcher.onBackPressed()
        item
    } ?: item)

    override fun showNoNetworkView(isVisible: Boolean) {
        // The main layout and the error view are always toggled opposite to each other, so only
        // one is visible.
        setVisible(activityDiagnosticRewardDetailBinding.coordinateLayoutTop, !isVisible)
        setVisible(activityDiagnosticRewardDetailBinding.rewardDetailNetworkErrorView, isVisible)
    }

    override fun showWebApiErrorView(isVisible: Boolean) {
        setVisible(activityDiagnosticRewardDetailBinding.coordinateLayoutTop, !isVisible)
        setVisible(activityDiagnosticRewardDetailBinding.rewardDetailApiErrorView, isVisible)
    }


    override fun refreshOnResume() {
        // Loader and error observers are set up before the fetch so the fetch's loading and
        // failure states reach the progress bar and error views.
        setApiStateObservers(diagRewardDetailsViewModel, activityDiagnosticRewardDetailBinding.progressBar, diagnosticsCartHelper.loaderLiveData, diagnosticsCartHelper.showNetworkError)
        diagRewardDetailsViewModel.fetchRewardDetails()
        observeRewardData()
    }
    
    @SuppressLint("SuspiciousIndentation")
    private fun renderRewardData(dealRewardBinding: RewardsDetailResponse) = activityDiagnosticRewardDetailBinding.run {
        // Only the first reward is shown. A null or empty list makes dealReward null, so the
        // fields below become empty strings.
        val dealReward = dealRewardBinding.reward?.firstOrNull()
        // The name is written only for a non-empty list; otherwise tvRewardName keeps whatever
        // text it had.
        dealRewardBinding.reward?.takeIf { it.isNotEmpty() }?.let {
            tvRewardName.text = if (dealReward?.name.isNullOrEmpty()) "" else dealReward?.name
        }
        tvRewardDescription.text = if (dealReward?.description.isNullOrEmpty()) "" else dealReward?.description
        tvCouponCode.text = if (dealReward?.code.isNullOrEmpty()) "" else dealReward?.code
        // The string is parsed as 24-hour date-time with a 'T' separator and output as day, short
        // month and 12-hour time with AM/PM, after the "Expires on: " prefix. A missing value
        // gives an empty label.
        val validTill = if (dealReward?.validTill.isNullOrEmpty().not()) "Expires on: ${DateTimeUtils.getInstance().reformatDate(dealReward?.validTill, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM, hh:mm a")}" else ""
        tvExpiryDate.text = validTill
        // The code is masked again on every render, whatever the toggle label currently says.
        tvCouponCode.transformationMethod = astrixTransformationMethod

        tvShowHide.setOnClickListener { toggleCouponVisibility(it) }
        tvCopyCode.setOnClickListener { copyCouponCode(it) }
        // The adapter and layout manager are set only for a non-empty info list; a null or empty
        // list leaves the RecyclerView as it was.
        dealRewardBinding.info?.takeIf { it.isNotEmpty() }?.let {
            rvRewardInfo.adapter = RewardInfoAdapter(it)
            rvRewardInfo.layoutManager = LinearLayoutManager(this@DiagRewardDetailActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun toggleCouponVisibility(view: View?) = activityDiagnosticRewardDetailBinding.run {
        // The visibility state is read from the label. Any text other than the "show" string means
        // the code is visible, so it is masked again; otherwise HideReturnsTransformationMethod,
        // which only alters line breaks, shows the real characters.
        if (tvShowHide.text != getString(ResourceIds.txt_show)) {
            tvCouponCode.transformationMethod = astrixTransformationMethod
            tvShowHide.text = getString(ResourceIds.txt_show)
        } else {
            tvShowHide.text = getString(ResourceIds.txt_hide)
            tvCouponCode.transformationMethod = HideReturnsTransformationMethod()
        }
    }

    private fun copyCouponCode(view: View?) = activityDiagnosticRewardDetailBinding.run {
        // TextView.text returns the untransformed text, so the real code is copied even while it
        // is masked.
        if (tvCouponCode.text.isNullOrEmpty().not()) {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                setPrimaryClip(ClipData.newPlainText("CouponCode", tvCouponCode.text))
                Toast.makeText(this@DiagRewardDetailActivity, getString(ResourceIds.text_coupon_copied), Toast.LENGTH_SHORT).show()
                // Each analytics call has its own try, so a failure in one does not skip the
                // other. Both failures are logged to Crashlytics under the same key.
                try {
                    fireBaseAnalyticsHelper.triggerRewardCopy("dia_RewardCopy", "Rewards Page", tvCouponCode.text.toString())
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_RewardCopy", e.message, e)
                }
                try {
                    webEngageHelper.trackRewardCodeCopyEvent("dia_RewardCopy", "Rewards Page", tvCouponCode.text.toString())
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_RewardCopy", e.message, e)
                }
            }
        }
    }

    // Masks the coupon code with '*' instead of the default bullet character.
    class MaskingTransformationMethod : PasswordTransformationMethod() {
        /**
         * The parent's transformation returns a sequence the same length as the source, with
         * hidden characters shown as bullets. This wrapper rewrites those bullets on each read.
         */
        override fun getTransformation(source: CharSequence?, view: View?): CharSequence = MaskedCharSequence(super.getTransformation(source, view))
        inner class MaskedCharSequence(private val source: CharSequence) : CharSequence {
            override fun get(index: Int) = maskedCharAt(index)
            override val length get() = maskedLength()
            // Only the bullet character is replaced; any other character passes through unchanged.
            private fun maskedCharAt(index: Int) = if (source[index] == '•') '*' else source[index]
            private fun maskedLength() = source.length
            override fun subSequence(startIndex: Int, endIndex: Int) = source.subSequence(startIndex, endIndex)
        }
    }
}
