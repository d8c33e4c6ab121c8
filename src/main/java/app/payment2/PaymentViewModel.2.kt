package app.payment2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.cart4.CheckoutStateHolder
import app.cart4.SubscriptionState
import app.config.AppConfig
import app.ordersuccess.PaymentViewModel.PaymentInterface
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import java.util.HashMap
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment2.JusPayCreateOrderResponse
import payment2.JusPayTransactionResponse
import payment2.PaytmWithdrawResponse
import payment2.TransactionLogRequest
import okhttp3.MultipartBody

class PaymentViewModel : CountdownViewModel() {
    @SuppressLint("StaticFieldLeak")
    private var mContext: Context? = null
    private lateinit var mPaymentViewModelCallBack: PaymentInterface
    private lateinit var mBasePreference: NetmedsPreferences
    private var mJusPayCreateOrderAndOrderStatusResponse: JusPayCreateOrderResponse? = null
    private var mOrderIdFromJusPayOrderCreationResponse: String? = null
    private var mPayTmCheckSum: String? = null


    private lateinit var mCallback: PaymentCallback
    private var isPaymentTransactionSuccess: Boolean = false

    private var mPaypalPayerId: String? = null
    private var mProductIdList: String? = null
    private var mIsFromPayment: Boolean = false
    private var mIsM2Order: Boolean = false
    private var isFromConsultation: Boolean = false

    private var paymentGatewaySubCategory: PaymentGatewaySubCategory? = null
    private var isSubscriptionCompleteWithNOP: Boolean = false
    private var appFirstOrder: String? = null
    private var customerDetails: MStarCustomerDetails? = null
    private lateinit var subscriptionCompleteResponse: MStarBasicResponseTemplateModel
    /**
     * These two strings collect the gateway exchange across steps and are read by
     * createTransactionLog.
     */
    private var transactionLogPaymentRequest: String? = null
    private var transactionLogPaymentResponse: String? = null
    private var consultationTotalAmount: Double = 0.0

    interface PaymentCallback {
        fun refreshPaymentScreen()

        fun setLoading(isLoading: Boolean)

        fun showMessage(title: String, message: String)

        fun dismissLoader()

        fun onErrorCode(code: Int)

        val orderId4: String?

        fun onPaymentCancelled()

        fun onProductsLoaded(productIdList: List<MStarProductDetails>)

        fun onErrorMessage(errorMessage: String, order: Int)

        fun onConsultationEvent(eventType: ConsultationEvent)

        val callerName: String?

        fun onPaymentStarted()
    }

