/*
 * Keeps a wish list of products in LiveData and changes it through the repository's flows, showing
 * a loader while each request runs. Add, remove and fetch each launch a coroutine on the main
 * dispatcher, show the loader when the flow starts, and pass every emitted result to
 * handleWishListApiResult, which hides the loader again. Success results with id 731 or 732
 * trigger a new fetch, and id 733 replaces wishListLiveData, which isInWishList and toggleWishList
 * read.
 */
package wishlist

import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseCrashlyticsHelper
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.ProductDetails
import app.commerce.dto.ProductDetailsResponse
import repository.WishListRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WishListHelper(private val wishListRepository: WishListRepository) {

    // Live Data
    val wishListLiveData: MutableLiveData<List<ProductDetails>> = MutableLiveData()
    /**
     * True from a flow's start until a result is handled or the flow throws; all requests share
     * this one flag, so the first to finish hides it for all.
     */
    val loaderLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true only for an idle result; nothing in this class sets it back to false.
     */
    val showNetworkError: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Hides loader in view model
     */
    private fun hideLoader() {
        loaderLiveData.value = false
    }

    /**
     * Shows loader in view model
     */
    private fun showLoader() {
        loaderLiveData.value = true
    }

    /**
     * Decides from the last stored list, so before getWishList has stored one every product counts
     * as absent and is added.
     */
    fun toggleWishList(productId: Int) {
        if (isInWishList(productId)) {
            removeFromWishList(productId)
        } else {
            addToWishList(productId)
        }
    }

    /** Function that runs the selected query for adding to wishlist */
    fun addToWishList(productId: Int) = CoroutineScope(Dispatchers.Main).launch {
        wishListRepository.addToWishList(productId)
            .onStart { showLoader() }
            .catch { hideLoader() }
            .collect { response ->
                handleWishListApiResult(response)
            }
    }

    fun getWishList() = CoroutineScope(Dispatchers.Main).launch {
        wishListRepository.getWishList()
            .onStart { showLoader() }
            .catch { hideLoader() }
            .collect { response ->
                handleWishListApiResult(response)
            }
    }

    /**
     * Linear scan comparing each productCode with productId; a null or empty list gives false.
     */
    fun isInWishList(productId: Int): Boolean {
        wishListLiveData.value?.let { list ->
            if (list.isNotEmpty()) {
                for (item in list) {
                    if (item.productCode == productId) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /** Function that runs the selected query for removing from wishlist */
    fun removeFromWishList(productId: Int) = CoroutineScope(Dispatchers.Main).launch {
        wishListRepository.removeFromWishList(productId)
            .onStart { showLoader() }
            .catch { hideLoader() }
            .collect { response ->
                handleWishListApiResult(response)
            }
    }

    /**
     * Function that handles the result of the api query
     * @param result the current result of the query
     */
    private fun handleWishListApiResult(result: ApiResult<MedicineBaseResponse<*>>) {
        // Hidden on every result before the branch, so the loader stops even when the branch calls
        // getWishList, which shows it again.
        hideLoader()
        when (result) {
            is ApiResult.SuccessResult -> when (result.id) {
                // A 731 or 732 success fetches the list again, and that fetch's result lands in
                // the 733 branch; any other success id is ignored.
                731 -> {
                    // Refresh the wish list after a change
                    getWishList()
                }

                732 -> {
                    // Refresh the wish list after a change
                    getWishList()
                }

                733 -> {
                    // Replaces the whole list rather than merging, so isInWishList sees exactly
                    // the latest stored result.
                    wishListLiveData.value =
                        ((result.result as MedicineBaseResponse<*>).result as ProductDetailsResponse).productDetailsList
                }
            }

            is ApiResult.FailedResult -> {}

            is ApiResult.ErrorResult -> {
                // The tag joins the method name and result id, so an error with id 731 is logged
                // as handleWishListApiResult:731.
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "handleWishListApiResult:${result.id}", result.exception.toString(), result.exception
                )
            }

            is ApiResult.IdleResult -> showNetworkError.value = true
        }
    }
}
