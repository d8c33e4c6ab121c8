/*
 * Hides the view model's loading state when collecting a star-projected related-data flow throws,
 * undoing what the collect action showed.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import kotlinx.coroutines.flow.FlowCollector

class RelatedDataErrorAction(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<MedicineBaseResponse<*>>>,
        throwable: Throwable
    ) {
        viewModel.hideLoading()
    }
}
