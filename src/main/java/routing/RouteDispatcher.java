package routing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import app.routing.RouteNode;
import app.routing.RouteTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns route nodes into activity intents, runs their registered handlers, and starts the
 * activities.
 */
public class RouteDispatcher {

    private String TAG;

    /**
     * Execute all paramHandler that have been registered with a route node.
     *
     * @param route    The route node that contains the paramHandler.
     * @param params
     * @param handlers
     */
    static <T extends RouteNode> Map<String, Object> executeHandlers(T route, final Map<String, Object> params, Map<String, RouteHandler> handlers) {
        // Every listed handler gets the same params map, in list order. The value returned is the
        // last handler's result, or an empty map when no registered handler ran.
        List<String> routeHandlers = ((RouteTarget) route).getHandlers();
        Map<String, Object> returnData = new HashMap<>();
        for (int i = 0; i < routeHandlers.size(); i++) {
            // Handler names missing from the map are logged and skipped, not thrown. The handlers
            // map itself must be non-null whenever a route lists handler names.
            RouteHandler handler = handlers.get(routeHandlers.get(i));
            if (handler != null) {
                returnData = handler.execute(params);
            } else {
                Log.e("UriScheme", "Handler " + routeHandlers.get(i) + " has not been registered with the UriScheme library.");
            }
        }
        return returnData;
    }

    /**
     * Handles a list of routes with the passed parameters, which may be null.
     *
     * @param routeList      List of routes to route through.
     * @param params         Parameters to pass through to the next activity intent.
     * @param context        The current active context for the app.
     * @param onNewTask      Whether to put each activity on a task.
     * @param isFromDeepLinking Indicates source of router, if source is deep linking or not
     */
    public static <T extends RouteNode> void openAll(List<T> routeList, final Map<String, Object> params, Map<String, RouteHandler> handlers, Context context, boolean onNewTask, boolean isFromDeepLinking) {
        // clearTopActivities is fixed to true here. The onNewTask argument alone therefore decides
        // whether CLEAR_TOP is added and whether TaskStackBuilder is used.
        RouteDispatcher.openAllWithParams(routeList, params, handlers, context, true, onNewTask, isFromDeepLinking);
    }

    /***
     * @param routeList, list of routes to routed
     * @param params, parameters to be passed to activity
     * @param handlers, current set of handlers
     * @param context, current context
     * @param clearTopActivities, whether the previous screen is to be cleared or not
     * @param onNewTask, whether the current screen is to be brought top or a new screen is to be created on top
     * @param isFromDeepLinking, Indicates source of router, if source is deep linking or not
     */
    public static <T extends RouteNode> void openAllWithParams(List<T> routeList, Map<String, Object> params, Map<String, RouteHandler> handlers, Context context, boolean clearTopActivities, boolean onNewTask, boolean isFromDeepLinking) {
        Iterator<T> routeListIterator = routeList.listIterator();
        final List<Intent> intents = new ArrayList<>();
        Intent intent;
        // A null params becomes a mutable TreeMap so handlers and putExtras can use it. One map is
        // shared by all routes in the list, so entries added for an earlier route also go into
        // later intents.
        if (params == null) {
            params = new TreeMap<>();
        }
        while (routeListIterator.hasNext()) {
            // Every element must be a RouteTarget; this cast throws ClassCastException for any
            // other RouteNode.
            Object next = (RouteTarget) routeListIterator.next();
            if (next instanceof RouteTarget) {
                final RouteTarget nextRouteNode = (RouteTarget) next;
                runParamHandlers(nextRouteNode, params, handlers);
                intent = RouteIntents.createRouteIntent(nextRouteNode, params, context, clearTopActivities, onNewTask, isFromDeepLinking);
            } else {
                final RouteNode nextRouteNode = (RouteNode) next;
                intent = RouteIntents.createRouteIntent(nextRouteNode, null, context, clearTopActivities, onNewTask, isFromDeepLinking);
            }
            intents.add(intent);
        }
        // Bitwise & of booleans. The task stack builder is used only when both flags are true;
        // otherwise the intents start directly.
        RouteDispatcher.startActivities(intents, context, onNewTask &clearTopActivities);
    }

    /***
     * @param routeNode, current route to be routed
     * @param handlers, current set of handlers
     * @param onNewTask, whether the current screen is to be brought top or a new screen is to be created on top
     * @param context, current context
     * @param isFromDeepLinking, Indicates source of router, if source is deep linking or not
     */
    public static <T extends RouteNode> void openSingle(T routeNode, Map<String, RouteHandler> handlers, Context context, boolean onNewTask, boolean isFromDeepLinking) {
        String.valueOf(onNewTask);
        // Passes false for newTask, so a single route never gets CLEAR_TOP and never uses the task
        // stack builder.
        RouteDispatcher.openSingleWithParams(routeNode, null, handlers, context, false, isFromDeepLinking);
    }

