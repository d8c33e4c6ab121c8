/*
 * Declares a Retrofit service in which each method stands for one HTTP request, with its verb and
 * path, and the value type the response body is parsed into. Retrofit builds the implementation
 * from the annotations. Calling a method only returns an unstarted Call, and nothing goes over the
 * network until that Call is executed or enqueued. @Body arguments are turned into the request
 * payload by the converter set on the Retrofit instance. Most methods take a header map the caller
 * fills per request. postLogan, submitCovidForm and getCovidForm send no added headers.
 */
package app.consult;

import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

import app.consultation.ApplyCouponResponse;
import app.consultation.AttachmentsResponse;
import app.consultation.HealthQuestionnaire;
import app.consultation.PaymentPackageResponse;
import app.consultation.HospitalListResponse;
import app.consultation.PaginatedResponse;
import app.consultation.UserResponse;
import app.consultation.ServiceResponse;
import app.consultation.DoctorListResponse;
import app.consultation.CouponListResponse;
import app.consultation.SpecialityListResponse;
import app.consultation.PaymentUpdateResponse;
import app.consultation.PageResponse;

import api.model.AppSessionInfo;
import api.model.ConsultationRequest;
import api.model.ConsultingRequest;
import api.model.DoctorSearchRequest;
import api.model.ConsultationReview;
import api.model.OrderRequest;
import api.model.UserIdentity;

public interface ConsultApi2 {
    /**
     * The same OrderRequest body also goes to checkCoupon, but to a different path and parsed as a
     * different type. Swapping one call for the other changes what the caller receives.
     */
    @POST("API/coupon")
    Call<ApplyCouponResponse> applyCoupon(@HeaderMap Map<String, String> header, @Body OrderRequest orderRequest);

    @POST("external/logan")
    Call<UserResponse> postLogan(@Body AppSessionInfo appSessionInfo);

    /**
     * getSpecialityFromHospital is parsed into the same HospitalListResponse type, though it sends
     * a free-form JsonObject instead of a DoctorSearchRequest.
     */
    @POST("premium/hospitalList")
    Call<HospitalListResponse> getHospitalList(@HeaderMap Map<String, String> header, @Body DoctorSearchRequest searchRequest);

    @POST("premium/getSpecialityFromHospital")
    Call<HospitalListResponse> getSpecialityFromHospital(@HeaderMap Map<String, String> header, @Body JsonObject jsonObject);

    @POST("covid19/form/submit")
    Call<AttachmentsResponse> submitCovidForm(@Body HealthQuestionnaire questionnaire);

    @GET("coupons/get/all")
    Call<CouponListResponse> getAllCoupons(@HeaderMap Map<String, String> header);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment in the base URL, unlike the other paths here, which are relative. Retrofit matches
     * parameters by annotation, so putting the body before the header map changes nothing.
     */
    @POST("/newApi/user/payment/list")
    Call<MStarBasicResponseTemplateModel> getPaymentList(@Body JsonObject jsonObject, @HeaderMap Map<String, String> header);

    @GET("API/speciality/get/all")
    Call<SpecialityListResponse> getAllSpecialities(@HeaderMap Map<String, String> header);

    @POST("v2/discounts/coupon/check/new")
    Call<PageResponse> checkCoupon(@HeaderMap Map<String, String> header, @Body OrderRequest orderRequest);

    @POST("premium/orderMedicines")
    Call<ServiceResponse> orderMedicines(@HeaderMap Map<String, String> header, @Body JsonObject jsonObject);

    @POST("newApi/v3/user/consultation/update")
    Call<PaymentUpdateResponse> updateConsultation(@HeaderMap Map<String, String> header, @Body ConsultingRequest consultingRequest);

    @POST("premium/doctorList")
    Call<DoctorListResponse> getDoctorList(@HeaderMap Map<String, String> header, @Body DoctorSearchRequest searchRequest);

    /**
     * The response is left as a raw JsonObject, so callers read its fields by name with no typed
     * model. The trailing slash is sent as written.
     */
    @POST("newApi/user/rating/")
    Call<JsonObject> submitRating(@HeaderMap Map<String, String> header, @Body ConsultationReview reviewRequest);

    @POST("v3/packages")
    Call<PaymentPackageResponse> getPackages(@HeaderMap Map<String, String> headerMap, @Body ConsultationRequest consultationRequest);

    /**
     * getDoctor shares its request and response types with getDoctorList, so one search object can
     * serve either call.
     */
    @POST("premium/getDoctor")
    Call<DoctorListResponse> getDoctor(@HeaderMap Map<String, String> header, @Body DoctorSearchRequest searchRequest);

    /**
     * A plain GET with no headers, body or query, so the response depends only on the path.
     */
    @GET("covid19/form/get")
    Call<HealthQuestionnaire> getCovidForm();

    /**
     * page and limit are appended as query parameters, for example page 2 with limit 10 sends
     * ?page=2&limit=10. They are primitive ints, so both are sent on every call, even when zero.
     */
    @POST("newApi/v3/consult/history")
    Call<PaginatedResponse> getConsultHistory(@HeaderMap Map<String, String> header
            , @Body UserIdentity identity, @Query("page") int page, @Query("limit") int pageLimit);
}
