/*
 * Drives the in-clinic consultation home screen. It requests speciality, config and in-clinic
 * speciality data by transaction id, parses the JSON replies into LiveData, and forwards results,
 * errors and navigation to a ViewCallback. initialize must run first: it sets the lateinit
 * callback, preferences, analytics helpers and repository that most other methods use, and it
 * starts the top-speciality request. initAPICalls hands this view model to the API service for
 * each request, and handleResult parses replies keyed by the same ids. Location events are relayed
 * to a listener held in the companion object, so every instance shares it.
 */
package consultation.vm

import android.app.Application
import android.content.Context
import android.content.Intent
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
import app.consultation.TopSpecialityResponse
import app.resources2.CountdownViewModel
import app.resources2.ResourceIds
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import routing.RouteLauncher

/**
 * Extends CountdownViewModel and overrides its handleResult and onEvent hooks to receive API
 * replies and request events.
 */
class InClinicConsultationHomeViewModel(application: Application) : CountdownViewModel(application) {

    private var mState: String? = null
    private var mCity: String? = null
    /**
     * Pincode sent with the in-clinic speciality request and passed to the search screen;
     * initialize replaces this default.
     */
    private var newPincode: Long =400001
    /**
     * Each of these three LiveData holds the parsed reply for one transaction id: 3003, 3007 and
     * 3043, in that order. The view reaches them through the getters below.
     */
    private var specialityResponseV2MutableLiveData= MutableLiveData<SpecialityResponse>()
    private var configMutableLiveData= MutableLiveData<TopSpecialityResponse>()
    private val inClinicSpecialityMutableLiveData= MutableLiveData<ResultListResponse>()
    /**
     * Assigned only when the stored configuration string is non-empty; otherwise it stays
     * uninitialized.
     */
    private lateinit var mConfigResponse: ConfigurationResponse
    /**
     * Set only by onSpecialityAvailable, for a reply with status "success" and a non-null result;
     * the URL getters check isInitialized before reading it.
     */
    private lateinit var specialityResponseV2: SpecialityResponse
    private lateinit var allSpecialityResponse: ResultListResponse

    private lateinit var vmCallBack: ViewCallback
    private lateinit var mPreference: NetmedsPreferences
    private lateinit var fireBaseAnalyticsHelper: AnalyticsLogger
    private lateinit var webEngageHelper: WebEngageHelper
    private lateinit var addressRepository: AddressRepository
    private lateinit var pinCodeForBanner: String
    /**
     * Last id reported by onEvent; -1 means none, and resetTransaction restores it.
     */
    private var transactionId = -1


    /**
     * The loader is hidden for every reply, including unknown ids, which are otherwise ignored. A
     * parse failure is logged to Crashlytics and leaves the matching LiveData unchanged.
     */
    override fun handleResult(result: String?, transactionId: Int) {
        super.handleResult(result, transactionId)
        vmCallBack.hideLoader()
        when (transactionId) {

            // all top specialities
            3003 -> {
                try {
                    specialityResponseV2MutableLiveData.value = Gson().fromJson<SpecialityResponse?>(result, SpecialityResponse::class.java)
                } catch (ex: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_GET_ALL_TOP_SPECIALITY", ex.message, ex)
                }
            }

            // consultation config
            3007 -> {
                try {
                    configMutableLiveData.value = Gson().fromJson<TopSpecialityResponse?>(result, TopSpecialityResponse::class.java)
                } catch (ex: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_CONSULTATION_CONFIG", ex.message, ex)
                }
            }

            // all in-clinic specialities
            3043 -> {
                try {
                    inClinicSpecialityMutableLiveData.value = Gson().fromJson<ResultListResponse>(result, ResultListResponse::class.java)
                    // After the in-clinic list is published, the top list is shown again from the
                    // stored speciality response; any exception raised here falls into the same
                    // catch.
                    setTopSpecialityList()
                } catch (ex: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_GET_INCLINIC_ALL_SPECIALITY", ex.message, ex)
                }
            }
        }
    }

