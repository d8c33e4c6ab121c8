/*
 * Drives a wallet payment for an order by chaining network calls through PaymentServiceManager,
 * each tagged with an integer screen code. launchCoroutine starts the call for a code, and
 * handleResult sends the reply for that code to a handler. Each handler either stops the flow by
 * hiding progress or launches the next code: 227 leads to 228, then 229, then 225. Code 226 is
 * started from validateAmount and ends by passing a checksum to the listener. initialize must run
 * first because the binding, listener and preferences are lateinit, and the order, cart id and
 * checksum hash are shared state read whenever a request is built.
 */
package app.ordersuccess

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.analytics.NetmedsPreferences
import app.binding.WalletBindingBase
import app.config.AppConfig
import app.payment2.PaymentServiceManager
import app.payment2.PaymentUtils
import app.payment2.Strings
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.MStarCustomerDetails
import paymentquery.TransactionStatusQuery
import kotlinx.coroutines.launch
import payment2.ChecksumResponse
import payment2.OrderPaymentDetails as PaymentOrder
import payment2.PaymentPreferences
import payment2.PaytmTransactionStatusResponse
import payment2.PaytmWithdrawResponse
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale

/**
 * Extends CountdownViewModel and overrides its handleResult and onEvent to receive service
 * replies.
 */
class WalletViewModel(application: Application) : CountdownViewModel(application) {

    /**
     * Callbacks the hosting screen supplies through initialize. Request handlers report back only
     * through these, most often with setProgressVisible(false) when a reply is rejected.
     */
    interface PaymentListener {
        fun onIntentIdLoaded(intentId: String)
        fun showMessage(message: String)
        fun onRequestStarted()
        fun onRequestFinished()
        fun setProgressVisible(visible: Boolean)
        /**
         * Receives the checksumhash parsed from the code 226 reply, which may be null if the reply
         * lacks that field.
         */
        fun onRequestSuccess(checksumHash: String?)
    }

    private lateinit var mBinding: WalletBindingBase
    private lateinit var mListener: PaymentListener
    private lateinit var mBasePreference: NetmedsPreferences
    /**
     * Order being paid, null until initialize runs. While it is null, amounts fall back to 0 or
     * "0" and ids to empty strings.
     */
    private var mIntentValue: PaymentOrder? = null
    private var mGetConfig: AppConfig
    /**
     * Raw JSON of the most recent reply, overwritten by both handleResult and onEvent.
     */
    var paymentResponse = ""
        private set
    /**
     * Checksum taken from a successful code 225 reply. It is left unchanged when that reply
     * carries no checkSum.
     */
    var payTmCheckSum = ""
        private set

    private var mCartId: String? = null
    /**
     * URL-encoded JSON of a TransactionStatusQuery, built in handlePaymentStatusResponse and sent
     * by code 228.
     */
    private var mPayTmTransactionStatusRequestQuery: String? = null
    /**
     * When true, the cart id is sent empty and diagnosticOrConsultationOrderId is sent instead,
     * with dcTransactionAmount added for code 229. Callers set these before starting a request.
     */
    var isFromConsultationOrDiagnostic = false
    var diagnosticOrConsultationOrderId = ""
    var dcTransactionAmount = 0.0
    /**
     * Hash from the code 229 reply, copied into the code 225 request by preparePayTmPostParams. It
     * stays empty until then.
     */
    private var mPayTmCheckSumHash: String
    /**
     * Parses customer JSON stored in preferences. A missing value becomes an empty string, which
     * Gson turns into null, so the mobile number then falls back to empty.
     */
    private fun getCustomerDetails(): MStarCustomerDetails? {
        val json = mBasePreference.getCustomerDetails() ?: ""
        return Gson().fromJson(json, MStarCustomerDetails::class.java)
    }