    private fun createTransactionLog(): TransactionLogRequest {
        val transactionLogRequest = TransactionLogRequest()
        transactionLogRequest.orderId =
            if (!TextUtils.isEmpty(getCurrentOrderId())) getCurrentOrderId() else ""
        val orderIdFromCallback =
            if (!TextUtils.isEmpty(mCallback.orderId4)) mCallback.orderId4 else ""

        // Matched case-insensitively. The method label depends on which of NMS cash and voucher
        // are applied, falling back to "eWallet : " when neither is.
        if ("free".equals(orderIdFromCallback, true)) {
            transactionLogRequest.paymentMethod =
                when {
                    CheckoutStateHolder.isNMSCashApplied() && CheckoutStateHolder.isVoucherApplied() -> "E_Wallet + E_Voucher"
                    CheckoutStateHolder.isNMSCashApplied() -> "E_Wallet"
                    CheckoutStateHolder.isVoucherApplied() -> "E_Voucher"
                    else -> "eWallet : "
                }
        } else {
            transactionLogRequest.paymentMethod = orderIdFromCallback
        }
        val ewalletAmount =
            if (CheckoutStateHolder.isNMSCashApplied()) ", eWallet : ${CheckoutStateHolder.getAppliedNMSCash()}" else ""
        val couponInfo =
            if (CheckoutStateHolder.isVoucherApplied() && !TextUtils.isEmpty(CheckoutStateHolder.getVoucherCode()))
                ", Voucher : ${CheckoutStateHolder.getVoucherCode()}"
            else ""

        // Free and cash-on-delivery orders write the same summary string to both request and
        // response, so the "Cancelled By User" fallback never applies to them.
        if (!TextUtils.isEmpty(mCallback.orderId4) &&
            (mCallback.orderId4.equals("free", true) || mCallback.orderId4.equals("cashondelivery", true))
        ) {
            val paymentLog = if (mCallback.orderId4.equals("free", true))
                "orderId :" + getCurrentOrderId() + ", cartId:" + resolveOrderId() + ewalletAmount + couponInfo
            else
                "orderId :" + getCurrentOrderId() + ", cartId:" + resolveOrderId() + ", cashondelivery:" + getGrandTotal()
            transactionLogPaymentRequest = paymentLog
            transactionLogPaymentResponse = paymentLog
        } else {
            // Outside the free and cash-on-delivery cases, the wallet and voucher details are
            // appended to whatever request text an earlier step stored. Calling this twice appends
            // them twice.
            transactionLogPaymentRequest = transactionLogPaymentRequest + ewalletAmount + couponInfo
        }
        transactionLogRequest.request = transactionLogPaymentRequest
        // An empty response is logged as a user cancellation.
        transactionLogRequest.response =
            if (!TextUtils.isEmpty(transactionLogPaymentResponse)) transactionLogPaymentResponse else "Cancelled By User"
        transactionLogRequest.appVersion = CommonUtils.getAppVersionName(mContext)
        transactionLogRequest.sourceName = "app-android"
        return transactionLogRequest
    }

    private fun handlePaytmResponse(checksumResponse: String?) {
        // The progress indicator is hidden before the empty check, so it is dismissed even when no
        // response arrives.
        mPaymentViewModelCallBack.hideProgress()
        if (TextUtils.isEmpty(checksumResponse)) return
        transactionLogPaymentResponse = checksumResponse

        val paytmWithdrawResponse =
                Gson().fromJson(checksumResponse, PaytmWithdrawResponse::class.java)

        if (TextUtils.isEmpty(paytmWithdrawResponse.txnId) ||
                TextUtils.isEmpty(paytmWithdrawResponse.responseCode)
        ) {
            handlePaymentFailure()
            return
        }

        // Only response code "01" completes the payment. The checksum is replaced only when the
        // response carries a non-empty one; otherwise any earlier value is kept.
        if (paytmWithdrawResponse.txnId != null && paytmWithdrawResponse.responseCode == "01") {
            if (!TextUtils.isEmpty(paytmWithdrawResponse.checkSum))
                mPayTmCheckSum = paytmWithdrawResponse.checkSum ?: ""
            completePayment("paytm", "paytm")
        } else handlePaymentFailure()
    }


    private fun dispatchPaymentByCategory() {
        val category = paymentGatewaySubCategory
        if (category?.parentId == 1 && category.subId == 0) {
            onTransactionComplete()
            return
        }
        if (category?.parentId == 2 && category.subId == 3) {
            handleSubIdThreeResult()
            return
        }
        if (category?.parentId == 5) {
            completePayment("cashondelivery", "cashondelivery")
            return
        }
        // Category checks run before the zero-total check. A zero-total order with a
        // cash-on-delivery category is therefore completed as "cashondelivery", not "free". A null
        // category skips straight to this check.
        if (getGrandTotal() == 0.0) {
            completePayment("free", "free")
            return
        }
        proceedWithStatus(212)
    }

    private fun onEmptyHook() {
    }

    /**
     * A null intent leaves the previous log values untouched. A missing or empty extra resets its
     * field to "".
     */
    private fun readPaymentResultFromIntent(data: Intent?) {
        data?.let {
            transactionLogPaymentRequest =
                if (!TextUtils.isEmpty(it.getStringExtra("PAYMENT_REQUEST")))
                    it.getStringExtra("PAYMENT_REQUEST") ?: ""
                else ""
            transactionLogPaymentResponse =
                if (!TextUtils.isEmpty(it.getStringExtra("PAYMENT_RESPONSE")))
                    it.getStringExtra("PAYMENT_RESPONSE") ?: ""
                else ""
        }
    }

