/*
 * Routes a product details ApiResult into the view model. A success with product details stores
 * and publishes them; an error or failure goes to onProductDetailsFailed, and idle goes to
 * handleIdle.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.IdleResult
import app.commerce.dto.ApiResult.SuccessResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.ProductDetailsResponse

class ProductDetailsResultHandler(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(apiResult: ApiResult<MedicineBaseResponse<ProductDetailsResponse>>) {
        when (apiResult) {
            is SuccessResult -> {
                // If the envelope payload or its productDetails is null, the elvis takes the same
                // failure path as an error.
                apiResult.result.result?.productDetails?.let {
                    // Stored first, so observers notified by the LiveData assignment below already
                    // find it set.
                    viewModel.setProductDetail(it)
                    viewModel.productDetailsLiveData.value = it
                } ?: viewModel.onProductDetailsFailed()
            }
            is ErrorResult -> {
                viewModel.onProductDetailsFailed()
            }
            is FailedResult -> {
                viewModel.onProductDetailsFailed()
            }
            IdleResult -> {
                viewModel.handleIdle()
            }
        }
    }
}
