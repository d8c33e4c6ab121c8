package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import kotlinx.coroutines.flow.FlowCollector
import app.coupon.model.ProductReviewResponse

/**
 * onStart action for the product review flow: shows the progress indicator.
 */
class ProductReviewOnStart(
    private val viewModel: ProductDetailViewModel
) {
    /**
     * This runs before upstream starts. It emits nothing, so collectors see only repository
     * results.
     */
    suspend fun FlowCollector<ApiResult<MedicineBaseResponse<ProductReviewResponse>>>.invoke() {
        viewModel.showProgress()
    }
}
