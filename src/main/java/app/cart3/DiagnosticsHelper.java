/*
 * Gathers helpers for the diagnostics screens around two shared objects: a preferences store
 * holding tokens, session ids, pincode text and configuration JSON, and an Android context used
 * for resources, the package manager and navigation. Deep links are split into a route plus intent
 * extras and passed through openRoute, which redirects the home route to the home activity. Stored
 * configuration JSON is parsed with Gson to build a search client from AES-decrypted credentials
 * and to choose the pincode text shown to the user. Request header maps and header-name sets are
 * built from the tokens and ids that saveJustDocUser writes. Snackbars and an offers bottom sheet
 * give user feedback.
 */
package app.cart3;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.FragmentManager;

import kotlin.text.StringsKt;

import app.booking.model.AlgoliaConfig;
import app.booking.model.DiagnosticsConfigResponse;
import app.booking.model.Offer;

import com.algolia.search.model.APIKey;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.ConfigurationResult;
import com.obretia.netmeds.base.model.JustDocUserResponse;
import com.obretia.netmeds.diagnostics_v2.common.bottomSheets.OffersViewAllFragment;

import app.resources2.CommonUtils;
import app.resources2.ResourceIds;

import app.consult.StringIds;

import app.consultation.EhrFamilyResponse;
import app.consultation.EhrFamilyResult;
import app.consultation.FamilyMember;
import app.consultation.FnfHealthMeasures;

import kotlin.TuplesKt;
import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.algolia.search.model.ApplicationID;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.algolia.search.client.ClientSearch;

import app.resources3.AppExtensionsKt;
import app.resources3.ColorResources;

import routing.RouteLauncher;

/**
 * Holds no state beyond the two injected objects, so each call reads the preferences as they are
 * at that moment.
 */
public final class DiagnosticsHelper {
    /**
     * Read for tokens, ids, pincode text and configuration JSON, and written by getDefaultPincode,
     * updatePackageSelection and saveJustDocUser.
     */
    private final NetmedsPreferences basePreference;
    /**
     * Supplies string and plural resources, colors, the package manager and the context handed to
     * RouteLauncher.
     */
    private final Context context;

    public DiagnosticsHelper(NetmedsPreferences basePreference, Context context) {
        this.basePreference = basePreference;
        this.context = context;
    }

