/*
 * Wraps the calls to the diagnostics and EHR backend in suspend functions and flows, so that
 * screens receive each reply as an ApiResult rather than as a raw response or an exception. Most
 * methods build their request from NetmedsPreferences and DiagnosticsHelper values, such as user
 * ids, the selected pincode and a filtered subset of authHeaders. They then pass a fetch lambda
 * and a request code to makeCall, which returns the Flow. A few methods build the flow themselves
 * and emit Success, Failed, Error or Idle results, reading the Koin-held "IsNetworkConnected" flag
 * when collected and emitting IdleResult when it is false. The DiagnosticsApi clients are resolved
 * lazily from Koin, and getAllTestPackages and alogolia shape their search with Algolia facet
 * filters built by FiltersLambda.
 */
package app.diagnostics

import android.text.TextUtils
import app.analytics.NetmedsPreferences
import app.cart3.DiagnosticsHelper
import app.cart3.makeCall
import app.cart3.makeCallWithErrorBody
import app.commerce.dto.ApiResult
import app.commerce.dto.JpgRequest
import app.consultation.EhrFamilyResponse
import app.booking.model.ActiveLabsResponse
import app.booking.model.BookingConfirmation
import app.booking.model.CancelOrderResponse
import app.booking.model.DeleteResponse
import app.booking.model.LabTestProduct
import app.booking.model.CartErrorResponse
import app.booking.model.CartResponse
import app.booking.model.CertificateResponse
import app.booking.model.LorveTixResponse
import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.DiagnosticsConfigResponse
import app.booking.model.DiagnosticsGetPriceResponse
import app.booking.model.GetSlotResponse
import app.booking.model.ObreVelResponse
import app.booking.model.HomeBannerResult
import app.booking.model.LabDetailsResponse
import app.booking.model.LabTestProductResponse
import app.booking.model.OrderHistory
import app.booking.model.OrderHistoryHeader
import app.booking.model.OrderIdResponse
import app.booking.model.OrderListRequest
import app.booking.model.OrderReviewResponse
import app.booking.model.PartnerLabResponse
import app.booking.model.PopularPackageResponse
import app.booking.model.PopularTestResponse
import app.booking.model.ReviewResponse
import app.booking.model.ScheduleBookingResponse
import app.booking.model.ZenriVioDetailsResponse
import app.booking.model.TodayDeals
import app.booking.model.TrackOrdersResponse
import app.booking.model.Offer
import app.order.ApplyCouponRequest
import app.order.ClearCartRequest
import app.order.CouponsRequest
import app.order.DeleteCartRequest
import app.order.DiagnosticPaymentListRequest
import app.order.DiagnosticsGetPriceRequest
import app.order.DiagnosticsJPGCreateOrderRequest
import app.order.DiagnosticsLoginRequest
import app.order.DiagnosticsOrderConfirmationRequest
import app.order.DiagnosticsOrderIdCreateRequest
import app.order.EHRSessionResponse
import app.order.GetCartRequest
import app.order.GetSlotRequest
import app.order.OrderReviewRequest
import app.order.ScheduleBookingRequest
import app.order.ZenriVioRequest
import app.reward.Coupon
import app.reward.RewardsDetailResponse
import app.reward.RewardsRequest
import app.resources3.DiagnosticLabels
import api.model.LoganSession
import com.algolia.search.dsl.filters
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.config.AppConfig
import app.order.CreateCartRequest
import app.order.LabCreateCartRequest
import com.algolia.search.dsl.filtering.DSLFilters
import com.google.gson.JsonObject
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Takes the preferences and the helper as constructor arguments and gets its API clients from Koin
 * as a KoinComponent, so an instance must be made after Koin has started; no client is resolved at
 * construction, only on first use.
 */
