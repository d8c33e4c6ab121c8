/*
 * Drives one JusPay checkout session for the medicine, diagnostic or consultation flow, holding
 * per-session ids, amounts and the chosen gateway sub-category. Outgoing requests, such as the
 * CRED eligibility check, are tagged with a fresh request id that is stored first, and
 * onJusPayResponse later routes each reply by comparing its requestId with those stored ids.
 * Result intents from PayPal, the new-card screen and the bank list, plus status codes arriving
 * through onEvent, feed the same failure, success and order-id-saving paths. mPaymentViewModel and
 * mPaymentViewModelCallBack must be assigned before many of these entry points run, since they
 * call straight into one or both.
 */
package app.payment2

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.analytics.FirebaseCrashlyticsHelper
import app.booking.model.OrderReviewResponse
import app.cart4.CheckoutStateHolder
import app.consultation.ConsultationPackage
import app.order.GatewayPaymentInfo
import app.order.PGResponse
import app.ordersuccess.PaymentViewModel
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment2.JusPayCreateOrderResponse
import payment2.JusPayOrderResult
import payment2.JusPayTransactionResponse
import payment2.PaypalRedirectResponse
import java.math.BigDecimal
import java.util.UUID

class JusPayPaymentViewModel : CountdownViewModel() {

    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException; onEligibilityResult, startCredEligibilityCall,
     * handleNewCardIntent and handleBankSelection all read them.
     */
    private lateinit var mPaymentViewModel: PaymentViewModel
    private lateinit var mPaymentViewModelCallBack: PaymentViewModel.PaymentInterface
    /**
     * Request ids like this one are only useful if set before the matching request goes out,
     * because onJusPayResponse identifies a reply purely by equality with them.
     */
    private var mNetBankingRequestId: String? = null
    private var mCredClientAuthToken: String? = null
    private var mOrderId: String? = null
    /**
     * In getCurrentOrderId this flag wins over isFromDiagnostic, and the consultation order is
     * used only when both are false.
     */
    private var mIsFromPayment: Boolean = false
    var isFromConsultation: Boolean = false
        private set
    /**
     * Cleared on status 80004 just before failure handling.
     */
    private var isSubscriptionCompleteWithNOP: Boolean = false
    private var mConsultationUserId: String? = null
    private var consultationOrderId: String? = null
    /**
     * parentId 5 marks cash on delivery in buildDiagnosticPaymentRequest, subId 4 sends
     * link-wallet replies to checkResultAndFinish, and handleBankSelection replaces it with the
     * bank the user picked.
     */
    private var paymentGatewaySubCategory: PaymentGatewaySubCategory? = null
    private var mCreditDebitCardRequestId: String? = null
    private var mJusPayLinkWalletRequestId: String? = null
    private var mCredEligibilityRequestId: String? = null
    private var mCardBrand: String? = null
    var isFromDiagnostic = false
        private set
    private var diagnosticUserId: String? = null
    var gatewayId: kotlin.Int? = null
        private set
    private var diagnosticPaymentDetails: OrderReviewResponse.PaymentDetails? = null
    private var diagnosticTestList: List<OrderReviewResponse.OrderDetails.Test>? = null
    private var diagnosticSourceType: kotlin.Int? = null

    var jusPayOrderStatus: kotlin.Int = 0
        private set

    private var mCredTransactionCallId: String? = null

    var isConsultationSelectedPlan: Boolean = false

    var selectedConsultationPaymentPackage: ConsultationPackage? = null

    var isConsultationCouponListOpen: Boolean = false
        private set

    /**
     * These default to empty strings rather than null, so getCurrentOrderId can return "" in the
     * diagnostic flow when no ORDER_ID was restored.
     */
    var diagnosticPaymentId: String? = ""
    var diagnosticOrderId: String? = ""
    var diagnosticCoupon:  String? = ""
    var diagnosticTotalAmount: kotlin.Double = 0.0
    var diagnosticShippingCollectionCharges: kotlin.Int = 0

    var consultationOrderIdCreationTime: kotlin.Long = 0L
    var consultationTotalAmount: kotlin.Double = 0.0

    private var customerDetails: MStarCustomerDetails? = null

    private var mGrandTotal: kotlin.Double = 0.0
    val grandTotal: kotlin.Double get() = mGrandTotal
    var isPaymentTransactionSuccess: Boolean = false
        private set
    var isNewCard: Boolean = false
        private set
    var isPhonePeActive: Boolean = false
        private set
    var addNewCardBundle: Bundle? = null
        private set

