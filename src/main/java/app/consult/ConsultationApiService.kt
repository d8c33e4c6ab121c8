/*
 * Sends consultation, chat, payment, booking and health-record requests to backend endpoints, and
 * reports each outcome to a CountdownViewModel under a numeric request code. Most public methods
 * follow one path: build a ConsultApi client from a configured base URL, attach one of three
 * header sets, await the response, then call handleResult with the body serialized back to JSON,
 * call handleResult with the error body text, or call onEvent without a result when the status is
 * 500/502, the response is null or an exception is thrown. Error responses are also tracked
 * through webEngageHelper under an endpoint label, and exceptions are logged to Crashlytics.
 * Headers are rebuilt from preferences on every call, so each request uses whatever token and
 * session are stored at that moment.
 */
package app.consult

import android.text.TextUtils
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.WebEngageHelper
import app.common.CommonUtils
import app.config.AppConfig
import app.consultation.ConsultationRequest as ConsultationHistoryRequest
import app.consultation.PaymentUpdateResponse
import app.consultation.UploadResponse
import app.mstar.ServiceLocator
import app.model2.ConsultationRequest
import app.resources2.CommonUtils as AppUtils
import app.resources2.CountdownViewModel
import app.resources2.ResponseReader
import api.model.CancelDataWrapper
import api.model.ChatOrderRequest
import api.model.ConsultSearchRequest
import api.model.ConsultationImageRequest
import api.model.ConsultationOrderIdCreateRequest
import api.model.InClinicAppointmentBookingRequest
import api.model.InClinicAppointmentRequest
import api.model.InClinicConsultationUpdateRequest
import api.model.InClinicDoctorListRequest
import api.model.InClinicDoctorSearchRequest
import api.model.KiviRequestWrapper
import api.model.LoganSession
import api.model.OnlineDoctorListRequest
import api.model.PaymentRecord
import api.model.ReoccurRequest
import api.model.SessionRequest
import api.model.UserIdentity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.obretia.netmeds.base.model.JustDocUserResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Consultation API service.
 *
 * Each call builds its headers, calls the consultation endpoint and reports the
 * result to the given view model under the call's request code.
 */
object ConsultationApiService : ResponseReader(), KoinComponent {

    /**
     * Injected lazily through Koin, so it is resolved the first time a call touches it. It
     * receives a failure event, made of an endpoint label and the error text, from the error
     * branches of the calls.
     */
    private val webEngageHelper: WebEngageHelper by inject()
    /**
     * Read only by buildDefaultHeaders, for the FCM token. Every other call reads the
     * NetmedsPreferences its caller passes in, so the two sources can differ if the caller
     * supplies another instance.
     */
    private val basePreference: NetmedsPreferences by inject()
    /**
     * Supplies the app version for the login headers only; the other two builders get the version
     * from AppUtils with the preferences' context.
     */
    private val kCommonUtils: CommonUtils by inject()

    // ─── Header builders ──────────────────────────────────────────────────────

    /**
     * Consultation API headers.
     * Sends Authorization Bearer + session when token and consultation session id are present,
     * plus AppVersion when a context is available, and the channel.
     */
    private fun buildAuthHeaders(preferences: NetmedsPreferences): Map<String, String> {
        // A new map is built on every call and nothing is cached, so a token or session changed in
        // preferences is picked up by the next request.
        val headers = HashMap<String, String>()
        // TextUtils.isEmpty treats null and an empty string alike, so both the token and
        // loganSessionId must be present. If either is missing, neither Authorization nor session
        // is sent, and the request carries only the version and channel headers.
        if (!TextUtils.isEmpty(preferences.token) && !TextUtils.isEmpty(preferences.loganSessionId)) {
            headers["Authorization"] = "Bearer " + preferences.token
            headers["session"] = preferences.loganSessionId
        }
        // Without a context the AppVersion header is left out rather than failing the call.
        if (preferences.context != null)
            headers["AppVersion"] =
                AppUtils.getAppVersionName(preferences.context)
        // Channel is added whatever the token state, so it is present on every request built with
        // these headers.
        headers["Channel"] =
            "android"
        return headers
    }

