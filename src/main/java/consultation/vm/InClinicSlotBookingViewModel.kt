/*
 * Drives a screen that books in-clinic doctor appointments. It reads a saved doctor-and-clinic
 * record from preferences, lays out a seven-day strip starting today, and fetches the bookable
 * slots for the chosen day. attachCallBack has to run first, because it sets the lateinit view
 * callback and builds the slots request that requestApi and selectDaySlot use. fetchSlots either
 * asks for slots at once or logs in first, and network replies reach handleResult, which parses
 * them by status code and posts them to LiveData. handleLoginResponse saves the session and then
 * requests slots, while handleSlotsResponse caches the slot reply that the text and has-style
 * getters read.
 */
package consultation.vm

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.obretia.netmeds.base.model.InClinicDoctorListData
import com.obretia.netmeds.base.model.NextAvailable
import com.obretia.netmeds.base.model.PaymentDetails
import com.obretia.netmeds.base.model.ResultDoctorFullDetails
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.config.AppConfig
import app.consult.ConsultationApiService
import app.consult.StringIds
import app.consultation.DaySlot
import app.consultation.DoctorFullDetailsResponse
import app.consultation.InClinicSlotResponse
import app.consultation.UserResponse
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import api.model.InClinicAppointmentRequest
import api.model.SessionRequest
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Extends CountdownViewModel and overrides its onEvent and handleResult, so each finished request
 * also hides the progress indicator.
 */
class InClinicSlotBookingViewModel(application: Application): CountdownViewModel(application) {

    private var resultDoctorFullDetails: ResultDoctorFullDetails? = null
    private val inClinicAppointmentSlotResponseMutableLiveData: MutableLiveData<InClinicSlotResponse> = MutableLiveData()
    private val doctorFullDetailsResponseMutableLiveData: MutableLiveData<DoctorFullDetailsResponse> = MutableLiveData()
    private val loginResponseMutableLiveData: MutableLiveData<UserResponse> = MutableLiveData()
    private val doctor: DoctorFullDetailsResponse = DoctorFullDetailsResponse()
    private lateinit var slotsRequest: InClinicAppointmentRequest
    /**
     * Sent as the first argument of the slots request built in attachCallBack.
     */
    private var inClinicStr: String = "inclinic"
    /**
     * Holds seven entries after buildDaySlots, with index 0 being today; it is cleared and
     * refilled on each build.
     */
    private var daySlotList: ArrayList<DaySlot> = ArrayList()
    /**
     * Last slots reply, stored by handleSlotsResponse; while it is null the slot getters return
     * false or an empty string.
     */
    private var inClinicAppointmentSlotResponse: InClinicSlotResponse? = null
    /**
     * Set by attachCallBack; almost every method reads it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callBack: ViewCallback
    /**
     * Stays uninitialized when no saved doctor data parses, so the public getters check
     * isInitialized before reading it.
     */
    lateinit var resultDoctorList: InClinicDoctorListData
    private lateinit var nextAvailable: NextAvailable
    /**
     * Index into daySlotList of the next available day; -1 means no match has been found yet.
     */
    private var nextAvailableDayPosition: Int = -1
    private var doctorId: String = ""
    private var paymentDetails: PaymentDetails? = null


    /**
     * Hides progress after the base class has handled the event, whatever the event code is.
     */
    override fun onEvent(event: Int, message: String) {
        super.onEvent(event, message)
        callBack.hideProgress()
    }

    /**
     * Parses the raw JSON using the same task codes as requestApi. postValue lets this run off the
     * main thread. A parse failure is only logged, so observers receive nothing for that request,
     * and any other status only hides progress.
     */
    override fun handleResult(info: String, status: Int) {
        super.handleResult(info, status)
        callBack.hideProgress()
        when(status) {
            3040 -> {
                try {
                    inClinicAppointmentSlotResponseMutableLiveData.postValue(
                        Gson().fromJson(
                            info,
                            InClinicSlotResponse::class.java
                        )
                    )
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_GET_INCLINIC_APPOINTMENT_SLOTS", e.message, e)
                }
            }
            3004 -> {
                try {
                    loginResponseMutableLiveData.postValue(
                        Gson().fromJson(
                            info,
                            UserResponse::class.java
                        )
                    )
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_TRANSACTION_LOGIN", e.message, e)
                }
            }
        }
    }

