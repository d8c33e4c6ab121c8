/*
 * Runs the diagnostics order review screen. It copies the cart helper's current selections into
 * the view model's request, asks the view model to refresh, and renders the response: lab, tests,
 * pickup details, fasting note, price rows and the Pay button state. Coupon results from the view
 * model drive the coupon card and price rows. Tapping Pay asks the view model for a gateway value,
 * and PaymentObserver turns that value into a payment bundle and a route. Removing a test goes
 * through RemoveTestFragment and the cart helper, and the cart observer then either re-requests
 * the review or sends the user home when no tests remain.
 */
package com.obretia.netmeds.diagnostics_v2.ui.orderReview

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.TestItemAdapter
import app.diagnostics.cart.DiagnosticsCartHelper
import app.cart4.CheckoutStateHolder
import app.common.CommonUtils
import app.databinding2.LabConfirmationBinding
import diagnostics.R
import app.resources3.AppExtensionsKt.formatRupeeSpaced
import app.resources3.AppExtensionsKt.formatSignedRupee
import app.resources3.AppExtensionsKt.setBackgroundTintColor
import app.resources3.AppExtensionsKt.setVisible
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.booking.model.Offer
import app.booking.model.OrderReviewResponse
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity
import com.obretia.netmeds.diagnostics_v2.ui.labTest.labTestListPage.LabTestListPage
import com.obretia.netmeds.diagnostics_v2.ui.orderReview.fragment.DiagnosticsPromoCodeDialog
import com.obretia.netmeds.diagnostics_v2.ui.orderReview.fragment.RemoveTestFragment
import com.obretia.netmeds.diagnostics_v2.ui.rewards.DiagnosticRewardsActivity
import com.obretia.netmeds.diagnostics_v2.ui.zenriVio.ZenriVioActivity
import com.obretia.netmeds.diagnostics_v2.ui.selectPatient.SelectPatientActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import routing.RouteLauncher
import app.cart3.DiagnosticsHelper
import app.cart3.TextExpandKt.loadLabImage
import diagnostics.orderreview.viewmodel.OrderReviewViewModel
import java.util.Locale
import base.R as BaseR
import com.google.android.material.R as MaterialR

/**
 * Uses members from KBaseViewModelActivity that this class never declares: setupToolbar,
 * setApiStateObservers, fireBaseAnalyticsHelper, webEngageHelper, and the showNoNetworkView,
 * showWebApiErrorView and refreshOnResume hooks it overrides.
 */
class OrderReviewActivity() : KBaseViewModelActivity() {

    private lateinit var binding: LabConfirmationBinding
    /**
     * Holds the last snackbar from showErrorSnackBar, so that a later response with Pay enabled
     * can dismiss it.
     */
    private var snackbar: Snackbar? = null
    /**
     * An empty value means no removal is pending. The remove-test callback sets it before asking
     * the cart helper to remove the test, and observeCart acts only while it is non-empty.
     */
    private var deletedTestId: String = ""

    /**
     * Handles each gateway value that pinCodeBasedGatewaySelection emits. Nothing navigates while
     * viewModel.response holds no value or when buildPaymentBundle fails.
     */
    private inner class PaymentObserver : Observer<Int> {
        override fun onChanged(value: Int) {
            val orderReviewResponse = viewModel.response.value
            val paymentBundle = if (orderReviewResponse != null) {
                buildPaymentBundle(orderReviewResponse, value)
            } else {
                null
            }
            // buildPaymentBundle returns either null or a bundle that already holds seven keys, so
            // in practice only the null case stops navigation here.
            if (paymentBundle != null && !paymentBundle.isEmpty) {
                val intent = Intent().apply {
                    putExtra("DIAGNOSTIC_PAYMENT_BUNDLE", paymentBundle)
                }
                // A value of 2 picks the jpg payment route, and any other value, such as 1 or 0,
                // picks the default payment route. Both routes receive the same bundle under
                // DIAGNOSTIC_PAYMENT_BUNDLE.
                val paymentRoute = if (value == 2) {
                    resources.getString(BaseR.string.route_jpg_payment_activity)
                } else {
                    resources.getString(BaseR.string.route_payment_activity)
                }
                RouteLauncher.navigateWithIntent(paymentRoute, intent, this@OrderReviewActivity)
            }
        }
    }

