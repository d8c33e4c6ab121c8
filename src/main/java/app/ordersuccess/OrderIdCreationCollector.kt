/*
 * Handles an order id creation result. A success stores the returned ids and starts the payment, a
 * failure or an error shows a failure screen, and an idle result turns navigation back on.
 */
package app.ordersuccess

import app.commerce.dto.ApiResult
import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.OrderIdResponse

internal fun OrderIdCreationCollector(
    viewModel: JioPaymentViewModel,
    result: ApiResult<DiagnosticsBaseResponse<OrderIdResponse>>,
) {
    when (result) {
        is ApiResult.SuccessResult -> {
            // Both ids are stored before startPayment runs, and missing ids become empty strings.
            // Code 240 in InitiateApiCallTask later reads mDiagnosticPaymentId.
            viewModel.mDiagnosticOrderId = result.result.result?.orderId.orEmpty()
            viewModel.mDiagnosticPaymentId = result.result.result?.paymentId.orEmpty()
            viewModel.startPayment()
        }

        is ApiResult.FailedResult -> {
            viewModel.showFailure(result.id)
        }

        is ApiResult.ErrorResult -> {
            // An error with no id returns without showing any failure.
            viewModel.showFailure(result.id?.toInt() ?: return)
        }

        is ApiResult.IdleResult -> {
            viewModel.paymentInterface.setNavigationEnabled(true)
        }
    }
}
