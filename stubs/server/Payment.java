// Stand-in for the app's payment API server (not served by any registry here): the payment part of
// the stand-in backend. Gift vouchers come from seed.json ("vouchers": code and amount); a voucher
// applied to a cart takes its amount off what is left to pay, and one that a placed order already
// used is refused.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class Payment {

    private final Shop shop;
    private final Map<String, BigDecimal> vouchers = new LinkedHashMap<>();

    Payment(Shop shop) {
        this.shop = shop;
        for (JsonElement e : Shop.arr(shop.seed, "vouchers")) {
            JsonObject v = e.getAsJsonObject();
            vouchers.put(Shop.str(v, "code").toUpperCase(), v.get("amount").getAsBigDecimal());
        }
    }

    /** The answer for a payment endpoint, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "mst/rest/v1/cart/apply_voucher":
                return voucher(r, true);
            case "mst/rest/v1/cart/unapply_voucher":
                return voucher(r, false);
            default:
                return null;
        }
    }

    private JsonObject voucher(Req r, boolean apply) {
        String token = r.header("authtoken") != null ? r.header("authtoken") : r.header("auth_token");
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        if (s == null || s.customerId == 0) return fail("INVALID_SESSION", "Session expired, please sign in again");
        Shop.Cart c = shop.carts.get(r.intParam("cart_id", 0));
        if (c == null || !c.owner.equals(Shop.ownerOf(s))) c = shop.activeCart(Shop.ownerOf(s), s.customerId);
        String code = r.param("voucher_code", "").trim().toUpperCase();
        if (!apply) {
            if (c.vouchers.remove(code) == null) return fail("VOUCHER_NOT_APPLIED", "Voucher " + code + " is not applied");
        } else if (!vouchers.containsKey(code)) {
            return fail("INVALID_VOUCHER", "Voucher " + code + " is not valid");
        } else if (usedByAnOrder(code)) {
            return fail("VOUCHER_USED", "Voucher " + code + " has already been used");
        } else if (c.vouchers.containsKey(code)) {
            return fail("VOUCHER_APPLIED", "Voucher " + code + " is already applied");
        } else if (shop.totals(c)[6].signum() <= 0) {
            return fail("NOTHING_TO_PAY", "Nothing is left to pay for this cart");
        } else {
            c.vouchers.put(code, vouchers.get(code));
        }
        JsonObject result = new JsonObject();
        result.add("cart", shop.cartJson(c));
        result.addProperty("cart_id", c.id);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("result", result);
        return o;
    }

    private boolean usedByAnOrder(String code) {
        for (Shop.Order o : shop.orders.values()) {
            String used = Shop.str(o.cart, "applied_general_vouchers");
            if (Arrays.asList(used.split(",")).contains(code)) return true;
        }
        return false;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject reason = new JsonObject();
        reason.addProperty("reason_code", code);
        reason.addProperty("reason_eng", message);
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.add("reason", reason);
        o.addProperty("message", message);
        return o;
    }
}
