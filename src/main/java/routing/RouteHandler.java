package routing;

import android.content.Intent;

import java.util.Map;

/**
 * Implementations are created by reflection in RouteController and need a public no-argument
 * constructor.
 */
public interface RouteHandler {

    /**
     * Modify the intent to apply additional data.  Called from the RouteDispatcher.
     * @param intent The intent to modify.
     * @return The modified intent.
     */
    public Intent modifyIntent(Intent intent);

    /**
     * Run a task before the activity intent is started.
     *
     * @param routeParams The route parameters, or an empty map if none exist.
     * @return The resulting parameters.
     */
    public Map<String,Object> execute(final Map<String, Object> routeParams);

}
