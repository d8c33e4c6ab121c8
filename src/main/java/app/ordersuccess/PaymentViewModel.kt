package app.ordersuccess

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.WebEngageHelper
import app.binding.AppBarBinding
import app.consultation.ApplyCouponResponse
import app.consultation.ConsultationCoupon
import app.listener.MessageAdapterListener
import app.payment2.PaymentUtils
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.AppliedVoucher
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarCartDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.PaymentGatewayList
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import com.obretia.netmeds.base.model.WebEngageModel
import com.obretia.netmeds.base.ui.CashOnDeliveryOtpAuthFragment
import kotlinx.coroutines.launch
import java.util.Locale
import app.analytics.DateTimeUtils
import app.commerce.dto.ApiResult
import app.consult2.ConsultationStore
import app.order.DiagnosticPaymentListRequest
import api.model.ConsultationPaymentUpdateRequest
import api.model.PaymentRecord
import api.model.PaymentStatus
import api.model.PaymentUpdatePayload
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest
import org.json.JSONException
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import payment2.JusPayCreateOrderResponse
import payment2.JusPayTransactionResponse
import payment2.JusPayTransactionPayload
import payment2.PaymentDetails
import java.util.UUID
import payment2.OrderPaymentDetails as PaymentOrder

/**
 * The payment screen's view model. It drives the payment process ([paymentProcess], the
 * [app.payment2.PaymentViewModel] the screen gets from Koin), receives the process callbacks and
 * passes them on to the screen through [PaymentInterface].
 */
