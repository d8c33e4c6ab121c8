package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.BaseResponse2
import kotlinx.coroutines.flow.FlowCollector

class CheckoutErrorSuspend(
    private val viewModel: MedicineCartViewModel
) {
    /**
     * The cause is ignored; every failure goes to handleError.
     */
    suspend fun invoke(it: FlowCollector<ApiResult<BaseResponse2<Any?>>>, cause: Throwable) {
        viewModel.onError()
    }
}
