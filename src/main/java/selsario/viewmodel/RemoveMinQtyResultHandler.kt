/*
 * Reacts to the remove-min-qty API result, which is typed as a map of string keys to added-product
 * results. The map itself is never read. A success only triggers getCart so the cart is reloaded,
 * an error is printed and logged under removeAllMinQtyNotMetProducts with the result id, and a
 * failed result is ignored.
 */
package selsario.viewmodel

import app.analytics.FirebaseCrashlyticsHelper
import app.commerce.dto.ApiResult
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.SuccessResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.MStarAddedProductsResult

internal class RemoveMinQtyResultHandler(
    private val viewModel: MedicineCartViewModel
) : suspend (ApiResult<MedicineBaseResponse<Map<String, MStarAddedProductsResult>>>) -> Unit {
    override suspend operator fun invoke(apiResult: ApiResult<MedicineBaseResponse<Map<String, MStarAddedProductsResult>>>) {
        when (apiResult) {
            is SuccessResult -> {
                viewModel.getCart()
            }
            is ErrorResult -> {
                apiResult.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("removeAllMinQtyNotMetProducts:" + apiResult.id, apiResult.exception.toString(), apiResult.exception)
            }
            is FailedResult -> {
                // no-op
            }
        }
    }
}