class DiagnosticsApiServiceManager(
    private val preference: NetmedsPreferences, private val commonUtil: DiagnosticsHelper
) : KoinComponent {

    /**
     * Koin's inject is lazy, so DiagnosticBaseUrlProvider runs, and the "Diagnostic_base_url"
     * property is read, only when this field is first touched; later changes to that property do
     * not reach this instance.
     */
    private val diagnosticApiInterface: DiagnosticsApi by inject(parameters = DiagnosticBaseUrlProvider)

    private val consultationApiInterface: DiagnosticsApi by inject(parameters = ConsultationBaseUrlProvider)

    /**
     * The same DiagnosticsApi type as the other clients, but built with the "Mstar_ehr_base_url"
     * parameter; here it serves only to create the EHR session.
     */
    private val ehrApiInterface: DiagnosticsApi by inject(parameters = MstarEhrBaseUrlProvider)

    /**
     * Sends the logan session, the fixed source and platform strings, the app version and both
     * user ids to sendLoganLog, under request code 503 through makeCallWithErrorBody.
     */
    suspend fun diagnosticsLogin(): Flow<ApiResult<Any?>> {
        return makeCallWithErrorBody(503) {
            val loganSession = preference.loganSession
            // TextUtils.isEmpty treats null and an empty value alike, so a missing customer id is
            // sent as an empty string rather than as null.
            val userId =
                if (!TextUtils.isEmpty(preference.morningStarCustomerId)) preference.morningStarCustomerId else ""
            val loginRequest = DiagnosticsLoginRequest(
                loganSession,
                "app",
                "android",
                commonUtil.getAppVersion(),
                userId,
                preference.diagnosticsGuestUserId
            )
            diagnosticApiInterface.sendLoganLog(loginRequest)
        }
    }

    /**
     * Any exception from createEhrSession is swallowed and emitted as null, so collectors must
     * read null as failure; this flow never emits an error result.
     */
    suspend fun getCreateEHRAuthTokenUsingLoganSessionId(): Flow<EHRSessionResponse?> {
        return flow {
            try {
                val session =
                    ehrApiInterface.createEhrSession(preference.morningStarCustomerId, preference.loganSession)
                emit(session)
            } catch (e: Exception) {
                emit(null)
            }
        }
    }

    suspend fun getEHRFamilyRelations(
        sessionReq: LoganSession
    ): Flow<ApiResult<EhrFamilyResponse>> {
        return flow {
            try {
                // Only headers whose names are in authHeaderNames are forwarded; other methods
                // pick other name sets from the same authHeaders map, so changing a set changes
                // what each endpoint receives.
                val ehrResponse = diagnosticApiInterface.getEhrFamily(
                    commonUtil.authHeaders.filter {
                        it.key in commonUtil.authHeaderNames
                    }.toMap(), sessionReq
                )

                // A response with a null result counts as failed even though the call returned;
                // both outcomes carry request code 522 and the whole response.
                ehrResponse.result?.let {
                    emit(ApiResult.SuccessResult(ehrResponse, 522))
                } ?: emit(ApiResult.FailedResult(ehrResponse, 522))

            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.ErrorResult(e))
            }
        }
    }

    /**
     * Passes the caller's headers straight through, unlike the methods that filter authHeaders
     * themselves.
     */
    suspend fun orderConfirmation(
        headerMap: Map<String, String>,
        confirmationRequest: DiagnosticsOrderConfirmationRequest,
        requestCode: Int
    ): Flow<ApiResult<DiagnosticsBaseResponse<BookingConfirmation>>> {
        return makeCall(requestCode) {
            diagnosticApiInterface.confirmOrder(headerMap, confirmationRequest)
        }
    }

    suspend fun paymentList(
        headerMap: Map<String, String>,
        listRequest: DiagnosticPaymentListRequest
    ): Flow<ApiResult<Any>> {
        // Built with flow, which is cold, so the network flag and the request are evaluated again
        // on each collection, not when paymentList is called.
        return flow {
            // When offline, no request is made and only IdleResult is emitted.
            if (getAppState<Boolean>("IsNetworkConnected")) {
                try {
                    val data = diagnosticApiInterface.getPaymentList(
                        headerMap, listRequest
                    )
                    // Success needs the status to equal "Success" ignoring case: "SUCCESS" passes,
                    // while "success " with a trailing space, or a null status, emits FailedResult
                    // with code 952.
                    if (data.status.isNullOrEmpty().not() &&
                        data.status.equals(
                            "Success", true
                        )
                    ) {
                        emit(ApiResult.SuccessResult(data, 952))
                    } else {
                        emit(ApiResult.FailedResult("", 952))
                    }
                } catch (e: Exception) {
                    emit(ApiResult.ErrorResult(e))
                }
            } else {
                emit(ApiResult.IdleResult)
            }
        }
    }

    /**
     * getOrderHistory, getOrderHistoryHeader and getTrackOrderDetails all take the caller's
     * headers, an OrderListRequest and a request code, and differ only in the endpoint they call.
     */
    suspend fun getOrderHistory(
        headerMap: Map<String, String>, listRequest: OrderListRequest, requestCode: Int
    ): Flow<ApiResult<DiagnosticsBaseResponse<OrderHistory>>> {
        return makeCall(requestCode) {
            diagnosticApiInterface.getOrderHistory(
                headerMap,
                listRequest
            )
        }
    }

    suspend fun getOrderHistoryHeader(
        headerMap: Map<String, String>, listRequest: OrderListRequest, requestCode: Int
    ): Flow<ApiResult<DiagnosticsBaseResponse<OrderHistoryHeader>>> {
        return makeCall(requestCode) {
            diagnosticApiInterface.getHistoryInfo(
                headerMap,
                listRequest
            )
        }
    }

    suspend fun getTrackOrderDetails(
        headerMap: Map<String, String>, listRequest: OrderListRequest, requestCode: Int
    ): Flow<ApiResult<DiagnosticsBaseResponse<TrackOrdersResponse>>> {
        return makeCall(requestCode) {
            diagnosticApiInterface.trackOrderV2(
                headerMap,
                listRequest
            )
        }
    }

    /**
     * Sends the stored diagnostics user id and the days count as strings inside
     * ScheduleBookingRequest, with headers narrowed to authHeaderNames; no request code is passed
     * to makeCall.
     */
    suspend fun getScheduleBooking(days: Int): Flow<ApiResult<DiagnosticsBaseResponse<ScheduleBookingResponse>>> {
        return makeCall {
            diagnosticApiInterface.getScheduledOrders(
                commonUtil.authHeaders.filter {
                    it.key in commonUtil.authHeaderNames
                }.toMap(),
                ScheduleBookingRequest(
                    preference.diagnosticsUserId.toString(),
                    days.toString(),
                    10,
                    1
                )
            )
        }
    }

    /**
     * Sends the JSON body unchanged with sessionHeaders; getRewardDetails below reaches the same
     * endpoint but adds userId and sends all authHeaders.
     */
    suspend fun sendJsonRequest(json: JsonObject): Flow<ApiResult<DiagnosticsBaseResponse<RewardsDetailResponse>>> {
        return makeCall { diagnosticApiInterface.getRewardDetails(
            commonUtil.sessionHeaders,
            json
        ) }
    }
    /**
     * Sends no headers and makes no network check; an exception becomes FailedResult holding the
     * exception, not ErrorResult as in the other hand-built flows.
     */
    suspend fun scratchJsonRequest(json: JsonObject): Flow<ApiResult<Serializable>> {
        return flow {
            try {
                emit(ApiResult.SuccessResult(diagnosticApiInterface.scratchRewardCard(
                    emptyMap(), json
                )))
            }catch (e:Exception){
                emit(ApiResult.FailedResult(e))
            }
        }
    }

    /**
     * Headers are narrowed to trackingHeaderNames, and the selected pincode is sent with the lab
     * id and paging values; every result carries request code 531.
     */
    suspend fun labDetails(labId: Int, page: Int = 3, limit: Int = 10 ): Flow<ApiResult<DiagnosticsBaseResponse<LabDetailsResponse>>> {
        return makeCall(
                531
            ) {
                diagnosticApiInterface.getLabById(
                    commonUtil.authHeaders.filter {
                        it.key in  commonUtil.trackingHeaderNames
                    }, labId, page, limit,
                    commonUtil.getSelectedPincode()
                )


            }
    }
    /**
     * This method and getLabTestProductPage send the term with the selected pincode and headers
     * narrowed to appHeaderNames; they differ only in endpoint and request code, 510 here and 751
     * there.
     */
    suspend fun getPackageDetails(term: String): Flow<ApiResult<DiagnosticsBaseResponse<LorveTixResponse>>>{
        return makeCall(510) {
            diagnosticApiInterface.getLabTestByName(
                commonUtil.authHeaders.filter {
                    it.key in commonUtil.appHeaderNames
                }, term, commonUtil.getSelectedPincode()
            )
        }
    }

    suspend fun getLabTestProductPage(term: String): Flow<ApiResult<DiagnosticsBaseResponse<LabTestProductResponse>>>{
        return makeCall(751) {
            diagnosticApiInterface.getLabTestByTest(
                commonUtil.authHeaders.filter {
                    it.key in commonUtil.appHeaderNames
                }, term, commonUtil.getSelectedPincode()
            )
        }
    }

    /**
     * A count of 0 sends CreateCartRequest, which has no count; any other count, negatives
     * included, sends LabCreateCartRequest with that count, and both go through createCartItem
     * with request code 601.
     */
    suspend fun fetchByIdAndCount(labId: Any?, count: Int): Flow<ApiResult<DiagnosticsBaseResponse<CartErrorResponse>>> =
        makeCall(
            requestCode = 601,
            fetch = {
                val headers = commonUtil.authHeaders.filter { it.key in commonUtil.authHeaderNames }
                if (count == 0) diagnosticApiInterface.createCartItem(headers, CreateCartRequest(commonUtil.getDiagnosticsUserIdInt(), preference.mstarEhrMemberId.toString(), labId, commonUtil.getSelectedPincode()))
                else diagnosticApiInterface.createCartItem(headers, LabCreateCartRequest(commonUtil.getDiagnosticsUserIdInt(), preference.mstarEhrMemberId.toString(), labId, commonUtil.getSelectedPincode(), count))
            }
        )

    /**
     * Only the "Authorization" and "session" headers are forwarded, a set written out here instead
     * of taken from the helper.
     */
    suspend fun getPrice(priceRequest: DiagnosticsGetPriceRequest): Flow<ApiResult<DiagnosticsBaseResponse<List<DiagnosticsGetPriceResponse>>>> {
        return makeCall{
            diagnosticApiInterface.getPriceDetails(
                commonUtil.authHeaders.filter {
                    it.key in setOf("Authorization",
                        "session"
                    )
                }, priceRequest
            )
        }
    }

    /**
     * Sends the lab coordinate strings with the stored diagnostics user id and the selected
     * pincode; this endpoint gets no headers.
     */
    suspend fun zenriVio(labLatLong: ArrayList<String>): Flow<ApiResult<DiagnosticsBaseResponse<ZenriVioDetailsResponse>>> {
        return makeCall(
                requestCode = 604
            ) {
                diagnosticApiInterface.getLabDataById(
                    ZenriVioRequest(
                        labLatLong, preference.diagnosticsUserId, commonUtil.getSelectedPincode()
                    )
                )
            }
    }

    /**
     * removeCart and clearCart share deleteCartItem and request code 603; the body tells them
     * apart, with DeleteCartRequest naming one item id and ClearCartRequest carrying only the user
     * id.
     */
    suspend fun removeCart(deleteCartItemId: String): Flow<ApiResult<DiagnosticsBaseResponse<DeleteResponse>>> {
        return makeCall(
                requestCode = 603
            ) {
                diagnosticApiInterface.deleteCartItem(
                    commonUtil.authHeaders.filter {
                        it.key in commonUtil.authHeaderNames
                    }.toMap(),
                    DeleteCartRequest(
                        commonUtil.getDiagnosticsUserIdInt(),
                        deleteCartItemId
                    )
                )
            }
    }

    suspend fun cancelOrder(headerMap: Map<String, String>, cancelId: String, requestCode: Int):Flow<ApiResult<DiagnosticsBaseResponse<CancelOrderResponse>>>{
        return makeCall(requestCode) {
            diagnosticApiInterface.cancelOrder(headerMap, cancelId)
        }
    }

    suspend fun clearCart(): Flow<ApiResult<DiagnosticsBaseResponse<DeleteResponse>>> {
        return makeCall(
            requestCode = 603
        ) {
            diagnosticApiInterface.deleteCartItem(
                commonUtil.authHeaders.filter { it.key in commonUtil.authHeaderNames }.toMap(),
                ClearCartRequest(commonUtil.getDiagnosticsUserIdInt())
            )
        }
    }

    /**
     * The call sends no headers or arguments; its result carries request code 505, and
     * getCertificates below follows the same pattern with 504.
     */
    suspend fun getReviews(): Flow<ApiResult<DiagnosticsBaseResponse<ReviewResponse>>> {
        return makeCall(requestCode = 505) {

            diagnosticApiInterface.getDiagnosticsReviews()
        }
    }

    suspend fun getCertificates(): Flow<ApiResult<DiagnosticsBaseResponse<CertificateResponse>>> {
        return makeCall(requestCode = 504) {
            diagnosticApiInterface.getDiagnosticsCertificates()
        }
    }

    /**
     * The order id comes from retryPaymentOrder, called with the caller's headers under request
     * code 955.
     */
    suspend fun createOrderId(headerMap: Map<String, String>, orderIdRequest: DiagnosticsOrderIdCreateRequest): Flow<ApiResult<DiagnosticsBaseResponse<OrderIdResponse>>> {
        return makeCall(requestCode = 955) {
            diagnosticApiInterface.retryPaymentOrder(headerMap, orderIdRequest)
        }
    }

    /**
     * Uses sessionHeaders rather than a filtered authHeaders, and the caller chooses the request
     * code.
     */
    suspend fun diagnosticsJPGCreateOrder(confirmRequest: DiagnosticsJPGCreateOrderRequest, requestCode: Int): Flow<ApiResult<DiagnosticsBaseResponse<JpgRequest>>> {
        return makeCall(requestCode = requestCode) {
            diagnosticApiInterface.createPaymentOrder(
                commonUtil.sessionHeaders, confirmRequest
            )
        }
    }

    /**
     * Forwards exactly these five header names from authHeaders; any name not present in
     * authHeaders is simply left out.
     */
    suspend fun postOrderReview(reviewRequest: OrderReviewRequest): Flow<ApiResult<DiagnosticsBaseResponse<OrderReviewResponse>>>{
        return makeCall(
            901
        ) {
            diagnosticApiInterface.reviewOrder(
                commonUtil.authHeaders.filter { it.key in setOf("mstar-logan-session", "session", "Authorization", "AppVersion", "appSource") }.toMap(), reviewRequest
            )
        }
    }

    suspend fun getPartnerLabs(): Flow<ApiResult<DiagnosticsBaseResponse<PartnerLabResponse>>> =
        makeCall(
            requestCode = 507,
            fetch = { diagnosticApiInterface.getPartnerLabs() }
        )


    /**
     * Uses channelFlow with send rather than flow with emit; as in paymentList, being offline
     * gives IdleResult, while an exception gives FailedResult holding the exception.
     */
    suspend fun getGuestUserId(): Flow<ApiResult<*>> = channelFlow {
        if (getAppState<Boolean>("IsNetworkConnected")) {
            try {
                diagnosticApiInterface.authenticateGuestUser().let {
                    send(ApiResult.SuccessResult(it))
                }
            } catch (e: Exception) {
                send(ApiResult.FailedResult(e))
            }
        } else {
            send(ApiResult.IdleResult)
        }
    }

    /**
     * Only the "Authorization" header goes with the selected pincode.
     */
    suspend fun getActiveLabsAtSelectedPinCode(): Flow<ApiResult<DiagnosticsBaseResponse<ActiveLabsResponse>>> {
        return makeCall {
            diagnosticApiInterface.getLabsByPincode(
                commonUtil.authHeaders.filter { it.key == "Authorization" },
                commonUtil.getSelectedPincode()
            )
        }
    }

    suspend fun getDiagnosticsConfig(): Flow<ApiResult<DiagnosticsBaseResponse<DiagnosticsConfigResponse>>> {
        return makeCall(607) {
            diagnosticApiInterface.getDiagnosticsConfig()
        }
    }

    suspend fun getDiagnosticDeals(): Flow<ApiResult<DiagnosticsBaseResponse<TodayDeals>>> {
        return makeCall(521) {
            diagnosticApiInterface.getOffers()
        }
    }

    suspend fun getDiagnosticsCoupons(): Flow<ApiResult<DiagnosticsBaseResponse<List<Offer>>>> {
        return makeCall(605) {
            diagnosticApiInterface.getCartCoupons(CouponsRequest(true))
        }
    }

    /**
     * Narrows headers to authHeaderNames and identifies the cart only by the diagnostics user id
     * as an Int.
     */
    suspend fun getCart(): Flow<ApiResult<DiagnosticsBaseResponse<CartResponse>>> {
        return makeCall(602) {
            diagnosticApiInterface.getCart(
                commonUtil.authHeaders.filter { it.key in commonUtil.authHeaderNames }.toMap(),
                GetCartRequest(commonUtil.getDiagnosticsUserIdInt())
            )
        }
    }

    /**
     * Sends the coupon request with no headers, under request code 606.
     */
    suspend fun applyCoupon(couponRequest: ApplyCouponRequest): Flow<ApiResult<DiagnosticsBaseResponse<OrderReviewResponse.PaymentDetails2>>> {
        return makeCall(606) {
            diagnosticApiInterface.applyCouponToReview(couponRequest)
        }
    }

    /**
     * Searches the index named by getAlgoliaConfig, whose first element supplies the client and
     * whose second supplies the index name. It asks for 10 hits a page and facet counts for every
     * attribute through "*". Success carries code 951, and any exception becomes ErrorResult.
     */
    suspend fun alogolia(
        keyword: String,
        attribute: String,
        pinCodeList: List<Int>,
        cityId: String,
        category: String,
        page: Int,
        additionalFilter: HashMap<String, ArrayList<String>>
    ): Flow<ApiResult<*>>{
        return channelFlow{
            if(getAppState<Boolean>("IsNetworkConnected")){
                // The config and the index are resolved only after the network check, so
                // collecting while offline touches neither.
                val algoliaConfig = commonUtil.getAlgoliaConfig()
                val index = algoliaConfig.first.initIndex(IndexName(algoliaConfig.second))

                val query = Query().apply {
                    // Inside apply, an unqualified page resolves to the method's parameter, so
                    // this.page is needed to set the query's own field.
                    this.page = page
                    hitsPerPage = 10
                    facets = setOf(Attribute("*"))
                    filters {
                        getSearchResult(
                            attribute,
                            cityId,
                            pinCodeList,
                            category,
                            additionalFilter
                        )
                    }

                    // An empty keyword leaves the query text unset, so the search returns whatever
                    // matches the filters alone.
                    if (keyword.isNotEmpty()) {
                        query = keyword
                    }
                }
                try {
                    val data = index.search(query)
                    send(ApiResult.SuccessResult(data, 951))
                } catch (e: Exception) {
                    send(ApiResult.ErrorResult(e))
                }
            }else{
                send(ApiResult.IdleResult)
            }
        }
    }

    /**
     * Sends all authHeaders unfiltered, with the stored diagnostics user id; the request code
     * comes from DiagnosticLabels rather than a literal.
     */
    suspend fun getAllRewards(): Flow<ApiResult<DiagnosticsBaseResponse<List<Coupon>>>> {
        return makeCall(DiagnosticLabels.INSTANCE.rewardsAllCode) {
            diagnosticApiInterface.listRewards(
                commonUtil.authHeaders,
                RewardsRequest(preference.diagnosticsUserId)
            )
        }
    }

    suspend fun getHomeBanner(): Flow<ApiResult<DiagnosticsBaseResponse<HomeBannerResult>>> {
        return makeCall(503) {
            diagnosticApiInterface.getHomePageBanners()
        }
    }

    suspend fun getSlots(slotRequest: GetSlotRequest): Flow<ApiResult<DiagnosticsBaseResponse<GetSlotResponse>>> {
        return makeCall(801) {
            diagnosticApiInterface.getSlots(slotRequest)
        }
    }

    suspend fun getHealthConcerns(page:Int = 1,limit:Int = 10): Flow<ApiResult<DiagnosticsBaseResponse<ObreVelResponse>>> {
        return makeCall(508){
            diagnosticApiInterface.getHealthConcerns(page, limit)
        }
    }

    /**
     * Narrows headers to trackingHeaderNames and adds the selected pincode; unlike getPopularTest,
     * it also sends the diagnostics user id.
     */
    suspend fun getPopularPackages(lIMIT:Int = 4,PAGE:Int = 1,KEYWORD:Int): Flow<ApiResult<DiagnosticsBaseResponse<PopularPackageResponse>>> {
        return makeCall(506){
            diagnosticApiInterface.getPopPackages(
                commonUtil.authHeaders.filter {
                    it.key in commonUtil.trackingHeaderNames
                }, lIMIT, KEYWORD, PAGE, preference.diagnosticsUserId, commonUtil.getSelectedPincode()
            )
        }
    }

    suspend fun getPopularTest(lIMIT:Int = 4,PAGE:Int = 1,KEYWORD:Int): Flow<ApiResult<DiagnosticsBaseResponse<PopularTestResponse>>>{
        return makeCall(501){
            diagnosticApiInterface.getPopTests(
                commonUtil.authHeaders.filter {
                    it.key in commonUtil.trackingHeaderNames
                }, lIMIT, KEYWORD, PAGE, commonUtil.getSelectedPincode()
            )
        }
    }

    /**
     * Resolved on first use with no qualifier and no parameters, so Koin's default DiagnosticsApi
     * definition is used; addToCart, getRewardDetails and getScratchCard call this client rather
     * than diagnosticApiInterface.
     */
    private val diagnosticApi by lazy {
        ResolveDiagnosticsApiA(this, null, null).invoke()
    }

    private val diagnosticApiLog by lazy {
        ResolveDiagnosticsApiB(this, named(LOG_CLIENT), null).invoke()
    }

    private val diagnosticApi365 by lazy {
        ResolveDiagnosticsApiC(this, named(NEW_CLIENT), null).invoke()
    }

    /**
     * Returns a single ApiResult rather than a Flow; paging, caching under
     * RequestId.ALL_TEST_PACKAGES and the search itself are left to getAllPagedData, which
     * receives the filters as a FiltersLambda.
     */
    suspend fun getAllTestPackages(
        filterMap: HashMap<String, ArrayList<String>>,
        categoryType: String = "",
        healthCategory: String = "",
        popularPackageSection: String = "",
    ): ApiResult<DiagnosticsBaseResponse<List<LabTestProduct>>> {
        // If Koin holds no page count for this key, the method returns ErrorResult with a
        // message-less Exception before reading the config or querying.
        val pageCount = get<Map<String, Int>>()[RequestId.ALL_TEST_PACKAGES]
            ?: return ApiResult.ErrorResult(
                Exception()
            )

        // Parses the lab ids from config: "12, 7,12" gives [12, 7] after trim, toInt and distinct.
        // An empty or non-numeric entry makes toInt throw NumberFormatException, which escapes
        // this method instead of becoming an ApiResult.
        val labIds = AppConfig.getInstance()
            .getProperty("ddihc_allowed_lab_ids")
            .split(",").map {
                it.trim().toInt()
            }.distinct()

        return commonUtil.getAllPagedData(
            pageCount = pageCount,
            cacheKey = RequestId.ALL_TEST_PACKAGES,
            initialLimit =  Constants.PAGE_LIMIT,
            filters = FiltersLambda(categoryType, filterMap, healthCategory, popularPackageSection, labIds)
        )
    }

    /**
     * Implements Function1 so it can be passed wherever a DSLFilters lambda is expected, keeping
     * its inputs as fields.
     */
    private class FiltersLambda(
        private val categoryType: String,
        private val filterMap: HashMap<String, ArrayList<String>>,
        private val healthCategory: String,
        private val popularPackageSection: String,
        private val labIds: List<Int>
    ) : Function1<DSLFilters, Unit> {
        /**
         * Each block adds a filter group; Algolia joins groups with AND and the facets inside an
         * orFacet group with OR. For example, healthCategory "Heart", lab ids 1 and 2, and
         * categoryType "Test" yield healthCategory:Heart AND (availableAt.labId:1 OR
         * availableAt.labId:2) AND (type:Test OR type:Profile).
         */
        override fun invoke(filter: DSLFilters) {
            filter.and {
                if (healthCategory.isNotEmpty())
                    facet("healthCategory", healthCategory)
                if (popularPackageSection.isNotEmpty())
                    facet("popularPackageSection", popularPackageSection)
            }
            filter.orFacet {
                for (labId in labIds) {
                    facet("availableAt.labId", labId)
                }
            }
            if (categoryType.isNotEmpty()) {
                filter.orFacet {
                    // "Test" also matches profiles
                    if (categoryType == "Test") {
                        facet("type", "Test")
                        facet("type", "Profile")
                    } else
                        facet("type", categoryType)
                }
            }
            // Each filterMap key becomes its own OR group, so several values under one key widen
            // the match, while separate keys narrow it.
            for ((key, value) in filterMap) {
                filter.orFacet {
                    for (i in value)
                        facet(key, i)
                }

            }
        }
    }

    /**
     * A type of 0 sends CreateCartRequest; any other value is sent as the count in
     * LabCreateCartRequest. This matches fetchByIdAndCount, but returns one ApiResult through
     * safeApiCall instead of a Flow.
     */
    suspend fun addToCart(
        type: Int,
        itemCartDetails: Any?
    ): ApiResult<DiagnosticsBaseResponse<CartErrorResponse>> = commonUtil.safeApiCall {
        if (type == 0) {
            diagnosticApi.createCartItem(
                commonUtil.authHeaders.filterKeys { key -> commonUtil.authHeaderNames.contains(key) },
                CreateCartRequest(
                    commonUtil.getDiagnosticsUserIdInt(),
                    preference.mstarEhrMemberId.toString(),
                    itemCartDetails,
                    commonUtil.getSelectedPincode()
                )
            )
        } else {
            diagnosticApi.createCartItem(
                commonUtil.authHeaders.filterKeys { key -> commonUtil.authHeaderNames.contains(key) },
                LabCreateCartRequest(
                    commonUtil.getDiagnosticsUserIdInt(),
                    preference.mstarEhrMemberId.toString(),
                    itemCartDetails,
                    commonUtil.getSelectedPincode(),
                    type
                )
            )
        }
    }

    suspend fun getRewardDetails(
        requestBody: JsonObject
    ): ApiResult<DiagnosticsBaseResponse<RewardsDetailResponse>> = commonUtil.safeApiCall {
        // Gson's addProperty replaces any existing "userId", so the caller's JsonObject is changed
        // before the call is made.
        requestBody.addProperty("userId", preference.getUserId())
        diagnosticApi.getRewardDetails(
            commonUtil.authHeaders,
            requestBody
        )
    }

    /**
     * Not suspend, because it only builds a cold flow: the userId is written, the network flag
     * read and the call made only when the flow is collected.
     */
    fun getScratchCard(
        requestBody: JsonObject,
    ): Flow<ApiResult<Serializable>> = flow {
        // The body is changed even when the flow then emits IdleResult because the network is off.
        requestBody.addProperty("userId", preference.getUserId())
        // A fresh ResolveBooleanHolderI is made on each collection, so the flag is read from Koin
        // at that moment and not cached across collections.
        if (!ResolveBooleanHolderI("IsNetworkConnected").value) {
            emit(ApiResult.IdleResult)
            return@flow
        }
        try {
            val response1 = diagnosticApi.scratchRewardCard(
                commonUtil.authHeaders,
                requestBody
            )
            // Success needs serviceStatus.message to equal "Success" ignoring case; a null
            // serviceStatus or message, or any other text, emits FailedResult with code 956.
            if (response1.serviceStatus?.message.isNullOrEmpty().not()
                && response1.serviceStatus.message.equals("Success",ignoreCase = true)
            )
                emit(
                    ApiResult.SuccessResult(
                        response1,
                        956
                    )
                )
            else {
                emit(
                    ApiResult.FailedResult(
                        String(),
                        956
                    )
                )
            }
        } catch (e: Exception) {
            emit(ApiResult.ErrorResult(e))
        }

    }

    /** The named Boolean (such as "IsNetworkConnected") that Koin holds for the app's state. */
    private inline fun <reified T : Any> getAppState(name: String): T = get(named(name))

    /** Builds the search filters of [alogolia] from its arguments, as [FiltersLambda] does. */
    private fun DSLFilters.getSearchResult(
        attribute: String, cityId: String, pinCodeList: List<Int>, category: String,
        additionalFilter: HashMap<String, ArrayList<String>>
    ) = FiltersLambda(category, additionalFilter, cityId, attribute, pinCodeList).invoke(this)

    /**
     * Supplies the "Diagnostic_base_url" config property as the Koin parameter for
     * diagnosticApiInterface; it is invoked when that injected field is first resolved, so
     * AppConfig must be loaded by then.
     */
    object DiagnosticBaseUrlProvider : Function0<ParametersHolder> {
        override fun invoke(): ParametersHolder = parametersOf(AppConfig.getInstance()
            .getProperty("Diagnostic_base_url"))

    }

    /**
     * Supplies the "Consultation_base_url" property in the same way, read on first resolution of
     * its injected field.
     */
    object ConsultationBaseUrlProvider : Function0<ParametersHolder> {
        override fun invoke(): ParametersHolder = parametersOf(AppConfig.getInstance()
            .getProperty("Consultation_base_url"))
    }


    /**
     * Supplies the "Mstar_ehr_base_url" property for ehrApiInterface, read when that field is
     * first used.
     */
    object MstarEhrBaseUrlProvider : Function0<ParametersHolder> {
        override fun invoke(): ParametersHolder = parametersOf(AppConfig.getInstance()
            .getProperty("Mstar_ehr_base_url"))
    }
}

