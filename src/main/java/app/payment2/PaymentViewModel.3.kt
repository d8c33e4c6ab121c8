package app.payment2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import app.ordersuccess.PaymentViewModel.PaymentInterface
import app.resources2.CountdownViewModel
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import diagnostics.payment.DiagnosticsPaymentRepository
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment2.JusPayCreateOrderResponse
import java.util.UUID

class PaymentViewModel : CountdownViewModel() {
    private lateinit var webEngageHelper: WebEngageHelper
    private lateinit var mPaymentViewModelCallBack: PaymentInterface
    private var addNewCardBundle: Bundle? = null
    private var mJusPayCreateOrderAndOrderStatusResponse: JusPayCreateOrderResponse? = null
    private var isNewCard: Boolean = false
    private var paymentGatewaySubCategory: PaymentGatewaySubCategory? = null
    private var validationMonth: String? = null
    private var validationYear: String? = null
    private var isPaymentTransactionSuccess = false
    @SuppressLint("StaticFieldLeak")
    private var mContext: Context? = null
    private var mIsFromPayment = false
    private var isFromConsultation: Boolean = false
    private var isFromDiagnostic: Boolean = false
    private var mCardBrand: String? = null
    private var mPayPalPaymentInitResponse: String? = null
    private val repository = DiagnosticsPaymentRepository()

    // field to hold orderId generated from jusPay order creation
    private var mOrderIdFromJusPayOrderCreationResponse: String? = null
        set(value) {
            // The field is assigned before the status call, so whatever handles 213 sees the new
            // order id. Every assignment triggers it, including null.
            field = value
            proceedWithStatus(213)
        }
    private lateinit var mCallback : PaymentCallback

    interface PaymentCallback {
        fun onConsultationEvent(event: ConsultationEvent)

        fun onPaymentInitiated()

        fun showMessage(paymentMode: String, status: String)

        fun getCallerName(): String

        fun showLoader()

        fun onPaymentCancelled()

        fun onErrorCode(code: Int)

        fun onProductDetailsReceived(products: List<MStarProductDetails>)

        fun onOrderCreationInitiated(message: String?, code: Int)

        fun dismissLoader()

        fun setPaymentInProgress(inProgress: Boolean)

        fun getPaymentMethodName(): String
    }

    /**
     * Handle the payment based on gateway category
     * */
    private fun routePayment(paymentData: JusPayCreateOrderResponse) {
        // A new card skips the category switch. Its BIN lookup runs first, whatever
        // paymentGatewaySubCategory holds.
        if (isNewCard) {
            requestCardBinInfo()
        } else {
            // With no category selected, nothing is dispatched and no callback fires.
            paymentGatewaySubCategory?.let { category ->
                when (category.parentId) {
                    1 -> dispatchSubCategoryPayment(category, paymentData)
                    2 -> routeWalletPayment(category, paymentData)
                    // Parent 3 only starts an eligibility check. No transaction is sent from here.
                    3 -> checkCardEligibility()
                    4 -> dispatchNetBankingPayment(category, paymentData)
                    6 -> processSubIdPayment(category, paymentData)
                    9 -> dispatchWalletByType(category, paymentData)
                }
            }
        }
    }

    /**
     * Handle the wallet payment based on subId
     * */
    private fun routeWalletPayment(category: PaymentGatewaySubCategory, paymentData: JusPayCreateOrderResponse) {
        // SubIds outside 1, 2, 4, 5, 6 and 7 are ignored, and no request is sent.
        when (category.subId) {
            1, 2, 4 -> processCardSubCategory(category, paymentData)
            5, 6, 7 -> dispatchSubCategoryPayment(category, paymentData)
        }
    }

    /**
     * Continue with the linked wallet, or start linking it with a new request id
     * */
    private fun processCardSubCategory(category: PaymentGatewaySubCategory, paymentData: JusPayCreateOrderResponse) {
        if (category.linked) {
            refreshWalletPayload(category, paymentData)
        } else {
            // An unlinked wallet gets a fresh request id on every attempt. It is stored and then
            // read back, so the payload carries the same id that the response is matched against.
            val linkWalletCUID = UUID.randomUUID().toString()
            setJusPayLinkWalletRequestId(linkWalletCUID)
            createWalletTransaction(category, paymentData, getJusPayLinkWalletRequestId())
        }
    }

