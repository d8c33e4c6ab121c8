package app.payment2

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetworkUtils
import app.booking.model.OrderReviewResponse
import app.cart4.OrderStateHolder
import app.cart4.SubscriptionState
import app.order.DiagnosticsOrderConfirmationRequest
import app.payment.PaymentScreenViewModel
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConsultationEvent
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel
import com.obretia.netmeds.base.model.PaymentGatewaySubCategory
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import payment2.JusPayCreateOrderResponse
import payment2.JusPayTransactionResponse
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID

class PaymentViewModel : CountdownViewModel() {

    interface PaymentCallback {
        /**
         * This is interface to set product details, it will be invoked while handling the check stock
         * api response
         */
        fun onProductsLoaded(productDetails: List<MStarProductDetails>)

        /**
         * This is an interface to set the loading value
         */
        fun setLoading(isLoading: Boolean)

        /**
         * This interface is to access the caller name
         *
         * @return caller name
         */
        val callerName: String

        /**
         * This is an interface to fetch order details in confirmation
         *
         * @return order id
         */
        val orderId4: String

        /**
         * This is an interface to display a message in alert
         *
         * @param message   message that need to be displayed
         * @param errorCode error code for each message
         */
        fun onErrorCode(message: String, errorCode: Int)
        fun onErrorCode(errorCode: Int)

        fun onPaymentStarted()
        fun onConsultationEvent(event: ConsultationEvent)
        fun onPaymentCancelled()
        fun dismissLoader()
        fun onProceedToPayment()
        fun showMessage(title: String, message: String)
    }

    private lateinit var mBasePreference: NetmedsPreferences
    private lateinit var mPaymentViewModel: PaymentScreenViewModel
    private lateinit var mPaymentViewModelCallBack: PaymentScreenViewModel.PaymentInterface
    private lateinit var mCallback: PaymentCallback

    @SuppressLint("StaticFieldLeak")
    private var mContext: Context? = null
    private var mProductIdList: String? = null
    private var mProductCodeAndSelectedQtyMap: MutableMap<Int, Int>? = null
    private var mIsFromPayment = false
    private var isFromConsultation = false
    private var isFromDiagnostic = false
    private var isNewCard = false
    private var mJusPayCreateOrderAndOrderStatusResponse: JusPayCreateOrderResponse? = null
    private var paymentGatewaySubCategory: PaymentGatewaySubCategory? = null
    private var mPayPalPaymentInitResponse: String? = null
    private var mCompleteOrderPaymentMethod: String? = null
    private var mCompleteOrderPaymentType: String? = null
    private var isSubscriptionCompleteWithNOP = false
    private var subscriptionCompleteResponse: MStarBasicResponseTemplateModel? = null
    private var isPaymentTransactionSuccess = false
    private var appFirstOrder: String? = null

    // Diagnostics
    private var diagnosticUserId: String? = null
    private var diagnosticCoupon: String? = null
    private var diagnosticPaymentId: String? = null
    private var diagnosticOrderId: String? = null
    private var gatewayId: Int? = null
    private var diagnosticPaymentDetails: OrderReviewResponse.PaymentDetails2? = null
    private fun proceedWithStatus(statusCode: Int) {
        // With no context the method returns before the loader or the payment button is touched.
        // The loading flag follows network availability.
        val isNetworkAvailable = mContext?.let { NetworkUtils.isNetworkConnected(it) } ?: return
        mCallback.setLoading(isNetworkAvailable)
        if (isNetworkAvailable) {
            mPaymentViewModelCallBack.showLoader()
            viewModelScope.launch {
                PaymentApiCallJob(statusCode, this@PaymentViewModel)
            }
        } else {
            mPaymentViewModelCallBack.hideLoader()
            // When offline, the button is re-enabled so the user can retry.
            mPaymentViewModelCallBack.setPaymentButtonEnabled(true)
        }
    }

