/*
 * Builds the request bodies for a PayPal sale, a Paytm wallet withdrawal, a wallet balance check,
 * a wallet-link OTP and a UPI intent, and parses the JSON replies that come back with Gson. Each
 * reply handler takes one of four paths: it moves on by passing a numeric status to
 * proceedWithStatus, finishes through completePayment, hands an order to the PaymentInterface
 * callback, or fails through onPaymentFailed and handlePaymentFailure. The handlers store the
 * validate-token response, the checksum hash and the PayPal id in fields, and the builders read
 * those fields later. A value therefore reaches a request only if its handler ran before the
 * builder.
 */
package payment

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.MStarAddressModel
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import app.config.AppConfig
import app.resources2.CountdownViewModel
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import org.json.JSONException
import org.json.JSONObject
import paymentflow.PaymentFlowViewModel
import payment2.ChecksumResponse
import payment2.JusPayCreateOrderResponse
import payment2.LinkWalletOtpRequest
import payment2.LinkWalletOtpResponse
import payment2.PaymentOrder
import payment2.PaymentPreferences
import payment2.PaypalPaymentRequest
import payment2.PaypalPaymentRequestAmount
import payment2.PaypalPaymentRequestContext
import payment2.PaypalPaymentRequestDetails
import payment2.PaypalPaymentRequestItem
import payment2.PaypalPaymentRequestItemList
import payment2.PaypalPaymentRequestPayer
import payment2.PaypalPaymentRequestPayerInfo
import payment2.PaypalPaymentRequestPaymentOptions
import payment2.PaypalPaymentRequestRedirectUrls
import payment2.PaypalPaymentRequestTransaction
import payment2.PaypalPaymentResponse
import payment2.PaytmConsultBalanceResponse
import payment2.PaytmValidateTokenResponse
import payment2.TokenResponse

/**
 * Builds the PayPal, Paytm and UPI request payloads
 * and handles the responses that come back from the payment gateways.
 */
class PaymentViewModel : CountdownViewModel() {

    // --- Nested types ---
    interface PaymentCallback {
        fun setLoading(loading: Boolean)
        fun onProductsLoaded(productDetailsList: List<MStarProductDetails>)
        fun onPaymentCompleted()
        fun onPaymentStarted()
        fun onPaymentCancelled()
        /**
         * There are two onErrorCode overloads. This one takes only a numeric code; the one
         * declared below also takes a message.
         */
        fun onErrorCode(code: Int)
        val orderId: String?
        val callerName: String
        fun onErrorCode(message: String, errorCode: Int)
        fun showMessage(status: String, message: String?)
        fun onConsultationEvent(event: ConsultationEvent)
        fun dismissLoader()
    }

    // --- Field declarations ---
    private var mCallback: PaymentCallback? = null
    /**
     * This suppresses the lint warning about holding a Context in a view model field.
     */
    @SuppressLint("StaticFieldLeak")
    private var mContext: Context? = null
    /**
     * This is lateinit, so calling getConfigValue or buildPaymentRequest before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBasePreference: NetmedsPreferences
    private var customerDetails: MStarCustomerDetails? = null
    private var paymentGatewaySubCategory: PaymentGatewaySubCategory? = null
    /**
     * handlePaytmValidateToken writes this. handlePaymentStatus and buildPaytmRequest read its id,
     * and they get null or an empty custId until it has been set.
     */
    private var mPaytmValidateTokenResponse: PaytmValidateTokenResponse? = null
    /**
     * Every failure and hand-off path calls this. It must be assigned before any reply handler
     * runs, or the handler throws UninitializedPropertyAccessException.
     */
    private lateinit var mPaymentViewModelCallBack: PaymentFlowViewModel.PaymentInterface
    private var mPayPalId: String? = null
    /**
     * buildUpiIntentPayload reads the client auth token from here. If this is null, the payload
     * carries an empty token.
     */
    private var mJusPayCreateOrderAndOrderStatusResponse: JusPayCreateOrderResponse? = null
    /**
     * buildPaymentRequest and buildPaytmRequest both overwrite this, so it holds the JSON of
     * whichever request was built last.
     */
    private var transactionLogPaymentRequest: String? = null
    /**
     * This only chooses how buildPaytmRequest formats the amount.
     */
    private var mIsFromPayment: Boolean = false
    private var mPayPalAccessToken: String? = null
    private var mPayTmCheckSum: String? = null
    private var mPayTmCheckSumHash: String? = null

