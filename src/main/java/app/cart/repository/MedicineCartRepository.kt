/*
 * Wraps a service manager so that callers reach the cart, address, coupon, wallet, prescription
 * and checkout calls through one object. Almost every method forwards its arguments to one call on
 * the manager and returns that call's result unchanged, so results, errors and threading come from
 * the manager. The one exception merges four address calls into a single channel flow. The class
 * keeps no state of its own.
 */
package app.cart.repository

import okhttp3.MultipartBody
import app.api.MedicineServiceManager
import com.obretia.netmeds.base.model.MstarSwitchAlternateProductRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class MedicineCartRepository(private val apiServiceManager: MedicineServiceManager) {
    // Runs the four address updates concurrently and emits every result into one flow
    suspend fun setShippingAndBillingAddress(
        addressId: Int,
        cartId: Int
    ) = channelFlow {
        // Each launch is a child of the channelFlow scope, so the four collections run side by
        // side and results arrive in the order the calls finish, not the order written. The flow
        // completes only after all four children finish, and a failure in one cancels the others
        // and ends the flow with that error.
        launch {
            apiServiceManager.mStarSetM2BillingAddress(
                addressId,
                cartId
            ).collect { send(it) }
        }
        launch {
            apiServiceManager.mStarSetM2ShippingAddress(
                addressId,
                cartId
            ).collect { send(it) }
        }
        launch {
            // The two preferred-address calls take only the address id, unlike the two above,
            // which also pass the cart id.
            apiServiceManager.mStarSetPreferredBillingAddress(addressId)
                .collect { send(it) }
        }
        launch {
            apiServiceManager.mStarSetPreferredShippingAddress(addressId)
                .collect { send(it) }
        }
    }

    //Switch Alternate Products
    suspend fun switchAlternateProducts(productRequest: List<MstarSwitchAlternateProductRequest>?) =
        apiServiceManager.switchAlternateProduct(productRequest)

    suspend fun updateCartItems(
        cartId: Int,
        requestData: HashMap<String, Int>
    ) =
        apiServiceManager.addMultipleProductsToCart(cartId, requestData)

    /**
     * Forwards to couponEligibleCheck with cacheFlag passed through as given.
     */
    suspend fun checkStock(cartId: Int, cacheFlag: String) = apiServiceManager.couponEligibleCheck(cartId, cacheFlag)

    suspend fun getCouponList() = apiServiceManager.couponList()

    suspend fun getAddress(addressId: Int) = apiServiceManager.getAddressDetails(addressId)
    suspend fun getAlternateCart(cartId: Int) = apiServiceManager.getAlterNateProducts(cartId)
    suspend fun getCustomerAddresses() = apiServiceManager.getCustomerDetails()
    suspend fun getCartSummary(
        cartId: Int,
        pincode: String
    ) = apiServiceManager.getFilledM2Cart(cartId,pincode)

    suspend fun getWalletBalance(cartId: Int) =
        apiServiceManager.getMStarPaymentWalletBalance(cartId)

    /**
     * Always sends the fixed arguments 1 and 20, so callers cannot ask for any other page.
     */
    suspend fun getMostSellingProducts() = apiServiceManager.fetchPage(1, 20)
    /**
     * Passes the fixed string "cart" as the only argument.
     */
    suspend fun getNfmBanners() = apiServiceManager.getCartNFMBanners("cart")
    suspend fun getOffers() = apiServiceManager.getPrimeBanners()
    suspend fun getMembership() = apiServiceManager.getPrimeMemberShipProducts()
    /**
     * Callers that omit cartId send the default 50021.
     */
    suspend fun getProductInfo(
        orderID: String,
        cartId: Int = 50021
    ) =
        apiServiceManager.getProductDetailsForIdList(orderID, cartId)

    suspend fun applyDiscount(
        code: String,
        orderID: Int
    ) = apiServiceManager.mStarApplyPromoCode(code, orderID)

    /**
     * eCode defaults to null, so callers may leave it out.
     */
    suspend fun applyWallet(
        code: String,
        deliveryDate: String,
        eCode: Double? = null,
        cartId: Int
    ) = apiServiceManager.mStarApplyWallet(code, deliveryDate, eCode, cartId)

    suspend fun getDigitizedRx(request: MultipartBody) =
        apiServiceManager.mStarGetDigitizedRx(request)

    suspend fun initiateCheckout(cartId: Int) = apiServiceManager.mStarInitiateCheckout(cartId)
    /**
     * Forwards code and cartId to the manager's promo-code unapply call.
     */
    suspend fun updateQuantity(
        code: String,
        cartId: Int
    ) =
        apiServiceManager.mStarUnApplyPromoCode(code, cartId)

    suspend fun uploadPrescription(
        request: MultipartBody,
        cartId: Int
    ) =
        apiServiceManager.mStarUploadPrescription(request, cartId)

    suspend fun detachPrescription(
        cartId: Int,
        places: Map<String, String>
    ) =
        apiServiceManager.mStartDetachPrescription(cartId, places)

    suspend fun removeCartItems(
        cartId: Int,
        requestData: HashMap<String, Int>
    ) =
        apiServiceManager.removeMultipleProductsFromCart(cartId, requestData)

    suspend fun revertOriginalCart() = apiServiceManager.revertOriginalCart()
    /**
     * Forwards to saveForLaterActions with the multipart body untouched.
     */
    suspend fun selectAddress(
        cartId: Int,
        request: MultipartBody
    ) =
        apiServiceManager.saveForLaterActions(cartId, request)

}
