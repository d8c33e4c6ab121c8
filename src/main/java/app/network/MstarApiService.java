/*
 * Declares the Retrofit endpoints for Mstar product, cart, customer, address, e-mail OTP, coupon,
 * delivery estimate, pin code and payment gateway calls, each a Kotlin suspend call that takes a
 * Continuation and returns Object. Most of the calls take their request headers as a per-call map
 * rather than from fixed annotations. A nested helper fills in default argument values for three
 * methods before delegating to the interface. Two methods take a complete URL on each call instead
 * of a path relative to the base URL.
 */
package app.network;

import com.google.gson.JsonObject;
import com.obretia.netmeds.base.model.DeliveryEstimateRequest;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel;
import com.obretia.netmeds.base.model.PaymentGatewaySelectionResponse;
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import app.commerce.dto.AddressResult;
import app.commerce.dto.MedicineBaseResponse;
import app.commerce.dto.EhrSessionResponse;
import app.commerce.dto.EmailAuthResponse;
import app.commerce.dto.MedicineCartResult;
import app.commerce.dto.ProductDetailsResponse;
import app.commerce.dto.PromoCodeResult;

import java.util.Map;

/**
 * Retrofit interface for the Mstar customer, cart and address endpoints, e-mail OTP, coupons and payment gateway.
 */
public interface MstarApiService {

    /**
     * Static helpers that fill in default argument values: a bit set in mask means the caller left
     * that parameter out, so the helper substitutes the default and then calls the interface
     * method. A non-null marker is rejected with UnsupportedOperationException before any default
     * is applied.
     */
    final class DefaultArgsBridge {
        /**
         * Bit value 4 marks the third parameter, otpType; for example mask 4 turns any passed
         * otpType into 1, while mask 0 forwards it unchanged. Other mask bits are ignored.
         */
        public static Object generateEmailOtp(MstarApiService mstarApiService, Map authHeaders, Map params, int otpType, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: generateEmailOTP");
            }
            if ((mask & 4) != 0) {
                otpType = 1;
            }
            return mstarApiService.generateEmailOtp(authHeaders, params, otpType, continuation);
        }

