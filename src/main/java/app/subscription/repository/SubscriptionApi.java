/*
 * Declares the subscription HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation and resolves each relative path against its base URL. Because every method ends
 * with a Continuation and returns Object, they act as Kotlin suspend functions that resume with
 * the Response. Four calls send caller-supplied headers through @HeaderMap, while the
 * most-subscribed-products call sends only a multipart body.
 */
package app.subscription.repository;

import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import retrofit2.Response;

import retrofit2.http.POST;

import retrofit2.http.Body;

import retrofit2.http.FormUrlEncoded;

import retrofit2.http.GET;

import retrofit2.http.Field;

import retrofit2.http.HeaderMap;

import java.util.Map;

import okhttp3.MultipartBody;

import app.subscription.model.StatusResponse;
import app.subscription.model.StatusResult;
import app.subscription.model.SubscriptionHeaderResponse;
import app.subscription.model.SubscriptionResponse;

import kotlin.coroutines.Continuation;

public interface SubscriptionApi {
    @GET("api/v1/subscription/getsubscriptionmainorders")
    public Object getSubscriptionMainOrders(@HeaderMap Map<String, String> headers, Continuation<? super Response<SubscriptionHeaderResponse>> continuation);

    @FormUrlEncoded
    @POST("api/v1/subscription/subscriptionskiporder")
    public Object skipSubscriptionOrder(@HeaderMap Map<String, String> headers, @Field("issueId") String issueId, @Field("primaryOrderId") String primaryOrderId, Continuation<? super Response<StatusResponse>> continuation);

    @POST("api/v2/subscription/mostsubscribedproducts")
    public Object getMostSubscribedProducts(@Body MultipartBody request, Continuation<? super Response<MStarBasicResponseTemplateModel>> continuation);

    /**
     * The int and boolean fields are written in their text forms, such as rescheduledDays=30 and
     * isForAllOrder=true.
     */
    @FormUrlEncoded
    @POST("api/v1/subscription/subscriptionrescheduled")
    public Object rescheduleSubscription(@HeaderMap Map<String, String> headers, @Field("issueId") String issueId, @Field("primaryOrderId") String primaryOrderId, @Field("rescheduledDays") int rescheduledDays, @Field("isForAllOrder") boolean isForAllOrder, Continuation<? super Response<StatusResult>> continuation);

    @FormUrlEncoded
    @POST("api/v1/subscription/unsubscribeorders")
    public Object unsubscribeOrders(@HeaderMap Map<String, String> headers, @Field("primaryOrderId") String primaryOrderId, @Field("reason") String reason, Continuation<? super Response<SubscriptionResponse>> continuation);
}
