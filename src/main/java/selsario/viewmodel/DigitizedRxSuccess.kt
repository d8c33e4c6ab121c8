package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.BaseResponse2
import com.obretia.netmeds.base.model.DigitizedRxResult
import kotlinx.coroutines.flow.FlowCollector

class DigitizedRxSuccess(private val viewModel: MedicineCartViewModel) {
    suspend fun invoke(collector: FlowCollector<ApiResult<BaseResponse2<DigitizedRxResult>>>) {
        // Only marks the view model's request as started; the collector is unused.
        viewModel.showProgress()
    }
}
