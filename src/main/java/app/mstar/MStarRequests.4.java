package app.mstar;

import android.text.TextUtils;

import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResponseReader;
import app.cart4.CheckoutStateHolder;
import app.config.AppConfig;
import events.EventBus;
import helper.AppPreferences;
import app.analytics.FirebaseCrashlyticsHelper;

import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.n_2;
import com.obretia.netmeds.base.model.MStarAddMultipleProductsResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarBasicResponseTemplateModelForStore;
import com.obretia.netmeds.base.model.MstarChangePasswordResponse;
import com.obretia.netmeds.base.model.ProductTypeResponse;
import com.obretia.netmeds.base.model.ReviewedProductResponse;
import com.obretia.netmeds.base.model.ScratchCardResponse;
import com.obretia.netmeds.base.model.StoreLocationRequest;
import com.obretia.netmeds.base.model.request.ProductTypeRequest;

import java.util.Map;

import request.ApiRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each request method builds a Retrofit call, enqueues it, and reports back to the view model with
 * a fixed integer code per endpoint. Results go to handleResult and errors to onEvent, and
 * success, error and failure all use the same code.
 */
public class MStarRequests extends ResponseReader {


    /**
     * Sends the address object with the given headers. Success and every error path report under
     * code 50017.
     */
    public <T extends CountdownViewModel> void updateAddress(T viewModel, Map<String, String> headerMap, n_2 jsonObject) {
        // The base URL is read from AppConfig and a service is created on every call. This and the
        // other cart, address and prescription calls use "Mstar_base_url", while wallet, banners,
        // rewards and stores use "Mstar_custom_api".
        Call<MStarBasicResponseTemplateModel> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class).updateAddress(
                headerMap
                , jsonObject);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    // Both checks are needed because a 2xx response can still have a null body,
                    // and that case is handled as an error here.
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50017);
                    } else {
                        MStarBasicResponseTemplateModel mstarResponse = null;
                        if (response.errorBody() != null) {
                            // The error body is read here as a character stream. Malformed JSON
                            // throws JsonSyntaxException, which the catch below turns into onEvent
                            // with a null payload.
                            mstarResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        }
                        // A parsed error counts as structured only when it has a non-empty reason
                        // code. A missing reason object or an empty code falls through to onEvent
                        // with the raw error body.
                        if (mstarResponse != null
                                && mstarResponse.getReason() != null
                                && !TextUtils.isEmpty(mstarResponse.getReason().getReason_code())) {
                            // Only the UNAUTHORIZED reason code goes to the app-wide event bus
                            // instead of the view model, so the view model gets no callback in
                            // that case. An empty string is posted when there is no English reason
                            // text.
                            if ("UNAUTHORIZED".equals(mstarResponse.getReason().getReason_code())) {
                                EventBus.getInstance().postUnauthorized((!TextUtils.isEmpty(mstarResponse.getReason().getReason_eng())) ? mstarResponse.getReason().getReason_eng() : "");
                            } else {
                                // Structured errors other than UNAUTHORIZED reach handleResult
                                // under the same code as a success, so the view model has to tell
                                // the two apart from the payload itself.
                                viewModel.handleResult(new Gson().toJson(mstarResponse), 50017);
                            }
                        } else {
                            viewModel.onEvent(50017, new Gson().toJson(response.errorBody()));
                        }
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50017, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "mStarUpdateAddress",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                // onFailure covers transport errors and cancelled calls. The Throwable is not
                // passed on or logged; the view model sees only the code and a null payload.
                viewModel.onEvent(50017, null);
            }
        });
    }

    /**
     * Both id and isVentureSku are passed to getRetryCart as they are. Error bodies are
     * interpreted by handleErrorResponse, and an error response without a body gives onEvent with
     * null.
     */
    public <T extends CountdownViewModel> void retryCart(T viewModel, Map<String, String> headerMap, String id, String isVentureSku) {
        Call<MStarBasicResponseTemplateModel> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class).getRetryCart(
                headerMap, id, isVentureSku);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    // A non-null body is required here as well. A successful response with no body
                    // ends in the last branch with a null payload.
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50059);
                    } else if (response.errorBody() != null) {
                        handleErrorResponse(response.errorBody(), viewModel, 50059);
                    } else {
                        viewModel.onEvent(50059, null);
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50059, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "getMstarRetryCart",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50059, null);
            }
        });
    }

    public <T extends CountdownViewModel> void verifyOtp(T viewModel, String sessionId, String orderId, String encodedParam, String challenge) {
        // The fourth argument is a fixed client string. No headers are sent, and the session,
        // order, encoded parameter and challenge pass through unchanged.
        Call<MStarBasicResponseTemplateModel> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class).completeOtpSession(
                sessionId, orderId, encodedParam, "app-android", challenge);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50033);
                    } else {
                        MStarBasicResponseTemplateModel mstarResponse = null;
                        if (response.errorBody() != null) {
                            mstarResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        }

                        // There is no UNAUTHORIZED check here. Every structured error, including
                        // that code, goes to handleResult with the success code.
                        if (mstarResponse != null
                                && mstarResponse.getReason() != null
                                && !TextUtils.isEmpty(mstarResponse.getReason().getReason_code())) {
                            viewModel.handleResult(new Gson().toJson(mstarResponse), 50033);
                        } else {
                            viewModel.onEvent(50033, new Gson().toJson(response.errorBody()));
                        }
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50033, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "mStarVerifyOtp",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50033, null);
            }
        });
    }

    /**
     * Fetches wallet details with the caller's headers. Results and errors report under code
     * 50101.
     */
    public <T extends CountdownViewModel> void getWalletDetails(T viewModel, Map<String, String> headers) {
        Call<MStarBasicResponseTemplateModel> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class).getWalletDetails(headers);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                // Only the success branch is inside the try. An exception thrown by
                // handleErrorResponse further down is not caught by this method.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50101);
                    } catch (JsonSyntaxException | IllegalStateException e) {
                        viewModel.onEvent(50101, null);
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "getMstarWalletDetails",
                                e.getMessage(),
                                e);
                    }
                } else if (response.errorBody() != null) {
                    handleErrorResponse(response.errorBody(), viewModel, 50101);
                } else {
                    viewModel.onEvent(50101, null);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50101, null);
            }
        });
    }

    /**
     * Fetches buy-again products. Every outcome, including an unparseable error body, reports
     * under code 50130 unless the reason code is UNAUTHORIZED.
     */
    public <T extends CountdownViewModel> void buyAgainProducts(T viewModel, Map<String, String> headers) {
        Call<MStarBasicResponseTemplateModel> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class).getBuyAgain(headers);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50130);
                    } else {
                        if (response.errorBody() != null) {
                            MStarBasicResponseTemplateModel mstarResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                            // Here a structured error that is not UNAUTHORIZED goes to onEvent
                            // with the raw error body, not to handleResult as in updateAddress.
                            if (mstarResponse != null && mstarResponse.getReason() != null && !TextUtils.isEmpty(mstarResponse.getReason().getReason_code())) {
                                if ("UNAUTHORIZED".equals(mstarResponse.getReason().getReason_code())) {
                                    EventBus.getInstance().postUnauthorized((!TextUtils.isEmpty(mstarResponse.getReason().getReason_eng())) ? mstarResponse.getReason().getReason_eng() : "");
                                } else {
                                    viewModel.onEvent(50130, new Gson().toJson(response.errorBody()));
                                }
                            } else if (response.errorBody() != null) {
                                viewModel.onEvent(50130, new Gson().toJson(response.errorBody()));
                            }
                        } else {
                            viewModel.onEvent(50130, null);
                        }
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50130, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "mStargetBuyAgainProducts",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50130, null);
            }
        });
    }

    /**
     * No headers are sent. A successful response with a null body is treated like an error and
     * goes to onEvent.
     */
    public <T extends CountdownViewModel> void getCarousalBanner(T viewModel) {
        Call<MStarBasicResponseTemplateModel> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class).getPrimeMemberBanner();
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 90009);
                    } else {
                        viewModel.onEvent(90009, new Gson().toJson(response.errorBody()));
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(90009, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "CarousalBanner",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(90009, null);
            }
        });
    }

    /**
     * The prescription id goes in the request path and the map goes in the body. All outcomes
     * report under code 50038.
     */
    public <T extends CountdownViewModel> void detachPrescription(T viewModel, Map<String, String> headerMap, Map<String, String> body, Integer id) {
        Call<MStarBasicResponseTemplateModel> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class).detachPrescriptions(headerMap, id, body);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50038);
                    } else if (response.errorBody() != null) {
                        handleErrorResponse(response.errorBody(), viewModel, 50038);
                    } else {
                        viewModel.onEvent(50038, null);
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50038, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "mStartDetachPrescription",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50038, null);
            }
        });
    }

    /**
     * The header map and request object pass straight to getProductType. All outcomes report under
     * code 50145.
     */
    public <T extends CountdownViewModel> void getProductType(T viewModel, Map<String, String> headerMap, ProductTypeRequest productTypeRequest) {
        // This endpoint uses the basic-auth variant of the service builder instead of
        // createService, on the same base URL property.
        Call<ProductTypeResponse> call = ServiceLocator.Companion.getServiceManager()
                .createBasicAuthService(AppConfig.getInstance().getProperty("Mstar_base_url"), "YOUR_API_USER", "YOUR_API_PASSWORD")
                .create(MStarApi.class).getProductType(headerMap, productTypeRequest);
        call.enqueue(new Callback<ProductTypeResponse>() {
            @Override
            public void onResponse(Call<ProductTypeResponse> call,
                                   Response<ProductTypeResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50145);
                    } else {
                        viewModel.onEvent(50145, new Gson().toJson(response.errorBody()));
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50145, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "getProductType",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<ProductTypeResponse> call, Throwable t) {
                viewModel.onEvent(50145, null);
            }
        });
    }

    /**
     * No headers are sent. Every response without a usable body goes to onEvent under code 90003.
     */
    public <T extends CountdownViewModel> void getMedicineHomeBanner(T viewModel) {
        Call<MStarBasicResponseTemplateModel> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class).getMedicineHomeSection();
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 90003);
                    } else {
                        viewModel.onEvent(90003, new Gson().toJson(response.errorBody()));
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(90003, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "medicineHomeBanner",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(90003, null);
            }
        });
    }

    /**
     * Fetches reviewed products using the given headers and ApiRequest. Code 50133 is shared by
     * success, structured errors and failures.
     */
    public <T extends CountdownViewModel> void getReviewedProduct(T viewModel, Map<String, String> headerMap, ApiRequest apiRequest) {
        Call<ReviewedProductResponse> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class).getReviewedProducts(headerMap, apiRequest);
        call.enqueue(new Callback<ReviewedProductResponse>() {
            @Override
            public void onResponse(Call<ReviewedProductResponse> call,
                                   Response<ReviewedProductResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50133);
                    } else {
                        if (response.errorBody() != null) {
                            // The success type is ReviewedProductResponse, but error bodies are
                            // parsed as MStarBasicResponseTemplateModel and a structured error is
                            // then passed to handleResult.
                            MStarBasicResponseTemplateModel mstarResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                            if (mstarResponse != null && mstarResponse.getReason() != null && !TextUtils.isEmpty(mstarResponse.getReason().getReason_code())) {
                                if ("UNAUTHORIZED".equals(mstarResponse.getReason().getReason_code())) {
                                    EventBus.getInstance().postUnauthorized((!TextUtils.isEmpty(mstarResponse.getReason().getReason_eng())) ? mstarResponse.getReason().getReason_eng() : "");
                                } else {
                                    viewModel.handleResult(new Gson().toJson(mstarResponse), 50133);
                                }
                            } else if (response.errorBody() != null) {
                                viewModel.onEvent(50133, new Gson().toJson(response.errorBody()));
                            }
                        } else {
                            viewModel.onEvent(50133, null);
                        }
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50133, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "getReviewedProduct",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<ReviewedProductResponse> call, Throwable t) {
                viewModel.onEvent(50133, null);
            }
        });
    }

    /**
     * This method does nothing and never calls the view model when appPreferences is null or any
     * of the three credentials is null.
     */
    public <T extends CountdownViewModel> void configureSearch(T viewModel, AppPreferences appPreferences, String query) {
        if (appPreferences != null) {
            String algolia_app_id = CommonUtils.getAlgoliaCredential(appPreferences, "ALGOLIA_APP_ID");
            String hyper_local_api_key = CommonUtils.getAlgoliaCredential(appPreferences, "HYPER_LOCAL_API_KEY");
            String dev_meds_inventory = CommonUtils.getAlgoliaCredential(appPreferences, "DEV_MEDS_INVENTORY");

            if (algolia_app_id != null && hyper_local_api_key != null && dev_meds_inventory != null) {
                // A new Client is built on every call from credentials read fresh from
                // preferences, so updated values apply to the next search.
                Client client = new Client(algolia_app_id, hyper_local_api_key);
                Index index = client.p(TextUtils.isEmpty(dev_meds_inventory) ? "" : dev_meds_inventory);

                // Create Query
                Query query1 = new Query();
                // With prefix matching off and typo tolerance false, query words must match
                // exactly as typed.
                query1.setQueryType(Query.QueryType.PREFIX_NONE);
                query1.setTypoTolerance(Query.TypoTolerance.FALSE);
                query1.i(1000);
                query1.h(query);

                // The callback hands both the result object and the error to
                // deliverSearchResultAlt, so success and failure are both handled there.
                index.a(query1, (jsonObject, error) -> deliverSearchResultAlt(viewModel, jsonObject, error));
            }
        }
    }

    /**
     * rewardPoint is passed to getAllRewards unchanged. Results and errors report under code
     * 50135.
     */
    public <T extends CountdownViewModel> void getReward(T viewModel, Map<String, String> headers, int rewardPoint) {
        Call<ScratchCardResponse> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class).getAllRewards(headers, rewardPoint);
        call.enqueue(new Callback<ScratchCardResponse>() {
            @Override
            public void onResponse(Call<ScratchCardResponse> call,
                                   Response<ScratchCardResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50135);
                    } else {
                        // An error response that has no body reports a null payload. UNAUTHORIZED
                        // is routed to the event bus as in the other handlers.
                        if (response.errorBody() != null) {
                            MStarBasicResponseTemplateModel mstarResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                            if (mstarResponse != null && mstarResponse.getReason() != null && !TextUtils.isEmpty(mstarResponse.getReason().getReason_code())) {
                                if ("UNAUTHORIZED".equals(mstarResponse.getReason().getReason_code())) {
                                    EventBus.getInstance().postUnauthorized((!TextUtils.isEmpty(mstarResponse.getReason().getReason_eng())) ? mstarResponse.getReason().getReason_eng() : "");
                                } else {
                                    // The error body goes through mapErrorBody before it is
                                    // serialized, unlike the other endpoints in this class.
                                    viewModel.onEvent(50135, new Gson().toJson(mapErrorBody(response.errorBody())));
                                }
                            } else if (response.errorBody() != null) {
                                viewModel.onEvent(50135, new Gson().toJson(mapErrorBody(response.errorBody())));
                            }
                        } else {
                            viewModel.onEvent(50135, null);
                        }
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50135, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "getReward",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<ScratchCardResponse> call, Throwable t) {
                viewModel.onEvent(50135, null);
            }
        });
    }

    /**
     * The product map and cart id pass through to addMultipleItems. All outcomes report under code
     * 50049.
     */
    public <T extends CountdownViewModel> void addMultipleProducts(T viewModel, Map<String, String> headerMap, Map<String, Integer> productList, Integer id) {
        // The checkout flag is read once, when the call is built, and sent as "Y" or "N". Changing
        // it later does not affect a request already queued.
        Call<MStarAddMultipleProductsResponse> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class).addMultipleItems(headerMap, id, productList,
                CheckoutStateHolder.isCheckoutFlagEnabled() ? "Y" : "N");
        call.enqueue(new Callback<MStarAddMultipleProductsResponse>() {
            @Override
            public void onResponse(Call<MStarAddMultipleProductsResponse> call,
                                   Response<MStarAddMultipleProductsResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50049);
                    } else if (response.errorBody() != null) {
                        handleErrorResponse(response.errorBody(), viewModel, 50049);
                    } else {
                        viewModel.onEvent(50049, null);
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50049, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "mstarAddMutlipleProducts",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<MStarAddMultipleProductsResponse> call, Throwable t) {
                viewModel.onEvent(50049, null);
            }
        });
    }

    /**
     * No headers are sent, only the store location request. Results and errors report under code
     * 90006.
     */
    public <T extends CountdownViewModel> void getStoreLocations(T viewModel, StoreLocationRequest storeLocationRequest) {
        Call<MstarBasicResponseTemplateModelForStore> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class).getStoreLocations(storeLocationRequest);
        call.enqueue(new Callback<MstarBasicResponseTemplateModelForStore>() {
            @Override
            public void onResponse(Call<MstarBasicResponseTemplateModelForStore> call,
                                   Response<MstarBasicResponseTemplateModelForStore> response) {
                // Only the success branch is inside the try. Every other outcome goes straight to
                // onEvent.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        viewModel.handleResult(new Gson().toJson(response.body()), 90006);
                    } catch (JsonSyntaxException | IllegalStateException e) {
                        viewModel.onEvent(90006, null);
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                                "getStoreLocations",
                                e.getMessage(),
                                e);
                    }
                } else {
                    viewModel.onEvent(90006, new Gson().toJson(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<MstarBasicResponseTemplateModelForStore> call, Throwable t) {
                viewModel.onEvent(90006, null);
            }
        });
    }

    /**
     * The token and both passwords are passed to changePassword as they are. Success and
     * structured errors both arrive at handleResult.
     */
    public <T extends CountdownViewModel> void changePassword(T viewModel, String token, String oldPassword, String newPassword) {
        Call<MstarChangePasswordResponse> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class).changePassword(token, oldPassword, newPassword);
        call.enqueue(new Callback<MstarChangePasswordResponse>() {
            @Override
            public void onResponse(Call<MstarChangePasswordResponse> call,
                                   Response<MstarChangePasswordResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50051);
                    } else if (response.errorBody() != null) {
                        // The error body is parsed as the change-password response type so that
                        // handleResult receives the same shape for both outcomes.
                        MstarChangePasswordResponse mstarResponse = new Gson().fromJson(response.errorBody().charStream(), MstarChangePasswordResponse.class);
                        // A reason code is accepted here as long as it is non-null, even when
                        // empty. The other endpoints use TextUtils.isEmpty for this check.
                        if (mstarResponse != null && mstarResponse.getReason() != null && mstarResponse.getReason().getReason_code() != null) {
                            viewModel.handleResult(new Gson().toJson(mstarResponse), 50051);
                        }
                    } else {
                        viewModel.onEvent(50051, new Gson().toJson(response.errorBody()));
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50051, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "mstarChangePassword",
                            e.getMessage(),
                            e);
                }
            }

            @Override
            public void onFailure(Call<MstarChangePasswordResponse> call, Throwable t) {
                viewModel.onEvent(50045, null);
            }
        });
    }
}
