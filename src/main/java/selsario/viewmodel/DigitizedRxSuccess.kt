/*
 * Only shows the view model's progress indicator for the digitized-prescription flow;
 * DigitizedRxError is the counterpart that hides it.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.DigitizedRxResult
import kotlinx.coroutines.flow.FlowCollector

class DigitizedRxSuccess(private val viewModel: MedicineCartViewModel) {
    suspend fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<DigitizedRxResult>>>) {
        viewModel.showProgress()
    }
}
