package app.analytics;

import java.util.HashMap;

/**
 * Fixes HashMap<String, Object> as the type argument of com.google.gson.reflect.TypeToken for this subclass.
 */
public final class ResponseMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {

    ResponseMapTypeToken() {

    }
}
