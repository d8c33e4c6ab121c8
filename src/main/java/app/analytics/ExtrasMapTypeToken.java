package app.analytics;

import java.util.HashMap;

/**
 * Fixes HashMap<String, Object> as the type argument of om.a_2 for this subclass.
 */
public final class ExtrasMapTypeToken extends om.a_2<HashMap<String, Object>> {

    ExtrasMapTypeToken() {

    }
}
