package app.mstar;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.s_2;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.EHRDeleteDocumentRequest;
import com.obretia.netmeds.base.model.MStarAddMultipleProductsResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerRegistrationResponse;
import com.obretia.netmeds.base.model.MemberIdRequest;
import com.obretia.netmeds.base.model.ScratchCardResponse;
import com.obretia.netmeds.base.model.request.MStarRegistrationRequest;
import com.obretia.netmeds.base.model.request.WishListRequest;

import java.lang.reflect.Type;
import java.util.Map;

import app.resources2.CountdownViewModel;
import app.resources2.ResponseReader;

import app.analytics.FirebaseCrashlyticsHelper;

import om.a_2;

import r20.c_2;

import app.config.AppConfig;
import z10.y_2;

import app.cart4.CheckoutStateHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * MStar API calls that report their results to a view model, keyed by request code.
 */
public class MStarRequests extends ResponseReader {

    /**
     * Sends the product quantities in one call and reports every outcome under 50050. The min-qty
     * flag is read when the call is built and sent as "Y" or "N".
     */
    public <T extends CountdownViewModel> void addMultipleProducts(T viewModel, Map<String, String> header, Map<String, Integer> updateCartProduct, Integer orderVal) {
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .addMultipleProducts(header, orderVal, updateCartProduct, CheckoutStateHolder.isMinQtyCheckEnabled() ? "Y" : "N")
                .enqueue(new Callback<MStarAddMultipleProductsResponse>() {
                    @Override
                    public void onResponse(Call<MStarAddMultipleProductsResponse> call, Response<MStarAddMultipleProductsResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                // The body is re-encoded from the parsed model, so any field the
                                // model does not declare is absent from the JSON the view model
                                // receives.
                                viewModel.handleResult(new Gson().toJson(response.body()), 50050);
                            } else if (response.errorBody() != null) {
                                // Error bodies are interpreted by handleErrorResponse from
                                // ResponseReader, which receives the same request code.
                                handleErrorResponse(response.errorBody(), viewModel, 50050);
                            } else {
                                viewModel.onEvent(50050, null);
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50050, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarAddMutlipleProducts", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarAddMultipleProductsResponse> call, Throwable t) {
                        // Transport failures report null and are not logged to Crashlytics, unlike
                        // the handling failures caught above.
                        viewModel.onEvent(50050, null);
                    }
                });
    }

