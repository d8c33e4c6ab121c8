/*
 * Prepares JSON payment requests for the in.juspay.hyperapi service and passes them to the payment
 * callback. A create-order response is parsed and cached in
 * mJusPayCreateOrderAndOrderStatusResponse. The other-payment and direct-wallet builders read the
 * client auth token and return URL from that cache, so parseCreateOrderResponse must run before
 * them; if it has not, they fall back to empty strings. The wallet, UPI and direct-wallet builders
 * wrap an action payload in a requestId/service envelope, attach it to the order response's result
 * and pass that response to onProcessPayment. Discount flags are written to the shared
 * CheckoutStateHolder, and diagnostic confirmations are collected from a repository flow in
 * viewModelScope.
 */
package app.payment2

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.cart4.CheckoutStateHolder
import app.cart4.SubscriptionState
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.GenerateOrderIdRequest
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment2.JusPayCreateOrderResponse
import payment2.JusPayTransactionResponse
import java.util.Locale
import java.util.UUID

class NetmedsPaymentProcess : CountdownViewModel() {

    /**
     * Lateinit, so any builder or parser that reports through it throws
     * UninitializedPropertyAccessException if it runs before this is assigned.
     */
    private lateinit var mPaymentViewModelCallBack: PaymentInterface
    /**
     * Set by parseCreateOrderResponse even when the parsed result is null, and read later by the
     * payload builders and processPaymentResponse.
     */
    private var mJusPayCreateOrderAndOrderStatusResponse: JusPayCreateOrderResponse? = null
    private var paymentGatewaySubCategory: PaymentGatewaySubCategory? = null
    private lateinit var mBasePreference: NetmedsPreferences
    private var customerDetails: MStarCustomerDetails? = null
    /**
     * Zero until generateConsultationOrderId runs; after that it holds the millisecond timestamp
     * embedded in the last consultation order id.
     */
    private var consultationOrderIdCreationTime: Long = 0

    /**
     * Declares two onErrorCode overloads: one takes only a code, the other a message plus a
     * response code.
     */
    interface PaymentCallback {
        fun getCallerName(): String
        fun setLoading(isLoading: Boolean)
        fun dismissLoader()
        fun onErrorCode(errorCode: Int)
        fun getOrderId4(): String
        fun onErrorCode(message: String, responseCode: Int)
        fun showMessage(title: String, message: String)
        fun onPaymentStarted()
        fun onProductsLoaded(products: List<MStarProductDetails>)
        fun onPaymentCancelled()
        fun onRefresh()
        fun onConsultationEvent(event: ConsultationEvent)
    }

    private companion object {
        const val PAYMENT_ACTION_REWARD_TXN = "rewardTxn"
        const val PAYMENT_ACTION_WALLET_TXN = "walletTxn"
        const val PAYMENT_ACTION_APP_PAY_TXN = "appPayTxn"

        const val PAYMENT_SDK_AMAZON_PAY = "ANDROID_AMAZONPAY_TOKENIZED"
        const val PAYMENT_SDK_PHONEPE = "ANDROID_PHONEPE"
        const val PAYMENT_SDK_SIMPL = "ANDROID_SIMPL"

        /**
         * Matched against a subcategory's parentId in isRewardTransaction.
         */
        const val PAYMENT_ID_UPI = 9
        const val SUB_ID_AMAZON_PAY = 4

        const val KEY_ACTION = "action"
        const val KEY_ORDER_ID = "orderId"
        const val KEY_PAYMENT_METHOD = "paymentMethod"
        const val KEY_SDK_PRESENT = "sdkPresent"
        const val KEY_WALLET_MOBILE_NUMBER = "walletMobileNumber"
        const val KEY_CLIENT_AUTH_TOKEN = "clientAuthToken"
        const val KEY_SERVICE = "service"
        const val KEY_REQUEST_ID = "requestId"
        const val KEY_PAYLOAD = "payload"
        const val KEY_AUTH_TYPE = "authType"
        const val KEY_AMOUNT = "amount"
        const val KEY_CARD_BIN = "cardBin"
        const val KEY_WALLET_NAME = "walletName"
        const val KEY_SHOW_LOADER = "showLoader"
        const val KEY_PAYMENT_METHOD_TYPE = "paymentMethodType"
    }

