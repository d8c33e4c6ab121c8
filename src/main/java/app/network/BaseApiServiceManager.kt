/*
 * Wraps the platform API service calls for carts, addresses, customer details, email OTP, coupons,
 * products, pin codes, delivery estimates and payment gateways. Sixteen methods run their request
 * inside makeCall, mostly with a numeric code and the header map from preferences. Cart calls with
 * no id fall back to resolveCustomerId, which reads shared subscription, checkout and order state.
 * The other four methods return cold flows instead, so each collection sends a fresh request.
 * Three of those flows first read a Koin Boolean named "IsNetworkConnected" and emit IdleResult
 * when it is false.
 */
package app.network

import android.text.TextUtils
import app.analytics.NetmedsPreferences
import app.cart4.CheckoutStateHolder
import app.cart4.OrderStateHolder
import app.cart4.SubscriptionState
import app.commerce.dto.AddressResult
import app.commerce.dto.ApiResult
import app.commerce.dto.EhrSessionResponse
import app.commerce.dto.EmailAuthResponse
import app.commerce.dto.MedicineCartResult
import app.commerce.dto.ProductDetailsResponse
import app.commerce.dto.PromoCodeResult
import app.common.UiExtensionsKt.extractServerErrorMessage
import app.common.makeCall
import app.config.AppConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obretia.netmeds.base.model.ConfigurationResponse
import com.obretia.netmeds.base.model.DeliveryEstimateRequest
import com.obretia.netmeds.base.model.DeliveryEstimateResponse
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest
import retrofit2.HttpException
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Network service for calling the platform's API operations.
 */
class BaseApiServiceManager(private val preference: NetmedsPreferences) : KoinComponent {

    // Api service bound to the base url
    private val medicineApiInterface: MstarApiService by inject {
        // Koin passes this property value to the MstarApiService definition; the injection is
        // lazy, so the property is read only on first use of the field.
        parametersOf(AppConfig.getInstance().getProperty("Mstar_base_url"))
    }

    // Api service bound to the custom api url, used for payment gateway selection
    private val customApiInterface: MstarApiService by inject {
        parametersOf(AppConfig.getInstance().getProperty("Mstar_custom_api"))
    }

    suspend fun setPreferredBillingAddress(addressId: Int) = makeCall(50012) {
        medicineApiInterface.setPreferredBillingAddress(preference.getMorningStarHeaderMap(), addressId)
    }

    suspend fun setPreferredShippingAddress(addressId: Int) = makeCall(50013) {
        medicineApiInterface.setPreferredShippingAddress(preference.getMorningStarHeaderMap(), addressId)
    }

    suspend fun validateEmailOTP(
        email: String,
        otp: String
    ) = makeCall<EmailAuthResponse> {
        medicineApiInterface.validateEmailOtp(
            preference.getMorningStarHeaderMap(),
            hashMapOf(
                "email" to email,
                "otp" to otp
            ),
            1
        )
    }

    suspend fun addMultipleProductsToCart(
        products: Map<String, Int>,
        customerId: Int? = null
    ) = makeCall(50049) {
        // An explicit customerId wins; null falls back to resolveCustomerId, which may itself
        // return null, and that null is then passed on to the service.
        val id = customerId ?: resolveCustomerId()
        // The min-quantity flag is read at call time and sent as "Y" or "N".
        medicineApiInterface.addMultipleCartItems(
            preference.getMorningStarHeaderMap(), id, products,
            if (CheckoutStateHolder.isMinQtyCheckEnabled()) "Y" else "N"
        )
    }

    suspend fun addProductToCart(productId: Int, qty: Int, customerId: Int?) =
        makeCall(50003) {
            val id = customerId ?: resolveCustomerId()
            medicineApiInterface.addCartItem(
                preference.getMorningStarHeaderMap(), productId, qty, id,
                if (CheckoutStateHolder.isMinQtyCheckEnabled()) "Y" else "N"
            )
        }

    suspend fun createCart() = makeCall<MedicineCartResult>(50002) {
        medicineApiInterface.createCart(preference.getMorningStarHeaderMap())
    }

    suspend fun generateEmailOTP(email: String) = makeCall<EmailAuthResponse> {
        medicineApiInterface.generateEmailOtp(
            preference.getMorningStarHeaderMap(),
            hashMapOf(
                "email" to email
            ),
            1
        )
    }

    suspend fun getAllAddress() = makeCall<AddressResult>(50010) {
        medicineApiInterface.getAddresses(preference.getMorningStarHeaderMap())
    }

