/*
 * Handles the prescription-detach API result. On success it checks every entry of the detachment
 * map. Only when all entries report DETACHED and the view model is not in edit-order mode does it
 * clear the unwanted prescriptions and the shared PrescriptionHolder list, then run onAllDetached.
 * Errors are printed and logged with the result id, and failed results are ignored.
 */
package selsario.viewmodel

import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.PrescriptionHolder
import app.commerce.dto.ApiResult
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.SuccessResult
import app.commerce.dto.MedicineBaseResponse
import app.coupon.model.DetachAttachmentResponse

internal class DetachPrescriptionResultHandler(
    private val viewModel: MedicineCartViewModel,
    private val onAllDetached: () -> Unit
) : suspend (ApiResult<MedicineBaseResponse<DetachAttachmentResponse>>) -> Unit {
    override suspend operator fun invoke(apiResult: ApiResult<MedicineBaseResponse<DetachAttachmentResponse>>) {
        when (apiResult) {
            is SuccessResult -> {
                // The flag starts true, so a null result or an empty map counts as all detached.
                // The comparison ignores case: for example, "detached" passes, while "PENDING"
                // sets the flag to false.
                var isAllDetached = true
                apiResult.result.result?.detachmentResult?.forEach {
                    if (!it.value.status.equals("DETACHED", ignoreCase = true)) {
                        isAllDetached = false
                    }
                }
                if (!viewModel.isFromEditOrder && isAllDetached) {
                    viewModel.getUnwantedPrescriptions().clear()
                    PrescriptionHolder.getInstance().mstarPrescriptions.clear()
                    onAllDetached()
                }
            }
            is ErrorResult -> {
                apiResult.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("detachPrescription:" + apiResult.id, apiResult.exception.toString(), apiResult.exception)
            }
            is FailedResult -> {
                // no-op
            }
        }
    }
}
