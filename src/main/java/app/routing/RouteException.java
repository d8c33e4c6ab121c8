/*
 * Checked exception for routing failures; RouterController throws it when the router is not
 * initialized and to wrap any error raised while loading.
 */
package app.routing;

public class RouteException extends Exception {

    private final String TAG = RouteException.class.getName();

    public RouteException() {
        super();
    }

    public RouteException(String message) {
        super(message);
    }

    public RouteException(Throwable throwable) {
        super(throwable);
    }
}
