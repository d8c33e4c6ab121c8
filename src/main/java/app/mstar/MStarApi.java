/*
 * Declares the HTTP calls this client makes for carts, checkout, sessions, addresses, orders,
 * prescriptions, rewards and member records, as a Retrofit service interface whose implementation
 * Retrofit.create builds at runtime. Each method returns an unexecuted Call, so nothing reaches
 * the network until the caller runs execute() or enqueue(), and one Call runs only once. Many
 * methods take a header map that the caller fills per request, and cart methods name their cart
 * through a cart_id query value. Paths without a leading slash resolve under the base URL's path,
 * while the few that start with a slash resolve from the host root.
 */
package app.mstar;

import com.google.gson.JsonObject;
import com.obretia.netmeds.base.model.AdditionalUploadResponse;
import com.obretia.netmeds.base.model.CancelOrderResponseModel;
import com.obretia.netmeds.base.model.CartSubstitutionBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.CartSubstitutionRequest;
import com.obretia.netmeds.base.model.CartSubstitutionResponse;
import com.obretia.netmeds.base.model.CashOnDeliveryOtpAuthResponse;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.DeliveryEstimateRequest;
import com.obretia.netmeds.base.model.DigitizedRxResponse;
import com.obretia.netmeds.base.model.EHRDeleteDocumentRequest;
import com.obretia.netmeds.base.model.FNFMemberAndMeasureDetails;
import com.obretia.netmeds.base.model.GenerateOrderIdRequest;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse;
import com.obretia.netmeds.base.model.GetPastPrescriptionResponse;
import com.obretia.netmeds.base.model.ImageCheckResult;
import com.obretia.netmeds.base.model.MStarAddMultipleProductsResponse;
import com.obretia.netmeds.base.model.MStarBase2Response;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerRegistrationResponse;
import com.obretia.netmeds.base.model.MStarLinkedPaymentResponse;
import com.obretia.netmeds.base.model.MemberIdRequest;
import com.obretia.netmeds.base.model.MstarAddressResponse;
import com.obretia.netmeds.base.model.MstarAlgoliaResponse;
import com.obretia.netmeds.base.model.MstarBasicResponseTemplateModeForM2;
import com.obretia.netmeds.base.model.MstarBasicResponseTemplateModelForStore;
import com.obretia.netmeds.base.model.MstarChangePasswordResponse;
import com.obretia.netmeds.base.model.MstarRequestPopupResponse;
import com.obretia.netmeds.base.model.MstarSubmitMethod2Response;
import com.obretia.netmeds.base.model.MstarSwitchAlternateProductRequest;
import com.obretia.netmeds.base.model.MyOrderArchiveResponse;
import com.obretia.netmeds.base.model.PaymentGatewaySelectionResponse;
import com.obretia.netmeds.base.model.PinCodeResponse;
import com.obretia.netmeds.base.model.PinCodeServiceCheckRequest;
import com.obretia.netmeds.base.model.PrimeMemberShipModel;
import com.obretia.netmeds.base.model.ProductTypeResponse;
import com.obretia.netmeds.base.model.RecommendedProductResponse;
import com.obretia.netmeds.base.model.ReviewedProductResponse;
import com.obretia.netmeds.base.model.ScratchCardResponse;
import com.obretia.netmeds.base.model.StoreLocationRequest;
import com.obretia.netmeds.base.model.SubmitProductReviewResponse;
import com.obretia.netmeds.base.model.request.EHRAssignToMemberIdRequest;
import com.obretia.netmeds.base.model.request.MStarRegistrationRequest;
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest;
import com.obretia.netmeds.base.model.request.ProductTypeRequest;

import app.commerce.dto.OrderHoldFlagRequest;
import app.commerce.dto.OrderHoldFlagResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

/**
 * Unless the Retrofit builder enables eager validation, Retrofit checks each method's annotations
 * the first time that method is invoked on the proxy. A malformed declaration here therefore fails
 * at its first call rather than when the interface is created.
 */
public interface MStarApi {
    @POST("mst/rest/v1/address/update")
    Call<MStarBasicResponseTemplateModel> updateAddress(@HeaderMap Map<String, String> headerMap,
                                                        @Body JsonObject addressJson);

    @GET
    Call<RecommendedProductResponse> getRecommendedProducts(@Url String url);

    /**
     * Only the header map travels with this request, so nothing but those headers identifies the
     * cart. It sits beside getAlternateProducts and switchAlternateProducts, which use the same
     * cart path prefix.
     */
    @GET("mst/rest/v1/cart/revert_alternate_products")
    Call<MStarBasicResponseTemplateModel> revertAlternateProducts(@HeaderMap Map<String, String> headerMap);

    @POST("api/v2/catalog/topsellingproducts")
    Call<MStarBasicResponseTemplateModel> getTopSellingProducts(@Body MultipartBody params);

    /**
     * cartId is a boxed Integer, so a null leaves cart_id out of the query string instead of
     * failing. For example, coupon X1 with cart 42 gives apply_coupon?coupon_code=X1&cart_id=42,
     * because query parameters follow declaration order.
     */
    @GET("mst/rest/v1/cart/apply_coupon")
    Call<MStarBasicResponseTemplateModel> applyCoupon(@HeaderMap Map<String, String> headerMap,
                                                      @Query("coupon_code") String couponCode,
                                                      @Query("cart_id") Integer cartId);

    @GET("api/v1/wallets/referandearn")
    Call<MStarBasicResponseTemplateModel> getReferAndEarn(@HeaderMap Map<String, String> headerMap);

    /**
     * The whole id list travels as a single query value, which Retrofit percent-encodes. How the
     * ids are joined into that string is left to the caller.
     */
    @GET("mst/rest/v1/catalog/product/get_list")
    Call<MStarBasicResponseTemplateModel> getProductList(@Query("id_list") String idList);

