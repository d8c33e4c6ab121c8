/*
 * Shows the loader through the view model's payment interface.
 */
package app.ordersuccess

internal suspend fun JpgCreateOrderSuccessFlow(viewModel: JioPaymentViewModel) {
    viewModel.paymentInterface.showLoader()
}
