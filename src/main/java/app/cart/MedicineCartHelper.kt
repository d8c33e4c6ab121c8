/*
 * Runs cart operations through CartRepository flows and turns each emitted ApiResult into UI
 * state. Every public operation launches a coroutine on the main dispatcher, shows the loader when
 * the flow starts, hides it on each emission or on an exception, and passes results to
 * handleCartApiResult. Add results reload the cart only when no callback is given, while remove
 * and multi-add results always reload it. A loaded cart is posted to cartLiveData, which
 * getItemQuantity then searches, and failures reach the UI through onError, showNetworkError or a
 * Crashlytics log, depending on the result type.
 */
package app.cart

import androidx.lifecycle.MutableLiveData
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.commerce.dto.ApiResult
import app.commerce.dto.MedicineBaseResponse
import app.commerce.dto.MedicineCartDetails
import app.commerce.dto.MedicineCartResult
import app.common.CommonUtils
import app.common.SingleLiveEvent
import app.resources2.ResourceIds
import app.resources2.CommonUtils.isCartNotFoundError
import cart.CartRepository
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class MedicineCartHelper(
    private val cartRepository: CartRepository,
    private val commonUtils: CommonUtils,
    private val basePreference: NetmedsPreferences
) : KoinComponent {
    /**
     * Receives user-facing error text; while it is null, messages from failed results are dropped
     * without any other signal.
     */
    var onError: ((String) -> Unit?)? = null

    /**
     * Holds the cart details from the latest successful get-cart result; getItemQuantity searches
     * this value.
     */
    val cartLiveData = MutableLiveData<MedicineCartDetails>()
    val loaderLiveData = SingleLiveEvent<Boolean>()
    val showNetworkError = SingleLiveEvent<Boolean>()
    val alternateCartData = MutableLiveData<CartSubstitutionResponseModel>()

    private fun hideLoader() {
        loaderLiveData.postValue(false)
    }

    private fun showLoader() {
        loaderLiveData.postValue(true)
    }

    /**
     * Branches first on the result subtype, then on apiResult.id for successes; an id not listed
     * here does nothing. operationCallback stands in for the follow-up getCart only in the two add
     * cases.
     */
    private fun handleCartApiResult(
        apiResult: ApiResult<out MedicineBaseResponse<*>>,
        operationCallback: (() -> Unit)? = null,
    ) {
        when (apiResult) {
            is ApiResult.SuccessResult -> {
                when (apiResult.id) {
                    // add to cart
                    50003 -> {
                        commonUtils.vibrate2()
                        operationCallback?.invoke()
                        // Without a callback the cart is reloaded so cartLiveData reflects the
                        // add; with one, no reload happens and the caller decides what follows.
                        if (operationCallback == null) getCart()
                    }
                    // add to cart with stock check
                    50004 -> {
                        commonUtils.vibrate2()
                        operationCallback?.invoke()
                        if (operationCallback == null) getCart()
                    }
                    // get cart
                    50005 -> {
                        // A null cartDetails leaves the stored cart id unchanged but still posts
                        // null to cartLiveData.
                        val cartData = apiResult.result.result as MedicineCartResult

                        // set cart_id on basePreference
                        cartData.cartDetails?.let { it ->
                            basePreference.setMorningStarCartId(it.id)
                        }

                        cartLiveData.postValue(
                            (apiResult.result.result as MedicineCartResult).cartDetails
                        )
                    }
                    // remove from cart
                    50049 -> {
                        commonUtils.vibrate2()
                        // Any callback passed to removeCart is not used here; the cart is always
                        // reloaded.
                        getCart()
                    }
                    // add multiple products to cart
                    50050 -> {
                        commonUtils.vibrate2()
                        getCart()
                    }
                }
            }

            is ApiResult.FailedResult -> {
                // The two checks are independent, so a failure that carries both an error message
                // and the OUT_OF_STOCK message calls onError twice. Error messages whose reason
                // code counts as cart-not-found are suppressed.
                if (!apiResult.result.errorMessage.isNullOrEmpty()) {
                    val reason = apiResult.result.reason
                    if (!isCartNotFoundError(reason?.reasonCode)) {
                        onError?.invoke(apiResult.result.errorMessage!!)
                    }
                }

                if (!apiResult.result.message.isNullOrEmpty() && apiResult.result.message == "OUT_OF_STOCK") {
                    onError?.invoke(commonUtils.getStringResource(ResourceIds.text_medicine_out_of_stock))
                }
            }

            is ApiResult.ErrorResult -> {
                // The exception is only logged, tagged with the result id, for example
                // "handleCartApiResult:50005"; no UI signal is posted.
                val crs = FirebaseCrashlyticsHelper.getInstance()
                crs.logErrorWithException(
                    "handleCartApiResult:${apiResult.id}",
                    apiResult.exception.toString(),
                    apiResult.exception
                )
            }
            is ApiResult.IdleResult -> {
                // An idle result is surfaced to the UI as a network error.
                showNetworkError.postValue(true)
            }
        }
    }

    fun addToCartMultiple(map: Map<String, Int>): Job {
        // Each call creates a new scope on the main dispatcher; the returned Job is the only
        // handle for cancelling this work.
        val viewModelScope = CoroutineScope(Dispatchers.Main)
        return viewModelScope.launch {
            cartRepository.getAddedProducts(map)
                .onStart {
                    showLoader()
                }.catch {
                    hideLoader()
                }
                .collectLatest {
                    // The loader is hidden before handling, so a getCart started by the handler
                    // can show it again. collectLatest cancels handling of an earlier emission
                    // when a newer one arrives.
                    hideLoader()
                    handleCartApiResult(it)
                }
        }
    }

    fun addToCart(
        productCode: Int,
        quantity: Int,
        isStockCheck: Boolean = false,
        operationCallback: (() -> Unit)? = null
    ): Job {
        val viewModelScope = CoroutineScope(Dispatchers.Main)
        return viewModelScope.launch {
            // isStockCheck only selects the repository call; both paths share the same loader and
            // result handling.
            if (!isStockCheck) {
                cartRepository.addToCart(productCode, quantity)
                    .onStart {
                        showLoader()
                    }.catch {
                        hideLoader()
                    }
                    .collectLatest {
                        hideLoader()
                        handleCartApiResult(it, operationCallback)
                    }
            } else {
                cartRepository.addToCartWithStockCheck(productCode, quantity)
                    .onStart {
                        showLoader()
                    }.catch {
                        hideLoader()
                    }
                    .collectLatest {
                        hideLoader()
                        handleCartApiResult(it, operationCallback)
                    }
            }
        }
    }

    fun checkStock(productCode: Int, operationCallback: (() -> Unit)?): Job {
        val viewModelScope = CoroutineScope(Dispatchers.Main)
        return viewModelScope.launch {
            cartRepository.checkStock(productCode)
                .onStart {
                    showLoader()
                }.catch {
                    hideLoader()
                }
                .collectLatest { apiResult ->
                    hideLoader()
                    // A success here only runs the callback, with no vibration and no cart reload.
                    // Other results go through the shared handler, whose success branch is never
                    // reached from this call.
                    when (apiResult) {
                        is ApiResult.SuccessResult -> {
                            operationCallback?.invoke()
                        }
                        else -> {
                            handleCartApiResult(apiResult, operationCallback)
                        }
                    }
                }
        }
    }

    fun removeCart(productCode: Int, quantity: Int, operationCallback: (() -> Unit)?): Job {
        val viewModelScope = CoroutineScope(Dispatchers.Main)
        return viewModelScope.launch {
            cartRepository.removeCart(productCode, quantity)
                .onStart {
                    showLoader()
                }.catch {
                    hideLoader()
                }
                .collectLatest {
                    hideLoader()
                    handleCartApiResult(it, operationCallback)
                }
        }
    }

    /**
     * A null cartId is passed to the repository unchanged. With showStatusBar false the fetch
     * never touches the loader.
     */
    fun getCart(
        cartId: Int? = null,
        showStatusBar: Boolean = true,
    ): Job {
        val viewModelScope = CoroutineScope(Dispatchers.Main)
        return viewModelScope.launch {
            cartRepository.getCart(cartId)
                .onStart {
                    if (showStatusBar) showLoader()
                }.catch {
                    if (showStatusBar) hideLoader()
                }
                .collectLatest {
                    if (showStatusBar) hideLoader()
                    handleCartApiResult(it)
                }
        }
    }

    /**
     * Reads the value cartLiveData holds right now, so a cart posted by a getCart still in flight
     * is not visible yet. Returns 0 when there is no cart, no lines, or no matching product; if
     * lines repeat a product code, the first match wins.
     */
    fun getItemQuantity(productCode: Int): Int {
        val data = cartLiveData.value
        if (data != null && !data.lines.isNullOrEmpty()) {
            for (eachObj in data.lines!!) {
                if (eachObj.productCode == productCode)
                    return eachObj.cartQuantity

            }
        }

        return 0
    }
}
