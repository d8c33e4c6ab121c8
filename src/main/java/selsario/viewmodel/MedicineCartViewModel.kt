/*
 * Backs the medicine cart screen: it loads the cart through the two repositories, works out flags
 * from the cart lines (prescription, DPCO, alternates, minimum quantity, out of stock) and
 * publishes results in LiveData and SingleLiveEvent fields for the screen to observe. A cart load
 * runs getCart, then loadCartDetails, then either the coupon list and eligibility check or
 * callCartAPI directly; callCartAPI stores medicineCartDetails and then checks the delivery lines
 * and the alternate cart. Most actions launch a repository flow and end by reloading the cart.
 * Shared state also lives in the CheckoutStateHolder, OutOfStockCartState, SubscriptionState and
 * OrderStateHolder singletons.
 */
package selsario.viewmodel

import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseCrashlyticsHelper
import app.cart4.CheckoutStateHolder
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.PrimeBannerResponse
import app.commerce.dto.ProductDetailsResponse
import app.coupon.model.NfmBanners
import app.storage.SearchHistory
import com.obretia.netmeds.base.model.MStarProductDetails
import com.obretia.netmeds.base.model.MemberShip
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.analytics.CartCache
import app.analytics.NetmedsPreferences
import app.analytics.WebEngageHelper
import cart.CartRepository
import app.cart.MedicineCartHelper
import app.cart.repository.MedicineCartRepository
import app.cart2.MedicineCartAdapter
import app.cart4.OrderStateHolder
import app.cart4.OutOfStockCartState
import app.cart4.SubscriptionState
import app.commerce.dto.CouponDetails
import app.commerce.dto.MedicineCartDetails
import app.commerce.dto.ProductDetails
import app.commerce.dto.PromoCodesResponse
import app.commerce.dto.SavedForLaterResponse
import app.common.CommonUtils
import app.common.SingleLiveEvent
import app.base.BaseViewModel
import app.resources2.CommonUtils as CartUtils
import app.res.R
import app.storage.SearchHistoryDao
import com.google.gson.Gson
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.DeliveryEstimateLineItem
import com.obretia.netmeds.base.model.DeliveryEstimateRequest
import com.obretia.netmeds.base.model.DigitizedRxList
import com.obretia.netmeds.base.model.DigitizedRxResult
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MstarSwitchAlternateProductRequest
import com.obretia.netmeds.base.model.NetmedsWalletBalance
import com.obretia.netmeds.base.model.PromoCodeList
import com.obretia.netmeds.base.model.StockUnAvailabilityProducts
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import okhttp3.MultipartBody

/**
 * Also acts as the cart rows' action listener, so row taps reach this class through the overrides
 * near the end. Repository calls run in viewModelScope unless a method starts its own scope.
 */
