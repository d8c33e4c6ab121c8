package app.payment2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.analytics.AnalyticsTracker
import app.analytics.NetmedsPreferences
import app.analytics.WebEngageHelper
import app.booking.model.OrderReviewResponse
import app.cart4.CheckoutStateHolder
import app.cart4.SubscriptionState
import app.consultation.ConsultationPaymentPackage
import app.consultation.Coupon
import app.gateway.PaymentGatewayViewModel
import payment2.JusPayCreateOrderResponse
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarCartDetails
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import java.math.BigDecimal
import java.math.RoundingMode

class PaymentViewModel : CountdownViewModel() {
    var appFirstOrder: String? = null
    var cartDetails: MStarCartDetails? = null
    var completeOrderResponse: String? = null
    var consultationApplyCoupon: Coupon? = null
    var consultationOrderIdCreationTime: Long = 0
        private set
    var consultationTotalAmount: Double = 0.0
        private set
    var customerDetails: MStarCustomerDetails? = null
        private set
    var diagnosticCoupon: String? = null
        private set
    var diagnosticOrderId: String? = null
        private set
    var diagnosticPaymentDetails: OrderReviewResponse.PaymentDetails? = null
        private set
    var diagnosticPaymentId: String? = null
        private set
    var diagnosticShippingCollectionCharges: Int = 0
        private set
    var diagnosticSourceType: Int? = null
        private set
    var diagnosticTestList: List<OrderReviewResponse.Result.Test>? = null
        private set
    var diagnosticTotalAmount: Double = 0.0
        private set
    var diagnosticUserId: String? = null
        private set
    private lateinit var googleAnalyticsHelper: AnalyticsTracker
    var isConsultationCouponListOpen: Boolean = false
    var isFromDiagnostic: Boolean = false
    var isNewCard: Boolean = false
    var isPaymentTransactionSuccess: Boolean = false
    var isPhonePeActive: Boolean = false
    var jusPayOrderStatus: Int = 0
    private lateinit var mBasePreference: NetmedsPreferences
    private lateinit var mCallback: PaymentCallback

    @SuppressLint("StaticFieldLeak")
    private var mContext: Context? = null
    private var mGrandTotal: Double = 0.0
    private var mIsFromPayment: Boolean = false
    private var mIsM2Order: Boolean = false
    private lateinit var mPaymentViewModel: PaymentGatewayViewModel
    private lateinit var mPaymentViewModelCallBack: PaymentGatewayViewModel.PaymentInterface
    var paymentGatewaySubCategory: PaymentGatewaySubCategory? = null
    var selectedConsultationPaymentPackage: ConsultationPaymentPackage? = null
        private set
    var validationMonth: String? = null
    var validationYear: String? = null
    private lateinit var webEngageHelper: WebEngageHelper
    var addNewCardBundle: Bundle? = null
    var transactionLogPaymentResponse: String = ""
    var consultationCouponType: String = ""
    var consultationId: String = ""
    var consultationOrderId: String = ""
    var symptoms: String = ""
    var patientIdentified: String = ""
    var consultationExtraPayload: String = ""
    var mCredClientAuthToken: String? = null
        private set
    private var mOrderId: String? = null
    var mConsultationUserId: String? = null
        private set
    private var mPayTmCheckSum: String? = null
    private var mCompleteOrderPaymentType: String? = null
    private var mNetBankingRequestId: String? = null
    var mRefreshWalletRequestId: String? = null
        private set
    var mCreditDebitCardRequestId: String? = null
        private set
    var mWalletDirectDebitRequestId: String? = null
        private set
    private var mJusPayLinkWalletRequestId: String? = null
    var mCardInfoRequestId: String? = null
        private set
    var mCardEligibilityRequestId: String? = null
        private set
    var mCredEligibilityRequestId: String? = null
        private set
    var mCredTransactionCallId: String? = null
        private set

    interface PaymentCallback {
        fun onConsultationEvent(event: ConsultationEvent)

        fun onRefresh()

        fun showAlert(title: String, message: String)

        fun getOrderSource(): String?

        fun onPaymentStarted()

        fun onPaymentCompleted()

        fun onStatusChanged(status: Int)

        fun onProductsUpdated(products: List<MStarProductDetails>)

        fun showMessage(message: String, duration: Int)

        fun onDismiss()

        fun showProgress(show: Boolean)

        fun getSourcePage(): String?
    }

