/*
 * Loads two speciality lists (transaction ids 3003 and 3015) through ConsultationApiService,
 * parses raw JSON for either id in handleResult into LiveData, and passes validated responses to
 * the view through ViewCallback. initialize must run before any other call, because it sets the
 * lateinit callback and helpers and then starts both loads. Location changes go through a listener
 * held in the companion object, so every instance shares it. The URL accessors read the stored
 * 3003 response and return an empty string until a successful one has been accepted.
 */
package consultation.vm

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address2.AddressRepository
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.WebEngageHelper
import app.commerce.dto.ApiResult
import app.consult.ConsultationApiService
import app.consult.ConsultationCallback
import app.consultation.SpecialityResponse
import app.consultation.ResultListResponse
import app.consultation.SpecialityResult
import app.resources2.CountdownViewModel
import app.resources2.ResourceIds
import com.google.gson.Gson
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import routing.RouteLauncher

class OnlineConsultationHomeViewModel(application: Application) : CountdownViewModel(application) {

    // --- ViewCallback: implemented by the view ---

    interface ViewCallback {
        fun getContext(): Context
        /**
         * loadSpecialities calls this twice in a row: once to decide whether to load, and again as
         * the banner visibility value.
         */
        fun isNetworkAvailable(): Boolean
        fun onCancelled()
        fun hideProgress()
        fun showTopSpecialities(specialityResult: SpecialityResult)
        fun setLocationText(text: String)
        fun setBannerVisible(visible: Boolean)
        fun openTopSpecialitiesList()
        fun onSpecialitiesLoaded(specialityResponse: ResultListResponse)
        fun onSpecialityEmpty()
    }

    companion object {
        /**
         * Held in the companion object, so one listener is shared by all instances and stays set
         * until it is replaced with null. The notify methods use safe calls, so they do nothing
         * while it is null.
         */
        private var locationListener: ConsultationCallback? = null
        fun setLocationListener(l: ConsultationCallback?) { locationListener = l }
    }

    // --- Dependencies (set via initialize) ---

    private lateinit var fireBaseAnalyticsHelper: AnalyticsLogger
    private lateinit var webEngageHelper: WebEngageHelper
    private lateinit var addressRepository: AddressRepository
    private lateinit var mPreference: NetmedsPreferences

    /**
     * Must be the first call: every other method touches at least one lateinit field set here and
     * would throw UninitializedPropertyAccessException before it.
     */
    fun initialize(
        callback: ViewCallback,
        preference: NetmedsPreferences,
        firebaseHelper: AnalyticsLogger,
        webEngageHelper: WebEngageHelper,
        addressRepository: AddressRepository
    ) {
        // Assigned before the two loads below, because loadSpecialities calls vmCallBack first
        // thing.
        this.vmCallBack = callback
        this.mPreference = preference
        this.fireBaseAnalyticsHelper = firebaseHelper
        this.webEngageHelper = webEngageHelper
        this.addressRepository = addressRepository
        loadSpecialities(3003)
        loadSpecialities(3015)
    }

    // --- State ---

    private lateinit var vmCallBack: ViewCallback
    private var mState: String? = null
    private var mCity: String? = null
    /**
     * Only written by setPinCodeForBanner and updateLocationDetails; updateLocationDetails sets it
     * before reading it, so its fallback text is always initialized.
     */
    private lateinit var pinCodeForBanner: String

    // --- Data ---

    private lateinit var allSpecialityResponse: ResultListResponse
    /**
     * Set only by onSpecialityResponseV2Available on a successful response; the accessors below
     * guard reads with isInitialized.
     */
    private lateinit var specialityResponseV2: SpecialityResponse

    // --- LiveData ---

    private val specialityMutableLiveData = MutableLiveData<ResultListResponse>()
    fun getSpecialityMutableLiveData(): MutableLiveData<ResultListResponse> = specialityMutableLiveData

    private var specialityResponseV2MutableLiveData = MutableLiveData<SpecialityResponse>()
    fun getSpecialityResponseV2LiveData(): MutableLiveData<SpecialityResponse> = specialityResponseV2MutableLiveData

    // --- API Response handling ---

    private var transactionId = -1

