/*
 * Drives checkout of an order that needs no payment, as a chain of server calls where each call is
 * started from the previous call's reply. init stores the cart and preferences and builds the
 * product id list, which fires the product details call (50021). Its reply starts order id
 * generation (51005), a successful id starts order completion (51010), and the completion reply
 * always triggers the transaction log (50204). Replies return through handleResult, which routes
 * them by call number, and failures return through onEvent. Outcomes reach the screen through
 * three LiveData fields, and submitOrder then sends purchase analytics only if completion
 * succeeded.
 */
package app.payment

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obretia.netmeds.base.model.GenerateOrderIdRequest
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarCartDetails
import com.obretia.netmeds.base.model.MStarProductDetails
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import app.analytics.NetmedsPreferences
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsTracker
import app.analytics.BranchEvents
import app.analytics.FacebookPixelHelper
import app.analytics.PrescriptionHolder
import app.analytics.WebEngageHelper
import app.cart4.CheckoutStateHolder
import app.cart4.SubscriptionState
import app.mstar.MStarRequests
import app.payment2.PaymentServiceManager
import payment2.TransactionLogRequest
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import java.math.BigDecimal
import kotlinx.coroutines.launch

class ZeroPaymentViewModel(application: Application) : CountdownViewModel(application) {
    /**
     * Set in init; buildProductIdList checks isInitialized, but every other reader accesses it
     * directly, so calling them before init throws UninitializedPropertyAccessException.
     */
    lateinit var cartDetail: MStarCartDetails
    /**
     * Filled from the product details reply and passed to the checkout-completed and order-placed
     * analytics; stays null when that reply is empty or lists no products.
     */
    private var productDetailsList: List<MStarProductDetails>? = null
    lateinit var basePreference: NetmedsPreferences

    /**
     * Product codes of the cart lines separated by a comma and a space, sent with the 50021 call.
     */
    private var productIdList: String? = null
    private var cartId: Int? = 0
    /**
     * Body of the last non-empty completion reply, kept for the transaction log request and for
     * nopResponseMutableLiveData.
     */
    private var transactionLogPaymentResponse: String? = ""
    /**
     * Set only when order completion reports Success; submitOrder sends analytics only while it is
     * true.
     */
    private var isPaymentTransactionSuccess = false
    /**
     * Posted after every completion reply, success or not; after an empty reply it carries the
     * previously stored value, initially an empty string.
     */
    var nopResponseMutableLiveData = MutableLiveData<String?>()
        private set
    /**
     * Set to true only when order id generation fails with reason code MAX_LIMIT_BREACH.
     */
    var navigateToMaxOrderLimit = MutableLiveData<Boolean?>()
        private set
    /**
     * Set to true on an empty order id or completion reply, on a non-Success completion, or on an
     * onEvent failure callback.
     */
    var showErrorMsg = MutableLiveData<Boolean?>()
        private set

    private var failedTransactionId = 0
    private var appVersion: String? = null
    private var appFirstOrder: String? = null

    // Order id generated for the current checkout
    object OrderIdHolder {
        /**
         * Because it lives in a Kotlin object, this value is shared by all instances and outlives
         * the view model; here it is written only after a successful order id reply, and both the
         * analytics and the log request read whatever it holds at that time.
         */
        var orderId: String? = ""
    }

    /**
     * Keeps the product list when the parsed result has one, then always moves on to order id
     * generation, even after an empty reply, so the chain continues with a null product list
     * instead of stopping.
     */
    private fun parseProductDetails(response: String) {
        if (!TextUtils.isEmpty(response)) {
            val status = Gson().fromJson(
                response, MStarBasicResponseTemplateModel::class.java
            )
            if (status.result != null && !status.result.productDetailsList
                    .isEmpty()
            ) {
                for (details in status!!.result.productDetailsList) {
                    productDetailsList = status.result.productDetailsList
                }
            }
        }
        initiateApiCall(51005)
    }

    /**
     * Must run before any other method; it starts the request chain only when the cart has at
     * least one line, so an empty cart starts no calls at all.
     */
    fun init(
        basePreference: NetmedsPreferences, cartID: Int, cartDetail: MStarCartDetails
    ) {
        this.basePreference = basePreference
        cartId = cartID
        this.cartDetail = cartDetail
        buildProductIdList()
    }

    fun setAppVersion(version: String) {
        appVersion = version
    }