    /**
     * Handles the order id response.
     *
     * @param sRequestData Order response JSON
     * @param nId Request ID (51005 or 51008)
     */
    private fun handleOrderResponse(
        sRequestData: String,
        nId: Int
    ) {
        // An empty response yields no order id, so the screen is returned to a state where the
        // order can be placed again.
        if (TextUtils.isEmpty(sRequestData)) {
            mPaymentViewModelCallBack.dismissProgress()
            mPaymentViewModelCallBack.enablePlaceOrder(true)
            return
        }
        val apiResponse = Gson().fromJson(sRequestData, MStarBasicResponseTemplateModel::class.java)
        // Any non-Success status, missing result or blank orderId counts as failure. Progress is
        // dismissed and Place Order is re-enabled so the user can retry. Only the MAX_LIMIT_BREACH
        // reason code gets the extra callback.
        if (!"Success".equals(apiResponse.status, true) || apiResponse.result == null ||
            TextUtils.isEmpty(apiResponse.result.orderId)
        ) {
            mPaymentViewModelCallBack.dismissProgress()
            mPaymentViewModelCallBack.enablePlaceOrder(true)
            if (apiResponse.reason.reason_code.equals("MAX_LIMIT_BREACH")) {
                mPaymentViewModelCallBack.onMaxLimitBreach()
            }
        } else {
            // The order id is stored before dispatching, so the payment flow started for 51005
            // sees it. 51008 is the request sent by handleBackPress through proceedWithStatus, and
            // it ends in onPaymentStarted.
            setOrderId(apiResponse.result.orderId)
            if (nId == 51005) {
                dispatchPaymentByCategory()
            } else if (nId == 51008) {
                mCallback.onPaymentStarted()
            }
        }
    }

    private fun handleTransactionLog(sData: String) {
        if (!TextUtils.isEmpty(sData)) {
            // The raw response is kept before parsing, so completion or failure handling can log
            // it whatever the status.
            transactionLogPaymentResponse = sData
            val apiResponse =
                Gson().fromJson(sData, JusPayCreateOrderResponse::class.java)
            if (apiResponse.result != null) {
                // A missing statusId is recorded as 0, the same value placeOrder resets to.
                jusPayOrderStatus = apiResponse.result?.statusId ?: 0
                // Status 21: payment charged
                if (apiResponse.result != null && 21 == apiResponse.result?.statusId) {
                    val sPaymentMethod = apiResponse.result?.paymentMethod ?: ""
                    val sPaymentMethodType = apiResponse.result?.paymentMethodType ?: ""
                    completePayment(sPaymentMethod, sPaymentMethodType)
                } else {
                    // The method type is kept for the failure path, since no payment completes for
                    // this status.
                    mCompleteOrderPaymentType = apiResponse.result?.paymentMethodType ?: ""
                    this.handlePaymentFailure()
                }
            } else mPaymentViewModelCallBack.dismissProgress()
        } else {
            // An empty log response only clears progress; neither completion nor failure is
            // triggered.
            mPaymentViewModelCallBack.dismissProgress()
        }
    }

    private val orderTypeCode: String
        /**
         * Returns Code P or O
         * Code P for RX Orders and
         * Code O for Non-RX Orders
         */
        get() {
            if (cartDetails != null) {
                // One Rx-required line makes the whole order "P". A null cart or an empty line
                // list gives "O".
                for (product in cartDetails?.lines ?: ArrayList<MStarProductDetails>()) {
                    if (product.isRxRequired) {
                        return "P"
                    }
                }
            }
            return "O"
        }

    override fun handleResult(
        sData: String,
        nId: Int
    ) {
        // The PayPal steps also overwrite transactionLogPaymentResponse, so it always holds the
        // latest raw response of the flow. Ids not listed are ignored after the base class has
        // seen them.
        super.handleResult(sData, nId)
        when (nId) {
            212 -> handlePaymentInitResponse(sData)

            213 -> handleTransactionLog(sData)

            218 -> {
                transactionLogPaymentResponse = sData
                handlePayPalAccessToken(sData)
            }

            219 -> {
                transactionLogPaymentResponse = sData
                handlePayPalInitResponse(sData)
            }

            220 -> {
                transactionLogPaymentResponse = sData
                handlePayPalApproval(sData)
            }

            221 -> handleWalletLinkResult(sData)
            223 -> handleWalletBalanceResponse(sData)
            224 -> handlePaytmValidateToken(sData)
            225 -> handlePaytmResponse(sData)
            229 -> handlePaytmChecksum(sData)
            50021 -> handleCodEligibility(sData)
            50202 -> handleSubscriptionResponse(sData)

            50203 -> {
                completeOrderResponse = sData
                handleOrderCreateResponse(sData)
            }

            50204 -> handleOrderCompletion()
            51000, 51010 -> handleCompleteOrderResponse(sData)
            51005, 51008 -> handleOrderResponse(sData, nId)
            80004 -> parseCreateOrderResponse(sData)
        }
    }

    val shippingCharges: Double
        get() = cartDetails?.shippingChargesFinal?.toDouble() ?: 0.0

