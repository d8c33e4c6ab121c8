package app.router;

/**
 * Checked exception for a uri that the router can't turn into a route: an unknown scheme or
 * missing mandatory parameters.
 */
public class RoutingException extends Exception {

    public RoutingException(String message) {
        super(message);
    }
}