    suspend fun getCartDetails(cartId: Int?) = makeCall<MedicineCartResult>(50005) {
        // A null cartId falls back to the same cart-id resolution used by the add and remove
        // calls.
        val id = cartId ?: resolveCustomerId()
        medicineApiInterface.getCart(preference.getMorningStarHeaderMap(), id)
    }

    // Cart id of the active subscription, temporary cart or M2 order, in that order
    fun resolveCustomerId(): Int? {
        // Order decides the result: with both the subscription flag and a temp cart active, the
        // subscription cart id is returned. Null when none of the three states applies.
        return when {
            SubscriptionState.getInstance().getSubscriptionFlag() -> SubscriptionState.getInstance().getSubscriptionCartId()
            CheckoutStateHolder.isTempCart() -> CheckoutStateHolder.getTempCartId()
            OrderStateHolder.getInstance().isM2Order() -> preference.getMstarMethod2CartId()
            else -> null
        }
    }

    suspend fun getCouponList() = makeCall<PromoCodeResult>(50121) {
        // Unlike most calls here, no header map is sent.
        medicineApiInterface.getCoupons()
    }

    /**
     * Any exception from the request is turned into an emitted null, so collectors must handle a
     * null value rather than a failure.
     */
    suspend fun getCreateEHRAuthTokenUsingLoganSessionId() = flow {
        try {
            emit(
                medicineApiInterface.createSession(
                    preference.getMorningStarCustomerId(),
                    preference.getLoganSession()
                )
            )
        } catch (e: Exception) {
            emit(null)
        }
    }


    suspend fun getDeliveryEstimation(request: DeliveryEstimateRequest) =
        flow {
            // A new checker is built on each collection; when the flag is false the flow emits
            // IdleResult and completes without a request.
            if (!NetworkConnectedChecker("IsNetworkConnected").value) {
                emit(ApiResult.IdleResult)
                return@flow
            }

            try {

                // A null or empty stored configuration becomes null through takeIf, Gson returns
                // null for a null string, and the elvis then supplies an empty
                // ConfigurationResponse.
                val val_config = Gson().fromJson(
                    preference.getConfiguration().takeIf { !it.isNullOrEmpty() },
                    ConfigurationResponse::class.java
                ) ?: ConfigurationResponse()

                // A non-empty deliveryDateApi gets a trailing slash, so "abc" becomes "abc/";
                // otherwise an empty string is passed.
                val baseUrl =
                    if (val_config.result!=null &&
                        val_config.result?.configDetails != null &&
                        !TextUtils.isEmpty(val_config.result?.configDetails?.deliveryDateApi)) { val_config.result?.configDetails?.deliveryDateApi + "/" }
                    else { "" }

                // The raw result is cast to JsonObject; any other type throws ClassCastException,
                // which the catch below reports as ErrorResult.
                val jsonobj = medicineApiInterface.estimateDelivery(
                    request,baseUrl
                ) as JsonObject

                // The JsonObject is written back to a string and parsed into the typed response.
                val response = Gson().fromJson(jsonobj.toString(), DeliveryEstimateResponse::class.java)

                // Success needs both a true status and a non-null result; otherwise the parsed
                // response is still delivered, wrapped as FailedResult.
                if (response.status && response.result != null) {
                    emit(ApiResult.SuccessResult(response, 155))
                } else {
                    emit(ApiResult.FailedResult(response, 155))
                }

            } catch (e: Exception) {
                emit(ApiResult.ErrorResult(e))
            }
        }

    suspend fun getMStarCustomerDetails() =
        makeCall<MstarBasicResponseResultTemplateModel> {
            medicineApiInterface.getCustomerDetails(preference.getMorningStarHeaderMap())
        }



