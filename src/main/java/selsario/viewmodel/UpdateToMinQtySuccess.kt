/*
 * Only shows the view model's progress indicator for the minimum-quantity update flow;
 * UpdateToMinQtyError hides it again if that flow fails.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.MStarAddedProductsResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateToMinQtySuccess(private val viewModel: MedicineCartViewModel) {
    suspend fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<Map<String, MStarAddedProductsResult>>>>) {
        viewModel.showProgress()
    }
}
