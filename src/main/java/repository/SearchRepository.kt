package repository

import app.diagnostics.DiagnosticsApiServiceManager
import app.order.DiagnosticsGetPriceRequest

/**
 * The lab test search calls of the diagnostics search screen, served by the shared
 * DiagnosticsApiServiceManager.
 */
class SearchRepository(private val serviceManager: DiagnosticsApiServiceManager) {

    suspend fun getDiagnosticsConfig() = serviceManager.getDiagnosticsConfig()

    /** The labs that serve the selected pincode. */
    suspend fun fetchActiveLabs() = serviceManager.getActiveLabsAtSelectedPinCode()

    /** Searches the test and package index: page [page] of [query] among the given labs. */
    suspend fun search(
        query: String,
        pincode: String,
        labs: List<Int>,
        type: String,
        testType: String,
        page: Int,
        defRefinementList: HashMap<String, ArrayList<String>>
    ) = serviceManager.alogolia(query, type, labs, pincode, testType, page, defRefinementList)

    suspend fun getPriceList(request: DiagnosticsGetPriceRequest) = serviceManager.getPrice(request)
}
