/*
 * Gson-mapped navigation configuration: a default node name, a route list, a handler map and a map
 * from node name to RouteTarget. RouterController loads it once and later adds or updates entries
 * in the routeNodes map.
 */
package app.routing;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RouteConfig {

    @SerializedName(value = "defaultRouteNode")
    private String defaultRouteNode;

    @SerializedName(value = "routes")
    private List<String> routes;

    @SerializedName(value = "routeNodeHandlers")
    private Map<String, String> handlers;

    @SerializedName(value = "routeNodes")
    private Map<String, RouteTarget> routeNodes;

    /**
     * Returns the node stored in routeNodes under defaultRouteNode, or null when no node has that
     * name; routeNodes itself must be non-null.
     */
    public RouteNode getRouteId() {
        return routeNodes.get(this.defaultRouteNode);
    }

    /**
     * Returns the default node's name; RouterController checks it for null or empty before
     * choosing a default from the launcher activity.
     */
    public String getRouteType() {
        return defaultRouteNode;
    }

    public Map<String, String> getHandlers() {
        return handlers;
    }

    public Map<String, RouteTarget> getRouteNodes() {
        return routeNodes;
    }

    public List<String> getRoutes() {
        return routes;
    }

    protected void setDefaultRouteNode(String defaultRouteNode) {
        this.defaultRouteNode = defaultRouteNode;
    }
}