    /**
     * Shows nothing when the stored response's result is null.
     */
    fun setTopSpecialityList() {
        specialityResponseV2.result?.let { result ->
            vmCallBack.showTopSpecialityList(result)
        }
    }

    override fun onEvent(transactionId: Int, event: String?) {
        super.onEvent(transactionId, event)
        // Lets isTopSpecialityTransaction later tell whether the last event came from the 3003
        // request.
        this.transactionId = transactionId
    }

    /**
     * updateLocationDetails also overwrites this value.
     */
    fun setPinCode(pinCode: String) {
        pinCodeForBanner = pinCode
    }
    fun getConfigLiveData(): MutableLiveData<TopSpecialityResponse> {
        return configMutableLiveData
    }

    fun getInClinicSpecialityLiveData(): MutableLiveData<ResultListResponse> {
        return inClinicSpecialityMutableLiveData
    }

    fun getSpecialityV2LiveData(): MutableLiveData<SpecialityResponse> {
        return specialityResponseV2MutableLiveData
    }


    /**
     * Sends newPincode as the string extra "PINCODE" (400001 becomes "400001") to the route named
     * by the consultation search resource, then logs the click.
     */
    fun onSearchClick() {
        val intent = Intent()
        intent.putExtra("PINCODE", newPincode.toString())

        RouteLauncher.navigateWithIntent(
            vmCallBack.getContext7().resources.getString(ResourceIds.route_consultation_search),
            intent,
            vmCallBack.getContext7()
        )

        fireBaseAnalyticsHelper.logConsultationEvent("Consultation In-Clinic", "cic_search_clk")
    }

    /**
     * Collects the city/state flow in viewModelScope; collectLatest cancels an unfinished handler
     * when a newer value arrives. Only success results reach onLocation, and any other ApiResult
     * is dropped silently. The cast throws ClassCastException if the success payload is not a
     * GetCityStateFromPinCodeResponse.
     */
    fun getPincodeData(
        pinCode: String,
        onLocation: (GetCityStateFromPinCodeResult) -> Unit,
    ) {
        viewModelScope.launch {
            addressRepository.getCityState(pinCode).collectLatest { result ->
                when (result) {
                    is ApiResult.SuccessResult -> {
                        val res = result.result as GetCityStateFromPinCodeResponse
                        onLocation(res.result)
                    }
                }
            }
        }
    }

    /**
     * City wins over pincode for display: with city null and pin "411001", the view shows
     * "411001".
     */
    fun updateLocationDetails(pinCode: String, city: String?, state: String?) {
        pinCodeForBanner = pinCode
        mCity = city
        mState = state
        vmCallBack.showLocation(mCity ?: pinCodeForBanner)
    }

    /**
     * Shows the default pincode when the config carries one. Otherwise it reports the config
     * endpoint as failed, with the service message or an empty string.
     */
    fun onConfigAvailable(body: TopSpecialityResponse?) {
        val result = body?.result
        if (result?.defaultPincode != null) {
            vmCallBack.showLocation(result.defaultPincode.toString())
        } else {
            webEngageHelper.trackConsultationApiFailure(
                "ext/v1/consult/config",
                body?.serviceStatus?.message ?: ""
            )
        }
    }

