/*
 * Runs the pin-code pop-up's requests through the address repository and publishes each outcome in
 * a LiveData for the screen to observe: a product's delivery estimate, the city and state for a
 * pin code, the user's address list, and a change of default address. Each request method launches
 * a coroutine in viewModelScope and collects a repository flow. The loader shows on start and
 * hides on completion or on an upstream error. Success writes the payload, error or failure writes
 * null, and an idle result calls resetState. Fetched addresses pass through markDefaultAddresses,
 * which flags and reorders them using the address id stored in preferences.
 */
package address.pincode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address2.AddressRepository
import app.analytics.NetmedsPreferences
import app.commerce.dto.AddressModel
import app.commerce.dto.AddressResult
import app.commerce.dto.ApiResult
import app.base.BaseViewModel
import com.obretia.netmeds.base.model.DeliveryEstimateResult
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse
import java.util.Collections
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PinCodePopUpViewModel(private val addressRepository: AddressRepository,
                            private val preference: NetmedsPreferences) : BaseViewModel() {

    /**
     * Holds the list returned by markDefaultAddresses, so it is null when the fetch fails or
     * returns no addresses.
     */
    val addressListLiveData = MutableLiveData<List<AddressModel>?>()
    /**
     * Only ever set to true here, by setBillingAndShippingAddressId.
     */
    val onDefaultAddressSetLiveData = MutableLiveData<Boolean>()
    val deliveryEstimateLiveData = MutableLiveData<DeliveryEstimateResult?>()
    val pinCodeDataLiveData = MutableLiveData<GetCityStateFromPinCodeResponse?>()

 override fun onCleared() {
    }

    /****** GET METHOD FOR CHECK PINCODE VALIDATION FOR PRODUCT ******/
    fun checkPincodeValidity(productId: Int, quantity: Int, pinCode: String) {
        viewModelScope.launch {
            // The catch step only hides the loader, so a thrown upstream error leaves
            // deliveryEstimateLiveData holding its previous value.
            addressRepository.getDeliveryEstimate(productId, quantity, pinCode)
                    .onStart { showLoader() }.onCompletion { hideLoader() }.catch { hideLoader() }.collect {
                        when (it) {
                            is ApiResult.SuccessResult -> {
                                // Stores the nested result of the success payload, not the payload
                                // itself.
                                deliveryEstimateLiveData.value = it.result.result
                            }
                            is ApiResult.ErrorResult -> {
                                deliveryEstimateLiveData.value = null
                            }
                            is ApiResult.FailedResult -> {
                                deliveryEstimateLiveData.value = null
                            }
                            is ApiResult.IdleResult -> {
                                resetState()
                            }
                        }
                    }
        }
    }


    /**
     * Changes the flags on the given models in place and returns the same list object; null or
     * empty input gives null.
     */
    fun markDefaultAddresses(addressResult: List<AddressModel>?): List<AddressModel>? {
        if (addressResult.isNullOrEmpty()) {
            return null
        }
        // This is the same reference as the input, so the swap below reorders the caller's list.
        val addressList = addressResult
        for (addressModel in addressResult) {
            // Selected needs both a matching stored id and a banner id other than -1. For example,
            // stored id 7 with banner id -1 makes address 7 primary but not selected.
            addressModel.isSelectedAddress = (preference.morningStarCartPincodeAddressId == addressModel.id && preference.getMorningStarPincodeAddressIdForBanner() != -1)
            addressModel.isPrimaryAddress = (preference.morningStarCartPincodeAddressId == addressModel.id)
            if (addressModel.isPrimaryAddress) {
                // Moves the primary address to the front. In [a, b, c] with c primary, the list
                // becomes [c, b, a].
                Collections.swap(addressList, 0, addressList.indexOf(addressModel))
            }
        }
        return addressList
    }

    fun getPincodeData(pinCode: String) {
        viewModelScope.launch {
            addressRepository.getCityState(pinCode).onStart { showLoader() }.onCompletion { hideLoader() }.catch { hideLoader() }.collect {
                when (it) {
                    is ApiResult.SuccessResult -> {
                        // Unlike the other requests, this stores the whole success result.
                        pinCodeDataLiveData.value = it.result
                    }
                    is ApiResult.ErrorResult -> {
                        pinCodeDataLiveData.value = null
                    }
                    is ApiResult.FailedResult -> {
                        pinCodeDataLiveData.value = null
                    }
                    is ApiResult.IdleResult -> {
                        resetState()
                    }
                }
            }
        }
    }

    /**** GET ADDRESSES ******/
    fun getUserAddressList() {
        viewModelScope.launch {
            addressRepository.fetchAddresses().onStart { showLoader() }.onCompletion { hideLoader() }.catch { hideLoader() }.collect {
                when (it) {
                    is ApiResult.SuccessResult -> {
                        // Casts the nested result to AddressResult before its list is flagged and
                        // reordered.
                        addressListLiveData.value = markDefaultAddresses((it.result.result as AddressResult).getAddressList())
                    }
                    is ApiResult.ErrorResult -> {
                        addressListLiveData.value = null
                    }
                    is ApiResult.FailedResult -> {
                        addressListLiveData.value = null
                    }
                    is ApiResult.IdleResult -> {
                        resetState()
                    }
                }
            }
        }
    }

    /****** SET DEFAULT  ADDRESS ******/
    fun setBillingAndShippingAddressId(addressId: Int) {
        viewModelScope.launch {
            // Local to this launch, so each call counts successes from zero within its own
            // collection only.
            var count = 0
            (addressRepository.setDefaultAddress(addressId)).onStart { showLoader() }.onCompletion { hideLoader() }.catch { hideLoader() }.collect {
                when (it) {
                    is ApiResult.SuccessResult -> {
                        // The default address counts as set only after the fourth successful response
                        if (++count == 4) {
                            onDefaultAddressSetLiveData.value = true
                        }
                         }
                    is ApiResult.IdleResult -> {
                        // Error and failed results fall to the empty else branch, so
                        // onDefaultAddressSetLiveData is not updated for them.
                        resetState()
                    }
                    else -> {
                    }
                }
            }

        }
    }

}
