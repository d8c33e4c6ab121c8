/*
 * Handles the reply to a digitized-prescription request. A success is passed on to the view
 * model's uploadPres, with the same callback, only when it holds a non-empty digitized list and an
 * empty unmatched list. Every other outcome reports null to the callback. Error results are also
 * printed and logged to Crashlytics under the detachPrescription tag with the response id.
 */
package selsario.viewmodel

import app.analytics.FirebaseCrashlyticsHelper
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.DigitizedRxList
import com.obretia.netmeds.base.model.DigitizedRxResult

class DigitizedRxCollector(private val viewModel: MedicineCartViewModel, private val callback: (List<DigitizedRxList>?) -> Unit) {
    suspend fun invoke(response: ApiResult<MedicineBaseResponse<DigitizedRxResult>>) {
        when (response) {
            is ApiResult.SuccessResult -> {
                val result = response.result.result
                // A null unmatchedList or rxDigitizedList makes its `== true` check fail, so
                // missing lists are treated like a mismatch and give null.
                if (result != null && result is DigitizedRxResult && result.rxDigitizedList?.isNotEmpty() == true && result.unmatchedList?.isEmpty() == true) {
                    viewModel.uploadPres(result, callback)
                } else {
                    callback.invoke(null)
                }
            }
            is ApiResult.FailedResult -> {
                callback.invoke(null)
            }
            is ApiResult.ErrorResult -> {
                callback.invoke(null)
                response.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException("detachPrescription:" + response.id, response.exception.toString(), response.exception)
            }
        }
    }
}
