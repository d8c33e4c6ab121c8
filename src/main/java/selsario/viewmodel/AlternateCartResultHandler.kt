/*
 * Applies the alternate-cart API result to the cart view model. A successful payload is published
 * to cartHelper.alternateCartData and its original total is stored in CheckoutStateHolder. A
 * failed or errored call instead clears that data, and an errored call is also printed and logged
 * with the result id. Each branch that changes the alternate-cart data then calls getCart, so the
 * cart reload comes after the update.
 */
package selsario.viewmodel

import app.analytics.FirebaseCrashlyticsHelper
import app.cart4.CheckoutStateHolder
import app.commerce.dto.ApiResult
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.SuccessResult
import app.commerce.dto.MedicineBaseResponse
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel

internal class AlternateCartResultHandler(
    private val viewModel: MedicineCartViewModel
) : suspend (ApiResult<MedicineBaseResponse<CartSubstitutionResponseModel>>) -> Unit {
    override suspend operator fun invoke(apiResult: ApiResult<MedicineBaseResponse<CartSubstitutionResponseModel>>) {
        when (apiResult) {
            is SuccessResult -> {
                // A success whose inner result is null changes nothing and triggers no cart
                // reload.
                apiResult.result.result?.let {
                    viewModel.cartHelper.alternateCartData.setValue(it)
                    CheckoutStateHolder.setOriginalCartAmount(it.originalCartTotalValue)
                    viewModel.getCart()
                }
            }
            is FailedResult -> {
                viewModel.cartHelper.alternateCartData.setValue(null)
                viewModel.getCart()
            }
            is ErrorResult -> {
                viewModel.cartHelper.alternateCartData.setValue(null)
                viewModel.getCart()
                apiResult.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getAlternateCartDetails:" + apiResult.id, apiResult.exception.toString(), apiResult.exception)
            }
        }
    }
}
