/*
 * Drives a wallet-linking screen that checks an OTP and then pays from the linked wallet, along
 * one of two paths chosen by isJusPay. One of the two init methods must run first. Each stores the
 * binding, preferences and listener, parses its JSON arguments into state fields and starts a
 * 30-second OTP countdown. On the isJusPay path, payloads go to the listener's startJusPayProcess,
 * and handleJusPayEvent takes the replies, matching them by the request ids that the builders
 * record. On the other path, initiateApiCall sends numbered requests, and handleResult passes each
 * reply code to a handler that usually sends the next request. The builders write outgoing
 * requests into paymentRequest, handleResult stores replies in paymentResponse, and
 * finishWithResult puts both into the result intent.
 */
package app.ordersuccess

import android.app.Application
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.binding.LinkWalletBinding
import app.config.AppConfig
import app.mstar.MStarRequests
import app.payment2.PaymentServiceManager
import app.payment2.PaymentUtils
import app.payment2.Strings
import app.resources2.ColorResources
import app.resources2.CountdownViewModel
import app.resources2.ResourceIds
import app.subscription.repository.SubscriptionColors
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment2.ChecksumResponse
import payment2.JusPayCreateOrderResponse
import payment2.JusPayTransactionPayload
import payment2.JusPayTransactionResponse
import payment2.LinkWalletOtpRequest
import payment2.LinkWalletOtpResponse
import payment2.OrderPaymentDetails as PaymentOrder
import payment2.PaymentPreferences
import payment2.PaytmConsultBalanceResponse
import payment2.PaytmValidateOtpRequest
import payment2.PaytmValidateOtpResponse
import payment2.PaytmValidateTokenResponse
import payment2.PaytmWithdrawResponse
import java.math.BigDecimal
import java.util.Calendar
import java.util.UUID

/**
 * Handles both PayTM and JusPay wallet link flows.
 */
class LinkWalletViewModel(application: Application) : CountdownViewModel(application) {

    /**
     * Parsed from otpJson on the non-JusPay path; its state is sent back together with the entered
     * OTP when verifying.
     */
    private var paytmLinkWalletOtpResponse: LinkWalletOtpResponse? = null
    /**
     * Source of the gateway key, image and subId; subId sets the OTP length and the OTP-sent
     * message.
     */
    private var paymentGatewaySubCategory: PaymentGatewaySubCategory? = null
    /**
     * Supplies the clientAuthToken, orderId and returnUrl for the JusPay payloads; it stays null
     * when the init argument is empty, and the builders then send empty strings.
     */
    private var jusPayCreateOrderAndOrderStatusResponse: JusPayCreateOrderResponse? = null
    /**
     * The wallet response passed in at init; its id and wallet name go into the linkWallet and
     * createWallet payloads.
     */
    private var jusPayCreateWalletResponse: JusPayTransactionPayload? = null
    /**
     * The order being paid on the non-JusPay path; its orderAmt drives the balance check and the
     * withdraw amount.
     */
    private var addMoneyToWalletParams: PaymentOrder? = null
    /**
     * Stored only when token validation returns a non-empty mobile; its id is the customer id in
     * the withdraw requests.
     */
    private var paytmValidateToken: PaytmValidateTokenResponse? = null

    /**
     * The OTP, verify, withdraw and withdraw-details builders overwrite this with the JSON of the
     * request they build; the JusPay payload builders leave it alone.
     */
    public var paymentRequest: String = ""
        private set
    /**
     * Raw data of the last reply given to handleResult or onEvent; JusPay events do not change it.
     */
    public var paymentResponse: String = ""
        private set
    /**
     * Set only from a withdraw-details reply with response code "01" and a non-empty checksum;
     * otherwise it keeps its last value.
     */
    public var payTmCheckSum: String = ""
        private set
    /**
     * These are read only when isFromConsultationOrDiagnostic is true, and then dcOrderId and this
     * amount go to the withdraw call; otherwise empty strings are sent in their place.
     */
    public var dcTransactionAmount: Double = 0.0
    public var isFromConsultationOrDiagnostic: Boolean = false
    public var dcOrderId: String = ""

