/*
 * Builds network requests for dynamically configured page sections and product searches, and
 * passes each response through as a Flow of ApiResult values. callDynamicSectionsEndPoints reads
 * each section's HTTP method, endpoint and request params. It uses appendQueryParams, toParamMap
 * and buildRequestBody to turn those params into a URL, a header map and a multipart form. All
 * three helpers follow one rule: a static param carries its own value, and a required param is
 * filled by resolveParamValue. The flows built here with channelFlow or flow start no request
 * until they are collected.
 */
package jalrefen.repository

import app.analytics.NetmedsPreferences
import app.api.MedicineServiceManager
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.HoldOrderResult
import app.common.CommonUtils
import app.coupon.model.AlgoliaFilters
import app.coupon.model.DynamicSection
import app.coupon.model.DynamicSectionDetailsResponse
import app.coupon.model.RequestParam
import app.coupon.model.SectionDetails
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import com.obretia.netmeds.base.model.MstarAlgoliaResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class DynamicRepository(
    private val basePreference: NetmedsPreferences,
    private val apiServiceManager: MedicineServiceManager,
    private val utils: CommonUtils
) {

    /**
     * Starts one concurrent request per eligible section and sends each response as it arrives, so
     * output order need not follow input order. A section is skipped, with nothing emitted, when
     * its typeId is null, apiCallRequired is false, its endpoint is null or empty, or its method
     * is neither "POST" nor "GET".
     */
    suspend fun callDynamicSectionsEndPoints(dynamicData: List<DynamicSection>): Flow<ApiResult<MedicineBaseResponse<SectionDetails>>> =
        channelFlow {
            dynamicData.forEach { section ->
                val typeId = section.typeId
                if (typeId != null && section.apiCallRequired) {
                    val endPoint = section.endPoint
                    if (!endPoint.isNullOrEmpty()) {
                        // A launch inside channelFlow runs in the flow's scope, so the requests
                        // run in parallel and the channel stays open until every child has
                        // finished.
                        launch {
                            val apiFlow = when (section.httpMethod) {
                                "POST" -> {
                                    val url = appendQueryParams(endPoint, section.requestParams?.queryParams)
                                    val params = toParamMap(section.requestParams?.header)
                                    val body = buildRequestBody(section)
                                    apiServiceManager.dynamicPostApi(url, params, body, typeId)
                                }

                                "GET" -> {
                                    val url = appendQueryParams(endPoint, section.requestParams?.queryParams)
                                    val params = toParamMap(section.requestParams?.header)
                                    apiServiceManager.dynamicGetApi(url, params, typeId)
                                }

                                else -> return@launch
                            }
                            // send suspends while the channel buffer is full, so a slow collector
                            // holds back the producers instead of losing results.
                            apiFlow.collect { send(it) }
                        }
                    }
                }
            }
        }

    suspend fun fetchDynamicConfig(): Flow<ApiResult<MedicineBaseResponse<HoldOrderResult>>> {
        return apiServiceManager.checkHoldOrder()
    }

    suspend fun getAlgoliaBasedDynamicProductList(
        filters: AlgoliaFilters,
        page: Int
    ): Flow<ApiResult<MstarAlgoliaResponse>> =
        channelFlow {
            // Top-level filters are joined with AND, and the entries of a nested list with OR,
            // inside parentheses. For example, ["a>1", ["b=2", "c=3"]] becomes "a>1 AND (b=2 OR
            // c=3)".
            val stringBuffer = StringBuilder()
            // Read as Any? because the list may mix plain strings and nested lists; a value that
            // is not a List leaves the query string empty.
            val numericFilters: Any? = filters.numericFilters
            numericFilters.let {
                if (numericFilters is List<*>) {
                    for (filterProduct in numericFilters) {
                        if (stringBuffer.isNotEmpty()) {
                            stringBuffer.append(" ")
                            stringBuffer.append("AND")
                            stringBuffer.append(" ")
                        }
                        if (filterProduct is String) {
                            stringBuffer.append(filterProduct)
                        } else if (filterProduct is List<*>) {
                            val internalBuffer = StringBuilder()
                            for (value in filterProduct) {
                                if (internalBuffer.isNotEmpty()) {
                                    internalBuffer.append(" ")
                                    internalBuffer.append("OR")
                                    internalBuffer.append(" ")
                                }
                                // Nested entries go through append(Any?), so a non-string value is
                                // written with toString and a null is written as "null".
                                internalBuffer.append(value)
                            }
                            stringBuffer.append("(").append(internalBuffer).append(")")
                            internalBuffer.clear()
                        }
                    }
                }
            }

            // The joined filter text is sent as the search query; facets are passed unchanged, and
            // 20 hits are asked for per page.
            apiServiceManager.algoliaProductSearch(
                page = page,
                query = stringBuffer.toString(),
                facets = filters.facetFilters,
                hitsPerPage = 20
            ).collect { send(it) }
        }

    /**
     * Posts a form with the page, the section, the page index and a fixed page size of 20 to a
     * fixed product endpoint, sending an empty header map and typeId "0".
     */
    suspend fun getDynamicProductList(pageId: String, sectionId: String, page: Int):
            Flow<ApiResult<MedicineBaseResponse<SectionDetails>>> = channelFlow {
        val dynamicBuilder: MultipartBody.Builder = MultipartBody.Builder()
        dynamicBuilder.setType(MultipartBody.FORM)
        dynamicBuilder.addFormDataPart("pageId", pageId)
        dynamicBuilder.addFormDataPart("sectionId", sectionId)
        dynamicBuilder.addFormDataPart("pageIndex", page.toString())
        dynamicBuilder.addFormDataPart("pageSize", "20")
        val productMap: Map<String, String> = emptyMap()
        val dynamicRequest = dynamicBuilder.build()
        apiServiceManager.dynamicPostApi(
            "/api/v1/sections/product",
            productMap, dynamicRequest, "0"
        ).collect {
            send(it)
        }
    }

    /**
     * Uses flow instead of channelFlow because there is only one upstream collect, emitting in the
     * same coroutine. The form carries page_id, the platform name and the app version code.
     */
    suspend fun getDynamicSortedSections(pageId: String): Flow<ApiResult<MedicineBaseResponse<DynamicSectionDetailsResponse>>> =
        flow {
            val requestBuilder = MultipartBody.Builder()
            requestBuilder.setType(MultipartBody.FORM)
            requestBuilder.addFormDataPart("page_id", pageId)
            requestBuilder.addFormDataPart("appSource", "Android")
            requestBuilder.addFormDataPart("appVersion", utils.getAppVersionCode())
            val request = requestBuilder.build()
            apiServiceManager.getSortedSections(request).collect { emit(it) }
        }

    suspend fun fetchHyperLocalTags(pincode: String, city: String, page: Int): Flow<ApiResult<HyperLocalTagResponse>> {
        return apiServiceManager.algoliaHyperLocalSearch(pincode, city, page)
    }


    suspend fun getProductListFromAlgolia(
        pageNo: Int,
        searchPattern: String,
        filters: List<List<String>>,
        indexName: String,
        sortBy: String
    ): Flow<ApiResult<MstarAlgoliaResponse>> = channelFlow {

        // An empty index name falls back to the literal "ALGOLIA_INDEX"; any other value is used
        // as given.
        val index = if (indexName.isEmpty()) {
            "ALGOLIA_INDEX"
        } else {
            indexName
        }
        apiServiceManager.algoliaProductSearch(
            page = pageNo,
            query = searchPattern,
            facets = filters,
            sortBy = sortBy,
            indexName = index
        ).collect { send(it) }
    }

    /**
     * Returns null for an unknown key or a missing stored value, and every caller then drops that
     * param instead of sending an empty one. For example, "pageIndex" always yields "1", while
     * "userid" depends on the stored header map.
     */
    private fun resolveParamValue(key: String): String? {
        return when (key) {
            "userid" -> basePreference.morningStarHeaderMap["userid"] as String?
            "pin" -> basePreference.morningStarPincodePincodeBanner
            "pageSize" -> "20"
            "pageIndex" -> "1"
            "authtoken" -> basePreference.morningStarHeaderMap["authtoken"] as String?
            "appVersion" -> utils.getAppVersionCode()
            else -> null // Unknown dynamic key — skip or handle gracefully
        }
    }

    /**
     * Fixed parts come first: pageId, identifier and sectionId, each added only when non-null.
     * Then each formData param is added as a literal when it is static with a non-empty key and
     * value. Otherwise it is resolved by key when it is required. A static param with an empty
     * value and isRequired set therefore still gets a resolved value.
     */
    private fun buildRequestBody(section: DynamicSection): MultipartBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        section.pageId?.let { builder.addFormDataPart("pageId", it) }
        section.identifier?.let { builder.addFormDataPart("identifier", it) }
        section.sectionId?.let { builder.addFormDataPart("sectionId", it) }
        val formData = section.requestParams?.formData ?: emptyList()
         for (param in formData) {
            when {
                param.isStatic && !param.key.isNullOrEmpty() && !param.value.isNullOrEmpty() -> builder.addFormDataPart(
                    param.key!!,
                    param.value!!
                )
                param.isRequired && !param.key.isNullOrEmpty() -> {
                    resolveParamValue(param.key!!)?.let { builder.addFormDataPart(param.key!!, it) }
                }
            }
        }
        return builder.build()
    }

    /**
     * Applies the same static-then-required rule as the body builder. For example, a static
     * "x-src"="app" plus a required "authtoken" gives {x-src=app, authtoken=<stored token>}, or
     * only x-src when no token is stored.
     */
    private fun toParamMap(params: List<RequestParam>?): Map<String, String> {
        if (params.isNullOrEmpty()) {
            return emptyMap()
        }

        val map = mutableMapOf<String, String>()
        for (param in params) {
            if (param.isStatic) {
                if (!param.key.isNullOrEmpty() && !param.value.isNullOrEmpty()) {
                    // continue skips the required check, so a complete static param is never
                    // overwritten by a resolved value.
                    map[param.key!!] = param.value!!
                    continue
                }
            }
            if (param.isRequired && !param.key.isNullOrEmpty()) {
                resolveParamValue(param.key!!)?.let { map[param.key!!] = it }
            }
        }
        return map
    }

    /**
     * Joins the parts with "&" and appends them directly to url without adding a "?". For example,
     * "/list?" with a static a=1 and a required pageSize gives "/list?a=1&pageSize=20".
     */
    private fun appendQueryParams(url: String, params: List<RequestParam>?): String {
        if (params.isNullOrEmpty()) return url

        val queryParts = mutableListOf<String>()
        for (param in params) {
            if (param.isStatic) {
                if (!param.key.isNullOrEmpty() && !param.value.isNullOrEmpty()) {
                    queryParts.add("${param.key}=${param.value}")
                    continue
                }
            }
            if (param.isRequired && !param.key.isNullOrEmpty()) {
                resolveParamValue(param.key!!)?.let { queryParts.add("${param.key}=$it") }
            }
        }
        // When no param produced a part, the url is returned unchanged.
        return if (queryParts.isEmpty()) url else {
            "$url${queryParts.joinToString("&")}"
        }
    }
}