    private fun buildPaymentRequest(requestType: Int): MultipartBody {
        val apiRequestBuilder = MultipartBody.Builder()
        apiRequestBuilder.setType(MultipartBody.FORM)

        when {
            // Outside the payment flow, order details are sent. For consultations, netPayable is
            // the consultation amount instead of the grand total.
            212 == requestType && !mIsFromPayment -> {
                val gson = Gson()
                val customerDetails =
                    gson.fromJson(mBasePreference.customerDetails, MStarCustomerDetails::class.java)
                apiRequestBuilder.a("orderId", getCurrentOrderId() ?: "")
                apiRequestBuilder.a(
                    "netPayable",
                    if (isFromConsultation) consultationTotalAmount.toString()
                    else getGrandTotal().toString()
                )
                apiRequestBuilder.a("customerId", customerDetails.id.toString())
                apiRequestBuilder.a("mobilno", customerDetails.mobileNo)
            }

            212 == requestType ->
                apiRequestBuilder.a("cartId", resolveOrderId())

            // The JusPay order id is sent and also recorded as the logged request body.
            213 == requestType -> {
                apiRequestBuilder.a("orderId", mOrderIdFromJusPayOrderCreationResponse ?: "")
                val jsonObject = JSONObject()
                jsonObject.put("orderId", mOrderIdFromJusPayOrderCreationResponse ?: "")
                transactionLogPaymentRequest = Gson().toJson(jsonObject)
            }
        }
        // Any other requestType leaves the builder as configured above.
        return apiRequestBuilder.e()
    }

    private fun refreshWalletPayload(
        orderRefreshWalletResponse: PaymentGatewaySubCategory,
        response: JusPayCreateOrderResponse
    ) {
        val jsonObject = JSONObject()
        val jsonObjectPayload = JSONObject()
        try {
            jsonObjectPayload.put("action", "refreshWallet")
            jsonObjectPayload.put("walletId", orderRefreshWalletResponse.id ?: "")
            jsonObjectPayload.put("walletName", orderRefreshWalletResponse.key ?: "")
            jsonObjectPayload.put("clientAuthToken", response.result?.jusPay?.clientAuthToken ?: "")
            jsonObjectPayload.put("showLoader", true)

            // A new request id is stored on every call, and the payload reads it back. Only the
            // latest refresh request is therefore tracked.
            setRefreshWalletRequestId(UUID.randomUUID().toString())

            jsonObject.put("requestId", getRefreshWalletRequestId())
            jsonObject.put("service", "in.juspay.hyperapi")
            jsonObject.put("payload", jsonObjectPayload)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("refreshWallet", e.message, e)
        }
        // If a JSONException is thrown, the partly filled object is still attached and the JusPay
        // process still starts.
        response.result?.paymentRequestPayload = jsonObject
        mPaymentViewModelCallBack.startJusPayProcess(response)
    }

    private fun checkResultAndFinish(response: JusPayTransactionResponse) {
        // Both wallet and token must be non-empty; null counts as length 0. Otherwise the flow
        // falls back to saving the current order id.
        if (response.payload?.wallet?.length ?: 0 > 0 && // Use null-safe operator
            response.payload?.token?.length ?: 0 > 0    // Use null-safe operator
        ) {
            createDirectWalletPayload(response)
        } else {
            saveJusPayOrderId(getCurrentOrderId())
        }
    }