    private fun checkPaymentEligibility() {
        // Diagnostic orders skip the cart payability and COD checks.
        if (isFromDiagnostic) {
            mPaymentViewModelCallBack.showLoader()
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
            // Outside a payable cart, COD OTP is checked in one of two ways. M2 orders use the
            // preference flag, and other orders use the payment screen's own check. Either way
            // leads to onProceedToPayment instead of status 50202.
            val isCodAvailable = isWalletPaymentAllowed()
            if (isCodAvailable) {
                val isM2Order = OrderStateHolder.instance.isM2Order
                if (isM2Order) {
                    if (CommonUtils.isCodOtpAuthEnabled(mBasePreference)) {
                        mCallback.onProceedToPayment()
                        return
                    }
                }
                if (!OrderStateHolder.instance.isM2Order) {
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
        if (!mIsFromPayment) {
            dispatchPaymentByCategory()
        } else {
            // The map is rebuilt on every call, so quantities from an earlier attempt are dropped.
            mProductCodeAndSelectedQtyMap = LinkedHashMap()
            if (!getCartDetails()?.lines.isNullOrEmpty()) {
                val products = getCartDetails()?.lines ?: ArrayList()
                for (list in products) {
                    mProductCodeAndSelectedQtyMap!![list.productCode] = list.cartQuantity
                    val index = getCartDetails()?.lines?.indexOf(list) ?: -1
                    // The list restarts at index 0, so codes 101 and 202 give "101, 202". If two
                    // lines share a product code, the map keeps the quantity of the later line.
                    mProductIdList =
                        if (index == 0) list.productCode.toString() else mProductIdList + ", " + list.productCode
                }
                proceedWithStatus(50021)
            } else {
                // An empty cart skips the stock check and goes straight to the same 51005 status
                // used after a passed check.
                proceedWithStatus(51005)
            }
        }
    }

    private fun createSuccessfulOrderResponse() {
        val basicResponse = MStarBasicResponseTemplateModel()
        val result = MstarBasicResponseResultTemplateModel()
        result.orderId = getCurrentOrderId()
        result.orderStatus = "Confirmation Pending"
        result.description = ""
        handleOrderCreateResponse(Gson().toJson(basicResponse))
    }

    private fun handleCodEligibility(responseJson: String?) {
        if (!TextUtils.isEmpty(responseJson)) {
            val response =
                Gson().fromJson(responseJson, MStarBasicResponseTemplateModel::class.java)
            val dto = response.result
            // Only a case-insensitive "Success" status with a result that has COD enabled
            // continues. Empty JSON, a null result or any other status shows the COD error.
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
        val paymentRequest = JSONObject()
        val cardInfoPayload = JSONObject()
        try {
            cardInfoPayload.put("action", "cardInfo")
            cardInfoPayload.put("cardBin", getAddNewCardBin())
            cardInfoPayload.put(
                "clientAuthToken",
                mJusPayCreateOrderAndOrderStatusResponse?.result?.jusPay?.clientAuthToken ?: ""
            )
            // The id is stored first and then read back, so the request carries the same value
            // kept by setCardInfoRequestId.
            val requestId = UUID.randomUUID().toString()
            setCardInfoRequestId(requestId)
            paymentRequest.put("requestId", getCardInfoRequestId())
            paymentRequest.put("service", "in.juspay.hyperapi")
            paymentRequest.put("payload", cardInfoPayload)
        } catch (jsonEx: JSONException) {
            FirebaseCrashlyticsHelper.instance.logErrorWithException(
                "cardInfo", jsonEx.message, jsonEx
            )
        }
        // With no create-order response, nothing is attached or started.
        mJusPayCreateOrderAndOrderStatusResponse?.result?.cardInfoRequest = paymentRequest
        mJusPayCreateOrderAndOrderStatusResponse?.let {
            mPaymentViewModelCallBack.startCardInfoRequest(it)
        }
    }

    private fun getPayPalExecutePayload(): String =
        resolveBankCode(mPayPalPaymentInitResponse, "execute")

    /**
     * mProductCodeAndSelectedQtyMap must already be filled by buildProductQuantityMap, otherwise
     * the !! below throws. An empty or null response, or an empty product list, counts as enough
     * stock and continues with 51005.
     */
    private fun validateStockQuantities(responseJson: String?) {
        var hasInsufficientStock = false
        if (!TextUtils.isEmpty(responseJson)) {
            val basicResponseTemplate = Gson().fromJson(
                responseJson, MStarBasicResponseTemplateModel::class.java
            )
            basicResponseTemplate.result?.let { result ->
                if (result.productDetailsList.isNotEmpty()) {
                    hasInsufficientStock = false

                    for (prod in result.productDetailsList) {
                        mCallback.onProductsLoaded(result.productDetailsList)
                        // Once one product is short, the loop stops on the next pass. Products
                        // that are not purchasable are never checked.
                        if (hasInsufficientStock) {
                            break
                        }
                        if (CommonUtils.isProductPurchasable(prod)) {
                            // The usable quantity is the smaller of stock and the per-order cap.
                            // For example, stock 5 and maxQtyInOrder 3 give 3, so a requested
                            // quantity of 4 marks the cart as short.
                            val availableQty = prod.stockQty.coerceAtMost(prod.maxQtyInOrder)
                            val requestedQty =
                                mProductCodeAndSelectedQtyMap!![prod.productCode] ?: 0
                            if (requestedQty > availableQty) {
                                hasInsufficientStock = true
                            }
                        }
                    }
                }
            }
        }

        if (hasInsufficientStock) {
            mPaymentViewModelCallBack.hideLoader()
            mPaymentViewModelCallBack.onStockInsufficient()
        } else {
            proceedWithStatus(51005)
        }
    }

    /**
     * Missing ids and the coupon are sent as empty strings. gatewayId and the payment details are
     * passed through even when null.
     */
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
        // OTP eligibility is read from the first card only. No cards means no OTP.
        val hasOtp = !response.payload?.cards.isNullOrEmpty() && response.payload?.cards?.get(0)?.checkType?.otp?.eligible == true
        val dto = paymentGatewaySubCategory

        // A sub-category with parentId 3 takes the saved-card path, whatever isNewCard says.
        if (dto != null && dto.parentId == 3) {
            processSavedCardPayment(dto, hasOtp)
        } else {
            if (isNewCard) {
                initNewCardPayment(hasOtp)
            } else {
                saveJusPayOrderId(getCurrentOrderId())
            }
        }
    }

    private fun handleOrderCreateResponse(responseJson: String?) {
        if (TextUtils.isEmpty(responseJson)) {
            mCallback.dismissLoader()
            return
        }

        val response = Gson().fromJson(responseJson, MStarBasicResponseTemplateModel::class.java)
        if (TextUtils.isEmpty(response.status) || !"Success".equals(response.status, ignoreCase = true)) {
            mCallback.dismissLoader()
            return
        }

        // On the subscription path the loader stays up, because the flow continues with 80004.
        if (SubscriptionState.instance.createNewFillFlag) {
            subscriptionCompleteResponse = response
            isSubscriptionCompleteWithNOP = false
            proceedWithStatus(80004)
        } else {
            updateOrderFlags()
            val dto = response.result
            // A missing flag is stored as an empty string rather than null.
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
        // The success flag and the method and type are stored before branching, so they hold even
        // when no branch runs.
        isPaymentTransactionSuccess = true
        this.mCompleteOrderPaymentMethod = mCompleteOrderPaymentMethod
        this.mCompleteOrderPaymentType = mCompleteOrderPaymentType
        // The payment flag wins over the diagnostic and consultation flags when more than one is
        // set.
        if (mIsFromPayment) {
            mPaymentViewModelCallBack.showLoader()
            // Method names match case-insensitively. cashondelivery maps to 51000, free to 51010
            // and every other method to 50203.
            val statusCode = when {
                "cashondelivery".equals(mCompleteOrderPaymentMethod, ignoreCase = true) -> 51000

                "free".equals(mCompleteOrderPaymentMethod, ignoreCase = true) -> 51010

                else -> 50203
            }
            proceedWithStatus(statusCode)
        } else if (isFromDiagnostic) {
            confirmDiagnosticOrder(953)
        } else if (isFromConsultation) {
            val consultationEvent = ConsultationEvent()
            consultationEvent.status = true
            consultationEvent.orderId = getCurrentOrderId()
            consultationEvent.amount = getGrandTotal().toString()
            val dto = mPaymentViewModel.webEngageModel
            consultationEvent.paymentMode = dto?.paymentMode
            mPaymentViewModelCallBack.hideLoader()
            mCallback.onConsultationEvent(consultationEvent)
        }
        // This runs for every branch, including when no source flag is set.
        notifyPaymentFinished()
    }
}
