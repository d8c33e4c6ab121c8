/*
 * Hides the loader once the order history request ends in an error.
 */
package app.ordersuccess

internal suspend fun OrderHistoryErrorFlow(viewModel: JioPaymentViewModel) {
    viewModel.paymentInterface.hideLoader()
}
