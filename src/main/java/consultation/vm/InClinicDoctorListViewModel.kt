/*
 * Drives an in-clinic doctor listing screen: it holds the chosen pin code, speciality list, search
 * text and paging state, sends list or search requests through ConsultationApiService, and reports
 * results to the screen through ViewCallBack. Requests are launched in viewModelScope.
 * handleResult parses raw JSON with Gson and posts it to one of three LiveData objects.
 * onDoctorListAvailable, onSearchDoctorListAvailable and onConfigResponse turn parsed responses
 * into view calls and append each page to one shared doctorList. initialize must be called before
 * anything else, because most fields are lateinit.
 */
package consultation.vm

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address2.AddressRepository
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.NetworkUtils
import app.analytics.WebEngageHelper
import app.commerce.dto.ApiResult
import app.consult.ConsultationApiService
import app.consult.ConsultationCallback
import app.consult.StringIds
import app.consultation.InClinicDoctorListResponse
import app.consultation.TopSpecialityResponse
import app.resources2.CountdownViewModel
import app.resources2.ResourceIds
import api.model.InClinicDoctorListRequest
import api.model.InClinicDoctorSearchRequest
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResult
import com.obretia.netmeds.base.model.InClinicDoctorListData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import routing.RouteLauncher
import java.util.ArrayList

