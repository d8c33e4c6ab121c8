/*
 * Wraps the API service manager's address calls: listing saved addresses, looking up city and
 * state for a pincode, estimating delivery for one product, and setting a default address. Each
 * method delegates to the service manager. The estimate and default-address methods return cold
 * flows, so no request starts until something collects them.
 */
package app.address2

import app.analytics.NetmedsPreferences
import app.network.BaseApiServiceManager
import com.obretia.netmeds.base.model.DeliveryEstimateLineItem
import com.obretia.netmeds.base.model.DeliveryEstimateRequest
import com.obretia.netmeds.base.model.DeliveryEstimateResponse
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class AddressRepository(
    private val apiServiceManager: BaseApiServiceManager,
    private val basePreference: NetmedsPreferences
) {

    suspend fun fetchAddresses() = apiServiceManager.getAllAddress()

    suspend fun getDeliveryEstimate(productId: Number, totalQuantity: Int, pincode: String) = flow {
        // Re-emits each value of the service's estimate flow, so callers see the same sequence.
        apiServiceManager.getDeliveryEstimation(
            DeliveryEstimateRequest().apply {
                this.callingToRoute = false
                this.doNotSplit = false
                this.pincode = pincode
                // A single line item: a product id of 42 is sent as "42", paired with the total
                // quantity.
                this.lstdrug = arrayListOf(
                    DeliveryEstimateLineItem(
                        productId.toString(),
                        totalQuantity
                    )
                )

            }
        ).collect { emit(it) }
    }

    suspend fun getCityState(pincode: String) =
        apiServiceManager.getPinCodeDetails(pincode)

    // The four calls run concurrently and each result is sent into the same channel.
    suspend fun setDefaultAddress(addressId: Int) = channelFlow {
        // The channel flow completes only after all four children finish. Results arrive in
        // completion order, and a failure in one child cancels the others.
        launch {
            apiServiceManager.setDefaultAddressOne(addressId)
                .collect { send(it) }
        }
        launch {
            apiServiceManager.setDefaultAddressTwo(addressId)
                .collect { send(it) }
        }
        launch {
            apiServiceManager.setPreferredBillingAddress(addressId)
                .collect { send(it) }
        }
        launch {
            apiServiceManager.setPreferredShippingAddress(addressId)
                .collect { send(it) }
        }
    }

}
