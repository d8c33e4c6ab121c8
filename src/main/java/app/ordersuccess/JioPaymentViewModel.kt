/*
 * Runs one payment through the JPG gateway for a medicine, diagnostic, online consultation or
 * in-clinic consultation order. The order kind comes from flags that loadIntentExtras,
 * loadDiagnosticBundle and setFromMedicine set before attachPaymentInterface starts the flow. Each
 * step calls processStatus with a transaction id, and the result comes back through handleResult
 * or onEvent. Their when blocks choose the next handler, which usually calls processStatus with
 * the next id, so medicine runs as a chain such as 50005, 50021, 51005, 240. Diagnostic steps
 * instead collect repository flows in viewModelScope. Order ids, cart details, the JPG status
 * response and the success flag are fields shared by all handlers, and the screen is reached only
 * through PaymentInterface.
 */
package app.ordersuccess

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.minkasu.android.twofa.model.Config
import com.minkasu.android.twofa.model.CustomerInfo
import com.minkasu.android.twofa.model.OrderInfo
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.GenerateOrderIdRequest
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarCartDetails
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.MinKASUConfig
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel
import com.obretia.netmeds.base.model.WebEngageModel

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import app.consultation.InClinicBookingResponse
import app.consultation.PaymentStatusResponse
import app.consultation.ServiceStatus
import app.consultation.PaymentPackage

import api.model.PaymentRecord
import api.model.PaymentStatus
import api.model.PaymentUpdatePayload
import api.model.InClinicConsultationUpdateRequest
import api.model.ConsultationPaymentUpdateRequest
import api.model.ConsultationOrderIdCreateRequest

import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import app.base.R as BaseR

import app.resources3.R
import app.order.DiagnosticsJPGCreateOrderRequest
import app.order.DiagnosticsOrderIdCreateRequest
import app.commerce.dto.JpgRequest
import payment2.TransactionLogRequest
import payment2.JpgTransactionStatusResponse
import app.consult2.ConsultationStore
import app.booking.model.OrderReviewResponse
import app.booking.model.OrderListRequest
import app.analytics.WebEngageHelper
import app.analytics.AnalyticsTracker
import app.analytics.NetmedsPreferences
import app.analytics.BranchEvents
import app.analytics.AnalyticsLogger
import app.analytics.FacebookPixelHelper
import app.analytics.PrescriptionHolder
import app.analytics.DateTimeUtils
import app.analytics.CryptoUtils
import app.cart4.CheckoutStateHolder
import app.cart4.SubscriptionState
import app.config.AppConfig
import diagnostics.payment.DiagnosticsPaymentRepository
import repository.DiagnosticsRepository
import app.jpg.PaymentOption
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Overrides handleResult, onEvent and cleanup from CountdownViewModel. basePreference, the cart
 * fields and the request builders are internal, so other code in this module can read them to
 * build calls.
 */