    /**
     * Builds a PayPal sale request with one transaction. It fills the payer from customerDetails
     * and the amount from grandTotal and shippingCharges. As a side effect it records the request
     * JSON in transactionLogPaymentRequest.
     */
    private fun buildPaymentRequest(): PaypalPaymentRequest {
        val requestObject = PaypalPaymentRequest()
        requestObject.intent = "sale"
        val context = PaypalPaymentRequestContext()
        context.shippingPreference = "SET_PROVIDED_ADDRESS"
        context.userAction = "commit"
        context.locale = "en_IN"
        context.landingPage = "Billing"
        requestObject.context = context
        val paypalPaymentRequestPayer = PaypalPaymentRequestPayer()
        paypalPaymentRequestPayer.paymentMethod = "paypal"
        val payerInfo = PaypalPaymentRequestPayerInfo()
        payerInfo.email = customerDetails?.email ?: ""
        payerInfo.firstName = customerDetails?.firstName ?: ""
        payerInfo.lastName = customerDetails?.lastName ?: ""
        // buildAddressRequest is called with false for the billing address here and with true for
        // the shipping address further down.
        payerInfo.billingAddress = buildAddressRequest(false)
        paypalPaymentRequestPayer.payerInfo = payerInfo
        requestObject.payer = paypalPaymentRequestPayer
        val transactions = ArrayList<PaypalPaymentRequestTransaction>()
        val transaction = PaypalPaymentRequestTransaction()
        val amount = PaypalPaymentRequestAmount()
        amount.total = "" + grandTotal
        amount.currency = "INR"
        val amountDetails = PaypalPaymentRequestDetails()
        val db = grandTotal
        val ds = shippingCharges
        // The subtotal is the grand total minus shipping. For example, 550.0 - 50.0 = 500.0, which
        // Locale.US formats as "500.00", always with a dot as the decimal mark.
        val number = db - ds
        val output = String.format(Locale.US, "%.2f", number)
        amountDetails.subtotal = output
        // Unlike the subtotal, shipping and total go out as the plain Double text. A shipping
        // charge of 50.0 is sent as "50.0".
        amountDetails.shipping = shippingCharges.toString()
        amount.details = amountDetails
        transaction.amount = amount
        transaction.custom = customerDetails?.email ?: ""
        transaction.invoiceNumber = currentOrderId
        val paymentOptions = PaypalPaymentRequestPaymentOptions()
        paymentOptions.allowedPaymentMethod = "INSTANT_FUNDING_SOURCE"
        transaction.paymentOptions = paymentOptions
        val itemListItems = PaypalPaymentRequestItemList()
        itemListItems.items = buildOrderLineItems()
        itemListItems.shippingAddress = buildAddressRequest(true)
        // The country code is prefixed to the raw value; a null mobile number is sent as an empty string.
        itemListItems.shippingPhoneNumber = customerDetails?.mobileNo?.let { "91$it" } ?: ""
        transaction.itemList = itemListItems
        transactions.add(transaction)
        val redirectUrls = PaypalPaymentRequestRedirectUrls()
        redirectUrls.returnUrl = PaymentGatewayConfig.getPayPalConfigValue("PAY_PAL_RETURN_URL", mBasePreference)
        // Cancel and return share one URL, so a completed sale and a cancelled one both come back
        // to the same address.
        redirectUrls.cancelUrl = redirectUrls.returnUrl
        requestObject.transactions = transactions
        requestObject.redirectUrls = redirectUrls
        transactionLogPaymentRequest = Gson().toJson(requestObject)
        return requestObject
    }

    /**
     * A non-empty checksum reply is parsed, and its hash is kept for buildPaytmRequest before the
     * flow continues with status 225. A null or empty reply fails.
     */
    private fun handlePaytmChecksum(checksum: String?) {
        if (!TextUtils.isEmpty(checksum)) {
            val response = GsonBuilder().disableHtmlEscaping().create().fromJson(checksum, ChecksumResponse::class.java)
            // A reply with no hash stores an empty string, and the flow still continues.
            mPayTmCheckSumHash = response.checksumhash ?: ""
            proceedWithStatus(225)
        } else {
            mPaymentViewModelCallBack.onPaymentFailed()
            handlePaymentFailure()
        }
    }

