/*
 * Loads the support tickets for one order and sends "still need help" requests, both for the
 * customer whose details are stored as JSON in preferences. initOrder must run first: it stores
 * the order id and parsed configuration, then fetches the tickets, and refresh repeats that fetch.
 * Tickets are published through kaptureTicketList, while the outcome of a mail request goes to a
 * caller-supplied callback. Errors thrown by either flow show an error message instead.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.NetmedsPreferences
import app.api.MedicineServiceManager
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.support.SupportChatHelper
import com.google.gson.Gson
import com.caldebex.netmeds.model.Message
import com.caldebex.netmeds.model.request.KaptureCrmRequest
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.MStarCustomerDetails
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderDetailIssuesViewModel(
    val basePreference: NetmedsPreferences,
    private val apiServiceManager: MedicineServiceManager
) : BaseViewModel() {

    /**
     * Set only by initOrder, so fetching before that throws once customer details exist.
     */
    lateinit var orderId: String
    val enquiryNumber: String = SupportChatHelper.INSTANCE.readEnquiryMobileNo(basePreference)
    private lateinit var configurationResponse: ConfigurationResponse
    private val _kaptureTicketList = MutableLiveData<List<Message?>?>()
    val kaptureTicketList: LiveData<List<Message?>?> = _kaptureTicketList

    override fun refresh() {
        fetchKaptureIssues()
    }

    /**
     * Returns null when no customer details are stored, and both requests then do nothing.
     */
    private fun parseCustomerDetails(): MStarCustomerDetails? {
        return if (!TextUtils.isEmpty(basePreference.customerDetails)) {
            Gson().fromJson(basePreference.customerDetails, MStarCustomerDetails::class.java)
        } else null
    }

    fun fetchKaptureIssues() {
        // With no stored customer, the ticket list keeps its previous value.
        val customerDetails = parseCustomerDetails() ?: return
        viewModelScope.launch {
            apiServiceManager.getKaptureCrmIssues(
                KaptureCrmRequest(
                    orderId = orderId,
                    phone = customerDetails.mobileNo
                )
            ).onStart {
                hideLoading()
            }.catch { showErrorMessage() }.collect {
                // A success publishes its message list, which may itself be null, and any other
                // result clears the list to null.
                when (it) {
                    is ApiResult.SuccessResult -> _kaptureTicketList.value = it.result.result?.message
                    else -> _kaptureTicketList.value = null
                }
            }
        }
    }

    fun initOrder(orderId: String) {
        this.orderId = orderId
        this.configurationResponse = Gson().fromJson(
            basePreference.configuration,
            ConfigurationResponse::class.java
        )
        fetchKaptureIssues()
    }

    fun sendMail(issueCode: String?, issueText: String?, remarks: String?, callBack: (String) -> Unit) {
        viewModelScope.launch {
            // Without stored customer details there is nobody to send the mail for
            val customerDetails = parseCustomerDetails() ?: return@launch
            apiServiceManager.mstarStillNeedHelp(remarks,
                issueCode,
                customerDetails.firstName + " " + customerDetails.lastName,
                issueText,
                customerDetails.mobileNo,
                customerDetails.email
            ).onStart { hideLoading() }.catch { showErrorMessage() }.collect {
                // The callback gets the success text or the English failure reason, and is skipped
                // when that value is null or for any other result.
                when (it) {
                    is ApiResult.SuccessResult -> it.result.result?.let(callBack)
                    is ApiResult.FailedResult -> it.result.reason?.reasonEng?.let(callBack)
                    else -> {}
                }
            }
        }
    }

}
