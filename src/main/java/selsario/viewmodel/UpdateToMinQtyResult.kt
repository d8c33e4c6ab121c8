/*
 * Handles the reply to the minimum-quantity update. On success it reloads the cart through the
 * view model's getCart instead of reading the returned map. A failed result changes nothing. An
 * error result is printed and logged to Crashlytics under the updateToMinQty tag with the response
 * id.
 */
package selsario.viewmodel

import app.analytics.FirebaseCrashlyticsHelper
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.MStarAddedProductsResult

class UpdateToMinQtyResult(private val viewModel: MedicineCartViewModel) {
    suspend fun invoke(response: ApiResult<MedicineBaseResponse<Map<String, MStarAddedProductsResult>>>) {
        when (response) {
            is ApiResult.SuccessResult -> {
                viewModel.getCart()
            }
            is ApiResult.FailedResult -> {
            }
            is ApiResult.ErrorResult -> {
                response.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException("updateToMinQty:" + response.id, response.exception.toString(), response.exception)
            }
        }
    }
}
