/*
 * Declares the HTTP endpoints the diagnostics feature calls. They cover lab and test catalogue
 * lookups, carts, slots, pricing, order review and coupons, payment orders, order tracking and
 * history, rewards and health-record family data. Retrofit turns each method into a request. The
 * annotation gives the verb and path, and @HeaderMap entries become headers for that one call.
 * @Body objects, including raw JsonObject bodies, are serialized by the configured converter, and
 * @Path and @Query values are written into the URL. The trailing Continuation parameter makes
 * every method a Kotlin suspend function, so callers invoke them from a coroutine and receive the
 * parsed body when the call completes.
 */
package app.diagnostics;

import app.booking.model.ActiveLabsResponse;
import app.booking.model.CancelOrderResponse;
import app.booking.model.BookingConfirmation;
import app.booking.model.CartErrorResponse;
import app.booking.model.CartResponse;
import app.booking.model.CertificateResponse;
import app.booking.model.DeleteResponse;
import app.booking.model.LorveTixResponse;
import app.booking.model.DiagnosticsBaseResponse;
import app.booking.model.DiagnosticsConfigResponse;
import app.booking.model.DiagnosticsGetPriceResponse;
import app.booking.model.GetSlotResponse;
import app.booking.model.GuestUserResponse;
import app.booking.model.ObreVelResponse;
import app.booking.model.HomeBannerResult;
import app.booking.model.LabDetailsResponse;
import app.booking.model.LabTestProductResponse;
import app.booking.model.Offer;
import app.booking.model.OrderHistory;
import app.booking.model.OrderHistoryHeader;
import app.booking.model.OrderIdResponse;
import app.booking.model.OrderListRequest;
import app.booking.model.OrderReviewResponse;
import app.booking.model.PartnerLabResponse;
import app.booking.model.PopularPackageResponse;
import app.booking.model.PopularTestResponse;
import app.booking.model.ReviewResponse;
import app.booking.model.ScheduleBookingResponse;
import app.booking.model.ZenriVioDetailsResponse;
import app.booking.model.TodayDeals;
import app.booking.model.TrackOrdersResponse;

import app.commerce.dto.JpgRequest;

import app.consultation.EhrFamilyResponse;

import app.order.ApplyCouponRequest;
import app.order.ClearCartRequest;
import app.order.CouponsRequest;
import app.order.CreateCartRequest;
import app.order.DeleteCartRequest;
import app.order.DiagnosticPaymentListRequest;
import app.order.DiagnosticsGetPriceRequest;
import app.order.DiagnosticsJPGCreateOrderRequest;
import app.order.DiagnosticsLoginRequest;
import app.order.DiagnosticsOrderConfirmationRequest;
import app.order.DiagnosticsOrderIdCreateRequest;
import app.order.EHRSessionResponse;
import app.order.GetCartRequest;
import app.order.GetSlotRequest;
import app.order.LabCreateCartRequest;
import app.order.OrderReviewRequest;
import app.order.ScheduleBookingRequest;
import app.order.ZenriVioRequest;

import app.reward.Coupon;
import app.reward.RewardsDetailResponse;
import app.reward.RewardsRequest;
import app.reward.RewardsResponse;

import api.model.LoganSession;

import com.google.gson.JsonObject;
import com.obretia.netmeds.base.model.JustDocUserResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

/**
 * Each method returns Object because a suspend function returns either its result or the coroutine
 * suspension marker; Kotlin callers see the typed value named in the Continuation instead. When
 * that type is not a Retrofit Response, a non-2xx status makes the call throw an HttpException
 * rather than return a body.
 */
public interface DiagnosticsApi {

   /**
    * Yields the shared MStar template model directly, not the DiagnosticsBaseResponse wrapper that
    * most other endpoints here use.
    */
   @POST("api/v2/gateway/paymentlist")
    Object getPaymentList(
            @HeaderMap Map<String, String> headers,
            @Body DiagnosticPaymentListRequest request,
            Continuation<? super MStarBasicResponseTemplateModel> continuation
    );

