/*
 * Drives the consultation home screen: it picks which backend requests to send, turns their JSON
 * replies into LiveData, checks each reply's service status and pushes usable data or errors to a
 * screen callback. A request starts in fetchSyncData, which maps a numeric transaction id to a
 * ConsultationApiService call and passes this view model along as the receiver; the raw reply
 * comes back through handleResult, which parses it with Gson into the LiveData for that id. The
 * on...Available handlers take those same response types, validate them, cache what later getters
 * read and report failures to analytics. For logged-in users the calls form a chain: login stores
 * credentials, family relations then resolve the selected family member, and only after that are
 * the content requests and the member-scoped history sent. initialize must run first, because
 * callback and both helpers are lateinit and most paths read callback.
 */
package consultation.vm

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetworkUtils
import app.analytics.WebEngageHelper
import app.cart4.CheckoutStateHolder
import app.config.AppConfig
import app.consult.ConsultationApiService
import app.consult2.ConsultationStore
import app.consultation.ConsultationBannerResponse
import app.consultation.BannerResponse3
import app.consultation.ConsultationRequest
import app.consultation.EhrFamilyResponse
import app.consultation.FnfHealthMeasures
import app.consultation.HistoryConsultation
import app.consultation.PaginatedResponse
import app.consultation.ResultListResponse
import app.consultation.SortOrder
import app.consultation.TopSpecialityResponse
import app.consultation.TopSpecialityResponseResult
import app.consultation.UserResponse
import app.resources2.CountdownViewModel
import app.resources2.ResourceIds
import api.model.LoganSession
import api.model.SessionRequest
import api.model.UserIdentity
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.EHRVitalConfigs
import com.obretia.netmeds.base.model.FNFMember
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import routing.RouteLauncher

/**
 * Builds on CountdownViewModel, whose onEvent, handleResult and cleanup hooks it overrides;
 * onEvent and handleResult call the super versions first and then hide the progress indicator.
 */
class ConsultationHomePageViewModel(application: Application) : CountdownViewModel(application) {

    /**
     * Everything this view model needs from the screen: a Context for preferences, resources and
     * routing, progress and network signals, delivery of validated responses, error text and
     * navigation. The view model keeps no Android view reference of its own and reaches the UI
     * only through this interface.
     */
    interface ConsultationHomeCallback {
        fun getContext(): Context
        fun showProgress()
        fun hideProgress()
        fun onNetworkStatusChanged(isConnected: Boolean)
        fun onConfigLoaded(config: TopSpecialityResponseResult)
        fun onTopSpecialityLoaded(response: TopSpecialityResponse)
        fun onSpecialityLoaded(response: ResultListResponse)
        fun onSessionCreated()
        fun onHistoryListLoaded(history: List<HistoryConsultation>, response: PaginatedResponse)
        fun onHistoryFailed()
        fun onFnfMemberLoaded()
        fun onConsultationBannersLoaded(response: ConsultationBannerResponse)
        fun onSubscriptionLoaded(response: BannerResponse3)
        fun showEhrHeaderText(text: String)
        fun showError(message: String)
        fun navigateToSpecialities()
        fun navigateToHome()
        fun getWebEngageSource(): String
    }

    /**
     * These three are assigned only in initialize; reading any of them before that throws
     * UninitializedPropertyAccessException, so no fetch, click handler or response handler may run
     * earlier.
     */
    private lateinit var callback: ConsultationHomeCallback
    private lateinit var webEngageHelper: WebEngageHelper
    private lateinit var fireBaseAnalyticsHelper: AnalyticsLogger

    /**
     * One LiveData per transaction id, and handleResult is the only writer; a reply that fails to
     * parse leaves the previous value in place.
     */
    private val consultationBannerResponseMutableLiveData = MutableLiveData<ConsultationBannerResponse>()
    private val subscriptionResponseMutableLiveData = MutableLiveData<BannerResponse3>()
    private val topSpecialityResponseMutableLiveData = MutableLiveData<TopSpecialityResponse>()
    /**
     * The config reply is parsed with the same TopSpecialityResponse class as the top-speciality
     * reply, so both LiveData share a type but carry different payloads.
     */
    private val configMutableLiveData = MutableLiveData<TopSpecialityResponse>()
    private val loginResponseMutableLiveData = MutableLiveData<UserResponse>()
    private val loginEHRMutableLiveData = MutableLiveData<EhrFamilyResponse>()
    private val historyMutableLiveData = MutableLiveData<PaginatedResponse>()
    private val specialityMutableMutableLiveData = MutableLiveData<ResultListResponse>()
    private val ehrAuthTokenMutableLiveData = MutableLiveData<MStarBasicResponseTemplateModel>()

