/*
 * Runs checkout payment for three kinds of order (cart orders when mIsFromPayment is set,
 * diagnostic orders and consultation orders), from placeOrder to the final confirmation. Each
 * server step is started by proceedWithStatus with a numeric code. handleResult (on success) and
 * onEvent (on error) then send that code's reply to the next handler, so the flow is a chain of
 * codes such as 50021, 51005, 212 and 213. For gateway payments it builds JSON payloads, each
 * tagged with a fresh UUID, passes them out through the PaymentInterface callback, and matches the
 * reply to its step in onJusPayResponse by that id. The steps share state in fields: the order id
 * chosen by getCurrentOrderId, the stored create-order reply that supplies clientAuthToken and
 * returnUrl, and the transaction-log strings written along the way. initialize must run before
 * anything else, because it sets the lateinit callbacks, preferences and helpers.
 */
package app.payment2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.WebEngageHelper
import app.booking.model.OrderReviewResponse
import app.cart4.CheckoutStateHolder
import app.cart4.SubscriptionState
import app.consultation.PaymentPackage
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.MStarAddressModel
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarCartDetails
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import diagnostics.payment.DiagnosticsPaymentRepository
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment2.JusPayCreateOrderResponse
import payment2.PaypalExecutePaymentRequest
import payment2.PaypalPaymentRequestAddress
import payment2.PaypalPaymentRequestItem
import payment2.PaypalPaymentResponse
import payment2.PaytmValidateTokenResponse
import java.util.UUID
import android.content.Intent
import app.config.AppConfig
import app.resources2.CommonUtils
import java.util.HashMap
import payment2.JusPayTransactionResponse
import payment2.PaytmWithdrawResponse
import payment2.TransactionLogRequest
import okhttp3.MultipartBody
import androidx.lifecycle.viewModelScope
import app.analytics.NetworkUtils
import app.cart4.OrderStateHolder
import app.order.DiagnosticsOrderConfirmationRequest
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.LinkedHashMap
import android.app.Activity
import app.consultation.Coupon
import app.ordersuccess.PaymentViewModel as PaymentGatewayViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import app.order.GatewayPaymentInfo
import app.order.PGResponse
import payment2.JusPayOrderResult
import payment2.PaypalRedirectResponse
import com.google.gson.GsonBuilder
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import payment2.ChecksumResponse
import payment2.LinkWalletOtpRequest
import payment2.LinkWalletOtpResponse
import payment2.OrderPaymentDetails as PaymentOrder
import payment2.PaymentPreferences
import payment2.PaypalPaymentRequest
import payment2.PaypalPaymentRequestAmount
import payment2.PaypalPaymentRequestContext
import payment2.PaypalPaymentRequestDetails
import payment2.PaypalPaymentRequestItemList
import payment2.PaypalPaymentRequestPayer
import payment2.PaypalPaymentRequestPayerInfo
import payment2.PaypalPaymentRequestPaymentOptions
import payment2.PaypalPaymentRequestRedirectUrls
import payment2.PaypalPaymentRequestTransaction
import payment2.PaytmConsultBalanceResponse
import payment2.TokenResponse
import com.google.gson.JsonObject
import com.obretia.netmeds.base.model.GenerateOrderIdRequest
import kotlinx.coroutines.flow.catch

/**
 * ViewModel holding the payment state for one checkout screen. Within this class, repository is
 * used only by diagnosticOrderConfirmation.
 */
