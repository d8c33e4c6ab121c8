package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.BaseResponse2
import app.coupon.model.CartSwitchResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action for reverting a switched cart.
 */
internal class RevertCartStart(
    private val viewModel: MedicineCartViewModel
) : suspend (FlowCollector<ApiResult<BaseResponse2<CartSwitchResponse>>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResult<BaseResponse2<CartSwitchResponse>>>) {
        // Pairs with onRequestFinished in RevertCartErrorHandler.
        viewModel.showProgress()
    }
}