    private fun loadInClinicDoctorData() {
        // Reads the doctor, clinic, payment and next-available data that was saved in preferences
        // as JSON.
        val doctorListData: InClinicDoctorListData? = Gson().fromJson(
            if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(callBack.getContext()).inClinicDoctorListData))
                NetmedsPreferences.getInstance(callBack.getContext()).inClinicDoctorListData else "", InClinicDoctorListData::class.java
        )
        // A null parse returns before resultDoctorList is assigned, and attachCallBack detects
        // this through isInitialized.
        resultDoctorList = doctorListData ?: return
        paymentDetails = resultDoctorList.paymentDetails
        nextAvailable = resultDoctorList.nextAvailable
        doctorId = resultDoctorList.doctor.id
    }

    /**
     * Wraps the stored session value from preferences for the consultation login call.
     */
    private fun buildLoginRequest(): SessionRequest {
        val sessionRequest = SessionRequest()
        sessionRequest.setSessionId(NetmedsPreferences.getInstance(callBack.getContext()).loganSession)
        return sessionRequest
    }



    fun getInClinicAppointmentSlotLiveData(): MutableLiveData<InClinicSlotResponse> {
        return inClinicAppointmentSlotResponseMutableLiveData
    }

    fun getLoginResponseLiveData(): MutableLiveData<UserResponse> {
        return loginResponseMutableLiveData
    }

    fun getDoctorFullDetailsLiveData(): MutableLiveData<DoctorFullDetailsResponse> {
        return doctorFullDetailsResponseMutableLiveData
    }

    /**
     * A null argument is replaced by an empty ResultDoctorFullDetails, so the field is not left
     * null.
     */
    fun setResultDoctorFullDetails(resultDoctorFullDetails: ResultDoctorFullDetails?) {
        try {
            this.resultDoctorFullDetails = resultDoctorFullDetails ?: ResultDoctorFullDetails()
        } catch (e: java.lang.Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onDoctorFullDetailsAvailable", e.message, e)
        }
    }

    fun handleLoginResponse(loginResponse: UserResponse?) {
        try {
            val userResult = loginResponse?.result
            // Only a status exactly equal to "success" together with a non-null result counts as a
            // successful login.
            if (loginResponse != null && loginResponse.serviceStatus != null && loginResponse.serviceStatus.status != null
                && loginResponse.serviceStatus.status == "success" && userResult != null
            ) {
                // Stores the whole user result as JSON, plus its id, token and session id, each
                // falling back to an empty string when blank, and only then requests slots.
                NetmedsPreferences.getInstance(callBack.getContext())
                    .justDocUserDetail = Gson().toJson(userResult)
                NetmedsPreferences.getInstance(callBack.getContext()).userId =
                    if (!TextUtils.isEmpty(userResult.id)) userResult.id else ""
                NetmedsPreferences.getInstance(callBack.getContext()).token =
                    if (!TextUtils.isEmpty(userResult.token)) userResult.token else ""
                NetmedsPreferences.getInstance(callBack.getContext()).loganSessionId =
                    if (userResult.session != null && !TextUtils.isEmpty(userResult.session.id)) userResult.session.id else ""
                requestApi(3040)
            } else if (loginResponse != null && loginResponse.serviceStatus != null) {
                callBack.showError(
                    if (!TextUtils.isEmpty(loginResponse.serviceStatus.message)) loginResponse.serviceStatus.message else ""
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onLoginResponseDataAvailable", e.message, e)
        }
    }

    fun handleSlotsResponse(clinicSlotResp: InClinicSlotResponse?) {
        try {
            // A null reply is swapped for an empty InClinicSlotResponse, so neither the cached
            // field nor the view ever receives null.
            val appointmentSlotResponse: InClinicSlotResponse = clinicSlotResp ?: InClinicSlotResponse()
            inClinicAppointmentSlotResponse = appointmentSlotResponse
            callBack.showSlotsResponse(appointmentSlotResponse)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSlotBookingAvailable", e.message, e)
        }
    }

    fun fetchSlots(isLoggedIn: Boolean) {
        // A logged-in user gets slots directly; otherwise login runs first, and
        // handleLoginResponse requests the slots once it succeeds.
        if (isLoggedIn) {
            requestApi(3040)
        } else {
            requestApi(3004)
        }
    }

    // Task codes: 3040 loads the in-clinic appointment slots, 3004 logs in to the consultation service
    fun requestApi(taskCode: Int) {
        // Progress is shown before the network check, so the offline branch has to hide it again.
        callBack.showProgress()
        if (callBack.isNetworkAvailable()) {
            // Each call launches its own coroutine in viewModelScope, which is cancelled when the
            // view model is cleared; exceptions thrown by the service calls are only logged.
            viewModelScope.launch {
                when (taskCode) {
                    3040 -> {
                        try {
                            // Needs slotsRequest, which exists only after attachCallBack has found
                            // saved doctor data.
                            ConsultationApiService.getInClinicAppointmentSlots(
                                this@InClinicSlotBookingViewModel,
                                NetmedsPreferences.getInstance(callBack.getContext()),
                                slotsRequest)
                            }
                            catch (e:Exception){
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initAPICalls_GET_INCLINIC_APPOINTMENT_SLOTS", e.message, e)
                        }
                    }
                    3004 -> {
                        try {
                        // The base URL is read from the Consultation_base_url app config property.
                        ConsultationApiService.consultationLogin(
                            this@InClinicSlotBookingViewModel,
                            buildLoginRequest(),
                            AppConfig.getInstance().getProperty(
                                "Consultation_base_url"
                            )
                        )
                        }catch (e:Exception){
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initAPICall_TRANSACTION_LOGIN", e.message, e)
                        }
                    }
                }
            }
        } else {
            callBack.hideProgress()
            // Passes the network state, checked again, to the view so it can show the offline
            // state.
            callBack.showNetworkState(callBack.isNetworkAvailable())
        }
    }

    /**
     * Implemented by the screen; the view model reaches Context, connectivity and every display
     * update only through this interface.
     */
    interface ViewCallback {
        fun getContext(): Context

        fun isNetworkAvailable(): Boolean

        fun showProgress()

        fun hideProgress()

        fun showNetworkState(isNetworkAvailable: Boolean)

        fun showError(message: String)

        fun showSlotsResponse(response: InClinicSlotResponse)

        fun showDaySlots(daySlots: java.util.ArrayList<DaySlot>)

        fun loadDoctorImage(profilePic: String)

        fun scrollToDay(day: Int)

        fun setSelectedDay(daySlot: DaySlot)
    }

    fun attachCallBack(callback: ViewCallback) {
        // The callback must be stored before loading, because loading reads preferences through
        // its context. buildDaySlots must also run before nextAvailableDayPosition is used to
        // index daySlotList.
        this.callBack = callback
        loadInClinicDoctorData()
        // Without saved doctor data, the day strip, the selection and the slots request are all
        // skipped, and slotsRequest stays unset.
        if (!this::resultDoctorList.isInitialized) return
        buildDaySlots(nextAvailable.date)
        callBack.showDaySlots(daySlotList)
        callBack.setSelectedDay(daySlotList[nextAvailableDayPosition])
        // The request starts on the next available day, or on today when that day is not among the
        // seven.
        slotsRequest = InClinicAppointmentRequest(
            inClinicStr,
            daySlotList[nextAvailableDayPosition].yearDayMonth,
            doctorId
        )
        callBack.loadDoctorImage(this.resultDoctorList.doctor.profilePic)
    }

    /**
     * Each of these detail getters returns an empty string when doctor data was never loaded or
     * the field is empty.
     */
    fun getClinicName(): String {
        return if (this::resultDoctorList.isInitialized && this.resultDoctorList.clinic.name.isNotEmpty()) CommonUtils.nullToEmpty(
            this.resultDoctorList.clinic.name
        ) else ""
    }

    fun getClinicAddress(): String {
        return if (this::resultDoctorList.isInitialized &&this.resultDoctorList.clinic.fullAddress.isNotEmpty()) CommonUtils.nullToEmpty(
            this.resultDoctorList.clinic.fullAddress
        ) else ""
    }

    fun getDoctorName2(): String {
        return if (this::resultDoctorList.isInitialized && !this.resultDoctorList.doctor.doctorName.isNullOrEmpty()) CommonUtils.nullToEmpty(
            this.resultDoctorList.doctor.doctorName
        ) else ""
    }

    fun getSpeciality3(): String {
        return if (this::resultDoctorList.isInitialized && this.resultDoctorList.doctor.speciality.isNotEmpty()) CommonUtils.nullToEmpty(
            this.resultDoctorList.doctor.speciality
        ) else ""
    }

    fun getDoctorDegree(): String {
        // Joins at most the first two degrees: ["A"] gives "A", while ["A", "B", "C"] gives "A,
        // B".
        if (this::resultDoctorList.isInitialized && this.resultDoctorList.doctor.degree.isNotEmpty()) {
            val degreeList = this.resultDoctorList.doctor.degree
            return if (degreeList.size == 1) {
                degreeList[0]
            } else {
                degreeList[0] + ", " + degreeList[1]
            }
        }
        return ""
    }

    fun getExperienceText(): String {
        // Formats the experience value into the text_exp string resource, using the callback's
        // context.
        return if (this::resultDoctorList.isInitialized &&this.resultDoctorList.doctor.totalExperience.isNotEmpty()) callBack.getContext().getString(StringIds.text_exp, this.resultDoctorList.doctor.totalExperience) else ""
    }

    fun getFeeText(): String {
        // Returns the server's doctor message from the last slots reply, or an empty string before
        // any reply or when the message is absent.
        inClinicAppointmentSlotResponse?.let {
            if (it.result?.docMessage != null){
                return it.result?.docMessage.toString()
            }
        }
        return ""
    }

    /**
     * Builds seven consecutive days starting from the device's current date, labelled "Today",
     * "Tom" and then English short weekday names. If nextAvailableDate equals the key two days
     * ahead, nextAvailableDayPosition becomes 2 and the view scrolls there.
     */
    @SuppressLint("SimpleDateFormat")
    fun buildDaySlots(nextAvailableDate: String) {
        daySlotList.clear()
        var holDay: String
        var yearDayMonth: String
        var month: String
        var dayNum: String
        val calendar = Calendar.getInstance()
        // This yyyy-MM-dd key is what slot requests send as their date, and what nextAvailableDate
        // is compared against.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        for (i in 0..6) {
            val daySlot = DaySlot()
            val connectDate = calendar.time
            // Only the label differs between the three branches; the day number, month and key all
            // come from the same calendar position.
            if (i != 0) {
                if (i != 1) {
                    val dayDate: String = SimpleDateFormat("EE", Locale.ENGLISH).format(connectDate)
                    dayNum = calendar.get(Calendar.DATE).toString()
                    month = SimpleDateFormat("MMM", Locale.ENGLISH).format(connectDate)
                    yearDayMonth = format.format(calendar.time)
                    holDay = dayDate
                    daySlotList.add(DaySlot(holDay, dayNum, month, yearDayMonth))
                } else {
                    holDay = "Tom"
                    dayNum = calendar.get(Calendar.DATE).toString()
                    month = SimpleDateFormat("MMM", Locale.ENGLISH).format(connectDate)
                    yearDayMonth = format.format(calendar.time)
                    daySlotList.add(DaySlot(holDay, dayNum, month, yearDayMonth))
                }
            } else {
                holDay = "Today"
                dayNum = calendar.get(Calendar.DATE).toString()
                month = SimpleDateFormat("MMM", Locale.ENGLISH).format(connectDate)
                yearDayMonth = format.format(calendar.time)
                daySlotList.add(DaySlot(holDay, dayNum, month, yearDayMonth))
            }
            // The calendar advances after being read, so entry i is i days after today.
            calendar.add(Calendar.DATE, 1)
            // Index i is the entry just added, since the list was cleared at the start; an empty
            // nextAvailableDate never matches.
            if (nextAvailableDate.isNotEmpty() && nextAvailableDate == daySlotList[i].yearDayMonth) {
                nextAvailableDayPosition = i
            }
        }
        // When no day in the window matched, today is selected.
        if (nextAvailableDayPosition == -1)
            nextAvailableDayPosition = 0
        callBack.scrollToDay(nextAvailableDayPosition)
    }

    fun selectDaySlot(daySlot: DaySlot) {
        // Changes the date on the shared slotsRequest and fetches again, so attachCallBack must
        // already have built the request.
        slotsRequest.date = daySlot.yearDayMonth
        requestApi(3040)
        callBack.setSelectedDay(daySlot)
    }

    fun hasMorningSlots(): Boolean {
        // Each of these checks is false when there is no reply, no result, no section, or an empty
        // slot list.
        val list =inClinicAppointmentSlotResponse?.result?.morning?.slots
        return !list.isNullOrEmpty()
    }

    fun hasAfternoonSlots(): Boolean {
        val list =inClinicAppointmentSlotResponse?.result?.afternoon?.slots
        return !list.isNullOrEmpty()
    }

    fun hasEveningSlots(): Boolean {
        val list =inClinicAppointmentSlotResponse?.result?.evening?.slots
        return !list.isNullOrEmpty()
    }

    fun hasSlotsCount(): Boolean {
        // A missing total counts as 0, which gives false.
        return (inClinicAppointmentSlotResponse?.result?.totalSlots?:0) > 0
    }

    fun getMorningSlotsText(): String {
        // Each text is blank unless the section's totalSlots is present; a total of 0 is still
        // formatted.
        return if (inClinicAppointmentSlotResponse?.result?.morning?.totalSlots != null)
            callBack.getContext().getString(StringIds.text_slots, inClinicAppointmentSlotResponse?.result?.morning?.totalSlots)
        else ""
    }

    fun getAfternoonSlotsText(): String {
        return if (inClinicAppointmentSlotResponse?.result?.afternoon?.totalSlots != null)
            callBack.getContext().getString(StringIds.text_slots, inClinicAppointmentSlotResponse?.result?.afternoon?.totalSlots)
        else ""
    }

    fun getInClinicAppointmentDayText(): String {
        // Despite its name, this getter formats the evening section's total, following the same
        // pattern as the morning and afternoon texts.
        return if (inClinicAppointmentSlotResponse?.result?.evening?.totalSlots != null)
            callBack.getContext().getString(StringIds.text_slots, inClinicAppointmentSlotResponse?.result?.evening?.totalSlots)
        else ""
    }
}
