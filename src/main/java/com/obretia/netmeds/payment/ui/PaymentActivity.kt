/*
 * Runs the checkout payment screen: it shows the payment gateway list and voucher section, starts
 * wallet, PayPal and net-banking screens, and hands every result back to the shared payment
 * process view model. In onCreate, the layout binding is created first, then createPresenter
 * attaches the process view model to PaymentViewModel, reads the intent extras and registers
 * LiveData observers, and then the Juspay HyperServices SDK is started. PaymentViewModel drives
 * the screen through the PaymentInterface callbacks implemented here, while dialogs and fragments
 * report back through their listener interfaces. Juspay "process_result" events and child-activity
 * results are all routed into viewModel.paymentProcess, whose fields are also written to and read
 * back from the saved-instance bundle.
 */
package com.obretia.netmeds.payment.ui

import adapters.PaymentListAdapter
import adapters.VoucherAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppBarBinding
import app.cart4.CheckoutStateHolder
import app.cart4.SubscriptionState
import com.google.gson.Gson
import com.obretia.netmeds.base.ActivityResultHelper
import com.obretia.netmeds.base.BaseViewModelActivity
import com.obretia.netmeds.base.model.AppliedVoucher
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarCartDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.PaymentGatewayList
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import com.obretia.netmeds.base.model.WebEngageModel
import com.obretia.netmeds.base.ui.CashOnDeliveryOtpAuthFragment
import com.obretia.netmeds.base.view.SnackbarHelper
import com.obretia.netmeds.consultation.view.CouponListBottomSheetDialog
import com.obretia.netmeds.diagnostics_v2.ui.bookingConfirmation.BookingConfirmationActivity
import com.webengage.sdk.android.WebEngage
import app.resources2.CommonUtils
import app.resources2.ResourceIds
import app.consultation.ApplyCouponResponse
import app.consultation.ConsultationCoupon as ConsultationCouponItem
import app.consultation.PaymentPackage as ConsultationPaymentPackage
import app.consultation.Coupon
import app.listener.MessageAdapterListener as BankSelectionListener
import `in`.juspay.hypersdk.core.JuspayWebViewConfigurationCallback
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import payment2.JusPayCreateOrderResponse
import payment2.JusPayTransactionPayload
import payment2.PaymentDetails as PaymentDetailsDto
import payment2.OrderPaymentDetails as PaymentOrder
import payment2.OrderPaymentDetails as PaytmAddMoneyParam
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment2.Ids
import app.payment2.Integers
import app.payment2.Layouts
import app.payment2.PaymentKeys
import app.payment2.PaymentViewModel as PaymentProcessViewModel
import app.payment2.Strings
import routing.RouteLauncher
import app.resources2.ResourceIds as BaseStrings
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.NetworkUtils
import app.ordersuccess.PaymentViewModel
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * [PaymentActivity] is having the entire process of Payment gateway.
 */
