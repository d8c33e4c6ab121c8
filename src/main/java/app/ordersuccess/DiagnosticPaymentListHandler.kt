/*
 * Reacts to the result of a diagnostic payment list request: success stores the response on the
 * view model and then starts the cred eligibility call, while failed, error and idle results all
 * hide the loader first.
 */
package app.ordersuccess

import app.commerce.dto.ApiResult
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel

class DiagnosticPaymentListHandler(val vm: PaymentViewModel){
    suspend operator fun invoke(response:ApiResult<Any>) {
        when (response) {
            is ApiResult.SuccessResult<Any> -> {
                vm.setPaymentListResponse(response.result as MStarBasicResponseTemplateModel)
                vm.paymentModel.startCredEligibilityCall()

            }
            is ApiResult.FailedResult<Any> -> {
                vm.mPaymentInterface.hideLoader()
                vm.showFailedTransaction(response.id)
            }
            is ApiResult.ErrorResult -> {
                vm.mPaymentInterface.hideLoader()
                // An error with no id only hides the loader.
                response.id?.let { vm.showFailedTransaction(it) }
            }
            is ApiResult.IdleResult -> {
                vm.mPaymentInterface.hideLoader()
                vm.progressVisible = true
            }
        }
    }

}