    /**
     * Set from updateLoganSessionState and forced to true once a family-relations reply succeeds;
     * it decides between a login request and a family-relations request for non-guest users.
     */
    private var isLoganSessionCreated = false
    /**
     * The family member currently chosen, parsed from the JSON kept in preferences; it stays null
     * until a saved member exists, and history requests and the online route read it.
     */
    private var fnfMember: FNFMember? = null
    /**
     * Assigned only when a family-relations reply succeeds with at least one member;
     * hasFnfMemberDetails reports whether that has happened yet.
     */
    lateinit var fnfMemberDetailsList: List<FnfHealthMeasures>
    /**
     * Cached only from a successful top-speciality reply; the top-speciality getters return empty
     * strings while it is null.
     */
    private var topSpecialityResponse: TopSpecialityResponse? = null
    /**
     * Cached only from a successful config reply; every config getter and flag falls back to an
     * empty string or false while it is null.
     */
    private var configResponse: TopSpecialityResponseResult? = null
    /**
     * Taken from the family-relations reply and shown either right away for a newly added user or
     * later through showEhrHeaderPopup.
     */
    private var ehrHeaderPopupText: String? = null
    /**
     * Page and page size for the history request; nothing in this class changes them, so history
     * always asks for page 1 with 3 entries.
     */
    private var currentPage: Int = 1
    private var pageLimit: Int = 3
    /**
     * Defaults to true, so if setGuestUser is never called, updateLoganSessionState takes the
     * guest path and skips login.
     */
    private var isGuestUser: Boolean = true

    /**
     * Must be the first call on this view model; it stores the screen callback and the two
     * analytics helpers that later methods use without null checks.
     */
    fun initialize(callback: ConsultationHomeCallback, webEngageHelper: WebEngageHelper,
        fireBaseAnalyticsHelper: AnalyticsLogger) {
        this.callback = callback
        this.webEngageHelper = webEngageHelper
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper
    }

    fun setGuestUser(guestUser: Boolean){
        isGuestUser = guestUser
    }

    /**
     * Entry point for the first load. Guest users get config, home banner, benefits, top
     * specialities and all specialities straight away (3007, 3001, 3002, 3003, 3015). A logged-in
     * user without a session starts with login (3004), and one with a session goes straight to
     * family relations (3005). History is not part of the guest set.
     */
    fun updateLoganSessionState(loganSessionCreated: Boolean) {
        isLoganSessionCreated = loganSessionCreated
        if (isGuestUser) {
            fetchSyncData(3007)
            fetchSyncData(3001)
            fetchSyncData(3002)
            fetchSyncData(3003)
            fetchSyncData(3015)
        } else {
            if (!isLoganSessionCreated) {
                fetchSyncData(3004)
            } else {
                fetchSyncData(3005)
            }
        }
    }

    /**
     * Hides progress for every event id and then acts on two: 3005 reloads the guest content set,
     * and 3006 marks in the shared store that no consultation history exists.
     */
    override fun onEvent(eventData: Int, eventType: String?) {
        super.onEvent(eventData, eventType)
        callback.hideProgress()
        when (eventData) {
            // Same five requests as the guest path in updateLoganSessionState; history (3006) is
            // left out here.
            3005 -> {
                fetchSyncData(3007)
                fetchSyncData(3001)
                fetchSyncData(3002)
                fetchSyncData(3003)
                fetchSyncData(3015)
            }
            // Clearing the flag here has the same effect on the store as an empty or failed
            // history reply in onHistoryAvailable.
            3006 -> {
                ConsultationStore.INSTANCE.setConsultationHistoryExist(false)
            }
        }
    }

