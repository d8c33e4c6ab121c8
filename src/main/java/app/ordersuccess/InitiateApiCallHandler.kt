/*
 * Starts one request chosen by requestType, always passing the view model first and usually its
 * preference header map. Several request types share a branch, and some branches show transaction
 * progress before their call. A requestType that no branch matches does nothing, and no branch
 * uses the scope argument.
 */
package app.ordersuccess

import app.consult.ConsultationApiService
import app.consult.ConsultationRepository
import app.mstar.MStarRequests
import app.payment2.PaymentServiceManager
import app.resources2.CommonUtils
import app.cart4.CheckoutStateHolder
import kotlinx.coroutines.CoroutineScope

class InitiateApiCallHandler(val requestType:Int, val vm: PaymentViewModel) {
    suspend operator fun invoke(scope:CoroutineScope) {
        when (requestType) {

            238 ->{
                PaymentServiceManager.getPaymentGatewayCredentialDetails(vm, vm.mBasePreference.morningStarHeaderMap, requestType)
            }
            50056 ->{
                val updateCustomerMstarRequest = vm.buildCustomerRequest()
                MStarRequests.getInstance().updateCustomer(vm,vm.mBasePreference.morningStarHeaderMap, updateCustomerMstarRequest)

            }

            // These four types all fetch cart details with the same payment source id; only the
            // requestType passed on differs.
            50005, 900001, 900002, 900005
            ->
            {
                MStarRequests.getInstance().fetchCartDetails(vm,vm.mBasePreference.morningStarHeaderMap, vm.paymentModel.paymentSourceId,requestType)
            }

            50146, 50148 ->{
                // Sends an empty mobile number when customer details or its mobile number is null.
                MStarRequests.getInstance().generateAndValidateCodOtp(vm, vm.mBasePreference.morningStarHeaderMap, vm.paymentModel.customerDetails?.mobileNo ?: "", "", requestType)

            }

            50200 ->{
                vm.mPaymentInterface.showTransactionProgress()

                // The diagnostic flag is checked first, so it wins when both flags are set; the
                // consultation list instead gets the formatted consultation total and the app
                // version code.
                if(vm.paymentModel.isFromDiagnostic)
                    vm.loadDiagnosticPayments()
                else if(vm.paymentModel.isFromConsultation){
                    ConsultationRepository.getInstance().getConsultationPaymentList(vm,
                        vm.mBasePreference.morningStarSessionId, vm.mBasePreference,
                        vm.formatAmount(vm.paymentModel.consultationTotalAmount), vm.mBasePreference.morningStarCustomerId ,CommonUtils.getAppVersionCode(vm.mPaymentInterface.getContextForPayment()))
                }
                else{
                    // With a null header map no payment list is requested here.
                    if (vm.mBasePreference.morningStarHeaderMap != null) {
                        // Cart id and the delivery address's pin code, state and city.
                        val address = CheckoutStateHolder.getAddressModel()
                        PaymentServiceManager.getPaymentList(vm, vm.mBasePreference.morningStarHeaderMap,
                            vm.paymentModel.cartDetails?.id?.toString().orEmpty(),
                            address?.pin.orEmpty(), address?.state.orEmpty(), address?.city.orEmpty())
                }
                }

            }

            51002, 51003 ->{
                vm.mPaymentInterface.showTransactionProgress()
                // Sends "Y" only when the "cashback" entry equals 1.0, a missing or other value
                // gives "N", and a missing "mahacashback" entry is sent as 0.0.
                MStarRequests.getInstance().applyAndUnApplyWalletAndSuperCash(
                    vm,
                    vm.mBasePreference.morningStarHeaderMap,
                    if (vm.cashBackMap.get("cashback") != null && vm.cashBackMap.get("cashback") == 1.0) "Y" else "N",
                    null,
                    vm.cashBackMap.get("mahacashback") ?: 0.0,
                    vm.paymentModel.paymentSourceId,
                 requestType)
            }

            // Both types fetch the wallet balance for the current payment source id.
            51001, 900004 ->
            {
                MStarRequests.getInstance().getPaymentWalletBalance(vm, vm.mBasePreference.morningStarHeaderMap,
                    vm.paymentModel.paymentSourceId,
                    requestType)
            }

            50201, 900006->{
                vm.mPaymentInterface.showTransactionProgress()
                PaymentServiceManager.createAndUpdateJusPayCustomer(vm, vm.mBasePreference.morningStarHeaderMap, requestType)
            }

            318->{
                // The event payload is built from the retry gateway name and retry payment status
                // held on the view model.
                ConsultationApiService
                    .createPayment(vm, vm.buildEventPayload(vm.retryGatewayName, vm.retryPaymentStatus), vm.mBasePreference)
            }

            319->{
                ConsultationApiService
                    .updateConsultation(vm,vm.consultationRequest, vm.mBasePreference, "payment")
            }

            50008 -> {
                MStarRequests.getInstance().unapplyPromoCode(
                    vm,
                    vm.mBasePreference.morningStarHeaderMap, "", vm.paymentModel.paymentSourceId)
            }


        }

    }

}
