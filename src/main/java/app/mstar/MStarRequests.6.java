package app.mstar;

import android.text.TextUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.SubscriptionState;
import app.config.AppConfig;
import app.resources2.CountdownViewModel;
import app.resources2.ResponseReader;
import com.google.gson.Gson;
import com.google.gson.n_2;
import com.google.gson.s_2;
import com.obretia.netmeds.base.model.AdditionalUploadResponse;
import com.obretia.netmeds.base.model.FNFMemberAndMeasureDetails;
import com.obretia.netmeds.base.model.MStarBase2Response;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarSubmitMethod2Response;
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.Map;

import json.GsonTypeToken;

import r20.c_2;

import z10.y_2;

/**
 * Issues MStar API calls and reports each outcome to a CountdownViewModel under one fixed integer
 * event key per method. On success, or when an error body is parsed, handleResult receives JSON
 * text. In other cases onEvent receives the key with a fallback payload. Error bodies handled
 * generically go through handleErrorResponse, inherited from ResponseReader, which takes this
 * instance explicitly.
 */
public class MStarRequests extends ResponseReader {

    /**
     * This method is used to resend the same otp to the customer.
     */
    public <T extends CountdownViewModel> void resendSameOtp(final T viewModel, String customerId) {
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .resendSameOtp(customerId)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> generateOtpMStarModelResponse2) {
                        try {
                            // Success needs both a 2xx status and a non-null body. A 2xx reply
                            // with no body, such as 204, has a null body and a null error body, so
                            // it falls through to the final else branch.
                            if (generateOtpMStarModelResponse2.isSuccessful() && null != generateOtpMStarModelResponse2.body()) {
                                // The parsed body is turned back into JSON text. The view model
                                // receives that string, not the model object.
                                viewModel.handleResult(new Gson().toJson(generateOtpMStarModelResponse2.body()), 50046);
                            } else if (null != generateOtpMStarModelResponse2.errorBody()) {
                                MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(generateOtpMStarModelResponse2.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                // An error body is forwarded only when it parses and carries a
                                // reason with a non-null code. An empty code string still passes
                                // this test, unlike the TextUtils.isEmpty checks elsewhere. Any
                                // other error body produces no callback for key 50046.
                                if ((errorResponse != null) && (errorResponse.getReason() != null) && (errorResponse.getReason().getReason_code() != null)) {
                                    viewModel.handleResult(new Gson().toJson(errorResponse), 50046);
                                }
                            } else {
                                // Reached only when errorBody() is null, so the payload is Gson's
                                // serialization of null, the text "null".
                                viewModel.onEvent(50046, new Gson().toJson(generateOtpMStarModelResponse2.errorBody()));
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50046, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarResendSameOTP", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        // Called for network errors and for exceptions raised before a usable
                        // response exists. The view model gets the same null payload as for an
                        // empty reply, so it cannot tell the two apart.
                        viewModel.onEvent(50046, null);
                    }
                });
    }

