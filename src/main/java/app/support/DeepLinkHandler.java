/*
 * Turns an incoming web link into an in-app route URI and opens it. A public entry point records
 * the link, seeds the route with the home-activity base and strips the first configured domain it
 * finds. It then either dispatches on the first path segment through the general or diagnostic
 * tables, or, for catalogue paths, runs an asynchronous Algolia search whose JSON result picks a
 * product, brand, generic or category screen. Every branch appends to or replaces the shared
 * routeNode string, reads the shared url field and ends in launchRoute, which opens the URI and
 * finishes the host Activity. The search path relies on url and query keeping their pre-search
 * values until the callback arrives.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MstarAlgoliaResponse;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.model.NewConsultationNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.config.AppConfig;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import app.router.UriNavigator;
import app.router.UriUtils;

public class DeepLinkHandler {

    private static final String HYPHEN_SYMBOL = "-";
    private static final String TRACK_ORDER = "track";
    private static final String VIEW_ORDER = "view";
    private static final String SLASH_SYMBOL = "/";
    private static final String INDEX = "index";
    /**
     * Set only by resolveDomain when the diagnostic domain matches; nothing in the class sets it
     * back to false, so it stays true for any later link handled by the same instance.
     */
    private boolean isDiagnosticDeepLink = false;
    /**
     * Supplies the configured domain strings by property name.
     */
    AppConfig listener;
    /**
     * Route URI under construction; the public entry points seed it with the schema plus home
     * activity and a trailing slash, then most branches append a route string while some replace
     * it with the navigation-activity route.
     */
    private String routeNode;
    /**
     * Used for string resources, preferences and navigation; launchRoute casts it to Activity so
     * it can finish it.
     */
    Context context;

    /**
     * The domain matched in the link, or "" when none matched; it is put back in front of the url
     * wherever a query parameter must be read from the whole link.
     */
    String domainPrefix;
    /**
     * The link with its domain removed, read by most helpers in place of a parameter.
     */
    String url;
    /**
     * Last path piece of a catalogue link with its hyphens kept; set before the search starts and
     * read again by findCategoryByQuery when the response arrives.
     */
    private String query;

    public DeepLinkHandler(Context context, AppConfig listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * With a query string, the utm_campaign value is returned, or "" when that parameter is
     * absent. Without one, a last segment equal to "paynow" in any case is returned as written.
     * Otherwise the result is "".
     */
    private String extractCampaign(Uri uri) {
        String queryString = "";
        String lastPathSegment = "";
        if (uri == null)
            return "";

        if (uri.getQuery() != null) {
            queryString = uri.getQuery();
        }

        if (!TextUtils.isEmpty(uri.getLastPathSegment())) {
            lastPathSegment = uri.getLastPathSegment();
        }

        if (!TextUtils.isEmpty(queryString) && queryString.length() > 0) {
            String campaign = uri.getQueryParameter("utm_campaign");
            return campaign != null ? campaign : "";
        } else if (lastPathSegment != null && lastPathSegment.equalsIgnoreCase("paynow")) {
            return lastPathSegment;
        }
        return "";
    }

    /**
     * "otc" only when the url holds "non-prescriptions"; any other url, including one with neither
     * keyword, yields "prescription".
     */
    private String getProductType() {
        return (url.contains("non-prescriptions")) ? "otc" : "prescription";
    }

    private void onSearchResponse(JSONObject jsonObject, AlgoliaException error) {
        // With no JSON body the navigation activity route is launched. The error argument is not
        // read.
        if (jsonObject == null) {
            handleAlgoliaResponse(null);
            return;
        }
        handleAlgoliaResponse(jsonObject.toString());
    }

    /**
     * In this method we are extracting the domain say mobile website or diagnostics or consultations.
     */
    protected String resolveDomain(String url) {
        String domain = "";
        // Checks run in a fixed order and the first contained domain wins, so a link holding both
        // the website and diagnostic domains is not flagged as diagnostic; no match returns "".
        if (url.contains(listener.getProperty("Website_Domain"))) {
            domain = listener.getProperty("Website_Domain");
        } else if (url.contains(listener.getProperty("Mobile_Domain"))) {
            domain = listener.getProperty("Mobile_Domain");
        } else if (url.contains(listener.getProperty("Consultation_Domain"))) {
            domain = listener.getProperty("Consultation_Domain");
        } else if (url.contains(listener.getProperty("Diagnostic_Domain"))) {
            domain = listener.getProperty("Diagnostic_Domain");
            isDiagnosticDeepLink = true;
        }
        return domain;
    }

    /**
     * Dispatches on the slash-split element at index 1, e.g. "customer/nmswallet" gives
     * "nmswallet" and appends the wallet route to the home base. An unlisted or missing segment
     * leaves routeNode unchanged, so the bare home base is launched; "account" instead replaces
     * the whole route with the navigation activity plus "/account".
     */
    private void handleCustomerRoute(String[] pathSegments) {
        if (pathSegments != null && pathSegments.length > 1 && !TextUtils.isEmpty(pathSegments[1])) {
            switch (pathSegments[1]) {
                case "account":
                    routeNode = getRouteString(ResourceIds.route_schema) + getRouteString(ResourceIds.route_navigation_activity) + SLASH_SYMBOL + pathSegments[1];
                    break;
                case "orderhistory":
                    // The order-history helper judges the whole split path, so view, track and
                    // paynow forms are read from later segments, not from this one.
                    handleOrderHistory(splitPath());
                    break;
                case "myprescription":
                    routeNode += getRouteString(ResourceIds.route_my_prescription_view);
                    break;
                case "nmspaylist":
                    routeNode += getRouteString(ResourceIds.route_payment_history);
                    break;
                case "nmswallet":
                    routeNode += getRouteString(ResourceIds.route_wallet);
                    break;
                case "invitation":
                    routeNode += getRouteString(ResourceIds.route_refer_earn);
                    break;
                case "netmeds-first":
                    routeNode += getRouteString(ResourceIds.route_prime_membership_activity);
                    break;
                case "mysubscription":
                    // Passes the stripped url field so the subscription helper can read its path
                    // segments and query.
                    handleSubscription(url);
                    break;
            }
        }
    }


    /**
     * Opens the built URI and then finishes the host screen, so it runs once per link as the last
     * step. The cast needs an Activity context; if it fails, the exception is caught and printed
     * after navigation has already started, and the current screen stays open. Parse and
     * navigation errors are caught the same way.
     */
    private void launchRoute() {
        try {
            Uri uri = UriUtils.normalizeUri(Uri.parse(routeNode));
            UriNavigator.openUri(uri, context, true, true);
            ((Activity) context).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the text before the first '?', or before the first '&' when there is no '?'; e.g.
     * "100123?src=app" gives "100123". Input with neither mark comes back as is, as does input
     * that splits into no parts, such as "?".
     */
    private String stripQuery(String inputStr) {
        String[] parts = null;
        if (inputStr.contains("?"))
            parts = inputStr.split("\\?");
        else if (inputStr.contains("&"))
            parts = inputStr.split("&");

        return parts != null && parts.length > 0 ? parts[0] : inputStr;
    }

    /**
     * For manufacturer and generic links the category comes from the first result; other links
     * search every result's categories for the query. The generic id stays null when the first
     * result has no category ids, and categoryId later turns that into "". The list must be
     * non-empty, which handleAlgoliaResponse checks before calling.
     */
    private CategoryInfo buildCategoryInfo(List<MstarAlgoliaResult> resultList) {
        CategoryInfo categoryInfo = null;
        if (url.contains("manufacturers")) {
            categoryInfo = new CategoryInfo();
            categoryInfo.setName(resultList.get(0).getManufacturerName());
            categoryInfo.setId(Integer.toString(resultList.get(0).getManufacturerId()));
        } else if (url.contains("generics")) {
            categoryInfo = new CategoryInfo();
            categoryInfo.setName(resultList.get(0).getGeneric());
            if (resultList.get(0).getCategoryIds() != null && resultList.get(0).getCategoryIds().size() > 0) {
                categoryInfo.setId(Long.toString(resultList.get(0).getCategoryIds().get(0)));
            }
        } else {
            categoryInfo = findCategoryByQuery(resultList);
        }
        return categoryInfo;
    }

    /**
     * "offers/SUMMER" gives the offer-details route with "/SUMMER"; a bare "offers" opens the
     * offer list.
     */
    private void handleOffersRoute(String[] pathSegments) {
        if (pathSegments != null && pathSegments.length > 1) {
            routeNode += getRouteString(ResourceIds.route_view_offer_details) + SLASH_SYMBOL + pathSegments[1];
        } else {
            routeNode += getRouteString(ResourceIds.route_offers);
        }
    }

    /**
     * A matched product wins; the category route is used only when no result path matched the
     * link.
     */
    private void handleProductResult(MstarAlgoliaResult result, CategoryInfo categoryInfo) {
        if (result != null) {
            routeNode += getRouteString(ResourceIds.route_product_detail) + SLASH_SYMBOL + result.getProductCode();
        } else {
            appendCategoryRoute(categoryInfo);
        }
    }

    /**
     * Parses the search JSON with Gson and picks one route, checked in this order: a single hit
     * opens that product; several hits on a brand link open the brand list named by the last path
     * segment; on a generic link the first hit's generic page opens; otherwise a result whose path
     * appears in the link, with the category list as fallback. No body or no results replaces the
     * route with the navigation activity.
     */
    private void handleAlgoliaResponse(String jsonResponse) {
        if (jsonResponse != null) {
            MstarAlgoliaResponse response = new Gson().fromJson(jsonResponse, MstarAlgoliaResponse.class);


            if (response != null && response.getAlgoliaResultList() != null && response.getAlgoliaResultList().size() > 0) {
                if (response.getAlgoliaResultList().size() == 1) {
                    routeNode += getRouteString(ResourceIds.route_product_detail) + SLASH_SYMBOL + response.getAlgoliaResultList().get(0).getProductCode();
                } else if (url.contains("brand") && splitPath() != null && splitPath().length > 1) {
                    routeNode += getRouteString(ResourceIds.route_product_list) + SLASH_SYMBOL + splitPath()[splitPath().length - 1] + "/brand";
                } else if (url.contains("generics")) {
                    routeNode += getRouteString(ResourceIds.route_generic_product_detail) + SLASH_SYMBOL + response.getAlgoliaResultList().get(0).getProductCode();
                } else {
                    MstarAlgoliaResult result = findMatchingResult(response.getAlgoliaResultList());
                    CategoryInfo categoryInfo = buildCategoryInfo(response.getAlgoliaResultList());
                    handleProductResult(result, categoryInfo);
                }
            } else {
                routeNode = context.getString(ResourceIds.route_schema) + context.getString(ResourceIds.route_navigation_activity);
            }
        } else {
            routeNode = getRouteString(ResourceIds.route_schema) + getRouteString(ResourceIds.route_navigation_activity);
        }
        launchRoute();
    }

    /**
     * Generic links never match here. For other links, the part of each result's urlPath after the
     * keyword is looked for in the link and the first result found is returned; e.g. a urlPath of
     * "/prescriptions/abc-tab" leaves "/abc-tab", which matches any link containing it.
     */
    private MstarAlgoliaResult findMatchingResult(List<MstarAlgoliaResult> resultList) {
        if (!url.contains("generics")) {
            for (MstarAlgoliaResult item : resultList) {
                String[] arrUrl = item.getUrlPath().split((url.contains("prescriptions") ? "prescriptions" : "non-prescriptions"));
                if (arrUrl.length > 1 && url.contains(arrUrl[1])) {
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * A type containing "onlinelist" opens the doctor list with the spec parameter appended, or ""
     * when it is absent; any other type opens the consultation home. The caller passes the link
     * with its domain restored, so the query is parsed from the whole link.
     */
    private void handleConsultationList(String endPoint, String url) {
        if (endPoint.contains("onlinelist")) {
            String spec = getQueryParam(url, "spec");
            routeNode += context.getString(ResourceIds.route_online_choose_your_doctor_activity) + SLASH_SYMBOL + (spec != null ? spec : "");
        } else {
            routeNode = routeNode + context.getString(ResourceIds.route_revamp_consultation_home);
        }
    }

    /**
     * Takes the last piece of the path once the category keyword is removed; e.g.
     * "prescriptions/pain-relief?x=1" becomes "/pain-relief?x=1", splits to "" and
     * "pain-relief?x=1", so query is "pain-relief" and the search text is "pain relief". If the
     * split yields no pieces, no search starts and nothing is launched.
     */
    private void handleSearchQuery() {
        ArrayList<String> list = splitCategoryPath(url);
        if (list.size() > 0) {
            query = list.get(list.size() - 1);

            // Drop anything from the first '?' onwards.
            if (query.contains("?")) {
                query = query.substring(0, query.indexOf("?"));
            }
            // The stored query keeps its hyphens; only the text sent to the search has them turned
            // into spaces.
            searchAlgolia(query.contains(HYPHEN_SYMBOL) ? query.replace(HYPHEN_SYMBOL, " ") : query);
        }
    }

    /**
     * A null or incomplete category still builds a route with empty pieces, e.g. a
     * category-activity route ending in "//prescription/".
     */
    private void appendCategoryRoute(CategoryInfo categoryInfo) {
        if (url.contains("manufacturers")) {
            routeNode += getRouteString(ResourceIds.route_product_list) + SLASH_SYMBOL + categoryId(categoryInfo) + "/manufacturer/" + categoryName(categoryInfo);
        } else {
            routeNode += getRouteString(ResourceIds.route_category_activity) + SLASH_SYMBOL + categoryId(categoryInfo) + SLASH_SYMBOL + getProductType() + SLASH_SYMBOL + categoryName(categoryInfo);
        }
    }

    /**
     * Branches are checked in order against the whole url and its slash-split segments.
     * "customer/orderhistory/view/100123?x=1" has four segments, so segment 3 without its query
     * gives "/100123/0"; "customer/index?id=555" gives "/555/1"; a track link sends segment 3 to
     * the track route. A fifth segment equal to "paynow" in any case yields the navigation
     * activity plus "/orderhistory/" and segments 3 and 4; anything else opens the plain
     * order-history list.
     */
    private void handleOrderHistory(String[] pathSegments) {
        if (url.contains(VIEW_ORDER) && pathSegments != null && pathSegments.length > 3) {
            routeNode += getRouteString(ResourceIds.route_view_order_detail) + SLASH_SYMBOL + stripQuery(pathSegments[3]) + SLASH_SYMBOL + "0";
        } else if (url.contains(SLASH_SYMBOL + INDEX + "?id=") && pathSegments != null && pathSegments.length > 1 && pathSegments[1] != null) {
            // The "index?id=" prefix is removed from segment 1, leaving just the id before
            // stripQuery drops any trailing query.
            routeNode += getRouteString(ResourceIds.route_view_order_detail) + SLASH_SYMBOL + stripQuery(pathSegments[1].replace(INDEX + "?id=", "")) + SLASH_SYMBOL + "1";
        } else if (url.contains(TRACK_ORDER) && pathSegments != null && pathSegments.length > 3) {
            routeNode += getRouteString(ResourceIds.route_track_order_detail) + SLASH_SYMBOL + stripQuery(pathSegments[3]);
        } else if (pathSegments != null && pathSegments.length > 4 && pathSegments[4].equalsIgnoreCase("Paynow")) {
            routeNode = context.getString(ResourceIds.route_schema) + context.getString(ResourceIds.route_navigation_activity) + "/orderhistory/" + pathSegments[3] + "/" + pathSegments[4];
        } else
            routeNode = context.getString(ResourceIds.route_schema) + context.getString(ResourceIds.route_navigation_activity) + "/orderhistory";
    }

    /**
     * Turns every underscore into a space; null and empty input come back unchanged.
     */
    private String replaceUnderscores(String string) {
        if (string != null && !TextUtils.isEmpty(string) && string.contains("_")) {
            string = string.replace("_", " ");
        }
        return string;
    }

    /**
     * Yields "" for a missing category or an empty id, so the route never contains the text
     * "null".
     */
    private String categoryId(CategoryInfo categoryInfo) {
        return categoryInfo != null && !TextUtils.isEmpty(categoryInfo.getId()) ? categoryInfo.getId() : "";
    }

    /**
     * Compares the query and each category of each result case-insensitively, with hyphens turned
     * into spaces, and takes the id at the same position in that result's category id list, so the
     * two lists must line up. E.g. query "pain-relief" matches a category "Pain Relief". Returns
     * null when nothing matches.
     */
    private CategoryInfo findCategoryByQuery(List<MstarAlgoliaResult> resultList) {
        String queryString = query.replace(HYPHEN_SYMBOL, " ");
        for (MstarAlgoliaResult result : resultList) {
            int position = 0;
            for (String value : result.getCategories()) {
                value = value.replace(HYPHEN_SYMBOL, " ");
                if (value.equalsIgnoreCase(queryString)) {
                    CategoryInfo categoryInfo = new CategoryInfo();
                    categoryInfo.setId(Long.toString(result.getCategoryIds().get(position)));
                    categoryInfo.setName(value);
                    return categoryInfo;

                }
                position += 1;
            }
        }

        return null;
    }

    /**
     * Yields "" for a missing category or an empty name, like categoryId.
     */
    private String categoryName(CategoryInfo categoryInfo) {
        return categoryInfo != null && !TextUtils.isEmpty(categoryInfo.getName()) ? categoryInfo.getName() : "";
    }

    /**
     * Wraps the consultation id in a notification object and serializes it with Gson, so the chat
     * route carries a JSON string as its last segment.
     */
    private String buildConsultationJson(String consultationId) {
        NewConsultationNotification notification = new NewConsultationNotification();
        notification.setConsultationId(consultationId);
        return new Gson().toJson(notification);
    }

    /**
     * Reads "labtest/<id>?<key>=<type>"; e.g. "labtest/123?type=Profile" gives id "123" and type
     * "Profile", which routes to "/123/Package". Package, Packages and Profile all map to
     * "Package"; a missing or other type opens the diagnostic home without an id. With no segment
     * after "labtest", the route stays at the home base.
     */
    private void handleLabTest(String[] pathSegments) {
        if (pathSegments != null && pathSegments.length > 1 && !TextUtils.isEmpty(pathSegments[1])) {
            String[] nodes = pathSegments[1].split("\\?");
            String id = "", testType = "";
            if (nodes.length > 0) {
                id = nodes[0];
            }

            if (nodes.length > 1) {
                // The type is the text between the first and second "=" signs.
                String types[] = nodes[1].split("=");
                if (types.length > 1 && !TextUtils.isEmpty(types[1])) {
                    testType = types[1];
                }
            }

            switch (testType) {
                case "Packages":
                case "Package":
                case "Profile":
                    routeNode += getRouteString(ResourceIds.route_diagnostic_home) + SLASH_SYMBOL + id + "/" + "Package";
                    break;
                case "Test":
                    routeNode += getRouteString(ResourceIds.route_diagnostic_home) + SLASH_SYMBOL + id + "/" + "Test";
                    break;
                default:
                    routeNode += getRouteString(ResourceIds.route_diagnostic_home);
                    break;
            }
        }
    }

    /**
     * Order history wins when both words appear; tracking takes the id from segment 2 and needs at
     * least three segments, otherwise the diagnostic home opens.
     */
    private void handleDiagnosticsRoute(String[] pathSegments) {
        if (url.contains("order-history")) {
            routeNode += getRouteString(ResourceIds.route_diagnostic_order_history);
        } else if (url.contains("order-track") && pathSegments != null && pathSegments.length > 2) {
            routeNode += getRouteString(ResourceIds.route_diagnostic_track_order) + SLASH_SYMBOL + pathSegments[2];
        } else {
            routeNode += getRouteString(ResourceIds.route_diagnostic_home);
        }
    }

    /**
     * Removes every occurrence of the first keyword found, checked as non-prescriptions, then
     * prescriptions, then generics, and splits the rest on slashes. String.split drops trailing
     * empty pieces, so a trailing slash adds no empty last element; with none of the keywords the
     * list holds one empty string.
     */
    private ArrayList<String> splitCategoryPath(String path) {
        ArrayList<String> list = new ArrayList<>();
        String temp = "";
        if (path.contains("non-prescriptions")) {
            temp = path.replace("non-prescriptions", "");
        } else if (path.contains("prescriptions")) {
            temp = path.replace("prescriptions", "");
        } else if (path.contains("generics")) {
            temp = path.replace("generics", "");
        }

        Collections.addAll(list, temp.split(SLASH_SYMBOL));
        return list;
    }

    /**
     * More than one segment, e.g. "generics/abc", opens the generic product named by the last
     * segment; a bare "generics" opens the generic home. The caller appends the result to the home
     * base.
     */
    private String genericProductRoute() {
        if (splitPath().length > 1) {
            String lastNode = splitPath() != null && splitPath().length > 1 ? splitPath()[splitPath().length - 1] : "";
            return context.getString(ResourceIds.route_generic_product_detail) + SLASH_SYMBOL + lastNode;
        }
        return context.getString(ResourceIds.route_generic_home);
    }

    /**
     * Null for an empty url, and callers check for that before indexing; e.g. "customer/account"
     * gives "customer" and "account", while a leading slash would give an empty first piece.
     */
    private String[] splitPath() {
        String[] pathSegments = null;
        if (!TextUtils.isEmpty(url)) {
            pathSegments = url.split(SLASH_SYMBOL);
        }
        return pathSegments;
    }

    /**
     * Same split as splitPath but on the given string; handleDiagnosticsDeepLink uses it on the
     * url after "nms-labs/" is removed.
     */
    private String[] splitSegments(String url) {
        String[] pathSegments = null;
        if (!TextUtils.isEmpty(url)) {
            pathSegments = url.split(SLASH_SYMBOL);
        }
        return pathSegments;
    }

    /**
     * Uses Uri path segments, which leave out the query, so "users/chat?x=1" yields "users"; empty
     * input or a path without segments gives "".
     */
    private String firstPathSegment(String url) {
        String pathSegment = "";
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            List<String> pathSegments = uri.getPathSegments();
            if (pathSegments.size() > 0) {
                pathSegment = pathSegments.get(0);
            }
        }
        return pathSegment;
    }

    /**
     * Uri.getQueryParameter returns null for a missing key, so callers check for null; the ""
     * start value is returned only when parsing or lookup throws, as getQueryParameter does for an
     * opaque URI.
     */
    private String getQueryParam(String url, String key) {
        String value = "";
        try {
            Uri uri = Uri.parse(url);
            value = uri.getQueryParameter(key);
        } catch (Exception ignored) {
        }
        return value;
    }

    private String getRouteString(int resourceId) {
        return context.getString(resourceId);
    }

    /**
     * A path containing "view" with at least seven path segments opens the manage screen with
     * segments 4 and 6 and the campaign from extractCampaign; when the campaign is "", the route
     * ends in a slash. Other paths replace the route with the navigation activity plus
     * "/mysubscription"; an empty url changes nothing.
     */
    private void handleSubscription(String url) {
        if (!TextUtils.isEmpty(url)) {
            String path;
            List<String> paths = null;
            Uri uri = Uri.parse(url);
            if (uri != null && uri.getPath() != null) {
                path = uri.getPath();
            } else {
                path = "";
            }

            if (uri != null && uri.getPathSegments() != null) {
                paths = uri.getPathSegments();
            }

            if (path != null && path.contains("view") && paths != null && paths.size() > 6) {
                routeNode += context.getString(ResourceIds.route_subscription_manage_activity) + SLASH_SYMBOL + paths.get(4) + SLASH_SYMBOL + paths.get(6) + "/" + extractCampaign(uri);
            } else {
                routeNode = context.getString(ResourceIds.route_schema) + context.getString(ResourceIds.route_navigation_activity) + "/mysubscription";
            }
        }
    }
    /**
     * The domain is removed before any check, so later matching sees only path and query. E.g.
     * "customer/account" is routed at once, through the diagnostic table if the diagnostic domain
     * matched, while "prescriptions/pain-relief" goes through the search and is launched from its
     * callback.
     */
    public void handleDeepLink(String uri) {
        url = uri;
        routeNode = context.getString(ResourceIds.route_schema) + context.getString(ResourceIds.route_home_activity) + SLASH_SYMBOL;

        domainPrefix = resolveDomain(url);
        url = url.replace(domainPrefix, "");

        if (!url.contains(SLASH_SYMBOL) || !(url.contains("prescriptions") || url.contains("non-prescriptions") || url.contains("generics"))) {
            if (isDiagnosticDeepLink) {
                handleDiagnosticsDeepLink(url);
            } else {
                handleRoute(url);
            }
        } else {
            handleSearchQuery();
        }
    }

    /**
     * The endpoint is the first path segment of the stripped url. Most cases append a route string
     * to the home base; "non-prescriptions" and "home" replace it with the navigation activity,
     * and an unknown endpoint opens the navigation activity with "/" plus the endpoint. Every case
     * ends in launchRoute.
     */
    public void handleRoute(String url) {
        // The domain is put back so query parameters and the recommendation link are read from the
        // whole link.
        String deepLinkURL = domainPrefix + url;
        String endPoint = firstPathSegment(url);
        switch (endPoint) {
            case "help-support":
                routeNode += getRouteString(ResourceIds.route_need_help_activity);
                break;
            case "special-offers":
            case "reward-points":
            case "reward":
            case "privacy-policy":
            case "faqs":
            case "terms-and-conditions":
            case "about-us":
                routeNode += getRouteString(ResourceIds.route_netmeds_web_view) + SLASH_SYMBOL + endPoint;
                break;
            case "health-library":
                // Exactly three segments, e.g. "health-library/x/article", use the third as the
                // web page; any other shape uses the endpoint name.
                routeNode += getRouteString(ResourceIds.route_netmeds_web_view) + SLASH_SYMBOL + (splitPath() != null && splitPath().length == 3 ? splitPath()[2] : endPoint);
                break;
            case "catalogsearch":
                routeNode += getRouteString(ResourceIds.route_search);
                // "catalogsearch/result/?q=dolo" splits into three pieces and yields "/dolo"; any
                // other shape, or an empty term, adds nothing after the search route.
                String queryStr = (splitPath() != null && splitPath().length == 3 && !TextUtils.isEmpty(splitPath()[2].replace("?q=", "")) ?
                        SLASH_SYMBOL + splitPath()[2].replace("?q=", "") : "");
                routeNode += queryStr;
                break;
            case "generics":
                routeNode += genericProductRoute();
                break;
            case "prescriptions":
                routeNode += getRouteString(ResourceIds.route_search);
                break;
            case "non-prescriptions":
                routeNode = getRouteString(ResourceIds.route_schema) + getRouteString(ResourceIds.route_navigation_activity);
                break;
            case "#diagnostics":
                handleDiagnosticsRoute(splitPath());
                break;
            case "customizedcart":
                handleOrderHistory(splitPath());
                break;
            case "checkout":
                routeNode += getRouteString(ResourceIds.route_netmeds_mstar_cart);
                break;
            case "upload_prescription":
                routeNode += getRouteString(ResourceIds.route_m2_attach_prescription);
                break;
            case "shop-by-category":
                routeNode += getRouteString(ResourceIds.route_shop_by_category);
                break;
            case "my-recommendations":
                // Slashes become "|" and "?" becomes "$" so the whole link fits in one segment of
                // the web-view route; e.g. "a/b?c=1" becomes "a|b$c=1".
                String recommendationEndPoint = deepLinkURL.replace("/", "|");
                recommendationEndPoint = recommendationEndPoint.replace("?", "$");
                routeNode += getRouteString(ResourceIds.route_netmeds_web_view) + SLASH_SYMBOL + endPoint + SLASH_SYMBOL + recommendationEndPoint;
                break;
            case "customer":
                handleCustomerRoute(splitPath());
                break;
            case "offers":
                handleOffersRoute(splitPath());
                break;
            case "home":
                routeNode = context.getString(ResourceIds.route_schema) + context.getString(ResourceIds.route_navigation_activity);
                break;
            case "refer-earn":
                routeNode += getRouteString(ResourceIds.route_refer_earn);
                break;
            case "healthstore":
                routeNode += getRouteString(ResourceIds.route_health_store);
                break;

            case "labtest":
                handleLabTest(splitPath());
                break;
            case "users":
                if (!TextUtils.isEmpty(url)) {
                    // The segment after "users" picks the consultation screen; e.g.
                    // "users/chat/42" has three nodes and opens chat with the JSON for id "42",
                    // while "users/chat" opens the consultation home.
                    String[] nodes = url.split("/");
                    String type = nodes.length > 1 ? nodes[1] : "";
                    switch (type) {
                        case "In-clinic":
                            routeNode += getRouteString(ResourceIds.route_revamp_consultation_inclinic_home);
                            break;
                        case "onlineconsult":
                            routeNode += getRouteString(ResourceIds.route_revamp_consultation_online_home);
                            break;
                        case "chat":
                            if (nodes.length == 3) {
                                String userId = nodes[2];
                                routeNode += getRouteString(ResourceIds.route_chatv2_activity) + SLASH_SYMBOL + buildConsultationJson(userId);
                            } else {
                                routeNode += getRouteString(ResourceIds.route_revamp_consultation_home);
                            }
                            break;
                        case "myconsult":
                            routeNode += getRouteString(ResourceIds.route_revamp_consultation_history);
                            break;
                        default:
                            // Other types, including "" when there is no second segment, go to the
                            // list helper with the whole link.
                            handleConsultationList(type, deepLinkURL);
                            break;
                    }

                }
                break;

            default:
                routeNode = context.getString(ResourceIds.route_schema) + context.getString(ResourceIds.route_navigation_activity) + "/" + endPoint;
                break;
        }

        launchRoute();
    }

    /**
     * Builds a client from credentials stored in preferences and searches the configured index
     * asynchronously; the route is launched later from the callback, not here. Hits per page come
     * from the stored setting, or 15 when it is empty; a non-numeric setting makes Integer.valueOf
     * throw before the search starts.
     */
    public void searchAlgolia(String query) {
        Client client = new Client(CommonUtils.getAlgoliaCredential(NetmedsPreferences.getInstance(context), "ALGOLIA_APP_ID"), CommonUtils.getAlgoliaCredential(NetmedsPreferences.getInstance(context), "ALGOLIA_API_KEY"));
        Index index = client.initIndex(CommonUtils.getAlgoliaCredential(NetmedsPreferences.getInstance(context), "ALGOLIA_INDEX"));

        Query mQuery = new Query(query);
        mQuery.setAttributesToRetrieve("*");   // "*" retrieves all attributes.
        mQuery.setHitsPerPage(!TextUtils.isEmpty(CommonUtils.getAlgoliaCredential(NetmedsPreferences.getInstance(context), "ALGOLIA_HITS")) ? Integer.valueOf(CommonUtils.getAlgoliaCredential(NetmedsPreferences.getInstance(context), "ALGOLIA_HITS")) : 15);
        index.searchAsync(mQuery, (jsonObject, error) -> {
                    onSearchResponse(jsonObject, error);
                }
        );
    }

    /**
     * Works like handleDeepLink but always uses the general route table, so no search runs and the
     * diagnostic table is skipped. Before routing, the user is marked as a guest if they already
     * were one or no session is active.
     */
    public void navigateDirect(String url) {
        this.url = url;
        routeNode = getRouteString(ResourceIds.route_schema) + getRouteString(ResourceIds.route_home_activity) + SLASH_SYMBOL;
        domainPrefix = resolveDomain(url);
        this.url = this.url.replace(domainPrefix, "");
        NetmedsPreferences.getInstance(context).setGuestUser(NetmedsPreferences.getInstance(context).isGuestUser() || !NetmedsPreferences.getInstance(context).isMorningStarSessionActive());
        handleRoute(this.url);
    }


    /**
     * In this method we are splitting the url into path segments
     */
    public void handleDiagnosticsDeepLink(String url) {
        // Any exception while matching, such as reading the length of the null segment array from
        // an empty url, is logged and the route is still launched with whatever was built, often
        // just the home base. Cases that find no usable value also leave the home base.
        try {
            String endPoint;
            String deepLinkURL = domainPrefix + url;
            // Every "nms-labs/" is removed so the remaining path starts with the endpoint.
            url = url.replace("nms-labs/", "");
            endPoint = firstPathSegment(url);
            String[] pathSegments = splitSegments(url);

            switch (endPoint) {
                case "test":
                    // Segment 2 decides: "all" opens the test list, a segment holding "?" filters
                    // the list by the labId parameter with underscores as spaces, and any other
                    // value opens that test's details.
                    if (pathSegments.length >= 3 && pathSegments[2].equals("all")) {
                        routeNode += getRouteString(ResourceIds.route_diagnostic_test_list);
                    } else if (pathSegments.length >= 3 && pathSegments[2].contains("?")) {
                        String value = getQueryParam(deepLinkURL, "labId");
                        if (value != null && !TextUtils.isEmpty(value)) {
                            routeNode += getRouteString(ResourceIds.route_diagnostic_test_list) + SLASH_SYMBOL + replaceUnderscores(value);
                        }
                    } else if (pathSegments.length >= 3) {
                        routeNode += getRouteString(ResourceIds.route_diagnostic_test_detail) + SLASH_SYMBOL + pathSegments[2];
                    }
                    break;
                case "labs":
                    // Needs the form "labs/lab/<id>", where segment 2 picks the lab.
                    if (pathSegments.length >= 3 && pathSegments[1].equals("lab")) {
                        routeNode += getRouteString(ResourceIds.route_diagnostic_select_lab) + SLASH_SYMBOL + pathSegments[2];
                    }
                    break;
                case "packages":
                    // "all" opens every package, a labId parameter filters them by lab, a
                    // "popular-health-package" segment opens one package's details, and a
                    // "health-package-all" segment filters by the title parameter.
                    if (pathSegments.length >= 3 && pathSegments[2].equals("all")) {
                        routeNode += getRouteString(ResourceIds.route_diagnostic_health_package);
                    } else if (pathSegments.length >= 3 && pathSegments[2].contains("labId")) {
                        String value = getQueryParam(deepLinkURL, "labId");
                        if (value != null && !TextUtils.isEmpty(value)) {
                            routeNode += getRouteString(ResourceIds.route_diagnostic_health_package) + SLASH_SYMBOL + replaceUnderscores(value);
                        }
                    } else if (pathSegments.length >= 3 && pathSegments[1].equals("popular-health-package")) {
                        routeNode += getRouteString(ResourceIds.route_diagnostic_test_detail) + SLASH_SYMBOL + pathSegments[2];
                    } else if (pathSegments.length >= 3 && pathSegments[1].contains("health-package-all")) {
                        String value = getQueryParam(deepLinkURL, "title");
                        if (value != null && !TextUtils.isEmpty(value)) {
                            routeNode += getRouteString(ResourceIds.route_diagnostic_health_package) + SLASH_SYMBOL + replaceUnderscores(value);
                        }
                    }
                    break;
                case "search":
                    if (pathSegments.length >= 2 && pathSegments[1].contains("?")) {
                        // Reads q from the domain plus the url with "nms-labs/" removed, unlike
                        // the other cases, which read the original link.
                        String value = getQueryParam(domainPrefix + url, "q");
                        if (value != null && !TextUtils.isEmpty(value)) {
                            routeNode += getRouteString(ResourceIds.route_diagnostic_search_package) + SLASH_SYMBOL + value;
                        }
                    } else {
                        routeNode += getRouteString(ResourceIds.route_diagnostic_search_package);
                    }
                    break;
                case "customer":
                    // "customer/orderhistory/<id>" with exactly three segments opens that order;
                    // "customer/<x>/track/<id>" opens tracking for segment 3.
                    if (pathSegments.length == 3 && pathSegments[1].equals("orderhistory")) {
                        routeNode += getRouteString(ResourceIds.route_diagnostic_order_detail) + SLASH_SYMBOL + pathSegments[2];
                    } else if (pathSegments.length >= 4 && pathSegments[2].equals("track")) {
                        routeNode += getRouteString(ResourceIds.route_diagnostic_track_order) + SLASH_SYMBOL + pathSegments[3];
                    }
                    break;
                case "health-concern":
                case "health-conern":
                    // Both spellings route the same way; "all" opens the full list, and a title
                    // parameter opens the tests for that title with underscores as spaces.
                    if (pathSegments.length >= 2 && pathSegments[1].equals("all")) {
                        routeNode += getRouteString(ResourceIds.route_diagnostics_health_concern_view_all);
                    }
                    if (pathSegments.length >= 2 && pathSegments[1].contains("?") && pathSegments[1].contains("title")) {
                        String value = getQueryParam(deepLinkURL, "title");
                        if (value != null && !TextUtils.isEmpty(value)) {
                            routeNode += getRouteString(ResourceIds.route_diagnostics_health_concern_test_list) + SLASH_SYMBOL + replaceUnderscores(value);
                        }
                    }
                    break;
                default:
                    // Unknown endpoints replace the route with the navigation activity plus
                    // "/diagnostic".
                    routeNode = context.getString(ResourceIds.route_schema) + context.getString(ResourceIds.route_navigation_activity) + "/diagnostic";
                    break;
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logException("diagnosticsDeepLinkNavigation", e);
        }
        launchRoute();
    }

    // Category id and name picked from the search results.
    private class CategoryInfo {
        /**
         * Kept as text whether it came from a manufacturer's int id or a long category id.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
