package app.mstar;

import android.text.TextUtils;
import androidx.annotation.NonNull;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.commerce.dto.OrderHoldFlagRequest;
import app.commerce.dto.OrderHoldFlagResponse;
import app.config.AppConfig;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResponseReader;
import app.session.SessionNotifier;
import com.algolia.search.saas.AlgoliaException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.obretia.netmeds.base.model.CartSubstitutionRequest;
import com.obretia.netmeds.base.model.CartSubstitutionResponse;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.GenerateOrderIdRequest;
import com.obretia.netmeds.base.model.GetPastPrescriptionResponse;
import com.obretia.netmeds.base.model.JustDocUserResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarAlgoliaResponse;
import com.obretia.netmeds.base.model.PrimeMemberShipModel;
import com.obretia.netmeds.base.model.SubmitProductReviewResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Issues the remote service calls for the store's endpoints and hands the results
// back to the calling view model.
public class MStarRequests extends ResponseReader {

    private static MStarRequests apiServiceManager;

    /**
     * Builds request headers from the stored user response. A missing response, token or session
     * id becomes an empty value rather than dropping the header. With no token the value is
     * "Bearer ", and with token "abc" it is "Bearer abc". appVersion is added only when version
     * info is stored.
     */
    private Map<String, String> buildJustDocHeaders(NetmedsPreferences preference) {
        // Gson returns null for a null stored string, and the null checks below turn that into
        // empty header values.
        JustDocUserResponse userResponse = new Gson().fromJson(preference.getJustDocUserResponse(), JustDocUserResponse.class);
        String token = userResponse != null && userResponse.getToken() != null ? userResponse.getToken() : "";
        String sessionId = userResponse != null && userResponse.getSession() != null && userResponse.getSession().getId() != null
                ? userResponse.getSession().getId() : "";
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        headers.put("session", sessionId);
        if (preference.getVersionInfo() != null) {
            headers.put("appVersion", CommonUtils.getAppVersion(preference.getVersionInfo()));
        }
        headers.put("Channel", "Android");
        return headers;
    }

    /**
     * Creates one shared instance on the first call; later calls return the same object.
     */
    public static MStarRequests getInstance() {
        if (apiServiceManager == null) {
            apiServiceManager = new MStarRequests();
        }
        return apiServiceManager;
    }