        /**
         * Bit value 2 marks productFieldsetName, which then becomes "all" and is sent as the
         * product_fieldset_name query value; with mask 0 the given name, including null, is passed
         * through.
         */
        public static Object getProductDetails(MstarApiService mstarApiService, Number number, String productFieldsetName, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductDetails");
            }
            if ((mask & 2) != 0) {
                productFieldsetName = "all";
            }
            return mstarApiService.getProductDetails(number, productFieldsetName, continuation);
        }

        /**
         * Same rule as generateEmailOtp: bit value 4 replaces otpType with 1 before the validate
         * call.
         */
        public static Object validateEmailOtp(MstarApiService mstarApiService, Map authHeaders, Map params, int otpType, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validateEmailOTP");
            }
            if ((mask & 4) != 0) {
                otpType = 1;
            }
            return mstarApiService.validateEmailOtp(authHeaders, params, otpType, continuation);
        }
    }

    /**
     * Takes both ids as query parameters and sends no custom headers.
     */
    @GET("ehr/api/session/create/using_id")
    Object createSession(@Query("custId") String custId, @Query("loganSessionId") String loganSessionId, Continuation<? super EhrSessionResponse> continuation);

    /**
     * The product id fills the path segment; Retrofit drops a null productFieldsetName from the
     * query string.
     */
    @GET("mst/rest/v1/catalog/product/get/{product_id}")
    Object getProductDetails(@Path("product_id") Number number, @Query("product_fieldset_name") String productFieldsetName, Continuation<? super MedicineBaseResponse<ProductDetailsResponse>> continuation);

    @GET("mst/rest/v1/cart/create")
    Object createCart(@HeaderMap Map<String, String> map, Continuation<? super MedicineBaseResponse<MedicineCartResult>> continuation);

    /**
     * cart_id is a nullable Integer, and when it is null Retrofit leaves the parameter out of the
     * URL; the header map is sent as given.
     */
    @GET("mst/rest/v1/cart/get")
    Object getCart(@HeaderMap Map<String, String> map, @Query("cart_id") Integer cartId, Continuation<? super MedicineBaseResponse<MedicineCartResult>> continuation);

    @POST("mst/rest/v1/update_customer")
    Object updateCustomer(@HeaderMap Map<String, String> map, @Body MstarUpdateCustomerRequest mstarUpdateCustomerRequest, Continuation<? super MedicineBaseResponse<Unit>> continuation);

    @GET("mst/rest/v1/entity/customer/get_details")
    Object getCustomerDetails(@HeaderMap Map<String, String> map, Continuation<? super MedicineBaseResponse<MstarBasicResponseResultTemplateModel>> continuation);

    /**
     * The address id becomes a path segment here, unlike the cart address calls below, which pass
     * it as a query parameter.
     */
    @GET("mst/rest/v1/entity/customer/set_preferred_billing_address/{addr_id}")
    Object setPreferredBillingAddress(@HeaderMap Map<String, String> map, @Path("addr_id") int addrId, Continuation<? super MedicineBaseResponse> continuation);

    @GET("mst/rest/v1/entity/customer/set_preferred_shipping_address/{addr_id}")
    Object setPreferredShippingAddress(@HeaderMap Map<String, String> map, @Path("addr_id") int addrId, Continuation<? super MedicineBaseResponse> continuation);

    /**
     * address_id is a primitive int and is always sent, while a null cartId leaves cart_id out.
     */
    @GET("mst/rest/v1/cart/set_address/shipping")
    Object setShippingAddress(@HeaderMap Map<String, String> map, @Query("address_id") int addressId, @Query("cart_id") Integer cartId, Continuation<? super MedicineBaseResponse> continuation);

    /**
     * Same parameter rules as setShippingAddress, applied to the billing address.
     */
    @GET("mst/rest/v1/cart/set_address/billing")
    Object setBillingAddress(@HeaderMap Map<String, String> map, @Query("address_id") int addressId, @Query("cart_id") Integer cartId, Continuation<? super MedicineBaseResponse> continuation);

    @GET("mst/rest/v1/address/get/all")
    Object getAddresses(@HeaderMap Map<String, String> map, Continuation<? super MedicineBaseResponse<AddressResult>> continuation);

    /**
     * Adds quantity units of productCode; check_moq is passed as a string and, like cart_id, is
     * left out when null.
     */
    @GET("mst/rest/v1/cart/add_item")
    Object addCartItem(@HeaderMap Map<String, String> additionalHeaders, @Query("product_code") int productCode, @Query("qty") int quantity, @Query("cart_id") Integer cartId, @Query("check_moq") String checkMOQ, Continuation<? super MedicineBaseResponse> continuation);

    /**
     * Uses the same query names as addCartItem, so the qty value here is the amount to remove.
     */
    @GET("mst/rest/v1/cart/remove_item")
    Object removeCartItem(@HeaderMap Map<String, String> additionalHeaders, @Query("product_code") int productCodeToRemove, @Query("qty") int quantityToRemove, @Query("cart_id") Integer cartId, @Query("check_moq") String checkMOQ, Continuation<? super MedicineBaseResponse> continuation);

    /**
     * Form-encoded POST: the entries of params and the separate type field are all sent as form
     * fields, so a type key inside params would be sent alongside it. Retrofit rejects a null map,
     * key or value in params.
     */
    @FormUrlEncoded
    @POST("api/v1/emailotp/generateotp")
    Object generateEmailOtp(@HeaderMap Map<String, String> authHeaders, @FieldMap Map<String, String> params, @Field("type") int otpType, Continuation<? super MedicineBaseResponse<EmailAuthResponse>> continuation);

    @FormUrlEncoded
    @POST("api/v1/emailotp/validateOtp")
    Object validateEmailOtp(@HeaderMap Map<String, String> authHeaders, @FieldMap Map<String, String> params, @Field("type") int otpType, Continuation<? super MedicineBaseResponse<EmailAuthResponse>> continuation);

    /**
     * Takes no headers or parameters.
     */
    @GET("api/v2/offers/couponlist")
    Object getCoupons(Continuation<? super MedicineBaseResponse<PromoCodeResult>> continuation);

    /**
     * The map goes out as the request body through the configured converter, while cart_id and
     * check_moq stay in the query; the result maps string keys to per-entry add results.
     */
    @POST("mst/rest/v1/cart/add_multiple_items")
    Object addMultipleCartItems(@HeaderMap Map<String, String> hMap, @Query("cart_id") Integer cartId, @Body Map<String, Integer> cartItem, @Query("check_moq") String check_moq, Continuation<? super MedicineBaseResponse<Map<String, MStarAddedProductsResult>>> continuation);

    /**
     * The annotation has no path, so the url argument supplies the whole endpoint, and the
     * response comes back as a raw JsonObject with no typed model.
     */
    @POST
    Object estimateDelivery(@Body DeliveryEstimateRequest deliveryEstimateRequest, @Url String url, Continuation<? super JsonObject> continuation);

    /**
     * As with estimateDelivery, the caller passes the complete URL.
     */
    @GET
    Object getCityStateFromPinCode(@Url String url, Continuation<? super GetCityStateFromPinCodeResponse> continuation);

    /**
     * All four values are query parameters, and any null one is left out of the URL.
     */
    @GET("api/v1/payment/gateway")
    Object getPaymentGateway(@Query("pincode") String pincode, @Query("orderType") String orderType, @Query("source") String source, @Query("appVersion") String appVersion, Continuation<? super PaymentGatewaySelectionResponse> continuation);
}
