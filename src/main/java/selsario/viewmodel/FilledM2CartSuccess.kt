/*
 * Only shows the view model's progress indicator for the cart request; FilledM2CartError hides it
 * again on failure.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.MedicineCartResult
import kotlinx.coroutines.flow.FlowCollector

class FilledM2CartSuccess(private val viewModel: MedicineCartViewModel) {
    suspend fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<MedicineCartResult>>>) {
        viewModel.showProgress()
    }
}
