/*
 * Manages the data behind editing a customer profile: the stored profile, fetching it fresh,
 * updating it, and email verification by OTP. The profile is read from preferences as JSON and
 * exposed as LiveData. Each network method launches in viewModelScope, shows loading when its flow
 * starts, and reports results through a callback or the base class's error and empty hooks.
 * Fetching writes the server profile back to preferences before rereading it, so preferences and
 * LiveData stay in step. Update requests mix form input with payment identifiers from the current
 * profile.
 */
package com.caldebex.netmeds.pelvoLia.editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.BaseApiServiceManager
import com.google.gson.Gson
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.commerce.dto.ApiResult
import app.commerce.dto.CustomerProfile
import app.analytics.NetmedsPreferences
import app.base.BaseViewModel

class EditProfileViewModel(
    val basePreference: NetmedsPreferences,
    private val apiServiceManager: BaseApiServiceManager
) : BaseViewModel() {

    /**
     * Parsed once from the saved JSON string. Gson returns null for a null string, so the value
     * may be null, and readers use safe calls.
     */
    private val _customerDetails =
        MutableLiveData(
            Gson().fromJson(
                basePreference.getCustomerDetails(),
                CustomerProfile::class.java
            )
        )
    val customerDetails: LiveData<CustomerProfile> get() = _customerDetails

    // Maps the stored gender to its selection index; 0 when none matches.
    fun genderCode() = customerDetails.value?.gender?.lowercase().let {
        // Matching uses the lowercased value, so "Female" gives 2. A null profile or gender
        // reaches else, because let runs on the null too.
        when (it) {
            "male" -> 1
            "female" -> 2
            "others" -> 3
            else -> 0
        }
    }

    data class EditProfileData(
        val firstName: String,
        val lastName: String,
        val email: String,
        val age: String,
        val dob: String,
        val phone: String,
        val gender: String,
    )

    /**
     * Sets names, gender and dob from the form. The Juspay id and Paytm token come from the
     * profile currently in LiveData, and are passed as null when no profile is loaded.
     */
    fun buildUpdateRequest(data: EditProfileData): MstarUpdateCustomerRequest {
        return MstarUpdateCustomerRequest().apply {
            setFirstName(data.firstName)
            setLastName(data.lastName)
            setGender(data.gender)
            setJuspayId(customerDetails.value?.juspayId)
            setPaytmCustomerToken(customerDetails.value?.paytmCustomerToken)
            // Keeps only the text before the first space, so "1990-05-12 00:00:00" becomes
            // "1990-05-12". A string without a space is kept whole.
            setDob(data.dob.substringBefore(" "))
        }
    }

    var emailVerified: Boolean? = null

    fun fetchCustomerDetails(onSuccess: () -> Unit) {
        // Cleared to null at the start of every fetch.
        emailVerified = null
        viewModelScope.launch {
            apiServiceManager.getMStarCustomerDetails()
                .onStart { showLoading() }
                .catch {
                    hideLoading()
                    showError()
                }
                .collectLatest {
                    when (it) {
                        is ApiResult.SuccessResult -> {
                            val customerDetailsV2 = it.result
                            // The nested details are saved first and then parsed back from
                            // preferences, so the LiveData holds exactly what was persisted. Gson
                            // serialises a null as "null", which parses back to null.
                            basePreference.setCustomerDetails(
                                Gson().toJson(
                                    customerDetailsV2.result?.customerDetails
                                )
                            )
                            // Setting value directly is allowed because viewModelScope runs on the
                            // main dispatcher.
                            _customerDetails.value =
                                Gson().fromJson(
                                    basePreference.getCustomerDetails(),
                                    CustomerProfile::class.java
                                )

                            // Called only after the LiveData is refreshed, so the caller sees the
                            // new profile.
                            onSuccess()
                        }

                        is ApiResult.ErrorResult -> showError()
                        else -> {}
                    }
                }
        }
    }

    /**
     * Success passes true with the server message; FailedResult passes false with the English
     * reason. Exceptions only hide loading and never invoke the callback, nor do other result
     * types.
     */
    fun generateOTP(email: String, callBack: (Boolean, error: String?) -> Unit) {
        viewModelScope.launch {
            apiServiceManager.generateEmailOTP(email)
                .onStart { showLoading() }
                .catch { hideLoading() }
                .collectLatest {
                    when (it) {
                        is ApiResult.SuccessResult -> callBack(true, it.result.result?.message)
                        is ApiResult.FailedResult -> callBack(
                            false,
                            it.result.reason?.reasonEng
                        )
                        else -> {}
                    }
                }
        }
    }

    /**
     * Follows the same result handling as generateOTP, against the validation call.
     */
    fun validateOTP(email: String, otp: String, callBack: (Boolean, error: String?) -> Unit) {
        viewModelScope.launch {
            apiServiceManager.validateEmailOTP(email, otp)
                .onStart { showLoading() }
                .catch { hideLoading() }
                .collectLatest {
                    when (it) {
                        is ApiResult.SuccessResult -> callBack(true, it.result.result?.message)
                        is ApiResult.FailedResult -> callBack(
                            false,
                            it.result.reason?.reasonEng
                        )
                        else -> {}
                    }
                }
        }
    }

    /**
     * An exception hides loading and reports false with a null map. FailedResult reports false
     * with the reason's additionalInfo map. ErrorResult shows an error without calling back.
     */
    fun updateCustomerDetails(
        request: MstarUpdateCustomerRequest,
        callBack: (Boolean, error: Map<String, String>?) -> Unit
    ) {
        viewModelScope.launch {
            apiServiceManager.mstarUpdateCustomer(request)
                .onStart { showLoading() }
                .catch {
                    hideLoading()
                    callBack(false, null)
                }
                .collectLatest {
                    when (it) {
                        is ApiResult.SuccessResult -> callBack(true, null)
                        is ApiResult.ErrorResult -> showError()
                        is ApiResult.FailedResult -> callBack(false, it.result.reason?.additionalInfo)
                        is ApiResult.IdleResult -> onEmptyResult()
                        else -> {}
                    }
                }
        }
    }

    /**
     * No extra cleanup here; the framework cancels viewModelScope coroutines when the ViewModel is
     * cleared.
     */
    override fun onCleared() {

    }

}