    /**
     * Builds the code 225 body from config properties, wallet config indices 3, 4 and 5, the order
     * and the stored hash. As a side effect it records the JSON in paymentRequest.
     */
    private fun preparePayTmPostParams(): PaymentPreferences {
        val payTmPreferences = PaymentPreferences()
        payTmPreferences.appIp = mGetConfig.getProperty("Paytm_Link_Appip")
        payTmPreferences.mid = getConfigValue(3)
        payTmPreferences.authMode = mGetConfig.getProperty("Paytm_Link_Authmode")
        payTmPreferences.amount = if (mIntentValue != null) {
            // Consultation/diagnostic amounts are sent as they are; other amounts drop trailing zeros.
            if (isFromConsultationOrDiagnostic) {
                mIntentValue!!.orderAmt.toString()
            } else {
                // For orderAmt 150.50 this yields "150.5", and for 200.0 it yields "200", since
                // toPlainString avoids "2E+2". The consultation branch above gives "200.0".
                BigDecimal.valueOf(mIntentValue!!.orderAmt).stripTrailingZeros().toPlainString()
            }
        } else {
            "0"
        }
        payTmPreferences.orderId = mIntentValue?.orderId ?: ""
        payTmPreferences.mobileNo = getCustomerDetails()?.mobileNo ?: ""
        payTmPreferences.userToken = mIntentValue?.paytmUserToken ?: ""
        payTmPreferences.paymentMode = mGetConfig.getProperty("Paytm_Link_Paymentmode")
        payTmPreferences.custId = mIntentValue?.paymentUserId ?: ""
        payTmPreferences.website = getConfigValue(5)
        payTmPreferences.channelId = getConfigValue(4)
        payTmPreferences.requestType = mGetConfig.getProperty("Paytm_Link_Withdraw_Requesttype")
        payTmPreferences.currency = mGetConfig.getProperty("Paytm_Link_Currency")
        payTmPreferences.checksumHash = mPayTmCheckSumHash
        paymentRequest = Gson().toJson(payTmPreferences)
        return payTmPreferences
    }

    /**
     * Last request payload kept for reference. It holds either JSON from preparePayTmPostParams or
     * the map's toString form from preparePayTmPost, whichever ran last.
     */
    var paymentRequest = ""

    /**
     * Builds the code 229 form fields. The cart id is blank for consultation or diagnostic flows,
     * and also when no cart id was given.
     */
    private fun preparePayTmPost(): Map<String, String> {
        val map = HashMap<String, String>()
        map["appIp"] = mGetConfig.getProperty("Paytm_Link_Appip")
        map["cartId"] = if (isFromConsultationOrDiagnostic) "" else if (mCartId != null) mCartId!! else ""
        map["custId"] = mIntentValue?.paymentUserId ?: ""
        map["ssoToken"] = mIntentValue?.paytmUserToken ?: ""
        paymentRequest = map.toString()
        return map
    }

    /**
     * Handles code 226. A non-empty reply is parsed and its checksumhash handed to the listener to
     * continue the payment, while an empty or null reply only hides progress.
     */
    private fun handleGetConfigResponse(response: String?) {
        if (!TextUtils.isEmpty(response)) {
            val checkSum = Gson().fromJson(response, ChecksumResponse::class.java)
            mListener.onRequestSuccess(checkSum.checksumhash)
        } else {
            mListener.setProgressVisible(false)
        }
    }

    /**
     * Handles code 227. Only a status equal to Success, ignoring case, goes on to query
     * transaction status with the reply's checksumhash; a null parse or any other status hides
     * progress.
     */
    private fun handlePaymentStatusResponse(response: String) {
        val paytmResponse = Gson().fromJson(response, ChecksumResponse::class.java)
        if ("Success".equals(paytmResponse?.status, ignoreCase = true)) {
            val query = TransactionStatusQuery(
                getConfigValue(3),
                mIntentValue?.orderId ?: "",
                paytmResponse.checksumhash ?: ""
            )
            try {
                // The query JSON is URL-encoded before code 228 sends it. If UTF-8 encoding
                // throws, the flow skips the status query and goes straight to code 229.
                mPayTmTransactionStatusRequestQuery = URLEncoder.encode(Gson().toJson(query), "utf-8")
                launchCoroutine(228)
            } catch (e: UnsupportedEncodingException) {
                launchCoroutine(229)
            }
        } else {
            mListener.setProgressVisible(false)
        }
    }

    /**
     * Handles code 228. It proceeds to code 229 only when the reply has a txnId and a responseCode
     * exactly "01".
     */
    private fun handleCancelResponse(response: String) {
        val paytmStatusResponse = Gson().fromJson(
            response,
            PaytmTransactionStatusResponse::class.java
        )
        if (!TextUtils.isEmpty(paytmStatusResponse.txnId) && paytmStatusResponse.responseCode == "01") {
            launchCoroutine(229)
        } else {
            mListener.setProgressVisible(false)
        }
    }