    /**
     * Fetches the coupon list from the custom API base URL and reports under 50121. Any
     * non-success, with or without an error body, goes to onEvent.
     */
    public <T extends CountdownViewModel> void getCouponList(T viewModel) {
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getCouponList().enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50121);
                            } else {
                                viewModel.onEvent(50121, new Gson().toJson(response.errorBody()));
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50121, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("couponList", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50121, null);
                    }
                });
    }

    /**
     * Fetches customer details and reports under 50014. Unlike the other methods, the try blocks
     * sit inside each branch, so the success and error paths log under different Crashlytics keys.
     */
    public <T extends CountdownViewModel> void getCustomerDetails(T viewModel, Map<String, String> header) {
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .getCustomerDetails(header).enqueue(new Callback<MStarBasicResponseTemplateModel>() {

                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50014);
                            } catch (s_2 | IllegalStateException e) {
                                viewModel.onEvent(50014, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarCustomerDetails", e.getMessage(), e);
                            }
                        } else {
                            try {
                                if (response.errorBody() != null) {
                                    // An error with a reason is passed on as the re-encoded model.
                                    // Without one, the event carries Gson's encoding of the
                                    // error-body object.
                                    MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                    if (data == null || data.getReason() == null)
                                        viewModel.onEvent(50014, new Gson().toJson(response.errorBody()));
                                    else
                                        viewModel.onEvent(50014, new Gson().toJson(data));
                                }
                            } catch (s_2 | IllegalStateException e) {
                                viewModel.onEvent(50014, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarCustomerDetailsAPI_onFailed", e.getMessage(), e);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50014, null);
                    }
                });
    }

    /**
     * Removes a product using the action and product code from wishListRequest. All outcomes
     * report under the caller's requestCode.
     */
    public <T extends CountdownViewModel> void removeFromWishList(T viewModel, Map<String, String> header, WishListRequest wishListRequest, int requestCode) {
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .removeWishList(header, wishListRequest.getAction(), wishListRequest.getProductCode())
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), requestCode);
                            } else if (response.errorBody() != null) {
                                MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                // A reason code of "UNAUTHORIZED" goes to c_2 with the English
                                // reason text, or "" when that text is empty, and the view model
                                // gets no callback for this request. Every other error reports
                                // requestCode with null.
                                if (data != null && data.getReason() != null && !TextUtils.isEmpty(data.getReason().getReason_code()) && "UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                                    c_2.c().l(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                                } else {
                                    viewModel.onEvent(requestCode, null);
                                }
                            } else {
                                viewModel.onEvent(requestCode, null);
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(requestCode, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("removeWishList", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(requestCode, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void createSubscription(T viewModel, Map<String, String> header, String currency, String preference, String customerId, int requestCode) {
        // requestCode is sent to the API, but results are always reported under 80004, whatever
        // its value.
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).createSubscription(header, currency, preference, customerId, requestCode).enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 80004);
                    } else if (response.errorBody() != null) {
                        handleErrorResponse(response.errorBody(), viewModel, 80004);
                    } else {
                        // This method reports failures with "" rather than null, unlike most
                        // others here, so observers of 80004 see an empty string.
                        viewModel.onEvent(80004, "");
                    }
                } catch (s_2 | IllegalStateException e) {
                    viewModel.onEvent(80004, "");
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("createSubscription", e.getMessage(), e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(80004, "");
            }
        });
    }

    /**
     * Registers a customer with the token, the request, the fixed client tag "app-android" and the
     * password, and reports under 50055.
     */
    public <T extends CountdownViewModel> void registerCustomer(T viewModel, MStarRegistrationRequest request, String password, String token) {
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).registerCustomer(token, request, "app-android", password).enqueue(new Callback<MStarCustomerRegistrationResponse>() {
            @Override
            public void onResponse(Call<MStarCustomerRegistrationResponse> call, Response<MStarCustomerRegistrationResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50055);
                    } else if (response.errorBody() != null) {
                        // The error body is parsed as a registration response and sent through
                        // handleResult under 50055, the success code, so the view model must tell
                        // success from error by the content. If Gson reads nothing, the string
                        // passed is "null".
                        viewModel.handleResult(new Gson().toJson(new Gson().fromJson(response.errorBody().charStream(), MStarCustomerRegistrationResponse.class)), 50055);
                    } else {
                        viewModel.onEvent(50055, new Gson().toJson(response.errorBody()));
                    }
                } catch (s_2 | IllegalStateException e) {
                    viewModel.onEvent(50055, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarCustomerRegistration", e.getMessage(), e);
                }
            }

            @Override
            public void onFailure(Call<MStarCustomerRegistrationResponse> call, Throwable t) {
                viewModel.onEvent(50055, null);
            }
        });
    }

    public <T extends CountdownViewModel> void revokePayTmAccess(T viewModel, String payTmToken, Map<String, String> header) {
        // Header values are picked out by name. A key missing from the map gives null for that
        // argument. This client uses its own base URL property, not the MStar one.
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Pay_Tm_Account_Base_Url")).create(MStarApi.class).revokePayTmAccess(payTmToken, header.get("Authorization"), header.get("Content-Type"), header.get("Content-Length"), header.get("Host")).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // Success passes "" instead of the body, so only the fact of success
                        // reaches the view model under 51004. A non-success without an exception
                        // reports "", while an exception or a transport failure reports null.
                        viewModel.handleResult("", 51004);
                    } else {
                        viewModel.onEvent(51004, "");
                    }
                } catch (s_2 | IllegalStateException e) {
                    viewModel.onEvent(51004, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("revokePayTmAccess", e.getMessage(), e);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                viewModel.onEvent(51004, null);
            }
        });
    }

    /**
     * Deletes EHR documents through the EHR base URL and reports under 100000.
     */
    public <T extends CountdownViewModel> void deleteEhrDocuments(T viewModel, Map<String, String> header, EHRDeleteDocumentRequest deleteDocumentRequest) {
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_ehr_base_url")).create(MStarApi.class).deleteEhrDocuments(header, deleteDocumentRequest).enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 100000);
                    } else if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().i().toString())) {
                        // The anonymous a_2 subclass captures the generic type, and e() returns it
                        // for Gson to parse into.
                        Type genericType = new a_2<MStarBasicResponseTemplateModel>() {
                        }.e();
                        MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), genericType);
                        if (data != null && data.getReason() != null && !TextUtils.isEmpty(data.getReason().getReason_code()) && "UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                            // On "UNAUTHORIZED" the return skips handleResult, so the view model
                            // receives nothing for 100000 and only c_2 is told, with the English
                            // reason or "".
                            c_2.c().l((!TextUtils.isEmpty(data.getReason().getReason_eng())) ? data.getReason().getReason_eng() : "");
                            return;
                        }
                        // The parsed error is re-encoded through the model type, so only model
                        // fields survive. If Gson read nothing, data is null and this passes the
                        // string "null". Non-UNAUTHORIZED errors arrive through handleResult under
                        // the same code as a success, so the view model must read the reason to
                        // tell them apart.
                        viewModel.handleResult(new Gson().toJson(new Gson().fromJson(new Gson().toJson(data), MStarBasicResponseTemplateModel.class)), 100000);
                    }
                } catch (s_2 | IllegalStateException e) {
                    viewModel.onEvent(100000, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("deleteEHRDocuments", e.getMessage(), e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(100000, null);
            }
        });
    }

    /**
     * Deletes an address, sending addressId as its decimal string, e.g. 42 becomes "42". Reports
     * under 50011.
     */
    public <T extends CountdownViewModel> void deleteAddress(T viewModel, Map<String, String> header, int addressId) {
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).deleteAddress(header, String.valueOf(addressId)).enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50011);
                    } else {
                        // data stays null when there is no error body, which leads to the onEvent
                        // branch below.
                        MStarBasicResponseTemplateModel data = (response.errorBody() != null) ? new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class) : null;
                        if (data == null || data.getReason() == null || TextUtils.isEmpty(data.getReason().getReason_code())) {
                            viewModel.onEvent(50011, new Gson().toJson(response.errorBody()));
                        } else {
                            if ("UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                                c_2.c().l(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                                return;
                            }
                            // An error carrying a non-UNAUTHORIZED reason code goes to
                            // handleResult under 50011, the success code. Only errors with no
                            // parsable reason code go to onEvent.
                            viewModel.handleResult(new Gson().toJson(data), 50011);
                        }
                    }
                } catch (s_2 | IllegalStateException e) {
                    viewModel.onEvent(50011, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarDeleteAddress", e.getMessage(), e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50011, null);
            }
        });
    }

    /**
     * Adds the cart mapping to save-for-later through the custom API base URL. All outcomes report
     * under the caller's resultID.
     */
    public <T extends CountdownViewModel> void addToSaveForLater(T viewModel, Map<String, String> header, y_2 mapToCart, int resultID) {
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class).addToSaveForLater(header, mapToCart).enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), resultID);
                    } else if (response.errorBody() != null) {
                        MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        if (data == null || data.getReason() == null || TextUtils.isEmpty(data.getReason().getReason_code()) || !"UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                            viewModel.onEvent(resultID, new Gson().toJson(response.errorBody()));
                        } else {
                            c_2.c().l(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                        }
                    } else {
                        viewModel.onEvent(resultID, new Gson().toJson(response.errorBody()));
                    }
                } catch (s_2 | IllegalStateException e) {
                    viewModel.onEvent(resultID, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("addToSaveForLater", e.getMessage(), e);
                }
            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(resultID, null);
            }
        });
    }

    /**
     * Deletes an EHR member and reports under 100002. A success is read as ConfigurationResponse,
     * while the error body is read as MStarBasicResponseTemplateModel for its reason code.
     */
    public <T extends CountdownViewModel> void deleteEhrUser(T viewModel, Map<String, String> header, MemberIdRequest memberIdRequest) {
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_ehr_base_url")).create(MStarApi.class).deleteEhrUser(header, memberIdRequest).enqueue(new Callback<ConfigurationResponse>() {
            @Override
            public void onResponse(Call<ConfigurationResponse> call, Response<ConfigurationResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 100002);
                    } else if (response.errorBody() != null) {
                        MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        if (data == null || data.getReason() == null || TextUtils.isEmpty(data.getReason().getReason_code()) || !"UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                            // Every non-UNAUTHORIZED error reports null, so no error detail
                            // reaches the view model from this call.
                            viewModel.onEvent(100002, null);
                        } else {
                            c_2.c().l(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                        }
                    } else {
                        viewModel.onEvent(100002, null);
                    }
                } catch (s_2 | IllegalStateException e) {
                    viewModel.onEvent(100002, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("deleteEHRUser", e.getMessage(), e);
                }
            }

            @Override
            public void onFailure(Call<ConfigurationResponse> call, Throwable t) {
                viewModel.onEvent(100002, null);
            }
        });
    }

    /**
     * Fetches all saved addresses and reports under 50010.
     */
    public <T extends CountdownViewModel> void getAllAddresses(T viewModel, Map<String, String> header) {
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .getAllAddresses(header)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50010);
                            } else if (response.errorBody() != null) {
                                MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                if (data == null || data.getReason() == null || TextUtils.isEmpty(data.getReason().getReason_code()) || !"UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                                    // The text from readBodyText is encoded as a JSON string, so
                                    // quotes are escaped: text {"a":1} arrives as "{\"a\":1}".
                                    viewModel.onEvent(50010, new Gson().toJson(readBodyText(response.errorBody())));
                                } else {
                                    c_2.c().l(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                                }
                            } else {
                                viewModel.onEvent(50010, null);
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50010, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarGetAllAddress", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50010, null);
                    }
                });
    }

    /**
     * Saves a scratch-card reward for memberId. authorization is a header map, while contentType
     * travels as its own argument. Reports under 50137.
     */
    public <T extends CountdownViewModel> void saveReward(T viewModel, Map<String, String> authorization, String contentType, String memberId, int rewardId) {
        ServiceLocator.Companion.getInstance().getClient(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class).saveReward(authorization, contentType, memberId, rewardId)
                .enqueue(new Callback<ScratchCardResponse>() {
                    @Override
                    public void onResponse(Call<ScratchCardResponse> call, Response<ScratchCardResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50137);
                            } else if (response.errorBody() != null) {
                                MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                if (data == null || data.getReason() == null || TextUtils.isEmpty(data.getReason().getReason_code()) || !"UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                                    // As with addresses, the error text reaches the view model as
                                    // a JSON-encoded string, not as an object.
                                    viewModel.onEvent(50137, new Gson().toJson(readBodyText(response.errorBody())));
                                } else {
                                    c_2.c().l(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                                }
                            } else {
                                viewModel.onEvent(50137, null);
                            }
                        } catch (s_2 | IllegalStateException e) {
                            viewModel.onEvent(50137, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("saveReward", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<ScratchCardResponse> call, Throwable t) {
                        viewModel.onEvent(50137, null);
                    }
                });
    }

}
