package routing;

import android.text.TextUtils;

import app.routing.RouteException;
import app.routing.RouteNode;
import app.routing.RouteParameter;
import app.routing.RouteTarget;
import app.routing.RouterController;
import app.router.RoutingException;

import com.google.gson.JsonPrimitive;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class UriParamValidator {

    /***
     * @param destinationParams, parameters taken from the uri
     * @param route, current route
     * @return parameters for route
     * @throws RoutingException
     */
    public static Map<String, String> extractParams(Map<String, String> destinationParams, RouteNode route) throws RoutingException {
        Map<String, RouteParameter> nodeParams = null;
        // A route that is not a RouteTarget has no declared params, so nothing is validated and an
        // empty map is returned.
        if(route instanceof RouteTarget) nodeParams = ((RouteTarget) route).getParams();
        Map<String, String> validatedParams = new TreeMap<>();
        UriParamValidator.validateParams(destinationParams, nodeParams, validatedParams);
        return validatedParams;
    }

    private static String findRegexPattern(RouteParameter param) {
        // A simple param keyed "regex" supplies the pattern. Otherwise the search goes down into
        // the first nested param only, in the iteration order of getParams().
        if (param != null && param.isSimpleValue() && "regex".equals(param.getKey())) return param.getValue() instanceof JsonPrimitive ? ((JsonPrimitive) param.getValue()).getAsString() : (String) param.getValue();

        if (param != null) {
            Iterator it = param.getParams().entrySet().iterator();
            if(it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                return findRegexPattern((RouteParameter) pair.getValue());
            }
        }
        return null;
    }

    public static RouteNode getRouteNode(String urlName) throws RouteNotFoundException {
        RouteNode route = null;
        try {
             // A RouteException during lookup is handled like an absent name and becomes
             // RouteNotFoundException.
             route = (RouteNode) RouterController.getRouteNodes().get(urlName);
        } catch (RouteException e) {
        }
        if (route == null) {
            throw new RouteNotFoundException(String.format("Route Node '%s' not found.", urlName));
        }
        return route;
    }


    /***
     * @param destinationParams, parameters taken from the uri
     * @param requiredParams, parameters declared by the route
     * @param validatedParams, assign these params to intent
     * @throws RoutingException
     */
    public static void validateParams(Map<String, String> destinationParams, Map<String, RouteParameter> requiredParams, Map<String, String> validatedParams) throws RoutingException {
        // If the route declares no parameters, nothing is checked and no exception is thrown.
        if (requiredParams != null && requiredParams.size() > 0) {
            for (Map.Entry<String, RouteParameter> requiredEntry : requiredParams.entrySet()) {
                // A parameter that is present but fails its check is handled like a missing one.
                // It is left out of validatedParams, and an error is thrown only if it is
                // required. destinationParams is the caller's map and is changed in place.
                if (destinationParams.containsKey(requiredEntry.getKey()) && matchParam(requiredEntry.getKey(), destinationParams.get(requiredEntry.getKey()), requiredEntry.getValue())) {
                    validatedParams.put(requiredEntry.getKey(), destinationParams.get(requiredEntry.getKey()));
                    destinationParams.remove(requiredEntry.getKey()); // Matched parameters are consumed from the destination map
                } else {
                    if (requiredEntry.getValue() != null && requiredEntry.getValue().isRequired()) throw new RoutingException("Invalid Uri scheme request, mandatory parameters are missing!");
                }
            }
        }
    }

    /**
     * Tests the given regular expression to see if it matches the provided value.
     *
     * @param key       Key used to identify the parameter on the activity side
     * @param value     Value of the parameter in the Uri
     * @param parameter The parameter to validate against
     */
    public static boolean matchParam(String key, String value, RouteParameter parameter) {
        final String params = UriParamValidator.findRegexPattern(parameter);
        // A null value is treated as empty, and a null parameter accepts anything. A regex must
        // match the whole value: "[0-9]+" accepts "42" but rejects "42a". Without a regex, a
        // required parameter only needs a non-empty value.
        if (value == null) value = "";
        if (parameter == null) {
            return true;
        } else if (!TextUtils.isEmpty(params)) {
            return value.matches(params);
        } else if (parameter.isRequired() && "".equals(value)) {
            return false;
        }
        return true;
    }
}
