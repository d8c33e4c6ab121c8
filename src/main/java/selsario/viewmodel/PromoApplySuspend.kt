/*
 * Dismisses the view model's loader when called; the flow collector it receives is not used.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class PromoApplySuspend(
    private val viewModel: MedicineCartViewModel,
) {
    suspend fun invoke(it: FlowCollector<ApiResult<MedicineBaseResponse<Any?>>>) {
        viewModel.dismissLoader()
    }
}
