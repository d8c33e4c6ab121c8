/*
 * Routes diagnostic booking results by id. A success with id 953 sends the result as JSON and its
 * status code (-1 when absent) to onErrorCode, and an idle result switches loading on.
 */
package app.payment2

import app.booking.model.BookingConfirmation
import app.booking.model.DiagnosticsBaseResponse
import app.commerce.dto.ApiResult
import com.google.gson.Gson

class PaymentResultCollector(private val viewModel: PaymentViewModel) {

    suspend fun collect(value: ApiResult<DiagnosticsBaseResponse<BookingConfirmation>>) {
        when (value) {
            is ApiResult.SuccessResult -> {
                // Success results with any other id are ignored. Gson turns a null result into the
                // text "null".
                if (value.id == 953) {
                    viewModel.callback.onErrorCode(
                        Gson().toJson(value.result.result),
                        value.result.result?.statusCode ?: -1
                    )
                }
            }

            // A lab booking's failed payment, reported to the backend (954): the payment failure sheet.
            is ApiResult.FailedResult -> if (value.id == 954) viewModel.callback.onPaymentFailure()

            is ApiResult.IdleResult -> {
                viewModel.callback.setLoading(true)
            }
    }
}
}
