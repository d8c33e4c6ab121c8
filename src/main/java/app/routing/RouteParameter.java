/*
 * Configuration entry that holds either a single value or a map of nested parameters keyed by
 * name, plus a required flag.
 */
package app.routing;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class RouteParameter {

    @SerializedName(value = "key")
    private String key;

    @SerializedName(value = "value")
    private Object value;

    /**
     * Starts as an empty map, so a parameter built with a value has no nested parameters. The map
     * constructor replaces it and may set it to null, which isSimpleValue tolerates.
     */
    private Map<String, RouteParameter> params = new HashMap<>();

    /**
     * Neither constructor sets this, so it stays false unless it is filled from JSON.
     */
    @SerializedName(value = "required")
    private boolean isRequired;

    public RouteParameter(String key, Map<String, RouteParameter> params) {
        this.params = params;
        this.key = key;
    }

    public RouteParameter(String key, Object value) {

        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Map<String, RouteParameter> getParams() {
        return params;
    }

    public Object getValue() {
        return value;
    }

    /**
     * True only when params is null or empty and value is non-null.
     */
    public boolean isSimpleValue() {
        return (this.params == null || this.params.isEmpty()) && this.value != null;
    }

    public boolean isRequired() {
        return isRequired;
    }
}
