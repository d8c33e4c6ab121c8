/*
 * Issues the app's remote calls: each public method builds a Retrofit service from a host property
 * in AppConfig, enqueues one request and routes the reply to a CountdownViewModel. A 2xx reply
 * with a body is turned back into JSON text with Gson and handed to handleResult under a fixed
 * integer key or a key the caller supplies. Error replies either go through handleErrorBody or
 * through an inline variant of it, and most variants post the English reason to the default
 * EventBus when the reason code is UNAUTHORIZED. Those that post send nothing to the view model
 * for that request. Transport failures and caught Gson or state exceptions call onEvent with the
 * same key and a null or empty payload. A few methods search Algolia indexes or write results into
 * NetmedsPreferences instead, and the lazily created singleton is the only state kept in the
 * class.
 */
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
import com.obretia.netmeds.base.model.MStarBase2Response;
import com.obretia.netmeds.base.model.request.MstarTransactionLogRequest;
import app.cart4.CheckoutStateHolder;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse;
import com.obretia.netmeds.base.model.MstarAddressResponse;
import com.obretia.netmeds.base.model.MstarSwitchAlternateProductRequest;
import com.obretia.netmeds.base.model.MyOrderArchiveResponse;
import java.net.HttpURLConnection;
import org.greenrobot.eventbus.EventBus;
import app.analytics.NetmedsPreferences;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.obretia.netmeds.base.model.MStarAddMultipleProductsResponse;
import com.obretia.netmeds.base.model.MstarBasicResponseTemplateModelForStore;
import com.obretia.netmeds.base.model.MstarChangePasswordResponse;
import com.obretia.netmeds.base.model.ProductTypeResponse;
import com.obretia.netmeds.base.model.ReviewedProductResponse;
import com.obretia.netmeds.base.model.ScratchCardResponse;
import com.obretia.netmeds.base.model.StoreLocationRequest;
import com.obretia.netmeds.base.model.request.ProductTypeRequest;
import com.obretia.netmeds.base.model.CancelOrderResponseModel;
import com.obretia.netmeds.base.model.ImageCheckResult;
import com.obretia.netmeds.base.model.MstarBasicResponseTemplateModeForM2;
import com.obretia.netmeds.base.model.RecommendedProductResponse;
import com.obretia.netmeds.base.model.request.WishListRequest;
import app.analytics.NetmedsPreferences;
import app.cart4.SubscriptionState;
import com.obretia.netmeds.base.model.AdditionalUploadResponse;
import com.obretia.netmeds.base.model.FNFMemberAndMeasureDetails;
import com.obretia.netmeds.base.model.MstarSubmitMethod2Response;
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest;
import com.obretia.netmeds.base.model.CashOnDeliveryOtpAuthResponse;
import com.obretia.netmeds.base.model.MstarRequestPopupResponse;
import com.obretia.netmeds.base.model.PaymentGatewaySelectionResponse;
import com.obretia.netmeds.base.model.PinCodeResponse;
import com.obretia.netmeds.base.model.PinCodeServiceCheckRequest;
import com.obretia.netmeds.base.model.request.MstarCategoryDetailsRequest;
import app.analytics.NetmedsPreferences;
import com.obretia.netmeds.base.model.EHRDeleteDocumentRequest;
import com.obretia.netmeds.base.model.MStarCustomerRegistrationResponse;
import com.obretia.netmeds.base.model.MemberIdRequest;
import com.obretia.netmeds.base.model.request.MStarRegistrationRequest;
import com.google.gson.JsonObject;
import com.obretia.netmeds.base.model.CartSubstitutionBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.DeliveryEstimateRequest;
import com.obretia.netmeds.base.model.DigitizedRxResponse;
import com.obretia.netmeds.base.model.MStarLinkedPaymentResponse;
import com.obretia.netmeds.base.model.request.EHRAssignToMemberIdRequest;
import java.util.Objects;
import app.analytics.NetmedsPreferences;

// Issues the remote service calls for the store's endpoints and hands the results
// back to the calling view model.
public class MStarRequests extends ResponseReader {

    /**
     * Holds the instance that getInstance returns. It stays null until the first getInstance call
     * and nothing in this class resets it, so every later caller shares that one object.
     */
    private static MStarRequests apiServiceManager;

    /**
     * Builds the headers for the diagnostic pincode check from the JustDoc user JSON stored in
     * preferences. A missing user record, token or session id becomes an empty string instead of
     * an error, so the call is still made. With no stored user the map holds Authorization "Bearer
     * " with its trailing space, session "", Channel "Android", and appVersion only when the
     * preferences have a context.
     */
    private Map<String, String> buildJustDocHeaders(NetmedsPreferences preference) {
        // Gson returns null for a null or empty stored string, and the null checks below turn that
        // into empty header values. Malformed JSON is not caught here, so a JsonSyntaxException
        // reaches whoever called checkPinCodeServiceAvailability.
        JustDocUserResponse userResponse = new Gson().fromJson(preference.getJustDocUserDetail(), JustDocUserResponse.class);
        String token = userResponse != null && userResponse.getToken() != null ? userResponse.getToken() : "";
        // The session id sits one level down, so each link of getSession().getId() is checked for
        // null before the value is read.
        String sessionId = userResponse != null && userResponse.getSession() != null && userResponse.getSession().getId() != null
                ? userResponse.getSession().getId() : "";
        Map<String, String> headers = new HashMap<>();
        // A token of "abc" gives Authorization "Bearer abc". A missing token still sends the
        // prefix "Bearer " rather than dropping the header.
        headers.put("Authorization", "Bearer " + token);
        headers.put("session", sessionId);
        // CommonUtils.getAppVersionName needs a context, so appVersion is added only when the
        // preferences carry one. Without a context the map has three entries instead of four.
        if (preference.getContext() != null) {
            headers.put("appVersion", CommonUtils.getAppVersionName(preference.getContext()));
        }
        headers.put("Channel", "Android");
        return headers;
    }

    /**
     * Returns the shared instance and creates it on first use. Instance members such as
     * handleErrorBody and the inherited readBodyText need an object, which this supplies to
     * callers that hold no reference of their own.
     */
    public static MStarRequests getInstance() {
        if (apiServiceManager == null) {
            apiServiceManager = new MStarRequests();
        }
        return apiServiceManager;
    }

    /**
     * Posts a multipart form to getMostSubscribedProducts on the Mstar_custom_api host and reports
     * under key 800010. The pageIndex field carries itemLimit and pageSize carries itemOffset, so
     * a call with (vm, 2, 20) sends pageIndex=2 and pageSize=20. Being static, it touches no
     * instance state, and its callbacks use only the view model passed in.
     */
    public static <T extends CountdownViewModel> void fetchMostSellingProducts(T viewModel, int itemLimit, int itemOffset) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM sets the multipart/form-data media type, so the two parts added next travel as
        // named form fields with their values as text.
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("pageIndex", String.valueOf(itemLimit));
        builder.addFormDataPart("pageSize", String.valueOf(itemOffset));

