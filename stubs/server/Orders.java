// Stand-in for the app's own API servers (not served by any registry here): the orders part of the
// stand-in backend. The seed user's past orders come from seed.json ("orders": lines of the seed's
// products, a status and how many days ago each was placed) and join the orders placed in a run;
// the order list, details, tracking and cancel answers are StandInBackend's, computed from them.
// Also the courier's tracking service (ClickPost, an outside service the app's tracking screen asks
// for a shipment's latest status): it answers from the shipped order whose waybill is asked for.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class Orders {

    /** The order's way, step by step; cancelling ends it at any step before shipping. */
    static final String[] STEPS = {"Order Placed", "Shipped", "Delivered"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Shop shop;

    Orders(JsonObject seed, Shop shop) {
        this.shop = shop;
        // Oldest first, as a run adds its own: the list shows the newest first.
        for (JsonElement e : Shop.arr(seed, "orders")) {
            JsonObject s = e.getAsJsonObject();
            Shop.Customer c = shop.customers.get(s.get("customer_id").getAsLong());
            Shop.Cart cart = new Shop.Cart();
            cart.customerId = c.id;
            cart.shippingAddressId = c.preferredShipping;
            cart.orderId = Shop.str(s, "id");
            cart.status = "ORDERED";
            for (JsonElement l : Shop.arr(s, "lines")) {
                cart.lines.put(l.getAsJsonObject().get("product_code").getAsInt(), l.getAsJsonObject().get("qty").getAsInt());
            }
            Shop.Order o = new Shop.Order();
            o.id = cart.orderId;
            o.customerId = c.id;
            LocalDateTime placed = LocalDateTime.now().minusDays(s.get("days_ago").getAsInt()).withNano(0);
            o.date = placed.format(TIME);
            o.status = Shop.str(s, "status");
            o.paymentMode = "Cash on Delivery";
            o.cart = shop.cartJson(cart);
            o.address = c.addresses.get(cart.shippingAddressId);
            // Each step up to its status, a day or two apart.
            for (int i = 0; i < STEPS.length; i++) {
                o.track.add(new String[]{STEPS[i], placed.plusDays(i == 0 ? 0 : i + 1L).format(TIME)});
                if (STEPS[i].equals(o.status)) break;
            }
            shop.orders.put(o.id, o);
        }
    }

    /** The one-letter status code the app's order screens test: C cancelled, D delivered, S shipped, P placed. */
    static String code(String status) {
        switch (status) {
            case "Cancelled":
                return "C";
            case "Delivered":
                return "D";
            case "Shipped":
                return "S";
            default:
                return "P";
        }
    }

    /** The courier's waybill of a shipped order ("" before it ships): the order id under the courier's prefix. */
    static String waybill(Shop.Order o) {
        for (String[] t : o.track) if ("Shipped".equals(t[0])) return "AWB" + o.id;
        return "";
    }

    /** The answer for an orders endpoint that StandInBackend does not route itself, or null. */
    JsonElement route(Req r) {
        if (r.path.startsWith("api/v1/clickpost/track")) return clickPost(r.param("waybill", ""));
        return null;
    }

    /** ClickPost's answer for a waybill: the shipment's latest step, where and when, keyed by the waybill. */
    private JsonObject clickPost(String waybill) {
        JsonObject meta = new JsonObject(), out = new JsonObject();
        out.add("meta", meta);
        for (Shop.Order o : shop.orders.values()) {
            if (waybill.isEmpty() || !waybill.equals(waybill(o))) continue;
            String[] last = o.track.get(o.track.size() - 1);
            JsonObject latest = new JsonObject();
            latest.addProperty("status", last[0]);
            latest.addProperty("clickpost_status_description", last[0]);
            latest.addProperty("timestamp", last[1]);
            latest.addProperty("location", Shop.str(o.address, "city"));
            JsonObject shipment = new JsonObject(), result = new JsonObject();
            shipment.addProperty("latest_status", latest.toString());
            result.add(waybill, shipment);
            meta.addProperty("success", true);
            out.add("result", result);
            return out;
        }
        meta.addProperty("success", false);
        meta.addProperty("message", "No shipment with waybill " + waybill);
        return out;
    }
}
