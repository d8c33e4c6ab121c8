/*
 * Dispatches related-data results by request id to separate view model LiveData. Because the
 * envelope payload is star-projected, each id branch casts it to the type that id carries. Lists
 * are published only when non-empty. On failure or error, only the product message id is cleared.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.IdleResult
import app.commerce.dto.ApiResult.SuccessResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.ProductDetailsResponse
import app.commerce.dto.PromoCodeResult

class RelatedDataResultHandler(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(apiResult: ApiResult<MedicineBaseResponse<*>>) {
        when (apiResult) {
            is SuccessResult -> {
                // An id that matches none of the four branches is ignored.
                when (apiResult.id) {
                    50022 -> {    // similar products
                        (apiResult.result.result as ProductDetailsResponse).productDetailsList?.let {
                            // A null or empty list leaves the previous value in place instead of
                            // clearing it.
                            if (it.isNotEmpty()) viewModel.similarProductsLiveData.value = it
                        }
                    }
                    50023 -> {    // frequently bought together
                        (apiResult.result.result as ProductDetailsResponse).productDetailsList?.let {
                            if (it.isNotEmpty()) viewModel.frequentlyBroughtTogetherProductsLiveData.value = it
                        }
                    }
                    50063 -> {    // product message
                        // Reads the envelope's message rather than its payload, so no cast is
                        // needed.
                        viewModel.productMessageLiveData.value = apiResult.result.message
                    }
                    50121 -> {    // promo codes
                        (apiResult.result.result as PromoCodeResult).promoCodeLists?.let {
                            if (it.isNotEmpty()) viewModel.couponListLiveData.value = it
                        }
                    }
                }
            }
            is FailedResult -> if (apiResult.id == 50063) {
                viewModel.productMessageLiveData.value = null
            }
            is ErrorResult -> if (apiResult.id == 50063) {
                viewModel.productMessageLiveData.value = null
            }
            IdleResult -> {
                viewModel.handleIdle()
            }
        }
    }
}
