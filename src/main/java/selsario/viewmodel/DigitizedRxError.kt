/*
 * When the digitized-prescription flow fails, only hides the view model's progress indicator; the
 * throwable is not logged here.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.DigitizedRxResult
import kotlinx.coroutines.flow.FlowCollector

class DigitizedRxError(private val viewModel: MedicineCartViewModel) {
    suspend fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<DigitizedRxResult>>>, e: Throwable) {
        viewModel.hideProgress()
    }
}
