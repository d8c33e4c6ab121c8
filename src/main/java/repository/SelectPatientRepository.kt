package repository

import api.model.LoganSession
import app.diagnostics.DiagnosticsApiServiceManager

/**
 * The family members (EHR) the patient can be chosen from, served by the shared
 * DiagnosticsApiServiceManager.
 */
class SelectPatientRepository(private val serviceManager: DiagnosticsApiServiceManager) {

    suspend fun getEhrMembers(request: LoganSession) = serviceManager.getEHRFamilyRelations(request)
}