    /**
     * Access token from the OTP verification reply. It is validated, saved to the customer profile
     * and sent as the user token in the balance, withdraw and details requests. It is empty until
     * that reply arrives.
     */
    private var payTmValidateOtpResponseAccessToken: String = ""
    /**
     * Checksum from the withdraw reply, placed in the withdraw-details request as checksumHash.
     */
    private var payTmWithDrawCheckSum: String = ""
    private var cartId: String? = ""
    private var isJusPay: Boolean = false
    /**
     * Copied from the order amount when the balance checksum is requested, then sent in the
     * balance body and reported back as orderAmt.
     */
    private var totalAmount: Double = 0.0
    private var customerDetails: MStarCustomerDetails? = null
    /**
     * Each of these three ids holds the UUID of the latest payload of its kind. handleJusPayEvent
     * compares incoming requestIds against them, so replies to older payloads are ignored.
     */
    private var verifyOtpRequestId: String = ""
    private var walletDirectDebitRequestId: String = ""
    private var resendOtpRequestId: String = ""

    /**
     * Set by either init method; touching them before an init call throws because these lateinit
     * fields are still unset.
     */
    private lateinit var binding: LinkWalletBinding
    private lateinit var preference: NetmedsPreferences
    private lateinit var linkWalletListener: LinkWalletListener
    private var appConfig: AppConfig? = null
    /**
     * At most one countdown runs, because startOtpCountdown cancels the previous timer before
     * replacing it.
     */
    private var otpTimer: CountDownTimer? = null

    /**
     * Screen callbacks through which this view model reports progress, errors, JusPay payloads to
     * run and the final result intent.
     */
    interface LinkWalletListener {
        fun showError(message: String?)
        fun showProgress()
        fun hideProgress()
        fun startJusPayProcess(payload: JSONObject)
        fun showBalance(order: PaymentOrder)
        fun finishWithIntent(intent: Intent)
        fun setOtpButtonEnabled(enabled: Boolean)
        fun onPrefetchReady(imageUrl: String)
        fun setOtpLength(length: Int)
    }