    /**
     * Handles code 229. The hash must be stored before code 225 is launched, because
     * preparePayTmPostParams reads it when building that request.
     */
    private fun handleChecksumResponse(response: String) {
        val payTmCheckSumHashResponse = Gson().fromJson(response, ChecksumResponse::class.java)
        if (payTmCheckSumHashResponse != null && !TextUtils.isEmpty(payTmCheckSumHashResponse.checksumhash)) {
            mPayTmCheckSumHash = payTmCheckSumHashResponse.checksumhash ?: ""
            launchCoroutine(225)
        } else {
            mListener.setProgressVisible(false)
        }
    }

    /**
     * Handles code 225, the last step. A null reply, a missing txnId or a responseCode other than
     * "01" hides progress; otherwise the checkSum is kept and progress is set visible.
     */
    private fun handleRefundResponse(response: String?) {
        val paytmRefundWithdrawResponse = Gson().fromJson(response, PaytmWithdrawResponse::class.java)
        if (paytmRefundWithdrawResponse == null || TextUtils.isEmpty(paytmRefundWithdrawResponse.txnId)
            || paytmRefundWithdrawResponse.responseCode != "01"
        ) {
            mListener.setProgressVisible(false)
        } else {
            if (!TextUtils.isEmpty(paytmRefundWithdrawResponse.checkSum)) {
                payTmCheckSum = paytmRefundWithdrawResponse.checkSum ?: ""
            }
            mListener.setProgressVisible(true)
        }
    }

    private fun setIntentValue(orderValue: PaymentOrder) {
        mIntentValue = orderValue
    }

