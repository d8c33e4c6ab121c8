/*
 * Backs the manage screen of one subscription issue: initialize reads the ids and starts the
 * details request, and each answer returns as a JSON string through handleResult, keyed by request
 * code. The details go to mutableOrderDetails for the screen to observe; setSubOrderDetails then
 * keeps them in details, shows prescriptions and the total, and asks for item prices, whose answer
 * is matched back to the line items in details. The getters read details for the binding and fall
 * back to empty or false until it is loaded. Button clicks and the skip, unsubscribe and
 * reschedule actions report back through the SubscriptionView given at initialize.
 */
package app.reschedule

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.NetmedsPreferences
import app.analytics.NetworkUtils
import app.mstar.MStarRequests
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import app.subscription.repository.Strings
import app.subscription.repository.SubscriptionServiceManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obretia.netmeds.base.model.DrugDetail
import com.obretia.netmeds.base.model.M3OrderDetailsResponseResultModel
import com.obretia.netmeds.base.model.MStarAddedProductsResult
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarProductDetails
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * One delivery (issue) of a subscription on the manage screen (SubscriptionManageActivity and its
 * binding). The screen is opened with the extras issueId, primaryOrderId and CUSTOMER_ID; the issue's
 * details come from MStarRequests.getM3OrderDetails (80001) and its items' prices from the product
 * list (80005); skip (80002), unsubscribe (80003) and reschedule (80004) go through
 * SubscriptionServiceManager.
 */
class SubscriptionManageViewModel(application: Application) : CountdownViewModel(application) {

    interface SubscriptionView {
        fun getContext(): Context
        fun navigateToPayment()
        fun onProductsAdded(outOfStockProductsResultMap: Map<String, MStarAddedProductsResult>?, success: Boolean, orderId: String)
        fun onCartUpdated()
        fun showDataError()
        fun showSuccessDialog()
        fun showInterCityProducts(interCityProducts: ArrayList<String>)
        fun showRescheduleDialog()
        fun onEmptyState()
        fun showProductDetails()
        fun showMessage(s: String)
        fun setProgressVisible(visible: Boolean)
        fun setNetworkAvailable(available: Boolean)
        fun setSubscribed(subscribed: Boolean)
        fun showRxIds(rxIds: List<String>)
        fun showLoader()
        fun hideLoader()
        fun showTotalAmount(totalAmount: BigDecimal)
        fun showIssueIdText(subscriptionNumber: String)
        fun onSkipSuccess()
        fun onRescheduleSuccess()
        fun onSubscriptionDetailsError()
        fun onCancelSuccess()
        fun onUnsubscribeSuccess()
        fun onRetryRequired()
        fun showLineItemsWithPrices(drugDetails: List<DrugDetail>, productCodeWithPriceMap: Map<String, MStarProductDetails>)
    }

    /** Shows a short message on the subscription tab that registered it. */
    interface ToastDisplay {
        fun showToast(toastMessage: String)
    }

    companion object {
        @JvmStatic
        var toastDisplay: ToastDisplay? = null
    }

    /**
     * Null until initialize; every call goes through ?., so callbacks arriving without a view are
     * dropped.
     */
    private var view: SubscriptionView? = null
    private var basePreference: NetmedsPreferences? = null
    private var issueId = ""
    private var primaryOrderId = ""
    /**
     * Null until setSubOrderDetails succeeds; the 80005 answer and every getter read it.
     */
    private var details: M3OrderDetailsResponseResultModel? = null
    /**
     * Set with value rather than postValue, so handleResult must run on the main thread.
     */
    private val mutableOrderDetails = MutableLiveData<MStarBasicResponseTemplateModel>()

    fun getMutableOrderDetails(): MutableLiveData<MStarBasicResponseTemplateModel> = mutableOrderDetails

    fun initialize(view: SubscriptionView, intent: Intent, basePreference: NetmedsPreferences) {
        this.view = view
        this.basePreference = basePreference
        // A missing extra becomes an empty id, which is still sent with the requests.
        issueId = intent.getStringExtra("issueId") ?: ""
        primaryOrderId = intent.getStringExtra("primaryOrderId") ?: ""
        fetchOrderDetails()
    }

    private fun fetchOrderDetails() {
        // The view learns the connection state first; offline, no loader is shown and nothing is
        // requested.
        val connected = NetworkUtils.isNetworkConnected(getApplication<Application>())
        view?.setNetworkAvailable(connected)
        if (!connected) return
        view?.showLoader()
        // This view model is the callback: the details come back through handleResult with code
        // 80001.
        MStarRequests.getInstance().getM3OrderDetails(this, headers(), primaryOrderId, issueId)
    }

