/*
 * Runs the app's payment network calls, one suspend function per endpoint. Each function gets a
 * PaymentApi service from ServiceLocator, sends one request and reports the outcome to the
 * CountdownViewModel it was given. A 2xx response with a body is turned back into JSON with Gson
 * and passed to handleResult under a fixed Int key, or under the caller's key. Error bodies,
 * missing responses and exceptions mostly go to onEvent under the same key, and exceptions are
 * also logged to FirebaseCrashlyticsHelper. Several functions parse the error body as
 * MStarBasicResponseTemplateModel; when the reason code is UNAUTHORIZED they post the English
 * reason on the default EventBus and return without calling the view model. Base URLs are read
 * from AppConfig on every call, and getPaymentOptions is the only function that returns a Flow
 * instead of using a callback.
 */
package app.payment2

import android.text.TextUtils
import app.analytics.FirebaseCrashlyticsHelper
import app.config.AppConfig
import app.jpg.PaymentOption
import app.mstar.ServiceLocator
import app.payment.keys.PaymentKeyResponse
import app.resources2.CountdownViewModel
import com.google.gson.Gson
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import payment2.LinkWalletOtpRequest
import payment2.PaymentPreferences
import payment2.PaypalExecutePaymentRequest
import payment2.PaypalPaymentRequest
import payment2.PaytmValidateOtpRequest
import payment2.TransactionLogRequest

/**
 * The object has no fields, so calls share no state here and need no set order; every method
 * builds its own PaymentApi and Gson instances per call.
 */
object PaymentServiceManager {
    /**
     * Reads an error body into text. A null body and an IOException during the read both give "",
     * so a caller cannot tell an empty body from a failed read. OkHttp's string() consumes the
     * body, so it can be read only once; callers that need the text both to parse and to forward
     * it keep the returned string.
     */
    private fun readBody(errorBody: ResponseBody?): String {
        var errorMsg = ""
        try {
            errorMsg = errorBody?.string() ?: ""
        } catch (e: IOException) {
            // The failure is only printed; the method still returns the "" set above.
            e.printStackTrace()
        }
        return errorMsg
    }

