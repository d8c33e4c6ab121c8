package app.subscription.repository

import android.text.TextUtils
import app.analytics.FirebaseCrashlyticsHelper
import app.config.AppConfig
import app.mstar.ServiceLocator
import app.reschedule.SubscriptionManageViewModel
import app.resources2.CountdownViewModel
import app.resources2.ResponseReader
import app.subscription.model.SubscriptionHeaderResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel
import org.greenrobot.eventbus.EventBus
import okhttp3.MultipartBody

/**
 * Calls the subscription endpoints and reports each result to the given callback.
 * An "UNAUTHORIZED" error response is broadcast instead of being reported.
 */
object SubscriptionServiceManager : ResponseReader() {

    /**
     * Posts pageIndex and pageSize as form fields and tags both outcomes with 80007. This method
     * has no try block, so any exception from building the service or making the call reaches the
     * caller. Error bodies here also skip the UNAUTHORIZED check that the other methods apply.
     */
    suspend fun <T : CountdownViewModel> getSubscriptionMostSellingProduct(
        callback: T,
        pageIndex: Int,
        pageSize: Int
    ) {
        // FORM makes the body multipart/form-data. Both numbers are sent as decimal text, so
        // pageIndex 2 is sent as "2".
        val builder = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart("pageIndex", pageIndex.toString())
            addFormDataPart("pageSize", pageSize.toString())
        }
        // The service is built fresh on every call from the base URL stored under the
        // "Mstar_custom_api" config key. Every method below repeats this step.
        val service = ServiceLocator.getServiceManager()
            .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
            .create(SubscriptionApi::class.java)

