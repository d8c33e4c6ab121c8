/*
 * Error step for the revert-cart request. On any thrown exception it calls hideProgress on the
 * view model and emits nothing, closing the progress shown by RevertCartStart.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.coupon.model.CartSwitchResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RevertCartErrorHandler(
    private val viewModel: MedicineCartViewModel
) : suspend (FlowCollector<ApiResult<MedicineBaseResponse<CartSwitchResponse>>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<CartSwitchResponse>>>, exception: Throwable) {
        viewModel.hideProgress()
    }
}
