/*
 * Backs a doctor profile screen: initialize stores a view callback and a doctor id, then starts a
 * fetch of the doctor's full details through the consultation API service if the network is up,
 * passing this view model along. The JSON reply arrives in handleResult, is parsed with Gson and
 * published on docFullDetailLiveData. setDoctorFullDetails caches a ResultDoctorFullDetails and
 * asks the view to render it. The getters and has-checks read only that cached model, turning
 * missing or empty parts into empty strings or false. Clicks are forwarded to the
 * DoctorProfileView callback, which initialize must set before any other method touches it.
 */
package consultation.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.obretia.netmeds.base.model.Gallery
import com.obretia.netmeds.base.model.ResultDoctorFullDetails
import app.analytics.AnalyticsLogger
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.consult.ConsultationApiService
import app.consult.PluralsRes
import app.consult.StringIds
import app.consultation.DoctorFullDetailsResponse
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import kotlinx.coroutines.launch
import java.util.ArrayList

class OnlineDoctorProfileViewModel(application: Application) : CountdownViewModel(application) {
    /**
     * Receives each parsed details response from handleResult; nothing is posted when parsing
     * throws.
     */
    val docFullDetailLiveData: MutableLiveData<DoctorFullDetailsResponse> = MutableLiveData()
    /**
     * Set only by initialize; any earlier use throws because the property is lateinit.
     */
    private lateinit var vmCallBack: DoctorProfileView
    private var mPreference: NetmedsPreferences? = null
    /**
     * Cached model read by every getter and has-check below; it is null until setDoctorFullDetails
     * runs, and until then they return empty text or false.
     */
    private var resultDoctorFullDetails: ResultDoctorFullDetails? = null
    /**
     * Stays -1 until initialize supplies the id used for the fetch.
     */
    private var doctorId: Long = -1
    private lateinit var fireBaseAnalyticsHelper: AnalyticsLogger

    /**
     * Implemented by the screen; the view model routes all navigation, refresh state, rendering
     * and Context access through it.
     */
    interface DoctorProfileView {
        fun isNetworkAvailable(): Boolean
        fun setRefreshing(isRefreshing: Boolean)
        fun getViewContext(): Context
        fun openDoctorReviews()
        fun openAppointment()
        fun openConsultationChat()
        fun openGallery(galleryList: ArrayList<Gallery>, position: Int)
        fun showDoctorDetails(resultDoctorFullDetails: ResultDoctorFullDetails)
        fun showLoadError()
    }

