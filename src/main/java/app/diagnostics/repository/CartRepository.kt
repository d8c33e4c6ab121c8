package app.diagnostics.repository

import app.diagnostics.DiagnosticsApiServiceManager

/**
 * The diagnostics cart (tests and packages) that DiagnosticsCartHelper and the lab screens work
 * on, served by the shared DiagnosticsApiServiceManager.
 */
class CartRepository(private val serviceManager: DiagnosticsApiServiceManager) {

    suspend fun getCart() = serviceManager.getCart()

    suspend fun addToCart(testPackageId: String, labId: Int) =
        serviceManager.fetchByIdAndCount(testPackageId, labId)

    suspend fun removeFromCart(testPackageId: String) = serviceManager.removeCart(testPackageId)

    suspend fun clearCart() = serviceManager.clearCart()
}