    /**
     * Gathers the order and payment ids from the response and the user id and source type from the
     * view model's request. It adds the effective coupon details, the response's test list and the
     * gateway value. Any exception, for example bundleOf rejecting a value type a Bundle cannot
     * hold, is logged under the tag order_review and turns into a null result.
     */
    private fun buildPaymentBundle(
        orderReviewResponse: OrderReviewResponse,
        value: Int
    ): Bundle? {
        return try {
            val bundle = bundleOf(
                "ORDER_ID" to orderReviewResponse.orderId,
                "DIAGNOSTIC_PAYMENT_ID" to orderReviewResponse.paymentId,
                "DIAGNOSTIC_USER_ID" to viewModel.orderReviewRequest.userId,
                "DIAGNOSTIC_PAYMENT_DETAILS" to viewModel.getEffectiveCouponResponse(),
                "KEY_DIAGNOSTIC_SOURCE_TYPE" to viewModel.orderReviewRequest.sourceType,
                "DIAGNOSTIC_TEST_LIST" to orderReviewResponse.orderDetails?.tests,
                "DIAGNOSTIC_GATEWAY_ID" to value
            )
            val couponData = viewModel.couponResponse.value
            // The coupon code goes in only when the coupon response is null or has a null or empty
            // code, and then the view model's own couponCode is sent. Example: couponResponse is
            // null and couponCode is "SAVE10", so DIAGNOSTIC_COUPON_CODE becomes "SAVE10".
            if (couponData?.couponCode.isNullOrEmpty()) {
                bundle.putString("DIAGNOSTIC_COUPON_CODE", viewModel.couponCode)
            }
            bundle
        } catch (e: Exception) {
            Log.e("order_review", e.message.orEmpty())
            null
        }
    }
    /**
     * Supplies diagnosticsUserId for the request in populateOrderReviewRequest.
     */
    private val baserPref: NetmedsPreferences = NetmedsPreferences.getInstance(this)
    /**
     * These three are lazy delegates, so the view model and the injected helpers are created on
     * first access rather than at construction.
     */
    private val viewModel: OrderReviewViewModel by viewModel()
    private val diagnosticsCartHelper by inject<DiagnosticsCartHelper>()
    private val diagnosticsCommonUtil by inject<DiagnosticsHelper>()

    /**
     * Changes the view model's shared request object in place and fixes sourceType at 3. It runs
     * in onCreate and again after a test removal, right before viewModel.refresh().
     */
    private fun populateOrderReviewRequest() {
        viewModel.orderReviewRequest.apply {
            sourceType = 3
            userId = baserPref.diagnosticsUserId
            // A null selection leaves the request's earlier test ids as they were, instead of
            // clearing them.
            diagnosticsCartHelper.selectedTestIds?.let {
                setTestIds(it)
            }
            setAddress(CheckoutStateHolder.getCustomerBillingAddress())
            setSlot(diagnosticsCartHelper.selectedSlot)
            setLabId(diagnosticsCartHelper.selectedLabId)
            setEhrMember(diagnosticsCartHelper.selectedUser)
            setEhrId(diagnosticsCartHelper.selectedUser?.id?.toInt())
        }
    }

    /**
     * Reacts to cart emissions only while a removal is pending. The first emission whose test list
     * no longer contains the deleted id counts as the confirmed removal.
     */
    private fun observeCart() {
        diagnosticsCartHelper.cartLiveData.observe(
            this,
            Observer { cartResponse ->
                if (deletedTestId.isNotEmpty() && cartResponse != null) {
                    // A cart with no test list is ignored, and the observer waits for a later
                    // emission.
                    val cartTests = cartResponse.products?.tests ?: return@Observer
                    // The deleted test is still in the cart, so nothing changed yet
                    if (cartTests.any { it.itemId == deletedTestId }) {
                        return@Observer
                    }
                    // Example: the selection is [a, b] and b is deleted. The cart then emits
                    // without b, the selection becomes [a], and the review is requested again.
                    // Deleting a afterwards empties the selection and takes the else branch.
                    diagnosticsCartHelper.selectedTestIds?.remove(deletedTestId)
                    if (diagnosticsCartHelper.selectedTestIds?.isNotEmpty() == true) {
                        populateOrderReviewRequest()
                        viewModel.refresh()
                    } else {
                        val intent = Intent().also {
                            it.putExtra("FROM", "diagnostic_home")
                            // NEW_TASK together with CLEAR_TASK drops the whole back stack, so
                            // Back from the home screen cannot return to this review or to earlier
                            // checkout steps.
                            val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            it.addFlags(flags)
                        }
                        RouteLauncher.navigateWithIntent(getString(BaseR.string.route_navigation_activity), intent, this@OrderReviewActivity)
                        finish()
                    }
                }
            }
        )
    }

