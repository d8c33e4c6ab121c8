/*
 * Acts as an entry activity that turns an incoming intent into one navigation and then closes
 * itself. init loads the config singleton and builds the deep-link handler, then does one of three
 * things: it sends a launcher start to StartActivity, fetches the remote configuration when none
 * is stored, or routes at once. A successful fetch stores the JSON and then routes the same way.
 * Routing picks a target from the intent's data URI, offer keywords, session state and a
 * consultation extra, and writes it into routeNode. openRoute then hands that string to
 * UriNavigator and finishes. A Branch session starts on every onStart and is reinitialized from
 * onNewIntent when asked.
 */
package com.caldebex.netmeds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.caldebex.netmeds.ui.StartActivity;
import com.bririria.android.netmeds.navigation.urischeme.UriSchemeHandler;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.JustDocUserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import app.cart4.CheckoutStateHolder;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.config.AppConfig;
import app.support.DeepLinkHandler;
import app.mstar.MStarApi;
import app.mstar.ServiceLocator;
import app.pricing.BestPriceUtils;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import app.router.UriNavigator;
import app.router.UriUtils;

import org.json.JSONObject;

public class AppUriSchemeHandler extends UriSchemeHandler {

    private static final String SLASH_SYMBOL = "/";
    private static final String HYPHEN_SYMBOL = "-";
    private static final String TRACK_ORDER = "track";
    private static final String INDEX = "index";
    private static final String VIEW_ORDER = "view";
    /**
     * Holds the last data URI seen, as a string. isOfferUri and routeUri set it as a side effect,
     * and it is then passed to the deep-link router.
     */
    private String url;
    /**
     * Holds the pending route string that openRoute parses. Each caller must assign it before
     * calling openRoute, or the previous value is opened.
     */
    private String routeNode;
    private AppConfig configMap;
    private String query;
     /**
      * Created in init before any routing, because routeIntent and routeUri both call into it.
      * Unlike the other fields, it is package-private.
      */
     DeepLinkHandler router;

    private void routeIntent(Intent intent) {
        if (intent != null && intent.getData() != null && intent.getData().toString().contains("netmeds://")) {
            routeNode = intent.getData().toString();
            openRoute();
        } else if (isOfferUri(intent)) {
            // Relies on isOfferUri having just stored the intent's URI in url, so the condition
            // above is what fills it.
            router.navigateDirect(url);
        } else if (NetmedsPreferences.getInstance(this).isMorningStarSessionActive()
                || NetmedsPreferences.getInstance(this).isGuestUser()) {
            checkIntent(intent);
        } else {
            // Built from resource strings: the schema prefix followed by the sign-in activity
            // path.
            routeNode = getString(ResourceIds.route_schema) + getString(ResourceIds.route_sign_in_activity);
            openRoute();
        }
    }

    /**
     * Without the consultation extra, the home route is preset before routeUri, so an intent with
     * no data URI still opens home. With the extra, the consultation route is used instead. Any
     * exception falls back to home and is logged.
     */
    private void checkIntent(Intent intent) {
        try {
            if (intent == null || intent.getExtras() == null
                    || !intent.hasExtra("CONSULTATION_NOTIFICATION_DATA")) {
                routeNode = getString(ResourceIds.route_schema) + getString(ResourceIds.route_home_activity) + SLASH_SYMBOL;
                routeUri(intent);
            } else {
                navigateToConsultation(intent);
            }
        } catch (Exception e) {
            openHomeRoute();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("AppUriSchemeHandler_checkIntent", e.getMessage(), e);
        }
    }

    /**
     * Matches by substring anywhere in the URI, so a path or query that merely contains "offers"
     * counts. A null intent or missing data returns false and leaves url untouched.
     */
    private boolean isOfferUri(Intent intent) {
        Uri uri = intent != null ? intent.getData() : null;
        if (uri != null) {
            url = uri.toString();
            return (url.contains("netmeds-first") || url.contains("offers")
                    || url.contains("special-offers") || url.contains("healthstore"));
        }
        return false;
    }

    /**
     * Parses the stored pincode address banner through CommonUtils when one exists. On any failure
     * the stored banner info is cleared through clearBannerAddressInfo.
     */
    private void applyStoredConfig() {
        try {
            if (!NetmedsPreferences.getInstance(this).getMorningStarPincodeAddressInfoBanner().isEmpty()) {
                CommonUtils.parseAddressMap(NetmedsPreferences.getInstance(this).getMorningStarPincodeAddressInfoBanner());
            }
        } catch (Exception e) {
            NetmedsPreferences.getInstance(this).clearBannerAddressInfo();
        }
    }

