/*
 * When collecting the product details flow throws, hides the loading state; onProductDetailsFailed
 * is reached only through the result handler.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.ProductDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsErrorAction(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<MedicineBaseResponse<ProductDetailsResponse>>>,
        throwable: Throwable
    ) {
        viewModel.hideLoading()
    }
}
