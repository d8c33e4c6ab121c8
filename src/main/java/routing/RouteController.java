package routing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.routing.RouteException;
import app.routing.RouteNode;
import app.routing.RouteTarget;
import app.routing.RouterController;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Shared instance created on first getInstance call. routeHandlerMap stays null until setup has
 * run.
 */
public class RouteController {
    private static RouteController routeController;
    private final String TAG = RouteController.class.getName();
    private Map<String, RouteHandler> routeHandlerMap = null;

    public static RouteController getInstance() {
        if (routeController == null) {
            routeController = new RouteController();
        }
        return routeController;
    }

    /***
     * Correctly handle route calls by delegating to the appropriate dispatchers
     *
     * @param routeNodeList - list to be dispatched
     * @param context - current context
     */
    private void dispatchRoutes(List<RouteNode> routeNodeList, Context context, boolean clearTopActivities, boolean isFromDeepLinking) {
        // Params are null, and openAll always passes clearTopActivities as true, so
        // clearTopActivities here only controls whether CLEAR_TOP is added and whether
        // TaskStackBuilder is used.
        RouteDispatcher.openAll(routeNodeList, null, routeHandlerMap, context, clearTopActivities, isFromDeepLinking);
    }

    /***
     * Correctly handle a single route and delegating to the appropriate dispatchers
     *
     * @param routeNode - select to be dispatched
     * @param context - current context
     */
    private void dispatchRoute(RouteNode routeNode, Context context, boolean clearTopActivities, boolean isFromDeepLinking) {
        RouteDispatcher.openSingle(routeNode, routeHandlerMap, context, clearTopActivities, isFromDeepLinking);
    }

    /**
     * Correctly handle a list of route and delegating to the appropriate dispatchers
     *
     * @param routeNodeList - list to be dispatched
     * @param sharedIntent - intent carrying the parameters
     * @param context - current context
     */
    private void dispatchRoutesWithIntent(List<RouteNode> routeNodeList, Intent sharedIntent, Context context, boolean clearTopActivity, boolean isFromDeepLinking) {
        RouteDispatcher.openAllWithIntent(routeNodeList, sharedIntent, routeHandlerMap, context, clearTopActivity, isFromDeepLinking);
    }

    /***
     * Initialise the library and load the route nodes and handlers
     *
     * @param context, current context
     * @return, current instance with the maps loaded.
     */
    public static RouteController initialize(Context context) {
        RouteController routeController = RouteController.getInstance();
        // A RouteException from RouterController.init skips handler loading, which leaves
        // routeHandlerMap empty on a first setup.
        routeController.setup(context);
        return routeController;
    }

    /***
     * Initialize the RouterController and load the route handlers
     * @param context
     */
    public void setup(Context context) {

        try {
            RouterController.init(context);
            loadRouteHandlers();
        } catch (RouteException e) {
            Log.e(TAG, "Router setup failed", e);
            if (routeHandlerMap == null) {
                routeHandlerMap = new HashMap<String, RouteHandler>();
            }
        }
    }

    /***
     * Instantiate all the registered route handlers by class name
     * @throws RouteException
     */
    private void loadRouteHandlers() throws RouteException {
        // Replaced on every setup call, so repeated initialisation creates every handler again.
        routeHandlerMap = new HashMap<String, RouteHandler>();

        Iterator it = RouterController.getHandlers().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            Class<?> handlerClass;
            try {
                // Map values are class names. Each class needs a public no-argument constructor
                // and must implement RouteHandler, otherwise that entry is skipped and logged.
                handlerClass = Class.forName((String) pair.getValue());
                Constructor<?> ctor = handlerClass.getConstructor();
                RouteHandler object = (RouteHandler) ctor.newInstance();
                routeHandlerMap.put((String) pair.getKey(), object);
            } catch (ClassCastException classCastException) {
                Log.e(TAG, "Route handler does not implement RouteHandler: " + pair.getValue(), classCastException);
            } catch (Exception e) {
                Log.e(TAG, "Route handler could not be created: " + pair.getValue(), e);
            }
        }
    }


    /**
     * This reads the static field directly, not through getInstance(). getInstance or initialize
     * must have run first, or this throws a NullPointerException.
     */
    public static void routeList(List<RouteNode> routeList, Context currentContext, boolean clearTopActivities, boolean isFromDeepLinking) {
        RouteDispatcher.openAll(routeList, new TreeMap<>(), routeController.routeHandlerMap, currentContext, clearTopActivities, isFromDeepLinking);
    }

    /**
     * Handles a list of routes with the passed parameters, which may be null.
     *
     * @param routeList      List of routes to route through.
     * @param passedParams   Parameters to pass through to the next activity intent.
     * @param currentContext The current active context for the app.
     * @param onNewTask      Whether to put the activity on a task.
     */
    public static void routeListWithParams(List<RouteNode> routeList, Map<String, Object> passedParams, Context currentContext, boolean clearStack, boolean onNewTask, boolean isFromDeepLinking) {
        RouteDispatcher.openAllWithParams(routeList, passedParams, routeController.routeHandlerMap, currentContext, clearStack, onNewTask, isFromDeepLinking);
    }

    /***
     * Handle a single route and delegating to the appropriate dispatchers
     *
     * @param route, current route
     * @param currentContext, current context
     */
    public static void routeSingle(RouteNode route, Context currentContext, boolean isFromDeepLinking) {
        // A single route reuses the list path with clearTopActivities false, so it never uses the
        // task stack builder.
        List<RouteNode> routeList = new ArrayList<>();
        routeList.add(route);
        routeList(routeList, currentContext, false, isFromDeepLinking);
    }

    /***
     * handle default route and delegating to the appropriate dispatchers
     *
     * @param context, current context
     */
    private void routeToDefault(Context context, boolean isFromDeepLinking) throws RouteException {
        // The default node goes through openSingle, which always opens it without CLEAR_TOP or a
        // task stack.
        dispatchRoute(RouterController.getDefaultNode(), context, false, isFromDeepLinking);
    }

    /***
     * handle the routes to handler
     *
     * @param urlName, route name
     * @param context, current context
     */
    public void route(String urlName, Context context, boolean isFromDeepLinking) throws RouteException {
        // An unknown urlName does not throw; it falls back to the default route.
        RouteTarget route = RouterController.getRouteNode(urlName);

        if (route != null) {
            List<RouteNode> routeList = new ArrayList<>();
            routeList.add(route);
            dispatchRoutes(routeList, context, false, isFromDeepLinking);
        } else {
            routeToDefault(context, isFromDeepLinking);
        }
    }

    /**
     * handle the routes for the Intent provided to activity
     *
     * @param urlName, Uri for the Route
     * @param sharedIntent, Intent for the Route
     * @param context, current context
     */
    public void routeWithIntent(String urlName, Intent sharedIntent, Context context, boolean isFromDeepLinking) throws RouteException {
        // Only the matched route gets the shared intent. The default-route fallback starts a fresh
        // intent, and sharedIntent's extras are not carried over.
        RouteTarget route = RouterController.getRouteNode(urlName);

        if (route != null) {
            List<RouteNode> routeList = new ArrayList<>();
            routeList.add(route);
            dispatchRoutesWithIntent(routeList, sharedIntent, context, false, isFromDeepLinking);
        } else {
            routeToDefault(context, isFromDeepLinking);
        }
    }
}
