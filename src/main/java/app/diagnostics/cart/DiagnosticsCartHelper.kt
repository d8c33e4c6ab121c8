/*
 * Wraps the cart repository's add, remove, clear and fetch flows in coroutines on the main
 * dispatcher, and reports the outcomes through LiveData and EventBus. Each public call launches
 * its own coroutine, which sets loaderLiveData while the flow runs and hands each result to one of
 * two handlers. A successful add or remove is followed by a fresh getCart, so cartLiveData is
 * updated from the repository after every change. Add-to-cart failures are posted as
 * PackageResponse events chosen by status code, and idle results raise showNetworkError.
 */
package app.diagnostics.cart

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.booking.model.CartDetails
import app.booking.model.CartErrorResponse
import app.booking.model.CartResponse
import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.DiagnosticsConfigResponse
import app.booking.model.PackageResponse
import app.booking.model.SlotTime
import app.cart3.DiagnosticsHelper
import app.commerce.dto.ApiResult
import app.diagnostics.repository.CartRepository
import com.google.gson.Gson
import com.obretia.netmeds.base.model.FNFMember
import com.obretia.netmeds.diagnostics_v2.ui.zenriVio.ZenriVioActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class DiagnosticsCartHelper(private val cartRepository: CartRepository, private val basePreference: NetmedsPreferences, private val diagnosticsCommonUtil: DiagnosticsHelper, private val context: Context) {

    /**
     * The selected* fields hold state for callers; none of the methods here read or write them.
     */
    var selectedLabId: Int? = null

    var selectedLabName: String? = null

    var selectedSlot: SlotTime? = null

    var selectedUser: FNFMember? = null

    var selectedTestIds: MutableList<String>? = null

    /**
     * Receives the fetched cart on result id 602, and an empty placeholder cart while clearCart
     * re-adds a package.
     */
    val cartLiveData: MutableLiveData<CartResponse> = MutableLiveData()

    /**
     * Set to true on a successful 603 removal. Set to false on a failed 603 or on any ErrorResult
     * reaching handleCartApiResult, including errors from getCart.
     */
    val isItemRemoved: MutableLiveData<Boolean> = MutableLiveData()

    val loaderLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only IdleResult sets this to true; nothing here resets it to false.
     */
    val showNetworkError = MutableLiveData<Boolean>()

    /**
     * Parsed once, on first access, from the stored configuration string, so later changes to that
     * preference are not seen; every read uses safe calls because the value is nullable.
     */
    val diagnosticsConfig: DiagnosticsConfigResponse? by lazy {
        Gson().fromJson(basePreference.diagnosticsConfiguration, DiagnosticsConfigResponse::class.java)
    }

    private fun showLoader() {
        loaderLiveData.value = true
    }

    private fun hideLoader() {
        loaderLiveData.value = false
    }

    /**
     * Each call creates a fresh scope on Main, so the returned Job is the only way to cancel it;
     * LiveData is set with value, which relies on running on Main.
     */
    fun removeCart(testPackageId: String): Job = CoroutineScope(Dispatchers.Main).launch {

        cartRepository.removeFromCart(testPackageId)
            .onStart { showLoader() }
            .onCompletion { hideLoader() }
            .catch { hideLoader() }
            .collectLatest { getCartResult ->
                handleCartApiResult(getCartResult)
            }
    }


    /**
     * labId defaults to 0 and is passed to the repository and echoed in 202 and 203 events.
     */
    fun addToCart(testPackageId: String, labId: Int = 0): Job = CoroutineScope(Dispatchers.Main).launch {

        cartRepository.addToCart(testPackageId, labId)
            .onStart { showLoader() }
            .onCompletion { hideLoader() }
            .catch { hideLoader() }
            .collectLatest { result ->
                handleAddToCartResult(result, testPackageId, labId)
            }
    }

    fun clearCart(testPackageId: String? = "", labId: Int = 0): Job = CoroutineScope(Dispatchers.Main).launch {

        cartRepository.clearCart()
            .onStart { showLoader() }
            .onCompletion { hideLoader() }
            .catch { hideLoader() }
            .collectLatest { result ->
                when (result) {
                    is ApiResult.SuccessResult -> {
                        // Example: clearCart("P1", 5) empties the cart, then calls addToCart("P1",
                        // 5), which on success calls getCart. With the default empty id, only
                        // getCart runs.
                        if (!testPackageId.isNullOrEmpty()) {
                            // Publishes an empty cart at once, so observers drop the old items
                            // while the add is still running.
                            cartLiveData.value = CartResponse(CartDetails(emptyList(), null), null)
                            addToCart(testPackageId ?: "", labId)
                        } else {
                            getCart()
                        }
                    }
                    is ApiResult.FailedResult -> {
                    }
                    is ApiResult.ErrorResult -> {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("clearCart:${result.id}", result.exception.toString(), result.exception)
                    }
                    is ApiResult.IdleResult -> {
                        showNetworkError.value = true
                    }
                }
            }
    }

    /**
     * openZenriVioPage is honoured only when the fetch succeeds with id 602.
     */
    fun getCart(openZenriVioPage : Boolean = false): Job = CoroutineScope(Dispatchers.Main).launch {
        cartRepository.getCart()
            .onStart { showLoader() }
            .onCompletion { hideLoader() }
            .catch { hideLoader() }
            .collectLatest { getCartResult ->
                handleCartApiResult(getCartResult, openZenriVioPage)
            }
    }

    private fun handleAddToCartResult(result: ApiResult<DiagnosticsBaseResponse<CartErrorResponse>>, testPackageId: String, labId: Int) {
        when (result) {
            is ApiResult.SuccessResult -> {
                // True only when the banner is enabled and its id equals the added package. For
                // example, banner id "C19" and adding "C19" leads to getCart(true), which opens
                // the activity once the cart loads. A null config yields false.
                val isCovidRedirectionAllowed = diagnosticsConfig?.showCovidBanner?.isEnabled == true && diagnosticsConfig?.showCovidBanner?.id == testPackageId
                getCart(isCovidRedirectionAllowed)
            }
            is ApiResult.ErrorResult -> {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("AddToCartAPI:${result.id}", result.exception.toString(), result.exception)
            }
            is ApiResult.FailedResult -> {
                // Status codes other than 202, 203 and 400 are dropped without any signal.
                when (result.result.serviceStatus?.statusCode) {
                    202 -> EventBus.getDefault().post(PackageResponse(202, "", "", labId, testPackageId, ""))
                    203 -> {
                        // A 203 is posted only when an error body exists, carrying its subText and
                        // errorMessage.
                        if (result.result.result != null) {
                            result.result.result?.let { errorData ->
                                EventBus.getDefault().post(
                                    PackageResponse(
                                        203,
                                        "",
                                        errorData.subText,
                                        labId,
                                        testPackageId,
                                        errorData.errorMessage
                                    )
                                )
                            }
                        }
                    }
                    // A 400 event carries only the message, with lab id 0 and an empty package id,
                    // and is skipped when errorMessage is null.
                    400 -> {
                        result.result.result?.let {
                            it.errorMessage?.let { errorMessage ->
                                EventBus.getDefault().post(PackageResponse(400, errorMessage, "", 0, "", ""))
                            }
                        }
                    }
                }
            }
            is ApiResult.IdleResult -> {
                showNetworkError.value = true
            }
        }
    }

    /**
     * Shared by getCart and removeCart; result.id tells them apart (602 for a fetch, 603 for a
     * removal), and other ids are ignored.
     */
    private fun handleCartApiResult(result: ApiResult<DiagnosticsBaseResponse<*>>, openZenriVioPage: Boolean = false) {
        when (result) {
            is ApiResult.SuccessResult -> {
                when (result.id) {
                    // cart fetched
                    602 -> {
                        // Unchecked cast: a 602 payload that is not a CartResponse throws inside
                        // the collector.
                        val cartResponse: CartResponse = (result.result.result as CartResponse)
                        if (cartResponse.products.tests.isNotEmpty()) {
                            // The stored cart pincode follows diagnosticsCommonUtil's selected
                            // pincode while the cart has tests, and is cleared when the cart is
                            // empty.
                            basePreference.diagnosticsCurrentCartPinCode = diagnosticsCommonUtil.selectedPincode
                        } else {
                            basePreference.diagnosticsCurrentCartPinCode = ""
                        }
                        if (openZenriVioPage) {
                            // FLAG_ACTIVITY_NEW_TASK is required because the context may not be an
                            // Activity, and starting an activity from a non-Activity context needs
                            // a new task.
                            context.startActivity(
                                Intent(context, ZenriVioActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                })
                        }
                        cartLiveData.value = cartResponse
                    }
                    // item removed from cart
                    603 -> {
                        isItemRemoved.value = true
                        // The refetch sends the updated cart to cartLiveData through the 602
                        // branch.
                        getCart()
                    }
                }
            }
            is ApiResult.FailedResult -> {
                when (result.id) {
                    603 -> {
                        isItemRemoved.value = false
                    }
                }
            }
            is ApiResult.ErrorResult -> {
                isItemRemoved.value = false
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCartAPI:${result.id}", result.exception.toString(), result.exception)
            }
            is ApiResult.IdleResult -> {
                showNetworkError.value = true
            }
        }
    }

}
