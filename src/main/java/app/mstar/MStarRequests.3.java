package app.mstar;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse;
import com.obretia.netmeds.base.model.MStarBase2Response;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarAddressResponse;
import com.obretia.netmeds.base.model.MstarSwitchAlternateProductRequest;
import com.obretia.netmeds.base.model.MyOrderArchiveResponse;

import app.analytics.FirebaseCrashlyticsHelper;
import app.config.AppConfig;
import app.resources2.CountdownViewModel;
import app.resources2.ResponseReader;
import f40.f0_2;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import r20.c_2;

import z10.y_2;

/**
 * Each method builds its service from a configured base URL and reports back through the view
 * model under a fixed event code. Parsed payloads, including some server error bodies, go to
 * handleResult, and failures go to onEvent with null, an empty string or a JSON text, depending on
 * the method.
 */
public class MStarRequests extends ResponseReader {

    /**
     * Sets the address for the cart identified by cartId. isBillingAddressSet picks which of two
     * calls is made and which event code reports the outcome.
     */
    public <T extends CountdownViewModel> void setShippingAndBillingAddress(final T viewModel,
                                                                            final Map<String, String> params, final int cartId, final boolean isBillingAddressSet, int addressId) {
        final f40.b_2<MStarBasicResponseTemplateModel> call;
        final int eventCode;

        MStarApi mStarApi = ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).b(MStarApi.class);

        // An address id of 0 means no separate billing address
        Integer billingAddressId = null;
        // Example: addressId 37 sends 37, addressId 0 sends null.
        if (addressId != 0) {
            billingAddressId = addressId;
        }

        // Both branches assign call and eventCode exactly once. They are final so the anonymous
        // callback below can capture them. true gives setShippingAddress with 50048, false gives
        // setBillingAddress with 50047.
        if (isBillingAddressSet) {
            call = mStarApi.setShippingAddress(params, cartId, billingAddressId);
            eventCode = 50048;
        } else {
            call = mStarApi.setBillingAddress(params, cartId, billingAddressId);
            eventCode = 50047;
        }

