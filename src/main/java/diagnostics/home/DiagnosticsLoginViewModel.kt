/*
 * Decides, when a diagnostics screen starts, whether to fetch a guest id, run a diagnostics login,
 * or go straight to the caller's callback, and then fetches the cart when the cached one has no
 * tests. startLogin records the calling view model and branches on the guest flag and the stored
 * ids. diagnosticsLogin and getGuestUserId each collect one repository flow, toggle the caller's
 * loader, and on success persist user data, run onCompleted and call loadCart. A decodable login
 * error publishes its message through loginErrorMessage. loadConfig separately stores the home
 * page configuration as JSON and drives this view model's own loader.
 */
package diagnostics.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.WebEngageHelper
import app.base.BaseViewModel
import app.booking.model.CartResponse
import app.booking.model.DiagnosticsBaseResponse
import app.booking.model.DiagnosticsConfigResponse
import app.booking.model.DiagnosticsErrorResponse
import app.booking.model.GuestUserResponse
import app.cart3.DiagnosticsHelper
import app.commerce.dto.ApiResult
import app.diagnostics.DiagnosticsApiServiceManager
import app.diagnostics.cart.DiagnosticsCartHelper
import app.homepage.HomePageRepository
import com.google.gson.reflect.TypeToken as GsonTypeToken
import app.resources2.CommonUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obretia.netmeds.base.model.JustDocUserResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.Response

