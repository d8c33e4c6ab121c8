// Stand-in for the vendor's coroutine client module (not served by any registry here): the
// holder interfaces and coroutineData that ProductDetailViewModel runs its older rating, notify-me
// and request-product calls through, and that module's client, user and key objects. Those three
// calls reach no service: each answers null, so no result reaches the handlers.
package app.productdetail.coroutines

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import kotlinx.coroutines.launch

/** Handles a call's result. */
interface FlowHolderUI<T> {
    suspend operator fun invoke(value: ApiResult<T>)
}

/** Runs as a call starts. */
interface ActionHolderUI {
    suspend operator fun invoke()
}

/** Handles a call's failure. */
interface ErrorHolderUI {
    suspend operator fun invoke(error: Throwable?)
}

/**
 * Runs action in the view model's scope: start first, then success with the action's result (when
 * there is one), or error with what the action threw.
 */
fun <T> BaseViewModel.coroutineData(
    action: suspend () -> ApiResult<T>?,
    start: ActionHolderUI? = null,
    success: FlowHolderUI<T>,
    error: ErrorHolderUI?
) {
    viewModelScope.launch {
        start?.invoke()
        try {
            action()?.let { success(it) }
        } catch (e: Exception) {
            error?.invoke(e)
        }
    }
}

object Flow2 {
    /** A success carrying value; no result when there is no value. */
    fun <T> emitSuccess(value: T?): ApiResult<T>? = value?.let { ApiResult.SuccessResult(it) }
}

/** A client call; execute2 runs it and gives its body. */
class ClientCall<T> {
    fun execute2(): T? = null
}

object ClientCoroutinesCalls {
    fun getRatingandReviewDetails(productId: String?, userId: String?): ClientCall<app.commerce.dto.BaseResponse2<app.coupon.model.ProductReviewResponse>>? = null

    fun getNotifyMeCallData(mobileNumber: String?, productCode: String?, userId: String?): ClientCall<app.commerce.dto.BaseResponse2<String>>? = null

    fun requestProduct(customerId: String?, productCode: String?, userId: String?): ClientCall<app.commerce.dto.BaseResponse2<String>>? = null
}

class UserDetails(val userId: String?)

/** The module's signed-in user; none here. */
class UserObject {
    val userDetails: UserDetails? = null

    companion object {
        val instance = UserObject()
    }
}

object BaseUtils {
    /** The module's encryption of text under key; the text as given here. */
    fun encryptString(key: String, text: String): String = text
}

object AppConstants {
    const val RATINGANDREVIEW_KEY = ""
    const val NOTIFYME_KEY = ""
    const val REQUESTPRODUCT_KEY = ""
}