    /**
     * Before initialize sets the preferences, requests go out with no headers.
     */
    private fun headers(): Map<String, String> = basePreference?.getMorningStarHeaderMap() ?: emptyMap()

    /** Stores the loaded issue and shows its prescriptions and items; a response without one is an error. */
    fun setSubOrderDetails(templateModel: MStarBasicResponseTemplateModel) {
        // Assigned even when null, so a response without item details also clears what was loaded
        // before.
        details = templateModel.result?.subscriptinItemDetails
        val current = details
        if (current == null) {
            view?.onSubscriptionDetailsError()
            return
        }
        current.rxId?.takeIf { it.isNotEmpty() }?.let { view?.showRxIds(it) }
        // The items are shown with their current prices, fetched by their product codes (80005).
        current.lineItems?.takeIf { it.isNotEmpty() }?.let { items ->
            MStarRequests.getInstance().getProductDetailsForIdList(this, items.joinToString(",") { it.drugCode.toString() }, 80005)
        }
        // An unparseable or missing subTotal leaves the total unshown instead of showing zero.
        toBigDecimal(current.subTotal)?.let { view?.showTotalAmount(it) }
    }

    override fun handleResult(eventKey: String, status: Int) {
        view?.hideLoader()
        // Skip and reschedule answer with a text result (StatusResponse, StatusResult), which the
        // template model can't read; their status is read on its own.
        val json = JsonParser.parseString(eventKey).asJsonObject
        // eventKey must be a JSON object, or asJsonObject throws. A primitive result, as for skip,
        // leaves response null, so later lookups fall back to empty.
        val textResult = json.get("result")?.isJsonPrimitive == true
        val response = if (textResult) null else Gson().fromJson(eventKey, MStarBasicResponseTemplateModel::class.java)
        // Status is compared ignoring case: "SUCCESS" counts, while a missing or non-text status
        // means failure.
        val success = "success".equals(json.get("status")?.takeIf { it.isJsonPrimitive }?.asString, ignoreCase = true)
        when (status) {
            80001 -> if (response != null) mutableOrderDetails.value = response else view?.onSubscriptionDetailsError()
            // Prices are keyed by product code text, so a line item with drug code 123 picks the
            // product whose code is 123; a text result gives an empty map.
            80005 -> details?.lineItems?.let { items ->
                view?.showLineItemsWithPrices(items, response?.result?.productDetailsList.orEmpty().associateBy { it.productCode.toString() })
            }
            80002 -> if (success) view?.onSkipSuccess() else showReason(response)
            80003 -> if (success) view?.onUnsubscribeSuccess() else showReason(response)
            80004 -> if (success) view?.onRescheduleSuccess() else showReason(response)
        }
    }

    override fun onEvent(eventType: Int, eventData: String?) {
        view?.hideLoader()
        // For event 80001 the progress state is shown instead of a message; any other event shows
        // the fallback message.
        if (eventType == 80001) view?.setProgressVisible(true) else showReason(null)
    }

    /**
     * Hides that state and runs the load again, which repeats the network check.
     */
    override fun cleanup() {
        view?.setProgressVisible(false)
        fetchOrderDetails()
    }

    private fun showReason(response: MStarBasicResponseTemplateModel?) {
        val reason = response?.reason?.reason_eng
        // Uses the English reason when present, otherwise the app's fallback text.
        view?.showMessage(if (!TextUtils.isEmpty(reason)) reason!! else getAppContext().getString(Strings.text_try_other_payment))
    }

    fun setProductFlow(productFlow: Boolean) {
        if (productFlow) view?.showProductDetails()
    }

    fun setReschedule(rescheduledDays: Int, isForAllOrder: Boolean) {
        view?.showLoader()
        viewModelScope.launch {
            // The headers are copied into a HashMap of nullable strings, the type the reschedule
            // call takes; the call runs in viewModelScope, so it stops if the view model is
            // cleared.
            SubscriptionServiceManager.getM3Reschedule(this@SubscriptionManageViewModel, HashMap<String?, String?>(headers()), issueId, primaryOrderId, rescheduledDays, isForAllOrder)
        }
    }

    fun unsubscribe() {
        view?.showLoader()
        viewModelScope.launch {
            SubscriptionServiceManager.getM3UnSubscribeOrder(this@SubscriptionManageViewModel, headers(), primaryOrderId, "")
        }
    }

