// Stand-in for Google Analytics' ecommerce Product (play-services-analytics-impl, not served by
// any registry here), under the names the app calls: f id, g name, b category, i price,
// j quantity. build() gives the product's hit parameters for its position in a hit.
package mg;

import java.util.HashMap;
import java.util.Map;

public class a_2 {

    private final Map<String, String> fields = new HashMap<>();

    public a_2 f(String id) {
        return put("id", id);
    }

    public a_2 g(String name) {
        return put("nm", name);
    }

    public a_2 b(String category) {
        return put("ca", category);
    }

    public a_2 i(double price) {
        return put("pr", String.valueOf(price));
    }

    public a_2 j(int quantity) {
        return put("qt", String.valueOf(quantity));
    }

    private a_2 put(String key, String value) {
        if (value != null) {
            fields.put(key, value);
        }
        return this;
    }

    public Map<String, String> build(String prefix) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            out.put(prefix + e.getKey(), e.getValue());
        }
        return out;
    }
}
