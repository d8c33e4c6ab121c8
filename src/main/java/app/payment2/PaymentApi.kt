/*
 * Declares the payment flow's HTTP calls for Retrofit as suspend functions. They cover cart order
 * creation and completion, gateway credentials and payment lists, Juspay calls, the PayPal token,
 * create and execute steps, and the Paytm checksum, withdraw and wallet-linking OTP calls. Form
 * endpoints send their @Field values URL-encoded, body endpoints hand a request object to the
 * service's converter, and most calls carry the caller's header map. Each method returns the raw
 * Response, so a non-2xx status does not throw; callers check the status and read the JsonElement
 * themselves, while network failures still surface as exceptions.
 */
package app.payment2

import app.jpg.PaymentOption
import com.google.gson.JsonElement
import okhttp3.RequestBody
import payment2.LinkWalletOtpRequest
import payment2.PaymentPreferences
import payment2.PaypalExecutePaymentRequest
import payment2.PaypalPaymentRequest
import payment2.PaytmValidateOtpRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The payment endpoints PaymentServiceManager calls. Each answer is handed on as JSON, so the
 * bodies are read as plain JSON. Relative paths resolve against the service the manager builds
 * ("Mstar_custom_api", "Mstar_base_url", "Pay_Tm_Base_Url" or the PayPal auth service); the
 * calls given a full address take it through [Url].
 */
interface PaymentApi {

    @POST
    suspend fun callJusPayApi(
        @HeaderMap headerMap: Map<String, String>,
        @Body request: RequestBody,
        @Url url: String
    ): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/v1/completeorder/complete")
    suspend fun completeOrder(
        @HeaderMap headerMap: Map<String, String>,
        @Field("cart_id") cartId: String,
        @Field("pincode") pinCode: String,
        @Field("state") state: String,
        @Field("city") city: String,
        @Field("source") source: String,
        @Field("source_name") sourceName: String,
        @Field("order_id") orderId: String
    ): Response<JsonElement>

