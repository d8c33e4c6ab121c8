/*
 * Hides the loader through the view model's payment interface.
 */
package app.ordersuccess

internal suspend fun JpgCreateOrderErrorFlow(viewModel: JioPaymentViewModel) {
    viewModel.paymentInterface.hideLoader()
}
