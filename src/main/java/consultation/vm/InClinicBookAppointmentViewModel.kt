/*
 * Drives the screen that confirms an in-clinic doctor appointment: it holds the chosen doctor,
 * day, time slot and fees, formats them for display, loads the user's family members and submits
 * the booking. `init` must run first, because every other member reads the lateinit fields and the
 * view callback it stores. Requests go out through `callApi`; raw replies come back in
 * `handleResult`, which parses them into LiveData. The screen then passes the parsed objects to
 * the matching `on...Available` method, which tells the view what to show. The selected family
 * member is not kept in a field but re-read as JSON from preferences on each use.
 */
package consultation.vm

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.model.InClinicAppointmentBookingRequest
import api.model.InClinicPatient
import api.model.LoganSession
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.NetworkUtils
import app.analytics.WebEngageHelper
import app.common.CommonUtils as KCommonUtils
import app.consult.ConsultationApiService
import app.consult.StringIds
import app.consultation.DaySlot
import app.consultation.DoctorFullDetailsResponse
import app.consultation.EhrFamilyResponse
import app.consultation.FnfHealthMeasures
import app.consultation.InClinicBookingResponse
import app.consultation.InClinicTimeSlot
import app.consultation.TopSpecialityResponse
import app.model2.ConsultationAddress
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.FNFMember
import com.obretia.netmeds.base.model.InClinicDoctorListData
import com.obretia.netmeds.base.model.PaymentDetails
import com.obretia.netmeds.base.model.ResultDoctorFullDetails
import kotlinx.coroutines.launch