/**
 * Resolves a DiagnosticsApi through the owner's Koin component on each invoke; the lazy fields
 * call it only once, so each manager keeps one client per field.
 */
internal class ResolveDiagnosticsApiA(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<DiagnosticsApi> {
    override fun invoke(): DiagnosticsApi = owner.get(qualifier, parameters)
}

internal class ResolveDiagnosticsApiB(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<DiagnosticsApi> {
    override fun invoke(): DiagnosticsApi = owner.get(qualifier, parameters)
}

internal class ResolveDiagnosticsApiC(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<DiagnosticsApi> {
    override fun invoke(): DiagnosticsApi = owner.get(qualifier, parameters)
}

/**
 * Reads the named Boolean from Koin on the first access of value and keeps it for the life of the
 * instance.
 */
private class ResolveBooleanHolderI(name: String) : KoinComponent {
    val value by lazy { get<Boolean>(named(name)) }
}

private class ResolveBooleanHolderN(name: String) : KoinComponent {
    val value by lazy { get<Boolean>(named(name)) }
}

private class ResolveBooleanHolderU(name: String) : KoinComponent {
    val value by lazy { get<Boolean>(named(name)) }
}

private class ResolveBooleanHolderB(name: String) : KoinComponent {
    val value by lazy { get<Boolean>(named(name)) }
}
