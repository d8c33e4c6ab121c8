/*
 * Ends a prescription upload using the digitized result and callback given at construction. A
 * success hands the digitized list to the callback only when the unmatched list is empty and the
 * digitized list is non-empty. Other outcomes give null, and errors are also logged to Crashlytics
 * under detachPrescription.
 */
package selsario.viewmodel

import app.analytics.FirebaseCrashlyticsHelper
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.DigitizedRxList
import com.obretia.netmeds.base.model.DigitizedRxResult

class UploadPresResult(private val result: DigitizedRxResult, private val callback: (List<DigitizedRxList>?) -> Unit) {
    suspend fun invoke(response: ApiResult<MedicineBaseResponse<Any>>) {
        when (response) {
            is ApiResult.SuccessResult -> {
                if (result.unmatchedList?.isEmpty() == true) {
                    // These checks repeat those in DigitizedRxCollector; the reply body itself is
                    // never read, only its success.
                    callback.invoke(if (result.rxDigitizedList?.isNotEmpty() == true) result.rxDigitizedList else null)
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
