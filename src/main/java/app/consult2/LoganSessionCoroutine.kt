/*
 * Logs in through ConsultationApiService with a SessionRequest that carries the given id, using
 * the configured consultation base URL.
 */
package app.consult2

import api.model.SessionRequest
import app.config.AppConfig
import app.consult.ConsultationApiService
import consultation.vm.ChatViewModel

suspend fun ChatViewModel.createLoganSession(sessionId: String) {
    ConsultationApiService.consultationLogin(
      this,
      SessionRequest().apply { this.sessionId = sessionId },
      AppConfig.getInstance().getProperty("Consultation_base_url")
    )
}