    /**
     * Picks one of three coupon states, checked in order. A non-null couponCode shows the
     * not-applied card (status 2). Otherwise a non-null discountAmount refreshes the price rows
     * and shows the applied card (status 1). Otherwise the card goes back to entry mode. Example:
     * {couponCode = "ABC", discountAmount = 50} lands in status 2, because the code is checked
     * first.
     */
    private fun observeCouponState() {
        viewModel.couponResponse.observe(this, { couponData ->
            if (couponData?.couponCode != null) {
                updateCouponView(2, couponData)
            } else if (couponData?.discountAmount != null) {
                updateCouponViewForPayment(couponData)
                updateCouponView(1, couponData)
            } else {
                updateCouponView()
            }
        })
    }

    override fun showNoNetworkView(shouldShow: Boolean) {
        binding.run {
            // The main content and the error view are always toggled as opposite pairs, so exactly
            // one of them is visible.
            setVisible(rlParent, !shouldShow)
            setVisible(networkErrorView, shouldShow)
        }
    }

    override fun showWebApiErrorView(shouldShow: Boolean) {
        binding.run {
            setVisible(rlParent, !shouldShow)
            setVisible(apiErrorView, shouldShow)
        }
    }

    /**
     * Binds API loading and error states to the progress bar, starts a fetch, and registers the
     * cart observer.
     */
    override fun refreshOnResume() {
        //pass the progress bar in setupProgress for displaying loader till response/error gets loaded
        setApiStateObservers(viewModel, binding.progressBar, null, null)
        viewModel.refresh()
        observeCart()
    }