    private fun handleSubscriptionResponse(data: String) {
        val basicResponseTemplateModel = Gson().fromJson(data, MStarBasicResponseTemplateModel::class.java)
        basicResponseTemplateModel?.let {
            if ("success".equals(it.status, true)) {
                updateOrderFlags()
                // The NOP path also marks the transaction successful and maps the first-order flag
                // to "Y" or "N". The other path copies the server string as is. Both fall back to
                // "" when the result is missing. subscriptionCompleteResponse is lateinit, so it
                // must be assigned before a successful response is handled.
                appFirstOrder = if (isSubscriptionCompleteWithNOP) {
                    isPaymentTransactionSuccess = true
                    if (subscriptionCompleteResponse.result != null && subscriptionCompleteResponse.result.orderStatusForNOPAndCOD != null) {
                        if (subscriptionCompleteResponse.result.orderStatusForNOPAndCOD.isFirstOrder) "Y" else "N"
                    } else ""
                } else {
                    if (subscriptionCompleteResponse.result != null && !TextUtils.isEmpty(subscriptionCompleteResponse.result.isAppFirstOrder))
                        subscriptionCompleteResponse.result.isAppFirstOrder
                    else ""
                }
            }
        }
        // Runs whatever the outcome, including an unparsable or unsuccessful body, so the loader
        // never stays up.
        mCallback.dismissLoader()
    }

    private fun updateOrderFlags() {
        // Only the cart of the current order type (M2 or M1) is marked and has its id reset to 0.
        if (mIsM2Order) {
            mBasePreference.morningStarM2CartStatus = true
            mBasePreference.mstarMethod2CartId = 0
        } else {
            mBasePreference.morningStarM1CartStatus = true
            mBasePreference.morningStarCartId = 0
        }
    }


    /**
     * Editing a subscription returns the issue value even when empty. Pay-now returns it only when
     * non-empty. Every other case yields null.
     */
    private val walletToken: String?
        get() = if (SubscriptionState.getInstance().isSubscriptionEdit || (SubscriptionState.getInstance().getmIsPayNowSubscription() && !TextUtils.isEmpty(
                SubscriptionState.getInstance().subscriptionThisIssue
            ))
        ) SubscriptionState.getInstance().subscriptionThisIssue else null

    private fun buildPaytmParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["appIp"] = AppConfig.getInstance().getProperty("Paytm_Link_Appip")
        // The cart id is sent only from the payment flow. All four keys are always present.
        params["cartId"] = if (mIsFromPayment) getCartDetails()?.id.toString() else ""
        params["custId"] = getPaytmValidateTokenResponse()?.id ?: ""
        params["ssoToken"] = paymentGatewaySubCategory?.linkToken ?: ""
        return params
    }

    private fun dispatchWalletByType(
        orderRefreshWalletResponse: PaymentGatewaySubCategory,
        response: JusPayCreateOrderResponse
    ) {
        // A subId other than 0 or 1 dispatches nothing.
        when (orderRefreshWalletResponse.subId) {
            0 -> createUpiGooglePayPayload(orderRefreshWalletResponse, response)
            1 -> dispatchSubCategoryPayment(orderRefreshWalletResponse, response)
        }
    }

    /** Builds the UPI GooglePay payload */
    private fun buildUpiGooglePayPayload(orderRefreshWalletResponse: PaymentGatewaySubCategory): JSONObject {
        val body = JSONObject()
        try {
            body.put("action", "walletTxn")
            body.put("orderId", getCurrentOrderId())
            body.put("paymentMethod", orderRefreshWalletResponse.id)
            body.put("sdkPresent", "ANDROID_GOOGLEPAY")
            body.put("walletMobileNumber", customerDetails?.mobileNo ?: "")
            body.put("useFallback", true)
            // endUrls is a one-element array holding the return URL, or "" when there is none.
            val ur = JSONArray()
            body.put(
                "endUrls",
                ur.put(mJusPayCreateOrderAndOrderStatusResponse?.result?.returnUrl ?: "")
            )
            body.put(
                "clientAuthToken",
                mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: ""
            )
        } catch (e: JSONException) {
            // On failure the partly built body is still returned.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("upiGooglePayPayload", e.message, e)
        }
        return body
    }
}