    /**
     * addrId is a primitive int, so it can never be null; its decimal text becomes the path
     * segment. For example, 7 gives set_preferred_billing_address/7.
     */
    @GET("mst/rest/v1/entity/customer/set_preferred_billing_address/{addr_id}")
    Call<MStarBasicResponseTemplateModel> setPreferredBillingAddress(@HeaderMap Map<String, String> headerMap,
                                                                     @Path("addr_id") int addrId);

    @POST("mst/rest/v1/address")
    Call<MStarBasicResponseTemplateModel> addAddress(@HeaderMap Map<String, String> headerMap,
                                                     @Body JsonObject addressJson);

    /**
     * The response is a raw JsonObject rather than a model class, so the caller pulls the estimate
     * fields out itself. As with getRecommendedProducts, the url argument names the endpoint.
     */
    @POST
    Call<JsonObject> getDeliveryEstimate(@Body DeliveryEstimateRequest deliveryEstimateRequest,
                                           @Url String url);

    /**
     * A null fingerprint makes Retrofit skip that header rather than fail. A null channel or
     * merge_session likewise drops that query parameter, while the registration body must be
     * non-null.
     */
    @POST("mst/rest/v1/register")
    Call<MStarCustomerRegistrationResponse> registerCustomer(@Header("fingerprint") String fingerprint,
                                                             @Body MStarRegistrationRequest registrationRequest,
                                                             @Query("channel") String channel,
                                                             @Query("merge_session") String mergeSession);

    /**
     * The caller builds the review body as a RequestBody, so its media type and encoding are
     * whatever the caller chose.
     */
    @POST("api/v1/myorders/productRatingReview")
    Call<SubmitProductReviewResponse> submitProductReview(@HeaderMap Map<String, String> headerMap,
                                                          @Body RequestBody productReviewRequest);

    /**
     * address_id is a primitive and always sent, while cart_id may be null and is then omitted.
     * setShippingAddressOnCart repeats this shape on the shipping path.
     */
    @GET("mst/rest/v1/cart/set_address/billing")
    Call<MStarBasicResponseTemplateModel> setBillingAddressOnCart(
            @HeaderMap Map<String, String> headerMap,
            @Query("address_id") int addressId,
            @Query("cart_id") Integer cartId);

    /**
     * No header map is taken, so the session request depends only on the val and channel query
     * values.
     */
    @GET("mst/rest/v1/session/create/using_id")
    Call<MStarBasicResponseTemplateModel> createSessionUsingId(@Query("val") String val,
                                                              @Query("channel") String channel);

    @GET("mst/rest/v1/catalog/category/get_details/{category_id}")
    Call<MStarBasicResponseTemplateModel> getCategoryDetails(@Path("category_id") Integer categoryId,
                                                             @Query("return_facets") String returnFacets,
                                                             @Query("return_products") String returnProducts,
                                                             @Query("page_no") Integer pageNumber,
                                                             @Query("page_size") Integer pageSize,
                                                             @Query("product_fieldset_name") String productFieldsetName,
                                                             @Query("sub_category_depth") Integer subCategoryDepth,
                                                             @Query("products_sort_order") String productsSortOrder);

    /**
     * The request carries no headers or parameters, so a caller needs nothing from a session to
     * make it.
     */
    @GET("api/v1/appconfig/get")
    Call<ConfigurationResponse> getAppConfig();

    /**
     * size and page are primitive ints and always present. pageSize comes before pageNumber in the
     * argument list, and because both are ints, swapping them still compiles. The date strings are
     * sent exactly as the caller formats them.
     */
    @GET("ehr/api/fnf/getTimelineOrdersWithPagination")
    Call<MStarBasicResponseTemplateModel> getTimelineOrders(@HeaderMap Map<String, String> headerMap,
                                                            @Query("memberId") String memberId,
                                                            @Query("orderType") String orderType,
                                                            @Query("fromDate") String fromDate,
                                                            @Query("toDate") String toDate,
                                                            @Query("size") int pageSize,
                                                            @Query("page") int pageNumber);

    /**
     * The request goes to a v2 prescription path with a caller-built multipart body. Its result is
     * parsed into DigitizedRxResponse rather than the common template model.
     */
    @POST("api/v2/prescription/getprescriptiondigitizedrx")
    Call<DigitizedRxResponse> getDigitizedRx(@HeaderMap Map<String, String> headerMap,
                                             @Body MultipartBody requestJson);

    @FormUrlEncoded
    @POST("api/v1/otpcod/validateCodOtp")
    Call<CashOnDeliveryOtpAuthResponse> validateCodOtp(@HeaderMap Map<String, String> headerMap,
                                                       @Field("phone_number") String mobileNumber,
                                                       @Field("otp") String otp);

    /**
     * The email argument is posted under the field name userid. The password travels in the form
     * body, not the URL, and form encoding turns a value such as a&b into a%26b, so it cannot
     * split into extra fields.
     */
    @FormUrlEncoded
    @POST("mst/rest/v1/session/create/using_userid_n_passwd")
    Call<MStarBasicResponseTemplateModel> loginWithUserIdPassword(@Field("userid") String email,
                                                                  @Field("passwd") String password,
                                                                  @Field("channel") String channel,
                                                                  @Field("merge_session") String mergeSession);

    /**
     * showCard is a primitive int posted as its decimal text, so 1 becomes showCard=1. rewardId
     * and orderId are dropped from the form if null.
     */
    @FormUrlEncoded
    @POST("api/v1/scratchcards/savescratchedreward")
    Call<ScratchCardResponse> saveScratchedReward(@HeaderMap Map<String, String> headerMap,
                                                  @Field("rewardId") String rewardId,
                                                  @Field("orderId") String orderId,
                                                  @Field("showCard") int showCard);

    /**
     * Paging and filter details live inside the caller-built RequestBody, not in query parameters.
     * getOrderDetails below follows the same pattern.
     */
    @POST("api/v2/myorders/getmainorders")
    Call<MStarBasicResponseTemplateModel> getMainOrders(@HeaderMap Map<String, String> headerMap,
                                                        @Body RequestBody myOrderRequest);