    /***
     * @param routeNode, current route to be routed
     * @param params, parameters to be passed to activity
     * @param handlers, current set of handlers
     * @param context, current context
     * @param newTask, whether the current screen is to be brought top or a new screen is to be created on top
     * @param isFromDeepLinking, Indicates source of router, if source is deep linking or not
     */
    public static <T extends RouteNode> void openSingleWithParams(T routeNode, Map<String, Object> params, Map<String, RouteHandler> handlers, Context context, boolean newTask, boolean isFromDeepLinking) {

        if (params == null) {
            params = new TreeMap<>();
        }
        // Run the param handlers to check for additional parameters to add/modify/run.
        runParamHandlers(routeNode, params, handlers);
        final List<Intent> intents = new ArrayList<>();
        // createClearStackIntent fixes clearStack to true, so newTask alone decides whether
        // CLEAR_TOP is added.
        final Intent intent = RouteIntents.createClearStackIntent(routeNode, params, context, newTask, isFromDeepLinking);
        intents.add(intent);
        // Start the activities
        RouteDispatcher.startActivities(intents, context, newTask);
    }

    /**
     * Handles a list of routes with the passed Intent
     *
     * @param routeList    List of routes to route against.
     * @param sharedIntent The intent to carry the parameters.
     * @param handlers The handlers to apply to the intent if needed.
     * @param clearStack Whether to clear the stack when paging to the route.
     * @param isFromDeepLinking Indicates source of router, if source is deep linking or not
     */
    public static <T extends RouteNode> void openAllWithIntent(List<T> routeList, Intent sharedIntent, Map<String, RouteHandler> handlers, Context context, boolean clearStack, boolean isFromDeepLinking) {
        Iterator<T> routeListIterator = routeList.listIterator();
        final List<Intent> intents = new ArrayList<>();
        Intent intent;
        // The same Intent object is modified and added to the list once for each route. Each
        // setComponent call replaces the previous one.
        if (sharedIntent == null){
            sharedIntent = new Intent();
        }

        while (routeListIterator.hasNext()) {
            Object next = (RouteTarget) routeListIterator.next();
            if (next instanceof RouteTarget) {
                final RouteTarget nextRouteNode = (RouteTarget) next;
                applyIntentHandler(nextRouteNode, sharedIntent, handlers);
                intent = RouteIntents.createRouteIntentOnto(nextRouteNode, sharedIntent, context, clearStack, isFromDeepLinking);
            } else {
                final RouteNode nextRouteNode = (RouteNode) next;
                intent = RouteIntents.createRouteIntentOnto(nextRouteNode, null, context, clearStack, isFromDeepLinking);
            }
            intents.add(intent);
        }
        // Start the activities
        RouteDispatcher.startActivities(intents, context, clearStack);
    }


    /***
     * @param routHandlers, current set of route node handlers
     * @param handlers, current set of all the handlers
     * @param intent, current intent to be used
     */
    public static Intent applyIntentHandlers(List routHandlers, Map<String, RouteHandler> handlers, Intent intent) {
        List<String> routeHandlers = (List<String>) routHandlers;
        for (int i = 0; i < routeHandlers.size(); i++) {
            RouteHandler handler = handlers.get(routeHandlers.get(i));

            if (handler != null) {
                // Handlers are chained in list order, and each one receives the intent returned by
                // the previous one.
                intent = handler.modifyIntent(intent);
            } else {
                Log.e("UriScheme", "Handler " + routeHandlers.get(i) + " has not been registered with the UriScheme library.");
            }
        }
        return intent;
    }


    /**
     * Applies any intent handlers in the route node and modifies the intent accordingly.
     *
     * @param route   The route node that contains the IntentHandler.
     * @param intent  The intent to apply the handler too.
     * @param handlers
     * @return The modified intent.
     */
    public static <T extends RouteNode> Intent applyIntentHandler(T route, Intent intent, Map<String, RouteHandler> handlers) {
        if (route instanceof RouteTarget) {
            RouteTarget deepLinkingRoute = (RouteTarget) route;
            if (deepLinkingRoute.getHandlers() != null && deepLinkingRoute.getHandlers().size() > 0)
                return applyIntentHandlers(deepLinkingRoute.getHandlers(), handlers, intent);
        }
        // If the route has no handlers, return the intent unchanged.
        return intent;
    }

    /**
     * Run all paramHandler that have been registered with a route node.
     *
     * @param route  The route node that contains the paramHandler.
     * @param params The parameters .
     * @param handlers
     * @return the parameters
     */
    public static <T extends RouteNode> Map<String, Object> runParamHandlers(T route, Map<String, Object> params, Map<String, RouteHandler> handlers) {

        if (route instanceof RouteTarget) {
            RouteTarget deepLinkingRoute = (RouteTarget) route;
            if (deepLinkingRoute.getHandlers() != null && deepLinkingRoute.getHandlers().size() > 0) {
                RouteDispatcher.executeHandlers(route, params, handlers);
            }
        }
        return params;
    }

    /***
     * @param intents, list of intents to start activities
     * @param context, current context
     * @param clearStack, whether the stack is to be cleared or not
     */
    private static void startActivities(List<Intent> intents, Context context, boolean clearStack) {
        try {
            if (!clearStack) {
                context.startActivities(intents.toArray(new Intent[intents.size()]));
            } else {
                final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                for (Iterator<Intent> it = intents.listIterator(); it.hasNext(); ) {
                    Intent intent = it.next();
                    stackBuilder.addNextIntent(intent);
                }
                stackBuilder.startActivities();
            }
        } catch (RuntimeException e) {
            Log.e("UriScheme", "Unable to start activities for route.", e);
        }
    }

}
