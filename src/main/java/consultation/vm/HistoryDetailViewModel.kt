/*
 * Backs a consultation detail screen: it turns a HistoryConsultation into display strings and View
 * visibility flags, and runs the login, history and cancel calls. setData or init must run first,
 * because callback, intent, response and webEngageHelper are lateinit and most members reach
 * callback.context. requestTransaction passes this view model to ConsultationApiService under a
 * transaction number, and handleResult parses a JSON string for that same number into one of three
 * LiveData. handleLoginResponse, handleHistoryResponse and handleCancelResponse then act on those
 * parsed objects. A successful login stores the ids in NetmedsPreferences and chains straight into
 * the history request.
 */
package consultation.vm

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.model.CancelData
import api.model.CancelDataWrapper
import api.model.SessionRequest
import api.model.UserIdentity
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.analytics.NetworkUtils
import app.analytics.WebEngageHelper
import app.config.AppConfig
import app.consult.ConsultationApiService
import app.consult.PluralsRes
import app.consult.StringIds
import app.consult2.ConsultationStore
import app.consultation.ConsultationQuestion
import app.consultation.ConsultationRequest
import app.consultation.HistoryConsultation
import app.consultation.PaginatedResponse
import app.consultation.TopSpecialityResponse
import app.consultation.UserResponse
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Most getters check response.isInitialized and return an empty string, "-" or false until setData
 * supplies a consultation.
 */
class HistoryDetailViewModel(application: Application) : CountdownViewModel(application) {
    private var isFromEHR = false
    /**
     * Holds the most recent transaction number set by requestTransaction, onEvent or handleResult,
     * and cleanup reads it to decide which call to repeat.
     */
    private var transactionId = 0
    private lateinit var response: HistoryConsultation
    /**
     * Each LiveData holds the parsed body for one transaction: cancel for 3008, login for 3004,
     * history for 3006.
     */
    private val cancelMutableLiveData = MutableLiveData<TopSpecialityResponse>()
    private val loginResponseMutableLiveData = MutableLiveData<UserResponse>()
    private val historyMutableLiveData = MutableLiveData<PaginatedResponse>()
    /**
     * Passed as the page number to the history call, with a page size of 20.
     */
    private var currentPage: Int = 1
    private lateinit var callback: Callback
    private lateinit var intent: Intent
    /**
     * Keyed by ConsultationQuestion.id, and the option* visibility getters only test whether ids
     * 1, 2, 4, 5 or 6 are present.
     */
    private val optionMap = HashMap<Int, ConsultationQuestion>()

    private lateinit var webEngageHelper: WebEngageHelper
    fun hasResponse() = this::response.isInitialized
    /**
     * Builds text from the patient's gender and age: gender "Male" and age "30" give "Male, 30 "
     * followed by the txt_yrs string, age only gives "30 " plus that string, and gender only gives
     * "Male".
     */
    val experienceYears: String
        get() {
            var result = ""
            if (this::response.isInitialized) {
                val patient = response.patient
                if (patient != null) {
                    var prefix = ""
                    if (!TextUtils.isEmpty(patient.gender)) {
                        prefix = patient.gender ?: ""
                        // The separator is added only when an age follows, so a gender with no age
                        // has no trailing comma.
                        if (!TextUtils.isEmpty(patient.age ?: "")) prefix += ", "
                    }
                    result = if (!TextUtils.isEmpty(patient.age ?: "")) {
                        prefix + (patient.age ?: "") + " " + callback.context.resources.getString(StringIds.txt_yrs)
                    } else {
                        prefix
                    }
                }
            }
            return result
        }
    /**
     * These fee getters each format one payment field with CommonUtils.formatRupeesDecimal and
     * give "" when the response, payment or that field is missing.
     */
    val consultationFee: String
        get() = if (this::response.isInitialized) response.payment?.consultationBookingFee?.let { CommonUtils.formatRupeesDecimal(it) } ?: "" else ""
    val followUpFee: String
        get() = if (this::response.isInitialized) response.payment?.totalSaving?.let { CommonUtils.formatRupeesDecimal(it) } ?: "" else ""
    val otherFee: String
        get() = if (this::response.isInitialized) response.payment?.consultationFee?.let { CommonUtils.formatRupeesDecimal(it) } ?: "" else ""
    val basePrice: String
        get() = if (this::response.isInitialized) response.payment?.totalAmount?.let { CommonUtils.formatRupeesDecimal(it) } ?: "" else ""
    val followUpNote: String
        get() = if (this::response.isInitialized) response.payment?.paymentMode ?: "" else ""
    val doctorName: String
        get() = if (this::response.isInitialized) response.docData?.name ?: "" else ""
    val degree: String
        get() = if (this::response.isInitialized) response.docData?.degrees ?: "" else ""
    val speciality: String
        get() = if (this::response.isInitialized) response.docData?.speciality ?: "" else ""
    /**
     * Appends a comma after the experience value, so "5 years" becomes "5 years,", and
     * hasExperience is true only when this text is non-empty.
     */
    val experienceText: String
        get() {
            var result = ""
            if (this::response.isInitialized && response.docData != null) {
                val experience = response.docData?.experience
                if (!TextUtils.isEmpty(experience)) result += response.docData?.experience + ","
            }
            return result
        }

