/*
 * Runs the cash-on-delivery OTP step: a screen implementing the nested listener supplies the typed
 * OTP, context and loader control, and the view model reports back through three LiveData streams.
 * init must run before any resend, because the preference field is lateinit and the listener and
 * number come from it. A permitted resend shows the loader and sends mobile number plus entered
 * OTP under request code 50147. The reply returns through handleResult, is parsed with Gson, and
 * sets either the success or the failure LiveData.
 */
package app.viewmodel3

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.NetmedsPreferences
import app.mstar.MStarRequests
import app.resources2.CountdownViewModel
import app.resources2.R
import com.google.gson.Gson
import com.obretia.netmeds.base.model.CashOnDeliveryOtpAuthResponse
import kotlinx.coroutines.launch

class CashOnDeliveryOtpAuthViewModel(application: Application) : CountdownViewModel(application) {

    /**
     * Reading this before init throws UninitializedPropertyAccessException, so initiateApiCall
     * depends on init having run.
     */
    private lateinit var mBasePreference: NetmedsPreferences
    private var mCashOnDeliveryOtpAuthListener: CashOnDeliveryOtpAuthListener? = null
    private var mMobileNo: String? = null

    private val successMutableLiveData = MutableLiveData<Boolean>()
    fun getSuccessLiveData(): MutableLiveData<Boolean> { return successMutableLiveData }

    private val failureMutableLiveData = MutableLiveData<String>()
    fun getFailureLiveData(): MutableLiveData<String> { return failureMutableLiveData }

    private val verifyButtonMutableLiveData = MutableLiveData<Boolean>()
    fun getVerifyButtonLiveData(): MutableLiveData<Boolean> { return verifyButtonMutableLiveData }

    /**
     * Any event from the base class only hides the loader; it never posts to the LiveData streams.
     */
    override fun onEvent(eventCode: Int, message: String?) {
        mCashOnDeliveryOtpAuthListener?.hideLoader()
    }

    fun init(
            mobileNo: String,
            basePreference: NetmedsPreferences,
            cashOnDeliveryOtpAuthListener: CashOnDeliveryOtpAuthListener
    ) {
        this.mMobileNo = mobileNo
        this.mBasePreference = basePreference
        this.mCashOnDeliveryOtpAuthListener = cashOnDeliveryOtpAuthListener
    }

    fun onSkipClicked() {
        mCashOnDeliveryOtpAuthListener?.skipVerification()
    }

    fun onCloseClicked() {
        mCashOnDeliveryOtpAuthListener?.closeScreen()
    }

    fun onResendClicked() {
        // A null listener compares as not true, so no request is sent without a listener.
        if (mCashOnDeliveryOtpAuthListener?.canResendOtp() == true) {
            initiateApiCall()
        }
    }

    private fun initiateApiCall() {
        mCashOnDeliveryOtpAuthListener?.showLoader()
        viewModelScope.launch {
            // 50147 is the request code of the COD OTP call, matched again in handleResult
            MStarRequests.getInstance().generateAndValidateCodOtp(
                this@CashOnDeliveryOtpAuthViewModel,
                mBasePreference.getMorningStarEhrHeaderMap(),
                mMobileNo.orEmpty(),
                mCashOnDeliveryOtpAuthListener?.getEnteredOtp().orEmpty(),
                50147
            )
        }
    }

    fun updateVerifyButtonState() {
        // A missing listener yields -1, keeping the button disabled.
        val otpLength = mCashOnDeliveryOtpAuthListener?.getEnteredOtp()?.length ?: -1
        // For example, "12345" gives false, while "123456" or anything longer gives true.
        verifyButtonMutableLiveData.value = (otpLength >= 6)
    }

    fun getOtpSentMessage(): String {
        val otpSentMessage = mCashOnDeliveryOtpAuthListener?.getContext()?.getString(
            R.string.txt_otp_sent
        ).orEmpty()
        // With no context the pattern is empty, so the result is an empty string.
        return String.format(otpSentMessage, formatMobileNumber())
    }

    private fun formatMobileNumber(): String {
        val textStateCode =
            mCashOnDeliveryOtpAuthListener?.getContext()?.getString(R.string.text_state_code)
                .orEmpty()
        return String.format(textStateCode, mMobileNo.orEmpty())
    }

    override fun handleResult(response: String?, requestCode: Int) {
        // Replies under any other request code are ignored here.
        if (requestCode == 50147) {
            handleOtpAuthResponse(response)
        }
    }

    private fun handleOtpAuthResponse(response: String?) {
        mCashOnDeliveryOtpAuthListener?.hideLoader()
        // A null or empty reply changes neither LiveData, so the screen gets no result beyond the
        // loader hiding.
        if (!response.isNullOrEmpty()) {
            val getOtpResponse =
                Gson().fromJson(response, CashOnDeliveryOtpAuthResponse::class.java)
            // A false or missing status falls to the failure branch, which posts the server's
            // result text or an empty string.
            if (getOtpResponse?.status == true) {
                successMutableLiveData.value = getOtpResponse.status
            } else {
                failureMutableLiveData.value = getOtpResponse.result.orEmpty()
            }
        }
    }

    interface CashOnDeliveryOtpAuthListener {
        fun getEnteredOtp(): String
        fun closeScreen()
        fun showLoader()
        fun hideLoader()
        fun getContext(): Context?
        fun skipVerification()
        fun canResendOtp(): Boolean
    }
}