    /**
     * Receives the raw response body and its transaction id, hides progress, then parses by id:
     * 3003 goes to the V2 LiveData, 3015 to the list LiveData, and any other id is ignored. Gson
     * returns null for a null body, so observers can receive a null value. A parse exception
     * leaves the LiveData unchanged and is tracked and logged instead.
     */
    override fun handleResult(resLiveData: String?, transactionId: Int) {
        super.handleResult(resLiveData, transactionId)
        vmCallBack.hideProgress()
        when (transactionId) {
            3003 -> {
                try {
                    specialityResponseV2MutableLiveData.value = Gson().fromJson(resLiveData, SpecialityResponse::class.java)
                } catch (e: Exception) {
                    // Both ids report the same endpoint string; only the crash log tag tells them
                    // apart.
                    webEngageHelper.trackConsultationApiFailure("API/V2/speciality/get/all", resLiveData ?: "")
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_GET_ALL_TOP_SPECIALITY", e.message, e)
                }
            }
            3015 -> {
                try {
                    specialityMutableLiveData.value = Gson().fromJson(resLiveData, ResultListResponse::class.java)
                } catch (e: Exception) {
                    webEngageHelper.trackConsultationApiFailure("API/V2/speciality/get/all", resLiveData ?: "")
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_GET_ALL_SPECIALITY", e.message, e)
                }
            }
        }
    }

    // --- API Calls ---

