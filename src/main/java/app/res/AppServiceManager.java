/*
 * Issues asynchronous Retrofit calls to several remote endpoints and hands each outcome back to
 * the view model or presenter passed in. Each method reads a base URL from AppConfig, builds an
 * ApiService through ServiceLocator, and enqueues the call. On success the body is serialized back
 * to JSON with Gson and given to handleResult with a fixed request code. Other outcomes go to
 * onEvent with the same code, carrying the error body text from the inherited readBodyText or a
 * null or empty value on transport failure. Results arrive only through these two callbacks, after
 * the method has returned.
 */
package app.res;

import android.content.Context;

import app.analytics.FirebaseCrashlyticsHelper;
import app.config.AppConfig;
import app.mstar.ServiceLocator;
import app.resources2.CountdownViewModel;
import app.resources2.ResponseReader;
import app.viewmodel.TrackOrderPresenter;

import com.google.gson.Gson;
import com.caldebex.netmeds.model.BoomrangResponse;
import com.caldebex.netmeds.model.FAQCategoryCondentResponseModel;
import com.caldebex.netmeds.model.FAQResponseModel;
import com.caldebex.netmeds.model.KaptureCrmBaseResponse;
import com.caldebex.netmeds.model.LoginResponse;
import com.caldebex.netmeds.model.request.FAQCatgoryContentRequest;
import com.caldebex.netmeds.model.request.KaptureCrmRequest;
import com.caldebex.netmeds.model.request.ResetPasswordRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppServiceManager extends ResponseReader {

    private static AppServiceManager appServiceManager;

    /**
     * Lazily creates the single instance on the first call and returns that same object on every
     * later call.
     */
    public static AppServiceManager getInstance() {
        if (appServiceManager == null) {
            appServiceManager = new AppServiceManager();
        }
        return appServiceManager;
    }

    // <editor-fold defaultstate="collapsed" desc="Boomrang API">

    public <T extends CountdownViewModel> void fetchBoomrangData(final T viewModel, String url) {
        // The base URL comes from the "Boomrang" config property, and the caller's url is passed
        // through to getExpectedDeliveryDate together with the auth header map.
        Call<BoomrangResponse> call = ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Boomrang")).create(ApiService.class).getExpectedDeliveryDate(buildAuthHeaders(), url);
        call.enqueue(new Callback<BoomrangResponse>() {
            @Override
            public void onResponse(Call<BoomrangResponse> call, Response<BoomrangResponse> response) {
                // Both a successful status and a non-null body are required; a successful response
                // with an empty body is reported through onEvent instead.
                if (response.isSuccessful() && response.body() != null) {
                    Gson gson = new Gson();
                    // The code 197 is passed to both handleResult and onEvent here, so the view
                    // model can tell which request the result or error belongs to.
                    viewModel.handleResult(gson.toJson(response.body()), 197);
                } else {
                    Gson gson = new Gson();
                    viewModel.onEvent(197, readBodyText(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<BoomrangResponse> call, Throwable t) {
                // A transport failure carries null rather than error text, so the view model has
                // to handle a null message.
                viewModel.onEvent(197, null);
            }
        });

    }

    /**
     * Builds a fresh map on each call with one "authtoken" header whose value is read from the
     * "BoomrangAuthToken" config property.
     */
    private Map<String, String> buildAuthHeaders() {
        Map<String, String> authHeaders = new HashMap<>();
        authHeaders.put("authtoken", AppConfig.getInstance().getProperty("BoomrangAuthToken"));
        return authHeaders;
    }

    // </editor-fold>
    public void postClickEvent(final TrackOrderPresenter presenter, String clickPostUrl, String clickPostCode, String clickPostId, Context ct) {
        app.mstar.ServiceFactory locator = ServiceLocator.Companion.getInstance();
        ApiService apiService = locator.createService(clickPostUrl).create(ApiService.class);
        // The username is looked up in AppConfig using a string resource as the key, while the key
        // argument is taken directly from a string resource.
        Call<Object> clickPostCall = apiService.trackShipment(AppConfig.getInstance().getProperty(ct.getString(StringIds.click_post_username)), ct.getString(StringIds.click_post_key), clickPostCode, clickPostId);
        clickPostCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Gson gson = new Gson();
                if (response.isSuccessful() && response.body() != null) {
                    presenter.handleResult(gson.toJson(response.body()), 178);
                } else {
                    presenter.onEvent(178, readBodyText(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // This failure path passes an empty string, not null as the other methods do.
                presenter.onEvent(178, "");
            }
        });
    }

    // <editor-fold defaultstate="collapsed" desc="FAQ Category Content Request API">

    public <T extends CountdownViewModel> void fetchFaqCategoryContent(final T viewModel, List<FAQCatgoryContentRequest> categoryContentRequest) {
        // Uses an authenticated service built from the "kapture_crm" base URL and the
        // category-content token property; the caller's request list is sent as is.
        Call<FAQCategoryCondentResponseModel> call = ServiceLocator.Companion.getInstance().createAuthService(AppConfig.getInstance().getProperty("kapture_crm"), AppConfig.getInstance().getProperty("faq_category_content_auth_token")).create(ApiService.class).getFaqContents(categoryContentRequest);

        call.enqueue(new Callback<FAQCategoryCondentResponseModel>() {
            @Override
            public void onResponse(Call<FAQCategoryCondentResponseModel> call, Response<FAQCategoryCondentResponseModel> response) {
                // The try block catches anything thrown while serializing or inside the view
                // model's handlers. It logs the exception to Crashlytics and then reports code 158
                // with null.
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        Gson gson = new Gson();
                        viewModel.handleResult(gson.toJson(response.body()), 158);
                    } else {
                        Gson gson = new Gson();
                        viewModel.onEvent(158, readBodyText(response.errorBody()));
                    }
                } catch (Exception e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getFAQCatrgoryContentData", e.getMessage(), e);
                    viewModel.onEvent(158, null);
                }
            }

            @Override
            public void onFailure(Call<FAQCategoryCondentResponseModel> call, Throwable t) {
                viewModel.onEvent(158, null);
            }
        });

    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Get All FAQ Categories API">

    public <T extends CountdownViewModel> void fetchAllFaqCategories(final T viewModel) {
        // Same base URL as the category-content call, but with the all-categories token property
        // and no request body.
        Call<FAQResponseModel> call = ServiceLocator.Companion.getInstance().createAuthService(AppConfig.getInstance().getProperty("kapture_crm"), AppConfig.getInstance().getProperty("faq_all_category_auth_token")).create(ApiService.class).getFaqCategories();
        call.enqueue(new Callback<FAQResponseModel>() {
            @Override
            public void onResponse(Call<FAQResponseModel> call, Response<FAQResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Gson gson = new Gson();
                    viewModel.handleResult(gson.toJson(response.body()), 157);
                } else {
                    Gson gson = new Gson();
                    viewModel.onEvent(157, readBodyText(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<FAQResponseModel> call, Throwable t) {
                viewModel.onEvent(157, null);
            }
        });

    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Kapture Submit CRM API">

    public <T extends CountdownViewModel> void submitKaptureCrm(final T viewModel, Map<String, String> authTokens, KaptureCrmRequest crmRequest) {
        // Builds a basic-auth service on the "Mstar_custom_api" base URL using the literal
        // username and password strings. The caller's authTokens map and request are passed
        // through to postKaptureCrm.
        Call<KaptureCrmBaseResponse> call = ServiceLocator.Companion.getInstance().createBasicAuthService(AppConfig.getInstance().getProperty("Mstar_custom_api"), "YOUR_API_USERNAME", "YOUR_API_PASSWORD").create(ApiService.class).postKaptureCrm(authTokens, crmRequest);

        call.enqueue(new Callback<KaptureCrmBaseResponse>() {
            @Override
            public void onResponse(Call<KaptureCrmBaseResponse> call, Response<KaptureCrmBaseResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        Gson gson = new Gson();
                        // Gson failures during serialization or inside handleResult are caught,
                        // and code 8122022 is then reported with null.
                        viewModel.handleResult(gson.toJson(response.body()), 8122022);
                    } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
                        viewModel.onEvent(8122022, null);
                    }
                } else {
                    // The error body is checked for null before it is read, so a missing body
                    // produces a null message.
                    if (response.errorBody() != null) {
                        Gson gson = new Gson();
                        viewModel.onEvent(8122022, readBodyText(response.errorBody()));
                    } else {
                        viewModel.onEvent(8122022, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<KaptureCrmBaseResponse> call, Throwable t) {
                viewModel.onEvent(8122022, null);
            }
        });

    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Reset Password API">

    public <T extends CountdownViewModel> void resetPassword(final T viewModel, ResetPasswordRequest resetPasswordRequest) {
        // Reset password goes to the "Base_Url" endpoint.
        Call<LoginResponse> call = ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Base_Url")).create(ApiService.class).resetPassword(resetPasswordRequest);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                Gson gson = new Gson();
                // Only the status is checked here. A successful response with a null body reaches
                // handleResult as the string "null", because Gson serializes null that way.
                if (response.isSuccessful()) {
                    viewModel.handleResult(gson.toJson(response.body()), 123);
                } else {
                    viewModel.onEvent(123, readBodyText(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Gson gson = new Gson();
                // gson.toJson(null) yields the string "null", not a Java null, so the message
                // differs from the null sent by the other failure paths.
                viewModel.onEvent(123, gson.toJson(null));
            }


        });
    }

    // </editor-fold>

}
