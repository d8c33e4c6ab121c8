/*
 * Checked exception that UriParamValidator.getRouteNode throws when no route node is registered
 * under the requested name.
 */
package routing;

public class RouteNotFoundException extends Exception {
    private final String TAG = RouteNotFoundException.class.getSimpleName();

    public RouteNotFoundException(){
    }
    public RouteNotFoundException(String msg) {
        super(msg);
    }
}
