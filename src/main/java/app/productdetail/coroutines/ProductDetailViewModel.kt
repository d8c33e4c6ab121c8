package app.productdetail.coroutines

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.commerce.dto.ApiResult
import app.commerce.dto.BaseResponse2
import app.coupon.model.ProductReviewResponse

/**
 * Exposes product review, notify-me and request-product results as LiveData; each call runs
 * through coroutineData from the base class.
 */
open class ProductDetailViewModel : BaseViewModel() {
    private val _notifyMeMessageLiveData = MutableLiveData<String>()
    val notifyMeMessageLiveData: LiveData<String> = _notifyMeMessageLiveData

    private val _productReviewLiveData = MutableLiveData<ProductReviewResponse?>()
    val productReviewLiveData = _productReviewLiveData

    fun getProductReview(productId: String?, activity: AppCompatActivity?) {
        // A missing user is interpolated as the text "null", so that string is what gets encrypted
        // and sent.
        coroutineData(
            action = {
                val userId = "${UserObject.instance.userDetails?.userId}"
                val encodeUserId = BaseUtils.encryptString(AppConstants.RATINGANDREVIEW_KEY, userId)
                Flow2.emitSuccess(
                    ClientCoroutinesCalls.getRatingandReviewDetails(
                        productId, encodeUserId
                    )?.execute2()
                )
            },
            success = ProductReviewCollector(this),
            error = null)
    }

    fun isProductReviewLoading(): LiveData<Boolean> = isLoading


    /**
     * Any non-success result sets the review to null, so observers must handle a null review.
     */
    internal class ProductReviewCollector(private val viewModel: ProductDetailViewModel) :
        FlowHolderUI<BaseResponse2<ProductReviewResponse>> {
        override suspend operator fun invoke(value: ApiResult<BaseResponse2<ProductReviewResponse>>) {
            if (value is ApiResult.SuccessResult)
                viewModel._productReviewLiveData.value = value.result.result
            else viewModel._productReviewLiveData.value = null
        }
    }

    //Notify Me
    fun notifyMe(mobileNumber: String?, productcode: String?, activity: AppCompatActivity?) {
        // The loader is shown on start and hidden only by the error handler; the result handler
        // does not hide it.
        coroutineData(
            action = {
                val userId = "${UserObject.instance.userDetails?.userId}"
                val auth_userId = BaseUtils.encryptString(AppConstants.NOTIFYME_KEY, userId)
                Flow2.emitSuccess(
                    ClientCoroutinesCalls.getNotifyMeCallData(
                        mobileNumber,
                        productcode, auth_userId
                    )?.execute2()
                )
            },
            start = NotifyMeStartAction(this),
            success = NotifyMeResultHandler(this),
            error = NotifyMeErrorHandler(this))
    }

    private class NotifyMeStartAction(private val viewModel: ProductDetailViewModel) :
        ActionHolderUI {
        override suspend operator fun invoke() {
            viewModel.showLoader()
        }
    }

    private class NotifyMeErrorHandler(private val viewModel: ProductDetailViewModel) :
        ErrorHolderUI {
        override suspend operator fun invoke(error: Throwable?) {
            viewModel.hideLoader()
        }
    }

    /**
     * Only a success carries a message; idle, error and failed results all leave the message null.
     */
    private class NotifyMeResultHandler(private val viewModel: ProductDetailViewModel) :
        FlowHolderUI<BaseResponse2<String>> {
        override suspend operator fun invoke(value: ApiResult<BaseResponse2<String>>) {
            when (value) {
                is ApiResult.SuccessResult -> {
                    viewModel._notifyMeMessageLiveData.value = value.result.result
                }
                is ApiResult.IdleResult -> {
                    // Same effect as the error branches: the message is cleared to null.
                    viewModel.resetNotifyMe()
                }
                is ApiResult.ErrorResult -> {
                    viewModel._notifyMeMessageLiveData.value = null
                }
                is ApiResult.FailedResult -> {
                    viewModel._notifyMeMessageLiveData.value = null
                }
            }
        }
    }

    //Request Product
    fun requestProduct(customerId: String?, productCode: String?, activity: AppCompatActivity?) {
        coroutineData(
            action = {
                val userId = "${UserObject.instance.userDetails?.userId}"
                val auth_userId = BaseUtils.encryptString(AppConstants.REQUESTPRODUCT_KEY, userId)

                Flow2.emitSuccess(
                    ClientCoroutinesCalls.requestProduct(
                        customerId,
                        productCode, auth_userId
                    )?.execute2()
                )
            },
            start = RequestProductStartAction(this),
            success = RequestProductResultHandler(this),
            error = RequestProductErrorHandler(this))
    }

    private class RequestProductStartAction(private val viewModel: ProductDetailViewModel) :
        ActionHolderUI {
        override suspend operator fun invoke() {
            viewModel.showLoader()
        }
    }

    private class RequestProductErrorHandler(private val viewModel: ProductDetailViewModel) :
        ErrorHolderUI {
        override suspend operator fun invoke(error: Throwable?) {
            viewModel.hideLoader()
        }
    }

    /**
     * Writes to the notify-me LiveData, so observers of notifyMeMessageLiveData also receive
     * request-product messages.
     */
    private class RequestProductResultHandler(private val viewModel: ProductDetailViewModel) :
        FlowHolderUI<BaseResponse2<String>> {
        override suspend operator fun invoke(value: ApiResult<BaseResponse2<String>>) {
            when (value) {
                is ApiResult.SuccessResult -> {
                    viewModel._notifyMeMessageLiveData.value = value.result.result
                }
                is ApiResult.IdleResult -> {
                    viewModel.resetNotifyMe()
                }
                is ApiResult.ErrorResult -> {
                    viewModel._notifyMeMessageLiveData.value = null
                }
                is ApiResult.FailedResult -> {
                    viewModel._notifyMeMessageLiveData.value = null
                }
            }
        }
    }


    /**
     * Returns the same isLoading as isProductReviewLoading, so both observers see the same state.
     */
    fun isLoadingObserver(): LiveData<Boolean> {
        return isLoading
    }

    private fun resetNotifyMe() {
        _notifyMeMessageLiveData.value = null
    }
}
