// Stand-in for the app's own API servers (not served by any registry here): the orders part of the
// stand-in backend. The seed user's past orders come from seed.json ("orders": lines of the seed's
// products, a status and how many days ago each was placed) and join the orders placed in a run;
// the order list, details, tracking and cancel answers are StandInBackend's, computed from them.
// Support tickets of an order (the Kapture CRM the app reads them from, an outside service) come
// from seed.json ("tickets") and from the issues reported in a run.
// Also the courier's tracking service (ClickPost, an outside service the app's tracking screen asks
// for a shipment's latest status): it answers from the shipped order whose waybill is asked for.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class Orders {

    /** The order's way, step by step; cancelling ends it at any step before shipping. */
    static final String[] STEPS = {"Order Placed", "Shipped", "Delivered"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Shop shop;
    /** Product reviews by "customer:product": review_id, rating_value, title, detail. */
    private final java.util.Map<String, JsonObject> reviews = new java.util.LinkedHashMap<>();
    /** Support tickets, newest last: ticketId, orderId, taskTitle, status, date, escalation. */
    private final java.util.List<JsonObject> tickets = new java.util.ArrayList<>();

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
        for (JsonElement e : Shop.arr(seed, "tickets")) {
            JsonObject s = e.getAsJsonObject();
            tickets.add(ticket(Shop.str(s, "ticket_id"), Shop.str(s, "order_id"), Shop.str(s, "title"),
                    LocalDateTime.now().minusDays(s.get("days_ago").getAsInt()).withNano(0).format(TIME)));
        }
    }

    private static JsonObject ticket(String id, String orderId, String title, String date) {
        JsonObject t = new JsonObject();
        t.addProperty("ticketId", id);
        t.addProperty("orderId", orderId);
        t.addProperty("taskTitle", title);
        t.addProperty("status", "Open");
        t.addProperty("substatus", "Open");
        t.addProperty("date", date);
        t.addProperty("escalation", false);
        return t;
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

    /** Orders placed in the last 90 days are recent; older ones go to the invoice archive. */
    static boolean recent(Shop.Order o) {
        return !LocalDate.parse(o.date.substring(0, 10)).isBefore(LocalDate.now().minusDays(90));
    }

    /** The signed-in customer of the request (by its auth token), or null. */
    private Shop.Customer customer(Req r) {
        String token = r.header("authtoken") != null ? r.header("authtoken") : r.header("auth_token");
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        return s == null ? null : shop.customers.get(s.customerId);
    }

    /** The courier's waybill of a shipped order ("" before it ships): the order id under the courier's prefix. */
    static String waybill(Shop.Order o) {
        for (String[] t : o.track) if ("Shipped".equals(t[0])) return "AWB" + o.id;
        return "";
    }

    /** The answer for an orders endpoint that StandInBackend does not route itself, or null. */
    JsonElement route(Req r) {
        if (r.path.startsWith("api/v1/clickpost/track")) return clickPost(r.param("waybill", ""));
        if (r.path.equals("api/v1/invoicearchive/getInvoicearchivedata")) return archive(customer(r));
        if (r.path.equals("api/v1/customer/buyagain")) return buyAgain(customer(r));
        if (r.path.equals("mst/rest/v1/cart/get_reorder_cart")) return reorderCart(customer(r), r.param("order_id", ""));
        if (r.path.equals("api/v1/myorders/getReviewdProducts")) return reviewedProducts(customer(r), r);
        if (r.path.equals("api/v1/myorders/productRatingReview")) return review(customer(r), r);
        if (r.path.equals("api/v1/kapturecrm/get")) return ticketsOf(customer(r), r.param("order_id", ""));
        if (r.path.equals("api/v1/emailservice/escalation")) return escalate(customer(r), r);
        return null;
    }

    /** The tickets of the customer's order (order_id), or of all their orders when none is given, newest first. */
    private JsonObject ticketsOf(Shop.Customer c, String orderId) {
        JsonArray list = new JsonArray();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            JsonObject t = tickets.get(i);
            Shop.Order o = shop.orders.get(Shop.str(t, "orderId"));
            if (c == null || o == null || o.customerId != c.id || !(orderId.isEmpty() || orderId.equals(o.id))) continue;
            list.add(t);
        }
        JsonObject result = new JsonObject(), out = new JsonObject();
        result.add("message", list);
        result.addProperty("totalCount", String.valueOf(list.size()));
        out.addProperty("status", c != null);
        out.add("result", result);
        return out;
    }

    /**
     * An issue reported about the customer's order: with a ticketId, that ticket of the order is
     * escalated with the description; without one, a new ticket opens with the description as its title.
     */
    private JsonObject escalate(Shop.Customer c, Req r) {
        String orderId = r.param("orderId", ""), ticketId = r.param("ticketId", ""), description = r.param("description", "").trim();
        Shop.Order o = shop.orders.get(orderId);
        if (c == null || o == null || o.customerId != c.id) return failure("ORDER_NOT_FOUND", "Order " + orderId + " not found");
        if (description.isEmpty()) return failure("DESCRIPTION_REQUIRED", "Please describe the issue");
        JsonObject t = null;
        for (JsonObject x : tickets) if (!ticketId.isEmpty() && ticketId.equals(Shop.str(x, "ticketId")) && orderId.equals(Shop.str(x, "orderId"))) t = x;
        if (!ticketId.isEmpty() && t == null) return failure("TICKET_NOT_FOUND", "Ticket " + ticketId + " not found for order " + orderId);
        if (t == null) {
            t = ticket("TK" + (1001 + tickets.size()), orderId, description, LocalDateTime.now().withNano(0).format(TIME));
            tickets.add(t);
        } else {
            t.addProperty("status", "Escalated");
            t.addProperty("substatus", "Escalated");
            t.addProperty("escalation", true);
            t.addProperty("taskSubTitle", description);
        }
        JsonObject result = new JsonObject(), out = new JsonObject();
        result.addProperty("message", "Ticket " + Shop.str(t, "ticketId") + " for order " + orderId + " is " + Shop.str(t, "status").toLowerCase());
        out.addProperty("status", "Success");
        out.add("result", result);
        return out;
    }

    /** Whether the customer has reviewed the product. */
    boolean reviewed(long customerId, String productCode) {
        return reviews.containsKey(customerId + ":" + productCode);
    }

    /** The customer's delivered order's line for a product, or null. */
    private JsonObject deliveredLine(Shop.Customer c, String orderId, String productCode) {
        Shop.Order o = shop.orders.get(orderId);
        if (c == null || o == null || o.customerId != c.id || !"Delivered".equals(o.status)) return null;
        for (JsonElement e : o.cart.getAsJsonArray("lines")) {
            if (Shop.str(e.getAsJsonObject(), "product_code").equals(productCode)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The order's products asked for (product_code, comma separated), each with the customer's review when there is one. */
    private JsonObject reviewedProducts(Shop.Customer c, Req r) {
        JsonArray list = new JsonArray();
        for (String code : r.param("product_code", "").split(",")) {
            JsonObject l = deliveredLine(c, r.param("orderId", ""), code.trim());
            if (l == null) continue;
            JsonObject p = new JsonObject();
            p.addProperty("product_code", l.get("product_code").getAsInt());
            for (String k : new String[]{"display_name", "pack_size", "url_path", "schedule"}) p.addProperty(k, Shop.str(l, k));
            JsonObject review = reviews.get(c.id + ":" + code.trim());
            for (String k : new String[]{"review_id", "rating_value", "title", "detail"}) p.addProperty(k, review == null ? "" : Shop.str(review, k));
            list.add(p);
        }
        if (list.size() == 0) return failure("NO_PRODUCTS", "No products of this order to review");
        JsonObject out = new JsonObject();
        out.addProperty("status", "Success");
        out.add("result", list);
        return out;
    }

    /** A rating (rateCnt, 1 to 5) and review of a product of the customer's delivered order; it joins the product's ratings. */
    private JsonObject review(Shop.Customer c, Req r) {
        String code = r.param("product_code", "");
        if (deliveredLine(c, r.param("orderId", ""), code) == null) return failure("NOT_ELIGIBLE", "Only products of a delivered order can be reviewed");
        double rating;
        try {
            rating = Double.parseDouble(r.param("rateCnt", ""));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) return failure("INVALID_RATING", "Rate the product from 1 to 5 stars");
        String key = c.id + ":" + code;
        boolean first = !reviews.containsKey(key);
        JsonObject review = first ? new JsonObject() : reviews.get(key);
        if (first) review.addProperty("review_id", "RV" + (reviews.size() + 1));
        review.addProperty("rating_value", String.valueOf(Math.round(rating)));
        review.addProperty("title", r.param("title", ""));
        review.addProperty("detail", r.param("rateDesc", ""));
        reviews.put(key, review);
        Shop.Product p = shop.products.get(Integer.parseInt(code));
        if (first) p.ratings.add((int) Math.round(rating));
        JsonObject result = new JsonObject(), out = new JsonObject();
        result.addProperty("message", "Thank you for reviewing " + p.name);
        out.addProperty("status", "Success");
        out.add("result", result);
        return out;
    }

    /** Re-order: each line of the customer's order goes into their active cart, as far as stock and limits allow. */
    private JsonObject reorderCart(Shop.Customer c, String orderId) {
        Shop.Order o = shop.orders.get(orderId);
        if (c == null || o == null || o.customerId != c.id) return failure("ORDER_NOT_FOUND", "Order " + orderId + " not found");
        Shop.Cart cart = shop.activeCart(Shop.ownerOf(c.id), c.id);
        JsonObject added = new JsonObject();
        for (JsonElement e : o.cart.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            String[] problem = shop.addLine(cart, l.get("product_code").getAsInt(), l.get("qty").getAsInt());
            JsonObject a = new JsonObject();
            a.addProperty("result", problem == null ? "Success" : "FAIL_BAD_REQUEST");
            if (problem != null) {
                // The app tells these two apart by the cart's own codes.
                a.addProperty("result_reason_code", problem[0].equals("MAX_QTY_EXCEEDED") ? "MAX_LIMIT_BREACH" : problem[0]);
                a.addProperty("result_reason", problem[1]);
            }
            added.add(Shop.str(l, "product_code"), a);
        }
        JsonObject result = new JsonObject();
        result.add("add_result", added);
        result.add("cart", shop.cartJson(cart));
        result.addProperty("cart_id", cart.id);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.add("result", result);
        return out;
    }

    private static JsonObject failure(String code, String message) {
        JsonObject out = new JsonObject(), reason = new JsonObject();
        reason.addProperty("reason_code", code);
        reason.addProperty("reason_eng", message);
        out.addProperty("status", "fail");
        out.add("reason", reason);
        return out;
    }

    /** Buy again: the products of the customer's delivered orders, latest order first, each once. */
    private JsonObject buyAgain(Shop.Customer c) {
        JsonObject out = new JsonObject();
        if (c == null) return failure("INVALID_SESSION", "Session expired, please sign in again");
        java.util.LinkedHashSet<String> codes = new java.util.LinkedHashSet<>();
        for (Shop.Order o : shop.ordersOf(c.id)) {
            if (!"Delivered".equals(o.status)) continue;
            for (JsonElement l : o.cart.getAsJsonArray("lines")) codes.add(Shop.str(l.getAsJsonObject(), "product_code"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("sku", String.join(",", codes));
        out.addProperty("status", "Success");
        out.add("result", result);
        return out;
    }

    /** The invoice archive: the customer's orders that are no longer recent, newest first. */
    private JsonObject archive(Shop.Customer c) {
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", c == null ? 401 : 200);
        out.addProperty("statusTxt", c == null ? "fail" : "Success");
        out.addProperty("errorMsg", c == null ? "Session expired, please sign in again" : "");
        out.addProperty("InvoiceArchiveEnableAndroid", true);
        JsonArray invoices = new JsonArray();
        for (Shop.Order o : c == null ? new java.util.ArrayList<Shop.Order>() : shop.ordersOf(c.id)) {
            if (recent(o)) continue;
            JsonObject i = new JsonObject();
            i.addProperty("SubOrderId", o.id);
            i.addProperty("ShipStationType", "Cancelled".equals(o.status) ? "Cancelled" : "Delivered");
            i.addProperty("ShipLocation", Shop.str(o.address, "city"));
            i.addProperty("TxnDate", o.date.replace(' ', 'T') + ".000");
            invoices.add(i);
        }
        JsonObject data = new JsonObject();
        data.add("ArchiveInvoice", invoices);
        out.add("orddata", data);
        return out;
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