        AppConfig appConfig = AppConfig.getInstance();
        // A new Retrofit service is built on every call, and the host is read from the
        // Mstar_custom_api property at that moment, so a changed property takes effect on the next
        // request.
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getMostSubscribedProducts(builder.build())
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(@NonNull Call<MStarBasicResponseTemplateModel> call, @NonNull Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            // Success needs both a 2xx status and a non-null body. A 2xx reply
                            // with no body falls into the else branch and is reported as an event,
                            // not a result.
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 800010);
                            } else {
                                // The payload is Gson's serialization of the errorBody object
                                // itself, not the text it contains. When errorBody() is null,
                                // Gson.toJson(null) yields the four-character string "null".
                                viewModel.onEvent(800010, new Gson().toJson(response.errorBody()));
                            }
                        } catch (IllegalStateException | JsonParseException e) {
                            e.printStackTrace();
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getSubscriptionMostSellingProduct", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MStarBasicResponseTemplateModel> call, @NonNull Throwable t) {
                        // Retrofit calls onFailure for network errors and for replies its
                        // converter cannot read. Both give a null payload, which differs from the
                        // string payload of the error branch above.
                        viewModel.onEvent(800010, null);
                    }
                });
    }

    /**
     * Completes the Algolia search started by searchProducts. It takes the getServiceableFcs list
     * of the first hit and stores it in preferences as JSON. The error argument is never read: a
     * null result, an empty hit list or a first hit with a null or empty list all leave the stored
     * value as it was.
     */
    private static void onServiceableFcsResult(NetmedsPreferences preference, JSONObject result, AlgoliaException error) {
        if (result != null) {
            try {
                // The JSONObject is re-read through its string form so that Gson can map it onto
                // MstarAlgoliaResponse. Any exception from this parse or from the getters falls
                // into the broad catch below and is only logged.
                MstarAlgoliaResponse algoliaResponse = new Gson().fromJson(result.toString(), MstarAlgoliaResponse.class);
                if (algoliaResponse != null && algoliaResponse.getAlgoliaResultList() != null
                        && algoliaResponse.getAlgoliaResultList().size() > 0) {
                    // Only index 0 is read, so with hits A and B the list from B is ignored. The
                    // size() > 0 test above keeps get(0) from throwing on an empty hit list.
                    List<String> serviceableFcs = algoliaResponse.getAlgoliaResultList().get(0).getServiceableFcs();
                    if (serviceableFcs != null && serviceableFcs.size() > 0) {
                        // The list is stored as a JSON array string, for example ["F1","F2"]. An
                        // empty list is never written, so an earlier non-empty value survives a
                        // search that finds none.
                        preference.setServiceableFcs(new Gson().toJson(serviceableFcs));
                    }
                }
            } catch (Exception e) {
                // Catching Exception, rather than the Gson-only pair used elsewhere, means no
                // failure raised while parsing or storing escapes this callback into the Algolia
                // client.
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("devPinCode", e.getMessage(), e);
            }
        }
    }

    /**
     * Completes searchHyperLocal. A result becomes handleResult with the raw JSON text under
     * 180002, and a null result becomes onEvent under 180002 with an empty string. The
     * AlgoliaException is not forwarded, so the view model learns only that no result arrived.
     */
    private static void onSearchCompleted(CountdownViewModel viewModel, JSONObject result, AlgoliaException error) {
        if (result == null) {
            viewModel.onEvent(180002, "");
        } else {
            // JSONObject.toString() gives compact JSON, which the view model receives as is,
            // without a Gson round trip.
            viewModel.handleResult(result.toString(), 180002);
        }
    }

    /**
     * Same contract as onSearchCompleted, but it reports under 180021 for configureSearch. The
     * branches are written in the opposite order with the same effect: a result goes to
     * handleResult, null goes to onEvent with "".
     */
    private static void onQueryCompleted(CountdownViewModel viewModel, JSONObject result, AlgoliaException error) {
        if (result != null) {
            viewModel.handleResult(result.toString(), 180021);
        } else {
            viewModel.onEvent(180021, "");
        }
    }

    /**
     * Returns true for exactly 500, 502 and 404. checkPinCodeServiceAvailability uses it to send
     * these statuses to onEvent with null instead of passing their bodies on. Any other status,
     * for example 400, 401 or 503, returns false.
     */
    private boolean isRetryableErrorCode(int errorCode) {
        return errorCode == 502 || errorCode == 500 || errorCode == 404;
    }

    // An unauthorized reason ends the session; any other reason goes back to the view model.
    private <T extends CountdownViewModel> void handleErrorBody(ResponseBody responseBody, T viewModel, int errorCode) {
        // Many callers use this as their non-2xx branch, for example retryCart, addProductToCart
        // and getMyPrescriptions. The view model gets exactly one call under errorCode, either
        // handleResult or onEvent. For UNAUTHORIZED it gets none, because only the EventBus post
        // is made.
        try {
            // The error body is read once as text and Gson parses that text. An empty body yields a null model
            // and falls through to the generic event branch. Malformed JSON lands in the catch,
            // which still reports the request code with an empty string, so a parse failure still
            // produces an event.
            String bodyText = readBodyText(responseBody);
            MStarBasicResponseTemplateModel templateModel = new Gson().fromJson(bodyText, MStarBasicResponseTemplateModel.class);
            // A reason-based result needs three things: a parsed model, a reason object and a
            // non-empty reason code. A body with reason code OUT_OF_STOCK passes and goes to
            // handleResult. A body with no reason object falls through to the generic onEvent
            // branch.
            if (templateModel != null && templateModel.getReason() != null && !TextUtils.isEmpty(templateModel.getReason().getReason_code())) {
                // The comparison is exact and case-sensitive. A lower-case "unauthorized" does not
                // match and goes to handleResult like any other reason.
                if ("UNAUTHORIZED".equals(templateModel.getReason().getReason_code())) {
                    // The post carries a plain String: the English reason, or "" when it is empty.
                    // Subscribers to String events on the default bus receive it, and the view
                    // model gets no call for this request.
                    EventBus.getDefault().post(TextUtils.isEmpty(templateModel.getReason().getReason_eng()) ? "" : templateModel.getReason().getReason_eng());
                } else {
                    // The parsed model is serialized again rather than forwarding bodyText. Fields
                    // that MStarBasicResponseTemplateModel does not declare are therefore dropped
                    // from what the view model receives.
                    viewModel.handleResult(new Gson().toJson(templateModel), errorCode);
                }
            } else {
                // Gson.toJson on a String produces a quoted JSON string literal. Body text {"x":1}
                // arrives as "{\"x\":1}", with escaped quotes, rather than as an object.
                viewModel.onEvent(errorCode, new Gson().toJson(bodyText));
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            viewModel.onEvent(errorCode, "");
            // The log tag is checkInvalidSession for every caller, so the log entry does not say
            // which request failed. Only the event carries errorCode.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("checkInvalidSession", e.getMessage(), e);
        }
    }

    /**
     * Sends the substitution requests as the body of getExcludedBrands on the
     * Cart_Substitution_Base_Url host and reports under 90001. No headers are sent, and the error
     * branch does not look at reason codes, so an UNAUTHORIZED reply reaches the view model as an
     * ordinary event.
     */
    public <T extends CountdownViewModel> void fetchCartSubstitutions(T viewModel, List<CartSubstitutionRequest> cartSubstitutionRequests) {
        AppConfig appConfig = AppConfig.getInstance();
        // The Cart_Substitution_Base_Url property names a host separate from the Mstar hosts used
        // by most other methods.
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Cart_Substitution_Base_Url"))
                .create(MStarApi.class)
                .getExcludedBrands(cartSubstitutionRequests)
                .enqueue(new Callback<CartSubstitutionResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CartSubstitutionResponse> call, @NonNull Response<CartSubstitutionResponse> response) {
                        try {
                            // Any non-2xx status, and any 2xx with no body, takes the else branch.
                            // No separate branch exists for a missing errorBody, so that case
                            // sends the text "null".
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 90001);
                            } else {
                                viewModel.onEvent(90001, new Gson().toJson(response.errorBody()));
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            // A serialization problem reports a null payload. That matches
                            // onFailure but differs from the error branch, whose payload is always
                            // a string.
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

    /**
     * Posts the caller's multipart form and headers to getRecentPrescriptions on Mstar_custom_api
     * and reports under 50111. The caller owns both the headers and the body; nothing is added or
     * changed here.
     */
    public <T extends CountdownViewModel> void fetchPastPrescriptions(T viewModel, Map<String, String> headers, MultipartBody apiRequest) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getRecentPrescriptions(headers, apiRequest)
                .enqueue(new Callback<GetPastPrescriptionResponse>() {
                    @Override
                    public void onResponse(Call<GetPastPrescriptionResponse> call, Response<GetPastPrescriptionResponse> response) {
                        // The test is isSuccessful alone. A 2xx reply with a null body still
                        // reaches handleResult, carrying the text "null" that Gson makes of a null
                        // body.
                        if (response.isSuccessful()) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50111);
                            } catch (JsonSyntaxException | IllegalStateException e) {
                                viewModel.onEvent(50111, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarGetPastPrescription", e.getMessage(), e);
                            }
                        } else if (response.errorBody() != null) {
                            // Non-2xx replies with a body go through handleErrorBody. That may
                            // post to EventBus on UNAUTHORIZED instead of calling the view model.
                            handleErrorBody(response.errorBody(), viewModel, 50111);
                        } else {
                            // A non-2xx reply with no error body gets a null payload, the same as
                            // a transport failure.
                            viewModel.onEvent(50111, null);
                        }

                    }

                    @Override
                    public void onFailure(Call<GetPastPrescriptionResponse> call, Throwable t) {
                        viewModel.onEvent(50111, null);
                    }
                });
    }

    /**
     * Submits a multipart review form with the caller's headers to Mstar_custom_api and reports
     * under 50134. It repeats the handleErrorBody logic inline but parses straight from
     * charStream. Its fallback payload is the errorBody object's JSON rather than the body text.
     */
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
                                // Parsing straight from charStream() means the raw body text is
                                // never handed to the view model on this path. Only the parsed
                                // model, or the errorBody object's JSON, can be sent on.
                                MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(response.errorBody().charStream(),
                                        MStarBasicResponseTemplateModel.class);
                                if (basicResponseTemplateModel != null && basicResponseTemplateModel.getReason() != null
                                        && !TextUtils.isEmpty(basicResponseTemplateModel.getReason().getReason_code())) {
                                    // UNAUTHORIZED is matched exactly. Any other non-empty reason
                                    // code is forwarded as a result under 50134 together with the
                                    // server's reason fields.
                                    if ("UNAUTHORIZED".equals(basicResponseTemplateModel.getReason().getReason_code())) {
                                        EventBus.getDefault().post(TextUtils.isEmpty(basicResponseTemplateModel.getReason().getReason_eng()) ? "" : basicResponseTemplateModel.getReason().getReason_eng());
                                    } else {
                                        viewModel.handleResult(new Gson().toJson(basicResponseTemplateModel), 50134);
                                    }
                                } else {
                                    viewModel.onEvent(50134, new Gson().toJson(response.errorBody()));
                                }
                            } else {
                                // A non-2xx reply with no error body reports null. The catch below
                                // and onFailure do the same.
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
     * Requests an order id on Mstar_base_url with the customer id, session key, device type and
     * request model, and reports every outcome under the caller's errorCode. Inside the callbacks
     * the name call means the Retrofit Call parameter, which hides the GenerateOrderIdRequest
     * argument of the same name.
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
                                // Error bodies are read and routed by handleErrorBody under the
                                // same errorCode. An UNAUTHORIZED reply therefore raises no event
                                // here.
                                handleErrorBody(response.errorBody(), viewModel, errorCode);
                            } else {
                                // Every fallback in this method uses an empty string, not the null
                                // that most other methods use. A receiver that tests for null will
                                // not see one from this request.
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

    /**
     * Reads the prime membership data from Mstar_base_url with the caller's headers and reports
     * under 500146. Error replies are not parsed, so an UNAUTHORIZED body reaches the view model
     * as an event carrying the errorBody object's JSON.
     */
    public <T extends CountdownViewModel> void fetchPrimeMembership(T viewModel, Map<String, String> headers) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .getPrimeMembership(headers)
                .enqueue(new Callback<PrimeMemberShipModel>() {

                    @Override
                    public void onResponse(@NonNull Call<PrimeMemberShipModel> call, @NonNull Response<PrimeMemberShipModel> response) {
                        // The try covers only the success serialization. The else branch, which
                        // serializes the errorBody object, sits outside it.
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 500146);
                            } catch (JsonSyntaxException | IllegalStateException e) {
                                viewModel.onEvent(500146, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarGetPrimeMemberShipProduct", e.getMessage(), e);
                            }
                        } else {
                            // A 2xx reply without a body also lands here, with "null" as the
                            // payload because errorBody() is absent for successful replies.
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
     * Calls getSubsIssueCart on Mstar_base_url with the session key, prepaid plan id and cart key,
     * and reports under 80005. Error bodies go through handleErrorBody. A non-2xx reply without a
     * body, a serialization problem and a transport failure each report null.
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
                                // handleErrorBody may post to EventBus instead of calling the view
                                // model, so on UNAUTHORIZED the caller receives nothing under
                                // 80005.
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
     * Fetches getUrlPaths from Mstar_base_url and stores the whole reply as JSON in preferences
     * through setMorningStarConfigUrlPath. No view model is involved. Failures and non-2xx replies
     * leave the stored value untouched and are neither reported nor logged; only a Gson error
     * while storing is logged.
     */
    public void loadConfigUrlPaths(NetmedsPreferences preference) {
        AppConfig appConfig = AppConfig.getInstance();
        ServiceLocator.Companion.getServiceManager()
                .createService(appConfig.getProperty("Mstar_base_url"))
                .create(MStarApi.class).getUrlPaths()
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    // With an empty body, a network failure changes nothing, and the previously
                    // stored paths stay in effect.
                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                // The value stored is the full template model serialized back to
                                // JSON, so readers of this preference get the same shape as the
                                // response body.
                                preference.setMorningStarConfigUrlPath(new Gson().toJson(response.body()));
                            } catch (JsonSyntaxException | IllegalStateException e) {
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getConfigURLPaths", e.getMessage(), e);
                            }
                        }
                    }
                });
    }

    /**
     * Looks up getIdDetails on Mstar_base_url for the agent id, with no headers, and reports under
     * 50054. Error bodies that declare a content type are parsed and passed to handleResult
     * whatever their reason code, so UNAUTHORIZED gets no special handling here.
     */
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
                                // The anonymous TypeToken subclass captures the model type at
                                // compile time, and getType() hands it to Gson for parsing.
                                Type type = new TypeToken<MStarBasicResponseTemplateModel>() {
                                }.getType();
                                MStarBasicResponseTemplateModel errorResponseModel = new Gson().fromJson(response.errorBody().charStream(), type);
                                // The model is serialized, parsed again into the same class and
                                // serialized once more before delivery. What the view model gets
                                // is the model's declared fields as JSON, with any other fields of
                                // the reply dropped.
                                String finalResponse = new Gson().toJson(errorResponseModel);
                                viewModel.handleResult(new Gson().toJson(new Gson().fromJson(finalResponse, MStarBasicResponseTemplateModel.class)),
                                        50054);
                            } else {
                                // Reached when there is no error body or its content type text is
                                // empty. The payload is the errorBody object serialized by Gson,
                                // or "null" when it is absent.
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
     * Fetches the app configuration from getAppConfig on Mstar_custom_api, with no headers, and
     * reports under 49999. fetchSubscriptionConfiguration calls the same endpoint but reports
     * under 80009 and has no catch.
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
                                // The error payload is the errorBody object's JSON. A 2xx reply
                                // with an empty body also arrives here, as "null".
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
     * Starts checkout for the given agent id on Mstar_base_url and reports under the caller's
     * errorCode. Its session test is narrower than handleErrorBody's: an EventBus post needs both
     * the UNAUTHORIZED code and the English reason "invalid session", in any letter case.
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
                                    // Example: code UNAUTHORIZED with reason "Invalid Session"
                                    // posts to EventBus. Code UNAUTHORIZED with reason "Token
                                    // expired" is passed to handleResult like any other reason.
                                    if ("UNAUTHORIZED".equals(basicResponseTemplateModel.getReason().getReason_code()) &&
                                            "invalid session".equalsIgnoreCase(basicResponseTemplateModel.getReason().getReason_eng())) {
                                        // The English reason here already equals "invalid session"
                                        // ignoring case, so the posted text is that reason as the
                                        // server sent it.
                                        EventBus.getDefault().post(TextUtils.isEmpty(basicResponseTemplateModel.getReason().getReason_eng()) ? "" : basicResponseTemplateModel.getReason().getReason_eng());
                                    } else {
                                        // Every non-session reason, UNAUTHORIZED with another
                                        // English text included, reaches the view model as a
                                        // result under errorCode.
                                        viewModel.handleResult(new Gson().toJson(basicResponseTemplateModel), errorCode);
                                    }
                                } else {
                                    // With a body but no usable reason code, the payload is the
                                    // errorBody object's JSON, not its text.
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
     * Sends the hold-flag request through reuploadPrescription on Mstar_base_url and reports to
     * subscriptionBaseModel under 50067. The service comes from createBasicAuthService, given a
     * user name and password, instead of the plain createService that most methods use.
     */
    public <T extends CountdownViewModel> void updateHoldOrderFlag(T subscriptionBaseModel, Map<String, String> headers, OrderHoldFlagRequest requestModel) {
        AppConfig appConfig = AppConfig.getInstance();
        // The credentials are passed for this one service only; services built by createService
        // elsewhere in this class do not get them.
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
                                // Error replies are not parsed. Any non-2xx, and a 2xx without a
                                // body, report the errorBody object's JSON under 50067.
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
     * Calls getContent on Mstar_custom_api with the address id and reports under 60000000. The
     * error branch forwards the errorBody object's JSON without parsing it, so reason codes,
     * UNAUTHORIZED included, are not examined.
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
                                // Reached only when an error body exists. A non-2xx reply without
                                // one goes to the next branch with a null payload.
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


    /**
     * Logs in with the anonymous id and user id, adding the fixed source "app-android" and the
     * caller's sourceName, and reports under 50052. Every parsed error with a reason code,
     * UNAUTHORIZED included, goes to handleResult, and this method never posts to EventBus.
     */
    public <T extends CountdownViewModel> void logIn(final T viewModel,
                                                     String anonymousId,
                                                     String userId,
                                                     String sourceName) {

        // ServiceLocator.Companion.getInstance() is used here, while some methods use
        // getServiceManager(). Both chains end in createService with a host property and
        // create(MStarApi.class).
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        // The third argument is the constant "app-android" and the fourth is the caller's
        // sourceName; the anonymous id and user id are passed unchanged.
        Call<MStarBasicResponseTemplateModel> call = mstarService.loginWithUserIdPassword(anonymousId, userId, "app-android", sourceName);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50052, null);
            }

            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50052);
                    } else {
                        // errorResponse stays null when there is no error body. That sends the
                        // flow to onEvent with "null" as the payload.
                        MStarBasicResponseTemplateModel errorResponse = null;
                        if (response.errorBody() != null) {
                            errorResponse = new Gson().fromJson(
                                    response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        }
                        if (errorResponse != null
                                && errorResponse.getReason() != null
                                && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())) {
                            // A failed login with a reason code is delivered as a result, so the
                            // view model can read the reason fields exactly as it reads a success
                            // body.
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
     * Uploads the multipart configurationRequest for memberId through uploadPhoto on
     * Mstar_ehr_base_url and reports under 100003. On error the view model never sees body
     * details: every outcome other than UNAUTHORIZED is onEvent with null.
     */
    public <T extends CountdownViewModel> void fetchEhrConfiguration(T preAuthViewModel,
                                                                     Map<String,String> mMstarHeader, int memberId,
                                                                     MultipartBody configurationRequest) {
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url"))
                .create(MStarApi.class);
        // The headers, member id and multipart body go to uploadPhoto unchanged; the member id
        // travels as an int.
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
                        MStarBasicResponseTemplateModel error = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        if (error != null && error.getReason() != null && !TextUtils.isEmpty(error.getReason().getReason_code())) {
                            // UNAUTHORIZED posts the English reason to EventBus. Any other reason
                            // code, a body without one and a missing body all end in onEvent with
                            // null.
                            if ("UNAUTHORIZED".equals(error.getReason().getReason_code())) {
                                EventBus.getDefault().post(!TextUtils.isEmpty(error.getReason().getReason_eng()) ? error.getReason().getReason_eng() : "");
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
        // Builds the EHR service on Mstar_ehr_base_url and calls createEhrSessionUsingId with both
        // session values. The reply, or on non-2xx the errorBody object's JSON, is reported under
        // 99991. createEhrSessionId makes its session on Mstar_base_url and reports under 99990.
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
                        // Error bodies are not parsed, so an UNAUTHORIZED reply is an ordinary
                        // event here, with no EventBus post.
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
        // Tells Mstar_base_url through codPaymentProcessed that the order was handled as cash on
        // delivery, and reports under 51000. Every fallback payload in this method is the empty
        // string.
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        Call<MStarBasicResponseTemplateModel> call =
                mstarService.codPaymentProcessed(mMstarBasicHeaderMap, orderID);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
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
                            // The explicit MStarRequests.this names the outer instance. The
                            // anonymous callback can call the private handleErrorBody because it
                            // is nested inside the enclosing class.
                            MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 51000);
                        } else viewModel.onEvent(51000, "");
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(51000, "");
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarOrderCompleteWithCOD", e.getMessage(), e);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void createEhrSessionId(final T viewModel, String mstarSession) {
        // Calls createSessionUsingId on Mstar_base_url with the session and the fixed source
        // "app-android", and reports under 99990. Error bodies are passed on unparsed, as the
        // errorBody object's JSON.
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
                        // A 2xx reply with an empty body also lands here, and because errorBody()
                        // is then absent the payload is the text "null".
                        viewModel.onEvent(99990, new Gson().toJson(response.errorBody()));
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(99990, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCreateEHRLoganSessionId", e.getMessage(), e);
                }
            }
        });

    }

    /**
     * Unpacks MstarTransactionLogRequest into six separate logPayment arguments, from order id
     * through source name, and sends them with the headers to Mstar_custom_api; outcomes go to
     * 51006. The getters run before the call is built, so the request object must not be null.
     */
    public <T extends CountdownViewModel> void logPaymentTransaction(final T viewModel,
                                                                     Map<String, String> mstarBasicHeaderMap, MstarTransactionLogRequest mstarTransactionLogRequest) {
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class);
        // Each value is passed exactly as the getter returns it, so a null payment method or app
        // version is sent as null.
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
                            // Error bodies go through handleErrorBody under 51006. Only a missing
                            // body reports null directly.
                            MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 51006);
                        } else viewModel.onEvent(51006, null);
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(51006, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("apiservicemanager_mStarPaymentLog", e.getMessage(), e);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void getProductDetails(final T viewModel,
                                                                 final int productId, final int productDetailsErrorCode) {
        // Fetches one product by id with the fieldset "all" from Mstar_base_url and reports under
        // the caller's productDetailsErrorCode. The non-2xx payload is the readBodyText result
        // wrapped as a JSON string, not the errorBody object.
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        // "all" is the fixed second argument; every product request made here asks for it
        // regardless of caller.
        Call<MStarBasicResponseTemplateModel> call = mstarService.getProductById(productId, "all");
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
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarProductDetails", e.getMessage(), e);
                    }
                } else {
                    // This line sits outside the try above, which covers only the success path.
                    // The same key is used for success and failure, so the view model tells them
                    // apart by which callback fires.
                    viewModel.onEvent(productDetailsErrorCode, new Gson().toJson(readBodyText(response.errorBody())));
                }
            }
        });
    }

    /**
     * Method to fetch EHR config details
     */
    public <T extends CountdownViewModel> void getEhrConfigDetails(final T viewModel, Map<String, String> mstarBasicHeaderMap) {
        // Reads the vital configuration from Mstar_ehr_base_url with the caller's headers and
        // reports under 100001. UNAUTHORIZED error bodies post to EventBus. Other error bodies go
        // to onEvent as the errorBody object's JSON, and a missing body reports null.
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
                            // The four conditions are joined in one test, so a body with any
                            // reason code other than UNAUTHORIZED takes the onEvent path without
                            // its reason being forwarded.
                            if (error != null && error.getReason() != null && !TextUtils.isEmpty(error.getReason().getReason_code())
                                    && "UNAUTHORIZED".equals(error.getReason().getReason_code())) {
                                EventBus.getDefault().post(!TextUtils.isEmpty(error.getReason().getReason_eng()) ? error.getReason().getReason_eng() : "");
                            } else {
                                viewModel.onEvent(100001, new Gson().toJson(response.errorBody()));
                            }
                        } else {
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

    public <T extends CountdownViewModel> void getProductDetailsForIdList(final T viewModel, String productIdList, int productDetailsErrorCode) {
        // Same routing as getProductDetails, but productIdList is passed as one string to
        // getProductList. Whatever format the caller builds is sent unchanged.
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
                    // As in getProductDetails, the error payload is the readBodyText result
                    // wrapped as a JSON string, and the call sits outside the try.
                    viewModel.onEvent(productDetailsErrorCode, new Gson().toJson(readBodyText(response.errorBody())));
                }
            }
        });
    }

    /**
     * Method to fetch EHR health records
     */
    public <T extends CountdownViewModel> void getEhrHealthRecords(final T viewModel, Map<String, String> mstarBasicHeaderMap) {
        // Fetches the family and friends members list through getFnfMembersWithFlag on
        // Mstar_ehr_base_url and reports under 99992. UNAUTHORIZED error bodies post to EventBus;
        // other error bodies report the errorBody object's JSON, and a missing body reports null.
        MStarApi mstarEhrService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url"))
                .create(MStarApi.class);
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
                            if (error != null && error.getReason() != null && !TextUtils.isEmpty(error.getReason().getReason_code())
                                    && "UNAUTHORIZED".equals(error.getReason().getReason_code())) {
                                EventBus.getDefault().post(!TextUtils.isEmpty(error.getReason().getReason_eng()) ? error.getReason().getReason_eng() : "");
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
        // Removes one item from a cart on Mstar_base_url and reports under 50004. The last
        // argument is read from CheckoutStateHolder when the call is built: isTempCart() true
        // sends "Y", otherwise "N". A later change to the flag does not affect a call already
        // queued.
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        // cartSuburb is a boxed Integer, so the caller may pass null; the cart and item ids are
        // primitive ints and always have a value.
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
                    if (response.errorBody() != null) {
                        try {
                            // The body is read into text first so the same text can be both parsed
                            // and forwarded. A non-UNAUTHORIZED reason and a missing reason both
                            // send that text as a JSON string, and handleResult is never called
                            // with an error here.
                            String bodyText = readBodyText(response.errorBody());
                            MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(bodyText, MStarBasicResponseTemplateModel.class);
                            if (errorResponse != null && errorResponse.getReason() != null && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())) {
                                if ("UNAUTHORIZED".equals(errorResponse.getReason().getReason_code())) {
                                    EventBus.getDefault().post(!TextUtils.isEmpty(errorResponse.getReason().getReason_eng()) ? errorResponse.getReason().getReason_eng() : "");
                                } else viewModel.onEvent(50004, new Gson().toJson(bodyText));
                            } else viewModel.onEvent(50004, new Gson().toJson(bodyText));
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            // The empty string marks a parse failure and also a missing body
                            // below, so both look the same to the view model.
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
        // Requests timeline orders for one member, passing ordering, status, filter and paging
        // arguments unchanged, and reports under 99997. Every parsed error body other than
        // UNAUTHORIZED goes to handleResult, even one that parses to null.
        MStarApi mstarEhrService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url"))
                .create(MStarApi.class);
        // page and pagesize are primitive ints, so paging is always sent; the other filters are
        // strings that may be null.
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
                        if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().source().toString())) {
                            Type listType = new TypeToken<MStarBasicResponseTemplateModel>() {
                            }.getType();
                            // The error body is parsed through a TypeToken type, which for this
                            // model gives the same result as parsing with its class.
                            MStarBasicResponseTemplateModel error = new Gson().fromJson(response.errorBody().charStream(), listType);

                            if (error != null && error.getReason() != null && !TextUtils.isEmpty(error.getReason().getReason_code())
                                    && "UNAUTHORIZED".equals(error.getReason().getReason_code())) {
                                EventBus.getDefault().post(!TextUtils.isEmpty(error.getReason().getReason_eng()) ? error.getReason().getReason_eng() : "");
                            } else {
                                // Example of the round trip: an error body that parses to null
                                // becomes "null", is parsed back to null, and reaches handleResult
                                // as the text "null".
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
        // Sets the profile's preferred shipping or billing address on Mstar_base_url and reports
        // under a key chosen by isShipping. Error replies are rebuilt from their reason only
        // before routing.
        MStarApi mstarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);
        Call<MStarBasicResponseTemplateModel> call;
        // The endpoint is chosen once, before the key, and both choices read the same isShipping
        // flag.
        if (isShipping)
            call = mstarService.setPreferredShippingAddress(token, selectProfileId);
        else
            call = mstarService.setPreferredBillingAddress(token, selectProfileId);
        // Chosen once so that both callbacks use the same key: shipping reports under 50013,
        // billing under 50012.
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
                            // Error bodies are parsed as MStarBase2Response, and only its reason
                            // is copied into a new template model, so the other fields of the
                            // error reply are dropped. The new model exists even without a reason,
                            // so the test below does the filtering.
                            MStarBase2Response error = new Gson().fromJson(response.errorBody().charStream(), MStarBase2Response.class);
                            errorResponse = new MStarBasicResponseTemplateModel();
                            if (error != null && error.getReason() != null) {
                                errorResponse.setReason(error.getReason());
                            }
                        }
                        // The null check on getReason_code() is also covered by TextUtils.isEmpty,
                        // which treats null as empty.
                        if (errorResponse != null && errorResponse.getReason() != null
                                && errorResponse.getReason().getReason_code() != null
                                && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())) {
                            if ("UNAUTHORIZED".equals(errorResponse.getReason().getReason_code())) {
                                EventBus.getDefault().post(!TextUtils.isEmpty(errorResponse.getReason().getReason_eng()) ? errorResponse.getReason().getReason_eng() : "");
                            } else {
                                // The forwarded JSON holds only the reason copied above, with
                                // every other field of the template model left at its default.
                                viewModel.handleResult(new Gson().toJson(errorResponse), errorCode);
                            }
                        } else {
                            // A body without a usable reason, and a missing body, send the
                            // errorBody object's JSON; for a missing body that is "null".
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


    public <T extends CountdownViewModel> void setShippingAndBillingAddress(final T viewModel,
                                                                            final Map<String, String> params, final int cartId, final boolean isBillingAddressSet, int addressId) {
        // Both call and eventCode are final and set once in the branches below, so the anonymous
        // callback can capture them.
        final retrofit2.Call<MStarBasicResponseTemplateModel> call;
        final int eventCode;

        // Built with getInstance() on Mstar_base_url like most setters here; the service is
        // created fresh for this call.
        MStarApi mStarApi = ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class);

        // An address id of 0 means no separate billing address
        Integer billingAddressId = null;
        // Example: addressId 0 leaves billingAddressId null, while addressId 57 sends 57. The
        // boxed Integer allows the null that an int could not hold.
        if (addressId != 0) {
            billingAddressId = addressId;
        }

        // isBillingAddressSet true calls setShippingAddressOnCart and reports under 50048. False
        // calls setBillingAddressOnCart and reports under 50047. Both endpoints receive the same
        // cart id and optional address id.
        if (isBillingAddressSet) {
            call = mStarApi.setShippingAddressOnCart(params, cartId, billingAddressId);
            eventCode = 50048;
        } else {
            call = mStarApi.setBillingAddressOnCart(params, cartId, billingAddressId);
            eventCode = 50047;
        }

        call.enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), eventCode);

                    } else {

                        MStarBasicResponseTemplateModel model = null;

                        if (response.errorBody() != null) {
                            // As in setPreferredShippingAndBillingAddress, only the reason of an
                            // MStarBase2Response survives into the forwarded model.
                            MStarBase2Response mStarBase2Response = new Gson().fromJson(response.errorBody().charStream(), MStarBase2Response.class);

                            model = new MStarBasicResponseTemplateModel();
                            // A body that parses to null still yields a model, with a null reason,
                            // which the test below then sends to the onEvent branch.
                            model.setReason(mStarBase2Response != null ? mStarBase2Response.getReason() : null);
                        }

                        if (null != model && null != model.getReason() && !TextUtils.isEmpty(model.getReason().getReason_code())) {
                            // Expired session: broadcast the server's message instead of reporting a result
                            if ("UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                                EventBus.getDefault().post(TextUtils.isEmpty(model.getReason().getReason_eng()) ? "" : model.getReason().getReason_eng());
                            } else {
                                viewModel.handleResult(new Gson().toJson(model), eventCode);
                            }
                        } else {
                            // A body without a usable reason, and a missing body, send the
                            // errorBody object's JSON under eventCode.
                            viewModel.onEvent(eventCode, new Gson().toJson(response.errorBody()));
                        }
                    }
                } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                    viewModel.onEvent(eventCode, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarSetShippingAndBillingAddress", exception.getMessage(), exception);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(eventCode, null);
            }
        });
    }

    public <T extends CountdownViewModel> void getInvoiceArchive(final T viewModel, final Map<String, String> params) {
        // Fetches the invoice archive on Mstar_base_url and reports under 180001. Besides the
        // normal success path, an HTTP 400 whose body parses to an archive response with status
        // code 200 is treated as success.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .getInvoiceArchive(params)
                .enqueue(new retrofit2.Callback<MyOrderArchiveResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<MyOrderArchiveResponse> call, Response<MyOrderArchiveResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 180001);
                            } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                                viewModel.onEvent(180001, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("invoiceArchive", exception.getMessage(), exception);
                            }
                        } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST && response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().source().toString())) {
                            // A bad request may still carry an archive response with status 200 in its body
                            try {
                                Type type = new com.google.gson.reflect.TypeToken<MyOrderArchiveResponse>() {
                                }.getType();

                                MyOrderArchiveResponse responseModel = (MyOrderArchiveResponse) new Gson().fromJson(response.errorBody().charStream(), type);
                                // Example: a 400 reply whose body reports status code 200 goes to
                                // handleResult. The same reply reporting 404, or a body that
                                // parses to null, gives onEvent with "".
                                if (responseModel != null && responseModel.getStatusCode() == HttpURLConnection.HTTP_OK) {
                                    viewModel.handleResult(new Gson().toJson(responseModel), 180001);
                                } else {
                                    viewModel.onEvent(180001, "");
                                }
                            } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                                viewModel.onEvent(180001, "");
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getInvoiceArchive", exception.getMessage() + " - " + response.errorBody().charStream(), exception);
                            }
                        } else {
                            // Non-2xx replies other than a qualifying 400 are reported with "" and
                            // no body content.
                            viewModel.onEvent(180001, "");
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<MyOrderArchiveResponse> call, Throwable t) {
                        viewModel.onEvent(180001, "");
                    }
                });
    }

    public <T extends CountdownViewModel> void getSingleAddressDetails(final T viewModel,
                                                                       final Map<String, String> params, int addressId) {
        // Fetches one address on Mstar_base_url and reports under 50015. The int address id is
        // sent as its decimal string, for example 57 as "57".
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .getAddress(params, String.valueOf(addressId))
                .enqueue(new retrofit2.Callback<MstarAddressResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<MstarAddressResponse> call, Response<MstarAddressResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50015);
                            } else {
                                if (response.errorBody() != null) {
                                    // The text is read once and then both parsed and, for
                                    // non-session errors, forwarded as a JSON string.
                                    final String bodyText = MStarRequests.this.readBodyText(response.errorBody());
                                    final MStarBasicResponseTemplateModel model = new Gson().fromJson(bodyText, MStarBasicResponseTemplateModel.class);
                                    if (null != model && null != model.getReason() && !TextUtils.isEmpty(model.getReason().getReason_code()) &&
                                            "UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                                        EventBus.getDefault().post(TextUtils.isEmpty(model.getReason().getReason_eng()) ? "" : model.getReason().getReason_eng());
                                    } else {
                                        // Any reason other than UNAUTHORIZED, and a body with no
                                        // reason, send the body text wrapped as a JSON string;
                                        // handleResult is used only for success.
                                        viewModel.onEvent(50015, new Gson().toJson(bodyText));
                                    }
                                } else {
                                    viewModel.onEvent(50015, null);
                                }
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                            viewModel.onEvent(50015, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarSingleAddressDetails", exception.getMessage(), exception);
                        }

                    }

                    @Override
                    public void onFailure(retrofit2.Call<MstarAddressResponse> call, Throwable t) {
                        viewModel.onEvent(50015, null);
                    }
                });
    }

    // Item details of one issue (delivery) of a subscription: orderId is the subscription's
    // primary order and issueId the issue.
    public <T extends CountdownViewModel> void getM3OrderDetails(final T viewModel, final Map<String, String> params, String orderId, String issueId) {
        // Calls getSubscriptionItemDetails on Mstar_custom_api. The endpoint takes issueId before
        // orderId, the reverse of this method's parameter order. Outcomes go to 80001, with error
        // bodies routed through handleErrorBody.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class)
                .getSubscriptionItemDetails(issueId, orderId, params)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 80001);
                            } else {
                                if (response.errorBody() != null) {
                                    // handleErrorBody reports under 80001 as well, so the key is
                                    // the same on every path of this method.
                                    MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 80001);
                                } else {
                                    viewModel.onEvent(80001, null);
                                }
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                            viewModel.onEvent(80001, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getM3OrderDetails", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(80001, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void socialLogin(final T viewModel, final Map<String, String> params, final String randomKey) {
        // Reads seven values from params by key (signature, payload, accessToken, socialFlag,
        // source, mobileNumber, randomkey) and passes them, plus randomKey, to socialLogin on
        // Mstar_custom_api; outcomes go to 50127. A missing key gives null for that argument,
        // since Map.get returns null.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class)
                .socialLogin(params.get("signature"),
                        params.get("payload"),
                        params.get("accessToken"),
                        params.get("socialFlag"),
                        params.get("source"),
                        params.get("mobileNumber"),
                        params.get("randomkey"),
                        randomKey)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call, final Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50127);
                            } else {
                                // Error bodies are parsed as a regular template response and passed on as a result
                                if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().source().toString())) {
                                    final Type type = new com.google.gson.reflect.TypeToken<MStarBasicResponseTemplateModel>() {
                                    }.getType();

                                    if (null != type) {
                                        // The parsed model goes through the same serialize, parse,
                                        // serialize round trip as in fetchUserStatus before
                                        // reaching handleResult under 50127.
                                        final MStarBasicResponseTemplateModel model = (MStarBasicResponseTemplateModel) new Gson().fromJson(response.errorBody().charStream(), type);
                                        if (model != null) {
                                            final String mstarString = new Gson().toJson(model);
                                            final MStarBasicResponseTemplateModel model1 = new Gson().fromJson(mstarString, MStarBasicResponseTemplateModel.class);
                                            viewModel.handleResult(new Gson().toJson(model1), 50127);
                                        }
                                    }
                                } else {
                                    // Reached when there is no error body or its source text is
                                    // empty, with a null payload.
                                    viewModel.onEvent(50127, null);
                                }
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                            viewModel.onEvent(50127, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarSocialLogin", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50127, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void getPaymentWalletBalance(final T viewModel,
                                                                       final Map<String, String> params,
                                                                       Integer flag, final int eventCode) {
        // Fetches wallet balances on Mstar_base_url with the given flag and reports under the
        // caller's eventCode. The boxed flag may be null.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .getWalletBalances(params, flag)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), eventCode);
                            } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                                viewModel.onEvent(eventCode, "");
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getMStarPaymentWalletBalance", exception.getMessage(), exception);
                            }
                        } else {
                            // The error payload is the readBodyText result as a JSON string. This
                            // line sits outside the try, so only the success path is guarded.
                            viewModel.onEvent(eventCode, new Gson().toJson(MStarRequests.this.readBodyText(response.errorBody())));
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(eventCode, "");
                    }
                });
    }

    public <T extends CountdownViewModel> void switchAlternateProduct(final T viewModel, final Map<String, String> params,
                                                                      List<MstarSwitchAlternateProductRequest> switchAlternateProductList) {
        // Switches cart items to their alternates on Mstar_base_url with the list as the body, and
        // reports under 50061. CART_NOT_FOUND is delivered as a result, UNAUTHORIZED posts to
        // EventBus, and other errors report the errorBody object's JSON.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .switchAlternateProducts(params, switchAlternateProductList)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call, final Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                // A 2xx reply must carry a body to count as success; otherwise the
                                // error branch below runs.
                                viewModel.handleResult(new Gson().toJson(response.body()), 50061);
                            } else {
                                if (response.errorBody() != null) {
                                    final MStarBasicResponseTemplateModel model = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                    // UNAUTHORIZED is matched exactly, but CART_NOT_FOUND ignores
                                    // case. So a lower-case "unauthorized" code skips this branch,
                                    // fails the next test and ends in onEvent with the JSON of
                                    // response.errorBody().
                                    if (null != model && null != model.getReason() && !TextUtils.isEmpty(model.getReason().getReason_code()) &&
                                            "UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                                        EventBus.getDefault().post(TextUtils.isEmpty(model.getReason().getReason_eng()) ? "" : model.getReason().getReason_eng());
                                    } else if (null != model && null != model.getReason() && !TextUtils.isEmpty(model.getReason().getReason_code()) &&
                                            "CART_NOT_FOUND".equalsIgnoreCase(model.getReason().getReason_code())) {
                                        // A missing cart is reported as a regular result
                                        viewModel.handleResult(new Gson().toJson(model), 50061);
                                    } else {
                                        viewModel.onEvent(50061, new Gson().toJson(response.errorBody()));
                                    }
                                }
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                            viewModel.onEvent(50061, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarSwitchAlternateProduct", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50061, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void getMostSellingProducts(final T viewModel, int pageIndex, int pageSize) {
        // Instance counterpart of fetchMostSellingProducts, with each parameter sent under its own
        // name. Example: (vm, 1, 10) posts pageIndex=1 and pageSize=10 to getTopSellingProducts.
        // Outcomes go to 90005.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("pageIndex", String.valueOf(pageIndex));
        builder.addFormDataPart("pageSize", String.valueOf(pageSize));
        // The multipart body is built before the service so that it is ready when the call is
        // created.
        MultipartBody request = builder.build();
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getTopSellingProducts(request)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 90005);
                            } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                                viewModel.onEvent(90005, "");
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getMostSellingProduct", exception.getMessage(), exception);
                            }
                        } else {
                            // Error paths send the JSON of response.errorBody(), while onFailure and the
                            // catch send an empty string under the same code 90005.
                            viewModel.onEvent(90005, new Gson().toJson(response.errorBody()));
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(90005, "");
                    }
                });
    }

    public <T extends CountdownViewModel> void unapplyPromoCode(final T viewModel,
                                                                final Map<String, String> params, String cartId, Integer promoCodeId) {
        // Removes an applied promo code from the cart on Mstar_base_url and reports under 50008.
        // Reason codes other than UNAUTHORIZED reach handleResult; a body without one reports the
        // readBodyText result as a JSON string.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .unapplyCoupon(params, cartId, promoCodeId)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50008);
                            } else {
                                if (response.errorBody() != null) {
                                    final MStarBasicResponseTemplateModel model = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                    if (null != model && null != model.getReason() && !TextUtils.isEmpty(model.getReason().getReason_code())) {
                                        if ("UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                                            EventBus.getDefault().post(TextUtils.isEmpty(model.getReason().getReason_eng()) ? "" : model.getReason().getReason_eng());
                                        } else {
                                            viewModel.handleResult(new Gson().toJson(model), 50008);
                                        }
                                    } else {
                                        // The payload here is the readBodyText result wrapped as a
                                        // JSON string, not the parsed model.
                                        viewModel.onEvent(50008, new Gson().toJson(MStarRequests.this.readBodyText(response.errorBody())));
                                    }
                                }
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                            viewModel.onEvent(50008, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarUnApplyPromoCode", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50008, "");
                    }
                });
    }

    public <T extends CountdownViewModel> void getMyPrescriptions(final T viewModel,
                                                                  final Map<String, String> params, int pageIndex, int pageSize) {
        // Fetches the user's prescriptions on Mstar_custom_api with paging sent as text: pageIndex
        // 0 and pageSize 20 become "0" and "20". Outcomes go to 50117.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class)
                .getMyPrescriptions(params,
                        String.valueOf(pageIndex),
                        String.valueOf(pageSize))
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50117);
                            } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                                viewModel.onEvent(50117, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getMstarMyPrescriptions", exception.getMessage(), exception);
                            }
                        } else {
                            if (response.errorBody() != null) {
                                // Error bodies are routed by handleErrorBody under 50117, which
                                // may post to EventBus instead of calling the view model.
                                MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50117);
                            } else {
                                viewModel.onEvent(50117, null);
                            }

                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50117, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void unapplyVoucher(final T viewModel, final Map<String, String> params, String cartId, Integer voucherId) {
        // Removes an applied voucher on Mstar_base_url and reports under 50036. Fallbacks use ""
        // rather than null.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .unapplyVoucher(params, cartId, voucherId)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50036);
                            } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                                viewModel.onEvent(50036, "");
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarUnapplyVoucher", exception.getMessage(), exception);
                            }
                        } else {
                            if (response.errorBody() != null) {
                                // handleErrorBody handles the body; only a missing body reports ""
                                // directly.
                                MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50036);
                            } else {
                                viewModel.onEvent(50036, "");
                            }

                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50036, "");
                    }
                });
    }

    public <T extends CountdownViewModel> void getPincodeDetails(final T viewModel, String pincode, String countryCode) {
        // Looks up city and state for a pincode on Mstar_custom_api and reports under 50126. The
        // key is the country code followed by the pincode: "IN" and "400001" become "IN400001". A
        // null part is formatted as the text "null".
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class)
                .getCityStateFromPinCode(String.format("%s%s", countryCode, pincode))
                .enqueue(new retrofit2.Callback<GetCityStateFromPinCodeResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<GetCityStateFromPinCodeResponse> call, final Response<GetCityStateFromPinCodeResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50126);
                            } else {
                                if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().source().toString())) {

                                    final Type type = new com.google.gson.reflect.TypeToken<GetCityStateFromPinCodeResponse>() {
                                    }.getType();
                                    // The error body is parsed as the pincode response itself, not
                                    // the template model, so its reason is a plain string.
                                    final GetCityStateFromPinCodeResponse getCityStateFromPinCodeResponse = (GetCityStateFromPinCodeResponse) new Gson().fromJson(response.errorBody().charStream(), type);

                                    final GetCityStateFromPinCodeResponse model1 = new Gson().
                                            fromJson(new Gson().
                                                    toJson(getCityStateFromPinCodeResponse), GetCityStateFromPinCodeResponse.class);

                                    // Only an error reply with a non-empty reason is delivered as
                                    // a result; a parsed body without one gives onEvent with null.
                                    if (model1 != null && !TextUtils.isEmpty(model1.getReason())) {
                                        viewModel.handleResult(new Gson().toJson(model1), 50126);
                                    } else {
                                        viewModel.onEvent(50126, null);
                                    }
                                } else {
                                    // Reached when there is no error body or its source text is
                                    // empty; the payload is the errorBody object's JSON.
                                    viewModel.onEvent(50126, new Gson().toJson(response.errorBody()));
                                }
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException exception) {
                            viewModel.onEvent(50126, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getMstarPincodeDetails", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<GetCityStateFromPinCodeResponse> call, Throwable t) {
                        viewModel.onEvent(50126, null);
                    }

                });
    }



    public <T extends CountdownViewModel> void updateAddress(T viewModel, Map<String, String> headerMap, JsonObject jsonObject) {
        // Updates an address on Mstar_base_url with the JSON object as the body and reports under
        // 50017. UNAUTHORIZED posts to EventBus; other reason codes reach handleResult; a body
        // without one reports the errorBody object's JSON.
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
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50017);
                    } else {
                        // mstarResponse stays null when there is no error body, which routes the
                        // flow to onEvent with "null".
                        MStarBasicResponseTemplateModel mstarResponse = null;
                        if (response.errorBody() != null) {
                            mstarResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        }
                        if (mstarResponse != null
                                && mstarResponse.getReason() != null
                                && !TextUtils.isEmpty(mstarResponse.getReason().getReason_code())) {
                            if ("UNAUTHORIZED".equals(mstarResponse.getReason().getReason_code())) {
                                EventBus.getDefault().post((!TextUtils.isEmpty(mstarResponse.getReason().getReason_eng())) ? mstarResponse.getReason().getReason_eng() : "");
                            } else {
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
                viewModel.onEvent(50017, null);
            }
        });
    }

    /**
     * Both id and isVentureSku are passed to getRetryCart as they are. Error bodies are
     * interpreted by handleErrorBody, and an error response without a body gives onEvent with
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
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50059);
                    } else if (response.errorBody() != null) {
                        // handleErrorBody is private to the enclosing class, and the anonymous
                        // callback can call it directly because it is nested inside that class.
                        handleErrorBody(response.errorBody(), viewModel, 50059);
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
        // Completes an OTP session on Mstar_base_url with the session id, order id, an encoded
        // parameter, the fixed source "app-android" and the challenge, and reports under 50033.
        // Like logIn, it sends any error with a reason code to handleResult and never posts to
        // EventBus.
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

                        if (mstarResponse != null
                                && mstarResponse.getReason() != null
                                && !TextUtils.isEmpty(mstarResponse.getReason().getReason_code())) {
                            // A wrong or expired OTP comes back here as a result carrying the
                            // server's reason, under the same key as success.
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

    public <T extends CountdownViewModel> void getWalletDetails(T viewModel, Map<String, String> headers) {
        // Fetches wallet details on Mstar_custom_api with the caller's headers and reports under
        // 50101. Error bodies go through handleErrorBody; a missing body reports null.
        Call<MStarBasicResponseTemplateModel> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class).getWalletDetails(headers);
        call.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                   Response<MStarBasicResponseTemplateModel> response) {
                // Only the success branch is inside the try. An exception thrown by
                // handleErrorBody further down is not caught by this method.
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
                    handleErrorBody(response.errorBody(), viewModel, 50101);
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

    public <T extends CountdownViewModel> void buyAgainProducts(T viewModel, Map<String, String> headers) {
        // Fetches buy-again products on Mstar_custom_api and reports under 50130. Reason codes
        // other than UNAUTHORIZED go to onEvent with the errorBody object's JSON, the same payload
        // as a body without a reason, so the reason text is not passed on.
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
                            if (mstarResponse != null && mstarResponse.getReason() != null && !TextUtils.isEmpty(mstarResponse.getReason().getReason_code())) {
                                if ("UNAUTHORIZED".equals(mstarResponse.getReason().getReason_code())) {
                                    // The English reason, or "" when it is empty, is the whole
                                    // payload of the post; the view model gets nothing under
                                    // 50130.
                                    EventBus.getDefault().post((!TextUtils.isEmpty(mstarResponse.getReason().getReason_eng())) ? mstarResponse.getReason().getReason_eng() : "");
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

    public <T extends CountdownViewModel> void getCarousalBanner(T viewModel) {
        // Fetches the carousel banner through getPrimeMemberBanner on Mstar_custom_api, with no
        // headers, and reports under 90009. Error replies are not parsed.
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
                        // A 2xx reply with an empty body also lands here, as "null".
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

    public <T extends CountdownViewModel> void detachPrescription(T viewModel, Map<String, String> headerMap, Map<String, String> body, Integer id) {
        // Detaches a prescription on Mstar_base_url, sending the id and the body map with the
        // headers, and reports under 50038. Error bodies go through handleErrorBody.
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
                        handleErrorBody(response.errorBody(), viewModel, 50038);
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

    public <T extends CountdownViewModel> void getProductType(T viewModel, Map<String, String> headerMap, ProductTypeRequest productTypeRequest) {
        // Asks Mstar_base_url for product types through a basic-auth service and reports under
        // 50145. Error replies are not parsed, so no EventBus post is made.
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

    public <T extends CountdownViewModel> void getMedicineHomeBanner(T viewModel) {
        // Fetches the medicine home section on Mstar_custom_api, with no headers, and reports
        // under 90003. Error replies go to onEvent as the errorBody object's JSON.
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

    public <T extends CountdownViewModel> void getReviewedProduct(T viewModel, Map<String, String> headerMap, MultipartBody apiRequest) {
        // Fetches the products the user has reviewed on Mstar_custom_api and reports under 50133.
        // UNAUTHORIZED posts to EventBus; other reason codes reach handleResult; a body without
        // one reports the errorBody object's JSON.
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
                            MStarBasicResponseTemplateModel mstarResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                            if (mstarResponse != null && mstarResponse.getReason() != null && !TextUtils.isEmpty(mstarResponse.getReason().getReason_code())) {
                                if ("UNAUTHORIZED".equals(mstarResponse.getReason().getReason_code())) {
                                    EventBus.getDefault().post((!TextUtils.isEmpty(mstarResponse.getReason().getReason_eng())) ? mstarResponse.getReason().getReason_eng() : "");
                                } else {
                                    // The parsed error model, not the raw body, is what reaches
                                    // the view model, under the same key as success.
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

    public <T extends CountdownViewModel> void configureSearch(T viewModel, NetmedsPreferences appPreferences, String query) {
        // Runs an Algolia search on the index named by the DEV_MEDS_INVENTORY credential, with
        // query used as a filter expression rather than search text, and reports through
        // onQueryCompleted under 180021. With null preferences, or any of the three credentials
        // null, nothing happens and no event is raised.
        if (appPreferences != null) {
            String algolia_app_id = CommonUtils.getAlgoliaCredential(appPreferences, "ALGOLIA_APP_ID");
            String hyper_local_api_key = CommonUtils.getAlgoliaCredential(appPreferences, "HYPER_LOCAL_API_KEY");
            String dev_meds_inventory = CommonUtils.getAlgoliaCredential(appPreferences, "DEV_MEDS_INVENTORY");

            // All three values must be non-null. An empty string still passes, so only a missing
            // credential stops the search.
            if (algolia_app_id != null && hyper_local_api_key != null && dev_meds_inventory != null) {
                Client client = new Client(algolia_app_id, hyper_local_api_key);
                // The null case is already excluded above, so this maps an empty index name to ""
                // and otherwise passes the name through.
                Index index = client.initIndex(TextUtils.isEmpty(dev_meds_inventory) ? "" : dev_meds_inventory);

                // Create Query
                Query query1 = new Query();
                // The Query has no text, so hits are selected by the filter alone. Prefix matching
                // and typo tolerance are off, and up to 1000 hits come back in one page.
                query1.setQueryType(Query.QueryType.PREFIX_NONE);
                query1.setTypoTolerance(Query.TypoTolerance.FALSE);
                query1.setHitsPerPage(1000);
                query1.setFilters(query);

                // The callback hands both the result object and the error to
                // onQueryCompleted, so success and failure are both handled there.
                index.searchAsync(query1, null, (jsonObject, error) -> onQueryCompleted(viewModel, jsonObject, error));
            }
        }
    }

    public <T extends CountdownViewModel> void getReward(T viewModel, Map<String, String> headers, int rewardPoint) {
        // Fetches rewards for rewardPoint on Mstar_custom_api and reports under 50135.
        // UNAUTHORIZED posts to EventBus; every other error with a body reports the readBodyText
        // result as a JSON string.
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
                        if (response.errorBody() != null) {
                            MStarBasicResponseTemplateModel mstarResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                            if (mstarResponse != null && mstarResponse.getReason() != null && !TextUtils.isEmpty(mstarResponse.getReason().getReason_code())) {
                                if ("UNAUTHORIZED".equals(mstarResponse.getReason().getReason_code())) {
                                    EventBus.getDefault().post((!TextUtils.isEmpty(mstarResponse.getReason().getReason_eng())) ? mstarResponse.getReason().getReason_eng() : "");
                                } else {
                                    // The error body goes through readBodyText before it is serialized.
                                    viewModel.onEvent(50135, new Gson().toJson(readBodyText(response.errorBody())));
                                }
                            } else if (response.errorBody() != null) {
                                viewModel.onEvent(50135, new Gson().toJson(readBodyText(response.errorBody())));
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

    public <T extends CountdownViewModel> void addMultipleProducts(T viewModel, Map<String, String> headerMap, Map<String, Integer> productList, Integer id) {
        // Adds several products to cart id on Mstar_base_url, with productList mapping keys to
        // quantities, and reports under 50049. isMinQtyCheckEnabled() is read when the call is
        // built and sent as "Y" or "N".
        Call<MStarAddMultipleProductsResponse> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class).addMultipleItems(headerMap, id, productList,
                CheckoutStateHolder.isMinQtyCheckEnabled() ? "Y" : "N");
        call.enqueue(new Callback<MStarAddMultipleProductsResponse>() {
            @Override
            public void onResponse(Call<MStarAddMultipleProductsResponse> call,
                                   Response<MStarAddMultipleProductsResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50049);
                    } else if (response.errorBody() != null) {
                        // handleErrorBody reports under 50049 too, so every path of this method
                        // uses one key.
                        handleErrorBody(response.errorBody(), viewModel, 50049);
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

    public <T extends CountdownViewModel> void getStoreLocations(T viewModel, StoreLocationRequest storeLocationRequest) {
        // Fetches store locations on Mstar_custom_api with the request as the body and reports
        // under 90006. No headers are sent and error replies are not parsed.
        Call<MstarBasicResponseTemplateModelForStore> call = ServiceLocator.Companion.getServiceManager()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class).getStoreLocations(storeLocationRequest);
        call.enqueue(new Callback<MstarBasicResponseTemplateModelForStore>() {
            @Override
            public void onResponse(Call<MstarBasicResponseTemplateModelForStore> call,
                                   Response<MstarBasicResponseTemplateModelForStore> response) {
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
                    // This line is outside the try, which guards only the success path.
                    viewModel.onEvent(90006, new Gson().toJson(response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<MstarBasicResponseTemplateModelForStore> call, Throwable t) {
                viewModel.onEvent(90006, null);
            }
        });
    }

    public <T extends CountdownViewModel> void changePassword(T viewModel, String token, String oldPassword, String newPassword) {
        // Changes the password on Mstar_base_url with the token, old and new password, and reports
        // under 50051. Error bodies are parsed as MstarChangePasswordResponse and delivered as a
        // result only when they carry a reason code.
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
                        MstarChangePasswordResponse mstarResponse = new Gson().fromJson(response.errorBody().charStream(), MstarChangePasswordResponse.class);
                        // Unlike most checks here, only a null reason code is tested; an empty
                        // code still counts and reaches handleResult.
                        if (mstarResponse != null && mstarResponse.getReason() != null && mstarResponse.getReason().getReason_code() != null) {
                            viewModel.handleResult(new Gson().toJson(mstarResponse), 50051);
                        }
                    } else {
                        // The final else runs only when there is no error body, so its payload is
                        // always the text "null".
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
                viewModel.onEvent(50051, null);
            }
        });
    }


    public <T extends CountdownViewModel> void fetchSubscriptionConfiguration(final T viewModel) {
        // Same endpoint as fetchConfiguration, getAppConfig on Mstar_custom_api, but reported
        // under 80009. onResponse has no try, so a Gson or state exception while serializing is
        // not turned into an event here.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class).getAppConfig().enqueue(new retrofit2.Callback<ConfigurationResponse>() {
            @Override
            public void onFailure(retrofit2.Call<ConfigurationResponse> call, Throwable t) {
                viewModel.onEvent(80009, null);
            }

            @Override
            public void onResponse(retrofit2.Call<ConfigurationResponse> call, Response<ConfigurationResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 80009);
                } else {
                    viewModel.onEvent(80009, new com.google.gson.Gson().toJson(response.errorBody()));
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarCompleteChangePassword(final T viewModel, final String token, final String otp, final String password, final String confirmPassword) {
        // Completes a password change on Mstar_base_url with the token, OTP, new password and its
        // confirmation, and reports under 50045. The early returns keep the branches apart without
        // else.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).completeChangePassword(token, otp, password, confirmPassword)
                .enqueue(new retrofit2.Callback<MstarChangePasswordResponse>() {
            @Override
            public void onFailure(retrofit2.Call<MstarChangePasswordResponse> call, Throwable t) {
                viewModel.onEvent(50045, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MstarChangePasswordResponse> call, Response<MstarChangePasswordResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 50045);
                        return;
                    }
                    if (response.errorBody() != null) {
                        final MstarChangePasswordResponse errorResponse = new com.google.gson.Gson()
                                .fromJson(response.errorBody().charStream(), MstarChangePasswordResponse.class);
                        // Only a null reason code is tested, as in changePassword; a parsed body
                        // with a reason code, empty or not, reaches handleResult.
                        if (errorResponse != null && errorResponse.getReason() != null
                                && errorResponse.getReason().getReason_code() != null) {
                            viewModel.handleResult(new com.google.gson.Gson().toJson(errorResponse), 50045);
                        }
                        return;
                    }
                    // Reached only when there is no error body, so the payload here is the text
                    // "null".
                    viewModel.onEvent(50045, new com.google.gson.Gson().toJson(response.errorBody()));
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(50045, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarCompleteChangePassword", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetAlternateProduct(final T viewModel, final MultipartBody body) {
        // Posts a multipart body to viewAlternateMultiple on Mstar_custom_api and reports under
        // 50139. Error replies are not parsed.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class).viewAlternateMultiple(body)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50139, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call,
                    Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // serializeNulls keeps null fields as explicit nulls in the JSON, so a
                        // null field f appears as "f":null where a plain Gson would leave it out.
                        // This is the only success path in the class serialized this way.
                        final com.google.gson.Gson gson = new com.google.gson.GsonBuilder().serializeNulls().create();
                        viewModel.handleResult(gson.toJson(response.body()), 50139);
                        return;
                    }
                    viewModel.onEvent(50139, new com.google.gson.Gson().toJson(response.errorBody()));
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(50139, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetAlternateProduct", ex.getMessage(), ex);
                }
            }
        });
    }

    // Asks whether the signed-in user, by mobile number, is an agent who may act for others.
    public <T extends CountdownViewModel> void fetchUserAgent(final T viewModel, final Map<String, String> headerMap, final String mobileNo) {
        // Asks validateAgent on the Diagnostic_Domain host about the mobile number, with the
        // caller's headers, and reports under 100004. Error replies are not parsed.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Diagnostic_Domain")).create(MStarApi.class).validateAgent(headerMap, mobileNo)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(100004, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call,
                    Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 100004);
                        return;
                    }
                    viewModel.onEvent(100004, new com.google.gson.Gson().toJson(response.errorBody()));
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(100004, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getUserAgent", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetAlgoliaDetails(final T viewModel, final Integer id) {
        // Fetches alternate products by id through getAlternateProductsById on Mstar_custom_api
        // and reports under 50128. The log tag mstarGetAlternateProduct is shared with
        // mstarGetAlternateProduct, so log entries from the two methods look alike.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class).getAlternateProductsById(id).enqueue(new retrofit2.Callback<MstarAlgoliaResponse>() {
            @Override
            public void onFailure(retrofit2.Call<MstarAlgoliaResponse> call, Throwable t) {
                viewModel.onEvent(50128, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MstarAlgoliaResponse> call, Response<MstarAlgoliaResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 50128);
                        return;
                    }
                    viewModel.onEvent(50128, new com.google.gson.Gson().toJson(response.errorBody()));
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(50128, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetAlternateProduct", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarUpdateWishList(final T viewModel, final Map<String, String> headerMap, final WishListRequest request, final int eventId) {
        // Updates the wishlist on Mstar_base_url with the action and product code taken from the
        // request, and reports under the caller's eventId. The request must be non-null because
        // its getters run while the call is built.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).updateWishlist(headerMap, request.getAction(), request.getProductCode())
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(eventId, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call,
                    Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), eventId);
                        return;
                    }
                    if (response.errorBody() != null) {
                        final MStarBasicResponseTemplateModel model = new com.google.gson.Gson()
                                .fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        if (model != null && model.getReason() != null
                                && !TextUtils.isEmpty(model.getReason().getReason_code())
                                && "UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                            // An expired session is broadcast instead of being reported to the caller
                            EventBus.getDefault().post(!TextUtils.isEmpty(model.getReason().getReason_eng())
                                    ? model.getReason().getReason_eng() : "");
                            return;
                        }
                        // Any error other than UNAUTHORIZED reports null, so the server's reason
                        // is not passed on.
                        viewModel.onEvent(eventId, null);
                        return;
                    }
                    viewModel.onEvent(eventId, null);
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(eventId, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getWishList", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetCartSuggestedProducts(final T viewModel, final String productCodes) {
        // Fetches recommended products for the productCodes string on Mstar_custom_api, with no
        // headers, and reports under 50122. Error replies are not parsed.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class).getRecommendedProducts(productCodes).enqueue(new retrofit2.Callback<RecommendedProductResponse>() {
            @Override
            public void onFailure(retrofit2.Call<RecommendedProductResponse> call, Throwable t) {
                viewModel.onEvent(50122, null);
            }

            @Override
            public void onResponse(retrofit2.Call<RecommendedProductResponse> call, Response<RecommendedProductResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 50122);
                        return;
                    }
                    viewModel.onEvent(50122, new com.google.gson.Gson().toJson(response.errorBody()));
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(50122, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetCartSuggestedProducts", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void searchHyperLocal(final T viewModel, final NetmedsPreferences preference, final String query, final String searchFilter) {
        // Searches the HYPER_LOCAL_INDEX Algolia index with query as search text and searchFilter
        // as the filter, and reports through onSearchCompleted under 180002. Null preferences or
        // any null credential means no search and no event.
        if (preference != null) {
            final String appId = CommonUtils.getAlgoliaCredential(preference, "ALGOLIA_APP_ID");
            final String apiKey = CommonUtils.getAlgoliaCredential(preference, "HYPER_LOCAL_API_KEY");
            final String indexName = CommonUtils.getAlgoliaCredential(preference, "HYPER_LOCAL_INDEX");
            // The search only runs when all Algolia settings are configured
            if (appId != null && apiKey != null && indexName != null) {
                final Index index = new com.algolia.search.saas.Client(appId, apiKey).initIndex(indexName);
                // Unlike configureSearch, the query text is set here, so matching uses both the
                // words and the filter.
                final com.algolia.search.saas.Query searchQuery = new com.algolia.search.saas.Query(query);
                // Prefix matching and typo tolerance are off, so each query word must match whole
                // and exactly; up to 1000 hits come back in one page.
                searchQuery.setQueryType(com.algolia.search.saas.Query.QueryType.PREFIX_NONE);
                searchQuery.setTypoTolerance(com.algolia.search.saas.Query.TypoTolerance.FALSE);
                searchQuery.setHitsPerPage(1000);
                searchQuery.setFilters(searchFilter);
                index.searchAsync(searchQuery, null, (result, error) -> onSearchCompleted(viewModel, result, error));
            }
        }
    }

    public <T extends CountdownViewModel> void mstarGetFilledM2Cart(final T viewModel, final Map<String, String> headerMap, final String orderId, final String source) {
        // Fetches a filled cart for the order id and source on Mstar_base_url and reports under
        // 50058. Error bodies go through handleErrorBody.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).getFilledMethod2Cart(headerMap, orderId, source)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50058, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call,
                    Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 50058);
                        return;
                    }
                    if (response.errorBody() != null) {
                        MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50058);
                        return;
                    }
                    viewModel.onEvent(50058, null);
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(50058, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetFilledM2Cart", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void imageCheck(final T viewModel, final Map<String, String> headerMap, final MultipartBody body) {
        // The image validation service uses basic authentication
        ServiceLocator.Companion.getInstance().createBasicAuthService(AppConfig.getInstance().getProperty("Image_validation"), "<image-validation-user>", "<image-validation-password>").create(MStarApi.class).checkImage(body)
                .enqueue(new retrofit2.Callback<ImageCheckResult>() {
            @Override
            public void onFailure(retrofit2.Call<ImageCheckResult> call, Throwable t) {
                viewModel.onEvent(101, null);
            }

            @Override
            public void onResponse(retrofit2.Call<ImageCheckResult> call, Response<ImageCheckResult> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 101);
                        return;
                    }
                    // Error replies are not parsed; the payload is the errorBody object's JSON.
                    viewModel.onEvent(101, new com.google.gson.Gson().toJson(response.errorBody()));
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(101, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("imageCheck", ex.getMessage(), ex);
                }
            }
        });
    }

    /**
     * Clears the flag the server keeps on the cart before its alternate products are looked up.
     * The reply, or the failure, is reported under the caller's request code.
     */
    public <T extends CountdownViewModel> void unflagCart(final T viewModel, final Map<String, String> headerMap, final Integer cartId, final int requestCode) {
        // The request code passed by the caller is used on every path, including errors routed
        // through handleErrorBody.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).unflagCart(headerMap, cartId)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(requestCode, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call,
                    Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), requestCode);
                        return;
                    }
                    if (response.errorBody() != null) {
                        MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, requestCode);
                        return;
                    }
                    viewModel.onEvent(requestCode, null);
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(requestCode, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("unflagCart", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetMethod2Carts(final T viewModel, final Map<String, String> headerMap) {
        // Fetches the user's carts through getMethod2Carts on Mstar_base_url and reports under
        // 50039. Error bodies are parsed as MstarBasicResponseTemplateModeForM2, so the forwarded
        // error keeps that model's shape.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).getMethod2Carts(headerMap)
                .enqueue(new retrofit2.Callback<MstarBasicResponseTemplateModeForM2>() {
            @Override
            public void onFailure(retrofit2.Call<MstarBasicResponseTemplateModeForM2> call, Throwable t) {
                viewModel.onEvent(50039, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MstarBasicResponseTemplateModeForM2> call,
                    Response<MstarBasicResponseTemplateModeForM2> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 50039);
                        return;
                    }
                    // model is final and set once in the branch below, null when there is no error
                    // body.
                    final MstarBasicResponseTemplateModeForM2 model;
                    if (response.errorBody() != null) {
                        model = new com.google.gson.Gson().fromJson(response.errorBody().charStream(), MstarBasicResponseTemplateModeForM2.class);
                    } else {
                        model = null;
                    }
                    if (model != null && model.getReason() != null && !TextUtils.isEmpty(model.getReason().getReason_code())) {
                        if ("UNAUTHORIZED".equals(model.getReason().getReason_code())) {
                            // An expired session is broadcast instead of being reported to the caller
                            EventBus.getDefault().post(!TextUtils.isEmpty(model.getReason().getReason_eng())
                                    ? model.getReason().getReason_eng() : "");
                            return;
                        }
                        viewModel.handleResult(new com.google.gson.Gson().toJson(model), 50039);
                        return;
                    }
                    // A body without a usable reason, or no body, sends the errorBody object's
                    // JSON, which is "null" when absent.
                    viewModel.onEvent(50039, new com.google.gson.Gson().toJson(response.errorBody()));
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(50039, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetMethod2Carts", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void initiateSendOtp(final T viewModel, final String mobileNumber) {
        // Starts an OTP session for the mobile number on Mstar_base_url, with no headers, and
        // reports under 50032. Any error with a reason code goes to handleResult; there is no
        // EventBus post.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).initiateOtpSession(mobileNumber).enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50032, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call,
                    Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 50032);
                        return;
                    }
                    final MStarBasicResponseTemplateModel model;
                    if (response.errorBody() != null) {
                        model = new com.google.gson.Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                    } else {
                        model = null;
                    }
                    // No UNAUTHORIZED test is made, since no session exists yet at this step;
                    // every reason code is delivered as a result.
                    if (model != null && model.getReason() != null
                            && !TextUtils.isEmpty(model.getReason().getReason_code())) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(model), 50032);
                        return;
                    }
                    viewModel.onEvent(50032, new com.google.gson.Gson().toJson(response.errorBody()));
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(50032, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiateSentOtp", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetReorderCart(final T viewModel, final Map<String, String> headerMap, final String orderId, final String source) {
        // Fetches a reorder cart for the order id and source on Mstar_base_url and reports under
        // 50057. Error bodies go through handleErrorBody.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).getReorderCart(headerMap, orderId, source)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50057, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call,
                    Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 50057);
                        return;
                    }
                    if (response.errorBody() != null) {
                        MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50057);
                        return;
                    }
                    viewModel.onEvent(50057, null);
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(50057, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarGetReorderCart", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarCancelOrder(final T viewModel, final Map<String, String> headerMap, final MultipartBody body) {
        // Cancels an order on Mstar_custom_api with a multipart body and reports under 50106.
        // onResponse has no outer try, so only the success serialization is guarded.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class).cancelOrder(headerMap, body).enqueue(new retrofit2.Callback<CancelOrderResponseModel>() {
            @Override
            public void onFailure(retrofit2.Call<CancelOrderResponseModel> call, Throwable t) {
                viewModel.onEvent(50106, null);
            }

            @Override
            public void onResponse(retrofit2.Call<CancelOrderResponseModel> call, Response<CancelOrderResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 50106);
                    } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                        viewModel.onEvent(50106, null);
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MstarCancelOrder", ex.getMessage(), ex);
                    }
                } else if (response.errorBody() != null) {
                    // handleErrorBody catches its own Gson and state exceptions, so a malformed
                    // error body still yields an event under 50106.
                    MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50106);
                } else {
                    viewModel.onEvent(50106, null);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarInitiateChangePassword(final T viewModel, final String mobileNumber) {
        // Starts a password change for the mobile number on Mstar_base_url and reports under
        // 50044. A parsed error body is delivered as a result only when its reason code is
        // non-null.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).initiateChangePassword(mobileNumber).enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50044, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call,
                    Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 50044);
                        return;
                    }
                    if (response.errorBody() != null) {
                        final MStarBasicResponseTemplateModel model = new com.google.gson.Gson()
                                .fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        if (model != null && model.getReason() != null && model.getReason().getReason_code() != null) {
                            viewModel.handleResult(new com.google.gson.Gson().toJson(model), 50044);
                        }
                        return;
                    }
                    // Reached only without an error body, so the payload is the text "null".
                    viewModel.onEvent(50044, new com.google.gson.Gson().toJson(response.errorBody()));
                } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                    viewModel.onEvent(50044, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarInitiateChangePassword", ex.getMessage(), ex);
                }
            }
        });
    }

    public <T extends CountdownViewModel> void mstarGetOrderDetails(final T viewModel, final Map<String, String> headerMap, final MultipartBody body) {
        // Fetches order details on Mstar_custom_api with a multipart body and reports under 50104.
        // Error bodies go through handleErrorBody.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class).getOrderDetails(headerMap, body)
                .enqueue(new retrofit2.Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onFailure(retrofit2.Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50104, null);
            }

            @Override
            public void onResponse(retrofit2.Call<MStarBasicResponseTemplateModel> call,
                    Response<MStarBasicResponseTemplateModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        viewModel.handleResult(new com.google.gson.Gson().toJson(response.body()), 50104);
                    } catch (final com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                        viewModel.onEvent(50104, null);
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MstarGetOrderDetails", ex.getMessage(), ex);
                    }
                } else if (response.errorBody() != null) {
                    MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50104);
                } else {
                    viewModel.onEvent(50104, null);
                }
            }
        });
    }

    /**
     * Issues MStar API calls and reports each outcome to a CountdownViewModel under one fixed integer
     * event key per method. On success, or when an error body is parsed, handleResult receives JSON
     * text. In other cases onEvent receives the key with a fallback payload. Error bodies handled
     * generically go through handleErrorBody, defined in this class, which takes this
     * instance explicitly.
     */

    /**
     * This method is used to resend the same otp to the customer.
     */
    public <T extends CountdownViewModel> void resendSameOtp(final T viewModel, String customerId) {
        // Asks Mstar_base_url to resend the same OTP to the customer id, and reports under 50046.
        // A parsed error body is a result only when its reason code is non-null.
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .resendOtp(customerId)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> generateOtpMStarModelResponse2) {
                        try {
                            // The success test checks the body for null before serializing it, as
                            // every method here does.
                            if (generateOtpMStarModelResponse2.isSuccessful() && null != generateOtpMStarModelResponse2.body()) {
                                viewModel.handleResult(new Gson().toJson(generateOtpMStarModelResponse2.body()), 50046);
                            } else if (null != generateOtpMStarModelResponse2.errorBody()) {
                                MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(generateOtpMStarModelResponse2.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                if ((errorResponse != null) && (errorResponse.getReason() != null) && (errorResponse.getReason().getReason_code() != null)) {
                                    viewModel.handleResult(new Gson().toJson(errorResponse), 50046);
                                }
                            } else {
                                // Reached only without an error body, so the payload is the text
                                // "null".
                                viewModel.onEvent(50046, new Gson().toJson(generateOtpMStarModelResponse2.errorBody()));
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(50046, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarResendSameOTP", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(50046, null);
                    }
                });
    }

    /**
     * This method will get information about the customer order
     */
    public <T extends CountdownViewModel> void getOrderHeader(final T viewModel, Map<String, String> headerMap, MultipartBody request) {
        // Fetches main orders on Mstar_custom_api with a multipart body and reports under 50103.
        // Error bodies go through handleErrorBody.
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getMainOrders(headerMap, request)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && null != response.body()) {
                            // Only the success branch sits inside this try. An JsonSyntaxException or
                            // IllegalStateException thrown by handleErrorBody in the else
                            // branch is not caught in this callback.
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50103);
                            } catch (JsonSyntaxException | IllegalStateException e) {
                                viewModel.onEvent(50103, null);
                                e.printStackTrace();
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MstarGetOrderHeader", e.getMessage(), e);
                            }
                        } else {
                            if (null != response.errorBody()) {
                                MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50103);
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
        // Submits a still-need-help request on Mstar_custom_api with six string arguments besides
        // the headers, from order id through source, and reports under 50124. The success body is
        // an MStarBase2Response rather than the template model.
        ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .submitNeedHelp(headers, orderId, pId, lineItemId, patientId, measureType, from)
                .enqueue(new Callback<MStarBase2Response>() {
                    @Override
                    public void onResponse(Call<MStarBase2Response> call, Response<MStarBase2Response> response) {
                        // Unlike getOrderHeader, this try also covers handleErrorBody.
                        // Failures while reading the error body become event 50124 with null and
                        // are logged.
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50124);
                            } else if (null != response.errorBody()) {
                                MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50124);
                            } else {
                                viewModel.onEvent(50124, null);
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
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
    public <T extends CountdownViewModel> void getOrderTrackDetails(final T viewModel, Map<String, String> headerMap, MultipartBody request) {
        // Fetches order tracking on Mstar_custom_api and reports under 50105. The endpoint depends
        // on SubscriptionState when the call is built.
        MStarApi mStarApi = ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class);

        Call<MStarBasicResponseTemplateModel> orderTrackDetail;

        // A true subscription flag calls getSubscriptionOrderTracking; false calls
        // getOrderTracking. Both take the same headers and body and report under the same key.
        if (SubscriptionState.getInstance().getSubscriptionFlag()) {
            orderTrackDetail = mStarApi.getSubscriptionOrderTracking(headerMap, request);
        } else {
            orderTrackDetail = mStarApi.getOrderTracking(headerMap, request);
        }

        orderTrackDetail.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> getOrderTrackResultResponse2) {
                if (getOrderTrackResultResponse2.isSuccessful() && null != getOrderTrackResultResponse2.body()) {
                    try {
                        viewModel.handleResult(new Gson().toJson(getOrderTrackResultResponse2.body()), 50105);
                    } catch (JsonSyntaxException | IllegalStateException e) {
                        viewModel.onEvent(50105, null);
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MstarGetOrderTrackDetails", e.getMessage(), e);
                    }
                } else {
                    if (null != getOrderTrackResultResponse2.errorBody()) {
                        // handleErrorBody reports under 50105 too, so both tracking endpoints
                        // share the same error routing.
                        MStarRequests.this.handleErrorBody(getOrderTrackResultResponse2.errorBody(), viewModel, 50105);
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
    public <T extends CountdownViewModel> void addAddress(final T viewModel, Map<String, String> headerMap, JsonObject requestBody) {
        // Adds an address on Mstar_base_url with the JSON object as the body and reports under
        // 50016. Reason codes other than UNAUTHORIZED reach handleResult; a body without one
        // reports the errorBody object's JSON.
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
                                // errorResponse stays null when there is no error body, which
                                // leads to onEvent with "null".
                                MStarBasicResponseTemplateModel errorResponse = null;
                                if (response.errorBody() != null) {
                                    errorResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                }
                                if (errorResponse != null && errorResponse.getReason() != null
                                        && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())) {
                                    // An UNAUTHORIZED reason code is not passed to the view model.
                                    // Instead EventBus.getDefault().post receives the English reason, or an empty
                                    // string when that is empty, and nothing is raised under key
                                    // 50016.
                                    if ("UNAUTHORIZED".equals(errorResponse.getReason().getReason_code())) {
                                        EventBus.getDefault().post(!TextUtils.isEmpty(errorResponse.getReason().getReason_eng()) ? errorResponse.getReason().getReason_eng() : "");
                                    } else {
                                        viewModel.handleResult(new Gson().toJson(errorResponse), 50016);
                                    }
                                } else {
                                    viewModel.onEvent(50016, new Gson().toJson(response.errorBody()));
                                }
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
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
        // Submits order orderId to submitMethod2Order on Mstar_base_url and reports under 50040.
        // isOrderSplit true sends null for the flag argument and false sends "Y".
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
                                MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50040);
                            } else {
                                viewModel.onEvent(50040, null);
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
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
    public <T extends CountdownViewModel> void rateOrders(final T viewModel, Map<String, String> headerMap, MultipartBody request) {
        // Submits a rating and review on Mstar_custom_api with a multipart body and reports under
        // 50132.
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
                                // The error body is parsed only when source().toString() is
                                // non-empty. Otherwise the errorBody() object itself is serialized
                                // as the onEvent payload.
                                if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().source().toString())) {
                                    // The TypeToken captures the model type for Gson; the variable
                                    // name does not affect what is parsed.
                                    Type getUrgentAlertsDataType = new TypeToken<MStarBasicResponseTemplateModel>() {}.getType();
                                    MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(response.errorBody().charStream(), getUrgentAlertsDataType);
                                    if (errorResponse != null && errorResponse.getReason() != null
                                            && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())
                                            && "UNAUTHORIZED".equals(errorResponse.getReason().getReason_code())) {
                                        EventBus.getDefault().post(!TextUtils.isEmpty(errorResponse.getReason().getReason_eng()) ? errorResponse.getReason().getReason_eng() : "");
                                    } else {
                                        MStarBasicResponseTemplateModel finalResponse = new Gson()
                                                .fromJson(new Gson().toJson(errorResponse), MStarBasicResponseTemplateModel.class);
                                        // Every error body other than UNAUTHORIZED, including one
                                        // that parses to null, goes to handleResult, in the last
                                        // case as the text "null".
                                        viewModel.handleResult(new Gson().toJson(finalResponse), 50132);
                                    }
                                } else {
                                    viewModel.onEvent(50132, new Gson().toJson(response.errorBody()));
                                }
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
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
        // Adds quantity qty of productId to the cart on Mstar_base_url and reports under 50003.
        // The pincode may be null, and the min-qty flag is read when the call is built and sent as
        // "Y" or "N".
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
                                MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50003);
                            } else {
                                // Every fallback in this method uses "", not null.
                                viewModel.onEvent(50003, "");
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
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
        // Updates customer details on Mstar_base_url with the request as the body and reports
        // under 50056. Failure paths in the catch and onFailure use "".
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
                            } else if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().source().toString())) {
                                Type getUrgentAlertsDataType = new TypeToken<MStarBasicResponseTemplateModel>() {}.getType();
                                // The TypeToken gives Gson the model type; the variable name does
                                // not affect parsing.
                                MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(response.errorBody().charStream(), getUrgentAlertsDataType);
                                // Same round trip as in rateOrders. No UNAUTHORIZED check is made
                                // here, so every error body that passes the source() test reaches
                                // handleResult under 50056.
                                MStarBasicResponseTemplateModel finalResponse = new Gson()
                                        .fromJson(new Gson().toJson(errorResponse), MStarBasicResponseTemplateModel.class);
                                viewModel.handleResult(new Gson().toJson(finalResponse), 50056);
                            } else {
                                // Reached when there is no error body or its source() text is
                                // empty. readBodyText is handed errorBody() as it stands, which
                                // may be null.
                                viewModel.onEvent(50056, new Gson().toJson(readBodyText(response.errorBody())));
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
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
        // Fetches refer-and-earn data on Mstar_custom_api with the caller's headers and reports
        // under 50102. Error bodies go through handleErrorBody.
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
                            // handleErrorBody are not reported under 50102 here.
                            try {
                                viewModel.handleResult(new Gson().toJson(referAndEarnResponse.body()), 50102);
                            } catch (JsonSyntaxException | IllegalStateException e) {
                                viewModel.onEvent(50102, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MstarReferAndEarn", e.getMessage(), e);
                            }
                        } else if (referAndEarnResponse.errorBody() != null) {
                            MStarRequests.this.handleErrorBody(referAndEarnResponse.errorBody(), viewModel, 50102);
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
        // Applies or removes wallet and super cash for the order on Mstar_base_url and reports
        // under the caller's eventKey. The endpoint takes limit before useableAmount, the reverse
        // of this method's parameters.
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
                                viewModel.handleResult(new Gson().toJson(response.body()), eventKey);
                            } else if (null != response.errorBody()) {
                                MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, eventKey);
                            } else {
                                // Every fallback here uses "", not null.
                                viewModel.onEvent(eventKey, "");
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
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
    public <T extends CountdownViewModel> void uploadPrescription(final T viewModel, Map<String, String> headers, String prescriptionIds, MultipartBody uploadPrescriptionRequest) {
        // Uploads additional prescriptions, given by id in prescriptionIds, with a multipart body
        // on Mstar_base_url, and reports under 50068.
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
                            } else if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().source().toString())) {
                                Type getUrgentAlertsDataType = new TypeToken<MStarBasicResponseTemplateModel>() {}.getType();
                                if (getUrgentAlertsDataType != null) {
                                    MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(response.errorBody().charStream(), getUrgentAlertsDataType);
                                    if (errorResponse != null) {
                                        // The error model is converted into an
                                        // AdditionalUploadResponse by a JSON round trip, so only
                                        // fields both classes share carry over. The view model
                                        // then gets the same type for errors as for success.
                                        AdditionalUploadResponse finalResponse = new Gson()
                                                .fromJson(new Gson().toJson(errorResponse), AdditionalUploadResponse.class);
                                        viewModel.handleResult(new Gson().toJson(finalResponse), 50068);
                                    }
                                }
                            } else {
                                // Reached when there is no error body or its source text is empty;
                                // the payload is the errorBody object's JSON.
                                viewModel.onEvent(50068, new Gson().toJson(response.errorBody()));
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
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
        // Adds or updates family and friends data on Mstar_ehr_base_url and reports under the
        // caller's eventKey. Two flags choose the endpoint.
        MStarApi mStarApi = ServiceLocator.Companion
                .getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url"))
                .create(MStarApi.class);

        Call<MStarBasicResponseTemplateModel> call;
        // isHealthMeasure wins: when it is true the health measure is added whatever isUpdateFnF
        // says. Otherwise isUpdateFnF true updates the member and false adds one.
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
                        viewModel.handleResult(new Gson().toJson(response.body()), eventKey);
                    } else if (response.errorBody() != null) {
                        MStarBasicResponseTemplateModel errorResponse = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        // As in addAddress, UNAUTHORIZED goes to EventBus.getDefault().post instead of the view
                        // model. Every other parsed error body, including one with no reason,
                        // reaches handleResult under eventKey.
                        if (errorResponse != null && errorResponse.getReason() != null
                                && !TextUtils.isEmpty(errorResponse.getReason().getReason_code())
                                && "UNAUTHORIZED".equals(errorResponse.getReason().getReason_code())) {
                            EventBus.getDefault().post(!TextUtils.isEmpty(errorResponse.getReason().getReason_eng()) ? errorResponse.getReason().getReason_eng() : "");
                        } else {
                            MStarBasicResponseTemplateModel finalResponse = new Gson()
                                    .fromJson(new Gson().toJson(errorResponse), MStarBasicResponseTemplateModel.class);
                            viewModel.handleResult(new Gson().toJson(finalResponse), eventKey);
                        }
                    } else {
                        // A non-2xx reply without an error body reports null.
                        viewModel.onEvent(eventKey, null);
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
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


    public <T extends CountdownViewModel> void applyPromoCode(final T viewModel, final Map<String, String> aHeaderParams,
                                                              String aPreviousCartId, Integer aQuoteId) {

        // Applies a promo code to the cart on Mstar_base_url and reports under 50007. Reason codes
        // other than UNAUTHORIZED reach handleResult; a body without one reports the errorBody
        // object's JSON.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .applyCoupon(aHeaderParams, aPreviousCartId, aQuoteId)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50007);
                            } else {
                                if (response.errorBody() != null) {
                                    // The Gson instance is named only for this parse; the other
                                    // serializations in this callback create their own.
                                    Gson gson = new Gson();
                                    MStarBasicResponseTemplateModel errors = gson.fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                    if (errors != null && errors.getReason() != null && !TextUtils.isEmpty(errors.getReason().getReason_code())) {
                                        if ("UNAUTHORIZED".equals(errors.getReason().getReason_code())) {
                                            EventBus.getDefault().post(!TextUtils.isEmpty(errors.getReason().getReason_eng()) ? errors.getReason().getReason_eng() : "");
                                        } else {
                                            viewModel.handleResult(new Gson().toJson(errors), 50007);

                                        }
                                    } else {
                                        viewModel.onEvent(50007, new Gson().toJson(response.errorBody()));
                                    }

                                }
                            }

                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(50007, null);
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarApplyPromoCode", e.getMessage(), e);

                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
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
                                                                  String aIsFromVoice, MultipartBody apiRequest) {
        // Uploads a new prescription on Mstar_base_url and reports under 50037. aQuoteId and
        // aIsFromVoice together pick the endpoint.
        Call<MStarBasicResponseTemplateModel> uploadRx;
        MStarApi mStarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class);

        // When aQuoteId is 0 the first test calls aIsFromVoice.isEmpty(), so aIsFromVoice must not
        // be null then. When aQuoteId is not 0, short-circuiting skips that call.
        if (aQuoteId == 0 && aIsFromVoice.isEmpty()) {
            uploadRx = mStarService.uploadMethod2Prescriptions(headerData, aIsFromVoice, apiRequest);
        } else if (aQuoteId == 0 && "Y".equalsIgnoreCase(aIsFromVoice)) {
            // Examples: quote 0 with "" or "Y" (any case) calls uploadMethod2Prescriptions. Quote
            // 12 calls uploadPrescriptions with 12. Quote 0 with "N" matches nothing.
            uploadRx = mStarService.uploadMethod2Prescriptions(headerData, aIsFromVoice, apiRequest);
        } else if (aQuoteId != 0) {
            uploadRx = mStarService.uploadPrescriptions(headerData, aQuoteId, apiRequest);
        } else {
            uploadRx = null;
        }
        // With no endpoint chosen, the method reports 50037 with null at once and makes no
        // request.
        if (uploadRx == null) {
            viewModel.onEvent(50037, null);
            return;
        }
        uploadRx.enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50037);
                    } else {
                        MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = null;
                        // The error body is parsed only when its content type renders as non-empty
                        // text; otherwise the model stays null and onEvent below runs.
                        if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().contentType().toString())) {
                            Type type = new TypeToken<MStarBasicResponseTemplateModel>() {
                            }.getType();
                            if (type != null) {
                                mStarBasicResponseTemplateModel = new Gson().fromJson(response.errorBody().charStream(), type);
                            }
                            if (mStarBasicResponseTemplateModel != null) {
                                // The round trip leaves the parsed model's declared fields and
                                // drops any others.
                                mStarBasicResponseTemplateModel = new Gson().fromJson(new Gson().toJson(mStarBasicResponseTemplateModel), MStarBasicResponseTemplateModel.class);
                            }
                        }
                        if (mStarBasicResponseTemplateModel != null && mStarBasicResponseTemplateModel.getReason() != null && !TextUtils.isEmpty(mStarBasicResponseTemplateModel.getReason().getReason_code())) {
                            if ("UNAUTHORIZED".equals(mStarBasicResponseTemplateModel.getReason().getReason_code())) {
                                EventBus.getDefault().post(!TextUtils.isEmpty(mStarBasicResponseTemplateModel.getReason().getReason_eng()) ? mStarBasicResponseTemplateModel.getReason().getReason_eng() : "");
                            } else {
                                viewModel.handleResult(new Gson().toJson(mStarBasicResponseTemplateModel), 50037);

                            }
                        } else {
                            viewModel.onEvent(50037, new Gson().toJson(response.errorBody()));
                        }
                    }
                } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(50037, null);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarUploadPrescription", e.getMessage(), e);
                }

            }

            @Override
            public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                viewModel.onEvent(50037, null);
            }
        });


    }

    /**
     * Fetches the user's rewards from the Mstar_custom_api host. Error bodies with a
     * non-UNAUTHORIZED reason code and those with none both go through readBodyText to onEvent
     * under 50136, so the view model sees one shape for either.
     */
    public <T extends CountdownViewModel> void getAllRewards(final T viewModel, Map<String, String> headerData) {
        // Fetches the user's rewards on Mstar_custom_api and reports under 50136.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getUserRewards(headerData)
                .enqueue(new Callback<ScratchCardResponse>() {
                    @Override
                    public void onResponse(Call<ScratchCardResponse> call, Response<ScratchCardResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50136);
                            } else {
                                // errors is declared without a value and set only in the branch
                                // below; the missing-body branch reports null without using it.
                                MStarBasicResponseTemplateModel errors;

                                if (response.errorBody() != null) {
                                    errors = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                    if (errors != null && errors.getReason() != null && !TextUtils.isEmpty(errors.getReason().getReason_code())) {
                                        if ("UNAUTHORIZED".equals(errors.getReason().getReason_code())) {
                                            EventBus.getDefault().post(!TextUtils.isEmpty(errors.getReason().getReason_eng()) ? errors.getReason().getReason_eng() : "");
                                        } else {
                                            viewModel.onEvent(50136, new Gson().toJson(readBodyText(response.errorBody())));

                                        }
                                    } else {
                                        viewModel.onEvent(50136, new Gson().toJson(readBodyText(response.errorBody())));
                                    }

                                } else {
                                    viewModel.onEvent(50136, null);
                                }
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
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

    public <T extends CountdownViewModel> void applyVoucher(final T viewModel, final Map<String, String> aHeaderParams,
                                                            String aPreviousCartId, Integer aQuoteId) {
        // Applies a voucher on Mstar_base_url and reports under 50035. Fallback payloads are "".
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .applyVoucher(aHeaderParams, aPreviousCartId, aQuoteId)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50035);
                            } else {
                                if (response.errorBody() != null) {
                                    // Error bodies are handed to handleErrorBody
                                    // with key 50035. Only an absent body reports "" directly.
                                    MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50035);
                                } else {
                                    viewModel.onEvent(50035, "");
                                }
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(50035, "");
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarApplyVoucher", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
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

    public <T extends CountdownViewModel> void notifyMe(final T viewModel, MultipartBody apiRequest) {
        // Sends a notify-me request with a multipart body to Mstar_custom_api, with no headers,
        // and reports under 50116. Error replies are not parsed.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .notifyMe(apiRequest)
                .enqueue(new Callback<MstarRequestPopupResponse>() {
                    @Override
                    public void onResponse(Call<MstarRequestPopupResponse> call, Response<MstarRequestPopupResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50116);
                            } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
                                viewModel.onEvent(50116, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("notifyMe", e.getMessage(), e);

                            }
                        } else {
                            // This line is outside the try, which covers only the success
                            // serialization.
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

        // Asks Mstar_custom_api whether cash on delivery is allowed, with the caller's headers,
        // and reports under 50202. Missing bodies, caught exceptions and transport failures report
        // "".
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .checkCodEligibility(headerData)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                           Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50202);
                            } else {
                                if (response.errorBody() != null) {
                                    // The error body is parsed only to find the UNAUTHORIZED case;
                                    // for every other error the text from readBodyText is what is
                                    // sent.
                                    MStarBasicResponseTemplateModel errors = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                    if (errors != null && errors.getReason() != null && !TextUtils.isEmpty(errors.getReason().getReason_code())) {
                                        if ("UNAUTHORIZED".equals(errors.getReason().getReason_code())) {
                                            EventBus.getDefault().post(!TextUtils.isEmpty(errors.getReason().getReason_eng()) ? errors.getReason().getReason_eng() : "");
                                        } else {
                                            // Both a non-UNAUTHORIZED reason code and a missing
                                            // one produce the readBodyText result as JSON under
                                            // 50202.
                                            viewModel.onEvent(50202, new Gson().toJson(readBodyText(response.errorBody())));
                                        }
                                    } else {
                                        viewModel.onEvent(50202, new Gson().toJson(readBodyText(response.errorBody())));
                                    }

                                } else {
                                    viewModel.onEvent(50202, "");
                                }
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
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
        // Fetches category details on Mstar_base_url by unpacking eight fields of the request,
        // from category id through sort order, and reports under 50030. The request must be
        // non-null because its getters run before the call is built.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .getCategoryDetails(apiRequest.getCategoryId(), apiRequest.getReturnFacets(), apiRequest.getReturnProduct(),
                        apiRequest.getPageNo(), apiRequest.getPageSize(), apiRequest.getProductFieldsetName(),
                        apiRequest.getSubCategoryDepth(), apiRequest.getProductsSortOrder())
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50030);
                            } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
                                viewModel.onEvent(50030, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarCategoryDetails", e.getMessage(), e);
                            }
                        } else {
                            // This line is outside the try; error replies are not parsed and send
                            // the errorBody object's JSON.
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
        // Picks payment gateways on Mstar_custom_api using four entries read from headerData
        // (pincode, orderType, source, appVersion), and reports under 180003. The map's values are
        // sent as arguments, not as headers, and a missing key sends null.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class)
                .getPaymentGateway(headerData.get("pincode"), headerData.get("orderType"),
                        headerData.get("source"), headerData.get("appVersion"))
                .enqueue(new Callback<PaymentGatewaySelectionResponse>() {
                    @Override
                    public void onResponse(Call<PaymentGatewaySelectionResponse> call,
                                           Response<PaymentGatewaySelectionResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 180003);
                            } else {
                                // Every non-success reply reports "" with no body content, so the
                                // view model cannot see the server's reason.
                                viewModel.onEvent(180003, "");
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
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
        // Creates a cart on Mstar_base_url with the map as the request and reports under 50002.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .createCart(apiRequest)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50002);
                            } else if (response.errorBody() != null) {
                                MStarBasicResponseTemplateModel errors = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                if (errors != null && errors.getReason() != null && !TextUtils.isEmpty(errors.getReason().getReason_code())) {
                                    // UNAUTHORIZED posts the English reason to EventBus. Other
                                    // reason codes and bodies without one both send the
                                    // readBodyText result as a JSON string.
                                    if ("UNAUTHORIZED".equals(errors.getReason().getReason_code())) {
                                        EventBus.getDefault().post(!TextUtils.isEmpty(errors.getReason().getReason_eng()) ? errors.getReason().getReason_eng() : "");
                                    } else {
                                        viewModel.onEvent(50002, new Gson().toJson(readBodyText(response.errorBody())));
                                    }
                                } else {
                                    // Error bodies without a reason code still pass through
                                    // readBodyText before reaching onEvent under 50002.
                                    viewModel.onEvent(50002, new Gson().toJson(readBodyText(response.errorBody())));
                                }

                            } else {
                                viewModel.onEvent(50002, "");
                            }

                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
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


    public <T extends CountdownViewModel> void checkPinCodeServiceAvailability(final T viewModel, PinCodeServiceCheckRequest apiRequest, NetmedsPreferences preferences) {
        // Checks pincode serviceability on the Diagnostic_base_url host with headers from
        // buildJustDocHeaders and reports under 5000002. Statuses 500, 502 and 404 report null.
        // Every other non-2xx passes the body text straight to handleResult.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Diagnostic_base_url"))
                .create(MStarApi.class)
                .checkPinCodeService(buildJustDocHeaders(preferences), apiRequest)
                .enqueue(new Callback<PinCodeResponse>() {
                    @Override
                    public void onResponse(Call<PinCodeResponse> call, Response<PinCodeResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 5000002);
                            } else if (isRetryableErrorCode(response.code())) {
                                viewModel.onEvent(5000002, null);
                            } else {
                                // The raw result of readBodyText is handed over unwrapped, not
                                // re-serialised with Gson.
                                viewModel.handleResult(readBodyText(response.errorBody()), 5000002);
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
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

    public <T extends CountdownViewModel> void createGuestSession(final T viewModel) {
        // Starts a guest session on Mstar_base_url with the fixed source "app-android" and reports
        // under 50053. Any error body is parsed and delivered through handleResult whatever its
        // reason code.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .createGuestSession("app-android")
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50053);
                            } else {
                                if (response.errorBody() != null) {
                                    // An error body that parses to null reaches handleResult as
                                    // the text "null".
                                    viewModel.handleResult(new Gson().toJson(new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class)), 50053);
                                } else {
                                    viewModel.onEvent(50053, new Gson().toJson(response.errorBody()));
                                }

                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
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

    public void submitConsultation(Map<String, String> headerData) {
        // Calls removeDeviceDetails on the Consultation_base_url host with the given headers.
        // Nothing is reported to anyone: the reply is read and dropped, and failures are ignored.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Consultation_base_url"))
                .create(MStarApi.class)
                .removeDeviceDetails(headerData)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // response.body() is read and discarded, so a successful reply has no
                        // effect beyond completing the call.
                        if (response.isSuccessful()) {
                            response.body();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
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
        // Generates or validates a cash-on-delivery OTP on Mstar_custom_api, with the endpoint
        // chosen by eventKey, and reports under that key.
        Call<CashOnDeliveryOtpAuthResponse> authRequest;
        MStarApi mStarService = ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class);

        // eventKey 50146 or 50148 calls generateCodOtp with the phone number only. Any other key
        // calls validateCodOtp with both phone and OTP.
        if (eventKey != 50146 && eventKey != 50148) {
            authRequest = mStarService.validateCodOtp(headerData, mPhone, mOtp);
        } else {
            authRequest = mStarService.generateCodOtp(headerData, mPhone);
        }

        // Success goes to handleResult under the caller's eventKey. A failed status with an error
        // body sends the readBodyText result to handleResult as well. Without a body, or on
        // transport failure, the payload is "".
        authRequest.enqueue(new Callback<CashOnDeliveryOtpAuthResponse>() {
            @Override
            public void onResponse(Call<CashOnDeliveryOtpAuthResponse> call, Response<CashOnDeliveryOtpAuthResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), eventKey);
                    } else {
                        if (response.errorBody() != null) {
                            // The readBodyText result goes to handleResult as is, without a Gson
                            // wrapper, so the view model parses error text as it parses a success
                            // body.
                            viewModel.handleResult(readBodyText(response.errorBody()), eventKey);
                        } else {
                            viewModel.onEvent(eventKey, "");
                        }
                    }
                } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
                    viewModel.onEvent(eventKey, "");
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

    public <T extends CountdownViewModel> void createSubscriptionCart(final T viewModel, Map<String, String> apiRequest) {
        // Creates a subscription cart on Mstar_base_url with the map as the request and reports
        // under 80006. Error bodies go through handleErrorBody, which is defined in this class.
        ServiceLocator.Companion.getInstance()
                .createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .createSubsCart(apiRequest)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call,
                                           Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 80006);
                            } else {
                                if (response.errorBody() != null) {
                                    // Error bodies are delegated to the inherited
                                    // handleErrorBody with key 80006.
                                    MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 80006);
                                } else {
                                    viewModel.onEvent(80006, null);
                                }
                            }
                        } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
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

    /**
     * MStar API calls that report their results to a view model, keyed by request code.
     */

    /**
     * Removes the product quantities in one call and reports every outcome under 50050. The min-qty
     * flag is read when the call is built and sent as "Y" or "N".
     */
    public <T extends CountdownViewModel> void removeMultipleProducts(T viewModel, Map<String, String> header, Map<String, Integer> updateCartProduct, Integer orderVal) {
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .removeMultipleItems(header, orderVal, updateCartProduct, CheckoutStateHolder.isMinQtyCheckEnabled() ? "Y" : "N")
                .enqueue(new Callback<MStarAddMultipleProductsResponse>() {
                    @Override
                    public void onResponse(Call<MStarAddMultipleProductsResponse> call, Response<MStarAddMultipleProductsResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50050);
                            } else if (response.errorBody() != null) {
                                // Error bodies are interpreted by handleErrorBody from
                                // ResponseReader, which receives the same request code.
                                handleErrorBody(response.errorBody(), viewModel, 50050);
                            } else {
                                viewModel.onEvent(50050, null);
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
                            viewModel.onEvent(50050, null);
                            // The log tag is the same as in addMultipleProducts, so log entries
                            // from the two methods share one label.
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mstarAddMutlipleProducts", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarAddMultipleProductsResponse> call, Throwable t) {
                        viewModel.onEvent(50050, null);
                    }
                });
    }

    public <T extends CountdownViewModel> void getCouponList(T viewModel) {
        // Fetches the coupon list on Mstar_custom_api, with no headers, and reports under 50121.
        // Error replies are not parsed.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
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
                        } catch (JsonSyntaxException | IllegalStateException e) {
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

    public <T extends CountdownViewModel> void getCustomerDetails(T viewModel, Map<String, String> header) {
        // Fetches customer details on Mstar_base_url and reports under 50014. Error replies never
        // reach handleResult and never post to EventBus.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .getCustomerDetails(header).enqueue(new Callback<MStarBasicResponseTemplateModel>() {

                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50014);
                            } catch (JsonSyntaxException | IllegalStateException e) {
                                viewModel.onEvent(50014, null);
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("mStarCustomerDetails", e.getMessage(), e);
                            }
                        } else {
                            try {
                                if (response.errorBody() != null) {
                                    MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                    // A parsed body with a reason goes to onEvent as that model's
                                    // JSON. A body without a reason, or one that parses to null,
                                    // goes as the errorBody object's JSON.
                                    if (data == null || data.getReason() == null)
                                        viewModel.onEvent(50014, new Gson().toJson(response.errorBody()));
                                    else
                                        viewModel.onEvent(50014, new Gson().toJson(data));
                                }
                            } catch (JsonSyntaxException | IllegalStateException e) {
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

    public <T extends CountdownViewModel> void removeFromWishList(T viewModel, Map<String, String> header, WishListRequest wishListRequest, int requestCode) {
        // Sends the wishlist action and product code to updateWishlist on Mstar_base_url and
        // reports under the caller's requestCode. The same endpoint is used by
        // mstarUpdateWishList.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .updateWishlist(header, wishListRequest.getAction(), wishListRequest.getProductCode())
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), requestCode);
                            } else if (response.errorBody() != null) {
                                MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                // A reason code of "UNAUTHORIZED" goes to EventBus with the English
                                // reason text, or "" when that text is empty, and the view model
                                // gets no callback for this request. Every other error reports
                                // requestCode with null.
                                if (data != null && data.getReason() != null && !TextUtils.isEmpty(data.getReason().getReason_code()) && "UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                                    EventBus.getDefault().post(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                                } else {
                                    viewModel.onEvent(requestCode, null);
                                }
                            } else {
                                viewModel.onEvent(requestCode, null);
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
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
        // Sets up a subscription on Mstar_base_url with currency, preference and customer id.
        // requestCode is sent to the server as a request argument, while the result is always
        // reported under 80004.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).setupSubscription(header, currency, preference, customerId, requestCode).enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 80004);
                    } else if (response.errorBody() != null) {
                        // Error bodies go through handleErrorBody under 80004, not requestCode.
                        handleErrorBody(response.errorBody(), viewModel, 80004);
                    } else {
                        // Every fallback here uses "".
                        viewModel.onEvent(80004, "");
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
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

    public <T extends CountdownViewModel> void registerCustomer(T viewModel, MStarRegistrationRequest request, String password, String token) {
        // Registers a customer on Mstar_base_url and reports under 50055. The token goes first,
        // then the request, the fixed source "app-android" and the password.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).registerCustomer(token, request, "app-android", password).enqueue(new Callback<MStarCustomerRegistrationResponse>() {
            @Override
            public void onResponse(Call<MStarCustomerRegistrationResponse> call, Response<MStarCustomerRegistrationResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50055);
                    } else if (response.errorBody() != null) {
                        // Any error body is parsed as a registration response and delivered
                        // through handleResult, so failed registrations arrive under the same key
                        // and type as success. A body parsing to null arrives as "null".
                        viewModel.handleResult(new Gson().toJson(new Gson().fromJson(response.errorBody().charStream(), MStarCustomerRegistrationResponse.class)), 50055);
                    } else {
                        viewModel.onEvent(50055, new Gson().toJson(response.errorBody()));
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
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
        // Revokes a PayTm access token on the Pay_Tm_Account_Base_Url host. Four header values are
        // read from the map by name and sent as separate arguments, and outcomes go to 51004.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Pay_Tm_Account_Base_Url")).create(MStarApi.class).deleteAccessToken(payTmToken, header.get("Authorization"), header.get("Content-Type"), header.get("Content-Length"), header.get("Host")).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // Success passes "" to handleResult; the reply body is not forwarded.
                        viewModel.handleResult("", 51004);
                    } else {
                        // Error replies pass "" to onEvent, while onFailure and the catch pass
                        // null, so the two cases can be told apart.
                        viewModel.onEvent(51004, "");
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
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

    public <T extends CountdownViewModel> void deleteEhrDocuments(T viewModel, Map<String, String> header, EHRDeleteDocumentRequest deleteDocumentRequest) {
        // Deletes EHR documents on Mstar_ehr_base_url and reports under 100000.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url")).create(MStarApi.class).deleteDocuments(header, deleteDocumentRequest).enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 100000);
                    } else if (response.errorBody() != null && !TextUtils.isEmpty(response.errorBody().source().toString())) {
                        // The anonymous TypeToken subclass captures the generic type, and getType()
                        // returns it for Gson to parse into.
                        Type genericType = new TypeToken<MStarBasicResponseTemplateModel>() {
                        }.getType();
                        MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), genericType);
                        if (data != null && data.getReason() != null && !TextUtils.isEmpty(data.getReason().getReason_code()) && "UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                            // On "UNAUTHORIZED" the return skips handleResult, so the view model
                            // receives nothing for 100000 and only EventBus is told, with the English
                            // reason or "".
                            EventBus.getDefault().post((!TextUtils.isEmpty(data.getReason().getReason_eng())) ? data.getReason().getReason_eng() : "");
                            return;
                        }
                        // The error model goes through a serialize, parse, serialize round trip
                        // before handleResult, keeping only the model's declared fields.
                        viewModel.handleResult(new Gson().toJson(new Gson().fromJson(new Gson().toJson(data), MStarBasicResponseTemplateModel.class)), 100000);
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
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

    public <T extends CountdownViewModel> void deleteAddress(T viewModel, Map<String, String> header, int addressId) {
        // Deletes an address on Mstar_base_url and reports under 50011. The int id is sent as its
        // decimal string.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class).deleteAddress(header, String.valueOf(addressId)).enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 50011);
                    } else {
                        MStarBasicResponseTemplateModel data = (response.errorBody() != null) ? new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class) : null;
                        // A missing body, a body that parses to null, or one without a reason code
                        // sends the errorBody object's JSON to onEvent.
                        if (data == null || data.getReason() == null || TextUtils.isEmpty(data.getReason().getReason_code())) {
                            viewModel.onEvent(50011, new Gson().toJson(response.errorBody()));
                        } else {
                            if ("UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                                EventBus.getDefault().post(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                                return;
                            }
                            // Any reason code other than UNAUTHORIZED is delivered as a result
                            // under 50011.
                            viewModel.handleResult(new Gson().toJson(data), 50011);
                        }
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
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

    public <T extends CountdownViewModel> void addToSaveForLater(T viewModel, Map<String, String> header, MultipartBody mapToCart, int resultID) {
        // Posts a save-for-later request with a multipart body to Mstar_custom_api and reports
        // under the caller's resultID.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class).getSaveForLater(header, mapToCart).enqueue(new Callback<MStarBasicResponseTemplateModel>() {
            @Override
            public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), resultID);
                    } else if (response.errorBody() != null) {
                        MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        // The condition is the negation of the UNAUTHORIZED test: anything that is
                        // not a parsed, non-empty UNAUTHORIZED code goes to onEvent with the
                        // errorBody object's JSON.
                        if (data == null || data.getReason() == null || TextUtils.isEmpty(data.getReason().getReason_code()) || !"UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                            viewModel.onEvent(resultID, new Gson().toJson(response.errorBody()));
                        } else {
                            EventBus.getDefault().post(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                        }
                    } else {
                        viewModel.onEvent(resultID, new Gson().toJson(response.errorBody()));
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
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

    public <T extends CountdownViewModel> void deleteEhrUser(T viewModel, Map<String, String> header, MemberIdRequest memberIdRequest) {
        // Deletes a family and friends member on Mstar_ehr_base_url and reports under 100002.
        // assignDocToMemberId uses the same key, so a view model that runs both cannot tell their
        // results apart by key.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url")).create(MStarApi.class).deleteFnfMember(header, memberIdRequest).enqueue(new Callback<ConfigurationResponse>() {
            @Override
            public void onResponse(Call<ConfigurationResponse> call, Response<ConfigurationResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        viewModel.handleResult(new Gson().toJson(response.body()), 100002);
                    } else if (response.errorBody() != null) {
                        MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                        // Every error other than UNAUTHORIZED reports null, so the server's reason
                        // is not passed on.
                        if (data == null || data.getReason() == null || TextUtils.isEmpty(data.getReason().getReason_code()) || !"UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                            viewModel.onEvent(100002, null);
                        } else {
                            EventBus.getDefault().post(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                        }
                    } else {
                        viewModel.onEvent(100002, null);
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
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

    public <T extends CountdownViewModel> void getAllAddresses(T viewModel, Map<String, String> header) {
        // Fetches every address on Mstar_base_url and reports under 50010.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url"))
                .create(MStarApi.class)
                .getAllAddresses(header)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50010);
                            } else if (response.errorBody() != null) {
                                // The body text is read once so it can be both parsed for the
                                // UNAUTHORIZED test and forwarded as a JSON string for every other
                                // error.
                                String bodyText = readBodyText(response.errorBody());
                                MStarBasicResponseTemplateModel data = new Gson().fromJson(bodyText, MStarBasicResponseTemplateModel.class);
                                if (data == null || data.getReason() == null || TextUtils.isEmpty(data.getReason().getReason_code()) || !"UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                                    viewModel.onEvent(50010, new Gson().toJson(bodyText));
                                } else {
                                    EventBus.getDefault().post(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                                }
                            } else {
                                viewModel.onEvent(50010, null);
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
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

    public <T extends CountdownViewModel> void saveReward(T viewModel, Map<String, String> authorization, String contentType, String memberId, int rewardId) {
        // Saves a scratched reward on Mstar_custom_api, with the authorization map, content type,
        // member id and reward id, and reports under 50137.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
                .create(MStarApi.class).saveScratchedReward(authorization, contentType, memberId, rewardId)
                .enqueue(new Callback<ScratchCardResponse>() {
                    @Override
                    public void onResponse(Call<ScratchCardResponse> call, Response<ScratchCardResponse> response) {
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50137);
                            } else if (response.errorBody() != null) {
                                MStarBasicResponseTemplateModel data = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                // Any error other than UNAUTHORIZED sends the readBodyText result
                                // as a JSON string under 50137.
                                if (data == null || data.getReason() == null || TextUtils.isEmpty(data.getReason().getReason_code()) || !"UNAUTHORIZED".equals(data.getReason().getReason_code())) {
                                    viewModel.onEvent(50137, new Gson().toJson(readBodyText(response.errorBody())));
                                } else {
                                    EventBus.getDefault().post(!TextUtils.isEmpty(data.getReason().getReason_eng()) ? data.getReason().getReason_eng() : "");
                                }
                            } else {
                                viewModel.onEvent(50137, null);
                            }
                        } catch (JsonSyntaxException | IllegalStateException e) {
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

    // Network calls for cart, EHR, prescription and payment endpoints; results and
    // failures are reported back to the calling view model.

    public <T extends CountdownViewModel> void fetchDeliveryEstimation(T viewModel, DeliveryEstimateRequest request, String token) {
        // Requests a delivery estimate from the service built by createLocalService, which takes
        // no host property, with the request and token, and reports under 155.
        ServiceLocator.Companion.getInstance().createLocalService().create(MStarApi.class)
                .getDeliveryEstimate(request, token)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                // Success is passed as the JSON text of the body's tree.
                                viewModel.handleResult(new Gson().toJsonTree(response.body()).toString(), 155);

                            } else {
                                // Error replies are not parsed; the payload is the errorBody
                                // object's JSON.
                                viewModel.onEvent(155, new Gson().toJson(response.errorBody()));
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            viewModel.onEvent(155, null);
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("deliveryEstimation", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        viewModel.onEvent(155, null);
                    }

                });
    }

    public <T extends CountdownViewModel> void fetchAlternateProductForCart(T viewModel, Map<String, String> headerMap, Integer customer_id, int operation_type_value) {
        // Fetches alternate products for the cart on Mstar_base_url with the fixed type
        // "alternate_cart" and reports under the caller's operation_type_value.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .getAlternateProducts(headerMap, customer_id, "alternate_cart")
                .enqueue(new Callback<CartSubstitutionBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<CartSubstitutionBasicResponseTemplateModel> call, Response<CartSubstitutionBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), operation_type_value);
                            } else if (null != response.errorBody()) {
                                // The error body is parsed only to detect UNAUTHORIZED; every
                                // other error sends the readBodyText result as a JSON string.
                                MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), MStarBasicResponseTemplateModel.class);
                                // An expired session is broadcast with its reason instead of being reported to the view model
                                if (null != errorModel && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code()))
                                    EventBus.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                else
                                    viewModel.onEvent(operation_type_value, new Gson().toJson(readBodyText(response.errorBody())));
                            } else {
                                viewModel.onEvent(operation_type_value, null);
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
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

    public <T extends CountdownViewModel> void assignDocToMemberId(T viewModel, Map<String, String> headerMap, List<EHRAssignToMemberIdRequest> requestList) {
        // Assigns documents to members on Mstar_ehr_base_url with the list as the body and reports
        // under 100002.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url")).create(MStarApi.class)
                .assignDocumentToMember(headerMap, requestList)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 100002);
                            } else {
                                // The error body is parsed only when its content type renders as
                                // non-empty text; other error replies lead to no branch in this
                                // method.
                                if ((null != response.errorBody()) && !TextUtils.isEmpty(response.errorBody().contentType().toString())) {
                                    Type mStarBasicResponseType = new TypeToken<MStarBasicResponseTemplateModel>() {
                                    }.getType();
                                    MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), mStarBasicResponseType);
                                    if (errorModel != null && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code()))
                                        EventBus.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                    else {
                                        // Every parsed error other than UNAUTHORIZED, including
                                        // one that parses to null, reaches handleResult after the
                                        // JSON round trip.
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
     * Runs an Algolia search on the index named by the DEV_MEDS_PINCODE credential with
     * searchQuery as a filter, and stores the result through onServiceableFcsResult. The parameter
     * called viewModel is a NetmedsPreferences: it supplies the credentials and receives the
     * stored list. No view model is told anything.
     */
    public  <T extends CountdownViewModel> void searchProducts(NetmedsPreferences viewModel, String searchQuery) {
        if (viewModel != null) {
            String algoliaAppId = CommonUtils.getAlgoliaCredential(viewModel, "ALGOLIA_APP_ID");
            String algoliaApiKey = CommonUtils.getAlgoliaCredential(viewModel, "HYPER_LOCAL_API_KEY");
            String algoliaDevMedsPincode = CommonUtils.getAlgoliaCredential(viewModel, "DEV_MEDS_PINCODE");
            // All three credentials must be non-null; otherwise no search runs and the stored
            // value is unchanged.
            if (algoliaAppId != null && algoliaApiKey != null && algoliaDevMedsPincode != null) {
                Client client = new Client(algoliaAppId, algoliaApiKey);
                Index index = client.initIndex(algoliaDevMedsPincode);
                Query query = new Query();
                // The Query has no text, so hits are selected by the filter alone, with prefix
                // matching and typo tolerance off and up to 1000 hits in one page.
                query.setQueryType(Query.QueryType.PREFIX_NONE);
                query.setTypoTolerance(Query.TypoTolerance.FALSE);
                query.setHitsPerPage(1000);
                query.setFilters(searchQuery);
                // Both the result and the error go to onServiceableFcsResult together with the same
                // preferences.
                index.searchAsync(query, null, (jsonObject, e) -> onServiceableFcsResult(viewModel, jsonObject, e));
            }
        }
    }

    public <T extends CountdownViewModel> void fetchCartDetails(T viewModel, Map<String, String> headerMap, Integer customer_id, int operation_type_value) {
        // Fetches the cart for the customer id on Mstar_base_url and reports under the caller's
        // operation_type_value.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .getCart(headerMap, customer_id)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), operation_type_value);
                            } else if (null != response.errorBody()) {
                                // The body text is read once so it can be parsed for reason codes
                                // and still forwarded as a JSON string.
                                String bodyText = readBodyText(response.errorBody());
                                MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(bodyText, MStarBasicResponseTemplateModel.class);
                                if (null != errorModel && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code())) {
                                    EventBus.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                } else {
                                    // CART_NOT_FOUND, in any case, is delivered as a result with
                                    // the parsed model, so an empty cart is handled like a normal
                                    // reply. Other errors send the body text as a JSON string.
                                    if (errorModel != null && errorModel.getReason() != null && "CART_NOT_FOUND".equalsIgnoreCase(Objects.requireNonNull(errorModel.getReason()).getReason_code())) {
                                        viewModel.handleResult(new Gson().toJson(errorModel), operation_type_value);
                                    } else {
                                        viewModel.onEvent(operation_type_value, new Gson().toJson(bodyText));
                                    }
                                }
                            }
                        } catch (JsonSyntaxException |
                                 IllegalStateException exception) {
                            // Failures here use "" rather than null.
                            viewModel.onEvent(operation_type_value, "");
                            FirebaseCrashlyticsHelper.getInstance()
                                    .logErrorWithException("mStarGetCartDetails", exception.getMessage(), exception);
                        }
                    }

                    @Override
                    public void onFailure(Call<MStarBasicResponseTemplateModel> call, Throwable t) {
                        viewModel.onEvent(operation_type_value, "");
                    }

                });
    }

    public <T extends CountdownViewModel> void assignOrderToMemberId(T viewModel, Map<String, String> headerMap, List<EHRAssignToMemberIdRequest> requestList) {
        // Assigns orders to members on Mstar_ehr_base_url with the list as the body and reports
        // under 99999.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_ehr_base_url")).create(MStarApi.class)
                .assignOrderToMember(headerMap, requestList)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        try {
                            if (response.isSuccessful() && null != response.body()) {
                                viewModel.handleResult(new Gson().toJson(response.body()), 99999);
                            } else {
                                if ((null != response.errorBody()) && !TextUtils.isEmpty(response.errorBody().contentType().toString())) {
                                    Type mStarBasicResponseType = new TypeToken<MStarBasicResponseTemplateModel>() {
                                    }.getType();
                                    MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), mStarBasicResponseType);
                                    if (errorModel != null && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code())) {
                                        EventBus.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                    } else {
                                        // Parsed errors other than UNAUTHORIZED reach handleResult
                                        // after the JSON round trip, even when the parse gave
                                        // null.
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

    public <T extends CountdownViewModel> void fetchUnassignedOrder(T viewModel, Map<String, String> headerMap) {
        // Fetches orders not yet assigned to a member on Mstar_ehr_base_url and reports under
        // 99998.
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
                                    Type mStarBasicResponseType = new TypeToken<MStarBasicResponseTemplateModel>() {
                                    }.getType();
                                    MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), mStarBasicResponseType);
                                    if (errorModel != null && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code())) {
                                        EventBus.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                    } else {
                                        // Same error routing as assignOrderToMemberId:
                                        // UNAUTHORIZED posts to EventBus and every other parsed
                                        // body reaches handleResult.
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

    public <T extends CountdownViewModel> void fetchDigitizedRx(T viewModel, Map<String, String> headers, MultipartBody request) {
        // Fetches the digitized prescription on Mstar_custom_api with a multipart body and reports
        // under 50110.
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
                                    // Error bodies are parsed as the success type itself; one that
                                    // carries a result is delivered through handleResult just like
                                    // success.
                                    errorModel = new Gson().fromJson(response.errorBody().charStream(), DigitizedRxResponse.class);
                                } else
                                    errorModel = null;

                                if (errorModel != null && errorModel.getResult() != null) {
                                    viewModel.handleResult(new Gson().toJson(errorModel), 50110);
                                } else {
                                    // A body without a result, or no body, sends the errorBody
                                    // object's JSON to onEvent.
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

    public <T extends CountdownViewModel> void revertOriginalCart(T viewModel, Map<String, String> headerMap) {
        // Reverts the cart to its original products on Mstar_base_url and reports under 50062.
        // CART_NOT_FOUND in any case is delivered as a result, UNAUTHORIZED posts to EventBus, and
        // other errors send the errorBody object's JSON.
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
                                    if (null != errorModel && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code()))
                                        EventBus.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                    else if (null != errorModel && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "CART_NOT_FOUND".equalsIgnoreCase(errorModel.getReason().getReason_code())) {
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

    public <T extends CountdownViewModel> void uploadDocuments(T viewModel, Map<String, String> headerMap, String externalId, String source, boolean media_required, MultipartBody request) {
        // Uploads documents on Mstar_ehr_base_url with the external id, source, media_required
        // flag and a multipart body, and reports under 99993.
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
                                    Type mStarBasicResponseType = new TypeToken<MStarBasicResponseTemplateModel>() {
                                    }.getType();
                                    MStarBasicResponseTemplateModel errorModel = new Gson().fromJson(response.errorBody().charStream(), mStarBasicResponseType);
                                    if (errorModel != null && errorModel.getReason() != null && !TextUtils.isEmpty(errorModel.getReason().getReason_code()) && "UNAUTHORIZED".equals(errorModel.getReason().getReason_code())) {
                                        EventBus.getDefault().post(!TextUtils.isEmpty(errorModel.getReason().getReason_eng()) ? errorModel.getReason().getReason_eng() : "");
                                    } else {
                                        // Parsed errors other than UNAUTHORIZED reach handleResult
                                        // after the JSON round trip.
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

    public <T extends CountdownViewModel> void fetchLinkedPayment(T viewModel, Map<String, String> headers) {
        // Fetches linked payment methods on Mstar_custom_api with the caller's headers and reports
        // under 50120.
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
                                    // Error bodies are handed to handleErrorBody with this
                                    // instance as the reader, and it decides how the view model is
                                    // told.
                                    MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50120);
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

    public <T extends CountdownViewModel> void applySingleShipmentCashBack(T viewModel, Map<String, String> headerMap, MultipartBody request) {
        // Applies a single-shipment cashback on Mstar_base_url with a multipart body and reports
        // under 50176. Error bodies go through handleErrorBody; a missing body reports null.
        ServiceLocator.Companion.getInstance().createService(AppConfig.getInstance().getProperty("Mstar_base_url")).create(MStarApi.class)
                .submitSdCashback(headerMap, request)
                .enqueue(new Callback<MStarBasicResponseTemplateModel>() {
                    @Override
                    public void onResponse(Call<MStarBasicResponseTemplateModel> call, Response<MStarBasicResponseTemplateModel> response) {
                        if (response.isSuccessful() && null != response.body()) {
                            // Only the success path is inside the try. Exceptions thrown by
                            // handleErrorBody below are not caught or logged here.
                            try {
                                viewModel.handleResult(new Gson().toJson(response.body()), 50176);
                            } catch (JsonSyntaxException |
                                     IllegalStateException exception) {
                                viewModel.onEvent(50176, null);
                                FirebaseCrashlyticsHelper.getInstance()
                                        .logErrorWithException("setSingleShipmentCashBack", exception.getMessage(), exception);
                            }
                        } else if (null != response.errorBody()) {
                            // Parsing of the error body is left to handleErrorBody.
                            MStarRequests.this.handleErrorBody(response.errorBody(), viewModel, 50176);
                        } else {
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