        // run executes only for a non-null response. A null result ends the method without
        // notifying the callback.
        service.getMostSubscribedProducts(builder.build())?.run {
            // Success needs both a successful status and a non-null body. A successful status with
            // an empty body is reported through onEvent, like an error.
            if(isSuccessful && body() != null) callback.handleResult(Gson().toJson(body()), 80007)
            else callback.onEvent(80007, Gson().toJson(errorBody()))
        }
    }

    /**
     * Passes params as given to getSubscriptionMainOrders. Successes and parsed error reasons both
     * reach handleResult under 80000, so the callback must tell them apart from the JSON content
     * itself.
     */
    suspend fun <T : CountdownViewModel> subscriptionDetails(
        callback: T,
        params: MutableMap<String, String>
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(SubscriptionApi::class.java)
            service.getSubscriptionMainOrders(params)?.run {

                if (isSuccessful && body() != null) callback.handleResult(Gson().toJson(body()), 80000)
                else {

                    // The error text is parsed into SubscriptionHeaderResponse. Malformed JSON
                    // throws JsonSyntaxException, which the catch below handles.
                    val responseModel = Gson().fromJson(errorBody()?.string(), SubscriptionHeaderResponse::class.java)

                    // A reason counts only when the model, its reason and a non-empty reason_code
                    // are all present. Anything short of that falls back to onEvent with the
                    // serialized error body.
                    if (responseModel != null && responseModel.reason != null && !TextUtils.isEmpty(
                            responseModel.reason!!.reason_code
                        )
                    ) {
                        // UNAUTHORIZED is passed to EventBus.getDefault().post with reason_eng, or "" when that is
                        // empty. The callback gets nothing in this case.
                        if ("UNAUTHORIZED" == responseModel.reason!!.reason_code) {
                            EventBus.getDefault()
                                .post(if (!TextUtils.isEmpty(responseModel.reason!!.reason_eng)) responseModel.reason!!.reason_eng else "")
                            return
                        } else {
                            // Any code other than UNAUTHORIZED re-serializes the parsed model and
                            // sends it through handleResult. This is the same channel and code
                            // that a success uses.
                            callback.handleResult(Gson().toJson(responseModel), 80000)
                       }
                    } else callback.onEvent(
                        80000,
                        Gson().toJson(errorBody())
                    )
                }
            }
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is caught here. Other exceptions propagate to the caller, and this method
            // reports null as the event payload.
            callback.onEvent(80000, null)
            // The stack trace is printed, then the exception is logged to Crashlytics under the
            // tag "subscriptionDetailsAPI" with its message.
            e.printStackTrace()
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("subscriptionDetailsAPI", e.message, e)
        }
    }


    /**
     * Unsubscribe uses result code 80003 and parses errors into MStarBasicResponseTemplateModel
     * rather than SubscriptionHeaderResponse. When the service returns null, neither handleResult
     * nor onEvent is called.
     */
    suspend fun getM3UnSubscribeOrder(
        callback: SubscriptionManageViewModel,
        request: Map<String, String>,
        subscriptionId: String,
        orderId: String,
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(SubscriptionApi::class.java)
            val response = service.unsubscribeOrders(request, subscriptionId, orderId)

            if (response != null) {
                if (response.isSuccessful && response.body() != null) {
                    callback.handleResult(Gson().toJson(response.body()), 80003)
                } else {
                    val errorResponse = response.errorBody()
                    // A failed response with no error body is still reported, as an empty string.
                    if (errorResponse != null) {
                        // The error text is read once here. When it fails to parse into a usable
                        // reason, that same text supplies the event payload.
                        val errorText = errorResponse.string()
                        val responseModel = Gson().fromJson(errorText, MStarBasicResponseTemplateModel::class.java)
                        // This is the same usability rule as in subscriptionDetails. For example,
                        // valid JSON whose reason_code is empty skips both branches and sends the
                        // serialized error text to onEvent.
                        if (responseModel != null && responseModel.reason != null && !TextUtils.isEmpty(responseModel.reason!!.reason_code)) {
                            if ("UNAUTHORIZED" == responseModel.reason!!.reason_code) {
                                // The user-facing text goes to EventBus instead of the callback,
                                // so this view model learns nothing about an UNAUTHORIZED failure.
                                EventBus.getDefault()
                                    .post(if (!TextUtils.isEmpty(responseModel.reason!!.reason_eng)) responseModel.reason!!.reason_eng else "")
                            } else callback.handleResult(Gson().toJson(responseModel), 80003)
                        } else callback.onEvent(
                            80003,
                            Gson().toJson(
                                errorText
                            )
                        )
                    } else callback.onEvent(80003, "")
                }
            }
        } catch (e: JsonSyntaxException) {
            // Unlike subscriptionDetails, a parse failure here reports an empty string rather than
            // null.
            callback.onEvent(80003, "")
            e.printStackTrace()
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("getM3UnSubscribeOrder", e.message, e)
        }
    }

    /**
     * Skip uses code 80002. It is the only one of the three management calls that reports a null
     * response, sending "" to onEvent. An error body that parses but has no usable reason also
     * yields "" rather than the body text.
     */
    suspend fun getM3SkipOrder(
        callback: SubscriptionManageViewModel,
        request: Map<String, String>,
        subscriptionId: String,
        orderId: String,
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(SubscriptionApi::class.java)
            val response = service.skipSubscriptionOrder(request, subscriptionId, orderId)
            if (response != null) {
                if (response.isSuccessful && response.body() != null) {
                    callback.handleResult(Gson().toJson(response.body()), 80002)
                } else {
                    var responseModel: MStarBasicResponseTemplateModel?
                    val errorResponse = response.errorBody()
                    // string() consumes the body, so it is read exactly once here. A missing body
                    // leaves responseModel null, which then leads to the empty-string event.
                    responseModel = if (errorResponse != null) {
                        Gson().fromJson(errorResponse.string(), MStarBasicResponseTemplateModel::class.java)
                    } else null
                    // Each of the three branches ends the call: a post to EventBus for
                    // UNAUTHORIZED, handleResult for other reason codes, or an empty onEvent.
                    if (responseModel != null && responseModel.reason != null && !TextUtils.isEmpty(responseModel.reason!!.reason_code)) {
                        if ("UNAUTHORIZED" == responseModel.reason!!.reason_code) {
                            EventBus.getDefault()
                                .post(if (!TextUtils.isEmpty(responseModel.reason!!.reason_eng)) responseModel.reason!!.reason_eng else "")
                        } else callback.handleResult(Gson().toJson(responseModel), 80002)
                    } else callback.onEvent(80002, "")
                }
            } else callback.onEvent(80002, "")
        } catch (e: JsonSyntaxException) {
            // Both a parse failure and an unusable error produce the same empty 80002 event, so
            // the callback cannot tell them apart.
            callback.onEvent(80002, "")
            e.printStackTrace()
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("getM3SkipOrderAPI", e.message, e)
        }
    }

    /**
     * Reschedule uses code 80004. The params map accepts null keys and values, which are handed to
     * the service as they are.
     */
    suspend fun getM3Reschedule(
        callback: SubscriptionManageViewModel,
        params: Map<String?,String?>,
        orderId: String,
        memberId: String,
        postCode: Int,
        payAsYouGo: Boolean
    ) {
        try {
            val service = ServiceLocator.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(SubscriptionApi::class.java)
            // postCode and payAsYouGo are forwarded unchanged alongside the params map.
            val response = service.rescheduleSubscription(params, orderId, memberId, postCode, payAsYouGo)
            // A null response ends the method without any callback, as in getM3UnSubscribeOrder.
            if (response != null) {
                if (response.isSuccessful && response.body() != null) {
                    callback.handleResult(Gson().toJson(response.body()), 80004)
                } else {
                    var responseModel: MStarBasicResponseTemplateModel?
                    val errorResponse = response.errorBody()
                    // A missing error body yields an empty event. An unparseable one yields the
                    // body text read once below.
                    if (errorResponse != null) {
                        // The text is kept so that it can also serve as the event payload when
                        // parsing finds no usable reason.
                        val errorText = errorResponse.string()
                        responseModel = Gson().fromJson(errorText, MStarBasicResponseTemplateModel::class.java)
                        if (responseModel != null && responseModel.reason != null && !TextUtils.isEmpty(responseModel.reason!!.reason_code)) {
                            if ("UNAUTHORIZED" == responseModel.reason!!.reason_code) {
                                EventBus.getDefault()
                                    .post(if (!TextUtils.isEmpty(responseModel.reason!!.reason_eng)) responseModel.reason!!.reason_eng else "")
                            } else callback.handleResult(Gson().toJson(responseModel), 80004)
                        } else callback.onEvent(80004, Gson().toJson(
                            errorText
                        ))
                    } else callback.onEvent(80004, "")
                }
            }
        } catch (e: JsonSyntaxException) {
            // A JsonSyntaxException from parsing the error text is reported as an empty 80004
            // event, then printed and logged under "getM3Reschedule".
            callback.onEvent(80004, "")
            e.printStackTrace()
            FirebaseCrashlyticsHelper.getInstance()
                .logErrorWithException("getM3Reschedule", e.message, e)
        }
    }
}
