/*
 * Applies a cart reply to the view model. On success, the cart details go to both
 * medicineCartDetails and the cart helper's cartLiveData, so both hold the same object. A failed
 * result changes nothing. An error result is printed and logged to Crashlytics under the
 * removeAllMinQtyNotMetProducts tag.
 */
package selsario.viewmodel

import app.analytics.FirebaseCrashlyticsHelper
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.MedicineCartResult

class FilledM2CartResult(private val viewModel: MedicineCartViewModel) {
    suspend fun invoke(response: ApiResult<MedicineBaseResponse<MedicineCartResult>>) {
        when (response) {
            is ApiResult.SuccessResult -> {
                // If the result or its cartDetails is null, neither value is set and the old cart
                // stays shown.
                response.result.result?.cartDetails?.let { cartDetails ->
                    viewModel.medicineCartDetails.setValue(cartDetails)
                    viewModel.cartHelper.cartLiveData.setValue(cartDetails)
                }
            }
            is ApiResult.FailedResult -> {
            }
            is ApiResult.ErrorResult -> {
                response.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException("removeAllMinQtyNotMetProducts:" + response.id, response.exception.toString(), response.exception)
            }
        }
    }
}
