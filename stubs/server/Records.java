// Stand-in for the app's own API servers (not served by any registry here): the health-records,
// store-locator, help, rating and insurance part of the stand-in backend. Family members, their
// readings and documents are kept per customer (the seed's "ehr" gives the relationship types and
// the seed user's readings); stores, help topics and insurance plans come from the seed; every
// answer is computed from them and what the run sent before.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Records {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject seed;
    private final Shop shop;
    /** Each customer's family members (fnfMember objects), the self member first; by customer id. */
    private final Map<Long, List<JsonObject>> families = new LinkedHashMap<>();
    /** Readings (measures) of each member, by member id. */
    private final Map<Integer, JsonArray> readings = new LinkedHashMap<>();
    private int nextMemberId = 5001;

    Records(JsonObject seed, Shop shop) {
        this.seed = seed;
        this.shop = shop;
    }

    /** The answer for an endpoint of this part, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "ehr/api/fnf/getFNFMembersWithTakeActionFlag":
                return members(r);
            case "ehr/api/fnf/getVitalConfig":
                return ok(obj("vitalConfig", ehr().get("vitalConfig")));
            case "api/v2/catalog/storelocator":
                return stores(r);
            default:
                return null;
        }
    }

    /**
     * The seed's stores in the city asked for, a page of them (pageIndex from 1), nearest first with
     * their distance when the caller's position is known.
     */
    private JsonObject stores(Req r) {
        String city = r.param("city", "");
        double lat = Double.parseDouble(r.param("latituteFrom", "0")), lon = Double.parseDouble(r.param("longituteFrom", "0"));
        boolean located = lat != 0 || lon != 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Shop.arr(seed, "stores")) {
            JsonObject store = e.getAsJsonObject().deepCopy();
            if (!Shop.str(store, "city").equalsIgnoreCase(city)) continue;
            if (located) {
                double km = distanceKm(lat, lon, store.get("latitute").getAsDouble(), store.get("longitute").getAsDouble());
                store.addProperty("kilometer", String.format(java.util.Locale.ROOT, "%.1f km", km));
            }
            found.add(store);
        }
        if (located) found.sort(java.util.Comparator.comparingDouble(s -> Double.parseDouble(Shop.str(s, "kilometer").split(" ")[0])));
        int size = Math.max(1, r.intParam("pageSize", 10)), from = (Math.max(1, r.intParam("pageIndex", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) page.add(found.get(i));
        JsonObject o = ok(obj("list", page));
        o.addProperty("status", "success");
        o.addProperty("totalCount", found.size());
        if (found.isEmpty()) o.addProperty("message", "No store found in " + city);
        return o;
    }

    /** Great-circle distance between two points, in kilometres. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject ehr() {
        return seed.has("ehr") ? seed.getAsJsonObject("ehr") : new JsonObject();
    }

    /** The caller's customer, by the EHR session's auth token. */
    private Shop.Customer caller(Req r) {
        String token = r.header("auth_token");
        if (token == null) token = r.header("authtoken");
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        return s == null ? null : shop.customers.get(s.customerId);
    }

    /** The customer's family, the self member made from the customer (and the seed's readings) on first use. */
    private List<JsonObject> family(Shop.Customer c) {
        return families.computeIfAbsent(c.id, id -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject self = new JsonObject();
            self.addProperty("id", (int) c.id);
            self.addProperty("customer_id", c.id);
            self.addProperty("name", (c.firstname + " " + c.lastname).trim());
            self.addProperty("email", c.email);
            self.addProperty("mobile_no", c.mobile);
            self.addProperty("gender", c.gender);
            self.addProperty("date_of_birth", c.dob);
            self.addProperty("relationship", "self");
            self.addProperty("is_self", true);
            self.addProperty("created_time", c.created);
            list.add(self);
            JsonArray seeded = new JsonArray();
            for (JsonElement m : Shop.arr(ehr(), "readings")) {
                if (m.getAsJsonObject().get("customer_id").getAsLong() == c.id) seeded.add(m.deepCopy());
            }
            readings.put((int) c.id, seeded);
            return list;
        });
    }

    /** The caller's family with each member's readings, the relationship types, and whether documents wait to be assigned. */
    private JsonObject members(Req r) {
        Shop.Customer c = caller(r);
        if (c == null) return fail("INVALID_SESSION", "Session not found");
        JsonArray list = new JsonArray();
        for (JsonObject m : family(c)) {
            JsonObject details = new JsonObject();
            details.add("fnfMember", m);
            details.add("measures", readings.getOrDefault(m.get("id").getAsInt(), new JsonArray()));
            list.add(details);
        }
        JsonObject result = new JsonObject();
        result.add("fnfMemberDetails", list);
        result.add("relationShipTypes", Shop.arr(ehr(), "relationships"));
        result.addProperty("isTakeActionRequried", false);
        return ok(result);
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.add("result", result);
        return o;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject reason = new JsonObject();
        reason.addProperty("reason_code", code);
        reason.addProperty("reason_eng", message);
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.add("reason", reason);
        return o;
    }
}
