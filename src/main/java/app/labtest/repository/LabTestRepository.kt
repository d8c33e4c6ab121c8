/*
 * Wraps the diagnostics service manager so callers receive lab test data as flows, either merging
 * two listing requests or passing a product page request through.
 */
package app.labtest.repository

import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.LabTestProductResponse
import app.commerce.dto.ApiResult
import app.diagnostics.DiagnosticsApiServiceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LabTestRepository (
    private val serviceManager: DiagnosticsApiServiceManager
) {
    /**
     * Emits the popular packages and popular tests results as each of them arrives
     */
    suspend fun getLabTestProductPageApi(): Flow<ApiResult<DiagnosticsBaseResponse<*>>> = channelFlow {
        // Each launch collects one source in a child of the channelFlow scope, so the flow ends
        // only after both sources finish.
        launch { serviceManager.getPopularPackages(KEYWORD = 104).collectLatest(this@channelFlow::send) }
        launch { serviceManager.getPopularTest(KEYWORD = 104).collectLatest(this@channelFlow::send) }
    }


    /**
     * Returns the service manager's flow unchanged, forwarding the string as given.
     */
    suspend fun fetchProductPage(s:String): Flow<ApiResult<DiagnosticsBaseResponse<LabTestProductResponse>>> =
        serviceManager.getLabTestProductPage(s)

}