    private var mPaypalPayerId: String? = null
    /**
     * Free-text outcome sent as the gateway response: "Cancelled By User" from PayPal, a non-empty
     * error message from onEvent, and overridden by "cashondelivery" for parent 5 in the
     * diagnostic request.
     */
    private var transactionLogPaymentResponse: String? = null
    private var mCompleteOrderPaymentType: String? = null

    fun getNetBankingRequestId(): String? = mNetBankingRequestId
    fun getJusPayLinkWalletRequestId() = mJusPayLinkWalletRequestId

    fun setCredClientAuthToken(credClientAuthToken: String) {
        this.mCredClientAuthToken = credClientAuthToken
    }

    fun setCredEligibilityRequestId(credEligibilityRequestId: String) {
        this.mCredEligibilityRequestId = credEligibilityRequestId
    }

    fun setCreditDebitCardRequestId(creditDebitCardRequestId: String) {
        this.mCreditDebitCardRequestId = creditDebitCardRequestId
    }

    /**
     * An eligible result clears the loading state and goes on to buildProductQuantityMap; an
     * ineligible one is reported as status 50202, which onEvent also lists among its failure
     * codes.
     */
    fun onEligibilityResult(isEligible: kotlin.Boolean) {
        if (isEligible) {
            mPaymentViewModel.setLoadingState(false)
            buildProductQuantityMap()
        } else {
            proceedWithStatus(50202)
        }
    }

    /**
     * Hooks a hosting screen implements for loading, errors, loaded products, consultation events
     * and cancellation.
     */
    interface PaymentCallback {
        fun setLoading(loading: kotlin.Boolean)
        fun onPaymentStarted()
        fun onErrorCode(code: kotlin.Int)
        fun onProductsLoaded(products: MutableList<MStarProductDetails>?)
        fun onErrorMessage(message: String?, errorCode: kotlin.Int)
        fun getCallerName(): String?
        fun getOrderId(): String?
        fun showMessage(title: String, message: String)
        fun dismissLoader()
        fun onConsultationEvent(event: ConsultationEvent)
        fun showLoader()
        fun onPaymentCancelled()
    }

    /**
     * Example: with a sub-category whose parentId is 5, the request is "Postpaid" with PGResponse
     * "cashondelivery"; with any other or no sub-category it is "Prepaid" carrying
     * transactionLogPaymentResponse, which may still be null. A null diagnosticPaymentId is sent
     * as "".
     */
    fun buildDiagnosticPaymentRequest(): GatewayPaymentInfo {
        // Sub categories under parent 5 are cash on delivery
        val gatewaySubCategory = paymentGatewaySubCategory
        // The field is copied to a local so the null check can smart-cast before parentId is read.
        val payment = if (gatewaySubCategory != null && gatewaySubCategory.parentId == 5) "Postpaid" else "Prepaid"
        val subCategory = paymentGatewaySubCategory
        val pgResponse = PGResponse(if (subCategory != null && subCategory.parentId == 5) "cashondelivery" else transactionLogPaymentResponse)
        val paymentRequest = GatewayPaymentInfo(diagnosticTotalAmount, diagnosticPaymentId ?: "", payment, mCompleteOrderPaymentType, pgResponse)
        return paymentRequest
    }


    /**
     * Each call replaces consultationOrderId with the value from generateConsultationOrderId,
     * which getCurrentOrderId returns in the consultation flow.
     */
    fun setConsultationUser(userId: String) {
        this.mConsultationUserId = userId
        consultationOrderId = generateConsultationOrderId()
    }

    /**
     * Type names match case-insensitively; any other value, including null, falls through to the
     * voucher amount. Example: coupon discounts of 10 and 5.5 on two cart lines give 15.5.
     */
    fun getDiscountAmount(discountType: String?): kotlin.Double {
        // With no cart details the if-expression's else branch returns 0.0 from the whole method.
        var discountAmount = if (getCartDetails() != null) 0.0 else return 0.0

        if ("DISCOUNT_FROM_WALLET".equals(discountType, ignoreCase = true)){
            // A missing wallet total leaves the amount at 0.0.
            getCartDetails()?.usedWalletAmount?.totalWallet?.let {discountAmount = it.toDouble()}
        } else if ("DISCOUNT_FROM_COUPON".equals(discountType, ignoreCase = true)) {
            var productList = getCartDetails()?.lines
            // Null lines are treated as an empty list, so the coupon sum is 0.0.
            if (productList == null) { productList = ArrayList() }
            for (productDetail in productList) {
                discountAmount += productDetail.lineCouponDiscount.toDouble()
            }
        } else {
            getCartDetails()?.usedVoucherAmount?.let { discountAmount = it.toDouble() }
        }
        return discountAmount
    }

