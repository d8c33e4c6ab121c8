/*
 * Joins two service flows into one: every lab-details result is sent first, then every
 * popular-packages result, so a collector gets both kinds of response on one stream.
 */
package app.labdetails

import app.booking.model.DiagnosticsBaseResponse
import app.commerce.dto.ApiResult
import app.diagnostics.DiagnosticsApiServiceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class LabDetailsRepository(private val serviceManager: DiagnosticsApiServiceManager) {
    suspend fun getLabDetails(labId: Int): Flow<ApiResult<DiagnosticsBaseResponse<*>>> {
        return channelFlow {
            serviceManager.labDetails(labId).collect {
                send(it)
            }
            // Only the third argument is given; the first two keep their defaults
            serviceManager.getPopularPackages(KEYWORD = 105).collect {
                send(it)
            }
        }
    }
}
