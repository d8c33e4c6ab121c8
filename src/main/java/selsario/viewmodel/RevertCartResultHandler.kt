/*
 * Applies the revert-cart API result. On success it resets the cart-switched and initiate-checkout
 * flags in CheckoutStateHolder, clears cartHelper.alternateCartData, and publishes the returned
 * medicine cart details when present. Errors are printed and logged under the
 * getAlternateCartDetails tag with the result id, and failed results change nothing.
 */
package selsario.viewmodel

import app.analytics.FirebaseCrashlyticsHelper
import app.cart4.CheckoutStateHolder
import app.commerce.dto.ApiResult
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.SuccessResult
import app.commerce.dto.MedicineBaseResponse
import app.coupon.model.CartSwitchResponse

internal class RevertCartResultHandler(
    private val viewModel: MedicineCartViewModel
) : suspend (ApiResult<MedicineBaseResponse<CartSwitchResponse>>) -> Unit {
    override suspend operator fun invoke(apiResult: ApiResult<MedicineBaseResponse<CartSwitchResponse>>) {
        when (apiResult) {
            is SuccessResult -> {
                CheckoutStateHolder.setCartSwitched(false)
                CheckoutStateHolder.setInitiateCheckoutCalled(false)
                viewModel.cartHelper.alternateCartData.setValue(null)
                // The flags and the alternate-cart data are reset even when no cart details come
                // back, which leaves medicineCartDetails at its previous value.
                apiResult.result.result?.medicineCartDetails?.let {
                    viewModel.medicineCartDetails.setValue(it)
                }
            }
            is ErrorResult -> {
                apiResult.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getAlternateCartDetails:" + apiResult.id, apiResult.exception.toString(), apiResult.exception)
            }
            is FailedResult -> {
                // no-op
            }
        }
    }
}
