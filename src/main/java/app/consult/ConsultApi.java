/*
 * Declares the consultation backend's HTTP endpoints as a Retrofit interface. Every method ends
 * with a Continuation, the shape Kotlin suspend functions take when seen from Java, so callers run
 * them inside coroutines and receive a Retrofit Response holding status and parsed body. Most
 * methods take a header map the caller fills per call, and request bodies are serialized from the
 * given model objects. Paths are resolved against the base URL that the Retrofit instance is built
 * with. Several endpoints share a path and differ only in body or query parameters.
 */
package app.consult;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.Map;

import app.consultation.ChatHistoryResponse;
import app.consultation.ConsultationFeeResponse;
import app.consultation.ConsultationResponse;
import app.consultation.BannerResponse;
import app.consultation.ConsultationBannerResponse;
import app.consultation.BannerResponse3;
import app.consultation.DoctorFullDetailsResponse;
import app.consultation.DoctorListResponseV2;
import app.consultation.EhrFamilyResponse;
import app.consultation.InClinicBookingResponse;
import app.consultation.InClinicDoctorListResponse;
import app.consultation.InClinicSlotResponse;
import app.consultation.MessageResponse;
import app.consultation.PaginatedResponse;
import app.consultation.PaymentStatusResponse;
import app.consultation.PaymentUpdateResponse;
import app.consultation.ResultListResponse;
import app.consultation.TokboxSessionResponse;
import app.consultation.TopSpecialityResponse;
import app.consultation.UploadResponse;
import app.consultation.UserResponse;

import api.model.CancelDataWrapper;
import api.model.ChatOrderRequest;
import api.model.ConsultSearchRequest;
import api.model.ConsultationImageRequest;
import api.model.ConsultationOrderIdCreateRequest;
import api.model.InClinicAppointmentBookingRequest;
import api.model.InClinicAppointmentRequest;
import api.model.InClinicConsultationUpdateRequest;
import api.model.InClinicDoctorListRequest;
import api.model.InClinicDoctorSearchRequest;
import api.model.KiviRequestWrapper;
import api.model.LoganSession;
import api.model.OnlineDoctorListRequest;
import api.model.PaymentRecord;
import api.model.ReoccurRequest;
import api.model.SessionRequest;
import api.model.UserIdentity;

import app.model2.ConsultationRequest;

import okhttp3.RequestBody;

public interface ConsultApi {

    /**
     * Ending and deleting a consult send a free-form JsonObject body, so the caller chooses its
     * fields; both parse the reply as BannerResponse.
     */
    @POST("consult/end")
    Object endConsult(@HeaderMap Map<String, String> headerMap, @Body JsonObject jsonObject, Continuation<? super Response<BannerResponse>> continuation);

    @POST("consult/delete")
    Object deleteConsult(@HeaderMap Map<String, String> headerMap, @Body JsonObject jsonObject, Continuation<? super Response<BannerResponse>> continuation);

    /**
     * The body is an OkHttp RequestBody, sent as built by the caller with its own content type,
     * for example a multipart file.
     */
    @POST("newApi/v2/user/file/upload")
    Object uploadFile(@HeaderMap Map<String, String> header, @Body RequestBody uploadRequest, Continuation<? super Response<UploadResponse>> continuation);

    @POST("newApi/user/payment/create")
    Object createPayment(@HeaderMap Map<String, String> header, @Body PaymentRecord paymentRecord, Continuation<? super Response<PaymentStatusResponse>> continuation);

    @POST("newApi/user/update")
    Object updateUser(@HeaderMap Map<String, String> header, @Body ReoccurRequest request, Continuation<? super Response<MessageResponse>> continuation);

    @POST("newApi/message/get")
    Object getMessages(@HeaderMap Map<String, String> header, @Body ChatOrderRequest orderRequest, Continuation<? super Response<ChatHistoryResponse>> continuation);

    /**
     * followUp is added to the URL as a query parameter next to the JSON body; the reply is taken
     * as a raw JsonArray.
     */
    @POST("newapi/prescription/get")
    Object getPrescription(@HeaderMap Map<String, String> header, @Body ConsultationImageRequest imageRequest, @Query("followUp") String followUp, Continuation<? super Response<JsonArray>> continuation);

    @POST("ext/v1/inclinic/doctorList")
    Object getInclinicDoctorList(@HeaderMap Map<String, String> header, @Body InClinicDoctorListRequest doctorListRequest, Continuation<? super Response<InClinicDoctorListResponse>> continuation);

    @GET("ext/v1/inclinic/getDoctor")
    Object getInclinicDoctor(@HeaderMap Map<String, String> header, @Query("doctorid") String doctorId, Continuation<? super Response<DoctorFullDetailsResponse>> continuation);

    /**
     * Typed as Response<Object>, so callers must inspect the runtime type of the parsed body
     * themselves.
     */
    @POST("ext/v1/inclinic/searchParam")
    Object searchInclinicParams(@HeaderMap Map<String, String> headerMap, @Body ConsultSearchRequest searchRequest, Continuation<? super Response<Object>> continuation);

    @POST("ext/v1/inclinic/searchDoctor")
    Object searchInclinicDoctors(@HeaderMap Map<String, String> headerMap, @Body InClinicDoctorSearchRequest searchRequest, Continuation<? super Response<InClinicDoctorListResponse>> continuation);

    @POST
    Object postToUrl(@HeaderMap Map<String, String> header, @Body InClinicAppointmentBookingRequest appointmentBookingRequest, @Url String url, Continuation<? super Response<InClinicBookingResponse>> continuation);

