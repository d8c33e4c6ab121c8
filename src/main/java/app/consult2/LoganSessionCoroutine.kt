package app.consult2

import api.model.SessionRequest
import app.config.AppConfig
import app.consult.ConsultationApiService

/**
 * Uses the same configured base URL as the chat socket.
 */
suspend fun ChatAPIProcess.createLoganSession(sessionId: String) {
    ConsultationApiService.instance.consultationLogin(
      this,
      SessionRequest().apply { this.sessionId = sessionId },
      AppConfig.getInstance().getProperty("Consultation_base_url")
    )
}
