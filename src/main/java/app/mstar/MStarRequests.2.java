package app.mstar;

import android.text.TextUtils;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBase2Response;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.request.MstarTransactionLogRequest;

import app.analytics.FirebaseCrashlyticsHelper;
import app.config.AppConfig;
import app.resources2.CountdownViewModel;
import app.resources2.ResponseReader;
import app.cart4.CheckoutStateHolder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.Map;

import app.session.SessionExpiryNotifier;

import app.network.ApiRequest;

/**
 * Asynchronous MStar and EHR calls. Each method builds the API from a base-URL property, enqueues
 * the call and reports back through the view model. Success goes to handleResult(json, code), with
 * the response body re-serialized to JSON; failure goes to onEvent(code, payload). The code is the
 * same on both paths: it identifies the request, not the outcome.
 */
public class MStarRequests extends ResponseReader {

    public <T extends CountdownViewModel> void logIn(final T viewModel,
                                                     String anonymousId,
                                                     String userId,
                                                     String sourceName) {

        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        // "app-android" is sent as a fixed value on every login.
        Call<MStarBasicResponseTemplateModel> call = mstarService.loginWithUserIdPassword(anonymousId, userId, "app-android", sourceName);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                // Transport failures reach onFailure, and the view model gets 50052 with no
                // payload.
                viewModel.onEvent(50052, null);
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50052);
                    } else {
                        MStarBasicResponseTemplateModel errorResponse = null;
                        if (response.errorBody() != null) {
                            errorResponse = new Gson().fromJson(
                                    response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        }
                        // Only an error body with a non-empty reason code goes to handleResult,
                        // under the same 50052 as a success. The view model must read the reason
                        // to tell a rejected login from an accepted one. An empty body parses to
                        // null and goes to onEvent.
                        if (errorResponse != null
                                && errorResponse.getReason() != null
                                && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())) {
                            viewModel.handleResult(new Gson().toJson(errorResponse), 50052);
                        } else {
                            viewModel.onEvent(50052, new Gson().toJson(response.errorBody()));
                        }
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50052, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarLogIn", e.getMessage(), e);
                }
            }
        });
    }

    /**
     * Sends configurationRequest for memberId through uploadPhoto on the EHR host and reports
     * under 100003.
     */
    public <T extends CountdownViewModel> void fetchEhrConfiguration(T preAuthViewModel,
                                                                     Map<String,String> mMstarHeader, int memberId,
                                                                     ApiRequest configurationRequest) {
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url"))
                .create(MStarApi.class);
        Call<ConfigurationResponse> userProfileImageCall = mstarService.uploadPhoto(mMstarHeader, memberId, configurationRequest);
        userProfileImageCall.enqueue(new Callback<ConfigurationResponse>() {
            @Override
            public void onFailure(Call<ConfigurationResponse> call, Throwable t) {
                preAuthViewModel.onEvent(100003, null);
            }

            @Override
            public void onResponse(Call<ConfigurationResponse> call,
                                   Response<ConfigurationResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        preAuthViewModel.handleResult(new Gson().toJson(response.body()), 100003);
                    } else if (response.errorBody() != null) {
                        // Only UNAUTHORIZED is singled out. Any other reason code, a missing
                        // reason or a missing body gives onEvent with a null payload.
                        MStarBasicResponseTemplateModel error = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        if (error != null && error.getReason() != null && !TextUtils.isEmpty(error.getReason().getReason_code())) {
                            // An UNAUTHORIZED reason code goes only to the session-expiry
                            // notifier. The view model receives neither handleResult nor onEvent
                            // for 100003 in that case.
                            if ("UNAUTHORIZED".equals(error.getReason().getReason_code())) {
                                // The English reason is forwarded when present. A null or empty
                                // one becomes "", so the notifier never receives null.
                                SessionExpiryNotifier.getInstance().notifySessionExpired(!TextUtils.isEmpty(error.getReason().getReason_eng()) ? error.getReason().getReason_eng() : "");
                            } else {
                                preAuthViewModel.onEvent(100003, null);
                            }
                        } else {
                            preAuthViewModel.onEvent(100003, null);
                        }
                    } else {
                        preAuthViewModel.onEvent(100003, null);
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    preAuthViewModel.onEvent(100003, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("uploadProfileImage", e.getMessage(), e);
                }
            }
        });
    }

    /**
     * Create session using id with Mstar
     */
    public <T extends CountdownViewModel> void createEhrAuthToken(final T viewModel, String sessionId, String mstarSession) {
        MStarApi mstarEhrService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url"))
                .create(MStarApi.class);
        Call<MStarBasicResponseTemplateModel> call = mstarEhrService.createEhrSessionUsingId(sessionId, mstarSession);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(99991, null);
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 99991);
                    } else {
                        // No reason-code parsing happens here: every unsuccessful response goes to
                        // onEvent for 99991.
                        viewModel.onEvent(99991, new Gson().toJson(response.errorBody()));
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(99991, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCreateEHRAuthTokenUsingLoganSessionId", e.getMessage(), e);
                }
            }
        });

    }


    public <T extends CountdownViewModel> void completeCodOrder(final T viewModel,
                                                                final Map<String, String> mMstarBasicHeaderMap,
                                                                final Integer orderID) {
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        Call<MStarBasicResponseTemplateModel> call =
                mstarService.codPaymentProcessed(mMstarBasicHeaderMap, orderID);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                // Failures for 51000 carry "" rather than the null most requests here use, so
                // handlers cannot test for null alone.
                viewModel.onEvent(51000, "");
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 51000);
                    } else {
                        if (response.errorBody() != null) {
                            // Inside the anonymous Callback, plain this is the callback itself.
                            // MStarRequests.this passes the enclosing request object to the shared
                            // error handler, along with the error body, view model and 51000.
                            MStarRequests.handleErrorResponse(MStarRequests.this, response.errorBody(), viewModel, 51000);
                        } else viewModel.onEvent(51000, "");
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(51000, "");
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarOrderCompleteWithCOD", e.getMessage(), e);
                }
            }
        });
    }

    /**
     * This uses the main base URL, while createEhrAuthToken uses the EHR base URL.
     */
    public <T extends CountdownViewModel> void createEhrSessionId(final T viewModel, String mstarSession) {
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        Call<MStarBasicResponseTemplateModel> call = mstarService.createSessionUsingId(mstarSession, "app-android");

        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(99990, null);
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 99990);
                    } else {
                        // As with 99991, unsuccessful responses go straight to onEvent without
                        // their reason being read.
                        viewModel.onEvent(99990, new Gson().toJson(response.errorBody()));
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(99990, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCreateEHRLoganSessionId", e.getMessage(), e);
                }
            }
        });

    }

    public <T extends CountdownViewModel> void logPaymentTransaction(final T viewModel,
                                                                     Map<String, String> mstarBasicHeaderMap, MstarTransactionLogRequest mstarTransactionLogRequest) {
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class);
        // The payment log goes to the host named by Mstar_custom_api, not the main base URL. The
        // request object is flattened into separate arguments in this order.
        Call<MStarBasicResponseTemplateModel> call = mstarService.logPayment(mstarBasicHeaderMap, mstarTransactionLogRequest.getOrderId(),
                mstarTransactionLogRequest.getPaymentMethod(), mstarTransactionLogRequest.getRequest(),
                mstarTransactionLogRequest.getResponse(), mstarTransactionLogRequest.getAppVersion(),
                mstarTransactionLogRequest.getSourceName());
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(51006, null);
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 51006);
                    } else {
                        if (response.errorBody() != null) {
                            // This delegates like the COD completion does. The enclosing instance
                            // is passed explicitly because this refers to the Callback here.
                            MStarRequests.handleErrorResponse(MStarRequests.this, response.errorBody(), viewModel, 51006);
                        } else viewModel.onEvent(51006, null);
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(51006, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("apiservicemanager_mStarPaymentLog", e.getMessage(), e);
                }
            }
        });
    }

    /**
     * productDetailsErrorCode comes from the caller and is used for both success and failure, so
     * this one request serves listeners waiting on different codes.
     */
    public <T extends CountdownViewModel> void getProductDetails(final T viewModel,
                                                                 final int productId, final int productDetailsErrorCode) {
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        Call<MStarBasicResponseTemplateModel> call = mstarService.getProductById(productId, "all");
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(productDetailsErrorCode, "");
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                // Only the success branch sits inside try. The error branch below runs without a
                // guard.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        viewModel.handleResult(new Gson().toJson(response.body()), productDetailsErrorCode);
                    } catch (JsonSyntaxException | IllegalStateException e) {
                        viewModel.onEvent(productDetailsErrorCode, "");
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarProductDetails", e.getMessage(), e);
                    }
                } else {
                    // Gson serializes whatever readBodyText returns, so the payload is JSON of
                    // that value, not the raw body. If the value is a String, text {"a":1} arrives
                    // quoted and escaped as "{\"a\":1}".
                    viewModel.onEvent(productDetailsErrorCode, new Gson().toJson(readBodyText(response.errorBody())));
                }
            }
        });
    }

    /**
     * Method to fetch EHR config details
     */
    public <T extends CountdownViewModel> void getEhrConfigDetails(final T viewModel, Map<String, String> mstarBasicHeaderMap) {
        MStarApi mstarEhrService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url"))
                .create(MStarApi.class);
        Call<ConfigurationResponse> call = mstarEhrService.getVitalConfig(mstarBasicHeaderMap);
        call.enqueue(new Callback<ConfigurationResponse>() {
            @Override
            public void onFailure(Call<ConfigurationResponse> call, Throwable t) {
                viewModel.onEvent(100001, null);
            }

            @Override
            public void onResponse(Call<ConfigurationResponse> call,
                                   Response<ConfigurationResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 100001);
                    } else {
                        if (response.errorBody() != null) {
                            MStarBasicResponseTemplateModel error = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                            // UNAUTHORIZED only triggers session expiry. Any other parsed error
                            // reaches onEvent for 100001.
                            if (error != null && error.getReason() != null && !TextUtils.isEmpty(error.getReason().getReason_code())
                                    && "UNAUTHORIZED".equals(error.getReason().getReason_code())) {
                                SessionExpiryNotifier.getInstance().notifySessionExpired(!TextUtils.isEmpty(error.getReason().getReason_eng()) ? error.getReason().getReason_eng() : "");
                            } else {
                                viewModel.onEvent(100001, new Gson().toJson(response.errorBody()));
                            }
                        } else {
                            // With no error body at all, the payload is null rather than
                            // serialized.
                            viewModel.onEvent(100001, null);
                        }
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(100001, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getEHRConfigDetails", e.getMessage(), e);
                }
            }
        });

    }

    /**
     * productIdList is passed through unchanged as a single string. Its format is set by the
     * caller.
     */
    public <T extends CountdownViewModel> void getProductDetailsForIdList(final T viewModel, String productIdList, int productDetailsErrorCode) {
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        Call<MStarBasicResponseTemplateModel> call = mstarService.getProductList(productIdList);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(productDetailsErrorCode, "");
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        viewModel.handleResult(new Gson().toJson(response.body()), productDetailsErrorCode);
                    } catch (JsonSyntaxException | IllegalStateException e) {
                        viewModel.onEvent(productDetailsErrorCode, "");
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarProductDetailsForIdList", e.getMessage(), e);
                    }
                } else {
                    // This error branch follows the same rules as getProductDetails.
                    viewModel.onEvent(productDetailsErrorCode, new Gson().toJson(readBodyText(response.errorBody())));
                }
            }
        });
    }

    /**
     * Method to fetch EHR health records
     */
    public <T extends CountdownViewModel> void getEhrHealthRecords(final T viewModel, Map<String, String> mstarBasicHeaderMap) {
        MStarApi mstarEhrService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url"))
                .create(MStarApi.class);
        // Health records come from getFnfMembersWithFlag on the EHR host, reported under 99992.
        Call<MStarBasicResponseTemplateModel> call = mstarEhrService.getFnfMembersWithFlag(mstarBasicHeaderMap);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(99992, null);
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 99992);
                    } else {
                        if (response.errorBody() != null) {
                            MStarBasicResponseTemplateModel error = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                            // The same rule applies as for the EHR config: UNAUTHORIZED notifies
                            // session expiry, and every other error goes to onEvent.
                            if (error != null && error.getReason() != null && !TextUtils.isEmpty(error.getReason().getReason_code())
                                    && "UNAUTHORIZED".equals(error.getReason().getReason_code())) {
                                SessionExpiryNotifier.getInstance().notifySessionExpired(!TextUtils.isEmpty(error.getReason().getReason_eng()) ? error.getReason().getReason_eng() : "");
                            } else {
                                viewModel.onEvent(99992, new Gson().toJson(response.errorBody()));
                            }
                        } else viewModel.onEvent(99992, null);
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(99992, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getEHRHealthRecords", e.getMessage(), e);
                }
            }
        });

    }


    public <T extends CountdownViewModel> void removeProductFromCart(final T viewModel,
                                                                     final Map<String, String> mMstarBasicHeaderMap,
                                                                     final int mCartId, final int mItemId, final Integer cartSuburb) {
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        Call<MStarBasicResponseTemplateModel> call =
                mstarService.removeCartItem(mMstarBasicHeaderMap, mCartId, mItemId,
                        cartSuburb, CheckoutStateHolder.isTempCart() ? "Y" : "N");
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50004, "");
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50004);
                    } catch (JsonSyntaxException | IllegalStateException e) {
                        viewModel.onEvent(50004, "");
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarRemoveProductFromCart", e.getMessage(), e);
                    }
                } else {
                    // Parsing is guarded separately here because this whole error branch lies
                    // outside the outer try. A malformed body becomes onEvent with "" and a log
                    // entry tagged apart from the success path.
                    if (response.errorBody() != null) {
                        try {
                            MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                            if (errorResponse != null && errorResponse.getReason() != null && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())) {
                                // UNAUTHORIZED goes to the session-expiry notifier alone. Every
                                // other error, with or without a reason code, sends the body text
                                // through onEvent.
                                if ("UNAUTHORIZED".equals(errorResponse.getReason().getReason_code())) {
                                    SessionExpiryNotifier.getInstance().notifySessionExpired(!TextUtils.isEmpty(errorResponse.getReason().getReason_eng()) ? errorResponse.getReason().getReason_eng() : "");
                                } else viewModel.onEvent(50004, new Gson().toJson(readBodyText(response.errorBody())));
                            } else viewModel.onEvent(50004, new Gson().toJson(readBodyText(response.errorBody())));
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(50004, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarRemoveProductFromCart else", e.getMessage(), e);
                        }
                    } else viewModel.onEvent(50004, "");
                }
            }
        });
    }

    /**
     * Method to fetch EHR time line orders
     */
    public <T extends CountdownViewModel> void getEhrTimeLineOrders(final T viewModel,
                                                                    Map<String, String> mstarBasicHeaderMap,
                                                                    String memberId, String orderBy,
                                                                    String status, String iFilter,
                                                                    int page, int pagesize) {
        MStarApi mstarEhrService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url"))
                .create(MStarApi.class);
        // The filters and paging values are passed through unchanged. The callback does not check
        // page or pagesize.
        Call<MStarBasicResponseTemplateModel> call = mstarEhrService.getTimelineOrders(mstarBasicHeaderMap, memberId, orderBy, status, iFilter, page, pagesize);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(99997, null);
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 99997);
                    } else {
                        // When the error body is null, or this check fails, no branch runs and
                        // neither handleResult nor onEvent is called for 99997.
                        if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().source().toString())) {
                            // A TypeToken over a non-generic class gives the same Type as the
                            // class itself.
                            Type listType = new TypeToken<MStarBasicResponseTemplateModel>() {
                            }.getType();
                            MStarBasicResponseTemplateModel error = new Gson().fromJson(response.errorBody().charStream(), listType);

                            if (error != null && error.getReason() != null && !TextUtils.isEmpty(error.getReason().getReason_code())
                                    && "UNAUTHORIZED".equals(error.getReason().getReason_code())) {
                                SessionExpiryNotifier.getInstance().notifySessionExpired(!TextUtils.isEmpty(error.getReason().getReason_eng()) ? error.getReason().getReason_eng() : "");
                            } else {
                                // Errors other than UNAUTHORIZED reach handleResult, not onEvent,
                                // after a JSON round trip that yields a new model with the same
                                // serialized fields. The view model tells success from failure by
                                // the reason inside the payload.
                                MStarBasicResponseTemplateModel templateModel = new Gson().fromJson(new Gson().toJson(error), MStarBasicResponseTemplateModel.class);
                                viewModel.handleResult(new Gson().toJson(templateModel), 99997);
                            }
                        }
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(99997, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getEHRTimeLineOrders", e.getMessage(), e);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void setPreferredShippingAndBillingAddress(final T viewModel,
                                                                                     final Map<String, String> token,
                                                                                     final int selectProfileId,
                                                                                     final boolean isShipping) {
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        Call<MStarBasicResponseTemplateModel> call;
        if (isShipping)
            call = mstarService.setPreferredShippingAddress(token, selectProfileId);
        else
            call = mstarService.setPreferredBillingAddress(token, selectProfileId);
        // One code serves both outcomes: 50013 for shipping, 50012 for billing. It is chosen once
        // here and captured by the callback.
        final int errorCode = isShipping ? 50013 : 50012;
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(errorCode, null);
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), errorCode);
                    } else {
                        MStarBasicResponseTemplateModel errorResponse = null;
                        if (response.errorBody() != null) {
                            // The error body is read in the MStarBase2Response shape. Only its
                            // reason is copied into a new MStarBasicResponseTemplateModel, so
                            // handleResult receives the same type as on success.
                            MStarBase2Response error = new Gson().fromJson(response.errorBody().charStream(), MStarBase2Response.class);
                            // errorResponse is non-null whenever an error body exists, even one
                            // without a reason. The check below sends such a response to onEvent
                            // instead.
                            errorResponse = new MStarBasicResponseTemplateModel();
                            if (error != null && error.getReason() != null) {
                                errorResponse.setReason(error.getReason());
                            }
                        }
                        // TextUtils.isEmpty treats null as empty, so a null reason code also falls
                        // through to onEvent.
                        if (errorResponse != null && errorResponse.getReason() != null
                                && errorResponse.getReason().getReason_code() != null
                                && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())) {
                            if ("UNAUTHORIZED".equals(errorResponse.getReason().getReason_code())) {
                                SessionExpiryNotifier.getInstance().notifySessionExpired(!TextUtils.isEmpty(errorResponse.getReason().getReason_eng()) ? errorResponse.getReason().getReason_eng() : "");
                            } else {
                                viewModel.handleResult(new Gson().toJson(errorResponse), errorCode);
                            }
                        } else {
                            // This branch also covers an error body that parsed but carried no
                            // reason code.
                            viewModel.onEvent(errorCode, new Gson().toJson(response.errorBody()));
                        }
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(errorCode, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarSetPreferredShippingAndBillingAddress", e.getMessage(), e);
                }
            }
        });
    }
}
