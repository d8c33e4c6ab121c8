/*
 * Declares the HTTP endpoints of a Retrofit client. Retrofit generates the implementation, and
 * each method only builds a Call, so nothing is sent until the caller executes or enqueues it.
 * Relative paths resolve against the base URL given when the Retrofit instance is built, and the
 * configured converter turns response bodies into the declared types. The methods share no state
 * and need no particular call order.
 */
package app.res;

import com.caldebex.netmeds.model.BoomrangResponse;
import com.caldebex.netmeds.model.FAQCategoryCondentResponseModel;
import com.caldebex.netmeds.model.FAQResponseModel;
import com.caldebex.netmeds.model.KaptureCrmBaseResponse;
import com.caldebex.netmeds.model.LoginResponse;
import com.caldebex.netmeds.model.request.FAQCatgoryContentRequest;
import com.caldebex.netmeds.model.request.KaptureCrmRequest;
import com.caldebex.netmeds.model.request.ResetPasswordRequest;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    @GET("{username}/{key}/{cp_id}/{waybill}")
    Call<Object> trackShipment(@Path("username") String username, @Path("key") String apiKey, @Path("cp_id") String cp_id,
                               @Path("waybill") String awb_no);

    @POST("api/resetpassword")
    Call<LoginResponse> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    /**
     * The whole list is serialized as the request body, not one element per call.
     */
    @POST("get-faq-contents.html")
    Call<FAQCategoryCondentResponseModel> getFaqContents(@Body List<FAQCatgoryContentRequest> faqcontentresquest);

    @POST("get-all-faq-categories.html")
    Call<FAQResponseModel> getFaqCategories();
    @Headers("Content-Type: application/json")
    @POST("/api/v1/kapturecrm/get")
    Call<KaptureCrmBaseResponse> postKaptureCrm(@HeaderMap Map<String, String> headers, @Body KaptureCrmRequest kaptureCrmRequest);

    /**
     * orderId is sent as a query parameter, while the header map supplies the headers for this one
     * call.
     */
    @GET("api/get_expected_dod")
    Call<BoomrangResponse> getExpectedDeliveryDate(@HeaderMap Map<String, String> headerParams, @Query("orderId") String orderId);
}
