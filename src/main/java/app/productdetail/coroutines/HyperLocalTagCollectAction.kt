/*
 * Shows the view model's loading state when collection of the hyper-local tag result flow starts,
 * through a suspend invoke operator.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import com.obretia.netmeds.base.model.HyperLocalTagResponse
import kotlinx.coroutines.flow.FlowCollector

class HyperLocalTagCollectAction(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<HyperLocalTagResponse>>) {
        viewModel.showLoading()
    }
}
