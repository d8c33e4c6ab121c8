/*
 * Loads and holds the state of the diagnostics home screen, exposing each section as LiveData for
 * the UI to observe. loadHomeData starts fetchConfig, which publishes and persists the diagnostics
 * config and then uses it to request the home sections. For non-guest users it also starts
 * fetchEhrMembersList, which reconciles the stored family member with the server's list and then
 * requests that member's schedule bookings. The two chains run as separate coroutines in
 * viewModelScope, so their results can arrive in any order. Shared state lives in
 * NetmedsPreferences, where the diagnostics config, the configuration and the selected member are
 * read and rewritten as JSON.
 */
package diagnostics.home

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.WebEngageHelper
import app.base.BaseViewModel
import app.booking.model.CertificateResponse
import app.booking.model.DiagnosticsConfigResponse
import app.booking.model.ObreVelResponse
import app.booking.model.HomeBannerResult
import app.booking.model.LabTestProductResponse
import app.booking.model.PartnerLabResponse
import app.booking.model.PopularPackageResponse
import app.booking.model.PopularTestResponse
import app.booking.model.ReviewResponse
import app.booking.model.ScheduleBookingResponse
import app.booking.model.TodayDeals
import app.cart3.DiagnosticsHelper
import app.commerce.dto.ApiResult
import app.consultation.EhrFamilyResponse
import app.consultation.FamilyMember
import app.consultation.FnfHealthMeasures
import app.diagnostics.cart.DiagnosticsCartHelper
import app.homepage.HomePageRepository
import api.model.LoganSession
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.EHRVitalConfigs
import com.obretia.netmeds.base.model.FNFMember
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DiagnosticHomeViewModel(
    private val preference: NetmedsPreferences,
    private val commonUtil: DiagnosticsHelper,
    private val diagnosticsCartHelper: DiagnosticsCartHelper,
    private val homePageRepository: HomePageRepository,
    private val webEngageHelper: WebEngageHelper,
) : BaseViewModel() {

    /**
     * Each of the section LiveData fields below is set only by the matching id branch in
     * getHomeListItems, so a section whose id never arrives keeps its previous value or stays
     * empty.
     */
    val homeBanners = MutableLiveData<HomeBannerResult>()
    val todayDeals = MutableLiveData<TodayDeals>()
    val partneredLabs = MutableLiveData<PartnerLabResponse>()
    val certificates = MutableLiveData<CertificateResponse>()
    val reviews = MutableLiveData<ReviewResponse>()
    val healthConcerns = MutableLiveData<ObreVelResponse>()
    val popularTests = MutableLiveData<PopularTestResponse>()
    val popularPackages = MutableLiveData<PopularPackageResponse>()
    /**
     * Set after each successful members fetch, falling back to an empty list when the response has
     * no member list.
     */
    val fnfMemberDetailsList = MutableLiveData<List<FnfHealthMeasures>>()
    /**
     * Left unchanged when the booking response carries a null result.
     */
    val scheduleBookings = MutableLiveData<ScheduleBookingResponse>()
    /**
     * Posted before the config is persisted and before the section requests start, so observers
     * see the config first.
     */
    val diagnosticsConfigs = MutableLiveData<DiagnosticsConfigResponse>()
    val covidTestResponse = MutableLiveData<LabTestProductResponse>()
    /**
     * Assigned only in the success branch of fetchEhrMembersList, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ehrHeaderPopupText: String

    override fun refresh() {
        fetchConfig()
    }

    /**
     * Every emission passes through the ApiResult branches below, while a thrown exception reaches
     * catch and shows the error state instead. When the config inside a success is null, only the
     * loader is hidden and no section requests start.
     */
    fun fetchConfig() = viewModelScope.launch {
        homePageRepository.fetchHomePageData()
            .onStart { showLoader() }
            .catch { showError() }
            .collect {
                when (it) {
                    is ApiResult.SuccessResult -> {
                        val diagnosticsConfig = it.result.result
                        diagnosticsConfig?.run {
                            diagnosticsConfigs.value = diagnosticsConfig

                            // Persists the whole config as JSON in preferences, where later runs
                            // can read it back.
                            preference.setDiagnosticsConfiguration(Gson().toJson(this))

                            // Starts a separate coroutine, so fetchConfig's collection does not
                            // wait for the section requests.
                            getHomeListItems(this)
                        } ?: hideLoader()
                    }

                    is ApiResult.FailedResult -> {
                        hideLoader()
                    }

                    is ApiResult.ErrorResult -> {
                        hideLoader()
                        (FirebaseCrashlyticsHelper.getInstance()).logErrorWithException(
                            "getDiagnosticsConfig:" + it.id,
                            it.exception.toString(), it.exception
                        )
                    }

                    is ApiResult.IdleResult -> {
                        onIdle()
                    }
                }
            }
    }

    /**
     * Parses the stored member JSON as FNFMember, passing an empty string when the preference is
     * empty.
     */
    fun getFnfMember(): FNFMember? {
        val fnfMember =
            Gson().fromJson(
                if (!TextUtils.isEmpty(preference.fnfMember)) preference.fnfMember else "",
                FNFMember::class.java
            )
        return fnfMember
    }

    /**
     * Sends the session and diagnostics user id built by buildRequestParams. A successful response
     * updates preferences, then publishes the list, then requests bookings for the stored member.
     */
    fun fetchEhrMembersList() = viewModelScope.launch {
        homePageRepository.fetchHomePageWith(buildRequestParams())
            .onStart { showLoader() }
            .catch { showError() }
            .collect {
                when (it) {
                    is ApiResult.SuccessResult -> {
                        // Falls back to an empty string when the popup header is missing or empty,
                        // so the property is always initialised after a success.
                        ehrHeaderPopupText =
                            if (!TextUtils.isEmpty(it.result?.result?.homePopupHeader))
                                it.result?.result?.homePopupHeader ?: ""
                            else ""

                        // The stored-member reconciliation runs only when this preference is 0.
                        // Any other value sends the response to commonUtil.updatePackageSelection
                        // instead.
                        if (preference.morningStarEhrAddedMemberId == 0L) {
                            var found = false
                            var selected: FamilyMember? = null

                            if (!preference.fnfMember.isNullOrEmpty()) {
                                // Only the id of the stored member is compared, so other fields
                                // may differ from the server copy.
                                val currentSelectedMember = Gson().fromJson(
                                    preference.fnfMember, FamilyMember::class.java
                                )

                                // Keep the stored member if it is still in the returned list
                                it.result?.result?.memberList?.forEach { member ->
                                    if (member.fnfMember?.id == currentSelectedMember.id) {
                                        // When several entries share the id, the last one seen is
                                        // kept.
                                        selected = member.fnfMember
                                        found = true
                                    }
                                }

                                // For example, if id 12 is stored and the list holds ids 12 and
                                // 15, member 12 from the list is saved again. If the list holds
                                // only 15, the member marked as self is saved instead.
                                if (!found)
                                    addSelectedMembers(it, this@DiagnosticHomeViewModel)
                                else {
                                    selected?.let {
                                        // Re-saves the server copy so the stored fields match the
                                        // latest response.
                                        preference.fnfMember = Gson().toJson(selected)
                                    }
                                }
                            } else {
                                addSelectedMembers(it, this@DiagnosticHomeViewModel)
                            }
                        } else {
                            commonUtil.updatePackageSelection(it.result)
                        }

                        // Copies the vital config into the stored configuration. This requires
                        // preference.configuration to hold JSON with a non-null result.
                        val configs = it.result?.result?.vitalConfig
                        val configurationResponse = Gson().fromJson(
                            preference.configuration, ConfigurationResponse::class.java
                        )

                        // A missing vital config replaces any earlier one with an empty
                        // EHRVitalConfigs rather than keeping the old value.
                        configurationResponse.result.ehrVitalConfigs = configs
                            ?: EHRVitalConfigs()

                        preference.configuration = Gson().toJson(configurationResponse)

                        fnfMemberDetailsList.value = it.result?.result?.memberList ?: emptyList()

                        // Runs after the member preference has been updated above, so bookings are
                        // requested for the reconciled member.
                        getFnfMember()?.let { member ->
                            getScheduleBooking(member.id)
                        }
                    }

                    is ApiResult.FailedResult -> {
                        hideLoader()
                    }

                    is ApiResult.ErrorResult -> {
                        (FirebaseCrashlyticsHelper.getInstance()).logErrorWithException(
                            "getEHRMembersList:" + it.id,
                            it.exception.toString(), it.exception
                        )
                    }

                    is ApiResult.IdleResult -> {
                        onIdle()
                    }
                }
            }
    }

    /**
     * Guest users skip the members fetch, so no schedule bookings are requested for them.
     */
    fun loadHomeData() {
        fetchConfig()
        if (!preference.isGuestUser) {
            fetchEhrMembersList()
        }
    }

    /**
     * Reads the session and diagnostics user id from preferences at call time, so a request always
     * uses the current values.
     */
    private fun buildRequestParams(): LoganSession {
        val generic = LoganSession()
        generic.setMstarLoganSession(preference.loganSession)
        generic.setUserID(preference.diagnosticsUserId)
        return generic
    }

    // Stores the member marked as self as the current family member
    private fun addSelectedMembers(
        it: ApiResult<EhrFamilyResponse>,
        diagnosticHomeViewModel: DiagnosticHomeViewModel
    ) {
        (it as ApiResult.SuccessResult<EhrFamilyResponse>).result.result?.memberList?.forEach { member ->
            if (member.fnfMember != null && member.fnfMember?.isSelf ?: false) {
                if (member.fnfMember != null) {
                    // When several members are marked as self, the last one wins. When none is,
                    // the stored member is left as it was.
                    diagnosticHomeViewModel.preference.fnfMember =
                        Gson().toJson(member.fnfMember)
                }
            }
        }
    }

    /**
     * A single flow emits several results, each tagged with an id. Failed results are ignored, and
     * errors are only logged.
     */
    private fun getHomeListItems(
        diagnosticsConfig: DiagnosticsConfigResponse
    ) = viewModelScope.launch {
        homePageRepository.getHomePageApi(diagnosticsConfig)
            .onStart { showLoader() }
            .catch { showError() }
            .collect {
                when (it) {
                    is ApiResult.SuccessResult -> {
                        // The id tells which home page section the result belongs to
                        when (it.id) {
                            // The id decides which response type the result is cast to and which
                            // LiveData receives it. An id not listed here is dropped.
                            501 -> {
                                popularTests.value =
                                    it.result.result as PopularTestResponse
                            }

                            521 -> {
                                todayDeals.value =
                                    it.result.result as TodayDeals
                            }

                            503 -> {
                                homeBanners.value =
                                    it.result.result as HomeBannerResult
                            }

                            504 -> {
                                certificates.value =
                                    it.result.result as CertificateResponse
                            }

                            505 -> {
                                reviews.value =
                                    it.result.result as ReviewResponse
                            }

                            506 -> {
                                popularPackages.value =
                                    it.result.result as PopularPackageResponse
                            }

                            507 -> {
                                partneredLabs.value =
                                    it.result.result as PartnerLabResponse
                            }

                            508 -> {
                                healthConcerns.value =
                                    it.result.result as ObreVelResponse
                            }

                            751 -> {
                                covidTestResponse.value =
                                    it.result.result as LabTestProductResponse
                            }
                        }
                    }

                    is ApiResult.FailedResult -> {

                    }

                    is ApiResult.ErrorResult -> {
                        (FirebaseCrashlyticsHelper.getInstance()).logErrorWithException(
                            "getHomePageApi:" + it.id,
                            it.exception.toString(), it.exception
                        )
                    }

                    is ApiResult.IdleResult -> {
                        onIdle()
                    }
                }
            }
    }

    /**
     * Collects the bookings for the given member id. Failed results leave scheduleBookings
     * unchanged, and errors are only logged to Crashlytics.
     */
    private fun getScheduleBooking(userid: Int) = viewModelScope.launch {
        homePageRepository.fetchById(userid)
            .onStart { showLoader() }
            .catch { showError() }
            .collect {
                when (it) {
                    is ApiResult.SuccessResult -> {
                        it.result.result?.let { value -> scheduleBookings.value = value }
                    }

                    is ApiResult.FailedResult -> {

                    }

                    is ApiResult.ErrorResult -> {
                        (FirebaseCrashlyticsHelper.getInstance()).logErrorWithException(
                            "getScheduleBooking:" + it.id,
                            it.exception.toString(), it.exception
                        )
                    }

                    is ApiResult.IdleResult -> {
                        onIdle()
                    }
                }
            }
    }
}