    /**
     * Sets up the isJusPay path. Parsing runs inside a try, so a bad JSON argument is logged and
     * the remaining steps are skipped, including the countdown and onPrefetchReady. Fields
     * assigned before the failure keep their values.
     */
    public fun initJusPayOtpValidation(
        binding: LinkWalletBinding,
        basePreference: NetmedsPreferences,
        walletJson: String?,
        pgSubCatJson: String?,
        isJusPay: Boolean,
        jusPayCreateOrderAndOrderStatusResponse: String,
        linkWalletListener: LinkWalletListener,
    ) {
        this.binding = binding
        this.preference = basePreference
        this.linkWalletListener = linkWalletListener
        try {
            // A missing customer-details preference is passed to Gson as an empty string rather
            // than null.
            this.customerDetails = Gson().fromJson(preference.customerDetails ?: "", MStarCustomerDetails::class.java)
            if (!TextUtils.isEmpty(walletJson)) {
                this.jusPayCreateWalletResponse = Gson().fromJson(walletJson, JusPayTransactionPayload::class.java)
            }
            if (!TextUtils.isEmpty(pgSubCatJson)) {
                this.paymentGatewaySubCategory = Gson().fromJson(pgSubCatJson, PaymentGatewaySubCategory::class.java)
            }
            this.isJusPay = isJusPay
            if (!TextUtils.isEmpty(jusPayCreateOrderAndOrderStatusResponse)) {
                this.jusPayCreateOrderAndOrderStatusResponse =
                    Gson().fromJson(jusPayCreateOrderAndOrderStatusResponse, JusPayCreateOrderResponse::class.java)
            }
            // Runs after binding is set, because the timer writes into binding views.
            startOtpCountdown()
            this.appConfig = AppConfig.getInstance()
            linkWalletListener.onPrefetchReady(paymentGatewayImage)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "LinkWalletViewModel_initJusPayOtpValidation", e.message, e
            )
        }
    }

    /**
     * Sets up the non-JusPay path. Unlike the JusPay init there is no try here, so a parse failure
     * propagates to the caller.
     */
    public fun initPaytmLinkWallet(
        binding: LinkWalletBinding,
        basePreference: NetmedsPreferences,
        isJusPay: Boolean,
        linkWalletListener: LinkWalletListener,
        otpJson: String?,
        pgSubCatJson: String?,
        orderJson: String?,
        cartId: String?,
    ) {
        this.binding = binding
        this.preference = basePreference
        this.linkWalletListener = linkWalletListener
        this.cartId = cartId
        this.isJusPay = isJusPay
        // binding must already be assigned here, because the timer updates binding views.
        startOtpCountdown()
        this.customerDetails = Gson().fromJson(preference.customerDetails ?: "", MStarCustomerDetails::class.java)
        this.paytmLinkWalletOtpResponse = Gson().fromJson(otpJson, LinkWalletOtpResponse::class.java)
        this.paymentGatewaySubCategory = Gson().fromJson(pgSubCatJson, PaymentGatewaySubCategory::class.java)
        this.addMoneyToWalletParams = Gson().fromJson(orderJson, PaymentOrder::class.java)
        this.appConfig = AppConfig.getInstance()
        linkWalletListener.onPrefetchReady(paymentGatewayImage)
    }

    /**
     * Resends the OTP. It restarts the countdown first, then either hands a createWallet payload
     * to the listener or sends a new OTP request. handleResendOtpEvent handles the first reply and
     * handleResult code 221 the second.
     */
    public fun initiateWalletLink() {
        startOtpCountdown()
        if (isJusPay) linkWalletListener.startJusPayProcess(buildResendOtpPayload()) else resendPayTmOtp()
    }

    /**
     * The trimmed OTP must be non-empty, so input made only of spaces counts as empty. It then
     * either sends the linkWallet payload or starts the verify request under code 222.
     */
    public fun verifyOtpAndProceed() {
        if (!TextUtils.isEmpty(enteredOtp)) {
            if (isJusPay) submitLinkWalletOtp() else sendOtp()
        } else {
            linkWalletListener.showError(getAppContext().resources.getString(ResourceIds.text_enter_otp))
        }
    }

    /**
     * Reading this when subId is 2 also calls setOtpLength(4) on the listener, so the listener
     * must already be set.
     */
    public val otpSentMessage: String get() = buildOtpSentMessage()
    public val paymentGatewayKey: String get() = paymentGatewaySubCategory?.key ?: ""
    public val paymentGatewayImage: String get() = paymentGatewaySubCategory?.image ?: ""
    public val customerMobileNo: String get() = customerDetails?.mobileNo ?: ""
    /**
     * Subcategory 2 expects a 4-digit OTP (see buildOtpSentMessage); the others expect 6 digits.
     */
    public val isFourDigitOtp: Boolean get() = paymentGatewaySubCategory?.subId == 2
    /**
     * False when no wallet response was parsed or its wallet name is null; otherwise the name is
     * compared case-insensitively.
     */
    public val isFreeChargeWallet: Boolean
        get() = jusPayCreateWalletResponse?.wallet?.let {
            !TextUtils.isEmpty(it) && it.equals("FREECHARGE", ignoreCase = true)
        } == true

    /**
     * Each call makes a fresh random requestId that is not stored, so handleJusPayEvent ignores
     * replies carrying it. On a JSONException the partly filled object is returned.
     */
    public fun buildInitiatePayload(): JSONObject {
        val root = JSONObject()
        val inner = JSONObject()
        try {
            inner.put("action", "initiate")
            inner.put("merchantId", getMerchantHash(9))
            inner.put("clientId", getClientId())
            inner.put("customerId", "acmecare_" + customerDetails?.id)
            inner.put("environment", getMerchantHash(11))
            root.put("payload", inner)
            root.put("service", "in.juspay.hyperapi")
            root.put("requestId", UUID.randomUUID().toString())
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiatePayload", e.message, e)
        }
        return root
    }

    /**
     * Carries only clientId and no requestId; on a JSONException the partly filled object is
     * returned.
     */
    public fun buildPreFetchPayload(): JSONObject {
        val root = JSONObject()
        val inner = JSONObject()
        try {
            inner.put("clientId", getClientId())
            root.put("payload", inner)
            root.put("service", "in.juspay.hyperapi")
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("preFetchPayload", e.message, e)
        }
        return root
    }

    /**
     * Stores the raw reply before dispatch, so codes with no branch still update paymentResponse.
     * In the non-JusPay chain, a verified OTP (222) leads to token validation (223), then the
     * customer update (50056), the balance checksum (224), the balance fetch, the withdraw (229)
     * and the withdraw details (225).
     */
    override fun handleResult(data: String, requestCode: Int) {
        paymentResponse = data
        when (requestCode) {
            221 -> handleLinkWalletOtpResponse(data)
            222 -> handleAccessTokenResponse(data)
            223 -> handleValidateTokenResponse(data)
            224 -> requestPayTmBalanceChecksum(data)
            225 -> handleChecksumResponse(data)
            229 -> handleWithdrawChecksumResponse(data)
            50056 -> initiateApiCall(224)
        }
    }

    /**
     * Hides progress for every code. Code 222 shows the enter-OTP message, and 50056 still moves
     * on to the balance checksum, the same as a reply through handleResult.
     */
    override fun onEvent(requestCode: Int, data: String) {
        linkWalletListener.hideProgress()
        paymentResponse = data
        when (requestCode) {
            222 -> linkWalletListener.showError(getAppContext().resources.getString(ResourceIds.text_enter_otp))
            50056 -> initiateApiCall(224)
        }
    }

    /**
     * buildPaytmOtpRequest records the request body in paymentRequest before it is sent.
     */
    private fun resendPayTmOtp() {
        viewModelScope.launch {
            PaymentServiceManager.sentPayTmOtp(this@LinkWalletViewModel, buildPaytmOtpRequest())
        }
    }

    private fun submitLinkWalletOtp() {
        linkWalletListener.startJusPayProcess(buildValidateOtpPayload())
    }

    private fun sendOtp() {
        initiateApiCall(222)
    }

    /**
     * Parses the event and routes it by requestId. The linkWallet reply goes on to the wallet
     * transaction, the walletTxn reply ends the screen, and the createWallet reply restarts the
     * countdown. Events with any other id are dropped.
     */
    fun handleJusPayEvent(data: JSONObject) {
        val response = Gson().fromJson(data.toString(), JusPayTransactionResponse::class.java)
        if (response != null) {
            when {
                response.requestId == verifyOtpRequestId -> handleValidateOtpEvent(response)
                response.requestId == walletDirectDebitRequestId -> finishWithResult(response.payload)
                response.requestId == resendOtpRequestId -> handleResendOtpEvent(response)
            }
        }
    }

    /**
     * A failed or empty reply shows the valid-OTP message; a success hands the payload on to start
     * the direct debit.
     */
    private fun handleValidateOtpEvent(response: JusPayTransactionResponse) {
        if (response.payload != null && !response.isError) {
            response.payload?.let { handleWalletCreated(it) }
        } else {
            linkWalletListener.showError(getAppContext().resources.getString(ResourceIds.text_valid_otp))
        }
    }

    /**
     * transaction_status is true exactly when the walletTxn reply carried a payload.
     */
    private fun finishWithResult(walletPayload: JusPayTransactionPayload?) {
        val intent = Intent()
        if (walletPayload != null) {
            intent.putExtra("transaction_status", true)
        } else {
            intent.putExtra("transaction_status", false)
        }
        intent.putExtra("PAYMENT_REQUEST", paymentRequest)
        intent.putExtra("PAYMENT_RESPONSE", paymentResponse)
        linkWalletListener.finishWithIntent(intent)
    }

    /**
     * Launches the request for a code in viewModelScope. Codes 222 and 223 show progress first,
     * and a code with no branch does nothing.
     */
    private fun initiateApiCall(requestCode: Int) {
        viewModelScope.launch {
            when (requestCode) {
                // Updates the customer profile with the Paytm token
                50056 ->
                    MStarRequests.getInstance().updateCustomer(
                        this@LinkWalletViewModel, preference.morningStarHeaderMap, buildUpdateCustomerRequest()
                    )
                223 -> {
                    linkWalletListener.showProgress()
                    PaymentServiceManager.validatePayTmToken(this@LinkWalletViewModel, payTmValidateOtpResponseAccessToken)
                }
                224 -> {
                    // totalAmount is fixed here, so the later balance body and the order shown on
                    // insufficient funds use the same value; a missing order gives 0.0.
                    totalAmount = addMoneyToWalletParams?.orderAmt ?: 0.0
                    PaymentServiceManager.payTmBalanceChecksum(
                        this@LinkWalletViewModel,
                        preference.morningStarHeaderMap,
                        payTmValidateOtpResponseAccessToken,
                        "${addMoneyToWalletParams?.orderAmt}"
                    )
                }
                222 -> {
                    linkWalletListener.showProgress()
                    PaymentServiceManager.verifyPayTmOtp(
                        this@LinkWalletViewModel, buildWalletOtpRequest(), buildBasicAuthHeader()
                    )
                }
                // buildRequestParams also records the map as paymentRequest.
                229 -> PaymentServiceManager.payTmWithdrawFromWallet(
                    this@LinkWalletViewModel,
                    preference.morningStarHeaderMap,
                    buildRequestParams(),
                    isFromConsultationOrDiagnostic,
                    if (isFromConsultationOrDiagnostic) dcOrderId else "",
                    if (isFromConsultationOrDiagnostic) "" + dcTransactionAmount else ""
                )
                225 -> PaymentServiceManager.payTmWithdrawDetails(
                    this@LinkWalletViewModel, buildPaytmWalletRequest()
                )
                else -> return@launch
            }
        }
    }

    /**
     * An empty reply is ignored and leaves progress as it is. A success restarts the countdown and
     * disables the submit button until the countdown ends.
     */
    private fun handleLinkWalletOtpResponse(data: String) {
        if (!TextUtils.isEmpty(data)) {
            val response = Gson().fromJson(data, LinkWalletOtpResponse::class.java)
            if (response.status != null && response.status.equals("success", ignoreCase = true)) {
                startOtpCountdown()
                setResendButtonState(false)
            } else {
                linkWalletListener.hideProgress()
                linkWalletListener.showError(response.message)
            }
        }
    }

    /**
     * A missing accessToken becomes an empty string, and validation (223) is still requested with
     * it.
     */
    private fun handleAccessTokenResponse(data: String) {
        val json = Gson().fromJson(data, PaytmValidateOtpResponse::class.java)
        payTmValidateOtpResponseAccessToken = json.accessToken ?: ""
        initiateApiCall(223)
    }

    /**
     * A non-empty mobile in the reply is what counts as acceptance. Only then is the response kept
     * for its id and the profile update (50056) sent.
     */
    private fun handleValidateTokenResponse(data: String) {
        val response = Gson().fromJson(data, PaytmValidateTokenResponse::class.java)
        if (response.mobile != null && !TextUtils.isEmpty(response.mobile)) {
            paytmValidateToken = response
            initiateApiCall(50056)
        } else {
            linkWalletListener.hideProgress()
            linkWalletListener.showError(getAppContext().resources.getString(Strings.verify_mobile_no))
        }
    }

    /**
     * Takes checksumhash from the reply, or an empty string when the reply is empty, and uses it
     * as the signature. The body is built by hand and also carries three wallet config values, the
     * access token, totalAmount and the current time in milliseconds.
     */
    private fun requestPayTmBalanceChecksum(data: String) {
        var sig = ""
        if (!TextUtils.isEmpty(data)) {
            sig = GsonBuilder().disableHtmlEscaping().create().fromJson(data, ChecksumResponse::class.java).checksumhash ?: ""
        }
        val jsonBody =
            "{\"head\":{\"clientId\":\"" + getConfigValue(1) +
                    "\",\"version\":\"v1\",\"requestTimestamp\":\"" + Calendar.getInstance().timeInMillis +
                    "\",\"channelId\":\"" + getConfigValue(4) +
                    "\",\"signature\":\"" + sig + "\"},\"body\":{\"userToken\":\"" + payTmValidateOtpResponseAccessToken +
                    "\",\"totalAmount\":\"" + totalAmount +
                    "\",\"mid\":\"" + getConfigValue(3) + "\"}}"

        // The fetch runs on an IO thread, while handleBalanceResponse and the listener calls it
        // makes run on the main thread.
        viewModelScope.launch {
            handleBalanceResponse(async(Dispatchers.IO) { PaymentUtils.fetchPaytmBalance(jsonBody).orEmpty() }.await())
        }
    }

    /**
     * Sufficient funds go straight to the withdraw request (229). Any other reply, including one
     * with no body, hands an order to showBalance, whose amount is the deficit or the whole order
     * amount when the deficit is 0. Example: a deficit of 40.5 on a 150.0 order gives
     * transactionAmt 40.5, and a deficit of 0.0 gives 150.0.
     */
    private fun handleBalanceResponse(data: String) {
        val response = Gson().fromJson(data, PaytmConsultBalanceResponse::class.java)
        if (response?.body != null && response.body!!.fundsSufficient) {
            initiateApiCall(229)
        } else {
            val deficit = response?.body?.deficitAmount ?: 0.0
            linkWalletListener.hideProgress()
            val order = PaymentOrder().apply {
                paymentUserId = paytmValidateToken?.id
                paytmUserToken = payTmValidateOtpResponseAccessToken
                transactionAmt = if (deficit == 0.0) addMoneyToWalletParams?.orderAmt ?: 0.0 else deficit
                imageUrl = paymentGatewaySubCategory?.image
                orderId = addMoneyToWalletParams?.orderId
                orderAmt = totalAmount
            }
            linkWalletListener.showBalance(order)
        }
    }

    /**
     * Stores the checksum before requesting details (225), because buildPaytmWalletRequest reads
     * it.
     */
    private fun handleWithdrawChecksumResponse(data: String) {
        payTmWithDrawCheckSum = Gson().fromJson(data, ChecksumResponse::class.java).checksumhash ?: ""
        initiateApiCall(225)
    }

    /**
     * Success needs a non-empty txnId and responseCode "01"; only then is the OTP button enabled.
     * An empty checksum in a successful reply leaves payTmCheckSum unchanged.
     */
    private fun handleChecksumResponse(data: String) {
        val response = Gson().fromJson(data, PaytmWithdrawResponse::class.java)
        if (response?.txnId != null && response.txnId!!.isNotEmpty()
            && "01" == response.responseCode
        ) {
            if (!TextUtils.isEmpty(response.checkSum)) payTmCheckSum = response.checkSum ?: ""
            linkWalletListener.setOtpButtonEnabled(true)
        } else {
            linkWalletListener.setOtpButtonEnabled(false)
        }
    }

    /**
     * If either wallet or token is empty, no payload is sent and no error is shown.
     */
    private fun handleWalletCreated(walletPayload: JusPayTransactionPayload) {
        if (!TextUtils.isEmpty(walletPayload.wallet) && !TextUtils.isEmpty(walletPayload.token)) {
            linkWalletListener.startJusPayProcess(
                buildWalletTxnPayload(walletPayload.wallet ?: "", walletPayload.token ?: "")
            )
        }
    }

    /**
     * Only a successful reply restarts the countdown; a failed one changes nothing.
     */
    private fun handleResendOtpEvent(response: JusPayTransactionResponse) {
        if (response.payload != null && !response.isError) {
            startOtpCountdown()
            setResendButtonState(false)
        }
    }

    /**
     * Sends the customer email and mobile, or empty strings when details are missing, plus one
     * wallet config value and two app config properties.
     */
    private fun buildPaytmOtpRequest(): LinkWalletOtpRequest {
        val config = AppConfig.getInstance()
        return LinkWalletOtpRequest(
            customerDetails?.email ?: "",
            customerDetails?.mobileNo ?: "",
            getConfigValue(1),
            config.getProperty("Paytm_Link_Otp_Scope"),
            config.getProperty("Paytm_Link_Otp_Responsetype")
        ).also { paymentRequest = Gson().toJson(it) }
    }

    /**
     * Pairs the trimmed OTP with the state from the link-OTP response parsed at init.
     */
    private fun buildWalletOtpRequest() = PaytmValidateOtpRequest(
        enteredOtp,
        paytmLinkWalletOtpResponse?.state ?: ""
    ).also { paymentRequest = Gson().toJson(it) }

    /**
     * Parameters for the withdraw call; any missing value becomes an empty string.
     */
    private fun buildRequestParams(): Map<String, String> {
        val map = HashMap<String, String>()
        map["appIp"] = appConfig?.getProperty("Paytm_Link_Appip") ?: ""
        map["cartId"] = cartId ?: ""
        map["custId"] = paytmValidateToken?.id ?: ""
        map["ssoToken"] = payTmValidateOtpResponseAccessToken
        paymentRequest = Gson().toJson(map)
        return map
    }

    /**
     * Amount formatting depends on the order source. Example: orderAmt 150.0 gives "150.0" for
     * consultation or diagnostic orders and "150" otherwise, since stripTrailingZeros drops the
     * zero and toPlainString avoids "1.5E+2". A null order gives "0".
     */
    private fun buildPaytmWalletRequest() = PaymentPreferences().apply {
        appIp = appConfig?.getProperty("Paytm_Link_Appip")
        mid = getConfigValue(3)
        authMode = appConfig?.getProperty("Paytm_Link_Authmode")
        amount = addMoneyToWalletParams.let {
            when {
                it == null -> "0"
                isFromConsultationOrDiagnostic -> it.orderAmt.toString()
                else -> BigDecimal.valueOf(it.orderAmt).stripTrailingZeros().toPlainString()
            }
        }
        orderId = addMoneyToWalletParams?.orderId
        mobileNo = customerMobileNo
        userToken = payTmValidateOtpResponseAccessToken
        paymentMode = appConfig?.getProperty("Paytm_Link_Paymentmode")
        custId = paytmValidateToken?.id
        website = getConfigValue(5)
        channelId = getConfigValue(4)
        requestType = appConfig?.getProperty("Paytm_Link_Withdraw_Requesttype")
        currency = appConfig?.getProperty("Paytm_Link_Currency")
        checksumHash = payTmWithDrawCheckSum
        // Recorded after every field is set, so the JSON matches the object that is sent.
        this@LinkWalletViewModel.paymentRequest = Gson().toJson(this)
    }

    /**
     * Regenerates verifyOtpRequestId on each call, so only the reply to the newest submission is
     * matched.
     */
    private fun buildValidateOtpPayload(): JSONObject {
        val root = JSONObject()
        val inner = JSONObject()
        try {
            inner.put("action", "linkWallet")
            inner.put("walletId", jusPayCreateWalletResponse?.id ?: "")
            inner.put("otp", enteredOtp)
            inner.put("walletName", jusPayCreateWalletResponse?.wallet ?: "")
            inner.put("sdkWalletIdentifier", "")
            inner.put("clientAuthToken", jusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            inner.put("showLoader", true)
            verifyOtpRequestId = UUID.randomUUID().toString()
            root.put("requestId", verifyOtpRequestId)
            root.put("service", "in.juspay.hyperapi")
            root.put("payload", inner)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("validateOtpPayLoad", e.message, e)
        }
        return root
    }

    /**
     * Regenerates walletDirectDebitRequestId; the reply to this payload is what finishWithResult
     * reports.
     */
    private fun buildWalletTxnPayload(paymentMethod: String, directWalletToken: String): JSONObject {
        val root = JSONObject()
        val inner = JSONObject()
        try {
            inner.put("action", "walletTxn")
            inner.put("orderId", jusPayCreateOrderAndOrderStatusResponse?.result?.orderId ?: "")
            inner.put("paymentMethod", paymentMethod)
            inner.put("directWalletToken", directWalletToken)
            inner.put("endUrls", JSONArray().put(jusPayCreateOrderAndOrderStatusResponse?.result?.returnUrl ?: ""))
            inner.put("clientAuthToken", jusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            inner.put("sdkPresent", "")
            inner.put("showLoader", true)
            walletDirectDebitRequestId = UUID.randomUUID().toString()
            root.put("requestId", walletDirectDebitRequestId)
            root.put("service", "in.juspay.hyperapi")
            root.put("payload", inner)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("jusPayWalletDirectDebitPayLoad", e.message, e)
        }
        return root
    }

    /**
     * Used when resending: it asks to create the wallet again and stores a new resendOtpRequestId.
     */
    private fun buildResendOtpPayload(): JSONObject {
        val root = JSONObject()
        val inner = JSONObject()
        try {
            inner.put("action", "createWallet")
            inner.put("walletName", jusPayCreateWalletResponse?.wallet ?: "")
            inner.put("clientAuthToken", jusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            inner.put("showLoader", true)
            resendOtpRequestId = UUID.randomUUID().toString()
            root.put("requestId", resendOtpRequestId)
            root.put("service", "in.juspay.hyperapi")
            root.put("payload", inner)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("resendOtpPayLoad", e.message, e)
        }
        return root
    }

    /**
     * Re-reads customer details from preferences instead of using customerDetails, and copies name
     * and email alongside the new token.
     */
    private fun buildUpdateCustomerRequest(): MstarUpdateCustomerRequest {
        val details = Gson().fromJson(preference.customerDetails, MStarCustomerDetails::class.java)
        return MstarUpdateCustomerRequest().apply {
            setFirstName(details.firstName)
            setLastName(details.lastName)
            setEmail(details.email)
            setPaytmCustomerToken(payTmValidateOtpResponseAccessToken)
        }
    }

    /**
     * Joins two wallet config values with a colon and Base64-encodes them for a Basic
     * authorization header; NO_WRAP keeps line breaks out of the header value.
     */
    private fun buildBasicAuthHeader(): String {
        val raw = String.format("%s:%s", getConfigValue(1), getConfigValue(2))
        val bytes = raw.toByteArray(Charsets.UTF_8)
        return "Basic " + Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * SubIds 1 and 3 format the message with 6, and subId 2 with 4 while also telling the listener
     * to accept 4 digits. Any other or null subId gives an empty message.
     */
    private fun buildOtpSentMessage(): String {
        val subId = paymentGatewaySubCategory?.subId
        return when (subId) {
            1, 3 -> {
                val format = getAppContext().resources.getString(Strings.text_otp_sent)
                String.format(format, 6)
            }
            2 -> {
                val msg = String.format(getAppContext().resources.getString(Strings.text_otp_sent), 4)
                linkWalletListener.setOtpLength(4)
                msg
            }
            else -> ""
        }
    }

    /**
     * A 30-second countdown with 1-second ticks. Each tick shows the whole seconds left, so 29400
     * ms remaining displays 29. When it finishes it hides the timer view and enables the submit
     * button.
     */
    private fun startOtpCountdown() {
        binding.otpTimerView.visibility = View.VISIBLE
        otpTimer?.cancel()
        otpTimer = object : CountDownTimer(30000L, 1000L) {
            override fun onFinish() {
                binding.otpTimerView.visibility = View.INVISIBLE
                setResendButtonState(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.otpTimerView.text = String.format(
                    getAppContext().resources.getString(Strings.text_waiting_for_otp),
                    (millisUntilFinished / 1000).toString()
                )
            }
        }.start()
    }

    /**
     * Cancels the timer so that it stops updating the binding once the view model is cleared.
     */
    override fun onCleared() {
        otpTimer?.cancel()
        otpTimer = null
        super.onCleared()
    }

    /**
     * Enables or disables submitOtpButton and switches its text color between the two pink shades.
     */
    private fun setResendButtonState(enabled: Boolean) {
        binding.submitOtpButton.isEnabled = enabled
        binding.submitOtpButton.setTextColor(
            if (enabled) ContextCompat.getColor(getAppContext(), SubscriptionColors.colorMediumPink)
            else ContextCompat.getColor(getAppContext(), ColorResources.colorLightPink)
        )
    }

    // OTP text with leading and trailing whitespace/control characters removed
    private val enteredOtp: String
        get() {
            // Walks forward to the first character above a space, then backward to the last.
            // Example: "  1234\n" gives "1234", while an empty or all-space input pushes start
            // past end and yields an empty string.
            val text = binding.otpInputField.text.toString()
            var start = 0
            var end = text.length - 1
            var found = false
            while (start <= end) {
                val ch = if (!found) start else end
                val isSpace = text[ch] <= ' '
                if (!found) { if (!isSpace) found = true else start++ }
                else { if (!isSpace) break else end-- }
            }
            return text.subSequence(start, end + 1).toString()
        }

    private fun getClientId() = getMerchantHash(8)
    /**
     * Both helpers read the stored payment-detail preference, one through card config and one
     * through wallet config, and pass the id through unchanged.
     */
    private fun getMerchantHash(id: Int) = PaymentUtils.getCardConfigValue(id, preference.paymentDetail)
    private fun getConfigValue(id: Int) = PaymentUtils.getWalletConfigValue(id, preference.paymentDetail)
}
