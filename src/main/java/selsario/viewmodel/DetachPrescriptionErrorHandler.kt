/*
 * Error step for the prescription-detach request. Whatever the exception, it only calls
 * hideProgress on the view model, closing the progress shown by DetachPrescriptionStart; nothing
 * is emitted or logged.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.coupon.model.DetachAttachmentResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DetachPrescriptionErrorHandler(
    private val viewModel: MedicineCartViewModel
) : suspend (FlowCollector<ApiResult<MedicineBaseResponse<DetachAttachmentResponse>>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<DetachAttachmentResponse>>>, exception: Throwable) {
        viewModel.hideProgress()
    }
}
