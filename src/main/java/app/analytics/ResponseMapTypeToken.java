package app.analytics;

import java.util.HashMap;

/**
 * Fixes HashMap<String, Object> as the type argument of om.a_2 for this subclass.
 */
public final class ResponseMapTypeToken extends om.a_2<HashMap<String, Object>> {

    ResponseMapTypeToken() {

    }
}