class InClinicBookAppointmentViewModel(application: Application) :
    CountdownViewModel(application) {
    /**
     * Set only in `init`; its `context` is used for preferences, network checks and strings, so
     * any member that reads it before `init` throws.
     */
    private lateinit var callback: ViewCallback
    /**
     * Source of the doctor, clinic and payment data; `init` also copies `doctorId` and
     * `paymentDetails` from it.
     */
    private lateinit var resultDoctorList: InClinicDoctorListData
    private lateinit var daySlot: DaySlot
    private lateinit var timeSlot: InClinicTimeSlot
    private lateinit var paymentDetails: PaymentDetails
    private lateinit var fireBaseAnalyticsHelper: AnalyticsLogger
    private lateinit var webEngageHelper: WebEngageHelper
    private var doctorId: String = ""
    /**
     * Replaced with an empty instance when a null detail reply arrives, so once that callback has
     * run it is never null.
     */
    private var resultDoctorFullDetails: ResultDoctorFullDetails? = null
    /**
     * Assigned only by `onLoginEHRResponseDataAvailable`; `selectedMemberIndex` throws if it is
     * read before the first successful member list arrives.
     */
    lateinit var fnfMemberDetailsList: List<FnfHealthMeasures>
    val docFullDetailLiveData = MutableLiveData<DoctorFullDetailsResponse?>()
    private val loginEHRMutableLiveData = MutableLiveData<EhrFamilyResponse?>()
    private val appointmentBookingMutableLiveData = MutableLiveData<InClinicBookingResponse?>()
    val appointmentBookingLiveData: MutableLiveData<InClinicBookingResponse?>
        get() = appointmentBookingMutableLiveData

    val loginEhrLiveData: MutableLiveData<EhrFamilyResponse?>
        get() = loginEHRMutableLiveData

    /**
     * Assigned inside `onAppointmentBookingAvailable` and read only there.
     */
    private lateinit var appointmentBookingResponse: InClinicBookingResponse
    private lateinit var kCommonUtils: KCommonUtils

    /**
     * Filled once from the consultation config in `init`; it picks the v1 or v2 create path both
     * when booking and when reporting a failure.
     */
    private var isJPGEnable = false

    val isJpgEnable: Boolean
        get() = isJPGEnable

    /**
     * Booking goes ahead only when a stored member parses to a non-null object with a non-null id;
     * otherwise the view shows the member-selection error and no request is sent.
     */
    private fun validateMemberAndBook() {
        if (getSelectedFnfMember() != null && getSelectedFnfMember()?.id != null) {
            callApi(3044)
        } else {
            callback.showError(callback.context.getString(StringIds.error_member_select))
        }
    }

    /**
     * Builds the request from fields that `init` set, so it must not run before `init`. The
     * patient pair and the address are read fresh from preferences and `kCommonUtils` each time it
     * is built.
     */
    private fun buildBookingRequest(): InClinicAppointmentBookingRequest {
        val appointmentBookingRequest = InClinicAppointmentBookingRequest()
        appointmentBookingRequest.userId = NetmedsPreferences.getInstance(
            callback.context
        ).userId
        appointmentBookingRequest.doctorid = resultDoctorList.doctor.id
        appointmentBookingRequest.payModeId = paymentDetails.payModeId
        appointmentBookingRequest.speciality = resultDoctorList.doctor.speciality
        // Converts the slot text together with the day's year-day-month value into a Unix
        // timestamp.
        appointmentBookingRequest.appointmentTime = CommonUtils.toUnixTimestamp(
            timeSlot.slot, daySlot.yearDayMonth
        )
        appointmentBookingRequest.patient = InClinicPatient(
            getSelectedFnfMember()?.id, getSelectedFnfMember()?.customerId
        )
        appointmentBookingRequest.address = ConsultationAddress().also {
            // The triple is unpacked by position, so its order (pincode, state, city) must match
            // the order in which `getDefaultPincodeDetails` builds it.
            val (first, second, third) = kCommonUtils.getDefaultPincodeDetails()
            it.pincode = first
            it.state = second
            it.city = third
        }
        return appointmentBookingRequest
    }

    /**
     * Supplies the stored session value and user id that the family-relations call uses to
     * identify the user.
     */
    private fun buildFamilyRelationRequest(): LoganSession {
        val loganSession = LoganSession()
        loganSession.mstarLoganSession = NetmedsPreferences.getInstance(
            callback.context
        ).loganSession
        loganSession.userID = NetmedsPreferences.getInstance(
            callback.context
        ).userId
        return loganSession
    }


    /**
     * Gson returns null for an empty string, so an empty stored value gives null rather than an
     * exception. Each call re-reads and re-parses preferences, so callers that call it twice parse
     * it twice.
     */
    private fun getSelectedFnfMember(): FNFMember? {
        return Gson().fromJson(
            if (TextUtils.isEmpty(
                    NetmedsPreferences.getInstance(
                        callback.context
                    ).fnfMember
                )
            )
                ""
            else
                NetmedsPreferences.getInstance(
                    callback.context
                ).fnfMember, FNFMember::class.java
        )
    }

    // apiType: 3005 family relations, 3014 doctor full details, 3044 in-clinic booking
    private fun callApi(apiType: Int) {
        // Connectivity is checked before the loader shows, so the offline branch below must hide
        // the loader it just showed.
        val isNetAvailable = NetworkUtils.isNetworkConnected(callback.context)
        callback.showLoader()
        if (isNetAvailable) {
            // Runs in `viewModelScope`, so the work is cancelled when the ViewModel is cleared. An
            // unrecognised type launches a coroutine that sends nothing.
            viewModelScope.launch {
                if (apiType == 3005) {
                    try {
                        ConsultationApiService
                            .getEHRFamilyRelations(
                                this@InClinicBookAppointmentViewModel,
                                NetmedsPreferences.getInstance(
                                    callback.context
                                ),
                                buildFamilyRelationRequest()
                            )
                    } catch (ex: Exception) {
                        // For this type and for type 3014 a thrown exception is only logged; the
                        // view gets no error message.
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "iniAPICall_GET_FAMILY_RELATION",
                            ex.message,
                            ex
                        )
                    }
                } else if (apiType == 3014) {
                    try {
                        ConsultationApiService
                            .getInClinicDoctorFullDetails(
                                this@InClinicBookAppointmentViewModel,
                                NetmedsPreferences.getInstance(
                                    callback.context
                                ),
                                doctorId
                            )
                    } catch (ex: Exception) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "iniAPICall_INCLINIC_DOCTOR_FULL_DETAILS",
                            ex.message,
                            ex
                        )
                    }
                } else if (apiType == 3044) {
                    try {
                        // The flag was read once in `init`, so a config change after `init` does
                        // not switch the path for this screen.
                        val inClinicUrl = if(isJpgEnable) "newApi/v2/inclinic/consultation/create" else "newApi/v1/inclinic/consultation/create"
                        ConsultationApiService
                            .getInClinicAppointmentBooking(
                                this@InClinicBookAppointmentViewModel,
                                NetmedsPreferences.getInstance(
                                    callback.context
                                ),
                                buildBookingRequest(),
                                inClinicUrl
                            )
                    } catch (ex: Exception) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "iniAPICall_CONSULTATION_INCLINIC_CREATE",
                            ex.message,
                            ex
                        )
                        // Only a booking failure hides the loader and shows the generic retry
                        // message here.
                        callback.hideLoader()
                        callback.showError(
                            callback.context.getString(StringIds.text_unexpected_error_please_try_again)
                        )
                    }
                }
            }
        } else {
            callback.hideLoader()
            callback.showNetworkError(callback.isNetworkAvailable)
        }
    }

    /**
     * Receives the raw response text for a request type. The superclass handles it first, then the
     * loader is hidden for every type, and the text is parsed into the LiveData for that type.
     * `postValue` delivers on the main thread, so this can run on a background thread. If parsing
     * throws, the LiveData keeps its old value and the exception is logged.
     */
    override fun handleResult(responseData: String?, apiType: Int) {
        super.handleResult(responseData, apiType)
        callback.hideLoader()
        when (apiType) {
            3005 ->                 try {
                    loginEHRMutableLiveData.postValue(
                        Gson().fromJson(
                            responseData,
                            EhrFamilyResponse::class.java
                        )
                    )
                } catch (ex: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_GET_FAMILY_RELATION",
                        ex.message,
                        ex
                    )
                }


            3014 ->            try {
                    docFullDetailLiveData.postValue(
                        Gson().fromJson(
                            responseData,
                            DoctorFullDetailsResponse::class.java
                        )
                    )
                } catch (ex: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_INCLINIC_DOCTOR_FULL_DETAILS",
                        ex.message,
                        ex
                    )
                }


            3044 ->           try {
                    appointmentBookingMutableLiveData.postValue(
                        Gson().fromJson(
                            responseData,
                            InClinicBookingResponse::class.java
                        )
                    )
                } catch (ex: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "onSyncData_CONSULTATION_INCLINIC_CREATE",
                        ex.message,
                        ex
                    )
                }
        }
    }

    /**
     * Request-level failures show the generic retry message only for booking; other types leave
     * the response to the superclass.
     */
    override fun onEvent(apiType: Int, message: String?) {
        super.onEvent(apiType, message)
        if (apiType == 3044) {
            callback.showError(
                callback.context.getString(StringIds.text_unexpected_error_please_try_again)
            )
        }
    }

    /**
     * Lets the screen reload members, for example after one is added; a larger list then selects
     * the newest member.
     */
    fun loadFamilyRelations() {
        callApi(3005)
    }

    /**
     * Formats the booking fee as rupees; falls back to the rupee sign plus " 0.00" when the
     * payment details or the fee are missing.
     */
    val bookingFeeText: String
        get() {
            if (this::paymentDetails.isInitialized) {
                if (paymentDetails.bookingFee != null) {
                    return CommonUtils.formatRupeesFromString(paymentDetails.bookingFee.toString())
                }
            }
            return callback.context.getString(StringIds.text_rupee) + " 0.00"
        }

    val slotDateTimeText: String
        get() {
            if (this::timeSlot.isInitialized && this::daySlot.isInitialized) {
                // Both the day title and the slot must be non-empty, otherwise the result is "".
                if (daySlot.dayTitle.isNotEmpty() && !timeSlot.slot.isNullOrEmpty()) {
                    // Produces "<title>, <day> <month> @ <slot>". Any title starting with "Tom" in
                    // any case, such as "tomorrow", is replaced by the localized tomorrow string.
                    return CommonUtils.nullToEmpty(
                        String.format(
                            "%s, %s %s @ %s",
                            if (daySlot.dayTitle.startsWith("Tom", true)) callback.context.getString(
                                StringIds.txt_tomorrow
                            ) else daySlot.dayTitle,
                            daySlot.day,
                            daySlot.month,
                            timeSlot.slot
                        )
                    )
                }
            }
            return ""
        }

    /**
     * Gives "" until `init` has set the doctor list, and the clinic's null address becomes "" as
     * well.
     */
    val clinicAddress: String
        get() {
            if (this::resultDoctorList.isInitialized) {
                return CommonUtils.nullToEmpty(resultDoctorList.clinic.fullAddress)
            }
            return ""
        }

    val clinicName: String
        get() {
            if (this::resultDoctorList.isInitialized) {
                return CommonUtils.nullToEmpty(resultDoctorList.clinic.name)
            }
            return ""
        }

    /**
     * Entry point for the confirm button; member validation decides whether the booking request is
     * sent.
     */
    fun onConfirmClicked() {
        validateMemberAndBook()
    }

    val consultationFeeText: String
        get() {
            if (this::paymentDetails.isInitialized) {
                if (paymentDetails.consultationFee != null) {
                    return CommonUtils.formatRupeesFromString(paymentDetails.consultationFee.toString())
                }
            }
            return callback.context.getString(StringIds.text_rupee) + " 0.00"
        }

    /**
     * Shows at most the first two degrees: ["MBBS"] gives "MBBS" and ["MBBS","MD","DNB"] gives
     * "MBBS, MD".
     */
    val degreeText: String
        get() {
            if (this::resultDoctorList.isInitialized && resultDoctorList.doctor.degree.isNotEmpty()) {
                val degree = resultDoctorList.doctor.degree
                return if (degree.size == 1) degree[0] else degree[0] + ", " + degree[1]
            }
            return ""
        }

    /**
     * Passes the raw experience text into the localized experience template; an empty value gives
     * "".
     */
    val experienceText: String
        get() {
            if (this::resultDoctorList.isInitialized && (resultDoctorList.doctor.totalExperience.isNotEmpty())) {
                return callback.context.getString(
                    StringIds.text_exp, resultDoctorList.doctor.totalExperience
                )
            }
            return ""
        }

    val doctorNameText: String
        get() {
            if (this::resultDoctorList.isInitialized && (resultDoctorList.doctor.doctorName.isNotEmpty())) {
                return CommonUtils.nullToEmpty(resultDoctorList.doctor.doctorName)
            }
            return ""
        }


    val specialityText: String
        get() {
            if (this::resultDoctorList.isInitialized && (resultDoctorList.doctor.speciality.isNotEmpty())) {
                return CommonUtils.nullToEmpty(resultDoctorList.doctor.speciality)
            }
            return ""
        }

    /**
     * Returns the position of the first member whose id equals the stored member's id, or 0 when
     * none match, so the first member is the default. The stored member is parsed again on every
     * loop step. If no member is stored, the comparison is against null, so it can match an entry
     * whose member id is null.
     */
    val selectedMemberIndex: Int
        get() {
            for (i in fnfMemberDetailsList.indices) {
                if (fnfMemberDetailsList[i].fnfMember?.id == getSelectedFnfMember()?.id) return i
            }
            return 0
        }

    /**
     * Reads the stored consultation config. Text that fails the JSON check is replaced by "",
     * which Gson parses to null, so the result is false. It is true only when the parsed result
     * exists and its JPG flag is set. Any parse exception is logged and also gives false.
     */
    private val isJpgEnabledFromConfig: Boolean
        get() {
            try {
                val topSpecialityResponse =
                    Gson().fromJson(
                        if (CommonUtils.isValidJson(
                                NetmedsPreferences.getInstance(
                                    callback.context
                                ).consultationConfig
                            )
                        ) NetmedsPreferences.getInstance(callback.context).consultationConfig else "",
                        TopSpecialityResponse::class.java
                    )
                if (topSpecialityResponse != null) {
                    val result = topSpecialityResponse.result
                    return result != null && result.isJPG
                }
            } catch (ex: Exception) {
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException("getJPGEnableDisableFlagFromConfig", ex.message, ex)
            }
            return false
        }

    fun init(
        resultDoctorList: InClinicDoctorListData,
        daySlot: DaySlot,
        timeSlot: InClinicTimeSlot,
        callback: ViewCallback,
        fireBaseAnalyticsHelper: AnalyticsLogger,
        webEngageHelper: WebEngageHelper,
        kCommonUtils: KCommonUtils
    ) {
        // The callback is stored first because the config read and the request below both use its
        // context.
        this.callback = callback
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper
        this.webEngageHelper = webEngageHelper
        this.resultDoctorList = resultDoctorList
        this.kCommonUtils=kCommonUtils
        doctorId = resultDoctorList.doctor.id
        paymentDetails = resultDoctorList.paymentDetails
        this.daySlot = daySlot
        this.timeSlot = timeSlot
        // Must run after `callback` is set, since the config is read through its context.
        isJPGEnable=isJpgEnabledFromConfig
        // Starts the family-member load at once; its reply later reaches
        // `onLoginEHRResponseDataAvailable` via the screen.
        callApi(3005)
        // Shows the list's profile picture right away; `onDocFullDetailAvailable` may later
        // replace it with the full-details picture.
        callback.loadDoctorImage(resultDoctorList.doctor.profilePic)
    }

    /**
     * Turns the parsed booking reply into view actions. A null reply is replaced with a new empty
     * response before the checks. A reply without a result or without a service status falls to
     * the generic error branch below.
     */
    fun onAppointmentBookingAvailable(appData: InClinicBookingResponse?) {
        try {
            appointmentBookingResponse = appData ?: InClinicBookingResponse()
            if (appointmentBookingResponse.result != null && appointmentBookingResponse.serviceStatus != null) {
                // A missing status code becomes -1, which falls to the generic error. For example,
                // 1000 means success, 1001 and 1002 go to the booking-error callback, 400 shows
                // the member-selection error, and anything else shows the retry message.
                when (appointmentBookingResponse.serviceStatus?.statusCode ?: -1) {
                    1000 -> {
                        // The success callback runs before analytics, so an analytics exception
                        // caught just below cannot stop navigation.
                        callback.onBookingSuccess(appointmentBookingResponse, isJPGEnable)
                        try {
                            fireBaseAnalyticsHelper.logDoctorBookingEvent(
                                "Consultation In-Clinic",
                                "cic_bookapmnt_confirmbooking_clk",
                                doctorNameText, NetmedsPreferences.getInstance(
                                    callback.context
                                ).userId,
                                appointmentBookingResponse.result!!.confirmationStatus,
                                "" + appointmentBookingResponse.result!!.appointmentDate + " " + appointmentBookingResponse.result!!.appointmentTime,
                                appointmentBookingResponse.result!!.appointmentId.toString(),
                                appointmentBookingResponse.result!!.appointmentBookedAt,
                                appointmentBookingResponse.result!!.patient.toString(),
                                appointmentBookingResponse.result!!.totalAmount.toString(),
                                appointmentBookingResponse.result!!.payMode
                            )
                        } catch (ex: Exception) {
                            FirebaseCrashlyticsHelper.getInstance()
                                .logErrorWithException(
                                    "consultationInClinicBookAppointmentConfirmBookingClickEvent",
                                    ex.message,
                                    ex
                                )
                        }
                    }

                    1001, 1002 ->                 callback.onBookingError(
                        appointmentBookingResponse
                    )

                    400 -> {
                        callback.showError(callback.context.getString(StringIds.error_member_select))
                    }

                    else -> {
                        callback.showError(
                            callback.context
                                .getString(StringIds.text_unexpected_error_please_try_again)
                        )
                    }
                }
            } else {
                callback.showError(callback.context.getString(StringIds.text_unexpected_error_please_try_again))
                // The failure is tracked only when a service status exists to give a message. The
                // path is rebuilt with the same flag as in `callApi`, so it names the endpoint
                // that was actually called.
                if (appData?.serviceStatus != null) {
                    val apiPath: String = if (isJpgEnable) {
                        "newApi/v2/inclinic/consultation/create"
                    } else {
                        "newApi/v1/inclinic/consultation/create"
                    }
                    webEngageHelper.trackConsultationApiFailure(
                        apiPath, appData.serviceStatus!!.message ?: ""
                    )
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("onAppointmentBookingAvailable", ex.message, ex)
        }
    }

    /**
     * Keeps the full details and shows their profile picture, using "" when it is null; a null
     * reply only stores an empty details object.
     */
    fun onDocFullDetailAvailable(appData: ResultDoctorFullDetails?) {
        try {
            resultDoctorFullDetails = if (appData != null) appData else ResultDoctorFullDetails()
            if (appData != null) {
                callback.loadDoctorImage(appData.personalDetails.profilePic ?: "")
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("onDocFullDetailAvailable", ex.message, ex)
        }
    }

    /**
     * A reply counts as good only with status "success", a non-null result and at least one
     * member. Anything else falls through to failure tracking, when a service status is present.
     */
    fun onLoginEHRResponseDataAvailable(appData: EhrFamilyResponse?) {
        try {
            if (appData != null && appData.serviceStatus != null && appData.serviceStatus.status == "success" && appData.result != null) {
                if (appData.result?.memberList != null && (appData.result?.memberList?.size ?: 0) > 0) {
                    // A list longer than the one already loaded means a member was added, so the
                    // last entry becomes the stored selection. For example, 3 members then 4
                    // stores the member at index 3. On the first load the list is uninitialized,
                    // so the stored selection is left unchanged.
                    if (this::fnfMemberDetailsList.isInitialized && (appData.result?.memberList?.size ?: 0) > fnfMemberDetailsList.size) {
                        fnfMemberDetailsList = appData.result?.memberList ?: ArrayList()
                        NetmedsPreferences.getInstance(
                            callback.context
                        ).setFnfMember(Gson().toJson(fnfMemberDetailsList[fnfMemberDetailsList.lastIndex].fnfMember))
                    } else {
                        fnfMemberDetailsList = appData.result?.memberList ?: ArrayList()
                    }
                    callback.showFnfMembers(fnfMemberDetailsList)
                    // Returning here skips the failure tracking below, so only responses that fail
                    // the checks are reported.
                    return
                }
            }
            if (appData != null && appData.serviceStatus != null) {
                webEngageHelper.trackConsultationApiFailure(
                    "ehr/family/get",
                    appData.serviceStatus.message ?: ""
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("onLoginEHRResponseDataAvailable", ex.message, ex)
        }
    }

    /**
     * True only for a positive saving: null, 0.0 or missing payment details all give false.
     */
    fun hasTotalSaving(): Boolean {
        return if (this::paymentDetails.isInitialized && paymentDetails.totalSaving != null) (paymentDetails.totalSaving ?: 0.0) > 0.0 else false
    }

    /**
     * Uses the payment mode's text form when present, otherwise the localized pay-at-clinic label.
     */
    val paymentModeText: String
        get() {
            if (this::paymentDetails.isInitialized) {
                if (paymentDetails.PaymentMode != null) {
                    return CommonUtils.nullToEmpty(paymentDetails.PaymentMode.toString())
                }
            }
            return callback.context.getString(StringIds.text_pay_at_clinic)
        }

    /**
     * Same rupee formatting and " 0.00" fallback as the other fee texts, applied to the total fee.
     */
    val totalFeeText: String
        get() {
            if (this::paymentDetails.isInitialized) {
                if (paymentDetails.totalFee != null) {
                    return CommonUtils.formatRupeesFromString(paymentDetails.totalFee.toString())
                }
            }
            return callback.context.getString(StringIds.text_rupee) + " 0.00"
        }

    /**
     * Gives the formatted saving even when it is zero; `hasTotalSaving` decides whether it should
     * be shown.
     */
    val totalSavingText: String
        get() {
            if (this::paymentDetails.isInitialized) {
                if (paymentDetails.totalSaving != null) {
                    return CommonUtils.formatRupeesFromString(paymentDetails.totalSaving.toString())
                }
            }
            return callback.context.getString(StringIds.text_rupee) + " 0.00"
        }

    /**
     * Implemented by the screen. The ViewModel calls it for loader, error, member-list and booking
     * outcomes, and uses its `context` for preferences, network checks and strings.
     */
    interface ViewCallback {
        fun loadDoctorImage(imageUrl: String?)
        fun showLoader()
        fun hideLoader()
        val context: Context
        /**
         * Passed back unchanged to `showNetworkError` when the connectivity check fails.
         */
        val isNetworkAvailable: Boolean
        /**
         * Receives the full member list after each successful load; the screen can use
         * `selectedMemberIndex` to mark the stored member.
         */
        fun showFnfMembers(fnfMembers: List<FnfHealthMeasures?>?)
        fun showError(message: String?)
        /**
         * `enable` carries the JPG flag read in `init`.
         */
        fun onBookingSuccess(
            appointmentBookingResponse: InClinicBookingResponse?,
            enable: Boolean
        )

        /**
         * Called for status codes 1001 and 1002 with the full response, so the screen can read its
         * details.
         */
        fun onBookingError(appointmentBookingResponse: InClinicBookingResponse?)
        fun showNetworkError(isNetworkAvailable: Boolean)
    }

}
