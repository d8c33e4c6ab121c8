/*
 * Shows the payment interface's transaction progress and nothing else.
 */
package app.ordersuccess

class OrderIdCreationJob(val vm: PaymentViewModel) {
    suspend operator fun invoke() {

        vm.mPaymentInterface.showTransactionProgress()

    }

}