class PaymentViewModel(application: Application) : CountdownViewModel(application),
    app.payment2.PaymentViewModel.PaymentCallback {

    /**
     * What the view model and the payment process ask of the payment screen.
     */
    interface PaymentInterface {
        fun getBundleArgs(): android.os.Bundle?
        fun getContextForPayment(): Context
        fun getTotalAmount(): Double
        fun showError(errorMsg: String?)
        fun hideLoader()
        fun openOrderSuccess(completeOrderResponse: String?)
        fun openOrderPlacedScreen(completeOrderResponse: String?)
        fun showPaymentDetails(paymentDetailsList: java.util.ArrayList<PaymentDetails>)
        fun openHelp()
        fun openLinkWallet(paymentOrder: JusPayTransactionPayload?, subCategory: PaymentGatewaySubCategory?, cartId: String?, jusPayCreateOrderAndOrderStatusResponse: JusPayCreateOrderResponse)
        fun openPaytmLinkWallet(createWalletResponse: String?, subCategory: PaymentGatewaySubCategory?, paytmOtpParam: PaymentOrder?, cartId: String?)
        fun showPaymentList(paymentGatewayListDetails: List<PaymentGatewayList>, isProcessedByJusPay: Boolean, isErxCodAllowed: Boolean, isShiftedToJusPay: Boolean, isPrimeProductAvailable: Boolean, isAppFirstOrder: Boolean)
        fun openPaytmAddMoney(paytmAddMoneyParam: PaymentOrder?, cartId: String?)
        fun onBackRequested()
        fun openPaypal(orderId: String?, redirectUrl: String?)
        fun openBookingConfirmation(bookingConfirmationUrl: String)
        fun showTransactionProgress()
        fun hidePaymentList()
        fun onPaymentFailureRetry(paymentFailureType: Int, newSelectedPaymentMethod: PaymentGatewaySubCategory?, isPrimeProductAvailableInCart: Boolean)
        fun showMaxOrderLimit()
        fun showCouponList(consultationCouponList: List<ConsultationCoupon>?, couponListener: MessageAdapterListener?)
        fun processJusPayResponse(jusPayOrderAndOrderStatusResponse: JusPayCreateOrderResponse)
        fun showVoucherList(appliedVouchers: List<AppliedVoucher>?)
        fun showProgressView(isShow: Boolean)
        fun setLoaderVisible(isVisible: Boolean)
        fun setContentLoading(isLoading: Boolean)
        fun setVoucherSectionVisible(showVoucherSection: Boolean)
        fun isNetworkAvailable(): Boolean
        fun showCodOtpAuth(codOtpAuthFragmentListener: CashOnDeliveryOtpAuthFragment.CodAuthListener)
        fun onConsultationEvent(consultationEvent: ConsultationEvent?)
    }

    lateinit var paymentProcess: app.payment2.PaymentViewModel
    val paymentModel: app.payment2.PaymentViewModel get() = paymentProcess
    lateinit var mPaymentInterface: PaymentInterface
    lateinit var mBasePreference: NetmedsPreferences
    private var mBinding: AppBarBinding? = null
    var webEngageModel: WebEngageModel? = null
    var webEngageProducts: MutableList<MStarProductDetails>? = null
    var progressVisible: Boolean = false
    var isInitiateCheckoutCalled: Boolean = false
    var isCartRefreshRequired: Boolean = false
        private set
    private var isPaymentStarted: Boolean = false
    private var consultationSpecialization: String = ""
    private var paymentListResponse: MStarBasicResponseTemplateModel? = null
    var cartDetailsResponse: ApplyCouponResponse? = null
    val pageTemplateLiveData = MutableLiveData<MStarBasicResponseTemplateModel>()
    val cartDetailsLiveData = MutableLiveData<ApplyCouponResponse>()
    val customerDetailsLiveData = MutableLiveData<MStarBasicResponseTemplateModel>()
    val cartItemCountLiveData = MutableLiveData<Int>()
    val payableAmountLiveData = MutableLiveData<Double>()
    val appliedVouchersLiveData = MutableLiveData<List<AppliedVoucher>>()
    private var pageTemplate: MStarBasicResponseTemplateModel? = null

    val cartDetailsOrNull: MStarCartDetails? get() = paymentProcess.cartDetails
    /** The gateway the screen last selected; kept when the process's selection is reset. */
    var paymentGatewaySubCategoryOrNull: PaymentGatewaySubCategory? = null
        private set
    val cardEligibilityRequestId: String? get() = paymentProcess.getCardEligibilityRequestId()

    /** The applied consultation coupon code, for the coupon list sheet. */
    val consultationCouponType: String get() = paymentProcess.consultationApplyCoupon?.code.orEmpty()

    /** Display names of the net banking group (4) of the payment list. */
    val bankList: List<String>
        get() = getPaymentGatewayList()?.filter { it.id == 4 }?.flatMap { it.subList ?: emptyList() }
            ?.mapNotNull { it.displayName } ?: emptyList()

    /** The Juspay SDK initiate request (keys 8, 9 and 11 of the card configuration). */
    val authPayload: JSONObject
        get() {
            val payload = JSONObject()
            val initiateObject = JSONObject()
            try {
                initiateObject.put("action", "initiate")
                initiateObject.put("merchantId", getPaymentConfigValue(9))
                initiateObject.put("clientId", getPaymentConfigValue(8))
                initiateObject.put("customerId", "examplepharm_" + paymentProcess.customerDetails?.id)
                initiateObject.put("environment", getPaymentConfigValue(11))
                payload.put("payload", initiateObject)
                payload.put("service", "in.juspay.hyperapi")
                payload.put("requestId", UUID.randomUUID().toString())
                payload.put("eligibilityInInitiate", true)
            } catch (e: JSONException) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiatePayload", e.message, e)
            }
            return payload
        }

    /** The Juspay SDK prefetch request. */
    val sessionPayload: JSONObject
        get() {
            val payload = JSONObject()
            val preFetchObject = JSONObject()
            try {
                preFetchObject.put("clientId", getPaymentConfigValue(8))
                payload.put("payload", preFetchObject)
                payload.put("service", "in.juspay.hyperapi")
            } catch (e: JSONException) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("preFetchPayload", e.message, e)
            }
            return payload
        }

    private fun getPaymentConfigValue(index: Int): String =
        PaymentUtils.getCardConfigValue(index, mBasePreference.paymentDetail)

    /**
     * Wires the payment process to this view model and the screen, then loads the cart.
     */
    fun initialize(
        activity: Activity,
        binding: AppBarBinding,
        basePreference: NetmedsPreferences,
        paymentInterface: PaymentInterface,
        isFromPayment: Boolean,
        isFromPaymentFailure: Boolean,
        isM2Order: Boolean
    ) {
        mBinding = binding
        mBasePreference = basePreference
        mPaymentInterface = paymentInterface
        paymentProcess.initialize(
            this, this, activity, basePreference, paymentInterface, isM2Order, isFromPayment,
            KoinJavaComponent.get(AnalyticsTracker::class.java),
            KoinJavaComponent.get(WebEngageHelper::class.java)
        )
        if (!isFromPaymentFailure) proceedWithStatus(900001)
    }

    /**
     * Starts request [statusCode] when the network is up; the result comes back to handleResult.
     */
    fun proceedWithStatus(statusCode: Int) {
        if (mPaymentInterface.isNetworkAvailable()) {
            mPaymentInterface.showTransactionProgress()
            viewModelScope.launch { InitiateApiCallHandler(statusCode, this@PaymentViewModel)(this) }
        } else {
            mPaymentInterface.hideLoader()
        }
    }

    override fun handleResult(eventKey: String, status: Int) {
        when (status) {
            50005, 900001, 900002, 900005 -> onCartDetails(eventKey)
            50200 -> onPaymentList(eventKey)
            // A wallet applied or removed: the cart is reloaded, and with it the payment list.
            51002, 51003 -> proceedWithStatus(900005)
        }
    }

    override fun onEvent(eventType: Int, eventData: String?) {
        mPaymentInterface.hideLoader()
        showFailedTransaction(eventType)
    }

    private fun onCartDetails(response: String) {
        val cart = Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)?.result?.cartDetails
        if (cart == null) {
            showFailedTransaction(900001)
            return
        }
        paymentProcess.cartDetails = cart
        // A lab booking pays the reviewed booking's amount for its tests, a consultation its own
        // amount, not the medicine cart's.
        val diagnostic = paymentProcess.isFromDiagnostic
        val consultation = paymentProcess.isFromConsultation
        paymentProcess.setGrandTotal(if (diagnostic) paymentProcess.diagnosticTotalAmount
            else if (consultation) paymentProcess.consultationTotalAmount else cart.netPayableAmount?.toDouble() ?: 0.0)
        cartItemCountLiveData.value = if (diagnostic) paymentProcess.diagnosticTestList?.size ?: 0 else if (consultation) 1 else cart.lines?.size ?: 0
        payableAmountLiveData.value = paymentProcess.grandTotal
        // The cart's general vouchers, each with the cart's general voucher amount.
        appliedVouchersLiveData.value = cart.appliedGeneralVouchers.orEmpty().split(",").filter { it.isNotEmpty() }.map {
            AppliedVoucher().apply { code = it; discount = cart.generalVoucherAmount?.toPlainString(); giftVoucherType = "GEN" }
        }
        proceedWithStatus(50200)
    }

    private fun onPaymentList(response: String) {
        mPaymentInterface.hideLoader()
        val list = Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
        if (list?.result?.paymentGatewayLists == null) {
            showFailedTransaction(50200)
            return
        }
        setPaymentListResponse(list)
        // The wallet row (8) shows the balance left and what the cart already redeems from it.
        val usedWallet = paymentProcess.cartDetails?.usedWalletAmount?.walletCash?.toDouble() ?: 0.0
        getPaymentGatewayList()?.flatMap { it.subList ?: emptyList() }?.filter { it.parentId == 8 }?.forEach {
            it.availableBalance = it.currentBalance - usedWallet
            it.redeemedAmount = usedWallet
            it.isChecked = usedWallet > 0.0
        }
        mPaymentInterface.showPaymentList(getPaymentGatewayList() ?: emptyList(), false, false, false, false, isCodOtpRequired())
    }

    fun setPaymentListResponse(response: MStarBasicResponseTemplateModel) {
        paymentListResponse = response
    }

    fun getPaymentGatewayList(): List<PaymentGatewayList>? = paymentListResponse?.result?.paymentGatewayLists

    fun showFailedTransaction(transactionId: Int) {
        mPaymentInterface.showError(null)
    }

    /** Groups by sequence, and each group's options by their sequence. */
    fun sortPaymentList(paymentGatewayList: List<PaymentGatewayList>, isProcessedByJusPay: Boolean): List<PaymentGatewayList> {
        val sorted = paymentGatewayList.sortedBy { it.sequence }
        for (group in sorted) {
            group.subList?.let { group.setSubList(it.sortedBy { sub -> sub.sequence }) }
        }
        return sorted
    }

    fun setPaymentListVisible(visible: Boolean, recyclerView: RecyclerView) {
        recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun selectGateway(paymentGateway: PaymentGatewaySubCategory?) {
        // The wallet row's checkbox applies the wallet cash to the cart, or removes it when applied.
        if (paymentGateway?.parentId == 8) {
            cashBackMap[paymentGateway.id] = if (paymentGateway.isChecked) 0.0 else 1.0
            proceedWithStatus(if (paymentGateway.isChecked) 51003 else 51002)
            return
        }
        paymentProcess.paymentGatewaySubCategory = paymentGateway
    }

    /**
     * A gateway's pay button: a saved card with the CVV typed in its row, or (null) the new card
     * that the card sheet marked; the order is placed with it. Wallet cash (8) is only applied.
     */
    fun setSelectedGateway(paymentGateway: PaymentGatewaySubCategory?, cvv: String?) {
        if (paymentGateway?.parentId == 3) paymentGateway.cardCvv = cvv
        paymentGatewaySubCategoryOrNull = paymentGateway
        selectGateway(paymentGateway)
        if (paymentGateway?.parentId != 8) onPlaceOrderClick()
    }

    fun applyVouchers(appliedVouchers: List<AppliedVoucher>, refreshCart: Boolean, showLoader: Boolean) {
        appliedVouchersLiveData.value = appliedVouchers
        if (refreshCart) proceedWithStatus(900002)
    }

    fun getPaymentModeLabel(): String = paymentProcess.paymentGatewaySubCategory?.displayName.orEmpty()

    /** A listed gateway replaces a new card. */
    fun onGatewayChanged() {
        paymentProcess.isNewCard = false
    }

    fun setPaymentStart(started: Boolean) {
        isPaymentStarted = started
    }

    /** Shows the payment list again with the current selection. */
    fun revalidateCvv() {
        getPaymentGatewayList()?.let { mPaymentInterface.showPaymentList(it, false, false, false, false, isCodOtpRequired()) }
    }

    fun resetPayment() {
        isPaymentStarted = false
        paymentProcess.paymentGatewaySubCategory = null
    }

    fun startCredEligibilityCall() {
        paymentProcess.startCredEligibilityCall()
    }

    fun setSpecialization(specialization: String) {
        consultationSpecialization = specialization
    }

    fun setPageTemplate(response: MStarBasicResponseTemplateModel) {
        pageTemplate = response
    }

    /** The place-order button of the payment summary. */
    fun onPlaceOrderClick() {
        isInitiateCheckoutCalled = true
        paymentProcess.placeOrder()
    }

    /** Vouchers apply to medicine orders only. */
    fun isVoucherViewVisible(): Boolean = !paymentProcess.isFromDiagnostic && !paymentProcess.isFromConsultation

    /** The voucher section of the payment summary opens the applied vouchers. */
    fun onSectionClick() {
        mPaymentInterface.showVoucherList(appliedVouchersLiveData.value)
    }

    // The coupon card shows the applied consultation coupon.
    fun getCouponTitle(): String = paymentProcess.consultationApplyCoupon?.code.orEmpty()

    fun getCouponAmount(): String = paymentProcess.consultationApplyCoupon?.discount.orEmpty()

    fun getCouponSubtitle(): String = paymentProcess.consultationApplyCoupon?.description.orEmpty()

    fun isCouponButtonHidden(): Boolean = paymentProcess.consultationApplyCoupon == null

    fun isCouponSubtitleVisible(): Boolean = getCouponSubtitle().isNotEmpty()

    fun isCouponTitleHidden(): Boolean = paymentProcess.consultationApplyCoupon == null

    fun isCouponLayoutHidden(): Boolean = !paymentProcess.isFromConsultation

    fun onCouponClick() {
        paymentProcess.isConsultationCouponListOpen = true
        mPaymentInterface.showCouponList(emptyList(), null)
    }

    /**
     * Amounts sent with each wallet update (51002, 51003), keyed by wallet id: "cashback" is 1.0
     * to apply and 0.0 to remove, "mahacashback" holds the amount to redeem.
     */
    val cashBackMap: MutableMap<String, Double> = HashMap()
    var retryGatewayName: String = ""
    var retryPaymentStatus: String = ""

    fun formatAmount(amount: Double): String = String.format(Locale.US, "%.2f", amount)

    /** Name and email of the stored customer (request 50056). */
    fun buildCustomerRequest(): MstarUpdateCustomerRequest {
        val details = Gson().fromJson(mBasePreference.customerDetails, MStarCustomerDetails::class.java)
        val request = MstarUpdateCustomerRequest()
        request.setFirstName(details?.firstName ?: "")
        request.setLastName(details?.lastName ?: "")
        request.setEmail(details?.email ?: "")
        return request
    }

    /** The diagnostic payment list for the diagnostic order total (request 50200). */
    fun loadDiagnosticPayments() {
        viewModelScope.launch {
            paymentProcess.repository.paymentList(
                paymentProcess.sessionPayload,
                DiagnosticPaymentListRequest(formatAmount(paymentProcess.diagnosticTotalAmount), paymentProcess.diagnosticOrderId.orEmpty())
            ).collect { @Suppress("UNCHECKED_CAST") DiagnosticPaymentListHandler(this@PaymentViewModel)(it as ApiResult<Any>) }
        }
    }

    /** The consultation payment record sent on a payment retry (request 318). */
    fun buildEventPayload(gatewayName: String, paymentStatus: String): PaymentRecord {
        val order = PaymentRecord()
        order.setAmount(paymentProcess.grandTotal.toString())
        order.setId(paymentProcess.getCurrentOrderId())
        order.setPaymentGateway(gatewayName)
        order.setTime(DateTimeUtils.getInstance().formatMillis(paymentProcess.consultationOrderIdCreationTime, "yyyy-MM-dd'T'HH:mm:ss"))
        if (!webEngageModel?.type.isNullOrEmpty()) order.setConsultationPaymentType(webEngageModel?.type)
        order.setStatus(paymentStatus)
        return order
    }

    /** The consultation payment update (request 319). */
    val consultationRequest: ConsultationPaymentUpdateRequest
        get() = ConsultationPaymentUpdateRequest(
            paymentProcess.mConsultationUserId.orEmpty(), "payment",
            PaymentUpdatePayload(PaymentStatus(if (paymentProcess.isPaymentTransactionSuccess) "success" else "failure", paymentProcess.getCurrentOrderId()), paymentProcess.consultationId),
            ConsultationStore.INSTANCE.getPackageId()
        )

    // ---- what the payment process reads back ----

    /** The cart still has an amount to pay. */
    val isCartPayable: Boolean
        get() = (paymentProcess.cartDetails?.netPayableAmount?.toDouble() ?: 0.0) > 0.0

    fun isCodOtpRequired(): Boolean = CommonUtils.isCodOtpAuthEnabled(mBasePreference)

    fun setCartRefreshRequired(required: Boolean) {
        isCartRefreshRequired = required
    }

    fun setLoadingState(loading: Boolean) {
        progressVisible = loading
        mPaymentInterface.showProgressView(loading)
    }

    /**
     * The cred eligibility reply to the diagnostic payment list: the first app's first payment method decides
     * whether CRED (UPI group 9, sub id 0) shows; then the list is shown with nothing chosen (as on a retry).
     */
    fun handlePaymentResponse(response: JusPayTransactionResponse) {
        val eligible = response.payload?.apps?.firstOrNull()?.paymentMethodEligiblity?.firstOrNull()?.isEligible == true
        getPaymentGatewayList()?.flatMap { it.subList ?: emptyList() }?.forEach {
            it.setGatewayChecked(false)
            if (it.parentId == 9 && it.subId == 0) it.setDisplay(eligible)
        }
        mPaymentInterface.hideLoader()
        mPaymentInterface.showPaymentList(getPaymentGatewayList() ?: emptyList(), false, false, false, false, isCodOtpRequired())
    }

    // Gateway groups of the payment list: 2 wallets, 3 cards, 4 net banking, 9 UPI.
    private fun isGroupEnabled(groupId: Int): Boolean =
        getPaymentGatewayList()?.any { it.id == groupId && it.enabled } == true

    fun isCreditCardEnabled(): Boolean = isGroupEnabled(3)

    fun isDebitCardEnabled(): Boolean = isGroupEnabled(3)

    fun isUpiEnabled(): Boolean = isGroupEnabled(9)

    fun isNetBankingEnabled(): Boolean = isGroupEnabled(4)

    fun isWalletEnabled(): Boolean = isGroupEnabled(2)

    fun getCashBalance(): Boolean = isGroupEnabled(8)

    // ---- payment process callbacks ----

    override fun onConsultationEvent(event: ConsultationEvent) = mPaymentInterface.onConsultationEvent(event)

    override fun onPaymentStarted() = mPaymentInterface.onBackRequested()

    override fun showMessage(title: String, message: String) = mPaymentInterface.showError(message)

    override fun getPageSource(): String = "Payment Page"

    override fun onPaymentSuccess() = mPaymentInterface.openOrderSuccess(paymentProcess.completeOrderResponse)

    override fun onPaymentFailure() = mPaymentInterface.onPaymentFailureRetry(
        paymentProcess.jusPayOrderStatus, paymentProcess.paymentGatewaySubCategory, false)

    override fun onApiError(requestId: Int) = showFailedTransaction(requestId)

    override fun onOutOfStockProducts(products: List<MStarProductDetails>) = mPaymentInterface.hideLoader()

    override fun onPaymentStatus(status: String, code: Int) = mPaymentInterface.hideLoader()

    /**
     * Every step of the process ends here. Once the transaction has succeeded and the complete
     * order reply says "Success", the order success screen opens.
     */
    override fun dismissLoader() {
        mPaymentInterface.hideLoader()
        val completed = Gson().fromJson(paymentProcess.completeOrderResponse.orEmpty(), MStarBasicResponseTemplateModel::class.java)
        if (paymentProcess.isPaymentTransactionSuccess && "Success".equals(completed?.status, ignoreCase = true)) onPaymentSuccess()
        // A completed order whose payment did not go through: the failure screen and its retry.
        else if (!paymentProcess.isPaymentTransactionSuccess && "Success".equals(completed?.status, ignoreCase = true)) onPaymentFailure()
    }

    override fun setLoading(isLoading: Boolean) = mPaymentInterface.showProgressView(isLoading)

    override fun getOrderSource(): String = "Android"

    override fun refreshPaymentScreen() = proceedWithStatus(900001)

    override fun onErrorCode(code: Int) = showFailedTransaction(code)

    /** The payment method of the selected gateway: its key, or "free" when nothing is left to pay. */
    override val orderId4: String
        get() = if (!isCartPayable) "free" else paymentProcess.paymentGatewaySubCategory?.key.orEmpty()

    override fun onPaymentCancelled() = mPaymentInterface.hideLoader()

    override fun onProductsLoaded(productIdList: List<MStarProductDetails>) {
        webEngageProducts = productIdList.toMutableList()
    }

    override fun onErrorMessage(errorMessage: String, order: Int) = mPaymentInterface.showError(errorMessage)

    override val callerName: String get() = "Payment Page"

    override fun onPaymentInitiated() = mPaymentInterface.showTransactionProgress()

    override fun showLoader() = mPaymentInterface.showTransactionProgress()

    override fun onProductDetailsReceived(products: List<MStarProductDetails>) = onProductsLoaded(products)

    override fun onOrderCreationInitiated(message: String?, code: Int) = mPaymentInterface.showTransactionProgress()

    override fun setPaymentInProgress(inProgress: Boolean) = mPaymentInterface.showProgressView(inProgress)

    override fun getPaymentMethodName(): String = getPaymentModeLabel()

    /** A lab booking's confirmation (its JSON and status code), as the order confirmation answered it. */
    override fun onErrorCode(message: String, errorCode: Int) = mPaymentInterface.openBookingConfirmation(message)

    /** COD with OTP: the OTP sheet comes first. */
    override fun onProceedToPayment() {
        mPaymentInterface.hideLoader()
    }

    override fun onRefresh() = proceedWithStatus(900001)

    override fun showAlert(title: String, message: String) = mPaymentInterface.showError(message)

    override fun onPaymentCompleted() = onPaymentSuccess()

    override fun onStatusChanged(status: Int) = Unit

    override fun onProductsUpdated(products: List<MStarProductDetails>) = onProductsLoaded(products)

    override fun showMessage(message: String, duration: Int) = mPaymentInterface.showError(message)

    override fun onDismiss() = mPaymentInterface.hideLoader()

    override fun showProgress(show: Boolean) = mPaymentInterface.showProgressView(show)

    override fun getSourcePage(): String? = "Payment Page"
}
