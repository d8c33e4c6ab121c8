/*
 * Applies the outcome of a promo code request to the cart view model for one position. Success
 * tracks an applied-coupon event and refreshes the cart. Failure clears both coupon flags, shows
 * the server message if there is one, tracks a failure and refreshes. An error clears the flags,
 * calls the error handler and logs to Crashlytics without refreshing the cart.
 */
package selsario.viewmodel

import app.analytics.FirebaseCrashlyticsHelper
import app.commerce.dto.ApiResult
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.SuccessResult
import app.commerce.dto.MedicineBaseResponse

class PromoApplyResultSuspend(
    private val viewModel: MedicineCartViewModel,
    private val position: Int,
) {
    suspend fun invoke(it: ApiResult<MedicineBaseResponse<Any?>>) {
        when (it) {
            is SuccessResult -> {
                viewModel.setWebEngageTrackEvent("Coupon Code Applied")
                viewModel.refreshCart(position)
            }
            is FailedResult -> {
                viewModel.isOtherCouponApplied = false
                viewModel.isItemLevelCouponApplied = false
                // A null error message leaves any earlier value of errorMessage as it was.
                it.result.errorMessage?.let { errMsg ->
                    viewModel.errorMessage.value = errMsg
                }
                viewModel.trackCashDiscount("Failure")
                viewModel.refreshCart(position)
            }
            is ErrorResult -> {
                viewModel.isOtherCouponApplied = false
                viewModel.onError()
                viewModel.isItemLevelCouponApplied = false
                it.exception.printStackTrace()
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "mStarApplyPromoCode:${it.id}",
                    it.exception.toString(), it.exception
                )
            }
        }
    }
}
