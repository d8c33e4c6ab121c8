/*
 * Wraps product, cart, checkout, wishlist, coupon and support endpoints of ProductApi in suspend
 * functions, and runs two Algolia searches directly. Each REST wrapper hands its API call to
 * makeCall, some with a numeric code. Most wrappers read the header map from NetmedsPreferences
 * inside the block, so a request uses whatever values are stored when it runs. The two search
 * methods instead return cold flows. When collected, a flow checks the Koin-provided
 * IsNetworkConnected flag, builds an Algolia client from credentials kept in preferences, maps the
 * raw response into the app's response model with Gson, and emits an ApiResult. Apart from the
 * lazily injected API instances, nothing is kept between calls.
 */
package app.api

import android.text.TextUtils
import app.analytics.NetmedsPreferences
import app.cart4.CheckoutStateHolder
import app.cart4.OrderStateHolder
import app.cart4.SubscriptionState
import app.common.makeCall
import app.commerce.dto.ApiResult
import app.coupon.model.EscalationRequest
import app.coupon.model.UserPlanRequest
import app.resources2.CommonUtils
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.insights.UserToken
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.search.Query
import com.algolia.search.model.search.QueryType
import com.algolia.search.model.search.SortFacetsBy
import com.algolia.search.model.search.TypoTolerance
import com.google.gson.Gson
import com.caldebex.netmeds.model.request.KaptureCrmRequest
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import com.obretia.netmeds.base.model.HyperLocalTagResult
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResult
import com.obretia.netmeds.base.model.MstarSwitchAlternateProductRequest
import com.obretia.netmeds.base.model.UserData
import com.obretia.netmeds.base.model.request.ProductMessageRequest
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Takes preferences through the constructor and resolves the APIs and the network flag through
 * Koin, so it must be created after Koin has been started.
 */
