/*
 * Handles the result of a request that returns an HTML form. A success opens the form as a
 * redirect, a failure or an error shows a failure screen by id, and an idle result turns
 * navigation back on.
 */
package app.ordersuccess

import app.commerce.dto.ApiResult
import app.commerce.dto.JpgRequest
import app.booking.model.DiagnosticsBaseResponse

internal fun JpgCreateOrderCollector(
    viewModel: JioPaymentViewModel,
    result: ApiResult<DiagnosticsBaseResponse<JpgRequest>>,
) {
    when (result) {
        is ApiResult.SuccessResult -> {
            // If any level of the nested result, or the form itself, is null, the function returns
            // without redirecting.
            val redirectUrl = result.result.result?.result?.htmlForm ?: return
            viewModel.paymentInterface.openRedirectUrl(redirectUrl)
        }

        is ApiResult.FailedResult -> {
            viewModel.showFailure(result.id)
        }

        is ApiResult.ErrorResult -> {
            // An error with no id returns silently, with no failure shown.
            viewModel.showFailure(result.id?.toInt() ?: return)
        }

        is ApiResult.IdleResult -> {
            viewModel.paymentInterface.setNavigationEnabled(true)
        }
    }
}