    fun hasExperience(): Boolean = !TextUtils.isEmpty(experienceText)

    /**
     * Uses the count both to pick the plural form and as its format argument, and returns "" when
     * the count is null or 0.
     */
    val consultationCountText: String
        get() {
            var text = ""
            if (!this::response.isInitialized) return text
            if (response.docData != null && response.docData?.consultationCount != null) {
                val docData = response.docData
                if (docData != null && docData.consultationCount == 0) return text
                val count = response.docData?.consultationCount
                text += callback.context.resources.getQuantityString(PluralsRes.txt_plural_consultation,
                        count ?: 0,
                        count)
            }
            return text
        }
    val consultationCountValue: String
        get() {
            var text = ""
            if (this::response.isInitialized && response.docData != null && response.docData?.consultationCount != null) {
                text += response.docData?.consultationCount.toString()
            }
            return text
        }

    /**
     * Both checks are needed, because consultationCountValue is "0" rather than empty when the
     * count is zero.
     */
    fun hasConsultationCount(): Boolean = !TextUtils.isEmpty(consultationCountValue) && consultationCountValue != "0"

    val clinicName: String
        get() = if (this::response.isInitialized) response.docData?.clinic?.name ?: "" else ""

    fun hasClinicName(): Boolean = !TextUtils.isEmpty(clinicName)

    /**
     * An empty address and a missing clinic both give "", which keeps hasClinicAddress false.
     */
    val clinicAddress: String
        get() {
            if (!this::response.isInitialized) return ""
            val clinicAddress = response.docData?.clinic?.address
            return if (!TextUtils.isEmpty(clinicAddress)) response.docData?.clinic?.address ?: "" else ""
        }

    fun hasClinicAddress(): Boolean = !TextUtils.isEmpty(clinicAddress)

    val clinicContactNumbers: String
        get() {
            if (this::response.isInitialized && response.docData != null && response.docData?.clinic != null) {
                val contactNumbers = response.docData?.clinic?.contactNumbers
                if (!contactNumbers.isNullOrEmpty()) {
                    val builder = StringBuilder()
                    // Numbers are joined with ", ", so "123" and "456" give "123, 456".
                    // dialClinicNumber dials the first of them.
                    for (number in response.docData?.clinic?.contactNumbers ?: ArrayList<String>()) builder.append(if (builder.isEmpty()) number else ", $number")
                    return builder.toString()
                }
            }
            return ""
        }

    fun hasClinicContactNumbers(): Boolean = !TextUtils.isEmpty(clinicContactNumbers)

    /**
     * Online consultations show onlineAppointmentId, and all others show appointmentId as text;
     * the "-" applies only before a response is set.
     */
    val consultationNumber: String
        get() {
            if (!this::response.isInitialized) return "-"
            return if (isOnlineConsultation) response.onlineAppointmentId ?: "" else response.appointmentId?.toString() ?: ""
        }

    fun hasConsultationNumber(): Boolean = !TextUtils.isEmpty(consultationNumber)

    /**
     * Returns the patient's name, or "" when no response is set or the name is empty.
     */
    val qualification: String
        get() {
            var result = ""
            if (this::response.isInitialized) {
                val name = response.patient?.name
                if (!TextUtils.isEmpty(name)) result = response.patient?.name ?: ""
            }
            return result
        }

    fun hasPatientName(): Boolean {
        return this::response.isInitialized && response.patient != null && !TextUtils.isEmpty(response.patient?.name)
    }

    val consultationMode: String
        get() = if (this::response.isInitialized) response.consultationType ?: "" else ""

