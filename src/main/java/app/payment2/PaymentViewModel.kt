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
import app.consultation.ConsultationCoupon
import app.consultation.ConsultationPaymentPackage
import app.payment.PaymentGatewayViewModel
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

class PaymentViewModel(application: Application, private val repository: DiagnosticsPaymentRepository) :
    CountdownViewModel(application) {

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

        fun setLoading(isLoading: Boolean)

        fun getOrderSource(): String
    }

    private var appFirstOrder: String? = null
    private var cartDetails: MStarCartDetails? = null
    private var completeOrderResponse: String? = null
    private var consultationApplyCoupon: ConsultationCoupon? = null
    private var consultationOrderIdCreationTime: Long = 0
    private var consultationTotalAmount: Double = 0.0
    private var customerDetails: MStarCustomerDetails? = null
    private var diagnosticCoupon: String? = null
    private var diagnosticOrderId: String? = null
    private var diagnosticPaymentDetails: OrderReviewResponse.PaymentDetails? = null
    private var diagnosticPaymentId: String? = null
    private var diagnosticShippingCollectionCharges: Int = 0
    private var diagnosticSourceType: Int? = null
    private var diagnosticTestList: List<OrderReviewResponse.Result.Test>? = null
    private var diagnosticTotalAmount: Double = 0.0
    private var diagnosticUserId: String? = null
    private var gatewayId: Int? = null
    private var googleAnalyticsHelper: AnalyticsTracker? = null
    private var isConsultationCouponListOpen = false
    private var isConsultationSelectedPlan = false
    private var isFromConsultation = false
    private var isFromDiagnostic = false
    private var isNewCard = false
    private var isPaymentTransactionSuccess = false
    private var isPhonePeActive = false
    private var isSubscriptionCompleteWithNOP = false
    private var jusPayCallBackRequestCode: Int = 0
    private var jusPayOrderStatus: Int = 0
    private lateinit var mBasePreference: NetmedsPreferences
    private lateinit var mCallback: Callback
    @SuppressLint("StaticFieldLeak")
    private var mContext: Context? = null
    private var mGrandTotal: Double = 0.0
    private var mIsFromPayment = false
    private var mIsM2Order = false
    private var mJusPayCreateOrderAndOrderStatusResponse: JusPayCreateOrderResponse? = null
    private var mPaymentViewModel: PaymentGatewayViewModel? = null
    private lateinit var mPaymentViewModelCallBack: PaymentGatewayViewModel.Callback
    private var mPaypalPayerId: String? = null
    private var mPaytmValidateTokenResponse: PaytmValidateTokenResponse? = null
    private var mProductCodeAndSelectedQtyMap: Map<Int, Int>? = null
    private var mProductIdList: String? = null
    private var paymentGatewaySubCategory: PaymentGatewaySubCategory? = null
    private var selectedConsultationPaymentPackage: ConsultationPaymentPackage? = null
    private var subscriptionCompleteResponse: MStarBasicResponseTemplateModel? = null
    private var validationMonth: String? = null
    private var validationYear: String? = null
    private var webEngageHelper: WebEngageHelper? = null
    /**
     * This starts as an empty Bundle, so card fields read before any are entered come back as "".
     */
    private var addNewCardBundle: Bundle? = Bundle()
    private var transactionLogPaymentRequest = ""
    private var transactionLogPaymentResponse = ""
    private var consultationCouponType = ""
    private var consultationId = ""
    private var consultationOrderId = ""
    private var symptoms = ""
    private var patientIdentified = ""
    private var consultationExtraPayload = ""
    private var mCredClientAuthToken = ""
    private var mOrderId = ""
    private var mConsultationUserId = ""
    private var mPayPalId = ""
    private var mPayPalAccessToken = ""
    private var mPayPalPaymentInitResponse = ""
    private var mPayTmCheckSum = ""
    private var mPayTmCheckSumHash = ""
    private var mOrderIdFromJusPayOrderCreationResponse = ""
    private var mCompleteOrderPaymentMethod = ""
    private var mCompleteOrderPaymentType = ""
    private var mNetBankingRequestId = ""
    private var mRefreshWalletRequestId = ""
    private var mCreditDebitCardRequestId = ""
    private var mWalletDirectDebitRequestId = ""
    private var mJusPayLinkWalletRequestId = ""
    private var mCardInfoRequestId = ""
    private var mCardEligibilityRequestId = ""
    private var mCredEligibilityRequestId = ""
    private var mCardBrand = ""
    private var mCredTransactionCallId = ""

    private fun buildPayPalAuthHeader(): String {
        val utils: PaymentUtils = PaymentUtils
        val usertype = utils.getPayPalConfigValue(
            "PAY_PAL_CLIENT_ID",
            mBasePreference
        )
        val secret = utils.getPayPalConfigValue(
            "PAY_PAL_SECRET",
            mBasePreference
        )
        // HTTP Basic credentials are "clientId:secret", encoded as UTF-8 and then Base64. For
        // example, "id:sec" becomes "Basic aWQ6c2Vj".
        val credentials = String.format("%s:%s", usertype, secret)
        val bytes: ByteArray = credentials.toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the encoded value on one line. The default flags add a line break, and a
        // line break is not allowed inside an HTTP header value.
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return "Basic $base64"
    }

    private fun dispatchToNetBanking(item: PaymentGatewaySubCategory, h: JusPayCreateOrderResponse) {
        val result = h.result
        if (result != null) {
            // item.id is passed as the net-banking payment method. The callback below fires even
            // when there is no result to carry the payload.
            result.setPaymentRequestPayload(buildNetBankingPayload(item.id, h))
        }
        mPaymentViewModelCallBack.onJusPayPayloadReady(h)
    }

    private fun buildOrderLineItems(): MutableList<PaypalPaymentRequestItem> {
        val items: MutableList<PaypalPaymentRequestItem> = ArrayList()
        // Itemised lines are built only for the cart payment flow with a non-empty cart. Otherwise
        // a single line carries the whole grand total.
        if (mIsFromPayment) {
            val cart = getCartDetails()
            if (cart != null && !cart.lines.isNullOrEmpty()) {
                for (product in getCartDetails()?.lines ?: ArrayList()) {
                    val item = PaypalPaymentRequestItem()
                    item.setCurrency("INR")
                    item.setDescription(product.displayName)
                    item.setName(product.displayName)
                    item.setPrice(product.sellingPrice.toString())
                    item.setQuantity(product.cartQuantity.toString())
                    item.setSku(product.productCode.toString())
                    items.add(item)
                }
                val couponDiscount = getDiscountAmount("DISCOUNT_FROM_COUPON")
                // Each discount becomes its own line item only when it is nonzero; abs means a
                // negative stored amount is included as well.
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
        // Diagnostic and consultation orders get one item with quantity 1, priced at the grand
        // total, using the order id as both name and SKU.
        val item = PaypalPaymentRequestItem()
        item.setCurrency("INR")
        item.setDescription("")
        item.setName(
            if (isFromDiagnostic) diagnosticOrderId else consultationOrderId
        )
        item.setPrice(getGrandTotal().toString())
        item.setQuantity("1")
        item.setSku(
            if (isFromDiagnostic) diagnosticOrderId else consultationOrderId
        )
        items.add(item)
        return items
    }

    private fun buildTransactionLogRequest(payerId: String): PaypalExecutePaymentRequest {
        val payPalExecutePaymentRequest = PaypalExecutePaymentRequest()
        payPalExecutePaymentRequest.setPayerId(payerId)
        // The payer id is always set on the request, but it is written to the transaction log only
        // when it is non-empty.
        if (!TextUtils.isEmpty(payerId)) {
            val json = Gson().toJson(payPalExecutePaymentRequest)
            transactionLogPaymentRequest = json
        }
        return payPalExecutePaymentRequest
    }

    private fun buildAddressRequest(isValidRequest: Boolean): PaypalPaymentRequestAddress {
        val address = PaypalPaymentRequestAddress()
        // With no saved customer address, the returned address is empty, even for flows that would
        // otherwise use the dummy address.
        if (CheckoutStateHolder.getCustomerAddress() != null) {
            val addressModel: MStarAddressModel =
                if (mIsFromPayment) CheckoutStateHolder.getCustomerAddress() else buildDummyAddress()
            // The recipient name is filled only for a valid request, and it always comes from the
            // saved address, never the dummy one.
            if (isValidRequest) {
                val name = CheckoutStateHolder.getCustomerAddress()?.name.orEmpty()
                address.setRecipientName(name)
            }
            address.setLine1(addressModel.street)
            if (!TextUtils.isEmpty(addressModel.landmark)) {
                address.setLine2(addressModel.landmark)
            }
            address.setCity(addressModel.city.orEmpty())
            address.setCountryCode("IN")
            address.setPostalCode(addressModel.pin.orEmpty())
            address.setPhone("91" + customerDetails?.mobileNo)
            address.setState(addressModel.state.orEmpty())
        }
        return address
    }

    private fun resolveOrderId(): String {
        // Diagnostic orders take the id from the stored diagnostic cart. Other orders use the cart
        // id, or "" when there is no cart.
        if (isFromDiagnostic) {
            return mBasePreference.mstarDiagnosticCartId.toString()
        }
        val cart = getCartDetails()
        return if (cart != null) cart.id.toString() else ""
    }

    private fun resolveBankCode(json: String, rel: String): String {
        val response: PaypalPaymentResponse = Gson().fromJson(
            json,
            PaypalPaymentResponse::class.java
        )
        // Returns the href of the first link whose rel matches ignoring case, or "" when no link
        // matches.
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
            // A fresh UUID is made on every call, stored, and then read back, so the id sent is
            // the one the view model holds for this net-banking request.
            val requestId = UUID.randomUUID().toString()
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
        // Only a number longer than six digits yields a BIN; six or fewer digits return "". For
        // example, "4111 1111 1111 1111" gives "411111".
        if (cardNumber.length > 0 && cardNumber.length > binSize) {
            return cardNumber.substring(0, binSize)
        }
        return ""
    }

    private fun showCodError() {
        mPaymentViewModelCallBack.hideProgress()
        mPaymentViewModelCallBack.showError(
            mContext?.resources?.getString(R.string.text_cod_error)
        )
    }

    private fun handleCompleteOrderResponse(response: String?) {
        // A null or empty body only dismisses the loader and leaves all state as it was.
        if (TextUtils.isEmpty(response)) {
            mCallback.dismissLoader()
            return
        }

        completeOrderResponse = response
        // The raw body is kept for the transaction log before parsing, so it is recorded even when
        // the status is not Success.
        transactionLogPaymentResponse = response.orEmpty()

        val result: MStarBasicResponseTemplateModel = Gson().fromJson(
            response,
            MStarBasicResponseTemplateModel::class.java
        )
        // The status is compared ignoring case; any other status only dismisses the loader.
        if (!"Success".equals(result.status, true)) {
            mCallback.dismissLoader()
            return
        }

        // A new-fill subscription stops here and continues through proceedWithStatus with the
        // parsed result. On this path isPaymentTransactionSuccess and the first-order flag are not
        // set.
        if (SubscriptionState.getInstance().createNewFillFlag) {
            subscriptionCompleteResponse = result
            isSubscriptionCompleteWithNOP = true
            proceedWithStatus(80004)
            return
        }

        updateOrderFlags()
        isPaymentTransactionSuccess = true
        // This is "Y" or "N" from the order status, or "" when the result or its status block is
        // missing.
        appFirstOrder =
            if (result.result != null && result.result.orderStatusForNOPAndCOD != null) {
                if (result.result.orderStatusForNOPAndCOD.isFirstOrder) "Y" else "N"
            } else {
                ""
            }
        mCallback.dismissLoader()
    }

    private fun dispatchSubCategoryPayment(item: PaymentGatewaySubCategory, h: JusPayCreateOrderResponse) {
        when (item.subId) {
            // These subcategories share the wallet direct-debit request; the third flag is true
            // only for subId 1.
            1, 5, 6, 7 -> {
                val request = JSONObject()
                val requestId = UUID.randomUUID().toString()
                setWalletDirectDebitRequestId(requestId)
                request.put("requestId", getWalletDirectDebitRequestId())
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
        mPaymentViewModelCallBack.onJusPayPayloadReady(h)
    }
}
