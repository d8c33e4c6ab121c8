/*
 * Forwards home-page requests to DiagnosticsApiServiceManager and returns each of its flows of
 * ApiResult unchanged. getHomePageApi takes a DiagnosticsConfigResponse, the type that
 * fetchHomePageData yields, and merges many section flows into one channelFlow. Each section is
 * collected in its own coroutine, so results arrive in the order they finish rather than the order
 * they are launched.
 */
package app.homepage

import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.DiagnosticsConfigResponse
import app.booking.model.ScheduleBookingResponse
import app.commerce.dto.ApiResult
import app.consultation.EhrFamilyResponse
import app.diagnostics.DiagnosticsApiServiceManager
import api.model.LoganSession
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import org.koin.core.component.KoinComponent

class HomePageRepository(private val serviceManager: DiagnosticsApiServiceManager): KoinComponent {
  suspend fun fetchHomePageData(): Flow<ApiResult<DiagnosticsBaseResponse<DiagnosticsConfigResponse>>> =
      serviceManager.getDiagnosticsConfig()

  suspend fun fetchHomePageWith(loganSession: LoganSession): Flow<ApiResult<EhrFamilyResponse>> =
      serviceManager.getEHRFamilyRelations(
          loganSession
      )

  suspend fun fetchById(id: Int): Flow<ApiResult<DiagnosticsBaseResponse<ScheduleBookingResponse>>> =
      serviceManager.getScheduleBooking(id)

  /**
   * The star projection hides the result's payload type, so callers must check or cast it
   * themselves.
   */
  suspend fun fetchConfig(): Flow<ApiResult<*>> =
      serviceManager.getGuestUserId()

  /**
   * The flow completes only after every launched child finishes, and an exception in one child
   * cancels the others.
   */
  suspend fun getHomePageApi(config: DiagnosticsConfigResponse) = channelFlow {
      launch { serviceManager.getHomeBanner().collect{send(it)} }
      // When the banner is disabled or its URL is null or empty, this child sends nothing and ends
      // at once.
      launch {
          // Only load the banner page when it is enabled and has a non-empty URL
          config.getShowCovidBanner()?.takeIf { it.getIsEnabled() == true }?.getUrl()
              ?.takeIf { it.isNotEmpty() }?.let {
                  serviceManager.getLabTestProductPage(it).collect{send(it)}
              }
      }
      launch { serviceManager.getDiagnosticDeals().collect{send(it)} }
      launch { serviceManager.getHealthConcerns().collect{send(it)} }
      launch { serviceManager.getPopularPackages(KEYWORD = 101).collect{send(it)} }
      launch { serviceManager.getPopularTest(KEYWORD = 101).collect{send(it)} }
      launch { serviceManager.getPartnerLabs().collect{send(it)} }
      launch { serviceManager.getReviews().collect{send(it)} }
      launch { serviceManager.getCertificates().collect{send(it)} }
  }
}