    fun hasConsultationMode(): Boolean = !TextUtils.isEmpty(consultationMode)

    val status: String
        get() = if (this::response.isInitialized) response.status ?: "" else ""

    fun hasStatus(): Boolean = !TextUtils.isEmpty(status)

    /**
     * Returns creationDate, and isDescriptionVisible also hides it for online consultations.
     */
    val description: String
        get() = if (this::response.isInitialized) response.creationDate ?: "" else ""

    fun isDescriptionVisible(): Boolean = !TextUtils.isEmpty(description) && !isOnlineConsultation

    val doctorTitle: String
        get() = response.receipt?.name ?: ""
    val note: String
        get() = if (this::response.isInitialized && response.transactionId != null) response.transactionId ?: "" else ""
    /**
     * The time is only appended when a date exists: date "12 Mar" with no time gives "12 Mar, ",
     * and no date gives "".
     */
    val location: String
        get() {
            var result = ""
            if (this::response.isInitialized && !TextUtils.isEmpty(response.appointmentDate)) {
                result = (response.appointmentDate ?: "-") + ", " + (response.appointmentTime ?: "")
            }
            return result
        }

    fun hasLocation(): Boolean = !TextUtils.isEmpty(location)

    fun hasDoctorName(): Boolean {
        return this::response.isInitialized && response.docData != null && !TextUtils.isEmpty(response.docData?.name)
    }

    /**
     * Only marks the screen as opened from EHR when the flag extra is true and a consultation id
     * extra is present.
     */
    fun init(callback: Callback, intent: Intent) {
        this.callback = callback
        this.intent = intent
        if (intent.getBooleanExtra("INTENT_KEY_FROM_EHR_AND_ORDERS", false)
                && !TextUtils.isEmpty(intent.getStringExtra("INTENT_KEY_FROM_CONSULTATION_ID"))) {
            isFromEHR = true
            val loadData = NetmedsPreferences.getInstance(callback.context)
            // Logs in only when user id, token and session id are all empty, and a single stored
            // value is enough to skip the login call.
            if (TextUtils.isEmpty(loadData.userId) && TextUtils.isEmpty(loadData.token) && TextUtils.isEmpty(loadData.loganSessionId)) {
                requestTransaction(3004)
            }
        }
    }