        call.g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call, f0_2<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new Gson().toJson(response.a()), eventCode);

                    } else {

                        MStarBasicResponseTemplateModel model = null;

                        if (response.d() != null) {
                            MStarBase2Response mStarBase2Response = new Gson().fromJson(response.d().b(), MStarBase2Response.class);

                            // The template model is built fresh and carries only the parsed
                            // reason. A non-UNAUTHORIZED code therefore reaches handleResult as
                            // JSON holding nothing but that reason.
                            model = new MStarBasicResponseTemplateModel();
                            model.setReason(mStarBase2Response.getReason());
                        }

                        if (null != model && null != model.getReason() && !TextUtils.isEmpty(model.getReason().getReason_code())) {
                            // Expired session: broadcast the server's message instead of reporting a result
                            if ("UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                                // An empty reason_eng is replaced by "", so this call never gets
                                // null, even when the reason text is missing.
                                c_2.c().l(TextUtils.isEmpty(model.getReason().getReason_eng()) ? "" : model.getReason().getReason_eng());
                            } else {
                                viewModel.handleResult(new Gson().toJson(model), eventCode);
                            }
                        } else {
                            viewModel.onEvent(eventCode, new Gson().toJson(response.d()));
                        }
                    }
                } catch (com.google.gson.s_2 | IllegalStateException exception) {
                    // Only these two exception types are caught. Any other exception thrown while
                    // handling the response escapes the callback, and no event is sent for it.
                    viewModel.onEvent(eventCode, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarSetShippingAndBillingAddress", exception.getMessage(), exception);
                }
            }

            @Override
            public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(eventCode, null);
            }
        });
    }

    /**
     * Loads the invoice archive. A 400 response is still read, because its body may hold a usable
     * archive.
     */
    public <T extends CountdownViewModel> void getInvoiceArchive(final T viewModel, final Map<String, String> params) {
        ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).b(MStarApi.class)
                .getInvoiceArchive(params)
                .g2(new f40.d_2<MyOrderArchiveResponse>() {
                    @Override
                    public void onResponse(f40.b_2<MyOrderArchiveResponse> call, f0_2<MyOrderArchiveResponse> response) {
                        if (response.e() && response.a() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.a()), 180001);
                            } catch (com.google.gson.s_2 | IllegalStateException exception) {
                                // This catch sends null, while every other error path in this
                                // method sends an empty string. A view model checking for one of
                                // them will not see the other.
                                viewModel.onEvent(180001, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("invoiceArchive", exception.getMessage(), exception);
                            }
                        } else if (response.b() == HttpURLConnection.HTTP_BAD_REQUEST && response.d() != null && !TextUtils.isEmpty(response.d().i().toString())) {
                            // A bad request may still carry an archive response with status 200 in its body
                            try {
                                Type type = new om.a_2<MyOrderArchiveResponse>() {
                                }.e();

                                MyOrderArchiveResponse responseModel = (MyOrderArchiveResponse) new Gson().fromJson(response.d().b(), type);
                                // Only a body whose own status code is 200 becomes a result. A
                                // parsed body with statusCode 400, or a null parse, sends an empty
                                // string under 180001.
                                if (responseModel != null && responseModel.getStatusCode() == HttpURLConnection.HTTP_OK) {
                                    viewModel.handleResult(new Gson().toJson(responseModel), 180001);
                                } else {
                                    viewModel.onEvent(180001, "");
                                }
                            } catch (com.google.gson.s_2 | IllegalStateException exception) {
                                viewModel.onEvent(180001, "");
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getInvoiceArchive", exception.getMessage() + " - " + response.d().b(), exception);
                            }
                        } else {
                            viewModel.onEvent(180001, "");
                        }
                    }

                    @Override
                    public void onFailure(f40.b_2<MyOrderArchiveResponse> call, Throwable t) {
                        viewModel.onEvent(180001, "");
                    }
                });
    }

    /**
     * Loads one address. An UNAUTHORIZED reason goes to the shared handler instead of the view
     * model.
     */
    public <T extends CountdownViewModel> void getSingleAddressDetails(final T viewModel,
                                                                       final Map<String, String> params, int addressId) {
        ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).b(MStarApi.class)
                .getAddressDetails(params, String.valueOf(addressId))
                .g2(new f40.d_2<MstarAddressResponse>() {
                    @Override
                    public void onResponse(f40.b_2<MstarAddressResponse> call, f0_2<MstarAddressResponse> response) {
                        try {
                            if (response.e() && response.a() != null) {
                                viewModel.handleResult(new Gson().toJson(response.a()), 50015);
                            } else {
                                if (response.d() != null) {
                                    final MStarBasicResponseTemplateModel model = new Gson().fromJson(response.d().b(), MStarBasicResponseTemplateModel.class);
                                    if (null != model && null != model.getReason() && !TextUtils.isEmpty(model.getReason().getReason_code()) &&
                                            "UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                                        c_2.c().l(TextUtils.isEmpty(model.getReason().getReason_eng()) ? "" : model.getReason().getReason_eng());
                                    } else {
                                        // Only an UNAUTHORIZED reason is treated specially. Every
                                        // other error body is read as text and sent through
                                        // onEvent, never handleResult.
                                        viewModel.onEvent(50015, new Gson().toJson(MStarRequests.this.readBodyText(response.d())));
                                    }
                                } else {
                                    viewModel.onEvent(50015, null);
                                }
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException exception) {
                            viewModel.onEvent(50015, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarSingleAddressDetails", exception.getMessage(), exception);
                        }

                    }

                    @Override
                    public void onFailure(f40.b_2<MstarAddressResponse> call, Throwable t) {
                        viewModel.onEvent(50015, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void getM3OrderDetails(final T viewModel, final Map<String, String> params, String orderId, String orderStatus) {
        // This request and socialLogin, getMostSellingProducts, getMyPrescriptions and
        // getPincodeDetails use the "Mstar_custom_api" base URL. The other requests use
        // "Mstar_base_url".
        ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).b(MStarApi.class)
                .getM3OrderDetails(orderId, orderStatus, params)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call, f0_2<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.e() && response.a() != null) {
                                viewModel.handleResult(new Gson().toJson(response.a()), 80001);
                            } else {
                                if (response.d() != null) {
                                    // The shared error handler receives this instance and the
                                    // event code. The null-body case is handled here, before it is
                                    // called.
                                    MStarRequests.handleErrorResponse(MStarRequests.this, response.d(), viewModel, 80001);
                                } else {
                                    viewModel.onEvent(80001, null);
                                }
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException exception) {
                            viewModel.onEvent(80001, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getM3OrderDetails", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(80001, null);
                    }
                });
    }

    /**
     * Sends the social login fields taken from params, plus randomKey. The result is reported
     * under 50127.
     */
    public <T extends CountdownViewModel> void socialLogin(final T viewModel, final Map<String, String> params, final String randomKey) {
        ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).b(MStarApi.class)
                .socialLogin(params.get("signature"),
                        params.get("payload"),
                        params.get("accessToken"),
                        params.get("socialFlag"),
                        params.get("source"),
                        params.get("mobileNumber"),
                        params.get("randomkey"),
                        randomKey)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call, final f0_2<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.e() && response.a() != null) {
                                viewModel.handleResult(new Gson().toJson(response.a()), 50127);
                            } else {
                                // Error bodies are parsed as a regular template response and passed on as a result
                                if (response.d() != null && !TextUtils.isEmpty(response.d().i().toString())) {
                                    final Type type = new om.a_2<MStarBasicResponseTemplateModel>() {
                                    }.e();

                                    if (null != type) {
                                        // If this parse yields null, neither handleResult nor
                                        // onEvent runs for this response.
                                        final MStarBasicResponseTemplateModel model = (MStarBasicResponseTemplateModel) new Gson().fromJson(response.d().b(), type);
                                        if (model != null) {
                                            final String mstarString = new Gson().toJson(model);
                                            final MStarBasicResponseTemplateModel model1 = new Gson().fromJson(mstarString, MStarBasicResponseTemplateModel.class);
                                            // Error bodies arrive under the same code 50127 as
                                            // successful ones. The view model has to tell them
                                            // apart by the content of the JSON.
                                            viewModel.handleResult(new Gson().toJson(model1), 50127);
                                        }
                                    }
                                } else {
                                    viewModel.onEvent(50127, null);
                                }
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException exception) {
                            viewModel.onEvent(50127, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarSocialLogin", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50127, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void getPaymentWalletBalance(final T viewModel,
                                                                       final Map<String, String> params,
                                                                       Integer flag, final int eventCode) {
        ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).b(MStarApi.class)
                .getPaymentWalletBalance(params, flag)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call, f0_2<MStarBasicResponseTemplateModel> response) {
                        if (response.e() && response.a() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.a()), eventCode);
                            } catch (com.google.gson.s_2 | IllegalStateException exception) {
                                // The catch and onFailure send an empty string, while the
                                // error-body branch sends a JSON-encoded body text.
                                viewModel.onEvent(eventCode, "");
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getMStarPaymentWalletBalance", exception.getMessage(), exception);
                            }
                        } else {
                            // The same caller-supplied eventCode is used for success, error body
                            // and failure, so several screens can share this request under their
                            // own codes.
                            viewModel.onEvent(eventCode, new Gson().toJson(MStarRequests.this.readBodyText(response.d())));
                        }
                    }

                    @Override
                    public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(eventCode, "");
                    }
                });
    }

    /**
     * Switches cart items to the listed alternate products. UNAUTHORIZED and CART_NOT_FOUND
     * reasons each take their own path.
     */
    public <T extends CountdownViewModel> void switchAlternateProduct(final T viewModel, final Map<String, String> params,
                                                                      List<MstarSwitchAlternateProductRequest> switchAlternateProductList) {
        ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).b(MStarApi.class)
                .switchAlternateProduct(params, switchAlternateProductList)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call, final f0_2<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.e() && response.a() != null) {
                                viewModel.handleResult(new Gson().toJson(response.a()), 50061);
                            } else {
                                if (response.d() != null) {
                                    final MStarBasicResponseTemplateModel model = new Gson().fromJson(response.d().b(), MStarBasicResponseTemplateModel.class);
                                    // UNAUTHORIZED is matched exactly, but CART_NOT_FOUND ignores
                                    // case. So a lower-case "unauthorized" code skips this branch,
                                    // fails the next test and ends in onEvent with the JSON of
                                    // response.d().
                                    if (null != model && null != model.getReason() && !TextUtils.isEmpty(model.getReason().getReason_code()) &&
                                            "UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                                        c_2.c().l(TextUtils.isEmpty(model.getReason().getReason_eng()) ? "" : model.getReason().getReason_eng());
                                    } else if (null != model && null != model.getReason() && !TextUtils.isEmpty(model.getReason().getReason_code()) &&
                                            "CART_NOT_FOUND".equalsIgnoreCase(model.getReason().getReason_code())) {
                                        // A missing cart is reported as a regular result
                                        viewModel.handleResult(new Gson().toJson(model), 50061);
                                    } else {
                                        viewModel.onEvent(50061, new Gson().toJson(response.d()));
                                    }
                                }
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException exception) {
                            viewModel.onEvent(50061, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarSwitchAlternateProduct", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50061, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void getMostSellingProducts(final T viewModel, int pageIndex, int pageSize) {
        y_2.a_2 builder = new y_2.a_2();
        builder.f(y_2.g);
        // Page values are added as strings. For example, pageIndex 2 and pageSize 20 are sent as
        // "2" and "20".
        builder.a("pageIndex", String.valueOf(pageIndex));
        builder.a("pageSize", String.valueOf(pageSize));
        y_2 request = builder.e();
        ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .b(MStarApi.class)
                .getMostSellingProducts(request)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call, f0_2<MStarBasicResponseTemplateModel> response) {
                        if (response.e() && response.a() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.a()), 90005);
                            } catch (com.google.gson.s_2 | IllegalStateException exception) {
                                viewModel.onEvent(90005, "");
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getMostSellingProduct", exception.getMessage(), exception);
                            }
                        } else {
                            // Error paths send the JSON of response.d(), while onFailure and the
                            // catch send an empty string under the same code 90005.
                            viewModel.onEvent(90005, new Gson().toJson(response.d()));
                        }
                    }

                    @Override
                    public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(90005, "");
                    }
                });
    }

    /**
     * Removes a promo code from the cart. An error body that has a reason code is reported as a
     * result, not as an event.
     */
    public <T extends CountdownViewModel> void unapplyPromoCode(final T viewModel,
                                                                final Map<String, String> params, String cartId, Integer promoCodeId) {
        ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).b(MStarApi.class)
                .unapplyPromoCode(params, cartId, promoCodeId)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call, f0_2<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.e() && response.a() != null) {
                                viewModel.handleResult(new Gson().toJson(response.a()), 50008);
                            } else {
                                if (response.d() != null) {
                                    final MStarBasicResponseTemplateModel model = new Gson().fromJson(response.d().b(), MStarBasicResponseTemplateModel.class);
                                    if (null != model && null != model.getReason() && !TextUtils.isEmpty(model.getReason().getReason_code())) {
                                        if ("UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                                            c_2.c().l(TextUtils.isEmpty(model.getReason().getReason_eng()) ? "" : model.getReason().getReason_eng());
                                        } else {
                                            // Any reason code other than UNAUTHORIZED is delivered
                                            // as a result under 50008, alongside successful
                                            // responses.
                                            viewModel.handleResult(new Gson().toJson(model), 50008);
                                        }
                                    } else {
                                        // Without a usable reason, the raw body text, read through
                                        // readBodyText and JSON-encoded, is sent as the error
                                        // payload.
                                        viewModel.onEvent(50008, new Gson().toJson(MStarRequests.this.readBodyText(response.d())));
                                    }
                                }
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException exception) {
                            viewModel.onEvent(50008, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarUnApplyPromoCode", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50008, "");
                    }
                });
    }

    public <T extends CountdownViewModel> void getMyPrescriptions(final T viewModel,
                                                                  final Map<String, String> params, int pageIndex, int pageSize) {
        ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).b(MStarApi.class)
                .getMyPrescriptions(params,
                        String.valueOf(pageIndex),
                        String.valueOf(pageSize))
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call, f0_2<MStarBasicResponseTemplateModel> response) {
                        if (response.e() && response.a() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.a()), 50117);
                            } catch (com.google.gson.s_2 | IllegalStateException exception) {
                                viewModel.onEvent(50117, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getMstarMyPrescriptions", exception.getMessage(), exception);
                            }
                        } else {
                            if (response.d() != null) {
                                // As in getM3OrderDetails, a missing error body is reported here
                                // as null, not passed to the shared handler.
                                MStarRequests.handleErrorResponse(MStarRequests.this, response.d(), viewModel, 50117);
                            } else {
                                viewModel.onEvent(50117, null);
                            }

                        }
                    }

                    @Override
                    public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50117, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void unapplyVoucher(final T viewModel, final Map<String, String> params, String cartId, Integer voucherId) {
        ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).b(MStarApi.class)
                .unapplyVoucher(params, cartId, voucherId)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call, f0_2<MStarBasicResponseTemplateModel> response) {
                        if (response.e() && response.a() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.a()), 50036);
                            } catch (com.google.gson.s_2 | IllegalStateException exception) {
                                viewModel.onEvent(50036, "");
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarUnapplyVoucher", exception.getMessage(), exception);
                            }
                        } else {
                            if (response.d() != null) {
                                // A missing error body is reported as an empty string here,
                                // matching onFailure and the catch under 50036.
                                MStarRequests.handleErrorResponse(MStarRequests.this, response.d(), viewModel, 50036);
                            } else {
                                viewModel.onEvent(50036, "");
                            }

                        }
                    }

                    @Override
                    public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50036, "");
                    }
                });
    }

    public <T extends CountdownViewModel> void getPincodeDetails(final T viewModel, String pincode, String countryCode) {
        ServiceManager.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).b(MStarApi.class)
                .getPincodeDetails(String.format("%s%s", countryCode, pincode))
                .g2(new f40.d_2<GetCityStateFromPinCodeResponse>() {
                    @Override
                    public void onResponse(f40.b_2<GetCityStateFromPinCodeResponse> call, final f0_2<GetCityStateFromPinCodeResponse> response) {
                        try {
                            if (response.e() && response.a() != null) {
                                viewModel.handleResult(new Gson().toJson(response.a()), 50126);
                            } else {
                                // Both the non-empty check here and the parse below read the error
                                // body. Whatever takes the place of this check must leave the body
                                // readable for the parse.
                                if (response.d() != null && !TextUtils.isEmpty(response.d().i().toString())) {

                                    final Type type = new om.a_2<GetCityStateFromPinCodeResponse>() {
                                    }.e();
                                    final GetCityStateFromPinCodeResponse getCityStateFromPinCodeResponse = (GetCityStateFromPinCodeResponse) new Gson().fromJson(response.d().b(), type);

                                    // The parsed response is written back to JSON and read again
                                    // as GetCityStateFromPinCodeResponse, and only that second
                                    // copy is checked and passed on.
                                    final GetCityStateFromPinCodeResponse model1 = new Gson().
                                            fromJson(new Gson().
                                                    toJson(getCityStateFromPinCodeResponse), GetCityStateFromPinCodeResponse.class);

                                    // An error body becomes a result only when its reason is
                                    // non-empty. Otherwise the view model gets null under 50126.
                                    if (model1 != null && !TextUtils.isEmpty(model1.getReason())) {
                                        viewModel.handleResult(new Gson().toJson(model1), 50126);
                                    } else {
                                        viewModel.onEvent(50126, null);
                                    }
                                } else {
                                    viewModel.onEvent(50126, new Gson().toJson(response.d()));
                                }
                            }
                        } catch (com.google.gson.s_2 | IllegalStateException exception) {
                            viewModel.onEvent(50126, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getMstarPincodeDetails", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(f40.b_2<GetCityStateFromPinCodeResponse> call, Throwable t) {
                        viewModel.onEvent(50126, null);
                    }

                });
    }
}
