/*
 * Loads collection slots for a lab and a set of tests and publishes them to observers. getSlots
 * builds a request from the stored default pincode, collects the gateway flow in the view-model
 * scope and maps each ApiResult to a screen state. refresh repeats this with the current labId and
 * testIds, so callers set those fields first.
 */
package app.samplecollection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.booking.model.GetSlotResponse
import app.cart3.DiagnosticsHelper
import app.commerce.dto.ApiResult
import app.order.GetSlotRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import service.gateway.ServiceGateway

class SampleCollectionViewModel(
        private val repo: ServiceGateway,
        private val util: DiagnosticsHelper
) : BaseViewModel() {

    /**
     * Stays -1 until a caller assigns it, and refresh sends whatever value is stored.
     */
    var labId = -1
    var testIds = emptyList<String>()
    private val _response = MutableLiveData<GetSlotResponse>()
    val response: LiveData<GetSlotResponse> = _response

    override fun refresh() {
        getSlots()
    }

    fun getSlots(labId: Int = this.labId, testIds: List<String> = this.testIds) {
        // Keep only the part of the stored pincode before the first comma
        val zipCode = util.getDefaultPincode().substringBefore(",").trim()
        val request = GetSlotRequest(null, labId, zipCode, testIds)
        viewModelScope.launch {
            repo.fetchData(request)
                    .onStart { showLoading() }
                    .catch {
                        hideLoading()
                        showError()
                    }
                    .collect { result ->
                        when (result) {
                            is ApiResult.FailedResult -> showError()
                            is ApiResult.IdleResult -> showIdle()
                            is ApiResult.SuccessResult -> {
                                showContent()
                                clearError()
                                // A success with no body leaves the previous slots in place.
                                result.result.result?.let {
                                    _response.value = it
                                }
                            }
                        }
                    }
        }
    }
}
