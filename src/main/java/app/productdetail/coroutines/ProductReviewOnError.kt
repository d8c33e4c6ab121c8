package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import app.coupon.model.ProductReviewResponse

/**
 * catch action for the product review flow: hides the progress indicator.
 */
class ProductReviewOnError(
    private val viewModel: ProductDetailViewModel
) {
    /**
     * cause is ignored and not rethrown, so the flow completes normally once progress is hidden.
     */
    suspend fun FlowCollector<ApiResult<MedicineBaseResponse<ProductReviewResponse>>>.invoke(cause: Throwable) {
        viewModel.hideProgress()
    }
}
