/*
 * Only shows the view model's progress indicator for the prescription upload; UploadPresError
 * hides it again on failure.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class UploadPresSuccess(private val viewModel: MedicineCartViewModel) {
    suspend fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<Any>>>) {
        viewModel.showProgress()
    }
}
