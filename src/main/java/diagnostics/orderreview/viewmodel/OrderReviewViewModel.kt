/*
 * Loads an order review, a coupon list, coupon-application results and a pincode-based payment
 * gateway choice from repository flows, and publishes each result to LiveData for the screen to
 * observe. Each loader launches in viewModelScope, shows loading when its flow starts and hides it
 * if the flow throws. Review and coupon state are linked: a successful review clears the stored
 * coupon code and coupon response. getEffectiveCouponResponse chooses between the two, and refresh
 * reruns the review with the shared orderReviewRequest.
 */
package diagnostics.orderreview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.commerce.dto.ApiResult.ErrorResult
import app.commerce.dto.ApiResult.FailedResult
import app.commerce.dto.ApiResult.IdleResult
import app.commerce.dto.ApiResult.SuccessResult
import app.booking.model.Offer
import app.booking.model.OrderReviewResponse
import app.cart3.DiagnosticsHelper
import app.order.ApplyCouponRequest
import app.order.OrderReviewRequest
import app.base.BaseViewModel
import diagnostics.payment.DiagnosticsPaymentRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import repository.DiagnosticsRepository

class OrderReviewViewModel(
    private val repo: DiagnosticsRepository,
    private val paymentRepository: DiagnosticsPaymentRepository,
    private val diagnosticsCommonUtil: DiagnosticsHelper,
) : BaseViewModel() {

    private val _response = MutableLiveData<OrderReviewResponse?>()
    val response: LiveData<OrderReviewResponse?>
        get() = _response

    private val _couponResponse = MutableLiveData<OrderReviewResponse.PaymentDetails2?>()
    val couponResponse: LiveData<OrderReviewResponse.PaymentDetails2?>
        get() = _couponResponse

    var couponCode: String? = null
    val couponListResponse = MutableLiveData<List<Offer>?>()

    val orderReviewRequest = OrderReviewRequest()

    fun fetchCouponList() {
        viewModelScope.launch {
            // A thrown error here only hides loading and does not call onErrorResult, unlike
            // initPostOrderReview.
            repo.getCouponList()
                .onStart { showLoading() }
                .catch { hideLoading() }
                .collectLatest {
                    when (it) {
                        is IdleResult -> onIdleResult()
                        is ErrorResult -> onErrorResult()
                        is SuccessResult -> {
                            // The list is replaced only on success, so idle or error results keep
                            // whatever list was shown before.
                            couponListResponse.value = it.result.result
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    fun applyPromoCode(request: ApplyCouponRequest) {
        viewModelScope.launch {
            repo.applyCoupon(request)
                .onStart { showLoading() }
                .catch { hideLoading() }
                .collectLatest {
                    // The code is recorded for every emission, including failed and unhandled
                    // result types, before the result is checked.
                    couponCode = request.couponCode
                    when (it) {
                        is FailedResult -> {
                            // A failed application publishes its payload to the same LiveData as a
                            // success, so observers get both kinds of result there.
                            _couponResponse.value = it.result.result
                        }
                        is SuccessResult -> {
                            _couponResponse.value = it.result.result
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    fun getEffectiveCouponResponse(): OrderReviewResponse.PaymentDetails2? {
        // A coupon response whose discountAmount is, say, 50 wins. If discountAmount is null or no
        // coupon response exists, the review's own payment details are used.
        return if (couponResponse.value?.discountAmount != null) {
            couponResponse.value
        } else {
            response.value?.orderReviewPaymentDetails
        }
    }

    /**
     * The default is the shared orderReviewRequest instance, so its fields can be set before
     * calling this or refresh.
     */
    fun initPostOrderReview(request: OrderReviewRequest = orderReviewRequest) {
        viewModelScope.launch {
            repo.postOrderReview(request)
                .onStart { showLoading() }
                .catch {
                    hideLoading()
                    onErrorResult()
                }
                .collectLatest {
                    when (it) {
                        is IdleResult -> onIdleResult()
                        is ErrorResult -> onErrorResult()
                        is SuccessResult -> {
                            _response.value = it.result.result

                            //After getting new response remove old coupon data
                            couponCode = ""
                            // Clearing this makes getEffectiveCouponResponse fall back to the new
                            // review's payment details until a coupon is applied again.
                            _couponResponse.value = null
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    val pinCodeBasedGatewaySelection = MutableLiveData<Int>()
    fun pinCodeBasedPaymentGatewaySelection() {
        viewModelScope.launch {
            val params = buildRequestParams()
            paymentRepository.pinCodeBasedPaymentGatewaySelection(params)
                .onStart {
                    showLoading()
                }
                .catch {
                    hideLoading()
                    // -1 marks failure, both for a thrown error and, below, for any non-success
                    // result; on success the repository's integer is published.
                    pinCodeBasedGatewaySelection.value = -1
                }
                .collectLatest {
                    when (it) {
                        is SuccessResult -> pinCodeBasedGatewaySelection.value = it.result
                        else -> pinCodeBasedGatewaySelection.value = -1
                    }
                }
        }
    }

    override fun refresh() {
        initPostOrderReview()
    }

    /**
     * The pincode and app version are read from the helper each time this is called, while
     * orderType and source are fixed.
     */
    private fun buildRequestParams() = mapOf(
        "pincode" to diagnosticsCommonUtil.selectedPincode,
        "orderType" to "D",
        "source" to "app-android",
        "appVersion" to diagnosticsCommonUtil.appVersion
    )
}
