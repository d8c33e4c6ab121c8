package app.ordersuccess

/**
 * Shows the loader; OrderIdCreationErrorFlow is what hides it again.
 */
internal suspend fun OrderIdCreationSucccessFlow(viewModel: JioPaymentViewModel) {
    viewModel.paymentInterface.showLoader()
}
