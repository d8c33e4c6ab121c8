// Stand-in for Google Analytics' ecommerce ProductAction (play-services-analytics-impl, not
// served by any registry here), under the names the app calls: made with the action ("purchase"),
// then f transaction id, d affiliation, g revenue, i tax, h shipping. build() gives its hit
// parameters.
package mg;

import java.util.HashMap;
import java.util.Map;

public class b_2 {

    private final Map<String, String> fields = new HashMap<>();

    public b_2(String action) {
        put("&pa", action);
    }

    public b_2 f(String transactionId) {
        return put("&ti", transactionId);
    }

    public b_2 d(String affiliation) {
        return put("&ta", affiliation);
    }

    public b_2 g(double revenue) {
        return put("&tr", String.valueOf(revenue));
    }

    public b_2 i(double tax) {
        return put("&tt", String.valueOf(tax));
    }

    public b_2 h(double shipping) {
        return put("&ts", String.valueOf(shipping));
    }

    private b_2 put(String key, String value) {
        if (value != null) {
            fields.put(key, value);
        }
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(fields);
    }
}
