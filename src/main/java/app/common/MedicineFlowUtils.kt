package app.common

import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.common.UiExtensionsKt.extractServerErrorMessage
import com.google.gson.Gson
import retrofit2.HttpException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal fun <ResultType> makeCall(
	id: Int = 0,
	requireResult: Boolean = true,
	fetch: suspend () -> MedicineBaseResponse<ResultType>
): Flow<ApiResult<MedicineBaseResponse<ResultType>>> = flow {
	// With no connection fetch is never called and only IdleResult is emitted.
	if (NamedKoinProvider("IsNetworkConnected").resolve()) {
		emitAll(flow {
			try {
				val response = fetch()
				// A success without a result still counts as failed unless requireResult is false.
				if (response.isSuccess() && (response.hasResult() || !requireResult))
					emit(ApiResult.SuccessResult(response, id))
				else emit(ApiResult.FailedResult(response, id))
			} catch (e: Exception) {
				// Only HttpException is read for an error body; other exceptions are emitted unchanged as
				// ErrorResult.
				if (e !is HttpException) {
					emit(ApiResult.ErrorResult(e))
					return@flow
				}
				// Read the error body as a response; on failure report the original exception
				try {
					val response = Gson().fromJson<MedicineBaseResponse<ResultType>>(
						extractServerErrorMessage(e) ?: "", ResponseTypeToken().type
					)
					emit(ApiResult.FailedResult(response, id))
				} catch (parseError: Exception) {
					emit(ApiResult.ErrorResult(e))
				}
			}
		})
	} else emit(ApiResult.IdleResult)
}
