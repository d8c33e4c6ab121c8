package diagnostics.ehr

import androidx.lifecycle.viewModelScope
import app.analytics.NetmedsPreferences
import app.service2.ServiceWrapper
import app.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DiagnosticsEhrViewModel(
    private val preference: NetmedsPreferences,
    private val ehrRepository: ServiceWrapper
) : BaseViewModel() {

    /**
     * Runs in viewModelScope, so collection stops when the view model is cleared; onStart runs
     * before loading begins, and catch sends any upstream failure to onSessionError.
     */
    fun createEHRSession(onComplete: () -> Unit) = viewModelScope.launch {
        ehrRepository.loadServices()
            .onStart { onSessionStart() }
            .catch { onSessionError() }
            .collect { response ->
                // Store the session id and customer id, then notify the caller
                response?.result?.session?.let {
                    preference.setEhrHeaderMap(it.id, it.customerId.toString())
                    // onComplete runs only when the response carries a session, so a null
                    // response, result or session leaves the caller unnotified.
                    onComplete()
                }
            }
    }

    /**
     * Overrides the base refresh as a no-op.
     */
    override fun refresh() {}
}
