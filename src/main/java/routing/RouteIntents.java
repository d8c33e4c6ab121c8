/*
 * Builds explicit Intents that start the activity whose class name a RouteNode gives through
 * getRouteType, inside the package of the supplied context. Two builders do the work:
 * createActivityIntent fills in an existing intent or a new one, and
 * createActivityIntentWithParams always makes a new intent and copies a parameter map into its
 * extras. The three convenience methods always pass true for _clearTopActivity, so intents built
 * through them always carry FLAG_ACTIVITY_NEW_TASK. Both builders add an isFromDeepLink extra only
 * when the route came from deep linking.
 */
package routing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.routing.RouteNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

final public class RouteIntents {

    /**
     * A supplied _intent is changed in place and returned. If an exception is thrown, the intent
     * comes back as it was built up to that point.
     */
    public static Intent createActivityIntent(RouteNode nativeRoute, Intent _intent, Context _context, Boolean _clearTopActivity, boolean _onNewTask, boolean isDeepLinking) {
        Intent intent = null;
        String activityName = nativeRoute.getRouteType();
        try {

            if (_intent == null) {
                intent = new Intent();
            } else {
                intent = _intent;
            }

            // getRouteType must give a fully qualified activity class name, and that activity must
            // belong to the app of _context.
            intent.setComponent(new ComponentName(_context.getPackageName(), activityName));
            // With _clearTopActivity true, FLAG_ACTIVITY_NEW_TASK is added, plus CLEAR_TOP when
            // _onNewTask is set. Otherwise only PREVIOUS_IS_TOP is added.
            if (_clearTopActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (_onNewTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
            }
            // A false value adds no extra, so a reader that defaults to false sees the same result
            // either way.
            if (isDeepLinking)
                intent.putExtra("isFromDeepLink", isDeepLinking);
        } catch (Exception e) {
        }
        return intent;
    }

    /**
     * Returns null only if building fails before the new Intent exists. Any other exception
     * returns the partly built intent.
     */
    public static Intent createActivityIntentWithParams(final RouteNode nativeRoute, final Map<String, Object> params, Context _context,
                                                        Boolean _clearTopActivity, boolean _clearStack, boolean _onNewTask, boolean isDeepLinking) {
        String activityName = nativeRoute.getRouteType();
        Intent intent = null;
        try {
            intent = new Intent();

            intent.setComponent(new ComponentName(_context.getPackageName(), activityName));
            // Here CLEAR_TOP needs both _onNewTask and _clearStack. For example,
            // createClearStackIntent passes _clearStack as true, so _onNewTask alone decides it.
            if (_clearTopActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Clear stack when explicitly requested
                if (_onNewTask & _clearStack) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
            }
            if (isDeepLinking)
                intent.putExtra("isFromDeepLink", isDeepLinking);

            // Extras are copied after the deep-link flag, so a params entry named isFromDeepLink
            // replaces that flag.
            putExtras(params, intent);
        } catch (Exception e) {
        }
        return intent;
    }

    public static Intent createRouteIntentOnto(final RouteNode nativeRoute, final Intent intent, Context _context, boolean _clearStack, boolean isDeepLinking) {
        // _clearStack becomes _onNewTask in createActivityIntent, so it alone decides whether
        // CLEAR_TOP is added.
        return createActivityIntent(nativeRoute, intent, _context, true, _clearStack, isDeepLinking);
    }

    public static Intent createRouteIntent(final RouteNode nativeRoute, final Map<String, Object> params, Context _context, boolean _clearStack, boolean onNewTask, boolean isDeepLinking) {
        // A CLEAR_TOP flag is added only when _clearStack and onNewTask are both true.
        return createActivityIntentWithParams(nativeRoute, params, _context, true, _clearStack, onNewTask, isDeepLinking);
    }

    public static Intent createClearStackIntent(final RouteNode nativeRoute, final Map<String, Object> params, Context _context, boolean _onNewTask, boolean isDeepLinking) {
        // Both _clearTopActivity and _clearStack are fixed to true, so the CLEAR_TOP flag follows
        // _onNewTask alone.
        return createActivityIntentWithParams(nativeRoute, params, _context, true, true, _onNewTask, isDeepLinking);
    }

    // Put all the params into the intent
    private static void putExtras(final Map<String, Object> params, Intent intent) {
        // A null params map adds no extras.
        if (params != null) {
            for (Map.Entry<String, Object> pairs : params.entrySet()) {
                // The checks run in order and the first match wins. Because Parcelable is tested
                // before Serializable, a value that implements both is stored as a Parcelable. A
                // value that matches no check falls through and is stored as its toString text.
                if (pairs.getValue() instanceof ArrayList) {
                    intent.putExtra(pairs.getKey(), (ArrayList) pairs.getValue());
                } else if (pairs.getValue() instanceof Boolean) {
                    intent.putExtra(pairs.getKey(), (Boolean) pairs.getValue());
                } else if (pairs.getValue() instanceof Parcelable) {
                    intent.putExtra(pairs.getKey(), (Parcelable) pairs.getValue());
                } else if (pairs.getValue() instanceof Float) {
                    intent.putExtra(pairs.getKey(), (Float) pairs.getValue());
                } else if (pairs.getValue() instanceof Integer) {
                    intent.putExtra(pairs.getKey(), (Integer) pairs.getValue());
                } else if (pairs.getValue() instanceof Serializable) {
                    intent.putExtra(pairs.getKey(), (Serializable) pairs.getValue());
                } else {
                    // A null value fails every instanceof check and is stored here as a null
                    // String extra.
                    intent.putExtra(pairs.getKey(), pairs.getValue() == null ? null : pairs.getValue().toString());
                }
            }
        }
    }

}
