package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.BaseResponse2
import app.coupon.model.NfmBanners
import kotlinx.coroutines.flow.FlowCollector

class NfmBannersCollectAction(
    private val viewModel: ProductDetailViewModel
) {
    /**
     * Runs as collection starts; only shows the loading state, emitting nothing.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<BaseResponse2<NfmBanners>>>) {
        viewModel.showLoading()
    }
}
