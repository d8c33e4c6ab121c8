/*
 * Handles a wallet balance response for one cart position. On success it stores the balance,
 * applies the wallet with the super-cash flag when asked to, then loads either the alternate cart
 * or the normal cart. A failed result changes nothing, and an error is only logged.
 */
package selsario.viewmodel

import app.analytics.FirebaseCrashlyticsHelper
import app.cart4.CheckoutStateHolder
import app.commerce.dto.ApiResult
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.SuccessResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.NetmedsWalletBalance

class WalletBalanceSuspend(
    private val shouldShowCashback: Boolean,
    private val viewModel: MedicineCartViewModel,
    private val position: Int,
    private val useAlternateCart: Boolean
) {
    suspend fun invoke(it: ApiResult<MedicineBaseResponse<NetmedsWalletBalance>>) {
        when (it) {
            is SuccessResult -> {
                val result = it.result
                // A null balance keeps the previous value in netmedsWalletBalance.
                result.result?.let { viewModel.netmedsWalletBalance.value = it }
                if (shouldShowCashback) {
                    // First parameter is left at its default value
                    viewModel.applyMStarWallet(
                        superCashFlag = "Y",
                        cartId = position
                    )
                }
                // All three conditions must hold for the alternate cart: the caller asked for it,
                // the view model enables it, and the cart has not already been switched. If any of
                // them is false, the code falls back to getCart.
                if (useAlternateCart && viewModel.isAltCartEnabled() && !CheckoutStateHolder.isCartSwitched()) {
                    viewModel.getAlternateCart(position)
                } else {
                    viewModel.getCart()
                }
            }
            is FailedResult -> {
            }
            is ErrorResult -> {
                it.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "getWalletBalance:${it.id}",
                    it.exception.toString(), it.exception
                )
            }
        }
    }
}
