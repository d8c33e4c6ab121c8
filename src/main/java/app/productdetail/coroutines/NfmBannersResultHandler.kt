package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.ApiResult.SuccessResult
import app.commerce.dto.MedicineBaseResponse
import app.coupon.model.NfmBanners

class NfmBannersResultHandler(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(apiResult: ApiResult<MedicineBaseResponse<NfmBanners>>) {
        // Unwraps the banners from the MedicineBaseResponse envelope; every non-success kind, including
        // idle, clears them to null.
        when (apiResult) {
            is SuccessResult -> {
                viewModel.nfmBannersLiveData.value = apiResult.result.result
            }
            else -> {
                viewModel.nfmBannersLiveData.value = null
            }
        }
    }
}
