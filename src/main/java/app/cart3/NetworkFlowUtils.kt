/*
 * Wraps suspend network calls in cold flows that each emit one ApiResult tagged with the caller's
 * requestCode. Both flows first read a connectivity flag from Koin under the "IsNetworkConnected"
 * qualifier, and when it is false they emit IdleResult without invoking fetch. Otherwise a
 * response counts as success only when isStatusOk() and hasResult() both hold, anything else is a
 * FailedResult, and a thrown exception becomes ErrorResult. The error-body variant also separates
 * non-2xx HTTP responses, whose error text it collects, and runs its fetch on the IO dispatcher.
 */
package app.cart3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.booking.model.DiagnosticsBaseResponse
import app.commerce.dto.ApiResult
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.BufferedReader

/**
 * Treats the device as online only when the active network uses Wi-Fi, cellular or Ethernet
 * transport; it checks transport type, not validated internet access.
 */
fun isNetworkConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetwork and getNetworkCapabilities need API 23, so older devices use the NetworkInfo
    // branch.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // No active network, or no capabilities for it, means offline.
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false

        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

    } else {
        // Pre-M: fall back to the active NetworkInfo
        val ni = cm.activeNetworkInfo
        ni != null && (ni.type == ConnectivityManager.TYPE_WIFI
                || ni.type == ConnectivityManager.TYPE_MOBILE
                || ni.type == ConnectivityManager.TYPE_ETHERNET)
    }
}

/**
 * Emits [ApiResult.IdleResult] when offline, otherwise the outcome of [fetch] tagged with [requestCode].
 */
fun <ResultType> makeCall(
    requestCode: Int = 0,
    fetch: suspend () -> DiagnosticsBaseResponse<ResultType>,
): Flow<ApiResult<DiagnosticsBaseResponse<ResultType>>> = flow {
    // Connectivity comes from the Koin-bound flag rather than isNetworkConnected(context), read
    // once per collection.
    val isNetworkConnected = NetworkConnectedCheck("IsNetworkConnected").isConnected()
    if (isNetworkConnected.not()) {
        emit(ApiResult.IdleResult)
    } else {
        emitAll(
            flow {
                try {
                    val response: DiagnosticsBaseResponse<ResultType> = fetch.invoke()

                    // Both checks must pass; an OK status without a result still yields
                    // FailedResult carrying the whole response.
                    if (response.isStatusOk() && response.hasResult()) {
                        emit(ApiResult.SuccessResult(response, requestCode))
                    } else {
                        emit(ApiResult.FailedResult(response, requestCode))
                    }
                } catch (e: Exception) {
                    // With no flowOn here, fetch runs in the collector's context.
                    e.printStackTrace()
                    emit(ApiResult.ErrorResult(e, requestCode))
                }
            })
    }
}

/**
 * Like [makeCall], but an unsuccessful response is reported with its error body read as text.
 */
fun <ResultType> makeCallWithErrorBody(
    requestCode: Int,
    fetch: suspend () -> Response<DiagnosticsBaseResponse<ResultType>>,
): Flow<ApiResult<Any?>> = flow {
    // A different class, but the same qualifier, so both functions read the same bound flag.
    val isNetworkConnected = ErrorBodyNetworkCheck("IsNetworkConnected").isConnected()
    if (isNetworkConnected.not()) {
        emit(ApiResult.IdleResult)
    } else {
        // flowOn moves fetch and the error-body read to Dispatchers.IO, while the offline check
        // stays in the collector's context.
        emitAll(
            flow {
                try {
                    val response = fetch.invoke()

                    // isSuccessful covers HTTP 2xx; a null body fails both comparisons and gives
                    // FailedResult.
                    if (response.isSuccessful()) {
                        if (response.body()?.isStatusOk() == true && response.body()?.hasResult() == true) {
                            // The whole Response response is wrapped, not just its body.
                            emit(ApiResult.SuccessResult(response, requestCode))
                        } else {
                            emit(ApiResult.FailedResult(response, requestCode))
                        }
                    } else {
                        // For non-2xx codes the error body is read line by line and joined without
                        // separators, so "a\nb" becomes "ab".
                        val errorBody = response.errorBody()
                        val reader = BufferedReader(errorBody?.charStream())
                        val builder = StringBuilder()

                        var line = reader.readLine()
                        while (line != null) {
                            builder.append(line)
                            line = reader.readLine()
                        }
                        // This FailedResult carries a String instead of the Response, hence the
                        // Any? element type.
                        emit(ApiResult.FailedResult(builder.toString(), requestCode))
                    }

                } catch (e: Exception) {
                    // Unlike makeCall, the exception is not printed.
                    emit(ApiResult.ErrorResult(e, requestCode))
                }
            }.flowOn(Dispatchers.IO)
        )
    }
}