class JioPaymentViewModel(
    application: Application,
    private val webEngageHelper: WebEngageHelper,
    private val googleAnalyticsHelper: AnalyticsTracker,
    private val fireBaseAnalyticsHelper: AnalyticsLogger,
    private val diagnosticPaymentRepository: DiagnosticsPaymentRepository,
    internal val basePreference: NetmedsPreferences,
    private val orderRepository: DiagnosticsRepository
) : CountdownViewModel(application) {

    /**
     * Assigned only in attachPaymentInterface. Because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException, and nearly every handler reads it.
     */
    private lateinit var mPaymentInterface: PaymentInterface
    internal val paymentInterface: PaymentInterface get() = mPaymentInterface

    /**
     * For medicine this stays empty until a cart response supplies the cart id. Diagnostic and
     * consultation flows set it to "0" in startPayment.
     */
    private var cartId: String = ""
    /**
     * JSON of the order wrapper built in handleSuccessfulPayment. onPaymentComplete hands it to
     * sendOrderResponse, as an empty string if it is still null.
     */
    private var completeOrderResponse: String? = null
    /**
     * Read from the JPG result in processOrderSuccess and passed to the purchase analytics as the
     * first-order value.
     */
    private var appFirstOrder: String? = null
    /**
     * Epoch millis taken when a consultation payment starts. buildAnalyticsOrder formats it as the
     * order time, and it stays 0 for other flows.
     */
    private var consultationOrderIdCreationTime: Long = 0
    private var mOrderId: String = ""
    /**
     * Set from a booking response with status 1000. getOrderId returns it for both consultation
     * flows.
     */
    private var consultationOrderId: String = ""
    private var consultationId: String = ""
    private var symptoms: String = ""
    private var patientIdentified: String = ""
    private var consultationSpecialization: String = ""
    internal var mCartDetails: MStarCartDetails? = null
    /**
     * Maps product code to cart quantity. buildProductCodeMap fills it and handleProductStockCheck
     * reads it with !!, so it must be built before a stock response arrives.
     */
    private var mProductCodeAndSelectedQtyMap: MutableMap<Int, Int>? = null
    /**
     * Assigned only through setGrandTotal, so it always holds two decimal places at most.
     */
    private var mGrandTotal: Double = 0.toDouble()
    /**
     * Last transaction id that failed or could not be sent for lack of network. cleanup hands it
     * to retryTransaction.
     */
    private var mFailedTransactionId: Int = 0
    /**
     * Product codes of the cart lines, separated by a comma and a space, for example "101, 205".
     */
    internal var mProductIdList: String? = null
    private var mConsultationUserId: String = ""
    private var isFromConsultation: Boolean = false
    private var isFromDiagnostic: Boolean = false
    private var isFromInClinicConsultation: Boolean = false
    private var isFromMedicine: Boolean = false
    /**
     * Set by the payment outcome handlers. It picks onPaymentComplete's branch and the "success"
     * or "failure" strings in buildPaymentEvent and buildAnalyticsOrder.
     */
    private var isTransactionSuccess: Boolean = false
    /**
     * The request is stored by startJPGTransaction and the response by handleJPGStatusResponse;
     * buildPaymentRequest serialises both for the transaction log.
     */
    private var mJPGTransactionStatusRequest: PaymentOption? = null
    private var mJPGTransactionStatusResponse: JpgTransactionStatusResponse? = null
    /**
     * Supplies the amount and collection charge in loadDiagnosticBundle and is sent in the JPG
     * create-order request.
     */
    private var mDiagnosticPaymentDetails: OrderReviewResponse.PaymentDetails2? = null
    private var consultationTotalAmount: Double = 0.toDouble()
    private var mDiagnosticCoupon: String? = null
    internal var mDiagnosticPaymentId: String? = null
    private var mDiagnosticUserId: String? = null
    /**
     * Read from the diagnostic bundle and sent in both diagnostic requests. The local of the same
     * name in getPaymentGatewayId does not touch it.
     */
    private var mGatewayId: Int? = null
    private var isConsultationSelectedPlan: Boolean = false
    internal var mDiagnosticOrderId: String? = null
    private var selectedConsultationPaymentPackage: PaymentPackage? = null
    /**
     * Both this and the total below are derived from mDiagnosticPaymentDetails when the bundle is
     * loaded.
     */
    private var mDiagnosticShippingCollectionCharges: Int = 0
    private var mDiagnosticTotalAmount: Double = 0.toDouble()
    private var isM2Order: Boolean = false
    private var mDiagnosticSourceType: Int? = null
    private var mDiagnosticTestList: List<OrderReviewResponse.OrderDetails.Test2>? = null
    private var webEngageModel: WebEngageModel? = null
    /**
     * Product details from the last stock-check response, passed to the checkout-completed and
     * order-placed analytics.
     */
    private var webEngageProductDetailList: List<MStarProductDetails>? = null

    /**
     * Checks the flags with medicine first, so an earlier branch wins if several are set, and
     * nothing happens when none is set. Diagnostic and consultation payments take their grand
     * total from amounts loaded earlier, so loadDiagnosticBundle or loadIntentExtras must run
     * before attachPaymentInterface.
     */
    fun startPayment() {
        if (isFromMedicine) {
            startMedicineOrderCreation()
        } else if (isFromDiagnostic) {
            cartId = "0"
            setGrandTotal(mDiagnosticTotalAmount)
            mPaymentInterface.showLoader()
            createDiagnosticsJpgOrder()
        } else if (isFromConsultation || isFromInClinicConsultation) {
            // Taken before the booking request so that buildAnalyticsOrder reports when this
            // payment began.
            consultationOrderIdCreationTime = System.currentTimeMillis()
            setGrandTotal(consultationTotalAmount)
            cartId = "0"
            mPaymentInterface.showLoader()
            // handleConsultationBookingResponse reads the booking result and, on status 1000,
            // moves on to the redirect call 240.
            processStatus(3017)
        }
    }

    /**
     * Starts the payment at once, so all flags and amounts must already be loaded when this is
     * called.
     */
    fun attachPaymentInterface(paymentInterface: PaymentInterface) {
        mPaymentInterface = paymentInterface
        startPayment()
    }

    fun isMedicineFlow(): Boolean = isFromMedicine

    fun isConsultationFlow(): Boolean = isFromConsultation

    fun isInClinicFlow(): Boolean = isFromInClinicConsultation

    fun isDiagnosticFlow(): Boolean = isFromDiagnostic

    fun setFromMedicine(fromMedicine: Boolean) {
        isFromMedicine = fromMedicine
    }

    fun setM2Order(m2Order: Boolean) {
        isM2Order = m2Order
    }

    fun setConsultationUserId(consultationUserId: String) {
        mConsultationUserId = consultationUserId
    }

    fun getCartId(): String = cartId

    /**
     * Uses the same precedence as startPayment. Medicine ids come from handleOrderIdResponse,
     * diagnostic ids from the bundle and consultation ids from the booking response. The result is
     * empty before an id is known or when no flag is set.
     */
    fun getOrderId(): String = if (isFromMedicine) mOrderId
        else if (isFromDiagnostic) mDiagnosticOrderId.orEmpty()
        else if (isFromConsultation || isFromInClinicConsultation) consultationOrderId else ""

    fun getConsultationUserId(): String = mConsultationUserId

    /**
     * The consultation and in-clinic flags are reset to false when their extras are missing. The
     * other fields keep their earlier values when an extra is absent or empty.
     */
    fun loadIntentExtras(intent: Intent) {
        isFromConsultation = if (intent.hasExtra("IS_FROM_CONSULTATION")) intent.getBooleanExtra("IS_FROM_CONSULTATION", false) else false
        if (intent.hasExtra("USER_ID") && !intent.getStringExtra("USER_ID").isNullOrEmpty()) {
            setConsultationUserId(intent.getStringExtra("USER_ID").orEmpty())
        }
        if (intent.hasExtra("TOTAL_AMOUNT")) {
            consultationTotalAmount = DecimalFormat("##.##", DecimalFormatSymbols(Locale.US)).format(intent.getDoubleExtra("TOTAL_AMOUNT", 0.0)).toDouble()
        }
        if (intent.hasExtra("SELECTED_PLAN")) {
            isConsultationSelectedPlan = intent.getBooleanExtra("SELECTED_PLAN", false)
        }
        if (intent.hasExtra("CONSULTATION_ID") && !intent.getStringExtra("CONSULTATION_ID").isNullOrEmpty()) {
            consultationId = intent.getStringExtra("CONSULTATION_ID").orEmpty()
        }
        if (intent.hasExtra("SYMPTOM") && !intent.getStringExtra("SYMPTOM").isNullOrEmpty()) {
            symptoms = intent.getStringExtra("SYMPTOM").orEmpty()
        }
        if (intent.hasExtra("WHOM_FOR") && !intent.getStringExtra("WHOM_FOR").isNullOrEmpty()) {
            patientIdentified = intent.getStringExtra("WHOM_FOR").orEmpty()
        }
        if (intent.hasExtra("INTENT_KEY_SELECTED_PAYMENT_PACKAGE")) {
            selectedConsultationPaymentPackage = intent.getSerializableExtra("INTENT_KEY_SELECTED_PAYMENT_PACKAGE") as PaymentPackage?
        }
        if (intent.hasExtra("SPECIALIZATION") && !intent.getStringExtra("SPECIALIZATION").isNullOrEmpty()) {
            consultationSpecialization = intent.getStringExtra("SPECIALIZATION").orEmpty()
        }
        if (intent.hasExtra("consultation_web_engage_model")) {
            // When the extra exists but holds null, the elvis return leaves the method here, and
            // the in-clinic flag below is not read.
            webEngageModel = intent.getSerializableExtra("consultation_web_engage_model") as WebEngageModel? ?: return
        }
        isFromInClinicConsultation = if (intent.hasExtra("IS_FROM_IN_CLINIC_CONSULTATION")) intent.getBooleanExtra("IS_FROM_IN_CLINIC_CONSULTATION", false) else false
    }

    /**
     * Marks the diagnostic flow unconditionally and copies only the keys that are present; absent
     * keys leave their fields unchanged.
     */
    fun loadDiagnosticBundle(bundle: Bundle) {
        isFromDiagnostic = true
        if (bundle.containsKey("ORDER_ID")) {
            mDiagnosticOrderId = bundle.getString("ORDER_ID")
        }
        if (bundle.containsKey("DIAGNOSTIC_PAYMENT_DETAILS")) {
            mDiagnosticPaymentDetails = bundle.getSerializable("DIAGNOSTIC_PAYMENT_DETAILS") as OrderReviewResponse.PaymentDetails2
        }
        if (bundle.containsKey("DIAGNOSTIC_USER_ID")) {
            mDiagnosticUserId = bundle.getString("DIAGNOSTIC_USER_ID")
        }
        if (bundle.containsKey("DIAGNOSTIC_PAYMENT_ID")) {
            mDiagnosticPaymentId = bundle.getString("DIAGNOSTIC_PAYMENT_ID")
        }
        if (bundle.containsKey("DIAGNOSTIC_COUPON_CODE")) {
            mDiagnosticCoupon = bundle.getString("DIAGNOSTIC_COUPON_CODE")
        }
        // Derived after the payment details are read. Without details both values fall back to 0,
        // and the grand total set in startPayment becomes 0.0.
        mDiagnosticShippingCollectionCharges = mDiagnosticPaymentDetails?.getHc() ?: 0
        mDiagnosticTotalAmount = mDiagnosticPaymentDetails?.getAmount()?.toDouble() ?: 0.0
        if (bundle.containsKey("KEY_DIAGNOSTIC_SOURCE_TYPE")) {
            mDiagnosticSourceType = bundle.getInt("KEY_DIAGNOSTIC_SOURCE_TYPE")
        }
        if (bundle.containsKey("DIAGNOSTIC_TEST_LIST")) {
            mDiagnosticTestList = bundle.getSerializable("DIAGNOSTIC_TEST_LIST") as List<OrderReviewResponse.OrderDetails.Test2>
        }
        if (bundle.containsKey("DIAGNOSTIC_GATEWAY_ID")) {
            mGatewayId = bundle.getInt("DIAGNOSTIC_GATEWAY_ID", -1)
        }
    }

    /**
     * Routes each call's response body to its handler by transaction id. Ids not listed here, such
     * as 50204 sent by logTransaction, get no handling.
     */
    override fun handleResult(data: String, mFailedTransactionId: Int) {
        when (mFailedTransactionId) {
            240 -> handleRedirectResponse(data, mFailedTransactionId)
            250 -> handleJPGStatusResponse(data)
            // For 251 the cart is only refreshed: handleCartResponse skips the product map and
            // showFailure ignores 251. The JPG status check 250 therefore runs next whether or not
            // the cart parsed.
            251, 50005 -> {
                handleCartResponse(data, mFailedTransactionId)
                if (mFailedTransactionId == 251) {
                    navigatePaymentStatus()
                }
            }
            318 -> handleInClinicStatus(data)
            // 319 is the last step of the chain that 318 begins in handleFailedPayment, so only
            // the loader needs hiding.
            319 -> mPaymentInterface.hideLoader()
            3016 -> handlePaymentStatusResponse(data, mFailedTransactionId)
            3017 -> handleConsultationBookingResponse(data, mFailedTransactionId)
            50021 -> handleProductStockCheck(data)
            51005 -> handleOrderIdResponse(data, mFailedTransactionId)
            80004 -> handlePaymentSuccess(data)
            else -> {
            }
        }
    }

    /**
     * Records the id first so cleanup can retry it. The five retryable ids show retry, a 250 event
     * counts as a failed payment, and a 251 event still moves on to the status check.
     */
    override fun onEvent(mFailedTransactionId: Int, data: String?) {
        this.mFailedTransactionId = mFailedTransactionId
        when (mFailedTransactionId) {
            240,
            50005,
            51005,
            3016,
            3017 -> showFailure(mFailedTransactionId)
            // Without the subscription response the purchase is still reported, but
            // updateFirstOrderPreference is skipped.
            80004 -> onPaymentComplete()
            250 -> handleFailedPayment()
            251 -> navigatePaymentStatus()
            318,
            319 -> mPaymentInterface.hideLoader()
            else -> {
            }
        }
    }

    /**
     * Accepts the response only when the result and cart details are present. The cart lines are
     * also shared through CheckoutStateHolder, and the grand total follows the net payable, so
     * 1249.999 becomes 1250.0. Any other body shows retry, except for 251.
     */
    private fun handleCartResponse(data: String?, transactionId: Int) {
        var isCartSuccess = false
        if (!data.isNullOrEmpty()) {
            val mAPIResponse: MStarBasicResponseTemplateModel? = Gson().fromJson(data, MStarBasicResponseTemplateModel::class.java)
            if (mAPIResponse != null && mAPIResponse.getResult() != null && mAPIResponse.getResult().getCartDetails() != null) {
                mCartDetails = mAPIResponse.getResult().getCartDetails()
                CheckoutStateHolder.setCartLineItems(mCartDetails?.getLines())
                cartId = if (mCartDetails == null) "" else mCartDetails?.getId().toString()
                val totalAmount: BigDecimal = mCartDetails?.getNetPayableAmount() ?: BigDecimal(0)
                setGrandTotal(totalAmount.toDouble())
                isCartSuccess = true
            }
        }
        if (isCartSuccess) {
            // The stock check and order-id creation run only for the 50005 call, not for the 251
            // refresh.
            if (transactionId != 251) {
                buildProductCodeMap()
            }
        } else {
            showFailure(transactionId)
        }
    }

    /**
     * This method is used for convert product-id and selected quantity to Map.
     */
    private fun buildProductCodeMap() {
        // Creates a fresh map each time, so quantities from an earlier cart never carry over. An
        // empty cart skips the stock check and goes straight to order-id creation.
        mProductCodeAndSelectedQtyMap = LinkedHashMap()
        if (mCartDetails?.getLines().isNullOrEmpty()) {
            processStatus(51005)
        } else {
            for (mMStarProductDetails: MStarProductDetails in mCartDetails?.getLines() ?: ArrayList()) {
                // Keyed by product code, so when two lines share a code the later quantity wins.
                mProductCodeAndSelectedQtyMap!![mMStarProductDetails.getProductCode()] = mMStarProductDetails.getCartQuantity()
                val index = mCartDetails?.getLines()?.indexOf(mMStarProductDetails)
                val productId = mMStarProductDetails.getProductCode().toString()
                // The line's position decides whether to start the list or append to it: codes 101
                // then 205 give "101" and then "101, 205".
                mProductIdList = if (index == 0) productId else "$mProductIdList, $productId"
            }
            processStatus(50021) // Stock API call
        }
    }

    private fun setJPGTransactionStatusRequest(request: PaymentOption) {
        this.mJPGTransactionStatusRequest = request
    }

    fun getJPGTransactionStatusResponse(): JpgTransactionStatusResponse? = mJPGTransactionStatusResponse

    fun setJPGTransactionStatusResponse(mJPGTransactionStatusResponse: JpgTransactionStatusResponse?) {
        this.mJPGTransactionStatusResponse = mJPGTransactionStatusResponse
    }

    private fun navigatePaymentStatus() {
        processStatus(250)
    }

    /**
     * Sends the transaction-log call 50204; both payment outcome handlers call this as their last
     * step.
     */
    private fun logTransaction() {
        processStatus(50204)
    }

    /**
     * Only these five ids are rerun; any other stored id, such as 250 or 251, is dropped.
     */
    private fun retryTransaction(transactionId: Int) {
        if (transactionId == 240 || transactionId == 50005 || transactionId == 51005 || transactionId == 3016 || transactionId == 3017) {
            processStatus(transactionId)
        }
    }

    /**
     * An empty body, a null parse result or a false status all count as failure. The parsed
     * response is stored in every case, so the failure analytics and the log can read its reason,
     * amount and payment mode.
     */
    private fun handleJPGStatusResponse(data: String?) {
        var isPaymentSuccess = false
        if (!data.isNullOrEmpty()) {
            val mJpgTransactionStatusResponse: JpgTransactionStatusResponse? = Gson().fromJson(data, JpgTransactionStatusResponse::class.java)
            setJPGTransactionStatusResponse(mJpgTransactionStatusResponse)
            isPaymentSuccess = mJpgTransactionStatusResponse != null && mJpgTransactionStatusResponse.getStatus()
        }
        if (isPaymentSuccess) {
            handleSuccessfulPayment()
        } else {
            handleFailedPayment()
        }
    }

    /**
     * Handles a payment that did not succeed for the current order type, then logs the transaction.
     */
    private fun handleFailedPayment() {
        // Cleared first because onPaymentComplete and the request builders read it.
        isTransactionSuccess = false
        if (isFromMedicine) {
            // onPaymentComplete takes its failure branch here and shows the failed screen, because
            // the flag was just cleared.
            onPaymentComplete()
            webEngageHelper.trackPaymentFailure(
                getOrderId(),
                getJPGTransactionStatusResponse()?.getReasonEng().orEmpty(),
                getJPGTransactionStatusResponse()?.getResult()?.getAmount()?.toDouble() ?: 0.0,
                getJPGTransactionStatusResponse()?.getResult()?.getModOfPayment().orEmpty()
            )
        } else if (isFromDiagnostic) {
            mPaymentInterface.showPaymentFailed()
        } else if (isFromConsultation) {
            // A consultation failure is also reported through call 318, whose response
            // handleInClinicStatus processes.
            processStatus(318)
            mPaymentInterface.showPaymentFailed()
        } else if (isFromInClinicConsultation) {
            mPaymentInterface.showPaymentFailed()
        }
        // Runs after every branch, including when no flag is set.
        logTransaction()
    }

    /**
     * Handles a successful payment for the current order type, then logs the transaction.
     */
    private fun handleSuccessfulPayment() {
        isTransactionSuccess = true
        if (isFromMedicine) {
            // The local cart is set on the result object taken from the JPG response. The wrapper
            // reads the result through the same getter, falling back to an empty result model, and
            // is then serialised for sendOrderResponse.
            val orderDetails: MstarBasicResponseResultTemplateModel? = getJPGTransactionStatusResponse()?.getResult()?.getMStarResult()
            orderDetails?.setCartDetails(mCartDetails)
            val orderResponse = MStarBasicResponseTemplateModel()
            orderResponse.setResult(getJPGTransactionStatusResponse()?.getResult()?.getMStarResult() ?: MstarBasicResponseResultTemplateModel())
            completeOrderResponse = Gson().toJson(orderResponse)
            processOrderSuccess()
        } else if (isFromDiagnostic) {
            // No order response goes to the screen here; the next step is the order-history
            // request.
            fetchOrderHistory()
        } else if (isFromConsultation) {
            trackConsultationPurchase()
        } else if (isFromInClinicConsultation) {
            // In-clinic success is reported with call 3016, which handlePaymentStatusResponse
            // answers.
            processStatus(3016)
        }
        logTransaction()
    }

    /**
     * Reports a medicine purchase to the Google Analytics, Branch, WebEngage, pixel and
     * fireBaseAnalyticsHelper trackers. It then clears the generic product maps in preferences and
     * hands the order JSON to the screen. Cart-derived figures fall back to 0.0 when mCartDetails
     * or the value is null. Without a successful transaction it only shows the failure screen.
     */
    private fun onPaymentComplete() {
        val orderId = getOrderId()
        if (isTransactionSuccess) {
            trackPurchaseEvent(appFirstOrder)
            webEngageHelper.trackCheckoutCompleted(
                orderId,
                CheckoutStateHolder.getAddressModel(),
                appFirstOrder.orEmpty(),
                mCartDetails,
                PrescriptionHolder.getInstance().getMstarPrescriptions(),
                CheckoutStateHolder.isPrescriptionOrder(),
                getJPGTransactionStatusResponse()?.getResult()?.getModOfPayment().orEmpty(),
                CheckoutStateHolder.getCustomerBillingAddress(),
                webEngageProductDetailList
            )
            FacebookPixelHelper.logPurchase(mPaymentInterface.getContext(), mCartDetails)
            mCartDetails?.apply {
                fireBaseAnalyticsHelper.logEcommercePurchase(
                    orderId,
                    appFirstOrder.orEmpty(),
                    getNetPayableAmount()?.toDouble() ?: 0.0,
                    this@JioPaymentViewModel.getShippingCharges(),
                    this,
                    getUsedWalletAmount()?.getNmsSuperCash()?.toDouble() ?: 0.0,
                    getUsedWalletAmount()?.getWalletCash()?.toDouble() ?: 0.0,
                    this@JioPaymentViewModel.getAppliedVoucherCodes(),
                    CheckoutStateHolder.getCustomerBillingAddress().city,
                    getSubTotalAmount()?.toDouble() ?: 0.0,
                    getNetPayableAmount()?.toDouble() ?: 0.0,
                    getCoupon_discount_total()?.toDouble() ?: 0.0,
                    getProduct_discount_total()?.toDouble() ?: 0.0
                )
            }
            // Buy-again and alternate-cart events fire only when CheckoutStateHolder holds product
            // details or reports a switched cart.
            if (CheckoutStateHolder.getMStarProductDetails() != null && CheckoutStateHolder.getMStarProductDetails().size > 0) {
                fireBaseAnalyticsHelper.logBuyAgain(orderId, mCartDetails)
            }
            if (CheckoutStateHolder.isCartSwitched()) {
                fireBaseAnalyticsHelper.logAlternateCart(mCartDetails)
            }
            fireBaseAnalyticsHelper.emitPurchaseEvent(orderId, this.mCartDetails?.getLines(), getShippingCharges(),
                this.mCartDetails?.getNetPayableAmount()?.toDouble() ?: 0.0
            )
            fireBaseAnalyticsHelper.logOrderPlaced(orderId, mCartDetails, webEngageProductDetailList, getShippingCharges(), getAppliedVoucherCodes(),
                CheckoutStateHolder.getCustomerBillingAddress().city)
            // Checkout step 5 is labelled "Payment Details" and gets an empty list when the cart
            // has no lines.
            fireBaseAnalyticsHelper.logCheckoutProgress(
                if (mCartDetails?.getLines() != null) mCartDetails?.getLines() else ArrayList<MStarProductDetails>(),
                5.toLong(),
                "Payment Details"
            )
            fireBaseAnalyticsHelper.logGenericPurchase(orderId, mCartDetails)
            basePreference.setGenericProductMap(HashMap())
            basePreference.setGenericBrandProductMap(HashMap())
            mPaymentInterface.sendOrderResponse(completeOrderResponse.orEmpty())
        } else {
            mPaymentInterface.showPaymentFailed()
        }
    }

    /**
     * A subscription refill order first sends call 80004 and finishes in handlePaymentSuccess.
     * Otherwise the first-order flags are updated and completion runs right away.
     */
    private fun processOrderSuccess() {
        appFirstOrder = getJPGTransactionStatusResponse()?.getResult()?.getMStarResult()?.getIsAppFirstOrder().orEmpty()
        if (SubscriptionState.getInstance().createNewFillFlag) {
            processStatus(80004)
        } else {
            updateFirstOrderPreference()
            onPaymentComplete()
        }
    }

    private fun startMedicineOrderCreation() {
        mPaymentInterface.showLoader()
        processStatus(50005) // Cart API call
    }

    /**
     * Accepts only a case-insensitive "Success" with a non-empty order id, then stores the id and
     * requests the redirect form with 240. Any other parsed body goes to handleMaxLimitBreach, and
     * an empty body shows retry.
     */
    private fun handleOrderIdResponse(status: String?, transactionId: Int) {
        if (!status.isNullOrEmpty()) {
            val response: MStarBasicResponseTemplateModel? = Gson().fromJson(status, MStarBasicResponseTemplateModel::class.java)
            if (response != null && "Success".equals(response.getStatus(), ignoreCase = true)
                && response.getResult() != null && !TextUtils.isEmpty(response.getResult().getOrderId())
            ) {
                mOrderId = response.getResult().getOrderId()
                processStatus(240)
            } else {
                handleMaxLimitBreach(response, transactionId)
            }
        } else {
            showFailure(transactionId)
        }
    }

    /**
     * Stops the order when any purchasable line asks for more than can be sold, and otherwise
     * requests the order id.
     */
    private fun handleProductStockCheck(status: String?) {
        var isOutOfStock = false
        if (!status.isNullOrEmpty()) {
            val mAPIResponse: MStarBasicResponseTemplateModel? = Gson().fromJson<MStarBasicResponseTemplateModel>(status,
                    MStarBasicResponseTemplateModel::class.java)
            if (mAPIResponse != null && mAPIResponse.getResult() != null && !mAPIResponse.getResult().getProductDetailsList().isNullOrEmpty()) {
                webEngageProductDetailList = mAPIResponse.getResult().getProductDetailsList()
                for (mMStarProductDetails: MStarProductDetails in mAPIResponse.getResult().getProductDetailsList()) {
                    // Lines that are not purchasable are not checked for quantity.
                    if (!CommonUtils.isProductPurchasable(mMStarProductDetails)) {
                        continue
                    }
                    // The limit is the smaller of stock and the per-order maximum. Stock 3 with a
                    // maximum of 5 gives 3, so a cart quantity of 4 stops the order.
                    val maxPurchaseableQty = mMStarProductDetails.getStockQty().coerceAtMost(mMStarProductDetails.getMaxQtyInOrder())
                    // A code missing from the map counts as quantity 0, which never exceeds a
                    // non-negative limit.
                    val productQty = mProductCodeAndSelectedQtyMap!![mMStarProductDetails.getProductCode()] ?: 0
                    if (productQty > maxPurchaseableQty) {
                        isOutOfStock = true
                        break
                    }
                }
            }
        }
        // An empty body or a response with no product list also reaches the else branch, so the
        // order id is requested without any quantity check.
        if (isOutOfStock) {
            mPaymentInterface.hideLoader()
            mPaymentInterface.showStockError()
        } else {
            processStatus(51005)
        }
    }

    /**
     * The loader is shown when collection starts and hidden on an error. collectLatest drops the
     * handling of an older value when a newer one arrives.
     */
    private fun createDiagnosticsJpgOrder() {
        // Launched in viewModelScope, so collection stops when the ViewModel is cleared; the
        // start, error and value helpers each receive this ViewModel.
        viewModelScope.launch {
            diagnosticPaymentRepository.fetchDiagnosticsSlots(buildDiagnosticPaymentRequest(), 957)
                .onStart { JpgCreateOrderSuccessFlow(this@JioPaymentViewModel) }
                .catch { JpgCreateOrderErrorFlow(this@JioPaymentViewModel) }
                .collectLatest { JpgCreateOrderCollector(this@JioPaymentViewModel, it) }
        }
    }

    /**
     * Requests the diagnostic order details with both session headers and the order request.
     * Start, error and each collected value are handled by helpers that receive this ViewModel.
     */
    fun createDiagnosticsOrderId() {
        viewModelScope.launch {
            diagnosticPaymentRepository.fetchPaymentDetails(buildSessionHeaders(), buildDiagnosticOrderRequest())
                .onStart { OrderIdCreationSuccessFlow(this@JioPaymentViewModel) }
                .catch { OrderIdCreationErrorFlow(this@JioPaymentViewModel) }
                .collectLatest { OrderIdCreationCollector(this@JioPaymentViewModel, it) }
        }
    }

    /**
     * Both header values come straight from preferences.
     */
    private fun buildSessionHeaders(): Map<String, String> {
        return mapOf("session" to basePreference.getMorningStarSessionId(), "mstar-logan-session" to basePreference.getLoganSession())
    }

    /**
     * For medicine the stored header map is copied first, so the source and orderType entries set
     * here override same-named keys from it. Diagnostic gets "D" and either consultation kind gets
     * "C". With no flag set the map is empty.
     */
    internal fun getOrderHeaderMap(): Map<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        if (isFromMedicine) {
            map.putAll(basePreference.getMorningStarHeaderMap())
            map["source"] = "Android"
            map["orderType"] = "M"
        } else if (isFromDiagnostic || isFromConsultation || isFromInClinicConsultation) {
            map["source"] = "Android"
            if (isFromDiagnostic) {
                map["orderType"] = "D"
            } else if (!isFromConsultation && !isFromInClinicConsultation) {
                map["orderType"] = ""
            } else {
                map["orderType"] = "C"
            }
        }
        return map
    }

    /**
     * A null option is replaced by a default one, so getJpgRequest and the log have a request to
     * serialise. Medicine refreshes the cart with 251 before the status check; other flows go
     * straight to 250.
     */
    fun startJPGTransaction(request: PaymentOption?) {
        setJPGTransactionStatusRequest(request ?: PaymentOption())
        mPaymentInterface.showLoader()
        processStatus(if (isFromMedicine) 251 else 250)
    }

    /**
     * Diagnostic purchase analytics fire for an order-history value with a success or pending
     * status. An error only hides the loader.
     */
    private fun fetchOrderHistory(): Job {
        // The order id comes from getOrderId, which for this flow is the bundle's ORDER_ID.
        return viewModelScope.launch {
            orderRepository.getOrderDetail(OrderListRequest().apply { setOrderId(this@JioPaymentViewModel.getOrderId()) }, 523)
                .catch { OrderHistoryErrorFlow(this@JioPaymentViewModel) }
                .collectLatest { OrderHistoryCollector(this@JioPaymentViewModel, it) }
        }
    }

    /**
     * First-order flags change only on a case-insensitive "success" status. The purchase is
     * reported in every case, even for an empty body.
     */
    private fun handlePaymentSuccess(result: String?) {
        if (!result.isNullOrEmpty()) {
            val mAPIResponse: MStarBasicResponseTemplateModel? = Gson().fromJson(result, MStarBasicResponseTemplateModel::class.java)
            if (mAPIResponse != null && "success".equals(mAPIResponse.getStatus(), ignoreCase = true)) {
                updateFirstOrderPreference()
            }
        }
        onPaymentComplete()
    }

    /**
     * Records the id so cleanup can retry it, hides the loader and shows retry. 251 is ignored
     * entirely, so a failed cart refresh never offers retry.
     */
    internal fun showFailure(mFailedTransactionId: Int) {
        if (mFailedTransactionId != 251) {
            mPaymentInterface.hideLoader()
            this.mFailedTransactionId = mFailedTransactionId
            mPaymentInterface.showRetry(true)
        }
    }

    /**
     * Navigation is enabled or disabled to match connectivity. Offline, the call is not sent: the
     * id is stored and the loader hidden without showing retry, and cleanup can rerun it later.
     */
    fun processStatus(mFailedTransactionId: Int) {
        val mNetworkStatus: Boolean = mPaymentInterface.isNetworkAvailable()
        mPaymentInterface.setNavigationEnabled(mNetworkStatus)
        if (mNetworkStatus) {
            viewModelScope.launch {
                // sends the request for this transaction id; the response returns through handleResult or onEvent
                InitiateApiCallTask(this@JioPaymentViewModel, mFailedTransactionId)
            }
        } else {
            this.mFailedTransactionId = mFailedTransactionId
            mPaymentInterface.hideLoader()
        }
    }

    /**
     * Re-enables navigation, hides retry and reruns the last failed id when retryTransaction
     * allows it.
     */
    override fun cleanup() {
        // Allow navigation
        mPaymentInterface.setNavigationEnabled(true)
        mPaymentInterface.showRetry(false)
        retryTransaction(mFailedTransactionId)
    }

    /**
     * The response is valid only for a case-insensitive "Success" with a non-empty HTML form. The
     * form content, not a URL, is passed to openRedirectUrl, and anything else shows retry.
     */
    private fun handleRedirectResponse(redirectResponse: String?, transactionId: Int) {
        var urlValue: String? = null
        var isResponseValid = false
        if (!redirectResponse.isNullOrEmpty()) {
            val mJpgRequest: JpgRequest? = Gson().fromJson(redirectResponse, JpgRequest::class.java)
            if (mJpgRequest != null && !mJpgRequest.getStatus().isNullOrEmpty() &&
                    "Success".equals(mJpgRequest.getStatus(), ignoreCase = true) &&
                    mJpgRequest.getResult() != null && !mJpgRequest.getResult()?.getHtmlForm().isNullOrEmpty()
            ) {
                urlValue = mJpgRequest.getResult()?.getHtmlForm()
                isResponseValid = true
            }
        }
        if (isResponseValid) {
            urlValue?.let { mPaymentInterface.openRedirectUrl(it) }
        } else {
            showFailure(transactionId)
        }
    }

    /**
     * M2 orders update their own placed flag and cart count, and other orders update the general
     * ones; in both cases the count is reset to 0.
     */
    private fun updateFirstOrderPreference() {
        if (isM2Order) {
            basePreference.setM2OrderPlaced(true)
            basePreference.setMstarMethod2CartCount(0)
        } else {
            basePreference.setOrderPlaced(true)
            basePreference.setCartCount(0)
        }
    }

    /**
     * This method is used for get the grand total.
     *
     * @return the total amount which is to be paid
     */
    internal fun getGrandTotal(): Double = mGrandTotal

    /**
     * This method is used for rounding the double value to 2 decimal places.
     *
     * @param value This is double value to round
     */
    private fun setGrandTotal(value: Double) {
        // Building from the decimal string keeps the value as written. 2.675 becomes 2.68 with
        // HALF_UP, whereas BigDecimal(2.675) would hold 2.67499… and round to 2.67.
        val bigDecimal = BigDecimal(value.toString())
        this.mGrandTotal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * Returns 0.0 when there is no cart or no final shipping charge.
     */
    private fun getShippingCharges(): Double {
        var shippingCharges = 0.0
        if (mCartDetails != null && mCartDetails?.getShippingChargesFinal() != null) {
            shippingCharges = mCartDetails!!.getShippingChargesFinal()?.toDouble() ?: 0.0
        }
        return shippingCharges
    }

    /**
     * General vouchers take precedence. The getAppliedIhoVouchers value is used only when no
     * general voucher is present, and the result is an empty string when neither is set.
     */
    private fun getAppliedVoucherCodes(): String {
        var appliedVoucherCodes = ""
        if (mCartDetails != null && !TextUtils.isEmpty(mCartDetails?.getAppliedGeneralVouchers())) {
            appliedVoucherCodes = mCartDetails?.getAppliedGeneralVouchers().orEmpty()
        } else if (mCartDetails != null && !TextUtils.isEmpty(mCartDetails!!.getAppliedIhoVouchers())) {
            appliedVoucherCodes = mCartDetails?.getAppliedIhoVouchers().orEmpty()
        }
        return appliedVoucherCodes
    }

    /**
     * Sends the medicine purchase to Google Analytics and Branch.
     *
     * @param description the app first order value of the order
     */
    private fun trackPurchaseEvent(description: String?) {
        // One purchase action is shared by every product hit below; revenue is the net payable and
        // tax is fixed at 0.0.
        val purchaseEvent = com.google.android.gms.analytics.ecommerce.ProductAction("purchase")
            .setTransactionId(getOrderId())
            .setTransactionAffiliation("Storefront App")
            .setTransactionRevenue(mCartDetails?.getNetPayableAmount()?.toDouble() ?: 0.0)
            .setTransactionTax(0.0)
            .setTransactionShipping(getShippingCharges())
        // An empty cart sends neither the Google Analytics hits nor the Branch event.
        if (mCartDetails?.getLines() != null && !mCartDetails?.getLines().isNullOrEmpty()) {
            val mProductDetailArray = ArrayList<BranchUniversalObject>()
            val mPrescriptionDetailArray = ArrayList<BranchUniversalObject>()
            var prescriptionProductTotalAmount = 0.0
            var hasPrescriptionProduct = false
            var hasOTCProduct = false
            for (mMStarProductDetails: MStarProductDetails in mCartDetails?.getLines() ?: emptyList<MStarProductDetails>()) {
                // Schedule "M" lines are added to the prescription total and also collected as
                // separate Branch items.
                if (mMStarProductDetails.getSchedule().equals("M")) {
                    prescriptionProductTotalAmount += mMStarProductDetails.getLineValue().toDouble()
                    val prescriptionProduct = ContentMetadata()
                        .setProductName(if (!TextUtils.isEmpty(mMStarProductDetails.getDisplayName())) mMStarProductDetails.getDisplayName() else "")
                        .setQuantity(mMStarProductDetails.getCartQuantity().toDouble())
                        .setPrice(mMStarProductDetails.getLineValue().toDouble(), io.branch.referral.util.CurrencyType.INR)
                        .setSku(if (!TextUtils.isEmpty(mMStarProductDetails.getProductCode().toString())) mMStarProductDetails.getProductCode().toString() else "")
                    val prescriptionProductUniversal = BranchUniversalObject().setContentMetadata(prescriptionProduct)
                    mPrescriptionDetailArray.add(prescriptionProductUniversal)
                }
                val firebaseProductEvent = com.google.android.gms.analytics.ecommerce.Product()
                    .setId(if (!TextUtils.isEmpty(mMStarProductDetails.getProductCode().toString())) mMStarProductDetails.getProductCode().toString() else "")
                    .setName(if (!TextUtils.isEmpty(mMStarProductDetails.getDisplayName())) mMStarProductDetails.getDisplayName() else "")
                    .setCategory(if (!TextUtils.isEmpty(mMStarProductDetails.getProductType())) mMStarProductDetails.getProductType() else "")
                    .setPrice(mMStarProductDetails.getLineValue().toDouble())
                    .setQuantity(mMStarProductDetails.getCartQuantity())
                // Sends one transaction hit per cart line, each repeating the same purchase
                // action.
                googleAnalyticsHelper.sendTransaction(
                    com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder()
                        .addProduct(firebaseProductEvent)
                        .setProductAction(purchaseEvent)
                )
                val metadata = ContentMetadata()
                    .setProductName(if (!TextUtils.isEmpty(mMStarProductDetails.getDisplayName())) mMStarProductDetails.getDisplayName() else "")
                    .setQuantity(mMStarProductDetails.getCartQuantity().toDouble())
                    .setPrice(mMStarProductDetails.getLineValue().toDouble(), io.branch.referral.util.CurrencyType.INR)
                    .setSku(if (!TextUtils.isEmpty(mMStarProductDetails.getProductCode().toString())) mMStarProductDetails.getProductCode().toString() else "")
                val universalProduct = BranchUniversalObject().setContentMetadata(metadata)
                mProductDetailArray.add(universalProduct)
                if (!TextUtils.isEmpty(mMStarProductDetails.getProductType())) {
                    when (mMStarProductDetails.getProductType()) {
                        "P" -> hasPrescriptionProduct = true
                        "O" -> hasOTCProduct = true
                    }
                }
            }
            // A cart with both "P" and "O" product types is "Mixed Order", only "P" gives
            // "Prescription", only "O" gives "Non-Prescription", and neither gives an empty
            // string.
            val prescriptionType = when {
                hasPrescriptionProduct && hasOTCProduct -> "Mixed Order"
                hasPrescriptionProduct -> "Prescription"
                hasOTCProduct -> "Non-Prescription"
                else -> ""
            }
            BranchEvents.instance.trackPurchase(
                mPaymentInterface.getContext(),
                basePreference,
                mProductDetailArray,
                mCartDetails?.getNetPayableAmount()?.toDouble() ?: 0.0,
                getOrderId(),
                description,
                prescriptionType,
                "",
                prescriptionProductTotalAmount,
                mPrescriptionDetailArray
            )
        }
    }

    /**
     * Sends the diagnostic purchase to Google Analytics and Branch.
     */
    internal fun trackDiagnosticPurchase() {
        // Both the event name and the first-order label below come from the diagnostic first-order
        // preference.
        val purchaseEventName = if (basePreference.isKeyDiagnosticFirstOrder()) {
            mPaymentInterface.getContext().resources.getString(R.string.txt_purchase_first_event_diagnostic)
        } else {
            mPaymentInterface.getContext().resources.getString(R.string.txt_purchase_event_diagnostic)
        }
        // Uses the gateway's transaction reference id and amount rather than the diagnostic order
        // id or mDiagnosticTotalAmount. Shipping is the collection charge taken from the payment
        // details.
        val purchaseEvent = com.google.android.gms.analytics.ecommerce.ProductAction(purchaseEventName)
            .setTransactionId(mJPGTransactionStatusResponse?.getResult()?.getTransactionReferenceId().orEmpty())
            .setTransactionAffiliation("Storefront App")
            .setTransactionRevenue(mJPGTransactionStatusResponse?.getResult()?.getAmount()?.toDouble() ?: 0.0)
            .setTransactionTax(0.0)
            .setTransactionShipping(mDiagnosticShippingCollectionCharges.toDouble())
        val mTestDetailArray = ArrayList<BranchUniversalObject>()
        if (!mDiagnosticTestList.isNullOrEmpty()) {
            for (test in mDiagnosticTestList ?: emptyList()) {
                // Each test counts as quantity 1. Google Analytics gets the offered price, while
                // Branch below gets the final price.
                val productEvent = com.google.android.gms.analytics.ecommerce.Product()
                    .setId(test.getId().orEmpty())
                    .setName(test.getTestName().orEmpty())
                    .setCategory(test.getType().orEmpty())
                    .setPrice(test.getPrice()?.getOfferedPrice()?.toDouble() ?: 0.0)
                    .setQuantity(1)
                googleAnalyticsHelper.sendTransaction(
                    com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder()
                        .addProduct(productEvent)
                        .setProductAction(purchaseEvent)
                )
                val metadata = ContentMetadata()
                    .setProductName(test.getTestName().orEmpty())
                    .setQuantity(1.0)
                    .setPrice(test.getPrice()?.getFinalPrice()?.toDouble() ?: 0.0, io.branch.referral.util.CurrencyType.INR)
                    .setSku(test.getId().orEmpty())
                mTestDetailArray.add(BranchUniversalObject().setContentMetadata(metadata))
            }
        }
        val firstOrder = if (basePreference.isKeyDiagnosticFirstOrder()) {
            mPaymentInterface.getContext().resources.getString(BaseR.string.txt_first_order_yes)
        } else {
            mPaymentInterface.getContext().resources.getString(BaseR.string.txt_first_order_no)
        }
        // The label is always "Mixed Order", with no prescription items and a 0.0 prescription
        // total.
        BranchEvents.instance.trackPurchase(
            mPaymentInterface.getContext(),
            basePreference,
            mTestDetailArray,
            mJPGTransactionStatusResponse?.getResult()?.getAmount()?.toDouble() ?: 0.0,
            mJPGTransactionStatusResponse?.getResult()?.getTransactionReferenceId().orEmpty(),
            firstOrder,
            "Mixed Order",
            mPaymentInterface.getContext().resources.getString(BaseR.string.txt_from_diagnostic),
            0.0,
            null
        )
    }

    /**
     * This method is used for pre-paid consultation order confirmation request.
     *
     * @return {@link ConsultationOrderIdCreateRequest} as Object to pass request
     */
    internal fun buildConsultationRequest(): ConsultationOrderIdCreateRequest {
        // The amount is written with Double.toString, so 499.0 is sent as "499.0".
        return ConsultationOrderIdCreateRequest(consultationId, consultationTotalAmount.toString(), "android")
    }

    /**
     * Handles the consultation booking response.
     *
     * @param status api response
     */
    private fun handleConsultationBookingResponse(status: String?, transactionId: Int) {
        if (!status.isNullOrEmpty()) {
            val response: InClinicBookingResponse? = Gson().fromJson(status, InClinicBookingResponse::class.java)
            // Status 1000 stores the consultation order id and asks for the redirect form. 1001 or
            // 1002 lead to the redirect screen only for in-clinic bookings, and any other code
            // shows retry.
            if (response?.getServiceStatus() != null && response.getServiceStatus()?.getStatusCode() != null) {
                when (response.getServiceStatus()?.getStatusCode() ?: -1) {
                    1000 -> {
                        consultationOrderId = response.getResult()?.orderId.orEmpty()
                        processStatus(240)
                    }
                    1001,
                    1002 -> {
                        if (isFromInClinicConsultation) {
                            mPaymentInterface.showPaymentRedirect(response.getServiceStatus())
                        } else {
                            showFailure(transactionId)
                        }
                    }
                    else -> showFailure(transactionId)
                }
                // Returns here so that the trailing showFailure runs only when the body, its
                // status or its status code is missing.
                return
            }
        }
        showFailure(transactionId)
    }

    /**
     * Builds the request for the diagnostics JPG create order call.
     */
    private fun buildDiagnosticPaymentRequest(): DiagnosticsJPGCreateOrderRequest {
        // Passes the stored diagnostic values, with empty strings for missing ones, while
        // mGatewayId stays nullable.
        return DiagnosticsJPGCreateOrderRequest(
            mDiagnosticUserId.orEmpty(),
            mDiagnosticPaymentDetails,
            mDiagnosticOrderId.orEmpty(),
            mDiagnosticPaymentId.orEmpty(),
            mGatewayId,
            mDiagnosticCoupon.orEmpty(),
            3
        )
    }

    private fun buildDiagnosticOrderRequest(): DiagnosticsOrderIdCreateRequest {
        // A missing source type is sent as -1 and the third argument as null.
        return DiagnosticsOrderIdCreateRequest(
            mDiagnosticUserId.orEmpty(),
            mDiagnosticSourceType?.toInt() ?: -1,
            null,
            mDiagnosticOrderId.orEmpty(),
            mDiagnosticPaymentId.orEmpty(),
            mGatewayId
        )
    }

    internal fun buildPaymentEvent(): ConsultationPaymentUpdateRequest {
        // The status is "success" or "failure" taken from isTransactionSuccess, so this must be
        // built after the JPG outcome is handled.
        val consultationPaymentUpdatePayload = PaymentUpdatePayload(PaymentStatus(if (isTransactionSuccess) "success" else "failure", getOrderId()), consultationId
        )
        return ConsultationPaymentUpdateRequest(getConsultationUserId(), "payment", consultationPaymentUpdatePayload, ConsultationStore.INSTANCE.getPackageId())
    }

    /**
     * Builds an event from the JPG result for the screen to record. On consultation success this
     * is the only step, with no navigation from here.
     */
    private fun trackConsultationPurchase() {
        val event = ConsultationEvent()
        event.isStatus = true
        event.paymentMode = webEngageModel?.getPaymentMode()
        event.orderId = getJPGTransactionStatusResponse()?.getResult()?.getTransactionReferenceId().orEmpty()
        event.amount = getJPGTransactionStatusResponse()?.getResult()?.getAmount()?.toString()
        event.paymentMode = getJPGTransactionStatusResponse()?.getResult()?.getModOfPayment().orEmpty()
        mPaymentInterface.trackConsultationEvent(event)
    }

    /**
     * to check whether subscription enabled or not
     */
    private fun isSubscriptionActive(): Boolean = (SubscriptionState.getInstance().subscriptionFlag || SubscriptionState.getInstance().payNowSubscription
        || SubscriptionState.getInstance().getSubscriptionEdit())

    /**
     * to get gatway id
     */
    internal fun getPaymentGatewayId(): Int? {
        // Checks in order: M2 order, active subscription, diagnostic, then temporary cart; when
        // none applies the result is null. This local shadows the mGatewayId field, which is left
        // unchanged.
        var mGatewayId: Int? = null
        when {
            isM2Order -> mGatewayId = basePreference.getMstarMethod2CartId()
            isSubscriptionActive() -> mGatewayId = SubscriptionState.getInstance().subscriptionCartId
            isFromDiagnostic -> mGatewayId = basePreference.getMstarDiagnosticCartId()
            CheckoutStateHolder.isTempCart() -> mGatewayId = CheckoutStateHolder.getTempCartId()
        }
        return mGatewayId
    }

    internal fun getPhoneNumber(): String? {
        var mPhoneNumber: String? = null
        // Returns the subscription value when editing, or for pay-now when it is non-empty;
        // otherwise null.
        if (SubscriptionState.getInstance().getSubscriptionEdit()
            || (SubscriptionState.getInstance().payNowSubscription && !TextUtils.isEmpty(SubscriptionState.getInstance().getSubscriptionThisIssue()))
        ) {
            mPhoneNumber = SubscriptionState.getInstance().getSubscriptionThisIssue()
        }
        return mPhoneNumber
    }

    internal fun buildGenerateOrderIdRequest(): GenerateOrderIdRequest {
        val mRequest = GenerateOrderIdRequest()
        // Parses the delivery estimate JSON stored in CheckoutStateHolder into a JsonObject and
        // sends it as split info.
        mRequest.setSplitInfo(Gson().fromJson(CheckoutStateHolder.getDeliveryEstimateResponse(),
                com.google.gson.JsonObject::class.java))
        return mRequest
    }

    /**
     * Builds the Minkasu SDK config from stored customer details and the page-header config. The
     * merchant id and token pass through CryptoUtils.decryptAes first, and any exception yields
     * null instead.
     */
    fun buildMinkasuConfig(): Config? {
        try {
            val config: Config
            val mCustomerDetail: MStarCustomerDetails? = Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails::class.java)
            val info = CustomerInfo()
            // Missing customer fields get fixed placeholder strings.
            info.setFirstName(mCustomerDetail?.getFirstName() ?: "FirstName_BAU")
            info.setLastName(mCustomerDetail?.getLastName() ?: "LastName_BAU")
            info.setEmail(mCustomerDetail?.getEmail() ?: "Email_BAU")
            info.setPhone("+91" + mCustomerDetail?.getMobileNo())
            // An empty stored configuration uses a default ConfigurationResponse. In that case the
            // MinKASU config can be null and the decrypt calls receive empty strings.
            val mConfiguration: ConfigurationResponse = if (basePreference.getConfiguration().isNullOrEmpty())
                ConfigurationResponse() else Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse::class.java)
            val mMinKASUConfig: MinKASUConfig? = mConfiguration.getResult()?.getConfigDetails()?.getPageHeader()?.minkASUConfig
            val mMerchantId = CryptoUtils.decryptAes(mMinKASUConfig?.merchantId.orEmpty())
            val mMerchantToken = CryptoUtils.decryptAes(mMinKASUConfig?.merchantToken.orEmpty())
            val mSourceId: String = mCustomerDetail?.getId()
                ?.toString() ?: ""
            config = Config.getInstance(mMerchantId, mMerchantToken, mSourceId, info)
            val orderInfo = OrderInfo()
            orderInfo.setOrderId(getOrderId())
            config.setOrderInfo(orderInfo)
            // Sandbox mode is used only when the Product_flavor property equals "qa".
            config.setSDKMode(if (AppConfig.getInstance().getProperty("Product_flavor") == "qa") "sandbox" else "production")
            return config
        } catch (ex: Exception) {
        }
        return null
    }

    /**
     * Uses the same precedence as getOrderHeaderMap and returns an empty string when no flag is
     * set.
     */
    internal fun getOrderType(): String {
        var mOrderType = ""
        if (isFromMedicine) {
            mOrderType = "M"
        } else if (isFromDiagnostic) {
            mOrderType = "D"
        } else if (isFromConsultation || isFromInClinicConsultation) {
            mOrderType = "C"
        }
        return mOrderType
    }

    internal fun buildConsultationPaymentRequest(): InClinicConsultationUpdateRequest {
        // getConsultationUserId must hold an integer string, since toInt throws on anything else,
        // including the empty default. The paid flag is true only when the JPG status is true.
        return InClinicConsultationUpdateRequest(consultationId, consultationOrderId, getConsultationUserId().toInt(), getJPGTransactionStatusResponse()?.getStatus() == true)
    }

    internal fun buildAnalyticsOrder(): PaymentRecord {
        // The order time is consultationOrderIdCreationTime, which is set only when a consultation
        // payment starts.
        val mTime = DateTimeUtils.getInstance().formatMillis(consultationOrderIdCreationTime, "yyyy-MM-dd'T'HH:mm:ss")
        val order = PaymentRecord()
        order.setAmount(getGrandTotal().toString())
        order.setId(getOrderId())
        order.setPaymentGateway(getJPGTransactionStatusResponse()?.getResult()?.getModOfPayment().orEmpty())
        order.setTime(mTime)
        if (webEngageModel != null && !TextUtils.isEmpty(webEngageModel?.getType())) {
            order.setConsultationPaymentType(webEngageModel?.getType())
        }
        order.setStatus(if (isTransactionSuccess) "success" else "failure")
        return order
    }

    internal fun buildPaymentRequest(): TransactionLogRequest {
        val request = TransactionLogRequest()
        // The method is always "JPG", and the request and response are serialised to JSON. With no
        // response Gson serialises the empty string, so the field holds two quote characters.
        request.setOrderId(if (getOrderId().isEmpty()) "" else getOrderId())
        request.setPaymentMethod("JPG")
        request.setRequest(Gson().toJson(getJpgRequest()))
        request.setResponse(Gson().toJson(getJPGTransactionStatusResponse() ?: ""))
        request.setSourceName("app-android")
        request.setAppVersion(CommonUtils.getAppVersionName(mPaymentInterface.getContext()))
        return request
    }

    internal fun getJpgRequest(): PaymentOption {
        // Falls back to a fresh PaymentOption when startJPGTransaction has not run.
        return mJPGTransactionStatusRequest ?: PaymentOption()
    }

    private fun handleInClinicStatus(data: String?) {
        if (!data.isNullOrEmpty()) {
            // Invalid JSON is replaced by an empty string, which Gson turns into null, so the
            // loader is simply hidden.
            val response: PaymentStatusResponse? = Gson().fromJson(if (CommonUtils.isValidJson(data)) data else "", PaymentStatusResponse::class.java)
            if (response?.getServiceStatus() != null && response.getServiceStatus().getStatusCode() != null) {
                when (response.getServiceStatus().getStatusCode()) {
                    // Only status code 200 with a case-insensitive "success" result sends the
                    // follow-up 319; every other outcome just hides the loader.
                    200 -> if (response.getResult() != null && !TextUtils.isEmpty(response.getResult().getStatus())
                            && "success".equals(response.getResult().getStatus(), ignoreCase = true)) {
                        processStatus(319)
                    } else {
                        mPaymentInterface.hideLoader()
                    }
                    else -> mPaymentInterface.hideLoader()
                }
            } else {
                mPaymentInterface.hideLoader()
            }
        } else {
            mPaymentInterface.hideLoader()
        }
    }

    private fun handlePaymentStatusResponse(data: String?, transactionId: Int) {
        if (!data.isNullOrEmpty()) {
            val response: InClinicBookingResponse? = Gson().fromJson(data, InClinicBookingResponse::class.java)
            // Requires both the service status and the result. 1000 passes the booking to the
            // screen, 1001 or 1002 show the redirect, and anything else shows retry.
            if (response?.getServiceStatus() != null && response.getResult() != null) {
                when (response.getServiceStatus()?.getStatusCode() ?: -1) {
                    1000 -> mPaymentInterface.onPaymentCompleted(response)
                    1001, 1002 -> mPaymentInterface.showPaymentRedirect(response.getServiceStatus())
                    else -> showFailure(transactionId)
                }
            } else {
                showFailure(transactionId)
            }
        } else {
            showFailure(transactionId)
        }
    }

    /**
     * Shows the max-limit message only when the reason code is exactly "MAX_LIMIT_BREACH",
     * compared case-sensitively. A null response or any other reason shows retry.
     */
    private fun handleMaxLimitBreach(errorResponse: MStarBasicResponseTemplateModel?, transactionId: Int) {
        if (errorResponse?.getReason() == null || TextUtils.isEmpty(errorResponse.getReason().getReason_code())
            || TextUtils.isEmpty(errorResponse.getReason().getReason_code())
            || !errorResponse.getReason().getReason_code().equals("MAX_LIMIT_BREACH")) {
            showFailure(transactionId)
        } else {
            mPaymentInterface.hideLoader()
            mPaymentInterface.showMaxLimitError()
        }
    }

    /**
     * Everything the ViewModel needs from its screen: context, loader, retry and error views,
     * connectivity, the navigation lock, and hand-offs for the order response, the redirect form
     * and consultation results.
     */
    interface PaymentInterface {
        fun getContext(): Context

        fun showLoader()

        fun hideLoader()

        fun showRetry(show: Boolean)

        fun showStockError()

        fun showPaymentFailed()

        fun showMaxLimitError()

        /**
         * processStatus checks this before every call.
         */
        fun isNetworkAvailable(): Boolean

        /**
         * Receives the connectivity result on each processStatus call and true from cleanup.
         */
        fun setNavigationEnabled(status: Boolean)

        fun sendOrderResponse(order: String)

        fun trackConsultationEvent(event: ConsultationEvent)

        fun showToast(message: String?)

        /**
         * Receives HTML form content, not a URL.
         */
        fun openRedirectUrl(httpForm: String)

        fun onPaymentCompleted(bookingResponse: InClinicBookingResponse)

        fun showPaymentRedirect(status: ServiceStatus?)
    }
}
