/*
 * Maps each hyper-local tag ApiResult kind onto the view model. A success publishes the response,
 * an error or failure clears it to null, and idle is passed to handleIdle.
 */
package app.productdetail.coroutines

import app.commerce.dto.ApiResult
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.IdleResult
import app.commerce.dto.ApiResult.SuccessResult
import com.obretia.netmeds.base.model.HyperLocalTagResponse

class HyperLocalTagResultHandler(
    private val viewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(apiResult: ApiResult<HyperLocalTagResponse>) {
        when (apiResult) {
            is SuccessResult -> {
                // The response is published as it is, with no envelope to unwrap.
                viewModel.hyperLocalLiveData.value = apiResult.result
            }
            is ErrorResult -> {
                viewModel.hyperLocalLiveData.value = null
            }
            is FailedResult -> {
                viewModel.hyperLocalLiveData.value = null
            }
            // Idle leaves hyperLocalLiveData unchanged.
            IdleResult -> {
                viewModel.handleIdle()
            }
        }
    }
}