    // Decrypts a Base64 AES/CBC value; returns null when decryption fails.
    private final String decryptAes(String encryptedText) {
        try {
            Charset charset = StandardCharsets.UTF_8;
            // CBC decryption needs an IV as long as the AES block, 16 bytes, and the same fixed IV
            // is used for every value.
            byte[] ivBytes = "3794118009232073".getBytes(charset);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            byte[] keyBytes = "YOUR_AES_KEY_16B".getBytes(charset);
            // The key's byte length selects the AES key size, so it must stay 16, 24 or 32 bytes
            // long.
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey, ivParameterSpec);
            // Flag 0 is Base64.DEFAULT; malformed Base64, a mismatched key or bad padding throws
            // and ends in the catch below.
            byte[] doFinal = cipher.doFinal(Base64.decode(encryptedText, 0));
            // The plaintext bytes are read back as UTF-8, the same charset used to build the IV
            // and key.
            return doFinal != null ? new String(doFinal, charset) : "";
        } catch (Exception e) {
            e.printStackTrace();
            // The error is logged under this tag and null is returned; getAlgoliaConfig turns that
            // null into an empty string.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("decryptAESCBCEncryption", e.getMessage(), e);
            return null;
        }
    }

    private final void openRoute(String route, Intent intent) {
        // The home route is redirected: the caller's intent is dropped and a new one with FROM set
        // to diagnostic_home opens the home activity route taken from resources.
        if ("diagnostic_home".equals(route)) {
            Intent homeIntent = new Intent();
            homeIntent.putExtra("FROM", "diagnostic_home");
            RouteLauncher.navigateWithIntent(this.getStringResource(ResourceIds.route_home_activity), homeIntent, this.context);
        } else {
            // Every other route is opened with the caller's intent, which is null for deep-link
            // routes that match no known screen.
            RouteLauncher.navigateWithIntent(route, intent, this.context);
        }
    }

    // Applies the default action text and inset flag selected by the mask.
    public static void showSnackbarWithDefaults(DiagnosticsHelper helper, ViewGroup viewGroup, String message, String actionText, boolean ignoreInset, int defaultsMask, Object ignored) {
        // Bit 4 replaces any passed action text with the fixed label; no other bits are read.
        if ((defaultsMask & 4) != 0) {
            actionText = "GOT IT";
        }

        // Bit 8 forces the anchored placement; mask 12 applies both defaults, while mask 0 keeps
        // both arguments as passed.
        if ((defaultsMask & 8) != 0) {
            ignoreInset = true;
        }

        // The final parameter is never read.
        helper.showSnackbar(viewGroup, message, actionText, ignoreInset);
    }

    /**
     * Click handler for showSnackbar's action; it dismisses the snackbar it was created for.
     */
    private static final void showSnackbar$lambda$1(Snackbar $snackBar, View it) {
        $snackBar.dismiss();
    }

    /**
     * Click handler for showErrorSnackbar's action; it dismisses that snackbar.
     */
    private static final void showErrorSnackbar$lambda$1(Snackbar $snackBar, View it) {
        $snackBar.dismiss();
    }

    // Opens the diagnostics screen named by the first path segment of the link.
    public final void handleDeepLink(String url) {
        Uri uri = Uri.parse(url);
        if (uri != null) {
            List<String> pathSegments = uri.getPathSegments();
            String route;
            if (pathSegments != null) {
                route = CollectionsKt.getOrNull(pathSegments, 0);
                if (route == null) {
                    route = "";
                }
            } else {
                route = "";
            }

            // A link with no path leaves route empty, and nothing is opened.
            if (route.length() != 0) {
                Intent extra = new Intent();
                // Only intents built from this object carry NEW_TASK; the home redirect and the
                // unmatched-route fallback use other intents.
                extra.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // LAB_ID default when the last segment is missing or not an integer.
                int labId = -1;
                // Routes are compared case-insensitively with route strings from resources. A
                // select-lab link ending in /42 gives LAB_ID 42; with nothing after the route, the
                // last segment is the route itself, which does not parse, so LAB_ID stays -1.
                if (StringsKt.equals(this.context.getResources().getString(ResourceIds.route_diagnostic_select_lab), route, true)) {
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        Integer parsedLabId = StringsKt.toIntOrNull(lastPathSegment);
                        labId = parsedLabId != null ? parsedLabId : labId;
                    }

                    extra.putExtra("LAB_ID", labId);
                    this.openRoute(route, extra);
                } else if (StringsKt.equals(this.context.getResources().getString(ResourceIds.route_diagnostic_test_detail), route, true)) {
                    // With only the route segment present, TEST_NAME becomes the route name, since
                    // the last segment is then also the first.
                    String lastPathSegment = uri.getLastPathSegment();
                    extra.putExtra("TEST_NAME", lastPathSegment != null ? lastPathSegment : "");
                    this.openRoute(route, extra);
                } else if (StringsKt.equals(this.context.getResources().getString(ResourceIds.route_diagnostic_package_detail), route, true)) {
                    String lastPathSegment = uri.getLastPathSegment();
                    extra.putExtra("package_name", lastPathSegment != null ? lastPathSegment : "");
                    this.openRoute(route, extra);
                } else {
                    // List-page routes are handled only when a segment follows the route; a bare
                    // list route matches none of these blocks and reaches the fallback with a null
                    // intent.
                    if (StringsKt.equals(this.context.getResources().getString(ResourceIds.route_diagnostics_lab_test_plp), route, true)) {
                        List<String> segments = uri.getPathSegments();
                        if (segments != null && !segments.isEmpty()) {
                            List<String> allSegments = uri.getPathSegments();
                            // A null segment list counts as size -1, so it fails the more-than-one
                            // test.
                            if ((allSegments != null ? allSegments.size() : -1) > 1) {
                                String lastPathSegment = uri.getLastPathSegment();
                                if (lastPathSegment != null) {
                                    Integer parsedLabId = StringsKt.toIntOrNull(lastPathSegment);
                                    labId = parsedLabId != null ? parsedLabId : labId;
                                }

                                extra.putExtra("LAB_ID", labId);
                                this.openRoute(route, extra);
                                return;
                            }
                        }
                    }

                    if (StringsKt.equals(this.context.getResources().getString(ResourceIds.route_diagnostics_health_pack_plp), route, true)) {
                        List<String> segments = uri.getPathSegments();
                        if (segments != null && !segments.isEmpty()) {
                            List<String> allSegments = uri.getPathSegments();
                            if ((allSegments != null ? allSegments.size() : -1) > 1) {
                                String lastPathSegment = uri.getLastPathSegment();
                                // A digits-only last segment is read as a lab id, anything else as
                                // a package category: route/12 puts LAB_ID 12, route/diabetes puts
                                // package_category diabetes.
                                boolean isLabId = lastPathSegment != null && TextUtils.isDigitsOnly(lastPathSegment);
                                if (isLabId) {
                                    String labSegment = uri.getLastPathSegment();
                                    if (labSegment != null) {
                                        labId = Integer.parseInt(labSegment);
                                    }

                                    extra.putExtra("LAB_ID", labId);
                                } else {
                                    String categorySegment = uri.getLastPathSegment();
                                    extra.putExtra("package_category", categorySegment != null ? categorySegment : "");
                                }

                                this.openRoute(route, extra);
                                return;
                            }
                        }
                    }

                    if (StringsKt.equals(this.context.getResources().getString(ResourceIds.route_diagnostics_health_concern_plp), route, true)) {
                        List<String> segments = uri.getPathSegments();
                        if (segments != null && !segments.isEmpty()) {
                            List<String> allSegments = uri.getPathSegments();
                            if ((allSegments != null ? allSegments.size() : -1) > 1) {
                                String lastPathSegment = uri.getLastPathSegment();
                                extra.putExtra("HEALTH_CONCERN", lastPathSegment != null ? lastPathSegment : "");
                                // Health-concern links open the separate test-list route, not the
                                // route named in the link.
                                String testListRoute = this.context.getResources().getString(ResourceIds.route_diagnostics_health_concern_test_list);
                                this.openRoute(testListRoute, extra);
                                return;
                            }
                        }
                    }

                    // Order detail and order tracking both pass the last segment as a string
                    // ORDER_ID without parsing it.
                    if (StringsKt.equals(this.context.getResources().getString(ResourceIds.route_diagnostic_order_detail), route, true)) {
                        String lastPathSegment = uri.getLastPathSegment();
                        extra.putExtra("ORDER_ID", lastPathSegment != null ? lastPathSegment : "");
                        this.openRoute(route, extra);
                    } else if (StringsKt.equals(this.context.getResources().getString(ResourceIds.route_diagnostic_track_order), route, true)) {
                        String lastPathSegment = uri.getLastPathSegment();
                        extra.putExtra("ORDER_ID", lastPathSegment != null ? lastPathSegment : "");
                        this.openRoute(route, extra);
                    } else if (StringsKt.equals(this.context.getResources().getString(ResourceIds.route_diagnostic_search_package), route, true)) {
                        String lastPathSegment = uri.getLastPathSegment();
                        // The last segment, as decoded by Uri, becomes the search text.
                        extra.putExtra("SEARCH_QUERY_TEXT", lastPathSegment != null ? lastPathSegment : "");
                        this.openRoute(route, extra);
                    } else {
                        // Any other route opens with no intent and therefore no extras or flags
                        // from this method.
                        this.openRoute(route, (Intent) null);
                    }
                }
            }
        }

    }

    public final Pair<ClientSearch, String> getAlgoliaConfig() {
        // The stored diagnostics configuration is parsed from JSON again on every call.
        DiagnosticsConfigResponse configResponse = new Gson().fromJson(this.basePreference.getDiagnosticsConfiguration(), DiagnosticsConfigResponse.class);
        AlgoliaConfig algolia = configResponse.getAlgolia();
        String encryptedAppId;
        // A missing algolia block or app id becomes an empty string before decryption.
        if (algolia == null || (encryptedAppId = algolia.getAppId()) == null) {
            encryptedAppId = "";
        }

        String appId = this.decryptAes(encryptedAppId);
        // A failed decryption, returned as null, becomes an empty application id.
        ApplicationID applicationId = new ApplicationID(appId == null ? "" : appId);
        AlgoliaConfig algoliaForKey = configResponse.getAlgolia();
        String encryptedApiKey;
        if (algoliaForKey == null || (encryptedApiKey = algoliaForKey.getApiKey()) == null) {
            encryptedApiKey = "";
        }

        String apiKey = this.decryptAes(encryptedApiKey);
        // The client is created with its logging turned off.
        ClientSearch searchClient = com.algolia.search.client.ClientSearchKt.ClientSearch(applicationId, new APIKey(apiKey == null ? "" : apiKey), com.algolia.search.logging.LogLevel.None);
        // The index name is used as stored, without decryption, and stays empty when not
        // configured.
        String indexName = "";
        AlgoliaConfig algoliaForIndex = configResponse.getAlgolia();
        if (algoliaForIndex != null) {
            String configuredIndexName = algoliaForIndex.getIndexName();
            if (configuredIndexName != null) {
                indexName = configuredIndexName;
            }
        }

        // First is the search client, second the index name.
        return new Pair<>(searchClient, indexName);
    }

    public final Set<String> getAppHeaderNames() {
        // Both names are keys of getAuthHeaders and getSessionHeaders.
        return SetsKt.setOf(new String[]{"AppVersion", "appSource"});
    }

    public final String getAppVersion() {
        try {
            PackageManager packageManager = this.context.getPackageManager();
            String packageName = this.context.getPackageName();
            // Flag 1 is passed to the package lookup; the long version code is returned in
            // decimal, so code 1203 becomes "1203".
            return String.valueOf(PackageInfoCompat.getLongVersionCode(AppExtensionsKt.getPackageInfoCompat(packageManager, packageName, 1)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the app's own package is not found, the version is an empty string.
            return "";
        }
    }

    public final Set<String> getTrackingHeaderNames() {
        // Adds userid, a key that both header maps carry.
        return SetsKt.setOf(new String[]{"AppVersion", "appSource", "userid"});
    }

    public final Map<String, String> getAuthHeaders() {
        // String concatenation turns a null token into the text null after Bearer.
        Pair<String, String> authorization = TuplesKt.to("Authorization", "Bearer " + this.basePreference.getDiagnosticsUserToken());
        String sessionId = this.basePreference.getDiagnosticsSessionId();
        // A null session id becomes empty; the other values are passed as the preferences and
        // CommonUtils return them.
        return MapsKt.mapOf(authorization, TuplesKt.to("session", sessionId == null ? "" : sessionId), TuplesKt.to("AppVersion", CommonUtils.getAppVersionName(this.basePreference.getContext())), TuplesKt.to("appSource", "android"), TuplesKt.to("Channel", "android"), TuplesKt.to("mstar-logan-session", this.basePreference.getLoganSession()), TuplesKt.to("userid", this.basePreference.getDiagnosticsUserId()));
    }

    public final Map<String, String> getSessionHeaders() {
        Pair<String, String> authorization = TuplesKt.to("Authorization", "Bearer " + this.basePreference.getDiagnosticsUserToken());
        String sessionId = this.basePreference.getDiagnosticsSessionId();
        // Differs from getAuthHeaders in the logan session key and its value, in taking userid
        // from the customer id, and in having no Channel entry.
        return MapsKt.mapOf(authorization, TuplesKt.to("session", sessionId == null ? "" : sessionId), TuplesKt.to("AppVersion", CommonUtils.getAppVersionName(this.basePreference.getContext())), TuplesKt.to("appSource", "android"), TuplesKt.to("mstar-logan-session-id", this.basePreference.getMorningStarSessionId()), TuplesKt.to("userid", this.basePreference.getMorningStarCustomerId()));
    }

    public final Set<String> getAuthHeaderNames() {
        // All five names are keys of getAuthHeaders; Channel is absent from getSessionHeaders.
        return SetsKt.setOf(new String[]{"Authorization", "session", "AppVersion", "appSource", "Channel"});
    }

    public final String getDefaultPincode() {
        // The general configuration JSON is parsed on each call.
        ConfigurationResponse response = new Gson().fromJson(this.basePreference.getConfiguration(), ConfigurationResponse.class);
        ConfigurationResult result = response.getResult();
        ConfigDetails configDetails;
        Boolean pincodeBarFlag;
        if (result != null && (configDetails = result.getConfigDetails()) != null) {
            pincodeBarFlag = configDetails.getPincodeBarHomeAndroidFlag();
        } else {
            pincodeBarFlag = null;
        }

        // Only the presence of the flag is tested, not whether it is true or false; without it the
        // result is empty.
        if (pincodeBarFlag != null) {
            // With neither address nor pincode stored, a non-empty configured default home pincode
            // is returned, without saving it.
            if (this.basePreference.getMorningStarPincodeAddressInfoBanner().length() == 0 && this.basePreference.getMorningStarPincodePincodeBanner().length() == 0) {
                if (response.getResult() != null && response.getResult().getConfigDetails() != null && response.getResult().getConfigDetails().getDefaultHomePincode() != null) {
                    String defaultHomePincode = response.getResult().getConfigDetails().getDefaultHomePincode();
                    if (defaultHomePincode.length() > 0) {
                        return response.getResult().getConfigDetails().getDefaultHomePincode();
                    }
                }

                // Otherwise the pincode from resources is saved as the selected pincode, so the
                // next call finds only a pincode stored and returns it through the branch below.
                this.basePreference.setMorningStarPincodePincodeBanner(this.context.getString(StringIds.text_mumbai_pin_code));
                return this.context.getString(StringIds.text_mumbai_pin_code);
            }

            // With both stored, the result is the city and state text, a comma, then the pincode:
            // if getCityStateText returns X and the pincode is 411001, the result is "X, 411001".
            if (this.basePreference.getMorningStarPincodeAddressInfoBanner().length() != 0 && this.basePreference.getMorningStarPincodePincodeBanner().length() != 0) {
                // Address text that is not valid JSON is replaced by an empty string before
                // getCityStateText reads it.
                Object[] formatArgs = new Object[]{CommonUtils.getCityStateText(CommonUtils.isValidJson(this.basePreference.getMorningStarPincodeAddressInfoBanner()) ? this.basePreference.getMorningStarPincodeAddressInfoBanner() : ""), this.basePreference.getMorningStarPincodePincodeBanner()};
                return String.format("%s, %s", Arrays.copyOf(formatArgs, 2));
            }

            // With only one stored, the result is the pincode alone or the city and state text
            // alone.
            if (this.basePreference.getMorningStarPincodeAddressInfoBanner().length() == 0) {
                return this.basePreference.getMorningStarPincodePincodeBanner();
            } else {
                return CommonUtils.getCityStateText(CommonUtils.isValidJson(this.basePreference.getMorningStarPincodeAddressInfoBanner()) ? this.basePreference.getMorningStarPincodeAddressInfoBanner() : "");
            }
        } else {
            return "";
        }
    }

    public final String getQuantityText(int pluralsResId, int quantity) {
        // The plural form for quantity is chosen, then quantity is filled in as the only format
        // argument: quantity 3 with "%d tests" gives "3 tests".
        String quantityString = this.context.getResources().getQuantityString(pluralsResId, quantity);
        return String.format(quantityString, Arrays.copyOf(new Object[]{quantity}, 1));
    }

    public final String getSelectedPincode() {
        // Returns the stored pincode as is, possibly empty; unlike getDefaultPincode it never
        // falls back or writes.
        return this.basePreference.getMorningStarPincodePincodeBanner();
    }

    public final String getStringResource(int id) {
        return this.context.getString(id);
    }

    public final int getDiagnosticsUserIdInt() {
        // A non-empty guest id takes precedence over the user id, and whichever is chosen gives 0
        // when it is not an integer: guest "" with user "57" gives 57, while guest "g1" gives 0
        // even when the user id is numeric.
        CharSequence guestUserId = this.basePreference.getDiagnosticsGuestUserId();
        int userId = 0;
        if (guestUserId != null && guestUserId.length() != 0) {
            Integer parsedId = StringsKt.toIntOrNull(this.basePreference.getDiagnosticsGuestUserId());
            if (parsedId != null) {
                userId = parsedId;
            }
        } else {
            Integer parsedId = StringsKt.toIntOrNull(this.basePreference.getDiagnosticsUserId());
            if (parsedId != null) {
                userId = parsedId;
            }
        }

        return userId;
    }

    public final void updatePackageSelection(EhrFamilyResponse data) {
        try {
            Long addedMemberId = this.basePreference.getMorningStarEhrAddedMemberId();
            // A pending id of 0 means no member was just added, and nothing is done; otherwise the
            // family list is scanned for that id.
            if (addedMemberId == null || addedMemberId.longValue() != 0L) {
                EhrFamilyResult result = data.getResult();
                if (result != null) {
                    Iterable<FnfHealthMeasures> memberList = result.getMemberList();
                    if (memberList != null) {
                        for (FnfHealthMeasures healthMeasures : memberList) {
                            FamilyMember member = healthMeasures.getFnfMember();
                            Integer memberId;
                            if (member != null) {
                                memberId = member.getId();
                            } else {
                                continue;
                            }

                            // The int id is widened to long for comparison with the stored id.
                            long id = memberId.intValue();
                            // Read again on each pass, because a match clears it.
                            Long currentMemberId = this.basePreference.getMorningStarEhrAddedMemberId();
                            if (currentMemberId != null && id == currentMemberId.longValue()) {
                                // The matching member is stored as JSON and the pending id set to
                                // 0, marking the addition as handled.
                                this.basePreference.setFnfMember(new Gson().toJson(healthMeasures.getFnfMember()));
                                this.basePreference.setMorningStarEhrAddedMemberId(0L);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged under LoggerTag's class name and is not passed to the
            // caller.
            FirebaseCrashlyticsHelper crashlyticsHelper = FirebaseCrashlyticsHelper.getInstance();
            LoggerTag loggerTag = new LoggerTag();
            String tag = loggerTag.getClass().getName();
            crashlyticsHelper.logErrorWithException(tag, e.getMessage(), e);
        }
    }

    public final void showSnackbar(View viewGroup, String message, String actionText, boolean ignoreInset) {
        // A null or empty message shows nothing.
        if (message != null && message.length() != 0) {
            // Duration -1 is Snackbar.LENGTH_SHORT.
            Snackbar snackbar = Snackbar.make(viewGroup, message, -1);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this.context, ColorResources.colorDarkBlueGrey));
            snackbar.setActionTextColor(ContextCompat.getColor(this.context, ColorResources.colorMediumPink));
            snackbar.setAction(actionText, view -> showSnackbar$lambda$1(snackbar, view));
            if (ignoreInset) {
                // When the flag is set, the snackbar is anchored to the passed view instead of
                // taking the default bottom position.
                snackbar.setAnchorView(viewGroup);
            }

            snackbar.show();
        }

    }

    public final void showOffersDialog(FragmentManager manager, List<Offer> list) {
        // An empty list opens no sheet; the tag lets the fragment manager find the sheet later.
        if (!list.isEmpty()) {
            (new OffersViewAllFragment(list)).show(manager, "OFFERS_DIALOG");
        }

    }

    public final void showErrorSnackbar(ViewGroup viewGroup, Context context, String message, String string) {
        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so it stays until its action is tapped or it
        // is dismissed another way. Unlike showSnackbar, the message is not checked, and colors
        // come from the passed context.
        Snackbar snackbar = Snackbar.make(viewGroup, message, -2);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorDarkBlueGrey));
        snackbar.setActionTextColor(ContextCompat.getColor(context, ColorResources.colorMediumPink));
        snackbar.setAction(string, view -> showErrorSnackbar$lambda$1(snackbar, view));
        snackbar.show();
    }

    public final void saveJustDocUser(JustDocUserResponse justDocUserResponse) {
        // Stores the whole response as JSON, then its parts one by one, with empty strings for
        // missing values.
        this.basePreference.setDiagnosticUserDetail(new Gson().toJson(justDocUserResponse));
        this.basePreference.setDiagnosticsUserId(!TextUtils.isEmpty(justDocUserResponse.getId()) ? justDocUserResponse.getId() : "");
        this.basePreference.setDiagnosticsUserToken(!TextUtils.isEmpty(justDocUserResponse.getToken()) ? justDocUserResponse.getToken() : "");
        // The session id is kept only when a token is present and the session has a non-empty id.
        this.basePreference.setDiagnosticsSessionId(justDocUserResponse.getToken() != null && justDocUserResponse.getSession() != null && !TextUtils.isEmpty(justDocUserResponse.getSession().getId()) ? justDocUserResponse.getSession().getId() : "");
        // Clearing the guest id makes getDiagnosticsUserIdInt use the stored user id from then on.
        this.basePreference.setDiagnosticsGuestUserId("");
    }
}