    /**
     * This method will get information about the customer order
     */
    public <T extends CountdownViewModel> void getOrderHeader(final T viewModel, Map<String, String> headerMap, y_2 request) {
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getMainOrders(headerMap, request)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && null != response.body()) {
                            // Only the success branch sits inside this try. An s_2 or
                            // IllegalStateException thrown by handleErrorResponse in the else
                            // branch is not caught in this callback.
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50103);
                            } catch (s_2 | IllegalStateException e) {
                                viewModel.onEvent(50103, null);
                                e.printStackTrace();
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MstarGetOrderHeader", e.getMessage(), e);
                            }
                        } else {
                            if (null != response.errorBody()) {
                                MStarRequests.handleErrorResponse(MStarRequests.this, response.errorBody(), viewModel, 50103);
                            } else {
                                viewModel.onEvent(50103, null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50103, null);
                    }
                });
    }

    /**
     * This method will give the information about StillNeedHelp API
     */
    public <T extends CountdownViewModel> void stillNeedHelp(final T viewModel, Map<String, String> headers, String orderId, String pId, String lineItemId, String patientId, String measureType, String from) {
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .submitNeedHelp(headers, orderId, pId, lineItemId, patientId, measureType, from)
                .enqueue(new Callback<MStarBase2Response>() {
                    @Override
                    public void onResponse(Call<MStarBase2Response> call, Response<MStarBase2Response> response) {
                        // Unlike getOrderHeader, this try also covers handleErrorResponse.
                        // Failures while reading the error body become event 50124 with null and
                        // are logged.
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50124);
                            } else if (null != response.errorBody()) {
                                MStarRequests.handleErrorResponse(MStarRequests.this, response.errorBody(), viewModel, 50124);
                            } else {
                                viewModel.onEvent(50124, null);
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50124, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarStillNeedHelp", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBase2Response> call, Throwable t) {
                        viewModel.onEvent(50124, null);
                    }
                });

    }

    /**
     * This method will give information about order given by the user
     */
    public <T extends CountdownViewModel> void getOrderTrackDetails(final T viewModel, Map<String, String> headerMap, y_2 request) {
        // The API is built separately so the endpoint can be chosen before enqueueing.
        MStarApi mStarApi = ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class);

        Call<MStarBasicResponseTemplateModel> orderTrackDetail;

        // Subscription state is read once, before enqueueing, so the chosen endpoint cannot change
        // while the call is in flight. Both endpoints share the same callback and event key 50105.
        if (SubscriptionState.getInstance().isSubscriptionOrder()) {
            orderTrackDetail = mStarApi.getSubscriptionOrderTracking(headerMap, request);
        } else {
            orderTrackDetail = mStarApi.getOrderTracking(headerMap, request);
        }

        orderTrackDetail.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> getOrderTrackResultResponse2) {
                if (getOrderTrackResultResponse2.isSuccessful() && null != getOrderTrackResultResponse2.body()) {
                    // As in getOrderHeader, the try covers only handleResult. The error branch
                    // below runs outside it.
                    try {
                        viewModel.handleResult(new Gson().toJson(getOrderTrackResultResponse2.body()), 50105);
                    } catch (s_2 | IllegalStateException e) {
                        viewModel.onEvent(50105, null);
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MstarGetOrderTrackDetails", e.getMessage(), e);
                    }
                } else {
                    if (null != getOrderTrackResultResponse2.errorBody()) {
                        MStarRequests.handleErrorResponse(MStarRequests.this, getOrderTrackResultResponse2.errorBody(), viewModel, 50105);
                    } else {
                        viewModel.onEvent(50105, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50105, null);
            }
        });
    }

    /**
     * This method is used to add the address of the customer Id.
     */
    public <T extends CountdownViewModel> void addAddress(final T viewModel, Map<String, String> headerMap, n_2 requestBody) {
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .addAddress(headerMap, requestBody)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50016);
                            } else {
                                MStarBasicResponseTemplateModel errorResponse = null;
                                if (response.errorBody() != null) {
                                    errorResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                }
                                if (errorResponse != null && errorResponse.getReason() != null
                                        && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())) {
                                    // An UNAUTHORIZED reason code is not passed to the view model.
                                    // Instead c_2.c().l receives the English reason, or an empty
                                    // string when that is empty, and nothing is raised under key
                                    // 50016.
                                    if ("UNAUTHORIZED".equals(errorResponse.getReason().getReason_code())) {
                                        c_2.c().l(!TextUtils.isEmpty(errorResponse.getReason().getReason_eng()) ? errorResponse.getReason().getReason_eng() : "");
                                    } else {
                                        viewModel.handleResult(new Gson().toJson(errorResponse), 50016);
                                    }
                                } else {
                                    // Reached when the error body is absent, parses to null, or
                                    // lacks a reason code. The payload is the serialized
                                    // errorBody() object, or "null" when it is absent.
                                    viewModel.onEvent(50016, new Gson().toJson(response.errorBody()));
                                }
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50016, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarAddAddress", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50016, null);
                    }
                });

    }

    /**
     * This method is to submit the Method2 for method1 order
     * */
    public <T extends CountdownViewModel> void submitMethod2(final T viewModel, Map<String, String> headers, int orderId, boolean isOrderSplit) {
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .submitMethod2Order(headers, orderId, isOrderSplit ? null : "Y")
                .enqueue(new Callback<MstarSubmitMethod2Response>() {
                    @Override
                    public void onResponse(Call<MstarSubmitMethod2Response> call, Response<MstarSubmitMethod2Response> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50040);
                            } else if (null != response.errorBody()) {
                                MStarRequests.handleErrorResponse(MStarRequests.this, response.errorBody(), viewModel, 50040);
                            } else {
                                viewModel.onEvent(50040, null);
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50040, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarSubmitMethod2", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MstarSubmitMethod2Response> call, Throwable t) {
                        viewModel.onEvent(50040, null);
                    }
                });
    }

    /**
     * This method submits the rating and review of an order given by the customer
     */
    public <T extends CountdownViewModel> void rateOrders(final T viewModel, Map<String, String> headerMap, y_2 request) {
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .submitRatingReview(headerMap, request)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50132);
                            } else {
                                // The error body is parsed only when i().toString() is non-empty.
                                // Otherwise the errorBody() object itself is serialized as the
                                // onEvent payload.
                                if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().i().toString())) {
                                    // The anonymous GsonTypeToken subclass yields the type of
                                    // MStarBasicResponseTemplateModel, the same model this call
                                    // returns on success.
                                    Type getUrgentAlertsDataType = new GsonTypeToken<MStarBasicResponseTemplateModel>() {}.getType();
                                    MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(response.errorBody().charStream(), getUrgentAlertsDataType);
                                    if (errorResponse != null && errorResponse.getReason() != null
                                            && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())
                                            && "UNAUTHORIZED".equals(errorResponse.getReason().getReason_code())) {
                                        c_2.c().l(!TextUtils.isEmpty(errorResponse.getReason().getReason_eng()) ? errorResponse.getReason().getReason_eng() : "");
                                    } else {
                                        // Serializing and parsing again yields a separate instance
                                        // of the same type. When errorResponse is null, toJson
                                        // gives "null", fromJson gives null back, and handleResult
                                        // receives "null".
                                        MStarBasicResponseTemplateModel finalResponse = new Gson()
                                                .fromJson(new Gson().toJson(errorResponse), MStarBasicResponseTemplateModel.class);
                                        viewModel.handleResult(new Gson().toJson(finalResponse), 50132);
                                    }
                                } else {
                                    viewModel.onEvent(50132, new Gson().toJson(response.errorBody()));
                                }
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50132, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MstarRateOrders", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50132, null);
                    }
                });
    }

    /**
     * This method is used to add the products to the cart
     * */
    public <T extends CountdownViewModel> void addProductToCart(final T viewModel, Map<String, String> headers, int productId, int qty, Integer pincode) {
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .addCartItem(headers, productId, qty, pincode, CheckoutStateHolder.isMinQtyCheckEnabled() ? "Y" : "N")
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50003);
                            } else if (null != response.errorBody()) {
                                MStarRequests.handleErrorResponse(MStarRequests.this, response.errorBody(), viewModel, 50003);
                            } else {
                                // This method, updateCustomer and
                                // applyAndUnApplyWalletAndSuperCash report failures with an empty
                                // string, while the others use null. A receiver of these keys must
                                // treat both as carrying no data.
                                viewModel.onEvent(50003, "");
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50003, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarAddProductToCart", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50003, "");
                    }
                });
    }

    /**
     * This method is used to update the customer details
     * */
    public <T extends CountdownViewModel> void updateCustomer(final T viewModel, Map<String, String> headers, MstarUpdateCustomerRequest request) {
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .updateCustomer(headers, request)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50056);
                            } else if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().i().toString())) {
                                Type getUrgentAlertsDataType = new GsonTypeToken<MStarBasicResponseTemplateModel>() {}.getType();
                                MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(response.errorBody().charStream(), getUrgentAlertsDataType);
                                // Same round trip as in rateOrders. No UNAUTHORIZED check is made
                                // here, so every error body that passes the i() test reaches
                                // handleResult under 50056.
                                MStarBasicResponseTemplateModel finalResponse = new Gson()
                                        .fromJson(new Gson().toJson(errorResponse), MStarBasicResponseTemplateModel.class);
                                viewModel.handleResult(new Gson().toJson(finalResponse), 50056);
                            } else {
                                // Reached when there is no error body or its i() text is empty.
                                // getErrorResponse is handed errorBody() as it stands, which may
                                // be null.
                                viewModel.onEvent(50056, new Gson().toJson(getErrorResponse(response.errorBody())));
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50056, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarUpdateCustomer", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50056, "");
                    }
                });
    }

    /**
     * This method is used to mstar ReferAndEarn
     * */
    public <T extends CountdownViewModel> void referAndEarn(final T viewModel, Map<String, String> headerMap) {
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getReferAndEarn(headerMap)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> referAndEarnResponse) {
                        if (referAndEarnResponse.isSuccessful() && null != referAndEarnResponse.body()) {
                            // The try covers only the success branch, so exceptions from
                            // handleErrorResponse are not reported under 50102 here.
                            try {
                                viewModel.handleResult(new Gson().toJson(referAndEarnResponse.body()), 50102);
                            } catch (s_2 | IllegalStateException e) {
                                viewModel.onEvent(50102, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MstarReferAndEarn", e.getMessage(), e);
                            }
                        } else if (referAndEarnResponse.errorBody() != null) {
                            MStarRequests.handleErrorResponse(MStarRequests.this, referAndEarnResponse.errorBody(), viewModel, 50102);
                        } else {
                            viewModel.onEvent(50102, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50102, null);
                    }
                });
    }

    /**
     * This method is used to apply and unApply wallet and Super Cash
     * */
    public <T extends CountdownViewModel> void applyAndUnApplyWalletAndSuperCash(final T viewModel, Map<String, String> headers,
                                                                                 String orderId, String paymentMode,
                                                                                 Double useableAmount, Integer limit, int eventKey) {
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .applyWallet(headers, orderId, paymentMode, limit, useableAmount)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                // eventKey comes from the caller, so apply and unapply share this
                                // request while the view model tells their results apart by key.
                                viewModel.handleResult(new Gson().toJson(response.body()), eventKey);
                            } else if (null != response.errorBody()) {
                                MStarRequests.handleErrorResponse(MStarRequests.this, response.errorBody(), viewModel, eventKey);
                            } else {
                                viewModel.onEvent(eventKey, "");
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(eventKey, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarApplyAndUnApplyWalletAndSuperCash", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(eventKey, "");
                    }
                });
    }

    /**
     * This method is used add the existing prescription
     * */
    public <T extends CountdownViewModel> void uploadPrescription(final T viewModel, Map<String, String> headers, String prescriptionIds, y_2 uploadPrescriptionRequest) {
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .uploadAdditionalPrescriptions(headers, prescriptionIds, uploadPrescriptionRequest)
                .enqueue(new Callback<AdditionalUploadResponse>() {
                    @Override
                    public void onResponse(Call<AdditionalUploadResponse> call, Response<AdditionalUploadResponse> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50068);
                            } else if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().i().toString())) {
                                // Error bodies are parsed with the basic response model, although
                                // success bodies use AdditionalUploadResponse.
                                Type getUrgentAlertsDataType = new GsonTypeToken<MStarBasicResponseTemplateModel>() {}.getType();
                                if (getUrgentAlertsDataType != null) {
                                    MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(response.errorBody().charStream(), getUrgentAlertsDataType);
                                    if (errorResponse != null) {
                                        AdditionalUploadResponse finalResponse = new Gson()
                                                .fromJson(new Gson().toJson(errorResponse), AdditionalUploadResponse.class);
                                    }
                                }
                            } else {
                                viewModel.onEvent(50068, new Gson().toJson(response.errorBody()));
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50068, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarUploadPrescription", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<AdditionalUploadResponse> call, Throwable t) {
                        viewModel.onEvent(50068, null);
                    }
                });
    }

    /**
     * This method will add or update family & Friends details
     * */
    public <T extends CountdownViewModel> void addOrUpdateFnfDetails(final T viewModel, boolean isHealthMeasure, boolean isUpdateFnF, FNFMemberAndMeasureDetails fnfMemberAndMeasureDetails, Map<String, String> headers, int eventKey) {
        // Family and friends calls use the Mstar_ehr_base_url host. The other methods here use
        // Mstar_base_url or Mstar_custom_api.
        MStarApi mStarApi = ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url"))
                .create(MStarApi.class);

        // Assigned on every path of the branch below, so it is never null when enqueued.
        Call<MStarBasicResponseTemplateModel> call;
        // A health measure always goes to addFnfHealthMeasure, and isUpdateFnF is ignored in that
        // case. Only for a member entry does isUpdateFnF choose between update and add.
        if (isHealthMeasure) {
            call = mStarApi.addFnfHealthMeasure(headers, fnfMemberAndMeasureDetails);
        } else {
            if (isUpdateFnF) {
                call = mStarApi.updateFnf(headers, fnfMemberAndMeasureDetails);
            } else {
                call = mStarApi.addFnf(headers, fnfMemberAndMeasureDetails);
            }
        }

        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && null != response.body()) {
                        // eventKey comes from the caller, so add, update and health-measure
                        // results can be routed separately by the view model.
                        viewModel.handleResult(new Gson().toJson(response.body()), eventKey);
                    } else if (response.errorBody() != null) {
                        MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        // As in addAddress, UNAUTHORIZED goes to c_2.c().l instead of the view
                        // model. Every other parsed error body, including one with no reason,
                        // reaches handleResult under eventKey.
                        if (errorResponse != null && errorResponse.getReason() != null
                                && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())
                                && "UNAUTHORIZED".equals(errorResponse.getReason().getReason_code())) {
                            c_2.c().l(!TextUtils.isEmpty(errorResponse.getReason().getReason_eng()) ? errorResponse.getReason().getReason_eng() : "");
                        } else {
                            MStarBasicResponseTemplateModel finalResponse = new Gson()
                                    .fromJson(new Gson().toJson(errorResponse), MStarBasicResponseTemplateModel.class);
                            viewModel.handleResult(new Gson().toJson(finalResponse), eventKey);
                        }
                    } else {
                        viewModel.onEvent(eventKey, null);
                    }
                } catch (s_2 | IllegalStateException e) {
                    viewModel.onEvent(eventKey, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("addOrUpdateFNFDetails", e.getMessage(), e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(eventKey, null);
            }
        });
    }
}
