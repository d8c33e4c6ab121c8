package app.mstar;

import android.text.TextUtils;

import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResponseReader;

import com.algolia.search.saas.Index;
import com.obretia.netmeds.base.model.CancelOrderResponseModel;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.ImageCheckResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarAlgoliaResponse;
import com.obretia.netmeds.base.model.MstarBasicResponseTemplateModeForM2;
import com.obretia.netmeds.base.model.MstarChangePasswordResponse;
import com.obretia.netmeds.base.model.RecommendedProductResponse;
import com.obretia.netmeds.base.model.request.WishListRequest;

import common.AppPreference;
import app.analytics.FirebaseCrashlyticsHelper;

import app.config.AppConfig;

import f40.f0_2;
import java.util.Map;

import r20.c_2;

import z10.y_2;

public class MStarRequests extends ResponseReader {

    public <T extends CountdownViewModel> void fetchConfiguration(final T viewModel) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_custom_api")).b(MStarApi.class).getConfiguration().g2(new f40.d_2<ConfigurationResponse>() {
            @Override
            public void onFailure(f40.b_2<ConfigurationResponse> call, Throwable t) {
                viewModel.onEvent(80009, null);
            }

            @Override
            public void onResponse(f40.b_2<ConfigurationResponse> call, f0_2<ConfigurationResponse> response) {
                if (response.e() && response.a() != null) {
                    viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 80009);
                } else {
                    viewModel.onEvent(80009, new com.google.gson.Gson().toJson(response.d()));
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarCompleteChangePassword(final T viewModel, final String token, final String otp, final String password, final String confirmPassword) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_base_url")).b(MStarApi.class).completeChangePassword(token, otp, password, confirmPassword)
                .g2(new f40.d_2<MstarChangePasswordResponse>() {
            @Override
            public void onFailure(f40.b_2<MstarChangePasswordResponse> call, Throwable t) {
                viewModel.onEvent(50045, null);
            }

            @Override
            public void onResponse(f40.b_2<MstarChangePasswordResponse> call, f0_2<MstarChangePasswordResponse> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 50045);
                        return;
                    }
                    if (response.d() != null) {
                        final MstarChangePasswordResponse errorResponse = new com.google.gson.Gson()
                                .fromJson(response.d().b(), MstarChangePasswordResponse.class);
                        if (errorResponse != null && errorResponse.getReason() != null
                                && errorResponse.getReason().getReason_code() != null) {
                            viewModel.handleResult(new com.google.gson.Gson().toJson(errorResponse), 50045);
                        }
                        return;
                    }
                    viewModel.onEvent(50045, new com.google.gson.Gson().toJson(response.d()));
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(50045, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarCompleteChangePassword", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetAlternateProduct(final T viewModel, final y_2 body) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_custom_api")).b(MStarApi.class).getAlternateProducts(body)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50139, null);
            }

            @Override
            public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call,
                    f0_2<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.e() && response.a() != null) {
                        final com.google.gson.Gson gson = new com.google.gson.GsonBuilder().e().create();
                        viewModel.handleResult(gson.toJson(response.a()), 50139);
                        return;
                    }
                    viewModel.onEvent(50139, new com.google.gson.Gson().toJson(response.d()));
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(50139, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetAlternateProduct", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void fetchUserAgent(final T viewModel, final Map<String, String> headerMap, final String customerId) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Diagnostic_Domain")).b(MStarApi.class).getUserAgent(headerMap, customerId)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(100004, null);
            }

            @Override
            public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call,
                    f0_2<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 100004);
                        return;
                    }
                    viewModel.onEvent(100004, new com.google.gson.Gson().toJson(response.d()));
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(100004, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getUserAgent", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetAlgoliaDetails(final T viewModel, final Integer id) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_custom_api")).b(MStarApi.class).getAlgoliaDetails(id).g2(new f40.d_2<MstarAlgoliaResponse>() {
            @Override
            public void onFailure(f40.b_2<MstarAlgoliaResponse> call, Throwable t) {
                viewModel.onEvent(50128, null);
            }

            @Override
            public void onResponse(f40.b_2<MstarAlgoliaResponse> call, f0_2<MstarAlgoliaResponse> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 50128);
                        return;
                    }
                    viewModel.onEvent(50128, new com.google.gson.Gson().toJson(response.d()));
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(50128, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetAlternateProduct", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarUpdateWishList(final T viewModel, final Map<String, String> headerMap, final WishListRequest request, final int eventId) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_base_url")).b(MStarApi.class).updateWishList(headerMap, request.getAction(), request.getProductCode())
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(eventId, null);
            }

            @Override
            public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call,
                    f0_2<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), eventId);
                        return;
                    }
                    if (response.d() != null) {
                        final MStarBasicResponseTemplateModel model = new com.google.gson.Gson()
                                .fromJson(response.d().b(), MStarBasicResponseTemplateModel.class);
                        if (model != null && model.getReason() != null
                                && !TextUtils.isEmpty(model.getReason().getReason_code())
                                && "UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                            // An expired session is broadcast instead of being reported to the caller
                            c_2.c().l(!TextUtils.isEmpty(model.getReason().getReason_eng())
                                    ? model.getReason().getReason_eng() : "");
                            return;
                        }
                        viewModel.onEvent(eventId, null);
                        return;
                    }
                    viewModel.onEvent(eventId, null);
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(eventId, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getWishList", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetCartSuggestedProducts(final T viewModel, final String productCodes) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_custom_api")).b(MStarApi.class).getCartSuggestedProducts(productCodes).g2(new f40.d_2<RecommendedProductResponse>() {
            @Override
            public void onFailure(f40.b_2<RecommendedProductResponse> call, Throwable t) {
                viewModel.onEvent(50122, null);
            }

            @Override
            public void onResponse(f40.b_2<RecommendedProductResponse> call, f0_2<RecommendedProductResponse> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 50122);
                        return;
                    }
                    viewModel.onEvent(50122, new com.google.gson.Gson().toJson(response.d()));
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(50122, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetCartSuggestedProducts", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void searchHyperLocal(final T viewModel, final AppPreference preference, final String query, final String searchFilter) {
        if (preference != null) {
            final String appId = CommonUtils.getConfigString(preference, "ALGOLIA_APP_ID");
            final String apiKey = CommonUtils.getConfigString(preference, "HYPER_LOCAL_API_KEY");
            final String indexName = CommonUtils.getConfigString(preference, "HYPER_LOCAL_INDEX");
            // The search only runs when all Algolia settings are configured
            if (appId != null && apiKey != null && indexName != null) {
                final Index index = new com.algolia.search.saas.Client(appId, apiKey).p(indexName);
                final com.algolia.search.saas.Query searchQuery = new com.algolia.search.saas.Query(query);
                searchQuery.setQueryType(com.algolia.search.saas.Query.QueryType.PREFIX_NONE);
                searchQuery.setTypoTolerance(com.algolia.search.saas.Query.TypoTolerance.FALSE);
                searchQuery.i(1000);
                searchQuery.h(searchFilter);
                index.a(searchQuery, (result, error) -> deliverSearchResult(viewModel, result, error));
            }
        }
    }

    public <T extends CountdownViewModel> void mstarGetFilledM2Cart(final T viewModel, final Map<String, String> headerMap, final String orderId, final String source) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_base_url")).b(MStarApi.class).getFilledMethod2Cart(headerMap, orderId, source)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50058, null);
            }

            @Override
            public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call,
                    f0_2<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 50058);
                        return;
                    }
                    if (response.d() != null) {
                        MStarRequests.handleErrorResponse(MStarRequests.this, response.d(), viewModel, 50058);
                        return;
                    }
                    viewModel.onEvent(50058, null);
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(50058, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetFilledM2Cart", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void imageCheck(final T viewModel, final Map<String, String> headerMap, final y_2 body) {
        // The image validation service uses basic authentication
        ServiceLocator.Companion.getInstance().getRetrofitWithBasicAuth(AppConfig.getInstance().getValue("Image_validation"), "<image-validation-user>", "<image-validation-password>").b(MStarApi.class).checkImage(body)
                .g2(new f40.d_2<ImageCheckResult>() {
            @Override
            public void onFailure(f40.b_2<ImageCheckResult> call, Throwable t) {
                viewModel.onEvent(101, null);
            }

            @Override
            public void onResponse(f40.b_2<ImageCheckResult> call, f0_2<ImageCheckResult> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 101);
                        return;
                    }
                    viewModel.onEvent(101, new com.google.gson.Gson().toJson(response.d()));
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(101, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("imageCheck", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetMethod2Carts(final T viewModel, final Map<String, String> headerMap) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_base_url")).b(MStarApi.class).getMethod2Carts(headerMap)
                .g2(new f40.d_2<MstarBasicResponseTemplateModeForM2>() {
            @Override
            public void onFailure(f40.b_2<MstarBasicResponseTemplateModeForM2> call, Throwable t) {
                viewModel.onEvent(50039, null);
            }

            @Override
            public void onResponse(f40.b_2<MstarBasicResponseTemplateModeForM2> call,
                    f0_2<MstarBasicResponseTemplateModeForM2> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 50039);
                        return;
                    }
                    final MstarBasicResponseTemplateModeForM2 model;
                    if (response.d() != null) {
                        model = new com.google.gson.Gson().fromJson(response.d().b(), MstarBasicResponseTemplateModeForM2.class);
                    } else {
                        model = null;
                    }
                    if (model != null && model.getReason() != null && !TextUtils.isEmpty(model.getReason().getReason_code())) {
                        if ("UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                            // An expired session is broadcast instead of being reported to the caller
                            c_2.c().l(!TextUtils.isEmpty(model.getReason().getReason_eng())
                                    ? model.getReason().getReason_eng() : "");
                            return;
                        }
                        viewModel.handleResult(new com.google.gson.Gson().toJson(model), 50039);
                        return;
                    }
                    viewModel.onEvent(50039, new com.google.gson.Gson().toJson(response.d()));
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(50039, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetMethod2Carts", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void initiateSendOtp(final T viewModel, final String mobileNumber) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_base_url")).b(MStarApi.class).initiateSendOtp(mobileNumber).g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50032, null);
            }

            @Override
            public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call,
                    f0_2<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 50032);
                        return;
                    }
                    final MStarBasicResponseTemplateModel model;
                    if (response.d() != null) {
                        model = new com.google.gson.Gson().fromJson(response.d().b(), MStarBasicResponseTemplateModel.class);
                    } else {
                        model = null;
                    }
                    if (model != null && model.getReason() != null
                            && !TextUtils.isEmpty(model.getReason().getReason_code())) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(model), 50032);
                        return;
                    }
                    viewModel.onEvent(50032, new com.google.gson.Gson().toJson(response.d()));
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(50032, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiateSentOtp", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetReorderCart(final T viewModel, final Map<String, String> headerMap, final String orderId, final String source) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_base_url")).b(MStarApi.class).getReorderCart(headerMap, orderId, source)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50057, null);
            }

            @Override
            public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call,
                    f0_2<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 50057);
                        return;
                    }
                    if (response.d() != null) {
                        MStarRequests.handleErrorResponse(MStarRequests.this, response.d(), viewModel, 50057);
                        return;
                    }
                    viewModel.onEvent(50057, null);
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(50057, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetReorderCart", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarCancelOrder(final T viewModel, final Map<String, String> headerMap, final y_2 body) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_custom_api")).b(MStarApi.class).cancelOrder(headerMap, body).g2(new f40.d_2<CancelOrderResponseModel>() {
            @Override
            public void onFailure(f40.b_2<CancelOrderResponseModel> call, Throwable t) {
                viewModel.onEvent(50106, null);
            }

            @Override
            public void onResponse(f40.b_2<CancelOrderResponseModel> call, f0_2<CancelOrderResponseModel> response) {
                if (response.e() && response.a() != null) {
                    try {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 50106);
                    } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                        viewModel.onEvent(50106, null);
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MstarCancelOrder", ex.getMessage(), ex);
                    }
                } else if (response.d() != null) {
                    MStarRequests.handleErrorResponse(MStarRequests.this, response.d(), viewModel, 50106);
                } else {
                    viewModel.onEvent(50106, null);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarInitiateChangePassword(final T viewModel, final String mobileNumber) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_base_url")).b(MStarApi.class).initiateChangePassword(mobileNumber).g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50044, null);
            }

            @Override
            public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call,
                    f0_2<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.e() && response.a() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 50044);
                        return;
                    }
                    if (response.d() != null) {
                        final MStarBasicResponseTemplateModel model = new com.google.gson.Gson()
                                .fromJson(response.d().b(), MStarBasicResponseTemplateModel.class);
                        if (model != null && model.getReason() != null && model.getReason().getReason_code() != null) {
                            viewModel.handleResult(new com.google.gson.Gson().toJson(model), 50044);
                        }
                        return;
                    }
                    viewModel.onEvent(50044, new com.google.gson.Gson().toJson(response.d()));
                } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                    viewModel.onEvent(50044, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarInitiateChangePassword", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetOrderDetails(final T viewModel, final Map<String, String> headerMap, final y_2 body) {
        ServiceLocator.Companion.getInstance().getRetrofit(AppConfig.getInstance().getValue("Mstar_custom_api")).b(MStarApi.class).getOrderDetails(headerMap, body)
                .g2(new f40.d_2<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(f40.b_2<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50104, null);
            }

            @Override
            public void onResponse(f40.b_2<MStarBasicResponseTemplateModel> call,
                    f0_2<MStarBasicResponseTemplateModel> response) {
                if (response.e() && response.a() != null) {
                    try {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.a()), 50104);
                    } catch (final com.google.gson.s_2 | IllegalStateException ex) {
                        viewModel.onEvent(50104, null);
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MstarGetOrderDetails", ex.getMessage(), ex);
                    }
                } else if (response.d() != null) {
                    MStarRequests.handleErrorResponse(MStarRequests.this, response.d(), viewModel, 50104);
                } else {
                    viewModel.onEvent(50104, null);
                }
            }
        });
    }
}
