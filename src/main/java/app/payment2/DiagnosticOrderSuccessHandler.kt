/*
 * Responds to a diagnostic order error only by hiding the payment loader through the view model's
 * callback, emitting nothing to the collector.
 */
package app.payment2

import app.booking.model.BookingConfirmation
import app.booking.model.DiagnosticsBaseResponse
import app.commerce.dto.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class DiagnosticOrderSuccessHandler(private val viewModel: PaymentViewModel){
    suspend fun handleError(collector: FlowCollector<ApiResult<DiagnosticsBaseResponse<BookingConfirmation>>>, e: Throwable) {
        viewModel.paymentViewModelCallBack.hideLoader()
    }
}
