/*
 * Reacts to a failed flow by calling the view model's error handler; the collector and the cause
 * are both ignored.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckoutErrorSuspend(
    private val viewModel: MedicineCartViewModel
) {
    suspend fun invoke(it: FlowCollector<ApiResult<MedicineBaseResponse<Any?>>>, cause: Throwable) {
        viewModel.onError()
    }
}
