/*
 * Shows the view model's loading state when collection starts for a related-data flow, whose
 * payload type is star-projected.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class RelatedDataCollectAction(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<*>>>) {
        viewModel.showLoading()
    }
}