    /**
     * Stores and forwards the list only when status equals "success" and result is non-null. Any
     * other reply is reported to WebEngage only if it carries a serviceStatus, so a null body
     * changes nothing. Exceptions are logged, not rethrown.
     */
    fun onAllSpecialityAvailable(body: ResultListResponse?) {
        try {
            if (body?.serviceStatus?.status == "success" && body.result != null) {
                allSpecialityResponse = body
                vmCallBack.onAllSpecialityLoaded(allSpecialityResponse)
            } else {
                body?.serviceStatus?.let { serviceStatus ->
                    webEngageHelper.trackConsultationApiFailure(
                        "API/speciality/get/all",
                        serviceStatus.message ?: ""
                    )
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onAllSpecialityAvailable",
                ex.message,
                ex
            )
        }
    }

    /**
     * True only when the last onEvent id was 3003.
     */
    fun isTopSpecialityTransaction(): Boolean {
        return transactionId == 3003
    }

    fun onAllDataLoaded() {
        vmCallBack.onAllDataLoaded()
    }

    /**
     * Skips the notification if initialize has not yet assigned the callback.
     */
    private fun notifyViewReady() {
        if (this::vmCallBack.isInitialized) {
            vmCallBack.onCallbackReady()
        }
    }

    /**
     * Starts a fresh 3003 request, then clears the recorded id, so isTopSpecialityTransaction
     * returns false until the next onEvent.
     */
    fun resetTransaction() {
        initAPICalls(3003)
        transactionId = -1
    }

    /**
     * Tracks the click with the top speciality title (empty if none is loaded), then fetches the
     * in-clinic list for newPincode.
     */
    fun onViewAllSpecialityClick() {
        webEngageHelper.trackConsultationViewAll(getSpecialityLinkUrl())
        fireBaseAnalyticsHelper.logConsultationEvent("Consultation In-Clinic", "cic_topspec_viewall_clk")
        initAPICalls(3043)
    }

    fun stopLocationListening() {
        // This and the next two relays do nothing while no listener is set.
        locationListener?.onComplete()
    }

    fun onLocationChanged(result: String?) {
        locationListener?.onSuccess(result)
    }

    /**
     * An empty or null result calls onStart; any non-empty text is passed to onError.
     */
    fun onLocationSelected(result: String?) {
        if (TextUtils.isEmpty(result)) {
            locationListener?.onStart()
        } else {
            locationListener?.onError(result)
        }
    }

    /**
     * Accepts the reply only when status is "success" and result is non-null. The reply then
     * becomes the stored response used by the URL getters and setTopSpecialityList. Otherwise the
     * view gets a load error and the failure is tracked. Exceptions are logged instead of thrown.
     */
    fun onSpecialityAvailable(specialityResponseV2: SpecialityResponse) {
        try {
            val status = specialityResponseV2.serviceStatus
            val result = specialityResponseV2.result

            if (status?.status == "success" && result != null) {
                this.specialityResponseV2 = specialityResponseV2
                vmCallBack.onSpecialitiesV2Loaded(result)
            } else {
                vmCallBack.onSpecialityV2LoadError()
                webEngageHelper.trackConsultationApiFailure(
                    "API/V2/speciality/get/all",
                    status.message ?: ""
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onSpecialityAvailable",
                ex.message,
                ex
            )
        }
    }

    /**
     * Each of these three returns a title from the stored response. It returns an empty string
     * when no response has been accepted or when the section checked in its condition is null.
     */
    fun getSpecialityLinkUrl(): String {
        return if (!this::specialityResponseV2.isInitialized || specialityResponseV2.result?.topSpeciality == null) "" else specialityResponseV2.result?.topSpeciality?.title
            ?: ""
    }

    fun getSpecialityBannerUrl(): String {
        return if (!this::specialityResponseV2.isInitialized || specialityResponseV2.result?.mostCommonSymptom == null) "" else specialityResponseV2.result?.mostCommonSymptom?.title
            ?: ""
    }

    fun getSpecialityIconUrl(): String {
        return if (!this::specialityResponseV2.isInitialized || specialityResponseV2.result?.topSpeciality == null) "" else specialityResponseV2.result?.commonHealthProblem?.title
            ?: ""
    }

    /**
     * True exactly when getSpecialityLinkUrl reads a topSpeciality title instead of returning the
     * empty string.
     */
    fun hasSpecialityLink(): Boolean {
        return this::specialityResponseV2.isInitialized && specialityResponseV2.result?.topSpeciality != null
    }

    /**
     * onCancelled is called first on every request. With network, the call for the given id runs
     * in viewModelScope; ids other than 3003, 3007 and 3043 launch nothing. Without network, the
     * loader is hidden and the loading state is set from a fresh network check.
     */
    fun initAPICalls(transactionId: Int) {
        vmCallBack.onCancelled()
        if (vmCallBack.isNetworkAvailable()) {
            viewModelScope.launch {
                when (transactionId) {
                    // all top specialities
                    3003 -> {
                        try {
                            // Preferences are looked up from the view's context for each request.
                            val netmedsPreferences = NetmedsPreferences.getInstance(vmCallBack.getContext7())

                            ConsultationApiService.getAllTopSpecialities(
                                this@InClinicConsultationHomeViewModel,
                                netmedsPreferences,
                                false
                            )
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICalls_GET_ALL_TOP_SPECIALITY",
                                ex.message,
                                ex
                            )
                        }
                    }

                    // consultation config
                    3007 -> {
                        try {
                            val netmedsPreferences = NetmedsPreferences.getInstance(vmCallBack.getContext7())
                            ConsultationApiService.getConfig(
                                this@InClinicConsultationHomeViewModel,
                                netmedsPreferences
                            )
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICalls_CONSULTATION_CONFIG",
                                ex.message,
                                ex
                            )
                        }
                    }

                    // all in-clinic specialities
                    3043 -> {
                        try {
                            val netmedsPreferences = NetmedsPreferences.getInstance(vmCallBack.getContext7())
                            ConsultationApiService.getInClinicAllSpeciality(
                                this@InClinicConsultationHomeViewModel,
                                pincode = newPincode,
                                netmedsPreferences
                            )
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "initAPICalls_GET_INCLINIC_ALL_SPECIALITY",
                                ex.message,
                                ex
                            )
                        }
                    }
                }
            }
        } else {
            vmCallBack.hideLoader()
            vmCallBack.setLoadingState(vmCallBack.isNetworkAvailable())
        }
    }

    /**
     * Must be called before any method that reads the callback, helpers or repository, since those
     * are lateinit and throw UninitializedPropertyAccessException if read before assignment. The
     * fields are assigned before the 3003 request because initAPICalls reads vmCallBack.
     */
    fun initialize(
        newPincode: Long,
        vmCallBack: ViewCallback,
        mPreference: NetmedsPreferences,
        fireBaseAnalyticsHelper: AnalyticsLogger,
        webEngageHelper: WebEngageHelper,
        addressRepository: AddressRepository
    ) {

        this.vmCallBack = vmCallBack
        this.mPreference = mPreference
        this.newPincode = newPincode
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper
        this.webEngageHelper = webEngageHelper
        this.addressRepository = addressRepository


        // Initialize config
        if (!TextUtils.isEmpty(this.mPreference.getConfiguration())) {
            mConfigResponse = Gson().fromJson(this.mPreference.getConfiguration(), ConfigurationResponse::class.java)
        }
        initAPICalls(3003)
        // Runs after the first request is launched, so the view hears it is ready once loading has
        // begun.
        notifyViewReady()
    }

    companion object {
        /**
         * Static, so it is shared by all instances; setLocationListener(null) clears it.
         */
        private var locationListener: ConsultationCallback? = null

        fun setLocationListener(listener: ConsultationCallback?) {
            locationListener = listener
        }
    }

    /**
     * Implemented by the screen. getContext7 supplies the Context used for routes and preferences,
     * and isNetworkAvailable decides whether initAPICalls sends a request.
     */
    interface ViewCallback {
        fun onCallbackReady()
        fun onSpecialitiesV2Loaded(response: SpecialityResult?)
        fun onAllDataLoaded()
        fun onSpecialityV2LoadError()
        fun getContext7(): Context
        fun showLocation(location: String?)
        fun onAllSpecialityLoaded(body: ResultListResponse)
        fun showTopSpecialityList(topSpecialityResult: SpecialityResult?)
        fun setLoadingState(isNetworkAvailable: Boolean)
        fun onCancelled()
        fun isNetworkAvailable(): Boolean
        fun hideLoader()
    }
}