    // Records which cart discounts are applied, then checks the total against the gateway's limits.
    private fun isWalletPaymentAllowed(): Boolean {
        // A missing wallet amount counts as 0.0, which clears all three wallet-related flags
        // below.
        val totalWalletAmount = cartDetails?.usedWalletAmount?.totalWallet?.toDouble() ?: 0.0
        val nmsSuperCashApplied = totalWalletAmount > 0.0
        CheckoutStateHolder.isNMSCashApplied = nmsSuperCashApplied
        CheckoutStateHolder.isNMSSuperCashApplied = nmsSuperCashApplied
        CheckoutStateHolder.isWalletApplied = nmsSuperCashApplied
        CheckoutStateHolder.isVoucherApplied = (cartDetails?.usedVoucherAmount?.toDouble() ?: 0.0) > 0.0

        // A null maximumAmount becomes 0.0, so no positive total can pass. Example: grandTotal 500
        // with limits 100 to 1000, no wallet or voucher use, no JioMart cash and pin code status
        // true gives true. A wallet amount of 50 sets the flags and gives false.
        return if (grandTotal > 0.0 && grandTotal >= (paymentGatewaySubCategory?.minimumAmount?.toDouble() ?: 0.0) && grandTotal <= (paymentGatewaySubCategory?.maximumAmount?.toDouble() ?: 0.0)) {
            !CheckoutStateHolder.isNMSCashApplied && !CheckoutStateHolder.isNMSSuperCashApplied && !CheckoutStateHolder.isVoucherApplied && !CheckoutStateHolder.isWalletApplied && !CheckoutStateHolder.isJioMartCashApplied && CheckoutStateHolder.isPinCodeStatus
        } else {
            false
        }
    }

    private fun generateConsultationOrderId(): String {
        consultationOrderIdCreationTime = System.currentTimeMillis()
        // Example: user id 42 and time 1000 produce "CON421000".
        return "CON$consultationUserId$consultationOrderIdCreationTime"
    }

    private fun parseCreateOrderResponse(responseBody: String?) {
        // Null and empty bodies both take the error path without being parsed.
        if (!TextUtils.isEmpty(responseBody)) {
            val response: JusPayCreateOrderResponse = Gson().fromJson(
                responseBody,
                JusPayCreateOrderResponse::class.java
            )
            // Cached before the result check, so a response with a null result still replaces the
            // earlier one.
            mJusPayCreateOrderAndOrderStatusResponse = response
            if (response.result != null) {
                routePayment(response)
            } else {
                mPaymentViewModelCallBack.onPaymentError()
            }
        } else {
            mPaymentViewModelCallBack.onPaymentError()
        }
    }

    private fun createGenerateOrderIdRequest(): GenerateOrderIdRequest {
        val generateOrderIdRequest = GenerateOrderIdRequest()
        // Re-parses the stored delivery estimate text into a Gson JsonObject for the splitInfo
        // field.
        generateOrderIdRequest.splitInfo = Gson().fromJson(CheckoutStateHolder.deliveryEstimateResponse, JsonObject::class.java)
        return generateOrderIdRequest
    }