    /**
     * A path without a leading slash, like this one, resolves against the base URL's full path and
     * keeps any path prefix the base URL carries.
     */
    @POST("omega/payment/v2/create/order")
    Object createPaymentOrder(
            @HeaderMap Map<String, String> headers,
            @Body DiagnosticsJPGCreateOrderRequest request,
            Continuation<? super DiagnosticsBaseResponse<JpgRequest>> continuation
    );
    @POST("labs/order/confirmation")
    Object confirmOrder(
            @HeaderMap Map<String, String> headers,
            @Body DiagnosticsOrderConfirmationRequest request,
            Continuation<? super DiagnosticsBaseResponse<BookingConfirmation>> continuation
    );
    /**
     * trackOrderV2, getOrderHistory and getHistoryInfo all post the same OrderListRequest body
     * type. Only the path and the wrapped response type differ, so one request object can feed all
     * three.
     */
    @POST("omega/labs/order/v2/track")
    Object trackOrderV2(
            @HeaderMap Map<String, String> headers,
            @Body OrderListRequest request,
            Continuation<? super DiagnosticsBaseResponse<TrackOrdersResponse>> continuation
    );
    @POST("omega/user/v2/get/history")
    Object getOrderHistory(
            @HeaderMap Map<String, String> headers,
            @Body OrderListRequest request,
            Continuation<? super DiagnosticsBaseResponse<OrderHistory>> continuation
    );

    @POST("omega/user/get/history/info")
    Object getHistoryInfo(
            @HeaderMap Map<String, String> headers,
            @Body OrderListRequest request,
            Continuation<? super DiagnosticsBaseResponse<OrderHistoryHeader>> continuation
    );
    /**
     * The body is a raw JsonObject, so the caller builds its fields by hand and no request model
     * constrains them; scratchRewardCard works the same way.
     */
    @POST("reward/getDetails")
    Object getRewardDetails(
            @HeaderMap Map<String, String> headers,
            @Body JsonObject request,
            Continuation<? super DiagnosticsBaseResponse<RewardsDetailResponse>> continuation
    );