    /**
     * Runs the request for a screen code in viewModelScope, so it is cancelled when the ViewModel
     * is cleared. Codes outside 225 to 229 do nothing.
     */
    private fun launchCoroutine(screenCode: Int) {
        viewModelScope.launch {
            when (screenCode) {
                225 -> {
                    PaymentServiceManager.payTmWithdrawDetails(
                        this@WalletViewModel,
                        preparePayTmPostParams()
                    )
                }
                226 -> {
                    mListener.onRequestFinished()
                    // Without the header map, the request is skipped and no reply arrives,
                    // although onRequestFinished has already been called.
                    if (mBasePreference.morningStarHeaderMap != null) {
                        // The amount sent is the walletTitle text, the same value validateAmount
                        // just checked.
                        PaymentServiceManager.payTmAddMoneyChecksum(
                            this@WalletViewModel,
                            mBasePreference.morningStarHeaderMap,
                            if (isFromConsultationOrDiagnostic) "" else mCartId.orEmpty(),
                            mIntentValue?.paytmUserToken ?: "",
                            mIntentValue?.paymentUserId ?: "",
                            mBinding.walletTitle.text.toString(),
                            isFromConsultationOrDiagnostic,
                            if (isFromConsultationOrDiagnostic) diagnosticOrConsultationOrderId else ""
                        )
                    }
                }
                227 -> {
                    if (mBasePreference.morningStarHeaderMap != null) {
                        PaymentServiceManager.payTmTransactionChecksum(
                            this@WalletViewModel,
                            mBasePreference.morningStarHeaderMap,
                            if (isFromConsultationOrDiagnostic) "" else mCartId.orEmpty(),
                            isFromConsultationOrDiagnostic,
                            if (isFromConsultationOrDiagnostic) diagnosticOrConsultationOrderId else ""
                        )
                    }
                }
                228 -> {
                    PaymentServiceManager.payTmTransactionChecksumStatus(
                        this@WalletViewModel,
                        mPayTmTransactionStatusRequestQuery ?: ""
                    )
                }
                229 -> {
                    if (mBasePreference.morningStarHeaderMap != null) {
                        PaymentServiceManager.payTmWithdrawFromWallet(
                            this@WalletViewModel,
                            mBasePreference.morningStarHeaderMap,
                            preparePayTmPost(),
                            isFromConsultationOrDiagnostic,
                            if (isFromConsultationOrDiagnostic) diagnosticOrConsultationOrderId else "",
                            if (isFromConsultationOrDiagnostic) "$dcTransactionAmount" else ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Stores the reply, then dispatches it by the code that issued the request. Unknown codes are
     * only stored.
     */
    override fun handleResult(jsonResponse: String, screenCode: Int) {
        paymentResponse = jsonResponse
        when (screenCode) {
            225 -> handleRefundResponse(jsonResponse)
            226 -> handleGetConfigResponse(jsonResponse)
            227 -> handlePaymentStatusResponse(
                jsonResponse
            )
            228 -> handleCancelResponse(
                jsonResponse
            )
            229 -> handleChecksumResponse(jsonResponse)
        }
    }

    /**
     * Looks up a wallet config entry by index from the paymentDetail preference. It needs
     * initialize to have run.
     */
    fun getConfigValue(indexName: Int): String {
        return PaymentUtils.getWalletConfigValue(
            indexName,
            mBasePreference.paymentDetail
        )
    }

    /**
     * Records the reply and lets the base class handle it, then signals the listener and hides
     * progress.
     */
    public override fun onEvent(screenCode: Int, jsonResponse: String) {
        paymentResponse = jsonResponse
        super.onEvent(screenCode, jsonResponse)
        mListener.onRequestStarted()
        mListener.setProgressVisible(false)
    }

    /**
     * Exposes the order's imageUrl, or an empty string with no order. initialize passes this value
     * to onIntentIdLoaded.
     */
    val intentId: String
        get() = mIntentValue?.imageUrl ?: ""

    /**
     * Must be called before any request or getConfigValue, since it sets the lateinit binding,
     * listener and preferences. It ends by reporting intentId to the listener.
     */
    fun initialize(
        intentValue: PaymentOrder,
        cartId: String?,
        binding: WalletBindingBase,
        listener: PaymentListener,
        basePreference: NetmedsPreferences
    ) {
        setIntentValue(intentValue)
        mBinding = binding
        mListener = listener
        mCartId = cartId
        mBasePreference = basePreference
        mListener.onIntentIdLoaded(intentId)
    }

    /**
     * Accepts the entered amount only when it parses as a number and is at least transactionAmt.
     * With transactionAmt 320.5, "300" shows the recharge message and "350" launches code 226.
     */
    fun validateAmount() {
        val amount = if (mBinding.walletTitle.text != null) mBinding.walletTitle.text.toString() else ""
        if (isNumeric(amount) && amount.toDouble() >= if (mIntentValue != null) mIntentValue!!.transactionAmt else 0.0) {
            launchCoroutine(226)
        } else {
            mListener.showMessage(
                String.format(
                    getApplication<Application>().resources.getString(Strings.text_recharge_amount),
                    if (mIntentValue != null) mIntentValue!!.transactionAmt.toString() else null
                )
            )
        }
    }

    fun getFormattedAmount(): String {
        // Formats to two decimals in the default locale, so 150.5 shows as 150.50, or 150,50 where
        // a comma is the decimal mark.
        return String.format(Locale.getDefault(), "%.2f", if (mIntentValue != null) mIntentValue!!.orderAmt else null)
    }

    fun getFormattedPayableAmount(): String {
        return String.format(
            Locale.getDefault(), "%.2f",
            if (mIntentValue != null) mIntentValue!!.transactionAmt else null
        )
    }

    /**
     * Absolute gap between order and transaction amounts. For example, 500.0 and 320.5 give
     * 179.50, and equal amounts give "0".
     */
    fun getFormattedDifference(): String {
        val orderAmount = if (mIntentValue != null) mIntentValue!!.orderAmt else 0.0
        val difference = Math.abs(
            orderAmount -
                    if (mIntentValue != null) mIntentValue!!.transactionAmt else 0.0
        )
        return if ( difference > 0) String.format(
            Locale.getDefault(),
            "%.2f",
            difference
        ) else "0"
    }

    companion object {
        private fun isNumeric(stringValue: String): Boolean {
            return try {
                stringValue.toDouble()
                true
            } catch (nfe: NumberFormatException) {
                false
            }
        }
    }

    /**
     * Runs once at construction, after the property initializers above, so the config source and
     * an empty hash are set before any request reads them.
     */
    init {
        mGetConfig = AppConfig.getInstance()
        mPayTmCheckSumHash = ""
    }
}
