/*
 * Wraps the diagnostics API manager to fetch one package's details, either alone or together with
 * popular packages and popular tests. The combined call merges three upstream flows into one, so
 * collectors get results in arrival order, typed only by a wildcard response.
 */
package app.diagnostics.packagedetails

import app.booking.model.LorveTixResponse
import app.booking.model.DiagnosticsBaseResponse
import app.commerce.dto.ApiResult
import app.diagnostics.DiagnosticsApiServiceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class PackageDetailsRepository(private val apiServiceManager: DiagnosticsApiServiceManager) {

    /**
     * Hands back the manager's flow as is, with no mapping or error handling.
     */
    suspend fun fetchPackageDetails(packageId: String): Flow<ApiResult<DiagnosticsBaseResponse<LorveTixResponse>>> {
        return apiServiceManager.getPackageDetails(packageId)
    }

    // Runs the package details, popular packages and popular tests requests in parallel
    // and emits every result into one flow.
    suspend fun getPageDetails(packageId: String): Flow<ApiResult<DiagnosticsBaseResponse<*>>> =
        channelFlow {
            // The channelFlow completes only after all three launched children finish, and an
            // exception in one collect cancels the other two.
            launch {
                apiServiceManager.getPackageDetails(packageId).collect { result ->
                    send(result)
                }
            }
            launch {
                apiServiceManager.getPopularPackages(lIMIT = 10, KEYWORD = 103).collect { result ->
                    send(result)
                }
            }

            launch {
                apiServiceManager.getPopularTest(KEYWORD = 103).collect { result ->
                    send(result)
                }
            }
        }
}