    fun setCredTransactionCallId(requestId: String) {
        mCredTransactionCallId = requestId
    }

    /**
     * Builds the request shape {requestId, service, payload: {action "eligibility", amount,
     * clientAuthToken, data: {apps: [{checkType ["cred"], mobile}]}}} and hands it to the
     * callback's create-order path.
     */
    fun startCredEligibilityCall() {

        try {
            val requestPayload = JSONObject()
            val payload = JSONObject()
            payload.put("action", "eligibility")
            // Going through BigDecimal and toPlainString avoids exponent notation: if the amount's
            // toString were "1.0E7", the payload would carry "10000000".
            payload.put("amount",BigDecimal(CheckoutStateHolder.getPayableAmount().toString()).toPlainString())
            payload.put("clientAuthToken", getCredClientAuthToken());

            val contactsCheckData = JSONObject();
            val appsArray = JSONArray();
            val checkTypeObj = JSONObject();
            val checkTypeArray = JSONArray();
            checkTypeArray.put("cred");
            checkTypeObj.put("checkType", checkTypeArray);

            // Without customer details the mobile field is sent as an empty string.
            checkTypeObj.put("mobile", customerDetails?.mobileNo ?: "");

            appsArray.put(checkTypeObj);
            contactsCheckData.put("apps", appsArray);

            payload.put("data", contactsCheckData);
            requestPayload.put("payload",payload)

            requestPayload.put("service","in.juspay.hyperapi")
            // A new UUID is stored before it is read back into the payload, so a reply carrying
            // that requestId takes the CRED branch of onJusPayResponse.
            setCredEligibilityRequestId(UUID.randomUUID().toString())
            requestPayload.put("requestId", getCredEligibilityRequestId())

            // Only paymentRequestPayload is filled in; the wrapper lets the eligibility request
            // travel through sendCreateOrder.
            val createOrderResponse = JusPayCreateOrderResponse()
            createOrderResponse.result = JusPayOrderResult()
            createOrderResponse.result?.paymentRequestPayload = requestPayload
            mPaymentViewModelCallBack.sendCreateOrder(createOrderResponse)

        } catch (e: JSONException) {
            // A JSON error is only logged, and no request is sent.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("credEligibilityCall", e.message, e)
        }
    }

    fun setDiagnosticOrderIdValue(value: String?) {
        this.diagnosticOrderId = value
    }

    /**
     * Branches are tried in order and the first requestId match wins. An unparsable-to-null or
     * error response, and any reply whose id matches no stored request, ends in saveJusPayOrderId
     * with the current order id.
     */
    fun onJusPayResponse(response: JSONObject) {

        val gson = Gson()
        val jsPayResponse = gson.fromJson(response.toString(),
            JusPayTransactionResponse::class.java)
        if (jsPayResponse != null && !jsPayResponse.isError) {
            val mRequestId = jsPayResponse.requestId
            if (mRequestId == getCredEligibilityRequestId()) {
                mPaymentViewModel.handlePaymentResponse(jsPayResponse)
            } else if (mRequestId == getNetBankingRequestId() || mRequestId == getCreditDebitCardRequestId() || mRequestId == getWalletDirectDebitRequestId()) {
                // Net banking, card and direct-debit wallet replies prefer the order id in the
                // payload and fall back to the current one.
                saveJusPayOrderId(jsPayResponse.payload?.orderId ?: getCurrentOrderId())
            } else if (mRequestId == getRefreshWalletRequestId()) {
                checkResultAndFinish(jsPayResponse)
            } else if (mRequestId == getCardInfoRequestId()) {
                // Brand becomes "" when the payload or its brand is null, and the card eligibility
                // check then runs with it.
                mCardBrand = if (jsPayResponse.payload != null) jsPayResponse.payload?.brand ?: "" else ""
                checkCardEligibility()
            } else if (mRequestId == getCardEligibilityRequestId()) {
                routeAfterOrderStatus(jsPayResponse)
            } else {
                if (mRequestId == getJusPayLinkWalletRequestId()) {
                    // Sub-category subId 4 finishes through checkResultAndFinish; every other
                    // link-wallet reply, including one with no sub-category, goes to
                    // processPaymentResponse.
                    if (paymentGatewaySubCategory != null && paymentGatewaySubCategory?.subId == 4) {
                        checkResultAndFinish(jsPayResponse)
                    } else {
                        processPaymentResponse(jsPayResponse)
                    }
                } else {
                    saveJusPayOrderId(getCurrentOrderId())
                }
            }
        } else {
            saveJusPayOrderId(getCurrentOrderId())
        }
    }

