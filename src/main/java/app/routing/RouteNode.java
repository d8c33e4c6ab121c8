/*
 * Base routing node holding an id and a class name, read from the JSON keys "id" and "class". The
 * setters are protected, so same-package code such as RouterController can overwrite both values
 * after loading.
 */
package app.routing;

import com.google.gson.annotations.SerializedName;

public class RouteNode {
    @SerializedName(value = "id")
    private String routeId;
    @SerializedName(value = "class")
    private String routeType;

    public RouteNode(String routeId, String routeType) {
        this.routeId = routeId;
        this.routeType = routeType;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteType() {
        return routeType;
    }

    protected void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    protected void setRouteType(String routeType) {
        this.routeType = routeType;
    }
}
