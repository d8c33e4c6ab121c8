/*
 * Loads and holds one doctor's full in-clinic profile and turns it into display text and click
 * actions for a screen. init stores the screen callback, preferences, doctor id and analytics
 * logger, then starts the details request when the network is up. handleResult parses the JSON
 * response and posts it to docFullDetailLiveData. The cached resultDoctorFullDetails is set only
 * through onDocFullDetailAvailable, which also pushes the details and gallery to the screen. Every
 * getter and has-check reads that cache and returns an empty string or false while it is null, and
 * init must run before any method that touches the lateinit fields.
 */
package consultation.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.consult.ConsultationApiService
import app.consult.PluralsRes
import app.consult.StringIds
import app.consultation.DoctorFullDetailsResponse
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.Education
import com.obretia.netmeds.base.model.Gallery
import com.obretia.netmeds.base.model.ResultDoctorFullDetails
import kotlinx.coroutines.launch

class InClinicDoctorProfileViewModel(application: Application) :
    CountdownViewModel(application) {
    /**
     * Set only in init, so calling any method that uses the lateinit fields before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vmCallBack: InClinicDoctorProfileCallback
    private lateinit var mPreference: NetmedsPreferences
    /**
     * Null until onDocFullDetailAvailable runs, which is why every getter below checks it before
     * using the non-null assertions.
     */
    private var resultDoctorFullDetails: ResultDoctorFullDetails? = null
    /**
     * Receives the whole parsed response from handleResult; postValue lets it be set from a
     * background thread.
     */
    val docFullDetailLiveData = MutableLiveData<DoctorFullDetailsResponse>()
    /**
     * The id sent with the details request; it is assigned in init before the request starts.
     */
    private var doctorId: String = ""
    private lateinit var fireBaseAnalyticsHelper: AnalyticsLogger

    /**
     * Implemented by the screen; the view model reaches the Android context, navigation, dialling
     * and rendering only through these calls.
     */
    interface InClinicDoctorProfileCallback {
        fun isNetworkConnected(): Boolean
        fun getContext(): Context
        fun showNetworkState(isConnected: Boolean)
        fun openBooking()
        fun openClinics()
        fun dialNumber(phoneNumber: String)
        fun onGalleryClick(albumImagePaths: ArrayList<Gallery>, position: Int)
        fun showDoctorDetails(consultDoctor: ResultDoctorFullDetails)
        fun showGallery(gallery: ArrayList<Gallery>)
        fun openDirections(doctorAddress: String)
        fun finishScreen()
        fun openReviews()
    }

    /**
     * Fields are assigned before initAPICalls because that call reads vmCallBack and doctorId
     * straight away.
     */
    fun init(
        vmCallBack: InClinicDoctorProfileCallback,
        mPreference: NetmedsPreferences,
        doctorId: String,
        fireBaseAnalyticsHelper: AnalyticsLogger
    ) {
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper
        this.vmCallBack = vmCallBack
        this.mPreference = mPreference
        this.doctorId = doctorId

        initAPICalls()
    }

    /**
     * When offline, no request is made and the screen is told the result of a second connectivity
     * check instead.
     */
    private fun initAPICalls() {
        if (vmCallBack.isNetworkConnected()) {
            // Launched in viewModelScope, so the request is cancelled when the view model is
            // cleared; exceptions are logged to Crashlytics rather than rethrown.
            viewModelScope.launch {
                try {

                    // This local shadows the mPreference field, so the request uses an instance
                    // fetched from the callback's context, not the one passed to init.
                    val mPreference = NetmedsPreferences.getInstance(vmCallBack.getContext())
                    // Passes this view model along with the preferences and doctorId, so the
                    // service has a target for its response.
                    ConsultationApiService.getInClinicDoctorFullDetails(
                        this@InClinicDoctorProfileViewModel,
                        mPreference, doctorId
                    )
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "initAPICalls_getInClinicDoctorFullDetails",
                        e.message, e
                    )
                }
            }
        } else
            vmCallBack.showNetworkState(vmCallBack.isNetworkConnected())

    }

    /**
     * With contactNo "A,B" the list is ["A","B"]; only "A" is validated, and if it fails
     * isValidPhone nothing is dialled, even when "B" would pass.
     */
    fun calldoctor() {
        if (resultDoctorFullDetails != null && resultDoctorFullDetails!!.personalDetails.contactInfo.contactNo != null) {
            // Only the first of the comma separated numbers is dialled
            val mobNoList = resultDoctorFullDetails!!.personalDetails.contactInfo.contactNo?.split(",")
            if (mobNoList != null && mobNoList.isNotEmpty()) {
                val valid = CommonUtils.isValidPhone(mobNoList[0])
                if (valid)
                    vmCallBack.dialNumber(mobNoList[0])
            }

        }

    }

    /**
     * Uses only the first clinic's coordinates and sends them as a "latitude,longitude" string;
     * the analytics event is logged even when there is no cached result or no clinic.
     */
    fun onGetDirectionsClicked() {
        if (resultDoctorFullDetails != null) {
            if (resultDoctorFullDetails!!.clinics.isNotEmpty()) {
                val latLng = "" + resultDoctorFullDetails!!.clinics[0].coordinates?.latitude + "," +
                        resultDoctorFullDetails!!.clinics[0].coordinates?.longitude
                vmCallBack.openDirections(latLng)
            }

        }

        fireBaseAnalyticsHelper.logConsultationEvent("Consultation In-Clinic", "cic_doprofile_getdirections_clk")
    }

    fun onReviewsClicked() {
        vmCallBack.openReviews()
    }

    fun onClinicsClicked() {
        vmCallBack.openClinics()
    }

    /**
     * Opens a one-item gallery at position 0 holding just the profile picture, titled from a
     * string resource, not the doctor's gallery list.
     */
    fun onGalleryClicked() {
        if (resultDoctorFullDetails != null
            && resultDoctorFullDetails!!.personalDetails.profilePic != null
            && resultDoctorFullDetails!!.personalDetails.profilePic!!.isNotEmpty()
        ) {
            val gallery: ArrayList<Gallery> = ArrayList()
            val gallery_title: String =
                vmCallBack.getContext().getString(StringIds.text_doctorProfilePic)
            gallery.add(
                Gallery(
                    gallery_title,
                    resultDoctorFullDetails!!.personalDetails.profilePic
                )
            )

            vmCallBack.onGalleryClick(gallery, 0)
        }
    }


    fun onBackClicked() {
        vmCallBack.finishScreen()
    }

    /**
     * The super call runs first, then the whole result string is parsed as
     * DoctorFullDetailsResponse whatever the flag is; parse failures are logged and nothing is
     * posted.
     */
    override fun handleResult(result: String?, flag: Int) {
        super.handleResult(result, flag)
        try {
            docFullDetailLiveData.postValue(
                Gson().fromJson(
                    result,
                    DoctorFullDetailsResponse::class.java
                )
            )

        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onSyncData_getInClinicDoctorFullDetails",
                e.message, e
            )
        }
    }

    /**
     * A null argument is replaced with a default ResultDoctorFullDetails, so the cache is never
     * null after this call and the later assertions hold.
     */
    fun onDocFullDetailAvailable(resultDoctorFullDetails: ResultDoctorFullDetails?) {
        try {
            this.resultDoctorFullDetails = resultDoctorFullDetails ?: ResultDoctorFullDetails()

            // Details are shown before the gallery; an exception from either callback is caught
            // and logged, so the second may not run.
            vmCallBack.showDoctorDetails(this.resultDoctorFullDetails!!)
            vmCallBack.showGallery(this.resultDoctorFullDetails!!.personalDetails.gallery)

        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "onDocFullDetailAvailable",
                e.message, e
            )
        }

    }

    /**
     * True only for two or more experience entries; a single entry gives false.
     */
    fun hasMultipleExperience(): Boolean {
        var isMultiExp = false
        if (resultDoctorFullDetails != null &&
            resultDoctorFullDetails!!.experienceandeducation.experience.size > 1
        ) isMultiExp = true
        return isMultiExp
    }

    /**
     * True only for two or more education entries, matching the two-degree join in
     * getEducationDegrees.
     */
    fun hasMultipleEducation(): Boolean {
        var isMultiEdu = false
        if (resultDoctorFullDetails != null &&
            resultDoctorFullDetails!!.experienceandeducation.education.size > 1
        ) isMultiEdu = true
        return isMultiEdu
    }

    fun hasGallery(): Boolean {
        var isAvailable = false
        if (resultDoctorFullDetails != null &&
            resultDoctorFullDetails!!.personalDetails.gallery.isNotEmpty()
        ) isAvailable = true
        return isAvailable
    }

    fun hasClinics(): Boolean {
        var isClinics = false
        if (resultDoctorFullDetails != null &&
            resultDoctorFullDetails!!.clinics.isNotEmpty()
        ) isClinics = true
        return isClinics
    }

    /**
     * True for any positive completed case count; zero or negative gives false.
     */
    fun hasCompletedConsultations(): Boolean {
        var isConsultations = false
        if (resultDoctorFullDetails!=null &&
            resultDoctorFullDetails!!.completedcasescount.count>0) isConsultations = true
        return isConsultations
    }

    fun hasRegisterNo(): Boolean {
        var isRegisterNo = false
        if (resultDoctorFullDetails!=null &&
            resultDoctorFullDetails!!.personalDetails.registerNo!=null &&
            resultDoctorFullDetails!!.personalDetails.registerNo!!.isNotEmpty()
        ) isRegisterNo = true
        return isRegisterNo
    }

    /**
     * Same test as hasCompletedConsultations: a positive completedcasescount.count.
     */
    fun hasCompletedCases(): Boolean {
        var isCases = false
        if (resultDoctorFullDetails!=null &&
            resultDoctorFullDetails!!.completedcasescount.count>0) isCases = true
        return isCases
    }

    /**
     * Requires totalexperience to be both non-null and non-empty, the same condition
     * getTotalExperience uses to return text.
     */
    fun hasTotalExperience(): Boolean {
        var isExperience = false
        if (resultDoctorFullDetails!=null &&
            resultDoctorFullDetails!!.experienceandeducation.totalexperience!=null &&
            resultDoctorFullDetails!!.experienceandeducation.totalexperience!!.isNotEmpty()) isExperience = true
        return isExperience
    }

    override fun onEvent(event: Int, data: String?) {
        super.onEvent(event, data)
    }

    fun getDoctorName(): String {
        var doctorName: String = ""
        if (resultDoctorFullDetails != null && resultDoctorFullDetails!!.personalDetails.name != null &&
            resultDoctorFullDetails!!.personalDetails.name!!.isNotEmpty()
        ) {
            doctorName = CommonUtils.nullToEmpty(resultDoctorFullDetails!!.personalDetails.name)
        }
        return doctorName
    }

    /**
     * Returns the raw contactNo string, so all comma-separated numbers are included, unlike
     * calldoctor which dials only the first.
     */
    fun getContactNo(): String {
        var contactNo: String = ""
        if (resultDoctorFullDetails != null && resultDoctorFullDetails!!.personalDetails.contactInfo.contactNo != null ) {
            contactNo = resultDoctorFullDetails!!.personalDetails.contactInfo.contactNo.toString()
        }
        return contactNo
    }

    fun getSpeciality(): String {
        var speciality: String = ""
        if (resultDoctorFullDetails != null && resultDoctorFullDetails!!.personalDetails.speciality != null &&
            resultDoctorFullDetails!!.personalDetails.speciality!!.isNotEmpty()
        ) {
            speciality =
                CommonUtils.nullToEmpty(resultDoctorFullDetails!!.personalDetails.speciality)
        }
        return speciality
    }

    /**
     * Builds the localized label plus a space plus the number, e.g. label "Reg" and registerNo
     * "X1" give "Reg X1"; empty when registerNo is null or empty.
     */
    fun getRegisterNoText(): String {
        var registerNo: String = ""
        if (resultDoctorFullDetails != null && resultDoctorFullDetails!!.personalDetails.registerNo != null &&
            resultDoctorFullDetails!!.personalDetails.registerNo!!.isNotEmpty()
        ) {
            val reg: String =
                vmCallBack.getContext().getResources().getString(StringIds.text_reg_no)
            registerNo = if (resultDoctorFullDetails!!.personalDetails.registerNo != null)
                reg + " " +
                        CommonUtils.nullToEmpty(resultDoctorFullDetails!!.personalDetails.registerNo) else ""
        }
        return registerNo
    }

    /**
     * The ratings value is turned into text with toString; an empty string comes back only when
     * there is no cached result or ratings is null.
     */
    fun getRatings(): String {
        var ratings: String = ""
        if (resultDoctorFullDetails != null && resultDoctorFullDetails!!.reviewsandratings.ratings != null
        ) {
            ratings =
                CommonUtils.nullToEmpty(resultDoctorFullDetails!!.reviewsandratings.ratings.toString())
        }
        return ratings
    }

    fun getTotalExperience(): String {
        var totalExperience: String = ""
        if (resultDoctorFullDetails != null &&
            resultDoctorFullDetails!!.experienceandeducation.totalexperience != null &&
            resultDoctorFullDetails!!.experienceandeducation.totalexperience!!.isNotEmpty()
        ) {
            totalExperience =
                CommonUtils.nullToEmpty(resultDoctorFullDetails!!.experienceandeducation.totalexperience)
        }
        return totalExperience
    }

    /**
     * Tests count != 0 rather than > 0, so a negative count still yields text while
     * hasCompletedCases returns false.
     */
    fun getCompletedCasesText(): String {
        var completedCases: String = ""
        if (resultDoctorFullDetails != null &&
            resultDoctorFullDetails!!.completedcasescount.count != 0
        ) {
            completedCases =
                CommonUtils.nullToEmpty(resultDoctorFullDetails!!.completedcasescount.count.toString())
        }
        return completedCases
    }

    /**
     * One education entry gives its degree, or "" if that degree is null. Two or more join only
     * the first two degrees with ", " and ignore the rest, e.g. degrees D1, D2, D3 give "D1, D2".
     */
    fun getEducationDegrees(): String {
        var degreeString: String = ""
        if (resultDoctorFullDetails != null) {
            var degreeStringOne: String? = ""
            var educationDegreesList: ArrayList<Education> = ArrayList()
            if (resultDoctorFullDetails!!.experienceandeducation.education.isNotEmpty()
            ) {

                educationDegreesList = resultDoctorFullDetails!!.experienceandeducation.education
                if (educationDegreesList.size == 1) {
                    val degree: String? = educationDegreesList[0].degree
                    if (degree != null) {
                        degreeString = degree
                    }
                } else {
                    degreeStringOne = educationDegreesList[0].degree
                    degreeString += degreeStringOne + ", " + educationDegreesList[1].degree
                }
            }
        }

        return degreeString
    }

    /**
     * The count both picks the plural form and fills its placeholder, e.g. count 1 uses the
     * singular form and count 5 the plural form with 5.
     */
    fun getConsultationCountText(): String {
        var consultationCount: String = ""
        if (resultDoctorFullDetails != null &&
            resultDoctorFullDetails!!.completedcasescount.count != 0
        ) {
            val count = resultDoctorFullDetails!!.completedcasescount.count
            consultationCount = vmCallBack.getContext().getResources()
                .getQuantityString(PluralsRes.txt_plural_consultation, count, count)
        }
        return consultationCount
    }

    /**
     * Uses only the first clinic, and only when its name is non-null and non-empty.
     */
    fun getClinicName(): String {
        var clinicName: String = ""
        if (resultDoctorFullDetails != null &&
            resultDoctorFullDetails!!.clinics.isNotEmpty() &&
            resultDoctorFullDetails!!.clinics[0].name != null &&
            resultDoctorFullDetails!!.clinics[0].name!!.isNotEmpty()
        ) {
            clinicName = CommonUtils.nullToEmpty(resultDoctorFullDetails!!.clinics[0].name)
        }
        return clinicName
    }

    /**
     * The check runs on address, but the returned text is fulladdress, or "" when fulladdress is
     * null.
     */
    fun getClinicAddress(): String {
        var clinicAddress: String = ""
        if (resultDoctorFullDetails != null &&
            resultDoctorFullDetails!!.clinics.isNotEmpty() &&
            resultDoctorFullDetails!!.clinics[0].address != null &&
            resultDoctorFullDetails!!.clinics[0].address!!.isNotEmpty()
        ) {
            clinicAddress = CommonUtils.nullToEmpty(
                resultDoctorFullDetails!!.clinics[0].fulladdress ?: ""
            )
        }
        return clinicAddress
    }

    /**
     * Forwards straight to the screen; no cached details are needed, so it works before the
     * profile loads.
     */
    fun onBookClicked() {
        vmCallBack.openBooking()
    }
}
