package routing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.routing.RouteException;

public class RouteLauncher {

    /**
     * Navigates to the specified route with the specified context.
     *
     * @param urlName The URL name for the desired activity.
     * @param context The context used to launch the activity.
     */
    public static void navigate(String urlName, Context context) {
        // The application context is enough here because every dispatch path from route() adds
        // FLAG_ACTIVITY_NEW_TASK. A RouteException is logged, but the caller gets no feedback.
        try {
            RouteController.getInstance().route(urlName, context.getApplicationContext(), false);
        } catch (RouteException e) {
            Log.e("RouteLauncher", "Failed to navigate to route " + urlName, e);
        }
    }

    /**
     * Navigates to the specified route carrying parameters in the specified intent.
     *
     * @param urlName        The URL name for the desired activity.
     * @param routingContext The context to route through.
     * @param sharedIntent   The intent to carry the parameters.
     */
    public static void navigateWithIntent(String urlName, Intent sharedIntent, Context routingContext) {
        // Same as navigate: a RouteException is logged, and the intent's extras travel with the
        // started activity.
        try {
            RouteController.getInstance().routeWithIntent(urlName, sharedIntent, routingContext.getApplicationContext(), false);
        } catch (RouteException e) {
            Log.e("RouteLauncher", "Failed to navigate to route " + urlName, e);
        }
    }

}