class PaymentViewModel(application: Application, internal val repository: DiagnosticsPaymentRepository) :
    CountdownViewModel(application) {

    /**
     * Screen hooks this ViewModel reports to. PaymentCallback extends it, and initialize stores
     * the implementation in mCallback.
     */
    interface Callback {
        fun onConsultationEvent(event: ConsultationEvent)

        fun onPaymentStarted()

        fun showMessage(title: String, message: String)

        fun getPageSource(): String

        fun onPaymentSuccess()

        fun onPaymentFailure()

        fun onApiError(requestId: Int)

        fun onOutOfStockProducts(products: List<MStarProductDetails>)

        fun onPaymentStatus(status: String, code: Int)

        fun dismissLoader()

        /**
         * proceedWithStatus passes the network state here: true just before a request is launched,
         * false when offline.
         */
        fun setLoading(isLoading: Boolean)

        fun getOrderSource(): String
    }

    /**
     * Set after a successful order. On the complete-order and NOP subscription paths it is "Y" or
     * "N" from orderStatusForNOPAndCOD.isFirstOrder. On the create-order path it is the server's
     * isAppFirstOrder string. It is "" when the reply lacks that part.
     */
    var appFirstOrder: String? = null
    var cartDetails: MStarCartDetails? = null
    /**
     * Raw JSON of the last 50203, 51000 or 51010 reply, stored before it is parsed.
     */
    var completeOrderResponse: String? = null
    var consultationApplyCoupon: Coupon? = null
    /**
     * Millisecond timestamp built into the last consultation order id. Every
     * generateConsultationOrderId call replaces it.
     */
    var consultationOrderIdCreationTime: Long = 0
    var consultationTotalAmount: Double = 0.0
    /**
     * Parsed in initialize from the customerDetails JSON in preferences. The gateway payloads read
     * its mobile number, email and names from here.
     */
    var customerDetails: MStarCustomerDetails? = null
        private set
    var diagnosticCoupon: String? = null
    var diagnosticOrderId: String? = null
    /**
     * Restored from the bundle in restoreDiagnosticArgs. Its hc and amount fill
     * diagnosticShippingCollectionCharges and diagnosticTotalAmount.
     */
    var diagnosticPaymentDetails: OrderReviewResponse.PaymentDetails2? = null
        private set
    var diagnosticPaymentId: String? = null
    var diagnosticShippingCollectionCharges: Int = 0
    var diagnosticSourceType: Int? = null
        private set
    var diagnosticTestList: List<OrderReviewResponse.OrderDetails.Test2>? = null
        private set
    var diagnosticTotalAmount: Double = 0.0
    var diagnosticUserId: String? = null
        private set
    /**
     * Diagnostic gateway id taken from the bundle and passed into
     * DiagnosticsOrderConfirmationRequest. It stays null when the bundle has no such key.
     */
    private var gatewayId: Int? = null
    /**
     * This field and the other lateinit fields are assigned only in initialize. Any method that
     * reads them before initialize runs throws UninitializedPropertyAccessException.
     */
    private lateinit var googleAnalyticsHelper: AnalyticsTracker
    var isConsultationCouponListOpen: Boolean = false
    var isConsultationSelectedPlan = false
    var isFromConsultation = false
    var isFromDiagnostic: Boolean = false
    /**
     * When true, placeOrder copies the new-card bundle. routePayment then starts with a cardInfo
     * request instead of routing by category.
     */
    var isNewCard: Boolean = false
    /**
     * Set true by completePayment, by handleCompleteOrderResponse and on the NOP subscription
     * path. handlePaymentFailure clears it.
     */
    var isPaymentTransactionSuccess: Boolean = false
    var isPhonePeActive: Boolean = false
    /**
     * Tells handleSubscriptionResponse which first-order rule to apply. It is true when the
     * subscription call came from the complete-order path (51000/51010). It is false when it came
     * from the create-order path (50203) or after an 80004 error.
     */
    private var isSubscriptionCompleteWithNOP = false
    private var jusPayCallBackRequestCode: Int = 0
    /**
     * statusId of the last 213 reply. placeOrder resets it to 0.
     */
    var jusPayOrderStatus: Int = 0
    internal lateinit var mBasePreference: NetmedsPreferences
    private lateinit var mCallback: PaymentCallback
    internal val callback: PaymentCallback get() = mCallback
    @SuppressLint("StaticFieldLeak")
    internal var mContext: Context? = null
    /**
     * Holds the value rounded to two decimals by setGrandTotal. Other code reads it through
     * grandTotal.
     */
    private var mGrandTotal: Double = 0.0
    /**
     * Selects the cart-order flow. In every three-way branch here it is checked before
     * isFromDiagnostic and isFromConsultation, so it wins when more than one flag is set.
     */
    internal var mIsFromPayment: Boolean = false
    /**
     * Decides which cart updateOrderFlags clears (M2 or M1) and which cart id paymentSourceId
     * returns first.
     */
    private var mIsM2Order: Boolean = false
    /**
     * Replaced by each 212 reply in parseCreateOrderResponse. The payload builders read
     * clientAuthToken and returnUrl from it, and send "" for both while no 212 reply has been
     * stored.
     */
    private var mJusPayCreateOrderAndOrderStatusResponse: JusPayCreateOrderResponse? = null
    private lateinit var mPaymentViewModel: PaymentGatewayViewModel
    private lateinit var mPaymentViewModelCallBack: PaymentGatewayViewModel.PaymentInterface
    internal val paymentViewModelCallBack: PaymentGatewayViewModel.PaymentInterface get() = mPaymentViewModelCallBack
    internal var mPaypalPayerId: String? = null
    private var mPaytmValidateTokenResponse: PaytmValidateTokenResponse? = null
    /**
     * Maps productCode to the selected cart quantity. buildProductQuantityMap rebuilds it and
     * validateStockQuantities reads it. It is null until the first rebuild.
     */
    private var mProductCodeAndSelectedQtyMap: MutableMap<Int, Int>? = null
    /**
     * Product codes joined with ", ". For example, codes 11 and 22 give "11, 22".
     */
    internal var mProductIdList: String? = null
    var paymentGatewaySubCategory: PaymentGatewaySubCategory? = null
    var selectedConsultationPaymentPackage: PaymentPackage? = null
    /**
     * Order reply saved when createNewFillFlag sends the flow to 80004. handleSubscriptionResponse
     * reads it afterwards.
     */
    private var subscriptionCompleteResponse: MStarBasicResponseTemplateModel? = null
    /**
     * Sent as cardExpMonth in the new-card payload, and validationYear as cardExpYear. Either is
     * sent as "" when null.
     */
    var validationMonth: String? = null
    var validationYear: String? = null
    private lateinit var webEngageHelper: WebEngageHelper
    /**
     * New-card inputs, read by the keys cardNumber, CARD_CVV and saveToLocker. placeOrder fills it
     * from getBundleArgs.
     */
    var addNewCardBundle: Bundle? = null
    /**
     * Request text for the transaction log. Each request builder and readPaymentResultFromIntent
     * overwrite it, and createTransactionLog adds a suffix to it.
     */
    private var transactionLogPaymentRequest = ""
    /**
     * Response text for the transaction log. createTransactionLog writes "Cancelled By User" in
     * its place when it is empty.
     */
    var transactionLogPaymentResponse: String = ""
    var consultationCouponType: String = ""
    var consultationId: String = ""
    var consultationOrderId: String = ""
    var symptoms: String = ""
    var patientIdentified: String = ""
    var consultationExtraPayload: String = ""
    /**
     * Token sent in the cred eligibility and UPI app-pay payloads, instead of the token from the
     * stored create-order reply.
     */
    var mCredClientAuthToken: String? = null
        private set
    /**
     * Cart-order id taken from the 51005/51008 reply. getCurrentOrderId returns it only when
     * mIsFromPayment is set.
     */
    private var mOrderId: String? = null
    var mConsultationUserId: String? = null
        private set
    /**
     * Id copied from an approved reply to the 220 call.
     */
    internal var mPayPalId = ""
    /**
     * Access token parsed from the 218 reply. As soon as it is set, call 219 is requested.
     */
    internal var mPayPalAccessToken = ""
    /**
     * Raw 219 reply, kept so getPayPalExecutePayload can later read the execute link from it.
     */
    private var mPayPalPaymentInitResponse = ""
    /**
     * Checksum taken from a Paytm result intent or from a withdraw reply.
     */
    internal var mPayTmCheckSum: String? = null
    /**
     * checksumhash from the 229 reply, sent by buildPaytmRequest.
     */
    private var mPayTmCheckSumHash = ""

    // field to hold orderId generated from jusPay order creation
    private var mOrderIdFromJusPayOrderCreationResponse: String? = null
        set(value) {
            field = value
            // Every assignment, even of the same value, launches call 213, whose reply
            // handleTransactionLog reads. That is why many handlers end by assigning
            // getCurrentOrderId() here: it moves the flow on to the status check.
            proceedWithStatus(213)
        }
    /**
     * Set by completePayment. Its value picks 51000 for cashondelivery and 51010 for free.
     */
    private var mCompleteOrderPaymentMethod = ""
    /**
     * Also set from paymentMethodType when a 213 reply reports a failure.
     * buildDiagnosticPaymentRequest sends it as the payment type.
     */
    private var mCompleteOrderPaymentType: String? = null
    /**
     * The request ids from here on are fresh UUIDs stored as each payload is built.
     * onJusPayResponse compares a reply's requestId against them to choose the next step. When two
     * builders share a field, the later one replaces the earlier id.
     */
    private var mNetBankingRequestId: String? = null
    var mRefreshWalletRequestId: String? = null
        private set
    var mCreditDebitCardRequestId: String? = null
        private set
    /**
     * Shared by the wallet, reward, UPI intent, UPI SDK and direct-wallet builders. A reply to any
     * of them assigns the order id and so starts call 213.
     */
    var mWalletDirectDebitRequestId: String? = null
        private set
    private var mJusPayLinkWalletRequestId: String? = null
    var mCardInfoRequestId: String? = null
        private set
    var mCardEligibilityRequestId: String? = null
        private set
    var mCredEligibilityRequestId: String? = null
        private set
    /**
     * Card brand from the cardInfo reply, sent as paymentMethod for a new card.
     */
    private var mCardBrand = ""
    /**
     * Set by createUpiGooglePayPayload. onJusPayResponse never compares against it, so a reply
     * with this id reaches the last branch there, which assigns the order id.
     */
    var mCredTransactionCallId: String? = null
        private set

    /**
     * Builds an HTTP Basic header from the PayPal client id and secret stored in preferences.
     * "id:secret" is encoded as UTF-8 bytes, then as Base64 with no line breaks, giving "Basic
     * <base64>".
     */
    internal fun buildPayPalAuthHeader(): String {
        val utils: PaymentUtils = PaymentUtils
        val usertype = utils.getPayPalConfigValue(
            "PAY_PAL_CLIENT_ID",
            mBasePreference
        )
        val secret = utils.getPayPalConfigValue(
            "PAY_PAL_SECRET",
            mBasePreference
        )
        val credentials = String.format("%s:%s", usertype, secret)
        val bytes: ByteArray = credentials.toByteArray(Charsets.UTF_8)
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return "Basic $base64"
    }

    /**
     * Parent 4 (net banking): item.id is the bank id set in handleBankSelection. The payload is
     * attached only when the reply has a result, but processJusPayResponse is called in both
     * cases.
     */
    private fun dispatchToNetBanking(item: PaymentGatewaySubCategory, h: JusPayCreateOrderResponse) {
        val result = h.result
        if (result != null) {
            result.setPaymentRequestPayload(buildNetBankingPayload(item.id, h))
        }
        mPaymentViewModelCallBack.processJusPayResponse(h)
    }

    /**
     * Line items for the PayPal request. A cart order with lines gets one item per line, plus a
     * negative item for each non-zero coupon, wallet and voucher discount. Any other case gets one
     * item named after the diagnostic or consultation order id, priced at grandTotal with quantity
     * 1.
     */
    private fun buildOrderLineItems(): MutableList<PaypalPaymentRequestItem> {
        val items: MutableList<PaypalPaymentRequestItem> = ArrayList()
        if (mIsFromPayment) {
            val cart = cartDetails
            if (cart != null && !cart.lines.isNullOrEmpty()) {
                for (product in cartDetails?.lines ?: ArrayList()) {
                    val item = PaypalPaymentRequestItem()
                    item.setCurrency("INR")
                    item.setDescription(product.displayName)
                    item.setName(product.displayName)
                    // Prices are sent as the number's text with no rounding, so 99.5 becomes
                    // "99.5".
                    item.setPrice(product.sellingPrice.toString())
                    item.setQuantity(product.cartQuantity.toString())
                    item.setSku(product.productCode.toString())
                    items.add(item)
                }
                // getDiscountAmount sums the per-line coupon discounts. A sum of 0.0 adds no item,
                // because only a non-zero absolute value passes the check.
                val couponDiscount = getDiscountAmount("DISCOUNT_FROM_COUPON")
                if (Math.abs(couponDiscount) > 0.0) {
                    items.add(buildDiscountItem("COUPON", couponDiscount.toString()))
                }
                val walletDiscount = getDiscountAmount("DISCOUNT_FROM_WALLET")
                if (Math.abs(walletDiscount) > 0.0) {
                    items.add(buildDiscountItem("Wallet", walletDiscount.toString()))
                }
                val voucherDiscount = getDiscountAmount("DISCOUNT_FROM_VOUCHER")
                if (Math.abs(voucherDiscount) > 0.0) {
                    items.add(buildDiscountItem("Voucher : ", voucherDiscount.toString()))
                }
                return items
            }
        }
        // Fallback item, also used for a cart order whose cart is null or has no lines.
        val item = PaypalPaymentRequestItem()
        item.setCurrency("INR")
        item.setDescription("")
        item.setName(
            if (isFromDiagnostic) diagnosticOrderId else consultationOrderId
        )
        item.setPrice(grandTotal.toString())
        item.setQuantity("1")
        item.setSku(
            if (isFromDiagnostic) diagnosticOrderId else consultationOrderId
        )
        items.add(item)
        return items
    }

    internal fun buildTransactionLogRequest(payerId: String): PaypalExecutePaymentRequest {
        // PayPal execute request carrying the payer id. Its JSON is kept as the log request only
        // when payerId is non-empty.
        val payPalExecutePaymentRequest = PaypalExecutePaymentRequest()
        payPalExecutePaymentRequest.setPayerId(payerId)
        if (!TextUtils.isEmpty(payerId)) {
            val json = Gson().toJson(payPalExecutePaymentRequest)
            transactionLogPaymentRequest = json
        }
        return payPalExecutePaymentRequest
    }

    /**
     * Address for the PayPal request. Nothing is filled when the checkout holder has no address
     * model. A non-cart order takes its fields from buildDummyAddress, but with isValidRequest the
     * recipient name still comes from the holder's model.
     */
    private fun buildAddressRequest(isValidRequest: Boolean): PaypalPaymentRequestAddress {
        val address = PaypalPaymentRequestAddress()
        if (CheckoutStateHolder.getAddressModel() != null) {
            val addressModel: MStarAddressModel =
                if (mIsFromPayment) CheckoutStateHolder.getAddressModel() else buildDummyAddress()
            if (isValidRequest) {
                val name = CheckoutStateHolder.getAddressModel()?.name.orEmpty()
                address.setRecipientName(name)
            }
            address.setLine1(addressModel.street)
            if (!TextUtils.isEmpty(addressModel.landmark)) {
                address.setLine2(addressModel.landmark)
            }
            address.setCity(addressModel.city.orEmpty())
            address.setCountryCode("IN")
            address.setPostalCode(addressModel.pin.orEmpty())
            // The digits 91 are put in front of the customer's mobile number.
            address.setPhone("91" + customerDetails?.mobileNo)
            address.setState(addressModel.state.orEmpty())
        }
        return address
    }

    /**
     * Cart id for the Paytm, link-wallet and log calls. A diagnostic order gets the diagnostic
     * cart id from preferences. Otherwise it is the cart's id, or "" when cartDetails is null.
     */
    internal fun resolveOrderId(): String {
        if (isFromDiagnostic) {
            return mBasePreference.mstarDiagnosticCartId.toString()
        }
        val cart = cartDetails
        return if (cart != null) cart.id.toString() else ""
    }

    private fun resolveBankCode(json: String, rel: String): String {
        // Parses a PayPal reply and returns the href of the first link whose rel matches, ignoring
        // case, or "" when none matches. The callers pass approval_url and execute.
        val response: PaypalPaymentResponse = Gson().fromJson(
            json,
            PaypalPaymentResponse::class.java
        )
        if (!response.links.isNullOrEmpty()) {
            for (link in response.links!!) {
                if (link.rel.equals(rel, true)) {
                    return link.href.orEmpty()
                }
            }
        }
        return ""
    }

    private fun buildNetBankingPayload(
        bankCode: String,
        h: JusPayCreateOrderResponse
    ): JSONObject {
        // The nbTxn payload holds the order id, the bank id as paymentMethod, returnUrl as the
        // only end URL, and clientAuthToken, all wrapped with a new request id. A JSONException is
        // logged, and the partly filled wrapper is still returned.
        val result = JSONObject()
        val payload = JSONObject()
        try {
            payload.put("action", "nbTxn")
            payload.put("orderId", getCurrentOrderId())
            payload.put("paymentMethod", bankCode)
            val endUrl = h.result?.returnUrl.orEmpty()
            payload.put("endUrls", JSONArray().put(endUrl))
            val token = h.result?.jusPay?.clientAuthToken.orEmpty()
            payload.put("clientAuthToken", token)
            val requestId = UUID.randomUUID().toString()
            // The id is stored before it is read back, so onJusPayResponse can recognise the
            // net-banking reply.
            setNetBankingRequestId(requestId)
            result.put("requestId", getNetBankingRequestId())
            result.put("service", "in.juspay.hyperapi")
            result.put("payload", payload)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("netBankingPaymentPayLoad", e.message, e)
        }
        return result
    }

    // First six digits of the entered card number, whitespace removed
    private fun getAddNewCardBin(): String {
        val cardNumber = Regex("\\s").replace(
            addNewCardBundle?.getString("cardNumber").orEmpty(),
            ""
        )
        val binSize = 6
        // Needs more than six characters after whitespace is removed. "4111 1111 1111 1111" gives
        // "411111", but a number of exactly six digits gives "", the same as no number.
        if (cardNumber.length > 0 && cardNumber.length > binSize) {
            return cardNumber.substring(0, binSize)
        }
        return ""
    }

    private fun showCodError() {
        // Ends the cash-on-delivery attempt: hides the loader and shows the COD error text. It is
        // used when COD is not allowed or the COD check fails.
        mPaymentViewModelCallBack.hideLoader()
        mPaymentViewModelCallBack.showError(
            mContext?.resources?.getString(R.string.text_cod_error)
        )
    }

    private fun handleCompleteOrderResponse(response: String?) {
        // Handles 51000 and 51010. An empty reply or a non-Success status only dismisses the
        // loader. With the subscription fill flag set, the reply is saved and 80004 is requested
        // with the NOP flag on. Otherwise the cart is cleared, success is marked and appFirstOrder
        // is derived.
        if (TextUtils.isEmpty(response)) {
            mCallback.dismissLoader()
            return
        }

        completeOrderResponse = response
        transactionLogPaymentResponse = response.orEmpty()

        val result: MStarBasicResponseTemplateModel = Gson().fromJson(
            response,
            MStarBasicResponseTemplateModel::class.java
        )
        if (!"Success".equals(result.status, true)) {
            mCallback.dismissLoader()
            return
        }

        // createNewFillFlag sends both order paths to the 80004 subscription call before any cart
        // is cleared.
        if (SubscriptionState.getInstance().createNewFillFlag) {
            subscriptionCompleteResponse = result
            isSubscriptionCompleteWithNOP = true
            proceedWithStatus(80004)
            return
        }

        updateOrderFlags()
        isPaymentTransactionSuccess = true
        appFirstOrder =
            if (result.result != null && result.result.orderStatusForNOPAndCOD != null) {
                if (result.result.orderStatusForNOPAndCOD.isFirstOrder) "Y" else "N"
            } else {
                ""
            }
        mCallback.dismissLoader()
    }

    private fun dispatchSubCategoryPayment(item: PaymentGatewaySubCategory, h: JusPayCreateOrderResponse) {
        // Sub ids 1, 5, 6 and 7 get the wallet or reward payload, with the PhonePe SDK named only
        // for sub id 1. Sub ids 2 and 3 get the UPI intent payloads. Any other sub id passes the
        // reply on with no new payload. Callers are parent 1, parent 2 sub ids 5 to 7, and parent
        // 9 sub id 1.
        when (item.subId) {
            1, 5, 6, 7 -> {
                val request = JSONObject()
                val requestId = UUID.randomUUID().toString()
                setWalletDirectDebitRequestId(requestId)
                request.put("requestId", mWalletDirectDebitRequestId)
                request.put("service", "in.juspay.hyperapi")
                request.put(
                    "payload",
                    createOtherPaymentPayload(item.key, false, item.subId == 1, item)
                )
                h.result?.setPaymentRequestPayload(request)
            }
            2 -> h.result?.setPaymentRequestPayload(buildUpiIntentPayload())
            3 -> h.result?.setPaymentRequestPayload(buildUpiIntentPayload2())
        }
        mPaymentViewModelCallBack.processJusPayResponse(h)
    }


    /**
     * The pieces' callbacks, joined: everything the payment steps report back beyond [Callback].
     */
    interface PaymentCallback : Callback {
        fun refreshPaymentScreen()

        /**
         * Called with 50200 by handlePaymentFailure for a consultation order.
         */
        fun onErrorCode(code: Int)

        /**
         * This is an interface to fetch order details in confirmation
         *
         * @return order id
         */
        val orderId4: String

        /**
         * Called when a consultation payment fails, after the failure text has been shown.
         */
        fun onPaymentCancelled()

        /**
         * This is interface to set product details, it will be invoked while handling the check stock
         * api response
         */
        fun onProductsLoaded(productIdList: List<MStarProductDetails>)

        fun onErrorMessage(errorMessage: String, order: Int)

        /**
         * This interface is to access the caller name
         *
         * @return caller name
         */
        val callerName: String

        fun onPaymentInitiated()

        fun showLoader()

        fun onProductDetailsReceived(products: List<MStarProductDetails>)

        fun onOrderCreationInitiated(message: String?, code: Int)

        fun setPaymentInProgress(inProgress: Boolean)

        /**
         * Used as the title of the failure message when a gateway sub-category is selected. "Card"
         * is used otherwise.
         */
        fun getPaymentMethodName(): String

        /**
         * This is an interface to display a message in alert
         *
         * @param message   message that need to be displayed
         * @param errorCode error code for each message
         */
        fun onErrorCode(message: String, errorCode: Int)
        /**
         * Called when cash on delivery needs OTP. The flow in this class stops at that point.
         */
        fun onProceedToPayment()

        fun onRefresh()

        fun showAlert(title: String, message: String)

        fun onPaymentCompleted()

        fun onStatusChanged(status: Int)

        fun onProductsUpdated(products: List<MStarProductDetails>)

        fun showMessage(message: String, duration: Int)

        fun onDismiss()

        fun showProgress(show: Boolean)

        fun getSourcePage(): String?
    }

    internal fun createTransactionLog(): TransactionLogRequest {
        // Builds the log entry for a finished or abandoned payment. paymentMethod is the
        // callback's orderId4, except for free orders, where it names the applied credits: NMS
        // cash plus a voucher gives "E_Wallet + E_Voucher". For free and COD orders, the request
        // and response are both replaced by one summary line.
        val transactionLogRequest = TransactionLogRequest()
        transactionLogRequest.orderId =
            if (!TextUtils.isEmpty(getCurrentOrderId())) getCurrentOrderId() else ""
        val orderIdFromCallback =
            if (!TextUtils.isEmpty(mCallback.orderId4)) mCallback.orderId4 else ""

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
        // Example suffixes: NMS cash of 25.0 gives ", eWallet : 25.0", and voucher SAVE10 gives ",
        // Voucher : SAVE10".
        val ewalletAmount =
            if (CheckoutStateHolder.isNMSCashApplied()) ", eWallet : ${CheckoutStateHolder.getAppliedNMSCash()}" else ""
        val couponInfo =
            if (CheckoutStateHolder.isVoucherApplied() && !TextUtils.isEmpty(CheckoutStateHolder.getVoucherCode()))
                ", Voucher : ${CheckoutStateHolder.getVoucherCode()}"
            else ""

        if (!TextUtils.isEmpty(mCallback.orderId4) &&
            (mCallback.orderId4.equals("free", true) || mCallback.orderId4.equals("cashondelivery", true))
        ) {
            // Example free-order line: "orderId :A1, cartId:77, eWallet : 25.0". A COD line
            // carries ", cashondelivery:" and the grand total instead of the credits.
            val paymentLog = if (mCallback.orderId4.equals("free", true))
                "orderId :" + getCurrentOrderId() + ", cartId:" + resolveOrderId() + ewalletAmount + couponInfo
            else
                "orderId :" + getCurrentOrderId() + ", cartId:" + resolveOrderId() + ", cashondelivery:" + grandTotal
            transactionLogPaymentRequest = paymentLog
            transactionLogPaymentResponse = paymentLog
        } else {
            // The suffix is added to the stored request field itself, so each call appends it once
            // more.
            transactionLogPaymentRequest = transactionLogPaymentRequest + ewalletAmount + couponInfo
        }
        transactionLogRequest.request = transactionLogPaymentRequest
        transactionLogRequest.response =
            if (!TextUtils.isEmpty(transactionLogPaymentResponse)) transactionLogPaymentResponse else "Cancelled By User"
        transactionLogRequest.appVersion = CommonUtils.getAppVersionName(mContext)
        transactionLogRequest.sourceName = "app-android"
        return transactionLogRequest
    }

    private fun handlePaytmResponse(checksumResponse: String?) {
        // Handles 225, the withdraw reply. Response code "01" with a txnId completes the payment
        // as paytm. A missing txnId or code, or any other code, goes to handlePaymentFailure. An
        // empty reply only hides the loader.
        mPaymentViewModelCallBack.hideLoader()
        if (TextUtils.isEmpty(checksumResponse)) return
        transactionLogPaymentResponse = checksumResponse.orEmpty()

        val paytmWithdrawResponse =
                Gson().fromJson(checksumResponse, PaytmWithdrawResponse::class.java)

        if (TextUtils.isEmpty(paytmWithdrawResponse.txnId) ||
                TextUtils.isEmpty(paytmWithdrawResponse.responseCode)
        ) {
            handlePaymentFailure()
            return
        }

        if (paytmWithdrawResponse.txnId != null && paytmWithdrawResponse.responseCode == "01") {
            if (!TextUtils.isEmpty(paytmWithdrawResponse.checkSum))
                mPayTmCheckSum = paytmWithdrawResponse.checkSum ?: ""
            completePayment("paytm", "paytm")
        } else handlePaymentFailure()
    }


    private fun dispatchPaymentByCategory() {
        // Picks the next step once the order id exists. Parent 1 sub 0 requests 218, parent 2 sub
        // 3 goes to the link or token check, and parent 5 takes cash on delivery. A zero total
        // takes the free path, and anything else requests create-order call 212. The checks run in
        // this order, so a parent-5 order with a zero total still takes the COD path.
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
        // setGrandTotal has already rounded the total, so only a total that rounds to 0.00 takes
        // the free path.
        if (grandTotal == 0.0) {
            completePayment("free", "free")
            return
        }
        proceedWithStatus(212)
    }

    private fun onEmptyHook() {
    }

    private fun readPaymentResultFromIntent(data: Intent?) {
        // Copies the PAYMENT_REQUEST and PAYMENT_RESPONSE extras into the log fields. A missing
        // extra clears its field to "", and a null intent leaves both fields unchanged.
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

    internal fun buildPaymentRequest(requestType: Int): MultipartBody {
        // Form body for the numbered calls. Only codes 212 and 213 add parts. For any other code
        // no part is added, and OkHttp's build() throws IllegalStateException for a multipart body
        // with no parts.
        val apiRequestBuilder = MultipartBody.Builder()
        apiRequestBuilder.setType(MultipartBody.FORM)

        when {
            // Non-cart 212 call. The customer record is parsed again from preferences rather than
            // taken from customerDetails. A consultation order sends consultationTotalAmount as
            // netPayable; other orders send grandTotal.
            212 == requestType && !mIsFromPayment -> {
                val gson = Gson()
                val customerDetails =
                    gson.fromJson(mBasePreference.customerDetails, MStarCustomerDetails::class.java)
                apiRequestBuilder.addFormDataPart("orderId", getCurrentOrderId() ?: "")
                apiRequestBuilder.addFormDataPart(
                    "netPayable",
                    if (isFromConsultation) consultationTotalAmount.toString()
                    else grandTotal.toString()
                )
                apiRequestBuilder.addFormDataPart("customerId", customerDetails.id.toString())
                apiRequestBuilder.addFormDataPart("mobilno", customerDetails.mobileNo)
            }

            // A cart-order 212 call sends only the cart id.
            212 == requestType ->
                apiRequestBuilder.addFormDataPart("cartId", resolveOrderId())

            213 == requestType -> {
                // Sends the id last assigned to mOrderIdFromJusPayOrderCreationResponse, and
                // stores the same value as the log request.
                apiRequestBuilder.addFormDataPart("orderId", mOrderIdFromJusPayOrderCreationResponse ?: "")
                val jsonObject = JSONObject()
                jsonObject.put("orderId", mOrderIdFromJusPayOrderCreationResponse ?: "")
                transactionLogPaymentRequest = Gson().toJson(jsonObject)
            }
        }
        return apiRequestBuilder.build()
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

            setRefreshWalletRequestId(UUID.randomUUID().toString())

            jsonObject.put("requestId", mRefreshWalletRequestId)
            jsonObject.put("service", "in.juspay.hyperapi")
            jsonObject.put("payload", jsonObjectPayload)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("refreshWallet", e.message, e)
        }
        response.result?.paymentRequestPayload = jsonObject
        mPaymentViewModelCallBack.processJusPayResponse(response)
    }

    private fun checkResultAndFinish(response: JusPayTransactionResponse) {
        // Handles a refresh reply, or a link reply for sub id 4. A non-empty wallet and a
        // non-empty token start a direct wallet debit. Otherwise the order-id setter starts the
        // status call at once.
        if (response.payload?.wallet?.length ?: 0 > 0 && // Use null-safe operator
            response.payload?.token?.length ?: 0 > 0    // Use null-safe operator
        ) {
            createDirectWalletPayload(response)
        } else {
            mOrderIdFromJusPayOrderCreationResponse = getCurrentOrderId()
        }
    }

    private fun handleSubscriptionResponse(data: String) {
        // Handles 80004. The cart clearing and first-order logic run only on a success status, but
        // the loader is dismissed in every case, including when parsing gives null.
        val basicResponseTemplateModel = Gson().fromJson(data, MStarBasicResponseTemplateModel::class.java)
        basicResponseTemplateModel?.let {
            if ("success".equals(it.status, true)) {
                updateOrderFlags()
                // The NOP path also marks the transaction successful and maps the first-order flag
                // to "Y" or "N". The other path copies the server string as is. Both fall back to
                // "" when the result or subscriptionCompleteResponse is missing.
                appFirstOrder = if (isSubscriptionCompleteWithNOP) {
                    isPaymentTransactionSuccess = true
                    if (subscriptionCompleteResponse?.result != null && subscriptionCompleteResponse?.result?.orderStatusForNOPAndCOD != null) {
                        if (subscriptionCompleteResponse?.result?.orderStatusForNOPAndCOD?.isFirstOrder == true) "Y" else "N"
                    } else ""
                } else {
                    if (subscriptionCompleteResponse?.result != null && !TextUtils.isEmpty(subscriptionCompleteResponse?.result?.isAppFirstOrder))
                        subscriptionCompleteResponse?.result?.isAppFirstOrder
                    else ""
                }
            }
        }
        mCallback.dismissLoader()
    }

    private fun updateOrderFlags() {
        // Marks the active cart (M2 or M1, chosen by mIsM2Order) as ordered, and sets its stored
        // cart id in preferences to 0.
        if (mIsM2Order) {
            mBasePreference.setMorningStarM2CartStatus(true)
            mBasePreference.mstarMethod2CartId = 0
        } else {
            mBasePreference.setMorningStarM1CartStatus(true)
            mBasePreference.morningStarCartId = 0
        }
    }


    internal val walletToken: String?
        get() = if (SubscriptionState.getInstance().subscriptionEdit || (SubscriptionState.getInstance().getPayNowSubscription() && !TextUtils.isEmpty(
                SubscriptionState.getInstance().subscriptionThisIssue
            ))
        ) SubscriptionState.getInstance().subscriptionThisIssue else null

    internal fun buildPaytmParams(): Map<String, String> {
        // Query values for Paytm: appIp from config, the cart id for cart orders only (""
        // otherwise), custId from the validate-token reply, and the selected sub-category's link
        // token. custId and ssoToken become "" when missing.
        val params = HashMap<String, String>()
        params["appIp"] = AppConfig.getInstance().getProperty("Paytm_Link_Appip")
        params["cartId"] = if (mIsFromPayment) cartDetails?.id.toString() else ""
        params["custId"] = getPaytmValidateTokenResponse()?.id ?: ""
        params["ssoToken"] = paymentGatewaySubCategory?.linkToken ?: ""
        return params
    }

    private fun dispatchWalletByType(
        orderRefreshWalletResponse: PaymentGatewaySubCategory,
        response: JusPayCreateOrderResponse
    ) {
        // Parent 9: sub 0 starts a UPI app-pay request with the cred token, and sub 1 builds the
        // reward payload. Any other sub id sends nothing.
        when (orderRefreshWalletResponse.subId) {
            0 -> createUpiGooglePayPayload(orderRefreshWalletResponse, response)
            1 -> dispatchSubCategoryPayment(orderRefreshWalletResponse, response)
        }
    }

    /** Builds the UPI GooglePay payload */
    private fun buildUpiGooglePayPayload(orderRefreshWalletResponse: PaymentGatewaySubCategory): JSONObject {
        // Called only from processSubIdPayment for sub 0, which wraps the result under the
        // direct-debit id. The sub-category id is sent as paymentMethod, and endUrls holds the
        // stored returnUrl.
        val body = JSONObject()
        try {
            body.put("action", "walletTxn")
            body.put("orderId", getCurrentOrderId())
            body.put("paymentMethod", orderRefreshWalletResponse.id)
            body.put("sdkPresent", "ANDROID_GOOGLEPAY")
            body.put("walletMobileNumber", customerDetails?.mobileNo ?: "")
            body.put("useFallback", true)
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
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("upiGooglePayPayload", e.message, e)
        }
        return body
    }


    /**
     * Handle the payment based on gateway category
     * */
    private fun routePayment(paymentData: JusPayCreateOrderResponse) {
        // A new card always goes through cardInfo first, whatever category is selected. The
        // cardInfo reply leads to the eligibility check and then to the card transaction.
        if (isNewCard) {
            requestCardInfo()
        } else {
            paymentGatewaySubCategory?.let { category ->
                when (category.parentId) {
                    1 -> dispatchSubCategoryPayment(category, paymentData)
                    2 -> routeWalletPayment(category, paymentData)
                    3 -> checkCardEligibility()
                    4 -> dispatchToNetBanking(category, paymentData)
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
        // Sub ids 1, 2 and 4 link or refresh a wallet; sub ids 5 to 7 pay directly. Sub id 3 never
        // reaches here, because dispatchPaymentByCategory takes it before 212.
        when (category.subId) {
            1, 2, 4 -> processCardSubCategory(category, paymentData)
            5, 6, 7 -> dispatchSubCategoryPayment(category, paymentData)
        }
    }

    /**
     * Continue with the linked wallet, or start linking it with a new request id
     * */
    private fun processCardSubCategory(category: PaymentGatewaySubCategory, paymentData: JusPayCreateOrderResponse) {
        // A linked wallet is refreshed. An unlinked one gets a createWallet request, whose id
        // onJusPayResponse later recognises as the link-wallet reply.
        if (category.linked) {
            refreshWalletPayload(category, paymentData)
        } else {
            val linkWalletCUID = UUID.randomUUID().toString()
            setJusPayLinkWalletRequestId(linkWalletCUID)
            createWalletTransaction(category, paymentData, getJusPayLinkWalletRequestId() ?: "")
        }
    }

    /**
     * Handle the payment based on gateway category's subId
     * */
    private fun processSubIdPayment(category: PaymentGatewaySubCategory, paymentData: JusPayCreateOrderResponse) {
        // Parent 6: sub 0 wraps the UPI SDK payload under a new direct-debit id, and sub 2 uses
        // the UPI intent payload. Any other sub id passes the stored reply on unchanged.
        when (category.subId) {
            0 -> {
                val payLoad = JSONObject()
                val requestId = UUID.randomUUID().toString()
                setWalletDirectDebitRequestId(requestId)
                payLoad.put("requestId", mWalletDirectDebitRequestId)
                payLoad.put("service", "in.juspay.hyperapi")
                payLoad.put("payload", buildUpiGooglePayPayload(category))
                paymentData.result?.paymentRequestPayload = payLoad
            }
            2 -> paymentData.result?.paymentRequestPayload = buildUpiIntentPayload()
        }
        mPaymentViewModelCallBack.processJusPayResponse(paymentData)
    }

    /**
     * To start the saved card payment transaction
     * */
    private fun initSavedCardPayment(category: PaymentGatewaySubCategory?, hasVerification: Boolean) {
        // Saved-card cardTxn using the token and CVV held on the sub-category. When
        // hasVerification is true, putOtpPayloadFields adds the OTP fields. Nothing is sent when
        // no 212 reply is stored.
        val payLoad = JSONObject()
        val service = "in.juspay.hyperapi"
        val directPayload = JSONObject()
        try {
            directPayload.put("action", "cardTxn")
            directPayload.put("orderId", getCurrentOrderId())
            directPayload.put("paymentMethod", category?.cardBrand ?: "")
            directPayload.put("endUrls", JSONArray().put(mJusPayCreateOrderAndOrderStatusResponse?.result?.returnUrl ?: ""))
            directPayload.put("cardToken", category?.token ?: "")
            directPayload.put("cardSecurityCode", category?.cardCvv ?: "")
            directPayload.put("clientAuthToken", mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            directPayload.put("showLoader", true)

            val requestId = UUID.randomUUID().toString()
            setCreditDebitCardRequestId(requestId)
            payLoad.put("requestId", mCreditDebitCardRequestId)
            payLoad.put("service", service)
            payLoad.put("payload", if (hasVerification) putOtpPayloadFields(directPayload) else directPayload)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("SavedCardPayment", e.message, e)
        }
        mJusPayCreateOrderAndOrderStatusResponse?.result?.paymentRequestPayload = payLoad
        mJusPayCreateOrderAndOrderStatusResponse?.let { mPaymentViewModelCallBack.processJusPayResponse(it) }
    }

    /**
     * To start the payment transaction with a newly added card
     * */
    private fun initNewCardPayment(hasVerification: Boolean) {
        // Runs only when addNewCardBundle is set. The brand comes from the cardInfo reply, and the
        // expiry from validationMonth and validationYear.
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
                // saveToLocker is false when the bundle has no such key.
                directPayload.put("saveToLocker", addNewCardBundle?.getBoolean("saveToLocker") == true)
                directPayload.put("clientAuthToken", mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")

                val requestId = UUID.randomUUID().toString()
                setCreditDebitCardRequestId(requestId)
                payLoad.put("requestId", mCreditDebitCardRequestId)
                payLoad.put("service", service)
                payLoad.put("payload", if (hasVerification) putOtpPayloadFields(directPayload) else directPayload)
            } catch (e: JSONException) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initNewCardPayment", e.message, e)
            }
            mJusPayCreateOrderAndOrderStatusResponse?.result?.paymentRequestPayload = payLoad
            mJusPayCreateOrderAndOrderStatusResponse?.let { mPaymentViewModelCallBack.processJusPayResponse(it) }
        }
    }

    private fun handlePayPalInitResponse(paymentInitResponse: String) {
        // Handles 219. The raw reply is kept, and the approval_url link is opened with the current
        // order id. An empty reply is a failure; a reply without that link still opens, with "" as
        // the URL.
        if (!TextUtils.isEmpty(paymentInitResponse)) {
            mPayPalPaymentInitResponse = paymentInitResponse
            val url = resolveBankCode(paymentInitResponse, "approval_url")
            mPaymentViewModelCallBack.openPaypal(getCurrentOrderId(), url)
        } else {
            handlePaymentFailure()
        }
    }

    private fun onTransactionComplete() {
        // Starts the PayPal path: hides the loader and requests 218, whose reply
        // handlePayPalAccessToken reads.
        mPaymentViewModelCallBack.hideLoader()
        proceedWithStatus(218)
    }

    /**
     * For subId 3, report whether a new or an already linked account was selected
     * */
    private fun handleSubIdThreeResult() {
        mPaymentViewModelCallBack.hideLoader()
        // 221 (for an unlinked account) leads to handleWalletLinkResult; 223 (for a linked one)
        // leads to handlePaytmValidateToken.
        if (paymentGatewaySubCategory != null && paymentGatewaySubCategory?.subId == 3) {
            val paymentType = if (paymentGatewaySubCategory != null && !(paymentGatewaySubCategory?.linked ?: false)) {
                221
            } else {
                223
            }
            proceedWithStatus(paymentType)
        }
    }

    private fun handlePaymentFailure() {
        // Shared failure exit. A cart order requests 50203 and sends a failure event. A diagnostic
        // order sends its confirmation with code 954. A consultation order shows the failure text
        // and message. notifyPaymentFinished runs after all three.
        isPaymentTransactionSuccess = false
        if (mIsFromPayment) {
            // 50203 is the create-order call. If it errors, onEvent still builds a Confirmation
            // Pending reply for it.
            proceedWithStatus(50203)
            webEngageHelper.trackPaymentFailure(getCurrentOrderId(), "Transaction Declined / Failed", grandTotal, mCallback.callerName)
        }else if (isFromDiagnostic) {
            diagnosticOrderConfirmation(954)
            mCallback.dismissLoader()
        }else if (isFromConsultation) {
            mPaymentViewModelCallBack.showError(mContext?.resources?.getString(R.string.text_failure_consultation))
            mCallback.onPaymentCancelled()
            mCallback.onErrorCode(50200)
            if (paymentGatewaySubCategory != null)
                mCallback.showMessage(mCallback.getPaymentMethodName(), "failure")
            else
                mCallback.showMessage("Card", "failure")
        }
        notifyPaymentFinished()
    }

    private fun buildUpiIntentPayload2(): JSONObject {
        // Same shape as buildUpiIntentPayload, but with a different app package in payWithApp. It
        // also replaces the direct-debit id.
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
            val requestId = UUID.randomUUID().toString()
            setWalletDirectDebitRequestId(requestId)
            requestPayload.put("requestId", mWalletDirectDebitRequestId)
            requestPayload.put("service", service)
            requestPayload.put("payload", payloadObject)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("amazonPayUpiPaymentPayLoad", e.message, e)
        }
        return requestPayload
    }

    private fun notifyPaymentFinished() {
        // Requests 50204, whose reply and error both go to onEmptyHook, and hides the loader.
        proceedWithStatus(50204)
        mPaymentViewModelCallBack.hideLoader()
    }

    private fun checkCardEligibility() {
        // Asks whether the card BIN may use OTP, with the grand total as the amount. The reply is
        // matched by the eligibility id and passed to routeAfterOrderStatus. The BIN is read from
        // addNewCardBundle for a saved card too, so it is "" when no new-card bundle is set.
        val service = "in.juspay.hyperapi"
        val payLoad = JSONObject()
        val requestPayload = JSONObject()
        try {
            payLoad.put("action", "eligibility")
            payLoad.put("amount", grandTotal.toString())
            val dataObject = JSONObject()
            val cardsObject = JSONObject()
            cardsObject.put("cardBin", getAddNewCardBin())
            cardsObject.put("checkType", JSONArray().put("otp"))
            dataObject.put("cards", JSONArray().put(cardsObject))
            payLoad.put("data", dataObject)
            payLoad.put("clientAuthToken", mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            payLoad.put("showLoader", true)
            val requestId = UUID.randomUUID().toString()
            setCardEligibilityRequestId(requestId)
            requestPayload.put("requestId", mCardEligibilityRequestId)
            requestPayload.put("service", service)
            requestPayload.put("payload", payLoad)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("cardEligibility", e.message, e)
        }
        mJusPayCreateOrderAndOrderStatusResponse?.result?.paymentRequestPayload = requestPayload
        mJusPayCreateOrderAndOrderStatusResponse?.let {
            mPaymentViewModelCallBack.processJusPayResponse(it)
        }
    }

    private fun proceedWithStatus(statusCode: Int) {
        // A null context returns here, before setLoading, so the loader state is left unchanged.
        val isNetworkAvailable = mContext?.let { NetworkUtils.isNetworkConnected(it) } ?: return
        // Offline, nothing is sent and the loader is hidden, so the flow stops at this step.
        mCallback.setLoading(isNetworkAvailable)
        if (isNetworkAvailable) {
            mPaymentViewModelCallBack.showTransactionProgress()
            viewModelScope.launch {
                PaymentApiCallJob(statusCode, this@PaymentViewModel).execute(this)
            }
        } else {
            mPaymentViewModelCallBack.hideLoader()
            mPaymentViewModelCallBack.setLoaderVisible(false)
        }
    }

    private fun checkPaymentEligibility() {
        // COD gate. Diagnostic orders skip the checks. A payable cart continues unless COD needs
        // OTP. Otherwise isWalletPaymentAllowed decides: false shows the COD error; true either
        // stops at onProceedToPayment when OTP is needed or requests the COD eligibility call
        // 50202.
        if (isFromDiagnostic) {
            mPaymentViewModelCallBack.showTransactionProgress()
            buildProductQuantityMap()
            return
        }
        if (mPaymentViewModel.isCartPayable) {
            val codOtpRequired = mPaymentViewModel.isCodOtpRequired()
            if (codOtpRequired) {
                mCallback.onProceedToPayment()
            } else {
                mPaymentViewModel.setCartRefreshRequired(false)
                buildProductQuantityMap()
            }
        } else {
            val isCodAvailable = isWalletPaymentAllowed()
            if (isCodAvailable) {
                val isM2Order = OrderStateHolder.getInstance().isM2Order
                // M2 orders need OTP when the app setting enables it. Other orders need it when
                // the payment view model asks for it.
                if (isM2Order) {
                    if (CommonUtils.isCodOtpAuthEnabled(mBasePreference)) {
                        mCallback.onProceedToPayment()
                        return
                    }
                }
                if (!OrderStateHolder.getInstance().isM2Order) {
                    if (mPaymentViewModel.isCodOtpRequired()) {
                        mCallback.onProceedToPayment()
                        return
                    }
                }
                proceedWithStatus(50202)
            } else {
                showCodError()
            }
        }
    }

    private fun buildProductQuantityMap() {
        // Non-cart orders go straight to dispatchPaymentByCategory. Cart orders rebuild the
        // quantity map and request the stock check 50021, or skip to order-id call 51005 when the
        // cart has no lines.
        if (!mIsFromPayment) {
            dispatchPaymentByCategory()
        } else {
            mProductCodeAndSelectedQtyMap = LinkedHashMap()
            if (!cartDetails?.lines.isNullOrEmpty()) {
                val products = cartDetails?.lines ?: ArrayList()
                for (list in products) {
                    mProductCodeAndSelectedQtyMap!![list.productCode] = list.cartQuantity
                    val index = cartDetails?.lines?.indexOf(list) ?: -1
                    mProductIdList =
                        if (index == 0) list.productCode.toString() else mProductIdList + ", " + list.productCode
                }
                proceedWithStatus(50021)
            } else {
                proceedWithStatus(51005)
            }
        }
    }

    private fun createSuccessfulOrderResponse() {
        // Used when 50203 fails. It builds a Success reply with status Confirmation Pending for
        // the current order and passes it to handleOrderCreateResponse, so the cart is cleared as
        // after a real success.
        val basicResponse = MStarBasicResponseTemplateModel()
        val result = MstarBasicResponseResultTemplateModel()
        result.orderId = getCurrentOrderId()
        result.orderStatus = "Confirmation Pending"
        result.description = ""
        basicResponse.status = "Success"
        basicResponse.result = result
        handleOrderCreateResponse(Gson().toJson(basicResponse))
    }

    private fun handleCodEligibility(responseJson: String?) {
        // Handles 50202. A Success reply with isCodEnable goes on to the stock check. An empty,
        // failed or COD-disabled reply shows the COD error.
        if (!TextUtils.isEmpty(responseJson)) {
            val response =
                Gson().fromJson(responseJson, MStarBasicResponseTemplateModel::class.java)
            val dto = response.result
            if ("Success".equals(response.status, ignoreCase = true) && null != dto && dto.isCodEnable) {
                buildProductQuantityMap()
                return
            }
        }
        showCodError()
    }

    /**
     * Builds the JusPay card info request for the entered card bin and hands it to the payment screen.
     */
    private fun requestCardInfo() {
        // The reply is matched by mCardInfoRequestId. Its brand is stored in mCardBrand before
        // checkCardEligibility runs.
        val paymentRequest = JSONObject()
        val cardInfoPayload = JSONObject()
        try {
            cardInfoPayload.put("action", "cardInfo")
            cardInfoPayload.put("cardBin", getAddNewCardBin())
            cardInfoPayload.put(
                "clientAuthToken",
                mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: ""
            )
            val requestId = UUID.randomUUID().toString()
            setCardInfoRequestId(requestId)
            paymentRequest.put("requestId", mCardInfoRequestId)
            paymentRequest.put("service", "in.juspay.hyperapi")
            paymentRequest.put("payload", cardInfoPayload)
        } catch (jsonEx: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "cardInfo", jsonEx.message, jsonEx
            )
        }
        mJusPayCreateOrderAndOrderStatusResponse?.result?.paymentRequestPayload = paymentRequest
        mJusPayCreateOrderAndOrderStatusResponse?.let {
            mPaymentViewModelCallBack.processJusPayResponse(it)
        }
    }

    /**
     * Execute link taken from the stored 219 reply, or "" when there is none.
     */
    internal fun getPayPalExecutePayload(): String =
        resolveBankCode(mPayPalPaymentInitResponse, "execute")

    private fun validateStockQuantities(responseJson: String?) {
        // Handles 50021. Each purchasable product is compared with min(stockQty, maxQtyInOrder):
        // with stock 5 and a limit of 3, selecting 4 is short. A short product hides the loader
        // and is reported. Otherwise, including an empty reply or an empty product list, order-id
        // call 51005 follows.
        var hasInsufficientStock = false
        val outOfStockProducts = ArrayList<MStarProductDetails>()
        if (!TextUtils.isEmpty(responseJson)) {
            val basicResponseTemplate = Gson().fromJson(
                responseJson, MStarBasicResponseTemplateModel::class.java
            )
            basicResponseTemplate.result?.let { result ->
                if (result.productDetailsList.isNotEmpty()) {
                    hasInsufficientStock = false

                    for (prod in result.productDetailsList) {
                        mCallback.onProductsLoaded(result.productDetailsList)
                        // This check comes before the product test, so the loop ends on the
                        // iteration after the first short product, and the list holds at most one
                        // entry.
                        if (hasInsufficientStock) {
                            break
                        }
                        if (CommonUtils.isProductPurchasable(prod)) {
                            val availableQty = prod.stockQty.coerceAtMost(prod.maxQtyInOrder)
                            val requestedQty =
                                mProductCodeAndSelectedQtyMap!![prod.productCode] ?: 0
                            if (requestedQty > availableQty) {
                                hasInsufficientStock = true
                                outOfStockProducts.add(prod)
                            }
                        }
                    }
                }
            }
        }

        if (hasInsufficientStock) {
            mPaymentViewModelCallBack.hideLoader()
            mCallback.onOutOfStockProducts(outOfStockProducts)
        } else {
            proceedWithStatus(51005)
        }
    }

    private fun buildPaymentRequest2(): DiagnosticsOrderConfirmationRequest =
        DiagnosticsOrderConfirmationRequest(
            diagnosticUserId ?: "",
            diagnosticCoupon ?: "",
            buildDiagnosticPaymentRequest(),
            diagnosticPaymentDetails,
            diagnosticOrderId ?: "",
            gatewayId,
            diagnosticPaymentId ?: ""
        )

    private fun routeAfterOrderStatus(response: JusPayTransactionResponse) {
        // Reads OTP eligibility from the first card in the reply. A saved card (parent 3) is
        // checked first, then a new card; either gets the card transaction, with the OTP fields
        // when eligible. Anything else goes straight to the status call.
        val hasOtp = !response.payload?.cards.isNullOrEmpty() && response.payload?.cards?.get(0)?.checkType?.otp?.eligible == true
        val dto = paymentGatewaySubCategory

        if (dto != null && dto.parentId == 3) {
            initSavedCardPayment(dto, hasOtp)
        } else {
            if (isNewCard) {
                initNewCardPayment(hasOtp)
            } else {
                mOrderIdFromJusPayOrderCreationResponse = getCurrentOrderId()
            }
        }
    }

    private fun handleOrderCreateResponse(responseJson: String?) {
        // Handles 50203 and the built Success reply. An empty reply or a non-Success status ends
        // with dismissLoader. A subscription fill saves the reply and requests 80004 with the NOP
        // flag off. Otherwise the cart is cleared and appFirstOrder takes the server's
        // isAppFirstOrder string.
        if (TextUtils.isEmpty(responseJson)) {
            mCallback.dismissLoader()
            return
        }

        val response = Gson().fromJson(responseJson, MStarBasicResponseTemplateModel::class.java)
        if (TextUtils.isEmpty(response.status) || !"Success".equals(response.status, ignoreCase = true)) {
            mCallback.dismissLoader()
            return
        }

        if (SubscriptionState.getInstance().createNewFillFlag) {
            subscriptionCompleteResponse = response
            isSubscriptionCompleteWithNOP = false
            proceedWithStatus(80004)
        } else {
            updateOrderFlags()
            val dto = response.result
            appFirstOrder = if (dto != null && !TextUtils.isEmpty(dto.isAppFirstOrder)) {
                dto.isAppFirstOrder
            } else {
                ""
            }
            mCallback.dismissLoader()
        }
    }

    /**
     * Marks the transaction as successful and continues the flow for the payment, diagnostic or
     * consultation order.
     */
    private fun completePayment(mCompleteOrderPaymentMethod: String, mCompleteOrderPaymentType: String) {
        // Method and type are both stored before branching, because buildDiagnosticPaymentRequest
        // reads the stored type.
        isPaymentTransactionSuccess = true
        this.mCompleteOrderPaymentMethod = mCompleteOrderPaymentMethod
        this.mCompleteOrderPaymentType = mCompleteOrderPaymentType
        if (mIsFromPayment) {
            mPaymentViewModelCallBack.showTransactionProgress()
            // cashondelivery leads to 51000 and free to 51010; both replies go to
            // handleCompleteOrderResponse. Any gateway method leads to 50203, whose reply goes to
            // handleOrderCreateResponse.
            val statusCode = when {
                "cashondelivery".equals(mCompleteOrderPaymentMethod, ignoreCase = true) -> 51000

                "free".equals(mCompleteOrderPaymentMethod, ignoreCase = true) -> 51010

                else -> 50203
            }
            proceedWithStatus(statusCode)
        } else if (isFromDiagnostic) {
            diagnosticOrderConfirmation(953)
        } else if (isFromConsultation) {
            val consultationEvent = ConsultationEvent()
            consultationEvent.isStatus = true
            consultationEvent.orderId = getCurrentOrderId()
            consultationEvent.amount = grandTotal.toString()
            val dto = mPaymentViewModel.webEngageModel
            consultationEvent.paymentMode = dto?.paymentMode
            mPaymentViewModelCallBack.hideLoader()
            mCallback.onConsultationEvent(consultationEvent)
        }
        // Runs for every order kind, after the branch above.
        notifyPaymentFinished()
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
        // An empty reply hides the loader and ends the flow.
        if (TextUtils.isEmpty(sRequestData)) {
            mPaymentViewModelCallBack.hideLoader()
            mPaymentViewModelCallBack.setLoaderVisible(false)
            return
        }
        val apiResponse = Gson().fromJson(sRequestData, MStarBasicResponseTemplateModel::class.java)
        if (!"Success".equals(apiResponse.status, true) || apiResponse.result == null ||
            TextUtils.isEmpty(apiResponse.result.orderId)
        ) {
            mPaymentViewModelCallBack.hideLoader()
            mPaymentViewModelCallBack.setLoaderVisible(false)
            // Only the MAX_LIMIT_BREACH reason shows the limit notice. Other failures just hide
            // the loader.
            if (apiResponse.reason?.reason_code.equals("MAX_LIMIT_BREACH")) {
                mPaymentViewModelCallBack.showMaxOrderLimit()
            }
        } else {
            // The id is stored before dispatch, because getCurrentOrderId supplies it to every
            // payload built next.
            setOrderId(apiResponse.result.orderId)
            if (nId == 51005) {
                dispatchPaymentByCategory()
            } else if (nId == 51008) {
                // 51008 comes from handleBackPress, and only reports onPaymentStarted.
                mCallback.onPaymentStarted()
            }
        }
    }

    private fun handleTransactionLog(sData: String) {
        // Handles 213. Status 21 completes the payment with the reported method and type. Any
        // other status stores the type and fails. A reply with no result, or an empty reply, only
        // hides the loader.
        if (!TextUtils.isEmpty(sData)) {
            transactionLogPaymentResponse = sData
            val apiResponse =
                Gson().fromJson(sData, JusPayCreateOrderResponse::class.java)
            if (apiResponse.result != null) {
                jusPayOrderStatus = apiResponse.result?.statusId ?: 0
                // Status 21: payment charged
                if (apiResponse.result != null && 21 == apiResponse.result?.statusId) {
                    val sPaymentMethod = apiResponse.result?.paymentMethod ?: ""
                    val sPaymentMethodType = apiResponse.result?.paymentMethodType ?: ""
                    completePayment(sPaymentMethod, sPaymentMethodType)
                } else {
                    mCompleteOrderPaymentType = apiResponse.result?.paymentMethodType ?: ""
                    this.handlePaymentFailure()
                }
            } else mPaymentViewModelCallBack.hideLoader()
        } else {
            mPaymentViewModelCallBack.hideLoader()
        }
    }

    internal val orderTypeCode: String
        /**
         * Returns Code P or O
         * Code P for RX Orders and
         * Code O for Non-RX Orders
         */
        get() {
            if (cartDetails != null) {
                // One line that needs an Rx is enough for "P". A null cart, or no such line, gives
                // "O".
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
        // Success dispatch for each code started by proceedWithStatus, after the base class has
        // handled it. Codes 218 to 220 also store the raw reply as the log response before
        // parsing. Codes not listed are ignored here.
        super.handleResult(sData, nId)
        when (nId) {
            212 -> parseCreateOrderResponse(sData)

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
            223 -> handlePaytmValidateToken(sData)
            224 -> requestPaytmBalanceChecksum(sData)
            225 -> handlePaytmResponse(sData)
            229 -> handlePaytmChecksum(sData)
            50021 -> validateStockQuantities(sData)
            50202 -> handleCodEligibility(sData)

            50203 -> {
                completeOrderResponse = sData
                handleOrderCreateResponse(sData)
            }

            50204 -> onEmptyHook()
            51000, 51010 -> handleCompleteOrderResponse(sData)
            51005, 51008 -> handleOrderResponse(sData, nId)
            80004 -> handleSubscriptionResponse(sData)
        }
    }

    /**
     * Final shipping charge of the cart, or 0.0 without a cart. buildPaymentRequest sends it, and
     * subtracts it from the total to get the subtotal.
     */
    val shippingCharges: Double
        get() = cartDetails?.shippingChargesFinal?.toDouble() ?: 0.0

    fun setGrandTotal(grandTotal: Double) {
        // Rounds half-up to two decimals, starting from the Double's text form: 10.005 becomes
        // 10.01, and 10.004 becomes 10.0.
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
        // Handles the Paytm activity result. The log extras are read first. transaction_status
        // true completes the payment as paytm, taking PAYTM_CHECK_SUM when it is present. Anything
        // else is logged as cancelled and fails.
        readPaymentResultFromIntent(data)
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("transaction_status") &&
            data.getBooleanExtra("transaction_status", false)
        ) {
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
                // The first match wins: the M2 cart id, then the subscription cart, then the
                // diagnostic cart, then a temp cart id, else null.
                mIsM2Order -> mBasePreference.mstarMethod2CartId
                isConfigEnabled -> SubscriptionState.getInstance().subscriptionCartId
                isFromDiagnostic -> mBasePreference.mstarDiagnosticCartId

                else -> {
                    if (CheckoutStateHolder.isTempCart()) {
                        CheckoutStateHolder.getTempCartId()
                    } else null
                }
            }

    fun handleBackPress() {
        // Cart orders request 51008, whose reply stores the order id before onPaymentStarted.
        // Other orders report onPaymentStarted at once.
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
        // The cart count and the last status are reset before any branch, so an earlier attempt's
        // statusId does not carry over.
        mBasePreference.cartCount = 0
        jusPayOrderStatus = 0
        if (!mIsFromPayment) {
            // Non-cart orders get a fresh CON id each time an order is placed.
            consultationOrderId = generateConsultationOrderId()
        }
        if (isNewCard) {
            // getBundleArgs must return a bundle for a new card, because !! throws
            // NullPointerException on null.
            addNewCardBundle = mPaymentViewModelCallBack.getBundleArgs()!!
            buildProductQuantityMap()
        } else if (paymentGatewaySubCategory != null && paymentGatewaySubCategory!!.parentId == 3) {
            buildProductQuantityMap()
        } else if (paymentGatewaySubCategory != null &&
            paymentGatewaySubCategory?.id.equals("cashondelivery", true)
        ) {
            checkPaymentEligibility()
        } else {
            buildProductQuantityMap()
        }
    }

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
        // Must run before any other method. It sets every lateinit field and the flow flags, and
        // parses the stored customer JSON into customerDetails.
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
        customerDetails = gson.fromJson(customerJson, MStarCustomerDetails::class.java)
    }
    val grandTotal: kotlin.Double get() = mGrandTotal
    fun getNetBankingRequestId(): String? = mNetBankingRequestId
    fun getRefreshWalletRequestId(): String? = mRefreshWalletRequestId
    fun getCreditDebitCardRequestId(): String? = mCreditDebitCardRequestId
    fun getWalletDirectDebitRequestId(): String? = mWalletDirectDebitRequestId
    fun getCardInfoRequestId(): String? = mCardInfoRequestId
    fun getCardEligibilityRequestId(): String? = mCardEligibilityRequestId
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

    fun onEligibilityResult(isEligible: kotlin.Boolean) {
        // Eligible: clears the loading state and continues to the stock check. Not eligible:
        // requests the COD eligibility call 50202.
        if (isEligible) {
            mPaymentViewModel.setLoadingState(false)
            buildProductQuantityMap()
        } else {
            proceedWithStatus(50202)
        }
    }

    fun buildDiagnosticPaymentRequest(): GatewayPaymentInfo {
        // Sub categories under parent 5 are cash on delivery
        val gatewaySubCategory = paymentGatewaySubCategory
        val payment = if (gatewaySubCategory != null && gatewaySubCategory.parentId == 5) "Postpaid" else "Prepaid"
        val subCategory = paymentGatewaySubCategory
        // A COD order sends the literal cashondelivery as the gateway reply; other orders send the
        // last logged response.
        val pgResponse = PGResponse(if (subCategory != null && subCategory.parentId == 5) "cashondelivery" else transactionLogPaymentResponse)
        val paymentRequest = GatewayPaymentInfo(grandTotal, diagnosticPaymentId ?: "", payment, mCompleteOrderPaymentType, pgResponse)
        return paymentRequest
    }


    fun setConsultationUser(userId: String) {
        // Changing the user regenerates the consultation id. For example, user 42 at millis 1000
        // gives CON421000.
        this.mConsultationUserId = userId
        consultationOrderId = generateConsultationOrderId()
    }

    fun getDiscountAmount(discountType: String?): kotlin.Double {
        // Any discountType other than the wallet and coupon keys, null included, reads the voucher
        // amount. The coupon amount is summed over lines: 10 and 5.5 give 15.5. A null cart gives
        // 0.0.
        var discountAmount = if (cartDetails != null) 0.0 else return 0.0

        if ("DISCOUNT_FROM_WALLET".equals(discountType, ignoreCase = true)){
            cartDetails?.usedWalletAmount?.totalWallet?.let {discountAmount = it.toDouble()}
        } else if ("DISCOUNT_FROM_COUPON".equals(discountType, ignoreCase = true)) {
            var productList = cartDetails?.lines
            if (productList == null) { productList = ArrayList() }
            for (productDetail in productList) {
                discountAmount += productDetail.lineCouponDiscount.toDouble()
            }
        } else {
            cartDetails?.usedVoucherAmount?.let { discountAmount = it.toDouble() }
        }
        return discountAmount
    }

    fun setCredTransactionCallId(requestId: String) {
        mCredTransactionCallId = requestId
    }

    fun startCredEligibilityCall() {

        try {
            // Asks whether cred is eligible for this mobile number and amount, using the cred
            // token. The payload is wrapped in a new create-order reply object, the type
            // processJusPayResponse accepts. The reply is matched by mCredEligibilityRequestId and
            // passed to handlePaymentResponse.
            val requestPayload = JSONObject()
            val payload = JSONObject()
            payload.put("action", "eligibility")
            // toPlainString writes the amount without exponent notation.
            payload.put("amount",BigDecimal(CheckoutStateHolder.getTotalAmount().toString()).toPlainString())
            payload.put("clientAuthToken", mCredClientAuthToken);

            val contactsCheckData = JSONObject();
            val appsArray = JSONArray();
            val checkTypeObj = JSONObject();
            val checkTypeArray = JSONArray();
            checkTypeArray.put("cred");
            checkTypeObj.put("checkType", checkTypeArray);

            checkTypeObj.put("mobile", customerDetails?.mobileNo ?: "");

            appsArray.put(checkTypeObj);
            contactsCheckData.put("apps", appsArray);

            payload.put("data", contactsCheckData);
            requestPayload.put("payload",payload)

            requestPayload.put("service","in.juspay.hyperapi")
            setCredEligibilityRequestId(UUID.randomUUID().toString())
            requestPayload.put("requestId", mCredEligibilityRequestId)

            val createOrderResponse = JusPayCreateOrderResponse()
            createOrderResponse.result = JusPayOrderResult()
            createOrderResponse.result?.paymentRequestPayload = requestPayload
            mPaymentViewModelCallBack.processJusPayResponse(createOrderResponse)

        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("credEligibilityCall", e.message, e)
        }
    }

    fun setDiagnosticOrderIdValue(value: String?) {
        this.diagnosticOrderId = value
    }

    fun onJusPayResponse(response: JSONObject) {

        // Entry point for gateway replies: parses the JSON and routes it by requestId. Each branch
        // either starts the next request or assigns the order id, which starts status call 213. An
        // error reply, or an id that matches nothing, goes straight to that status call.
        val gson = Gson()
        val jsPayResponse = gson.fromJson(response.toString(),
            JusPayTransactionResponse::class.java)
        if (jsPayResponse != null && !jsPayResponse.isError) {
            val mRequestId = jsPayResponse.requestId
            // This branch is checked first. A reply with a null requestId also lands here while
            // mCredEligibilityRequestId is still null, because Kotlin's == treats two nulls as
            // equal.
            if (mRequestId == mCredEligibilityRequestId) {
                mPaymentViewModel.handlePaymentResponse(jsPayResponse)
            } else if (mRequestId == getNetBankingRequestId() || mRequestId == mCreditDebitCardRequestId || mRequestId == mWalletDirectDebitRequestId) {
                // An orderId in the reply's payload is preferred over the local one for the status
                // call.
                mOrderIdFromJusPayOrderCreationResponse = jsPayResponse.payload?.orderId ?: getCurrentOrderId()
            } else if (mRequestId == mRefreshWalletRequestId) {
                checkResultAndFinish(jsPayResponse)
            } else if (mRequestId == mCardInfoRequestId) {
                mCardBrand = if (jsPayResponse.payload != null) jsPayResponse.payload?.brand ?: "" else ""
                checkCardEligibility()
            } else if (mRequestId == mCardEligibilityRequestId) {
                routeAfterOrderStatus(jsPayResponse)
            } else {
                if (mRequestId == getJusPayLinkWalletRequestId()) {
                    // Sub id 4 link replies carry a wallet and a token for a direct debit. Other
                    // link replies open the link-wallet screen.
                    if (paymentGatewaySubCategory != null && paymentGatewaySubCategory?.subId == 4) {
                        checkResultAndFinish(jsPayResponse)
                    } else {
                        processPaymentResponse(jsPayResponse)
                    }
                } else {
                    mOrderIdFromJusPayOrderCreationResponse = getCurrentOrderId()
                }
            }
        } else {
            mOrderIdFromJusPayOrderCreationResponse = getCurrentOrderId()
        }
    }

    fun setDiagnosticPaymentIdValue(value: String?) {
        this.diagnosticPaymentId = value
    }

    fun setDiagnosticShippingCharges(value: kotlin.Int) {
        this.diagnosticShippingCollectionCharges = value
    }

    fun getCurrentOrderId(): String? {
        // Checks the cart flag first, then diagnostic, else consultation. The cart id stays null
        // until the 51005/51008 reply arrives.
        val currentOrderId = if (mIsFromPayment) {
            mOrderId
        } else if (isFromDiagnostic) {
            diagnosticOrderId
        } else {
            consultationOrderId
        }
        return currentOrderId
    }



    fun handleNewCardIntent(newCardIntent: Intent?) {
        // After the new-card screen returns, its log extras are read and the flow goes straight to
        // status call 213.
        readPaymentResultFromIntent(newCardIntent)
        mPaymentViewModelCallBack.showTransactionProgress()
        mOrderIdFromJusPayOrderCreationResponse = getCurrentOrderId()
    }

    fun setDiagnosticTotalAmountValue(value: kotlin.Double) {
        this.diagnosticTotalAmount = value
    }

    fun handlePaypalResult(intent: Intent?) {
        // A missing or empty result extra is logged as cancelled and fails. Otherwise the payer id
        // is read and execute call 220 follows, whose reply handlePayPalApproval checks.
        if (intent == null || !intent.hasExtra("result") || TextUtils.isEmpty(intent.getStringExtra("result"))) {
            transactionLogPaymentResponse = "Cancelled By User"
            handlePaymentFailure()
        } else {
            val result = intent.getStringExtra("result")
            val redirectResponse = Gson().fromJson(result, PaypalRedirectResponse::class.java)
            mPaypalPayerId = redirectResponse.payerId
            proceedWithStatus(220)
        }
    }

    fun restoreDiagnosticArgs(bundle: Bundle) {
        // Switches the ViewModel to diagnostic mode and copies each bundle key that is present.
        // Shipping and total are set from the payment details even when that key is absent,
        // falling back to 0.
        isFromDiagnostic = true
        if (bundle.containsKey("ORDER_ID")) {
            diagnosticOrderId = bundle.getString("ORDER_ID")
        }
        if (bundle.containsKey("DIAGNOSTIC_PAYMENT_DETAILS")) {
            // The cast throws ClassCastException if the stored value has another type.
            diagnosticPaymentDetails = bundle.getSerializable("DIAGNOSTIC_PAYMENT_DETAILS") as OrderReviewResponse.PaymentDetails2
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
        setDiagnosticShippingCharges(diagnosticPaymentDetails?.hc ?: 0)
        setDiagnosticTotalAmountValue(diagnosticPaymentDetails?.amount?.toDouble() ?: 0.0)
        if (bundle.containsKey("KEY_DIAGNOSTIC_SOURCE_TYPE")) {
            diagnosticSourceType = bundle.getInt("KEY_DIAGNOSTIC_SOURCE_TYPE")
        }
        if (bundle.containsKey("DIAGNOSTIC_TEST_LIST")) {
            diagnosticTestList = bundle.getSerializable("DIAGNOSTIC_TEST_LIST") as List<OrderReviewResponse.OrderDetails.Test2>
        }
        if (bundle.containsKey("DIAGNOSTIC_GATEWAY_ID")) {
            gatewayId = bundle.getInt("DIAGNOSTIC_GATEWAY_ID", -1)
        }
    }

    override fun onEvent(status: kotlin.Int, errorMessage: String) {
        // Error dispatch for the same codes. Most codes log the message and fail. 50203 instead
        // builds a pending success, and 80004 also clears the NOP flag. An empty message, or the
        // text "null", is not logged.
        super.onEvent(status, errorMessage)
        when (status) {
            212, 213, 218, 219, 220, 221, 223, 224, 225, 229, 50021, 50202, 51000, 51005, 51010 -> {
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
        // Handles the bank chosen from the bank list. Gateway 4's list is replaced by one checked
        // entry for that bank, which also becomes the selection. Every other gateway's entries are
        // unchecked, and the list is shown again. The loader is hidden even when the intent lacks
        // the bank extras.
        val payGatewayInfoDataList = mPaymentViewModel.getPaymentGatewayList()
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
                        mPaymentViewModelCallBack.hidePaymentList()
                        paymentGatewaySubCategory = selectedBank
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
                val creditDebitFlag = mPaymentViewModel.isCreditCardEnabled() || mPaymentViewModel.isDebitCardEnabled()
                mPaymentViewModelCallBack.showPaymentList(payGatewayInfoDataList, creditDebitFlag, mPaymentViewModel.isUpiEnabled(), mPaymentViewModel.isNetBankingEnabled(), mPaymentViewModel.isWalletEnabled(), mPaymentViewModel.getCashBalance())
            }
        }
        mPaymentViewModelCallBack.hideLoader()
    }

    fun setIsFromConsultation(fromConsultation: Boolean) {
        this.isFromConsultation = fromConsultation
    }
    internal fun buildPaymentRequest(): PaypalPaymentRequest {
        // PayPal create-payment body: sale intent and a payer built from customerDetails with a
        // billing address. It has one transaction with the amount, item list and shipping address,
        // and both the return and cancel URLs set to the configured return URL. The JSON is logged
        // as the request.
        val requestObject = PaypalPaymentRequest()
        requestObject.setIntent("sale")
        val context = PaypalPaymentRequestContext()
        context.setShippingPreference("SET_PROVIDED_ADDRESS")
        context.setUserAction("commit")
        context.setLocale("en_IN")
        context.setLandingPage("Billing")
        requestObject.setContext(context)
        val paypalPaymentRequestPayer = PaypalPaymentRequestPayer()
        paypalPaymentRequestPayer.setPaymentMethod("paypal")
        val payerInfo = PaypalPaymentRequestPayerInfo()
        payerInfo.setEmail(customerDetails?.email ?: "")
        payerInfo.setFirstName(customerDetails?.firstName ?: "")
        payerInfo.setLastName(customerDetails?.lastName ?: "")
        payerInfo.setBillingAddress(buildAddressRequest(false))
        paypalPaymentRequestPayer.setPayerInfo(payerInfo)
        requestObject.setPayer(paypalPaymentRequestPayer)
        val transactions = ArrayList<PaypalPaymentRequestTransaction>()
        val transaction = PaypalPaymentRequestTransaction()
        val amount = PaypalPaymentRequestAmount()
        amount.setTotal("" + grandTotal)
        amount.setCurrency("INR")
        val amountDetails = PaypalPaymentRequestDetails()
        val db = grandTotal
        val ds = shippingCharges
        // Subtotal is the total minus shipping, with two decimals: a total of 550.0 and shipping
        // of 50.0 give "500.00".
        val number = db - ds
        val output = String.format(Locale.US, "%.2f", number)
        amountDetails.setSubtotal(output)
        amountDetails.setShipping(shippingCharges.toString())
        amount.setDetails(amountDetails)
        transaction.setAmount(amount)
        transaction.setCustom(customerDetails?.email ?: "")
        transaction.setInvoiceNumber(getCurrentOrderId())
        val paymentOptions = PaypalPaymentRequestPaymentOptions()
        paymentOptions.setAllowedPaymentMethod("INSTANT_FUNDING_SOURCE")
        transaction.setPaymentOptions(paymentOptions)
        val itemListItems = PaypalPaymentRequestItemList()
        itemListItems.items = buildOrderLineItems()
        itemListItems.shippingAddress = buildAddressRequest(true)
        itemListItems.shippingPhoneNumber = "91${customerDetails?.mobileNo}"
        transaction.setItemList(itemListItems)
        transactions.add(transaction)
        val redirectUrls = PaypalPaymentRequestRedirectUrls()
        redirectUrls.returnUrl = PaymentUtils.getPayPalConfigValue("PAY_PAL_RETURN_URL", mBasePreference)
        redirectUrls.setCancelUrl(redirectUrls.returnUrl)
        requestObject.setTransactions(transactions)
        requestObject.setRedirectUrls(redirectUrls)
        transactionLogPaymentRequest = Gson().toJson(requestObject)
        return requestObject
    }

    private fun handlePaytmChecksum(checksum: String?) {
        // Handles 229: stores checksumhash for buildPaytmRequest and requests withdraw call 225.
        // An empty reply fails.
        if (!TextUtils.isEmpty(checksum)) {
            val response = GsonBuilder().disableHtmlEscaping().create().fromJson(checksum, ChecksumResponse::class.java)
            mPayTmCheckSumHash = response.checksumhash ?: ""
            proceedWithStatus(225)
        } else {
            mPaymentViewModelCallBack.hideLoader()
            handlePaymentFailure()
        }
    }

    private fun handlePayPalAccessToken(details: String?) {
        // Handles 218: stores the access token and requests 219, whose reply
        // handlePayPalInitResponse reads. An empty reply fails.
        if (!TextUtils.isEmpty(details)) {
            val tokenResponse = Gson().fromJson(details, TokenResponse::class.java)
            mPayPalAccessToken = tokenResponse.accessToken ?: ""
            proceedWithStatus(219)
        } else {
            handlePaymentFailure()
        }
    }

    private fun handlePayPalApproval(paypalResult: String?) {
        // Handles 220: the approved state stores the id and completes the payment as paypal; any
        // other state fails. An empty reply does nothing, so the loader stays as it was.
        if (!TextUtils.isEmpty(paypalResult)) {
            val paypalResponse = Gson().fromJson(paypalResult, PaypalPaymentResponse::class.java)
            if ((paypalResponse.state != null) && (paypalResponse.state.equals("approved", true))) {
                if (!TextUtils.isEmpty(paypalResponse.id)) {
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
        requestItem.setName(itemName)
        requestItem.setQuantity("1")
        // The sign of amount is dropped and a minus is put in front: "12.5" and "-12.5" both give
        // "-12.5".
        requestItem.setPrice("-" + abs(amount.toDouble()))
        requestItem.setCurrency("INR")
        return requestItem
    }

    private fun requestPaytmBalanceChecksum(receivedChecksum: String?) {
        // Handles 224. Signs a balance query with the checksumhash from the reply, or "" for an
        // empty reply. The JSON is built as a string template from the client, channel and mid
        // config values, the link token and grandTotal.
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
        val scope = "{\"head\":{\"clientId\":\"$clientId\",\"version\":\"v1\",\"requestTimestamp\":\"$timestamp\",\"channelId\":\"$channelId\",\"signature\":\"$chucksumHash\"},\"body\":{\"userToken\":\"${paymentGatewaySubCategory?.getLinkToken()}\",\"totalAmount\":\"$grandTotal\",\"mid\":\"${getConfigValue(3)}\"}}"
        // The job runs on the IO dispatcher; its result is handled on the main thread.
        viewModelScope.launch {
            val result = async(Dispatchers.IO) { PayTmConsultJob(scope).execute(this) }
            handlePaymentStatus(result.await())
        }
    }

    private fun buildDummyAddress(): MStarAddressModel {
        // Placeholder address that buildAddressRequest uses for non-cart orders.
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

    private fun getConfigValue(key: Int): String {
        // Reads the wallet setting with this number from the stored payment details. Keys 1, 3, 4
        // and 5 are used here for the client id, mid, channel id and website.
        return PaymentUtils.getWalletConfigValue(key, mBasePreference.paymentDetail)
    }

    private fun handlePaymentStatus(status: String?) {
        // Balance reply. Sufficient funds request 229. Insufficient funds open the add-money
        // screen for the deficit, or for the full total when the deficit is missing or 0: a total
        // of 500 with a deficit of 120 asks for 120. A reply with no body does nothing further,
        // and an empty reply fails.
        if (!TextUtils.isEmpty(status)) {
            val consultBalanceResponse = Gson().fromJson(status, PaytmConsultBalanceResponse::class.java)
            val consultBalanceBody = consultBalanceResponse.body
            if (consultBalanceBody != null && consultBalanceBody.fundsSufficient) {
                proceedWithStatus(229)
            } else if (consultBalanceBody != null) {
                val requestOrder = PaymentOrder()
                requestOrder.imageUrl = paymentGatewaySubCategory?.getImage()
                requestOrder.orderAmt = grandTotal
                requestOrder.orderId = getCurrentOrderId()
                val deficitAmount = consultBalanceBody.getDeficitAmount()
                requestOrder.transactionAmt =
                    if ((deficitAmount != null) && (deficitAmount != 0.toDouble())) deficitAmount else grandTotal
                requestOrder.paymentUserId = getPaytmValidateTokenResponse()?.id
                requestOrder.paytmUserToken = paymentGatewaySubCategory?.getLinkToken()
                mPaymentViewModelCallBack.openPaytmAddMoney(requestOrder, resolveOrderId())
            }
        } else {
            mPaymentViewModelCallBack.hideLoader()
            handlePaymentFailure()
        }
    }

    private fun buildPaymentOrder(): PaymentOrder {
        val paymentOrder = PaymentOrder()
        paymentOrder.orderAmt = grandTotal
        paymentOrder.orderId = getCurrentOrderId()
        return paymentOrder
    }

    internal fun buildOtpRequest(): LinkWalletOtpRequest {
        // OTP request for linking the wallet, built from the customer's email and mobile number
        // and from config values.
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
        // Handles 221: a Success status opens the link-wallet screen with the payment order and
        // cart id. Anything else fails.
        if (!TextUtils.isEmpty(linkWalletResult)) {
            val walletResponse = Gson().fromJson(linkWalletResult, LinkWalletOtpResponse::class.java)
            if ((walletResponse.status != null) && "Success".equals(walletResponse.status, true)) {
                mPaymentViewModelCallBack.openPaytmLinkWallet(linkWalletResult, paymentGatewaySubCategory, buildPaymentOrder(), resolveOrderId())
            } else {
                mPaymentViewModelCallBack.hideLoader()
                handlePaymentFailure()
            }
        } else {
            mPaymentViewModelCallBack.hideLoader()
            handlePaymentFailure()
        }
    }

    internal fun buildPaytmRequest(): PaymentPreferences {
        // Withdraw request for call 225. Cart orders send the amount without trailing zeros
        // (500.50 as "500.5", 500.0 as "500"); other orders send the Double's text ("500.0"). The
        // object is logged as JSON.
        val paytmRequest = PaymentPreferences()
        val appConfig = AppConfig.getInstance()
        paytmRequest.appIp = appConfig.getProperty("Paytm_Link_Appip")
        paytmRequest.mid = getConfigValue(3)
        paytmRequest.authMode = appConfig.getProperty("Paytm_Link_Authmode")
        paytmRequest.amount = if (!mIsFromPayment) grandTotal.toString() else BigDecimal.valueOf(grandTotal).stripTrailingZeros().toPlainString()
        paytmRequest.orderId = getCurrentOrderId()
        paytmRequest.mobileNo = customerDetails?.mobileNo
        paytmRequest.userToken = paymentGatewaySubCategory?.getLinkToken() ?: ""
        paytmRequest.paymentMode = appConfig.getProperty("Paytm_Link_Paymentmode")
        paytmRequest.custId = getPaytmValidateTokenResponse()?.id ?: ""
        paytmRequest.website = getConfigValue(5)
        paytmRequest.channelId = getConfigValue(4)
        paytmRequest.requestType = appConfig.getProperty("Paytm_Link_Withdraw_Requesttype")
        paytmRequest.currency = appConfig.getProperty("Paytm_Link_Currency")
        paytmRequest.checksumHash = if (!TextUtils.isEmpty(mPayTmCheckSumHash)) mPayTmCheckSumHash else ""
        transactionLogPaymentRequest = Gson().toJson(paytmRequest)
        return paytmRequest
    }

    private fun buildUpiIntentPayload(): JSONObject {
        // UPI intent transaction naming a specific app package. It shares the direct-debit id, so
        // its reply assigns the order id.
        val jsonObject = JSONObject()
        val payloadObject = JSONObject()

        try {
            payloadObject.put("action", "upiTxn")
            payloadObject.put("orderId", getCurrentOrderId())
            payloadObject.put("upiSdkPresent", true)
            payloadObject.put("payWithApp", "net.one97.paytm")
            payloadObject.put("displayNote", "UPI Intent")

            val clientAuthToken = mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: ""
            payloadObject.put("clientAuthToken", clientAuthToken)
            payloadObject.put("showLoader", true)

            val requestId = UUID.randomUUID().toString()
            setWalletDirectDebitRequestId(requestId)
            jsonObject.put("requestId", mWalletDirectDebitRequestId)
            jsonObject.put("service", "in.juspay.hyperapi")
            jsonObject.put("payload", payloadObject)
        } catch (exception: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("payTmUpiPaymentPayLoad", exception.message, exception)
        }

        return jsonObject
    }

    private fun handlePaytmValidateToken(paytmValidateTokenJson: String?) {
        // Handles 223: a non-null reply is stored. A mobile number in it leads to balance call
        // 224; no mobile number leads to link call 221. A null reply fails.
        if (paytmValidateTokenJson != null) {
            val paytmValidateTokenResponse = Gson().fromJson(paytmValidateTokenJson, PaytmValidateTokenResponse::class.java)
            setPaytmValidateTokenResponse(paytmValidateTokenResponse)
            if ((paytmValidateTokenResponse.mobile != null) && !TextUtils.isEmpty(paytmValidateTokenResponse.mobile)) {
                proceedWithStatus(224)
            } else {
                mPaymentViewModelCallBack.hideLoader()
                proceedWithStatus(221)
            }
        } else {
            mPaymentViewModelCallBack.hideLoader()
            handlePaymentFailure()
        }
    }

    /**
     * Payload keys and fixed values used by the builders below. PAYMENT_ID_UPI with sub id 1 marks
     * a reward transaction.
     */
    private companion object {
        const val PAYMENT_ACTION_REWARD_TXN = "rewardTxn"
        const val PAYMENT_ACTION_WALLET_TXN = "walletTxn"
        const val PAYMENT_ACTION_APP_PAY_TXN = "appPayTxn"

        const val PAYMENT_SDK_AMAZON_PAY = "ANDROID_AMAZONPAY_TOKENIZED"
        const val PAYMENT_SDK_PHONEPE = "ANDROID_PHONEPE"
        const val PAYMENT_SDK_SIMPL = "ANDROID_SIMPL"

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
        val totalWalletAmount = cartDetails?.usedWalletAmount?.totalWallet?.toDouble() ?: 0.0
        val nmsSuperCashApplied = totalWalletAmount > 0.0
        CheckoutStateHolder.setNMSCashApplied(nmsSuperCashApplied)
        CheckoutStateHolder.setNMSSuperCashApplied(nmsSuperCashApplied)
        CheckoutStateHolder.setWalletApplied(nmsSuperCashApplied)
        CheckoutStateHolder.setVoucherApplied((cartDetails?.usedVoucherAmount?.toDouble() ?: 0.0) > 0.0)

        // Needs a positive total within the sub-category's minimum and maximum. A null maximum
        // counts as 0.0, which no positive total passes. Then no credit of any kind may be
        // applied, and the pin code status must be set.
        return if (grandTotal > 0.0 && grandTotal >= (paymentGatewaySubCategory?.minimumAmount?.toDouble() ?: 0.0) && grandTotal <= (paymentGatewaySubCategory?.maximumAmount?.toDouble() ?: 0.0)) {
            !CheckoutStateHolder.isNMSCashApplied() && !CheckoutStateHolder.isNMSSuperCashApplied() && !CheckoutStateHolder.isVoucherApplied() && !CheckoutStateHolder.isWalletApplied() && !CheckoutStateHolder.isJioMartCashApplied() && CheckoutStateHolder.isPinCodeStatus()
        } else {
            false
        }
    }

    private fun generateConsultationOrderId(): String {
        consultationOrderIdCreationTime = System.currentTimeMillis()
        return "CON$mConsultationUserId$consultationOrderIdCreationTime"
    }

    private fun parseCreateOrderResponse(responseBody: String?) {
        // Handles 212: stores the reply for the later payload builders, then routes by category. A
        // reply with no result, or an empty reply, only hides the loader.
        if (!TextUtils.isEmpty(responseBody)) {
            val response: JusPayCreateOrderResponse = Gson().fromJson(
                responseBody,
                JusPayCreateOrderResponse::class.java
            )
            mJusPayCreateOrderAndOrderStatusResponse = response
            if (response.result != null) {
                routePayment(response)
            } else {
                mPaymentViewModelCallBack.hideLoader()
            }
        } else {
            mPaymentViewModelCallBack.hideLoader()
        }
    }

    internal fun createGenerateOrderIdRequest(): GenerateOrderIdRequest {
        val generateOrderIdRequest = GenerateOrderIdRequest()
        // splitInfo is the stored delivery estimate JSON, parsed into a Gson tree.
        generateOrderIdRequest.splitInfo = Gson().fromJson(CheckoutStateHolder.getDeliveryEstimateResponse(), JsonObject::class.java)
        return generateOrderIdRequest
    }

    private fun createOtherPaymentPayload(gatewayKey: String, isAmazonPay: Boolean, isPhonePe: Boolean, paymentGatewaySubCategory: PaymentGatewaySubCategory?): JSONObject {

        val jsonObject = JSONObject()
        try {
            val isTransaction = isRewardTransaction(paymentGatewaySubCategory)
            jsonObject.put(KEY_ACTION, if (isTransaction) PAYMENT_ACTION_REWARD_TXN else PAYMENT_ACTION_WALLET_TXN)
            jsonObject.put(KEY_ORDER_ID, getCurrentOrderId())

            var sdkPresentValue = ""
            // A key containing PhonePe, in any case, is upper-cased, so "phonepe" becomes
            // "PHONEPE". Other keys are sent as given.
            jsonObject.put(KEY_PAYMENT_METHOD, if (gatewayKey.contains("PhonePe", true)) gatewayKey.uppercase(Locale.getDefault()) else gatewayKey)
            if (!isTransaction) {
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

            // Simpl and reward payments send the sub-category id as directWalletToken, and only
            // when it is non-empty.
            if (isSimplPayment(paymentGatewaySubCategory) || isTransaction) {
                val token = paymentGatewaySubCategory?.id
                if (!TextUtils.isEmpty(token)) {
                    jsonObject.put("directWalletToken", token ?: "")
                }
            }
            jsonObject.put(KEY_CLIENT_AUTH_TOKEN, mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            jsonObject.put("endUrls", JSONArray().put(mJusPayCreateOrderAndOrderStatusResponse?.result?.returnUrl ?: ""))
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("createOtherPaymentPayLoad", e.message, e)
        }
        return jsonObject
    }

    private val isConfigEnabled: Boolean
        get() = SubscriptionState.getInstance().subscriptionFlag || SubscriptionState.getInstance().payNowSubscription || SubscriptionState.getInstance().subscriptionEdit

    private fun processPaymentResponse(response: JusPayTransactionResponse) {
        val responsePayload = response.payload
        val orderResponse = mJusPayCreateOrderAndOrderStatusResponse
        if (responsePayload != null && orderResponse != null) {
            mPaymentViewModelCallBack.openLinkWallet(
                responsePayload,
                paymentGatewaySubCategory,
                resolveOrderId(),
                orderResponse
            )
        } else {
            mOrderIdFromJusPayOrderCreationResponse = getCurrentOrderId()
        }
    }

    private fun createWalletTransaction(selectedRadioButtonTag: PaymentGatewaySubCategory, createOrderResponse: JusPayCreateOrderResponse, requestId: String) {
        val jsonObject = JSONObject()
        val payload = JSONObject()
        try {
            payload.put(KEY_ACTION, "createWallet")
            payload.put(KEY_WALLET_NAME, if (!TextUtils.isEmpty(selectedRadioButtonTag.key)) selectedRadioButtonTag.key else "")
            payload.put(KEY_CLIENT_AUTH_TOKEN, createOrderResponse.result?.jusPay?.clientAuthToken ?: "")
            payload.put(KEY_SHOW_LOADER, true)
            jsonObject.put(KEY_REQUEST_ID, requestId)
            jsonObject.put(KEY_SERVICE, "in.juspay.hyperapi")
            jsonObject.put(KEY_PAYLOAD, payload)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("createWalletTransaction", e.message, e)
        }
        createOrderResponse.result?.paymentRequestPayload = jsonObject
        mPaymentViewModelCallBack.processJusPayResponse(createOrderResponse)
    }

    private fun createUpiGooglePayPayload(gatewaySubCategory: PaymentGatewaySubCategory, createOrderResponse: JusPayCreateOrderResponse) {
        // App-pay request for parent 9 sub 0. Unlike the other builders, it uses the cred token
        // and sends no endUrls.
        val requestPayload = JSONObject()
        val payload = JSONObject()
        try {
            requestPayload.put(KEY_SERVICE, "in.juspay.hyperapi")
            // Each call replaces mCredTransactionCallId with a fresh UUID, and that UUID is sent as
            // requestId.
            mCredTransactionCallId = UUID.randomUUID().toString()
            requestPayload.put(KEY_REQUEST_ID, mCredTransactionCallId)
            payload.put(KEY_ORDER_ID, getCurrentOrderId())
            payload.put(KEY_ACTION, PAYMENT_ACTION_APP_PAY_TXN)
            payload.put(KEY_PAYMENT_METHOD, gatewaySubCategory.key)
            payload.put("application", gatewaySubCategory.key)
            payload.put(KEY_WALLET_MOBILE_NUMBER, customerDetails?.mobileNo ?: "")
            payload.put(KEY_CLIENT_AUTH_TOKEN, mCredClientAuthToken)
            requestPayload.put(KEY_PAYLOAD, payload)
            createOrderResponse.result?.paymentRequestPayload = requestPayload
            mPaymentViewModelCallBack.processJusPayResponse(createOrderResponse)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("upiGooglePayPayload", e.message, e)
        }
    }

    private fun isSimplPayment(paymentGatewaySubCategory: PaymentGatewaySubCategory?): Boolean {
        // Sub id 7 under any parent.
        return paymentGatewaySubCategory?.subId == 7
    }

    private fun diagnosticOrderConfirmation(diagnosticsOrderId: Int) {
        // Sends the diagnostic confirmation with the given code (953 after success, 954 after
        // failure) and the session map. Errors go to DiagnosticOrderSuccessHandler, and each
        // emitted reply goes to PaymentResultCollector.
        viewModelScope.launch {
            repository
                .fetchPaymentOptions(
                    sessionPayload,
                    buildPaymentRequest2(),
                    diagnosticsOrderId
                )
                .catch { e ->
                    DiagnosticOrderSuccessHandler(this@PaymentViewModel).handleError(this, e)
                }
                .collect { response ->
                    PaymentResultCollector(this@PaymentViewModel).collect(response)
                }
        }
    }

    /**
     * Adds authType OTP, the amount and the BIN to the given object, and returns that same object.
     */
    @Throws(JSONException::class)
    private fun putOtpPayloadFields(payloadJson: JSONObject): JSONObject {
        payloadJson.put(KEY_AUTH_TYPE, "otp".uppercase(Locale.getDefault()))
        payloadJson.put(KEY_AMOUNT, grandTotal.toString())
        payloadJson.put(KEY_CARD_BIN, getAddNewCardBin())
        return payloadJson
    }

    private fun isRewardTransaction(paymentGatewaySubCategory: PaymentGatewaySubCategory?): Boolean {
        // Parent PAYMENT_ID_UPI with sub id 1.
        return paymentGatewaySubCategory != null && paymentGatewaySubCategory.parentId == PAYMENT_ID_UPI && paymentGatewaySubCategory.subId == 1
    }

    internal val sessionPayload: Map<String, String>
        get() = mapOf(
            "session" to mBasePreference.getDiagnosticsSessionId(),
            "logan_session" to mBasePreference.loganSession
        )

    private fun createDirectWalletPayload(jusPayTransactionResponse: JusPayTransactionResponse) {
        // Direct wallet debit using the wallet and token from a refresh or link reply. For
        // SUB_ID_AMAZON_PAY it adds paymentMethodType Wallet and the SDK name instead of
        // showLoader.
        val requestPayload = JSONObject()
        val payload = JSONObject()
        try {
            payload.put(KEY_ACTION, PAYMENT_ACTION_WALLET_TXN)
            payload.put(KEY_ORDER_ID, getCurrentOrderId())
            payload.put(KEY_PAYMENT_METHOD, jusPayTransactionResponse.payload?.wallet)
            payload.put("directWalletToken", jusPayTransactionResponse.payload?.token)
            payload.put("endUrls", JSONArray().put(mJusPayCreateOrderAndOrderStatusResponse?.result?.returnUrl ?: ""))
            payload.put(KEY_CLIENT_AUTH_TOKEN, mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: "")
            if (paymentGatewaySubCategory?.subId == SUB_ID_AMAZON_PAY) {
                payload.put(KEY_PAYMENT_METHOD_TYPE, "Wallet")
                payload.put(KEY_SDK_PRESENT, PAYMENT_SDK_AMAZON_PAY)
            } else {
                payload.put(KEY_SHOW_LOADER, true)
            }
            // Each call replaces mWalletDirectDebitRequestId with a fresh UUID.
            mWalletDirectDebitRequestId = UUID.randomUUID().toString()
            requestPayload.put(KEY_REQUEST_ID, mWalletDirectDebitRequestId)
            requestPayload.put(KEY_SERVICE, "in.juspay.hyperapi")
            requestPayload.put(KEY_PAYLOAD, payload)
        } catch (e: JSONException) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("directWalletTransaction", e.message, e)
        }
        mJusPayCreateOrderAndOrderStatusResponse?.result?.paymentRequestPayload = requestPayload
        mJusPayCreateOrderAndOrderStatusResponse?.let {
            mPaymentViewModelCallBack.processJusPayResponse(it)
        }
    }

}
