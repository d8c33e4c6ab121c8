/*
 * Turns a Gson JSON tree into a RouteParameter tree, and deserialize simply delegates to the
 * recursive parseElement. A primitive becomes a leaf parameter. An object with two or more keys
 * becomes an unnamed parameter that holds a key-to-parameter map. A single-key object becomes one
 * parameter named by its key. createParameter and putParameter each handle one object entry and
 * call back into parseElement for non-primitive values.
 */
package com.bririria.android.netmeds.navigation.config;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.routing.RouteParameter;

public class RouteParameterDeserializer implements JsonDeserializer<RouteParameter> {

    /**
     * Used only for single-key objects. A non-primitive value is wrapped in a new parameter that
     * carries the key as its name, whereas putParameter stores such values unnamed under their
     * key.
     */
    private RouteParameter createParameter(Map.Entry<String, JsonElement> elementEntry) {
        return elementEntry.getValue().isJsonPrimitive() ? new RouteParameter(elementEntry.getKey(), elementEntry.getValue().getAsJsonPrimitive()) : new RouteParameter(elementEntry.getKey(), parseElement(elementEntry.getValue()));
    }

    private void putParameter(Map.Entry<String, JsonElement> elementEntry, HashMap<String, RouteParameter> routeParameters) {
        if(elementEntry.getValue().isJsonPrimitive()) {
            routeParameters.put(elementEntry.getKey(), new RouteParameter(elementEntry.getKey(), elementEntry.getValue().getAsJsonPrimitive()));
        } else {
            routeParameters.put(elementEntry.getKey(), parseElement(elementEntry.getValue()));
        }
    }

    @Override
    public RouteParameter deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) {
        return parseElement(json);
    }

    public RouteParameter parseElement(JsonElement jsonElement) {
        RouteParameter routeParameter = null;
        if(jsonElement.isJsonArray()) {
            // Each element overwrites the previous result, so only the last one survives: [1,2,3]
            // yields the leaf for 3, and [] yields null.
            for(JsonElement arrayElement: jsonElement.getAsJsonArray()) {
                routeParameter = parseElement(arrayElement);
            }
        } else if(jsonElement.isJsonPrimitive()) {
            routeParameter = new RouteParameter(null, jsonElement.getAsJsonPrimitive());
        } else {
            // Anything that is neither an array nor a primitive is treated as an object; a JSON
            // null fails here because Gson's getAsJsonObject rejects it.
            Set<Map.Entry<String, JsonElement>> elementEntrySet = jsonElement.getAsJsonObject().entrySet();
            // Example: {"id":5,"tags":["a","b"]} has two entries, giving an unnamed parameter
            // whose map holds id → a leaf named id with 5, and tags → the unnamed leaf for "b".
            if(elementEntrySet.size() > 1) {
                Iterator<Map.Entry<String, JsonElement>> elementIterator = elementEntrySet.iterator();
                HashMap<String, RouteParameter> routeParameters = new HashMap<>();
                while (elementIterator.hasNext()) {
                    Map.Entry<String, JsonElement> elementEntry = elementIterator.next();
                    putParameter(elementEntry, routeParameters);
                }
                routeParameter = new RouteParameter(null, routeParameters);
            } else {
                Iterator<Map.Entry<String, JsonElement>> elementIterator = elementEntrySet.iterator();
                // An empty object has no entry, so null is returned.
                if (elementIterator.hasNext()) {
                    Map.Entry<String, JsonElement> elementEntry = elementIterator.next();
                    routeParameter = createParameter(elementEntry);
                }
            }
        }
        return routeParameter;
    }
}