    @GET("v2/extras")
    Object getExtras(@HeaderMap Map<String, String> header, Continuation<? super Response<BannerResponse3>> continuation);

    @POST("ext/v1/inclinic/getAvailableSlots")
    Object getInclinicAvailableSlots(@HeaderMap Map<String, String> header, @Body InClinicAppointmentRequest appointmentRequest, Continuation<? super Response<InClinicSlotResponse>> continuation);

    @POST("newApi/v1/jioPay/getOrderId")
    Object getJioPayOrderId(@HeaderMap Map<String, String> header, @Body ConsultationOrderIdCreateRequest consultationOrderIdCreateRequest, Continuation<? super Response<InClinicBookingResponse>> continuation);

    @POST("ext/v1/inclinic/cancelAppointment")
    Object cancelAppointment(@HeaderMap Map<String, String> header, @Body CancelDataWrapper dataWrapper, Continuation<? super Response<TopSpecialityResponse>> continuation);

    @POST("newApi/v2/inclinic/consultation/update")
    Object updateInclinicConsultation(@HeaderMap Map<String, String> header, @Body InClinicConsultationUpdateRequest updateRequest, Continuation<? super Response<InClinicBookingResponse>> continuation);

    @POST("external/logan")
    Object sendLogan(@HeaderMap Map<String, String> header, @Body SessionRequest data, Continuation<? super Response<UserResponse>> continuation);

    /**
     * The only method with no header map; the customer id and the Logan session id travel solely
     * as query parameters.
     */
    @GET("ehr/api/session/create/using_id")
    Object createEhrSession(@Query("custId") String custId, @Query("loganSessionId") String loganId, Continuation<? super Response<MStarBasicResponseTemplateModel>> continuation);

    @POST("ehr/family/get")
    Object getFamilyMembers(@HeaderMap Map<String, String> header, @Body LoganSession loganSession, Continuation<? super Response<EhrFamilyResponse>> continuation);

    @GET("banners/v2/get/all")
    Object getBanners(@HeaderMap Map<String, String> header, Continuation<? super Response<ConsultationBannerResponse>> continuation);

    /**
     * All three identifiers are sent as query parameters on a GET; a null value leaves its
     * parameter out of the URL.
     */
    @GET("newApi/v2/ot/session/get")
    Object getOtSession(@HeaderMap Map<String, String> header, @Query("cid") String cId, @Query("channel") String channelTokens, @Query("uid") String uId, Continuation<? super Response<TokboxSessionResponse>> continuation);

    @POST("ext/v1/online/doctorList")
    Object searchOnlineDoctors(@HeaderMap Map<String, String> header, @Body OnlineDoctorListRequest onlineDoctorListRequest, Continuation<? super Response<DoctorListResponseV2>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL, unlike the other relative paths.
     */
    @GET("/ext/v1/online/getDoctor")
    Object getOnlineDoctor(@HeaderMap Map<String, String> header, @Query("doctorid") long doctorId, Continuation<? super Response<DoctorFullDetailsResponse>> continuation);

    @POST("user/fee/get")
    Object getUserFee(@HeaderMap Map<String, String> header, @Body api.model.ConsultationRequest consultationRequest, Continuation<? super Response<ConsultationFeeResponse>> continuation);

    @POST("premium/ondemand/updateKivi")
    Object updateKivi(@HeaderMap Map<String, String> header, @Body KiviRequestWrapper requestWrapper, Continuation<? super Response<Object>> continuation);

    /**
     * The body is declared as Object, so its JSON comes from whatever runtime class the caller
     * passes.
     */
    @POST("newApi/v3/user/consultation/update")
    Object updateConsultation(@HeaderMap Map<String, String> header, @Body Object requestWrapper, Continuation<? super Response<PaymentUpdateResponse>> continuation);

    @GET("API/speciality/get/all")
    Object getSpecialityList(@HeaderMap Map<String, String> header, Continuation<? super Response<ResultListResponse>> continuation);

    /**
     * The boolean is written into the URL as isHome=true or isHome=false.
     */
    @GET("API/V2/speciality/get/all")
    Object getSpecialitiesV2(@HeaderMap Map<String, String> header, @Query("isHome") boolean home, Continuation<? super Response<TopSpecialityResponse>> continuation);

    /**
     * Same path as getSpecialityList, with a pincode query added; both parse into
     * ResultListResponse.
     */
    @GET("API/speciality/get/all")
    Object getSpecialitiesByPincode(@HeaderMap Map<String, String> header, @Query("pincode") long pincode, Continuation<? super Response<ResultListResponse>> continuation);

    @GET("ext/v1/consult/config")
    Object getConsultConfig(@HeaderMap Map<String, String> header, Continuation<? super Response<TopSpecialityResponse>> continuation);

    @POST("newApi/v1/online/consultation/create")
    Object createOnlineConsultation(@HeaderMap Map<String, String> header, @Body ConsultationRequest request, Continuation<? super Response<ConsultationResponse>> continuation);

    /**
     * Page and limit go in the query string while the filter goes in the body; this and the next
     * method hit one endpoint with different body types.
     */
    @POST("newApi/v3/consult/history")
    Object getConsultHistory(@HeaderMap Map<String, String> header, @Body app.consultation.ConsultationRequest request, @Query("page") int page, @Query("limit") int limit, Continuation<? super Response<PaginatedResponse>> continuation);

    @POST("newApi/v3/consult/history")
    Object getConsultHistoryByFilter(@HeaderMap Map<String, String> header, @Body UserIdentity identity,
                                     @Query("page") int page, @Query("limit") int limit, Continuation<? super Response<PaginatedResponse>> continuation);
}
