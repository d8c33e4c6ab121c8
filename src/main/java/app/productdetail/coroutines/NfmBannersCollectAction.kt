/*
 * Shows the view model's loading state when collection of the NFM banners flow starts; the
 * matching error action hides it again.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.coupon.model.NfmBanners
import kotlinx.coroutines.flow.FlowCollector

class NfmBannersCollectAction(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<NfmBanners>>>) {
        viewModel.showLoading()
    }
}
