// Stand-in for the app's own account API server (not served by any registry here): the account part
// of the stand-in backend: the signed-in password change of the customers that Shop keeps (seed.json
// "users" and those who signed up in the run). Their family members' health-record profiles are
// Records.java's.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Account {

    private final Shop shop;

    Account(Shop shop) {
        this.shop = shop;
    }

    /** The answer for an account endpoint, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "mst/rest/v1/session/change_password":
                return changePassword(r);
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
