/*
 * Error counterpart of the hyper-local tag collect action: when collection throws, it hides the
 * loading state that the collect action showed.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import kotlinx.coroutines.flow.FlowCollector

class HyperLocalTagErrorAction(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<HyperLocalTagResponse>>,
        throwable: Throwable
    ) {
        viewModel.hideLoading()
    }
}
