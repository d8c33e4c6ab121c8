/*
 * Sends an escalation request through the medicine service and reports the outcome to a callback
 * as a success flag and message. The caller sets orderId and ticketId, then calls postEscalation,
 * whose default argument copies the shared request with those ids; the returned flow shows loading
 * on start and maps each ApiResult kind to the callback.
 */
package app.draterix

import androidx.lifecycle.viewModelScope
import app.api.MedicineServiceManager
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.coupon.model.EscalationRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class DrateRixViewModel(private val apiServiceManager: MedicineServiceManager): BaseViewModel() {

     val request = EscalationRequest()

    /**
     * Read when postEscalation builds its default argument, so assign this and ticketId before
     * calling it.
     */
    var orderId=""

    var ticketId=""

    override fun onCleared() = Unit

    fun postEscalation(
        data: EscalationRequest = EscalationRequest.`copy$default`(request, null, null, null, null, orderId, null, ticketId, 47, null),
        callBack: (Boolean, String) -> Unit
    ) {
        // Tied to viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val response = apiServiceManager.postEscalation(data)
            // A null message or reason reaches the callback as the text "null". A thrown error
            // hides loading and reaches the callback as a failure.
            response
                .onStart { showLoading() }
                .catch {
                    hideLoading()
                    callBack.invoke(false, it.message.toString())
                }
                .collect { data ->
                    when (data) {
                        is ApiResult.SuccessResult -> callBack.invoke(true, data.result.result?.message.toString())
                        is ApiResult.ErrorResult -> callBack.invoke(false,data.exception.message.toString())
                        is ApiResult.FailedResult -> callBack.invoke(false,data.result.reason?.reasonEng.toString())
                    }
                }
        }

    }
}