    /**
     * Keeps the PayPal access token from a non-empty reply and continues with status 219. This
     * path calls handlePaymentFailure without onPaymentFailed.
     */
    private fun handlePayPalAccessToken(details: String?) {
        if (!TextUtils.isEmpty(details)) {
            val tokenResponse = Gson().fromJson(details, TokenResponse::class.java)
            mPayPalAccessToken = tokenResponse.accessToken ?: ""
            proceedWithStatus(219)
        } else {
            handlePaymentFailure()
        }
    }

    private fun handlePayPalApproval(paypalResult: String?) {
        if (!TextUtils.isEmpty(paypalResult)) {
            val paypalResponse = Gson().fromJson(paypalResult, PaypalPaymentResponse::class.java)
            // The state match ignores case, so "APPROVED" passes as well. A missing state or any
            // other state fails.
            if ((paypalResponse.state != null) && (paypalResponse.state.equals("approved", true))) {
                if (!TextUtils.isEmpty(paypalResponse.id)) {
                    // The id is replaced only when the reply carries a non-empty one; otherwise
                    // the earlier mPayPalId is kept. The payment completes either way.
                    mPayPalId = paypalResponse.id ?: ""
                }
                completePayment("paypal", "paypal")
            } else {
                handlePaymentFailure()
            }
        }
    }

    /**
     * Build item for discount
     * @param itemName the name of the item.
     * @param amount the amount in Decimal need to deduct.
     * @return PaypalPaymentRequestItem return payload need to be posted for requesting to Paypal.
     */
    private fun buildDiscountItem(itemName: String, amount: String): PaypalPaymentRequestItem {
        val requestItem = PaypalPaymentRequestItem()
        requestItem.name = itemName
        requestItem.quantity = "1"
        // The absolute value of the parsed amount is negated, so "12.5" and "-12.5" both become
        // "-12.5". A whole amount such as "10" becomes "-10.0". Text that is not a number throws
        // NumberFormatException.
        requestItem.price = "-" + abs(amount.toDouble())
        requestItem.currency = "INR"
        return requestItem
    }

