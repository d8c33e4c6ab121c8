package app.productdetail.coroutines

import androidx.lifecycle.viewModelScope
import android.util.Base64
import app.analytics.NetmedsPreferences
import app.api.ProductApi
import app.base.BaseViewModel
import app.commerce.dto.ApiResult
import app.config.AppConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error?.invoke(e)
        }
    }
}

object Flow2 {
    /** A success carrying value; no result when there is no value. */
    fun <T> emitSuccess(value: T?): ApiResult<T>? = value?.let { ApiResult.SuccessResult(it) }
}

/** One call to the app's API; execute2 sends it and gives the response body. */
class ClientCall<T>(private val send: suspend () -> T) {
    suspend fun execute2(): T? = send()
}

/**
 * The product page's rating, notify-me and request-product calls, sent to the app's own endpoints
 * for them (ProductApi on the Mstar base URL, as MedicineServiceManager builds it).
 */
object ClientCoroutinesCalls : KoinComponent {
    private val api: ProductApi
        get() = get { parametersOf(AppConfig.getInstance().getProperty("Mstar_base_url"), false) }

    /** The reviews endpoint answers per product, so the user is not part of its request; no call without a numeric id. */
    fun getRatingandReviewDetails(productId: String?, userId: String?) =
        productId?.toIntOrNull()?.let { code -> ClientCall { api.getReviews(code) } }

    fun getNotifyMeCallData(mobileNumber: String?, productCode: String?, userId: String?) =
        ClientCall { api.notifyMe(form("phone" to mobileNumber, "drugCode" to productCode, "userId" to userId)) }

    fun requestProduct(customerId: String?, productCode: String?, userId: String?) =
        ClientCall { api.notifyHighRangeProduct(form("customerId" to customerId, "productCode" to productCode, "userId" to userId)) }

    // A missing value is left out of the form.
    private fun form(vararg parts: Pair<String, String?>): MultipartBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        parts.forEach { (name, value) -> if (value != null) builder.addFormDataPart(name, value) }
        return builder.build()
    }
}

class UserDetails(val userId: String)

/** The app's signed-in user: the customer id saved at sign-in; none when signed out. */
class UserObject : KoinComponent {
    val userDetails: UserDetails?
        get() = get<NetmedsPreferences>().morningStarCustomerId.takeIf { it.isNotEmpty() }?.let { UserDetails(it) }

    companion object {
        val instance = UserObject()
    }
}

object BaseUtils {
    /** text encrypted under key (AES, Base64); null without a key. */
    fun encryptString(key: String, text: String): String? {
        if (key.isEmpty()) return null
        return try {
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
            Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }
}

/** The calls' encryption keys are not in the sources (the code keeps them hidden): empty here, so no user id is encrypted or sent. */
object AppConstants {
    const val RATINGANDREVIEW_KEY = ""
    const val NOTIFYME_KEY = ""
    const val REQUESTPRODUCT_KEY = ""
}
