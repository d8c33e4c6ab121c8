package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.BaseResponse2
import kotlinx.coroutines.flow.FlowCollector

class RelatedDataErrorAction(
    private val viewModel: ProductDetailViewModel
) {
    /**
     * Called with the thrown error; only hides loading, emitting no result.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<BaseResponse2<*>>>,
        throwable: Throwable
    ) {
        viewModel.hideLoading()
    }
}