    /**
     * Sends the given request body to a URL made by appending suffixURL to the Mstar_custom_api
     * property, using the service from createLocalService, and reports under the caller's key.
     * Both success JSON and a non-UNAUTHORIZED error text go to handleResult, so the receiver has
     * to tell them apart by content. onEvent is used only when there is no error body or an
     * exception occurs.
     */
    suspend fun <T : CountdownViewModel> callJusPayAPIForOrderDetails(
        resultObject: T,
        headerMap: Map<String, String>,
        request: RequestBody,
        suffixURL: String,
        key: Int
    ) {
        // This is built before the try, so a failure while creating the service reaches the caller
        // and does not become onEvent(key, "").
        val paymentApi = ServiceLocator.getServiceManager().createLocalService()
            .create(PaymentApi::class.java)
        try {
            // Plain concatenation with no separator added: property value P and suffix "order/x"
            // give P + "order/x", so suffixURL must supply any slash that P lacks.
            val url =
                AppConfig.getInstance().getProperty("Mstar_custom_api") + suffixURL

            val response = paymentApi.callJusPayApi(headerMap, request, url)

            // Only a 2xx response with a non-null body counts as success. The typed body is
            // serialized back to JSON text because handleResult takes a string.
            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), key)
            } else if (response?.errorBody() != null) {
                val errorBody = response.errorBody()
                val errorText = readBody(errorBody)
                // Gson returns null for empty text and throws on text that is not JSON. A
                // throw lands in the catch below and is reported as onEvent(key, "").
                val errorResponse = Gson().fromJson(
                    errorText,
                    MStarBasicResponseTemplateModel::class.java
                )
                // All three checks must pass before the code is compared. A parsed model with a
                // null reason or an empty reason_code skips the UNAUTHORIZED branch and gets the
                // normal error callback.
                if (errorResponse != null && errorResponse.reason != null && !TextUtils.isEmpty(errorResponse.reason.reason_code)) {
                    if ("UNAUTHORIZED" == errorResponse.reason.reason_code) {
                        // Posts a plain String event on the default bus, for any subscriber of
                        // String events. The event is "" when reason_eng is null or empty.
                        EventBus.getDefault().post(
                            if (!TextUtils.isEmpty(errorResponse.reason.reason_eng))
                                errorResponse.reason.reason_eng else ""
                        )
                        // Returning here means the view model gets neither handleResult nor
                        // onEvent for this call; the EventBus post is the only signal.
                        return
                    }
                }
                // Forwards the raw error text, which is "" if readBody failed.
                resultObject.handleResult(errorText, key)
            } else {
                // Reached when the response is null, or is unsuccessful with no error body.
                resultObject.onEvent(key, "")
            }
        } catch (e: Exception) {
            // Catches exceptions from the request, from Gson parsing, and from handleResult
            // itself. onEvent runs before the crash log call.
            resultObject.onEvent(key, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("callJusPayAPIForOrderDetails", e.message, e)
        }


    }

    /**
     * Sends the cart, pin code, state, city, source, source name and order id to completeOrder and
     * reports under the fixed key 50203. Unlike callJusPayAPIForOrderDetails, a non-UNAUTHORIZED
     * error text goes to onEvent, so success and failure arrive on different callbacks.
     */
    suspend fun <T : CountdownViewModel> completeOrderDetails(
        resultObject: T,
        headerMap: Map<String, String>,
        cartId: String,
        pinCode: String,
        state: String,
        city: String,
        source: String,
        sourceName: String,
        orderId: String
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Mstar_custom_api")
        // createService is given the base URL here. callJusPayAPIForOrderDetails instead passes a
        // full URL with each request to a local service.
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            val response = paymentApi.completeOrder(
                headerMap,
                cartId,
                pinCode,
                state,
                city,
                source,
                sourceName,
                orderId
            )

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 50203)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                val errorText = readBody(errorBody)

                // The text is parsed from the kept string, so the same text can still be forwarded
                // below after parsing.
                val errorResponse = Gson().fromJson(errorText, MStarBasicResponseTemplateModel::class.java)
                if (errorResponse != null && errorResponse.reason != null && !TextUtils.isEmpty(errorResponse.reason.reason_code)) {
                    if ("UNAUTHORIZED" == errorResponse.reason.reason_code) {
                        EventBus.getDefault().post(if (!TextUtils.isEmpty(errorResponse.reason.reason_eng)) errorResponse.reason.reason_eng else "")
                        return
                    }
                }

                // Error text, or "" if the body could not be read.
                resultObject.onEvent(50203, errorText)
            } else {
                resultObject.onEvent(50203, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(50203, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("completeOrderDetails", e.message, e)
        }
    }

    /**
     * Sends only the headers to createJusPayCustomer and reports under the caller's key. Success
     * goes to handleResult. A non-UNAUTHORIZED error body gives onEvent(key, null), and a missing
     * body or an exception gives onEvent(key, "").
     */
    suspend fun <T : CountdownViewModel> createAndUpdateJusPayCustomer(
        resultObject: T,
        headerMap: Map<String, String>,
        key: Int
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Mstar_custom_api")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            val response = paymentApi.createJusPayCustomer(headerMap)

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), key)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()

                // The body is streamed straight into Gson through charStream() instead of
                // readBody. Parsing consumes the text and nothing keeps it, so the fallback below
                // has no error text to forward.
                val errorResponse = Gson().fromJson(errorBody?.charStream(), MStarBasicResponseTemplateModel::class.java)
                if (errorResponse != null && errorResponse.reason != null && !TextUtils.isEmpty(errorResponse.reason.reason_code)) {
                    if ("UNAUTHORIZED" == errorResponse.reason.reason_code) {
                        EventBus.getDefault().post(if (!TextUtils.isEmpty(errorResponse.reason.reason_eng)) errorResponse.reason.reason_eng else "")
                        return
                    }
                }

                // This passes null, not "", as the event text, so onEvent receivers for this key
                // must accept a null second argument.
                resultObject.onEvent(key, null)
            } else {
                resultObject.onEvent(key, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(key, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("createAndUpdateJusPayCustomer", e.message, e)
        }
    }

    /**
     * Requests JPG creation for a cart and its pin code, state and city, with the platform
     * argument always "Android", and reports under the fixed key 240. There is no UNAUTHORIZED
     * check: any readable error body goes to onEvent as text.
     */
    suspend fun <T : CountdownViewModel> createJPGRequest(
        resultObject: T,
        headerMap: Map<String, String>,
        cartId: String,
        pinCode: String,
        state: String,
        city: String
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Mstar_custom_api")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            val response = paymentApi.createJpg(
                headerMap,
                cartId,
                pinCode,
                state,
                city,
                "Android"
            )

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 240)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                // This holds whenever the branch runs, so onEvent(240, ...) is always sent here,
                // with "" if the read failed.
                if (errorBody != null) {
                    resultObject.onEvent(240, readBody(errorBody))
                }
            } else {
                resultObject.onEvent(240, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(240, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("createJPGRequest", e.message, e)
        }
    }

    /**
     * Asks getToken for a token with the grant type fixed to "client_credentials" and the given
     * basicAuth value, and reports under key 218. The service comes from createLocalAuthService
     * with authorizationToken. There is no UNAUTHORIZED handling, so every error from this call
     * reaches the view model.
     */
    suspend fun <T : CountdownViewModel> getPayPalToken(
        resultObject: T,
        authorizationToken: String,
        basicAuth: String
    ) {
        val paymentApi =
            ServiceLocator.getServiceManager().createLocalAuthService(authorizationToken)
                .create(PaymentApi::class.java)
        try {
            val response = paymentApi.getToken("client_credentials", basicAuth)
            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 218)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                if (errorBody != null) {
                    resultObject.onEvent(218, readBody(errorBody))
                }
            } else {
                resultObject.onEvent(218, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(218, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("getPayPalToken", e.message, e)
        }
    }

    /**
     * Returns a cold Flow whose body is PaymentCredentialFlow(headerMap). Nothing is sent until a
     * collector starts, and each new collection runs the body again. No view model is involved:
     * results and failures are whatever that body emits or throws to the collector.
     */
    suspend fun getPaymentOptions(headerMap: Map<String, String>): Flow<PaymentKeyResponse?> = flow(
        PaymentCredentialFlow(headerMap)
    )

    /**
     * Fetches gateway credentials with only the headers and reports under the caller's key. A
     * non-UNAUTHORIZED error goes to handleResult, not onEvent, and only after the error text has
     * been serialized again as a JSON string.
     */
    suspend fun <T : CountdownViewModel> getPaymentGatewayCredentialDetails(
        resultObject: T,
        headerMap: Map<String, String>,
        key: Int
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Mstar_custom_api")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            val response = paymentApi.getGatewayCredentials(headerMap)

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), key)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                val errorText = readBody(errorBody)

                val errorResponse = Gson().fromJson(errorText, MStarBasicResponseTemplateModel::class.java)
                if (errorResponse != null && errorResponse.reason != null && !TextUtils.isEmpty(errorResponse.reason.reason_code)) {
                    if ("UNAUTHORIZED" == errorResponse.reason.reason_code) {
                        EventBus.getDefault().post(if (!TextUtils.isEmpty(errorResponse.reason.reason_eng)) errorResponse.reason.reason_eng else "")
                        return
                    }
                }

                // Gson serializes a String as a JSON string literal. Error text abc arrives as
                // "abc" with the quote marks, {"a":1} arrives as "{\"a\":1}", and "" arrives as
                // two quote characters.
                resultObject.handleResult(Gson().toJson(errorText), key)
            } else {
                resultObject.onEvent(key, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(key, "")
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                "getPaymentGatewayCredentialDetails",e.message,e)

        }
    }

	/**
	 * Loads the payment options for a cart and delivery address and reports under the fixed key
	 * 50200. The arguments are passed by position and differ from this method's parameter order:
	 * pinCode comes before "Android" and cartId, then the fixed "false", then state and city. Any
	 * change to PaymentApi.getPaymentList has to keep these positions lined up.
	 */
	suspend fun <T : CountdownViewModel> getPaymentList(
        resultObject: T,
        headerMap: Map<String, String>,
        cartId: String,
        pinCode: String,
        state: String,
        city: String
    ) {
        val baseUrl = AppConfig.getInstance().getProperty("Mstar_custom_api")

        val paymentApi =
            ServiceLocator.getServiceManager().createService(baseUrl).create(
                PaymentApi::class.java
            )
        try {
            val response = paymentApi.getPaymentList(
                headerMap,
                pinCode,
                "Android",
                cartId,
                "false",
                state,
                city
            )

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 50200)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                val errorText = readBody(errorBody)
                val errorResponse = Gson().fromJson(
                    errorText,
                    MStarBasicResponseTemplateModel::class.java
                )
                if (errorResponse != null && errorResponse.reason != null && !TextUtils.isEmpty(errorResponse.reason.reason_code)) {
                    if ("UNAUTHORIZED" == errorResponse.reason.reason_code) {
                        EventBus.getDefault().post(if (!TextUtils.isEmpty(errorResponse.reason.reason_eng)) errorResponse.reason.reason_eng else "")
                        return
                    }
                }

                // The error text is wrapped as a JSON string literal, as in
                // getPaymentGatewayCredentialDetails, but here it goes to onEvent instead of
                // handleResult.
                resultObject.onEvent(50200, Gson().toJson(errorText))
            } else {
                resultObject.onEvent(50200, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(50200, "")
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getPaymentList", e.message, e)
        }
    }

    /**
     * Starts a PayPal payment by passing the request object and accessToken to initPayPal, and
     * reports under key 219. Two credentials are involved: authorizationToken is used to build the
     * service, and accessToken goes into the call itself.
     */
    suspend fun <T : CountdownViewModel> initPayPalPayment(
        resultObject: T,
        authorizationToken: String,
        request: PaypalPaymentRequest,
        accessToken: String
    ) {
        val paymentApi =
            ServiceLocator.getServiceManager().createLocalAuthService(authorizationToken)
                .create(PaymentApi::class.java)
        try {
            val response = paymentApi.initPayPal(request, accessToken)
            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 219)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                if (errorBody != null) {
                    resultObject.onEvent(219, readBody(errorBody))
                }
            } else {
                resultObject.onEvent(219, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(219, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("initPayPalPayment", e.message, e)
        }
    }

    /**
     * Sends the selected PaymentOption to a URL made of the Mstar_custom_api property plus key,
     * and always reports under the fixed Int 250. Here key is a String URL suffix, not the Int
     * result key that other methods take.
     */
    suspend fun <T : CountdownViewModel> jpgCompleteOrderAndTransactionStatus(
        resultObject: T,
        headerMap: Map<String, String>,
        payment: PaymentOption,
        key: String
    ) {
        // Service creation is inside the try here, so a failure while building the service becomes
        // onEvent(250, "") and a crash log instead of reaching the caller.
        try {
            val paymentApi = ServiceLocator.getServiceManager().createLocalService()
                .create(PaymentApi::class.java)

            // Despite its name, this holds the full request URL; it is passed to jpgCompleteOrder
            // with each call.
            val baseUrl =
                AppConfig.getInstance().getProperty("Mstar_custom_api") + key
            val response = paymentApi.jpgCompleteOrder(headerMap, payment, baseUrl)

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 250)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                if (errorBody != null) {
                    resultObject.onEvent(250, readBody(errorBody))
                }
            } else {
                resultObject.onEvent(250, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(250, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("JPG Complete Order And Transaction Status", e.message, e)
        }
    }

    /**
     * Completes the order through mStarOrderComplete with an optional fallback amount and reports
     * under the fixed key 51010. It is the only method here that reads the Mstar_base_url property
     * instead of Mstar_custom_api; fallBackNOPAmount is passed on unchanged, including null.
     */
    suspend fun <T : CountdownViewModel> mStarOrderCompleteWithNOP(
        resultObject: T,
        headerMap: Map<String, String>,
        fallBackNOPAmount: Int?
    ) {
        val baseUrl = AppConfig.getInstance().getProperty("Mstar_base_url")
        val paymentApi =
            ServiceLocator.getServiceManager().createService(baseUrl).create(
                PaymentApi::class.java
            )
        try {
            val response =
                paymentApi.mStarOrderComplete(headerMap, fallBackNOPAmount)

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 51010)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                val errorText = readBody(errorBody)
                val errorResponse = Gson().fromJson(
                    errorText,
                    MStarBasicResponseTemplateModel::class.java)
                if (errorResponse != null && errorResponse.reason != null && !TextUtils.isEmpty(errorResponse.reason.reason_code)) {
                    if ("UNAUTHORIZED" == errorResponse.reason.reason_code) {
                        EventBus.getDefault().post(if (!TextUtils.isEmpty(errorResponse.reason.reason_eng)) errorResponse.reason.reason_eng else "")
                        return
                    }
                }

                resultObject.onEvent(51010, errorText)
            } else {
                resultObject.onEvent(51010, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(51010, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("mStarOrderCompleteWithNOP", e.message, e)
        }
    }

    /**
     * Logs a payment transaction to mStarPaymentLog and reports under the fixed key 50204. Every
     * failure, including a readable error body, reaches the view model as onEvent(50204, ""). The
     * view model therefore learns that the log call failed, but not why.
     */
    suspend fun <T : CountdownViewModel> mStarPaymentLog(
        resultObject: T,
        headerMap: Map<String, String>,
        request: TransactionLogRequest
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Mstar_custom_api")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            // Each nullable field becomes "" before sending. The fields go by position: orderId,
            // paymentMethod, request, response, appVersion, sourceName. A request with only
            // orderId set sends that id plus five empty strings.
            val response = paymentApi.mStarPaymentLog(
                headerMap,
                request.orderId ?: "",
                request.paymentMethod ?: "",
                request.request ?: "",
                request.response ?: "",
                request.appVersion ?: "",
                request.sourceName ?: ""
            )

            if (response != null &&response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 50204)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()

                // The body is streamed through charStream() and its text is not kept, which is why
                // the fallback below sends "" rather than the body.
                val errorResponse = Gson().fromJson(
                    errorBody?.charStream(),
                    MStarBasicResponseTemplateModel::class.java
                )
                if (errorResponse != null && errorResponse.reason != null && !TextUtils.isEmpty(errorResponse.reason.reason_code)) {
                    if ("UNAUTHORIZED" == errorResponse.reason.reason_code) {
                        EventBus.getDefault().post(if (!TextUtils.isEmpty(errorResponse.reason.reason_eng)) errorResponse.reason.reason_eng else "")
                        return
                    }
                }

                resultObject.onEvent(50204, "")
            } else {
                resultObject.onEvent(50204, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(50204, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("PaymentServiceManager_mStarPaymentLog", e.message, e)
        }
    }

    /**
     * Fetches the net-banking list with accessToken as the only argument, over the
     * createLocalService service, and reports under key 217. No header map is sent and there is no
     * UNAUTHORIZED check; error text goes to onEvent.
     */
    suspend fun <T : CountdownViewModel> netBankingList(resultObject: T, accessToken: String) {
        val paymentApi = ServiceLocator.getServiceManager().createLocalService()
            .create(PaymentApi::class.java)
        try {
            val response = paymentApi.netBankingList(accessToken)
            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 217)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                if (errorBody != null) {
                    resultObject.onEvent(217, readBody(errorBody))
                }
            } else {
                resultObject.onEvent(217, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(217, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("netBankingList", e.message, e)
        }
    }

    /**
     * Runs payPalExecute with accessToken and the execute request, in that order, on a service
     * built from authorizationToken, and reports under key 220. Error text goes to onEvent with no
     * UNAUTHORIZED check, as in initPayPalPayment.
     */
    suspend fun <T : CountdownViewModel> payPalPaymentExecute(
        resultObject: T,
        authorizationToken: String,
        accessToken: String,
        request: PaypalExecutePaymentRequest
    ) {
        val paymentApi =
            ServiceLocator.getServiceManager().createLocalAuthService(authorizationToken)
                .create(PaymentApi::class.java)
        try {
            val response = paymentApi.payPalExecute(accessToken, request)

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 220)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                if (errorBody != null) {
                    resultObject.onEvent(220, readBody(errorBody))
                }
            } else {
                resultObject.onEvent(220, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(220, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("payPalPaymentExecute", e.message, e)
        }
    }

    /**
     * Requests an add-money checksum by sending custId, appIp, channelId, mid,
     * isGAManualNOPActivated and subscriptionTransaction in that order, and reports under key 226.
     * It follows the UNAUTHORIZED pattern; any other error text goes to onEvent unchanged.
     */
    suspend fun <T : CountdownViewModel> payTmAddMoneyChecksum(
        resultObject: T,
        headerMap: Map<String, String>,
        custId: String,
        appIp: String,
        channelId: String,
        mid: String,
        isGAManualNOPActivated: Boolean,
        subscriptionTransaction: String
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Mstar_custom_api")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            val response =
                paymentApi.addMoneyChecksum(
                    headerMap,
                    custId,
                    appIp,
                    channelId,
                    mid,
                    isGAManualNOPActivated,
                    subscriptionTransaction
                )

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 226)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                val errorText = readBody(errorBody)

                val errorResponse = Gson().fromJson(errorText, MStarBasicResponseTemplateModel::class.java)
                if (errorResponse != null && errorResponse.reason != null && !TextUtils.isEmpty(errorResponse.reason.reason_code)) {
                    if ("UNAUTHORIZED" == errorResponse.reason.reason_code) {
                        EventBus.getDefault().post(if (!TextUtils.isEmpty(errorResponse.reason.reason_eng)) errorResponse.reason.reason_eng else "")
                        // As in the earlier methods, this return leaves the view model without any
                        // callback for key 226.
                        return
                    }
                }

                resultObject.onEvent(226, errorText)
            } else {
                resultObject.onEvent(226, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(226, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("payTmAddMoneyChecksum", e.message, e)
        }
    }

    /**
     * Requests a balance checksum for custId and mobile and reports under key 224. Error handling
     * is the same as in payTmAddMoneyChecksum.
     */
    suspend fun <T : CountdownViewModel> payTmBalanceChecksum(
        resultObject: T,
        headerMap: Map<String, String>,
        custId: String,
        mobile: String
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Mstar_custom_api")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            val response =
                paymentApi.balanceChecksum(headerMap, custId, mobile)

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 224)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                val errorText = readBody(errorBody)

                val errorResponse = Gson().fromJson(errorText, MStarBasicResponseTemplateModel::class.java)
                if (errorResponse != null && errorResponse.reason != null && !TextUtils.isEmpty(errorResponse.reason.reason_code)) {
                    if ("UNAUTHORIZED" == errorResponse.reason.reason_code) {
                        EventBus.getDefault().post(if (!TextUtils.isEmpty(errorResponse.reason.reason_eng)) errorResponse.reason.reason_eng else "")
                        return
                    }
                }

                resultObject.onEvent(224, errorText)
            } else {
                resultObject.onEvent(224, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(224, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("payTmBalanceChecksum", e.message, e)
        }
    }

    /**
     * Requests a transaction checksum for orderId with the same two flags as
     * payTmAddMoneyChecksum, and reports under key 227. Error text reaches onEvent unless the
     * reason code is UNAUTHORIZED.
     */
    suspend fun <T : CountdownViewModel> payTmTransactionChecksum(
        resultObject: T,
        headerMap: Map<String, String>,
        orderId: String,
        isGAManualNOPActivated: Boolean,
        subscriptionTransaction: String
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Mstar_custom_api")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            val response = paymentApi.transactionChecksum(
                headerMap, orderId, isGAManualNOPActivated, subscriptionTransaction
            )

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 227)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                val errorText = readBody(errorBody)

                val errorResponse = Gson().fromJson(
                    errorText,
                    MStarBasicResponseTemplateModel::class.java
                )
                if (errorResponse != null && errorResponse.reason != null && !TextUtils.isEmpty(errorResponse.reason.reason_code)) {
                    if ("UNAUTHORIZED" == errorResponse.reason.reason_code) {
                        EventBus.getDefault().post(if (!TextUtils.isEmpty(errorResponse.reason.reason_eng)) errorResponse.reason.reason_eng else "")
                        return
                    }
                }
                resultObject.onEvent(227, errorText)
            } else {
                resultObject.onEvent(227, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(227, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("payTmTransactionChecksum", e.message, e)
        }
    }

    /**
     * Queries a transaction status through a service built from the Pay_Tm_Base_Url property and
     * reports under key 228. No header map is sent from this method.
     */
    suspend fun <T : CountdownViewModel> payTmTransactionChecksumStatus(
        resultObject: T,
        filterSelectedData: String
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Pay_Tm_Base_Url")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            // filterSelectedData is placed into the JsonData value exactly as passed. An argument
            // X gives merchant-status/getTxnStatus?JsonData=X.
            val url = "merchant-status/getTxnStatus?JsonData=${filterSelectedData}"

            val response =
                paymentApi.transactionChecksumStatus(url)

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 228)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                if (errorBody != null) {
                    resultObject.onEvent(228, readBody(errorBody))
                }
            } else {
                resultObject.onEvent(228, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(228, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("payTmTransactionChecksumStatus", e.message, e)
        }
    }

    /**
     * Sends a PaymentPreferences object as the only argument to withdrawDetails, through the
     * Pay_Tm_Base_Url service, and reports under key 225. Error text goes to onEvent.
     */
    suspend fun <T : CountdownViewModel> payTmWithdrawDetails(
        resultObject: T,
        filterSelectedData: PaymentPreferences
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Pay_Tm_Base_Url")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            val response =
                paymentApi.withdrawDetails(filterSelectedData)

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 225)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                if (errorBody != null) {
                    resultObject.onEvent(225, readBody(errorBody))
                }
            } else {
                resultObject.onEvent(225, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(225, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("payTmWithdrawDetails", e.message, e)
        }
    }

    /**
     * Withdraws from the wallet using values read from extra plus the two flags and
     * fallbackAmount, and reports under key 229. It follows the UNAUTHORIZED pattern, and other
     * error text goes to onEvent.
     */
    suspend fun <T : CountdownViewModel> payTmWithdrawFromWallet(
        resultObject: T,
        headerMap: Map<String, String>,
        extra: Map<String, String>,
        isGAManualNOPActivated: Boolean,
        subscriptionTransaction: String,
        fallbackAmount: String
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Mstar_custom_api")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            // appIp, custId and ssoToken are required. If any of these keys is absent, no request
            // is sent, response stays null, and the call ends in onEvent(229, "") with nothing
            // logged.
            val appIp = extra["appIp"]
            val custId = extra["custId"]
            val token = extra["ssoToken"]
            // cartId is optional; a missing entry is passed on as null rather than blocking the
            // request.
            val cartId = extra["cartId"]

            val response =
                if (appIp != null && custId != null && token != null) paymentApi.withdrawFromWallet(
                    headerMap,
                    appIp,
                    custId,
                    cartId,
                    token,
                    isGAManualNOPActivated,
                    subscriptionTransaction,
                    fallbackAmount
                ) else null

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 229)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                val errorText = readBody(errorBody)

                val errorResponse =
                    Gson().fromJson(
                        errorText,
                        MStarBasicResponseTemplateModel::class.java
                    )
                if (errorResponse != null && errorResponse.reason != null &&
                    !TextUtils.isEmpty(errorResponse.reason.reason_code)
                ) {
                    if ("UNAUTHORIZED" == errorResponse.reason.reason_code) {
                        EventBus.getDefault().post(if (!TextUtils.isEmpty(errorResponse.reason.reason_eng)) errorResponse.reason.reason_eng else "")
                        return
                    }
                }
                resultObject.onEvent(229, errorText)
            } else {
                resultObject.onEvent(229, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(229, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("payTmWithdrawFromWallet", e.message, e)
        }
    }

    /**
     * Sends a LinkWalletOtpRequest through the Pay_Tm_Account_Base_Url service, with no headers or
     * token, and reports under key 221.
     */
    suspend fun <T : CountdownViewModel> sentPayTmOtp(
        resultObject: T,
        request: LinkWalletOtpRequest
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Pay_Tm_Account_Base_Url")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            val response = paymentApi.sendOtp(request)

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 221)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                if (errorBody != null) {
                    resultObject.onEvent(221, readBody(errorBody))
                }
            } else {
                resultObject.onEvent(221, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(221, "")
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("sentPayTmOtp", e.message, e)
        }
    }

    /**
     * Passes token to validateToken through the Pay_Tm_Account_Base_Url service and reports under
     * key 223. There is no UNAUTHORIZED check, so error text goes to onEvent.
     */
    suspend fun <T : CountdownViewModel> validatePayTmToken(resultObject: T, token: String) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Pay_Tm_Account_Base_Url")
        val paymentApi = ServiceLocator.getServiceManager().createService(baseUrl)
            .create(PaymentApi::class.java)
        try {
            val response = paymentApi.validateToken(token)

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 223)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                if (errorBody != null) {
                    resultObject.onEvent(223, readBody(errorBody))
                }
            } else {
                resultObject.onEvent(223, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(223, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("validatePayTmToken", e.message, e)
        }
    }

    /**
     * Sends a PaytmValidateOtpRequest to verifyOtp and reports under key 222. Unlike sentPayTmOtp,
     * the service comes from createAuthService, and accessToken is given there rather than to
     * verifyOtp.
     */
    suspend fun <T : CountdownViewModel> verifyPayTmOtp(
        resultObject: T,
        request: PaytmValidateOtpRequest,
        accessToken: String
    ) {
        val baseUrl =
            AppConfig.getInstance().getProperty("Pay_Tm_Account_Base_Url")
        val paymentApi =
            ServiceLocator.getServiceManager().createAuthService(baseUrl, accessToken)
                .create(PaymentApi::class.java)
        try {
            val response = paymentApi.verifyOtp(request)

            if (response != null && response.isSuccessful && response.body() != null) {
                resultObject.handleResult(Gson().toJson(response.body()), 222)
            } else if (response?.errorBody() != null) {
                val errorBody = response?.errorBody()
                if (errorBody != null) {
                    resultObject.onEvent(222, readBody(errorBody))
                }
            } else {
                resultObject.onEvent(222, "")
            }
        } catch (e: Exception) {
            resultObject.onEvent(222, "")
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("verifyPayTmOtp", e.message, e)
        }
    }
}
