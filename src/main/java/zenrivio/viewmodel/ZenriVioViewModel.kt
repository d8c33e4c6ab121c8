package zenrivio.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.booking.model.CartResponse
import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.ZenriVioDetailsResponse
import app.commerce.dto.ApiResult
import app.base.BaseViewModel
import app.diagnostics.repository.CartRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import zenrivio.ZenriVioRepository

/**
 * ZenriVioViewModel
 *
 * Loads the current cart and, for the items in it, the select lab details.
 */
class ZenriVioViewModel(
    private val zenriVioRepository: ZenriVioRepository,
    private val cartRepository: CartRepository
) : BaseViewModel() {

    // LiveData to hold cart data
    val cartLiveData = MutableLiveData<CartResponse>()
    val selectDetailsLiveData = MutableLiveData<ZenriVioDetailsResponse>()

    /**
     * Fetch the select lab details for the given cart item ids
     */
    private fun getZenriVioList(ids: ArrayList<String?>) = viewModelScope.launch {
        // Loading is shown before the first emission; a thrown upstream exception only hides
        // loading, so selectDetailsLiveData keeps its previous value.
        zenriVioRepository.getSelectLabs(itemIds = ids)
            .onStart { showLoading() }
            .catch { hideLoading() }
            .collect { data ->
                when (data) {
                    is ApiResult.SuccessResult -> {
                        // A null result leaves the previous details in place.
                        data.result.result?.let { selectDetailsLiveData.value = it }
                    }

                    is ApiResult.FailedResult -> {
                        /// For failure
                        loadingLiveData.value = false
                    }

                    is ApiResult.ErrorResult -> {
                        data.exception.printStackTrace()
                        FirebaseCrashlyticsHelper.getInstance()
                            .logErrorWithException(
                                "getZenriVio:" + data.id,
                                data.exception.toString(),
                                data.exception
                            )
                    }

                    is ApiResult.IdleResult -> {
                        /// Idle
                        resetLoading()
                    }
                }
            }
    }

    /**
     * Fetch the cart of the current user
     */
    fun getCart() = viewModelScope.launch {
        cartRepository.getCart()
            .onStart { showLoading() }
            .catch { hideLoading() }
            .collect { data ->
                handleCartApiResult(data)
            }
    }

    private fun handleCartApiResult(data: ApiResult<DiagnosticsBaseResponse<CartResponse>>) {
        when (data) {
            is ApiResult.SuccessResult -> {
                // A null cart leaves cartLiveData unchanged and starts no lab fetch.
                data.result.result?.let { cart ->
                    cartLiveData.value = cart

                    // Load the select lab details for the item ids in the cart
                    if (cart.products.tests.isNotEmpty()) {
                        // Ids keep cart order and include null ids, so three items always give a
                        // list of three.
                        val itemIds = ArrayList<String?>(cart.products.tests.size)
                        for (item in cart.products.tests) {
                            itemIds.add(item.itemId)
                        }
                        // This launches a separate coroutine, so its loading state overlaps with
                        // the cart request's.
                        getZenriVioList(itemIds)
                    }
                }
            }

            is ApiResult.FailedResult -> {
                stopLoading()
            }

            is ApiResult.ErrorResult -> {
                // The "getCartZenriVio:" prefix keeps cart errors apart from "getZenriVio:"
                // errors in Crashlytics.
                stopLoading()
                FirebaseCrashlyticsHelper.getInstance()
                    .logErrorWithException(
                        "getCartZenriVio:" + data.id,
                        data.exception.toString(),
                        data.exception
                    )
            }

            is ApiResult.IdleResult -> {
                resetLoading()
            }
        }
    }

    /**
     * Refresh the cart
     * Calls getCart to get latest cart data
     */
    override fun refresh() {
        // Each call starts a new collection; the returned Job is dropped, so earlier requests are
        // not cancelled.
        getCart()
    }
}
