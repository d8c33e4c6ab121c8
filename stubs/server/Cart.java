// Stand-in for the app's own API servers (not served by any registry here): the prescriptions part
// of the cart and checkout, as part of the stand-in backend. It keeps each customer's uploaded
// prescriptions (an id, the file's name, the day, the medicines of the cart it was uploaded for)
// and the ones attached to a cart, and computes each answer from them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Cart {

    static final class Prescription {
        String id, file, day;
        long customerId;
        final List<String> drugs = new ArrayList<>();
    }

    private final Shop shop;
    final Map<String, Prescription> prescriptions = new LinkedHashMap<>();
    /** Cart id to the ids of the prescriptions attached to it. */
    final Map<Integer, List<String>> attached = new LinkedHashMap<>();
    private int nextRx = 1;

    Cart(Shop shop) {
        this.shop = shop;
    }

    /** The answer for a prescription endpoint of the cart, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "api/v2/prescription/getprescriptiondigitizedrx":
                return digitized(r);
            default:
                return null;
        }
    }

    private Shop.Session session(Req r) {
        String token = r.header("authtoken");
        if (token == null) token = r.header("auth_token");
        return token == null ? null : shop.sessions.get(token);
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.add("result", result);
        return o;
    }

    /**
     * The customer's prescriptions that cover medicines of the list ("drugCode", comma separated):
     * a prescription read for a medicine covers it in later carts. None is unmatched.
     */
    private JsonElement digitized(Req r) {
        Shop.Session s = session(r);
        long customer = s == null ? 0 : s.customerId;
        List<String> codes = List.of(r.param("drugCode", "").split(","));
        JsonArray digitized = new JsonArray();
        JsonArray notDigitized = new JsonArray();
        List<String> covered = new ArrayList<>();
        for (Prescription p : prescriptions.values()) {
            if (p.customerId != customer || p.drugs.stream().noneMatch(codes::contains)) continue;
            JsonObject rx = new JsonObject();
            rx.addProperty("rxId", p.id);
            JsonArray items = new JsonArray();
            for (String d : p.drugs) {
                if (!codes.contains(d)) continue;
                covered.add(d);
                JsonObject item = new JsonObject();
                item.addProperty("drugCode", d);
                items.add(item);
            }
            rx.add("items", items);
            digitized.add(rx);
        }
        for (String c : codes) if (!c.isEmpty() && !covered.contains(c)) notDigitized.add(c);
        JsonObject result = new JsonObject();
        result.add("rxDigitizedList", digitized);
        result.add("UnmatchedList", new JsonArray());
        result.add("rxNotDigitizedList", notDigitized);
        result.addProperty("rxDigitizedCount", String.valueOf(digitized.size()));
        result.addProperty("rxNotDigitizedCount", String.valueOf(notDigitized.size()));
        return ok(result);
    }
}