    @POST("api/v2/myorders/getorderdetails")
    Call<MStarBasicResponseTemplateModel> getOrderDetails(@HeaderMap Map<String, String> headerMap,
                                                          @Body RequestBody getOrderDetailsRequest);

    /**
     * The result is parsed into the same ConfigurationResponse type that getAppConfig and
     * getVitalConfig use.
     */
    @GET("api/v1/subscription/getconfig")
    Call<ConfigurationResponse> getSubscriptionConfig();

    /**
     * The email fills the userid path segment. Retrofit percent-encodes a slash inside it, so the
     * value cannot add path segments, and a null email fails before sending.
     */
    @GET("mst/rest/v1/id/details/{userid}")
    Call<MStarBasicResponseTemplateModel> getIdDetails(@Path("userid") String emailId);

    /**
     * The leading slash makes this path resolve from the host root. With a base URL whose path is
     * /x/, the request targets /api/v2/catalog/storelocator on the same host, not
     * /x/api/v2/catalog/storelocator. The static Content-Type header is applied to the converted
     * request body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v2/catalog/storelocator")
    Call<MstarBasicResponseTemplateModelForStore> getStoreLocations(@Body StoreLocationRequest storeLocationRequest);

    /**
     * mobile_no goes in the query of a GET. completeOtpSession later sends the same mobile_no
     * together with rk and otp, while resendOtp takes only rk.
     */
    @GET("mst/rest/v1/session/initiate/using_mobileno_n_otp")
    Call<MStarBasicResponseTemplateModel> initiateOtpSession(@Query("mobile_no") String mobileNo);

    /**
     * The path has no version prefix and the request has no headers. The caller's RequestBody sets
     * its own content type.
     */
    @POST("imagecheck")
    Call<ImageCheckResult> checkImage(@Body RequestBody objectsJson);

    /**
     * This takes the same parameters as applyCoupon, so a null cartId is again omitted rather than
     * rejected.
     */
    @GET("mst/rest/v1/cart/unapply_coupon")
    Call<MStarBasicResponseTemplateModel> unapplyCoupon(
            @HeaderMap Map<String, String> headerMap,
            @Query("coupon_code") String couponCode,
            @Query("cart_id") Integer cartId);

    /**
     * Each of the six form fields is omitted if null. request and response are posted as plain
     * strings, so any payload the caller logs must already be serialized to text.
     */
    @FormUrlEncoded
    @POST("api/v1/log/paymentlog")
    Call<MStarBasicResponseTemplateModel> logPayment(@HeaderMap Map<String, String> headerMap,
                                                     @Field("orderId") String orderId,
                                                     @Field("paymentMethod") String paymentMethod,
                                                     @Field("request") String request,
                                                     @Field("response") String response,
                                                     @Field("appVersion") String appVersion,
                                                     @Field("sourceName") String sourceName);


    /**
     * The request takes no headers or parameters, so it can be made independently of any cart or
     * customer.
     */
    @GET("mst/rest/v1/config/url_paths")
    Call<MStarBasicResponseTemplateModel> getUrlPaths();

    @GET("api/v1/homesection/medicine")
    Call<MStarBasicResponseTemplateModel> getMedicineHomeSection();

    /**
     * The static Accept header is added alongside the map headers. uploadMethod2Prescriptions
     * posts to the same path but sends new_method2_cart in place of cart_id, and it has no Accept
     * header.
     */
    @Headers("Accept: application/json")
    @POST("mst/rest/v1/cart/upload_prescriptions")
    Call<MStarBasicResponseTemplateModel> uploadPrescriptions(@HeaderMap Map<String, String> headerMap,
                                                              @Query("cart_id") Integer cartId,
                                                              @Body RequestBody prescriptionJson);

    /**
     * addFnf, updateFnf and this method share the FNFMemberAndMeasureDetails body type. The
     * converter serializes whichever fields the caller set on it.
     */
    @POST("ehr/api/fnf/addFNFHealthMeasure")
    Call<MStarBasicResponseTemplateModel> addFnfHealthMeasure(@HeaderMap Map<String, String> headerMap,
                                                              @Body FNFMemberAndMeasureDetails measureReqJSON);