    private fun requestPaytmBalanceChecksum(receivedChecksum: String?) {
        // An empty or null checksum leaves the signature empty, and the balance request is still
        // sent.
        val chucksumHash = GsonBuilder().disableHtmlEscaping().create().let {
            if (!TextUtils.isEmpty(receivedChecksum)) {
                val checksumResponse = it.fromJson(receivedChecksum, ChecksumResponse::class.java)
                checksumResponse.checksumhash ?: ""
            } else ""
        }
        val clientId = getConfigValue(1)
        val channelId = getConfigValue(4)
        val calendar = Calendar.getInstance()
        val timestamp = calendar.timeInMillis
        // The body is assembled as a JSON string by template. The head holds clientId, version v1,
        // the current time in milliseconds, channelId and the signature. The body holds the link
        // token, grandTotal and the config value for key 3. A null sub-category or token is
        // written as the text null.
        val scope = "{\"head\":{\"clientId\":\"$clientId\",\"version\":\"v1\",\"requestTimestamp\":\"$timestamp\",\"channelId\":\"$channelId\",\"signature\":\"$chucksumHash\"},\"body\":{\"userToken\":\"${paymentGatewaySubCategory?.getLinkToken()}\",\"totalAmount\":\"$grandTotal\",\"mid\":\"${getConfigValue(3)}\"}}"
        // The task runs on the IO dispatcher; handleJusPayResult is called on the main thread.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { PayTmConsultTask(scope) }
            handleJusPayResult(this@PaymentViewModel, result)
        }
    }

    /**
     * Returns a new address filled with fixed placeholder city, state, street lines and the pin
     * "000000". None of these values comes from the customer.
     */
    private fun buildDummyAddress(): MStarAddressModel {
        val dummyAddress = MStarAddressModel()
        dummyAddress.setCity("Address City")
        dummyAddress.setState("Tamil Nadu")
        dummyAddress.setStreet("Street address line one")
        dummyAddress.setLandmark("Street address line two")
        dummyAddress.setPin("000000")
        return dummyAddress
    }

    private fun setPaytmValidateTokenResponse(paytmValidateTokenResponse: PaytmValidateTokenResponse?) {
        mPaytmValidateTokenResponse = paytmValidateTokenResponse
    }

    /**
     * Reads a wallet setting by numeric key from the stored payment detail. In this class key 1 is
     * used as clientId, 3 as mid, 4 as channelId and 5 as website.
     */
    private fun getConfigValue(key: Int): String {
        return PaymentGatewayConfig.getWalletConfigValue(key, mBasePreference.paymentDetail)
    }

    private fun handlePaymentStatus(status: String?) {
        if (!TextUtils.isEmpty(status)) {
            val consultBalanceResponse = Gson().fromJson(status, PaytmConsultBalanceResponse::class.java)
            val consultBalanceBody = consultBalanceResponse.body
            // A response with a null body is reported as a failure.
            if (consultBalanceBody != null && consultBalanceBody.isFundsSufficient) {
                // Sufficient funds continue with status 229. Insufficient funds go to the branch
                // below and are not treated as a failure.
                proceedWithStatus(229)
            } else if (consultBalanceBody != null) {
                val requestOrder = PaymentOrder()
                requestOrder.imageUrl = paymentGatewaySubCategory?.getImage()
                requestOrder.orderAmt = grandTotal
                requestOrder.orderId = currentOrderId
                // A missing or zero deficit falls back to the full grandTotal. For example, a
                // deficit of 120.0 against a total of 500.0 gives a transaction amount of 120.0,
                // while a deficit of 0.0 gives 500.0.
                val deficitAmount = consultBalanceBody.getDeficitAmount()
                requestOrder.transactionAmt =
                    if ((deficitAmount != null) && (deficitAmount != 0.toDouble())) deficitAmount else grandTotal
                requestOrder.paymentUserId = getPaytmValidateTokenResponse()?.id
                requestOrder.paytmUserToken = paymentGatewaySubCategory?.getLinkToken()
                // The order built here carries the sub-category image, the deficit amount, the
                // user id and the link token. Unlike buildPaymentOrder, which sets only amount and
                // id, this order goes out with all of these values.
                mPaymentViewModelCallBack.onInsufficientWalletBalance(requestOrder, resolveOrderId())
            } else {
                mPaymentViewModelCallBack.onPaymentFailed()
                handlePaymentFailure()
            }
        } else {
            mPaymentViewModelCallBack.onPaymentFailed()
            handlePaymentFailure()
        }
    }

    /**
     * Builds a minimal order with only the grand total and current order id.
     * handleWalletLinkResult sends it on after a successful link.
     */
    private fun buildPaymentOrder(): PaymentOrder {
        val paymentOrder = PaymentOrder()
        paymentOrder.orderAmt = grandTotal
        paymentOrder.orderId = currentOrderId
        return paymentOrder
    }

    private fun buildOtpRequest(): LinkWalletOtpRequest {
        // A missing email or mobile is sent as an empty string. The scope and response type come
        // from app config properties.
        val appConfig = AppConfig.getInstance()
        val email = customerDetails?.email ?: ""
        val mobileNo = customerDetails?.mobileNo ?: ""
        val clientId = getConfigValue(1)
        val scope = appConfig.getProperty("Paytm_Link_Otp_Scope")
        val responseType = appConfig.getProperty("Paytm_Link_Otp_Responsetype")
        return LinkWalletOtpRequest(email, mobileNo, clientId, scope, responseType)
    }

    private fun getPaytmValidateTokenResponse(): PaytmValidateTokenResponse? = mPaytmValidateTokenResponse

    private fun handleWalletLinkResult(linkWalletResult: String?) {
        if (!TextUtils.isEmpty(linkWalletResult)) {
            val walletResponse = Gson().fromJson(linkWalletResult, LinkWalletOtpResponse::class.java)
            // The status match ignores case. On success the raw reply JSON is forwarded unchanged,
            // together with the sub-category and a new order.
            if ((walletResponse.status != null) && "Success".equals(walletResponse.status, true)) {
                mPaymentViewModelCallBack.onWalletLinked(linkWalletResult, paymentGatewaySubCategory, buildPaymentOrder(), resolveOrderId())
            } else {
                mPaymentViewModelCallBack.onPaymentFailed()
                handlePaymentFailure()
            }
        } else {
            mPaymentViewModelCallBack.onPaymentFailed()
            handlePaymentFailure()
        }
    }

    /**
     * Builds the Paytm withdraw request from config properties, customer details, the link token,
     * the stored validate-token id and the stored checksum hash. It records the request JSON as a
     * side effect.
     */
    private fun buildPaytmRequest(): PaymentPreferences {
        val paytmRequest = PaymentPreferences()
        val appConfig = AppConfig.getInstance()
        paytmRequest.appIp = appConfig.getProperty("Paytm_Link_Appip")
        paytmRequest.mid = getConfigValue(3)
        paytmRequest.authMode = appConfig.getProperty("Paytm_Link_Authmode")
        // Outside the payment path the Double text is sent, so 250.0 goes out as "250.0". On the
        // payment path trailing zeros are stripped, so 250.0 becomes "250" and 250.50 becomes
        // "250.5".
        paytmRequest.amount = if (!mIsFromPayment) grandTotal.toString() else BigDecimal.valueOf(grandTotal).stripTrailingZeros().toPlainString()
        paytmRequest.orderId = currentOrderId
        paytmRequest.mobileNo = customerDetails?.mobileNo
        paytmRequest.userToken = paymentGatewaySubCategory?.getLinkToken() ?: ""
        paytmRequest.paymentMode = appConfig.getProperty("Paytm_Link_Paymentmode")
        paytmRequest.custId = getPaytmValidateTokenResponse()?.id ?: ""
        paytmRequest.website = getConfigValue(5)
        paytmRequest.channelId = getConfigValue(4)
        paytmRequest.requestType = appConfig.getProperty("Paytm_Link_Withdraw_Requesttype")
        paytmRequest.currency = appConfig.getProperty("Paytm_Link_Currency")
        // The hash is set only by handlePaytmChecksum. If that has not run, it is sent as an empty
        // string.
        paytmRequest.checksumHash = if (!TextUtils.isEmpty(mPayTmCheckSumHash)) mPayTmCheckSumHash else ""
        transactionLogPaymentRequest = Gson().toJson(paytmRequest)
        return paytmRequest
    }

    /**
     * Builds the UPI intent payload with a fixed target app package and a fresh request id. The
     * payload is nested under "payload" next to the service name.
     */
    private fun buildUpiIntentPayload(): JSONObject {
        val jsonObject = JSONObject()
        val payloadObject = JSONObject()

        try {
            payloadObject.put("action", "upiTxn")
            payloadObject.put("orderId", currentOrderId)
            payloadObject.put("upiSdkPresent", true)
            payloadObject.put("payWithApp", "net.one97.paytm")
            payloadObject.put("displayNote", "UPI Intent")

            val clientAuthToken = mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: ""
            payloadObject.put("clientAuthToken", clientAuthToken)
            payloadObject.put("showLoader", true)

            // A new UUID is made on every call. It is stored through the setter and then read back
            // through walletDirectDebitRequestId for the outer object.
            val requestId = UUID.randomUUID().toString()
            setWalletDirectDebitRequestId(requestId)
            jsonObject.put("requestId", walletDirectDebitRequestId)
            jsonObject.put("service", "in.juspay.hyperapi")
            jsonObject.put("payload", payloadObject)
        } catch (exception: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("payTmUpiPaymentPayLoad", exception.message, exception)
        }

        return jsonObject
    }

    private fun handlePaytmValidateToken(paytmValidateTokenJson: String?) {
        // Only null or empty text is rejected here; a parsed response must also carry a non-empty
        // mobile to reach 224.
        if (!TextUtils.isEmpty(paytmValidateTokenJson)) {
            val paytmValidateTokenResponse = Gson().fromJson(paytmValidateTokenJson, PaytmValidateTokenResponse::class.java)
            setPaytmValidateTokenResponse(paytmValidateTokenResponse)
            // A missing or empty mobile calls onPaymentFailed and then continues with status 221
            // instead of handlePaymentFailure. The parsed response has already been stored by this
            // point.
            if ((paytmValidateTokenResponse.mobile != null) && !TextUtils.isEmpty(paytmValidateTokenResponse.mobile)) {
                proceedWithStatus(224)
            } else {
                mPaymentViewModelCallBack.onPaymentFailed()
                proceedWithStatus(221)
            }
        } else {
            mPaymentViewModelCallBack.onPaymentFailed()
            handlePaymentFailure()
        }
    }

}
