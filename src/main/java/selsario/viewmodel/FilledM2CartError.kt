/*
 * When the cart request fails, only hides the view model's progress indicator, the counterpart of
 * FilledM2CartSuccess, which shows it.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.MedicineCartResult
import kotlinx.coroutines.flow.FlowCollector

class FilledM2CartError(private val viewModel: MedicineCartViewModel) {
    suspend fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<MedicineCartResult>>>, e: Throwable) {
        viewModel.hideProgress()
    }
}
