/*
 * Handles an order history result. A success may record a diagnostic purchase and then shows the
 * history as a toast, while an idle result turns navigation back on.
 */
package app.ordersuccess

import app.commerce.dto.ApiResult
import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.OrderHistory
import app.status.ResultCode
import com.google.gson.Gson

internal fun OrderHistoryCollector(
    viewModel: JioPaymentViewModel,
    result: ApiResult<DiagnosticsBaseResponse<OrderHistory>>,
) {
    when (result) {
        is ApiResult.SuccessResult -> {
            val orderHistory = result.result.result ?: return
            // Purchase tracking runs only for the success, pending and
            // payment-confirmation-pending codes. A null status or any other code skips tracking,
            // but the toast below still appears.
            when (orderHistory.bookingStatus?.statusCode?.toInt()) {
                ResultCode.SUCCESS.statusCode,
                ResultCode.PENDING.statusCode,
                ResultCode.PAYMENT_CONFIRMATION_PENDING.statusCode -> {
                    viewModel.trackDiagnosticPurchase()
                }
            }
            // The whole order history is serialized to JSON with Gson and shown as the toast text.
            viewModel.paymentInterface.showToast(Gson().toJson(orderHistory))
        }
        is ApiResult.IdleResult -> {
            viewModel.paymentInterface.setNavigationEnabled(true)
        }

        else -> {

        }
    }
}
