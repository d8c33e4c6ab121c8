/*
 * A lazily created singleton issues asynchronous consultation API calls and passes each outcome to
 * a CountdownViewModel as JSON text tagged with an integer code. Every method except postFeedback
 * follows the same pattern. It builds a ConsultApi2 endpoint for a base URL, usually the one read
 * from AppConfig, attaches headers from buildHeaders where needed, and enqueues the call. In the
 * callback, a successful body is re-serialised with Gson for handleResult and an error body's text
 * also goes to handleResult. Transport failures, caught Gson or state exceptions and, in some
 * methods, 500 or 502 replies go to onEvent, and the exceptions are logged to Crashlytics.
 */
package app.consult;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.obretia.netmeds.base.model.JustDocUserResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResponseReader;
import app.config.AppConfig;
import app.consultation.ApplyCouponResponse;
import app.consultation.AttachmentsResponse;
import app.consultation.CouponListResponse;
import app.consultation.DoctorListResponse;
import app.consultation.HealthQuestionnaire;
import app.consultation.HospitalListResponse;
import app.consultation.PageResponse;
import app.consultation.PaginatedResponse;
import app.consultation.PaymentPackageResponse;
import app.consultation.PaymentUpdateResponse;
import app.consultation.ServiceResponse;
import app.consultation.SpecialityListResponse;
import app.consultation.UserResponse;
import api.model.AppSessionInfo;
import api.model.ConsultationRequest;
import api.model.ConsultationReview;
import api.model.ConsultingRequest;
import api.model.DoctorSearchRequest;
import api.model.OrderRequest;
import api.model.UserIdentity;
import app.mstar.ServiceLocator;

public class ConsultationRepository extends ResponseReader {

    /**
     * Static helper that takes an explicit instance; the callbacks pass
     * ConsultationRepository.this and get isServerErrorCode's answer unchanged.
     */
    static boolean isServerErrorResponse(ConsultationRepository consultationRepository, int i){
        return consultationRepository.isServerErrorCode(i);
    }

    /**
     * True only for 502 Bad Gateway and 500 Internal Server Error; any other status, such as 503
     * or a 4xx, counts as a readable error. Methods that check this send those two codes to
     * onEvent instead of handing an error body to handleResult.
     */
    private boolean isServerErrorCode(int i){
        return (i == HttpURLConnection.HTTP_BAD_GATEWAY || i == HttpURLConnection.HTTP_INTERNAL_ERROR);
    }

    /**
     * Builds a new map on each call, so a changed stored token or session id reaches the next
     * request. Authorization is the text Bearer plus a space and the stored token, session carries
     * the stored session id, AppVersion is added only when the preferences expose a Context, and
     * Channel is always android.
     */
    private Map<String,String> buildHeaders(NetmedsPreferences preferences){
        // Decodes the stored user record with Gson; the two lines below fall back to empty text
        // when the record, its token or its session id is missing.
        String userJson = preferences.getJustDocUserDetail();
        JustDocUserResponse userResponse = new Gson().fromJson(userJson, JustDocUserResponse.class);

        String userToken = (userResponse == null || userResponse.getToken() == null) ? userToken = "" : userResponse.getToken();
        String session = (userResponse == null || userResponse.getSession() == null ||userResponse.getSession().getId() == null) ? session = "" : userResponse.getSession().getId();

        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("Authorization","Bearer " + preferences.getToken());
        headerMap.put("session",preferences.getMorningStarSessionId());
        // Skipped without a Context because the version name is read through it; the request then
        // goes out without an AppVersion header.
        if (preferences.getContext() != null)
            headerMap.put("AppVersion", CommonUtils.getAppVersionName(preferences.getContext()));
        headerMap.put("Channel","android");
        return headerMap;
    }

    /**
     * Lazily created shared instance handed out by getInstance; the class holds no other state
     * between calls.
     */
    private static ConsultationRepository consultationServiceManager = null;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ConsultationRepository getInstance() {

        if (consultationServiceManager == null) {

            consultationServiceManager = new ConsultationRepository();
        }

        return consultationServiceManager;
    }