    /**
     * No fields or body: the customer is identified only by the headers, and Retrofit sends an
     * empty POST body.
     */
    @POST("api/v1/juspay/createcustomer")
    suspend fun createJusPayCustomer(@HeaderMap headerMap: Map<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/v1/jpg/createorder")
    suspend fun createJpg(
        @HeaderMap headerMap: Map<String, String>,
        @Field("cart_id") cartId: String,
        @Field("pincode") pinCode: String,
        @Field("state") state: String,
        @Field("city") city: String,
        @Field("source") source: String
    ): Response<JsonElement>

    /**
     * OAuth2 token request: basicAuth goes verbatim into Authorization, so the caller supplies the
     * whole header value including its scheme.
     */
    @FormUrlEncoded
    @POST("v1/oauth2/token")
    suspend fun getToken(
        @Field("grant_type") grantType: String,
        @Header("Authorization") basicAuth: String
    ): Response<JsonElement>

    /**
     * Same path as PaymentApiService.fetchCredentials, but left as raw JSON instead of converted
     * to PaymentKeyResponse.
     */
    @GET("api/v1/payment/credentials")
    suspend fun getGatewayCredentials(@HeaderMap headerMap: Map<String, String>): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/v2/gateway/paymentlist")
    suspend fun getPaymentList(
        @HeaderMap headerMap: Map<String, String>,
        @Field("pincode") pinCode: String,
        @Field("source") source: String,
        @Field("cart_id") cartId: String,
        @Field("is_diagnostic") isDiagnostic: String,
        @Field("state") state: String,
        @Field("city") city: String
    ): Response<JsonElement>

    /**
     * The access token is also sent verbatim, so the caller adds any scheme prefix; the request
     * object is serialized by the service's converter.
     */
    @POST("v1/payments/payment")
    suspend fun initPayPal(
        @Body request: PaypalPaymentRequest,
        @Header("Authorization") accessToken: String
    ): Response<JsonElement>

    @POST
    suspend fun jpgCompleteOrder(
        @HeaderMap headerMap: Map<String, String>,
        @Body payment: PaymentOption,
        @Url url: String
    ): Response<JsonElement>

    /**
     * Retrofit leaves a null query value out of the URL, so a null fallBackNOPAmount sends the
     * bare path.
     */
    @GET("mst/rest/v1/cart/nop_payment_processed")
    suspend fun mStarOrderComplete(
        @HeaderMap headerMap: Map<String, String>,
        @Query("fallback_nop_amount") fallBackNOPAmount: Int?
    ): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/v1/log/paymentlog")
    suspend fun mStarPaymentLog(
        @HeaderMap headerMap: Map<String, String>,
        @Field("orderId") orderId: String,
        @Field("paymentMethod") paymentMethod: String,
        @Field("request") request: String,
        @Field("response") response: String,
        @Field("appVersion") appVersion: String,
        @Field("sourceName") sourceName: String
    ): Response<JsonElement>

    @GET("api/v1/juspay/netbankinglist")
    suspend fun netBankingList(@Header("Authorization") accessToken: String): Response<JsonElement>

    @POST("v1/payments/payment/execute")
    suspend fun payPalExecute(
        @Header("Authorization") accessToken: String,
        @Body request: PaypalExecutePaymentRequest
    ): Response<JsonElement>

    /**
     * Boolean fields go through toString, so is_ga_manual_nop is sent as true or false.
     */
    @FormUrlEncoded
    @POST("api/v1/paytm/addmoneychecksum")
    suspend fun addMoneyChecksum(
        @HeaderMap headerMap: Map<String, String>,
        @Field("cust_id") custId: String,
        @Field("app_ip") appIp: String,
        @Field("channel_id") channelId: String,
        @Field("mid") mid: String,
        @Field("is_ga_manual_nop") isGAManualNOPActivated: Boolean,
        @Field("subscription_transaction") subscriptionTransaction: String
    ): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/v1/paytm/balancechecksum")
    suspend fun balanceChecksum(
        @HeaderMap headerMap: Map<String, String>,
        @Field("cust_id") custId: String,
        @Field("mobile") mobile: String
    ): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/v1/paytm/transactionchecksum")
    suspend fun transactionChecksum(
        @HeaderMap headerMap: Map<String, String>,
        @Field("order_id") orderId: String,
        @Field("is_ga_manual_nop") isGAManualNOPActivated: Boolean,
        @Field("subscription_transaction") subscriptionTransaction: String
    ): Response<JsonElement>

    @GET
    suspend fun transactionChecksumStatus(@Url url: String): Response<JsonElement>

    @POST("api/v1/paytm/withdrawdetails")
    suspend fun withdrawDetails(@Body filterSelectedData: PaymentPreferences): Response<JsonElement>

    @FormUrlEncoded
    @POST("api/v1/paytm/withdraw")
    suspend fun withdrawFromWallet(
        @HeaderMap headerMap: Map<String, String>,
        @Field("app_ip") appIp: String,
        @Field("cust_id") custId: String,
        @Field("cart_id") cartId: String?,
        @Field("sso_token") token: String,
        @Field("is_ga_manual_nop") isGAManualNOPActivated: Boolean,
        @Field("subscription_transaction") subscriptionTransaction: String,
        @Field("fallback_amount") fallbackAmount: String
    ): Response<JsonElement>

    @POST("api/v1/paytm/sendotp")
    suspend fun sendOtp(@Body request: LinkWalletOtpRequest): Response<JsonElement>

    /**
     * The token travels in a session_token header, not in a body or Authorization.
     */
    @GET("api/v1/paytm/validatetoken")
    suspend fun validateToken(@Header("session_token") token: String): Response<JsonElement>

    @POST("api/v1/paytm/validateotp")
    suspend fun verifyOtp(@Body request: PaytmValidateOtpRequest): Response<JsonElement>
}
