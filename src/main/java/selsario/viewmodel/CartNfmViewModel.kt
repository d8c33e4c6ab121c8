/*
 * Tracks prime membership for the cart. It checks whether the cart held by the cart helper
 * contains a prime product and loads membership data from the repository into LiveData. The prime
 * check needs the configuration, which is parsed from stored preferences. The load runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package selsario.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsHelper
import app.analytics.NetmedsPreferences
import app.cart.MedicineCartHelper
import app.cart.repository.MedicineCartRepository
import app.commerce.dto.ApiResult
import app.commerce.dto.ProductDetails
import app.resources2.CommonUtils
import com.google.gson.Gson
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.MemberShip
import com.obretia.netmeds.base.model.NFMPlan
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.base.BaseViewModel

class CartNfmViewModel(
    private val medicineCartRepository: MedicineCartRepository,
    private val preference: NetmedsPreferences,
    private val medicineCartHelper: MedicineCartHelper
) : BaseViewModel() {

    val memberShipResponse = MutableLiveData<MemberShip>()
    var selectedNFMPlan: NFMPlan? = null
    var primeAddedProduct: ProductDetails? = null
        private set
    /**
     * Parsed only on first access, so a later change to the stored configuration is not seen by
     * this instance.
     */
    val configurationResponse by lazy {
        Gson().fromJson(preference.configuration, ConfigurationResponse::class.java)
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * method for check the prime product is available in the cart or not
     */
    fun isPrimeProductAdded() : Boolean {
        var primeProductAvailable = false
        // Returns false when the cart value or its lines are null. The loop does not break, so
        // with several prime lines primeAddedProduct ends as the last match.
        medicineCartHelper.cartLiveData.value?.let { cartDetails ->
            cartDetails.lines?.forEach {
                if(CommonUtils.isPrimeProductCode(it.productCode, configurationResponse)) {
                    primeAddedProduct = it
                    primeProductAvailable = true
                }
            }
        }
        return primeProductAvailable
    }

    /**
     * Loads the prime membership and posts it to memberShipResponse
     */
    fun getPrimeMemberShipProducts(): Job = viewModelScope.launch {
        val responseFlow = medicineCartRepository.getMembership()
        // On normal completion onCompletion hides the loader. On a flow error the catch block
        // hides it instead, so either way it is hidden once.
        responseFlow.onStart {
            showLoader()
        }.onCompletion { cause ->
            if (cause == null) hideLoader()
        }.catch { errorMessage ->
            hideLoader()
        }.collect {
            when (it) {
                is ApiResult.SuccessResult -> {
                    it.result.result?.let {
                        // A null result leaves the previous membership value in place.
                        memberShipResponse.value = it
                    }
                }
                is ApiResult.ErrorResult -> {
                    // Errors are only logged and memberShipResponse keeps its previous value.
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCustomerDetails:" + it.id, it.exception.toString(), it.exception)
                }
            }
        }
    }
}