    /**
     * The split info is the delivery estimate reply held by CheckoutStateHolder, parsed into a
     * JsonObject.
     */
    private fun buildOrderIdRequest(): GenerateOrderIdRequest? {
        val orderIdRequest = GenerateOrderIdRequest()
        orderIdRequest.setSplitInfo(
            Gson().fromJson(
                CheckoutStateHolder.getDeliveryEstimateResponse(), JsonObject::class.java
            )
        )
        return orderIdRequest
    }

    /**
     * Rounds half up from the decimal string of the double, so the printed value is what gets
     * rounded: 2.675 becomes "2.675" and then 2.68, although the exact binary value of 2.675 lies
     * just below it.
     */
    private fun roundToTwoDecimals(value: Double): Double {
        return BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * With status Success in any letter case and a non-empty order id, the id goes into
     * OrderIdHolder and order completion starts. A non-Success reply posts navigateToMaxOrderLimit
     * only for MAX_LIMIT_BREACH and otherwise posts nothing. An empty reply posts showErrorMsg.
     */
    private fun handleOrderResponse(response: String?, apiNumber: Int) {
        if (!TextUtils.isEmpty(response)) {
            val orderIdResponse = Gson().fromJson(
                response, MStarBasicResponseTemplateModel::class.java
            )
            if ("Success".equals(
                    orderIdResponse.status,
                    true
                ) && orderIdResponse.result != null && !TextUtils.isEmpty(orderIdResponse.result.orderId)
            ) {
                OrderIdHolder.orderId = orderIdResponse.result.orderId
                initiateApiCall(51010)
            } else {
                // The reason code comparison is case sensitive, and a missing reason or code
                // compares as false.
                if (orderIdResponse.reason?.reason_code.equals("MAX_LIMIT_BREACH")) {
                    navigateToMaxOrderLimit.setValue(true)
                }
            }
        } else {
            showErrorMsg.setValue(true)
        }
    }

    /**
     * The cart's final shipping charges as a double, or 0.0 when the cart reports none.
     */
    private val shippingCharges: Double
        private get() {
            var shippingCharges = 0.0
            if (cartDetail != null && cartDetail.getShippingChargesFinal() != null) shippingCharges =
                cartDetail.getShippingChargesFinal().toDouble()
            return shippingCharges
        }

    /**
     * Returns the applied general vouchers when present, otherwise the applied Iho vouchers,
     * otherwise an empty string.
     */
    private val appliedVouchers: String?
        private get() {
            var appliedVouchers = ""
            if (!TextUtils.isEmpty(cartDetail.getAppliedGeneralVouchers()) && cartDetail.getAppliedGeneralVouchers() != null) appliedVouchers =
                cartDetail.getAppliedGeneralVouchers() else if (!TextUtils.isEmpty(cartDetail.getAppliedIhoVouchers()) && cartDetail.getAppliedIhoVouchers() != null) appliedVouchers =
                cartDetail.getAppliedIhoVouchers()
            return appliedVouchers
        }

    /**
     * On Success the cart is marked done in preferences, the flag that gates submitOrder is set,
     * and appFirstOrder becomes "Y" or "N" from the first-order flag, or "" when the result has no
     * order status.
     */
    private fun handlePaymentResponse(response: String?) {
        if (!TextUtils.isEmpty(response)) {
            transactionLogPaymentResponse = response
            val status = Gson().fromJson(
                response, MStarBasicResponseTemplateModel::class.java
            )
            if ("Success".equals(status.status, true)) {
                clearCartState()
                isPaymentTransactionSuccess = true
                appFirstOrder =
                    if (status.result != null && status.result.orderStatusForNOPAndCOD != null)
                        (if (status.result.orderStatusForNOPAndCOD.isFirstOrder) "Y" else "N") else ""
            } else {
                showErrorMsg.setValue(true)
            }
        } else {
            showErrorMsg.setValue(true)
        }
        // Runs on every path, so a failed or empty completion is logged too, using the reply
        // stored above.
        initiateApiCall(50204)
        postNopResponse()
    }

    /**
     * After a successful completion, sets the cart status flag and resets the saved cart id to 0.
     */
    private fun clearCartState() {
        basePreference.setMorningStarM1CartStatus(true)
        basePreference.setMorningStarCartId(0)
    }

    /**
     * Sends one analytics transaction hit per cart line, each carrying that line's product and the
     * shared purchase action (order id, rounded net payable, shipping). It then sends a single
     * Branch purchase event for the whole cart. Nothing is sent when the cart has no lines.
     */
    private fun sendPurchaseAnalytics(appOrderReference: String?, context: Context) {
        val builder = com.google.android.gms.analytics.ecommerce.ProductAction("purchase")
        builder.setTransactionId(
            OrderIdHolder.orderId ?: ""
        )
            .setTransactionAffiliation("Netmeds Mobile")
            .setTransactionRevenue(roundToTwoDecimals(cartDetail.netPayableAmount.toDouble()))
            .setTransactionTax(0.0)
            .setTransactionShipping(shippingCharges)
        // Sum of the line values of lines whose schedule is "M"; for example, two such lines of
        // 120.0 and 80.5 give 200.5.
        var orderValue = 0.0
        if (cartDetail.lines != null && !cartDetail.lines!!.isEmpty()) {
            var isPrescription = false
            var isNonPrescription = false
            // Every line goes into mixedCart, while subscriptionProducts gets only the schedule
            // "M" lines.
            val mixedCart = ArrayList<BranchUniversalObject?>()
            val subscriptionProducts = java.util.ArrayList<BranchUniversalObject?>()
            for (itemDetail in cartDetail.lines!!) {
                if (itemDetail!!.schedule.equals("M")) {
                    orderValue += itemDetail.lineValue.toDouble()
                    val order = BranchUniversalObject()

                    val contentMetadata = ContentMetadata()

                    contentMetadata.setProductName(
                        if (!TextUtils.isEmpty(
                                itemDetail.displayName ?: ""
                            )
                        ) itemDetail.displayName ?: "" else ""
                    )

                        .setQuantity(
                            itemDetail.cartQuantity.toDouble()
                        )
                        .setPrice(
                            itemDetail.lineValue.toDouble(),
                            io.branch.referral.util.CurrencyType.INR
                        ).setSku(
                            if (!TextUtils.isEmpty(
                                    itemDetail.productCode.toString()
                                )
                            ) itemDetail.productCode.toString() else ""
                        )
                    order.setContentMetadata(contentMetadata)
                    subscriptionProducts.add(order)
                }
                val builderPE = com.google.android.gms.analytics.ecommerce.Product()

                builderPE.setId(
                    if (!TextUtils.isEmpty(
                            itemDetail.productCode.toString()
                        )
                    ) itemDetail.productCode.toString() else ""
                )
                    .setName(
                        if (!TextUtils.isEmpty(
                                itemDetail.displayName ?: ""
                            )
                        ) itemDetail.displayName ?: "" else ""
                    )
                    .setCategory(
                        if (!TextUtils.isEmpty(itemDetail.productType ?: "")) itemDetail.productType?.toString()
                            ?: "" else ""
                    )
                    .setPrice(
                        itemDetail.lineValue.toDouble()
                    )
                    .setQuantity(itemDetail.cartQuantity)
                // A fresh builder per line, so each hit carries one product but repeats the same
                // purchase action and revenue.
                val cartAmount = com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder()
                cartAmount.addProduct(builderPE)
                cartAmount.setProductAction(builder)
                org.koin.java.KoinJavaComponent.get<AnalyticsTracker>(AnalyticsTracker::class.java).sendTransaction(cartAmount)
                val cartProduct = BranchUniversalObject()

                val contentMetadata = ContentMetadata()
                contentMetadata.setProductName(
                    if (!TextUtils.isEmpty(
                            itemDetail.displayName ?: ""
                        )
                    ) itemDetail.displayName ?: "" else ""
                )
                    .setQuantity(itemDetail.cartQuantity.toDouble())

                    .setPrice(
                        itemDetail.lineValue.toDouble(),
                        io.branch.referral.util.CurrencyType.INR
                    )
                    .setSku(
                        if (!TextUtils.isEmpty(
                                itemDetail.productCode.toString()
                            )
                        ) itemDetail.productCode.toString() else ""
                    )

                cartProduct.setContentMetadata(contentMetadata)
                mixedCart.add(cartProduct)
                // Product type "P" marks a prescription line and "O" a non-prescription line; any
                // other type marks neither.
                if (!TextUtils.isEmpty(itemDetail.productType)) {

                    val cartType = itemDetail.productType
                    if (cartType == "P") {
                        isPrescription = true
                    } else if (cartType == "O") {
                        isNonPrescription = true
                    }

                }
            }
            // Lines of type P and O together give "Mixed Order", only P gives "Prescription", only
            // O gives "Non-Prescription", and neither gives an empty string.
            val cartType: String? = if (isPrescription && isNonPrescription) {
                "Mixed Order"
            } else if (isPrescription) {
                "Prescription"
            } else if (isNonPrescription) {
                "Non-Prescription"
            } else {
                ""
            }
            BranchEvents.instance.trackPurchase(
                context,
                basePreference,
                mixedCart,
                roundToTwoDecimals(cartDetail.netPayableAmount.toDouble()),
                OrderIdHolder.orderId,
                appOrderReference,
                cartType,
                "",
                orderValue,
                subscriptionProducts
            )
        }
    }

    /**
     * Because && binds tighter than ||, this returns the subscription's current issue value
     * whenever a subscription edit is active, or when pay-now is set and that value is non-empty.
     * In every other case it returns null, and that null is what order id generation receives.
     */
    private val authToken: String?
        private get() {
            var authToken: String? = null
            if (SubscriptionState.getInstance().subscriptionEdit || SubscriptionState.getInstance().payNowSubscription && !TextUtils.isEmpty(
                    SubscriptionState.getInstance().subscriptionThisIssue
                )
            ) return SubscriptionState.getInstance().subscriptionThisIssue
            return authToken
        }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    private fun postNopResponse() {
        nopResponseMutableLiveData.setValue(transactionLogPaymentResponse)
    }

    /**
     * Replies to 50204, the transaction log, match no branch and are ignored.
     */
    override fun handleResult(response: String, apiNo: Int) {
        when (apiNo) {
            50021 -> parseProductDetails(response)
            51005 -> handleOrderResponse(response, apiNo)
            51010 -> handlePaymentResponse(response)
        }
    }

    /**
     * Reads the order id and the first-order flag set by earlier replies, so it only has effect
     * after completion succeeded and nopResponseMutableLiveData has fired.
     */
    fun submitOrder(context: Context) {
        val orderId = OrderIdHolder.orderId
        val appOrderReference = appFirstOrder
        val webEngage = WebEngageHelper(context, basePreference)
        if (isPaymentTransactionSuccess) {
            sendPurchaseAnalytics(appOrderReference, context)
            webEngage.trackCheckoutCompleted(
                orderId,
                CheckoutStateHolder.getAddressModel(),
                appOrderReference,
                cartDetail,
                PrescriptionHolder.getInstance().getMstarPrescriptions(),
                CheckoutStateHolder.isPrescriptionOrder(),
                "free",
                CheckoutStateHolder.getCustomerBillingAddress(),
                productDetailsList
            )
            val analyticsLogger = AnalyticsLogger(context, basePreference)
            FacebookPixelHelper.logPurchase(context, cartDetail)
            // Ecommerce purchase logging needs wallet usage; each wallet amount defaults to 0.0
            // when it is null.
            if (cartDetail.usedWalletAmount != null) {
                analyticsLogger.logEcommercePurchase(
                    orderId,
                    appOrderReference,
                    roundToTwoDecimals(cartDetail.netPayableAmount.toDouble()),
                    shippingCharges,
                    cartDetail,
                    cartDetail.usedWalletAmount?.nmsSuperCash?.toDouble() ?: 0.0,
                    cartDetail.usedWalletAmount?.walletCash?.toDouble() ?: 0.0,
                    appliedVouchers.orEmpty(),
                    CheckoutStateHolder.getCustomerBillingAddress().getCity() ?: "",
                    cartDetail.subTotalAmount?.toDouble() ?: 0.0,
                    cartDetail.netPayableAmount?.toDouble() ?: 0.0,
                    cartDetail.coupon_discount_total?.toDouble() ?: 0.0,
                    cartDetail.product_discount_total?.toDouble() ?: 0.0
                )
            }
            // Buy-again is logged only when CheckoutStateHolder holds a non-empty product details
            // list.
            if (CheckoutStateHolder.getMStarProductDetails() != null && CheckoutStateHolder.getMStarProductDetails().size > 0) analyticsLogger.logBuyAgain(
                orderId, cartDetail
            )
            if (CheckoutStateHolder.isCartSwitched()) analyticsLogger.logAlternateCart(cartDetail)
            analyticsLogger.emitPurchaseEvent(
                orderId,
                cartDetail.lines,
                shippingCharges,
                roundToTwoDecimals(cartDetail.netPayableAmount.toDouble())
            )
            analyticsLogger.logOrderPlaced(
                orderId,
                cartDetail,
                productDetailsList,
                shippingCharges,
                appliedVouchers,
                CheckoutStateHolder.getCustomerBillingAddress().getCity() ?: ""
            )
            // Checkout progress step 5 gets the cart lines, or an empty list when there are none.
            var cartItemDetail: List<MStarProductDetails?>? = null
            cartItemDetail =
                if (cartDetail.lines != null && !cartDetail.lines!!.isEmpty()) cartDetail.lines else ArrayList<MStarProductDetails?>()
            analyticsLogger.logCheckoutProgress(
                cartItemDetail,
                5L,
                "Payment Details"
            )
            analyticsLogger.logGenericPurchase(orderId, cartDetail)
            // Clears the generic product and brand maps once the purchase is logged.
            basePreference.setGenericProductMap(HashMap())
            basePreference.setGenericBrandProductMap(HashMap())
        }
    }

    /**
     * Each call's reply comes back through handleResult with the same number; an unknown number
     * starts nothing.
     */
    fun initiateApiCall(apiName: Int) {
        when (apiName) {
            // product details for the cart lines
            50021 -> MStarRequests.getInstance().getProductDetailsForIdList(
                this, productIdList ?: "", apiName
            )

            // order id generation
            51005 -> MStarRequests.getInstance()
                .generateOrderId(
                    this,
                    basePreference.getMorningStarHeaderMap(),
                    cartId,
                    if (CheckoutStateHolder.isExternalDoctor()) "Y" else "N",
                    buildOrderIdRequest(),
                    !CheckoutStateHolder.isPayAndEditM2Order(),
                    authToken,
                    apiName
                )

            // order completion without payment
            51010 -> viewModelScope
                .launch {
                    // Runs in viewModelScope, so it is cancelled when the view model is cleared.
                    // Without request headers it sends nothing and posts no error, which ends the
                    // chain here.
                    val headerMap = CommonUtils.getRequestHeadersFromPreferences(basePreference)
                    if (headerMap != null) {
                        PaymentServiceManager.mStarOrderCompleteWithNOP(
                            this@ZeroPaymentViewModel, headerMap, cartId
                        )
                    }
                }

            // transaction log of the completed order
            50204 -> viewModelScope
                .launch {
                    // Uses the stored header map, not the preference-built headers used for
                    // completion; without that map no log is sent.
                    val headerMap = basePreference.getMorningStarHeaderMap()
                    if (headerMap != null) {
                        PaymentServiceManager.mStarPaymentLog(
                            this@ZeroPaymentViewModel, headerMap, buildPaymentRequest()
                        )
                    }
                }
        }
    }

    /**
     * For codes 101, 202 and 303, the loop yields "101", then "101, 202", then "101, 202, 303".
     * The first line replaces any earlier list rather than appending to it, and the product
     * details call starts afterwards.
     */
    private fun buildProductIdList() {
        if (this::cartDetail.isInitialized && cartDetail.lines != null && !cartDetail.lines!!.isEmpty()) {
            for (orderIdItem in cartDetail.lines!!) {
                val position = cartDetail.lines!!.indexOf(orderIdItem)
                var finalProdValue = orderIdItem!!.productCode.toString()
                if (position != 0) {
                    finalProdValue = productIdList + "," + " " + finalProdValue
                }
                productIdList = finalProdValue
            }
            initiateApiCall(50021)
        }
    }

    /**
     * Payment method is "free", and the request text lists the order id, the cart id and the
     * applied coupons next to the stored completion reply.
     */
    private fun buildPaymentRequest(): TransactionLogRequest {
        val request = TransactionLogRequest()
        request.orderId = OrderIdHolder.orderId
        request.paymentMethod = "free"
        request.request = "orderId :" + OrderIdHolder.orderId + ", " +
                "cartId:" + cartId + ", " + "Voucher : :" +
                cartDetail.appliedCoupons
        request.response = transactionLogPaymentResponse
        request.appVersion = appVersion
        request.setSourceName("app-android")
        return request
    }

    /**
     * Keeps the failed transaction id and posts showErrorMsg; no further call in the chain starts
     * from here.
     */
    override fun onEvent(failedTransactionId: Int, response: String?) {
        this.failedTransactionId = failedTransactionId
        showErrorMsg.setValue(true)
    }
}
