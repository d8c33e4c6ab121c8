/*
 * Handles the diagnostic order id response: success saves the order and payment ids, then proceeds
 * with status 50200, while other results hide the loader and report a failure or set
 * progressVisible.
 */
package app.ordersuccess

import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.OrderIdResponse
import app.commerce.dto.ApiResult

class OrderIdResponseHandler(val vm: PaymentViewModel) {

    suspend operator fun invoke(response: ApiResult<DiagnosticsBaseResponse<OrderIdResponse>>) {

        when(response){
            is ApiResult.SuccessResult-> {

                // A missing inner result gives empty ids, and both ids are set before
                // proceedWithStatus runs.
                vm.paymentModel.diagnosticOrderId = response.result.result?.orderId ?: ""
                vm.paymentModel.diagnosticPaymentId = response.result.result?.paymentId ?: ""

                vm.proceedWithStatus(50200)

            }

            is ApiResult.FailedResult ->{
                vm.mPaymentInterface.hideLoader()

                vm.showFailedTransaction(response.id)
            }

            is ApiResult.ErrorResult -> {
                vm.mPaymentInterface.hideLoader()

                // An error without an id only hides the loader.
                response.id?.let { vm.showFailedTransaction(it) }
            }

            is ApiResult.IdleResult -> {
                vm.mPaymentInterface.hideLoader()
                vm.progressVisible = true
            }

        }


    }

}
