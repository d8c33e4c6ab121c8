/*
 * Loads the tracking details of one diagnostics order and publishes them through
 * trackOrderLiveData. Setting an order id or calling refresh starts a load. If the stored
 * diagnostics user holds a token, the order is fetched at once through handleRequest with code
 * 524. Otherwise a login runs first: its user is saved and then the same fetch follows. Failures
 * set loadingLiveData to true, and errors are logged to Crashlytics.
 */
package app.trackorder

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.base.BaseViewModel
import app.booking.model.OrderListRequest
import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.TrackOrdersResponse
import app.cart3.DiagnosticsHelper
import app.commerce.dto.ApiResult
import repository.DiagnosticsRepository
import com.google.gson.Gson
import com.obretia.netmeds.base.model.JustDocUserResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.Response

class TrackOrderViewModel constructor(
    private val orderRepo: DiagnosticsRepository,
    private val basePreference: NetmedsPreferences,
    private val commonUtil: DiagnosticsHelper
) : BaseViewModel() {
    /**
     * Written only when an order fetch succeeds, so it keeps the last good response until a newer
     * one arrives.
     */
    val trackOrderLiveData: MutableLiveData<TrackOrdersResponse> = MutableLiveData()
    /**
     * Stays empty until setOrderId runs, so a refresh before that sends a request with an empty
     * order id.
     */
    private var orderId: String = ""

    override fun refresh() {
        loadTrackOrder()
    }

    private fun loadTrackOrder() {
        try {
            // The stored user detail is parsed from JSON on every load. A malformed value throws,
            // goes to the catch below, and no request is sent.
            val justDocUser =
                if (basePreference.diagnosticUserDetail != null) Gson().fromJson<JustDocUserResponse>(
                    basePreference.diagnosticUserDetail,
                    JustDocUserResponse::class.java
                ) else null
            // Without a stored diagnostics token, log in before loading the order
            if (!TextUtils.isEmpty(if (justDocUser?.getToken() != null) justDocUser.getToken() else "")) handleRequest(
                524,
                createApiRequest(orderId)
            ) else diagnosticsLogin()
        } catch (e: java.lang.Exception) {
            // Covers parse or request-setup failures only; failures inside the launched coroutines
            // are handled in their own collectors.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                object {}::class.java.name, e.message, e
            )
        }
    }

    private fun diagnosticsLogin(): Job {
        return viewModelScope.launch {
            // Loading is shown before the flow emits. The catch hides it only when the flow itself
            // throws.
            orderRepo.diagnosticsLogin().onStart {
                showLoading()
            }.catch {
                hideLoading()
            }.collect {
                when (it) {
                    is ApiResult.SuccessResult<*> -> {
                        // The user is saved only when the body is a DiagnosticsBaseResponse
                        // wrapping a JustDocUserResponse; any other shape is ignored silently.
                        if (it.result is Response<*>) {
                            if ((it.result as Response<*>).body() is DiagnosticsBaseResponse<*>) {
                                val response =
                                    (it.result as Response<*>).body() as DiagnosticsBaseResponse<*>
                                if (response.result is JustDocUserResponse) {
                                    val justDocUser: JustDocUserResponse? =
                                        response.result as JustDocUserResponse?
                                    commonUtil.saveJustDocUser(justDocUser)
                                }
                            }
                        }
                        // Runs after any success result, even if no user was saved. It reads
                        // orderId at this moment, so an id set during login is the one fetched.
                        handleRequest(524, createApiRequest(getOrderId()))
                    }

                    is ApiResult.FailedResult<*> -> {
                        // A failed login stops here; no order fetch follows.
                        loadingLiveData.setValue(true)
                    }

                    is ApiResult.ErrorResult -> {
                        loadingLiveData.setValue(true)
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "diagnosticsLogin:" + it.id, it.exception.toString(), it.exception
                        )
                    }

                    is ApiResult.IdleResult -> {
                        onIdle()
                    }
                }
            }
        }
    }

    private fun getTrackOrderDetails(request: OrderListRequest, requestCode: Int): Job {
        return viewModelScope.launch {
            orderRepo.fetchOrderDetails(request, requestCode).onStart {
                showLoading()
            }.catch {
                hideLoading()
            }.collect {
                when (it) {
                    is ApiResult.SuccessResult<*> -> {
                        // The success result is cast without a type check, and its inner result is
                        // posted as it stands.
                        val response =
                            it.result as DiagnosticsBaseResponse<TrackOrdersResponse>?
                        trackOrderLiveData.value = response!!.result
                    }

                    is ApiResult.FailedResult<*> -> {
                        // Failed and error results leave trackOrderLiveData unchanged.
                        loadingLiveData.setValue(true)
                    }

                    is ApiResult.ErrorResult -> {
                        loadingLiveData.setValue(true)
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            object {}::class.java.name + it.id,
                            it.exception.toString(),
                            it.exception
                        )
                    }

                    is ApiResult.IdleResult -> {
                        onIdle()
                    }
                }
            }
        }
    }

    private fun createApiRequest(orderId: String): OrderListRequest {
        val request = OrderListRequest()
        // The request carries only the order id.
        request.setOrderId(orderId)
        return request
    }

    /**
     * Only request code 524 is routed; any other code does nothing, and a 524 request must be an
     * OrderListRequest or the cast throws.
     */
    private fun handleRequest(requestCode: Int, request: Any?) {
        when (requestCode) {
            // The request code is also passed to the repository with the request.
            524 -> getTrackOrderDetails(
                request as OrderListRequest, requestCode
            )
        }
    }

    fun getOrderId(): String {
        return orderId
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId
        // Every call starts a new fetch, even for the same id. Two quick calls launch two
        // coroutines, and whichever response arrives last ends up in trackOrderLiveData.
        loadTrackOrder()
    }
}
