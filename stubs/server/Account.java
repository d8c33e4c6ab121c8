// Stand-in for the app's own account API server (not served by any registry here): the account part
// of the stand-in backend. Passwords and profiles of the customers that Shop keeps (seed.json "users"
// and those who signed up in the run), and their family members' health-record profiles (seed.json
// "family_members"); every answer is computed from them and what the run changed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

final class Account {

    private final Shop shop;
    /** Family members of each customer, by member id. */
    private final Map<Long, Map<Integer, JsonObject>> family = new LinkedHashMap<>();

    Account(Shop shop) {
        this.shop = shop;
        for (JsonElement e : Shop.arr(shop.seed, "family_members")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            family.computeIfAbsent(m.get("customer_id").getAsLong(), k -> new LinkedHashMap<>()).put(m.get("id").getAsInt(), m);
        }
    }

    /** The answer for an account endpoint, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "mst/rest/v1/session/change_password":
                return changePassword(r);
            case "ehr/api/fnf/getFNFMembersWithTakeActionFlag":
                return members(r);
            case "ehr/api/fnf/deleteFNFMember":
                return deleteMember(r);
            case "ehr/api/fnf/getVitalConfig":
                // The seed keeps no vital-sign settings: the app keeps its own.
                return customer(r) == null ? fail("INVALID_SESSION", "Please sign in") : ok(new JsonObject());
            default:
                return null;
        }
    }

    /** A customer's password (mobile_no), changed to new_password when existing_password is theirs. */
    private JsonObject changePassword(Req r) {
        Shop.Customer c = shop.byMobileOrEmail(r.param("mobile_no", ""));
        if (c == null) return fail("NOT_FOUND", "No account for " + r.param("mobile_no", ""));
        if (c.password.isEmpty() || !c.password.equals(r.param("existing_password", ""))) {
            return fail("INVALID_PASSWORD", "The current password you entered is incorrect");
        }
        String password = r.param("new_password", "");
        if (password.isEmpty()) return fail("INVALID_PASSWORD", "Enter a new password");
        c.password = password;
        return ok(new JsonPrimitive("Password changed"));
    }

    /** The health-record session's customer (auth_token), or null. */
    private Shop.Customer customer(Req r) {
        Shop.Session s = r.header("auth_token") == null ? null : shop.sessions.get(r.header("auth_token"));
        return s == null ? null : shop.customers.get(s.customerId);
    }

    /** The customer's health-record members: themself first, then their family members. */
    private JsonObject members(Req r) {
        Shop.Customer c = customer(r);
        if (c == null) return fail("INVALID_SESSION", "Please sign in");
        JsonObject self = new JsonObject();
        self.addProperty("id", c.id);
        self.addProperty("customer_id", c.id);
        self.addProperty("name", (c.firstname + " " + c.lastname).trim());
        self.addProperty("email", c.email);
        self.addProperty("mobile_no", c.mobile);
        self.addProperty("relationship", "Self");
        self.addProperty("is_self", true);
        if (!c.gender.isEmpty()) self.addProperty("gender", c.gender);
        if (!c.dob.isEmpty()) self.addProperty("date_of_birth", c.dob);
        JsonArray list = new JsonArray();
        list.add(member(self));
        for (JsonObject m : family.getOrDefault(c.id, Map.of()).values()) list.add(member(m));
        JsonObject result = new JsonObject();
        result.add("member_list", list);
        result.addProperty("isTakeActionRequried", false);
        JsonObject o = ok(result);
        o.addProperty("status", "Success");
        return o;
    }

    private static JsonObject member(JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("fnfMember", m);
        return o;
    }

    /** Removes one of the customer's family members (memberId); the customer themself can't be removed. */
    private JsonObject deleteMember(Req r) {
        Shop.Customer c = customer(r);
        if (c == null) return fail("INVALID_SESSION", "Please sign in");
        int id = r.intParam("memberId", 0);
        Map<Integer, JsonObject> members = family.getOrDefault(c.id, Map.of());
        if (!members.containsKey(id)) return fail("MEMBER_NOT_FOUND", "No family member " + id);
        JsonObject gone = members.remove(id);
        JsonObject o = ok(new JsonObject());
        o.addProperty("message", Shop.str(gone, "name") + " was removed");
        return o;
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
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