    // Opens the consultation chat when the user has a consultation token, else the consultation home.
    private void navigateToConsultation(Intent intent) {
        try {
            String userToken = "";
            // Gson returns null for empty or null input, which the null check below covers,
            // leaving userToken empty.
            JustDocUserResponse justDocUserResponse = new Gson().
                    fromJson(NetmedsPreferences.getInstance(AppUriSchemeHandler.this).
                            getJustDocUserDetail(), JustDocUserResponse.class);
            if (justDocUserResponse != null && justDocUserResponse.getToken() != null) {
                userToken = justDocUserResponse.getToken();
            }
            // The extra holds the consultation notification serialized as JSON. It is appended
            // as-is as the last path part of the chat route.
            String consultationData = intent.getExtras().getString("CONSULTATION_NOTIFICATION_DATA");

            if (TextUtils.isEmpty(userToken)) {
                routeNode = getString(ResourceIds.route_schema) + getString(ResourceIds.route_home_activity) + SLASH_SYMBOL + getString(ResourceIds.route_revamp_consultation_home);
            } else {
                routeNode = getString(ResourceIds.route_schema) + getString(ResourceIds.route_home_activity) + SLASH_SYMBOL + getString(ResourceIds.route_chatv2_activity) + SLASH_SYMBOL + consultationData;
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("navigateToConsultation", e.getMessage(), e);
        }
        // Runs outside the try, so a route is opened even if building the consultation route
        // threw. In that case routeNode keeps its earlier value.
        openRoute();
    }

    private void openRoute() {
        try {
            UriNavigator.routeUri(UriUtils.normalizeUri(Uri.parse(routeNode)), this, routeNode.contains("netmeds://home"), true, true);
            // Finishing removes this activity from the back stack. It is reached only if
            // navigation did not throw.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openHomeRoute() {
        routeNode = getString(ResourceIds.route_schema) + getString(ResourceIds.route_home_activity) + SLASH_SYMBOL;
        openRoute();
    }

    /**
     * Used for launcher starts and for every configuration failure path. It finishes so that Back
     * does not return here.
     */
    private void launchStartActivity() {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    private void init() {
        try {
            Intent intent = getIntent();
            // Order matters: the configuration and stored banner data are loaded, and the router
            // is built, before any branch below can route.
            configMap = AppConfig.getInstance();
            applyStoredConfig();
            router = new DeepLinkHandler(AppUriSchemeHandler.this, configMap);
            String action = (intent != null && !TextUtils.isEmpty(intent.getAction())) ? intent.getAction() : null;
            // A plain launcher start skips routing entirely.
            if (action != null && action.equals(Intent.ACTION_MAIN)) {
                launchStartActivity();
            } else if (NetmedsPreferences.getInstance(this).getConfiguration().isEmpty()) {
                // An empty stored configuration means none has been fetched yet. When offline, the
                // app goes to StartActivity instead of routing without one.
                if (NetworkUtils.isNetworkConnected(this)) {
                    fetchConfiguration();
                } else {
                    launchStartActivity();
                }
            } else {
                routeIntent(intent);
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logException("init", e);
        }
    }

    public void fetchConfiguration() {
        MStarApi apis = ServiceLocator.Companion
                .getInstance().createService(AppConfig.getInstance().getProperty("Mstar_custom_api")).create(MStarApi.class);
        // The request is asynchronous, so routing happens later inside the callback rather than
        // when fetchConfiguration returns.
        apis.getAppConfig().enqueue(new Callback<ConfigurationResponse>() {
            @Override
            public void onResponse(Call<ConfigurationResponse> call, Response<ConfigurationResponse> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // The body is serialized and parsed back, so the stored JSON and the
                        // object read for the flags come from the same text.
                        String json = new Gson().toJson(response.body());
                        ConfigurationResponse configurationResponse = new Gson().fromJson(json, ConfigurationResponse.class);
                        // Clear the stored configuration before saving the fresh copy
                        NetmedsPreferences.getInstance(AppUriSchemeHandler.this).setConfiguration(null);
                        NetmedsPreferences.getInstance(AppUriSchemeHandler.this).setConfiguration(json);

                        if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null) {
                            CheckoutStateHolder.setMinQtyCheckEnabled(configurationResponse.getResult().getConfigDetails().isMinQtyCheckFlag());
                            CheckoutStateHolder.setRecommendedQuantityPopUpEnabled(configurationResponse.getResult().getConfigDetails().recommQtyPopupPDP().getEnabledAndroid());
                            // Best price is enabled only when both the config and its Android flag
                            // are present; a missing value yields false. Example: a null best
                            // price config gives setBestPriceEnabled(false).
                            BestPriceUtils.setBestPriceEnabled(configurationResponse.getResult().getConfigDetails().getBestPriceConfig() != null &&
                                    configurationResponse.getResult().getConfigDetails().getBestPriceConfig().getEnabledAndroid() != null
                                    ? configurationResponse.getResult().getConfigDetails().getBestPriceConfig().getEnabledAndroid() : false);
                        }
                        // Reads getIntent at callback time, so if onNewIntent delivered an intent
                        // meanwhile, that intent is the one routed.
                        routeIntent(getIntent());
                    } else {
                        launchStartActivity();
                    }
                } catch (JsonSyntaxException | IllegalStateException exception) {
                    // Only Gson syntax and state errors are caught here. They send the user to
                    // StartActivity and are logged.
                    launchStartActivity();
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("AppUriSchemeHandler_getConfigurationData", exception.getMessage(), exception);
                }
            }

            @Override
            public void onFailure(Call<ConfigurationResponse> call, Throwable t) {
                // A network failure also falls back to StartActivity, with no retry.
                launchStartActivity();
            }
        });
    }

    /**
     * A data URI goes to the deep-link handler. Without one, whatever routeNode currently holds is
     * opened.
     */
    protected void routeUri(Intent intent) {
        Uri uri = intent != null ? intent.getData() : null;
        if (uri != null) {
            url = uri.toString();
            router.handleDeepLink(url);
        } else {
            openRoute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent, including the Branch init in
        // onStart and a pending configuration callback.
        setIntent(intent);
        routeUri(intent);
        // Branch is reinitialized only when the intent carries branch_force_new_session set to
        // true. Through the hasExtra check and the false default, a missing extra skips it.
        if (intent != null && intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts a Branch session on every start, passing the current intent's data URI, or null
        // when there is no intent.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(this.getIntent() != null ? this.getIntent().getData() : null).init();
    }

    /**
     * The field initializer runs at construction, so the listener exists before onStart or
     * onNewIntent uses it.
     */
    private Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
        // The session result is not used here
        @Override
        public void onInitFinished(JSONObject referringParams, BranchError error) {
        }
    };
}