    /**
     * The binding must be set before anything below, because every observer and click handler
     * reads views through it. The response observer in observeOrderDetails resets the coupon card
     * and price rows too, so whichever of the response or the coupon LiveData emits last decides
     * what is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_order_review_new
        )
        // Configure toolbar
        setupToolbar(
            binding.toolbar,
            resources.getString(BaseR.string.text_order_review)
        )
        observeCouponState()
        // Fills the request before the first fetch, which refreshOnResume starts.
        populateOrderReviewRequest()
        observeOrderDetails()
        viewModel.pinCodeBasedGatewaySelection.observe(
            this,
            PaymentObserver()
        )
        // Pay is wired even when disabled. Disabling is done later by setting isClickable to false
        // in the response observer.
        binding.btnPay.setOnClickListener { view ->
            onPayClicked(view)
        }

        binding.tvChangeLab.setOnClickListener { view ->
            onChangeLabClicked(view)
        }

        binding.tvChangeSlot.setOnClickListener { view ->
            onChangeSlotClicked(view)
        }

        binding.tvRewards.setOnClickListener { view ->
            onRewardsClicked(view)
        }

        binding.tvChangeMembers.setOnClickListener { view ->
            onChangeMembersClicked(view)
        }
    }

    /**
     * Pay does not navigate itself. It asks the view model to choose a gateway, and
     * PaymentObserver navigates when a value is emitted. The rest of the method only sends
     * analytics, each part in its own try, so a failure there never blocks payment.
     */
    private fun onPayClicked(view: View) {
        viewModel.pinCodeBasedPaymentGatewaySelection()
        try {
            val paymentDetails = kCommonUtils.getSerializableExtra2(this, "DIAGNOSTIC_PAYMENT_DETAILS", OrderReviewResponse.PaymentDetails2::class.java)
            fireBaseAnalyticsHelper.triggerPaymentDetailsEvent("dia_Pay", "Order Review Page", paymentDetails.toString())
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("diagnosticsRevampPay_dia_Pay", e.message, e)
        }
        // The !! assertions throw when the response, its order details, its lab, its payment
        // details or any test entry is null. The catch then logs to Crashlytics, and the tracking
        // event is skipped for that tap.
        try {
            // Each test becomes a map with test_id and test_name, and the list stays empty when
            // the response has no tests.
            val testList = ArrayList<HashMap<String, Any?>>()
            if (viewModel.response.value!!.orderDetails!!.tests != null &&
                viewModel.response.value!!.orderDetails!!.tests!!.isNotEmpty()
            ) {
                for (test in viewModel.response.value!!.orderDetails!!.tests!!) {
                    val testMap = HashMap<String, Any?>()
                    testMap["test_id"] = test!!.id
                    testMap["test_name"] = test.testName
                    testList.add(testMap)
                }
            }
            val paymentDetails = kCommonUtils.getSerializableExtra2(this, "DIAGNOSTIC_PAYMENT_DETAILS", OrderReviewResponse.PaymentDetails2::class.java)
            webEngageHelper.trackLabPaymentEvent(
                "dia_Pay",
                "Order Review Page",
                paymentDetails.toString(),
                viewModel.response.value!!.orderReviewPaymentDetails!!.amount.toString(),
                viewModel.response.value!!.orderDetails!!.lab!!.labName.toString(),
                diagnosticsCommonUtil.getSelectedPincode(),
                testList,
                viewModel.response.value!!.slot.toString()
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("diagnosticsRevampPay_dia_Pay", e.message, e)
        }
    }

    private fun onChangeLabClicked(view: View) {
        val intent = Intent(this, ZenriVioActivity::class.java).apply {
            // If ZenriVioActivity is already in the back stack, CLEAR_TOP removes the activities
            // above it, this one included. SINGLE_TOP then hands the intent to that existing
            // instance instead of creating a new one.
            val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            addFlags(flags)
        }
        // The two analytics calls below are in separate try blocks, so a failure in the Firebase
        // event still lets the WebEngage event run.
        startActivity(intent)
        try {
            fireBaseAnalyticsHelper.logFireSectionEvent("dia_Change_lab", "Order Review Page")
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("commonDiagnosticsRevampClickEvent_dia_Change_lab", e.message, e)
        }
        try {
            webEngageHelper.trackSectionEvent("dia_Change_lab", "Order Review Page")
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("commonDiagnosticsRevampClickEvent_dia_Change_lab", e.message, e)
        }
    }

    private fun onChangeSlotClicked(view: View) {
        // Closing this screen returns to whatever activity is below it in the back stack. finish()
        // only schedules destruction, so the analytics calls after it still run.
        finish()
        try {
            fireBaseAnalyticsHelper.logFireSectionEvent("dia_Change_slot", "Order Review Page")
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("commonDiagnosticsRevampClickEvent_dia_Change_slot", e.message, e)
        }
        try {
            webEngageHelper.trackSectionEvent("dia_Change_slot", "Order Review Page")
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("commonDiagnosticsRevampClickEvent_dia_Change_slot", e.message, e)
        }
    }

    private fun onRewardsClicked(view: View) {
        // Unlike lab and member changes, this starts the rewards screen with no flags, so this
        // screen stays in the back stack beneath it.
        startActivity(Intent(this, DiagnosticRewardsActivity::class.java))
        try {
            fireBaseAnalyticsHelper.logFireSectionEvent("dia_My_Rewards", "Order Review Page")
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("commonDiagnosticsRevampClickEvent_dia_My_Rewards", e.message, e)
        }
        try {
            webEngageHelper.trackSectionEvent("dia_My_Rewards", "Order Review Page")
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("commonDiagnosticsRevampClickEvent_dia_My_Rewards", e.message, e)
        }
    }

    private fun onChangeMembersClicked(
        view: View) {
        // Uses the same CLEAR_TOP and SINGLE_TOP pairing as the lab change. An existing
        // SelectPatientActivity in the stack is reused, and this screen is removed from above it.
        val intent = Intent(this, SelectPatientActivity::class.java).apply {
            val flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            addFlags(flags)
        }
        startActivity(intent)
        try {
            fireBaseAnalyticsHelper.logFireSectionEvent("dia_ChangeMem", "Order Review Page")
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("commonDiagnosticsRevampClickEvent_dia_ChangeMem", e.message, e)
        }
        try {
            webEngageHelper.trackSectionEvent("dia_ChangeMem", "Order Review Page")
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("commonDiagnosticsRevampClickEvent_dia_ChangeMem", e.message, e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is ignored: the home arrow returns true, and any other item returns
        // false.
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            android.R.id.home -> {
                // Going through the back dispatcher, instead of calling finish(), lets any
                // registered back callbacks handle the home arrow the same way as the system Back
                // button.
                onBackPressedDispatcher.onBackPressed()
                try {
                    webEngageHelper.trackSectionEvent("dia_Back Button_ordrvw", "Order Review Page")
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance()
                        .logErrorWithException("commonDiagnosticsRevampClickEvent_dia_Page Back Button", e.message, e)
                }
                return true
            }
        }
        return false
    }

    /**
     * Adds RemoveTestFragment by tag, with no container, and passes it a lambda. When the fragment
     * invokes that lambda, the lambda records the test id and asks the cart helper to remove the
     * test. The actual screen update happens later, in observeCart.
     */
    private fun onLabTestDeleteClicked(testItem: OrderReviewResponse.OrderDetails.Test2) {
        val transaction = supportFragmentManager.beginTransaction()
        RemoveTestFragment {
            try {
                webEngageHelper.trackTestEvent(
                    "dia_Remove_OrderReview",
                    "Order Review Page",
                    testItem.testName.orEmpty()
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException("commonDiagnosticsRevampClickEvent_dia_Page Back Button", e.message, e)
            }
            // The id must be stored before removeCart, so that the cart emission caused by the
            // removal finds a pending id. A null id leaves the pending id empty and skips the
            // removal.
            deletedTestId = testItem.id.orEmpty()
            testItem.id?.let {
                diagnosticsCartHelper.removeCart(it)
            }
        }.also { fragment ->
            transaction.add(fragment, "RemoveTestFragment")
            transaction.commit()
        }
    }

    private fun showErrorSnackBar(message: String) {
        // LENGTH_INDEFINITE together with a Behavior that refuses swipe dismissal keeps the
        // message up until code dismisses it, which happens only when a later response enables
        // Pay.
        snackbar = Snackbar.make(binding.rlParent, message, Snackbar.LENGTH_INDEFINITE)
        snackbar?.view?.setBackgroundColor(
            ContextCompat.getColor(this, R.color.colorDarkBlueGrey)
        )
        // Anchoring to the bottom layout places the snackbar above the Pay area instead of over
        // it.
        snackbar?.setAnchorView(binding.bottomLayout)
        snackbar?.behavior = object : BaseTransientBottomBar.Behavior() {
            override fun canSwipeDismissView(child: View): Boolean {
                return false
            }
        }
        val snackBarText =
            snackbar?.view?.findViewById<TextView>(MaterialR.id.snackbar_text)
        // Raises the Material snackbar text limit to five lines, so that longer server messages
        // are not cut off.
        snackBarText?.maxLines = 5
        snackbar?.show()
    }
    private val kCommonUtils by inject<CommonUtils>()

    private fun observeOrderDetails() {
        // Runs on every response. Each run rebinds every section and builds a new adapter, so the
        // screen always reflects the latest response only.
        viewModel.response.observe(this, { orderReview ->
            if (orderReview != null) {
                setVisible(binding.rlParent, true)
                //Lab Info
                orderReview.orderDetails?.lab?.let { labDetails ->
                    loadLabImage(binding.ivLabIcon, labDetails.logo)
                    binding.tvLabName.text = labDetails.labName
                    binding.tvCertificates.run {
                        setVisible(this, labDetails.accreditationNames.isNotEmpty())
                        text = labDetails.accreditationNames
                    }
                    // The slot text is set only when the response has lab details. Without a lab,
                    // the previous slot text stays on screen.
                    binding.tvSlotTime.text = orderReview.slot
                }


                // TestListAdapter
                val recyclerView = binding.rvLabTests
                // A new TestItemAdapter is created on each response, with onLabTestDeleteClicked
                // as the delete callback for each row.
                orderReview.orderDetails?.tests?.let { labTestResponseList ->
                    recyclerView.layoutManager = LinearLayoutManager(
                        this,
                        RecyclerView.VERTICAL, false
                    )
                    val adapter =
                        TestItemAdapter(::onLabTestDeleteClicked)
                    adapter.submitList(labTestResponseList)
                    recyclerView.adapter = adapter
                }

                // Members info
                binding.tvPersonName.text =
                    orderReview.orderDetails?.pickupAddressDetails?.title
                // Shows the address and, on the next line, the address name. A null address sets
                // the text to null, which clears the view.
                binding.tvAddress.text =
                    orderReview.orderDetails?.pickupAddressDetails?.pickupAddress?.address?.let {
                        "$it\n${orderReview.orderDetails?.pickupAddressDetails?.pickupAddress?.name}"
                    }
                // Uppercasing the first character with Locale.ROOT keeps the result the same
                // whatever the device locale is. A leading digit is left unchanged.
                binding.tvAddressTitle.text =
                    orderReview.orderDetails?.pickupAddressDetails?.pickupAddress?.mobile?.replaceFirstChar { char ->
                        char.uppercase(Locale.ROOT)
                    }
                //Fasting
                if (!orderReview.fasting.isNullOrEmpty()) {
                    setVisible(binding.cardFastingInfo, true)
                    binding.txtFastingInfo.text = orderReview.fasting
                } else {
                    setVisible(binding.cardFastingInfo, false)
                }

                // The response's payment details overwrite the price rows, and the coupon card
                // returns to entry mode, replacing any coupon state shown before.
                updateCouponViewForPayment(orderReview.orderReviewPaymentDetails)
                updateCouponView()

                val disablePay = orderReview.disablePay
                // A disablePay flag greys out and blocks the button and shows its message in the
                // persistent snackbar. Otherwise the button is tinted and clickable again, and any
                // showing or queued snackbar is dismissed.
                if (disablePay != null && disablePay.disablePayButton) {
                    setBackgroundTintColor(binding.btnPay, 
                        BaseR.color.colorGeyser
                    )
                    binding.btnPay.isClickable = false
                    binding.btnPayText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            BaseR.color.colorEbony80
                        )
                    )
                    showErrorSnackBar(disablePay.message)
                } else {
                    setBackgroundTintColor(binding.btnPay, 
                        R.color.tealish
                    )
                    binding.btnPay.isClickable = true
                    binding.btnPayText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            BaseR.color.white
                        )
                    )
                    if (snackbar?.isShownOrQueued == true) {
                        snackbar?.dismiss()
                    }
                }
            }
        })