class MedicineServiceManager(
    private val preference: NetmedsPreferences
) : KoinComponent {

    /**
     * Koin resolves each ProductApi lazily on first use. The three instances differ only in the
     * settings object whose parameters (base URL, auth flag) go to the factory.
     */
    private val medicineApiInterface: ProductApi by inject(parameters = BaseUrlSettings)

    internal val customApiInterface: ProductApi by inject(parameters = CustomApiSettings)

    private val customApiInterfaceWithAuth: ProductApi by inject(parameters = CustomApiSettingsTrue)

    /**
     * The caller supplies the url, so the endpoint is chosen outside this class; 90012 is passed
     * to makeCall along with the call.
     */
    suspend fun postPlan(url: String, request: UserPlanRequest) = makeCall(90012) { medicineApiInterface.postUserPlan(url, request) }
    /**
     * Builds a cold flow: nothing runs, not even the network check, until a collector starts, and
     * each collection repeats the whole search. pageNumber (default 10) sets hitsPerPage for the
     * hyper-local index; it is not a page offset.
     */
    suspend fun algoliaHyperLocalSearch(inputQuery: String, pinCode: String, defaultHit: Int, pageNumber: Int = 10) = flow {
        // Resolved from Koin on every collection. When it is false, no search is made and
        // IdleResult is emitted.
        val isInternetThere: Boolean = get(named("IsNetworkConnected"))
        when (isInternetThere) {
            true -> {
                try {
                    val applicationId = CommonUtils.getAlgoliaCredential(preference, "ALGOLIA_APP_ID")
                    val clientObject = ApplicationID(applicationId)
                    val algoliaApiKey = CommonUtils.getAlgoliaCredential(preference, "HYPER_LOCAL_API_KEY")
                    val client = ClientSearch(clientObject, APIKey(algoliaApiKey))
                    val morningStarPincodePincodeNumber = preference.getMorningStarPincodePincodeBanner()
                    // For the hyper-local index, the search text is the stored pincode banner
                    // value and inputQuery becomes the filter expression. Prefix matching and typo
                    // tolerance are both off, so only whole, exact words match.
                    val defaultParameters = Query(morningStarPincodePincodeNumber)
                    defaultParameters.queryType = QueryType.PrefixNone
                    defaultParameters.typoTolerance = TypoTolerance.False
                    defaultParameters.hitsPerPage = pageNumber
                    defaultParameters.filters = inputQuery
                    var algolia = HyperLocalTagResponse()
                    // This second query targets the inventory index with no search text: pinCode
                    // is the filter and defaultHit the page size.
                    val inventoryIndexQuery = Query()
                    inventoryIndexQuery.queryType = QueryType.PrefixNone
                    inventoryIndexQuery.typoTolerance = TypoTolerance.False
                    inventoryIndexQuery.hitsPerPage = defaultHit
                    inventoryIndexQuery.filters = pinCode
                    val inventoryIndexName = CommonUtils.getAlgoliaCredential(preference, "DEV_MEDS_INVENTORY")
                    val inventoryIndexSearchQuery = IndexQuery(indexName = IndexName(inventoryIndexName), query = inventoryIndexQuery)
                    val defaultIndexName = CommonUtils.getAlgoliaCredential(preference, "HYPER_LOCAL_INDEX")
                    val queryList = listOf(inventoryIndexSearchQuery, IndexQuery(indexName = IndexName(defaultIndexName), query = defaultParameters))
                    // Both queries go out in a single multipleQueries request. Results are matched
                    // back below by index name, not by their position in the list.
                    val responses = client.multipleQueries(queryList)
                    if (responses.results.isNotEmpty()) {
                        for (response in responses.results) {
                            val indexName = response.indexUsedOrNull?.raw

                            val defaultIndexName = CommonUtils.getAlgoliaCredential(preference,"HYPER_LOCAL_INDEX")
                            // The comparison is case-sensitive (ignoreCase false), so a result
                            // whose index name differs only in case falls through to the inventory
                            // check.
                            if (indexName != null && indexName.equals(defaultIndexName, false)) {
                                algolia.query = response.queryOrNull
                                algolia.hitsPerPage = response.hitsPerPageOrNull ?: 0
                                // nbHits is widened to Long for the response model; a missing
                                // count becomes 0.
                                algolia.nbHits = (response.nbHitsOrNull ?: 0).toLong()
                                algolia.nbPages = response.nbPagesOrNull ?: 0
                                algolia.page = response.pageOrNull ?: 0
                                algolia.params = response.paramsOrNull
                                // Each hit's raw JSON is parsed into HyperLocalTagResult with a
                                // new Gson instance; a null hit list leaves hyperLocalTagList
                                // null.
                                algolia.hyperLocalTagList = (response.hitsOrNull?.map { Gson().fromJson(it.json.toString(), HyperLocalTagResult::class.java) })
                            } else {
                                val inventoryIndex = CommonUtils.getAlgoliaCredential(preference,"DEV_MEDS_INVENTORY")
                                if (indexName != null && indexName.equals(inventoryIndex, false)) {
                                    // Inventory hits are stored as a JSON string. An empty hit
                                    // list still serializes to "[]", which is not empty text for
                                    // the check below.
                                    algolia.inventory_fcs = Gson().toJson(response.hits.ifEmpty { kotlin.collections.ArrayList() })
                                }
                            }

                        }
                    }
                    // The result is a success when the hyper-local index has hits and parsed tags,
                    // or when inventory_fcs holds any text. For example, zero tag hits plus any
                    // inventory response still gives SuccessResult with code 180002.
                    val countCheck = algolia.nbHits > 0 && !algolia.hyperLocalTagList.isNullOrEmpty()

                    emit(if (countCheck || !TextUtils.isEmpty(algolia.inventory_fcs)) ApiResult.SuccessResult(
                        algolia,
                        180002
                    )
                    else ApiResult.FailedResult(algolia, 180002))
                } catch (t: Exception) {
                    // Exceptions from credential lookup, the client or Gson parsing are emitted as
                    // ErrorResult instead of being thrown to the collector.
                    emit(ApiResult.ErrorResult(t))
                }

            }
            false -> emit(ApiResult.IdleResult)
        }
    }

    /**
     * requestId becomes the makeCall code only if it parses as an integer: "50125" gives 50125,
     * while "abc" or "" gives 0.
     */
    suspend fun dynamicGetApi(url: String, paramMap: Map<String, String>, requestId:String) =
        makeCall(requestId.toIntOrNull() ?: 0) { medicineApiInterface.getSection(url, paramMap) }

    /**
     * The same requestId parsing applies here; the multipart body and paramMap are forwarded
     * unchanged.
     */
    suspend fun dynamicPostApi(url: String, paramMap: Map<String, String>, data: okhttp3.MultipartBody, requestId:String) = makeCall(requestId.toIntOrNull() ?: 0) { medicineApiInterface.postSection(url, paramMap, data) }

    suspend fun getPrimeMemberShipProducts() = makeCall { medicineApiInterface.getMembership(preference.getMorningStarHeaderMap()) }

    suspend fun getPrimeBanners() = makeCall(90009) { medicineApiInterface.getPrimeMemberBanner() }

    suspend fun getInsuranceList(url: String) = makeCall(90011) { medicineApiInterface.getLeadPopupData(url) }

    /**
     * The arguments 1 and "G" are fixed; only cartId varies from caller to caller.
     */
    suspend fun getGenericMedicines(cartId:Int) = makeCall(51007) { medicineApiInterface.getGenericMedicine(cartId, 1, "G") }

    suspend fun getCartNFMBanners(url: String) = makeCall { medicineApiInterface.getContent(preference.getMorningStarHeaderMap(), url) }

    suspend fun getAlterNateProducts(lookUpFlag: Int) = makeCall { medicineApiInterface.getAlternateProducts(preference.getMorningStarHeaderMap(), lookUpFlag) }

    suspend fun switchAlternateProduct(request: List<MstarSwitchAlternateProductRequest>?) = makeCall { medicineApiInterface.switchAlternateProducts(preference.getMorningStarHeaderMap(), request) }

    suspend fun revertOriginalCart() = makeCall { medicineApiInterface.revertAlternateProducts(preference.getMorningStarHeaderMap()) }

    /**
     * lookUpFlag is converted to its decimal string before being sent, e.g. 2 becomes "2".
     */
    suspend fun getFilledM2Cart(lookUpFlag: Int, cartId: String) = makeCall { medicineApiInterface.getFilledMethod2Cart(preference.getMorningStarHeaderMap(), lookUpFlag.toString(), cartId) }

    /**
     * All four strings are forwarded unchanged with code 50125.
     */
    suspend fun getCatalogBanners(bannerPosition: String, renderingModel: String, cache: String, ex2: String) =
        makeCall(50125) { medicineApiInterface.getCatalogBanners(bannerPosition, renderingModel, cache, ex2) }

    suspend fun getShopByCategoryList() = makeCall(90010) { medicineApiInterface.getShopByCategory() }

    suspend fun requestHighRangeProduct(data: okhttp3.MultipartBody) =
        makeCall(50114) { medicineApiInterface.notifyHighRangeProduct(data) }

    suspend fun getNFMBanners(showCoupons: String, pageId: Int) = makeCall { medicineApiInterface.getContentForDrug(preference.getMorningStarHeaderMap(), showCoupons, pageId) }

    suspend fun getAddressDetails(cartId:Int) = makeCall { medicineApiInterface.getAddress(preference.getMorningStarHeaderMap(), cartId) }

    suspend fun mStarSetM2BillingAddress(cartId: Int, addressId: Int) =
        makeCall(50047) { medicineApiInterface.setBillingAddress(preference.getMorningStarHeaderMap(), cartId, addressId) }

    suspend fun mStarSetM2ShippingAddress(cartId: Int, addressId: Int) =
        makeCall(50048) { medicineApiInterface.setShippingAddress(preference.getMorningStarHeaderMap(), cartId, addressId) }

    suspend fun getCustomerDetails() =
        makeCall(50014) { medicineApiInterface.getCustomerDetails(preference.getMorningStarHeaderMap()) }

    suspend fun getMStarPaymentWalletBalance(cartId: Int) =
        makeCall(100002) { medicineApiInterface.getWalletBalances(preference.getMorningStarHeaderMap(), cartId) }

    suspend fun postEscalation(request: EscalationRequest) =
        makeCall {
            // The escalation goes through the authenticated API instance, and the request's fields
            // are sent one by one rather than as the whole object.
            customApiInterfaceWithAuth.sendEscalation(preference.getMorningStarHeaderMap(), request.description, request.orderId, request.emailCopy, request.ticketId) }

    suspend fun couponList() = makeCall(50121) { medicineApiInterface.getCouponList() }

    suspend fun mStarInitiateCheckout(cartId:Int) =
        makeCall { medicineApiInterface.initiateCheckout(preference.getMorningStarHeaderMap(), cartId) }

    suspend fun mStarGetDigitizedRx(request: okhttp3.MultipartBody) = makeCall(50110) { medicineApiInterface.getPrescriptionDigitizedRx(preference.getMorningStarHeaderMap(), request) }

    suspend fun mStarUploadPrescription(request: okhttp3.MultipartBody, cartId: Int) = makeCall {
        medicineApiInterface.uploadPrescriptions(
            preference.getMorningStarHeaderMap(), cartId, request) }

    /**
     * cartId is sent as a string here, although most other cart calls take it as an Int.
     */
    suspend fun mStartDetachPrescription(cartId: Int, dataMap: Map<String, String?>) = makeCall {
        medicineApiInterface.detachPrescriptions(preference.getMorningStarHeaderMap(), cartId.toString(),
            dataMap) }

    suspend fun notifyProduct(request: okhttp3.MultipartBody) = makeCall(50116) {
        medicineApiInterface.notifyMe(request) }

    suspend fun couponEligibleCheck(cartId: Int, couponCode: String) = makeCall(50149) { medicineApiInterface.checkCoupons(
        preference.getMorningStarHeaderMap(), cartId, couponCode) }

    /**
     * "all" is always passed as the second argument; only locationParam varies.
     */
    suspend fun getProductDetails(locationParam: Number) =
        makeCall(50019) {
            medicineApiInterface.getProductDetails(locationParam, "all") }

    suspend fun getSortedSections(apiRequest: okhttp3.MultipartBody) = makeCall {
        medicineApiInterface.getSectionList(apiRequest) }

    suspend fun getProductMessage(request: ProductMessageRequest) = makeCall(50063) { medicineApiInterface.getNotifyMessage(preference.getMorningStarHeaderMap(),request) }

    suspend fun getProductReview(id: Int) = makeCall { medicineApiInterface.getReviews(id) }

    /**
     * Delegates to getMostSelling with page and size unchanged, under code 90005.
     */
    suspend fun fetchPage(page: Int, size: Int) = makeCall(90005) { getMostSelling(page, size) }

    /**
     * Wishlist fetch and update share one API pattern: an action string picks the operation, and
     * codes 733, 732 and 731 tell fetch, remove and add apart.
     */
    suspend fun getWishList() = makeCall(733) {
        medicineApiInterface.getWishlist(preference.getMorningStarHeaderMap(), "fetch_wishlist") }

    suspend fun removeFromWishList(productId: Int) = makeCall(732){ medicineApiInterface.updateWishlist(preference.getMorningStarHeaderMap(), "remove_wishlist", productId) }

    suspend fun addToWishList(productId: Int) = makeCall(731) { medicineApiInterface.updateWishlist(preference.getMorningStarHeaderMap(), "add_wishlist", productId) }

    /**
     * sellerId is parsed inside the block, so a non-numeric value throws NumberFormatException
     * when the block runs.
     */
    suspend fun getAllOffers(sellerId: String) = makeCall(50108) { medicineApiInterface.getAllOffers(sellerId.toInt()) }

    /**
     * Hold-order checks use the authenticated API instance, like escalation, need-help and CRM
     * calls.
     */
    suspend fun checkHoldOrder() =
        makeCall(50066) { customApiInterfaceWithAuth.getOnHoldPrescriptions(preference.getMorningStarHeaderMap()) }

    suspend fun mstarStillNeedHelp(firstName: String?, lastName: String?, phoneNo: String?, email: String?, erpId:String?, message: String) =
        makeCall {
            customApiInterfaceWithAuth.sendNeedHelp(preference.getMorningStarHeaderMap(), firstName, lastName, phoneNo, email, erpId,
            message) }

    /**
     * The caller chooses the makeCall code through api_code; productList is forwarded as a single
     * string.
     */
    suspend fun getProductDetailsForIdList(productList: String, api_code: Int) =
        makeCall(api_code) { medicineApiInterface.getProductList(productList) }

    /**
     * requestCode serves as the makeCall code, so a single endpoint can carry several
     * save-for-later actions.
     */
    suspend fun saveForLaterActions(requestCode: Int, request: okhttp3.MultipartBody) =
        makeCall(requestCode) { medicineApiInterface.getSaveForLater(preference.getMorningStarHeaderMap(),
            request) }

    suspend fun mStarApplyPromoCode(couponCode: String, cartId: Int) = makeCall(50007) { medicineApiInterface.applyCoupon(preference.getMorningStarHeaderMap(), couponCode, cartId) }

    /**
     * Uses the same code, 50007, as applying a promo code, so callers cannot tell the two results
     * apart by code.
     */
    suspend fun mStarUnApplyPromoCode(couponCode: String, cartId: Int) = makeCall(50007) { medicineApiInterface.unapplyCoupon(preference.getMorningStarHeaderMap(), couponCode, cartId) }

    /**
     * Passes false as makeCall's second argument, unlike the other wrappers. cartId is sent before
     * amount, reversing the parameter order of this method.
     */
    suspend fun mStarApplyWallet(couponCode: String, password: String, amount: Double?, cartId: Int) = makeCall(51002, false) { medicineApiInterface.applyWallet(preference.getMorningStarHeaderMap(), couponCode, password, cartId, amount) }

    suspend fun mStarSetPreferredShippingAddress(cartId: Int) = makeCall(50013) { medicineApiInterface.setPreferredShippingAddress(preference.getMorningStarHeaderMap(), cartId) }


    /**
     * Uses code 50012, while the shipping variant above uses 50013.
     */
    suspend fun mStarSetPreferredBillingAddress(cartId: Int) = makeCall(50012) { medicineApiInterface.setPreferredBillingAddress(preference.getMorningStarHeaderMap(), cartId) }
    suspend fun getKaptureCrmIssues(kaptureCrmRequest: KaptureCrmRequest) = makeCall() {
        customApiInterfaceWithAuth.getKaptureCrm(preference.getMorningStarHeaderMap(), kaptureCrmRequest) }


    /**
     * hitsPerPage falls back to 15 when ALGOLIA_HITS is missing or not an integer. The default is
     * evaluated per call, so a changed credential applies on the next search.
     */
    suspend fun algoliaProductSearch(page: Int, query: String, facets: List<List<String>>?, sortBy:String? = null,
                             hitsPerPage: Int = (CommonUtils.getAlgoliaCredential(preference, "ALGOLIA_HITS")).toIntOrNull() ?: 15,
                             indexName: String = "ALGOLIA_INDEX"
    ) = flow {
        // Resolved on every collection; false emits IdleResult with no Algolia call.
        val isInternetThere:Boolean = get(named("IsNetworkConnected"))
        when (isInternetThere) {
            true -> {
                try {
                    val applicationId = CommonUtils.getAlgoliaCredential(preference, "ALGOLIA_APP_ID")
                    val clientObject = ApplicationID(applicationId)
                    val apiKeyType = CommonUtils.getAlgoliaCredential(preference, "ALGOLIA_API_KEY")
                    val client = ClientSearch(clientObject, APIKey(apiKeyType))
                    // Only the exact string "ALGOLIA_INDEX" is resolved through the credential
                    // store. Any other indexName is used directly as the index name.
                    val indexNameValue = if (indexName == "ALGOLIA_INDEX") CommonUtils.getAlgoliaCredential(preference,indexName) else indexName
                    val index = client.initIndex(IndexName(indexNameValue))
                    var algolia = MstarAlgoliaResponse()
                    val defaultParam = Query()
                    defaultParam.sortFacetsBy = SortFacetsBy.Alpha
                    defaultParam.page = page
                    defaultParam.hitsPerPage = hitsPerPage
                    // Asks for counts on every facet attribute, sorted alphabetically, which feeds
                    // facetList below.
                    defaultParam.facets = setOf(Attribute("*"))
                    // sortBy and facets are exclusive. The recommendation list is
                    // applied only when sortBy is null or empty, so passing both drops the
                    // list.
                    if (!sortBy.isNullOrEmpty()) {
                        // When sortBy is set, its value becomes the full-text query, and analytics
                        // and click analytics are enabled under the Android tag.
                        defaultParam.query = sortBy
                        defaultParam.analytics = true
                        defaultParam.clickAnalytics = true
                        defaultParam.analyticsTags = listOf("Android")
                        // Personalization is turned on only when neither analytics nor
                        // personalization is disabled; the stored customer id then serves as the
                        // Algolia user token.
                        if(!OrderStateHolder.getInstance().isAnalyticsDisabled() && !SubscriptionState.getInstance().isPersonalizationDisabled()) {
                            defaultParam.enablePersonalization = true
                            val token = preference.getMorningStarCustomerId()
                            defaultParam.userToken = UserToken(token)
                        }
                    }else if(facets != null){
                        defaultParam.facetFilters = facets
                    }
                    // query is applied as a filter expression, not as search text.
                    defaultParam.filters = query
                    val response = index.search(defaultParam)
                    algolia.query = response.queryOrNull
                    algolia.hitsPerPage = response.hitsPerPageOrNull ?: 0
                    algolia.nbHits = response.nbHitsOrNull ?: 0
                    // Each facet becomes a map from value to count, with counts stored as strings.
                    // For example, facet brand with value X counted 3 times gives "brand" to {"X"
                    // to "3"}.
                    algolia.facetList = response.facetsOrNull?.map { data -> data.key.toString() to data.value.associate { it.value to it.count.toString() } }?.toMap()
                    algolia.nbPages = response.nbPagesOrNull ?: 0
                    algolia.page = response.pageOrNull ?: 0
                    // Calling toString on a missing ID gives the text "null", not a Kotlin null.
                    algolia.queryID = response.queryIDOrNull.toString()
                    algolia.params = response.paramsOrNull
                    algolia.userDataList = (response.userDataOrNull?.map { Gson().fromJson(it.toString(), UserData::class.java)
                    })
                    // Each hit's JSON is parsed into MstarAlgoliaResult; a null hit list leaves
                    // algoliaResultList null.
                    algolia.algoliaResultList = (response.hitsOrNull?.map { Gson().fromJson(it.json.toString(), MstarAlgoliaResult::class.java) })

                    // Success requires both a positive nbHits and at least one parsed hit; both
                    // outcomes carry code 104.
                    emit(if (algolia.nbHits > 0 && !algolia.algoliaResultList.isNullOrEmpty())
                        ApiResult.SuccessResult(algolia, 104) else ApiResult.FailedResult(algolia, 104))
                } catch (t: Exception) {
                    emit(ApiResult.ErrorResult(t))
                }
            }

            false -> emit(ApiResult.IdleResult)
        }
    }

    /**
     * productNotifyInfoRequest is "Y" when CheckoutStateHolder reports the minimum-quantity check
     * as enabled and "N" otherwise. The flag is read each time the block runs.
     */
    suspend fun addMultipleProductsToCart(cartId: Int, productsMap: java.util.HashMap<String, Int>) =
        makeCall() {
            val productNotifyInfoRequest = if (CheckoutStateHolder.isMinQtyCheckEnabled().not()) "N" else "Y"

            medicineApiInterface.addMultipleItems(preference.getMorningStarHeaderMap(), cartId, productsMap, productNotifyInfoRequest)
        }

    /**
     * Follows the same flag rule as addMultipleProductsToCart, so both directions send matching
     * minimum-quantity settings.
     */
    suspend fun removeMultipleProductsFromCart(cartId: Int, productsMap: java.util.HashMap<String, Int>) =
        makeCall() {
            val productNotifyInfoRequest = if (CheckoutStateHolder.isMinQtyCheckEnabled().not()) "N" else "Y"
            medicineApiInterface.removeMultipleItems(preference.getMorningStarHeaderMap(), cartId, productsMap, productNotifyInfoRequest)
        }

    companion object{
        const val listLimit = 8
        private val list = ArrayList<String>()

    }

}
