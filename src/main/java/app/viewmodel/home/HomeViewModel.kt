/*
 * Home screen view model on top of the dynamic page base. Each public entry point launches a
 * coroutine that collects one repository or service flow. Results go either to the UI through the
 * two LiveData fields or into preferences: the serviceable centres for a pincode and the payment
 * detail. refresh is the only method that depends on call order: it copies the banner pincode
 * preference into apiCalledForPinCode before the base refresh runs.
 */
package app.viewmodel.home

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address2.AddressRepository
import app.analytics.NetmedsPreferences
import app.analytics.FirebaseCrashlyticsHelper
import app.cart.MedicineCartHelper
import app.commerce.dto.ApiResult
import app.commerce.dto.HoldOrderResult
import app.common.CommonUtils
import app.payment2.PaymentServiceManager
import app.stories2.StoriesHelper
import app.resources2.CommonUtils as AppUtils
import com.google.gson.Gson
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse
import jalrefen.base.DynamicPageBaseViewModel
import jalrefen.repository.DynamicRepository
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HomeViewModel(
    private val dynamicRepository: DynamicRepository,
    private val basePreference: NetmedsPreferences,
    private val kCommonUtils: CommonUtils,
    private val addressRepository: AddressRepository,
    storiesHelper: StoriesHelper
) : DynamicPageBaseViewModel(dynamicRepository, basePreference, storiesHelper) {

    /**
     * Gets null whenever the config result is not a success, so observers must handle null.
     */
    val holdOrderResultLiveData: MutableLiveData<HoldOrderResult> = MutableLiveData()
    val pinCodeDataLiveData: MutableLiveData<GetCityStateFromPinCodeResponse> = MutableLiveData()

    // Applies the pincode selected for banners before loading the page
    override fun refresh() {
        apiCalledForPinCode = basePreference.morningStarPincodePincodeBanner
        super.refresh()
    }

    fun checkHoldOrder() {
        viewModelScope.launch {
            // postValue is used here, so the update works from any thread. If several posts happen
            // before the main thread runs, only the last one reaches observers.
            dynamicRepository.fetchDynamicConfig().collect { apiResponse ->
                if (apiResponse is ApiResult.SuccessResult) {
                    holdOrderResultLiveData.postValue(apiResponse.result.result)
                } else {
                    holdOrderResultLiveData.postValue(null)
                }
            }
        }
    }


    fun fetchProductDevMedsPinCode(pinCode: String) {
        viewModelScope.launch {
            // The raw string keeps its quotes, so pinCode 400001 gives the filter
            // "objectID":"400001".
            val filters = """"objectID":"$pinCode""""
            val attribute = arrayListOf<List<String>>()
            // The empty catch below swallows flow exceptions, so a thrown error leaves the stored
            // devMedsPincode unchanged. Only emitted results change the stored value.
            dynamicRepository.getProductListFromAlgolia(
                0, filters, attribute,
                AppUtils.getAlgoliaCredential(
                    basePreference,
                    "DEV_MEDS_PINCODE"
                ),
                ""
            )
                .onStart { }
                .catch { }
                .collectLatest {
                    if (it is ApiResult.SuccessResult) {
                        val result = it.result.algoliaResultList?.firstOrNull()
                        // When there is no hit, Gson serialises "" as a two-character quoted
                        // string, not an empty one. That value differs from the "" written by the
                        // error paths.
                        val devMedsPincode: String = Gson().toJson(result?.serviceableFcs ?: "")
                        basePreference.devMedsPincode = devMedsPincode
                    } else if (it is ApiResult.FailedResult) {
                        setErrorDevMedsPincode()
                    } else if (it is ApiResult.ErrorResult) {
                        setErrorDevMedsPincode()
                    } else if (it is ApiResult.IdleResult) {
                        // An idle result also leaves the preference empty, because both helpers
                        // write "".
                        clearErrorDevMedsPinCode()
                        setErrorDevMedsPincode()
                    }
                }
        }
    }

    fun getCart(cartHelper: MedicineCartHelper) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the cart fetch is cancelled when the view model is
            // cleared.
            cartHelper.getCart()
        }
    }

    fun getPinCodeData(pinCode: String) {
        viewModelScope.launch {
            addressRepository.getCityState(pinCode)
                .onStart { }
                .catch { }
                .collectLatest {
                    if (it is ApiResult.SuccessResult) {
                        // Direct value assignment is fine because viewModelScope runs on the main
                        // dispatcher. Any other result type, such as idle, leaves the last value
                        // in place.
                        pinCodeDataLiveData.value = it.result
                    } else if (it is ApiResult.ErrorResult) {
                        pinCodeDataLiveData.value = null
                    } else if (it is ApiResult.FailedResult) {
                        pinCodeDataLiveData.value = null
                    }
                }
        }
    }

    // A failed or offline lookup leaves no serviceable centres stored, which readers of the
    // preference treat as unset.
    private fun setErrorDevMedsPincode() {
        basePreference.devMedsPincode = ""
    }

    private fun clearErrorDevMedsPinCode() {
        basePreference.devMedsPincode = ""
    }

    fun makeDefaultDataCalls() {
        try {
            // Passing a new SupervisorJob makes this coroutine's job independent of
            // viewModelScope's job. Clearing the view model therefore does not cancel it.
            viewModelScope.launch(SupervisorJob()) {
                try {
                    PaymentServiceManager.getPaymentOptions(basePreference.morningStarHeaderMap)
                        .collectLatest {
                            // Only a status equal to "Success", ignoring case, is stored. For
                            // example, "SUCCESS" is kept, while "Failed" or a null response is
                            // skipped.
                            if (it != null && !TextUtils.isEmpty(it.status) && "Success".equals(
                                    it.status, true
                                )
                            ) {
                                basePreference.setPaymentDetail(Gson().toJson(it))
                            }
                        }
                } catch (ex: Exception) {
                    // Exceptions thrown while collecting the payment options are reported here
                    // under the method's tag.
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                        "getPaymentGatewayCredentialDetail",
                        ex.toString(), ex
                    )
                }
            }
        } catch (ex: Exception) {
            // This outer catch only sees failures from starting the coroutine. Errors inside it
            // are handled by the inner catch.
            Log.e("makeDefaultDataCalls", ex.toString())
        }
    }
}