    /**
     * Headers taken from the stored JustDoc user (token + session id).
     * Used for: slots, doctor details, specialities, banners, config, extras and EHR family relations.
     */
    private fun buildUserHeaders(preferences: NetmedsPreferences): Map<String, String> {
        // Parses the stored JustDoc user JSON on every call. Gson returns null for a null input
        // string, and the checks below turn that into empty header values instead of a failure.
        val userResponse = Gson().fromJson(
            preferences.justDocUserDetail,
            JustDocUserResponse::class.java
        )

        // Unlike buildAuthHeaders, this builder always sends Authorization and session, even when
        // the stored user lacks them. A missing value becomes an empty string in the header.
        var token = ""
        if (userResponse != null && userResponse.token != null) {
            token = userResponse.token
        }

        // The session value comes from the nested session object's id, and each level is checked
        // separately. For example, a stored user with token "t1" and no session object gives
        // Authorization "Bearer t1" and an empty session header.
        var session = ""
        if (userResponse != null && userResponse.session != null && userResponse.session.id != null) {
            session = userResponse.session.id
        }

        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer $token"
        headers["session"] = session
        if (preferences.context != null)
            headers["AppVersion"] =
                AppUtils.getAppVersionName(preferences.context)
        headers["Channel"] =
            "android"
        return headers
    }

    /**
     * Headers for the consultation login call.
     */
    private fun buildDefaultHeaders(): Map<String, String> {
        // Used only by consultationLogin. It carries no Authorization or session header, only the
        // channel, version, device token and content type.
        val headers = HashMap<String, String>()
        // Keys are added in order. If a step throws, the keys set before it stay in the map and
        // the rest are skipped. For example, if getAppVersionName throws, the map holds only
        // channel, and the login request still goes out with that.
        try {
            headers["channel"] = "android"
            headers["AppVersion"] = kCommonUtils.getAppVersionName()
            // A missing FCM token is sent as an empty devicetoken header rather than left out.
            headers["devicetoken"] = basePreference.fcmToken ?: ""
            headers["Content-Type"] = "application/json"
        } catch (e: Exception) {
            val logger = FirebaseCrashlyticsHelper.getInstance()
            logger.logException(object {}.javaClass.name, e)
        }
        return headers
    }

    /**
     * Only 500 and 502 count as server errors; they are reported as an event without the error
     * body and are not tracked. Any other failing code, such as 401, 404 or 503, goes to the
     * error-body branch instead. For example, a 503 reaches handleResult with its error text and
     * is tracked.
     */
    private fun isServerError(statusCode: Int) = statusCode == 502 || statusCode == 500

    /**
     * Requests available in-clinic slots with the stored-user headers and reports every outcome
     * under 3040. A successful non-null body is serialized back to JSON for handleResult. A
     * 500/502, a null response or any exception gives onEvent(3040, null). Any other response
     * passes its error text to handleResult and is tracked.
     */
    suspend fun <T : CountdownViewModel> getInClinicAppointmentSlots(
            viewModel: T,
            preferences: NetmedsPreferences,
            request: InClinicAppointmentRequest
    ) {
        try {
            // A new ConsultApi client is created for each call from the Consultation_base_url
            // property; the object keeps no client between calls.
            val service = ServiceLocator.getServiceManager()
                    .createService(
                            AppConfig.getInstance().getProperty("Consultation_base_url")
                    )
                    .create(ConsultApi::class.java)
            val response = service.getInclinicAvailableSlots(
                    buildUserHeaders(preferences),
                    request
            )
            // A null response is reported the same way as a server error, as an event with no
            // payload and no tracking.
            if (response != null) {
                when {
                    // Both this branch and the error branch reach handleResult under the same code
                    // 3040. The view model therefore has to tell success from failure by the text
                    // it receives.
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                                Gson().toJson(response.body()),
                                3040
                        )
                    }
                    // Server errors skip both the error body and the failure tracking; the null
                    // payload is the only signal the view model gets.
                    isServerError(response.code()) -> {
                        viewModel.onEvent(
                                3040,
                                null
                        )
                    }
                    else -> {
                        // Any failing code other than 500/502 lands here. So does a success code
                        // whose body is null, because the first branch needs both conditions.
                        viewModel.handleResult(
                                readBodyText(response.errorBody()),
                                3040
                        )
                        // The string passed here is only a tracking label. The request itself was
                        // made through getInclinicAvailableSlots.
                        webEngageHelper.trackConsultationApiFailure(
                                "ext/v1/inclinic/getAvailableSlots",
                                readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
            } else {
                viewModel.onEvent(
                        3040,
                        null
                )
            }
        } catch (e: Exception) {
            // The catch covers client creation, header building, the network call and the result
            // handling. So even an exception thrown inside handleResult ends in onEvent(3040,
            // null) before it is logged.
            viewModel.onEvent(3040, null)
            FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException("getInClinicAppointmentSlotsAPI", e.message, e)
        }
    }
    /**
     * Fetches one in-clinic doctor by string id with the stored-user headers. All outcomes are
     * reported under 3014, with the same branches as the slots call.
     */
    suspend fun <T : CountdownViewModel> getInClinicDoctorFullDetails(
            viewModel: T,
            preferences: NetmedsPreferences,
            doctorId: String
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            // The doctor id is passed through without checks; an id the server rejects comes back
            // as an error body or a server error.
            val response = service.getInclinicDoctor(
                    buildUserHeaders(preferences),
                    doctorId
            )
            if (response != null) {
                when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                                Gson().toJson(response.body()),
                                3014
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(
                                3014,
                                null
                        )
                    }
                    else -> {
                        viewModel.handleResult(
                                readBodyText(response.errorBody()),
                                3014
                        )
                        webEngageHelper.trackConsultationApiFailure(
                                "ext/v1/inclinic/getDoctor",
                                readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
            } else {
                viewModel.onEvent(
                        3014, null
                )
            }
        } catch (e: Exception) {
            viewModel.onEvent(3014, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "getInClinicDoctorFullDetails",
                    e.message, e
            )
        }
    }
    /**
     * Fetches an online doctor, keyed by a Long id, with the stored-user headers and reports under
     * 3011. The null check is folded into an outer when, whose else branch handles a null
     * response.
     */
    suspend fun <T : CountdownViewModel> getOnlineDoctorFullDetails(
            viewModel: T, preferences: NetmedsPreferences, doctorId: Long
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.getOnlineDoctor(buildUserHeaders(preferences), doctorId)
            when {
                // Inner when: success, then 500/502, then any other response. The order matters,
                // because a successful response with a null body must fall past the first branch.
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3011
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(
                            3011, null
                        )
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3011
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "/ext/v1/online/getDoctor",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(
                    3011, null
                )
            }
        } catch (e: Exception) {
            viewModel.onEvent(3011, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getOnlineDoctorFullDetailsAPI", e.message, e
            )
        }
    }

