/*
 * When the minimum-quantity update flow fails, whose replies map strings to added-product results,
 * only hides the view model's progress indicator.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.MStarAddedProductsResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateToMinQtyError(private val viewModel: MedicineCartViewModel) {
    suspend fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<Map<String, MStarAddedProductsResult>>>>, e: Throwable) {
        viewModel.hideProgress()
    }
}
