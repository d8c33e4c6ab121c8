/*
 * Start step for the prescription-detach request. When invoked, it calls showProgress on the view
 * model and emits nothing; DetachPrescriptionErrorHandler hides the progress again if the request
 * throws.
 */
package selsario.viewmodel

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.coupon.model.DetachAttachmentResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DetachPrescriptionStart(
    private val viewModel: MedicineCartViewModel
) : suspend (FlowCollector<ApiResult<MedicineBaseResponse<DetachAttachmentResponse>>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ApiResult<MedicineBaseResponse<DetachAttachmentResponse>>>) {
        viewModel.showProgress()
    }
}