    /**
     * Takes no headers and no parameters; the only argument is the continuation.
     */
    @GET("get/offers")
    Object getOffers(Continuation<? super DiagnosticsBaseResponse<TodayDeals>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. The same holds for the poptest, guestuser and slots paths below.
     */
    @GET("/diagnostics/config")
    Object getDiagnosticsConfig(Continuation<? super DiagnosticsBaseResponse<DiagnosticsConfigResponse>> continuation);

    /**
     * page and row are primitive ints, so both query parameters are always sent, zero included.
     */
    @GET("get/obrevel")
    Object getHealthConcerns(
            @Query("page") int page,
            @Query("row") int row,
            Continuation<? super DiagnosticsBaseResponse<ObreVelResponse>> continuation
    );

    /**
     * rows, type and page are always sent because they are ints. Retrofit leaves userId or pincode
     * out of the URL when either is null.
     */
    @GET("labs/products/poppack/get")
    Object getPopPackages(
            @HeaderMap Map<String, String> headers,
            @Query("rows") int rows,
            @Query("type") int type,
            @Query("page") int page,
            @Query("userId") String userId,
            @Query("pincode") String pincode,
            Continuation<? super DiagnosticsBaseResponse<PopularPackageResponse>> continuation
    );

    /**
     * Same query shape as getPopPackages without userId. Because of the leading slash, the path is
     * taken from the host root.
     */
    @GET("/labs/products/v2/poptest/get")
    Object getPopTests(
            @HeaderMap Map<String, String> headers,
            @Query("rows") int rows,
            @Query("type") int type,
            @Query("page") int page,
            @Query("pincode") String pincode,
            Continuation<? super DiagnosticsBaseResponse<PopularTestResponse>> continuation
    );
    /**
     * Neither this endpoint nor the reviews one below takes a header map, so only headers added by
     * the underlying client go with them.
     */
    @GET("diagnostics/certificates")
    Object getDiagnosticsCertificates(Continuation<? super DiagnosticsBaseResponse<CertificateResponse>> continuation);

    @GET("diagnostics/reviews")
    Object getDiagnosticsReviews(Continuation<? super DiagnosticsBaseResponse<ReviewResponse>> continuation);
    /**
     * Deletes cart
     */
    @POST("user/cart/delete")
    Object deleteCartItem(
            @HeaderMap Map<String, String> headers,
            @Body DeleteCartRequest request,
            Continuation<? super DiagnosticsBaseResponse<DeleteResponse>> continuation
    );

    /**
     * Overload of the same delete path. Retrofit serializes whichever body type is passed, so a
     * ClearCartRequest and a DeleteCartRequest both post to user/cart/delete and both parse a
     * DeleteResponse.
     */
    @POST("user/cart/delete")
    Object deleteCartItem(
            @HeaderMap Map<String, String> headers,
            @Body ClearCartRequest request,
            Continuation<? super DiagnosticsBaseResponse<DeleteResponse>> continuation
    );

    /**
     * The continuation here receives a Retrofit Response, so the caller gets the status code and
     * headers. A non-2xx status then returns normally instead of throwing, with a null body. No
     * header map is taken.
     */
    @POST("external/logan")
    Object sendLoganLog(
            @Body DiagnosticsLoginRequest request,
            Continuation<? super Response<DiagnosticsBaseResponse<JustDocUserResponse>>> continuation
    );

    /**
     * getLabTestByTest and getLabTestByName build the identical URL from their path argument and
     * pincode. They differ only in how the JSON reply is parsed: LabTestProductResponse here,
     * LorveTixResponse in the next method.
     */
    @GET("labtest/{test}")
    Object getLabTestByTest(
            @HeaderMap Map<String, String> headers,
            @Path("test") String test,
            @Query("pincode") String pincode,
            Continuation<? super DiagnosticsBaseResponse<LabTestProductResponse>> continuation
    );

    @GET("labtest/{name}")
    Object getLabTestByName(
            @HeaderMap Map<String, String> headers,
            @Path("name") String name,
            @Query("pincode") String pincode,
            Continuation<? super DiagnosticsBaseResponse<LorveTixResponse>> continuation
    );
    /**
     * cancels order
     */
    @GET("labs/order/cancel")
    Object cancelOrder(
            @HeaderMap Map<String, String> headers,
            @Query("orderId") String orderId,
            Continuation<? super DiagnosticsBaseResponse<CancelOrderResponse>> continuation
    );

    /**
     * Posts to the host-root guest-user path with no body parameter and no headers. The result is
     * a bare GuestUserResponse rather than the common wrapper.
     */
    @POST("/external/auth/guestuser")
    Object authenticateGuestUser(Continuation<? super GuestUserResponse> continuation);

    /**
     * fetch available home page banners
     */
    @GET("api/v1/homePageBanner")
    Object getHomePageBanners(Continuation<? super DiagnosticsBaseResponse<HomeBannerResult>> continuation);
    /**
     * Takes only a body and no header map; the reply is parsed as a wrapped
     * ZenriVioDetailsResponse.
     */
    @POST("labs/data/v2/getById")
    Object getLabDataById(@Body ZenriVioRequest request, Continuation<? super DiagnosticsBaseResponse<ZenriVioDetailsResponse>> continuation);

    /**
     * A null pincode drops the query parameter from the URL entirely.
     */
    @GET("labs")
    Object getLabsByPincode(
            @HeaderMap Map<String, String> headers,
            @Query("pincode") String pincode,
            Continuation<? super DiagnosticsBaseResponse<ActiveLabsResponse>> continuation
    );

    /**
     * labId is a Number written into the path in its toString form, so an Integer 7 gives lab/7
     * while a Double 7.0 gives lab/7.0. test and package are ints and are always sent. The Java
     * parameter is named packages because package is a reserved word.
     */
    @GET("lab/{labId}")
    Object getLabById(
            @HeaderMap Map<String, String> headers,
            @Path("labId") Number labId,
            @Query("test") int test,
            @Query("package") int packages,
            @Query("pincode") String pincode,
            Continuation<? super DiagnosticsBaseResponse<LabDetailsResponse>> continuation
    );

    /**
     * Absolute from the host root; takes only the slot request body, with no header map.
     */
    @POST("/labs/v2/slots/get")
    Object getSlots(@Body GetSlotRequest request, Continuation<? super DiagnosticsBaseResponse<GetSlotResponse>> continuation);

    /**
     * The wrapped data is a List, holding one DiagnosticsGetPriceResponse per element of the JSON
     * array.
     */
    @POST("omega/api/v1/get/price")
    Object getPriceDetails(
            @HeaderMap Map<String, String> headers,
            @Body DiagnosticsGetPriceRequest request,
            Continuation<? super DiagnosticsBaseResponse<List<DiagnosticsGetPriceResponse>>> continuation
    );
    /**
     * Scheduled orders use ScheduleBookingRequest, not the OrderListRequest taken by the history
     * and tracking endpoints.
     */
    @POST("omega/user/v2/get/scheduled")
    Object getScheduledOrders(
            @HeaderMap Map<String, String> headers,
            @Body ScheduleBookingRequest request,
            Continuation<? super DiagnosticsBaseResponse<ScheduleBookingResponse>> continuation
    );

    /**
     * Returns EhrFamilyResponse directly, not inside DiagnosticsBaseResponse, so the top level of
     * the JSON is parsed as that class.
     */
    @POST("ehr/family/get")
    Object getEhrFamily(
            @HeaderMap Map<String, String> headers,
            @Body LoganSession request, // request body of getEhrFamily
            Continuation<? super EhrFamilyResponse> continuation
    );

    /**
     * Same raw JsonObject body style as getRewardDetails, but the result is a bare
     * RewardsResponse.
     */
    @POST("reward/scratchCard")
    Object scratchRewardCard(
            @HeaderMap Map<String, String> headers,
            @Body JsonObject request,
            Continuation<? super RewardsResponse> continuation
    );

    /**
     * Both identifiers go in the query string of a GET with no header map. A null one is omitted
     * from the URL rather than sent empty.
     */
    @GET("ehr/api/session/create/using_id")
    Object createEhrSession(
            @Query("custId") String custId,
            @Query("loganSessionId") String loganSessionId,
            Continuation<? super EHRSessionResponse> continuation
    );

    /**
     * getCart, the createCartItem overloads and the deleteCartItem overloads all sit under
     * user/cart and all take a header map.
     */
    @POST("user/cart/get")
    Object getCart(
            @HeaderMap Map<String, String> headers,
            @Body GetCartRequest request,
            Continuation<? super DiagnosticsBaseResponse<CartResponse>> continuation
    );

    /**
     * createCartItem is overloaded on CreateCartRequest and LabCreateCartRequest. Both overloads
     * post to user/cart/create and both parse a CartErrorResponse.
     */
    @POST("user/cart/create")
    Object createCartItem(
            @HeaderMap Map<String, String> headers,
            @Body CreateCartRequest request,
            Continuation<? super DiagnosticsBaseResponse<CartErrorResponse>> continuation
    );

    /**
     * Returns OrderReviewResponse, whose nested PaymentDetails2 type is what applyCouponToReview
     * yields after a coupon is applied.
     */
    @POST("omega/labs/order/review")
    Object reviewOrder(
            @HeaderMap Map<String, String> headers,
            @Body OrderReviewRequest request,
            Continuation<? super DiagnosticsBaseResponse<OrderReviewResponse>> continuation
    );

    /**
     * Neither the coupon listing nor the coupon application below takes a header map; the list is
     * parsed from a JSON array of Offer.
     */
    @POST("get/coupons/cart")
    Object getCartCoupons(@Body CouponsRequest request, Continuation<? super DiagnosticsBaseResponse<List<Offer>>> continuation);

    @POST("apply/coupon/orderreview")
    Object applyCouponToReview(@Body ApplyCouponRequest request, Continuation<? super DiagnosticsBaseResponse<OrderReviewResponse.PaymentDetails2>> continuation);

    @POST("user/cart/create")
    Object createCartItem(
            @HeaderMap Map<String, String> headers,
            @Body LabCreateCartRequest request,
            Continuation<? super DiagnosticsBaseResponse<CartErrorResponse>> continuation
    );

    /**
     * The rewards come back as a list of Coupon objects inside the wrapper.
     */
    @POST("reward/listAll")
    Object listRewards(
            @HeaderMap Map<String, String> headers,
            @Body RewardsRequest request,
            Continuation<? super DiagnosticsBaseResponse<List<Coupon>>> continuation
    );

    /**
     * Payment retry posts a DiagnosticsOrderIdCreateRequest and yields an OrderIdResponse.
     */
    @POST("labs/order/payment/retry")
    Object retryPaymentOrder(
            @HeaderMap Map<String, String> headers,
            @Body DiagnosticsOrderIdCreateRequest request,
            Continuation<? super DiagnosticsBaseResponse<OrderIdResponse>> continuation
    );

    /**
     * A POST with no body parameter and no headers.
     */
    @POST("labs/model/getPartnerLabs")
    Object getPartnerLabs(Continuation<? super DiagnosticsBaseResponse<PartnerLabResponse>> continuation);

}