    fun setGrandTotal(grandTotal: Double) {
        // Going through toString() rounds the shortest decimal form of the double, not its binary
        // expansion. For example, 199.995 becomes "199.995" and rounds HALF_UP to 200.0.
        // BigDecimal(199.995) would start from 199.99499… and give 199.99.
        mGrandTotal = BigDecimal(grandTotal.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    fun setJusPayLinkWalletRequestId(requestId: String) {
        mJusPayLinkWalletRequestId = requestId
    }

    fun setNetBankingRequestId(requestId: String) {
        mNetBankingRequestId = requestId
    }

    fun setOrderId(orderId: String) {
        mOrderId = orderId
    }

    fun setRefreshWalletRequestId(requestId: String) {
        mRefreshWalletRequestId = requestId
    }

    fun setWalletDirectDebitRequestId(requestId: String) {
        mWalletDirectDebitRequestId = requestId
    }

    fun setCardEligibilityRequestId(requestId: String) {
        mCardEligibilityRequestId = requestId
    }

    fun setCardInfoRequestId(requestId: String) {
        mCardInfoRequestId = requestId
    }

    fun handlePaytmResult(data: Intent?, resultCode: Int) {
        readPaymentResultFromIntent(data)
        // Success needs RESULT_OK, a non-null intent and transaction_status set to true. Any other
        // outcome, including a null intent, is logged as a user cancellation and handled as a
        // failure.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("transaction_status") &&
            data.getBooleanExtra("transaction_status", false)
        ) {
            // The checksum is replaced only by a non-empty value, so an earlier one survives an
            // intent without it.
            if (data.hasExtra("PAYTM_CHECK_SUM") && !TextUtils.isEmpty(data.getStringExtra("PAYTM_CHECK_SUM"))) {
                mPayTmCheckSum = data.getStringExtra("PAYTM_CHECK_SUM") ?: ""
            }
            completePayment("paytm", "paytm")
        } else {
            transactionLogPaymentResponse = "Cancelled By User"
            handlePaymentFailure()
        }
    }

    /**
     * Returns the source id for payment flow
     * @return sourceId for the payment flow
     */
    val paymentSourceId: Int?
        get() =
            when {
                // The order of these checks sets precedence: M2 cart, then subscription cart, then
                // diagnostic cart, then the temp cart. The result is null when none applies.
                mIsM2Order -> mBasePreference.mstarMethod2CartId
                isConfigEnabled() -> SubscriptionState.getInstance().subscriptionCartId
                isFromDiagnostic -> mBasePreference.mstarDiagnosticCartId

                else -> {
                    if (CheckoutStateHolder.isTempCart) {
                        CheckoutStateHolder.tempCartId
                    } else null
                }
            }

    fun handleBackPress() {
        // With mIsFromPayment set, going back sends request 51008, whose response reaches
        // onPaymentStarted through handleOrderResponse.
        if (mIsFromPayment) proceedWithStatus(51008) else mCallback.onPaymentStarted()
    }

    /**
     * Prepares order data and starts the payment flow.
     */
    fun placeOrder() {
        googleAnalyticsHelper.sendEvent(
            "Navigation",
            "Place Order", "Payment Details Page"
        )
        // Cart count and gateway status are reset before any request, so a stale status from an
        // earlier attempt is not read.
        mBasePreference.cartCount = 0
        jusPayOrderStatus = 0
        if (!mIsFromPayment) {
            // A new consultation order id is made only when not arriving from payment; otherwise
            // the existing id is reused.
            consultationOrderId = generateConsultationOrderId()
        }
        if (isNewCard) {
            // A new card takes priority over the selected sub-category. newCardBundle() must
            // return non-null here.
            addNewCardBundle = mPaymentViewModelCallBack.newCardBundle()!!
            buildProductQuantityMap()
        } else if (paymentGatewaySubCategory != null && paymentGatewaySubCategory!!.parentId == 3) {
            buildProductQuantityMap()
        } else if (paymentGatewaySubCategory != null &&
            paymentGatewaySubCategory?.id.equals("cashondelivery", true)
        ) {
            // Cash on delivery first checks eligibility instead of building the product quantity
            // map directly.
            checkPaymentEligibility()
        } else {
            buildProductQuantityMap()
        }
    }

    /**
     * This must run before any other method, since the callbacks, preferences and helpers are
     * lateinit.
     */
    fun initialize(
        callback: PaymentCallback,
        paymentViewModel: PaymentGatewayViewModel,
        mContext: Context?, basePreference: NetmedsPreferences,
        paymentViewModelCallBack: PaymentGatewayViewModel.PaymentInterface,
        mIsM2Order: Boolean,
        mIsFromPayment: Boolean,
        googleAnalyticsHelper: AnalyticsTracker,
        webEngageHelper: WebEngageHelper
    ) {
        this.mContext = mContext
        mCallback = callback
        this.mIsM2Order = mIsM2Order
        this.mIsFromPayment = mIsFromPayment
        mBasePreference = basePreference
        mPaymentViewModel = paymentViewModel
        mPaymentViewModelCallBack = paymentViewModelCallBack
        this.googleAnalyticsHelper = googleAnalyticsHelper
        this.webEngageHelper = webEngageHelper

        val gson = Gson()
        val customerJson = mBasePreference.customerDetails
        // customerDetails comes from the JSON stored in preferences and may be null when nothing
        // is stored.
        customerDetails = gson.fromJson(customerJson, MStarCustomerDetails::class.java)
    }
}
