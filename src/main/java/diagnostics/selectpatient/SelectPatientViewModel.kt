/*
 * Loads the diagnostics configuration and then the user's family members for patient selection,
 * publishing the members through LiveData. loadConfig is the entry point: it uses the in-memory
 * config, else the JSON cached in preferences, else the network, and every path ends in
 * fetchEhrMembers. Both network flows show the loader when they start and hide it when they
 * complete. Failures go to onFetchFailed, and exceptions are also logged to Crashlytics. refresh
 * reloads only the members.
 */
package diagnostics.selectpatient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.google.gson.Gson
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.booking.model.DiagnosticsConfigResponse
import app.consultation.EhrFamilyResult
import app.cart3.DiagnosticsHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import repository.SelectPatientRepository
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.IdleResult
import app.commerce.dto.ApiResult.SuccessResult
import app.diagnostics.DiagnosticsApiServiceManager
import api.model.LoganSession

class SelectPatientViewModel(
    private val selectPatientRepository: SelectPatientRepository,
    private val preference: NetmedsPreferences,
    private val serviceManager: DiagnosticsApiServiceManager,
    private val commonUtil: DiagnosticsHelper
): BaseViewModel() {

    /**
     * Set only by loadConfig when it parses the cached JSON; while it is null, loadConfig checks
     * the preference cache before going to the network.
     */
    var diagnosticsConfigResponse : DiagnosticsConfigResponse? = null
        private set

    /**
     * Filled by fetchEhrMembers; each success replaces the value observers see.
     */
    val fnfMemberDetailsLiveData = MutableLiveData<EhrFamilyResult>()

    private fun fetchConfig() = viewModelScope.launch {
        serviceManager.getDiagnosticsConfig()
            .onStart {
                showLoader()
            }
            .onCompletion {
                hideLoader()
            }
            .collect { storeResult ->
                when (storeResult) {
                    is SuccessResult -> {
                        val config = storeResult.result.result
                        // A success that carries a null config is handled like a failure, so no
                        // member fetch starts.
                        if (config != null) {
                            // Cache the fetched configuration before loading the members
                            preference.diagnosticsConfiguration = Gson().toJson(config)
                            fetchEhrMembers()
                        } else {
                            onFetchFailed()
                        }
                    }

                    is FailedResult -> {
                        onFetchFailed()
                    }

                    is ErrorResult -> {
                        onFetchFailed()
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "getDiagnosticsConfig:" + storeResult.id,
                            storeResult.exception.toString(),
                            storeResult.exception)
                    }

                    is IdleResult -> {
                        showLoader()
                    }
                }
            }
    }

    /**
     * The session and user id are read from preferences on every call, so a refresh sends the
     * current values.
     */
    private fun buildMembersRequest() = LoganSession().apply {
        mstarLoganSession = preference.loganSession
        userID = preference.diagnosticsUserId
    }

    override fun refresh() {
        fetchEhrMembers()
    }

    fun loadConfig() {
        if (diagnosticsConfigResponse == null) {
            // With no cached JSON, the config comes from the network, and fetchConfig starts the
            // member load itself after caching it.
            if (preference.diagnosticsConfiguration.isNullOrEmpty()) {
                fetchConfig()
            } else {
                diagnosticsConfigResponse = Gson().fromJson(
                    preference.diagnosticsConfiguration,
                    DiagnosticsConfigResponse::class.java
                )
                fetchEhrMembers()
            }
        } else {
            // The config is already in memory, so only the members are reloaded.
            fetchEhrMembers()
        }
    }

    fun fetchEhrMembers() = viewModelScope.launch {
        selectPatientRepository.getEhrMembers(buildMembersRequest())
            .onStart {
                showLoader()
            }
            .onCompletion {
                hideLoader()
            }
            .collect { storeResult ->
                when (storeResult) {
                    is SuccessResult -> {
                        // The payload is cast to EhrFamilyResult before it is posted to observers.
                        fnfMemberDetailsLiveData.value = storeResult.result.result as EhrFamilyResult
                    }

                    is FailedResult -> {
                        onFetchFailed()
                    }

                    is ErrorResult -> {
                        onFetchFailed()
                        // The log key is this class's name followed by the result id.
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            this::class.java.name + storeResult.id.toString(),
                            storeResult.exception.toString(),
                            storeResult.exception)
                    }

                    is IdleResult -> {
                        showLoader()
                    }
                }
            }
    }
}