    fun setDiagnosticPaymentIdValue(value: String?) {
        this.diagnosticPaymentId = value
    }

    fun setDiagnosticShippingCharges(value: kotlin.Int) {
        this.diagnosticShippingCollectionCharges = value
    }

    /**
     * May return null, or "" in the diagnostic flow, so callers receive whatever the selected flow
     * has stored.
     */
    fun getCurrentOrderId(): String? {
        val currentOrderId = if (mIsFromPayment) {
            mOrderId
        } else if (isFromDiagnostic) {
            diagnosticOrderId
        } else {
            consultationOrderId
        }
        return currentOrderId
    }



    /**
     * The order matters: the result is read from the intent before the callback is told a result
     * arrived and before the order id is saved.
     */
    fun handleNewCardIntent(newCardIntent: Intent?) {
        readPaymentResultFromIntent(newCardIntent)
        mPaymentViewModelCallBack.onPaymentResultReceived()
        saveJusPayOrderId(getCurrentOrderId())
    }

    fun setDiagnosticTotalAmountValue(value: kotlin.Double) {
        this.diagnosticTotalAmount = value
    }

    fun handlePaypalResult(intent: Intent?) {
        // A null intent, a missing "result" extra or an empty one all count as a user
        // cancellation.
        if (intent == null || !intent.hasExtra("result") || TextUtils.isEmpty(intent.getStringExtra("result"))) {
            transactionLogPaymentResponse = "Cancelled By User"
            handlePaymentFailure()
        } else {
            val result = intent.getStringExtra("result")
            val redirectResponse = Gson().fromJson(result, PaypalRedirectResponse::class.java)
            mPaypalPayerId = redirectResponse.payerId
            // The payer id is kept for later steps before status 220 is passed on.
            proceedWithStatus(220)
        }
    }

    /**
     * Marks the session as diagnostic even when the bundle has none of the keys, and overwrites
     * each field only when its key is present.
     */
    fun restoreDiagnosticArgs(bundle: Bundle) {
        isFromDiagnostic = true
        if (bundle.containsKey("ORDER_ID")) {
            diagnosticOrderId = bundle.getString("ORDER_ID")
        }
        if (bundle.containsKey("DIAGNOSTIC_PAYMENT_DETAILS")) {
            diagnosticPaymentDetails = bundle.getSerializable("DIAGNOSTIC_PAYMENT_DETAILS") as OrderReviewResponse.PaymentDetails
        }
        if (bundle.containsKey("DIAGNOSTIC_USER_ID")) {
            diagnosticUserId = bundle.getString("DIAGNOSTIC_USER_ID")
        }
        if (bundle.containsKey("DIAGNOSTIC_PAYMENT_ID")) {
            diagnosticPaymentId = bundle.getString("DIAGNOSTIC_PAYMENT_ID")
        }
        if (bundle.containsKey("DIAGNOSTIC_COUPON_CODE")) {
            diagnosticCoupon = bundle.getString("DIAGNOSTIC_COUPON_CODE")
        }
        // Shipping and total are derived after the payment details are read, falling back to 0 and
        // 0.0 when no details were restored.
        setDiagnosticShippingCharges(diagnosticPaymentDetails?.hc ?: 0)
        setDiagnosticTotalAmountValue(diagnosticPaymentDetails?.amount?.toDouble() ?: 0.0)
        if (bundle.containsKey("KEY_DIAGNOSTIC_SOURCE_TYPE")) {
            diagnosticSourceType = bundle.getInt("KEY_DIAGNOSTIC_SOURCE_TYPE")
        }
        if (bundle.containsKey("DIAGNOSTIC_TEST_LIST")) {
            diagnosticTestList = bundle.getSerializable("DIAGNOSTIC_TEST_LIST") as List<OrderReviewResponse.OrderDetails.Test>
        }
        if (bundle.containsKey("DIAGNOSTIC_GATEWAY_ID")) {
            // Because the key is checked first, -1 appears only when the stored value is not an
            // int.
            gatewayId = bundle.getInt("DIAGNOSTIC_GATEWAY_ID", -1)
        }
    }