class MedicineCartViewModel(
    private val medicineCartRepository: MedicineCartRepository,
    private val cartRepository: CartRepository,
    private val commonUtils: CommonUtils,
    val preference: NetmedsPreferences,
    val webEngageHelper: WebEngageHelper,
    private val searchHistoryDAO: SearchHistoryDao,
    val cartHelper: MedicineCartHelper,
) : BaseViewModel(), MedicineCartAdapter.CartActionListener {
    // The payload of each successful result; failed and error results are not passed on.
    private fun <T> Flow<ApiResult<MedicineBaseResponse<T>>>.successData(): Flow<T?> =
        transform { if (it is ApiResult.SuccessResult) emit(it.result.result) }

    /**
     * Filled by collectResult. processCartDetails asks for most-selling products only while this
     * is still null, so a filled value is not fetched again.
     */
    var mostSellingResponse = MutableLiveData<ProductDetailsResponse>()
        private set
    var nfmBannersResponse = MutableLiveData<NfmBanners>()
        private set
    val primeBannerResponse = MutableLiveData<PrimeBannerResponse>()
    val primeMemberShipResponse = MutableLiveData<MemberShip>()
    var recentlyViewedProducts = MutableLiveData<ArrayList<MstarAlgoliaResult>>()
        private set

    /**
     * Read only by collectProductDetailsForIdList, which tracks only for the three cart event
     * names. It is a different field from webEngageTrackEvent, which the other tracking paths set
     * and clear.
     */
    private var webEngageTrackEventValue: String? = ""

    /**
     * Handles one most-selling result. A success with a non-null payload is posted with postValue,
     * so this may run off the main thread. A failed result is dropped. An error is printed and
     * logged to Crashlytics under a key that carries the result id.
     */
    private suspend fun collectResult(result: ApiResult<MedicineBaseResponse<ProductDetailsResponse>>) {
        when (result) {
            is ApiResult.SuccessResult -> {
                result.result.result?.let { productDetails -> mostSellingResponse.postValue(productDetails) }
            }
            is ApiResult.FailedResult -> {}
            is ApiResult.ErrorResult -> {
                result.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getMostSellingProducts:" + result.id,result.exception.toString(),result.exception)

            }
            else -> {}
        }
    }

    // Shows the progress indicator when the banner flow starts.
    private suspend fun collectNfmBannersStart(
        collector: FlowCollector<ApiResult<MedicineBaseResponse<NfmBanners>>>
    ) {
        showProgress()
    }

    /**
     * A success sets the value directly, so this must run on the main thread. An error is logged
     * under the "getCustomerDetails:" key with the result id. A failed result or a null payload
     * changes nothing.
     */
    private suspend fun trackNfmBannersCollect(result: ApiResult<MedicineBaseResponse<NfmBanners>>) {
        when (result) {
            is ApiResult.SuccessResult -> {
                result.result.result?.let { productDetails -> nfmBannersResponse.value = productDetails }
            }

            is ApiResult.FailedResult -> {}
            is ApiResult.ErrorResult -> {FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCustomerDetails:" + result.id,result.exception.toString(),result.exception)}
            else -> {}
        }
    }

    // Hides the progress indicator once the banner flow completes.
    private suspend fun collectNfmBannersError(
        collector: FlowCollector<ApiResult<MedicineBaseResponse<NfmBanners>>>,
        error: Throwable?
    ) {
        // The error argument is ignored, so the indicator is hidden both when the flow ends
        // normally and when it fails.
        hideProgress()
    }

    /**
     * Pairs with collectPrimeBannersCompletion: one shows the progress indicator at the start of
     * the flow and the other hides it at the end, whatever the error argument holds.
     */
    private suspend fun collectPrimeBannersStart(
        collector: FlowCollector<ApiResult<MedicineBaseResponse<PrimeBannerResponse>>>
    ) {
        showProgress()
    }

    private suspend fun collectPrimeBannersCompletion(
        collector: FlowCollector<ApiResult<MedicineBaseResponse<PrimeBannerResponse>>>,
        error: Throwable?
    ) {
        hideProgress()
    }

    /**
     * Same handling as collectResult, for prime banners: a non-null success payload is posted, and
     * an error is printed and logged with the result id.
     */
    private suspend fun collectPrimeBanners(result: ApiResult<MedicineBaseResponse<PrimeBannerResponse>>) {
        when (result) {
            is ApiResult.SuccessResult -> {
                result.result.result?.let { PrimeBanner -> primeBannerResponse.postValue(PrimeBanner) }
            }

            is ApiResult.FailedResult -> {}
            is ApiResult.ErrorResult -> {result.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getPrimeBanners:" + result.id,result.exception.toString(),result.exception)}
            else -> {}
        }
    }

    private suspend fun collectPrimeMembershipStart(
        collector: FlowCollector<ApiResult<MedicineBaseResponse<MemberShip>>>
    ) {
        showProgress()
    }

    private suspend fun collectPrimeMembershipCompletion(
        collector: FlowCollector<ApiResult<MedicineBaseResponse<MemberShip>>>,
        error: Throwable?
    ) {
        hideProgress()
    }

    /**
     * Stores the membership with value, which needs the main thread. Only a success with a
     * non-null payload changes primeMemberShipResponse.
     */
    private suspend fun collectPrimeMembership(
        result: ApiResult<MedicineBaseResponse<MemberShip>>
    ) {
        when (result) {
            is ApiResult.SuccessResult -> {
                result.result.result?.let { memberShip -> primeMemberShipResponse.value = memberShip }
            }

            is ApiResult.FailedResult -> {}
            is ApiResult.ErrorResult -> {FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCustomerDetails:" + result.id,result.exception.toString(),result.exception) }
            else -> {}
        }
    }

    /**
     * On success, each product detail is converted to MStarProductDetails in a main-thread
     * coroutine. The list goes to setCartProductFullDetails and CheckoutStateHolder, and a
     * WebEngage event is tracked only for the cart viewed, updated or removed event names. A null
     * payload gives an empty list, so both holders receive an empty list rather than being
     * skipped.
     */
    private suspend fun collectProductDetailsForIdList(result: ApiResult<MedicineBaseResponse<ProductDetailsResponse>>) {
        when (result) {
            is ApiResult.SuccessResult -> {
                val productDetails = result.result.result?.productDetailsList ?: emptyList()
                CoroutineScope(Dispatchers.Main).launch {
                    val productsList = ArrayList<MStarProductDetails>()
                    for (productDetail in productDetails) {
                        productsList.add(productDetail.toProductDetails())
                    }

                    setCartProductFullDetails(productsList)

                    CheckoutStateHolder.setAnalyticalTrackingProductList(productsList)

                    if (webEngageTrackEventValue == "Cart Viewed" || webEngageTrackEventValue == "Cart Updated"
                        || webEngageTrackEventValue == "Removed from Cart"
                    ) {
                        trackWebEngageStatic(productsList)
                    }
                }

            }
            is ApiResult.FailedResult -> {}
            is ApiResult.ErrorResult -> {
                result.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getProductDetailsForIdList:" + result.id,result.exception.toString(),result.exception)
            }
            else -> {}
        }
    }

    fun setCartProductFullDetails(productsList: ArrayList<MStarProductDetails>) {

    }

    private fun trackWebEngageStatic(productsList: ArrayList<MStarProductDetails>) {

    }


    companion object

    // Orders search history with the newest entries first.
    class AlgoliaResultComparator : Comparator<SearchHistory> {
        /**
         * Arguments are swapped to get descending order: for timestamps 5 and 9, the entry stamped
         * 9 sorts first.
         */
        override fun compare(o1: SearchHistory, o2: SearchHistory): Int {
            return compareValues(o2.currentTimestamp, o1.currentTimestamp)
        }
    }

    /**
     * Posts the list as given; the sorting, ten-entry trimming and JSON decoding happen in
     * getSearchHistoryList, not here.
     */
    private suspend fun updateSearchHistory(searchHistoryList: ArrayList<MstarAlgoliaResult>) {
          recentlyViewedProducts.postValue(searchHistoryList)
    }


    /**
     * Set from the customer's preferred billing address in fetchCustomerDetails; it keeps its
     * earlier value when that address is null.
     */
    var billingAddressID = 0
    /**
     * Rebuilt by every prepareDeliveryEstimate call: one line item per cart line.
     */
    private var deliveryEstimateRequest: DeliveryEstimateRequest? = null
    /**
     * Both alternate flags are reset to false by checkWalletAndAlternateCart, raised through
     * updateAlternateFlags while cart lines are walked, and read by updateAlternateCartData to
     * keep or drop the shared alternate cart.
     */
    var isAlternateProductAvailableInCart: Boolean = false
    var isAlternateProductSwitchedAlteastOnce: Boolean = false
    /**
     * Only raised while lines are walked in prepareDeliveryEstimate; callCartAPI resets it to
     * false before each new cart.
     */
    var isDpcoProductAvailableInCart: Boolean = false
    var isEdited: Boolean = false
        private set
    /**
     * Copied from CheckoutStateHolder on every initOnResume. It turns off the alternate cart,
     * changes the coupon text and picks which prescriptions detachPrescription sends.
     */
    var isFromEditOrder = false
        private set
    var isItemLevelCouponApplied = false
    var isOnApplyNMSSuperCash = false
    var isOtherCouponApplied = false
    private var isOutOfStock: Boolean = false
    /**
     * Raised when any row reports an out-of-stock line through onItemBound, and lowered again in
     * processCartDetails before the rows are rebound.
     */
    var isOutOfStockProductInCart: Boolean = false
        private set
    private var isPrimeCustomer: Boolean = false
    private var isPrimeDeletedFromCart: Boolean = false
    var isRxProductAvailableInCart: Boolean = false
        private set
    var mStarCustomerDetails: MStarCustomerDetails? = null
    private var mStarProductDetails: ProductDetails? = null
    private var outOfStockProduct: ProductDetails? = null
    /**
     * Set only inside the cartHelper.removeCart callback. Removal tracking and productIdsCsv read
     * it afterwards.
     */
    private var removeProduct: ProductDetails? = null
    /**
     * The product the next save-for-later request acts on. savedForLaterBody reads it when
     * building the form, so it must be set before callSavedForLater.
     */
    private var saveForLaterProduct: ProductDetails? = null
    /**
     * Kept so getSearchHistoryList can skip a new read while the previous one is still active.
     */
    private var searchHistoryJob: Job? = null
    private var updatedQuantity: Int = 0
    private var updateingProductCode: Int = 0

    /**
     * Parsed once per view model from the stored JSON; later changes to the preference are not
     * seen. When the stored string is null or empty Gson yields null, so every config getter below
     * falls back to an empty string or false.
     */
    val configurationResponse: ConfigurationResponse? by lazy {
        Gson().fromJson(preference.configuration, ConfigurationResponse::class.java)
    }
    var savedForLaterResponse = MutableLiveData<SavedForLaterResponse>()
        private set
    var netmedsWalletBalance = MutableLiveData<NetmedsWalletBalance>()
        private set
    var errorMessage = MutableLiveData<String>()
        private set
    /**
     * SingleLiveEvent fields deliver one-shot signals, such as the item-level offer popup and the
     * applied-coupon popup.
     */
    var showItemLevelPopUp: SingleLiveEvent<Boolean> = SingleLiveEvent()
        private set
    var appliedCouponPopUp: SingleLiveEvent<Boolean> = SingleLiveEvent()
        private set
    var promoCodesResponse = MutableLiveData<PromoCodesResponse>()
        private set
    /**
     * Replaced by getProductDetailsForIdList. trackCashDiscount sends it with the cart-updated
     * event.
     */
    var cartProductFullDetails: List<MStarProductDetails> = emptyList()
    val alternateCartResponse = MutableLiveData<CartSubstitutionResponseModel?>()
    val medicineCartDetails = MutableLiveData<MedicineCartDetails>()
    var superCashUpdate: SingleLiveEvent<PromoCodesResponse> = SingleLiveEvent()
        private set
    /**
     * Read and pruned by getLocalUpdatedCartItems and removeCartItem; entries found in the
     * out-of-stock map are shown as extra out-of-stock lines.
     */
    private val notAddedProducts: MutableList<ProductDetails> = emptyList<ProductDetails>().toMutableList()
    /**
     * Keyed by product code as a string, so adding the same product again replaces its entry.
     * getMinOrderQtyMap reads it to build update and remove requests.
     */
    val minOrderQtyNotMetMap = HashMap<String, ProductDetails>()
    /**
     * Both rx lists are cleared and refilled in processCartDetails. The id list becomes the
     * drugCode field of the digitized prescription request.
     */
    val rxProductNameList = ArrayList<String>()
    val rxProductIdList = ArrayList<String>()
    /**
     * Taken from OutOfStockCartState in getOrderInit. Only these ids are detached when the screen
     * comes from an edit order.
     */
    private var rxidListAfterEditOrderCancel = ArrayList<String>()
    /**
     * Keys are "pid" plus a two-digit position. Entries build up across calls because nothing here
     * clears the map.
     */
    private val unwantedPrescriptions = HashMap<String, String>()
    /**
     * Kept after applying so unApplyPromoCode can re-apply it and trackCashDiscount can report it.
     */
    private var applingPromoCode: String = ""
    private var removingPromoCoe: String = ""
    /**
     * Set from the cart id in processCartDetails; every save-for-later request except the list
     * fetch sends it as cart_id.
     */
    private var cartId: String = ""
    private var webEngageTrackEvent: String = ""
    /**
     * Holds the single-item request built by switchToAlternateProduct; switchAlternateProduct
     * sends it.
     */
    private var switchAlternateProductRequest: List<MstarSwitchAlternateProductRequest> =
        emptyList()
    var interCityProductList = ArrayList<String>()
    var orderId: String = ""
    var stockUnAvailabilityProductsList: List<StockUnAvailabilityProducts>? = emptyList()

    private val GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION = 100001
    private val GET_WALLET_BALLANCE_ONLY = 100002
    private val GET_BALLANCE_AND_CHECK_ALTERNATE = 100003
    private val GET_ALTERNATE_AND_GET_CART_DETAILS_ONLY = 100004
    private val GET_PRODUCT_DETAILS_FOR_OUT_OF_STOCK_CHECK = 100005

    private fun removeProductCode(): String {
        // Returns an empty string when nothing has been removed or the code is null, so
        // productIdsCsv then adds nothing for it.
        return removeProduct?.productCode?.toString() ?: ""
    }

    /**
     * Builds the delivery estimate with one item per cart line (code and quantity). While walking
     * the same lines it folds each line's alternate flags and DPCO flag into the view model. These
     * flags are only raised here, so a caller that wants values for this cart alone resets them
     * first, as callCartAPI and checkWalletAndAlternateCart do.
     */
    private fun prepareDeliveryEstimate(lineItems: List<ProductDetails>) {
        deliveryEstimateRequest = DeliveryEstimateRequest()
        deliveryEstimateRequest?.callingToRoute = false
        deliveryEstimateRequest?.doNotSplit = false
        val itemList: MutableList<DeliveryEstimateLineItem> = ArrayList()
        for (stockCheck in lineItems) {
            val item = DeliveryEstimateLineItem()
            item.itemcode = stockCheck.productCode.toString()
            item.qty = stockCheck.cartQuantity
            itemList.add(item)
            // Line order matters: once a switched line is seen, later lines no longer raise the
            // available flag (see updateAlternateFlags).
            updateAlternateFlags(stockCheck.isAlternateSwitched, stockCheck.isAlternateAvailable)
            if (!isDpcoProductAvailableInCart) isDpcoProductAvailableInCart = stockCheck.isDpco
        }
        deliveryEstimateRequest?.lstdrug = itemList
    }

    /**
     * Maps the mode to a form action: 600 adds, 601 removes, 602 moves to the cart, 604 reorders,
     * and 603 or any other value fetches the list. The quantity sent is the larger of the minimum
     * order quantity and the cart quantity: minimum 2 and cart 1 sends 2.
     */
    private fun savedForLaterBody(mode: Int): MultipartBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        val action = when (mode) {
            600 -> "add_saveforlater"
            601 -> "remove_saveforlater"
            602 -> "move_to_cart"
            604 -> "reorder"
            else -> "fetch_saveforlater"
        }
        builder.addFormDataPart("action", action)
        // Fetching the list (603) needs no product or cart details
        if (mode != 603) {
            saveForLaterProduct?.let {
                builder.addFormDataPart("product_code", it.productCode.toString())
                builder.addFormDataPart(
                    "quantity",
                    it.minInOrderQtyOrDefault.coerceAtLeast(it.cartQuantity).toString()
                )
            }
            builder.addFormDataPart("cart_id", cartId)
        }
        return builder.build()
    }

    /**
     * Only coupons marked isShowList are updated. A listed coupon missing from the eligibility map
     * is disabled, while a null map leaves every flag as it was. Both the normal path and the
     * exception path load the cart, so the cart load goes on even if coupon processing throws.
     */
    private fun setCouponEnableStatus(
        promoCodesResponse: PromoCodesResponse,
        couponCodes: Map<String, CouponDetails>?
    ) {
        try {
            if (couponCodes != null) {
                for (item in promoCodesResponse.getPromoCodeLists().filter { it.isShowList }) {
                    if (couponCodes[item.couponCode] != null) {
                        item.isEnabled = couponCodes[item.couponCode]?.canApply ?: false
                    } else item.isEnabled = false
                }
            }
            // The list is put in order with PromoCodeEnabledComparator before the cart call starts
            // and the list is posted.
            promoCodesResponse.setPromoCodeLists(
                promoCodesResponse.getPromoCodeLists().sortedWith(PromoCodeEnabledComparator())
            )
            callCartAPI()
            this.promoCodesResponse.postValue(promoCodesResponse)
        } catch (ex: Exception) {
            callCartAPI()
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("setCouponEnableStatus", ex.message, ex)
        }
    }

    /**
     * Sends the shown coupon codes, joined by commas, to checkStock. A success passes the
     * per-coupon map on; a failure or error skips enabling and loads the cart.
     */
    private fun checkCouponEligibility(
        promoCodesResponse: PromoCodesResponse,
        cartId: Int,
        promoCodes: String
    ): Job {
        return viewModelScope.launch {
            medicineCartRepository.checkStock(cartId, promoCodes)
                .collect { result ->
                    when (result) {
                        is ApiResult.SuccessResult -> setCouponEnableStatus(promoCodesResponse, result.result.result)
                        is ApiResult.FailedResult, is ApiResult.ErrorResult -> callCartAPI()
                        else -> {}
                    }
                }
        }
    }

    /**
     * First step of the coupon path in loadCartDetails. A null list, a failure or an error falls
     * back to loading the cart without coupons.
     */
    private fun getCouponList(): Job {
        return viewModelScope.launch {
            medicineCartRepository.getCouponList()
                .collect { result ->
                    when (result) {
                        is ApiResult.SuccessResult -> {
                            val data = result.result.result
                            if (data != null) getMedicineCartPromoCodes(data) else callCartAPI()
                        }
                        is ApiResult.FailedResult, is ApiResult.ErrorResult -> callCartAPI()
                        else -> {}
                    }
                }
        }
    }

    private fun getSubscriptionCouponCode(): String {
        return configurationResponse?.result?.configDetails?.subscriptionCouponList?.couponCode.orEmpty()
    }

    /**
     * Names each prescription by position: three entries become pid01, pid02 and pid03. Any
     * exception is logged and gives null, which makes uploadPres stop.
     */
    private fun getUploadPresRequestBody(rxList: List<DigitizedRxList>): MultipartBody? {
        return try {
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            var index = 0
            for (rx in rxList) {
                builder.addFormDataPart("pid" + getPidIndex(index), rx.rxId)
                index++
            }
            builder.build()
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logError("getUploadPresRequestBody", object {}.javaClass.name)
            null
        }
    }

    /**
     * Every emission goes to a new WalletBalanceSuspend, which receives the apply-wallet and
     * check-alternate flags along with this view model and the cart id.
     */
    private fun getWalletBalance(cartId: Int, isApplyWallet: Boolean, checkAlternateCart: Boolean): Job {
        return viewModelScope.launch {
            medicineCartRepository.getWalletBalance(cartId)
                .collect { WalletBalanceSuspend(isApplyWallet, this@MedicineCartViewModel, cartId, checkAlternateCart).invoke(it) }
        }
    }

    /**
     * Joins the drug codes with commas, for example ["A", "B"] gives "A,B". Page index 1 and page
     * size 12 are fixed.
     */
    private fun getDigitizedRxRequestBody(drugCodes: ArrayList<String>): MultipartBody? {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("pageIndex", "1")
        builder.addFormDataPart("pageSize", "12")
        val drugCodeBuilder = StringBuilder()
        if (drugCodes.size == 1) {
            drugCodeBuilder.append(drugCodes[0])
        } else {
            for (drugCode in drugCodes) {
                drugCodeBuilder.append("$drugCode,")
            }
            drugCodeBuilder.deleteCharAt(drugCodeBuilder.length - 1)
        }
        builder.addFormDataPart("drugCode", drugCodeBuilder.toString())
        return builder.build()
    }

    /**
     * isCompleted makes onComplete run at most once, even if the flow emits several values. A
     * thrown error only sets errorMessage, so onComplete is not called then.
     */
    private fun setShippingAndBillingAddress(addressId: Int, onComplete: () -> Unit) {
        var isCompleted = false
        viewModelScope.launch {
            medicineCartRepository.setShippingAndBillingAddress(
                addressId,
                medicineCartDetails.value?.id ?: 0
            )
                .onStart { errorMessage.value = "" }
                .catch { errorMessage.value = it.message ?: "" }
                .collect {
                    if (!isCompleted) {
                        isCompleted = true
                        onComplete()
                    }
                }
        }
    }

    /**
     * Asks for the cart summary with the current cart id (0 when no cart is loaded) and orderId.
     * The start, error and result stages each go to their own handler object.
     */
    private fun fetchFilledM2Cart(): Job {
        return viewModelScope.launch {
            medicineCartRepository.getCartSummary(medicineCartDetails.value?.id ?: 0, orderId)
                .onStart { FilledM2CartSuccess(this@MedicineCartViewModel).invoke(this) }
                .catch { FilledM2CartError(this@MedicineCartViewModel).invoke(this, it) }
                .collect { FilledM2CartResult(this@MedicineCartViewModel).invoke(it) }
        }
    }

    /**
     * Each emission records that an alternate was switched and then reloads the whole cart, so the
     * screen shows the server's view of the switch.
     */
    private fun switchAlternateProduct(): Job {
        return viewModelScope.launch {
            medicineCartRepository.switchAlternateProducts(switchAlternateProductRequest)
                .onStart { errorMessage.value = "" }
                .catch { errorMessage.value = it.message ?: "" }
                .collect {
                    isAlternateProductSwitchedAlteastOnce = true
                    getCart()
                }
        }
    }

    /**
     * Resets both alternate flags before prepareDeliveryEstimate so they reflect only this cart.
     * CheckoutStateHolder then gets the freshly computed switched flag.
     */
    private fun checkWalletAndAlternateCart(cartDetails: MedicineCartDetails) {
        isAlternateProductSwitchedAlteastOnce = false
        isAlternateProductAvailableInCart = false
        cartDetails.lines?.let { prepareDeliveryEstimate(it) }
        CheckoutStateHolder.setCartSwitched(isAlternateProductSwitchedAlteastOnce)
        checkBrainSinsTryAndBuy()
        // The wallet balance is not fetched here: its handler (WalletBalanceSuspend) reloads the
        // cart, which would come back here. The alternate cart is checked once a cart load.
        if (isAltCartEnabled() && !CheckoutStateHolder.isInitiateCheckoutCalled()) {
            getAlternateCart(cartDetails.id)
        } else {
            updateAlternateCartData()
        }
    }

    private fun getM2CouponCode(): String {
        return configurationResponse?.result?.configDetails?.m2Coupon?.couponCode.orEmpty()
    }

    /**
     * Stops without a request when the body cannot be built. The cart id comes from cartHelper's
     * cart, not from medicineCartDetails.
     */
    fun uploadPres(
        result: DigitizedRxResult,
        onComplete: (List<DigitizedRxList>?) -> Unit
    ) {
        viewModelScope.launch {
            val requestBody = getUploadPresRequestBody(result.rxDigitizedList) ?: return@launch
            medicineCartRepository.uploadPrescription(
                requestBody,
                cartHelper.cartLiveData.value?.id ?: 0
            )
                .onStart { UploadPresSuccess(this@MedicineCartViewModel).invoke(this) }
                .catch { UploadPresError(this@MedicineCartViewModel).invoke(this, it) }
                .collect { UploadPresResult(result, onComplete).invoke(it) }
        }
    }

    /**
     * Needs a loaded cart and does nothing without one. Each branch clears the event after
     * tracking, so an event is sent once. A removal event is kept when no removed product has been
     * recorded yet.
     */
    private fun trackWebEngageEvent(itemList: ArrayList<MStarProductDetails>) {
        val cartDetails = medicineCartDetails.value ?: return
        when (webEngageTrackEvent) {
            "Removed from Cart" -> {
                removeProduct?.let {
                    webEngageHelper.trackProductRemovedFromCart(it.cartQuantity, it.toProductDetails())
                    webEngageTrackEvent = ""
                }
            }

            "Cart Updated" -> {
                webEngageHelper.trackCartUpdated(cartDetails.toMStarCartDetails(), itemList)
                webEngageTrackEvent = ""
            }

            "Cart Viewed" -> {
                webEngageHelper.trackCartViewed(cartDetails.toMStarCartDetails(), itemList)
                webEngageTrackEvent = ""
            }
        }
    }

    /**
     * Launches the most-selling request; results are handled in collectResult.
     */
    private fun fetchMostSellingProductsJob(): Job {
        return viewModelScope.launch {
            medicineCartRepository.getMostSellingProducts()
                .collect { collectResult(it) }
        }
    }

    // True when the cart holds exactly one item and it is a prime membership product
    private fun isPrimeOnlyCart(): Boolean {
        // An empty prime code list always gives false. Example: one line whose code is in the list
        // gives true; two lines give false even if one is prime.
        val primeCodes = primeProductsCode
        val hasPrimeProduct = medicineCartDetails.value?.lines.orEmpty().any {
            primeCodes.isNotEmpty() && primeCodes.contains(it.productCode)
        }
        return medicineCartDetails.value?.lines?.size == 1 && hasPrimeProduct
    }

    private fun checkBrainSinsTryAndBuy() {
        if (configurationResponse != null) {
            if (configurationResponse!!.result.configDetails != null) {
                if (!TextUtils.isEmpty(configurationResponse!!.result.configDetails.brainsinsKey)) {
                    if (configurationResponse!!.result.configDetails.brainSinConfigValues != null) {
                        if (configurationResponse!!.result.configDetails.brainSinConfigValues.cartTryAndBuy != null) {
                            if (configurationResponse!!.result.configDetails.brainsinStatusFlag) {
                                configurationResponse!!.result.configDetails.brainSinConfigValues.cartTryAndBuy.isEnableStatus
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends applingPromoCode, so applyPromoCode must set it first. The start and each result go to
     * the promo handler objects with the cart id.
     */
    private fun applyMStarPromoCode(cartId: Int): Job {
        return viewModelScope.launch {
            medicineCartRepository.applyDiscount(applingPromoCode, cartId)
                .onStart { PromoApplySuspend(this@MedicineCartViewModel).invoke(this) }
                .collect { PromoApplyResultSuspend(this@MedicineCartViewModel, cartId).invoke(it) }
        }
    }

    /**
     * Both flags default to "N". Every emission reloads the cart, and a thrown error goes to
     * errorMessage.
     */
    fun applyMStarWallet(
        walletFlag: String = "N",
        superCashFlag: String = "N",
        cartId: Int
    ): Job {
        return viewModelScope.launch {
            medicineCartRepository.applyWallet(walletFlag, superCashFlag, cartId = cartId)
                .onStart { errorMessage.value = "" }
                .catch { errorMessage.value = it.message ?: "" }
                .collect { getCart() }
        }
    }

    /**
     * Removes removingPromoCoe. When a refresh is asked for and a new code is pending, that code
     * is applied next; otherwise the cart is refreshed.
     */
    private fun unApplyPromoCode(cartId: Int, isRefreshRequired: Boolean): Job {
        return viewModelScope.launch {
            medicineCartRepository.updateQuantity(removingPromoCoe, cartId)
                .onStart { errorMessage.value = "" }
                .collect {
                    if (isRefreshRequired && applingPromoCode.isNotEmpty()) applyMStarPromoCode(cartId)
                    else refreshCart(cartId)
                }
        }
    }

    /**
     * Keys each prescription by its position: [r1, r2] gives pid01=r1 and pid02=r2. Because
     * indexOf is used, duplicate ids share the first position. Entries from earlier calls stay in
     * the map.
     */
    fun getUnwantedPrescriptions(): MutableMap<String, String> {
        medicineCartDetails.value?.prescriptions?.let { prescriptions ->
            for (rxId in prescriptions) {
                unwantedPrescriptions["pid" + getPidIndex(medicineCartDetails.value?.prescriptions!!.indexOf(rxId))] =
                    rxId
            }
        }
        return unwantedPrescriptions
    }

    /**
     * Adds only the ids left from a cancelled edit order, and only when the cart still lists
     * prescriptions. The map comes back unchanged otherwise.
     */
    private fun getUnwantedPrescriptionsAfterEditOrderCancel(): Map<String, String> {
        if (rxidListAfterEditOrderCancel.isNotEmpty()) {
            if (!medicineCartDetails.value?.prescriptions.isNullOrEmpty()) {
                for (rxId in rxidListAfterEditOrderCancel) {
                    unwantedPrescriptions["pid" + getPidIndex(medicineCartDetails.value?.prescriptions!!.indexOf(rxId))] =
                        rxId
                }
            }
        }
        return unwantedPrescriptions
    }

    private fun callCartAPI(): Job {
        return viewModelScope.launch {
            // successData drops failed and error results, so a failed load leaves
            // medicineCartDetails as it was. A success with no cart details stores null and skips
            // the follow-up checks. Observers see the new cart before the alternate check runs.
            cartRepository.getCart().successData()
                .onStart { errorMessage.value = "" }
                .collect { cartResult ->
                    val cartDetails = cartResult?.cartDetails
                    isDpcoProductAvailableInCart = false
                    medicineCartDetails.value = cartDetails
                    cartDetails?.let { checkWalletAndAlternateCart(it) }
                }
        }
    }

    /**
     * Any reply, even a null one, replaces primeBannerResponse, so refreshCartData and
     * fetchCustomerDetails stop asking for banners once a reply has arrived.
     */
    private fun fetchPrimeBannersJob(): Job {
        return viewModelScope.launch {
            medicineCartRepository.getOffers().successData()
                .onStart { errorMessage.value = "" }
                .catch { errorMessage.value = it.message ?: "" }
                .collect {
                    // Stored where the cart's banner pager reads them, as CartPresenter stores
                    // them: only a reply that lists some.
                    if (!it?.primeBanners.isNullOrEmpty()) CheckoutStateHolder.setPrimeBanner(it?.primeBanners)
                    primeBannerResponse.value = it
                }
        }
    }

    /**
     * Only a regular cart goes through the coupon list. Prime-only, subscription, M2 and
     * edit-order carts load directly without coupon eligibility.
     */
    private fun loadCartDetails() {
        if (!isPrimeOnlyCart() && !SubscriptionState.getInstance().getSubscriptionFlag() && !isM2Cart() && !CheckoutStateHolder.isEditOrder()) {
            getCouponList()
        } else {
            callCartAPI()
        }
    }

    /**
     * Clears the event first so processCartDetails does not report the same coupon again. A
     * cart-updated event follows only when the status is "Success", in any letter case.
     */
    fun trackCashDiscount(status: String) {
        setWebEngageTrackEvent("")
        medicineCartDetails.value?.let {
            webEngageHelper.trackCouponCodeApplied(it.toMStarCartDetails(), "cash discount", status, applingPromoCode)
            if ("Success".equals(status, ignoreCase = true)) {
                webEngageHelper.trackCartUpdated(it.toMStarCartDetails(), cartProductFullDetails)
            }
        }
    }

    /**
     * A cart id is sent only for actions other than the list fetch. Every mode except 603 reloads
     * the cart after the reply, so the moved or saved product shows in the cart.
     */
    private fun callSavedForLater(mode: Int): Job {
        return viewModelScope.launch {
            medicineCartRepository.selectAddress(mode, savedForLaterBody(mode)).successData()
                .collect {
                    savedForLaterResponse.value = it
                    if (mode != 603) getCart()
                }
        }
    }

    /**
     * Signed-in regular carts go through the wallet balance with the alternate check turned on.
     * M2, subscription and guest carts reload directly.
     */
    fun refreshCart(cartId: Int) {
        if (!isM2Cart() && !SubscriptionState.getInstance().getSubscriptionFlag() && !preference.isGuestUser) {
            getWalletBalance(cartId, false, true)
        } else {
            getCart()
        }
    }

    private fun updateAlternateCartData() {
        // With neither a switched line nor one that has an alternate, the shared alternate cart is
        // dropped as well, so other screens holding cartHelper stop showing stale alternatives.
        if (isAlternateProductSwitchedAlteastOnce || isAlternateProductAvailableInCart) {
            // The screen gets whatever alternate cart cartHelper holds at the moment.
            alternateCartResponse.value = cartHelper.alternateCartData.value
        } else {
            CheckoutStateHolder.setCartSwitched(false)
            cartHelper.alternateCartData.value = null
            alternateCartResponse.value = null
        }
    }

    private val productIdsCsv: String
        get() {
            val productIdBuilder = StringBuilder()
            if (webEngageTrackEvent == "Removed from Cart") {
                productIdBuilder.append(removeProductCode())
            }
            if (!medicineCartDetails.value?.lines.isNullOrEmpty()) {
                val lineItems: List<ProductDetails> = medicineCartDetails.value?.lines ?: emptyList()
                for (product in lineItems) {
                    if (productIdBuilder.isNotEmpty()) {
                        productIdBuilder.append(",")
                    }
                    productIdBuilder.append(product.productCode)
                }
            }
            return if (productIdBuilder.isNotEmpty()) productIdBuilder.toString() else ""
        }

    /**
     * Joins the shown coupon codes, for example "A,B", and checks them against the cart id held by
     * cartHelper.
     */
    private fun getMedicineCartPromoCodes(promoCodesResponse: PromoCodesResponse) {
        val promoCodes = promoCodesResponse.getPromoCodeLists()
            .filter { it.isShowList }
            .joinToString(",") { it.couponCode }
        checkCouponEligibility(promoCodesResponse, cartHelper.cartLiveData.value?.id ?: 0, promoCodes)
    }

    /**
     * Uses productIdsCsv, so a removed product's details are fetched too. Every result replaces
     * cartProductFullDetails before tracking runs.
     */
    private fun getProductDetailsForIdList(): Job {
        return viewModelScope.launch {
            medicineCartRepository.getProductInfo(productIdsCsv).successData()
                .collect { response ->
                    val products = ArrayList(response?.productDetailsList.orEmpty().map { it.toProductDetails() })
                    cartProductFullDetails = products
                    trackWebEngageEvent(products)
                }
        }
    }

    // Quantities to send per product: the current quantity when removing, else the shortfall to the minimum
    private fun getMinOrderQtyMap(isRemove: Boolean): HashMap<String, Int> {
        val map = HashMap<String, Int>()
        if (minOrderQtyNotMetMap.isEmpty()) {
            return map
        }
        for (productCode in minOrderQtyNotMetMap.keys) {
            if (isRemove) {
                map[productCode] = minOrderQtyNotMetMap[productCode]?.cartQuantity ?: 0
            } else {
                // Example: minimum 3 and cart quantity 1 asks for 2 more; when removing, the 1 in
                // the cart is sent.
                map[productCode] = minOrderQtyNotMetMap[productCode]!!.minInOrderQtyOrDefault -
                        (minOrderQtyNotMetMap[productCode]?.cartQuantity ?: 0)
            }
        }
        return map
    }

    /**
     * Screens coming from an edit order detach only the ids left from the cancelled edit; other
     * screens detach every prescription on the cart.
     */
    private fun detachPrescription(onComplete: () -> Unit): Job {
        return viewModelScope.launch {
            val prescriptions =
                if (isFromEditOrder) getUnwantedPrescriptionsAfterEditOrderCancel() else getUnwantedPrescriptions()
            medicineCartRepository.detachPrescription(medicineCartDetails.value?.id ?: 0, prescriptions)
                .onStart { DetachPrescriptionStart(this@MedicineCartViewModel)(this) }
                .catch { DetachPrescriptionErrorHandler(this@MedicineCartViewModel)(this, it) }
                .collect { DetachPrescriptionResultHandler(this@MedicineCartViewModel, onComplete)(it) }
        }
    }

    // Converts a zero-based position into the two-digit, one-based suffix of a "pid" key
    private fun getPidIndex(index: Int): String {
        // Example: index 0 gives "01", 4 gives "05", 9 gives "10".
        return if (index < 9 && index != 0) "0" + (index + 1) else if (index == 0) "01" else (index + 1).toString()
    }

    fun getAlternateCart(cartId: Int): Job {
        // As AlternateCartSuspend does: the alternate cart counts as checked, so the cart fetched
        // after it does not ask for it again.
        CheckoutStateHolder.setInitiateCheckoutCalled(true)
        // The start and error handlers take no view model; only the result handler receives it.
        return viewModelScope.launch {
            medicineCartRepository.getAlternateCart(cartId)
                .onStart { AlternateCartStart()(this) }
                .catch { AlternateCartErrorHandler()(this, it) }
                .collect { AlternateCartResultHandler(this@MedicineCartViewModel)(it) }
        }
    }

    /**
     * Left empty here; this view model refreshes through getCart and refreshCart instead.
     */
    override fun refresh() {}

    /**
     * A reply without an address does nothing. The address is stored in the preferences and in the
     * checkout state before it is set as shipping and billing address, so order review can read
     * it.
     */
    fun getAndSetAddressDetails(addressId: Int, onComplete: () -> Unit): Job {
        return viewModelScope.launch {
            medicineCartRepository.getAddress(addressId).successData()
                .onStart { errorMessage.value = "" }
                .catch { errorMessage.value = it.message ?: "" }
                .collect { result ->
                    result?.address?.let { address ->
                        // Held for checkout as CartPresenter holds it: order review reads this address.
                        CheckoutStateHolder.setSingleAddress(Gson().toJson(address))
                        preference.setMorningStarSingleAddress(Gson().toJson(address))
                        CheckoutStateHolder.setCustomerBillingAddress(address)
                        setShippingAndBillingAddress(address.id, onComplete)
                    }
                }
        }
    }

    /**
     * M2 takes priority over subscription; a regular cart returns its applied coupons, or "" when
     * none.
     */
    fun getCartCouponCode(): String {
        return if (isM2Cart()) {
            getM2CouponCode()
        } else if (SubscriptionState.getInstance().getSubscriptionFlag()) {
            getSubscriptionCouponCode()
        } else medicineCartDetails.value?.appliedCoupons ?: ""
    }

    /**
     * Order review carts only record whether the cart is open. Regular carts clear CartCache and
     * store the open flag, id and line count. M2 carts store the M2 id and open flag. Preference
     * writes run on the IO dispatcher.
     */
    fun setDefaultProperties(cartDetails: MedicineCartDetails) {
        if (CheckoutStateHolder.isOrderReviewCart()) {
            CheckoutStateHolder.setOrderReviewCartOpen(
                "open".equals(cartDetails.cartStatus, ignoreCase = true)
            )
        } else if (!isM2Cart()) {
            CartCache.getInstance().getItems().clear()
            CoroutineScope(Dispatchers.IO).launch {
                preference.setCartOpen("open".equals(cartDetails.cartStatus, ignoreCase = true))
                preference.setCartId(cartDetails.id.toString())
                preference.setCartCount(cartDetails.lines?.size ?: 0)
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                preference.setMstarMethod2CartId(cartDetails.id)
                preference.setM2CartOpen("open".equals(cartDetails.cartStatus, ignoreCase = true))
            }
        }
    }

    /**
     * Both paths of loadCartDetails launch their own coroutine, so the returned job ends once they
     * are started, not when the cart arrives.
     */
    fun getCart(): Job {
        return viewModelScope.launch {
            loadCartDetails()
        }
    }

    /**
     * At most one read runs at a time; a call made while the earlier one is active returns at
     * once. A DAO exception is printed and results in no update.
     */
    fun getSearchHistoryList() {
        val job = searchHistoryJob
        if (job != null && job.isActive) return
        searchHistoryJob = CoroutineScope(Dispatchers.IO).launch {
            var searchHistoryList: MutableList<SearchHistory>? = null
            try {
                searchHistoryList = searchHistoryDAO.all?.toMutableList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (null == searchHistoryList) return@launch
            val mStarAlgoliaResultList = ArrayList<MstarAlgoliaResult>()
            // Newest first, then only ten are kept: 15 entries leave the 10 newest.
            if (searchHistoryList.size > 1) {
                searchHistoryList.sortWith(compareByDescending<SearchHistory> { it.currentTimestamp })
            }
            if (searchHistoryList.size > 10) searchHistoryList.subList(
                10,
                searchHistoryList.size
            ).clear()
            for (history in searchHistoryList) {
                val mStarAlgoliaResult = Gson().fromJson(
                    history.algoliaResult,
                    MstarAlgoliaResult::class.java
                )
                // Hyperlocal tags are reset on every stored result, and the max quantity is set to
                // -1 before display.
                mStarAlgoliaResult.isHyperLocalTag = false
                mStarAlgoliaResult.hyperLocalTagMaxQty = -1
                mStarAlgoliaResultList.add(mStarAlgoliaResult)
            }
            CoroutineScope(Dispatchers.Main).launch {
                recentlyViewedProducts.value = mStarAlgoliaResultList
            }
        }
    }

    fun getSubscriptionDiscount(): String {
        return configurationResponse?.result?.configDetails?.subscriptionCouponList?.discount.orEmpty()
    }

    fun getSubscriptionDescription(): String {
        return configurationResponse?.result?.configDetails?.subscriptionCouponList?.description.orEmpty()
    }

    /**
     * Null is ignored; a product already recorded is replaced by the newer object.
     */
    fun addMinOrderQtyNotMet(product: ProductDetails?) {
        if (product != null) {
            minOrderQtyNotMetMap[product.productCode.toString()] = product
        }
    }

    fun fetchCustomerDetails(): Job {
        return viewModelScope.launch {
            medicineCartRepository.getCustomerAddresses().successData()
                .onStart { errorMessage.value = "" }
                .catch { errorMessage.value = it.message ?: "" }
                .collect {
                    // The customer and billing id are stored, and then prime banners are fetched
                    // if none have arrived.
                    mStarCustomerDetails = it?.customerDetails
                    billingAddressID = it?.customerDetails?.preferredBillingAddress ?: billingAddressID
                    if (primeBannerResponse.value == null) fetchPrimeBannersJob()
                }
        }
    }

    /**
     * Uses the prescription product ids gathered by processCartDetails. The start and error stages
     * and each result go to their handlers, and the result handler receives onComplete.
     */
    fun getDigitalizedRx(onComplete: (List<DigitizedRxList>?) -> Unit) {
        viewModelScope.launch {
            val requestBody = getDigitizedRxRequestBody(rxProductIdList) ?: return@launch
            medicineCartRepository.getDigitizedRx(requestBody)
                .onStart { DigitizedRxSuccess(this@MedicineCartViewModel).invoke(this) }
                .catch { DigitizedRxError(this@MedicineCartViewModel).invoke(this, it) }
                .collect { DigitizedRxCollector(this@MedicineCartViewModel, onComplete).invoke(it) }
        }
    }

    fun setOutOfStockProductsValue(isOutOfStock: Boolean) {
        this.isOutOfStock = isOutOfStock
    }

    fun getDpcoCartText(): String {
        return configurationResponse?.result?.configDetails?.dpcoCartText.orEmpty()
    }

    /**
     * Customer details are fetched only for signed-in users who lack them, and that fetch also
     * loads banners. Otherwise banners are loaded here if missing.
     */
    fun refreshCartData(isRefreshFinalCartCall: Boolean = true) {
        if (isRefreshFinalCartCall) {
            if (mStarCustomerDetails == null && !preference.isGuestUser) {
                fetchCustomerDetails()
            } else if (primeBannerResponse.value == null) {
                fetchPrimeBannersJob()
            }
            val cartDetails = medicineCartDetails.value
            // The wallet balance is fetched only when no gift voucher or super cash code is on
            // the cart, and once: its handler (WalletBalanceSuspend) reloads the cart, which comes
            // back here.
            if (!isM2Cart() && !SubscriptionState.getInstance().getSubscriptionFlag() && cartDetails != null &&
                TextUtils.isEmpty(cartDetails.appliedGeneralVouchers) && !cartDetails.isUseSuperCash &&
                netmedsWalletBalance.value == null
            ) {
                getWalletBalance(cartDetails.id, false, false)
            }
        }
    }

    fun setWebEngageTrackEvent(webEngageTrackEvent: String) {
        this.webEngageTrackEvent = webEngageTrackEvent
    }

    /**
     * Each emission refreshes the cart, which, for a signed-in regular cart, runs through the
     * wallet balance and the alternate check.
     */
    fun initiateCheckout(cartId: Int): Job {
        return viewModelScope.launch {
            medicineCartRepository.initiateCheckout(cartId)
                .onStart { CheckoutStartSuspend(this@MedicineCartViewModel).invoke(this) }
                .catch { CheckoutErrorSuspend(this@MedicineCartViewModel).invoke(this, it) }
                .collect { refreshCart(cartId) }
        }
    }

    /**
     * An empty preference gives Gson null, which yields "". Otherwise the product image base path
     * is returned with "120x120/" appended.
     */
    fun getImageBasePath(): String {
        val model = Gson().fromJson(
            if (!TextUtils.isEmpty(preference.mStarBasicResponse)) preference.mStarBasicResponse else "",
            MStarBasicResponseTemplateModel::class.java
        )
        return if (model != null && model.result != null && model.result.productImageUrlBasePath != null)
            model.result.productImageUrlBasePath + "120x120/" else ""
    }

    /**
     * False with no config. Otherwise the config flag must be on and the cart must not be M2, edit
     * order or subscription.
     */
    fun isAltCartEnabled(): Boolean {
        val configDetails = configurationResponse?.result?.configDetails ?: return false
        return configDetails.isAltCartEnableFlag && !isM2Cart() && !isFromEditOrder &&
                !SubscriptionState.getInstance().getSubscriptionFlag()
    }

    /**
     * Copies the lines to CheckoutStateHolder on the IO dispatcher. It then appends each not-added
     * product that is in the out-of-stock map, marked out of stock with quantity 1, leaving out
     * the product last used for save for later. It also clears the out-of-stock list from the
     * cart.
     */
    fun getLocalUpdatedCartItems(): List<ProductDetails> {
        CoroutineScope(Dispatchers.IO).launch {
            val cartProducts = ArrayList<MStarProductDetails>()
            medicineCartDetails.value?.lines?.forEach { item ->
                cartProducts.add(item.toProductDetails())
            }
            CheckoutStateHolder.setCartLineItems(cartProducts)
        }
        val updatedCartItems = ArrayList<ProductDetails>(medicineCartDetails.value?.lines ?: emptyList())
        val outOfStockItems = ArrayList<ProductDetails>()
        val product = saveForLaterProduct
        if (product != null && notAddedProducts.contains(product)) notAddedProducts.remove(
            saveForLaterProduct
        )
        for (notAddedProduct in notAddedProducts) {
            if (OutOfStockCartState.getOutOfStockProductsMap().containsKey(notAddedProduct.productCode.toString())) {
                notAddedProduct.productAddResult =
                    OutOfStockCartState.getOutOfStockProductsMap()[notAddedProduct.productCode.toString()]
                notAddedProduct.setOutOfStock(true)
                notAddedProduct.setCartQuantity(1)
                outOfStockItems.add(notAddedProduct)
            }
        }
        updatedCartItems.addAll(outOfStockItems)
        isEdited = medicineCartDetails.value?.isEdited ?: false
        OutOfStockCartState.getOutOfStockProductListFromCart().clear()
        // Both sorts are stable, so the second one decides: lines needing a prescription come
        // first, and within each group the cart lines come before the out-of-stock lines.
        return updatedCartItems
            .sortedWith(compareBy<ProductDetails> { it.productAddResult != null })
            .sortedWith(compareByDescending<ProductDetails> { it.isRxRequired() })
            .toMutableList()
    }

    /**
     * Sends each product's shortfall to its minimum quantity, built by getMinOrderQtyMap(false).
     */
    fun updateToMinQty(): Job {
        return viewModelScope.launch {
            medicineCartRepository.updateCartItems(
                medicineCartDetails.value?.id ?: 0,
                getMinOrderQtyMap(false)
            )
                .onStart { UpdateToMinQtySuccess(this@MedicineCartViewModel).invoke(this) }
                .catch { UpdateToMinQtyError(this@MedicineCartViewModel).invoke(this, it) }
                .collect { UpdateToMinQtyResult(this@MedicineCartViewModel).invoke(it) }
        }
    }

    fun isDpcoCartApplicable(): Boolean {
        // True only when the config has DPCO text and a DPCO line was seen in the cart.
        return !TextUtils.isEmpty(getDpcoCartText()) && isDpcoProductAvailableInCart
    }

    fun getM2CouponDiscount(): String {
        return configurationResponse?.result?.configDetails?.m2Coupon?.discount.orEmpty()
    }

    /**
     * A reverted row's product code is sent the same way as a switch (see onRevertItem).
     */
    fun switchToAlternateProduct(cartProductCode: Int) {
        val switchProductRequest = MstarSwitchAlternateProductRequest()
        switchProductRequest.setCartProductCode(cartProductCode)
        switchAlternateProductRequest = listOf(switchProductRequest)
        switchAlternateProduct()
    }

    fun isM2Cart(): Boolean {
        // Either the order state says M2 or the loaded cart is flagged as method 2.
        return OrderStateHolder.getInstance().isM2Order() || medicineCartDetails.value?.isMethod2 == true
    }

    fun isMinQtyCheckEnabled(): Boolean {
        return configurationResponse?.result?.configDetails?.isMinQtyCheckFlag == true
    }

    fun isPrimeProduct(productCode: Int): Boolean {
        // Same check hasPrimeProduct and isNfmBannerApplicable run on each line.
        return CartUtils.isPrimeProductCode(productCode, configurationResponse)
    }

    /**
     * Any reply, even null, replaces nfmBannersResponse; a thrown error only sets errorMessage.
     */
    fun getNfmBanners(): Job {
        return viewModelScope.launch {
            medicineCartRepository.getNfmBanners().successData()
                .onStart { errorMessage.value = "" }
                .catch { errorMessage.value = it.message ?: "" }
                .collect { nfmBannersResponse.value = it }
        }
    }

    fun setOutOfStockProduct(product: ProductDetails?) {
        outOfStockProduct = product
    }

    /**
     * onComplete is passed on only through the detach path, so it runs only when new prescription
     * ids are waiting.
     */
    fun getOrderInit(onComplete: () -> Unit) {
        fetchFilledM2Cart()
        if (OutOfStockCartState.getNewRxIdList().isNotEmpty()) {
            rxidListAfterEditOrderCancel = OutOfStockCartState.getNewRxIdList()
            detachPrescription(onComplete)
        }
    }

    /**
     * Prime products are not moved into subscription or M2 carts; any other product is sent with
     * mode 602.
     */
    fun moveToCart(cartItems: ProductDetails) {
        val isPrimeProduct = CartUtils.isPrimeProductCode(cartItems.productCode, configurationResponse)
        if (isPrimeProduct && SubscriptionState.getInstance().getSubscriptionFlag()) return
        if (isPrimeProduct && isM2Cart()) return
        saveForLaterProduct = cartItems
        callSavedForLater(602)
    }

    /**
     * Raises the super cash flag and asks for the wallet balance with apply turned on and no
     * alternate check.
     */
    fun applySuperCash() {
        isOnApplyNMSSuperCash = true
        getWalletBalance(medicineCartDetails.value?.id ?: 0, true, false)
    }

    /**
     * Products that were not added (they carry an add result) are sent as a reorder, 604; others
     * are saved, 600.
     */
    fun setSaveForLater(product: ProductDetails?) {
        saveForLaterProduct = product
        updateingProductCode = product?.productCode ?: 0
        if (product?.productAddResult != null) callSavedForLater(604) else callSavedForLater(600)
    }

    /**
     * When a coupon is already on the cart, it is removed first with a refresh, which then applies
     * the new code. Otherwise the new code is applied directly.
     */
    fun applyPromoCode(promoCode: String) {
        applingPromoCode = promoCode
        if (!medicineCartDetails.value?.appliedCoupons.isNullOrEmpty()) {
            medicineCartDetails.value?.appliedCoupons?.let { removePromoCode(it, true) }
        } else applyMStarPromoCode(medicineCartDetails.value?.id ?: 0)
    }

    /**
     * Same condition as in checkWalletAndAlternateCart, but with cartHelper's cart id. Without it
     * the cart is reloaded.
     */
    fun checkAltCart() {
        if (isAltCartEnabled() && !CheckoutStateHolder.isInitiateCheckoutCalled()) {
            getAlternateCart(cartHelper.cartLiveData.value?.id ?: 0)
        } else {
            getCart()
        }
    }

    fun disableSuperCash() {
        isOnApplyNMSSuperCash = false
    }

    /**
     * Fetches the saved-for-later list once per view model for signed-in users with the feature
     * on; guests or a null cart get an empty list. It then rebuilds the rx and minimum-quantity
     * data from the lines.
     */
    fun processCartDetails(cartDetails: MedicineCartDetails?) {
        cartId = cartDetails?.id?.toString() ?: ""
        if (cartDetails != null && !preference.isGuestUser) {
            if (savedForLaterResponse.value == null) {
                if (configurationResponse?.result?.configDetails?.isSaveForLaterEnableFlag == true) {
                    callSavedForLater(603)
                }
            }
        } else savedForLaterResponse.postValue(SavedForLaterResponse(emptyList()))
        if (null == mostSellingResponse.value) fetchMostSellingProductsJob()
        if (!cartDetails?.lines.isNullOrEmpty()) getProductDetailsForIdList()
        cartDetails?.lines?.let { prepareDeliveryEstimate(it) }
        rxProductNameList.clear()
        rxProductIdList.clear()
        // The min-quantity map is rebuilt from scratch on every cart, so products that now meet
        // their minimum drop out; so are the out-of-stock lines, which the rows report as bound.
        minOrderQtyNotMetMap.clear()
        OutOfStockCartState.getOutOfStockProductListFromCart().clear()
        isOutOfStockProductInCart = false
        cartDetails?.lines?.forEach {
            if (it.isRxRequired()) {
                rxProductIdList.add(it.productCode.toString())
                rxProductNameList.add(it.displayName ?: "")
            }
            // Example: minimum 3 and cart 2 records the product; cart 3 does not.
            if (it.minInOrderQtyOrDefault > it.cartQuantity) addMinOrderQtyNotMet(it)
        }
        isRxProductAvailableInCart = rxProductNameList.isNotEmpty()
        // Alternate data is shown only when cartHelper holds a non-empty list of alternatives.
        if (cartHelper.alternateCartData.value?.alternatives?.isNotEmpty() == true) {
            alternateCartResponse.value = cartHelper.alternateCartData.value
        } else {
            alternateCartResponse.value = null
        }
        // applyMStarPromoCode marks this event, and success is tracked here once the refreshed
        // cart arrives. trackCashDiscount clears the event first. A coupon the cart took shows
        // what it saved (the coupon-saved popup).
        if (webEngageTrackEvent == "Coupon Code Applied") {
            trackCashDiscount("Success")
            if (cartDetails?.couponActuallyApplied == true) appliedCouponPopUp.value = true
        }
    }

    /**
     * Any reply replaces the membership. The customer counts as prime only when the reply says
     * prime is exactly true.
     */
    fun getPrimeMembershipProducts(): Job {
        return viewModelScope.launch {
            medicineCartRepository.getMembership().successData()
                .onStart { errorMessage.value = "" }
                .catch { errorMessage.value = it.message ?: "" }
                .collect {
                    primeMemberShipResponse.value = it
                    isPrimeCustomer = it?.prime == true
                }
        }
    }

    /**
     * Stores the code being removed for unApplyPromoCode, which targets the current cart id (0
     * with none).
     */
    fun removePromoCode(promoCode: String, isRefreshRequired: Boolean) {
        removingPromoCoe = promoCode
        unApplyPromoCode(medicineCartDetails.value?.id ?: 0, isRefreshRequired)
    }

    /**
     * Records the edit-order state before anything reads it, loads NFM banners, and reads search
     * history only when the config enables the recently viewed section.
     */
    fun initOnResume() {
        isFromEditOrder = CheckoutStateHolder.isEditOrder()
        getNfmBanners()
        if (configurationResponse?.result?.configDetails?.recentlyViewedCart?.enabledAndroid == true) {
            getSearchHistoryList()
        }
    }

    /**
     * Switched is only ever raised, and once it is true the available flag stops changing.
     * Example: lines (switched false, available true) then (true, false) leave both true; the
     * reverse order leaves available false.
     */
    fun updateAlternateFlags(silwitchedalternate: Boolean, availableAlternate: Boolean) {
        if (!isAlternateProductSwitchedAlteastOnce) {
            isAlternateProductSwitchedAlteastOnce = silwitchedalternate
        }
        if (!isAlternateProductAvailableInCart && !isAlternateProductSwitchedAlteastOnce) {
            isAlternateProductAvailableInCart = availableAlternate
        }
    }

    /**
     * Empty when the config is missing or lists no codes.
     */
    val primeProductsCode: List<Int>
        get() = configurationResponse?.result?.configDetails?.primeProductsCode
            ?: emptyList()

    fun getCartCouponText(context: Context): String {
        // M2, edit-order and subscription carts use the fixed subscription text; regular carts use
        // the configured header, or "".
        return if (isM2Cart() || isFromEditOrder || SubscriptionState.getInstance().getSubscriptionFlag())
            context.getString(R.string.text_subscription_coupon_text) else {
            configurationResponse?.result?.configDetails?.pageHeader?.cart?.sectionHeader?.promoCode
                ?: ""
        }
    }

    /**
     * Sends each recorded product's current cart quantity to be removed; errors and results go to
     * their handlers.
     */
    fun removeAllMinQtyNotMetProducts(): Job {
        return viewModelScope.launch {
            medicineCartRepository.removeCartItems(
                medicineCartDetails.value?.id ?: 0,
                getMinOrderQtyMap(true)
            )
                .onStart { errorMessage.value = "" }
                .catch { RemoveMinQtyErrorHandler(this@MedicineCartViewModel)(this, it) }
                .collect { RemoveMinQtyResultHandler(this@MedicineCartViewModel)(it) }
        }
    }

    fun removeSavedForLater(cartItems: ProductDetails) {
        saveForLaterProduct = cartItems
        callSavedForLater(601)
    }

    /**
     * True when any line's code counts as a prime product; a null cart gives false.
     */
    fun hasPrimeProduct(cartDetails: MedicineCartDetails?): Boolean {
        var hasPrimeProduct = false
        cartDetails?.lines?.forEach {
            if (CartUtils.isPrimeProductCode(it.productCode, configurationResponse)) hasPrimeProduct = true
        }
        return hasPrimeProduct
    }

    fun removeCartItem(product: ProductDetails?) {
        // Lines that were not added are removed only from local state, and the current cart is
        // posted again so observers rebuild. Real lines go to cartHelper, and after its callback
        // the removal is recorded, the cart reloaded and tracking marked.
        mStarProductDetails = product
        if (product?.productAddResult != null) {
            notAddedProducts.remove(product)
            OutOfStockCartState.getOutOfStockProductsMap().remove(product.productCode.toString())
            OutOfStockCartState.getOutOfStockProductsMap().remove(product.productCode.toString())
            medicineCartDetails.postValue(medicineCartDetails.value)
        } else {
            updateingProductCode = product?.productCode ?: 0
            updatedQuantity = product?.cartQuantity ?: 0
            if (CartUtils.isPrimeProductCode(product?.productCode ?: 0, configurationResponse) && !isPrimeDeletedFromCart) {
                isPrimeDeletedFromCart = true
            }
            if (product != null) {
                cartHelper.removeCart(product.productCode, product.cartQuantity) {
                    removeProduct = product
                    checkAltCart()
                    setWebEngageTrackEvent("Removed from Cart")
                }
            }
        }
    }

    /**
     * Quantity is not used; the product is recorded for the out-of-stock state and the flag is
     * raised.
     */
    fun onProductOutOfStock(quantity: Int?, product: ProductDetails?) {
        OutOfStockCartState.getOutOfStockProductListFromCart().add(product?.toProductDetails())
        isOutOfStockProductInCart = true
    }

    fun showItemLevelOfferPopUp() {
        showItemLevelPopUp.value = true
    }

    // The cart rows' actions (MedicineCartAdapter.CartActionListener).
    override fun onDiscountClicked() = showItemLevelOfferPopUp()
    override fun onRemoveItem(removeItem: ProductDetails) = removeCartItem(removeItem)
    override fun onRevertItem(revertItemId: Int) = switchToAlternateProduct(revertItemId)
    /**
     * Called as rows bind, so it records out-of-stock lines for the state.
     */
    override fun onItemBound(productId: Int?, productDetails: ProductDetails?) = onProductOutOfStock(productId, productDetails)
    /**
     * Prime product rows are reported as locked.
     */
    override fun isItemLocked(productId: Int): Boolean = isPrimeProduct(productId)

    /**
     * A prime line in cartHelper's cart makes this true. Otherwise the banner must be prime and
     * isExpired exactly false; a null value gives false.
     */
    fun isNfmBannerApplicable(): Boolean {
        var hasPrimeProduct = false
        cartHelper.cartLiveData.value?.lines?.forEach {
            if (CartUtils.isPrimeProductCode(it.productCode, configurationResponse)) hasPrimeProduct = true
        }
        if (hasPrimeProduct) return true
        return nfmBannersResponse.value?.isPrime == true && nfmBannersResponse.value?.isExpired == false
    }

    /**
     * The start, error and result stages each go to their own revert handler object with this view
     * model.
     */
    fun revertOriginalCart(): Job {
        return viewModelScope.launch {
            medicineCartRepository.revertOriginalCart()
                .onStart { RevertCartStart(this@MedicineCartViewModel)(this) }
                .catch { RevertCartErrorHandler(this@MedicineCartViewModel)(this, it) }
                .collect { RevertCartResultHandler(this@MedicineCartViewModel)(it) }
        }
    }
}
