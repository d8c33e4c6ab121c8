package app.diagnostics

import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.LabTestProduct
import app.cart3.DiagnosticsHelper
import app.commerce.dto.ApiResult
import com.algolia.search.dsl.filters
import com.algolia.search.dsl.filtering.DSLFilters
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/** Koin qualifiers of the diagnostics clients that DiagnosticsApiServiceManager resolves by name. */
const val LOG_CLIENT = "LOG_CLIENT"
const val NEW_CLIENT = "NEW_CLIENT"

/** Keys of the Koin-provided map of page counts per request. */
object RequestId {
    const val ALL_TEST_PACKAGES = "ALL_TEST_PACKAGES"
}

object Constants {
    /** Hits per page of a search, as in DiagnosticsApiServiceManager.alogolia. */
    const val PAGE_LIMIT = 10
}

/**
 * Runs [call]: an answer with an OK status and a result is a SuccessResult, any other answer a
 * FailedResult, and an exception an ErrorResult (as makeCall does, without the network check).
 */
suspend fun <T> DiagnosticsHelper.safeApiCall(
    call: suspend () -> DiagnosticsBaseResponse<T>
): ApiResult<DiagnosticsBaseResponse<T>> = try {
    val response = call()
    if (response.isStatusOk() && response.hasResult()) ApiResult.SuccessResult(response) else ApiResult.FailedResult(response)
} catch (e: Exception) {
    ApiResult.ErrorResult(e)
}

private val pagedDataCache = HashMap<String, List<LabTestProduct>>()

/**
 * Reads up to [pageCount] pages of [initialLimit] hits from the diagnostics search index under
 * [filters]; the hits read once for [cacheKey] are kept and handed out again.
 */
suspend fun DiagnosticsHelper.getAllPagedData(
    pageCount: Int,
    cacheKey: String,
    initialLimit: Int,
    filters: (DSLFilters) -> Unit
): ApiResult<DiagnosticsBaseResponse<List<LabTestProduct>>> = try {
    val items = pagedDataCache[cacheKey] ?: run {
        val (client, indexName) = getAlgoliaConfig()
        val index = client.initIndex(IndexName(indexName))
        val all = ArrayList<LabTestProduct>()
        for (p in 0 until pageCount) {
            val response = index.search(Query().apply {
                page = p
                hitsPerPage = initialLimit
                filters { filters(this) }
            })
            response.hits.mapTo(all) { Gson().fromJson(it.json.toString(), LabTestProduct::class.java) }
            if (p >= response.nbPages - 1) break
        }
        all.also { pagedDataCache[cacheKey] = it }
    }
    val body = JsonObject().apply {
        add("result", Gson().toJsonTree(items))
        add("serviceStatus", JsonObject().apply { addProperty("statusCode", 200) })
    }
    ApiResult.SuccessResult(
        Gson().fromJson<DiagnosticsBaseResponse<List<LabTestProduct>>>(
            body, object : TypeToken<DiagnosticsBaseResponse<List<LabTestProduct>>>() {}.type
        )
    )
} catch (e: Exception) {
    ApiResult.ErrorResult(e)
}
