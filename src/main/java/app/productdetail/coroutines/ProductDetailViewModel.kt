/*
 * Holds the state of the product detail screen. Once the lateinit productDetails is set, its
 * fields become display strings and flags, and most getters return "" or false until then. Feature
 * flags and texts come from a ConfigurationResponse parsed once from preferences when the
 * ViewModel is built. Network calls run either through coroutineData or through repository Flows.
 * Small handler classes that hold the ViewModel show or hide the shared loader and push each
 * outcome into LiveData. getProductDetails stores the id it is given so that refresh() can request
 * the same product again.
 */
package app.productdetail.coroutines

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.coupon.model.ProductReviewResponse
import app.analytics.AnalyticsLogger
import app.analytics.NetmedsPreferences
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cart.MedicineCartHelper
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.DeliveryEstimateResult
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import app.commerce.dto.ProductDetails
import app.commerce.dto.PromoCode
import app.common.CommonUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.coupon.model.GenericMedicinesResult
import app.coupon.model.NfmBanners
import productdetails.repository.ProductDetailsRepository
import app.res.StringIds
import app.resources2.CommonUtils as FormatUtils
import app.resources2.ResourceIds
import java.math.BigDecimal
import app.productdetail.coroutines.loadRelatedData as loadRelated

/**
 * basePreference is not kept as a property. It is read only while configurationResponse is being
 * initialized.
 */
