/*
 * Loads the list of online doctors and reports each stage to a view through ViewCallback.
 * initialize stores the collaborators and starts the request. initApiCalls sends the request
 * through ConsultationApiService, passing this view model as the receiver of the reply. A reply
 * arrives in handleResult, which parses the JSON into LiveData, or in onEvent, which shows the
 * error state. handleDoctorListResponse takes a parsed response and picks the list, empty or
 * failure path. initialize must run before any other method, because every callback reads the
 * lateinit fields it sets.
 */
package consultation.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.model.OnlineDoctorListRequest
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.WebEngageHelper
import app.consult.ConsultationApiService
import app.consultation.DoctorListResponseV2
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch

class OnlineChooseYourDoctorViewModel(application: Application) :CountdownViewModel(application)
{
    /**
     * Reading any lateinit field here before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vmCallBack: ViewCallback
    private lateinit var mPreference: NetmedsPreferences
    private lateinit var webEngageHelper: WebEngageHelper
    private val doctorListResponseV2MutableList = MutableLiveData<DoctorListResponseV2>()
    private lateinit var doctorListResponseV2: DoctorListResponseV2
    private lateinit var speciality:java.util.ArrayList<String>
    /**
     * Public and lateinit, so initApiCalls checks whether it was set before reading it.
     */
    lateinit var deepLinkSpecValue:String

    interface ViewCallback{
        fun showLoading()
        fun hideLoading()
        fun showEmptyState()
        fun showDoctorList(doctorListResponseV2: DoctorListResponseV2)
        fun setNetworkError(b: Boolean)
        fun getContext(): Context
        fun isNetworkAvailable(): Boolean
        fun showError(b: Boolean)
    }

    /**
     * Every event that reaches this override stops the spinner and shows the error state.
     */
    override fun onEvent(eventCalled: Int, urlCalled: String) {
        super.onEvent(eventCalled, urlCalled)
        vmCallBack.hideLoading()
        vmCallBack.showError(true)
    }

    /**
     * Setting value posts the parsed response to observers of getDoctorListLiveData. If parsing
     * fails, the error is logged and the LiveData keeps its old value. The spinner is hidden
     * either way.
     */
    override fun handleResult(result: String, eventCalled: Int) {
        super.handleResult(result, eventCalled)
        vmCallBack.hideLoading()
        try {
            doctorListResponseV2MutableList.value = Gson()
                .fromJson(
                    result,
                    app.consultation.DoctorListResponseV2::class.java
                )
        }
        catch (e: Exception)
        {
            FirebaseCrashlyticsHelper.getInstance().
            logErrorWithException("onSyncData_onlineDoctorList", e.message, e)
        }
    }

    /**
     * Only the exact, case-sensitive status "success" counts as success. With that status, an
     * empty resultDoctorList shows the empty state and any other list is shown. Another status
     * sends its message, or "" when the message is null, to failure tracking. A null serviceStatus
     * does nothing.
     */
    fun handleDoctorListResponse(doctorListResponseV2: DoctorListResponseV2) {
        try {
            if (doctorListResponseV2.serviceStatus != null && doctorListResponseV2.serviceStatus!!.status != null
                && doctorListResponseV2.serviceStatus!!.status == "success") {
                this.doctorListResponseV2 = doctorListResponseV2
                if (doctorListResponseV2.resultDoctorList.isEmpty())
                    vmCallBack.showEmptyState()
                else
                    vmCallBack.showDoctorList(doctorListResponseV2 = this.doctorListResponseV2)
            } else if (doctorListResponseV2.serviceStatus != null) {
                val subscriptionError =
                    doctorListResponseV2.serviceStatus!!.message
                webEngageHelper.trackConsultationApiFailure(
                    "ext/v1/online/doctorList",
                    subscriptionError ?: ""
                )
            }


        } catch (e: java.lang.Exception) {
            FirebaseCrashlyticsHelper.getInstance().
            logErrorWithException("onSyncData_doctorListAvailable", e.message, e)
        }
    }

    /**
     * Returns the mutable holder itself, so callers can also set values on it.
     */
    fun getDoctorListLiveData(): androidx.lifecycle.MutableLiveData<DoctorListResponseV2> {
        return doctorListResponseV2MutableList
    }

    fun initApiCalls()
    {
        // Falls back to an empty specialty when no deep link value was set
        val request = OnlineDoctorListRequest(speciality, if (::deepLinkSpecValue.isInitialized) deepLinkSpecValue else "")
        // Loading is shown before the network check, so the offline branch has to hide it again.
        vmCallBack.showLoading()
        if (vmCallBack.isNetworkAvailable()) {
            // The launch is tied to viewModelScope and is cancelled when the view model is
            // cleared. Exceptions thrown by onlineDoctorList are logged, not rethrown.
            viewModelScope.launch {
                try {
                    ConsultationApiService
                        .onlineDoctorList(
                            this@OnlineChooseYourDoctorViewModel,
                            request,
                            NetmedsPreferences.getInstance(vmCallBack.getContext())
                        )
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance()
                        .logErrorWithException("initAPICalls_onlineDoctorList", e.message, e)
                }
            }
        } else {
            vmCallBack.hideLoading()
            vmCallBack.setNetworkError(vmCallBack.isNetworkAvailable())
        }
    }

    /**
     * All fields are assigned before initApiCalls, which reads speciality and vmCallBack.
     */
    fun initialize(vmCallBack: ViewCallback, mPreference: NetmedsPreferences, speciality: java.util.ArrayList<String>, deepLinkSpecValue: String,webEngageHelper: WebEngageHelper )
    {
        this.vmCallBack = vmCallBack
        this.mPreference = mPreference
        this.speciality = speciality
        this.deepLinkSpecValue = deepLinkSpecValue
        this@OnlineChooseYourDoctorViewModel.webEngageHelper = webEngageHelper
        initApiCalls()
    }

}
