/*
 * Declares the Retrofit service for catalog, content, offers, wishlist, cart, checkout,
 * prescription, address and customer calls, and Retrofit builds the implementation that turns each
 * method's annotated arguments into an HTTP request. Every interface method takes a Kotlin
 * Continuation as its last argument, so it is called from a coroutine as a suspend function. The
 * call suspends, then resumes with the body parsed into a MedicineBaseResponse of the stated
 * payload type, or with an exception when the request fails or the status is not 2xx. Paths
 * without a leading slash resolve against the base URL the service was built with. DefaultImpls
 * lets callers leave out the fieldset argument of getProductDetails.
 */
package app.api;

import com.caldebex.netmeds.model.KaptureCrmResponse;
import com.caldebex.netmeds.model.request.KaptureCrmRequest;
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel;
import com.obretia.netmeds.base.model.DigitizedRxResult;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MemberShip;
import com.obretia.netmeds.base.model.MstarAddressResult;
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel;
import com.obretia.netmeds.base.model.MstarSwitchAlternateProductRequest;
import com.obretia.netmeds.base.model.NetmedsWalletBalance;
import com.obretia.netmeds.base.model.ProductMessageResponseResult;
import com.obretia.netmeds.base.model.request.ProductMessageRequest;

import app.coupon.model.CartSwitchResponse;
import app.coupon.model.CatalogBannerResult;
import app.coupon.model.DetachAttachmentResponse;
import app.coupon.model.DynamicSectionDetailsResponse;
import app.coupon.model.GenericMedicinesResult;
import app.coupon.model.GenericResponse;
import app.coupon.model.LeadPopupData;
import app.coupon.model.NfmBanners;
import app.coupon.model.PostPlanResponse;
import app.coupon.model.ProductReviewResponse;
import app.coupon.model.SectionDetails;
import app.coupon.model.UserPlanRequest;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import app.commerce.dto.MedicineBaseResponse;
import app.commerce.dto.CouponDetails;
import app.commerce.dto.CustomerDetailsResponse;
import app.commerce.dto.HoldOrderResult;
import app.commerce.dto.MedicineCartResult;
import app.commerce.dto.PrimeBannerResponse;
import app.commerce.dto.ProductDetailsResponse;
import app.commerce.dto.PromoCodesResponse;
import app.commerce.dto.SavedForLaterResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public interface ProductApi {
    /**
     * The id is written into the {product_id} path segment, and product_fieldset_name goes in the
     * query string. Retrofit leaves a null query argument out of the URL, so null is not sent as
     * text; DefaultImpls replaces the argument with "all" when the caller omits it.
     */
    @GET("mst/rest/v1/catalog/product/get/{product_id}")
    Object getProductDetails(@Path("product_id") Number product_id,@Query("product_fieldset_name") String product_fieldset_name,Continuation<? super MedicineBaseResponse<ProductDetailsResponse>> continuation);
    /**
     * id_list is one query value, so several ids must already be packed into this single string.
     * The reply uses the same payload type as getProductDetails.
     */
    @GET("mst/rest/v1/catalog/product/get_list")
    Object getProductList(@Query("id_list") String id_list,Continuation<? super MedicineBaseResponse<ProductDetailsResponse>> continuation);

    /**
     * The static header marks the body as JSON, and the caller's map adds the other headers. The
     * request object is written by whatever converter the Retrofit instance was built with.
     */
    @Headers({"content-type: application/json"})
    @POST("api/v1/product/getnotifymessage")
    Object getNotifyMessage(@HeaderMap Map<String, String> map, @Body ProductMessageRequest productMessageRequest,
             Continuation<? super MedicineBaseResponse<ProductMessageResponseResult>> continuation);
    @GET
    Object getSection(@Url String url, @HeaderMap Map<String, String> headers, Continuation<? super MedicineBaseResponse<SectionDetails>> continuation);

    @POST
    Object postSection(@Url String url, @HeaderMap Map<String, String> headers, @Body MultipartBody body, Continuation<? super MedicineBaseResponse<SectionDetails>> continuation);

    /**
     * A MultipartBody is sent as built, and the multipart content type and boundary come from the
     * body itself rather than from an annotation.
     */
    @POST("api/v2/sections/getsectionlist")
    Object getSectionList(@Body MultipartBody body, Continuation<? super MedicineBaseResponse<DynamicSectionDetailsResponse>> continuation);

    @GET("api/v1/homesection/shopbycategory")
    Object getShopByCategory(Continuation<? super MedicineBaseResponse<SectionDetails>> continuation);

    @GET("api/v2/offers/couponlist")
    Object getCouponList(Continuation<? super MedicineBaseResponse<PromoCodesResponse>> continuation);

    @GET("api/v1/cart/primememberbanner")
    Object getPrimeMemberBanner(Continuation<? super MedicineBaseResponse<PrimeBannerResponse>> continuation);

    /**
     * Null query arguments are dropped, so a call with only type and catId set puts just those two
     * parameters on the URL.
     */
    @GET("api/v1/catalog/banners?")
    Object getCatalogBanners(@Query("type") String type, @Query("catId") String catId, @Query("manufId") String manufId, @Query("brandId") String brandId, Continuation<? super MedicineBaseResponse<CatalogBannerResult>> continuation);

    @GET
    Object getLeadPopupData(@Url String url, Continuation<? super MedicineBaseResponse<LeadPopupData>> continuation);

    /**
     * getContentForDrug uses the same path and differs only by drug_code, which is a primitive int
     * and so is always sent, even when it is 0.
     */
    @GET("api/v1/content/get")
    Object getContent(@HeaderMap Map<String, String> headers, @Query("type") String type,
             Continuation<? super MedicineBaseResponse<NfmBanners>> continuation);

    @GET("api/v1/content/get")
    Object getContentForDrug(@HeaderMap Map<String, String> headers, @Query("type") String type,
             @Query("drug_code") int drug_code,
             Continuation<? super MedicineBaseResponse<NfmBanners>> continuation);

    /**
     * Posts the plan request to a URL the caller supplies in full, not to a path under the base
     * URL.
     */
    @POST
    Object postUserPlan(@Url String url, @Body UserPlanRequest body,
             Continuation<? super MedicineBaseResponse<PostPlanResponse>> continuation);

    /**
     * offer_id is boxed, so passing null sends the request with no id parameter at all.
     */
    @GET("api/v1/offers/getalloffers")
    Object getAllOffers(@Query("id") Integer offer_id,Continuation<? super MedicineBaseResponse<MstarBasicResponseResultTemplateModel>> continuation);

    /**
     * qty and drugCode are primitive and always present in the query, while a null type is left
     * out.
     */
    @GET("api/v1/catalog/genericmedicine?")
    Object getGenericMedicine(@Query("drugCode") int drugCode, @Query("qty") int qty, @Query("type") String type, Continuation<? super MedicineBaseResponse<GenericMedicinesResult>> continuation);

    @POST("api/v2/catalog/topsellingproducts")
    Object getTopSellingProducts(@Body MultipartBody body, Continuation<? super MedicineBaseResponse<ProductDetailsResponse>> continuation);

    @POST("api/v1/saveforlater/mysaveforlater")
    Object getSaveForLater(@HeaderMap Map<String, String> headerMap, @Body MultipartBody body,
             Continuation<? super MedicineBaseResponse<SavedForLaterResponse>> continuation);

    @FormUrlEncoded
    @POST("api/v1/emailservice/needhelp")
    Object sendNeedHelp(@HeaderMap Map<String, String> headerMap, @Field("titleTxt") String titleTxt,
             @Field("subject") String subject, @Field("fullname") String fullname,
             @Field("description") String description, @Field("phone") String phone,
             @Field("email") String email, Continuation<? super MedicineBaseResponse<String>> continuation);

    /**
     * emailCopy is written as its string form, true or false, and a null emailCopy or ticketId
     * drops that pair from the form.
     */
    @FormUrlEncoded
    @POST("api/v1/emailservice/escalation")
    Object sendEscalation(@HeaderMap Map<String, String> headerMap, @Field("description") String description,
             @Field("orderId") String orderId, @Field("emailCopy") Boolean emailCopy, @Field("ticketId") String ticketId,
             Continuation<? super MedicineBaseResponse<GenericResponse>> continuation);

    @POST("api/v1/emailservice/highrangeproduct")
    Object notifyHighRangeProduct(@Body MultipartBody body, Continuation<? super MedicineBaseResponse<String>> continuation);

    @POST("api/v1/emailservice/notifyme")
    Object notifyMe(@Body MultipartBody body, Continuation<? super MedicineBaseResponse<String>> continuation);

    /**
     * updateWishlist and getWishlist post to the same path, and the action field selects the
     * operation. The leading slash resolves the path from the host root, so any path part of the
     * base URL is ignored here.
     */
    @FormUrlEncoded
    @POST("/api/v1/wishlist/mywishlist")
    Object updateWishlist(@HeaderMap Map<String, String> headerMap, @Field("action") String action,
             @Field("product_code") int product_code, Continuation<? super MedicineBaseResponse> continuation);

    @FormUrlEncoded
    @POST("/api/v1/wishlist/mywishlist")
    Object getWishlist(@HeaderMap Map<String, String> headerMap, @Field("action") String action, Continuation<? super MedicineBaseResponse<ProductDetailsResponse>> continuation);

    @GET("api/v1/product/getReviews")
    Object getReviews(@Query("product_code") int product_code, Continuation<? super MedicineBaseResponse<ProductReviewResponse>> continuation);

    @GET("api/v1/prescription/onhold")
    Object getOnHoldPrescriptions(@HeaderMap Map<String, String> headerMap, Continuation<? super MedicineBaseResponse<HoldOrderResult>> continuation);

    /**
     * customer_id and order_id are strings, so a null one is left off the query rather than sent.
     */
    @GET("mst/rest/v1/cart/get_filled_method2_cart?")
    Object getFilledMethod2Cart(@HeaderMap Map<String, String> headerMap, @Query("customer_id") String customer_id, @Query("order_id") String order_id, Continuation<? super MedicineBaseResponse<MedicineCartResult>> continuation);

    /**
     * Several coupon codes travel in the single coupon_code_csv value, and the payload is a map
     * from string keys to CouponDetails.
     */
    @GET("mst/rest/v1/cart/check_coupons")
    Object checkCoupons(@HeaderMap Map<String, String> headerMap, @Query("cart_id") Integer cart_id, @Query("coupon_code_csv") String coupon_code_csv, Continuation<? super MedicineBaseResponse<Map<String, CouponDetails>>> continuation);

    @GET("mst/rest/v1/cart/revert_alternate_products")
    Object revertAlternateProducts(@HeaderMap Map<String, String> headerMap, Continuation<? super MedicineBaseResponse<CartSwitchResponse>> continuation);

    /**
     * cart_id is a primitive here, unlike the boxed cart_id of applyCoupon or initiateCheckout, so
     * it cannot be omitted.
     */
    @GET("mst/rest/v1/cart/get_alternate_products")
    Object getAlternateProducts(@HeaderMap Map<String, String> headerMap, @Query("cart_id") int cart_id, Continuation<? super MedicineBaseResponse<CartSubstitutionResponseModel>> continuation);

    @GET("mst/rest/v1/address/get/{address_id}")
    Object getAddress(@HeaderMap Map<String, String> headerMap, @Path("address_id") int addressId, Continuation<? super MedicineBaseResponse<MstarAddressResult>> continuation);

    @GET("mst/rest/v1/cart/get_wallet_balances_v2")
    Object getWalletBalances(@HeaderMap Map<String, String> headerMap, @Query("cart_id") int cart_id, Continuation<? super MedicineBaseResponse<NetmedsWalletBalance>> continuation);

    /**
     * All four amounts are boxed, so any null one is dropped. For example, a null mahacb_amount
     * sends only wallet, super_cash and cart_id. The payload type is Object, so its shape is not
     * fixed here.
     */
    @GET("mst/rest/v1/cart/apply_wallet")
    Object applyWallet(@HeaderMap Map<String, String> headerMap, @Query("wallet") String wallet, @Query("super_cash") String super_cash, @Query("cart_id") Integer cart_id, @Query("mahacb_amount") Double mahacb_amount, Continuation<? super MedicineBaseResponse<Object>> continuation);

    @GET("mst/rest/v1/cart/apply_coupon")
    Object applyCoupon(@HeaderMap Map<String, String> headerMap, @Query("coupon_code") String coupon_code, @Query("cart_id") Integer cart_id, Continuation<? super MedicineBaseResponse<Object>> continuation);

    @GET("mst/rest/v1/cart/unapply_coupon")
    Object unapplyCoupon(@HeaderMap Map<String, String> headerMap, @Query("coupon_code") String coupon_code, @Query("cart_id") Integer cart_id, Continuation<? super MedicineBaseResponse<Object>> continuation);

    @GET("mst/rest/v1/cart/initiate_checkout")
    Object initiateCheckout(@HeaderMap Map<String, String> headerMap, @Query("cart_id") Integer cart_id, Continuation<? super MedicineBaseResponse<Object>> continuation);

    /**
     * The product map is the request body, written by the converter, while cart_id and check_moq
     * stay in the query string; removeMultipleItems below has the same shape.
     */
    @POST("mst/rest/v1/cart/add_multiple_items")
    Object addMultipleItems(@HeaderMap Map<String, String> headerMap, @Query("cart_id") int cart_id, @Body Map<String, Integer> productDetails, @Query("check_moq") String check_moq, Continuation<? super MedicineBaseResponse<Map<String, MStarAddedProductsResult>>> continuation);

    @POST("mst/rest/v1/cart/remove_multiple_items")
    Object removeMultipleItems(@HeaderMap Map<String, String> headerMap, @Query("cart_id") int cart_id, @Body Map<String, Integer> productDetails, @Query("check_moq") String check_moq, Continuation<? super MedicineBaseResponse<Map<String, MStarAddedProductsResult>>> continuation);

    /**
     * The address id and cart id both go in the query; only cart_id is boxed and may be left out.
     */
    @GET("mst/rest/v1/cart/set_address/shipping")
    Object setShippingAddress(@HeaderMap Map<String, String> headerMap, @Query("address_id") int address_id, @Query("cart_id") Integer cart_id, Continuation<? super MedicineBaseResponse<NfmBanners>> continuation);

    @GET("mst/rest/v1/cart/set_address/billing")
    Object setBillingAddress(@HeaderMap Map<String, String> headerMap, @Query("address_id") int address_id, @Query("cart_id") Integer cart_id, Continuation<? super MedicineBaseResponse<NfmBanners>> continuation);

    /**
     * The Accept header asks for a JSON reply. The RequestBody is sent unchanged and carries its
     * own media type.
     */
    @Headers("Accept: application/json")
    @POST("mst/rest/v1/cart/upload_prescriptions")
    Object uploadPrescriptions(@HeaderMap Map<String, String> headerMap, @Query("cart_id") int cart_id, @Body RequestBody body, Continuation<? super MedicineBaseResponse<Object>> continuation);

    /**
     * Each entry of options becomes one more query parameter after cart_id. Retrofit throws before
     * sending if the map holds a null key or value.
     */
    @GET("mst/rest/v1/cart/detach_prescriptions")
    Object detachPrescriptions(@HeaderMap Map<String, String> headerMap, @Query("cart_id") String cart_id, @QueryMap Map<String, String> options, Continuation<? super MedicineBaseResponse<DetachAttachmentResponse>> continuation);

    @GET("api/v1/nfm/membership")
    Object getMembership(@HeaderMap Map<String, String> headers, Continuation<? super MedicineBaseResponse<MemberShip>> continuation);

    /**
     * This Continuation lacks the "? super" bound used everywhere else, so callers must pass one
     * typed exactly to MedicineBaseResponse<CartSwitchResponse>.
     */
    @POST("mst/rest/v1/cart/switch_alternate_products")
    Object switchAlternateProducts(@HeaderMap Map<String, String> headers, @Body List<MstarSwitchAlternateProductRequest> body, Continuation<MedicineBaseResponse<CartSwitchResponse>> continuation);

    /**
     * The multipart body is passed through as is, together with the caller's headers.
     */
    @POST("api/v2/prescription/getprescriptiondigitizedrx")
    Object getPrescriptionDigitizedRx(@HeaderMap Map<String, String> headers, @Body MultipartBody anyRequest, Continuation<? super MedicineBaseResponse<DigitizedRxResult>> continuation);

    @GET("mst/rest/v1/entity/customer/get_details")
    Object getCustomerDetails(@HeaderMap Map<String, String> headerMap, Continuation<? super MedicineBaseResponse<CustomerDetailsResponse>> continuation);

    /**
     * addr_id fills the path segment; the shipping variant below has the same form but an untyped
     * Object payload.
     */
    @GET("mst/rest/v1/entity/customer/set_preferred_billing_address/{addr_id}")
    Object setPreferredBillingAddress(@HeaderMap Map<String, String> map, @Path("addr_id") int addrId, Continuation<? super MedicineBaseResponse<NfmBanners>> continuation);

    @GET("mst/rest/v1/entity/customer/set_preferred_shipping_address/{addr_id}")
    Object setPreferredShippingAddress(@HeaderMap Map<String, String> map, @Path("addr_id") int addrId, Continuation<? super MedicineBaseResponse<Object>> continuation);

    /**
     * The static header marks the body as JSON. The leading slash resolves from the host root, not
     * from the base URL path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/v1/kapturecrm/get")
    Object getKaptureCrm(@HeaderMap Map<String, String> map, @Body KaptureCrmRequest kaptureCrmRequest, Continuation<? super MedicineBaseResponse<KaptureCrmResponse>> continuation);

    /**
     * Static helper that takes the ProductApi receiver explicitly, a bit mask of omitted arguments
     * and a marker, then forwards to the real interface method.
     */
    final class DefaultImpls {
        // Fills in the default product fieldset when bit 1 of the mask is set
        public static Object getProductDetails(ProductApi productApi, Number number, String productFieldsetName, Continuation continuation, int mask, Object marker) {
            // A non-null marker skips the default handling and reaches the exception below.
            if (marker == null) {
                // Mask value 2 selects the second parameter, productFieldsetName. With mask = 2,
                // productFieldsetName becomes "all" whatever was passed. With mask = 0, the passed
                // productFieldsetName is used as is, even if null.
                if ((mask & 2) != 0) {
                    productFieldsetName = "all";
                }
                // Delegates to the Retrofit method, so the request and the continuation behave as
                // in a direct call.
                return productApi.getProductDetails(number, productFieldsetName, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductDetails");
        }
    }
}