    /**
     * Handle the payment based on gateway category's subId
     * */
    private fun processSubIdPayment(category: PaymentGatewaySubCategory, paymentData: JusPayCreateOrderResponse) {
        // For subIds other than 0 and 2, the existing payload is left untouched, but the request
        // is still forwarded below.
        when (category.subId) {
            0 -> {
                val payLoad = JSONObject()
                val requestId = UUID.randomUUID().toString()
                setWalletDirectDebitRequestId(requestId)
                payLoad.put("requestId", getWalletDirectDebitRequestId())
                payLoad.put("service", "in.juspay.hyperapi")
                payLoad.put("payload", buildUpiGooglePayPayload(category))
                // If result is null, the payload is dropped, yet processJusPayRequest still runs.
                paymentData.result?.paymentRequestPayload = payLoad
            }
            2 -> paymentData.result?.paymentRequestPayload = buildUpiIntentPayload()
        }
        mPaymentViewModelCallBack.processJusPayRequest(paymentData)
    }

    /**
     * To start the saved card payment transaction
     * */
    private fun initSavedCardPayment(category: PaymentGatewaySubCategory?, hasVerification: Boolean) {
        val payLoad = JSONObject()
        val service = "in.juspay.hyperapi"
        val directPayload = JSONObject()
        // On a JSONException, the error is logged and whatever payLoad holds so far is still
        // attached and sent.
        try {
            directPayload.put("action", "cardTxn")
            directPayload.put("orderId", getCurrentOrderId())
            directPayload.put("paymentMethod", category?.cardBrand ?: "")
            // endUrls is a one-element array holding the return URL, or "" when none is known.
            directPayload.put("endUrls", JSONArray().put(mJusPayCreateOrderAndOrderStatusResponse?.result?.returnUrl ?: ""))
            directPayload.put("cardToken", category?.token ?: "")
            directPayload.put("cardSecurityCode", category?.cardCvv ?: "")
            directPayload.put("clientAuthToken", mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            directPayload.put("showLoader", true)

            val requestId = UUID.randomUUID().toString()
            setCreditDebitCardRequestId(requestId)
            payLoad.put("requestId", getCreditDebitCardRequestId())
            payLoad.put("service", service)
            // With verification, the card payload is passed through putOtpPayloadFields before it
            // is wrapped.
            payLoad.put("payload", if (hasVerification) putOtpPayloadFields(directPayload) else directPayload)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().e("SavedCardPayment", e.message, e)
        }
        mJusPayCreateOrderAndOrderStatusResponse?.result?.paymentRequestPayload = payLoad
        mJusPayCreateOrderAndOrderStatusResponse?.let { mPaymentViewModelCallBack.processJusPayRequest(it) }
    }

    /**
     * To start the payment transaction with a newly added card
     * */
    private fun initNewCardPayment(hasVerification: Boolean) {
        // Without the bundle from the add-card step, nothing is sent and no failure is reported.
        if (addNewCardBundle != null) {
            val payLoad = JSONObject()
            val service = "in.juspay.hyperapi"
            val directPayload = JSONObject()
            try {
                directPayload.put("action", "cardTxn")
                directPayload.put("orderId", getCurrentOrderId())
                directPayload.put("endUrls", JSONArray().put(mJusPayCreateOrderAndOrderStatusResponse?.result?.returnUrl ?: ""))
                directPayload.put("paymentMethod", mCardBrand)
                directPayload.put("cardNumber", addNewCardBundle?.getString("cardNumber") ?: "")
                directPayload.put("cardExpMonth", validationMonth ?: "")
                directPayload.put("cardExpYear", validationYear ?: "")
                directPayload.put("cardSecurityCode", addNewCardBundle?.getString("CARD_CVV") ?: "")
                // getBoolean yields false when the key is absent, so a missing flag means the card
                // is not saved.
                directPayload.put("saveToLocker", addNewCardBundle?.getBoolean("saveToLocker") == true)
                directPayload.put("clientAuthToken", mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")

                // Each card transaction gets a new request id, replacing the one kept from any
                // earlier attempt.
                val requestId = UUID.randomUUID().toString()
                setCreditDebitCardRequestId(requestId)
                payLoad.put("requestId", getCreditDebitCardRequestId())
                payLoad.put("service", service)
                payLoad.put("payload", if (hasVerification) putOtpPayloadFields(directPayload) else directPayload)
            } catch (e: JSONException) {
                FirebaseCrashlyticsHelper.getInstance().e("initNewCardPayment", e.message, e)
            }
            mJusPayCreateOrderAndOrderStatusResponse?.result?.paymentRequestPayload = payLoad
            mJusPayCreateOrderAndOrderStatusResponse?.let { mPaymentViewModelCallBack.processJusPayRequest(it) }
        }
    }

    private fun handlePayPalInitResponse(paymentInitResponse: String) {
        // A null or empty init response counts as a failure.
        if (!TextUtils.isEmpty(paymentInitResponse)) {
            // The raw response is kept before the approval URL is pulled out of it.
            mPayPalPaymentInitResponse = paymentInitResponse
            val url = resolveBankCode(paymentInitResponse, "approval_url")
            mPaymentViewModelCallBack.openPayPalApproval(getCurrentOrderId(), url)
        } else {
            handlePaymentFailure()
        }
    }

    private fun onTransactionComplete() {
        mPaymentViewModelCallBack.hideProgress()
        proceedWithStatus(218)
    }

    /**
     * For subId 3, report whether a new or an already linked account was selected
     * */
    private fun handleSubIdThreeResult() {
        mPaymentViewModelCallBack.hideProgress()
        if (paymentGatewaySubCategory != null && paymentGatewaySubCategory?.subId == 3) {
            // An unlinked account reports 221. A linked one reports 223.
            val paymentType = if (paymentGatewaySubCategory != null && !(paymentGatewaySubCategory?.linked ?: false)) {
                221
            } else {
                223
            }
            proceedWithStatus(paymentType)
        }
    }

    private fun handlePaymentFailure() {
        // The success flag is cleared before any status is reported.
        isPaymentTransactionSuccess = false
        // Only the first matching flag is handled, checked in the order payment, diagnostic,
        // consultation.
        if (mIsFromPayment) {
            proceedWithStatus(50203)
            // webEngageHelper and mCallback are lateinit, so they must be set before a failure
            // reaches these branches.
            webEngageHelper.trackPaymentFailure(getCurrentOrderId(), "Transaction Declined / Failed", getGrandTotal(), mCallback.getCallerName())
        }else if (isFromDiagnostic) {
            confirmDiagnosticOrder(954)
            mCallback.dismissLoader()
        }else if (isFromConsultation) {
            mPaymentViewModelCallBack.showErrorMessage(mContext?.resources?.getString(R.string.text_failure_consultation))
            mCallback.onPaymentCancelled()
            mCallback.onErrorCode(50200)
            if (paymentGatewaySubCategory != null)
                // When no category is selected, the label falls back to "Card".
                mCallback.showMessage(mCallback.getPaymentMethodName(), "failure")
            else
                mCallback.showMessage("Card", "failure")
        }
        // This runs for every failure, even when no source flag is set.
        notifyPaymentFinished()
    }

    private fun buildUpiIntentPayload2(): JSONObject {
        val requestPayload = JSONObject()
        val service = "in.juspay.hyperapi"
        val payloadObject = JSONObject()
        try {
            payloadObject.put("action", "upiTxn")
            payloadObject.put("orderId", getCurrentOrderId())
            payloadObject.put("upiSdkPresent", true)
            /***UPI APP's name****/
            payloadObject.put("payWithApp", "in.amazon.mShop.android.shopping")
            payloadObject.put("displayNote", "UPI Intent")
            payloadObject.put("clientAuthToken", mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            payloadObject.put("showLoader", true)
            // A new direct-debit request id is stored on each build, overwriting the previous one.
            val requestId = UUID.randomUUID().toString()
            setWalletDirectDebitRequestId(requestId)
            requestPayload.put("requestId", getWalletDirectDebitRequestId())
            requestPayload.put("service", service)
            requestPayload.put("payload", payloadObject)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().e("amazonPayUpiPaymentPayLoad", e.message, e)
        }
        return requestPayload
    }

    private fun notifyPaymentFinished() {
        proceedWithStatus(50204)
        mPaymentViewModelCallBack.onPaymentFlowFinished(true)
    }

    private fun checkCardEligibility() {
        val service = "in.juspay.hyperapi"
        val payLoad = JSONObject()
        val requestPayload = JSONObject()
        try {
            payLoad.put("action", "eligibility")
            // The amount is sent as a string, not a number.
            payLoad.put("amount", getGrandTotal().toString())
            val dataObject = JSONObject()
            val cardsObject = JSONObject()
            // Only one card is checked, by its BIN, and only for OTP support.
            cardsObject.put("cardBin", getAddNewCardBin())
            cardsObject.put("checkType", JSONArray().put("otp"))
            dataObject.put("cards", JSONArray().put(cardsObject))
            payLoad.put("data", dataObject)
            payLoad.put("clientAuthToken", mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            payLoad.put("showLoader", true)
            val requestId = UUID.randomUUID().toString()
            setCardEligibilityRequestId(requestId)
            requestPayload.put("requestId", getCardEligibilityRequestId())
            requestPayload.put("service", service)
            requestPayload.put("payload", payLoad)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().e("cardEligibility", e.message, e)
        }
        mJusPayCreateOrderAndOrderStatusResponse?.result?.paymentRequestPayload = requestPayload
        mJusPayCreateOrderAndOrderStatusResponse?.let {
            mPaymentViewModelCallBack.processJusPayRequest(it)
        }
    }
}
