/*
 * Runs a Play Integrity check in the background at most once per 24 hours and records the outcome
 * in preferences, analytics and EventBus events. doWork uses the stored flags to choose between
 * re-posting an earlier verdict and starting a fresh check. A fresh check fetches a nonce from the
 * server, requests a Play Integrity token with that nonce, then sends the nonce and token back to
 * the server for a verdict. The token callback runs outside the worker's coroutine, so the verdict
 * call starts after doWork has already returned success. All methods share NetmedsPreferences
 * state, so basePreference must be set in doWork before any of them run.
 */
package com.caldebex.netmeds.integrity

import android.content.Context
import android.os.RemoteException
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.obretia.netmeds.base.model.IntegrityDeviceStatus
import com.obretia.netmeds.base.model.IntegrityUniqueValue
import com.obretia.netmeds.base.model.PlayIntegrityEvent
import app.config.AppConfig
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mstar.IntegrityApi
import app.mstar.ServiceLocator
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A WorkManager coroutine worker that also gets dependencies through Koin injection.
 */
class IntegrityService(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {
    companion object {
        val tag: String
            get() = WORKER_TAG
        private const val WORKER_TAG = "INTEGRITY_SERVICE"
    }

    private val webEngageHelper: WebEngageHelper by inject()
    /**
     * This is assigned at the start of doWork, and every other method relies on it already being
     * set.
     */
    private lateinit var basePreference: NetmedsPreferences
    override suspend fun doWork(): Result {
        basePreference = NetmedsPreferences.getInstance(context)
        // Check at most once every 24 hours
        val lastRequestTime = basePreference.getDeviceIntegrityLastRequestTime()
        // The throttle window is 86,400,000 ms. For example, a stored time of 1,000,000 allows the
        // next check only after 87,400,000.
        val integrityRequestTiming = lastRequestTime + (1000 * 60 * 60 * 24)
        // A stored time of 0 always passes the throttle. Each verdict path except "Invalid nonce"
        // resets the time to 0, so the next run re-evaluates the stored flags.
        if (lastRequestTime == 0L || integrityRequestTiming < System.currentTimeMillis()) {
            if (basePreference.isDeviceIntegrityChecked()) {
                // When the server reported integrityStatus false, cleared is false. Unless privacy
                // is approved, every run re-posts the same event that the verdict posted, and it
                // does so without any network call.
                if (!basePreference.isDeviceIntegrityCleared() && !basePreference.isDeviceIntegrityPrivacyApproved()) {
                    onIntegritySucceeded()
                }
            } else {
                getNonce()
            }
        }
        return Result.success()
    }

    /**
     * Turns the server's verdict into preference flags. Any failed or empty response stamps the
     * current time, which defers a retry by 24 hours.
     */
    private suspend fun checkDeviceStatus(nonce: String, token: String) {
        try {
            val apiService = ServiceLocator.getServiceManager().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(IntegrityApi::class.java)
            val response = apiService.getDeviceStatus(nonce, token)
            if (response.isSuccessful && response.body() != null && (response.body() as IntegrityDeviceStatus).result != null) {
                response.body()?.let {
                    // A passing status sets checked and cleared, so later runs of doWork do
                    // nothing.
                    if (it.result.integrityStatus) {
                        basePreference.setDeviceIntegrityLastRequestTime(0)
                        basePreference.setDeviceIntegrityChecked(true)
                        basePreference.setDeviceIntegrityCleared(true)
                        webEngageHelper.trackIntegrityResult(false)
                    } else {
                        // This branch only tracks the mismatch. The preferences are left
                        // unchanged, so a later run can fetch a new nonce, subject to the stored
                        // time.
                        if (it.result.message == "Invalid nonce") {
                            webEngageHelper.trackIntegrityNonceDiffer(nonce, token)
                        } else {
                            basePreference.setDeviceIntegrityLastRequestTime(0)
                            basePreference.setDeviceIntegrityChecked(true)
                            basePreference.setDeviceIntegrityCleared(false)
                            onIntegritySucceeded()
                        }
                    }
                }
            } else {
                basePreference.setDeviceIntegrityLastRequestTime(System.currentTimeMillis())
            }
        } catch (exception: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("Check Device Api - ", exception.message, exception)
            basePreference.setDeviceIntegrityLastRequestTime(System.currentTimeMillis())
        }
    }

    private suspend fun getNonce() {
        try {
            val apiService = ServiceLocator.getServiceManager().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(IntegrityApi::class.java)
            val response = apiService.getUniqueValue()
            // A response is accepted only if it carries a non-null id, so the empty-string
            // fallback on the next line is not reached in practice.
            if (response.isSuccessful && response.body() != null && (response.body() as IntegrityUniqueValue).result?.id != null) {
                val nonce = response.body()?.result?.id ?: ""
                requestIntegrityToken(nonce)
            } else {
                basePreference.setDeviceIntegrityLastRequestTime(System.currentTimeMillis())
            }
        } catch (exception: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("Get Nonce Api - ", exception.message, exception)
            basePreference.setDeviceIntegrityLastRequestTime(System.currentTimeMillis())
        }
    }

    /**
     * This method is not suspending. It returns as soon as the completion listener is registered,
     * and the verdict arrives later through onTokenTaskComplete.
     */
    private fun requestIntegrityToken(nonce: String) {
        try {
            val integrityManager = IntegrityManagerFactory.create(applicationContext)
            val integrityTokenRequest = IntegrityTokenRequest.builder().setNonce(nonce).build()
            val integrityTokenResponse: Task<IntegrityTokenResponse> = integrityManager.requestIntegrityToken(integrityTokenRequest)
            integrityTokenResponse.addOnCompleteListener { onTokenTaskComplete(nonce, it) }
        } catch (exception: Exception) {
            // A RemoteException is handled whether it is thrown directly or wrapped as the cause
            // of another exception.
            if (exception is RemoteException || exception.cause is RemoteException) {
                handleUnknownError()
            } else {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("IntegrityRequest", exception.message, exception)
            }
        }
    }

    private fun onTokenTaskComplete(nonce: String, task: Task<IntegrityTokenResponse>) {
        try {
            // Reading result on a failed task throws a RuntimeExecutionException that wraps the
            // underlying error. The catch block below relies on this.
            val token = task.result.token()
            // This launches in a new scope that is not tied to the worker's lifecycle, because
            // WorkManager has already received Result.success by this point.
            CoroutineScope(Dispatchers.IO).launch {
                checkDeviceStatus(nonce, token)
            }
        } catch (exception: Exception) {
            if (exception is com.google.android.gms.tasks.RuntimeExecutionException && exception.cause is IntegrityServiceException) {
                handleIntegrityError((exception.cause as IntegrityServiceException?)!!)
            } else if (exception is RemoteException || exception.cause is RemoteException) {
                handleUnknownError()
            } else {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("IntegrityRequest", exception.message, exception)
            }
        }
    }

    private fun handleIntegrityError(integrityServiceException: IntegrityServiceException) {
        webEngageHelper.trackIntegrityError(integrityServiceException.errorCode)
        basePreference.setDeviceIntegrityLastRequestTime(System.currentTimeMillis())
        // Only these four error codes post a failure event. All other codes are tracked and
        // throttled and nothing more.
        if (integrityServiceException.errorCode == -9 || integrityServiceException.errorCode == -6 || integrityServiceException.errorCode == -4 || integrityServiceException.errorCode == -2) {
            postIntegrityFailure(integrityServiceException.errorCode)
        }
    }

    private fun handleUnknownError() {
        // The value -99 is the code tracked for RemoteException failures, which have no
        // IntegrityServiceException error code.
        webEngageHelper.trackIntegrityError(-99)
        basePreference.setDeviceIntegrityLastRequestTime(System.currentTimeMillis())
    }

    /**
     * This posts a PlayIntegrityEvent with true and no code. It is called from doWork and from the
     * failing-status branch of checkDeviceStatus.
     */
    private fun onIntegritySucceeded() {
        webEngageHelper.trackIntegrityResult(true)
        EventBus.getDefault().post(PlayIntegrityEvent(true, null))
    }

    /**
     * This posts a PlayIntegrityEvent with false and the error code from handleIntegrityError.
     */
    private fun postIntegrityFailure(code: Int) {
        EventBus.getDefault().post(PlayIntegrityEvent(false, code))
    }
}
