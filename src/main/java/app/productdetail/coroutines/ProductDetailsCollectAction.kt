/*
 * Shows the view model's loading state as collection of the product details flow starts, pairing
 * with the error action that hides it.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.ProductDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsCollectAction(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<ProductDetailsResponse>>>) {
        viewModel.showLoading()
    }
}
