/*
 * A RouteNode that also carries a list of handler names and a map of named RouteParameter entries.
 */
package app.routing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.annotations.SerializedName;

public class RouteTarget extends RouteNode {

    @SerializedName(value = "handlers")
    private List<String> handlers = new ArrayList<>();

    @SerializedName(value = "routeParameters")
    private Map<String, RouteParameter> params = new TreeMap<>();

    public RouteTarget(String routeId, String routeType, List<String> handlers, Map<String, RouteParameter> params) {

        super(routeId, routeType);

        // Replaces the default empty list and TreeMap with whatever is passed, including null.
        // RouterController passes null for both when an activity names a node the config lacks, so
        // such targets return null from both getters.
        this.handlers = handlers;
        this.params = params;
    }

    public List<String> getHandlers() {
        return handlers;
    }

    public Map<String, RouteParameter> getParams() {
        return params;
    }
}
