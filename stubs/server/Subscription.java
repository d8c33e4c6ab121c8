// Stand-in for the app's medicine-subscription (refill) API (not served by any registry here): the
// subscription part of the stand-in backend. A subscription is a primary order that repeats every
// interval_days from its start date; seed.json ("subscriptions") holds the seed user's, and an order
// placed from a subscription cart starts a new one. Each answer (the subscription cart, the issues by
// month, the next delivery dates, skip, reschedule, unsubscribe) is computed from those, what the run
// changed and the day of the request.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Subscription {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM-yyyy", Locale.ENGLISH);

    /** One subscription: what it delivers, how often, and its state. */
    static final class Sub {
        String primaryOrderId, status = "Active";
        long customerId;
        int intervalDays;
        LocalDate start, next;
        /** The delivery after the coming one, when a reschedule set it apart from the interval. */
        LocalDate after;
        final Map<Integer, Integer> items = new LinkedHashMap<>();

        LocalDate following() {
            return after != null ? after : next.plusDays(intervalDays);
        }
    }

    /** The endpoints that act on one subscription. */
    private static final Set<String> ON_ONE = Set.of("api/v1/subscription/getsubscriptionitemdetails",
            "api/v1/subscription/subscriptionskiporder", "api/v1/subscription/subscriptionrescheduled",
            "api/v1/subscription/unsubscribeorders");

    private final Shop shop;
    final Map<String, Sub> subs = new LinkedHashMap<>();

    Subscription(Shop shop) {
        this.shop = shop;
        LocalDate today = LocalDate.now();
        for (JsonElement e : Shop.arr(shop.seed, "subscriptions")) {
            JsonObject o = e.getAsJsonObject();
            Sub s = new Sub();
            s.primaryOrderId = Shop.str(o, "primaryOrderId");
            s.customerId = o.get("customer_id").getAsLong();
            s.intervalDays = o.get("interval_days").getAsInt();
            // The seed gives the start as days before the backend starts, so the dates stay current.
            s.start = today.minusDays(o.get("started_days_ago").getAsInt());
            s.next = nextAfter(s.start, s.intervalDays, today);
            for (JsonElement i : o.getAsJsonArray("items")) {
                s.items.put(i.getAsJsonObject().get("product_code").getAsInt(), i.getAsJsonObject().get("qty").getAsInt());
            }
            subs.put(s.primaryOrderId, s);
        }
    }

    /** The first delivery on or after {@code today} of one starting {@code start}, every {@code days}. */
    static LocalDate nextAfter(LocalDate start, int days, LocalDate today) {
        LocalDate d = start;
        while (d.isBefore(today)) d = d.plusDays(days);
        return d;
    }

    /** The answer for a subscription endpoint, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "api/v1/subscription/getsubscriptionmainorders":
                return mainOrders(r);
            case "mst/rest/v1/cart/setup_subscription": {
                // The order placed from a subscription cart becomes the primary order, repeating every
                // days_between_issues from today.
                Shop.Customer c = customer(r);
                if (c == null) return fail("UNAUTHORIZED", "Please sign in");
                Shop.Order order = shop.orders.get(r.param("primary_order_id", ""));
                int days = r.intParam("days_between_issues", 0);
                if (order == null || order.customerId != c.id) return fail("NO_RECORD", "No Record Found");
                if (days <= 0) return fail("INVALID_DAYS", "Choose a delivery interval");
                Sub sub = new Sub();
                sub.primaryOrderId = order.id;
                sub.customerId = c.id;
                sub.intervalDays = days;
                sub.start = LocalDate.now();
                sub.next = sub.start.plusDays(days);
                for (JsonElement e : order.cart.getAsJsonArray("lines")) {
                    JsonObject l = e.getAsJsonObject();
                    sub.items.put(l.get("product_code").getAsInt(), l.get("qty").getAsInt());
                }
                subs.put(sub.primaryOrderId, sub);
                return success("description", "Subscribed; next delivery on " + sub.next.format(DAY));
            }
            case "mst/rest/v1/cart/create/subssetup": {
                // A cart of its own for the items to subscribe, beside the customer's shopping cart.
                Shop.Customer c = customer(r);
                if (c == null) return fail("UNAUTHORIZED", "Please sign in");
                Shop.Cart cart = shop.newCart(Shop.ownerOf(c.id), c.id);
                cart.subscription = true;
                JsonObject result = new JsonObject();
                result.addProperty("cart_id", cart.id);
                JsonObject o = new JsonObject();
                o.addProperty("status", "success");
                o.add("result", result);
                return o;
            }
            default:
                break;
        }
        if (!ON_ONE.contains(r.path)) return null;
        // The calls on one subscription (primaryOrderId).
        Sub s = subs.get(r.param("primaryOrderId", ""));
        Shop.Customer c = customer(r);
        if (c == null) return fail("UNAUTHORIZED", "Please sign in");
        if (s == null || s.customerId != c.id) return fail("NO_RECORD", "No Record Found");
        switch (r.path) {
            case "api/v1/subscription/getsubscriptionitemdetails":
                return success("itemDetails", itemDetails(s, c));
            case "api/v1/subscription/subscriptionskiporder":
                if ("Unsubscribed".equals(s.status)) return fail("UNSUBSCRIBED", "This subscription has ended");
                // The coming delivery is skipped: the one after it is next.
                s.next = s.following();
                s.after = null;
                return success(null, "Delivery skipped; next delivery on " + s.next.format(DAY));
            case "api/v1/subscription/subscriptionrescheduled": {
                if ("Unsubscribed".equals(s.status)) return fail("UNSUBSCRIBED", "This subscription has ended");
                int days = r.intParam("rescheduledDays", 0);
                if (days <= 0) return fail("INVALID_DAYS", "Choose a number of days to reschedule by");
                // Only the coming delivery moves, or, for all orders, every delivery after it too.
                LocalDate after = s.following();
                s.next = s.next.plusDays(days);
                s.after = Boolean.parseBoolean(r.param("isForAllOrder", "false")) ? after.plusDays(days) : after;
                return success(null, "Next delivery on " + s.next.format(DAY));
            }
            case "api/v1/subscription/unsubscribeorders":
                s.status = "Unsubscribed";
                JsonObject ended = new JsonObject();
                ended.addProperty("astatus", s.status);
                ended.addProperty("subscribedDate", s.start.format(DAY));
                JsonObject o = new JsonObject();
                o.addProperty("status", "success");
                o.add("result", ended);
                return o;
            default:
                return null;
        }
    }

    private JsonObject itemDetails(Sub s, Shop.Customer c) {
        JsonObject o = new JsonObject();
        JsonArray lines = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<Integer, Integer> i : s.items.entrySet()) {
            Shop.Product p = shop.products.get(i.getKey());
            if (p == null) continue;
            JsonObject l = new JsonObject();
            l.addProperty("drugCode", p.code);
            l.addProperty("brandName", p.name);
            l.addProperty("genericName", p.brand);
            l.addProperty("purchaseQuantity", i.getValue());
            l.addProperty("purchasePrice", p.price);
            l.addProperty("drugType", p.type);
            l.addProperty("rxRequired", String.valueOf(p.rx));
            lines.add(l);
            total = total.add(p.price.multiply(BigDecimal.valueOf(i.getValue())));
        }
        o.addProperty("primaryOrderId", s.primaryOrderId);
        o.addProperty("subscriptionId", s.primaryOrderId);
        o.addProperty("issueOrderId", s.primaryOrderId);
        o.addProperty("issueDate", s.next.format(DAY));
        o.addProperty("nextIssueDate", s.following().format(DAY));
        o.addProperty("subscribedDate", s.start.format(DAY));
        o.addProperty("orderPlacedDate", s.start.format(DAY));
        // Delivered to the customer's preferred shipping address.
        JsonObject a = c.addresses.get(c.preferredShipping);
        if (a != null) {
            JsonObject ship = new JsonObject();
            String[][] names = {{"firstname", "shippingFirstName"}, {"lastname", "shippingLastName"}, {"street", "shippingAddress1"},
                    {"city", "shippingCity"}, {"state", "shippingState"}, {"pin", "shippingZipCode"}, {"mobile_no", "shippingPhoneNumber"}};
            for (String[] n : names) ship.addProperty(n[1], Shop.str(a, n[0]));
            o.add("shippingAddress", ship);
        }
        o.addProperty("issueStatus", s.status);
        o.addProperty("issueStatusDescription", s.status);
        o.addProperty("subscriptionStatus", s.status);
        o.addProperty("patientName", (c.firstname + " " + c.lastname).trim());
        o.addProperty("paymentMode", "Cash on delivery");
        o.addProperty("paymentButtonStatus", "PayNow");
        boolean active = !"Unsubscribed".equals(s.status);
        o.addProperty("isEditable", active);
        o.addProperty("isReschedule", active);
        // The coming delivery is never a skipped one: skipping moves the subscription to the next.
        o.addProperty("isSkipped", false);
        o.addProperty("subTotal", total.toPlainString());
        o.add("lineItems", lines);
        return o;
    }

    /** A success whose result is {@code value} under {@code key}, or the text itself when no key is given. */
    private static JsonObject success(String key, Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        if (key == null) {
            o.addProperty("result", String.valueOf(value));
            return o;
        }
        JsonObject result = new JsonObject();
        if (value instanceof JsonElement) result.add(key, (JsonElement) value);
        else result.addProperty(key, String.valueOf(value));
        o.add("result", result);
        return o;
    }

    private Shop.Customer customer(Req r) {
        String token = r.header("authtoken");
        if (token == null) token = r.header("auth_token");
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        return s == null ? null : shop.customers.get(s.customerId);
    }

    /** The customer's subscriptions, each as its next issue, grouped by the month of that issue. */
    private JsonObject mainOrders(Req r) {
        Shop.Customer c = customer(r);
        if (c == null) return fail("UNAUTHORIZED", "Please sign in");
        Map<String, JsonArray> months = new LinkedHashMap<>();
        List<Sub> mine = new ArrayList<>();
        for (Sub s : subs.values()) if (s.customerId == c.id && !"Unsubscribed".equals(s.status)) mine.add(s);
        mine.sort((a, b) -> a.next.compareTo(b.next));
        for (Sub s : mine) {
            String month = s.next.format(MONTH);
            months.computeIfAbsent(month, k -> new JsonArray()).add(issue(s, c, month));
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> m : months.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("monthName", m.getKey());
            o.add("subscriptionDetails", m.getValue());
            result.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("result", result);
        return o;
    }

    private JsonObject issue(Sub s, Shop.Customer c, String month) {
        JsonObject o = new JsonObject();
        JsonArray names = new JsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        int count = 0;
        for (Map.Entry<Integer, Integer> i : s.items.entrySet()) {
            Shop.Product p = shop.products.get(i.getKey());
            if (p == null) continue;
            names.add(p.name);
            amount = amount.add(p.price.multiply(BigDecimal.valueOf(i.getValue())));
            count += i.getValue();
        }
        o.addProperty("primaryOrderId", s.primaryOrderId);
        o.addProperty("issueId", s.primaryOrderId + "-" + s.next.format(DateTimeFormatter.BASIC_ISO_DATE));
        o.addProperty("issueOrderId", s.primaryOrderId);
        o.addProperty("issueDate", s.next + "T10:00:00");
        o.addProperty("nextIssueDate", s.following().toString());
        o.addProperty("purchasedDate", s.start.toString());
        o.addProperty("monthName", month);
        o.addProperty("name", (c.firstname + " " + c.lastname).trim());
        o.addProperty("nmsCustomerId", c.id);
        o.add("item", names);
        o.addProperty("itemCount", count);
        o.addProperty("orderAmount", amount);
        o.addProperty("orderStatus", s.status);
        o.addProperty("subscriptionStatus", s.status);
        o.addProperty("statusDescription", s.status);
        // The coming issue is not paid for yet: the app offers to pay for it and to manage the subscription.
        o.addProperty("paymentStatus", "PayNow");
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