class InClinicDoctorListViewModel(application: Application) :
    CountdownViewModel(application) {

    companion object {
        /**
         * Kept in the companion, so one listener is shared by every instance of this view model
         * and outlives any single one; passing null detaches it.
         */
        private var locationListener: ConsultationCallback? = null
        fun setLocationListener(listener: ConsultationCallback?) {
            locationListener = listener
        }
    }

    private lateinit var vmCallBack: ViewCallBack
    private lateinit var speciality: ArrayList<String>
    private var mPinCode: String? = null
    /**
     * Pin code sent in every list and search request; it starts at this value and is replaced by
     * applyPinCode or by a config response's default pin code.
     */
    private var pincode: Long = 400001
    /**
     * Assigned only by onLocationSelected and onPinCodeChanged; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pinCodeForBanner: String
    private var mCity: String? = null
    private var mState: String? = null
    private lateinit var mPreference: NetmedsPreferences
    /**
     * Accumulates every page received for the current list or search, and the same instance is
     * handed to the view each time; it is cleared only when fetchDoctorList or searchDoctorList
     * runs with resetCachedList true.
     */
    private val doctorList = ArrayList<InClinicDoctorListData?>()
    private lateinit var webEngageHelper: WebEngageHelper
    private lateinit var addressRepository: AddressRepository
    private lateinit var mConfigResponse: ConfigurationResponse
    private val configMutableLiveData = MutableLiveData<TopSpecialityResponse?>()
    private val doctorListResponseMutableList =
        MutableLiveData<InClinicDoctorListResponse?>()

    /**
     * Must run before any member that reads vmCallBack, mPreference, webEngageHelper, speciality
     * or addressRepository, since these are lateinit; mConfigResponse stays unset when the stored
     * configuration is null or empty.
     */
    fun initialize(
        vmCallBack: ViewCallBack,
        mPreference: NetmedsPreferences,
        speciality: ArrayList<String>,
        webEngageHelper: WebEngageHelper,
        addressRepository: AddressRepository
    ) {
        this.vmCallBack = vmCallBack
        this.mPreference = mPreference
        this.webEngageHelper = webEngageHelper
        this.speciality = speciality
        this.addressRepository = addressRepository
        if (!TextUtils.isEmpty(this.mPreference.configuration)) {
            mConfigResponse = Gson().fromJson(
                this.mPreference.configuration,
                ConfigurationResponse::class.java
            )
        }
        notifyInitialized()
    }

    /**
     * Parses the response for the given request code and posts it with postValue, so it can run
     * off the main thread. A parse failure is logged and nothing is posted, so observers get no
     * update; unknown codes are ignored.
     */
    override fun handleResult(response: String?, requestCode: Int) {
        super.handleResult(response, requestCode)
        // Runs before parsing, so the progress indicator is dismissed even when parsing fails or
        // the code is not handled.
        vmCallBack.dismissProgress2()
        when (requestCode) {
            // consultation config
            3007 -> try {
                configMutableLiveData.postValue(
                    Gson().fromJson(
                        response,
                        TopSpecialityResponse::class.java
                    )
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "onSyncData_CONSULTATION_CONFIG", e.message, e
                )
            }

            // in-clinic doctor list
            3013 -> try {
                doctorListResponseMutableList.postValue(
                    Gson().fromJson(
                        response,
                        InClinicDoctorListResponse::class.java
                    )
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "onSyncData_INCLINIC_DOCTOR_LIST", e.message, e
                )
            }

            // in-clinic doctor search
            3032 -> try {
                // Search results go to their own LiveData even though they parse to the same type
                // as the plain list.
                searchResultMutableLiveData.postValue(
                    Gson().fromJson(
                        response,
                        InClinicDoctorListResponse::class.java
                    )
                )
            } catch (e: Exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "onSyncData_CONSULTATION_IN_CLINIC_DOCTOR_SEARCH",
                    e.message, e
                )
            }

        }
    }

    /**
     * Opens the doctor chooser through a route string resource, passing the current specialities
     * and a "not yet provided" string as the symptoms.
     */
    fun launchDoctorChooser() {
        val intent =
            Intent().apply {
                putExtra("SELECTED_SPECIALITY", speciality)
                putExtra(
                    "SELECTED_SYMPTOMS",
                    vmCallBack.getContext().resources.getString(StringIds.not_yet_provided),
                )
            }
        val doctorChooserDeepLink =
            vmCallBack.getContext().getString(ResourceIds.route_online_choose_your_doctor_activity)
        RouteLauncher.navigateWithIntent(
            doctorChooserDeepLink, intent, vmCallBack.getContext()
        )
    }

    /**
     * Paging state shared by list and search: currentPage is 1-based, noOfPages comes from the
     * last successful response, and loadMore blocks a second scroll-triggered request while one is
     * pending.
     */
    private var pageSize: Int = 5
    private var currentPage: Int = 1
    private var noOfPages: Int = 0
    /**
     * When non-empty, every pin-code change, config response and scroll page goes to the search
     * request instead of the plain list.
     */
    var searchQuery: String = ""
    private var loadMore = false

    private val searchResultMutableLiveData =
        MutableLiveData<InClinicDoctorListResponse?>()

    fun getSearchResultLiveData(): MutableLiveData<InClinicDoctorListResponse?> {
        return searchResultMutableLiveData
    }

    /**
     * Keeps city and state, so the banner shows the city when there is one; for example, city
     * "Pune" with pin "411001" shows "Pune".
     */
    fun onLocationSelected(pinCode: String, city: String?, state: String?) {
        pinCodeForBanner = pinCode
        mCity = city
        mState = state
        applyPinCode(pinCodeForBanner)
        vmCallBack.showPinCode(mCity ?: pinCodeForBanner)
    }

    fun onPinCodeChanged(pinCode: String) {
        pinCodeForBanner = pinCode
        // With city cleared, the banner here always falls back to the raw pin code.
        mCity = null
        mState = null
        applyPinCode(pinCodeForBanner)
        vmCallBack.showPinCode(mCity ?: pinCodeForBanner)
    }

    /**
     * An empty string keeps the previous pincode and sends no request; a non-empty pinCode must be
     * all digits, because toLong is applied to it.
     */
    private fun applyPinCode(pinCode: String) {
        if (pinCode.isNotEmpty()) {
            pincode = pinCode.toLong()
            if (searchQuery.isEmpty()) {
                fetchDoctorList()
            } else {
                searchDoctorList()
            }
        }
    }

    /**
     * Collects the repository flow in viewModelScope and calls onLocation once for each successful
     * emission; all other results are dropped, so the caller gets no callback on failure.
     */
    fun fetchCityStateFromPinCode(
        pinCode: String,
        onLocation: (result: GetCityStateFromPinCodeResult) -> Unit
    ) {
        viewModelScope.launch {
            addressRepository.getCityState(pinCode).collect { apiResult ->
                when (apiResult) {
                    is ApiResult.SuccessResult -> {
                        onLocation(apiResult.result.result)
                    }

                    else -> {}
                }
            }
        }
    }

    val doctorListResponseLiveData: MutableLiveData<InClinicDoctorListResponse?>
        get() = doctorListResponseMutableList

    /**
     * Always restarts the plain list from page 1, even when a search query is set.
     */
    fun refreshDoctorList() {
        fetchDoctorList()
    }

    /**
     * The scroll listener passes false to append the next page; the default true drops the
     * accumulated doctors and paging state so results start fresh.
     */
    fun fetchDoctorList(resetCachedList: Boolean = true) {
        if (resetCachedList) {
            doctorList.clear()
            loadMore = false
            currentPage = 1
            noOfPages = 0
        }
        requestDoctors(3013)
    }

    fun closeLoading() {
        vmCallBack.hideLoading()
    }

    /**
     * Without a network connection it does nothing, not even show loading. Otherwise it launches
     * the call for the code in viewModelScope and passes this view model to the service along with
     * the request.
     */
    fun requestDoctors(requestCode: Int) {
        if (NetworkUtils.isNetworkConnected(vmCallBack.getContext())) {
            vmCallBack.showLoading()
            viewModelScope.launch {
                when (requestCode) {
                    // consultation config
                    3007 -> try {
                        ConsultationApiService
                            .getConfig(
                                this@InClinicDoctorListViewModel,
                                NetmedsPreferences.getInstance(vmCallBack.getContext())
                            )
                    } catch (e: Exception) {
                        FirebaseCrashlyticsHelper.getInstance()
                            .logErrorWithException("initAPICalls_CONSULTATION_CONFIG", e.message, e)
                    }

                    // in-clinic doctor list
                    3013 -> try {
                        // The request reads currentPage when the coroutine runs, so onScrollBottom
                        // increments it before calling in.
                        val request = InClinicDoctorListRequest(currentPage, pageSize, pincode, speciality)
                        ConsultationApiService
                            .inClinicDoctorList(
                                this@InClinicDoctorListViewModel, request,
                                NetmedsPreferences.getInstance(vmCallBack.getContext())
                            )
                    } catch (e: Exception) {
                        FirebaseCrashlyticsHelper.getInstance()
                            .logErrorWithException("initAPICalls_INCLINIC_DOCTOR_LIST", e.message, e)
                    }

                    // in-clinic doctor search
                    3032 -> try {
                        val request = InClinicDoctorSearchRequest(
                            searchQuery,
                            currentPage, pageSize,
                            pincode, speciality
                        )
                        ConsultationApiService
                            .inClinicDoctorSearch(
                                this@InClinicDoctorListViewModel, request,
                                NetmedsPreferences.getInstance(vmCallBack.getContext())
                            )
                    } catch (e: Exception) {
                        // Logs under the name of the anonymous object's enclosing method, or an
                        // empty tag if none is reported; only this branch also shows an error
                        // message to the user.
                        FirebaseCrashlyticsHelper.getInstance()
                            .logErrorWithException(
                                object {}.javaClass.enclosingMethod?.name ?: "",
                                e.message, e
                            )
                        vmCallBack.showErrorMessage()
                    }
                }
            }
        }
    }

    fun notifyLocationAddress(pinCode: String?) {
        // Forwards the chosen pin code, possibly null, to the shared listener's onSuccess.
        locationListener?.onSuccess(pinCode)
    }

    fun onLocationQueryChanged(query: String?) {
        // A null or empty query becomes onStart; any other text is passed to onError.
        if (TextUtils.isEmpty(query)) locationListener?.onStart() else locationListener?.onError(
            query
        )
    }

    fun requestLocation() {
        locationListener?.onComplete()
    }

    /**
     * Clears loadMore first, so even a rejected or throwing response lets the next scroll request
     * a page. Success needs a status exactly equal to "success" and a non-null result; the page is
     * then appended and totalPages stored, with 0 when missing, which stops paging. The empty
     * state appears only when no page so far held doctors. Any other response is reported to
     * analytics with its message, and the view is not told.
     */
    fun onDoctorListAvailable(response: InClinicDoctorListResponse) {
        loadMore = false
        try {
            if (response.serviceStatus.status?.equals("success") == true && response.result != null) {
                response.result?.let { doctorList.addAll(it) }
                if (loadMore) {
                    loadMore = false
                }
                noOfPages = response.totalPages ?: 0
                if (doctorList.isNotEmpty()) {
                    vmCallBack.showDoctorList(doctorList)
                    return
                }
                vmCallBack.showEmptyState()
                return
            }
            webEngageHelper.trackConsultationApiFailure(
                "ext/v1/inclinic/doctorList", response.serviceStatus.message ?: ""
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("doctorListAvailable", e.message, e)
        }
    }

    /**
     * Uses the config's default pin code when one is present; otherwise it keeps the current
     * pincode and reports the failure. Either way it then loads the first page of the list or the
     * search, so the screen still loads when config fails.
     */
    fun onConfigResponse(response: TopSpecialityResponse?) {
        try {
            if (response?.result != null && response.result?.defaultPincode != null) {
                pincode = response.result?.defaultPincode ?: 0L
                vmCallBack.showPinCode(response.result?.defaultPincode.toString())
            } else {
                webEngageHelper.trackConsultationApiFailure(
                    "ext/v1/consult/config", response?.serviceStatus?.message ?: ""
                )
            }
            if (searchQuery.isEmpty()) {
                fetchDoctorList()
            } else {
                searchDoctorList()
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onConfigResponseDataAvailable", e.message, e
            )
        }
    }

    /**
     * Returns a listener that checks for the bottom on every scroll change; the caller attaches it
     * to the view tree.
     */
    fun createScrollListener(nestedScrollView: NestedScrollView): ViewTreeObserver.OnScrollChangedListener {
        return ViewTreeObserver.OnScrollChangedListener {
            onScrollBottom(
                nestedScrollView
            )
        }
    }

    private fun onScrollBottom(nestedScrollView: NestedScrollView) {
        // The bottom is reached when the last child's bottom exactly equals the viewport height
        // plus scrollY: a bottom of 2400, a height of 800 and a scrollY of 1600 give 0. With
        // noOfPages 3, pages 2 and 3 are fetched in turn, then paging stops.
        if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1).bottom - (nestedScrollView.height +
                    nestedScrollView.scrollY) == 0 && !loadMore && currentPage < noOfPages
        ) {
            // Incremented before the request so the next page number is sent; loadMore stays true
            // until a response arrives, so staying at the bottom does not trigger repeats.
            currentPage++
            loadMore = true
            if (searchQuery.isEmpty()) {
                fetchDoctorList(false)
            } else {
                searchDoctorList(false)
            }
        }
    }

    fun getConfigMutableLiveData(): MutableLiveData<TopSpecialityResponse?> {
        return configMutableLiveData
    }

    fun searchDoctorList(resetCachedList: Boolean = true) {
        if (resetCachedList) {
            doctorList.clear()
            loadMore = false
            currentPage = 1
            noOfPages = 0
        }
        requestDoctors(3032)
    }

    /**
     * Same flow as onDoctorListAvailable, except it always calls showSearchResults, even for an
     * empty list, rather than showing the empty state.
     */
    fun onSearchDoctorListAvailable(response: InClinicDoctorListResponse) {
        loadMore = false
        try {
            if (response.serviceStatus.status?.equals("success") == true && response.result != null) {
                response.result?.let { doctorList.addAll(it) }
                if (loadMore) {
                    loadMore = false
                }
                noOfPages = response.totalPages ?: 0
                vmCallBack.showSearchResults(doctorList)
                return
            }
            webEngageHelper.trackConsultationApiFailure(
                "ext/v1/inclinic/searchDoctor", response.serviceStatus.message ?: ""
            )
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("onSearchDoctorListAvailable", e.message, e)
        }
    }

    /**
     * A failure of the doctor-list or search request tells the view with isFinishable true; other
     * codes reach only the superclass.
     */
    override fun onEvent(code: Int, message: String?) {
        super.onEvent(code, message)
        when (code) {
            3013, 3032 -> vmCallBack.onRequestFailed(true)
        }
    }

    /**
     * When called from initialize this is always true, since vmCallBack is assigned first.
     */
    private fun notifyInitialized() {
        if (::vmCallBack.isInitialized) {
            vmCallBack.onInitialized()
        }
    }

    /**
     * getContext is used for network checks, preferences, resources and route launching, so it
     * must return a usable Context whenever a request or navigation starts.
     */
    interface ViewCallBack {
        fun onInitialized()
        fun showDoctorList(mDoctorList: ArrayList<InClinicDoctorListData?>?)
        fun showEmptyState()
        fun showLoading()
        fun hideLoading()
        fun showErrorMessage()
        fun showPinCode(pincode: String?)
        fun showSearchResults(list: ArrayList<InClinicDoctorListData?>?)
        fun dismissProgress2()
        fun getContext(): Context
        fun onRequestFailed(isFinishable: Boolean)
    }
}
