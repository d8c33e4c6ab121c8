/*
 * When the prescription upload fails, whose reply body is typed Any, only hides the view model's
 * progress indicator.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class UploadPresError(private val viewModel: MedicineCartViewModel) {
    suspend fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<Any>>>, e: Throwable) {
        viewModel.hideProgress()
    }
}
