package app.payment2

import app.payment.keys.PaymentKeyResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * The payment gateway keys (Juspay, Paytm, PayPal, COD) that PaymentCredentialFlow fetches; the
 * map holds the request headers.
 */
interface PaymentApiService {

    @GET("api/v1/payment/credentials")
    suspend fun fetchCredentials(@HeaderMap params: Map<String, String>): PaymentKeyResponse
}
