/*
 * Fetches insurance lead-popup data and posts a user plan through the service manager, and exposes
 * the results as LiveData for observers. Each request is a flow collected in viewModelScope. The
 * loader is shown when the flow starts and hidden if it throws. Each ApiResult becomes a LiveData
 * value, a showError call or a resetState call. Both requests put their special-case failure
 * message into the same error LiveData.
 */
package insurance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.MedicineServiceManager
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.coupon.model.LeadPopupData
import app.coupon.model.PostPlanResponse
import app.coupon.model.UserPlanRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InsuranceViewModel(private val medicineApiServiceManager: MedicineServiceManager) : BaseViewModel() {

    /**
     * Set only from a SuccessResult of getInsuranceData; the !! throws if the result body is null.
     */
    val insuranceLiveData = MutableLiveData<LeadPopupData>()
    val postPlanLiveData = MutableLiveData<PostPlanResponse>()
    val postPlanErrorLiveData = MutableLiveData<String>()
    /**
     * refresh reuses this URL, so it must be assigned before refresh is called; it starts empty.
     */
    var apiUrl = ""
    var postApiUrl = ""

    override fun refresh() {
        getInsuranceData(apiUrl)
    }

    fun getInsuranceData(url: String) {
        viewModelScope.launch {
            medicineApiServiceManager.getInsuranceList(url).onStart {
                showLoader()
            }.catch {
                hideLoader()
            }.collectLatest {
                when (it) {
                    is ApiResult.ErrorResult -> {
                        showError()
                    }
                    is ApiResult.FailedResult -> {
                        // Only this failure id shows the server message; any other id falls back
                        // to showError.
                        if (it.id == 90011) {
                            postPlanErrorLiveData.value = it.result.message!!
                        } else {
                            showError()
                        }
                    }
                    is ApiResult.IdleResult -> {
                        resetState()
                    }
                    is ApiResult.SuccessResult -> {
                        insuranceLiveData.value = it.result.result!!
                    }
                }
            }
        }
    }

    /**
     * Works like getInsuranceData but fills postPlanLiveData, and the failure id that shows the
     * message is 90012 rather than 90011.
     */
    fun postPlan(url: String, request: UserPlanRequest) {
        viewModelScope.launch {
            medicineApiServiceManager.postPlan(url, request).onStart {
                showLoader()
            }.catch {
                hideLoader()
            }.collectLatest {
                when (it) {
                    is ApiResult.ErrorResult -> {
                        showError()
                    }
                    is ApiResult.FailedResult -> {
                        if (it.id == 90012) {
                            postPlanErrorLiveData.value = it.result.message!!
                        } else {
                            showError()
                        }
                    }
                    is ApiResult.IdleResult -> {
                        resetState()
                    }
                    is ApiResult.SuccessResult -> {
                        postPlanLiveData.value = it.result.result!!
                    }
                }
            }
        }
    }

}