    /**
     * pageIndex and pageSize are Strings here, unlike the int paging in getTimelineOrders. The
     * caller converts numbers to text, and a null drops that field.
     */
    @FormUrlEncoded
    @POST("api/v1/prescription/myprescription")
    Call<MStarBasicResponseTemplateModel> getMyPrescriptions(@HeaderMap Map<String, String> headerMap,
                                                             @Field("pageIndex") String pageIndex,
                                                             @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("api/v1/login/sociallogin")
    Call<MStarBasicResponseTemplateModel> socialLogin(@Field("signature") String signature,
                                                      @Field("payload") String payload,
                                                      @Field("accessToken") String accessToken,
                                                      @Field("socialFlag") String socialFlag,
                                                      @Field("source") String source,
                                                      @Field("mobileNumber") String mobileNumber,
                                                      @Field("randomkey") String randomkey,
                                                      @Header("fingerprint") String fingerprint);


    /**
     * The request takes no header map, so the result cannot depend on per-request headers from the
     * caller.
     */
    @GET("api/v2/offers/couponlist")
    Call<MStarBasicResponseTemplateModel> getCouponList();

    /**
     * The header map comes after the fields here; its position has no effect on the request
     * Retrofit builds.
     */
    @FormUrlEncoded
    @POST("api/v1/subscription/getsubscriptionitemdetails")
    Call<MStarBasicResponseTemplateModel> getSubscriptionItemDetails(@Field("issueId") String issueId,
                                                                     @Field("primaryOrderId") String primaryOrderId,
                                                                     @HeaderMap Map<String, String> headerMap);

    /**
     * The item map becomes the request body through the Retrofit instance's converter. cart_id and
     * check_moq go into the URL in that order. addMultipleItems has the same shape and response
     * type.
     */
    @POST("mst/rest/v1/cart/remove_multiple_items")
    Call<MStarAddMultipleProductsResponse> removeMultipleItems(
            @HeaderMap Map<String, String> headerMap,
            @Query("cart_id") Integer cartId,
            @Body Map<String, Integer> itemCount,
            @Query("check_moq") String checkMoq);

    @POST("api/v1/completeorder/sdcashback")
    Call<MStarBasicResponseTemplateModel> submitSdCashback(@HeaderMap Map<String, String> headerMap,
                                                           @Body RequestBody sdCashBackJson);

    /**
     * The cart is named only by the nullable cart_id query value, plus whatever the headers carry.
     */
    @GET("mst/rest/v1/cart/initiate_checkout")
    Call<MStarBasicResponseTemplateModel> initiateCheckout(
            @HeaderMap Map<String, String> headerMap,
            @Query("cart_id") Integer cartId);

    /**
     * The request is a POST with a caller-built multipart body, although its result is read as a
     * list.
     */
    @POST("api/v1/saveforlater/mysaveforlater")
    Call<MStarBasicResponseTemplateModel> getSaveForLater(@HeaderMap Map<String, String> headerMap,
                                                          @Body MultipartBody request);

    @GET("api/v1/wallets/getwalletdetails")
    Call<MStarBasicResponseTemplateModel> getWalletDetails(@HeaderMap Map<String, String> headerMap);

    /**
     * mobileNumber fills the path segment and is percent-encoded there, so a null value fails
     * before any request is sent.
     */
    @GET("api/v1/agent/validate/{mobile}")
    Call<MStarBasicResponseTemplateModel> validateAgent(@HeaderMap Map<String, String> headerMap,
                                                        @Path("mobile") String mobileNumber);

    /**
     * addressId is a String here, unlike the int ids in the set_preferred calls. A null addressId
     * makes Retrofit throw while building the request.
     */
    @GET("mst/rest/v1/address/get/{address_id}")
    Call<MstarAddressResponse> getAddress(@HeaderMap Map<String, String> headerMap,
                                              @Path("address_id") String addressId);

    /**
     * cartId is a primitive int form field, so it is always posted, for example cartId=42.
     */
    @FormUrlEncoded
    @POST("api/v1/scratchcards/getallrewards")
    Call<ScratchCardResponse> getAllRewards(@HeaderMap Map<String, String> headerMap,
                                            @Field("cartId") int cartId);

    @GET("api/v1/gateway/getlinkedpayments")
    Call<MStarLinkedPaymentResponse> getLinkedPayments(@HeaderMap Map<String, String> headerMap);

    /**
     * Only userid is posted. completeChangePassword posts mobile_no, rk, otp and new_passwd to the
     * matching complete path, while changePassword sends the existing password instead.
     */
    @FormUrlEncoded
    @POST("mst/rest/v1/session/initiate/change_password")
    Call<MStarBasicResponseTemplateModel> initiateChangePassword(@Field("userid") String userId);

    /**
     * The endpoint is a GET keyed by the nullable cart_id, like the other cart calls in this
     * interface.
     */
    @GET("mst/rest/v1/cart/cod_payment_processed")
    Call<MStarBasicResponseTemplateModel> codPaymentProcessed(@HeaderMap Map<String, String> headerMap,
                                                              @Query("cart_id") Integer cartId);

    /**
     * No cart_id is sent, so the caller learns the new cart only from the response model.
     */
    @GET("mst/rest/v1/cart/create")
    Call<MStarBasicResponseTemplateModel> createCart(@HeaderMap Map<String, String> headerMap);

    /**
     * This posts the same path and fields as addToWishlist, so the action value carries what the
     * server is asked to do.
     */
    @FormUrlEncoded
    @POST("/api/v1/wishlist/mywishlist")
    Call<MStarBasicResponseTemplateModel> updateWishlist(@HeaderMap Map<String, String> headerMap,
                                                         @Field("action") String action,
                                                         @Field("product_code") int productCode);

    /**
     * The request is keyed by order_id rather than cart_id. Its result parses into
     * AdditionalUploadResponse instead of the common template model.
     */
    @POST("mst/rest/v1/cart/upload_additional_prescriptions")
    Call<AdditionalUploadResponse> uploadAdditionalPrescriptions(@HeaderMap Map<String, String> headerMap,
                                                                 @Query("order_id") String orderId,
                                                                 @Body RequestBody prescriptionJson);

    /**
     * The cart is looked up by customer_id and order_id instead of cart_id. getFilledMethod2Cart
     * and getReorderCart use the same pair on their own paths.
     */
    @GET("mst/rest/v1/cart/get_retry_cart?")
    Call<MStarBasicResponseTemplateModel> getRetryCart(@HeaderMap Map<String, String> headerMap,
                                                       @Query("customer_id") String customerId,
                                                       @Query("order_id") String orderId);

    /**
     * Each header comes from its own argument, and a null argument makes Retrofit skip that
     * header. linkToken must be non-null because it fills the path. The Object return type leaves
     * the body's shape to the converter.
     */
    @DELETE("oauth2/accessToken/{linkToken}")
    Call<Object> deleteAccessToken(@Path("linkToken") String linkToken,
                                   @Header("Authorization") String authorizationHeader,
                                   @Header("Content-Type") String contentTypeHeader,
                                   @Header("Content-Length") String contentLengthHeader,
                                   @Header("Host") String hostHeader);

    /**
     * dr_cons_needed is a String, so the caller chooses its text form, and a null omits it.
     * getOrderId sends the same parameter.
     */
    @GET("mst/rest/v1/cart/submit_method2_order")
    Call<MstarSubmitMethod2Response> submitMethod2Order(@HeaderMap Map<String, String> headerMap,
                                                        @Query("cart_id") Integer cartId,
                                                        @Query("dr_cons_needed") String drConsNeeded);

    @GET("api/v1/scratchcards/getuserrewards")
    Call<ScratchCardResponse> getUserRewards(@HeaderMap Map<String, String> headerMap);

    @POST("api/v1/invoicearchive/getInvoicearchivedata")
    @Headers("Accept: application/json")
    Call<MyOrderArchiveResponse> getInvoiceArchive(@HeaderMap Map<String, String> headerMap);

    /**
     * product_code and qty are primitives and always sent. For example, product 555, qty 2 and
     * cart 9 give add_item?product_code=555&qty=2&cart_id=9, and a null check_moq is left off the
     * end.
     */
    @GET("mst/rest/v1/cart/add_item")
    Call<MStarBasicResponseTemplateModel> addCartItem(@HeaderMap Map<String, String> headerMap,
                                                      @Query("product_code") int productCode,
                                                      @Query("qty") int qty,
                                                      @Query("cart_id") Integer cartId,
                                                      @Query("check_moq") String checkMoq);

    /**
     * The new member's details travel in the shared FNF body type, and the outcome comes back in
     * the common template model.
     */
    @POST("ehr/api/fnf/addFNF")
    Call<MStarBasicResponseTemplateModel> addFnf(@HeaderMap Map<String, String> headerMap,
                                                 @Body FNFMemberAndMeasureDetails memberBasicDetailsJSON);

    /**
     * Deletion uses a GET with the id in the path, so a null addressId fails at request build
     * time.
     */
    @GET("mst/rest/v1/address/del/{address_id}")
    Call<MStarBasicResponseTemplateModel> deleteAddress(@HeaderMap Map<String, String> headerMap,
                                                        @Path("address_id") String addressId);

    @GET("api/v1/nfm/membership")
    Call<PrimeMemberShipModel> getPrimeMembership(@HeaderMap Map<String, String> headerMap);

    /**
     * content-type in lowercase names the same header as Content-Type, because HTTP header names
     * are case-insensitive. It sets the media type used for the converted ProductTypeRequest body.
     */
    @Headers("content-type: application/json")
    @POST("api/v1/product/gettypebyid")
    Call<ProductTypeResponse> getProductType(@HeaderMap Map<String, String> headerMap,
                                             @Body ProductTypeRequest productTypeRequest);

    @POST("ehr/api/fnf/deleteDocuments")
    Call<MStarBasicResponseTemplateModel> deleteDocuments(@HeaderMap Map<String, String> headerMap,
                                                          @Body EHRDeleteDocumentRequest documentBaseJson);

    /**
     * The list is serialized as the body by the converter. An empty list still produces a body,
     * since Retrofit rejects only a null one.
     */
    @POST("ehr/api/fnf/assignOrderToMemberId")
    Call<MStarBasicResponseTemplateModel> assignOrderToMember(@HeaderMap Map<String, String> headerMap,
                                                              @Body List<EHRAssignToMemberIdRequest> requestJson);

    /**
     * This mirrors applyVoucher on the unapply path, with the same nullable cart_id.
     */
    @GET("mst/rest/v1/cart/unapply_voucher")
    Call<MStarBasicResponseTemplateModel> unapplyVoucher(@HeaderMap Map<String, String> headerMap,
                                                         @Query("voucher_code") String voucherCode,
                                                         @Query("cart_id") Integer cartId);

    /**
     * Each map entry pairs a key with an Integer count, for example {"555":2,"777":1}. The whole
     * map goes as one body, with cart_id and check_moq in the query.
     */
    @POST("mst/rest/v1/cart/add_multiple_items")
    Call<MStarAddMultipleProductsResponse> addMultipleItems(@HeaderMap Map<String, String> headerMap,
                                                            @Query("cart_id") Integer cartId,
                                                            @Body Map<String, Integer> itemCount,
                                                            @Query("check_moq") String checkMoq);

    /**
     * Three String query values pick the cart, and any of them left null is dropped from the URL.
     */
    @GET("mst/rest/v1/cart/get_subs_issue_cart")
    Call<MStarBasicResponseTemplateModel> getSubsIssueCart(@HeaderMap Map<String, String> headerMap,
                                                           @Query("customer_id") String customerId,
                                                           @Query("primary_order_id") String primaryOrderId,
                                                           @Query("issue_id") String issueId);


    /**
     * A null cartId omits the parameter, so the request then carries only the headers to identify
     * the cart.
     */
    @GET("mst/rest/v1/cart/get")
    Call<MStarBasicResponseTemplateModel> getCart(@HeaderMap Map<String, String> headerMap,
                                                  @Query("cart_id") Integer cartId);

    /**
     * The request has the same parameters as addCartItem on the remove path; qty is a primitive
     * and always sent.
     */
    @GET("mst/rest/v1/cart/remove_item")
    Call<MStarBasicResponseTemplateModel> removeCartItem(@HeaderMap Map<String, String> headerMap,
                                                         @Query("product_code") int productCode,
                                                         @Query("qty") int qty,
                                                         @Query("cart_id") Integer cartId,
                                                         @Query("check_moq") String checkMoq);

    /**
     * This is a POST without a body, so Retrofit sends an empty one. Eligibility rests on the map
     * headers alone.
     */
    @POST("api/v1/customer/checkcodeligible")
    Call<MStarBasicResponseTemplateModel> checkCodEligibility(@HeaderMap Map<String, String> headerMap);

    /**
     * No header map is taken. The custId and loganSessionId query values are all the request
     * carries.
     */
    @GET("ehr/api/session/create/using_id")
    Call<MStarBasicResponseTemplateModel> createEhrSessionUsingId(@Query("custId") String custId,
                                                                  @Query("loganSessionId") String loganSessionId);

    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     */
    @GET("/removeDeviceDetails")
    Call<JsonObject> removeDeviceDetails(@HeaderMap Map<String, String> headerMap);

    @GET("mst/rest/v1/entity/customer/get_details")
    Call<MStarBasicResponseTemplateModel> getCustomerDetails(@HeaderMap Map<String, String> headerMap);

    /**
     * This posts to a different path from submitProductReview, and its result parses into the
     * common template model.
     */
    @POST("api/v1/myorders/ratingreview")
    Call<MStarBasicResponseTemplateModel> submitRatingReview(@HeaderMap Map<String, String> headerMap,
                                                             @Body RequestBody ratingReviewRequest);

    /**
     * The header map is passed here, unlike getAppConfig, though both parse into
     * ConfigurationResponse.
     */
    @GET("ehr/api/fnf/getVitalConfig")
    Call<ConfigurationResponse> getVitalConfig(@HeaderMap Map<String, String> headerMap);

    @GET("ehr/api/fnf/getUnassignedOrders")
    Call<MStarBasicResponseTemplateModel> getUnassignedOrders(@HeaderMap Map<String, String> headerMap);

    @GET
    Call<GetCityStateFromPinCodeResponse> getCityStateFromPinCode(@Url String url);

    /**
     * This declares the same path and fields as updateWishlist.
     */
    @FormUrlEncoded
    @POST("/api/v1/wishlist/mywishlist")
    Call<MStarBasicResponseTemplateModel> addToWishlist(@HeaderMap Map<String, String> headerMap,
                                                        @Field("action") String action,
                                                        @Field("product_code") int productCode);

    @POST("ehr/api/fnf/updateFNF")
    Call<MStarBasicResponseTemplateModel> updateFnf(@HeaderMap Map<String, String> headerMap,
                                                    @Body FNFMemberAndMeasureDetails fnfToUpdateJson);

    /**
     * The path has no api or mst prefix. The request body is converted from
     * PinCodeServiceCheckRequest.
     */
    @POST("labs/pin/status")
    Call<PinCodeResponse> checkPinCodeService(@HeaderMap Map<String, String> headerMap,
                                              @Body PinCodeServiceCheckRequest pinCodeServiceCheckRequest);

    /**
     * androidAppVersion is sent under the name appVersion. There is no header map, so only these
     * four query values reach the server.
     */
    @GET("api/v1/payment/gateway")
    Call<PaymentGatewaySelectionResponse> getPaymentGateway(@Query("pincode") String pinCode,
                                                            @Query("orderType") String orderType,
                                                            @Query("source") String source,
                                                            @Query("appVersion") String androidAppVersion);

    /**
     * All three values are posted as form fields, so the passwords never appear in the URL.
     */
    @FormUrlEncoded
    @POST("mst/rest/v1/session/change_password")
    Call<MstarChangePasswordResponse> changePassword(@Field("mobile_no") String mobileNo,
                                                     @Field("existing_password") String existingPassword,
                                                     @Field("new_password") String newPassword);

    /**
     * The request takes no header map, just a caller-built multipart body.
     */
    @POST("api/v2/subscription/mostsubscribedproducts")
    Call<MStarBasicResponseTemplateModel> getMostSubscribedProducts(@Body MultipartBody request);

    @GET("api/v1/customer/buyagain")
    Call<MStarBasicResponseTemplateModel> getBuyAgain(@HeaderMap Map<String, String> headerMap);

    /**
     * Several arguments are renamed on the wire: needHelpTxt becomes titleTxt, issue becomes
     * subject, issueDescription becomes description and phoneNumber becomes phone.
     */
    @FormUrlEncoded
    @POST("api/v1/emailservice/needhelp")
    Call<MStarBase2Response> submitNeedHelp(@HeaderMap Map<String, String> headerMap,
                                            @Field("titleTxt") String needHelpTxt,
                                            @Field("subject") String issue,
                                            @Field("fullname") String fullName,
                                            @Field("description") String issueDescription,
                                            @Field("phone") String phoneNumber,
                                            @Field("email") String email);

    /**
     * The type query value selects the content, and a null type omits the parameter entirely.
     */
    @GET("api/v1/content/get")
    Call<MStarBasicResponseTemplateModel> getContent(@HeaderMap Map<String, String> headerMap,
                                                     @Query("type") String type);

    /**
     * Metadata goes in the query while the document bytes go in the body. isPrecription is sent as
     * the text true or false, and a primitive boolean is always present.
     */
    @POST("ehr/api/fnf/uploadDocuments")
    Call<MStarBasicResponseTemplateModel> uploadDocuments(@HeaderMap Map<String, String> headerMap,
                                                          @Query("memberId") String memberId,
                                                          @Query("documentName") String documentName,
                                                          @Query("isPrecription") boolean isPrecription,
                                                          @Body RequestBody objects);

    /**
     * The result parses into CancelOrderResponseModel, unlike the other myorders calls that use
     * the common template.
     */
    @POST("api/v1/myorders/ordercancel")
    Call<CancelOrderResponseModel> cancelOrder(@HeaderMap Map<String, String> headerMap,
                                               @Body RequestBody cancelOrderRequest);

    /**
     * There are no headers; productId is a primitive path value, so it is always present as
     * decimal text.
     */
    @GET("mst/rest/v1/catalog/product/get/{product_id}")
    Call<MStarBasicResponseTemplateModel> getProductById(@Path("product_id") int productId,
                                                         @Query("product_fieldset_name") String productFieldsetName);

    /**
     * As with createCart, no cart_id is sent, and the new cart comes back only in the response.
     */
    @GET("mst/rest/v1/cart/create/subssetup")
    Call<MStarBasicResponseTemplateModel> createSubsCart(@HeaderMap Map<String, String> headerMap);

    /**
     * voucher_code and cart_id are both omitted when null.
     */
    @GET("mst/rest/v1/cart/apply_voucher")
    Call<MStarBasicResponseTemplateModel> applyVoucher(@HeaderMap Map<String, String> headerMap,
                                                       @Query("voucher_code") String voucherCode,
                                                       @Query("cart_id") Integer cartId);

    @POST("api/v1/myorders/getReviewdProducts")
    Call<ReviewedProductResponse> getReviewedProducts(@HeaderMap Map<String, String> headerMap,
                                                      @Body RequestBody reviewedProductRequest);

    /**
     * The same nullable cart_id convention as the other cart calls applies here.
     */
    @GET("mst/rest/v1/cart/get_wallet_balances_v2")
    Call<MStarBasicResponseTemplateModel> getWalletBalances(@HeaderMap Map<String, String> headerMap,
                                                            @Query("cart_id") Integer cartId);

    /**
     * Only the phone number is posted. validateCodOtp later sends it again together with the otp.
     */
    @FormUrlEncoded
    @POST("api/v1/otpcod/generateCodOtp")
    Call<CashOnDeliveryOtpAuthResponse> generateCodOtp(@HeaderMap Map<String, String> headerMap,
                                                       @Field("phone_number") String mobileNumber);

    /**
     * This mirrors setPreferredBillingAddress on the shipping path, with a primitive addrId.
     */
    @GET("mst/rest/v1/entity/customer/set_preferred_shipping_address/{addr_id}")
    Call<MStarBasicResponseTemplateModel> setPreferredShippingAddress(@HeaderMap Map<String, String> headerMap,
                                                                      @Path("addr_id") int addrId);

    /**
     * mahaCbAmount is a Double, sent as its Double.toString text, so 150 goes out as 150.0 and
     * null omits it. wallet and super_cash are Strings the caller formats.
     */
    @GET("mst/rest/v1/cart/apply_wallet")
    Call<MStarBasicResponseTemplateModel> applyWallet(@HeaderMap Map<String, String> headerMap,
                                                      @Query("wallet") String wallet,
                                                      @Query("super_cash") String superCash,
                                                      @Query("cart_id") Integer cartId,
                                                      @Query("mahacb_amount") Double mahaCbAmount);

    /**
     * There are no headers and no cart id. The list of requests is converted into the body as a
     * whole.
     */
    @POST("rest/action/drug_master/get_excluded_ba")
    Call<CartSubstitutionResponse> getExcludedBrands(@Body List<CartSubstitutionRequest> cartSubstitutionRequestList);

    /**
     * Each map entry becomes an extra query parameter after cart_id, for example {"item_id":"12"}
     * gives detach_prescriptions?cart_id=5&item_id=12. A null key or value in the map makes
     * Retrofit throw.
     */
    @GET("mst/rest/v1/cart/detach_prescriptions")
    Call<MStarBasicResponseTemplateModel> detachPrescriptions(@HeaderMap Map<String, String> headerMap,
                                                              @Query("cart_id") Integer cartId,
                                                              @QueryMap Map<String, String> item_id);

    /**
     * Tracking criteria travel inside the caller-built RequestBody rather than in the URL.
     */
    @POST("api/v1/subscription/getsubscriptionordertracking")
    Call<MStarBasicResponseTemplateModel> getSubscriptionOrderTracking(@HeaderMap Map<String, String> headerMap,
                                                                       @Body RequestBody trackingRequest);

    /**
     * The result uses its own response model, MstarBasicResponseTemplateModeForM2, not the common
     * template.
     */
    @GET("mst/rest/v1/cart/get_method2_carts")
    Call<MstarBasicResponseTemplateModeForM2> getMethod2Carts(@HeaderMap Map<String, String> headerMap);

    /**
     * noOfIssues is a primitive and always sent. days_between_issues is a String, so the caller
     * supplies its exact text.
     */
    @GET("mst/rest/v1/cart/setup_subscription")
    Call<MStarBasicResponseTemplateModel> setupSubscription(@HeaderMap Map<String, String> headerMap,
                                                            @Query("primary_order_id") String primaryOrderId,
                                                            @Query("days_between_issues") String daysBetweenIssues,
                                                            @Query("from_page") String fromPage,
                                                            @Query("no_of_issues") int noOfIssues);

    /**
     * The request is a multipart POST with no header map.
     */
    @POST("api/v1/emailservice/notifyme")
    Call<MstarRequestPopupResponse> notifyMe(@Body MultipartBody params);

    /**
     * This takes a caller-built body, while getAlternateProductsById sends a single productId
     * query value.
     */
    @POST("api/v1/catalog/viewalternatemultiple")
    Call<MStarBasicResponseTemplateModel> viewAlternateMultiple(@Body RequestBody request);

    /**
     * Five String query values go in declaration order, and any null is left out.
     */
    @GET("mst/rest/v1/session/complete/using_mobileno_n_otp")
    Call<MStarBasicResponseTemplateModel> completeOtpSession(@Query("mobile_no") String mobileNo,
                                                             @Query("rk") String rk,
                                                             @Query("otp") String otp,
                                                             @Query("channel") String channel,
                                                             @Query("merge_session") String mergeSession);

    /**
     * The type query value chooses which alternates to return, and the result parses into
     * CartSubstitutionBasicResponseTemplateModel.
     */
    @GET("mst/rest/v1/cart/get_alternate_products")
    Call<CartSubstitutionBasicResponseTemplateModel> getAlternateProducts(@HeaderMap Map<String, String> headerMap,
                                                                          @Query("cart_id") Integer cartId,
                                                                          @Query("type") String type);

    /**
     * The static content-type header sets the media type for the converted OrderHoldFlagRequest
     * body.
     */
    @Headers("content-type: application/json")
    @POST("api/v1/prescription/reupload")
    Call<OrderHoldFlagResponse> reuploadPrescription(@HeaderMap Map<String, String> headerMap,
                                                     @Body OrderHoldFlagRequest request);

    /**
     * The switch requests travel as a list body, and an empty list still sends a body.
     */
    @POST("mst/rest/v1/cart/switch_alternate_products")
    Call<MStarBasicResponseTemplateModel> switchAlternateProducts(@HeaderMap Map<String, String> headerMap,
                                                                  @Body List<MstarSwitchAlternateProductRequest> requestJSON);

    /**
     * This shares the EHRAssignToMemberIdRequest list body with assignOrderToMember but posts to
     * the document path.
     */
    @POST("ehr/api/fnf/assignDocumentToMemberId")
    Call<MStarBasicResponseTemplateModel> assignDocumentToMember(@HeaderMap Map<String, String> headerMap,
                                                                 @Body List<EHRAssignToMemberIdRequest> requestJson);

    @GET("mst/rest/v1/address/get/all")
    Call<MStarBasicResponseTemplateModel> getAllAddresses(@HeaderMap Map<String, String> headerMap);

    /**
     * Only the header map is sent, so the member list depends on those headers.
     */
    @GET("ehr/api/fnf/getFNFMembersWithTakeActionFlag")
    Call<MStarBasicResponseTemplateModel> getFnfMembersWithFlag(@HeaderMap Map<String, String> headerMap);

    /**
     * The request body is converted from MstarUpdateCustomerRequest.
     */
    @POST("mst/rest/v1/update_customer")
    Call<MStarBasicResponseTemplateModel> updateCustomer(@HeaderMap Map<String, String> headerMap,
                                                         @Body MstarUpdateCustomerRequest requestJSON);

    /**
     * Tracking details are chosen by the caller-built body, matching getOrderDetails.
     */
    @POST("api/v1/myorders/getordertracking")
    Call<MStarBasicResponseTemplateModel> getOrderTracking(@HeaderMap Map<String, String> headerMap,
                                                           @Body RequestBody orderTrackingRequest);

    /**
     * This posts to the same path as uploadPrescriptions but sends new_method2_cart instead of
     * cart_id.
     */
    @POST("mst/rest/v1/cart/upload_prescriptions")
    Call<MStarBasicResponseTemplateModel> uploadMethod2Prescriptions(@HeaderMap Map<String, String> headerMap,
                                                                     @Query("new_method2_cart") String isNewMethod2Cart,
                                                                     @Body RequestBody prescriptionJson);

    /**
     * The new password is posted under new_passwd, while changePassword names its field
     * new_password.
     */
    @FormUrlEncoded
    @POST("mst/rest/v1/session/complete/change_password")
    Call<MstarChangePasswordResponse> completeChangePassword(@Field("mobile_no") String mobileNo,
                                                             @Field("rk") String rk,
                                                             @Field("otp") String otp,
                                                             @Field("new_passwd") String newPasswd);

    /**
     * There are no headers or parameters.
     */
    @GET("api/v1/cart/primememberbanner")
    Call<MStarBasicResponseTemplateModel> getPrimeMemberBanner();

    /**
     * The member id travels in a MemberIdRequest body. The result parses into
     * ConfigurationResponse.
     */
    @POST("ehr/api/fnf/deleteFNFMember")
    Call<ConfigurationResponse> deleteFnfMember(@HeaderMap Map<String, String> headerMap,
                                                @Body MemberIdRequest memberId);

    /**
     * The query values follow declaration order even though the body sits between them. For
     * example, cart 9 with drConsNeeded N, forceNew Y and editScope E gives
     * get_order_id?cart_id=9&dr_cons_needed=N&force_new=Y&edit_scope=E.
     */
    @POST("mst/rest/v1/cart/get_order_id")
    Call<MStarBasicResponseTemplateModel> getOrderId(@HeaderMap Map<String, String> headerMap,
                                                     @Query("cart_id") Integer cartId,
                                                     @Query("dr_cons_needed") String drConsNeeded,
                                                     @Query("force_new") String forceNew,
                                                     @Body GenerateOrderIdRequest request,
                                                     @Query("edit_scope") String editScope);

    /**
     * address_id is a primitive and always sent, while a null cart_id is omitted.
     */
    @GET("mst/rest/v1/cart/set_address/shipping")
    Call<MStarBasicResponseTemplateModel> setShippingAddressOnCart(
            @HeaderMap Map<String, String> headerMap,
            @Query("address_id") int addressId,
            @Query("cart_id") Integer cartId);

    /**
     * Only channel is sent, and a null channel leaves the request with no query at all.
     */
    @GET("mst/rest/v1/session/create/guest")
    Call<MStarBasicResponseTemplateModel> createGuestSession(@Query("channel") String channel);

    /**
     * The request is a multipart POST; its result parses into GetPastPrescriptionResponse.
     */
    @POST("api/v1/prescription/recentprescription")
    Call<GetPastPrescriptionResponse> getRecentPrescriptions(@HeaderMap Map<String, String> headerMap,
                                                             @Body MultipartBody getPastPrescriptionJson);

    /**
     * The cart is found by customer_id and order_id, like getRetryCart.
     */
    @GET("mst/rest/v1/cart/get_filled_method2_cart?")
    Call<MStarBasicResponseTemplateModel> getFilledMethod2Cart(@HeaderMap Map<String, String> headerMap,
                                                               @Query("customer_id") String customerId,
                                                               @Query("order_id") String orderId);

    /**
     * productId is a primitive int and always sent. The result parses into MstarAlgoliaResponse.
     */
    @GET("api/v1/catalog/viewalternate")
    Call<MstarAlgoliaResponse> getAlternateProductsById(@Query("productId") int productId);

    /**
     * memberId is an int here, while uploadDocuments sends memberId as a String. The photo travels
     * as the caller-built body.
     */
    @POST("ehr/api/fnf/uploadPhoto")
    Call<ConfigurationResponse> uploadPhoto(@HeaderMap Map<String, String> headerMap,
                                            @Query("memberId") int memberId,
                                            @Body RequestBody file);

    /**
     * Only rk is sent, with no mobile number and no headers.
     */
    @GET("mst/rest/v1/session/resend/same_otp")
    Call<MStarBasicResponseTemplateModel> resendOtp(@Query("rk") String rk);

    /**
     * This follows the customer_id and order_id lookup used by getRetryCart on the reorder path.
     */
    @GET("mst/rest/v1/cart/get_reorder_cart?")
    Call<MStarBasicResponseTemplateModel> getReorderCart(@HeaderMap Map<String, String> headerMap,
                                                         @Query("customer_id") String customerId,
                                                         @Query("order_id") String orderId);

    // Endpoints the request methods call that have no other declaration here.
    @GET("mst/rest/v1/cart/unflag")
    Call<MStarBasicResponseTemplateModel> unflagCart(@HeaderMap Map<String, String> headerMap,
                                                     @Query("cart_id") Integer cartId);
}
