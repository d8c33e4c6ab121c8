/*
 * Drives an account screen. It reads stored configuration and session data from the preferences
 * singleton, sends customer, session and token requests through MStarRequests, and turns the
 * results into view state on the bound ProfileBinding and callbacks to an AccountListener. init
 * must run first, because nearly every method dereferences the context, binding, listener or
 * preferences it stores. Results come back through handleResult and failures through onEvent, both
 * keyed by the companion request codes; a failure stores its code in pendingAction so cleanup can
 * replay it. The prime getters pick expired-member or active-member content from the parsed
 * configuration using CheckoutStateHolder.isExpiryPrime.
 */
package app.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.NetmedsPreferences
import app.analytics.DateTimeUtils
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetworkUtils
import app.analytics.PrescriptionHolder
import app.analytics.WebEngageHelper
import app.cart4.CheckoutStateHolder
import app.databinding3.ProfileBinding
import app.mstar.MStarRequests
import app.res.HaptikHelper
import app.res.R
import app.resources2.CommonUtils
import app.resources2.CountdownViewModel
import app.resources2.R as CommonR
import app.storage.NotificationHistoryDao
import app.storage.SearchHistoryDao
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import com.obretia.netmeds.base.model.MStarCustomerDetails
import com.obretia.netmeds.base.model.MStarSession
import com.obretia.netmeds.base.model.PrimeConfig
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest
import com.webengage.sdk.android.User
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class AccountViewModel(
    application: Application,
    private val searchHistoryDAO: SearchHistoryDao,
    private val notificationHistoryDao: NotificationHistoryDao,
    private val webEngageHelper: WebEngageHelper,
    private val googleAnalyticsHelper: AnalyticsTracker
) : CountdownViewModel(application) {

    /**
     * Set only from a customer details response. isPrimeActive returns false while this is still
     * false, whatever the configuration says.
     */
    private var isPrime: Boolean = false
    /**
     * Customer details from the last customer details response. updateProfileImage and the prime
     * check in handleResult read this field, while the name, email, mobile and completion getters
     * read customerDetails instead.
     */
    private var mStarCustomerDetails: MStarCustomerDetails? = null
    /**
     * Receives both parsed server details from handleResult and JSON restored through
     * setCustomerDetailsFromJson, so observers cannot tell which source set the latest value.
     */
    private val customerDetailsLiveData = MutableLiveData<MStarCustomerDetails>()
    /**
     * Held for the view model's lifetime, so lint's static field leak warning is suppressed. It is
     * set in init and dereferenced with !! by the string formatting getters.
     */
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null
    private var listener: AccountListener? = null
    private var binding: ProfileBinding? = null
    /**
     * Gates the WebEngage personal info tracking in saveCustomerDetails; nothing in this class
     * sets it.
     */
    var webEngageEnabled = false
    /**
     * Filled from the configuration's Android notifications flag in init, and left unset when the
     * configuration or its details are missing.
     */
    private val _isNotificationActivityEnabled = MutableLiveData<Boolean>()
    val notificationActivityEnabled: LiveData<Boolean> get() = _isNotificationActivityEnabled
    private var basePreference: NetmedsPreferences? = null
    private var configurationResponse: ConfigurationResponse? = null
    private var request: MstarUpdateCustomerRequest? = null
    private var mStarSession: MStarSession? = null
    /**
     * Request code of the last failed call, replayed by cleanup. It starts at 0, which matches no
     * branch of performRequest, so a replay before any failure only toggles the loading views.
     */
    var pendingAction = 0
    /**
     * Details passed in through saveCustomerDetails. Until then it is null, and the name, email
     * and mobile getters return empty text while completion is 0.
     */
    private var customerDetails: MStarCustomerDetails? = null
    /**
     * Raw prime expiry text from the customer response, in the "yyyy-MM-dd HH:mm:ss" form that
     * getPrimeValidTillText expects; empty when the response has none.
     */
    private var primeValidTime = ""

    /**
     * The refresh runs first because it builds its request map from the logan session and FCM
     * token held in NetmedsPreferences, before clearSession runs. clearLocalData only launches a
     * coroutine, so the history tables may still be clearing when onLoggedOut fires.
     */
    fun logout() {
        checkConnectivityAndRefresh()
        CheckoutStateHolder.setSingleAddress("")
        NetmedsPreferences.getInstance(context).clearSession()
        NetmedsPreferences.getInstance(context).setClearPreference(true)
        val webEngageUser: User? = webEngageHelper.user
        webEngageUser?.logout()
        PrescriptionHolder.getInstance().mstarPrescriptions.clear()
        clearLocalData()
        HaptikHelper.clearWebData()
        listener!!.onLoggedOut()
    }

    /**
     * Converts the stored expiry from the "yyyy-MM-dd HH:mm:ss" pattern to "dd MMM yyyy", so the
     * time part is dropped and the month becomes its short name. An empty expiry yields empty text
     * without calling the formatter.
     */
    private fun getPrimeValidTillText(): String {
        return if (!TextUtils.isEmpty(primeValidTime)) {
            DateTimeUtils.getInstance()
                .reformatDate(primeValidTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        } else {
            ""
        }
    }

    private fun getAppVersionName(): String {
        return CommonUtils.getVersionName(context)
    }

    /**
     * The member image needs both the passed prime flag and CommonUtils.isPrimeActive on the last
     * server details; an empty MStarCustomerDetails is checked when none has arrived. Every other
     * case gets the group image, and the completion percentage is refreshed either way.
     */
    private fun updateProfileImage(isPrime: Boolean) {
        if (isPrime) {
            if (CommonUtils.isPrimeActive(mStarCustomerDetails ?: MStarCustomerDetails())) {
                binding!!.profileProgress.setProfileImage(CommonR.drawable.ic_super_member)
            } else {
                binding!!.profileProgress.setProfileImage(R.drawable.ic_profile_group)
            }
        } else {
            binding!!.profileProgress.setProfileImage(R.drawable.ic_profile_group)
        }

        binding?.profileProgress?.setProfilePercent(getProfileCompletion())
    }

    /**
     * An UNAUTHORIZED reason code posts the English reason text, or empty text, on the default
     * EventBus and records no pending retry. Any other reason, or an empty body, records the
     * request code and switches the views through setPendingRequest.
     */
    private fun handleErrorResponse(response: String, requestCode: Int) {
        if (!TextUtils.isEmpty(response)) {
            val basicResponse = Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
            if (basicResponse?.reason != null && !TextUtils.isEmpty(basicResponse.reason.reason_code)
                && "UNAUTHORIZED" == basicResponse.reason.reason_code
            ) {
                EventBus.getDefault().post(
                    if (!TextUtils.isEmpty(basicResponse.reason.reason_eng)) basicResponse.reason.reason_eng else ""
                )
            } else {
                setPendingRequest(requestCode)
            }
        } else {
            setPendingRequest(requestCode)
        }
    }

    /**
     * Both tables are cleared in sequence inside one coroutine, so a failure in the first skips
     * the second. Only IllegalStateException and SQLiteException are logged to Crashlytics and
     * swallowed; any other exception is rethrown inside viewModelScope.
     */
    private fun clearLocalData() {
        viewModelScope.launch {
            try {
                searchHistoryDAO.clear()
                notificationHistoryDao.clear()
            } catch (exception: Exception) {
                if (exception is IllegalStateException || exception is SQLiteException) {
                    FirebaseCrashlyticsHelper.getInstance()
                        .logErrorWithException(
                            "getDeleteDBFromAccount:$exception",
                            exception.toString(),
                            exception
                        )
                } else throw exception
            }
        }
    }

    /**
     * Success needs a case-insensitive "Success" status plus a non-null result and session; a
     * missing body, status, result or session all end in onError alone.
     */
    private fun handleLoginResponse(response: String) {
        if (!TextUtils.isEmpty(response)) {
            val loginResponse =
                Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
            if (loginResponse != null && "Success".equals(
                    loginResponse.status,
                    true
                )
                && loginResponse.result != null && loginResponse.result.session != null
            ) {
                mStarSession = loginResponse.result.session
                // The session id and customer id become the EHR header map here, and
                // updateSavedAddressesState reads that map two lines later, so these calls must
                // stay in this order.
                basePreference?.setEhrHeaderMap(mStarSession?.id, mStarSession?.customerId.toString())
                listener!!.onError()
                updateSavedAddressesState()
            } else listener!!.onError()
        } else listener!!.onError()
    }

    /**
     * A guest session only leads on to the authenticated path. On success the session is kept and
     * an auth token request follows at once, and its answer arrives in handleLoginResponse; any
     * other outcome goes straight to onError.
     */
    private fun handleGuestResponse(response: String) {
        if (!TextUtils.isEmpty(response)) {
            val guestResponse =
                Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
            if (guestResponse != null && "Success".equals(
                    guestResponse.status,
                    true
                )
                && guestResponse.result != null && guestResponse.result.session != null
            ) {
                mStarSession = guestResponse.result.session
                performRequest(TOKEN_NOT_VALID)
            } else listener!!.onError()
        } else listener!!.onError()
    }

    /**
     * Marks the FCM token for refresh before sending the refresh request. performRequest repeats
     * the connectivity check and the loading toggle, so the two checks can disagree if the network
     * changes between them.
     */
    private fun checkConnectivityAndRefresh() {
        val isNetworkAvailable = NetworkUtils.isNetworkConnected(context)
        showLoading(isNetworkAvailable)
        if (isNetworkAvailable) {
            NetmedsPreferences.getInstance(context).setFcmTokenRefresh(true)

            performRequest(REFRESH_TOKEN)
        }
    }

    /**
     * The weights total 100: first name 25, last name 10, date of birth 20, gender 20 and verified
     * email 25. For example, a first name, a gender of "no-data" and an unverified email score 25,
     * because "no-data" in any letter case counts as missing and an email counts only when
     * isEmailVerified is set.
     */
    private fun getProfileCompletion(): Int {
        var progress = 0

        customerDetails?.let {

            // First name
            if (!it.firstName.isNullOrEmpty()) {
                progress += 25
            }

            // Last name
            if (!it.lastName.isNullOrEmpty()) {
                progress += 10
            }

            // Date of birth
            if (!it.dateOfBirth.isNullOrEmpty()) {
                progress += 20
            }

            // Gender
            if (!it.gender.isNullOrEmpty() &&
                !it.gender.equals("no-data", ignoreCase = true)
            ) {
                progress += 20
            }

            // Verified email
            if (!it.email.isNullOrEmpty() && it.isEmailVerified) {
                progress += 25
            }
        }

        return progress
    }

    /**
     * Used when a request fails: true hides actionsContainer and shows headerDivider, and false
     * does the reverse. cleanup passes false before replaying.
     */
    private fun setLoadingState(loadingTag: Boolean) {
        binding!!.apply {
            actionsContainer.visibility = if (loadingTag) View.GONE else View.VISIBLE
            headerDivider.visibility = if (loadingTag) View.VISIBLE else View.GONE
        }
    }

    /**
     * With both a stored customer id and a logan session, it reports loading to the listener and
     * asks for an auth token directly. Otherwise it starts with a guest session request, whose
     * success leads on to the same auth token request.
     */
    fun ensureSession() {
        if(basePreference != null && !TextUtils.isEmpty(basePreference?.getMorningStarCustomerId())
            && !TextUtils.isEmpty(basePreference?.getLoganSession())){
            listener!!.onLoadingStarted()
            performRequest(TOKEN_NOT_VALID)
        } else{
            performRequest(GUEST_TOKEN)
        }
    }

    /**
     * Returns a newly built PrimeConfig when the configuration or its details are missing. It
     * returns null when details exist without a prime section, so isPrimeEnabled is false in that
     * case.
     */
    private fun getPrimeConfig(): PrimeConfig? {
        val configDetails = configurationResponse?.result?.configDetails
        return if (configDetails != null) configDetails.primeConfig else PrimeConfig()
    }

    /**
     * Each call rechecks connectivity and sets the loading views from the result; when offline,
     * nothing is sent and no listener callback fires. The first three branches pass this object to
     * the request layer, so replies can reach handleResult and onEvent with the same code. Codes
     * without a branch, such as 0, send nothing.
     */
    private fun performRequest(requestCode: Int) {
        val isNetworkAvailable = NetworkUtils.isNetworkConnected(context)
        showLoading(isNetworkAvailable)
        if (isNetworkAvailable) {
            when (requestCode) {
                CUSTOMER_DETAILS -> MStarRequests.getInstance().getCustomerDetails(
                    this,
                    basePreference!!.morningStarHeaderMap
                )
                GUEST_TOKEN -> {
                    listener!!.onLoadingStarted()
                    MStarRequests.getInstance().createEhrSessionId(this, basePreference!!.morningStarCustomerId)
                }
                TOKEN_NOT_VALID -> MStarRequests.getInstance().createEhrAuthToken(
                    this,
                    basePreference?.morningStarCustomerId ?: "",
                    basePreference?.loganSession ?: ""
                )
                REFRESH_TOKEN -> {
                    // A missing logan session or FCM token is sent as an empty string rather than
                    // left out, so the map always has all four keys. This branch is the only one
                    // that gives the request layer no callback.
                    val mstarCustomerGraphRequestMap: MutableMap<String, String> = HashMap()
                    mstarCustomerGraphRequestMap["Channel"] = "android"
                    mstarCustomerGraphRequestMap["AppVersion"] = CommonUtils.getAppVersionName(context)
                    mstarCustomerGraphRequestMap["mstar-logan-session"] =
                        if (!NetmedsPreferences.getInstance(context).loganSession.isNullOrEmpty())
                            NetmedsPreferences.getInstance(context).loganSession!!
                        else ""
                    mstarCustomerGraphRequestMap["devicetoken"] =
                        if (!NetmedsPreferences.getInstance(context).fcmToken.isNullOrEmpty())
                            NetmedsPreferences.getInstance(context).fcmToken!!
                        else ""

                    MStarRequests.getInstance().submitConsultation(mstarCustomerGraphRequestMap)
                }
            }
        }
    }

    /**
     * Each of these shimmers is stopped later by one availability check (isEmailAvailable,
     * hasPersonalDetails or isMobileAvailable) once that check returns true.
     */
    private fun startShimmerEffects() {
        binding!!.apply {
            addressItem.shimmerLayout.startShimmer()
            supportItem.shimmerLayout.startShimmer()
            ordersItem.shimmerLayout.startShimmer()
        }
    }

    /**
     * The null checks only guard the assignment. A present configuration whose flag is null still
     * posts null.
     */
    private fun updateNotificationSetting() {
        if (configurationResponse != null && configurationResponse?.result != null && configurationResponse?.result?.configDetails != null)
            _isNotificationActivityEnabled.value =
                configurationResponse?.result?.configDetails?.isNotificationsEnableAndroid
    }

    /**
     * Order matters: the configuration must be parsed before updateNotificationSetting reads it,
     * and the binding must be stored before the shimmer and the details request touch the views.
     * If the stored configuration string is null, Gson returns null and every configuration-based
     * getter falls back to its default.
     */
    fun init(context: Context?, binding: ProfileBinding, listener: AccountListener?) {
        this.context = context
        this.binding = binding
        this.listener = listener
        basePreference = NetmedsPreferences.getInstance(context)

        configurationResponse = Gson().fromJson(
            basePreference?.configuration,
            ConfigurationResponse::class.java
        )
        updateNotificationSetting()

        binding.counterText.text = getAppVersionName()
        startShimmerEffects()

        requestCustomerDetails()

    }

    /**
     * When isExpiryPrime is true it uses the expired-member colour, otherwise the active-member
     * colour. With no colour configured it returns -1, which as an ARGB int is opaque white. A
     * string that Color.parseColor cannot read makes it throw IllegalArgumentException.
     */
    fun getPrimeBackgroundColor(): Int {
        val isPrimeValid = CheckoutStateHolder.isExpiryPrime()
        var backgroundColor = -1
        val autoRenewBgColour: String? = when {
            isPrimeValid -> configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.expiredPrimeUser?.contentOnMyAccount?.bgColour
            else -> configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.primeUser?.contentOnMyAccount?.bgColour
        }
        if (!autoRenewBgColour.isNullOrEmpty()) {
            backgroundColor = Color.parseColor(autoRenewBgColour)
        }
        return backgroundColor
    }


    /**
     * Uses the same branch choice as the colour getters; a missing or empty header gives empty
     * text.
     */
    fun getPrimeHeader(): String {
        val isExpiredPrime = CheckoutStateHolder.isExpiryPrime()
        var basePrimeHeader = ""
        val autoRenewHeader: String? = when {
            isExpiredPrime -> configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.expiredPrimeUser?.contentOnMyAccount?.header
            else -> configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.primeUser?.contentOnMyAccount?.header
        }
        if (!TextUtils.isEmpty(autoRenewHeader)) {
            basePrimeHeader = autoRenewHeader!!
        }
        return basePrimeHeader
    }

    /**
     * Appends a space and the formatted expiry to the configured description, so an empty expiry
     * leaves a trailing space. With no description the result is empty even when an expiry exists.
     */
    fun getPrimeMembershipMessage(): String {
        val isExpiredPrime = CheckoutStateHolder.isExpiryPrime()
        var message: String?

        message = if (isExpiredPrime) {
            configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.expiredPrimeUser?.contentOnMyAccount?.description
        } else {
            configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.primeUser?.contentOnMyAccount?.description
        }
        if (!message.isNullOrEmpty()) {
            message = "$message ${getPrimeValidTillText()}"
        }else{
            message = ""
        }

       return message
    }

    /**
     * With a birth date, the full name and the result of yearsSince fill the resource format;
     * Calendar.MONTH is zero-based and is passed unchanged. Without one, empty text goes in for
     * the age and then every ", " is removed from the result, including any inside the name
     * itself.
     */
    fun getDisplayNameWithAge(): String {
        var dateText = ""
        if (customerDetails != null && customerDetails?.dateOfBirth != null) {
            val birthCalendar = DateTimeUtils.getInstance()
                .parseCalendar(customerDetails!!.dateOfBirth)
            val yearOfBirth = birthCalendar[Calendar.YEAR]
            val monthOfBirth = birthCalendar[Calendar.MONTH]
            val dayOfBirth = birthCalendar[Calendar.DAY_OF_MONTH]

            val dates = DateTimeUtils.getInstance()
                .yearsSince(yearOfBirth, monthOfBirth, dayOfBirth)
            dateText = String.format(
                context!!.getString(R.string.text_account_profile_name_age),
                getFullName(),
                dates
            )
        } else {
            dateText = String.format(
                context!!.getString(R.string.text_account_profile_name_age),
                getFullName(),
                ""
            )
            dateText = dateText.replace(", ", "")

        }
        return dateText
    }

    /**
     * Falls back to Color.BLACK rather than -1 when no header colour is configured, so the initial
     * -1 is always overwritten.
     */
    fun getPrimeHeaderTextColor(): Int {
        val isExpiredPrime = CheckoutStateHolder.isExpiryPrime()
        var color = -1
        val textColor: String? = when {
            isExpiredPrime -> configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.expiredPrimeUser?.contentOnMyAccount?.textColourHeader
            else -> configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.primeUser?.contentOnMyAccount?.textColourHeader
        }
        if (!textColor.isNullOrEmpty()) {
            color = Color.parseColor(textColor)
        } else {
            color = Color.BLACK
        }
        return color
    }

    /**
     * Same as getPrimeHeaderTextColor but reads the description colour key.
     */
    fun getPrimeTextColor(): Int {
        val isExpiredPrime = CheckoutStateHolder.isExpiryPrime()
        var color = -1
        val textColor: String? = when {
            isExpiredPrime -> configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.expiredPrimeUser?.contentOnMyAccount?.textColourDescription
            else -> configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.primeUser?.contentOnMyAccount?.textColourDescription
        }
        if (!textColor.isNullOrEmpty()) {
            color = Color.parseColor(textColor)
        } else {
            color = Color.BLACK
        }
        return color
    }

    /**
     * Non-prime content has no expired variant, so the non-prime getters read a single branch;
     * missing or empty text becomes "".
     */
    fun getNonPrimeMessage(): String {
        val description =
            configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.nonPrimeUser?.contentOnMyAccount?.description
        return if (!description.isNullOrEmpty()) {
            description
        } else {
            ""
        }
    }

    /**
     * Returns -1 when unset, like getPrimeBackgroundColor, while getNonPrimeHeaderTextColor falls
     * back to black.
     */
    fun getNonPrimeTextColor(): Int {
        val textColor =
            configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.nonPrimeUser?.contentOnMyAccount?.textColourDescription
        return if (!textColor.isNullOrEmpty()) {
            Color.parseColor(textColor)
        } else {
            -1
        }
    }

    fun getNonPrimeHeader(): String {
        val header =
            configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.nonPrimeUser?.contentOnMyAccount?.header
        return if (!header.isNullOrEmpty()) {
            header
        } else {
            ""
        }
    }

    fun getNonPrimeHeaderTextColor(): Int {
        val textColor =
            configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.nonPrimeUser?.contentOnMyAccount?.textColourHeader
        return if (!textColor.isNullOrEmpty()) {
            Color.parseColor(textColor)
        } else {
            Color.BLACK
        }
    }

    fun getNonPrimeBackgroundColor(): Int {
        val backgroundColor =
            configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.nonPrimeUser?.contentOnMyAccount?.bgColour
        return if (!backgroundColor.isNullOrEmpty()) {
            Color.parseColor(backgroundColor)
        } else {
            -1
        }
    }

    /**
     * True only when the last customer response marked the user prime and the configuration
     * enables the matching content block; a missing block counts as disabled.
     */
    fun isPrimeActive(): Boolean {
        val isExpiredPrime = CheckoutStateHolder.isExpiryPrime()
        return if (!isPrime) {
            false
        } else when {
            isExpiredPrime -> configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.expiredPrimeUser?.contentOnMyAccount?.isEnabled == true
            else -> configurationResponse?.result?.configDetails?.primeConfig?.firstMembershipConfig?.primeUser?.contentOnMyAccount?.isEnabled == true
        }
    }

    fun requestCustomerDetails() {
        performRequest(CUSTOMER_DETAILS)
    }

    /**
     * The same object becomes customerDetails and is written to preferences as JSON before any
     * change, so the stored copy keeps the original birth date. When tracking is on, "00:00:00" is
     * removed from the shared object's birth date afterwards, so "yyyy-MM-dd 00:00:00" becomes
     * "yyyy-MM-dd " with a trailing space for tracking and for later getters. A null argument
     * changes nothing.
     */
    fun saveCustomerDetails(customerDetails: MStarCustomerDetails?) {
        customerDetails?.let {
            this.customerDetails = it
            basePreference!!.setCustomerDetails(Gson().toJson(it))
            updateProfileImage(it.isPrime)

            if (webEngageEnabled) {
                val cleanedDob = it.dateOfBirth.replace("00:00:00", "")
                it.dateOfBirth = cleanedDob
                webEngageHelper.trackPersonalInfoFilled(it)
            }
        }
    }

    fun getCustomerDetailsLiveData() = customerDetailsLiveData

    /**
     * A null JSON string makes Gson return null, and that null is posted as the value.
     */
    fun setCustomerDetailsFromJson(json: String?) {
        customerDetailsLiveData.value = Gson().fromJson(json, MStarCustomerDetails::class.java)
    }

    /**
     * Joins the first and last names with one space, using empty text for a missing part. Details
     * with no names give " ", and a first name alone gives that name plus a trailing space; only a
     * null customerDetails yields "".
     */
    fun getFullName(): String {
        var fullName = ""

        if (customerDetails != null) {
            val firstName = if (!TextUtils.isEmpty(customerDetails?.firstName))
                customerDetails?.firstName
            else ""

            val lastName = if (!TextUtils.isEmpty(customerDetails?.lastName))
                customerDetails?.lastName
            else ""

            fullName = String.format("%s %s", firstName, lastName)
        }

        return fullName
    }

    /**
     * The number fills the text_state_code resource format; the result is empty when there are no
     * details or no number.
     */
    fun getFormattedMobile(): String {
        var formattedMobile: String? = ""

        if (customerDetails != null) {
            if (!TextUtils.isEmpty(customerDetails?.mobileNo)) {
                formattedMobile =
                    String.format(context!!.getString(R.string.text_state_code), customerDetails?.mobileNo)
            }
        }

        return formattedMobile ?: ""
    }

    fun getEmail(): String {
        var email = ""

        if (customerDetails != null) {
            email = if (!TextUtils.isEmpty(customerDetails?.email))
                customerDetails!!.email
            else ""
        }

        return email
    }

    /**
     * Besides answering, a true result stops the ordersItem shimmer, so calling this changes the
     * view.
     */
    fun isMobileAvailable(): Boolean {
        val isAvailable = !TextUtils.isEmpty(getFormattedMobile())

        if (isAvailable) binding!!.ordersItem.shimmerLayout.stopShimmer()

        return isAvailable
    }

    /**
     * A true result stops the addressItem shimmer.
     */
    fun isEmailAvailable(): Boolean {
        val isAvailable = customerDetails != null &&
                !TextUtils.isEmpty(customerDetails?.email)
        if (isAvailable) binding!!.addressItem.shimmerLayout.stopShimmer()

        return isAvailable
    }

    /**
     * A true result stops the supportItem shimmer. Both getters run twice, once for the shimmer
     * and once for the return value; getFullName is non-empty whenever details exist.
     */
    fun hasPersonalDetails(): Boolean {
        val hasName = !TextUtils.isEmpty(getDisplayNameWithAge()) &&
                !TextUtils.isEmpty(getFullName())
        if (hasName) binding!!.supportItem.shimmerLayout.stopShimmer()

        return !TextUtils.isEmpty(getDisplayNameWithAge()) &&
                !TextUtils.isEmpty(getFullName())

    }

    /**
     * Returns the same expired-membership flag that the prime getters branch on.
     */
    fun isPrimeFeatureEnabled(): Boolean = CheckoutStateHolder.isExpiryPrime()

    fun isPrimeEnabled(): Boolean = getPrimeConfig()?.primeEnableFlag == true

    /**
     * Each configuration flag here counts as off when the configuration, its details or the flag
     * itself is missing.
     */
    fun isEhrEnabled() = configurationResponse?.result?.configDetails?.isEhrAndroidFlag == true

    fun isInvoiceArchiveEnabled() =
        configurationResponse?.result?.configDetails?.invoiceArchiveEnableAndroidFlag == true

    fun isRatingAppEnabled() =
        configurationResponse?.result?.configDetails?.isRatingAppMyAccountEnabled == true

    fun isWishlistEnabled() =
        configurationResponse?.result?.configDetails?.isShowWishlistEnableFlag == true

    fun isScratchCardEnabled() =
        configurationResponse?.result?.configDetails?.isShowScratchCardMyAccount == true

    fun isReferEarnEnabled() =
        configurationResponse?.result?.configDetails?.referEarnEnableFlag == true

    fun isLoyaltyEnabled() = CheckoutStateHolder.isRenewPrime()

    /**
     * Replays pendingAction after restoring the views. The consultation code goes through
     * checkConnectivityAndRefresh, which sets the FCM refresh flag again; any other code re-enters
     * performRequest, which ignores codes it has no branch for.
     */
    override fun cleanup() {
        setLoadingState(false)

        // Retry the last action automatically
        pendingAction.let {
            if (it == RESPONSE_SUBMIT_CONSULTATION) {
                checkConnectivityAndRefresh()
            } else {
                performRequest(it)
            }
        }
    }

    /**
     * Each failure first records its code and notifies the listener. ENTER_PINCODE stops there;
     * customer details failures have their body checked for an UNAUTHORIZED reason, and other
     * codes are marked pending directly.
     */
    override fun onEvent(requestCode: Int, data: String?) {
        pendingAction = requestCode
        listener?.onError()

        if (ENTER_PINCODE != requestCode) {
            if (requestCode == CUSTOMER_DETAILS) {
                handleErrorResponse(data ?: "", requestCode)
            } else {
                setPendingRequest(requestCode)
            }
        }
    }

    /**
     * Only three codes are handled, and other results are ignored. A customer details body without
     * a result or details changes nothing and sends no callback.
     */
    override fun handleResult(response: String, requestCode: Int) {
        when (requestCode) {
            CUSTOMER_DETAILS -> if (!TextUtils.isEmpty(response)) {
                val customer =
                    Gson().fromJson(response, MStarBasicResponseTemplateModel::class.java)
                if (customer != null && customer.result != null && customer.result.customerDetails != null) {
                    mStarCustomerDetails = customer.result.customerDetails
                    isPrime = customer.result.customerDetails.isPrime
                    primeValidTime = if (!TextUtils.isEmpty(customer.result.customerDetails.primeValidTillTime)
                    ) customer.result.customerDetails.primeValidTillTime else ""

                    customerDetailsLiveData.value = customer.result.customerDetails

                    // CheckoutStateHolder gets the active-prime status computed from the details,
                    // which can differ from the raw isPrime flag passed to the listener.
                    CheckoutStateHolder.setPrime(CommonUtils.isPrimeActive(mStarCustomerDetails))
                    listener!!.onCustomerLoaded(isPrime, configurationResponse)
                }
            }
            GUEST_TOKEN -> handleGuestResponse(response)
            TOKEN_NOT_VALID -> handleLoginResponse(response)
        }
    }


    // region User Actions
    fun openPrimeSignUp() = listener!!.onPrimeSignUpSelected()

    fun openPrimeMembership() = listener!!.onPrimeMembershipSelected()

    fun openAddresses() = listener!!.onAddressesSelected()

    fun openOrders() = listener!!.onOrdersSelected()

    fun openPrescriptions() = listener!!.onPrescriptionsSelected()

    fun openSettings() = listener!!.onSettingsSelected()

    fun openHelpCenter() = listener!!.onHelpCenterSelected()

    fun openAboutUs() = listener!!.onAboutUsSelected()

    fun openPrivacy() = listener!!.onPrivacySelected()

    fun openTerms() = listener!!.onTermsSelected()

    fun openRewards() = listener!!.onRewardsSelected()

    /**
     * The value passed on is whether the EHR header map written in handleLoginResponse exists and
     * is non-empty.
     */
    fun updateSavedAddressesState() {
        val hasAddresses = basePreference!!.morningStarEhrHeaderMap != null &&
                basePreference!!.morningStarEhrHeaderMap.isNotEmpty()
        listener!!.onSavedAddressesStateChanged(hasAddresses)
    }

    /**
     * Sends an analytics event before handing navigation to the listener.
     */
    fun openFirstMembership() {
        googleAnalyticsHelper.sendEvent(
            "Example Club", "Example Club button", "My Account"
        )
        listener!!.onFirstMembershipSelected()
    }

    fun openSupport() = listener!!.onSupportSelected()

    fun openPaymentMethods() = listener!!.onPaymentMethodsSelected()

    fun openHealthRecords() = listener!!.onHealthRecordsSelected()

    fun openProfileEdit() = listener!!.onOrdersSelected()

    fun openFamilyMembers() = listener!!.onFamilyMembersSelected()

    fun openChangePassword() = listener!!.onChangePasswordSelected()

    /**
     * Records the code for cleanup and switches the views into the failure layout.
     */
    fun setPendingRequest(requestCode: Int) {
        pendingAction = requestCode
        setLoadingState(true)
    }

    /**
     * true shows actionsContainer and hides footerDivider; performRequest passes its connectivity
     * result here.
     */
    fun showLoading(loadingTag: Boolean) {
        binding!!.apply {
            actionsContainer.visibility = if (loadingTag) View.VISIBLE else View.GONE
            footerDivider.visibility = if (loadingTag) View.GONE else View.VISIBLE
        }
    }

    /**
     * Implemented by whatever object init receives. Each open method forwards to one of these
     * callbacks, and request outcomes arrive as onLoadingStarted, onError, onCustomerLoaded and
     * onSavedAddressesStateChanged.
     */
    interface AccountListener {
        fun onPrimeSignUpSelected()
        fun onPrimeMembershipSelected()
        fun onOrdersSelected()
        fun onSavedAddressesStateChanged(hasAddresses: Boolean)
        fun onHealthRecordsSelected()
        fun onFamilyMembersSelected()
        fun onAddressesSelected()
        fun onPrescriptionsSelected()
        fun onFirstMembershipSelected()
        fun onSupportSelected()
        fun onPaymentMethodsSelected()
        fun onSettingsSelected()
        fun onChangePasswordSelected()
        fun onHelpCenterSelected()
        fun onAboutUsSelected()
        fun onPrivacySelected()
        fun onTermsSelected()
        fun onRewardsSelected()
        fun onLoggedOut()
        fun onLoadingStarted()
        fun onError()
        fun onCustomerLoaded(isPrime: Boolean, configurationResponse: ConfigurationResponse?)
    }

    // Request codes used with the request layer
    private companion object {
        const val ENTER_PINCODE = 168
        const val RESPONSE_SUBMIT_CONSULTATION = 172
        const val CUSTOMER_DETAILS = 50014
        /**
         * GUEST_TOKEN and TOKEN_NOT_VALID are the two paths of ensureSession;
         * RESPONSE_SUBMIT_CONSULTATION is only compared in cleanup, and REFRESH_TOKEN is only sent
         * from checkConnectivityAndRefresh.
         */
        const val GUEST_TOKEN = 99990
        const val TOKEN_NOT_VALID = 99991
        const val REFRESH_TOKEN = 190001
    }

}
