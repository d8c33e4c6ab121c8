package app.mstar;

import android.text.TextUtils;

import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.obretia.netmeds.base.model.CartSubstitutionBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.DeliveryEstimateRequest;
import com.obretia.netmeds.base.model.DigitizedRxResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarLinkedPaymentResponse;
import com.obretia.netmeds.base.model.request.EHRAssignToMemberIdRequest;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import analytics.AppPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.config.AppConfig;
import events.EventDispatcher;
import http.ApiRequest;
import reflect.TypeCapture;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResponseReader;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Network calls for cart, EHR, prescription and payment endpoints; results and
// failures are reported back to the calling view model.
public class MStarRequests extends ResponseReader {

    public <T extends CountdownViewModel> void fetchDeliveryEstimation(T viewModel, DeliveryEstimateRequest request, String token) {
        // This request goes through the local service rather than a configured base URL. It sends
        // the token as its own argument instead of a header map.
        ServiceLocator.Companion.getInstance().createLocalService().create(MStarApi.class)
                .getDeliveryEstimate(request, token)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            // A successful status with an empty body is treated as an error.
                            if (response.isSuccessful() && null != response.body()) {
                                // Success is passed as a JSON tree rather than a string, so the
                                // tree-taking handleResult must handle code 155.
                                viewModel.handleResult(new Gson().toJsonTree(response.body()), 155);

                            } else {
                                viewModel.onEvent(155, new Gson().toJson(response.errorBody()));
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            // Parse and state errors while handling the response are reported like
                            // a network failure, with a null payload, and then logged.
                            viewModel.onEvent(155, null);
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("deliveryEstimation", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A transport failure sends a null payload under the same code, so the
                        // view model cannot tell it apart from a parse error.
                        viewModel.onEvent(155, null);
                    }

                });
    }

    /**
     * Fetches alternate products for the cart. Every outcome is tagged with the caller's
     * operation_type_value, so one view model can route several requests.
     */
    public <T extends CountdownViewModel> void fetchAlternateProductForCart(T viewModel, Map<String, String> headerMap, Integer customer_id, int operation_type_value) {
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .getAlternateProducts(headerMap, customer_id, "alternate_cart")
                .enqueue(new Callback<CartSubstitutionBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<CartSubstitutionBasicResponseTemplateModel> call, Response<CartSubstitutionBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), operation_type_value);
                            } else if (null != response.errorBody()) {
                                // An error body that parses to null skips the session check and is
                                // reported through onEvent with the raw body text.
                                MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                // An expired session is broadcast with its reason instead of being reported to the view model
                                if (null != errorModel && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code()))
                                    EventDispatcher.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                else
                                    viewModel.onEvent(operation_type_value, new Gson().toJson(readBodyText(response.errorBody())));
                            } else {
                                // A failed response with no error body is reported with a null
                                // payload.
                                viewModel.onEvent(operation_type_value, null);
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            // Only JSON syntax and illegal state errors are caught. Any other
                            // exception leaves the callback unhandled here.
                            viewModel.onEvent(operation_type_value, null);
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("mStarGetAlternateProductForCart", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<CartSubstitutionBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(operation_type_value, null);
                    }

                });
    }

    /**
     * Assigns documents to a member on the EHR service. Success and server errors both arrive at
     * handleResult under 100002. Network and parse failures arrive at onEvent with null.
     */
    public <T extends CountdownViewModel> void assignDocToMemberId(T viewModel, Map<String, String> headerMap, List<EHRAssignToMemberIdRequest> requestList) {
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url")).create(MStarApi.class)
                .assignDocumentToMember(headerMap, requestList)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 100002);
                            } else {
                                // Only an error body with a non-empty content type is read. A
                                // failed response with no error body produces no callback for
                                // 100002.
                                if ((null != response.errorBody()) && !TextUtils.isEmpty(response.errorBody().contentType().toString())) {
                                    // The anonymous subclass captures the full type at runtime.
                                    // For this non-generic model it resolves to the same type as
                                    // the class literal.
                                    Type mStarBasicResponseType = new TypeCapture<MStarBasicResponseTemplateModel>() {
                                    }.getType();
                                    MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), mStarBasicResponseType);
                                    if (errorModel != null && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code()))
                                        EventDispatcher.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                    else {
                                        // The error model is written to JSON and read back before
                                        // being serialised again. The error reaches the view model
                                        // through handleResult under 100002, the same code as a
                                        // success, so the view model must tell the two apart by
                                        // the reason in the payload. If the error body is empty,
                                        // Gson yields null and the view model receives the text
                                        // "null".
                                        MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(new Gson().toJson(errorModel), MStarBasicResponseTemplateModel.class);
                                        viewModel.handleResult(new Gson().toJson(basicResponseTemplateModel), 100002);
                                    }
                                }
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            viewModel.onEvent(100002, null);
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("setEhrAssignDocToMemberId", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(100002, null);
                    }

                });
    }

    /**
     * Reads the search credentials from preferences and starts a product search. Nothing happens
     * if viewModel is null or any credential is missing. Only the preferences argument is used;
     * the type parameter plays no part.
     */
    public  <T extends CountdownViewModel> void searchProducts(AppPreferences viewModel, String searchQuery) {
        if (viewModel != null) {
            String algoliaAppId = CommonUtils.getAlgoliaCredential(viewModel, "ALGOLIA_APP_ID");
            String algoliaApiKey = CommonUtils.getAlgoliaCredential(viewModel, "HYPER_LOCAL_API_KEY");
            String algoliaDevMedsPincode = CommonUtils.getAlgoliaCredential(viewModel, "DEV_MEDS_PINCODE");
            if (algoliaAppId != null && algoliaApiKey != null && algoliaDevMedsPincode != null) {
                Client client = new Client(algoliaAppId, algoliaApiKey);
                Index index = client.p(algoliaDevMedsPincode);
                Query query = new Query();
                // With prefix matching and typo tolerance both off, only whole words spelled
                // exactly as typed match.
                query.setQueryType(Query.QueryType.PREFIX_NONE);
                query.setTypoTolerance(Query.TypoTolerance.FALSE);
                query.i(1000);
                query.h(searchQuery);
                // Both the result and the error go to applyDevPinCodes together with the same
                // preferences.
                index.a(query, (jsonObject, e) -> applyDevPinCodes(viewModel, jsonObject, e));
            }
        }
    }

    /**
     * Fetches the cart for the given customer. The outcome is tagged with the caller's
     * operation_type_value.
     */
    public <T extends CountdownViewModel> void fetchCartDetails(T viewModel, Map<String, String> headerMap, Integer customer_id, int operation_type_value) {
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .getCart(headerMap, customer_id)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), operation_type_value);
                            } else if (null != response.errorBody()) {
                                MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                // An expired session is broadcast with its English reason, or an
                                // empty string if there is none. The view model gets no callback
                                // for this operation in that case.
                                if (null != errorModel && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code())) {
                                    EventDispatcher.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                } else {
                                    // CART_NOT_FOUND is matched ignoring case and goes to
                                    // handleResult, so the view model sees it as a result rather
                                    // than a failure. UNAUTHORIZED above is matched exactly, case
                                    // included.
                                    if (errorModel != null && "CART_NOT_FOUND".equalsIgnoreCase(Objects.requireNonNull(errorModel.getReason()).getReason_code())) {
                                        viewModel.handleResult(new Gson().toJson(errorModel), operation_type_value);
                                    } else {
                                        viewModel.onEvent(operation_type_value, new Gson().toJson(readBodyText(response.errorBody())));
                                    }
                                }
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            // This call reports failures with an empty string where the other
                            // requests here pass null, so view model code for this operation must
                            // treat both as "no data".
                            viewModel.onEvent(operation_type_value, "");
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("mStarGetCartDetails", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        // A transport failure here also sends an empty string rather than null.
                        viewModel.onEvent(operation_type_value, "");
                    }

                });
    }

    /**
     * Assigns orders to a member on the EHR service. It follows the same rules as
     * assignDocToMemberId, under code 99999.
     */
    public <T extends CountdownViewModel> void assignOrderToMemberId(T viewModel, Map<String, String> headerMap, List<EHRAssignToMemberIdRequest> requestList) {
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url")).create(MStarApi.class)
                .assignOrderToMember(headerMap, requestList)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 99999);
                            } else {
                                // A failed response without an error body, or with an empty
                                // content type, produces no callback for 99998 here or for the
                                // matching codes in the other EHR calls.
                                if ((null != response.errorBody()) && !TextUtils.isEmpty(response.errorBody().contentType().toString())) {
                                    Type mStarBasicResponseType = new TypeCapture<MStarBasicResponseTemplateModel>() {
                                    }.getType();
                                    MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), mStarBasicResponseType);
                                    if (errorModel != null && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code())) {
                                        EventDispatcher.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                    } else {
                                        MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(new Gson().toJson(errorModel), MStarBasicResponseTemplateModel.class);
                                        viewModel.handleResult(new Gson().toJson(basicResponseTemplateModel), 99999);
                                    }
                                }
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            viewModel.onEvent(99999, null);
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("setEhrAssignOrderToMemberId", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(99999, null);
                    }

                });
    }

    /**
     * Fetches orders not yet assigned to a member. It follows the same rules as
     * assignDocToMemberId, under code 99998.
     */
    public <T extends CountdownViewModel> void fetchUnassignedOrder(T viewModel, Map<String, String> headerMap) {
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url")).create(MStarApi.class)
                .getUnassignedOrders(headerMap)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 99998);
                            } else {
                                if ((null != response.errorBody()) && !TextUtils.isEmpty(response.errorBody().contentType().toString())) {
                                    Type mStarBasicResponseType = new TypeCapture<MStarBasicResponseTemplateModel>() {
                                    }.getType();
                                    MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), mStarBasicResponseType);
                                    if (errorModel != null && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code())) {
                                        EventDispatcher.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                    } else {
                                        MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(new Gson().toJson(errorModel), MStarBasicResponseTemplateModel.class);
                                        viewModel.handleResult(new Gson().toJson(basicResponseTemplateModel), 99998);
                                    }
                                }
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            viewModel.onEvent(99998, null);
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("ehrUnassignedOrder", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(99998, null);
                    }

                });
    }

    /**
     * Fetches a digitized prescription from the custom API base URL. Every outcome is tagged
     * 50110.
     */
    public <T extends CountdownViewModel> void fetchDigitizedRx(T viewModel, Map<String, String> headers, ApiRequest request) {
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class)
                .getDigitizedRx(headers, request)
                .enqueue(new Callback<DigitizedRxResponse>() {
                    @Override
                    public void onResponse(Call<DigitizedRxResponse> call, Response<DigitizedRxResponse> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50110);
                            } else {
                                DigitizedRxResponse errorModel;
                                if (null != response.errorBody()) {
                                    errorModel = new Gson().fromJson(response.errorBody().charStream(), DigitizedRxResponse.class);
                                } else
                                    errorModel = null;

                                // An error response that still carries a result is delivered as a
                                // normal result under 50110. Only an error without a result, or
                                // with no error body at all, reaches onEvent.
                                if (errorModel != null && errorModel.getResult() != null) {
                                    viewModel.handleResult(new Gson().toJson(errorModel), 50110);
                                } else {
                                    viewModel.onEvent(50110, new Gson().toJson(response.errorBody()));
                                }
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            viewModel.onEvent(50110, null);
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("mStarGetDigitizedRx", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<DigitizedRxResponse> call, Throwable t) {
                        viewModel.onEvent(50110, null);
                    }

                });
    }

    /**
     * Reverts the cart from alternate products back to the original. Outcomes are tagged 50062. A
     * failed response with no error body produces no callback.
     */
    public <T extends CountdownViewModel> void revertOriginalCart(T viewModel, Map<String, String> headerMap) {
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .revertAlternateProducts(headerMap)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50062);
                            } else {
                                if (null != response.errorBody()) {
                                    MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                    // UNAUTHORIZED is checked before CART_NOT_FOUND, so an expired
                                    // session is never delivered to the view model as a result.
                                    if (null != errorModel && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code()))
                                        EventDispatcher.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                    else if (null != errorModel && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "CART_NOT_FOUND".equalsIgnoreCase(errorModel.getReason().getReason_code())) {
                                        // A missing cart counts as a result here, not an error,
                                        // matched ignoring case.
                                        viewModel.handleResult(new Gson().toJson(errorModel), 50062);
                                    } else
                                        viewModel.onEvent(50062, new Gson().toJson(response.errorBody()));
                                }
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            viewModel.onEvent(50062, null);
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("setMstarRevertOriginalCart", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50062, null);
                    }
                });
    }

    /**
     * Uploads documents to the EHR service. externalId, source and media_required are passed
     * through to the API as given. Outcomes follow the assignDocToMemberId rules under code 99993.
     */
    public <T extends CountdownViewModel> void uploadDocuments(T viewModel, Map<String, String> headerMap, String externalId, String source, boolean media_required, ApiRequest request) {
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url")).create(MStarApi.class)
                .uploadDocuments(headerMap, externalId, source, media_required, request)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 99993);
                            } else {
                                if ((null != response.errorBody()) && !TextUtils.isEmpty(response.errorBody().contentType().toString())) {
                                    Type mStarBasicResponseType = new TypeCapture<MStarBasicResponseTemplateModel>() {
                                    }.getType();
                                    MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), mStarBasicResponseType);
                                    if (errorModel != null && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code())) {
                                        EventDispatcher.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                    } else {
                                        MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(new Gson().toJson(errorModel), MStarBasicResponseTemplateModel.class);
                                        viewModel.handleResult(new Gson().toJson(basicResponseTemplateModel), 99993);
                                    }
                                }
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            viewModel.onEvent(99993, null);
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("ehrUploadDocuments", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(99993, null);
                    }

                });
    }

    /**
     * Fetches linked payment methods from the custom API base URL. Every outcome is tagged 50120.
     */
    public <T extends CountdownViewModel> void fetchLinkedPayment(T viewModel, Map<String, String> headers) {
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class)
                .getLinkedPayments(headers)
                .enqueue(new Callback<MStarLinkedPaymentResponse>() {
                    @Override
                    public void onResponse(Call<MStarLinkedPaymentResponse> call, Response<MStarLinkedPaymentResponse> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50120);
                            } else {
                                if (null != response.errorBody()) {
                                    // Error bodies are handed to handleErrorResponse with this
                                    // instance as the reader, and it decides how the view model is
                                    // told.
                                    handleErrorResponse(MStarRequests.this, response.errorBody(), viewModel, 50120);
                                } else {
                                    viewModel.onEvent(50120, null);
                                }
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            viewModel.onEvent(50120, null);
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("mStarGetLinkedPayment", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarLinkedPaymentResponse> call, Throwable t) {
                        viewModel.onEvent(50120, null);
                    }
                });
    }

    /**
     * Submits a single-shipment cashback request. Every outcome is tagged 50176.
     */
    public <T extends CountdownViewModel> void applySingleShipmentCashBack(T viewModel, Map<String, String> headerMap, ApiRequest request) {
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .submitSdCashback(headerMap, request)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && null != response.body()) {
                            // Only the success path is inside the try. Exceptions thrown by
                            // handleErrorResponse below are not caught or logged here.
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50176);
                            } catch (JsonSyntaxException |
                                     IllegalStateException exception) {
                                viewModel.onEvent(50176, null);
                                FirebaseCrashlyticsHelper.getInstance()
                                        .logErrorWithException("setSingleShipmentCashBack", exception.getMessage(), exception);
                            }
                        } else if (null != response.errorBody()) {
                            // Parsing of the error body is left to handleErrorResponse.
                            handleErrorResponse(MStarRequests.this, response.errorBody(), viewModel, 50176);
                        } else {
                            // A failed response with no error body reports null, the same as a
                            // transport failure.
                            viewModel.onEvent(50176, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50176, null);
                    }
                });
    }
}
