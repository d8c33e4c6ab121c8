/*
 * Merges two service requests into one flow. Popular tests are collected and re-sent first, then
 * popular packages, so a collector sees every test result before any package result.
 */
package app.diagnostics2

import app.booking.model.DiagnosticsBaseResponse
import app.commerce.dto.ApiResult
import app.diagnostics.DiagnosticsApiServiceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class PopularTestsRepository(private val serviceManager: DiagnosticsApiServiceManager) {

    /**
     * Each collect suspends until its flow completes, so the package request starts only after the
     * test flow finishes.
     */
    suspend fun getPopularTestAndAPackages(): Flow<ApiResult<DiagnosticsBaseResponse<*>>> =
        channelFlow {
            // Request popular tests
            serviceManager.getPopularTest(
                lIMIT = 4,
                KEYWORD = 102
            ).collect { send(it) }

            // Request popular A packages
            serviceManager.getPopularPackages(
                lIMIT = 10,
                KEYWORD = 102
            ).collect { send(it) }
        }

}