open class ProductDetailViewModel(
    internal val productDetailsRepository: ProductDetailsRepository,
    private val cartHelper: MedicineCartHelper,
    private val commonUtils: CommonUtils,
    basePreference: NetmedsPreferences,
    private val fireBaseAnalyticsHelper: AnalyticsLogger
) : BaseViewModel() {
    /**
     * Written by both the notify-me handlers and the request-product handlers. It holds the server
     * message on success and null on idle, error or failed results.
     */
    private val _notifyMeMessageLiveData = MutableLiveData<String>()
    val notifyMeMessageLiveData: LiveData<String> = _notifyMeMessageLiveData

    private val _productReviewLiveData = MutableLiveData<ProductReviewResponse?>()
    val productReviewLiveData = _productReviewLiveData

    /**
     * The user id is put into a string template, so a missing userDetails yields the text "null",
     * and that text is encrypted and sent. Because no start or error handler is passed, the loader
     * is never shown for this call.
     */
    fun getProductReview(productId: String?, activity: AppCompatActivity?) {
        coroutineData(
            action = {
                val userId = "${UserObject.instance.userDetails?.userId}"
                val encodeUserId = BaseUtils.encryptString(AppConstants.RATINGANDREVIEW_KEY, userId)
                Flow2.emitSuccess(
                    ClientCoroutinesCalls.getRatingandReviewDetails(
                        productId, encodeUserId
                    )?.execute2()
                )
            },
            success = ProductReviewCollector(this),
            error = null)
    }

    /**
     * Returns the same isLoading LiveData as isLoadingObserver.
     */
    fun isProductReviewLoading(): LiveData<Boolean> = isLoading


    /**
     * Sets the review on success and null on any other ApiResult, so a failed load clears an
     * earlier review. Both getProductReview overloads deliver their results here.
     */
    internal class ProductReviewCollector(private val viewModel: ProductDetailViewModel) :
        FlowHolderUI<MedicineBaseResponse<ProductReviewResponse>> {
        override suspend operator fun invoke(value: ApiResult<MedicineBaseResponse<ProductReviewResponse>>) {
            if (value is ApiResult.SuccessResult)
                viewModel._productReviewLiveData.value = value.result.result
            else viewModel._productReviewLiveData.value = null
        }
    }

    //Notify Me
    fun notifyMe(mobileNumber: String?, productcode: String?, activity: AppCompatActivity?) {
        // The loader is shown on start and hidden by the result handler or the error handler.
        coroutineData(
            action = {
                val userId = "${UserObject.instance.userDetails?.userId}"
                val auth_userId = BaseUtils.encryptString(AppConstants.NOTIFYME_KEY, userId)
                Flow2.emitSuccess(
                    ClientCoroutinesCalls.getNotifyMeCallData(
                        mobileNumber,
                        productcode, auth_userId
                    )?.execute2()
                )
            },
            start = NotifyMeStartAction(this),
            success = NotifyMeResultHandler(this),
            error = NotifyMeErrorHandler(this))
    }

    /**
     * Shows the loader. NotifyMeErrorHandler or NotifyMeResultHandler hides it again, and the
     * Flow-based notifyMe() uses the same three handlers.
     */
    private class NotifyMeStartAction(private val viewModel: ProductDetailViewModel) :
        ActionHolderUI {
        override suspend operator fun invoke() {
            viewModel.showLoader()
        }
    }

    /**
     * Only hides the loader. The message LiveData keeps its previous value after an exception.
     */
    private class NotifyMeErrorHandler(private val viewModel: ProductDetailViewModel) :
        ErrorHolderUI {
        override suspend operator fun invoke(error: Throwable?) {
            viewModel.hideLoader()
        }
    }

    /**
     * Hides the loader before looking at the result, so every outcome ends the loading state. Each
     * outcome other than SuccessResult ends with a null message.
     */
    private class NotifyMeResultHandler(private val viewModel: ProductDetailViewModel) :
        FlowHolderUI<MedicineBaseResponse<String>> {
        override suspend operator fun invoke(value: ApiResult<MedicineBaseResponse<String>>) {
            viewModel.hideLoader()
            when (value) {
                is ApiResult.SuccessResult -> {
                    viewModel._notifyMeMessageLiveData.value = value.result.result
                }
                is ApiResult.IdleResult -> {
                    viewModel.resetNotifyMe()
                }
                is ApiResult.ErrorResult -> {
                    viewModel._notifyMeMessageLiveData.value = null
                }
                is ApiResult.FailedResult -> {
                    viewModel._notifyMeMessageLiveData.value = null
                }
            }
        }
    }

    //Request Product
    fun requestProduct(customerId: String?, productCode: String?, activity: AppCompatActivity?) {
        // Works like the coroutineData notifyMe, but encrypts with REQUESTPRODUCT_KEY. Its result
        // goes to the same notifyMeMessageLiveData.
        coroutineData(
            action = {
                val userId = "${UserObject.instance.userDetails?.userId}"
                val auth_userId = BaseUtils.encryptString(AppConstants.REQUESTPRODUCT_KEY, userId)

                Flow2.emitSuccess(
                    ClientCoroutinesCalls.requestProduct(
                        customerId,
                        productCode, auth_userId
                    )?.execute2()
                )
            },
            start = RequestProductStartAction(this),
            success = RequestProductResultHandler(this),
            error = RequestProductErrorHandler(this))
    }

    /**
     * Shows the loader, and one of the two handlers below hides it.
     */
    private class RequestProductStartAction(private val viewModel: ProductDetailViewModel) :
        ActionHolderUI {
        override suspend operator fun invoke() {
            viewModel.showLoader()
        }
    }

    /**
     * Only hides the loader. The message is left as it was.
     */
    private class RequestProductErrorHandler(private val viewModel: ProductDetailViewModel) :
        ErrorHolderUI {
        override suspend operator fun invoke(error: Throwable?) {
            viewModel.hideLoader()
        }
    }

    /**
     * Handles results exactly like NotifyMeResultHandler, writing into the shared notify-me
     * message.
     */
    private class RequestProductResultHandler(private val viewModel: ProductDetailViewModel) :
        FlowHolderUI<MedicineBaseResponse<String>> {
        override suspend operator fun invoke(value: ApiResult<MedicineBaseResponse<String>>) {
            viewModel.hideLoader()
            when (value) {
                is ApiResult.SuccessResult -> {
                    viewModel._notifyMeMessageLiveData.value = value.result.result
                }
                is ApiResult.IdleResult -> {
                    viewModel.resetNotifyMe()
                }
                is ApiResult.ErrorResult -> {
                    viewModel._notifyMeMessageLiveData.value = null
                }
                is ApiResult.FailedResult -> {
                    viewModel._notifyMeMessageLiveData.value = null
                }
            }
        }
    }


    /**
     * Returns the same LiveData as isProductReviewLoading.
     */
    fun isLoadingObserver(): LiveData<Boolean> {
        return isLoading
    }

    /**
     * Has the same effect as the null assignments for error and failed results. Only the
     * IdleResult branches use it.
     */
    private fun resetNotifyMe() {
        _notifyMeMessageLiveData.value = null
    }



    // Core data
    lateinit var productDetails: ProductDetails
    /**
     * The lateinit productDetails above is assigned through setProductDetail. The computed getters
     * check isInitialized before reading it.
     */
    val productDetailsLiveData = MutableLiveData<ProductDetails>()

    // Derived/related products
    val frequentlyBroughtTogetherProductsLiveData = MutableLiveData<List<ProductDetails>>()
    val similarProductsLiveData = MutableLiveData<List<ProductDetails>>()
    val genericProductsLiveData = MutableLiveData<GenericMedicinesResult?>()
    val couponListLiveData = MutableLiveData<List<PromoCode>>()
    val deliveryEstimateLiveData = MutableLiveData<DeliveryEstimateResult?>()
    val alternateSaltLiveData = MutableLiveData<MstarAlgoliaResponse?>()
    val hyperLocalLiveData = MutableLiveData<HyperLocalTagResponse?>()
    val productMessageLiveData = MutableLiveData<String?>()
    val notifyMessageLiveData = MutableLiveData<String?>()
    val nfmBannersLiveData = MutableLiveData<NfmBanners?>()

    // State
    var isPrime: Boolean = false
    var primeValidTime: String? = null
    /**
     * Holds 0 until getProductDetails is first called, and refresh() requests whatever value is
     * stored here.
     */
    private var productId: Number = 0
    var isProductViewedEventTriggered: Boolean = false

    // Config
    private val configurationResponse: ConfigurationResponse =
        if (!basePreference.configuration.isNullOrEmpty())
            /**
             * Parsed once at construction. A null or empty preference gives a default
             * ConfigurationResponse, so the config lookups fall back to "", false or null.
             * Malformed JSON makes Gson throw and construction fail.
             */
            Gson().fromJson(basePreference.configuration, ConfigurationResponse::class.java)
        else ConfigurationResponse()
    /**
     * Null whenever any link in the config chain is null.
     */
    internal val alternateBrandAlgoliaIndex =
        configurationResponse.result?.configDetails?.algoliaCredentialDetail?.pdpAlternateAlgoliaIndex

    // region Computed Properties

    fun isTypeMedicine(): Boolean {
        // Matches "M" exactly and case-sensitively, and a null schedule never matches.
        return ::productDetails.isInitialized && (productDetails.schedule ?: "") == "M"
    }

    fun hasSharingBaseUrl(): Boolean {
        val url = configurationResponse.result?.configDetails?.sharingBaseUrl
        return !url.isNullOrEmpty()
    }

    /**
     * contains("H") already covers "H1". For example, schedule "H1" or "NP" gives true and "X"
     * gives false.
     */
    fun isPrescriptionRequired(): Boolean {
        return ::productDetails.isInitialized &&
            !productDetails.schedule.isNullOrEmpty() &&
            (productDetails.schedule.contains("H")
                || productDetails.schedule.contains("H1")
                || productDetails.schedule.contains("NP"))
    }

    /**
     * A null flag anywhere in the chain counts as false.
     */
    fun isWishlistEnabled(): Boolean {
        return configurationResponse.result?.configDetails?.isShowWishlistEnableFlag == true
    }

    /**
     * Returns the product's isRxRequired flag once the product is loaded.
     */
    fun isReturnable(): Boolean {
        return ::productDetails.isInitialized && productDetails.isRxRequired
    }

    /**
     * Returns the product's isOrderable flag once the product is loaded.
     */
    fun isPrimeMember(): Boolean {
        return ::productDetails.isInitialized && productDetails.isOrderable
    }

    fun getPriceText(): String {
        return if (::productDetails.isInitialized && productDetails.sellingPrice != null) {
            FormatUtils.formatRupeesDecimal(productDetails.sellingPrice)
        } else ""
    }

    /**
     * Returns the formatted MRP only when both prices are positive and the MRP is above the
     * selling price. For example, MRP 120 with price 100 returns 120 formatted, while MRP 100 with
     * price 100 returns "".
     */
    fun getSavingsText(): String {
        return if (::productDetails.isInitialized &&
            productDetails.sellingPrice != null && productDetails.mrp != null &&
            productDetails.sellingPrice > BigDecimal(0) &&
            productDetails.mrp > BigDecimal(0) &&
            productDetails.mrp > productDetails.sellingPrice
        ) FormatUtils.formatRupeesDecimal(productDetails.mrp) else ""
    }

    /**
     * Uses compareTo so that zeros with different scales, such as 0 and 0.00, both count as no
     * discount.
     */
    fun hasNonZeroDiscount(): Boolean {
        return ::productDetails.isInitialized &&
            productDetails.discountPercentage != null &&
            productDetails.discountPercentage.compareTo(BigDecimal(0)) != 0
    }

    /**
     * Fills the discount resource template with the formatted percentage followed by the "off"
     * text. A null, zero or negative discount gives "".
     */
    fun getDiscountLabel(): String {
        if (!::productDetails.isInitialized) return ""
        val discount = productDetails.discountPercentage
        return if (discount != null && discount > BigDecimal(0))
            commonUtils.getStringResource(ResourceIds.text_product_details_applied_default_discount)
                .format(FormatUtils.formatDecimal(discount) + commonUtils.getStringResource(ResourceIds.text_off))
        else ""
    }

    /**
     * Both branches need discountPercentage and discount to be non-null. A positive percentage is
     * shown as it is. Otherwise a positive discount fraction is scaled by 100: for example, a
     * percentage of 0 and a discount of 0.15 show 15 formatted.
     */
    fun getOfferText(): String {
        if (!::productDetails.isInitialized) return ""
        val discount = productDetails.discountPercentage
        val lineDisc = productDetails.discount
        return when {
            discount != null && lineDisc != null && discount > BigDecimal(0) ->
                commonUtils.getStringResource(ResourceIds.text_get) +
                    FormatUtils.formatDecimal(discount) + commonUtils.getStringResource(ResourceIds.text_off)
            discount != null && lineDisc != null && lineDisc > BigDecimal(0) ->
                commonUtils.getStringResource(ResourceIds.text_get) +
                    FormatUtils.formatDecimal(lineDisc.multiply(BigDecimal.valueOf(100L))) +
                    commonUtils.getStringResource(ResourceIds.text_off)
            else -> ""
        }
    }

    /**
     * Prefers the generic-with-dosage name, then the generic name, and returns "" when neither is
     * present.
     */
    fun getBrandName(): String {
        if (!::productDetails.isInitialized) return ""
        val genericWithDosage = productDetails.genericWithDosage?.name
        if (genericWithDosage != null) return genericWithDosage
        return productDetails.generic?.name ?: return ""
    }

    fun getCompositionText(): String {
        return if (::productDetails.isInitialized && !productDetails.displayName.isNullOrEmpty()) {
            productDetails.displayName
        } else ""
    }

    /**
     * Adds the fixed "Mfr:  " prefix, with two spaces, and returns "" when there is no name.
     */
    fun getManufacturerLabel(): String {
        if (!::productDetails.isInitialized) return ""
        val mfg = productDetails.manufacturer?.name
        return if (!mfg.isNullOrEmpty()) "Mfr:  $mfg" else ""
    }

    /**
     * Returns "" when the country of origin is null or empty. Otherwise it returns the localized
     * label followed by the value.
     */
    fun getCountryOfOriginText(): String {
        if (!::productDetails.isInitialized) return ""
        val origin = productDetails.jsonExt?.countryOrigin
        return if (origin.isNullOrEmpty()) ""
        else "${commonUtils.getStringResource(StringIds.text_country_of_origin)}: ${productDetails.jsonExt?.countryOrigin}"
    }

    /**
     * A null or empty recomQty gives "".
     */
    fun getRecommendedQuantity(): String {
        if (!::productDetails.isInitialized) return ""
        val qty = productDetails.jsonExt?.recomQty
        return if (qty.isNullOrEmpty()) "" else productDetails.jsonExt?.recomQty ?: ""
    }

    /**
     * This and the next three getters read categories by index 0 to 3. A missing list, too few
     * entries or an empty name gives "".
     */
    fun getFirstCategoryName(): String {
        if (!::productDetails.isInitialized) return ""
        val cats = productDetails.categories
        if (cats.isNullOrEmpty()) return ""
        val name = cats[0].name
        return if (name.isNullOrEmpty()) "" else name
    }

    fun getSecondCategoryName(): String {
        if (!::productDetails.isInitialized) return ""
        val cats = productDetails.categories
        if (cats.isNullOrEmpty() || cats.size <= 1) return ""
        val name = cats[1].name
        return if (name.isNullOrEmpty()) "" else name
    }

    fun getThirdCategoryName(): String {
        if (!::productDetails.isInitialized) return ""
        val cats = productDetails.categories
        if (cats.isNullOrEmpty() || cats.size <= 2) return ""
        val name = cats[2].name
        return if (name.isNullOrEmpty()) "" else name
    }

    fun getFourthCategoryName(): String {
        if (!::productDetails.isInitialized) return ""
        val cats = productDetails.categories
        if (cats.isNullOrEmpty() || cats.size <= 3) return ""
        val name = cats[3].name
        return if (name.isNullOrEmpty()) "" else name
    }

    fun getProductName(): String =
        if (::productDetails.isInitialized) productDetails.displayName ?: "" else ""

    /**
     * Produces the same text as getPriceText.
     */
    fun getSalePrice(): String =
        if (::productDetails.isInitialized && productDetails.sellingPrice != null) FormatUtils.formatRupeesDecimal(productDetails.sellingPrice) else ""

    fun getMrpValue(): String =
        if (::productDetails.isInitialized && productDetails.mrp != null) FormatUtils.formatRupeesDecimal(productDetails.mrp) else ""

    /**
     * The config texts here and in getReturnProductText2 fall back to "" when they are absent.
     */
    fun getDpcoText(): String = configurationResponse.result?.configDetails?.dpcoText ?: ""

    fun getReturnProductText2(): String = configurationResponse.result?.configDetails?.returnProductText ?: ""

    /**
     * True only for an exact schedule of "M", "O" or "F".
     */
    fun isSpecialCategory(): Boolean {
        return ::productDetails.isInitialized &&
            ("M" == (productDetails.schedule ?: "") ||
                "O" == (productDetails.schedule ?: "") ||
                "F" == (productDetails.schedule ?: ""))
    }

    /**
     * getStockStatusText returns the out-of-stock text only when availabilityStatus is non-empty
     * and the product is neither discontinued/temporary nor restricted. That, together with
     * isOrderable being false, is what makes this true.
     */
    fun isOutOfStock(): Boolean {
        if (!::productDetails.isInitialized) return false
        return if (!productDetails.isOrderable
            && getStockStatusText().equals(commonUtils.getStringResource(StringIds.text_out_of_stock), ignoreCase = true)
        ) true else false
    }

    /**
     * Needs isColdStorage to be true and the status text to differ from the not-available text. An
     * empty status gives "", which differs, so a cold-storage product with no status counts as in
     * stock.
     */
    fun isInStock(): Boolean {
        if (!::productDetails.isInitialized) return false
        return productDetails.isColdStorage &&
            !getStockStatusText().equals(commonUtils.getStringResource(ResourceIds.text_stock_not_available), ignoreCase = true)
    }

    /**
     * Any non-empty availabilityStatus produces one of three texts, because only the product's
     * flags are checked and not the status value itself. Discontinued or temporary is checked
     * first, then restricted.
     */
    fun getStockStatusText(): String {
        if (!::productDetails.isInitialized) return ""
        val availabilityStatus = productDetails.availabilityStatus
        if (availabilityStatus.isNullOrEmpty()) return ""

        val resId = when {
            productDetails.isDiscontinuedOrTemp() -> ResourceIds.text_stock_not_available
            productDetails.isRestrictedStatus -> ResourceIds.text_stock_not_for_sale
            else -> StringIds.text_out_of_stock
        }
        return commonUtils.getStringResource(resId)
    }

    /**
     * The price must be strictly above 5000 and the product type must be "P". For example, 5000.00
     * gives false and 5000.01 on a "P" product gives true.
     */
    fun isHighValueOrder(): Boolean {
        if (!::productDetails.isInitialized) return false
        val price = productDetails.sellingPrice
        return price != null && price.toDouble() > 5000.0 && isPrimeProduct()
    }

    // endregion

    // region Substitute Recommendation

    private val isMedicineSubstituteRecommendationEnabled: Boolean
        get() = configurationResponse.result?.configDetails?.pdpMedicineSubstituteRecommendation?.displayStatus?.android ?: false

    /**
     * Returns "" when the substitute config or its header is missing, and getSubstituteSubHeader
     * does the same for the sub-header.
     */
    fun getSubstituteHeader(): String {
        return configurationResponse.result?.configDetails?.pdpMedicineSubstituteRecommendation?.header ?: ""
    }

    fun getSubstituteSubHeader(): String {
        return configurationResponse.result?.configDetails?.pdpMedicineSubstituteRecommendation?.subHeader ?: ""
    }

    // endregion

    // region API Calls with Coroutines Flow

    fun getNFMBanners(productId: Int) {
        // collectLatest cancels the handling of an earlier emission when a newer one arrives.
        viewModelScope.launch {
            productDetailsRepository.getPdpData(productId)
                .onStart { NfmBannersCollectAction(this@ProductDetailViewModel)(this) }
                .catch { NfmBannersErrorAction(this@ProductDetailViewModel)(this, it) }
                .collectLatest { NfmBannersResultHandler(this@ProductDetailViewModel)(it) }
        }
    }

    /**
     * Collects the availability Flow into ProductReviewCollector, so its emissions have to be
     * review results.
     */
    fun getProductReview(id: Int) {
        viewModelScope.launch {
            productDetailsRepository.getProductAvailability(id)
                .onStart { ProductReviewOnStart(this@ProductDetailViewModel).run { invoke() } }
                .catch { e -> ProductReviewOnError(this@ProductDetailViewModel).run { invoke(e) } }
                .collectLatest { ProductReviewCollector(this@ProductDetailViewModel)(it) }
        }
    }

    fun getProductDetails(productId: Number) {
        // The id is stored before the request starts so that refresh() can retry the same
        // product. It stays 0 until this is first called.
        this.productId = productId
        // Each call starts a new collection, and earlier collections started by this method keep
        // running.
        viewModelScope.launch {
            productDetailsRepository.getProductDetails(productId)
                .onStart { ProductDetailsCollectAction(this@ProductDetailViewModel)(this) }
                .catch { ProductDetailsErrorAction(this@ProductDetailViewModel)(this, it) }
                .collectLatest { ProductDetailsResultHandler(this@ProductDetailViewModel)(it) }
        }
    }

    /**
     * Reads the lateinit productDetails without checking it, so calling this before a product is
     * set throws UninitializedPropertyAccessException.
     */
    fun notifyMe() {
        viewModelScope.launch {
            productDetailsRepository.notifyProduct(productDetails)
                .onStart { NotifyMeStartAction(this@ProductDetailViewModel)() }
                .catch { NotifyMeErrorHandler(this@ProductDetailViewModel)(it) }
                .collectLatest { NotifyMeResultHandler(this@ProductDetailViewModel)(it) }
        }
    }

    fun requestProduct(name: String, medicineName: String, number: String) {
        viewModelScope.launch {
            // The repository receives number before medicineName, which is not the order of this
            // method's parameters.
            productDetailsRepository.requestHighRangeProduct(name, number, medicineName)
                .onStart { RequestProductStartAction(this@ProductDetailViewModel)() }
                .catch { RequestProductErrorHandler(this@ProductDetailViewModel)(it) }
                .collectLatest { RequestProductResultHandler(this@ProductDetailViewModel)(it) }
        }
    }

    fun getHyperLocalDeliveryTag(algoliaResultList: List<MstarAlgoliaResult>) {
        viewModelScope.launch {
            productDetailsRepository.getHyperLocalTags(algoliaResultList)
                .onStart { HyperLocalTagCollectAction(this@ProductDetailViewModel)(this) }
                .catch { HyperLocalTagErrorAction(this@ProductDetailViewModel)(this, it) }
                .collectLatest { HyperLocalTagResultHandler(this@ProductDetailViewModel)(it) }
        }
    }

    /**
     * The import alias makes this call go to the top-level loadRelatedData instead of back into
     * this member of the same name.
     */
    fun loadRelatedData(productDetails: ProductDetails) {
        viewModelScope.launch {
            loadRelated(productDetails)
        }
    }

    // endregion

    override fun refresh() {
        // Clears the error, shows loading and requests the stored productId again. Before any
        // getProductDetails call, that id is 0.
        hideError()
        showLoading()
        getProductDetails(productId)
    }

    fun setProductDetail(product: ProductDetails) {
        productDetails = product
    }

    /**
     * Only shows the error state. Loaded data is left as it is.
     */
    fun onProductDetailsFailed() = showError()

    // The generic (snapshot) section of a prescription product follows the generic corner flag.
    val isSnapshotEnabled: Boolean
        get() = configurationResponse.result?.configDetails?.isGenericCornerAndroidEnableFlag == true

    /**
     * The match ignores case, so "p" also counts, and a null productType gives false.
     */
    fun isPrimeProduct(): Boolean {
        return if (::productDetails.isInitialized)
            "P".equals(productDetails.productType, ignoreCase = true)
        else false
    }

    /**
     * Prime products get the alternate-salt title, and all others get "people also viewed".
     */
    fun getAlternateSectionTitle(): String {
        return if (isPrimeProduct()) commonUtils.getStringResource(StringIds.text_alternate_salt)
        else commonUtils.getStringResource(StringIds.text_people_also_viewed)
    }

    /**
     * Reads productDetails without checking isInitialized. For example, formulationType Tablet
     * gives "formulation_type":"Tablet" AND "availability_status":"A", and a null type gives an
     * empty quoted value.
     */
    fun getFormulationFilterString(): String {
        val type = productDetails.formulationType ?: ""
        return "\"formulation_type\":\"$type\" AND \"availability_status\":\"A\""
    }
}