    override fun handleResult(request: String?, result: Int) {
        super.handleResult(request, result)
        try {
            // The request argument itself is treated as the JSON body; a malformed string throws,
            // and the error is logged instead of reaching the LiveData.
            val resultDoctorFullDetailsResponse = Gson()
                .fromJson(request, DoctorFullDetailsResponse::class.java)
            // LiveData.setValue must be called on the main thread.
            docFullDetailLiveData.setValue(resultDoctorFullDetailsResponse)
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onSyncData_getOnlineDoctorFullDetails", e.message, e
            )
        }
    }

    override fun onEvent(what: Int, error: String?) {
        super.onEvent(what, error)
    }

    private fun initAPICalls() {
        // Without a connection no request is made; the view's refresh state is set instead.
        if (vmCallBack.isNetworkAvailable()) {
            // Running in viewModelScope means the call is cancelled when the view model is
            // cleared.
            viewModelScope.launch {
                try {
                    // A fresh NetmedsPreferences instance is fetched here; the mPreference field is
                    // not used for the request.
                    val mPreference = NetmedsPreferences.getInstance(vmCallBack.getViewContext())
                    ConsultationApiService.getOnlineDoctorFullDetails(this@OnlineDoctorProfileViewModel, mPreference, doctorId)
                } catch (ex: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "initAPICalls_getOnlineDoctorFullDetails", ex.message, ex
                    )
                }
            }
        } else vmCallBack.setRefreshing(vmCallBack.isNetworkAvailable())
    }

    fun refreshProfile() {
        // Only reports a load error to the view; no new fetch is started.
        vmCallBack.showLoadError()
    }

    fun initialize(
        vmCallBack: DoctorProfileView,
        mPreference: NetmedsPreferences,
        doctorId: Long,
        fireBaseAnalyticsHelper: AnalyticsLogger
    ) {
        // Fields must be assigned before initAPICalls, which reads vmCallBack and doctorId.
        this.vmCallBack = vmCallBack
        this.mPreference = mPreference
        this.doctorId = doctorId
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper
        initAPICalls()
    }

    fun onBackClick() {
        vmCallBack.openConsultationChat()
    }

    fun openReviews() {
        vmCallBack.openDoctorReviews()
    }

    fun onAppointmentClick() {
        vmCallBack.openAppointment()
    }

    fun onDoctorCardClick() {
        // A local copy lets the smart cast hold, since the mutable field could change between the
        // check and its use.
        val resultDoctorFullDetails = resultDoctorFullDetails
        if (resultDoctorFullDetails != null) {
            val doctorProfilePic = resultDoctorFullDetails.personalDetails.profilePic
            // Without a picture nothing opens, but the analytics event below is still logged, even
            // when no details are loaded.
            if (!doctorProfilePic.isNullOrEmpty()) {
                val galleryList = ArrayList<Gallery>()
                val imageHead = vmCallBack.getViewContext().getString(StringIds.text_doctorProfilePic)
                val url = resultDoctorFullDetails.personalDetails.profilePic
                galleryList.add(Gallery(imageHead, url))
                // The gallery has exactly one entry, so it opens at index 0.
                vmCallBack.openGallery(galleryList, 0)
            }
        }
        fireBaseAnalyticsHelper.logConsultationEvent(
            "Consultation Online", "co_choosedoc_doccard_clk"
        )
    }

    fun setDoctorFullDetails(resultDoctorFullDetails: ResultDoctorFullDetails?) {
        try {
            var details = resultDoctorFullDetails
            // Fall back to an empty model so the view still gets something to render
            if (details == null) {
                details = ResultDoctorFullDetails()
            }
            this.resultDoctorFullDetails = details
            // The !! cannot fail because the field was just given a non-null value.
            vmCallBack.showDoctorDetails(this.resultDoctorFullDetails!!)
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onDocFullDetailAvailable", ex.message, ex
            )
        }
    }

    fun getDoctorName(): String {
        return if (!resultDoctorFullDetails?.personalDetails?.name.isNullOrEmpty()) resultDoctorFullDetails?.personalDetails?.let {
            CommonUtils.nullToEmpty(it.name)
        } ?: "" else ""
    }

    fun getRegisterNoText(): String {
        if (!resultDoctorFullDetails?.personalDetails?.registerNo.isNullOrEmpty()) {
            // Result is the text_reg_no string, one space, then the register number.
            return vmCallBack.getViewContext().resources.getString(StringIds.text_reg_no) + " " + resultDoctorFullDetails?.let { CommonUtils.nullToEmpty(it.personalDetails?.registerNo) }
        }
        return ""
    }

    fun getSpeciality(): String {
        return if (!resultDoctorFullDetails?.personalDetails?.speciality.isNullOrEmpty()) resultDoctorFullDetails?.personalDetails?.let {
            CommonUtils.nullToEmpty(it.speciality)
        } ?: "" else ""
    }

    fun getTotalExperienceText(): String {
        return if (!resultDoctorFullDetails?.experienceandeducation?.totalexperience.isNullOrEmpty()) resultDoctorFullDetails?.experienceandeducation?.let {
            CommonUtils.nullToEmpty(it.totalexperience)
        } ?: "" else ""
    }

    fun getDegreeText(): String {
        var degree = ""
        resultDoctorFullDetails?.let {
            // One entry gives its degree alone; two or more give the first two joined by a comma,
            // e.g. MBBS, MD and DM yield "MBBS, MD", and later entries are dropped.
            if (it.experienceandeducation.education.isNotEmpty()) degree = if (it.experienceandeducation.education.size == 1) {
                it.experienceandeducation.education[0].degree ?: ""
            } else it.experienceandeducation.education[0].degree + ", "  + it.experienceandeducation.education[1].degree
        }
        return degree
    }

    fun getConsultationCountText(): String {
        // A null count also passes this test, then takes the null branch below and yields an empty
        // string; a count of 0 yields empty too.
        return if (resultDoctorFullDetails?.completedcasescount?.count != 0)
            // The count serves as both plural quantity and format argument, so 1 and 5 select
            // different plural forms of the same resource.
            resultDoctorFullDetails?.completedcasescount?.count.let {
                if (it == null) ""
                else vmCallBack.getViewContext().resources.getQuantityString(PluralsRes.txt_plural_consultation, it, it)
            } ?: "" else ""
    }

    fun getRatingText(): String {
        return if (resultDoctorFullDetails?.reviewsandratings?.ratings != null) resultDoctorFullDetails?.reviewsandratings?.let {
            // The rating is rendered with toString, so its number format is whatever that
            // produces.
            CommonUtils.nullToEmpty(it.ratings.toString())
        } ?: "" else ""
    }

    fun getCompletedCasesText(): String {
        // Only a count of exactly 0 is filtered out; a missing completedcasescount object falls to
        // the empty-string default.
        return if (resultDoctorFullDetails?.completedcasescount?.count != 0) resultDoctorFullDetails?.completedcasescount?.let {
            CommonUtils.nullToEmpty(it.count.toString())
        } ?: "" else ""
    }

    fun getClinicName(): String {
        // Only the first clinic is used, and only when the list is non-empty and that clinic's
        // name is non-empty.
        return if (!resultDoctorFullDetails?.clinics.isNullOrEmpty() && !resultDoctorFullDetails?.clinics?.get(0)?.name.isNullOrEmpty()) resultDoctorFullDetails?.clinics.let {
            CommonUtils.nullToEmpty(it?.get(0)?.name)
        } ?: "" else ""
    }

    fun getClinicAddress(): String {
        // Same first-clinic rule as getClinicName, applied to fulladdress.
        return if (!resultDoctorFullDetails?.clinics.isNullOrEmpty() && !resultDoctorFullDetails?.clinics?.get(0)?.fulladdress.isNullOrEmpty()) resultDoctorFullDetails?.clinics.let {
            CommonUtils.nullToEmpty(it?.get(0)?.fulladdress)
        } ?: "" else ""
    }

    fun hasTotalExperience(): Boolean {
        var result = false
        // Any null along the chain leaves the result false.
        resultDoctorFullDetails?.experienceandeducation?.totalexperience?.let {
            result = it.isNotEmpty()
        }
        return result
    }

    fun hasConsultations(): Boolean {
        var result = false
        resultDoctorFullDetails?.completedcasescount?.count?.let {
            // Strictly positive: zero or negative counts give false.
            result = it > 0
        }
        return result
    }

    fun hasMultipleExperience(): Boolean {
        resultDoctorFullDetails?.experienceandeducation?.experience?.let {
            // True only for two or more entries; one or none gives false.
            return it.size > 1
        }
        return false
    }

    fun hasMultipleEducation(): Boolean {
        resultDoctorFullDetails?.experienceandeducation?.education?.let {
            return it.size > 1
        }
        return false
    }

    fun hasClinics(): Boolean {
        resultDoctorFullDetails?.clinics?.let { return it.isNotEmpty() }
        return false
    }

    fun hasCompletedCases(): Boolean {
        // Same test as hasConsultations: a count above zero.
        resultDoctorFullDetails?.completedcasescount?.count?.let { return it > 0 }
        return false
    }

    fun hasRegisterNo(): Boolean {
        // A null or empty register number gives false, matching the check in getRegisterNoText.
        resultDoctorFullDetails?.personalDetails?.registerNo?.let { return it.isNotEmpty() }
        return false
    }
}
