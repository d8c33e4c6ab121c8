package repository

import app.api.MedicineServiceManager

/**
 * The wish list calls WishListHelper makes, served by the shared MedicineServiceManager; each
 * returns the manager's flow unchanged.
 */
class WishListRepository(private val serviceManager: MedicineServiceManager) {

    suspend fun getWishList() = serviceManager.getWishList()

    suspend fun addToWishList(productId: Int) = serviceManager.addToWishList(productId)

    suspend fun removeFromWishList(productId: Int) = serviceManager.removeFromWishList(productId)
}
