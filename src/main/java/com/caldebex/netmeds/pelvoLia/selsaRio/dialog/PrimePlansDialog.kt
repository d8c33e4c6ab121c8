/*
 * Shows a bottom-sheet fragment that lets a user either pick and buy a membership plan or, as an
 * active member, see the current plan with quick links. onCreateView inflates the binding, and
 * initViewModel then registers PrimeMemberShipObserver and either requests the membership status
 * or posts the supplied MemberShip. The observer feeds applyMemberShip and renderMemberShip, which
 * branch on prime and isExpired. The view model calls back through the PrimeListener overrides
 * such as showPlanDetails and showAddToCartSuccess. Fragment fields and viewModel.selectedNFMPlan
 * hold shared state, and findSelectedDuration must run before the show and update methods that
 * read it.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.MembershipPlanAdapter
import app.adapter3.PrimeOfferAdapter
import app.adapter3.QuickLinksAdapter
import app.analytics.AnalyticsLogger
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetworkUtils
import app.analytics.WebEngageHelper
import app.cart4.CheckoutStateHolder
import app.common.UiExtensionsKt
import app.databinding3.PlansDialogBinding
import app.res.ColorResources
import app.res.StringIds
import app.resources2.CommonUtils
import app.resources2.DrawableResources
import app.resources2.ResourceIds
import app.resources2.ColorResources as ThemeColors
import app.viewmodel.PrimeMembershipViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obretia.netmeds.base.BaseBottomSheetFragment
import com.obretia.netmeds.base.model.MemberShip
import com.obretia.netmeds.base.model.MstarBanner
import com.obretia.netmeds.base.model.NFMFeatures
import com.obretia.netmeds.base.model.NFMPlan
import com.obretia.netmeds.base.model.PrimeMemberShipModel
import com.obretia.netmeds.base.model.QuickLinks
import com.obretia.netmeds.base.view.SnackbarHelper
import com.google.android.material.R.id as DesignIds
import routing.RouteLauncher
import org.koin.java.KoinJavaComponent

/**
 * A non-null memberShipResponse is posted straight to the live data, so no status request is made.
 * onProductAdded runs when the view model reports add-to-cart success, just before the sheet is
 * dismissed.
 */