        // These listeners are set again each time observeOrderDetails runs. Each call replaces the
        // previous listener on the view.
        binding.ivAddMoreTests.setOnClickListener { view ->
            onAddTestsClicked(view)
        }

        binding.applyCouponView.root.setOnClickListener { view ->
            onApplyCouponClicked(view)
        }
    }

    private fun onAddTestsClicked(
        view: View) {
        try {

            webEngageHelper.trackLabEvent(
                "dia_AddTest_OrderReview",
                "Order Review Page",
                diagnosticsCartHelper.selectedLabName.orEmpty()
                )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("diagnosticsOrderReviewAddTestsClickEvent_dia_Page Back Button", e.message, e)
        }

        // Opens the test list for the currently selected lab. FROM_ORDER_REVIEW tells that page
        // where it was opened from.
        val intent = Intent(this, LabTestListPage::class.java).also {
            it.putExtra("LAB_ID", diagnosticsCartHelper.selectedLabId)
            it.putExtra("FROM_ORDER_REVIEW", true)
        }
        startActivity(intent)
    }

    private fun onApplyCouponClicked(
        view: View) {
        showPromoCodeOrCart()
    }

    /**
     * Opens the promo dialog at once when a non-empty coupon list is cached. Otherwise it starts a
     * fetch and observes the list. The observer removes itself on its first emission, so each tap
     * opens the dialog at most once.
     */
    private fun showPromoCodeOrCart() {
        val coupons = viewModel.couponListResponse.value
        if (coupons.isNullOrEmpty()) {
            // Wait for the coupon list once, then open the dialog
            viewModel.couponListResponse.observe(this, object : Observer<List<Offer>?> {
                override fun onChanged(value: List<Offer>?) {
                    viewModel.couponListResponse.removeObserver(this)
                    openPromoCodeDialog()
                }
            })
            viewModel.fetchCouponList()
        } else {
            openPromoCodeDialog()
        }
    }

    private fun openPromoCodeDialog() {
        DiagnosticsPromoCodeDialog(viewModel)
            .show(supportFragmentManager, "DiagnosticsPromoCodeDialog")
    }

    /**
     * showStatus 1 shows the applied card: a tick icon, the code in the subtitle, the coupon
     * discount as the title and the savings label. showStatus 2 shows the not-applied card: a
     * cancel icon, a hidden title and the response's coupon code as status text. Any other value,
     * including the default 0, shows the coupon entry row.
     */
    private fun updateCouponView(
        showStatus: Int = 0,
        couponResponse: OrderReviewResponse.PaymentDetails2? = null) {
        val couponBinding = binding.applyCouponView
        if (showStatus == 1) {
            setVisible(couponBinding.editGroup, false)
            setVisible(couponBinding.statusGroup, true)
            couponBinding.subtitleText.text =
                getString(R.string.txt_coupon_applied, viewModel.couponCode.toString())
            couponBinding.icon
                .setImageResource(R.drawable.ic_tick_cart)
            setVisible(couponBinding.titleText, true)
            couponBinding.titleText.text =
                formatRupeeSpaced(couponResponse?.couponDiscount)
            couponBinding.statusText.text =
                getString(
                    R.string.coupon_savings
                )
        } else if (showStatus == 2) {
            setVisible(couponBinding.editGroup, false)
            setVisible(couponBinding.statusGroup, true)
            couponBinding.subtitleText.text =
                getString(R.string.txt_coupon_not_applied, viewModel.couponCode.toString())
            couponBinding.icon
                .setImageResource(R.drawable.ic_cancel_small)
            setVisible(couponBinding.titleText, false)
            couponBinding.statusText.text = couponResponse?.couponCode
        } else {
            setVisible(couponBinding.editGroup, true)
            couponBinding.amountText.text = getString(R.string.enter_coupon)
            setVisible(couponBinding.statusGroup, false)
        }
    }

    /**
     * A null argument leaves every price row as it was. The coupon discount row is shown only when
     * couponDiscount is non-null.
     */
    private fun updateCouponViewForPayment(viewData: OrderReviewResponse.PaymentDetails2?) {
        if (viewData != null) {
            setVisible(binding.couponDiscountLayout, viewData.couponDiscount != null)
            binding.tvMrpTotal.text = formatRupeeSpaced(viewData.offeredPrice)
            binding.tvNmDiscount.text =
                if ((viewData.discountAmount ?: 0).toDouble() > 0) formatSignedRupee(viewData.discountAmount) else formatRupeeSpaced(viewData.discountAmount)
            binding.tvCouponDiscount.text =
                if ((viewData.couponDiscount ?: 0) > 0) formatSignedRupee(viewData.couponDiscount) else formatRupeeSpaced(viewData.couponDiscount)
            binding.tvNfmDiscount.text =
                if ((viewData.nfmDiscount ?: 0).toDouble() > 0) formatSignedRupee(viewData.nfmDiscount) else formatRupeeSpaced(viewData.nfmDiscount)
            binding.tvSampleCollectionCharges.text = formatRupeeSpaced(viewData.hc)
            binding.tvTotalPayable.text = formatRupeeSpaced(viewData.amount)
            binding.tvTotalSavings.text = formatRupeeSpaced(viewData.totalSavings)
            // Unlike tvTotalPayable, this row is set to null text when amount is null, rather than
            // passing null to the formatter.
            binding.tvTotalAmount.text = viewData.amount?.let { formatRupeeSpaced(it) }
        }
    }
}