    private fun createOtherPaymentPayload(gatewayKey: String, isAmazonPay: Boolean, isPhonePe: Boolean, paymentGatewaySubCategory: PaymentGatewaySubCategory?): JSONObject {

        val jsonObject = JSONObject()
        try {
            // True only for parentId 9 with subId 1, which selects the reward action and skips
            // sdkPresent.
            val isTransaction = isRewardTransaction(paymentGatewaySubCategory)
            jsonObject.put(KEY_ACTION, if (isTransaction) PAYMENT_ACTION_REWARD_TXN else PAYMENT_ACTION_WALLET_TXN)
            jsonObject.put(KEY_ORDER_ID, currentOrderId)

            var sdkPresentValue = ""
            // A key containing "PhonePe" in any case is uppercased with the default locale, for
            // example "PhonePe" becomes "PHONEPE". Other keys pass unchanged.
            jsonObject.put(KEY_PAYMENT_METHOD, if (gatewayKey.contains("PhonePe", true)) gatewayKey.uppercase(Locale.getDefault()) else gatewayKey)
            if (!isTransaction) {
                // Checked in order: Amazon Pay, then PhonePe, then Simpl (subId 7). The first
                // match wins; with no match, an empty string is sent.
                sdkPresentValue = if (isAmazonPay) {
                    PAYMENT_SDK_AMAZON_PAY
                } else if (isPhonePe) {
                    PAYMENT_SDK_PHONEPE
                } else if (isSimplPayment(paymentGatewaySubCategory)) {
                    PAYMENT_SDK_SIMPL
                } else {
                    ""
                }
                jsonObject.put(KEY_SDK_PRESENT, sdkPresentValue)
            }

            if (isSimplPayment(paymentGatewaySubCategory) || isTransaction) {
                // For Simpl and reward payments, the subcategory id is sent as the direct wallet
                // token, and only when it is non-empty.
                val token = paymentGatewaySubCategory?.id
                if (!TextUtils.isEmpty(token)) {
                    jsonObject.put("directWalletToken", token ?: "")
                }
            }
            jsonObject.put(KEY_CLIENT_AUTH_TOKEN, mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            jsonObject.put("endUrls", JSONArray().put(mJusPayCreateOrderAndOrderStatusResponse?.result?.returnUrl ?: ""))
        } catch (e: JSONException) {
            // The exception is logged and the object built so far is returned, so callers may get
            // a payload with fields missing.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("createOtherPaymentPayLoad", e.message, e)
        }
        return jsonObject
    }

    private val isConfigEnabled: Boolean
        get() = SubscriptionState.getInstance().subscriptionFlag || SubscriptionState.getInstance().payNowSubscription || SubscriptionState.getInstance().subscriptionEdit

    private fun processPaymentResponse(response: JusPayTransactionResponse) {
        val responsePayload = response.payload
        val orderResponse = mJusPayCreateOrderAndOrderStatusResponse
        // Both the transaction payload and a cached create-order response are needed to report the
        // payload. Otherwise only the current order id is saved.
        if (responsePayload != null && orderResponse != null) {
            mPaymentViewModelCallBack.onPaymentPayloadReady(
                responsePayload,
                paymentGatewaySubCategory,
                resolveOrderId(),
                orderResponse
            )
        } else {
            saveJusPayOrderId(currentOrderId)
        }
    }

    private fun createWalletTransaction(selectedRadioButtonTag: PaymentGatewaySubCategory, createOrderResponse: JusPayCreateOrderResponse, requestId: String) {
        val jsonObject = JSONObject()
        val payload = JSONObject()
        try {
            payload.put(KEY_ACTION, "createWallet")
            // A null or empty subcategory key is sent as an empty wallet name.
            payload.put(KEY_WALLET_NAME, if (!TextUtils.isEmpty(selectedRadioButtonTag.key)) selectedRadioButtonTag.key else "")
            payload.put(KEY_CLIENT_AUTH_TOKEN, createOrderResponse.result?.jusPay?.clientAuthToken ?: "")
            payload.put(KEY_SHOW_LOADER, true)
            // The caller supplies the request id, unlike the UPI and direct-wallet builders, which
            // generate their own.
            jsonObject.put(KEY_REQUEST_ID, requestId)
            jsonObject.put(KEY_SERVICE, "in.juspay.hyperapi")
            jsonObject.put(KEY_PAYLOAD, payload)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("createWalletTransaction", e.message, e)
        }
        // The request is attached and dispatched even after a JSONException, carrying whatever was
        // put before the failure.
        createOrderResponse.result?.paymentRequestPayload = jsonObject
        mPaymentViewModelCallBack.onProcessPayment(createOrderResponse)
    }

    private fun createUpiGooglePayPayload(gatewaySubCategory: PaymentGatewaySubCategory, createOrderResponse: JusPayCreateOrderResponse) {
        val requestPayload = JSONObject()
        val payload = JSONObject()
        try {
            requestPayload.put(KEY_SERVICE, "in.juspay.hyperapi")
            // A fresh UUID is stored in credTransactionCallId and sent as this request's id.
            credTransactionCallId = UUID.randomUUID().toString()
            requestPayload.put(KEY_REQUEST_ID, credTransactionCallId)
            payload.put(KEY_ORDER_ID, currentOrderId)
            payload.put(KEY_ACTION, PAYMENT_ACTION_APP_PAY_TXN)
            payload.put(KEY_PAYMENT_METHOD, gatewaySubCategory.key)
            payload.put("application", gatewaySubCategory.key)
            payload.put(KEY_WALLET_MOBILE_NUMBER, customerDetails?.mobileNo ?: "")
            // Uses credClientAuthToken rather than the token cached from the create-order
            // response.
            payload.put(KEY_CLIENT_AUTH_TOKEN, credClientAuthToken)
            requestPayload.put(KEY_PAYLOAD, payload)
            createOrderResponse.result?.paymentRequestPayload = requestPayload
            // Inside the try, so a JSONException skips dispatch and only logs.
            mPaymentViewModelCallBack.onProcessPayment(createOrderResponse)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("upiGooglePayPayload", e.message, e)
        }
    }

    private fun isSimplPayment(paymentGatewaySubCategory: PaymentGatewaySubCategory?): Boolean {
        return paymentGatewaySubCategory?.subId == 7
    }

    private fun diagnosticOrderConfirmation(diagnosticsOrderId: Int) {
        // Runs in viewModelScope, so collection stops when that scope is cancelled. For each
        // emitted result, onEach calls the success handler before collect passes it to the result
        // collector.
        viewModelScope.launch {
            getRepository(this@NetmedsPaymentProcess)
                .fetchPaymentOptions(
                    getJusPayParams(this@NetmedsPaymentProcess),
                    getAnalyticsTracker(this@NetmedsPaymentProcess),
                    diagnosticsOrderId
                )
                .onEach { result ->
                    diagnosticOrderSuccessHandler(this@NetmedsPaymentProcess, result)
                }
                .collect { response ->
                    paymentResultCollector(this@NetmedsPaymentProcess, response)
                }
        }
    }

    /**
     * Mutates and returns the same object. JSONException is not caught here and propagates to the
     * caller.
     */
    @Throws(JSONException::class)
    private fun putOtpPayloadFields(payloadJson: JSONObject): JSONObject {
        // Sends "OTP" as the auth type and grandTotal as its string form, for example 250.0
        // becomes "250.0".
        payloadJson.put(KEY_AUTH_TYPE, "otp".uppercase(Locale.getDefault()))
        payloadJson.put(KEY_AMOUNT, grandTotal.toString())
        payloadJson.put(KEY_CARD_BIN, this@NetmedsPaymentProcess.addNewCardBin)
        return payloadJson
    }

    private fun isRewardTransaction(paymentGatewaySubCategory: PaymentGatewaySubCategory?): Boolean {
        return paymentGatewaySubCategory != null && paymentGatewaySubCategory.parentId == PAYMENT_ID_UPI && paymentGatewaySubCategory.subId == 1
    }

    private val sessionPayload: Map<String, String>
        get() = mapOf(
            "session" to mBasePreference.getDiagnosticsSessionId(),
            "logan_session" to mBasePreference.loganSession
        )

    private fun createDirectWalletPayload(jusPayTransactionResponse: JusPayTransactionResponse) {
        val requestPayload = JSONObject()
        val payload = JSONObject()
        try {
            payload.put(KEY_ACTION, PAYMENT_ACTION_WALLET_TXN)
            payload.put(KEY_ORDER_ID, currentOrderId)
            // The wallet name and token come from the transaction response; a null value leaves
            // the field out rather than sending an empty string.
            payload.put(KEY_PAYMENT_METHOD, jusPayTransactionResponse.payload?.wallet)
            payload.put("directWalletToken", jusPayTransactionResponse.payload?.token)
            payload.put("endUrls", JSONArray().put(mJusPayCreateOrderAndOrderStatusResponse?.result?.returnUrl ?: ""))
            payload.put(KEY_CLIENT_AUTH_TOKEN, mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            // Amazon Pay (subId 4) gets a wallet method type and the tokenized SDK marker, while
            // every other wallet gets showLoader instead.
            if (paymentGatewaySubCategory?.subId == SUB_ID_AMAZON_PAY) {
                payload.put(KEY_PAYMENT_METHOD_TYPE, "Wallet")
                payload.put(KEY_SDK_PRESENT, PAYMENT_SDK_AMAZON_PAY)
            } else {
                payload.put(KEY_SHOW_LOADER, true)
            }
            // A new UUID is generated per call, kept in walletDirectDebitRequestId, and sent as
            // the request id.
            walletDirectDebitRequestId = UUID.randomUUID().toString()
            requestPayload.put(KEY_REQUEST_ID, walletDirectDebitRequestId)
            requestPayload.put(KEY_SERVICE, "in.juspay.hyperapi")
            requestPayload.put(KEY_PAYLOAD, payload)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("directWalletTransaction", e.message, e)
        }
        mJusPayCreateOrderAndOrderStatusResponse?.result?.paymentRequestPayload = requestPayload
        // With no cached create-order response, the payload is built but nothing is dispatched.
        mJusPayCreateOrderAndOrderStatusResponse?.let {
            mPaymentViewModelCallBack.onProcessPayment(it)
        }
    }

}
