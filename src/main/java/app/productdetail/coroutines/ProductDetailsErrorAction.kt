package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.BaseResponse2
import app.commerce.dto.ProductDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsErrorAction(
    private val viewModel: ProductDetailViewModel
) {
    /**
     * Called with the thrown error; only hides loading, leaving onProductDetailsFailed to result
     * handling.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<BaseResponse2<ProductDetailsResponse>>>,
        throwable: Throwable
    ) {
        viewModel.hideLoading()
    }
}