class DiagnosticsLoginViewModel(
    private val preference: NetmedsPreferences,
    private val commonUtil: DiagnosticsHelper,
    private val diagnosticsCartHelper: DiagnosticsCartHelper,
    private val homePageRepository: HomePageRepository,
    private val serviceManager: DiagnosticsApiServiceManager,
    private val webEngageHelper: WebEngageHelper
) :
    BaseViewModel() {
    /**
     * Assigned only by startLogin; before that, every loader call made through the safe call is
     * skipped, so the private flows must be launched after assignment.
     */
    private var parentViewModel: BaseViewModel? = null
    /**
     * Written only with the message field of a decoded login error; other failures leave its value
     * unchanged.
     */
    private val loginErrorMessage = MutableLiveData<String>()


    /**
     * Reached from startLogin for non-guest users with no stored diagnostics user id, or when a
     * login is forced.
     */
    private fun diagnosticsLogin(onCompleted: () -> Unit): Job = viewModelScope.launch {
        serviceManager.diagnosticsLogin().onStart {
            onFlowStart()
        }.catch {
            onFlowError()
        }.collectLatest { apiResult ->
            when (apiResult) {
                is ApiResult.SuccessResult<*> -> {
                    // Each type check only guards the save; a body of another type still falls
                    // through to onCompleted and loadCart.
                    val result = apiResult.result
                    if (result is Response<*>) {
                        if (result.body() is DiagnosticsBaseResponse<*>) {
                            val diagnosticsBaseResponse =
                                result.body() as DiagnosticsBaseResponse<*>
                            if (diagnosticsBaseResponse.result is JustDocUserResponse) {
                                (diagnosticsBaseResponse.result as JustDocUserResponse).let { justDocUserResponse ->
                                    commonUtil.saveJustDocUser(justDocUserResponse)
                                }
                            }
                        }
                    }
                    // onCompleted runs before the cart fetch is started, whether or not a user was
                    // saved.
                    onCompleted()
                    loadCart()
                }

                is ApiResult.FailedResult<*> -> {
                    // The failure payload is stringified, and text that isn't valid JSON is never
                    // handed to Gson.
                    try {
                        val type =
                            object : GsonTypeToken<DiagnosticsBaseResponse<DiagnosticsErrorResponse>>() {}.type
                        val errorResponse: DiagnosticsBaseResponse<DiagnosticsErrorResponse>? =
                            Gson().fromJson(
                                apiResult.result.toString().let { errorJson ->
                                    if (CommonUtils.isValidJson(errorJson)) errorJson else ""
                                },
                                type
                            )
                        // The error message is published and the tracking event sent only when
                        // result and message are both present; a tracking failure is logged, not
                        // rethrown.
                        errorResponse?.result?.message?.let {
                            loginErrorMessage.value = it
                            try {
                                webEngageHelper.trackSectionEvent(
                                    "Diagnostics Login API Failed", "Diagnostics Home Page"
                                )
                            } catch (ex: Exception) {
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                    "commonDiagnosticsRevampClickEvent_${"Diagnostics Login API Failed"}",
                                    ex.message,
                                    ex
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Only parse-related exceptions are logged here. Any other exception is
                        // rethrown from the collector, and the upstream catch operator only
                        // handles upstream errors, so it ends the coroutine and skips hideLoader
                        // below.
                        when (e) {
                            is JsonSyntaxException, is IllegalStateException -> {
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                    "diagnosticsLogin:${apiResult.id}",
                                    e.toString(),
                                    e
                                )
                            }

                            else -> throw e
                        }
                    }
                    // Reached after both the published-message path and the logged parse-error
                    // path.
                    parentViewModel?.hideLoader()
                }

                is ApiResult.ErrorResult -> {
                    parentViewModel?.hideLoader()
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "diagnosticsLogin:${apiResult.id}",
                        apiResult.exception.toString(),
                        apiResult.exception
                    )
                }

                is ApiResult.IdleResult -> {
                    // An idle emission shows the caller's loader; the failed and error branches
                    // hide it.
                    parentViewModel?.showLoader()
                }
            }
        }
    }

    /**
     * Within the body, loadCart() still resolves to the member function, because the Boolean
     * parameter of the same name has no invoke operator.
     */
    private fun getGuestUserId(onCompleted: () -> Unit, loadCart: Boolean = true): Job =
        viewModelScope.launch {
            homePageRepository.fetchConfig().onStart {
                onFlowStart()
            }.catch {
                onFlowError()
            }.collect { apiResult ->
                when (apiResult) {
                    is ApiResult.SuccessResult<*> -> {
                        val result = apiResult.result
                        // A success of any other result type stores nothing and never calls
                        // onCompleted.
                        if (result is GuestUserResponse) {
                            result.run {
                                // Persisting the id means startLogin's next isNullOrEmpty check
                                // for a guest passes and this fetch is skipped.
                                preference.setDiagnosticsGuestUserId(this.guestId.toString())
                                onCompleted()
                                if (loadCart) {
                                    loadCart()
                                }
                            }
                        }
                    }

                    is ApiResult.FailedResult<*> -> {
                        parentViewModel?.hideLoader()
                    }

                    is ApiResult.ErrorResult -> {
                        parentViewModel?.hideLoader()
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "getGuestUserId:${apiResult.id}",
                            apiResult.exception.toString(),
                            apiResult.exception
                        )
                    }

                    is ApiResult.IdleResult -> {
                        parentViewModel?.showLoader()
                    }
                }
            }
        }

    fun loadCart() {
        // The fetch runs when the cart is null, its products are null, or its test list is null or
        // empty; a cached cart with one test skips it.
        val cartResponse = diagnosticsCartHelper.cartLiveData.value as CartResponse?
        if (cartResponse?.products?.tests.isNullOrEmpty()) {
            viewModelScope.launch {
                diagnosticsCartHelper.getCart()
            }
        }
    }

    /**
     * Unlike the login flows, this uses this view model's own showLoader and hideLoader rather
     * than the caller's.
     */
    fun loadConfig(): Job =
        viewModelScope.launch {
            homePageRepository.fetchHomePageData().onStart {
                onFlowStart()
            }.catch {
                onFlowError()
            }.collect { apiResult ->
                when (apiResult) {
                    is ApiResult.SuccessResult<*> -> {
                        (apiResult.result as DiagnosticsBaseResponse<DiagnosticsConfigResponse>).result?.let {
                            // A non-null config is saved as a Gson JSON string and the loader is
                            // left as is; a null result only hides the loader.
                            preference.setDiagnosticsConfiguration(
                                Gson().toJson(
                                    it
                                )
                            )
                        }
                            ?: hideLoader()
                    }
                    is ApiResult.FailedResult<*> -> {
                        hideLoader()
                    }
                    is ApiResult.ErrorResult -> {
                        hideLoader()
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "getDiagnosticsConfig:${apiResult.id}",
                            apiResult.exception.toString(), apiResult.exception
                        )
                    }
                    is ApiResult.IdleResult -> {
                        showLoader()
                    }
                }
            }
        }


    override fun onCleared() {
    }

    /**
     * Returns the mutable instance itself, so callers can both observe it and post to it.
     */
    fun getLoginErrorMessage(): MutableLiveData<String> = loginErrorMessage

    fun getWebEngageHelper(): WebEngageHelper = webEngageHelper

    /**
     * Example: a guest with a stored guest id and shouldLoadCart false gets only onCompleted, with
     * no network call; a logged-in user with a stored id and forceLogin true goes through
     * diagnosticsLogin.
     */
    fun startLogin(
        viewModel: BaseViewModel,
        shouldLoadCart: Boolean = true,
        forceLogin: Boolean = false,
        onCompleted: () -> Unit
    ) {
        // Must come first, since the flows launched below reach the caller's loader through this
        // field.
        parentViewModel = viewModel
        with(preference) {
            if (isGuestUser()) {
                if (getDiagnosticsGuestUserId().isNullOrEmpty()) {
                    // shouldLoadCart is forwarded so the cart is fetched after the guest id
                    // arrives only when requested.
                    getGuestUserId(onCompleted, shouldLoadCart)
                } else {
                    onCompleted()
                    if (shouldLoadCart) {
                        loadCart()
                    }
                }
            } else {
                // forceLogin overrides the stored-id check, so a login runs even when an id is
                // already saved.
                if (getDiagnosticsUserId()
                        .isNullOrEmpty() || forceLogin
                ) {
                    diagnosticsLogin(onCompleted)
                } else {
                    // Synchronous path: the callback runs immediately, and loadCart may still
                    // start a cart fetch in the background.
                    onCompleted()
                    if (shouldLoadCart) {
                        loadCart()
                    }
                }
            }
        }
    }
}
