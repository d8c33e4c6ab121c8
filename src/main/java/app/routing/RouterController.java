/*
 * Loads the routing configuration from the RouteConfig.json asset into a single static
 * RouteConfig. It then merges in every activity that declares a "routeNodeName" meta-data entry.
 * init must succeed before any getter is used, and each getter throws RouteException while the
 * config is null. Once loaded, the config stays and later init calls do nothing, while a failed
 * init clears it so the next call starts over. The getters return the config's own collections, so
 * changes made through them are seen by every caller.
 */
package app.routing;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bririria.android.netmeds.navigation.config.RouteParameterDeserializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.google.gson.stream.JsonReader;

public class RouterController {

    /**
     * Shared by all callers; null means nothing is loaded yet or the last load failed.
     */
    private static RouteConfig navConfig;

    private static final String navInitError = "RouterController not initialized." ;

    private String TAG;

    /**
     * Builds a JSON reader over the bundled asset, decoded as UTF-8; the caller must close it,
     * which init does in its finally block.
     */
    private static JsonReader openConfigReader(Context context) throws IOException {

        InputStream navConfigInputStream = context.getResources().getAssets().open("RouteConfig.json");

        Reader navConfigStreamReader = new BufferedReader(
                new InputStreamReader(navConfigInputStream, StandardCharsets.UTF_8), 8);

        return  new JsonReader(navConfigStreamReader);
    }

    public static void init(Context context) throws RouteException {

        try {
            // Loads only when nothing is loaded yet, so an init call after a success returns at
            // once without rereading the asset or rescanning activities.
            if (navConfig == null) {

            GsonBuilder gsonBuilder = new GsonBuilder();

            // RouteParameter entries are parsed by this registered deserializer instead of Gson's
            // field-by-field mapping.
            gsonBuilder.registerTypeAdapter(RouteParameter.class, new RouteParameterDeserializer());

            Gson gson = gsonBuilder.create();

            JsonReader jsonReader = openConfigReader(context);

            try {
                navConfig = gson.fromJson(jsonReader, RouteConfig.class);

                // looks up the default node right away, so a config without route nodes fails here
                navConfig.getRouteId();
            } finally {
                // Closing in finally releases the asset stream even when parsing or the
                // default-node lookup throws.
                jsonReader.close();
            }

            // Runs after navConfig is assigned because it reads and edits that config's node map;
            // if it throws, the catch below discards the half-merged config.
            registerActivityRouteNodes(context);

            }
        } catch (Exception exception) {
            // Any failure, from a missing asset to a missing launch intent, leaves the router
            // uninitialized and is rethrown wrapped, so the getters keep throwing until a later
            // init succeeds.
            navConfig = null;
            throw new RouteException(exception);
        }
    }

    /**
     * Binds each activity that has "routeNodeName" meta-data to the node of that name, using the
     * activity's class name. An existing node keeps its handlers and parameters but gets its id
     * and class overwritten. An unknown name gets a new node with null handlers and parameters. If
     * the config names no default, the first tagged activity that is the launcher activity becomes
     * the default.
     */
    private static void registerActivityRouteNodes(Context context) throws PackageManager.NameNotFoundException {

        // Class name of the launcher activity, used here only to pick the default node.
        String mainActivityClassName = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName())
                .getComponent().getClassName();

        // GET_ACTIVITIES fills the activities array, and GET_META_DATA fills each activity's
        // metaData bundle, which the loop reads.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA | PackageManager.GET_ACTIVITIES);

        ActivityInfo[] activities = packageInfo.activities;

        for (int i = 0; i < activities.length; i++) {

                if (activities[i].metaData != null && activities[i].metaData.containsKey("routeNodeName")) {

                    String routeNodeName = activities[i].metaData.getString("routeNodeName");

                    // The lookup is by the meta-data value, so when two activities name the same
                    // node, the later one in the array sets its class name.
                    RouteTarget routeTarget = navConfig.getRouteNodes().get(routeNodeName);

                    if (routeTarget != null) {
                        routeTarget.setRouteId(routeNodeName);
                        routeTarget.setRouteType(activities[i].name);
                    } else {

                        RouteTarget newTarget = new RouteTarget(routeNodeName, activities[i].name,  null, null);

                        navConfig.getRouteNodes().put(routeNodeName, newTarget);
                    }

                    // Once a default name is set, this check fails for the rest of the loop, so
                    // only the first matching launcher activity becomes the default. For example,
                    // with an empty defaultRouteNode and the launcher tagged "home", the default
                    // becomes "home".
                    if (navConfig.getRouteType() == null || navConfig.getRouteType().isEmpty()) {

                        if (activities[i].name.equals(mainActivityClassName)) {

                            navConfig.setDefaultRouteNode(routeNodeName);

                        }
                    }
                }
        }

    }

    /**
     * Returns the node named as the default, or null when that name has no node.
     */
    public static RouteNode getDefaultNode() throws RouteException {

            if (navConfig == null) {

                throw new RouteException(navInitError);

            } else {
                return navConfig.getRouteId();
            }

    }

    /**
     * Throws like getRouteNodes when uninitialized, and returns null for an unknown key.
     */
    public static RouteTarget getRouteNode(String routeKey) throws RouteException {

        return getRouteNodes().get(routeKey);
    }

    public static Map<String, String> getHandlers() throws RouteException {
            if (navConfig == null) {

                throw new RouteException(navInitError);

            } else {
                return navConfig.getHandlers();
            }

    }

    public static Map<String, RouteTarget> getRouteNodes() throws RouteException {
        if (navConfig == null) {
            throw new RouteException(navInitError);

        } else {
            // Returns the live map, so puts or removes made through it affect every later lookup
            // and getRouteNode call.
            return navConfig.getRouteNodes();
        }
    }

    public static List<String> getRoutes() throws RouteException {
        if (navConfig == null) {
            throw new RouteException(navInitError);

        } else {
            // May be null when the JSON had no routes array, since Gson leaves fields that are
            // absent from the JSON unset.
            return navConfig.getRoutes();
        }
    }
}
