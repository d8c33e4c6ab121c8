/*
 * Starts an EHR session by collecting the repository's flow in viewModelScope. When a session
 * arrives, it stores the session id and customer id in preferences and then calls back.
 */
package ehr.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.NetmedsPreferences
import app.base.BaseViewModel
import app.commerce.dto.EhrSessionResponse
import app.service.ServiceRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EhrViewModel(
    private val preference: NetmedsPreferences,
    private val ehrRepository: ServiceRepository
) : BaseViewModel() {

    fun createEHRSession(onComplete: () -> Unit): Job =
        viewModelScope.launch {
            // onStart runs before the first emission; catch handles errors from upstream only, not
            // those thrown inside collect.
            ehrRepository.fetchServices()
                .onStart { onSessionStart() }
                .catch { onSessionError() }
                .collect { ehrSessionResponse ->
                    storeSession(ehrSessionResponse,onComplete)
                }
        }

    private fun storeSession(ehrSessionResponse: EhrSessionResponse?, onComplete: () -> Unit) {
        val session = ehrSessionResponse?.result?.session
        // onComplete runs only when a session is present; a null response, a missing session or a
        // caught error never calls it.
        if (session != null) {
            preference.setEhrHeaderMap(session.id, session.customerId.toString())
            onComplete()
        }
    }

    override fun onCleared() {
    }
}