    /**
     * Fetches video session details, passing the session id, session token and API key as given,
     * and reports under 2146. buildAuthHeaders is used, so Authorization and session are sent only
     * when both the token and the logan session id are stored.
     */
    suspend fun <T : CountdownViewModel> getOpenTokSession(
            viewModel: T, sessionId: String, sessionToken: String, apiKey: String,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            // The three credentials go to getOtSession unchanged; this method neither validates
            // nor stores them.
            val response = service.getOtSession(
                    buildAuthHeaders(preferences), sessionId, sessionToken, apiKey
            )
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            2146
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(2146, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            2146
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "newApi/v2/ot/session/get",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(2146, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(2146, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getOpenTokSessionAPI", e.message, e
            )
        }
    }

    /**
     * Unlike the fixed-code calls, the result code comes from the caller, and every failure event
     * carries an empty string instead of null. preferences is typed nullable but is dereferenced
     * with !!, so a null value throws at once and the catch reports it as onEvent(requestCode,
     * "").
     */
    suspend fun <T : CountdownViewModel> getPrescriptionDetails(
            viewModel: T, preferences: NetmedsPreferences?,
            request: ConsultationImageRequest, prescriptionId: String, requestCode: Int
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.getPrescription(
                    buildAuthHeaders(preferences!!), request, prescriptionId
            )
            when {
                response != null -> when {
                    // Success needs a non-empty JSON array. An empty array is not treated as a
                    // result and drops to the last branch. A body that is not a JsonArray makes
                    // the cast throw, and the catch reports it as an event.
                    response.isSuccessful && response.body() != null &&
                            (response.body() as com.google.gson.JsonArray).size() > 0 -> {
                        // The body is cast to JsonElement so that Gson serializes it as a JSON
                        // tree.
                        viewModel.handleResult(
                            Gson().toJson(response.body() as JsonElement), requestCode
                        )
                    }
                    isServerError(response.code()) -> {
                        // As in every failure path of this method, the empty string and the
                        // caller's code are what the view model receives.
                        viewModel.onEvent(requestCode, "")
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()), requestCode
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "newapi/prescription/get",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(requestCode, "")
            }
        } catch (e: Exception) {
            viewModel.onEvent(requestCode, "")
            e.printStackTrace()
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getPrescriptionDetailsAPI", e.message, e
            )
        }
    }