    // Transactions: 3004 login, 3006 consultation history, 3008 cancel appointment
    fun requestTransaction(transaction: Int) {
        // Stored before the network check, so cleanup still knows what was asked for even when the
        // device is offline.
        transactionId = transaction
        val isNetworkConnected = NetworkUtils.isNetworkConnected(callback.context)
        // Offline, no coroutine starts: the loading state is hidden and set to false.
        if (isNetworkConnected) {
            callback.setLoading(isNetworkConnected)
            callback.showProgress()
            // Each branch catches and logs its own errors under a separate key, so the outer catch
            // only sees failures outside them; any other number starts a coroutine that does
            // nothing.
            viewModelScope.launch {
                try {
                    if (transaction == 3004) {
                        try {
                            ConsultationApiService.consultationLogin(this@HistoryDetailViewModel, cancelRequest, AppConfig.getInstance().getProperty("Consultation_base_url"))
                        } catch (e: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("iniAPICall_TRANSACTION_LOGIN", e.message, e)
                        }
                    } else if (transaction == 3006) {
                        try {
                            // orderRequest picks the consultation id from the intent or the
                            // response, and NetmedsPreferences supplies the stored user id.
                            ConsultationApiService.consultationV3History(this@HistoryDetailViewModel, ConsultationRequest(), orderRequest, true, NetmedsPreferences.getInstance(callback.context), currentPage, 20)
                        } catch (e: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("iniAPICall_TRANSACTION_HISTORY", e.message, e)
                        }
                    } else if (transaction == 3008) {
                        try {
                            ConsultationApiService.cancelConsultation(this@HistoryDetailViewModel, contactInfo, NetmedsPreferences.getInstance(callback.context))
                        } catch (e: Exception) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("iniAPICall_CANCEL_CONSULTATION", e.message, e)
                        }
                    }
                } catch (ex: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("HistoryDetailRevampActivity_iniAPICall", ex.message, ex)
                }
            }
        } else {
            callback.hideLoading()
            callback.setLoading(isNetworkConnected)
        }
    }

    /**
     * Records the transaction, stops the loading view and starts the refresh indicator; for
     * history it also clears the shared history flag in ConsultationStore.
     */
    override fun onEvent(i: Int, string: String) {
        super.onEvent(i, string)
        transactionId = i
        callback.hideLoading()
        callback.setRefreshing(true)
        if (i == 3006) {
            ConsultationStore.INSTANCE.isConsultationHistoryExist = false
        }
    }

    /**
     * Parses the string with Gson into the type that matches the transaction number; a parse
     * failure is logged and leaves that LiveData unchanged.
     */
    override fun handleResult(s: String, i: Int) {
        super.handleResult(s, i)
        try {
            callback.hideLoading()
            transactionId = i
            if (i == 3004) {
                try {
                    val userResponse = Gson().fromJson(s, UserResponse::class.java)
                    // LiveData.setValue is used, so this must run on the main thread.
                    loginResponseMutableLiveData.value = userResponse
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_TRANSACTION_LOGIN", e.message, e)
                }
            } else if (i == 3006) {
                try {
                    val response = Gson().fromJson(s, PaginatedResponse::class.java)
                    historyMutableLiveData.value = response
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_TRANSACTION_HISTORY", e.message, e)
                }
            } else if (i == 3008) {
                try {
                    val response = Gson().fromJson(s, TopSpecialityResponse::class.java)
                    cancelMutableLiveData.value = response
                } catch (e: Exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_CANCEL_CONSULTATION", e.message, e)
                }
            }
        } catch (ex: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("HistoryDetailRevampActivity_onSyncData", ex.message, ex)
        }
    }

    /**
     * Stops the refresh indicator and repeats the last call. A history call is retried by logging
     * in again, and a successful login asks for history once more.
     */
    override fun cleanup() {
        callback.setRefreshing(false)
        if (transactionId == 3004 || transactionId == 3006) {
            requestTransaction(3004)
        } else if (transactionId == 3008) {
            requestTransaction(3008)
        }
    }

    /**
     * Replaces callback and intent as init does and also supplies the consultation and the
     * WebEngage helper that the failure paths of the handle*Response methods need.
     */
    fun setData(callback: Callback, intent: Intent, response: HistoryConsultation, webEngageHelper: WebEngageHelper) {
        this.callback = callback
        this.intent = intent
        this.response = response
        this.webEngageHelper = webEngageHelper
    }

    /**
     * Clears earlier options first, and when two questions share an id the later one wins; an
     * empty list hides every option.
     */
    fun setOptions(options: List<ConsultationQuestion>) {
        optionMap.clear()
        for (consultationQuestion in options) optionMap[consultationQuestion.id] = consultationQuestion
    }

    /**
     * Each option getter returns View.VISIBLE or View.GONE for direct use as a view visibility.
     */
    val optionDetails: Int
        get() = if (optionMap[2] == null) View.GONE else View.VISIBLE
    val optionRemarks: Int
        get() = if (optionMap[1] == null) View.GONE else View.VISIBLE
    val optionConsultationFee: Int
        get() = if (optionMap[4] == null) View.GONE else View.VISIBLE
    /**
     * Given option 5, exactly one of optionHealthIssue and optionHealthIssue2 is visible, chosen
     * by whether the consultation is completed or expired.
     */
    val optionHealthIssue: Int
        get() = if (optionMap[5] != null && isResponseCompleted) View.VISIBLE else View.GONE
    val optionHealthIssue2: Int
        get() = if (optionMap[5] != null && !isResponseCompleted) View.VISIBLE else View.GONE
    /**
     * Visible only with option 6 and without option 4, so options {4, 6} hide it while options {6}
     * show it.
     */
    val optionFollowUp: Int
        get() = if (optionMap[6] != null && optionMap[4] == null) View.VISIBLE else View.GONE
    val optionFollowUpNote: Int
        get() = if (optionMap[6] != null && response.receipt?.url == null) View.VISIBLE else View.GONE
    /**
     * Hidden only when option 4 is absent and the receipt has no URL, and either one alone makes
     * it visible.
     */
    val optionFollowUpOrPrescription: Int
        get() = if (optionMap[4] == null && response.receipt?.url == null) View.GONE else View.VISIBLE

    fun showDetails() {
        callback.showOptions()
    }

    fun openReschedule() {
        callback.openRescheduleScreen()
    }

    fun showDetailsConfirm() {
        callback.showDetailsConfirm()
    }

    fun showCallDialog() {
        callback.showDetails()
    }

    fun showRetry() {
        callback.showError()
    }

    fun showCancelDialog() {
        callback.showCancelConfirm()
    }

    /**
     * A null response or missing service status does nothing, a non-success status shows its
     * message and records the failure, and success stores the session and loads history.
     */
    fun handleLoginResponse(response: UserResponse?) {
        try {
            val serviceStatus = response?.serviceStatus
            // The status must equal "success" exactly, and a null result counts as a failure.
            if (response != null && serviceStatus != null && serviceStatus.status == "success" && response.result != null) {
                val result = response.result
                val prefs = NetmedsPreferences.getInstance(callback.context)
                // Empty ids are stored as "", so a later init sees them as missing and logs in
                // again.
                prefs.userId = if (!TextUtils.isEmpty(result?.id)) result?.id else ""
                prefs.token = if (!TextUtils.isEmpty(result?.token)) result?.token?:"" else ""
                prefs.loganSessionId = if (!TextUtils.isEmpty(result?.session?.id)) result?.session?.id?:"" else ""
                requestTransaction(3006)
            } else if (response != null && serviceStatus != null) {
                callback.showMessage(serviceStatus.message?:"")
                webEngageHelper.trackConsultationApiFailure("external/logan", serviceStatus.message?:"")
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onLoginResponseDataAvailable", e.message, e)
        }
    }

    fun handleHistoryResponse(response: PaginatedResponse?) {
        try {
            val serviceStatus = response?.serviceStatus
            // A "success" status with an empty result list does not show history and falls through
            // to the failure tracking below.
            if (response != null && serviceStatus != null && serviceStatus.status != null) {
                val result = response.result
                if (!result.isNullOrEmpty() && serviceStatus.status == "success") {
                    callback.showHistory(result)
                    ConsultationStore.INSTANCE.isConsultationHistoryExist = true
                    return
                }
            }
            // The history flag in ConsultationStore is cleared on every path that does not show
            // results, including a null response.
            if (response != null && serviceStatus != null) webEngageHelper.trackConsultationApiFailure("newApi/v3/consult/history", serviceStatus.message?:"")
            ConsultationStore.INSTANCE.isConsultationHistoryExist = false
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onHistoryResponseDataAvailable", e.message, e)
        }
    }

    /**
     * Success calls onCancelSuccess, and a failure is only shown and tracked when it carries a
     * non-empty message.
     */
    fun handleCancelResponse(response: TopSpecialityResponse?) {
        try {
            val serviceStatus = response?.serviceStatus
            if (serviceStatus != null && serviceStatus.status == "success") {
                callback.onCancelSuccess()
            } else if (serviceStatus != null && !TextUtils.isEmpty(serviceStatus.message)) {
                callback.showMessage(serviceStatus.message)
                webEngageHelper.trackConsultationApiFailure("ext/v1/inclinic/cancelAppointment", serviceStatus.message?:"")
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onCancelResponseDataAvailable", e.message, e)
        }
    }

    /**
     * Does nothing when offline or when the URL is empty, and download errors are logged, not
     * passed on.
     */
    fun downloadPrescription(downloadPrescription: String) {
        try {
            if (NetworkUtils.isNetworkConnected(callback.context) && !TextUtils.isEmpty(downloadPrescription)) {
                CommonUtils.downloadFile(callback.context, downloadPrescription,
                        callback.context.resources.getString(StringIds.text_download_prescription_description),
                        "doctorPrescription", ".pdf")
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("downloadPrescription", e.message, e)
        }
    }

    fun onPrescriptionClick() {
        if (isOnlineConsultation) {
            callback.hidePrescription()
        } else {
            callback.showDownloadPrescription()
        }
    }

    val prescriptionButtonText: String
        get() = callback.context.resources.getString(
            if (isOnlineConsultation) StringIds.text_view_prescription else StringIds.text_download_prescription)

    /**
     * With no contact numbers the text is "", so an empty string is dialled.
     */
    fun dialClinicNumber() {
        callback.dialPhone(clinicContactNumbers.substringBefore(", "))
    }

    val prescriptionVisibility: Int
        get() = if (response.receipt?.url != null) View.VISIBLE else View.GONE
    /**
     * Compares consultationType with "Online" ignoring case, and a missing type or response counts
     * as not online.
     */
    val isOnlineConsultation: Boolean
        get() = this::response.isInitialized && response.consultationType.equals("Online", true)

    /**
     * Missing coordinates fall back to 0.0, and present values go to showMap as they are, typed as
     * Any?.
     */
    fun updateMapCoordinates() {
        val latitude: Any? = if (this::response.isInitialized) response.docData?.clinic?.coordinates?.latitude ?: 0.0 else 0.0
        val longitude: Any? = if (this::response.isInitialized) response.docData?.clinic?.coordinates?.longitude ?: 0.0 else 0.0
        callback.showMap(latitude, longitude)
    }

    fun isStatusClosed(): Boolean {
        return this::response.isInitialized && response.consultationTypeId == 9
    }

    /**
     * True only for online consultations with a non-empty transactionId, the same value the note
     * getter shows.
     */
    fun isOnlineWithNote(): Boolean {
        return this::response.isInitialized && response.transactionId != null
                && !TextUtils.isEmpty(response.transactionId) && isOnlineConsultation
    }

    /**
     * "Completed" in any letter case or an expired consultation both count as completed.
     */
    private val isResponseCompleted: Boolean
        get() = response.status.equals("completed", true) || response.isExpiry
    /**
     * Builds the cancel request body with status always 1 and with the consultation and
     * appointment ids set to "" when missing.
     */
    private val contactInfo: CancelDataWrapper
        get() {
            val wrapper = CancelDataWrapper()
            val data = CancelData()
            if (this::response.isInitialized && !TextUtils.isEmpty(response.consultationId)) data.consultationid = response.consultationId ?: ""
            else data.consultationid = ""
            data.status = 1
            data.appointmentid = if (this::response.isInitialized && response.appointmentId != null) response.appointmentId.toString() else ""
            wrapper.data = data
            return wrapper
        }
    /**
     * Used for the login call and carries the stored morningStarSessionId.
     */
    private val cancelRequest: SessionRequest
        get() {
            val request = SessionRequest()
            request.sessionId = NetmedsPreferences.getInstance(callback.context).morningStarSessionId
            return request
        }
    /**
     * Uses the consultation id from the intent when that extra is present and the response has no
     * consultation id; otherwise it uses response.consultationId.
     */
    private val orderRequest: UserIdentity
        get() {
            val request = UserIdentity()
            request.userId = NetmedsPreferences.getInstance(callback.context).userId
            // With extra "C1" and no response set, the id is "C1"; with a response whose
            // consultationId is "C2", the id is "C2".
            if (!TextUtils.isEmpty(intent.getStringExtra("INTENT_KEY_FROM_CONSULTATION_ID"))
                    && (!this::response.isInitialized || TextUtils.isEmpty(response.consultationId))) {
                request.id = if (!TextUtils.isEmpty(intent.getStringExtra("INTENT_KEY_FROM_CONSULTATION_ID"))) intent.getStringExtra("INTENT_KEY_FROM_CONSULTATION_ID") else ""
            } else request.id = response.consultationId
            return request
        }

    fun getDateTimeLabel(): String {
        return if (isOnlineConsultation) {
            callback.context.resources.getString(StringIds.txt_date_time)
        } else {
            callback.context.resources.getString(StringIds.text_appointment_date_time)
        }
    }

    /**
     * These getters return the mutable instances themselves, so observers receive the objects
     * handleResult stores.
     */
    val cancelLiveData: MutableLiveData<TopSpecialityResponse>
        get() = cancelMutableLiveData

    val loginLiveData: MutableLiveData<UserResponse>
        get() = loginResponseMutableLiveData

    val historyLiveData: MutableLiveData<PaginatedResponse>
        get() = historyMutableLiveData

    /**
     * Implemented by the screen. Its context is used for preferences, resources, network checks
     * and downloads, and its methods show the results of each call and user action.
     */
    interface Callback {
        fun showError()
        fun showProgress()
        fun hideLoading()
        fun setRefreshing(state: Boolean)
        fun setLoading(state: Boolean)
        fun dialPhone(value: String)
        fun showDownloadPrescription()
        fun hidePrescription()
        fun showMap(latitude: Any?, longitude: Any?)
        fun showDetails()
        fun showCancelConfirm()
        fun showDetailsConfirm()
        fun showHistory(result: List<HistoryConsultation>)
        fun onCancelSuccess()
        fun showMessage(msg: String)
        fun showOptions()
        fun openRescheduleScreen()
        val context: Context
    }
}