    suspend fun getPinCodeDetails(pinCode: String) = flow {
        if (!PinCodeNetworkChecker("IsNetworkConnected").value) {
            emit(ApiResult.IdleResult)
            return@flow
        }
        try {
            // An empty configuration yields defaults, so the URL below is built from the pin code
            // alone.
            val val_config = if (preference.getConfiguration().isNullOrEmpty()) {
                ConfigurationResponse()
            } else {
                Gson().fromJson(preference.getConfiguration(), ConfigurationResponse::class.java)
            }

            // The pin code is appended directly to trinityAPIUrl with no separator.
            val baseUrl = val_config.result?.configDetails?.trinityAPIUrl ?: ""
            val body = medicineApiInterface.getCityStateFromPinCode(baseUrl+pinCode)

            // The status match ignores case, so "SUCCESS" also passes; a null result still counts
            // as failure.
            if ("Success".equals(body.status, ignoreCase = true) && body.result != null
            ) {
                emit(ApiResult.SuccessResult(body, 155))
            } else {
                emit(ApiResult.FailedResult(body, 155))
            }
        } catch (e: Exception) {
            // An empty error body parses to null and falls back to an empty response, still
            // emitted as success. If parsing throws, the original HttpException exception is reported, not
            // the parse error.
            if (e is HttpException) {
                // The error body still carries a pin code response
                try {
                    val errorBody =
                        extractServerErrorMessage(e).orEmpty()
                    val body = Gson().fromJson(
                        errorBody,
                        GetCityStateFromPinCodeResponse::class.java
                    ) ?: GetCityStateFromPinCodeResponse()
                    // The parsed error body is not checked for status here, unlike the normal path
                    // above.
                    emit(ApiResult.SuccessResult(body, 155))
                } catch (parseError: Exception) {
                    emit(ApiResult.ErrorResult(e))
                }
            } else {
                // Non-HTTP failures, such as a bad configuration string or an I/O error, become
                // ErrorResult.
                emit(ApiResult.ErrorResult(e))
            }
        }
    }

    suspend fun getProductDetails(productId: Number) = makeCall<ProductDetailsResponse>(50019){
        // The product id is sent with the fixed "all" argument and no header map.
        medicineApiInterface.getProductDetails(productId, "all")
    }

    suspend fun mstarUpdateCustomer(
        request: MstarUpdateCustomerRequest
    ) = makeCall<Unit> {
        medicineApiInterface.updateCustomer(
            preference.getMorningStarHeaderMap(),
            request
        )
    }

    suspend fun pinCodeBasedPaymentGatewaySelection(params: Map<String, String>) = flow {
        if (!GatewayNetworkChecker("IsNetworkConnected").value) {
            emit(ApiResult.IdleResult)
            return@flow
        }

        try {
            // This call goes to the custom-API service; any missing key in params is sent as an
            // empty string, so a map without "appVersion" sends "".
            val val_res = customApiInterface.getPaymentGateway(
                params["pincode"] ?: "",
                params["orderType"] ?: "",
                params["source"] ?: "",
                params["appVersion"] ?: ""
            )
            // Success needs a non-empty status equal to "Success" ignoring case plus a non-null
            // result and gatewayId; the emitted value is the gatewayId, while failure emits -1
            // under the same code.
            if (!val_res.status.isNullOrEmpty() && val_res.status.equals("Success", ignoreCase = true) && val_res.result != null && val_res.result?.gatewayId != null) {
                emit(ApiResult.SuccessResult(val_res.result?.gatewayId ?: -1, 180003))
            } else {
                emit(ApiResult.FailedResult(-1, 180003))
            }
        } catch (e: Exception) {
            emit(ApiResult.ErrorResult(e))
        }
    }

    suspend fun removeProductFromCart(productId: Int, qty: Int, customerId: Int?) =
        makeCall(50004) {
            // Same fallback as the add calls: a null customerId is resolved from shared cart
            // state.
            val id = customerId ?: resolveCustomerId()
            medicineApiInterface.removeCartItem(
                preference.getMorningStarHeaderMap(),
                productId,
                qty, id,
                if (CheckoutStateHolder.isMinQtyCheckEnabled()) "Y" else "N"
            )
        }

    /**
     * The default argument is evaluated when the caller omits customerId; passing null explicitly
     * sends null with no fallback, unlike the add and remove calls.
     */
    suspend fun setDefaultAddressOne(addressId: Int, customerId: Int? = resolveCustomerId()) =
        makeCall(50047) {
            medicineApiInterface.setBillingAddress(
                preference.getMorningStarHeaderMap(),
                addressId,
                customerId
            )
        }

    /**
     * Same defaulting rule as setDefaultAddressOne, applied to the shipping address call.
     */
    suspend fun setDefaultAddressTwo(addressId: Int, customerId: Int? = resolveCustomerId()) =
        makeCall(50048) {
            medicineApiInterface.setShippingAddress(
                preference.getMorningStarHeaderMap(),
                addressId,
                customerId
            )
        }

    // Looks up the named Boolean flag from Koin
    class NetworkConnectedChecker(name: String) : KoinComponent {
        /**
         * The Boolean is resolved lazily by qualifier name on first read of value; the gateway and
         * pin code checkers below do the same lookup.
         */
        val value by inject<Boolean>(named(name))
    }

    class PinCodeNetworkChecker(name: String) : KoinComponent {
        val value by inject<Boolean>(named(name))
    }

    class GatewayNetworkChecker(name: String) : KoinComponent {
        val value by inject<Boolean>(named(name))
    }
}