    /**
     * The super implementation runs first; statuses not listed here get no extra handling.
     */
    override fun onEvent(status: kotlin.Int, errorMessage: String) {
        super.onEvent(status, errorMessage)
        when (status) {
            212, 213, 218, 219, 220, 221, 223, 224, 225, 229, 50021, 50202, 51000, 51005, 51010 -> {
                // Empty messages and the literal "null" in any case keep the previous log text;
                // for example, onEvent(212, "NULL") changes nothing but still fails the payment.
                if (!TextUtils.isEmpty(errorMessage) && !"null".equals(errorMessage, ignoreCase = true)) {
                    transactionLogPaymentResponse = errorMessage
                }
                handlePaymentFailure()
            }

            50203 -> {
                createSuccessfulOrderResponse()
            }

            50204 -> {
                onEmptyHook()
            }

            80004 -> {
                if (!TextUtils.isEmpty(errorMessage) && !"null".equals(errorMessage, ignoreCase = true)) {
                    transactionLogPaymentResponse = errorMessage
                }
                isSubscriptionCompleteWithNOP = false
                handlePaymentFailure()
            }
        }
    }

    fun handleBankSelection(bankIntent: Intent?) {
        val payGatewayInfoDataList = mPaymentViewModel.getPaymentGatewayList()
        // Both BANK_NAME and BANK_ID must be present and non-empty; otherwise no gateway is
        // touched, but onPaymentFlowComplete still runs.
        if (bankIntent != null && bankIntent.hasExtra("BANK_NAME") && !TextUtils.isEmpty(bankIntent.getStringExtra("BANK_NAME")) && bankIntent.hasExtra("BANK_ID") && !TextUtils.isEmpty(bankIntent.getStringExtra("BANK_ID"))) {
            if (payGatewayInfoDataList != null && payGatewayInfoDataList.size > 0) {
                for (paymentGatewayInfo in payGatewayInfoDataList) {
                    // The bank picked from the bank list becomes the only entry of gateway 4
                    if (paymentGatewayInfo.id == 4) {
                        val selectedBank = PaymentGatewaySubCategory()
                        selectedBank.setKey(bankIntent.getStringExtra("BANK_NAME"))
                        selectedBank.setDisplayName(bankIntent.getStringExtra("BANK_NAME"))
                        selectedBank.setId(bankIntent.getStringExtra("BANK_ID"))
                        selectedBank.setShowChangeButton(true)
                        selectedBank.setGatewayChecked(true)
                        selectedBank.parentId = 4
                        selectedBank.setDisplay(true)
                        mPaymentViewModelCallBack.onBankSelected()
                        paymentGatewaySubCategory = selectedBank
                        // A new one-element list replaces the sub-list, so earlier bank choices
                        // for gateway 4 are dropped.
                        val gatewaySubCategoryList = ArrayList<PaymentGatewaySubCategory>()
                        gatewaySubCategoryList.add(selectedBank)
                        paymentGatewayInfo.setSubList(gatewaySubCategoryList)
                    } else if (paymentGatewayInfo.getSubList() != null) {
                        for (subCategory in paymentGatewayInfo.getSubList()) {
                            subCategory.setGatewayChecked(false)
                        }
                        paymentGatewayInfo.setNewCardView(false)
                    }
                }
            }
            if (payGatewayInfoDataList != null) {
                // Credit and debit cards share one flag that is true when either is enabled.
                val creditDebitFlag = mPaymentViewModel.isCreditCardEnabled() || mPaymentViewModel.isDebitCardEnabled()
                mPaymentViewModelCallBack.updatePaymentOptions(payGatewayInfoDataList, creditDebitFlag, mPaymentViewModel.isUpiEnabled(), mPaymentViewModel.isNetBankingEnabled(), mPaymentViewModel.isWalletEnabled(), mPaymentViewModel.getCashBalance())
            }
        }
        mPaymentViewModelCallBack.onPaymentFlowComplete()
    }

    /**
     * The flag does not affect getCurrentOrderId, where consultation is simply the fallback when
     * the payment and diagnostic flags are false.
     */
    fun setIsFromConsultation(fromConsultation: Boolean) {
        this.isFromConsultation = fromConsultation
    }
}