    // Transaction ids: 3001 home banner, 3002 benefits list, 3003 top specialities, 3004 login,
    // 3005 family relations, 3006 history, 3007 config, 3008 EHR auth token, 3015 all specialities
    override fun handleResult(message: String, syncType: Int) {
        // LiveData.setValue must be called on the main thread, so this callback has to be
        // delivered there; progress is hidden before parsing, whatever the outcome.
        super.handleResult(message, syncType)
        callback.hideProgress()
        // Each branch builds a fresh Gson, parses the raw message into the type for its
        // transaction id and publishes it; a parse exception is logged under a per-transaction tag
        // and that LiveData is not updated.
        when (syncType) {
            3001 -> {
                try {
                    val bannerResponse: ConsultationBannerResponse = Gson().fromJson(message, ConsultationBannerResponse::class.java)
                    consultationBannerResponseMutableLiveData.setValue(bannerResponse)
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_CONSULTATION_HOME_BANNER", e.message, e
                    )
                }
            }
            3002 -> {
                try {
                    val bannerResponse: BannerResponse3 = Gson().fromJson(message, BannerResponse3::class.java)
                    subscriptionResponseMutableLiveData.setValue(bannerResponse)
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_BENEFITS_LIST", e.message, e
                    )
                }
            }
            3003 -> {
                try {
                    val topSpecialityResponse: TopSpecialityResponse = Gson().fromJson(
                        message, TopSpecialityResponse::class.java
                    )
                    topSpecialityResponseMutableLiveData.setValue(topSpecialityResponse)
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_GET_ALL_TOP_SPECIALITY", e.message, e
                    )
                }
            }
            3004 -> {
                try {
                    val bannerResponse: UserResponse = Gson().fromJson(message, UserResponse::class.java)
                    loginResponseMutableLiveData.setValue(bannerResponse)
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_TRANSACTION_LOGIN", e.message, e
                    )
                }
            }
            3005 -> {
                try {
                    val bannerResponse: EhrFamilyResponse = Gson().fromJson(
                        message, EhrFamilyResponse::class.java
                    )
                    loginEHRMutableLiveData.setValue(bannerResponse)
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_GET_FAMILY_RELATION", e.message, e
                    )
                }
            }
            3006 -> {
                try {
                    val bannerResponse: PaginatedResponse = Gson().fromJson(
                        message, PaginatedResponse::class.java
                    )
                    historyMutableLiveData.setValue(bannerResponse)
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_TRANSACTION_HISTORY", e.message, e
                    )
                }
            }
            // The config transaction reuses TopSpecialityResponse; onConfigAvailable later caches
            // only its result part.
            3007 -> {
                try {
                    val topSpecialityResponse: TopSpecialityResponse = Gson().fromJson(
                        message, TopSpecialityResponse::class.java
                    )
                    configMutableLiveData.setValue(topSpecialityResponse)
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_CONSULTATION_CONFIG", e.message, e
                    )
                }
            }
            3015 -> {
                try {
                    val specialityListResponse: ResultListResponse = Gson().fromJson(
                        message, ResultListResponse::class.java
                    )
                    specialityMutableMutableLiveData.setValue(specialityListResponse)
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_GET_ALL_SPECIALITY", e.message, e
                    )
                }
            }
            // The EHR auth token reply is parsed into the generic MStar response model, which
            // onEhrTokenAvailable reads for status and session.
            3008 -> {
                try {
                    val ehrAuthTokenResponse = Gson().fromJson(
                        message, MStarBasicResponseTemplateModel::class.java
                    )
                    ehrAuthTokenMutableLiveData.setValue(ehrAuthTokenResponse)
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_EHR_CREATE_AUTH_TOKEN_USING_LOGAN_SESSION_ID", e.message, e
                    )
                }
            }
        }
    }

    /**
     * Reads the title of mostCommonSymptom from the cached top-speciality result; a null or empty
     * title, or no cached reply, gives an empty string.
     */
    fun getTopSpecialityCode(): String {
        return topSpecialityResponse?.result?.mostCommonSymptom?.title?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    /**
     * Reads the topSpeciality title from the same cached reply, with the same empty-string
     * fallback.
     */
    fun getTopSpecialityName(): String {
        return topSpecialityResponse?.result?.topSpeciality?.title?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    /**
     * True only after onConfigAvailable has accepted a successful reply with a result.
     */
    fun hasConfig(): Boolean = configResponse != null

    /**
     * Reads the isEnabeld flag of the in-clinic section; false when no config is cached or the
     * section is missing.
     */
    fun isConfigFlagEnabled(): Boolean {
        val config = configResponse ?: return false
        val onlineConsultationLinkResult = config.inclinicConsultation
        return onlineConsultationLinkResult?.isEnabeld ?: false
    }

    /**
     * Reads isEnabled of the online section; false when no config is cached or the section is
     * missing.
     */
    fun isConfigDetailFlagEnabled(): Boolean {
        val config = configResponse ?: return false
        val onlineConsultationLinkResult = config.onlineConsultation
        return onlineConsultationLinkResult?.isEnabled ?: false
    }

    /**
     * The caption and description come from the in-clinic section's title and subTitle; each
     * returns an empty string when the config or the field is missing or empty.
     */
    fun getConfigCaption(): String {
        return configResponse?.inclinicConsultation?.title?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    fun getConfigDescription(): String {
        return configResponse?.inclinicConsultation?.subTitle?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    /**
     * Returns the online section's title, not a field named for an image; the empty-string
     * fallback is the same as the other getters.
     */
    fun getConfigImageUrl(): String {
        return configResponse?.onlineConsultation?.title?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    /**
     * The secondary and primary texts come from the consultation header's title and subTitle, in
     * that order.
     */
    fun getConfigSecondaryText(): String {
        return configResponse?.consultationHeader?.title?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    fun getConfigPrimaryText(): String {
        return configResponse?.consultationHeader?.subTitle?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    /**
     * Returns the online section's subTitle, falling back to an empty string.
     */
    fun getConfigLinkUrl(): String {
        return configResponse?.onlineConsultation?.subTitle?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    /**
     * These getters hand out the mutable LiveData instances themselves, so a caller can observe
     * them and could also set values into them.
     */
    fun getConsultationBannerLiveData(): MutableLiveData<ConsultationBannerResponse> {
        return consultationBannerResponseMutableLiveData
    }

    fun getSubscriptionLiveData(): MutableLiveData<BannerResponse3> {
        return subscriptionResponseMutableLiveData
    }

    fun getTopSpecialityLiveData(): MutableLiveData<TopSpecialityResponse> {
        return topSpecialityResponseMutableLiveData
    }

    fun getConfigLiveData(): MutableLiveData<TopSpecialityResponse> {
        return configMutableLiveData
    }

    fun getLoginLiveData(): MutableLiveData<UserResponse> {
        return loginResponseMutableLiveData
    }

    fun getLoginEhrLiveData(): MutableLiveData<EhrFamilyResponse> {
        return loginEHRMutableLiveData
    }

    fun getHistoryLiveData(): MutableLiveData<PaginatedResponse> {
        return historyMutableLiveData
    }

    fun getSpecialityLiveData(): MutableLiveData<ResultListResponse> {
        return specialityMutableMutableLiveData
    }

    fun getEhrAuthTokenLiveData(): MutableLiveData<MStarBasicResponseTemplateModel> {
        return ehrAuthTokenMutableLiveData
    }

    /**
     * Banners are passed on only when the status is exactly "success"; unlike the other handlers,
     * no non-null result is required. Any exception while checking or delivering is logged rather
     * than thrown.
     */
    fun onConsultationBannerAvailable(bannerResponse2: ConsultationBannerResponse?) {
        try {
            if (bannerResponse2 != null && bannerResponse2.serviceStatus != null
                && bannerResponse2.serviceStatus.status != null
                && bannerResponse2.serviceStatus.status == "success") {
                callback.onConsultationBannersLoaded(bannerResponse2)
            } else {
                // Failures are tracked only when both the response and its serviceStatus exist; a
                // null response is dropped silently.
                if (bannerResponse2 != null && bannerResponse2.serviceStatus != null) {
                    webEngageHelper.trackConsultationApiFailure(
                        "banners/v2/get/all",
                        bannerResponse2.serviceStatus.message ?: ""
                    )
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onConsultationBannerDataAvailable", ex.message, ex
            )
        }
    }

    /**
     * Delivers all specialities only for status "success" with a non-null result; any other reply
     * that has a serviceStatus is tracked as a failure against the speciality endpoint.
     */
    fun onSpecialityAvailable(specialityResponse: ResultListResponse?) {
        try {
            if (specialityResponse != null && specialityResponse.serviceStatus != null
                && specialityResponse.serviceStatus.status != null
                && specialityResponse.serviceStatus.status == "success"
                && specialityResponse.result != null) {
                callback.onSpecialityLoaded(specialityResponse)
            } else if (specialityResponse != null && specialityResponse.serviceStatus != null) {
                webEngageHelper.trackConsultationApiFailure(
                    "API/speciality/get/all", specialityResponse.serviceStatus.message ?: ""
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "ConsultationHomePageViewModel" + "_" + "onAllSpecialityAvailable", ex.message, ex
            )
        }
    }

    /**
     * The reply is cached before the callback runs, so getTopSpecialityName and
     * getTopSpecialityCode already return its titles from inside onTopSpecialityLoaded.
     */
    fun onTopSpecialityAvailable(topSpecialityResponse: TopSpecialityResponse?) {
        try {
            if (topSpecialityResponse != null && topSpecialityResponse.serviceStatus != null
                && topSpecialityResponse.serviceStatus.status != null
                && topSpecialityResponse.serviceStatus.status == "success"
                && topSpecialityResponse.result != null) {
                this.topSpecialityResponse = topSpecialityResponse
                callback.onTopSpecialityLoaded(topSpecialityResponse)
            } else {
                if (topSpecialityResponse != null && topSpecialityResponse.serviceStatus != null) {
                    webEngageHelper.trackConsultationApiFailure(
                        "API/V2/speciality/get/all",
                        topSpecialityResponse.serviceStatus.message ?: ""
                    )
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onSubscriptionDataAvailable", ex.message, ex
            )
        }
    }

    /**
     * Benefits reply: delivered on "success" with a result, otherwise tracked as a failure when a
     * serviceStatus is present.
     */
    fun onSubscriptionAvailable(bannerResponse3: BannerResponse3?) {
        try {
            if (bannerResponse3 != null && bannerResponse3.serviceStatus != null
                && bannerResponse3.serviceStatus.status != null
                && bannerResponse3.serviceStatus.status == "success"
                && bannerResponse3.result != null) {
                callback.onSubscriptionLoaded(bannerResponse3)
            } else {
                if (bannerResponse3 != null && bannerResponse3.serviceStatus != null) {
                    webEngageHelper.trackConsultationApiFailure(
                        "v2/extras", bannerResponse3.serviceStatus.message ?: ""
                    )
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onSubscriptionDataAvailable", ex.message, ex
            )
        }
    }

    /**
     * On a successful login the user detail JSON, user id, token and session id are written to
     * preferences before the family-relations request (3005) is sent, since buildRequestParams
     * reads its user id and session from preferences. A missing session or empty id stores an
     * empty string; for example, a reply with session null saves "" as the session id.
     */
    fun onLoginAvailable(userResponse: UserResponse?) {
        try {
            if (userResponse != null && userResponse.serviceStatus != null
                && userResponse.serviceStatus.status != null && userResponse.serviceStatus.status == "success" && userResponse.result != null) {
                NetmedsPreferences.getInstance(callback.getContext()).setJustDocUserDetail(Gson().toJson(userResponse.result))
                NetmedsPreferences.getInstance(callback.getContext()).setUserId(
                    if (!TextUtils.isEmpty(userResponse.result.id)) userResponse.result.id else ""
                )
                NetmedsPreferences.getInstance(callback.getContext()).setToken(
                    if (!TextUtils.isEmpty(userResponse.result.token)) userResponse.result.token else ""
                )
                NetmedsPreferences.getInstance(callback.getContext()).setLoganSessionId(
                    if (userResponse.result.session != null && !TextUtils.isEmpty(userResponse.result.session.id)) userResponse.result.session.id else ""
                )
                fetchSyncData(3005)
            } else {
                if (userResponse != null && userResponse.serviceStatus != null) {
                    // A failed login shows the server message, or an empty string when there is
                    // none, and records the failure against the login endpoint.
                    val errorMessage = if (!TextUtils.isEmpty(userResponse.serviceStatus.message)) userResponse.serviceStatus.message else ""
                    callback.showError(errorMessage)
                    webEngageHelper.trackConsultationApiFailure(
                        "external/logan", userResponse.serviceStatus.message ?: ""
                    )
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onLoginResponseDataAvailable", ex.message, ex)
        }
    }

    /**
     * Success here needs status "success" and a member list with at least one entry; an empty list
     * is handled like a failure and shows an error.
     */
    fun onFamilyRelationAvailable(ehrFamilyResponse: EhrFamilyResponse?) {
        try {
            if (ehrFamilyResponse != null && ehrFamilyResponse.serviceStatus != null && ehrFamilyResponse.serviceStatus.status != null &&
                ehrFamilyResponse.serviceStatus.status == "success" && ehrFamilyResponse.result != null && ehrFamilyResponse.result?.memberList != null &&
                (ehrFamilyResponse.result?.memberList?.size ?: 0) > 0) {
                // A non-empty family list counts as proof of a live session, so later
                // updateLoganSessionState logic and this flag agree.
                isLoganSessionCreated = true
                val familyResult = ehrFamilyResponse.result
                val familyMembers = familyResult?.memberList ?: ArrayList()
                fnfMemberDetailsList = familyMembers
                // familyResult was checked non-null in the condition above, so the non-null
                // assertion holds on this path.
                ehrHeaderPopupText = if (!TextUtils.isEmpty(familyResult!!.homePopupHeader)) familyResult.homePopupHeader else ""
                // The header popup text is shown immediately only for a newly added user, and the
                // flag is cleared so it does not show again on the next reply.
                if (CheckoutStateHolder.isConsultationAddNewUser()) {
                    callback.showEhrHeaderText(ehrHeaderPopupText ?: "")
                    CheckoutStateHolder.setConsultationAddNewUser(false)
                }
                // Merges the vital-sign settings from this reply into the stored app configuration
                // JSON, using an empty EHRVitalConfigs when the reply has none. If the stored
                // configuration cannot be parsed or yields nothing, the exception lands in the
                // catch below, and neither member resolution nor the six fetches run.
                val configResponse: ConfigurationResponse = Gson().fromJson(NetmedsPreferences.getInstance(callback.getContext()).configuration, ConfigurationResponse::class.java)
                configResponse.result.setEhrVitalConfigs(familyResult?.vitalConfig ?: EHRVitalConfigs())
                NetmedsPreferences.getInstance(callback.getContext()).setConfiguration(Gson().toJson(configResponse))
                CheckoutStateHolder.setConsultationAddNewUser(false)
                // With no saved member, the member marked as self becomes the selection.
                if (TextUtils.isEmpty(NetmedsPreferences.getInstance(callback.getContext()).fnfMember)) {
                    applyBasePreferences()
                } else {
                    // With a saved member, that member is kept only if the new list still has the
                    // same id and a name equal ignoring case. For example, saved id 12 named
                    // "Asha" matches a list entry with id 12 and name "ASHA"; a missing id in the
                    // list compares as 0 and a missing name as "".
                    loadSavedFnfMember()
                    if (::fnfMemberDetailsList.isInitialized && !fnfMemberDetailsList.isEmpty()) {
                        var isBaseMemberMatched = false
                        for (member in fnfMemberDetailsList) {
                            val memberId = member.fnfMember?.id ?: 0
                            val memberName = member.fnfMember?.name ?: ""
                            if (fnfMember!!.id == memberId && fnfMember!!.name.equals(memberName, true)) {
                                refreshFnfMember()
                                isBaseMemberMatched = true
                            }
                        }
                        // If no list entry matches the saved member, selection falls back to the
                        // self member.
                        if (!isBaseMemberMatched) {
                            applyBasePreferences()
                        }
                    }
                }
                // These fetches are sent only after the member is resolved, because the history
                // request (3006) reads fnfMember for its ehrId and isSelf.
                fetchSyncData(3007)
                fetchSyncData(3001)
                fetchSyncData(3006)
                fetchSyncData(3002)
                fetchSyncData(3003)
                fetchSyncData(3015)
            } else {
                // On failure an error is always shown, with an empty message when the response or
                // its serviceStatus is missing; the failure is tracked only when a serviceStatus
                // exists.
                val message = if (ehrFamilyResponse != null && ehrFamilyResponse.serviceStatus != null && !TextUtils.isEmpty(ehrFamilyResponse.serviceStatus.message))
                    ehrFamilyResponse.serviceStatus.message else ""
                callback.showError(message)
                if (ehrFamilyResponse != null && ehrFamilyResponse.serviceStatus != null) {
                    webEngageHelper.trackConsultationApiFailure(
                        "ehr/family/get", ehrFamilyResponse.serviceStatus.message ?: ""
                    )
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onLoginEHRResponseDataAvailable", ex.message, ex)
        }
    }

    /**
     * Three outcomes: an empty or missing result list counts as failure even when the status is
     * "success"; a "success" status with entries loads the list; anything else fails. Each branch
     * also records in the shared store whether history exists.
     */
    fun onHistoryAvailable(paginatedResponse: PaginatedResponse?) {
        try {
            // Checked first so that a reply such as status "success" with result [] reaches
            // onHistoryFailed and returns before the success test below can pass.
            if (paginatedResponse != null && paginatedResponse.serviceStatus != null
                && paginatedResponse.serviceStatus.status != null && (paginatedResponse.result == null || paginatedResponse.result?.isEmpty() == true)) {
                callback.onHistoryFailed()
                if (paginatedResponse != null && paginatedResponse.serviceStatus != null) {
                    webEngageHelper.trackConsultationApiFailure(
                        "newApi/v3/consult/history", paginatedResponse.serviceStatus.message ?: ""
                    )
                }
                ConsultationStore.INSTANCE.setConsultationHistoryExist(false)
                return
            }
            // Reached only with a non-empty result, so onHistoryListLoaded always gets at least
            // one entry.
            if (paginatedResponse != null && paginatedResponse.serviceStatus != null
                && paginatedResponse.serviceStatus.status != null && paginatedResponse.serviceStatus.status == "success"
                && paginatedResponse.result != null) {
                callback.onHistoryListLoaded(paginatedResponse.result, paginatedResponse)
                ConsultationStore.INSTANCE.setConsultationHistoryExist(true)
            } else {
                callback.onHistoryFailed()
                if (paginatedResponse != null && paginatedResponse.serviceStatus != null) {
                    webEngageHelper.trackConsultationApiFailure(
                        "newApi/v3/consult/history", paginatedResponse.serviceStatus.message ?: ""
                    )
                }
                ConsultationStore.INSTANCE.setConsultationHistoryExist(false)
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onHistoryResponseDataAvailable", ex.message, ex
            )
        }
    }

    /**
     * Only a non-empty status equal to "success" with a result updates the cached config; any
     * other reply, including a null one, is ignored without tracking or an error.
     */
    fun onConfigAvailable(configResponse: TopSpecialityResponse?) {
        try {
            if (configResponse != null && configResponse.serviceStatus != null
                && !TextUtils.isEmpty(configResponse.serviceStatus.status)) {
                if (configResponse.serviceStatus.status == "success"
                    && configResponse.result != null) {
                    val result = configResponse.result ?: TopSpecialityResponseResult()
                    this.configResponse = result
                    callback.onConfigLoaded(result)
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onConfigResponseDataAvailable", ex.message, ex
            )
        }
    }

    /**
     * Logs the in-clinic choice to both analytics helpers, then routes using a path read from
     * string resources.
     */
    fun onInClinicClicked() {
        webEngageHelper.trackConsultationSelected("inclinic")
        fireBaseAnalyticsHelper.logConsultationEvent(
            "Consultation Home", "consulthome_inclinic_clk"
        )
        val routeInclinic = callback.getContext().getString(ResourceIds.route_revamp_consultation_inclinic_home)
        RouteLauncher.navigate(routeInclinic, callback.getContext())
    }

    /**
     * Tracks a view-all event under the source the screen reports, then asks the screen to
     * navigate home.
     */
    fun onWebEngageClicked() {
        webEngageHelper.trackConsultationViewAll(callback.getWebEngageSource())
        callback.navigateToHome()
    }

    /**
     * When a family member is selected, the route gets their name, age, gender and id as extras;
     * otherwise the same route opens with an empty Intent.
     */
    fun onOnlineClicked() {
        webEngageHelper.trackConsultationSelected("online")
        fireBaseAnalyticsHelper.logConsultationEvent(
            "Consultation Home", "consulthome_online_clk"
        )
        if (fnfMember != null) {
            val intent = Intent().apply {
                putExtra("EHR_PATIENT_NAME", fnfMember!!.name)
                putExtra("EHR_PATIENT_AGE", fnfMember!!.age)
                putExtra("EHR_PATIENT_GENDER", fnfMember!!.gender)
                putExtra("EHR_USER_ID", fnfMember!!.id)
            }
            val routePath = callback.getContext().getString(ResourceIds.route_revamp_consultation_online_home)
            RouteLauncher.navigateWithIntent(routePath, intent, callback.getContext())
        } else {
            val routePath = callback.getContext().getString(ResourceIds.route_revamp_consultation_online_home)
            RouteLauncher.navigateWithIntent(routePath, Intent(), callback.getContext())
        }
    }

    /**
     * Both getters read the selected member and return an empty string when no member is selected
     * or the field is empty.
     */
    fun getFnfMemberName(): String {
        return fnfMember?.name?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    fun getFnfRelationship(): String {
        return fnfMember?.relationship?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    /**
     * Tracks the view-all event under the cached top-speciality name, which is an empty string if
     * that reply has not loaded yet.
     */
    fun trackTopSpecialityClick() {
        webEngageHelper.trackConsultationViewAll(getTopSpecialityName())
        callback.navigateToSpecialities()
    }

    /**
     * The status is compared to "Success" ignoring case, and the reply must carry a session. Its
     * id and customer id are saved as the EHR header values before onSessionCreated fires. Because
     * toString is called on a nullable value, a missing customer id is stored as the text "null".
     */
    fun onEhrTokenAvailable(ehrAuthTokenResponse: MStarBasicResponseTemplateModel?) {
        try {
            if (ehrAuthTokenResponse != null && "Success".equals(
                    ehrAuthTokenResponse.status, true) && ehrAuthTokenResponse.result != null && ehrAuthTokenResponse.result?.session != null) {
                val session = ehrAuthTokenResponse.result?.session
                val authToken = session?.id
                val authMorningStarCustomerId = session?.customerId.toString()
                NetmedsPreferences.getInstance(callback.getContext()).setEhrHeaderMap(authToken, authMorningStarCustomerId)
                callback.onSessionCreated()
            } else {
                // This branch also runs for a null response; the non-null assertion then throws,
                // and the exception is only logged by the catch below.
                webEngageHelper.trackConsultationApiFailure(
                    "ehr/api/session/create/using_id", ehrAuthTokenResponse!!.reason.reason_eng ?: ""
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onAllEHRTokenAvailable", ex.message, ex)
        }
    }

    /**
     * Shows the header text cached by the last successful family-relations reply, or an empty
     * string if none arrived.
     */
    fun showEhrHeaderPopup() {
        callback.showEhrHeaderText(ehrHeaderPopupText ?: "")
    }

    /**
     * True once a successful family-relations reply has assigned the member list.
     */
    fun hasFnfMemberDetails(): Boolean = ::fnfMemberDetailsList.isInitialized

    /**
     * Shows progress before anything else. Offline, it hides progress again, reports the lost
     * connection and sends nothing. Online, it reports the connection and launches the request for
     * the given id in viewModelScope, so pending work stops when the view model is cleared.
     * Replies arrive later through handleResult, not as return values, and an unknown id launches
     * a coroutine that does nothing.
     */
    fun fetchSyncData(syncType: Int) {
        callback.showProgress()
        val isConnected = NetworkUtils.isNetworkConnected(callback.getContext())
        if (isConnected) {
            callback.onNetworkStatusChanged(true)
            viewModelScope.launch {
                when (syncType) {
                    3007 -> {
                        try {
                            // The call is wrapped in async and awaited at once, so the branch
                            // finishes only after the call returns, and any exception the call
                            // throws surfaces in the catch below.
                            async {
                                ConsultationApiService.getConfig(
                                    this@ConsultationHomePageViewModel, NetmedsPreferences.getInstance(callback.getContext())
                                )
                            }.await()
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICall_CONSULTATION_CONFIG", ex.message, ex
                            )
                        }
                    }
                    3001 -> {
                        try {
                            async {
                                ConsultationApiService.getBanner(
                                    this@ConsultationHomePageViewModel, NetmedsPreferences.getInstance(callback.getContext())
                                )
                            }.await()
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICall_CONSULTATION_HOME_BANNER", ex.message, ex
                            )
                        }
                    }
                    // Login needs the base URL from the app config property and the stored session
                    // id; unlike most branches it does not pass the preferences object.
                    3004 -> {
                        try {
                            val sessionRequest = buildSpecialityRequest()
                            val baseUrl = AppConfig.getInstance().getProperty("Consultation_base_url")
                            ConsultationApiService.consultationLogin(this@ConsultationHomePageViewModel, sessionRequest, baseUrl)
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICall_TRANSACTION_LOGIN", ex.message, ex
                            )
                        }
                    }
                    3005 -> {
                        try {
                            ConsultationApiService.getEHRFamilyRelations(
                                this@ConsultationHomePageViewModel, NetmedsPreferences.getInstance(callback.getContext()), buildRequestParams()
                            )
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICall_GET_FAMILY_RELATION", ex.message, ex
                            )
                        }
                    }
                    // History is requested with buildHistoryRequest, which must run after the
                    // family member is resolved, plus the fixed page 1 and size 3.
                    3006 -> {
                        try {
                            async {
                                ConsultationApiService.consultationV3History(
                                    this@ConsultationHomePageViewModel, buildHistoryRequest(), UserIdentity(),
                                    false, NetmedsPreferences.getInstance(callback.getContext()), currentPage, pageLimit
                                )
                            }.await()
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICall_TRANSACTION_HISTORY", ex.message, ex
                            )
                        }
                    }
                    3002 -> {
                        try {
                            async {
                                ConsultationApiService.getExtras(
                                    this@ConsultationHomePageViewModel, NetmedsPreferences.getInstance(callback.getContext())
                                )
                            }.await()
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICall_BENEFITS_LIST", ex.message, ex
                            )
                        }
                    }
                    3003 -> {
                        try {
                            async {
                                ConsultationApiService.getAllTopSpecialities(
                                    this@ConsultationHomePageViewModel, NetmedsPreferences.getInstance(callback.getContext()), true
                                )
                            }.await()
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICall_GET_ALL_TOP_SPECIALITY", ex.message, ex
                            )
                        }
                    }
                    3015 -> {
                        try {
                            async {
                                ConsultationApiService.getAllSpeciality(
                                    this@ConsultationHomePageViewModel, NetmedsPreferences.getInstance(callback.getContext())
                                )
                            }.await()
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICall_GET_ALL_SPECIALITY", ex.message, ex
                            )
                        }
                    }
                    // The EHR auth token request is built from the customer id and session id
                    // currently stored in preferences.
                    3008 -> {
                        try {
                            val ehrPrefs = NetmedsPreferences.getInstance(callback.getContext())
                            val customerId = ehrPrefs.morningStarCustomerId
                            ConsultationApiService.getEHRAuthToken(
                                this@ConsultationHomePageViewModel, customerId, ehrPrefs.loganSession
                            )
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICall_EHR_CREATE_AUTH_TOKEN_USING_LOGAN_SESSION_ID", ex.message, ex
                            )
                        }
                    }
                }
            }
        } else {
            // isConnected is always false here, so the screen is told the network is down.
            callback.hideProgress()
            callback.onNetworkStatusChanged(isConnected)
        }
    }

    /**
     * Request body for family relations, filled with the session and user id from preferences;
     * empty values there are sent as they are.
     */
    private fun buildRequestParams(): LoganSession {
        val session = LoganSession().apply {
            mstarLoganSession = NetmedsPreferences.getInstance(callback.getContext()).loganSession
            userID = NetmedsPreferences.getInstance(callback.getContext()).userId
        }
        return session
    }

    /**
     * History is sorted by creationDate, newest first. Without a selected member the ehrId is 0
     * and isSelf is false.
     */
    private fun buildHistoryRequest(): ConsultationRequest {
        return ConsultationRequest().apply {
            orderBy = SortOrder().apply {
                field = "creationDate"
                order = "DESC"
            }
            userId = NetmedsPreferences.getInstance(callback.getContext()).userId
            ehrId = if (fnfMember != null) fnfMember!!.id else 0
            isSelf = if (fnfMember != null) (fnfMember!!.isSelf) else false
        }
    }

    /**
     * Login body holding only the stored session id.
     */
    private fun buildSpecialityRequest(): SessionRequest {
        return SessionRequest().apply {
            sessionId = NetmedsPreferences.getInstance(callback.getContext()).loganSession
        }
    }

    /**
     * Saves the family member marked as self as the selected member, then reloads it and notifies
     * the screen. If several members are self, the last one in the list is saved; if none is,
     * preferences are left untouched and any earlier saved member is reloaded.
     */
    private fun applyBasePreferences() {
        try {
            if (::fnfMemberDetailsList.isInitialized && !fnfMemberDetailsList.isEmpty()) {
                for (member in fnfMemberDetailsList) {
                    val isSelf = if (member.fnfMember != null) member.fnfMember?.isSelf ?: false else false
                    if (isSelf && member.fnfMember != null) {
                        NetmedsPreferences.getInstance(callback.getContext()).setFnfMember(Gson().toJson(member.fnfMember))
                    }
                }
            }
            loadSavedFnfMember()
            callback.onFnfMemberLoaded()
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("basePreferenceData", ex.message, ex)
        }
    }

    /**
     * Unlike loadSavedFnfMember, this always assigns fnfMember from preferences, even when nothing
     * is stored, and then always notifies the screen; a parse exception skips the notification and
     * is logged.
     */
    fun refreshFnfMember() {
        try {
            fnfMember = Gson().fromJson(if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(callback.getContext()).fnfMember)) NetmedsPreferences.getInstance(callback.getContext()).fnfMember else "", FNFMember::class.java)
            callback.onFnfMemberLoaded()
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getFnfMember", ex.message, ex)
        }
    }

    /**
     * Updates fnfMember only when preferences hold a saved member, so an empty store keeps the
     * previous value.
     */
    private fun loadSavedFnfMember() {
        if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(callback.getContext()).fnfMember)) {
            val memberJson = NetmedsPreferences.getInstance(callback.getContext()).fnfMember ?: ""
            fnfMember = Gson().fromJson(memberJson, FNFMember::class.java)
        }
    }

    /**
     * The cleanup hook sends a login request, which goes through the whole fetchSyncData path,
     * including the callback, so initialize must have run before it.
     */
    override fun cleanup() {
        fetchSyncData(3004)
    }
}