class PaymentActivity : BaseViewModelActivity<PaymentViewModel>(), PaymentViewModel.PaymentInterface, PaymentListAdapter.PaymentListCallback,
    VoucherFragment.VoucherListener, NewPaymentCardDetailsDialog.PaymentCallback, PaymentFailureFragment.PaymentFailureListener,
    MahaCbPopUp.Callback, MaxOrderLimitFragment.Listener, VoucherAdapter.Listener {
    /**
     * Assigned in onCreate before createPresenter runs, because init passes this binding to
     * viewModel.initialize; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: AppBarBinding
    /**
     * Stays null until showPaymentList builds it, so hidePaymentList uses a safe call and does
     * nothing before the list exists.
     */
    private var paymentListParentAdapter: PaymentListAdapter? = null
    /**
     * Created in initHyperServices; onBackPressed and processJusPayResponse both read it, so
     * neither may run before onCreate finishes.
     */
    private lateinit var mHyperServices: HyperServices

    /**
     * Holds the card bundle from onCardDetailsSubmitted and is handed out through getBundleArgs;
     * it is null until a new card is submitted.
     */
    private var newCardDetail: Bundle? = null

    /**
     * True only when the FROM_PAYMENT_FAILURE extra exists and is true; it is read each time init
     * passes it to viewModel.initialize.
     */
    private val isFromPaymentFailure: Boolean
        get() = intent != null && intent.hasExtra("FROM_PAYMENT_FAILURE") && intent.getBooleanExtra("FROM_PAYMENT_FAILURE", false)

    /**
     * Screen view model that PaymentInterface calls come from; createPresenter gives it the
     * payment process view model below.
     */
    private val viewModel: PaymentViewModel by viewModel()

    /**
     * Injected into viewModel.paymentProcess, where it holds the order, amount, gateway and
     * request-id state that is saved and restored with the activity.
     */
    private val paymentProcessViewModel: PaymentProcessViewModel by viewModel()

    /**
     * Resolved from Koin on first use only; the synchronized lazy makes every thread see the same
     * instance.
     */
    private val googleAnalyticsHelper: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AnalyticsTracker>()
    }

    /**
     * Resolved lazily from Koin, like the tracker above; only onGatewaySelected uses it, for
     * diagnostic label events.
     */
    private val fireBaseAnalyticsHelper: AnalyticsLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AnalyticsLogger>()
    }

    /**
     * This method will be invoked when the Juspay webview is configured. Nothing is changed here.
     */
    private fun onJusPayWebViewConfigured(view: WebView) {
    }

    /**
     * Listener for catching the initialisation of Juspay webview configuration.
     */
    private val jusPayWebViewConfigurationCallback = JuspayWebViewConfigurationCallback { view: WebView ->
        onJusPayWebViewConfigured(view)
    }

    /**
     *  It's fires when init, process call is responded
     *  This registered using when initializing the hyper services
     */
    private val hyperSdkCallback: HyperPaymentsCallbackAdapter = object : HyperPaymentsCallbackAdapter() {
        // getString throws JSONException when the payload has no "event" key; the catch below logs
        // it, so a malformed event never escapes into the SDK callback.
        override fun onEvent(data: JSONObject, juspayResponseHandler: JuspayResponseHandler) {
            // Only the process result event is passed on to the payment process
            try {
                run {
                    if (data.getString("event") == "process_result") {
                        // The whole JSON event is passed on, so onJusPayResponse reads the payment
                        // outcome itself.
                        viewModel.paymentProcess.onJusPayResponse(data)
                    }
                }
            } catch (e: Exception) {
                // Logged under the callback's own tag, so SDK event failures can be told apart
                // from other Crashlytics reports.
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("hyperSdkCallback", e.message, e)
            }
        }

    }

    /**
     * <font color="green">
     * Sets up the binding with the PaymentViewModel, the toolbar title and the hyper services.
     * </font>
     *
     * @param savedInstanceState - Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class must finish its setup before the binding and the toolbar use the
        // activity.
        super.onCreate(savedInstanceState)
        // Must come before createPresenter, because init hands mBinding to viewModel.initialize.
        mBinding = DataBindingUtil.setContentView(this, Layouts.activity_payment)
        // createPresenter reads intent extras and registers observers before the binding receives
        // the view model.
        mBinding.setViewModel(createPresenter())
        setupToolbar(mBinding.toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            // Comes from the stored configuration; an empty result falls back to the
            // text_payment_details string.
            val header = getPaymentHeader()
            supportActionBar.title = if (header.isEmpty()) getString(BaseStrings.text_payment_details) else header
        }
        // Runs last because HyperServices is attached to mBinding.frameLayout, which exists only
        // after setContentView.
        initHyperServices()
    }

    /**
     * A new card clears the saved gateway subcategory, so the card bundle is used instead; false
     * leaves the subcategory for the caller to set, as onGatewayChanged does right after.
     */
    private fun resetPaymentSelection(newCard: Boolean) {
        viewModel.paymentProcess.isNewCard = newCard
        if (newCard) viewModel.paymentProcess.paymentGatewaySubCategory = null
    }

    /**
     * HyperServices gets the back press first and returns true when its own UI used it; only
     * otherwise does the activity tell consultation listeners and close.
     */
    override fun onBackPressed() {
        val handleBackPress = mHyperServices.onBackPressed()
        if (!handleBackPress) {
            // The cancel event is posted only when checkout was never started and the flow is not
            // diagnostic.
            if (!viewModel.isInitiateCheckoutCalled && !viewModel.paymentProcess.isFromDiagnostic) {
                val consultationEvent = ConsultationEvent()
                consultationEvent.isStatus = false
                // The applied coupon goes back as JSON only when no consultation plan is selected
                // and a coupon exists; every other case sends an empty string.
                consultationEvent.coupon = if (!viewModel.paymentProcess.isConsultationSelectedPlan && viewModel.paymentProcess.consultationApplyCoupon != null) {
                    Gson().toJson(viewModel.paymentProcess.consultationApplyCoupon)
                } else {
                    ""
                }
                // Posted before finish so that EventBus subscribers get the cancel status while
                // this screen is still closing.
                EventBus.getDefault().post(consultationEvent)
            }
            finish()
        }
    }

    /**
     * <font color="green">
     * private void onSaveInstanceState(@NonNull Bundle outState) method is responsible for
     * setting the payment process state such as APP_FIRST_ORDER, orderId, Cart details,
     * payment Gateway Subcategory and Grand total to the bundle.
     * </font>
     *
     * @param outState - Bundle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Every key written here has a matching read in onRestoreInstanceState, so a new piece of
        // process state must be added to both methods under the same key.
        super.onSaveInstanceState(outState)
        outState.apply {
            putString("APP_FIRST_ORDER", viewModel.paymentProcess.appFirstOrder)
            putString("orderId", viewModel.paymentProcess.getCurrentOrderId())
            putDouble("GRAND_TOTAL", viewModel.paymentProcess.grandTotal)
            putSerializable("CART_DETAILS", viewModel.paymentProcess.cartDetails)
            // A null subcategory is saved as an empty PaymentGatewaySubCategory, so after a
            // restore the field is a non-null empty object rather than null.
            putSerializable("PAYMENT_GATEWAY_SUBCATEGORY", viewModel.paymentProcess.paymentGatewaySubCategory ?: PaymentGatewaySubCategory())
            putString("VALIDATION_YEAR", viewModel.paymentProcess.validationYear)
            putString("VALIDATION_MONTH", viewModel.paymentProcess.validationMonth)
            putBoolean("IS_NEW_CARD", viewModel.paymentProcess.isNewCard)
            // May store a null bundle when no new card was entered; getBundle then gives null back
            // on restore.
            putBundle("NEW_CARD_BUNDLE", viewModel.paymentProcess.addNewCardBundle)
            putString("COMPLETE_ORDER_RESPONSE", viewModel.paymentProcess.completeOrderResponse)
            putString("TRANSACTION_LOG_PAYMENT_RESPONSE", viewModel.paymentProcess.transactionLogPaymentResponse)
            putInt("JUS_PAY_ORDER_STATUS", viewModel.paymentProcess.jusPayOrderStatus)
            putBoolean("IS_FROM_CONSULTATION", viewModel.paymentProcess.isFromConsultation)
            putBoolean("IS_PHONE_PE_ACTIVE", viewModel.paymentProcess.isPhonePeActive)
            putBoolean("IS_FROM_DIAGNOSTIC", viewModel.paymentProcess.isFromDiagnostic)
            putBoolean("IS_PAYMENT_TRANSACTION_SUCCESS", viewModel.paymentProcess.isPaymentTransactionSuccess)
            putBoolean("IS_CONSULTATION_SELECTED_PLAN", viewModel.paymentProcess.isConsultationSelectedPlan)
            putString("CONSULTATION_ORDER_ID", viewModel.paymentProcess.consultationOrderId)
            putString("CONSULTATION_ID", viewModel.paymentProcess.consultationId)
            putString("CONSULTATION_USER_ID", viewModel.paymentProcess.mConsultationUserId)
            putDouble("CONSULTATION_TOTAL_AMOUNT", viewModel.paymentProcess.consultationTotalAmount)
            putLong("CONSULTATION_ORDER_ID_CREATE_TIME", viewModel.paymentProcess.consultationOrderIdCreationTime)
            putString("CONSULTATION_EXTRA_PAYLOAD", viewModel.paymentProcess.consultationExtraPayload)
            putSerializable("SELECTED_CONSULTATION_PAYMENT_PACKAGE", viewModel.paymentProcess.selectedConsultationPaymentPackage)
            putString("DIAGNOSTIC_ORDER_ID", viewModel.paymentProcess.diagnosticOrderId)
            putString("DIAGNOSTIC_COUPON", viewModel.paymentProcess.diagnosticCoupon)
            putInt("DIAGNOSTIC_COLLECTION_SHIPPING_CHARGE", viewModel.paymentProcess.diagnosticShippingCollectionCharges)
            putDouble("DIAGNOSTIC_TOTAL_AMOUNT", viewModel.paymentProcess.diagnosticTotalAmount)
            /**
             * web engage related data
             */
            putSerializable("WEB_ENGAGE_PRODUCT_DETAIL", (viewModel.webEngageProducts ?: ArrayList<MStarProductDetails>()) as Serializable)
            // Each pending request id is saved as a string; the restore side reads it back with an
            // empty-string default.
            putString("NET_BANKING_REQUEST_ID", viewModel.paymentProcess.getNetBankingRequestId())
            putString("REFRESH_WALLET_REQUEST_ID", viewModel.paymentProcess.getRefreshWalletRequestId())
            putString("CREDIT_DEBIT_CARD_REQUEST_ID", viewModel.paymentProcess.getCreditDebitCardRequestId())
            putString("WALLET_DIRECT_DEBIT_REQUEST_ID", viewModel.paymentProcess.getWalletDirectDebitRequestId())
            putString("JUS_PAY_LINK_WALLET_REQUEST_ID", viewModel.paymentProcess.getJusPayLinkWalletRequestId())
            putString("CARD_INFO_REQUEST_ID", viewModel.paymentProcess.getCardInfoRequestId())
            putString("CARD_ELIGIBILITY_REQUEST_ID", viewModel.paymentProcess.getCardEligibilityRequestId())
        }
    }

    /**
     * <p><font color="green">
     * protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) method is responsible
     * for setting the payment process state such as APP_FIRST_ORDER, orderId, Cart details,
     * payment Gateway Subcategory and Grand total from the bundle.
     * </font></p>
     *
     * @param savedInstanceState - Bundle
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Android calls this after onStart, and only when saved state exists; by then
        // createPresenter has already applied the intent extras, so these saved values overwrite
        // them.
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.apply {
            viewModel.paymentProcess.appFirstOrder = getString("APP_FIRST_ORDER")
            // A missing order id is restored as an empty string, not null.
            viewModel.paymentProcess.setOrderId(getString("orderId") ?: "")
            viewModel.paymentProcess.setGrandTotal(getDouble("GRAND_TOTAL"))
            // A missing key gives null, which the nullable cast accepts.
            viewModel.paymentProcess.cartDetails = getSerializable("CART_DETAILS") as MStarCartDetails?
            viewModel.paymentProcess.paymentGatewaySubCategory = getSerializable("PAYMENT_GATEWAY_SUBCATEGORY") as PaymentGatewaySubCategory?
            viewModel.paymentProcess.validationYear = getString("VALIDATION_YEAR") ?: ""
            viewModel.paymentProcess.validationMonth = getString("VALIDATION_MONTH") ?: ""
            // getBoolean and getInt give false and 0 when a key is missing, so an incomplete
            // bundle resets these flags.
            viewModel.paymentProcess.isNewCard = getBoolean("IS_NEW_CARD")
            viewModel.paymentProcess.addNewCardBundle = getBundle("NEW_CARD_BUNDLE")
            viewModel.paymentProcess.completeOrderResponse = getString("COMPLETE_ORDER_RESPONSE")
            viewModel.paymentProcess.transactionLogPaymentResponse = getString("TRANSACTION_LOG_PAYMENT_RESPONSE") ?: ""
            viewModel.paymentProcess.jusPayOrderStatus = getInt("JUS_PAY_ORDER_STATUS")
            viewModel.paymentProcess.isFromConsultation = getBoolean("IS_FROM_CONSULTATION")
            viewModel.paymentProcess.isPhonePeActive = getBoolean("IS_PHONE_PE_ACTIVE")
            viewModel.paymentProcess.isFromDiagnostic = getBoolean("IS_FROM_DIAGNOSTIC")
            viewModel.paymentProcess.isPaymentTransactionSuccess = getBoolean("IS_PAYMENT_TRANSACTION_SUCCESS")
            viewModel.paymentProcess.isConsultationSelectedPlan = getBoolean("IS_CONSULTATION_SELECTED_PLAN")
            viewModel.paymentProcess.consultationOrderId = getString("CONSULTATION_ORDER_ID") ?: ""
            viewModel.paymentProcess.consultationId = getString("CONSULTATION_ID") ?: ""
            viewModel.paymentProcess.setConsultationUser(getString("CONSULTATION_USER_ID") ?: "")
            viewModel.paymentProcess.consultationTotalAmount = getDouble("CONSULTATION_TOTAL_AMOUNT")
            viewModel.paymentProcess.consultationOrderIdCreationTime = getLong("CONSULTATION_ORDER_ID_CREATE_TIME")
            viewModel.paymentProcess.consultationExtraPayload = getString("CONSULTATION_EXTRA_PAYLOAD") ?: ""
            viewModel.paymentProcess.selectedConsultationPaymentPackage = getSerializable("SELECTED_CONSULTATION_PAYMENT_PACKAGE") as ConsultationPaymentPackage?
            viewModel.paymentProcess.diagnosticOrderId = getString("DIAGNOSTIC_ORDER_ID")
            viewModel.paymentProcess.diagnosticCoupon = getString("DIAGNOSTIC_COUPON")
            viewModel.paymentProcess.diagnosticShippingCollectionCharges = getInt("DIAGNOSTIC_COLLECTION_SHIPPING_CHARGE")
            viewModel.paymentProcess.diagnosticTotalAmount = getDouble("DIAGNOSTIC_TOTAL_AMOUNT")
            // The list was saved as a Serializable ArrayList and is cast back without checking its
            // element type.
            viewModel.webEngageProducts = getSerializable("WEB_ENGAGE_PRODUCT_DETAIL") as MutableList<MStarProductDetails>?
            viewModel.paymentProcess.setNetBankingRequestId(getString("NET_BANKING_REQUEST_ID", ""))
            viewModel.paymentProcess.setRefreshWalletRequestId(getString("REFRESH_WALLET_REQUEST_ID", ""))
            viewModel.paymentProcess.setCreditDebitCardRequestId(getString("CREDIT_DEBIT_CARD_REQUEST_ID", ""))
            viewModel.paymentProcess.setWalletDirectDebitRequestId(getString("WALLET_DIRECT_DEBIT_REQUEST_ID", ""))
            viewModel.paymentProcess.setJusPayLinkWalletRequestId(getString("JUS_PAY_LINK_WALLET_REQUEST_ID", ""))
            viewModel.paymentProcess.setCardInfoRequestId(getString("CARD_INFO_REQUEST_ID", ""))
            viewModel.paymentProcess.setCardEligibilityRequestId(getString("CARD_ELIGIBILITY_REQUEST_ID", ""))
        }
    }

    /**
     * Gives the base class the card bundle from the last onCardDetailsSubmitted, or null if none
     * was entered.
     */
    override fun getBundleArgs(): Bundle? {
        return newCardDetail
    }

    /**
     * Runs on every start, so returning from a child screen such as PayPal or net banking is
     * reported to WebEngage again.
     */
    override fun onStart() {
        super.onStart()
        val webEngage = WebEngage.get()
        webEngage.analytics().screenNavigated("Payment Details Page")

    }

    /**
     * Payment helpers get the activity itself as their context, so anything they start belongs to
     * this screen's task.
     */
    override fun getContextForPayment(): Context {
        return this
    }

    /**
     * Sent on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        googleAnalyticsHelper.sendScreen("Payment Page", PaymentActivity::class.simpleName)
    }

    /**
     * Does nothing; onPaymentFailureRetry still calls it before resetting the payment.
     */
    fun onPaymentStart() = Unit

    /**
     * The up arrow goes through onBackPressed, so Juspay back handling and the consultation cancel
     * event apply to it as well; super's return value is ignored.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else false
    }

    /**
     * The amount shown in dialogs such as the new card form comes from the process view model's
     * grand total.
     */
    override fun getTotalAmount(): Double {
        return viewModel.paymentProcess.grandTotal
    }

    /**
     * Dismisses progress, hides tableRow (setLoaderVisible(true) sets it to GONE) and shows the
     * message in a snackbar on view1; a null message is passed on unchanged.
     */
    override fun showError(errorMsg: String?) {
        dismissProgress()
        setLoaderVisible(true)
        SnackbarHelper.show(mBinding.view1, this, errorMsg)
    }

    override fun hideLoader() {
        dismissProgress()
    }

    /**
     * The success screen flag depends on the global subscription state. The clear-task flags and
     * finish remove the payment screen, so back cannot return to it.
     */
    override fun openOrderSuccess(completeOrderResponse: String?) {
        val intent = Intent(this, OrderPlacedSuccessfullyActivity::class.java)
        intent.putExtra("PLACED_SUCCESSFUL_FROM_FLAG", if (SubscriptionState.getInstance().subscriptionFlag) "PLACED_SUCCESSFUL_FROM_CREATE_NEW_SUB_ORDER" else "PLACED_SUCCESSFUL_FROM_M1")
        intent.putExtra("DELIVERY_ADDRESS", Gson().toJson(CheckoutStateHolder.getAddressModel()))
        intent.putExtra("ORDER_ID", viewModel.paymentProcess.getCurrentOrderId())
        intent.putExtra("COMPLETE_ORDER_RESPONSE", completeOrderResponse)
        intent.putExtra("M2_FLAG", isM2Order)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Unlike openOrderSuccess, this always uses the subscription flag, sends no ORDER_ID, sets no
     * clear flags and does not finish, so this activity stays on the back stack.
     */
    override fun openOrderPlacedScreen(completeOrderResponse: String?) {
        val intent = Intent(this, OrderPlacedSuccessfullyActivity::class.java)
        intent.putExtra("PLACED_SUCCESSFUL_FROM_FLAG", "PLACED_SUCCESSFUL_FROM_CREATE_NEW_SUB_ORDER")
        intent.putExtra("DELIVERY_ADDRESS", Gson().toJson(CheckoutStateHolder.getAddressModel()))
        intent.putExtra("COMPLETE_ORDER_RESPONSE", completeOrderResponse)
        intent.putExtra("M2_FLAG", isM2Order)
        startActivity(intent)
    }

    /**
     * The tag lookup stops a second fragment from being added on repeated calls, and an empty list
     * shows nothing.
     */
    override fun showPaymentDetails(paymentDetailsList: java.util.ArrayList<PaymentDetailsDto>) {
        if (supportFragmentManager.findFragmentByTag("paymentDetailsFragment") == null && paymentDetailsList.isNotEmpty()) {
            val paymentDetailsFragment = PaymentDetailsFragment(this, paymentDetailsList)
            supportFragmentManager.beginTransaction().add(paymentDetailsFragment, "paymentDetailsFragment").commit()
        }
    }

    /**
     * Shows the network error view if the layout has it; the safe call does nothing when the id is
     * absent.
     */
    override fun openHelp() {
        findViewById<View>(Ids.network_error_view)?.visibility = View.VISIBLE
    }

    /**
     * Juspay wallet linking: the payload, subcategory and create-order response are passed as Gson
     * JSON with is_juspay set to true, and the result goes to handleNewCardIntent.
     */
    override fun openLinkWallet(paymentOrder: JusPayTransactionPayload?, subCategory: PaymentGatewaySubCategory?, cartId: String?, jusPayCreateOrderAndOrderStatusResponse: JusPayCreateOrderResponse) {
        val intent = Intent(this, LinkWalletActivity::class.java)
        intent.putExtra("payment_sub_category", Gson().toJson(subCategory))
        intent.putExtra("create_wallet_response", Gson().toJson(paymentOrder))
        intent.putExtra("CART_ID", cartId)
        intent.putExtra("is_juspay", true)
        intent.putExtra(PaymentKeys.INSTANCE.getJusPayOrderCreateResponse(), Gson().toJson(jusPayCreateOrderAndOrderStatusResponse))
        // Only diagnostic and consultation flows pass the order id and amount, because the wallet
        // screen needs them outside the cart flow.
        if (viewModel.paymentProcess.isFromDiagnostic || viewModel.paymentProcess.isFromConsultation) {
            intent.putExtra("ORDER_ID", viewModel.paymentProcess.getCurrentOrderId())
            intent.putExtra("INTENT_KEY_FROM_DIAGNOSTIC_CONSULTATION", true)
            intent.putExtra("TRANSACTION_AMOUNT", viewModel.paymentProcess.grandTotal)
        }
        resultLauncher.launch(intent, object : ActivityResultHelper.ActivityResultListener<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                viewModel.paymentProcess.handleNewCardIntent(result.data)
            }
        })
    }

    /**
     * Paytm (non-Juspay) linking: the wallet response is already a string and is passed as is, and
     * the result code is forwarded along with the data.
     */
    override fun openPaytmLinkWallet(createWalletResponse: String?, subCategory: PaymentGatewaySubCategory?, paytmOtpParam: PaytmAddMoneyParam?, cartId: String?) {
        val intent = Intent(this, LinkWalletActivity::class.java)
        intent.putExtra("payment_sub_category", Gson().toJson(subCategory))
        intent.putExtra("create_wallet_response", createWalletResponse)
        intent.putExtra("CART_ID", cartId)
        intent.putExtra("paytm_otp_param", Gson().toJson(paytmOtpParam))
        intent.putExtra("is_juspay", false)
        if (viewModel.paymentProcess.isFromDiagnostic || viewModel.paymentProcess.isFromConsultation) {
            intent.putExtra("ORDER_ID", viewModel.paymentProcess.getCurrentOrderId())
            intent.putExtra("INTENT_KEY_FROM_DIAGNOSTIC_CONSULTATION", true)
            intent.putExtra("TRANSACTION_AMOUNT", viewModel.paymentProcess.grandTotal)
        }
        resultLauncher.launch(intent, object : ActivityResultHelper.ActivityResultListener<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                viewModel.paymentProcess.handlePaytmResult(result.data, result.resultCode)
            }
        })
    }


    /**
     * A fresh adapter is built on each call from the list as sorted by the view model, so an
     * earlier gateway selection in the old adapter is dropped.
     */
    override fun showPaymentList(paymentGatewayListDetails: List<PaymentGatewayList>, isProcessedByJusPay: Boolean, isErxCodAllowed: Boolean, isShiftedToJusPay: Boolean, isPrimeProductAvailable: Boolean, isAppFirstOrder: Boolean) {
        paymentListParentAdapter = PaymentListAdapter(this, viewModel.sortPaymentList(paymentGatewayListDetails, isProcessedByJusPay), isErxCodAllowed, isShiftedToJusPay, isPrimeProductAvailable, isAppFirstOrder)
        mBinding.recyclerView1.also {
            // With no item animator, rows do not animate when onGatewayChecked updates the
            // selection.
            it.itemAnimator = null
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = paymentListParentAdapter
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the zero-total check runs once, after
                    // the first layout.
                    mBinding.recyclerView1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The list is hidden only when the grand total is exactly 0.0, for example
                    // when vouchers cover the whole order.
                    if (viewModel.paymentProcess.grandTotal == 0.0) {
                        viewModel.setPaymentListVisible(false, mBinding.recyclerView1)
                    }
                }
            })
        }
        // The loader is dismissed after a fixed 2000 ms delay, whether or not the list has
        // finished drawing.
        Handler(Looper.getMainLooper()).postDelayed({
            run {
                hideLoader()
            }
        }, 2000)
    }

    /**
     * The add-money screen gets only the parameters and cart id; the result is handled by the same
     * Paytm handler as wallet linking.
     */
    override fun openPaytmAddMoney(paytmAddMoneyParam: PaytmAddMoneyParam?, cartId: String?) {
        val intent = Intent(this, PayTmAddMoneyActivity::class.java)
        intent.putExtra("paytm_add_money_param", Gson().toJson(paytmAddMoneyParam))
        intent.putExtra("CART_ID", cartId)
        if (viewModel.paymentProcess.isFromDiagnostic || viewModel.paymentProcess.isFromConsultation) {
            intent.putExtra("INTENT_KEY_FROM_DIAGNOSTIC_CONSULTATION", true)
        }
        resultLauncher.launch(intent, object : ActivityResultHelper.ActivityResultListener<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                viewModel.paymentProcess.handlePaytmResult(result.data, result.resultCode)
            }
        })

    }

    /**
     * A wallet cash-back amount picked in the pop-up is passed straight to selectGateway.
     */
    override fun onRedeemAmountSelected(mahaCbDetails: PaymentGatewaySubCategory) {
        viewModel.selectGateway(mahaCbDetails)
    }

    override fun onBackRequested() {
        onBackPressed()
    }

    /**
     * CLEAR_TOP is set on the launch intent, and progress is dismissed right after the launch
     * because the PayPal screen takes over.
     */
    override fun openPaypal(orderId: String?, redirectUrl: String?) {
        val intent = Intent(this, PaypalActivity::class.java)
        intent.putExtra("orderId :", orderId)
        intent.putExtra("redirectUrl", redirectUrl)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        resultLauncher.launch(intent, object : ActivityResultHelper.ActivityResultListener<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                viewModel.paymentProcess.handlePaypalResult(result.data)
            }
        })
        dismissProgress()
    }


    /**
     * The list is forced non-null, so this callback must never get null; progress stays visible
     * until the view model reports back.
     */
    override fun onVouchersApplied(appliedVouchers: List<AppliedVoucher>?) {
        showProgress(this)
        viewModel.applyVouchers(appliedVouchers!!, true, true)
    }

    /**
     * dismissProgress is called before showError, which dismisses it again and also hides
     * tableRow.
     */
    override fun onVoucherApplyFailed(message: String?) {
        dismissProgress()
        showError(message)
    }

    /**
     * Removing a voucher needs no action on this screen.
     */
    override fun onVoucherRemove(id: String?) {
    }

    /**
     * The payment mode label is sent with the booking URL, and the task is cleared, so back does
     * not return to payment.
     */
    override fun openBookingConfirmation(bookingConfirmationUrl: String) {
        val intent = Intent(this, BookingConfirmationActivity::class.java)
        intent.putExtra("BOOKING_CONFIRMATION", bookingConfirmationUrl)
        intent.putExtra("PAYMENT_MODE", viewModel.getPaymentModeLabel())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun showTransactionProgress() {
        showProgress(this)
    }

    /**
     * The order of steps matters: the old subcategory is cleared, the bundle is stored for
     * getBundleArgs, then the selection runs with a null category and empty CVV. In a diagnostic
     * flow, the event label therefore stays "free".
     */
    override fun onCardDetailsSubmitted(newCardDetail: Bundle) {
        resetPaymentSelection(true)
        this.newCardDetail = newCardDetail
        onGatewaySelected(null, "")
    }

    /**
     * tableRow is hidden and the adapter gets a null gateway with -1 positions, which clears its
     * checked row; before the list exists the safe call does nothing.
     */
    override fun hidePaymentList() {
        setLoaderVisible(true)
        paymentListParentAdapter?.onGatewayChecked(null, -1, -1)
    }


    /**
     * The new-card flag is cleared before the gateway is stored, so the chosen gateway is used
     * instead of a card bundle.
     */
    override fun onGatewayChanged(selectedGateway: PaymentGatewaySubCategory?) {
        resetPaymentSelection(false)
        viewModel.paymentProcess.paymentGatewaySubCategory = selectedGateway
        viewModel.onGatewayChanged()
    }

    /**
     * Removing a gateway goes through the same selectGateway call as choosing one.
     */
    override fun onGatewayRemove(paymentGatewayRemove: PaymentGatewaySubCategory) {
        viewModel.selectGateway(paymentGatewayRemove)
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after state is saved; in that case the
     * transaction may be lost on recreation.
     */
    override fun onAddNewCardClicked() {
        val newPaymentCardDetailsDialog = NewPaymentCardDetailsDialog(this, viewModel.paymentProcess.grandTotal)
        supportFragmentManager.beginTransaction().add(newPaymentCardDetailsDialog, "DELETE_CARD_CONFIRM_DILAOG").commitAllowingStateLoss()
    }

    /**
     * Added with commitAllowingStateLoss under the "mahaCbPopUp" tag, with no duplicate check.
     */
    override fun onGatewayEdit(paymentGatewayDetail: PaymentGatewaySubCategory) {
        val mahaCbPopUp = MahaCbPopUp(paymentGatewayDetail, this)
        supportFragmentManager.beginTransaction().add(mahaCbPopUp, "mahaCbPopUp").commitAllowingStateLoss()
    }

    /**
     * Refresh requests from the voucher fragment are ignored.
     */
    override fun onRefreshRequested() = Unit

    /**
     * Marks the checkout as a temporary cart and not an M2 pay-and-edit, restores the view model's
     * subcategory, sets the payment as started and checks the CVV again.
     */
    override fun onCloseRequested() {
        CheckoutStateHolder.setPayAndEditM2Order(false)
        CheckoutStateHolder.setTempCart(true)
        // Diagnostic flows use the stored diagnostics cart id. Other flows parse
        // cardEligibilityRequestId as an Int, giving -1 when it is null or not a number (the
        // eligibility call's id is a UUID).
        val requestId = if (viewModel.paymentProcess.isFromDiagnostic) {
            NetmedsPreferences.getInstance(this).mstarDiagnosticCartId
        } else {
            viewModel.cardEligibilityRequestId?.toIntOrNull() ?: -1
        }
        CheckoutStateHolder.setTempCartId(requestId)
        // Puts the view model's remembered subcategory back into the process state, possibly null,
        // before revalidateCvv runs.
        viewModel.paymentProcess.paymentGatewaySubCategory = viewModel.paymentGatewaySubCategoryOrNull
        viewModel.setPaymentStart(true)
        viewModel.revalidateCvv()
    }

    /**
     * Progress is dismissed and the payment reset before the failure fragment opens again, so the
     * retry starts from a clean state.
     */
    override fun onPaymentFailureRetry(paymentFailureType: Int, newSelectedPaymentMethod: PaymentGatewaySubCategory?, isPrimeProductAvailableInCart: Boolean) {
        dismissProgress()
        onPaymentStart()
        viewModel.resetPayment()
        showPaymentFailure(paymentFailureType, newSelectedPaymentMethod, isPrimeProductAvailableInCart)
    }

    /**
     * The failure fragment reads these keys; Gson writes a null payment method as the string
     * "null".
     */
    private fun showPaymentFailure(paymentFailureType: Int, newSelectedPaymentMethod: PaymentGatewaySubCategory?, isPrimeProductAvailableInCart: Boolean) {
        val bundle = Bundle()
        bundle.apply {
            putInt("juspay_order_status", paymentFailureType)
            putDouble("totalAmount", viewModel.paymentProcess.grandTotal)
            putBoolean(PaymentKeys.INSTANCE.getIsPrimeProductAvailableInCart(), isPrimeProductAvailableInCart)
            putString("payment_cod_sub_category", Gson().toJson(newSelectedPaymentMethod))
            putBoolean("FROM_DIAGNOSTICS", viewModel.paymentProcess.isFromDiagnostic)
        }
        val paymentFailureFragment: PaymentFailureFragment = PaymentFailureFragment()
        paymentFailureFragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(paymentFailureFragment, "Payment_failure_fragment").commit()
    }

    /**
     * Same flag setup as onCloseRequested, plus the retry-popup flag; diagnostic flows restart the
     * cred eligibility check, and all other flows go straight to proceedWithStatus with a fixed
     * status value.
     */
    override fun onRetryRequested() {
        CheckoutStateHolder.setPayAndEditM2Order(false)
        CheckoutStateHolder.setFromRetryPopup(true)
        CheckoutStateHolder.setTempCart(true)
        // The temp cart id is updated only when an eligibility request id exists; otherwise the
        // previous status is kept.
        if (!TextUtils.isEmpty(viewModel.cardEligibilityRequestId)) {
            // Diagnostic flows use the stored diagnostics cart id, and other flows use the Int
            // form of the eligibility request id or -1.
            val cardRequestId = if (viewModel.paymentProcess.isFromDiagnostic) NetmedsPreferences.getInstance(this).mstarDiagnosticCartId else viewModel.cardEligibilityRequestId?.toIntOrNull() ?: -1
            CheckoutStateHolder.setTempCartId(cardRequestId)
        }
        if (viewModel.paymentProcess.isFromDiagnostic) {
            viewModel.startCredEligibilityCall()
        } else {
            viewModel.proceedWithStatus(50200)
        }
    }

    /**
     * Dismissing the pop-up is handled the same way as asking to retry.
     */
    override fun onDismissRequested() {
        onRetryRequested()
    }

    /**
     * Added under a fixed tag with a plain commit.
     */
    override fun showMaxOrderLimit() {
        val maxOrderLimitFragment: MaxOrderLimitFragment = MaxOrderLimitFragment(this)
        supportFragmentManager.beginTransaction().add(maxOrderLimitFragment, "Max_order_limit_fragment").commit()
    }

    /**
     * The selection is stored before any analytics, so a failure in logging cannot undo it.
     * Diagnostic flows log parent ids 1–6 as labels, for example 5 gives "dia_COD"; a null
     * category or any other id keeps "free".
     */
    override fun onGatewaySelected(category: PaymentGatewaySubCategory?, cvv: String?) {
        viewModel.setSelectedGateway(category, cvv)
        try {
            if (viewModel.paymentProcess.isFromDiagnostic) {
                var eventType = "free"
                when (category?.parentId) {
                    1 -> eventType = "dia_Others"
                    2 -> eventType = " dia_PaytmWallet"
                    3 -> eventType = "dia_Debit_Credit"
                    4 -> eventType = "dia_Netbanking"
                    5 -> eventType = "dia_COD"
                    6 -> eventType = "dia_UPI"
                }
                fireBaseAnalyticsHelper.logCartLabSelect(eventType, "Payment Page")
            }
        } catch (e: Exception) {
            // Analytics failures are logged and swallowed, so gateway selection never fails
            // because of them.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_" + "Payment Page", e.message, e)
        }

    }

    /**
     * The bottom sheet gets the view model's coupon type and the caller's listener; progress is
     * dismissed once it is added.
     */
    override fun showCouponList(consultationCouponList: List<ConsultationCouponItem>?, couponListener: BankSelectionListener?) {
        val couponListBottomSheetDialog = CouponListBottomSheetDialog(consultationCouponList, viewModel.consultationCouponType, couponListener, false)
        supportFragmentManager.beginTransaction().add(couponListBottomSheetDialog, CouponListBottomSheetDialog.TAG).commit()
        dismissProgress()
    }

    /**
     * The bank list is passed as a string array list extra, and the chosen bank comes back through
     * handleBankSelection.
     */
    override fun onMoreBanksClicked() {
        val intent = Intent(this, NetBankingActivity::class.java)
        intent.putStringArrayListExtra("STATIC_BANK_LIST", viewModel.bankList as ArrayList<String>)
        resultLauncher.launch(intent, object : ActivityResultHelper.ActivityResultListener<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                viewModel.paymentProcess.handleBankSelection(result.data)
            }
        })
    }

    /**
     * When the SDK is ready, the payment payload is processed if the result and its payload are
     * both non-null. Otherwise the SDK is only initiated, and this response is not processed.
     */
    override fun processJusPayResponse(jusPayOrderAndOrderStatusResponse: JusPayCreateOrderResponse) {
        if (mHyperServices.isInitialised) {
            jusPayOrderAndOrderStatusResponse.result?.let {
                val paymentRequest = it.paymentRequestPayload
                if (paymentRequest != null) mHyperServices.process(paymentRequest)
            }
        } else {
            mHyperServices.initiate(viewModel.authPayload, hyperSdkCallback)
        }
        // Progress is dismissed after a fixed 2000 ms, whichever branch ran.
        Handler(Looper.getMainLooper()).postDelayed({
            run {
                dismissProgress()
            }
        }, 2000)
    }

    /**
     * Progress is dismissed even when the fragment already exists. Missing cart details and
     * vouchers fall back to an empty MStarCartDetails and an empty list.
     */
    override fun showVoucherList(appliedVouchers: List<AppliedVoucher>?) {
        dismissProgress()
        if (supportFragmentManager.findFragmentByTag("VoucherFragment") == null) {
            val cartDetails = viewModel.cartDetailsOrNull ?: MStarCartDetails()
            supportFragmentManager.beginTransaction().add(VoucherFragment(this, appliedVouchers
                    ?: emptyList(), viewModel.paymentProcess.grandTotal, isM2Order, cartDetails), "VoucherFragment").commit()
        }
    }

    /**
     * Posted to the UI thread, so the view model may call this from a background thread; true
     * shows view1 and hides the scroll content.
     */
    override fun showProgressView(isShow: Boolean) {
        runOnUiThread { setProgressVisible(isShow) }
    }

    /**
     * The flag works the other way round: true hides tableRow and false shows it.
     */
    override fun setLoaderVisible(isVisible: Boolean) {
        mBinding.tableRow.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Runs on the UI thread and inverts the flag, so loading hides linearLayout3 and shows view1.
     */
    override fun setContentLoading(isLoading: Boolean) {
        runOnUiThread { setContentVisible(!isLoading) }
    }

    /**
     * Shows or removes cardView1 completely, so a hidden voucher section takes up no space.
     */
    override fun setVoucherSectionVisible(showVoucherSection: Boolean) {
        mBinding.cardView1.visibility = if (showVoucherSection) View.VISIBLE else View.GONE
    }

    /**
     * The view model asks this before network calls so that no request is made while offline.
     */
    override fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkConnected(this)
    }

    /**
     * Opens the route named by route_navigation_activity with CLEAR_TOP and NEW_TASK; this
     * activity does not call finish itself.
     */
    override fun onConfirm() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        RouteLauncher.navigateWithIntent(resources.getString(ResourceIds.route_navigation_activity), intent, this)
    }

    /**
     * The tag check stops a second OTP fragment; a missing customer or mobile number gives an
     * empty string.
     */
    override fun showCodOtpAuth(codOtpAuthFragmentListener: CashOnDeliveryOtpAuthFragment.CodAuthListener) {
        if (supportFragmentManager.findFragmentByTag("cashOnDeliveryOtpAuthFragment") == null) {
            val mobileNo = viewModel.paymentProcess.customerDetails?.mobileNo.orEmpty()
            val cashOnDeliveryOtpAuthFragment = CashOnDeliveryOtpAuthFragment(
                            mobileNo, this, NetmedsPreferences.getInstance(this), codOtpAuthFragmentListener)
            supportFragmentManager.beginTransaction().add(cashOnDeliveryOtpAuthFragment,"cashOnDeliveryOtpAuthFragment").commit()
        }
    }

    /**
     * Consultation helpers get the same process view model that this screen saves and restores.
     */
    override fun getConsultationPaymentState(): PaymentProcessViewModel {
        return viewModel.paymentProcess
    }

    /**
     * The event is posted before finish, so subscribers receive it even as the screen closes.
     */
    override fun onConsultationEvent(consultationEvent: ConsultationEvent?) {
        EventBus.getDefault().post(consultationEvent)
        finish()
    }

    /**
     * There are three paths. A diagnostic bundle restores diagnostic arguments; otherwise extras
     * are read only when IS_FROM_PAYMENT is not set. If the key exists but the bundle is null,
     * neither happens, yet initialize always runs.
     */
    private fun init() {
        if (intent != null && intent.extras != null && intent.hasExtra("DIAGNOSTIC_PAYMENT_BUNDLE")) {
            val diagnosticPaymentBundle = intent.getBundleExtra("DIAGNOSTIC_PAYMENT_BUNDLE")
            if (diagnosticPaymentBundle != null) {
                viewModel.paymentProcess.restoreDiagnosticArgs(diagnosticPaymentBundle)
            }
        } else if (!isFromPayment) readIntentExtras()
        val netmedsPreferences = NetmedsPreferences.getInstance(this)
        viewModel.initialize(this, mBinding, netmedsPreferences, this, isFromPayment, isFromPaymentFailure, isM2Order)
    }

    /**
     * Each value is applied only when its extra is present, and most string values must also be
     * non-empty, so fields the caller leaves out keep their current values.
     */
    private fun readIntentExtras() {
        intent?.apply {
            if (hasExtra("USER_ID") && !TextUtils.isEmpty(getStringExtra("USER_ID"))) {
                viewModel.paymentProcess.setConsultationUser(getStringExtra("USER_ID") ?: "")
            }
            if (hasExtra("TOTAL_AMOUNT")) {
                val amountStr = DecimalFormat("##.##", DecimalFormatSymbols(Locale.US)).format(getDoubleExtra("TOTAL_AMOUNT", 0.0))
                viewModel.paymentProcess.consultationTotalAmount = amountStr.toDouble()
            }
            if (hasExtra("APPLIED_COUPON") && !TextUtils.isEmpty(getStringExtra("APPLIED_COUPON"))) {
                viewModel.paymentProcess.consultationApplyCoupon = Gson().fromJson(getStringExtra("APPLIED_COUPON"),
                    Coupon::class.java)
            }
            if (hasExtra("COUPON_TYPE")) {
                viewModel.paymentProcess.consultationCouponType = getStringExtra("COUPON_TYPE") ?: ""
            }
            if (hasExtra("SELECTED_PLAN")) {
                viewModel.paymentProcess.isConsultationSelectedPlan = getBooleanExtra("SELECTED_PLAN", false)
            }
            if (hasExtra("IS_FROM_CONSULTATION")) {
                viewModel.paymentProcess.setIsFromConsultation(getBooleanExtra("IS_FROM_CONSULTATION", false))
            }
            if (hasExtra("CONSULTATION_ID") && !TextUtils.isEmpty(getStringExtra("CONSULTATION_ID"))) {
                viewModel.paymentProcess.consultationId = getStringExtra("CONSULTATION_ID") ?: ""
            }
            if (hasExtra("SYMPTOM") && !TextUtils.isEmpty(getStringExtra("SYMPTOM"))) {
                viewModel.paymentProcess.symptoms = getStringExtra("SYMPTOM") ?: ""
            }
            if (hasExtra("WHOM_FOR") && !TextUtils.isEmpty(getStringExtra("WHOM_FOR"))) {
                viewModel.paymentProcess.patientIdentified = getStringExtra("WHOM_FOR") ?: ""
            }
            if (hasExtra("INTENT_KEY_EXTRA_OBJECT") && !TextUtils.isEmpty(getStringExtra("INTENT_KEY_EXTRA_OBJECT"))) {
                viewModel.paymentProcess.consultationExtraPayload = getStringExtra("INTENT_KEY_EXTRA_OBJECT") ?: ""
            }
            if (hasExtra("INTENT_KEY_SELECTED_PAYMENT_PACKAGE")) {
                viewModel.paymentProcess.selectedConsultationPaymentPackage = (getSerializableExtra("INTENT_KEY_SELECTED_PAYMENT_PACKAGE") as ConsultationPaymentPackage?)
            }
            if (hasExtra("SPECIALIZATION") && !TextUtils.isEmpty(getStringExtra("SPECIALIZATION"))) {
                viewModel.setSpecialization(getStringExtra("SPECIALIZATION") ?: "")
            }
            // Both returns only skip the WebEngage model, because it is read last; any new extra
            // must be read above them.
            if (!hasExtra("consultation_web_engage_model"))
                return
            val webEngageModel = getSerializableExtra("consultation_web_engage_model") as WebEngageModel?
                ?: return
            viewModel.webEngageModel = webEngageModel
        }
    }

    /**
     * Each observer is tied to this activity's lifecycle; several only rebind the view model, so
     * the binding expressions pick up the new values.
     */
    private fun observeViewModels() {
        viewModel.pageTemplateLiveData.observe(this, { response: MStarBasicResponseTemplateModel? ->
            viewModel.setPageTemplate(response!!)
            mBinding.setViewModel(viewModel)
        })

        viewModel.cartDetailsLiveData.observe(this, { response: ApplyCouponResponse? ->
            viewModel.cartDetailsResponse = response
            mBinding.setViewModel(viewModel)
        })

        viewModel.customerDetailsLiveData.observe(this, { _: MStarBasicResponseTemplateModel? ->
            mBinding.setViewModel(viewModel)
        })

        viewModel.cartItemCountLiveData.observe(this, { count: Int? ->
            val quantityString = resources.getQuantityString(Integers.payment_cart_item_count, count!!, count)
            mBinding.textView2.text = quantityString
        })

        // The total is formatted as rupees through CommonUtils and placed into the txt_total
        // template.
        viewModel.payableAmountLiveData.observe(this) { totalAmount: Double? ->
            mBinding.textView3.text = String.format(
                this.resources.getString(Strings.txt_total), CommonUtils.formatRupees(totalAmount!!))
        }

        // A non-empty list shows recyclerView2 with a new adapter on every emission; null or empty
        // shows the voucher note instead.
        viewModel.appliedVouchersLiveData.observe(this) { appliedVoucher: List<AppliedVoucher>? ->
            if (appliedVoucher != null && appliedVoucher.isNotEmpty()) {
                val linearLayoutManager = LinearLayoutManager(this)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                mBinding.recyclerView2.layoutManager = linearLayoutManager
                val voucherAdapter = VoucherAdapter(appliedVoucher, this, 8)
                mBinding.recyclerView2.adapter = voucherAdapter
                mBinding.textView5.visibility = View.GONE
                mBinding.recyclerView2.visibility = View.VISIBLE
            } else {
                mBinding.textView5.text = this.resources.getString(Strings.voucher_note)
                mBinding.textView5.visibility = View.VISIBLE
                mBinding.recyclerView2.visibility = View.GONE
            }
        }
    }

    /**
     * <p><font color="green"> protected void createPresenter() method is responsible for instantiating the PaymentViewModel,
     * reading the intent data and observing the view model.</font></p>
     */
    fun createPresenter(): PaymentViewModel {
        // Must come first, because init and readIntentExtras write through
        // viewModel.paymentProcess.
        viewModel.paymentProcess = paymentProcessViewModel
        init()
        observeViewModels()
        // Retry buttons are wired to the same view model that the binding receives below.
        setupRetryButtons(viewModel)
        return viewModel
    }

    /**
     * Parses the stored configuration JSON each time; if any level of the header path is missing
     * or empty, it returns "" and onCreate uses the default title.
     */
    private fun getPaymentHeader(): String {
        val gson = Gson()
        val preferences = NetmedsPreferences.getInstance(this)
        val configurationResponse = gson.fromJson(preferences.configuration, ConfigurationResponse::class.java)
        return configurationResponse.result?.configDetails?.pageHeader?.payment?.header?.takeIf { it.isNotEmpty() } ?: ""
    }

    /**
     *  initializes sdk with default parameters
     */
    private fun initHyperServices() {
        // The SDK draws its UI inside frameLayout, which is why this needs the binding.
        mHyperServices = HyperServices(this, mBinding.frameLayout)
        val payload = viewModel.sessionPayload
        // The session payload is prefetched before initiate, and initiate registers
        // hyperSdkCallback for all later events.
        HyperServices.preFetch(this, payload)
        mHyperServices.initiate(viewModel.authPayload, hyperSdkCallback)
        // The web view callback is registered after initiate and only forwards to
        // onJusPayWebViewConfigured.
        mHyperServices.setWebViewConfigurationCallback(jusPayWebViewConfigurationCallback)
    }

    /**
     * True only for an explicit true IS_M2_ORDER extra; the success screens and the voucher
     * fragment receive it.
     */
    private val isM2Order: Boolean
        get() = intent != null && intent.hasExtra("IS_M2_ORDER") && intent.getBooleanExtra("IS_M2_ORDER", false)

    /**
     * When true, init skips reading extras unless a diagnostic bundle exists.
     */
    private val isFromPayment: Boolean
        get() = intent != null && intent.hasExtra("IS_FROM_PAYMENT") && intent.getBooleanExtra("IS_FROM_PAYMENT", false)

    /**
     * view1 and nestedScrollView are always set opposite to each other, so progress and content
     * never show together.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            mBinding.view1.visibility = View.VISIBLE
            mBinding.nestedScrollView.visibility = View.GONE
        } else {
            mBinding.view1.visibility = View.GONE
            mBinding.nestedScrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles view1 against linearLayout3 instead of the scroll view; setContentLoading calls it
     * with the inverted loading flag.
     */
    private fun setContentVisible(visible: Boolean) {
        if (visible) {
            mBinding.view1.visibility = View.GONE
            mBinding.linearLayout3.visibility = View.VISIBLE
        } else {
            mBinding.view1.visibility = View.VISIBLE
            mBinding.linearLayout3.visibility = View.GONE
        }
    }

}
