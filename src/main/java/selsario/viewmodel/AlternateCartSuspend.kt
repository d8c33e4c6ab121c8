/*
 * Handles the result of a request for one cart position. Success loads the alternate cart when the
 * view model enables it, and otherwise reloads the normal cart. Failure marks checkout as
 * initiated and reloads the cart, and an error is only logged.
 */
package selsario.viewmodel

import app.analytics.FirebaseCrashlyticsHelper
import app.cart4.CheckoutStateHolder
import app.commerce.dto.ApiResult
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.SuccessResult
import app.commerce.dto.MedicineBaseResponse

class AlternateCartSuspend(
    private val viewModel: MedicineCartViewModel,
    private val position: Int
) {
    suspend fun invoke(it: ApiResult<MedicineBaseResponse<Any?>>) {
        when (it) {
            is SuccessResult -> {
                if (viewModel.isAltCartEnabled()) {
                    CheckoutStateHolder.setInitiateCheckoutCalled(true)
                    viewModel.getAlternateCart(position)
                } else {
                    // When the alternate cart is disabled, the DPCO flag is cleared before the
                    // normal cart reload.
                    viewModel.isDpcoProductAvailableInCart = false
                    viewModel.getCart()
                }
            }
            is FailedResult -> {
                CheckoutStateHolder.setInitiateCheckoutCalled(true)
                viewModel.getCart()
            }
            is ErrorResult -> {
                // An error leaves the cart and checkout state untouched. The stack trace is
                // printed, and Crashlytics records it under a tag built from the result id.
                it.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "getAlternateCartDetails:${it.id}",
                    it.exception.toString(), it.exception
                )
            }
        }
    }
}