    /**
     * Posts the order request to the coupon endpoint with the standard headers and reports under
     * code 315. A successful body goes to handleResult as JSON. Any other status except 500 or 502
     * passes the error body text to handleResult under the same code, so the view model has to
     * tell success from error by the payload. 500, 502, transport failures and caught exceptions
     * call onEvent(315, "").
     */
    public <T extends CountdownViewModel> void  applyCoupon(final T viewModel, OrderRequest request, NetmedsPreferences preferences){
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class)
                .applyCoupon(buildHeaders(preferences),request)
                .enqueue(new Callback<ApplyCouponResponse>() {
                    @Override
                    public void onResponse(Call<ApplyCouponResponse> call, Response<ApplyCouponResponse> response) {
                        try {
                            if(response.isSuccessful() && response.body()!=null){
                                // The typed body is turned back into JSON text because
                                // handleResult accepts a String, not the response type.
                                String responseBody = new Gson().toJson(response.body());

                                viewModel.handleResult(responseBody, 315);

                            }
                            else if(!isServerErrorResponse(ConsultationRepository.this,response.code())) {

                                String errMessage = readBodyText(response.errorBody());
                                viewModel.handleResult(errMessage, 315);
                            }else{
                                // 500 and 502 skip the body and report only the code with empty
                                // text.
                                viewModel.onEvent(315, "");
                            }

                        } catch (JsonSyntaxException e) {
                            // Gson syntax errors and illegal-state errors raised while building
                            // the payload end in onEvent and are logged to Crashlytics under the
                            // method's tag.
                            viewModel.onEvent(315, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("applyCoupon", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(315, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("applyCoupon", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApplyCouponResponse> call, Throwable t) {
                        // Reached when no HTTP reply is obtained, for example no connection or a
                        // timeout; there is no body to read, so only the code and empty text are
                        // sent.
                        viewModel.onEvent(315, "");
                    }
                });
    }

    /**
     * Sends the order request to the coupon-check endpoint under code 2145. Unlike applyCoupon it
     * does not single out 500 or 502: every non-success status goes to handleResult with the error
     * body text. Only transport failures and caught exceptions call onEvent, and they pass null
     * rather than empty text.
     */
    public <T extends CountdownViewModel> void applyV2Coupon(T viewModel,  NetmedsPreferences preferences,OrderRequest orderRequest) {
        ServiceLocator.Companion.getServiceManager().createService(AppConfig.getInstance().getProperty("Consultation_base_url")).create(ConsultApi2.class).checkCoupon(buildHeaders(preferences), orderRequest).enqueue(new Callback<PageResponse>() {
            @Override
            public void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                try {
                    // A successful reply whose body is null also takes this branch, where
                    // Retrofit's errorBody() is null.
                    if (!response.isSuccessful() || response.body() == null) {
                        viewModel.handleResult(readBodyText(response.errorBody()), 2145);
                        return;
                    }
                    viewModel.handleResult(new Gson().toJson(response.body()), 2145);
                } catch (JsonSyntaxException e) {
                    viewModel.onEvent(2145, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("applyV2Coupon", e.getMessage(), e);
                } catch (IllegalStateException e) {
                    viewModel.onEvent(2145, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("applyV2Coupon", e.getMessage(), e);
                }
            }

            @Override
            public void onFailure(Call<PageResponse> call, Throwable t) {
                viewModel.onEvent(2145, null);
            }
        });
    }

    /**
     * Logs in by posting the session info to a base URL chosen by the caller instead of the
     * configured consultation URL, and sends no header map. The user response and readable error
     * bodies go to handleResult under 301. 500, 502, transport failures and caught exceptions call
     * onEvent(301, null).
     */
    public <T extends CountdownViewModel> void consultationDoLogin(T viewModel,AppSessionInfo sessionInfo,String removeLastIndexBaseUrl) {
        ServiceLocator.Companion.getServiceManager()
                .createService(removeLastIndexBaseUrl)
                .create(ConsultApi2.class)
                .postLogan(sessionInfo)
                .enqueue(new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response2) {
                        try {
                            if(response2.isSuccessful() && response2.body()!=null){
                                String res = new Gson().toJson(response2.body());
                                viewModel.handleResult(res, 301);
                            }
                            else if(!isServerErrorResponse(ConsultationRepository.this,response2.code())) {
                                String errMsg = readBodyText(response2.errorBody());
                                viewModel.handleResult(errMsg, 301);
                            }else{
                                viewModel.onEvent(301, null);
                            }
                        } catch (JsonSyntaxException e) {
                            viewModel.onEvent(301, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("consultationDoLogin", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(301, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("consultationDoLogin", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        viewModel.onEvent(301, null);
                    }
                });
    }



    /**
     * Fetches one page of consultation history for the given identity with the standard headers.
     * pageNum and pageSize go to the endpoint unchanged, so any paging arithmetic is the caller's.
     * Results and readable errors go to handleResult under 302, while 500 and 502 end in
     * onEvent(302, null).
     */
    public <T extends CountdownViewModel> void getConsultationHistory(T viewModel, UserIdentity identity, NetmedsPreferences preferences, int pageNum, int pageSize) {
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class)
                .getConsultHistory(buildHeaders(preferences),identity,pageNum,pageSize)
                .enqueue(new Callback<PaginatedResponse>() {

                    @Override
                    public void onResponse(Call<PaginatedResponse> call, Response<PaginatedResponse> response) {
                        try {
                            if(!response.isSuccessful() || response.body()==null) {
                                if (!isServerErrorResponse(ConsultationRepository.this, response.code())) {
                                    String errorResponse = readBodyText(response.errorBody());
                                    viewModel.handleResult(errorResponse, 302);
                                } else {
                                    viewModel.onEvent(302, null);
                                }
                                // Returns so that serialisation below runs only for a successful
                                // reply with a body.
                                return;
                            }
                            String res = new Gson().toJson(response.body());
                            viewModel.handleResult(res, 302);
                        }  catch (JsonSyntaxException e) {
                            viewModel.onEvent(302, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("consultationHistory", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(302, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("consultationHistory", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaginatedResponse> call, Throwable t) {
                        viewModel.onEvent(302, null);
                    }
                });
    }

    /**
     * Submits the filled questionnaire without any headers and reports under 858. Every
     * non-success status goes to handleResult with the error body text; there is no 500 or 502
     * split here. Transport failures and caught exceptions call onEvent(858, null).
     */
    public <T extends CountdownViewModel> void postCovidForm(T viewModel,HealthQuestionnaire healthQuestionnaire) {
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class)
                .submitCovidForm(healthQuestionnaire)
                .enqueue(new Callback<AttachmentsResponse>() {
                    @Override
                    public void onResponse(Call<AttachmentsResponse> call, Response<AttachmentsResponse> response2) {
                        try {
                            if(!response2.isSuccessful() || response2.body()==null) {
                                String errMsg = readBodyText(response2.errorBody());
                                viewModel.handleResult(errMsg, 858);
                                return;
                            }

                            String response = new Gson().toJson(response2.body());
                            viewModel.handleResult(response, 858);
                        }  catch (JsonSyntaxException e) {
                            viewModel.onEvent(858, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("covidFormPost", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(858, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("covidFormPost", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<AttachmentsResponse> call, Throwable t) {
                        viewModel.onEvent(858, null);
                    }
                });
    }

    /**
     * Requests the coupon list, passing the caller's map straight to getAllCoupons instead of
     * using buildHeaders, so what the map must contain is decided by the caller. Code 314 tags
     * results. 500, 502, transport failures and caught exceptions send onEvent(314, "").
     */
    public <T extends CountdownViewModel> void getAllCouponList(T viewModel, Map<String,String> map) {
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class)
                .getAllCoupons(map)
                .enqueue(new Callback<CouponListResponse>() {
                    @Override
                    public void onResponse(Call<CouponListResponse> call, Response<CouponListResponse> response) {
                        try {
                            if (!response.isSuccessful() || response.body() == null) {
                                if (!isServerErrorResponse(ConsultationRepository.this, response.code())) {
                                    String err = readBodyText(response.errorBody());
                                    viewModel.handleResult(err, 314);
                                } else {
                                    viewModel.onEvent(314, "");
                                }
                                return;
                            }
                            String response2 = new Gson().toJson(response.body());
                            viewModel.handleResult(response2, 314);

                        } catch (JsonSyntaxException e) {
                            viewModel.onEvent(314, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getAllCoupon", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(314, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getAllCoupon", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<CouponListResponse> call, Throwable t) {
                        viewModel.onEvent(314, "");
                    }
                });
    }


    /**
     * Loads all specialities with the standard headers under code 307. It uses the same split as
     * getConsultationHistory: readable errors go to handleResult, and 500 or 502 go to
     * onEvent(307, null).
     */
    public <T extends CountdownViewModel> void getAllSpecialization(T viewModel, NetmedsPreferences preferences){
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class)
                .getAllSpecialities(buildHeaders(preferences))
                .enqueue(new Callback<SpecialityListResponse>() {
                    @Override
                    public void onResponse(Call<SpecialityListResponse> call, Response<SpecialityListResponse> response) {
                        try {
                            if (!response.isSuccessful() || response.body()==null) {
                                if(!isServerErrorResponse(ConsultationRepository.this,response.code())) {
                                    String err = readBodyText(response.errorBody());
                                    viewModel.handleResult(err, 307);
                                }else{
                                    viewModel.onEvent(307, null);
                                }
                                return;
                            }
                            String response2 = new Gson().toJson(response.body());
                            viewModel.handleResult(response2, 307);

                        } catch (JsonSyntaxException e) {
                            viewModel.onEvent(307, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getAllSpecialization", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(307, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getAllSpecialization", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<SpecialityListResponse> call, Throwable t) {
                        viewModel.onEvent(307, null);
                    }
                });
    }


    /**
     * Posts a JSON body of payment-list parameters with the standard headers and reports under
     * 50200. The token argument goes in the body as authtoken, while the Authorization header
     * carries the token stored in preferences. appVersion in the body is the caller's value,
     * separate from the AppVersion header that buildHeaders derives from the Context.
     */
    public <T extends CountdownViewModel> void getConsultationPaymentList(T viewModel, String token, NetmedsPreferences preferences, String orderValue, String userDataId,String appVersion) {
        ConsultApi2 consultApi2 = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class);

        // Every value is added as a JSON string: orderValue stays whatever text the caller passed,
        // and amazonFlag is the text false, not a JSON boolean.
        JsonObject Bodydata = new JsonObject();
        try {
            Bodydata.addProperty("orderValue", orderValue);
            Bodydata.addProperty("authtoken", token);
            Bodydata.addProperty("appSource", "Android");
            Bodydata.addProperty("appVersion", appVersion);
            Bodydata.addProperty("amazonFlag", "false");
            Bodydata.addProperty("userid", userDataId);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        // getPaymentList takes the body first and the header map second, the reverse of every
        // other endpoint call in this class.
        consultApi2.getPaymentList(Bodydata, buildHeaders(preferences))
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                String response1 = new Gson().toJson(response.body());
                                viewModel.handleResult(response1, 50200);
                            } else {
                                String err = readBodyText(response.errorBody());
                                viewModel.handleResult(err, 50200);
                            }
                        } catch (JsonSyntaxException e) {
                            viewModel.onEvent(50200, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getConsultationPaymentList", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(50200, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getConsultationPaymentList", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50200, "");
                    }
                });
    }
    /**
     * Searches doctors with the standard headers. isWithSlot picks getDoctorList when true and
     * getDoctor when false; both return DoctorListResponse, so one callback serves either. The
     * caller's eventCode tags every outcome. For example, passing 9 gives handleResult(json, 9) on
     * success and onEvent(9, null) on a transport failure.
     */
    public <T extends CountdownViewModel> void getPremiumDoctors(T viewModel, NetmedsPreferences preferences, DoctorSearchRequest searchRequest, boolean isWithSlot, int eventCode){
        ConsultApi2 consultApi = ServiceLocator.Companion.getServiceManager().createService(AppConfig.getInstance().getProperty("Consultation_base_url")).create(ConsultApi2.class);

        // buildHeaders runs only inside the chosen branch, so preferences are read once per
        // search.
        Call<DoctorListResponse> call = (isWithSlot) ? consultApi.getDoctorList(buildHeaders(preferences),searchRequest): consultApi.getDoctor(buildHeaders(preferences),searchRequest);
        call.enqueue(new Callback<DoctorListResponse>() {
            @Override
            public void onResponse(Call<DoctorListResponse> call, Response<DoctorListResponse> response) {
                try {
                    if (!response.isSuccessful() || response.body()==null) {
                        // Any failed status, server errors included, hands its error text to
                        // handleResult under the caller's code.
                        String err = readBodyText(response.errorBody());
                        viewModel.handleResult(err, eventCode);
                    }
                    else {
                        String response2 = new Gson().toJson(response.body());
                        viewModel.handleResult(response2, eventCode);
                    }

                } catch (JsonSyntaxException e) {
                    viewModel.onEvent(eventCode, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getPremiumDoctors", e.getMessage(), e);
                } catch (IllegalStateException e) {
                    viewModel.onEvent(eventCode, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getPremiumDoctors", e.getMessage(), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorListResponse> call, Throwable t) {
                viewModel.onEvent(eventCode, null);
            }
        });

    }

    /**
     * Posts a prebuilt JSON body to the medicine-order endpoint with the standard headers under
     * code 11145. The body is sent as given, so its fields are set entirely by the caller. Every
     * non-success reply passes error text to handleResult.
     */
    public <T extends CountdownViewModel> void orderMedicineM2Flow(T viewModel, NetmedsPreferences preferences, JsonObject body) {
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class).orderMedicines(buildHeaders(preferences),body)
                .enqueue(new Callback<ServiceResponse>() {

                    @Override
                    public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {
                        try {
                            if(response.isSuccessful() && response.body()!=null){
                                String response2 = new Gson().toJson(response.body());
                                viewModel.handleResult(response2, 11145);
                            }
                            else {
                                String err = readBodyText(response.errorBody());
                                viewModel.handleResult(err, 11145);
                            }

                        } catch (JsonSyntaxException e) {
                            viewModel.onEvent(11145, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("orderMedicineM2Flow", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(11145, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("orderMedicineM2Flow", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<ServiceResponse> call, Throwable t) {
                        viewModel.onEvent(11145, null);
                    }
                });
    }


    /**
     * Requests payment packages for the consultation request with the standard headers under code
     * 2222. Success and any non-success status both go to handleResult; only transport failures
     * and caught exceptions use onEvent(2222, null).
     */
    public <T extends CountdownViewModel> void getPaymentPackage(T viewModel, NetmedsPreferences preferences, ConsultationRequest request) {
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class)
                .getPackages(buildHeaders(preferences),request)
                .enqueue(new Callback<PaymentPackageResponse>() {
                    @Override
                    public void onResponse(Call<PaymentPackageResponse> call, Response<PaymentPackageResponse> response) {
                        try {
                            if(response.isSuccessful() && response.body()!=null) {
                                String response2 = new Gson().toJson(response.body());
                                viewModel.handleResult(response2, 2222);
                            }
                            else{
                                String error = readBodyText(response.errorBody());
                                viewModel.handleResult(error, 2222);
                            }
                        } catch (JsonSyntaxException e) {
                            viewModel.onEvent(2222, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("paymentPackageGet", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(2222, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("paymentPackageGet", e.getMessage(), e);
                        }

                    }

                    @Override
                    public void onFailure(Call<PaymentPackageResponse> call, Throwable t) {
                        viewModel.onEvent(2222, null);
                    }
                });
    }

    /**
     * Lists hospitals for the doctor search request with the standard headers under code 4585. The
     * early return after a successful hand-off keeps the error-path lines below from running, in
     * place of the else used by other methods.
     */
    public <T extends CountdownViewModel> void getPremiumHospitals(T viewModel, NetmedsPreferences preferences, DoctorSearchRequest doctorSearchRequest){
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class)
                .getHospitalList(buildHeaders(preferences),doctorSearchRequest)
                .enqueue(new Callback<HospitalListResponse>() {
                    @Override
                    public void onResponse(Call<HospitalListResponse> call, Response<HospitalListResponse> response) {
                        try {
                            if(response.isSuccessful() && response.body()!=null) {
                                String toJson = new Gson().toJson(response.body());
                                viewModel.handleResult(toJson, 4585);
                                return;
                            }
                            String error = readBodyText(response.errorBody());
                            viewModel.handleResult(error, 4585);


                        } catch (JsonSyntaxException e) {
                            viewModel.onEvent(4585, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("premiumHospitalGet", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(4585, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("premiumHospitalGet", e.getMessage(), e);
                        }

                    }

                    @Override
                    public void onFailure(Call<HospitalListResponse> call, Throwable t) {
                        viewModel.onEvent(4585, null);
                    }
                });
    }



    /**
     * Same flow as getPremiumHospitals, but it posts a raw JsonObject to the
     * speciality-from-hospital endpoint and tags results with 4586 instead of 4585.
     */
    public <T extends CountdownViewModel> void getPremiumSpecialtiesHospitals(T viewModel, NetmedsPreferences preferences, JsonObject doctorSearchRequest){
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class)
                .getSpecialityFromHospital(buildHeaders(preferences),doctorSearchRequest)
                .enqueue(new Callback<HospitalListResponse>() {
                    @Override
                    public void onResponse(Call<HospitalListResponse> call, Response<HospitalListResponse> response) {
                        try {

                            if(response.isSuccessful() && response.body()!=null){
                                String res      = new Gson().toJson(response.body());
                                viewModel.handleResult(res, 4586);
                                return;
                            }
                            String error    = readBodyText(response.errorBody());
                            viewModel.handleResult(error, 4586);

                        } catch (JsonSyntaxException e) {
                            viewModel.onEvent(4586, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("premiumSpecialtiesHospitalGet", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(4586, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("premiumSpecialtiesHospitalGet", e.getMessage(), e);
                        }

                    }

                    @Override
                    public void onFailure(Call<HospitalListResponse> call, Throwable t) {
                        viewModel.onEvent(4586, null);
                    }
                });
    }

    /**
     * Fetches the questionnaire with no headers or parameters and returns it as JSON under code
     * 698. Its reply type, HealthQuestionnaire, is also the type postCovidForm submits.
     */
    public <T extends CountdownViewModel> void getQuestionCovid(T viewModel){
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class).getCovidForm()
                .enqueue(new Callback<HealthQuestionnaire>() {

                    @Override
                    public void onResponse(Call<HealthQuestionnaire> call, Response<HealthQuestionnaire> response) {
                        try {
                            if(response.isSuccessful() && response.body()!=null) {
                                String response2 = new Gson().toJson(response.body());
                                viewModel.handleResult(response2, 698);
                                return;
                            }

                            // Reached for any unsuccessful status, and for a successful reply that
                            // has no body.
                            String error = readBodyText(response.errorBody());
                            viewModel.handleResult(error, 698);

                        } catch (JsonSyntaxException e) {
                            viewModel.onEvent(698, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("questionCovidGet", e.getMessage(), e);
                        } catch (IllegalStateException e) {
                            viewModel.onEvent(698, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("questionCovidGet", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<HealthQuestionnaire> call, Throwable t) {
                        viewModel.onEvent(698, null);
                    }
                });
    }

    /**
     * Sends the rating with the standard headers. It takes no view model or callback, so callers
     * get no report of the outcome.
     */
    public void postFeedback(ConsultationReview consultationRating,NetmedsPreferences preferences) {
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class)
                .submitRating(buildHeaders(preferences), consultationRating)
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject result = response.body();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }
                });

    }

    /**
     * Posts the consultation update with the standard headers. On success it stamps the caller's
     * paymentStatus and updateType onto the reply before serialising it, so both appear in the
     * JSON given to handleResult. Success and readable errors use the fixed code 306, while 500,
     * 502, transport failures and serialisation errors use eventId. For example, eventId 7 gives
     * handleResult(json, 306) on success but onEvent(7, "") on a 502.
     */
    public <T extends CountdownViewModel> void updateConsultation(T viewModel, NetmedsPreferences preferences, ConsultingRequest request,
                                                                  final String paymentStatus , final String updateType, final int eventId){
        ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(ConsultApi2.class)
                .updateConsultation(buildHeaders(preferences), request)
                .enqueue(new Callback<PaymentUpdateResponse>() {

                    @Override
                    public void onResponse(Call<PaymentUpdateResponse> call, Response<PaymentUpdateResponse> response) {
                        if(response.isSuccessful() && response.body() != null) {
                            // The setters change the body object itself, so the caller's values
                            // are in place before the Gson call serialises it.
                            response.body().setPaymentStatus(paymentStatus);
                            response.body().setUpdateType(updateType);
                            // The try wraps only serialisation, unlike the other methods where the
                            // whole callback body sits inside it.
                            try {
                                String response2 = new Gson().toJson(response.body());
                                viewModel.handleResult(response2, 306);
                            } catch (JsonSyntaxException | IllegalStateException exception) {
                                viewModel.onEvent(eventId, "");
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("updateConsultation", exception.getMessage(), exception);
                            }
                        }else{
                            if (!isServerErrorResponse(ConsultationRepository.this, response.code())) {
                                // A readable error is reported under 306 like a success, not under
                                // eventId.
                                viewModel.handleResult(readBodyText(response.errorBody()), 306);
                            }else{
                                viewModel.onEvent(eventId,"");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentUpdateResponse> call, Throwable t) {
                        // Transport failures use eventId with empty text.
                        viewModel.onEvent(eventId,"");
                    }
                });
    }
}