    /**
     * Sends the two ints as multipart form fields in their decimal text, so 20 becomes "20".
     * Request code 800010 goes with every outcome so the view model can match the reply to this
     * call.
     */
    public static <T extends CountdownViewModel> void fetchMostSellingProducts(T viewModel, int itemLimit, int itemOffset) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("pageIndex", String.valueOf(itemLimit));
        builder.addFormDataPart("pageSize", String.valueOf(itemOffset));

        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getMostSubscribedProducts(builder.build())
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(@NonNull Call<MStarBasicResponseTemplateModel> call, @NonNull Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 800010);
                            } else {
                                viewModel.onEvent(800010, new Gson().toJson(response.errorBody()));
                            }
                        } catch (IllegalStateException | JsonParseException e) {
                            e.printStackTrace();
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getSubscriptionMostSellingProduct", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MStarBasicResponseTemplateModel> call, @NonNull Throwable t) {
                        // A network failure is reported with a null payload. The search handlers
                        // below use "" instead.
                        viewModel.onEvent(800010, null);
                    }
                });
    }

    /**
     * Stores the serviceable list only from the first hit, and only when that list is non-empty.
     * An empty or missing list leaves the previously stored value in place. Any exception is
     * logged and not rethrown.
     */
    private static void onServiceableFcsResult(NetmedsPreferences preference, JSONObject result, AlgoliaException error) {
        if (result != null) {
            try {
                MstarAlgoliaResponse algoliaResponse = new Gson().fromJson(result.toString(), MstarAlgoliaResponse.class);
                if (algoliaResponse != null && algoliaResponse.getAlgoliaResultList() != null
                        && algoliaResponse.getAlgoliaResultList().size() > 0) {
                    List<String> serviceableFcs = algoliaResponse.getAlgoliaResultList().get(0).getServiceableFcs();
                    if (serviceableFcs != null && serviceableFcs.size() > 0) {
                        preference.setServiceableFcs(new Gson().toJson(serviceableFcs));
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("devPinCode", e.getMessage(), e);
            }
        }
    }

    /**
     * A null result is reported as an event with an empty string; otherwise the raw JSON text goes
     * to handleResult.
     */
    private static void onSearchCompleted(CountdownViewModel viewModel, JSONObject result, AlgoliaException error) {
        if (result == null) {
            viewModel.onEvent(180002, "");
        } else {
            viewModel.handleResult(result.toString(), 180002);
        }
    }

    /**
     * Same contract as onSearchCompleted, under its own request code.
     */
    private static void onQueryCompleted(CountdownViewModel viewModel, JSONObject result, AlgoliaException error) {
        if (result != null) {
            viewModel.handleResult(result.toString(), 180021);
        } else {
            viewModel.onEvent(180021, "");
        }
    }

    private boolean isRetryableErrorCode(int errorCode) {
        return errorCode == 502 || errorCode == 500 || errorCode == 404;
    }

    // An unauthorized reason ends the session; any other reason goes back to the view model.
    private <T extends CountdownViewModel> void handleErrorBody(ResponseBody responseBody, T viewModel, int errorCode) {
        try {
            // Gson reads the error body's character stream here. An empty body yields a null model
            // and falls through to the generic event branch. Malformed JSON lands in the catch,
            // which still reports the request code with an empty string, so a parse failure still
            // produces an event.
            MStarBasicResponseTemplateModel templateModel = new Gson().fromJson(responseBody.charStream(), MStarBasicResponseTemplateModel.class);
            if (templateModel != null && templateModel.getReason() != null && !TextUtils.isEmpty(templateModel.getReason().getReason_code())) {
                if ("UNAUTHORIZED".equals(templateModel.getReason().getReason_code())) {
                    // The session notifier always gets a non-null string: a missing or empty
                    // English reason is sent as "".
                    SessionNotifier.getInstance().post(TextUtils.isEmpty(templateModel.getReason().getReason_eng()) ? "" : templateModel.getReason().getReason_eng());
                } else {
                    viewModel.handleResult(new Gson().toJson(templateModel), errorCode);
                }
            } else {
                viewModel.onEvent(errorCode, new Gson().toJson(getErrorPayload(responseBody)));
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            viewModel.onEvent(errorCode, "");
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("checkInvalidSession", e.getMessage(), e);
        }
    }

    /**
     * Uses its own base URL property, separate from the main and custom APIs. Every outcome
     * carries request code 90001, and a network failure or parse failure sends a null payload.
     */
    public <T extends CountdownViewModel> void fetchCartSubstitutions(T viewModel, List<CartSubstitutionRequest> cartSubstitutionRequests) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Cart_Substitution_Base_Url"))
                .create(MStarApi.class)
                .getExcludedBrands(cartSubstitutionRequests)
                .enqueue(new Callback<CartSubstitutionResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CartSubstitutionResponse> call, @NonNull Response<CartSubstitutionResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 90001);
                            } else {
                                viewModel.onEvent(90001, new Gson().toJson(response.errorBody()));
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(90001, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("fetchCartSubstitutionDetails", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CartSubstitutionResponse> call, @NonNull Throwable t) {
                        viewModel.onEvent(90001, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void fetchPastPrescriptions(T viewModel, Map<String, String> headers, MultipartBody apiRequest) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getRecentPrescriptions(headers, apiRequest)
                .enqueue(new Callback<GetPastPrescriptionResponse>() {
                    @Override
                    public void onResponse(Call<GetPastPrescriptionResponse> call, Response<GetPastPrescriptionResponse> response) {
                        // A successful response reaches handleResult even when it has no body, in
                        // which case Gson serializes it as the text "null". Error bodies go
                        // through handleErrorBody, so an UNAUTHORIZED reason ends the session
                        // instead of reaching the view model.
                        if (response.isSuccessful()) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50111);
                            } catch (JsonSyntaxException | IllegalStateException e) {
                                viewModel.onEvent(50111, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarGetPastPrescription", e.getMessage(), e);
                            }
                        } else if (response.errorBody() != null) {
                            handleErrorBody(response.errorBody(), viewModel, 50111);
                        } else {
                            viewModel.onEvent(50111, null);
                        }

                    }

                    @Override
                    public void onFailure(Call<GetPastPrescriptionResponse> call, Throwable t) {
                        viewModel.onEvent(50111, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void submitProductReview(T viewModel, Map<String, String> headers, MultipartBody apiRequest) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .submitProductReview(headers, apiRequest)
                .enqueue(new Callback<SubmitProductReviewResponse>() {
                    @Override
                    public void onResponse(Call<SubmitProductReviewResponse> call, Response<SubmitProductReviewResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50134);
                            } else if (response.errorBody() != null) {
                                // Follows the same rules as handleErrorBody, written inline.
                                // UNAUTHORIZED posts to the session notifier, another reason code
                                // goes to handleResult, and an error without a reason code falls
                                // through to onEvent.
                                MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(response.errorBody().charStream(),
                                        MStarBasicResponseTemplateModel.class);
                                if (basicResponseTemplateModel != null && basicResponseTemplateModel.getReason() != null
                                        && !TextUtils.isEmpty(basicResponseTemplateModel.getReason().getReason_code())) {
                                    if ("UNAUTHORIZED".equals(basicResponseTemplateModel.getReason().getReason_code())) {
                                        SessionNotifier.getInstance().post(TextUtils.isEmpty(basicResponseTemplateModel.getReason().getReason_eng()) ? "" : basicResponseTemplateModel.getReason().getReason_eng());
                                    } else {
                                        viewModel.handleResult(new Gson().toJson(basicResponseTemplateModel), 50134);
                                    }
                                } else {
                                    viewModel.onEvent(50134, new Gson().toJson(response.errorBody()));
                                }
                            } else {
                                // A failed response with no error body at all is reported with a
                                // null payload.
                                viewModel.onEvent(50134, null);
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(50134, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("submitProductReview", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitProductReviewResponse> call, Throwable t) {
                        viewModel.onEvent(50134, null);
                    }
                });
    }

    /**
     * errorCode is the caller-chosen request code used for every outcome, including network
     * failure. The parameter named call is the request body; inside the callback, call refers to
     * the Retrofit Call instead.
     */
    public <T extends CountdownViewModel> void generateOrderId(T viewModel, Map<String, String> headers, Integer customerId, String xSessionKey,
                                                               GenerateOrderIdRequest call, boolean forcePlaceOrder, String deviceType, int errorCode) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .getOrderId(headers, customerId, xSessionKey, forcePlaceOrder ? "Y" : "N", call, deviceType)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), errorCode);
                            } else if (response.errorBody() != null) {
                                handleErrorBody(response.errorBody(), viewModel, errorCode);
                            } else {
                                // Unlike most calls here, missing bodies, parse failures and
                                // network failures are reported with "" rather than null.
                                viewModel.onEvent(errorCode, "");
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(errorCode, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("generateOrderId", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(errorCode, "");
                    }
                });
    }

    public <T extends CountdownViewModel> void fetchPrimeMembership(T viewModel, Map<String, String> headers) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .getPrimeMembership(headers)
                .enqueue(new Callback<PrimeMemberShipModel>() {

                    @Override
                    public void onResponse(@NonNull Call<PrimeMemberShipModel> call, @NonNull Response<PrimeMemberShipModel> response) {
                        // A successful response without a body is reported through onEvent, the
                        // same way as an error response.
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 500146);
                            } catch (JsonSyntaxException | IllegalStateException e) {
                                viewModel.onEvent(500146, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarGetPrimeMemberShipProduct", e.getMessage(), e);
                            }
                        } else {
                            viewModel.onEvent(500146, new Gson().toJson(response.errorBody()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PrimeMemberShipModel> call, @NonNull Throwable t) {
                        viewModel.onEvent(500146, null);
                    }
                });
    }

    /**
     * Error bodies go through handleErrorBody, so an UNAUTHORIZED reason ends the session instead
     * of reaching the view model. Other failures report code 80005 with a null payload.
     */
    public <T extends CountdownViewModel> void subscriptionPayNow(T viewModel, Map<String, String> headers, String xSessionKey, String prepaidPlanId, String cartKey) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .getSubsIssueCart(headers, xSessionKey, prepaidPlanId, cartKey)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 80005);
                            } else if (response.errorBody() != null) {
                                handleErrorBody(response.errorBody(), viewModel, 80005);
                            } else {
                                viewModel.onEvent(80005, null);
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(80005, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("subscriptionPayNow", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(80005, null);
                    }
                });
    }

    /**
     * Caches the URL paths response in preferences as JSON text. An unsuccessful response or a
     * network failure leaves the stored value unchanged and notifies no one.
     */
    public void loadConfigUrlPaths(NetmedsPreferences preference) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_base_url"))
                .create(MStarApi.class).getUrlPaths()
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                preference.setMorningStarConfigUrlPath(new Gson().toJson(response.body()));
                            } catch (JsonSyntaxException | IllegalStateException e) {
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getConfigURLPaths", e.getMessage(), e);
                            }
                        }
                    }
                });
    }

    public <T extends CountdownViewModel> void fetchUserStatus(T viewModel, String agentId) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .getIdDetails(agentId)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(@NonNull Call<MStarBasicResponseTemplateModel> call, @NonNull Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50054);
                            } else if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().contentType().toString())) {
                                Type type = new TypeToken<MStarBasicResponseTemplateModel>() {
                                }.getType();
                                MStarBasicResponseTemplateModel errorResponseModel = new Gson().fromJson(response.errorBody().charStream(), type);
                                String finalResponse = new Gson().toJson(errorResponseModel);
                                viewModel.handleResult(new Gson().toJson(new Gson().fromJson(finalResponse, MStarBasicResponseTemplateModel.class)),
                                        50054);
                            } else {
                                viewModel.onEvent(50054, new Gson().toJson(response.errorBody()));
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(50054, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarGetUserStatus", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MStarBasicResponseTemplateModel> call, @NonNull Throwable t) {
                        viewModel.onEvent(50054, null);
                    }
                });
    }

    /**
     * Configuration comes from the custom API, and every outcome carries code 49999.
     */
    public <T extends CountdownViewModel> void fetchConfiguration(T viewModel) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getAppConfig()
                .enqueue(new Callback<ConfigurationResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ConfigurationResponse> call, @NonNull Response<ConfigurationResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 49999);
                            } else {
                                viewModel.onEvent(49999, new Gson().toJson(response.errorBody()));
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(49999, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getConfigurationData", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ConfigurationResponse> call, @NonNull Throwable t) {
                        viewModel.onEvent(49999, null);
                    }
                });
    }

    /**
     * errorCode is the caller's request code for every outcome. When a reason code is present, an
     * error body is delivered through handleResult, not onEvent.
     */
    public <T extends CountdownViewModel> void initiateCheckOut(T viewModel, Map<String, String> headers, Integer agentId, int errorCode) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .initiateCheckout(headers, agentId)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(@NonNull Call<MStarBasicResponseTemplateModel> call
                            , @NonNull Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), errorCode);
                            } else if (response.errorBody() != null) {
                                MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                if (basicResponseTemplateModel != null && basicResponseTemplateModel.getReason() != null
                                        && !TextUtils.isEmpty(basicResponseTemplateModel.getReason().getReason_code())) {
                                    // Unlike handleErrorBody, an UNAUTHORIZED reason ends the
                                    // session only when its English text is "invalid session",
                                    // compared without regard to case. Any other UNAUTHORIZED
                                    // reason goes to the view model through handleResult with the
                                    // request code.
                                    if ("UNAUTHORIZED".equals(basicResponseTemplateModel.getReason().getReason_code()) &&
                                            "invalid session".equalsIgnoreCase(basicResponseTemplateModel.getReason().getReason_eng())) {
                                        SessionNotifier.getInstance().post(TextUtils.isEmpty(basicResponseTemplateModel.getReason().getReason_eng()) ? "" : basicResponseTemplateModel.getReason().getReason_eng());
                                    } else {
                                        viewModel.handleResult(new Gson().toJson(basicResponseTemplateModel), errorCode);
                                    }
                                } else {
                                    viewModel.onEvent(errorCode, new Gson().toJson(response.errorBody()));
                                }
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(errorCode, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarInitiateCheckOut", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MStarBasicResponseTemplateModel> call, @NonNull Throwable t) {
                        viewModel.onEvent(errorCode, null);
                    }
                });
    }

    /**
     * This is the only call here built with basic-auth credentials on top of the passed headers.
     * Every outcome is reported under code 50067.
     */
    public <T extends CountdownViewModel> void updateHoldOrderFlag(T subscriptionBaseModel, Map<String, String> headers, OrderHoldFlagRequest requestModel) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createBasicAuthService(appConfig.getProperty("Mstar_base_url"), "mracer_api", "YOUR_API_PASSWORD")
                .create(MStarApi.class)
                .reuploadPrescription(headers, requestModel)
                .enqueue(new Callback<OrderHoldFlagResponse>() {
                    @Override
                    public void onFailure(Call<OrderHoldFlagResponse> call, Throwable t) {
                        subscriptionBaseModel.onEvent(50067, null);
                    }

                    @Override
                    public void onResponse(Call<OrderHoldFlagResponse> call, Response<OrderHoldFlagResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                subscriptionBaseModel.handleResult(new Gson().toJson(response.body()), 50067);
                            } else {
                                subscriptionBaseModel.onEvent(50067, new Gson().toJson(response.errorBody()));
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            subscriptionBaseModel.onEvent(50067, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("updateHoldOrderFlag", e.getMessage(), e);
                        }
                    }
                });
    }

    /**
     * Every outcome, including an error with no body, is reported under code 60000000.
     */
    public <T extends CountdownViewModel> void fetchAlternateCart(T viewModel, Map<String, String> headers, String addressId) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getContent(headers, addressId)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(60000000, null);
                    }

                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 60000000);
                            } else if (response.errorBody() != null) {
                                viewModel.onEvent(60000000, new Gson().toJson(response.errorBody()));
                            } else {
                                viewModel.onEvent(60000000, null);
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(60000000, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getAlternateCart", e.getMessage(), e);
                        }
                    }
                });

    }

}
