/*
 * When collecting the NFM banners flow throws, hides the loading state that the collect action
 * showed before collection began.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.coupon.model.NfmBanners
import kotlinx.coroutines.flow.FlowCollector

class NfmBannersErrorAction(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResult<MedicineBaseResponse<NfmBanners>>>,
        throwable: Throwable
    ) {
        viewModel.hideLoading()
    }
}