    fun loadSpecialities(transactionId: Int) {
        // Runs before the network check, so it fires even when no request is made.
        vmCallBack.onCancelled()
        if (!vmCallBack.isNetworkAvailable()) {
            vmCallBack.hideProgress()
            // In this branch the second check normally returns false, which hides the banner.
            vmCallBack.setBannerVisible(vmCallBack.isNetworkAvailable())
            return
        }
        // Each request runs in viewModelScope, so it is cancelled when the view model is cleared.
        // A thrown exception is logged and not rethrown, and ids other than 3003 and 3015 launch a
        // coroutine that does nothing.
        viewModelScope.launch {
            when (transactionId) {
                3003 -> {
                    try {
                        ConsultationApiService.getAllTopSpecialities(
                            this@OnlineConsultationHomeViewModel,
                            NetmedsPreferences.getInstance(vmCallBack.getContext()), false
                        )
                    } catch(e: Exception) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initAPICalls_GET_ALL_TOP_SPECIALITY", e.message, e)
                    }
                }
                3015 -> {
                    try {
                        ConsultationApiService.getAllSpeciality(
                            this@OnlineConsultationHomeViewModel,
                            NetmedsPreferences.getInstance(vmCallBack.getContext())
                        )
                    } catch(e: Exception) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initAPICalls_GET_ALL_SPECIALITY", e.message, e)
                    }
                }
            }
        }
    }

    // --- Location ---

    fun setPinCodeForBanner(pinCode: String) { pinCodeForBanner = pinCode }

    /**
     * The shown text prefers the city and falls back to the pin code: updateLocationDetails(P,
     * null, S) shows P, while a non-null city C shows C. The state is stored but not displayed
     * here.
     */
    fun updateLocationDetails(pincode: String, city: String?, state: String?) {
        this.pinCodeForBanner = pincode
        this.mCity = city
        this.mState = state
        vmCallBack.setLocationText(mCity ?: pinCodeForBanner)
    }

    fun fetchCityStateFromPinCode(pinCode: String, callback: (GetCityStateFromPinCodeResult) -> Unit) {
        viewModelScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives. Only
            // SuccessResult calls the callback; every other result is dropped without notice.
            addressRepository.getCityState(pinCode).collectLatest { result ->
                if (result is ApiResult.SuccessResult<*>) {
                    // The cast throws ClassCastException if the success payload is not a
                    // GetCityStateFromPinCodeResponse.
                    callback((result.result as GetCityStateFromPinCodeResponse).result)
                }
            }
        }
    }

    // Forwards location events to the registered listener
    fun notifyLocationChanged(pinCode: String?) { locationListener?.onSuccess(pinCode) }
    fun notifyLocationResult(errorMessage: String?) {
        // A null or empty message maps to onStart, and any text maps to onError with that text.
        if (TextUtils.isEmpty(errorMessage)) locationListener?.onStart() else locationListener?.onError(errorMessage)
    }
    /**
     * Invokes onComplete on the listener, not onError.
     */
    fun notifyLocationError() { locationListener?.onComplete() }

    // --- Response processing ---

    fun onSpecialityResponseV2Available(response: SpecialityResponse?) {
        try {
            // Accepted only when the response is non-null, its status equals "success" exactly,
            // and result is non-null; anything else is tracked as a failure.
            if (response != null && response.serviceStatus?.status == "success" && response.result != null) {
                specialityResponseV2 = response
                vmCallBack.showTopSpecialities(specialityResponseV2.result ?: SpecialityResult())
            } else {
                // A null response is tracked with an empty message.
                webEngageHelper.trackConsultationApiFailure("API/V2/speciality/get/all", response?.serviceStatus?.message ?: "")
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSpecialityAvailable", e.message, e)
        }
    }

    fun onAllSpecialitiesLoaded(response: ResultListResponse?) {
        try {
            // Unlike the V2 handler, a null response or a null serviceStatus is ignored without
            // tracking; only a present status that is not "success", or a missing result, gets
            // tracked.
            if (response == null || response.serviceStatus == null || response.serviceStatus?.status != "success" || response.result == null) {
                if (response != null && response.serviceStatus != null) {
                    webEngageHelper.trackConsultationApiFailure("API/speciality/get/all", response.serviceStatus?.message ?: "")
                }
            } else {
                allSpecialityResponse = response
                vmCallBack.onSpecialitiesLoaded(allSpecialityResponse)
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onAllSpecialityAvailable", e.message, e)
        }
    }

    fun refreshSpecialityView() { vmCallBack.onSpecialityEmpty() }

    /**
     * Resets the recorded id to -1, so isTopSpecialityTransaction returns false until the next
     * onEvent.
     */
    fun reloadAll() {
        loadSpecialities(3003)
        loadSpecialities(3015)
        transactionId = -1
    }

    // --- Navigation ---

    fun onTopSpecialityViewAllClick() {
        // Before a successful 3003 response this tracks an empty string.
        webEngageHelper.trackConsultationViewAll(getSpecialityBannerImageUrl())
        fireBaseAnalyticsHelper.logConsultationEvent("Consultation Online", "consulthome_topspec_viewall_clk")
        vmCallBack.openTopSpecialitiesList()
    }

    fun onSearchClicked() {
        fireBaseAnalyticsHelper.logConsultationEvent("Consultation Online", "co_search_clk")
        val ctx = vmCallBack.getContext()
        // The route is a string resource resolved through the view's context, so the view must
        // still supply a valid Context.
        RouteLauncher.navigate(ctx.resources.getString(ResourceIds.route_consultation_search), ctx)
    }

    // --- Accessors ---

    fun getSpecialityBannerImageUrl(): String {
        var url = ""
        // Returns the topSpeciality title, or "" when no response is stored, result or
        // topSpeciality is null, or the title is null or empty.
        if (::specialityResponseV2.isInitialized && specialityResponseV2.result != null && specialityResponseV2.result?.topSpeciality != null && !specialityResponseV2.result?.topSpeciality?.title.isNullOrEmpty()) {
            url = specialityResponseV2.result?.topSpeciality?.title ?: ""
        }
        return url
    }

    fun getSpecialityImageUrl(): String {
        var url = ""
        if (::specialityResponseV2.isInitialized && specialityResponseV2.result != null && specialityResponseV2.result?.mostCommonSymptom != null && !specialityResponseV2.result?.mostCommonSymptom?.title.isNullOrEmpty()) {
            url = specialityResponseV2.result?.mostCommonSymptom?.title ?: ""
        }
        return url
    }

    fun getTopSpecialityImageUrl(): String {
        var url = ""
        // The guard checks topSpeciality for null but reads the title from commonHealthProblem; if
        // commonHealthProblem is null, the title check is true and "" is returned.
        if (::specialityResponseV2.isInitialized && specialityResponseV2.result != null && specialityResponseV2.result?.topSpeciality != null && !specialityResponseV2.result?.commonHealthProblem?.title.isNullOrEmpty()) {
            url = specialityResponseV2.result?.commonHealthProblem?.title ?: ""
        }
        return url
    }

    /**
     * Reflects only the id of the most recent onEvent; a later event with another id makes it
     * false.
     */
    fun isTopSpecialityTransaction(): Boolean = transactionId == 3003

    /**
     * Unlike getSpecialityBannerImageUrl, this does not require a non-empty title.
     */
    fun hasSpecialityBanner(): Boolean =
        ::specialityResponseV2.isInitialized && specialityResponseV2.result != null && specialityResponseV2.result?.topSpeciality != null

    // --- Transaction events ---

    override fun onEvent(transactionId: Int, message: String?) {
        // Records the event's id after the base class has handled it; each event overwrites the
        // previous one.
        super.onEvent(transactionId, message)
        vmCallBack.hideProgress()
        this.transactionId = transactionId
    }
}