    /**
     * Reports under 3016, with its own branch order. Success goes to handleResult. An error
     * response that has a body goes to onEvent with the error text, not to handleResult. The other
     * failure events carry an empty string.
     */
    suspend fun <T : CountdownViewModel> inClinicConsultationUpdate(
            viewModel: T, request: InClinicConsultationUpdateRequest,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.updateInclinicConsultation(
                    buildAuthHeaders(preferences), request
            )
            when {
                // No outer null check wraps this when, so each condition tests response != null
                // itself.
                response != null && response.isSuccessful && response.body() != null -> {
                    viewModel.handleResult(
                        Gson().toJson(response.body()),
                        3016
                    )
                }
                response != null && isServerError(response.code()) -> {
                    viewModel.onEvent(
                        3016, ""
                    )
                }
                // Error bodies are passed to onEvent and are not tracked. Only the final else,
                // reached when the response is null or has no error body, records a tracking
                // event.
                response != null && response.errorBody() != null -> {
                    if (response.errorBody() != null) {
                        viewModel.onEvent(
                            3016,
                            readBodyText(response.errorBody())
                        )
                    }
                }
                else -> {
                    viewModel.onEvent(3016, "")
                    // The response may be null here, hence the safe call. The ?: fallback supplies
                    // an empty string when no text is read.
                    webEngageHelper.trackConsultationApiFailure(
                        "newApi/v2/inclinic/consultation/update",
                        readBodyText(response?.errorBody()) ?: ""
                    )
                }
            }
        } catch (e: Exception) {
            viewModel.onEvent(3016, "")
            // Logs under the name of the method enclosing the anonymous object, found by
            // reflection, or under an empty name when none is found. This method and
            // consultationOrderIdCreate are the only ones that log without a fixed label.
            val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                methodName, e.message, e
            )
        }
    }

    /**
     * Lists in-clinic doctors with the consultation auth headers, not the stored-user headers that
     * the single-doctor lookup uses. Results and failures come back under 3013.
     */
    suspend fun <T : CountdownViewModel> inClinicDoctorList(
            viewModel: T, request: InClinicDoctorListRequest,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            // The request object is sent unchanged. Paging or filtering, if any, lives inside
            // InClinicDoctorListRequest.
            val response = service.getInclinicDoctorList(
                    buildAuthHeaders(preferences), request
            )
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3013
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(
                            3013, null
                        )
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3013
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "ext/v1/inclinic/doctorList",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(
                    3013, null
                )
            }
        } catch (e: Exception) {
            viewModel.onEvent(3013, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "inClinicDoctorListAPI", e.message, e
            )
        }
    }

    /**
     * Searches in-clinic doctors with the auth headers and reports under 3032, using the standard
     * branches: success JSON, a null event for 500/502 or a null response, and error text plus
     * tracking otherwise.
     */
    suspend fun <T : CountdownViewModel> inClinicDoctorSearch(
            viewModel: T, request: InClinicDoctorSearchRequest,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.searchInclinicDoctors(
                    buildAuthHeaders(preferences), request
            )
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3032
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(3032, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3032
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "ext/v1/inclinic/searchDoctor",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(3032, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(3032, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "inClinicDoctorSearchAPI", e.message, e
            )
        }
    }

    /**
     * Sends a KiviRequestWrapper through updateKivi with the auth headers and reports every
     * outcome under 10074.
     */
    suspend fun <T : CountdownViewModel> kiviCaseUpdate(
            viewModel: T, request: KiviRequestWrapper,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.updateKivi(buildAuthHeaders(preferences), request)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            10074
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(10074, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            10074
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "premium/ondemand/updateKivi",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(10074, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(10074, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "kiviCaseUpdateAPI", e.message, e
            )
        }
    }

    /**
     * This list call goes through searchOnlineDoctors. Results and failures come back under 3010.
     */
    suspend fun <T : CountdownViewModel> onlineDoctorList(
            viewModel: T, request: OnlineDoctorListRequest,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.searchOnlineDoctors(
                    buildAuthHeaders(preferences), request
            )
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3010
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(3010, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3010
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "ext/v1/online/doctorList",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(3010, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(3010, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onlineDoctorListAPI", e.message, e
            )
        }
    }

    /**
     * Calls updateUser with the auth headers and reports under 320. The response is not
     * null-checked, so the branches read it directly. Anything thrown before or inside them is
     * caught and reported as onEvent(320, null).
     */
    suspend fun <T : CountdownViewModel> reoccurUpdate(
            viewModel: T, request: ReoccurRequest,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            // The ReoccurRequest is sent unchanged; this method adds no fields of its own.
            val response = service.updateUser(buildAuthHeaders(preferences), request)
            when {
                response.isSuccessful && response.body() != null -> {
                    viewModel.handleResult(
                        Gson().toJson(response.body()),
                        320
                    )
                }
                isServerError(response.code()) -> {
                    viewModel.onEvent(320, null)
                }
                else -> {
                    viewModel.handleResult(
                        readBodyText(response.errorBody()),
                        320
                    )
                    webEngageHelper.trackConsultationApiFailure(
                        "newApi/user/update",
                        readBodyText(response.errorBody()) ?: ""
                    )
                }
            }
        } catch (e: Exception) {
            viewModel.onEvent(320, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "reoccurUpdateAPI", e.message, e
            )
        }
    }

    /**
     * Sends an untyped body with the auth headers plus an mstar-logan-session header, and reports
     * under 306. The caller's updateType is never sent to the server; it is attached to the
     * response on success only.
     */
    suspend fun <T : CountdownViewModel> updateConsultation(
            viewModel: T, body: Any?, preferences: NetmedsPreferences,
            updateType: String
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            // toMutableMap copies the built headers, so adding the extra key below cannot affect
            // any other request.
            val headers = buildAuthHeaders(preferences).toMutableMap()
            // loganSession is copied as it is, with no empty check. cancelConsultation and
            // deleteChat substitute an empty string instead.
            headers["mstar-logan-session"] = preferences.loganSession
            val response = service.updateConsultation(headers, body)
            when {
                // On success the body is cast to PaymentUpdateResponse and given the caller's
                // updateType before Gson serializes it, so the value set here is part of the
                // object passed to handleResult. A body of another type makes the cast throw, and
                // the catch reports onEvent(306, null).
                response.isSuccessful && response.body() != null -> {
                    (response.body() as PaymentUpdateResponse?)?.updateType = updateType
                    viewModel.handleResult(
                        Gson().toJson(response.body()),
                        306
                    )
                }
                isServerError(response.code()) -> {
                    viewModel.onEvent(306, null)
                }
                else -> {
                    viewModel.handleResult(
                        readBodyText(response.errorBody()),
                        306
                    )
                    webEngageHelper.trackConsultationApiFailure(
                        "newApi/v3/user/consultation/update",
                        readBodyText(response.errorBody()) ?: ""
                    )
                }
            }
        } catch (e: Exception) {
            viewModel.onEvent(306, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "updateConsultationAPI", e.message, e
            )
        }
    }

    /**
     * Uploads a prebuilt OkHttp request body with the auth headers and reports under 316. fileName
     * is not sent to the server; on success it is attached to the UploadResponse, so the view
     * model gets it back with the result.
     */
    suspend fun <T : CountdownViewModel> uploadAttachment(
            viewModel: T, request: okhttp3.RequestBody,
            preferences: NetmedsPreferences, fileName: String
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.uploadFile(buildAuthHeaders(preferences), request)
            when {
                response != null -> when {
                    // The cast to UploadResponse happens only on success. If the body has another
                    // type, the cast throws and the catch reports onEvent(316, null).
                    response.isSuccessful && response.body() != null -> {
                        (response.body() as UploadResponse).fileName = fileName
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            316
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(316, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            316
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "newApi/v2/user/file/upload",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(316, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(316, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "uploadAttachmentAPI", e.message, e
            )
        }
    }

    /**
     * Cancels an appointment with the auth headers plus an mstar-logan-session header and reports
     * under 3008. getEHRAuthToken reports under the same code, so a view model handling both
     * cannot tell them apart by code alone.
     */
    suspend fun <T : CountdownViewModel> cancelConsultation(
            viewModel: T, request: CancelDataWrapper,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val headers = buildAuthHeaders(preferences).toMutableMap()
            // A null or empty logan session is replaced by an empty string, so the header is
            // always present.
            headers["mstar-logan-session"] =
                if (!TextUtils.isEmpty(preferences.loganSession)) preferences.loganSession else ""
            val response = service.cancelAppointment(headers, request)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3008
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(3008, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3008
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "ext/v1/inclinic/cancelAppointment",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> {
                    viewModel.onEvent(3008, null)
                }
            }
        } catch (e: Exception) {
            viewModel.onEvent(3008, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "cancelConsultationAPI", e.message, e
            )
        }
    }

    /**
     * Loads chat messages for the ChatOrderRequest with the auth headers. Results and failures
     * come back under 11149.
     */
    suspend fun <T : CountdownViewModel> chatHistory(
            viewModel: T, request: ChatOrderRequest, preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.getMessages(buildAuthHeaders(preferences), request)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            11149
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(11149, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            11149
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "newApi/message/get",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> {
                    viewModel.onEvent(11149, null)
                }
            }
        } catch (e: Exception) {
            viewModel.onEvent(11149, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "chatHistoryAPI", e.message, e
            )
        }
    }

    /**
     * The only call that takes its base URL from the caller and uses the default headers, so it
     * needs no stored token or session. A null baseUrl becomes an empty string for createService;
     * if that throws, the catch reports onEvent(3004, null).
     */
    suspend fun <T : CountdownViewModel> consultationLogin(
            viewModel: T, request: SessionRequest, baseUrl: String?
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(baseUrl ?: "")
                    .create(ConsultApi::class.java)
            // buildDefaultHeaders swallows its own exceptions, so this request is sent even when
            // some header values could not be filled.
            val response = service.sendLogan(buildDefaultHeaders(), request)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3004
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(3004, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3004
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "external/logan",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> {
                    viewModel.onEvent(3004, null)
                }
            }
        } catch (e: Exception) {
            viewModel.onEvent(3004, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "consultationLoginAPI", e.message, e
            )
        }
    }

    /**
     * Requests an order id with the auth headers and reports under 3017. It uses the same branch
     * order as inClinicConsultationUpdate: error text goes to onEvent, failure events without text
     * carry an empty string, and tracking happens only in the final else.
     */
    suspend fun <T : CountdownViewModel> consultationOrderIdCreate(
            viewModel: T, request: ConsultationOrderIdCreateRequest,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.getJioPayOrderId(
                    buildAuthHeaders(preferences), request
            )
            when {
                response != null && response.isSuccessful && response.body() != null -> {
                    viewModel.handleResult(
                        Gson().toJson(response.body()),
                        3017
                    )
                }
                response != null && isServerError(response.code()) -> {
                    viewModel.onEvent(3017, "")
                }
                // Reached only when the response exists, is not a success and is not 500/502. The
                // error text goes to onEvent, so it is not tracked.
                response != null && response.errorBody() != null -> {
                    if (response.errorBody() != null) {
                        viewModel.onEvent(
                            3017,
                            readBodyText(response.errorBody())
                        )
                    }
                }
                else -> {
                    viewModel.onEvent(3017, "")
                    webEngageHelper.trackConsultationApiFailure(
                        "newApi/v1/jioPay/getOrderId",
                        readBodyText(response?.errorBody()) ?: ""
                    )
                }
            }
        } catch (e: Exception) {
            viewModel.onEvent(3017, "")
            val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                methodName, e.message, e
            )
        }
    }

    /**
     * Sends a ConsultSearchRequest through searchInclinicParams with the auth headers and reports
     * under 3031.
     */
    suspend fun <T : CountdownViewModel> consultationSearch(
            viewModel: T, request: ConsultSearchRequest,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.searchInclinicParams(
                    buildAuthHeaders(preferences), request
            )
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3031
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(3031, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3031
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "ext/v1/inclinic/searchParam",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(3031, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(3031, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "consultationSearchAPI", e.message, e
            )
        }
    }

    /**
     * Loads one page of consultation history; page and limit are passed through unchanged.
     * isUserIdentity picks the endpoint. True filters by identity and ignores request; false sends
     * request and ignores identity.
     */
    suspend fun <T : CountdownViewModel> consultationV3History(
            viewModel: T, request: ConsultationHistoryRequest,
            identity: UserIdentity, isUserIdentity: Boolean,
            preferences: NetmedsPreferences,
            page: Int, limit: Int
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = if (isUserIdentity) {
                service.getConsultHistoryByFilter(
                    buildAuthHeaders(preferences), identity, page, limit
                )
            } else {
                service.getConsultHistory(
                    buildAuthHeaders(preferences), request, page, limit
                )
            }
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3006
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(3006, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3006
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "newApi/v3/consult/history",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(3006, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(3006, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "consultationV3HistoryAPI", e.message, e
            )
        }
    }

    /**
     * Creates an online consultation with the auth headers plus the stored logan session header,
     * and reports under 311.
     */
    suspend fun <T : CountdownViewModel> createConsultation(
            viewModel: T, request: ConsultationRequest,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val headers = buildAuthHeaders(preferences).toMutableMap()
            // As in updateConsultation, the logan session is copied without an empty check.
            headers["mstar-logan-session"] = preferences.loganSession
            val response = service.createOnlineConsultation(headers, request)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            311
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(311, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            311
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "newApi/v1/online/consultation/create",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(311, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(311, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "createConsultationAPI", e.message, e
            )
        }
    }

    /**
     * Records a payment with the auth headers and reports under 318. Its failure events carry an
     * empty string rather than null, unlike most calls here.
     */
    suspend fun <T : CountdownViewModel> createPayment(
            viewModel: T, request: PaymentRecord,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.createPayment(buildAuthHeaders(preferences), request)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            318
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(318, "")
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            318
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "newApi/user/payment/create",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(318, "")
            }
        } catch (e: Exception) {
            viewModel.onEvent(318, "")
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "createPaymentAPI", e.message, e
            )
        }
    }

    /**
     * Deletes a consultation using a raw JsonObject request with the auth headers plus a logan
     * session header that defaults to empty. Reported under 11147.
     */
    suspend fun <T : CountdownViewModel> deleteChat(
            viewModel: T, request: com.google.gson.JsonObject, preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val headers = buildAuthHeaders(preferences).toMutableMap()
            headers["mstar-logan-session"] =
                if (!TextUtils.isEmpty(preferences.loganSession)) preferences.loganSession else ""
            val response = service.deleteConsult(headers, request)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            11147
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(11147, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            11147
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "consult/delete",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(11147, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(11147, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "deleteChatAPI", e.message, e
            )
        }
    }

    /**
     * Ends a consultation using a raw JsonObject request and reports under 11148. Unlike
     * deleteChat, it sends only the auth headers, with no mstar-logan-session.
     */
    suspend fun <T : CountdownViewModel> endChat(
            viewModel: T, request: com.google.gson.JsonObject, preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.endConsult(buildAuthHeaders(preferences), request)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            11148
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(11148, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            11148
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "consult/end",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(11148, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(11148, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "endChatAPI", e.message, e
            )
        }
    }

    /**
     * Fetches all specialities with the stored-user headers; there is no request body. Reported
     * under 3015.
     */
    suspend fun <T : CountdownViewModel> getAllSpeciality(
            viewModel: T, preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.getSpecialityList(buildUserHeaders(preferences))
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3015
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(3015, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3015
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "API/speciality/get/all",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(3015, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(3015, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getAllSpecialityAPI", e.message, e
            )
        }
    }

    /**
     * Fetches specialities through the V2 call, passing isPrioritySpeciality as given, and reports
     * under 3003. Both flag values share that code.
     */
    suspend fun <T : CountdownViewModel> getAllTopSpecialities(
            viewModel: T, preferences: NetmedsPreferences,
            isPrioritySpeciality: Boolean
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.getSpecialitiesV2(
                    buildUserHeaders(preferences), isPrioritySpeciality
            )
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3003
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(
                            3003, null
                        )
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3003
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "API/V2/speciality/get/all",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(
                    3003, null
                )
            }
        } catch (e: Exception) {
            viewModel.onEvent(3003, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getAllTopSpecialitiesAPI", e.message, e
            )
        }
    }

    suspend fun <T : CountdownViewModel> getBanner(viewModel: T, preferences: NetmedsPreferences) {
        // Any exception thrown while building headers or calling the API is caught below and
        // reported to the view model under 3001.
        try {
            val service = ServiceLocator.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi::class.java)
            // Banners use the stored-user headers. A malformed stored user throws while those
            // headers are built, and is reported by the catch below.
            val response = service.getBanners(buildUserHeaders(preferences))
            // A null response is reported like a server error, as onEvent(3001, null), with no
            // tracking.
            if (response != null) {
                when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3001
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(
                            3001,
                            null
                        )
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3001
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "banners/v2/get/all",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
            } else {
                viewModel.onEvent(
                    3001,
                    null
                )
            }
        } catch (e: Exception) {
            viewModel.onEvent(3001, null)
            e.printStackTrace()
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "consultationGetBannerAPi",
                e.message, e
            )
        }
    }

    suspend fun <T : CountdownViewModel> getConfig(viewModel: T, preferences: NetmedsPreferences) {
        // As with the banners call, any exception below is caught and reported as a 3007 event.
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            // Config uses the stored-user headers, so it does not depend on the token and logan
            // session id that buildAuthHeaders reads from preferences.
            val response = service.getConsultConfig(buildUserHeaders(preferences))
            if (response != null) {
                when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3007
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(
                            3007,
                            null
                        )
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3007
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "ext/v1/consult/config",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
            } else {
                viewModel.onEvent(
                    3007,
                    null
                )
            }
        } catch (e: Exception) {
            viewModel.onEvent(3007, null)
            e.printStackTrace()
            // The Crashlytics label here is getConsultationConfig, not the method name, so logged
            // failures must be searched under that label.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getConsultationConfig",
                e.message, e
            )
        }
    }

    /**
     * Asks for the user's fee with an api.model.ConsultationRequest. createConsultation takes the
     * app.model2 type of the same name. Reported under 313.
     */
    suspend fun <T : CountdownViewModel> getConsultationFee(
            viewModel: T, request: api.model.ConsultationRequest,
            preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.getUserFee(buildAuthHeaders(preferences), request)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            313
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(313, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            313
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "user/fee/get",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> {
                    viewModel.onEvent(313, null)
                }
            }
        } catch (e: Exception) {
            viewModel.onEvent(313, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getConsultationFeeAPI", e.message, e
            )
        }
    }

    /**
     * The only call built on the Mstar_ehr_base_url property, and the only one that sends no
     * headers map. The EHR id and token go straight to createEhrSession, and the result comes back
     * under 3008, which cancelConsultation also uses.
     */
    suspend fun <T : CountdownViewModel> getEHRAuthToken(
            viewModel: T, ehrId: String, ehrToken: String
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url"))
                    .create(ConsultApi::class.java)
            // Since no header builder runs, this call depends on no stored preferences at all.
            val response = service.createEhrSession(ehrId, ehrToken)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3008
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(3008, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3008
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "ehr/api/session/create/using_id",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> {
                    viewModel.onEvent(3008, null)
                }
            }
        } catch (e: Exception) {
            viewModel.onEvent(3008, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getEHRAuthToken", e.message, e
            )
        }
    }

    /**
     * Fetches family members for the given LoganSession with the stored-user headers, not the auth
     * headers, even though a session object is sent in the request. Reported under 3005.
     */
    suspend fun <T : CountdownViewModel> getEHRFamilyRelations(
            viewModel: T, preferences: NetmedsPreferences,
            session: LoganSession
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.getFamilyMembers(buildUserHeaders(preferences), session)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3005
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(3005, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3005
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "ehr/family/get",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> {
                    viewModel.onEvent(3005, null)
                }
            }
        } catch (e: Exception) {
            viewModel.onEvent(3005, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getEHRFamilyRelations", e.message, e
            )
        }
    }

    /**
     * Fetches extras with the stored-user headers and reports under 3002. Crashlytics logs its
     * failures as getConsultationBenefitsAPI.
     */
    suspend fun <T : CountdownViewModel> getExtras(viewModel: T, preferences: NetmedsPreferences) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.getExtras(buildUserHeaders(preferences))
            if (response != null) {
                when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3002
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(3002, null)
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3002
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "v2/extras",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
            } else {
                viewModel.onEvent(3002, null)
            }
        } catch (e: Exception) {
            viewModel.onEvent(3002, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getConsultationBenefitsAPI", e.message, e
            )
        }
    }

    /**
     * Lists specialities for a pincode with the stored-user headers and reports under 3043.
     * Failures are tracked under the same label as getAllSpeciality, so tracking cannot separate
     * the two.
     */
    suspend fun <T : CountdownViewModel> getInClinicAllSpeciality(
            viewModel: T, pincode: Long, preferences: NetmedsPreferences
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                    .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                    .create(ConsultApi::class.java)
            val response = service.getSpecialitiesByPincode(
                    buildUserHeaders(preferences), pincode
            )
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3043
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(
                            3043, null
                        )
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3043
                        )
                        webEngageHelper.trackConsultationApiFailure(
                            "API/speciality/get/all",
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(
                    3043, null
                )
            }
        } catch (e: Exception) {
            viewModel.onEvent(3043, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getInClinicAllSpecialityAPI", e.message, e
            )
        }
    }

    /**
     * Posts a booking to an endpoint chosen by the caller, with the auth headers plus the stored
     * logan session header. Every outcome is reported under 3044, whichever endpoint is used.
     */
    suspend fun <T : CountdownViewModel> getInClinicAppointmentBooking(
            viewModel: T, preferences: NetmedsPreferences,
            request: InClinicAppointmentBookingRequest,
            endpoint: String
    ) {
        try {
            // This client is not bound to the consultation base URL; the full address is built
            // below and passed per request to postToUrl.
            val service = ServiceLocator.getServiceManager()
                    .createLocalService()
                    .create(ConsultApi::class.java)
            val headers = buildAuthHeaders(preferences).toMutableMap()
            headers["mstar-logan-session"] = preferences.loganSession
            // The endpoint is appended by plain concatenation, so any separating slash must
            // already be in the base URL or the endpoint. For example, a base ending in "v1/" with
            // endpoint "book" gives "v1/book", while a base ending in "v1" gives "v1book".
            val url = AppConfig.getInstance().getProperty("Consultation_base_url") + endpoint
            val response = service.postToUrl(headers, request, url)
            when {
                response != null -> when {
                    response.isSuccessful && response.body() != null -> {
                        viewModel.handleResult(
                            Gson().toJson(response.body()),
                            3044
                        )
                    }
                    isServerError(response.code()) -> {
                        viewModel.onEvent(
                            3044, null
                        )
                    }
                    else -> {
                        viewModel.handleResult(
                            readBodyText(response.errorBody()),
                            3044
                        )
                        // The caller's endpoint doubles as the tracking label, so booking failures
                        // are grouped per endpoint rather than under one fixed name.
                        webEngageHelper.trackConsultationApiFailure(
                            endpoint,
                            readBodyText(response.errorBody()) ?: ""
                        )
                    }
                }
                else -> viewModel.onEvent(
                    3044, null
                )
            }
        } catch (e: Exception) {
            viewModel.onEvent(3044, null)
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getInClinicAppointmentBookingAPI", e.message, e
            )
        }
    }

}