class PrimePlansDialog(
    private val memberShipResponse: MemberShip?,
    private val onProductAdded: () -> Unit
) : BaseBottomSheetFragment(),
    PrimeMembershipViewModel.PrimeListener,
    QuickLinksAdapter.ShortcutCallback {

    /**
     * Both are assigned in onCreateView, the binding first and then the view model, so every
     * method using them must run after that.
     */
    private lateinit var viewModel: PrimeMembershipViewModel
    private lateinit var binding: PlansDialogBinding
    /**
     * Stays null until showOffers receives a non-empty list, which is why showPlanDetails and
     * showPrimeScreen reach it through ?. calls.
     */
    private var adapter: PrimeOfferAdapter? = null
    /**
     * Holds the features of the plan that findSelectedDuration picked; the non-member branch of
     * renderMemberShip displays them.
     */
    private var recommendedNFMFeaturesList: List<NFMFeatures>? = null


    private var primeMemberShipAdapter: MembershipPlanAdapter? = null
    /**
     * Holds the last membership the observer delivered; onShortcutClicked reads its active plan
     * text to build the month tag.
     */
    private var memberShip: MemberShip? = null

    /**
     * Set to the size of the last non-empty features list; showPrimeScreen passes it to the
     * adapter so that every row loads.
     */
    private var totalOfferListSize = 0

    /**
     * These flags are only ever set to true, inside findSelectedDuration, and updateMonthTabs uses
     * them to show or hide the 3, 6 and 12 month tabs.
     */
    private var isM3Available: Boolean = false
    private var isM6Available: Boolean = false
    private var isM12Available: Boolean = false


    /**
     * Stays 0 until findSelectedDuration or showPlanDetails sets it; the adapters, the tab colours
     * and the buy-button text all read it.
     */
    private var selectedPlanMonth: Int = 0
    private var isOldUser: Boolean = false

    private val fireBaseAnalyticsHelper: AnalyticsLogger =
        KoinJavaComponent.get(AnalyticsLogger::class.java)
    private val webEngageHelper: WebEngageHelper = KoinJavaComponent.get(WebEngageHelper::class.java)

    /**
     * Null models are ignored, and so are models whose status is false or whose result is null; a
     * non-null model must carry a non-null status.
     */
    private inner class PrimeMemberShipObserver : Observer<PrimeMemberShipModel?> {
        override fun onChanged(primeMemberShipModel: PrimeMemberShipModel?) {
            primeMemberShipModel?.let {
                if (primeMemberShipModel.status!! && primeMemberShipModel.result != null) {
                    primeMemberShipModel.result?.let { applyMemberShip(it) }
                }
            }
        }
    }

    companion object {
        /**
         * Row threshold for the offer list: with 8 features the expand controls ctaText and
         * closeIcon are shown, while with 6 they are hidden.
         */
        private const val TOTAL_SHOW_ROW = 6
    }

    /**
     * Stores the membership before rendering so that later shortcut clicks see the same data that
     * is on screen.
     */
    private fun applyMemberShip(memberShip: MemberShip) {
        this.memberShip = memberShip
        renderMemberShip(memberShip)
    }

    /**
     * Builds a new adapter on every non-empty call, using the current selectedPlanMonth and the
     * view model's prime flag, so selectedPlanMonth must be set beforehand.
     */
    private fun showOffers(features: List<NFMFeatures>?) {
        if (features == null || features.isEmpty()) {
            binding.secondList.visibility = View.GONE
        } else {
            totalOfferListSize = features.size
            binding.secondList.layoutManager =
                LinearLayoutManager(requireContext())
            adapter = PrimeOfferAdapter(
                requireContext(),
                features,
                selectedPlanMonth, TOTAL_SHOW_ROW, viewModel.primeUserFlag
            )
            binding.secondList.adapter = adapter
            binding.secondList.visibility = View.VISIBLE
            // The expand controls appear only when there are more features than fit in the first
            // TOTAL_SHOW_ROW rows.
            val visibility = if (totalOfferListSize > TOTAL_SHOW_ROW) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.ctaText.visibility = visibility
            binding.closeIcon.visibility = visibility
        }
    }

    /**
     * Called only in the non-member branch; showActivePlan hides the same bottomBar again for
     * active members.
     */
    private fun showHeader(memberShip: MemberShip) {
        binding.bottomBar.visibility = View.VISIBLE
        binding.subtitleText.text = memberShip.header
        binding.titleText.text = memberShip.description
    }

    /**
     * The grid uses one column per plan so that all plans sit in a single row, for example 3 plans
     * give a span count of 3. updateProceedText runs first and reads selectedNFMPlan when a
     * product is already in the cart.
     */
    private fun showNfmPlans(
        memberShip: MemberShip
    ) {
        if (memberShip.nfmPlans != null) {
            updateProceedText(selectedPlanMonth)
            binding.planList.layoutManager =
                GridLayoutManager(requireContext(), memberShip.nfmPlans!!.size)
            primeMemberShipAdapter =
                MembershipPlanAdapter(memberShip.nfmPlans, viewModel, selectedPlanMonth)
            binding.planList.adapter = primeMemberShipAdapter
        }
    }

    /**
     * Fills the active-plan card. Each text row and its layout appear only when the matching field
     * is non-empty.
     */
    private fun showActivePlan(memberShip: MemberShip) {
        binding.bottomBar.visibility = View.GONE
        UiExtensionsKt.setVisibleOrGone(binding.customView.dismissButton, false)
        binding.customView.root.visibility = View.VISIBLE
        if (memberShip.activePlan != null) {

            // With activePlanText present, validTill is shown bare. Without it, validTill is
            // prefixed with the localized valid_till string and a space.
            val validTillText = if (!TextUtils.isEmpty(memberShip.activePlan!!.activePlanText)) {
                if (!TextUtils.isEmpty(memberShip.activePlan!!.validTill)) {
                    memberShip.activePlan!!.validTill
                } else {
                    ""
                }
            } else {
                if (!TextUtils.isEmpty(memberShip.activePlan!!.validTill)) {
                    getString(StringIds.valid_till) + " " + memberShip.activePlan!!.validTill
                } else {
                    ""
                }
            }
            binding.customView.validTillText.text = validTillText
            // A value such as "2" becomes "2" followed by a space and the localized remaining
            // string.
            val freeConsultation =
                if (!TextUtils.isEmpty(memberShip.activePlan!!.freeConsultations)) {
                    memberShip.activePlan!!.freeConsultations + " " + getString(StringIds.remaining)
                } else {
                    ""
                }
            binding.customView.freeConsultationsText.text = freeConsultation
            // A value such as "50" is shown as "₹ 50".
            val nmsCash = if (!TextUtils.isEmpty(memberShip.activePlan!!.nmsCashEarned)) {
                "\u20b9 " + memberShip.activePlan!!.nmsCashEarned
            } else {
                ""
            }
            binding.customView.nmsCashText.text = nmsCash
            binding.customView.validTillLayout.visibility =
                if (!TextUtils.isEmpty(memberShip.activePlan!!.validTill)) View.VISIBLE else View.GONE
            binding.customView.freeConsultationsLayout.visibility =
                if (!TextUtils.isEmpty(memberShip.activePlan!!.freeConsultations)) View.VISIBLE else View.GONE
            binding.customView.nmsCashLayout.visibility =
                if (!TextUtils.isEmpty(memberShip.activePlan!!.nmsCashEarned)) View.VISIBLE else View.GONE
            binding.customView.activePlanDivider.visibility =
                if (!TextUtils.isEmpty(memberShip.activePlan!!.activePlanText)) View.VISIBLE else View.GONE
            binding.customView.activePlanLabel.visibility =
                if (!TextUtils.isEmpty(memberShip.activePlan!!.activePlanText)) View.VISIBLE else View.GONE
            // planInfoLayout is visible when validTill or activePlanText is non-empty, and it is
            // hidden only when both are empty.
            binding.customView.planInfoLayout.visibility =
                if (TextUtils.isEmpty(memberShip.activePlan!!.validTill)) {
                    if (TextUtils.isEmpty(memberShip.activePlan!!.activePlanText)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    View.VISIBLE
                }
            // benefitsLayout follows the same rule, using nmsCashEarned and freeConsultations.
            binding.customView.benefitsLayout.visibility =
                if (TextUtils.isEmpty(memberShip.activePlan!!.nmsCashEarned)) {
                    if (TextUtils.isEmpty(memberShip.activePlan!!.freeConsultations)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    View.VISIBLE
                }

            binding.customView.planTitleText.text = memberShip.activePlan!!.title
            // activePlanText is written only when it is non-empty, so the layout's own text stays
            // otherwise.
            if (!TextUtils.isEmpty(memberShip.activePlan!!.activePlanText)) {
                binding.customView.activePlanText.text = memberShip.activePlan!!.activePlanText
            }
        }
    }

    /**
     * Uses one grid column per link so that every shortcut fits in one row, and passes this
     * fragment as the click callback.
     */
    private fun showQuickLinks(quickLinks: List<QuickLinks>?) {
        if (quickLinks == null || quickLinks.isEmpty()) {
            binding.thirdList.visibility = View.GONE
        } else {
            val quickLinkAdapter = QuickLinksAdapter(quickLinks, this)
            binding.thirdList.layoutManager =
                GridLayoutManager(requireContext(), quickLinks.size)
            binding.thirdList.adapter = quickLinkAdapter
        }
    }

    private fun setupListeners() {
        // If the cart already holds the selected plan, tapping just closes the sheet. Otherwise
        // the duration is stored as text, for example 6 becomes "6" while null or 0 becomes "".
        // Then the product is added when a different one is already in the cart; otherwise
        // proceedAfterSuccess is called.
        binding.headerCard.setOnClickListener {
            if (viewModel.addedPrimeProduct != null) {
                if (viewModel.addedPrimeProduct!!.productCode == viewModel.selectedNFMPlan!!.productCode) {
                    dismissAllowingStateLoss()
                    return@setOnClickListener
                }
            }

            if (viewModel.selectedNFMPlan != null) {
                val duration = if (viewModel.selectedNFMPlan!!.duration != null) {
                    val selectedDuration = viewModel.selectedNFMPlan!!.duration!!
                    if (selectedDuration > 0) {
                        selectedDuration.toString()
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                CheckoutStateHolder.setPrimePlan(duration)
                if (viewModel.addedPrimeProduct != null) {
                    viewModel.addPrimeProductToCart()
                } else {
                    viewModel.proceedAfterSuccess()
                }
            }
        }
    }

    /**
     * Nothing is drawn unless both prime and isExpired are non-null. An active member gets the
     * plan card, the features of the first plan and the quick links. Anyone else gets the plan
     * picker, and the FAQ loads in both cases when a URL is present.
     */
    private fun renderMemberShip(memberShip: MemberShip) {
        if (memberShip.prime != null && memberShip.isExpired != null) {
            if (memberShip.prime!! && !memberShip.isExpired!!) {
                showActivePlan(memberShip)
                showOffers(memberShip.nfmPlans!![0].features)
                binding.buttonLayout.visibility = View.GONE
                binding.actionLayout.visibility = View.GONE
                binding.thirdList.visibility = View.VISIBLE
                showQuickLinks(memberShip.quickLinks)
            } else {
                if (memberShip.nfmPlans != null && !memberShip.nfmPlans!!.isEmpty()) {
                    // This must run before the show calls below, because it sets the tab flags,
                    // recommendedNFMFeaturesList and viewModel.selectedNFMPlan that they read.
                    selectedPlanMonth = findSelectedDuration(memberShip.nfmPlans)
                }
                showHeader(memberShip)
                showOffers(recommendedNFMFeaturesList)
                showNfmPlans(memberShip)
                updateMonthTabs(
                    selectedPlanMonth,
                    isM3Available,
                    isM6Available,
                    isM12Available
                )
                binding.buttonLayout.visibility = View.VISIBLE
                binding.thirdList.visibility = View.GONE
                updateProceedText(selectedPlanMonth)
                binding.actionLayout.visibility = View.VISIBLE
            }
            if (memberShip.faqUrl != null) {
                loadFaq(memberShip.faqUrl!!)
            }
        }
    }

    // Picks the plan already in the cart, else the recommended one; defaults to 12 months.
    private fun findSelectedDuration(plans: List<NFMPlan>?): Int {
        // With plans 3, 6 (recommended) and 12 and an empty cart, the result is 6. If the cart
        // holds the 12 plan's product code, the result is 12, because the match is applied when
        // reached and blocks any recommended plan after it. A null duration gives 0. On an
        // exception the method logs it and returns whatever value it had reached.
        var selectedDuration = 12
        try {
            if (plans == null || plans.isEmpty()) return selectedDuration
            var foundProductCode = false
            for (plan in plans) {
                when (plan.duration) {
                    3 -> isM3Available = true
                    6 -> isM6Available = true
                    12 -> isM12Available = true
                }
                if (viewModel.addedPrimeProduct != null) {
                    if (plan.productCode != null && plan.productCode == viewModel.addedPrimeProduct!!.productCode) {
                        selectedDuration = plan.duration ?: 0
                        recommendedNFMFeaturesList = plan.features
                        viewModel.selectedNFMPlan = plan
                        foundProductCode = true
                        continue
                    }
                }
                // recommended must be non-null for every plan that reaches this check.
                if (plan.recommended!! && !foundProductCode) {
                    selectedDuration = plan.duration ?: 0
                    recommendedNFMFeaturesList = plan.features
                    viewModel.selectedNFMPlan = plan
                }
            }
            return selectedDuration
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logException(LogTag::class.java.name, e)
        }
        return selectedDuration
    }

    /**
     * The web view is configured before its client is replaced and the FAQ page loads; the new
     * client handles mailto links.
     */
    private fun loadFaq(faqUrl: String) {
        viewModel.configureWebView(binding.webView)
        binding.webView.webViewClient =
            PrimeMembershipViewModel.MailToWebViewClient(requireContext())
        binding.webView.loadUrl(faqUrl)
    }

    /**
     * The new-task and clear-task flags start sign-in in a fresh task, and the sheet is then
     * dismissed.
     */
    private fun navigateToSignIn() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        RouteLauncher.navigateWithIntent(
            getString(ResourceIds.route_sign_in_activity),
            intent,
            requireContext()
        )
        dismissAllowingStateLoss()
    }

    override fun navigateToLogin() {
        navigateToSignIn()
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * setSubmitEnabled(true) and setLoading(false) both show the scroll view, and their opposites
     * both hide it.
     */
    override fun setSubmitEnabled(enable: Boolean) {
        binding.scrollView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Called when the user picks a plan. It refreshes the proceed text, the features, the plan
     * adapter and the tabs, and then logs a click event. Because a nullable value's toString gives
     * "null", a missing price or product code is logged as "null".
     */
    override fun showPlanDetails(selectedPlanMonth: Int, features: List<NFMFeatures>) {
        this.selectedPlanMonth = selectedPlanMonth
        updateProceedText(this.selectedPlanMonth)
        adapter?.updateData(this.selectedPlanMonth, features)
        primeMemberShipAdapter!!.updateSelectedPlanMonth(this.selectedPlanMonth)
        updateMonthTabs(selectedPlanMonth, isM3Available, isM6Available, isM12Available)
        if (viewModel.selectedNFMPlan != null) {
            val name = viewModel.selectedNFMPlan!!.name!!
            val price = viewModel.selectedNFMPlan?.sellingPrice.toString()
            fireBaseAnalyticsHelper.logNfmCartEvent(
                "nfm_plan_clk",
                "nfm",
                "nfm top header",
                name,
                price,
                viewModel.selectedNFMPlan?.productCode.toString()
            )
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Month 3 maps to sectionThree and priceText, 6 to sectionFour and discountText, and 12 to
     * sectionTwo and headerText. The selected tab gets dark blue text and the gold gradient, and
     * the others get light grey text and a transparent background. A month of 0 highlights none of
     * them.
     */
    private fun updateMonthTabs(
        selectedPlanMonth: Int,
        isM3Available: Boolean,
        isM6Available: Boolean,
        isM12Available: Boolean
    ) {
        binding.sectionThree.visibility = if (isM3Available) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.sectionFour.visibility = if (isM6Available) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.sectionTwo.visibility = if (isM12Available) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.priceText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (3 == selectedPlanMonth) {
                    ColorResources.colorDarkBlue
                } else {
                    ColorResources.colorVeryLightGrey
                }
            )
        )
        // discountText is coloured here as a tab label, and updateProceedText also sets its text.
        binding.discountText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (6 == selectedPlanMonth) {
                    ColorResources.colorDarkBlue
                } else {
                    ColorResources.colorVeryLightGrey
                }
            )
        )
        binding.headerText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (12 == selectedPlanMonth) {
                    ColorResources.colorDarkBlue
                } else {
                    ColorResources.colorVeryLightGrey
                }
            )
        )
        if (3 == selectedPlanMonth) {
            binding.sectionThree.background = ContextCompat.getDrawable(
                requireContext(),
                DrawableResources.top_curved_gradient_gold_prime
            )
        } else {
            binding.sectionThree.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    ThemeColors.colorTransparent
                )
            )
        }
        if (6 == selectedPlanMonth) {
            binding.sectionFour.background = ContextCompat.getDrawable(
                requireContext(),
                DrawableResources.top_curved_gradient_gold_prime
            )
        } else {
            binding.sectionFour.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    ThemeColors.colorTransparent
                )
            )
        }
        if (12 == selectedPlanMonth) {
            binding.sectionTwo.background = ContextCompat.getDrawable(
                requireContext(),
                DrawableResources.top_curved_gradient_gold_prime
            )
        } else {
            binding.sectionTwo.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    ThemeColors.colorTransparent
                )
            )
        }
    }

    /**
     * If the cart holds the selected plan, the text is the uppercased proceed-to-cart string.
     * Otherwise the buy-membership format receives the month count, for example 12.
     */
    private fun updateProceedText(selectedPlanMonth: Int) {
        if (viewModel.addedPrimeProduct != null) {
            if (viewModel.addedPrimeProduct!!.productCode == viewModel.selectedNFMPlan!!.productCode) {
                binding.discountText.text = getString(StringIds.text_proceed_to_cart).uppercase()
            } else {
                binding.discountText.text =
                    String.format(getString(StringIds.text_buy_membership), selectedPlanMonth)
            }
        } else {
            binding.discountText.text =
                String.format(getString(StringIds.text_buy_membership), selectedPlanMonth)
        }
    }

    // Used only for its class name as the crash log tag.
    private class LogTag

    override fun closeScreen() {

    }

    /**
     * Lets the adapter load every feature row and hides the expand controls, which are no longer
     * needed.
     */
    override fun showPrimeScreen() {
        adapter?.updateTotalLoadRow(totalOfferListSize)
        binding.ctaText.visibility = View.GONE
        binding.closeIcon.visibility = View.GONE
    }

    /**
     * The snackbar is anchored to the scroll view.
     */
    override fun showError(message: String) {
        SnackbarHelper.show(
            binding.scrollView,
            requireContext(),
            message
        )
    }

    override fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkConnected(requireContext())
    }

    override fun setLoading(isLoading: Boolean) {
        binding.scrollView.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * When the dialog is shown, the Material bottom-sheet container is fully expanded and dragging
     * is turned off, so the sheet cannot be swiped down.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener {
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(DesignIds.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.setDraggable(false)
            }
        }
        return bottomSheetDialog
    }

    /**
     * Runs the caller's callback first, then clears the progress indicator and closes the sheet.
     */
    override fun showAddToCartSuccess() {
        onProductAdded.invoke()
        dismissProgress()
        dismissAllowingStateLoss()
    }

    /**
     * The click listener set here reads viewModel only when tapped, so it may be registered before
     * initViewModel assigns it. initViewModel needs the binding for setPresenter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlansDialogBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        setupListeners()
        viewModel = initViewModel()
        return binding.root
    }

    /**
     * The observer is registered before any value is set, and LiveData delivers the supplied
     * membership to it once the fragment is started. When no membership was passed in, the status
     * check receives the guest-user flag.
     */
    fun initViewModel(): PrimeMembershipViewModel {
        viewModel = ViewModelProvider(this).get(PrimeMembershipViewModel::class.java)
        viewModel.getPrimeMembershipLiveData().observe(this, PrimeMemberShipObserver())
        viewModel.initialize(this, NetmedsPreferences.getInstance(requireContext()))
        binding.setPresenter(viewModel)
        if (memberShipResponse == null) {
            viewModel.checkMembershipStatus(
                NetmedsPreferences.getInstance(requireContext()).isGuestUser
            );
        } else {
            viewModel.primeMembershipLiveData.setValue(
                PrimeMemberShipModel(true, memberShipResponse)
            )
        }
        return viewModel
    }

    /**
     * Tapping either the logo image or the empty frame closes the sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.logoImage.setOnClickListener { onCloseButtonClick(it) }
        binding.emptyFrame.setOnClickListener { onBackButtonClick(it) }
    }

    private fun onCloseButtonClick(view: View) {
        this.dismissAllowingStateLoss()
    }

    private fun onBackButtonClick(v: View) {

        this.dismissAllowingStateLoss()
    }

    /**
     * Reuses banner click handling for navigation, then logs analytics inside a try so that a
     * logging failure is only reported and does not undo the navigation.
     */
    override fun onShortcutClicked(quickLink: QuickLinks) {
        val mstarBanner = MstarBanner()
        mstarBanner.linktype = quickLink.linktype
        mstarBanner.url = quickLink.url

        CommonUtils.handleBannerClick(
            requireContext(),
            mstarBanner,
            requireActivity()
        )
        try {
            var pMonth = ""
            // The month tag comes from digits in activePlanText. The "12" check runs last, so text
            // such as "12 months" gives "12m", while "6 months" gives "6m".
            if (memberShip != null && memberShip!!.activePlan != null && memberShip!!.activePlan!!.activePlanText != null) {
                val string_activePlanText = memberShip!!.activePlan!!.activePlanText!!
                if (string_activePlanText.contains("3")) {
                    pMonth = "3m"
                }
                if (string_activePlanText.contains("6")) {
                    pMonth = "6m"
                }
                if (string_activePlanText.contains("12")) {
                    pMonth = "12m"
                }

            }
            var string_ctaUrl = ""
            if (quickLink.url != null) {
                string_ctaUrl = quickLink.url ?: ""
            }
            var string_ctaName = ""
            var string_eventName = ""
            // Only these exact button texts set a CTA name and event name; any other text logs
            // both as empty strings.
            if (quickLink.buttonText == "Order Medicine") {
                string_ctaName = "Order Medicine"
                string_eventName = "nfm_order_meds_clk"
            }

            if (quickLink.buttonText == "Book Lab Test") {
                string_ctaName = "Book Lab Test"
                string_eventName = "nfm_book_test_clk"
            }

            if (quickLink.buttonText == "Consult Doctor") {
                string_ctaName = "Consult Doctor"
                string_eventName = "nfm_consult_clk"
            }
            fireBaseAnalyticsHelper.logNfmMemberSectionClick(
                string_eventName,
                "NFM Member",
                string_ctaName,
                pMonth,
                string_ctaUrl
            )
            webEngageHelper.trackNfmMemberSectionClickEvent(
                string_eventName,
                "NFM Member",
                string_ctaName,
                pMonth,
                string_ctaUrl
            )

        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "nfmMemberSectionClickEvent",
                e.message,
                e
            )
        }

    }
}
