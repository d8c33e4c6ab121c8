/*
 * Start step for the revert-cart request. When invoked with the flow's collector, it calls
 * showProgress on the view model and emits nothing; RevertCartErrorHandler hides the progress on
 * failure.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.coupon.model.CartSwitchResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RevertCartStart(
    private val viewModel: MedicineCartViewModel
) : suspend (FlowCollector<ApiResult<MedicineBaseResponse<CartSwitchResponse>>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<CartSwitchResponse>>>) {
        viewModel.showProgress()
    }
}
