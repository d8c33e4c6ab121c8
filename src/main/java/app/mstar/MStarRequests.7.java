package app.mstar;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.n_2;
import com.obretia.netmeds.base.model.CashOnDeliveryOtpAuthResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarRequestPopupResponse;
import com.obretia.netmeds.base.model.PaymentGatewaySelectionResponse;
import com.obretia.netmeds.base.model.PinCodeResponse;
import com.obretia.netmeds.base.model.PinCodeServiceCheckRequest;
import com.obretia.netmeds.base.model.ScratchCardResponse;
import com.obretia.netmeds.base.model.request.MstarCategoryDetailsRequest;

import http.Call;
import http.Callback;
import http.Response2;

import java.lang.reflect.Type;
import java.util.Map;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.SessionPreferences;
import app.config.AppConfig;
import app.resources2.CountdownViewModel;
import app.resources2.ResponseReader;

import events.EventBus;

import network.ApiRequest;

import reflect.GsonTypeToken;

/**
 * Request helpers that enqueue asynchronous calls and report each outcome to a CountdownViewModel
 * under a fixed integer key. Successful bodies always go to handleResult as JSON. Transport
 * failures always go to onEvent with that same key.
 */
public class MStarRequests extends ResponseReader {

    /**
     * Applies a coupon to the cart identified by aPreviousCartId and aQuoteId on the
     * Mstar_base_url host, and reports every outcome under 50007.
     */
    public <T extends CountdownViewModel> void applyPromoCode(final T viewModel, final Map<String, String> aHeaderParams,
                                                              String aPreviousCartId, Integer aQuoteId) {

        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .applyCoupon(aHeaderParams, aPreviousCartId, aQuoteId)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response2<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                // Successful bodies and server errors carrying a non-UNAUTHORIZED
                                // reason code both reach handleResult under 50007. The view model
                                // has to inspect the JSON to tell them apart.
                                viewModel.handleResult(new Gson().toJson(response.body()), 50007);
                            } else {
                                if (response.errorBody() != null) {
                                    Gson gson = new Gson();
                                    MStarBasicResponseTemplateModel errors = gson.fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                    if (errors != null && errors.getReason() != null && !TextUtils.isEmpty(errors.getReason().getReason_code())) {
                                        // An UNAUTHORIZED reason code is posted on the event bus
                                        // with its English reason text, or "" when that text is
                                        // empty. The view model gets no callback for this request
                                        // in that case, so bus subscribers must react to it.
                                        if ("UNAUTHORIZED".equals(errors.getReason().getReason_code())) {
                                            EventBus.getDefault().post(!TextUtils.isEmpty(errors.getReason().getReason_eng()) ? errors.getReason().getReason_eng() : "");
                                        } else {
                                            viewModel.handleResult(new Gson().toJson(errors), 50007);

                                        }
                                    } else {
                                        // Error bodies without a reason code go to onEvent, not
                                        // handleResult.
                                        viewModel.onEvent(50007, new Gson().toJson(response.errorBody()));
                                    }

                                }
                            }

                        } catch (com.google.gson.s_2 | IllegalStateException e) {
                            // Gson parse failures and IllegalStateException from a malformed body
                            // end as onEvent with a null payload. Each is logged under a tag
                            // specific to this request.
                            viewModel.onEvent(50007, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarApplyPromoCode", e.getMessage(), e);

                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        // Transport failures report a null payload.
                        viewModel.onEvent(50007, null);
                    }
                });
    }



    /**
     * To Upload a New Prescription
     *
     * @param viewModel  -  Calling Object
     * @param headerData -  Data from request header
     * @param aQuoteId   -  Quote Id
     * @param apiRequest -  Prescription Object
     */

    public <T extends CountdownViewModel> void uploadPrescription(final T viewModel, Map<String, String> headerData, int aQuoteId,
                                                                  String aIsFromVoice, ApiRequest apiRequest) {
        Call<MStarBasicResponseTemplateModel> uploadRx;
        MStarApi mStarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);

        // A quote id of 0 with an empty voice flag, or with "Y" in any case, uses the quote-less
        // upload and passes the flag through. Any non-zero quote id uses the quote-bound upload
        // and does not send the flag.
        if (aQuoteId == 0 && aIsFromVoice.isEmpty()) {
            uploadRx = mStarService.uploadMethod2Prescriptions(headerData, aIsFromVoice, apiRequest);
        } else if (aQuoteId == 0 && "Y".equalsIgnoreCase(aIsFromVoice)) {
            uploadRx = mStarService.uploadMethod2Prescriptions(headerData, aIsFromVoice, apiRequest);
        } else if (aQuoteId != 0) {
            uploadRx = mStarService.uploadPrescriptions(headerData, aQuoteId, apiRequest);
        } else {
            uploadRx = null;
        }
        uploadRx.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response2<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50037);
                    } else {
                        MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = null;
                        // The error body is parsed only when its content type renders as non-empty
                        // text. Otherwise the model stays null and the onEvent branch below is
                        // taken.
                        if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().contentType().toString())) {
                            Type type = new GsonTypeToken<MStarBasicResponseTemplateModel>() {
                            }.getType();
                            if (type != null) {
                                mStarBasicResponseTemplateModel = new Gson().fromJson(response.errorBody().charStream(), type);
                            }
                            if (mStarBasicResponseTemplateModel != null) {
                                // Round-trips the parsed object through JSON, so the value kept is
                                // a plain MStarBasicResponseTemplateModel built from the same
                                // content.
                                mStarBasicResponseTemplateModel = new Gson().fromJson(new Gson().toJson(mStarBasicResponseTemplateModel), MStarBasicResponseTemplateModel.class);
                            }
                        }
                        // Only a parsed error carrying a non-empty reason code reaches
                        // handleResult. Everything else goes to onEvent under 50037.
                        if (mStarBasicResponseTemplateModel != null && mStarBasicResponseTemplateModel.getReason() != null && !TextUtils.isEmpty(mStarBasicResponseTemplateModel.getReason().getReason_code())) {
                            // Same UNAUTHORIZED rule as applyPromoCode: post the reason text to
                            // the bus and make no view model callback.
                            if ("UNAUTHORIZED".equals(mStarBasicResponseTemplateModel.getReason().getReason_code())) {
                                EventBus.getDefault().post(!TextUtils.isEmpty(mStarBasicResponseTemplateModel.getReason().getReason_eng()) ? mStarBasicResponseTemplateModel.getReason().getReason_eng() : "");
                            } else {
                                viewModel.handleResult(new Gson().toJson(mStarBasicResponseTemplateModel), 50037);

                            }
                        } else {
                            viewModel.onEvent(50037, new Gson().toJson(response.errorBody()));
                        }
                    }
                } catch (com.google.gson.s_2 | IllegalStateException e) {
                    viewModel.onEvent(50037, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarUploadPrescription", e.getMessage(), e);
                }

            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                // Transport failures report a null payload under 50037.
                viewModel.onEvent(50037, null);
            }
        });


    }

    /**
     * Fetches the user's rewards from the Mstar_custom_api host. Error bodies with a
     * non-UNAUTHORIZED reason code and those with none both go through parseErrorBody to onEvent
     * under 50136, so the view model sees one shape for either.
     */
    public <T extends CountdownViewModel> void getAllRewards(final T viewModel, Map<String, String> headerData) {
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getUserRewards(headerData)
                .enqueue(new Callback<ScratchCardResponse>() {
                    @Override
                    public void onResponse(Call<ScratchCardResponse> call, Response2<ScratchCardResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50136);
                            } else {
                                MStarBasicResponseTemplateModel errors;

                                if (response.errorBody() != null) {
                                    errors = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                    if (errors != null && errors.getReason() != null && !TextUtils.isEmpty(errors.getReason().getReason_code())) {
                                        // Same UNAUTHORIZED rule: a bus post only.
                                        if ("UNAUTHORIZED".equals(errors.getReason().getReason_code())) {
                                            EventBus.getDefault().post(!TextUtils.isEmpty(errors.getReason().getReason_eng()) ? errors.getReason().getReason_eng() : "");
                                        } else {
                                            viewModel.onEvent(50136, new Gson().toJson(parseErrorBody(response.errorBody())));

                                        }
                                    } else {
                                        viewModel.onEvent(50136, new Gson().toJson(parseErrorBody(response.errorBody())));
                                    }

                                } else {
                                    // With no error body at all, the payload is null.
                                    viewModel.onEvent(50136, null);
                                }
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException e) {
                            viewModel.onEvent(50136, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("allRewards", e.getMessage(), e);

                        }
                    }

                    @Override
                    public void onFailure(Call<ScratchCardResponse> call, Throwable t) {
                        viewModel.onEvent(50136, null);
                    }
                });
    }

    /**
     * Applies a voucher to the cart identified by aPreviousCartId and aQuoteId, and reports every
     * outcome under 50035.
     */
    public <T extends CountdownViewModel> void applyVoucher(final T viewModel, final Map<String, String> aHeaderParams,
                                                            String aPreviousCartId, Integer aQuoteId) {
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .applyVoucher(aHeaderParams, aPreviousCartId, aQuoteId)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response2<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50035);
                            } else {
                                if (response.errorBody() != null) {
                                    // Error bodies are handed to the inherited handleErrorResponse
                                    // with key 50035. Only an absent body reports "" directly.
                                    handleErrorResponse(MStarRequests.this, response.errorBody(), viewModel, 50035);
                                } else {
                                    viewModel.onEvent(50035, "");
                                }
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException e) {
                            viewModel.onEvent(50035, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarApplyVoucher", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        // This request reports failures with "" rather than null. Payload
                        // conventions differ per request (applyVoucher, checkCodEligibility,
                        // createCart and getPaymentGatewaySelection use ""), so callers must match
                        // the one used here.
                        viewModel.onEvent(50035, "");
                    }
                });
    }



    /**
     * To send a notify-me request for a product
     *
     * @param viewModel  -  ViewModel
     * @param apiRequest - Request Object
     * @param <T>        -  generic type
     */

    public <T extends CountdownViewModel> void notifyMe(final T viewModel, ApiRequest apiRequest) {
        // Sends the notify-me request to the Mstar_custom_api host without caller headers. Success
        // goes to handleResult under 50116.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .notifyMe(apiRequest)
                .enqueue(new Callback<MstarRequestPopupResponse>() {
                    @Override
                    public void onResponse(Call<MstarRequestPopupResponse> call, Response2<MstarRequestPopupResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50116);
                            } catch (com.google.gson.s_2 | IllegalStateException e) {
                                viewModel.onEvent(50116, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("notifyMe", e.getMessage(), e);

                            }
                        } else {
                            viewModel.onEvent(50116, new Gson().toJson(response.errorBody()));
                        }
                    }

                    @Override
                    public void onFailure(Call<MstarRequestPopupResponse> call, Throwable t) {
                        viewModel.onEvent(50116, null);
                    }
                });
    }

    /**
     * To Checking Eligible for COD SErvice
     */

    public <T extends CountdownViewModel> void checkCodEligibility(final T viewModel, Map<String, String> headerData) {

        // Checks COD eligibility on the Mstar_custom_api host. Failures report "" and logs use
        // their own tag.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .checkCodEligibility(headerData)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                           Response2<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50202);
                            } else {
                                if (response.errorBody() != null) {
                                    MStarBasicResponseTemplateModel errors = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                    if (errors != null && errors.getReason() != null && !TextUtils.isEmpty(errors.getReason().getReason_code())) {
                                        // Same UNAUTHORIZED rule: a bus post only.
                                        if ("UNAUTHORIZED".equals(errors.getReason().getReason_code())) {
                                            EventBus.getDefault().post(!TextUtils.isEmpty(errors.getReason().getReason_eng()) ? errors.getReason().getReason_eng() : "");
                                        } else {
                                            // Both a non-UNAUTHORIZED reason code and a missing
                                            // one produce the parseErrorBody result as JSON under
                                            // 50202.
                                            viewModel.onEvent(50202, new Gson().toJson(parseErrorBody(response.errorBody())));
                                        }
                                    } else {
                                        viewModel.onEvent(50202, new Gson().toJson(parseErrorBody(response.errorBody())));
                                    }

                                } else {
                                    viewModel.onEvent(50202, "");
                                }
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException e) {
                            viewModel.onEvent(50202, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("checkCODEligibleForCreateNewOrder",
                                    e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50202, "");
                    }
                });
    }

    /**
     * To Getting All Products which is inside category
     *
     * @param viewModel  -  Calling Model
     * @param apiRequest - Request Object
     * @param <T>
     */


    public <T extends CountdownViewModel> void getCategoryDetails(final T viewModel, MstarCategoryDetailsRequest apiRequest) {
        // The request's getters map positionally onto getCategoryDetails' arguments. Reordering
        // them here swaps query values without any compile error.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .getCategoryDetails(apiRequest.getCategoryId(), apiRequest.getReturnFacets(), apiRequest.getReturnProduct(),
                        apiRequest.getPageNo(), apiRequest.getPageSize(), apiRequest.getProductFieldsetName(),
                        apiRequest.getSubCategoryDepth(), apiRequest.getProductsSortOrder())
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response2<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50030);
                            } catch (com.google.gson.s_2 | IllegalStateException e) {
                                viewModel.onEvent(50030, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarCategoryDetails", e.getMessage(), e);
                            }
                        } else {
                            viewModel.onEvent(50030, new Gson().toJson(response.errorBody()));
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50030, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void getPaymentGatewaySelection(final T viewModel,
                                                                          Map<String, String> headerData) {
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getPaymentGateway(headerData.get("pincode"), headerData.get("orderType"),
                        headerData.get("source"), headerData.get("appVersion"))
                .enqueue(new Callback<PaymentGatewaySelectionResponse>() {
                    @Override
                    public void onResponse(Call<PaymentGatewaySelectionResponse> call,
                                           Response2<PaymentGatewaySelectionResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 180003);
                            } else {
                                // Any non-success status reports "" without reading the error
                                // body.
                                viewModel.onEvent(180003, "");
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException e) {
                            viewModel.onEvent(180003, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("PinCodeBasedPaymentGatewaySelection",
                                    e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentGatewaySelectionResponse> call, Throwable t) {
                        viewModel.onEvent(180003, "");
                    }
                });
    }

    /**
     * To Create cart
     *
     * @param viewModel  - ViewModel
     * @param apiRequest -  Request data
     * @param <T>
     */
    public <T extends CountdownViewModel> void createCart(final T viewModel, Map<String, String> apiRequest) {
        // Creates a cart on the Mstar_base_url host. The map entries are passed straight to
        // createCart.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .createCart(apiRequest)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response2<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50002);
                            } else if (response.errorBody() != null) {
                                MStarBasicResponseTemplateModel errors = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                if (errors != null && errors.getReason() != null && !TextUtils.isEmpty(errors.getReason().getReason_code())) {
                                    // Same UNAUTHORIZED rule: a bus post only.
                                    if ("UNAUTHORIZED".equals(errors.getReason().getReason_code())) {
                                        EventBus.getDefault().post(!TextUtils.isEmpty(errors.getReason().getReason_eng()) ? errors.getReason().getReason_eng() : "");
                                    } else {
                                        viewModel.onEvent(50002, new Gson().toJson(parseErrorBody(response.errorBody())));
                                    }
                                } else {
                                    // Error bodies without a reason code still pass through
                                    // parseErrorBody before reaching onEvent under 50002.
                                    viewModel.onEvent(50002, new Gson().toJson(parseErrorBody(response.errorBody())));
                                }

                            } else {
                                // A failed response with no error body reports "".
                                viewModel.onEvent(50002, "");
                            }

                        } catch (com.google.gson.s_2 | IllegalStateException e) {
                            viewModel.onEvent(50002, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarCreateCart Else If", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50002, "");
                    }

                });
    }

    /**
     * To validating pincode (Serviceable or not )
     *
     * @param viewModel   - View model
     * @param apiRequest  - Request Body
     * @param preferences -  session Manager
     */


    public <T extends CountdownViewModel> void checkPinCodeServiceAvailability(final T viewModel, PinCodeServiceCheckRequest apiRequest, SessionPreferences preferences) {
        // Uses the Diagnostic_base_url host. Headers are built from the session preferences, not
        // supplied by the caller.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Diagnostic_base_url"))
                .create(MStarApi.class)
                .checkPinCodeService(buildAuthHeaders(preferences), apiRequest)
                .enqueue(new Callback<PinCodeResponse>() {
                    @Override
                    public void onResponse(Call<PinCodeResponse> call, Response2<PinCodeResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 5000002);
                            } else if (checkRetryableCode(MStarRequests.this, response.code())) {
                                viewModel.onEvent(5000002, null);
                            } else {
                                // The raw result of parseErrorBody is handed over unwrapped, not
                                // re-serialised with Gson.
                                viewModel.handleResult(parseErrorBody(response.errorBody()), 5000002);
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException e) {
                            viewModel.onEvent(5000002, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("pinCodeServiceAvailabilityCheck",
                                    e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<PinCodeResponse> call, Throwable t) {
                        viewModel.onEvent(5000002, null);
                    }
                });
    }

    /**
     * Opens a guest session on the Mstar_base_url host, always sending the literal "app-android".
     * All outcomes are reported under 50053.
     */
    public <T extends CountdownViewModel> void createGuestSession(final T viewModel) {
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .createGuestSession("app-android")
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response2<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50053);
                            } else {
                                if (response.errorBody() != null) {
                                    // A failed guest-session response is parsed into the template
                                    // model and delivered through handleResult like a success. The
                                    // view model decides from its contents.
                                    viewModel.handleResult(new Gson().toJson(new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class)), 50053);
                                } else {
                                    // Reached only when there is no error body.
                                    viewModel.onEvent(50053, new Gson().toJson(response.errorBody()));
                                }

                            }
                        } catch (com.google.gson.s_2 | IllegalStateException e) {
                            viewModel.onEvent(50053, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarCreateGuestSession",
                                    e.getMessage(), e);
                        }

                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50053, null);
                    }
                });
    }

    /**
     * Takes no view model, so no outcome is reported back on success or on failure.
     */
    public void submitConsultation(Map<String, String> headerData) {
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(MStarApi.class)
                .removeDeviceDetails(headerData)
                .enqueue(new Callback<n_2>() {
                    @Override
                    public void onResponse(Call<n_2> call, Response2<n_2> response) {
                        if (response.isSuccessful()) {
                            response.body();
                        }
                    }

                    @Override
                    public void onFailure(Call<n_2> call, Throwable t) {
                    }
                });
    }

    /**
     * @param viewModel  - view model
     * @param headerData - Headers Params
     * @param mPhone     -  Mobile Number
     * @param mOtp       - OTP Value
     * @param eventKey   -  Key to validate UI
     */
    public <T extends CountdownViewModel> void generateAndValidateCodOtp(final T viewModel, Map<String, String> headerData,
                                                                         String mPhone, String mOtp, int eventKey) {
        Call<CashOnDeliveryOtpAuthResponse> authRequest;
        MStarApi mStarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class);

        // Only keys 50146 and 50148 request a new OTP for mPhone, and mOtp is not sent for them.
        // Every other key validates mOtp against mPhone. The same key is echoed in every callback,
        // so callers tell generate and validate outcomes apart by the key they passed in.
        if (eventKey != 50146 && eventKey != 50148) {
            authRequest = mStarService.validateCodOtp(headerData, mPhone, mOtp);
        } else {
            authRequest = mStarService.generateCodOtp(headerData, mPhone);
        }

        // Success goes to handleResult under the caller's eventKey. A failed status with an error
        // body sends the parseErrorBody result to handleResult as well. Without a body, or on
        // transport failure, the payload is "".
        authRequest.enqueue(new Callback<CashOnDeliveryOtpAuthResponse>() {
            @Override
            public void onResponse(Call<CashOnDeliveryOtpAuthResponse> call, Response2<CashOnDeliveryOtpAuthResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), eventKey);
                    } else {
                        if (response.errorBody() != null) {
                            viewModel.handleResult(parseErrorBody(response.errorBody()), eventKey);
                        } else {
                            viewModel.onEvent(eventKey, "");
                        }
                    }
                } catch (com.google.gson.s_2 | IllegalStateException e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("codAuthGenerateAndValidateOtp",
                            e.getMessage(), e);

                }
            }

            @Override
            public void onFailure(Call<CashOnDeliveryOtpAuthResponse> call, Throwable t) {
                viewModel.onEvent(eventKey, "");

            }
        });
    }

    /**
     * Same flow as applyVoucher, but keyed 80006, and failures without an error body report null.
     */
    public <T extends CountdownViewModel> void createSubscriptionCart(final T viewModel, Map<String, String> apiRequest) {
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .createSubsCart(apiRequest)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                           Response2<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 80006);
                            } else {
                                if (response.errorBody() != null) {
                                    // Error bodies are delegated to the inherited
                                    // handleErrorResponse with key 80006.
                                    handleErrorResponse(MStarRequests.this, response.errorBody(), viewModel, 80006);
                                } else {
                                    viewModel.onEvent(80006, null);
                                }
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException e) {
                            viewModel.onEvent(80006, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarCreateSubscriptionCart", e.getMessage(), e);
                        }

                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(80006, null);
                    }

                });
    }

}