    fun skipSubscription() {
        view?.showLoader()
        viewModelScope.launch {
            SubscriptionServiceManager.getM3SkipOrder(this@SubscriptionManageViewModel, headers(), issueId, primaryOrderId)
        }
    }

    /**
     * Trims before parsing: " 120.50 " gives 120.50, while "abc", an empty string or null give
     * null.
     */
    private fun toBigDecimal(value: String?): BigDecimal? = value?.trim()?.toBigDecimalOrNull()

    private fun text(id: Int): String = getAppContext().getString(id)

    // Values the manage screen's binding shows.

    fun getPrice(): String = toBigDecimal(details?.subTotal)?.let { CommonUtils.formatRupeesDecimal(it) } ?: ""

    fun getPaymentStatus(): String = details?.paymentButtonStatus ?: ""

    fun getLastAllocatedDate(): String = details?.issueDate ?: ""

    fun getNextDeliveryDate(): String = details?.nextIssueDate ?: ""

    fun getPaymentTranNoHeader(): String = text(Strings.text_subscription_issue_id)

    fun getPaymentTranNoValue(): String = details?.issueOrderId ?: ""

    fun getModifyOrCancelHeader(): String = text(Strings.text_order_manage)

    fun getDeliveryAddressHeader(): String = text(Strings.text_delivery_address)

    /**
     * Empty parts are dropped at both levels: first name A, no last name, line X, city Pune and an
     * empty state give A, X and Pune on separate lines, followed by zip and phone if present.
     */
    fun getDeliveryAddress(): String {
        val address = details?.shippingAddress ?: return ""
        return listOf(
            listOf(address.shippingFirstName, address.shippingLastName).filter { !it.isNullOrEmpty() }.joinToString(" "),
            address.shippingAddress1,
            listOf(address.shippingCity, address.shippingState).filter { !it.isNullOrEmpty() }.joinToString(", "),
            address.shippingZipCode,
            address.shippingPhoneNumber
        ).filter { !it.isNullOrEmpty() }.joinToString("\n")
    }

    /** The discount row's label; empty (row hidden) when the issue carries no discount. */
    fun getDiscount(): String = if (details?.discount.isNullOrEmpty()) "" else text(Strings.text_additional_discount)

    /**
     * Parsable discounts are formatted as rupees; other text is shown unchanged, and a missing
     * discount gives an empty string.
     */
    fun getDiscountValue(): String = toBigDecimal(details?.discount)?.let { CommonUtils.formatRupeesDecimal(it) } ?: (details?.discount ?: "")

    fun getDeliveryMode(): String = details?.paymentMode ?: ""

    fun isPayNowVisible(): Boolean = "PAYNOW".equals(details?.paymentButtonStatus, ignoreCase = true)

    fun isCancelVisible(): Boolean = details?.isEditable == true

    /**
     * Needs an editable issue that is not marked skipped; a null isSkipped counts as not skipped.
     */
    fun isReorderVisible(): Boolean = details?.isEditable == true && details?.isSkipped != true

    /**
     * Hidden unless isReschedule is true, so a missing flag hides the manage button.
     */
    fun isManageHidden(): Boolean = details?.isReschedule != true

    fun isDeliveryCardVisible(): Boolean = !details?.nextIssueDate.isNullOrEmpty()

    /**
     * Shown only when the issue has an order placed date.
     */
    fun getFirstDeliveryVisibility(): Int = if (details?.orderPlacedDate.isNullOrEmpty()) View.GONE else View.VISIBLE

    // Clicks of the manage screen's buttons.

    fun onPaymentStatusClick() {
        // Nothing happens when the issue has no status description.
        details?.issueStatusDescription?.takeIf { it.isNotEmpty() }?.let { view?.showMessage(it) }
    }

    /** Cancel asks for confirmation first (CancelAndSkipPopUpDialog, cancel mode). */
    fun onCancelClick() {
        view?.showRescheduleDialog()
    }

    /** Skip asks for confirmation first (CancelAndSkipPopUpDialog, skip mode). */
    fun onReorderClick() {
        view?.onEmptyState()
    }

    fun onPayNowClick() {
        view?.navigateToPayment()
        // The payment screen is requested first, then the view is told a retry is needed.
        view?.onRetryRequired()
    }

    /** Reschedule opens the interval choice (ReschedulePopUpDialog). */
    fun onManageClick() {
        view?.showSuccessDialog()
    }

    fun onOrdersClick() {
        // Falls back to the issueId extra while details are not loaded.
        view?.showIssueIdText(details?.issueOrderId ?: issueId)
    }
}
