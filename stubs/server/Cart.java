// Stand-in for the app's own API servers (not served by any registry here): the prescriptions part
// of the cart and checkout, as part of the stand-in backend. It keeps each customer's uploaded
// prescriptions (an id, the file's name and bytes, the day, the medicines of the cart it was uploaded for)
// and the ones attached to a cart (the seed's "prescriptions" are a customer's earlier ones), lists
// them (my prescriptions, past prescriptions to pick from), serves their pictures and the attach screen's wording
// (the seed's "content", by type); the alternates offered for out-of-stock lines (the cheapest
// in stock of the same salt and dosage); and the alternate cart: each line with a cheaper such
// alternate beside it, the lines switched to their alternates, and switched back. Each answer is
// computed from them, the cart and the seed's products.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Cart {

    static final class Prescription {
        String id, file, day;
        byte[] image; // an uploaded one's own bytes
        long customerId;
        final List<String> drugs = new ArrayList<>();
    }

    private final Shop shop;
    final Map<String, Prescription> prescriptions = new LinkedHashMap<>();
    private int nextRx = 1;

    Cart(Shop shop) {
        this.shop = shop;
        if (!shop.seed.has("prescriptions")) return;
        for (JsonElement e : shop.seed.getAsJsonArray("prescriptions")) {
            JsonObject o = e.getAsJsonObject();
            Prescription p = new Prescription();
            p.id = o.get("id").getAsString();
            p.file = p.id + ".png";
            p.customerId = o.get("customer_id").getAsLong();
            p.day = LocalDate.now().minusDays(o.get("days_ago").getAsInt()).toString();
            for (JsonElement d : o.getAsJsonArray("drugs")) p.drugs.add(d.getAsString());
            prescriptions.put(p.id, p);
        }
    }

    /** The answer for a prescription endpoint of the cart, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "api/v2/prescription/getprescriptiondigitizedrx":
                return digitized(r);
            case "mst/rest/v1/cart/upload_prescriptions":
                return upload(r);
            case "api/v1/prescription/recentprescription":
                return recent(r);
            case "api/v1/prescription/myprescription":
                return mine(r);
            case "api/v1/catalog/viewalternatemultiple":
                return alternates(r.param("productId", ""));
            case "mst/rest/v1/cart/get_alternate_products":
                return alternateCart(r);
            case "mst/rest/v1/cart/switch_alternate_products":
                return switchToAlternates(r);
            case "mst/rest/v1/cart/revert_alternate_products":
                return revertAlternates(r);
            case "api/v1/content/get": {
                JsonObject content = shop.seed.getAsJsonObject("content");
                String type = r.param("type", "");
                return content != null && content.has(type) ? ok(content.get(type)) : null;
            }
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

    /**
     * Attaches prescriptions to the customer's cart (the one named, else the active one): each
     * picked image ("pimgNN", a file) is stored as a new prescription for the cart's prescription
     * medicines (UPLOADED); each earlier one ("pidNN", its id) of this customer is attached
     * (ATTACHED), another's or an unknown id is refused (REJECTED).
     */
    private JsonElement upload(Req r) {
        Shop.Session s = session(r);
        if (s == null || s.customerId == 0) return null;
        int cartId = r.intParam("cart_id", 0);
        Shop.Cart cart = cartId > 0 && shop.carts.containsKey(cartId) ? shop.carts.get(cartId)
                : shop.activeCart(Shop.ownerOf(s), s.customerId);
        JsonObject result = new JsonObject();
        for (Map.Entry<String, String> part : new java.util.TreeMap<>(r.form).entrySet()) {
            Prescription p;
            String status;
            if (part.getKey().startsWith("pimg")) {
                p = new Prescription();
                p.id = String.format("RX%05d", nextRx++);
                p.file = part.getValue();
                p.image = r.files.get(part.getKey());
                p.customerId = s.customerId;
                p.day = LocalDate.now().toString();
                for (int code : cart.lines.keySet()) if (shop.products.get(code).rx) p.drugs.add(String.valueOf(code));
                prescriptions.put(p.id, p);
                status = "UPLOADED";
            } else if (part.getKey().startsWith("pid")) {
                p = prescriptions.get(part.getValue());
                status = p != null && p.customerId == s.customerId ? "ATTACHED" : "REJECTED";
            } else {
                continue;
            }
            if (!"REJECTED".equals(status) && !cart.prescriptions.contains(p.id)) cart.prescriptions.add(p.id);
            JsonObject one = new JsonObject();
            one.addProperty("prescription_id", p == null ? part.getValue() : p.id);
            one.addProperty("status", status);
            result.add(part.getKey(), one);
        }
        JsonObject answer = new JsonObject();
        answer.add("attachment_result", result);
        return ok(answer);
    }

    /**
     * GET mst/rest/v1/cart/download_prescription/<id>: the prescription's picture: an uploaded one's
     * own bytes (one uploaded to the health records, EHR..., from them), a seed one's a plain
     * placeholder; 404 for an unknown id.
     */
    void download(HttpExchange ex, java.util.function.Function<String, byte[]> records) throws IOException {
        String path = ex.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1);
        Prescription p = prescriptions.get(id);
        byte[] body = p == null ? records.apply(id) : p.image != null ? p.image : Stories.image(new Color(0xC8D6E5), "png", 240, 320);
        if (body == null) {
            ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** This customer's prescriptions, newest first. */
    private List<Prescription> own(Req r) {
        Shop.Session s = session(r);
        List<Prescription> own = new ArrayList<>();
        for (Prescription p : prescriptions.values()) if (s != null && p.customerId == s.customerId) own.add(0, p);
        own.sort((a, b) -> b.day.compareTo(a.day));
        return own;
    }

    /** Earlier prescriptions to pick from: those read for medicines, and those of the past week not yet read. */
    private JsonElement recent(Req r) {
        JsonArray read = new JsonArray();
        JsonArray unread = new JsonArray();
        String weekAgo = LocalDate.now().minusDays(7).toString();
        for (Prescription p : own(r)) {
            if (!p.drugs.isEmpty()) read.add(p.id);
            else if (p.day.compareTo(weekAgo) >= 0) unread.add(p.id);
        }
        JsonObject result = new JsonObject();
        result.add("digitizedPrescriptionList", obj("rxId", read));
        result.addProperty("digitizedPrescriptionCount", read.size());
        result.add("pastOneWeekUnDigitizedRxList", obj("rxId", unread));
        result.addProperty("pastOneWeekUnDigitizedRxCount", unread.size());
        return ok(result);
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** My prescriptions, a page at a time: the day, the medicines read from it, the order it went with. */
    private JsonElement mine(Req r) {
        List<Prescription> own = own(r);
        int size = r.intParam("pageSize", 10), from = (r.intParam("pageIndex", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (Prescription p : own.subList(Math.min(from, own.size()), Math.min(from + size, own.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("rxId", p.id);
            o.addProperty("customerId", p.customerId);
            o.addProperty("uploadDate", p.day);
            List<String> brands = new ArrayList<>();
            for (String d : p.drugs) brands.add(shop.products.get(Integer.parseInt(d)).name);
            o.addProperty("brandName", String.join(", ", brands));
            o.addProperty("drugCode", String.join(",", p.drugs));
            o.addProperty("prescriptionStatus", p.drugs.isEmpty() ? "" : "Verified");
            for (Shop.Cart c : shop.carts.values()) {
                if (c.orderId == null || !c.prescriptions.contains(p.id)) continue;
                o.addProperty("orderId", c.orderId);
                o.addProperty("orderStatusDesc", "Order " + c.status.toLowerCase());
            }
            list.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("rxList", list);
        result.addProperty("rxCount", own.size());
        return ok(result);
    }

    /** The cheapest product in stock of the same salt and dosage as p, other than p; null when none. */
    static Shop.Product cheapest(Shop shop, Shop.Product p) {
        JsonElement salt = p == null ? null : p.relations.get("generic_with_dosage_id");
        Shop.Product best = null;
        for (Shop.Product q : shop.products.values()) {
            if (salt == null || q == p || q.stock <= 0 || !salt.equals(q.relations.get("generic_with_dosage_id"))) continue;
            if (best == null || q.price.compareTo(best.price) < 0) best = q;
        }
        return best;
    }

    /** The alternate cart's choice for p: the cheapest in stock of its salt and dosage, when it costs less than p. */
    static Shop.Product cheaper(Shop shop, Shop.Product p) {
        Shop.Product q = cheapest(shop, p);
        return q != null && q.price.compareTo(p.price) < 0 ? q : null;
    }

    /**
     * For each product asked about ("productId", comma separated): the cheapest product in stock
     * of the same salt and dosage, if any.
     */
    private JsonElement alternates(String productIds) {
        JsonObject found = new JsonObject();
        for (String id : productIds.split(",")) {
            Shop.Product best = id.isBlank() ? null : cheapest(shop, shop.products.get(Integer.parseInt(id.trim())));
            if (best == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("product_code", best.code);
            o.addProperty("display_name", best.name);
            o.addProperty("manufacturer_name", best.manufacturer);
            o.addProperty("availability_status", "A");
            o.addProperty("max_qty_in_order", Math.min(best.maxQty, best.stock));
            o.addProperty("mrp", Shop.money(best.mrp));
            o.addProperty("selling_price", Shop.money(best.price));
            o.addProperty("rx_required", best.rx ? 1 : 0);
            o.addProperty("image_url", best.image);
            found.add(id.trim(), o);
        }
        JsonObject result = new JsonObject();
        result.add("alternateProducts", found);
        return ok(result);
    }

    /** The cart a request means: the given cart_id when it is the caller's, else the active one. */
    private Shop.Cart cart(Req r, Shop.Session s) {
        Shop.Cart c = shop.carts.get(r.intParam("cart_id", 0));
        return c != null && c.owner.equals(Shop.ownerOf(s)) ? c : shop.activeCart(Shop.ownerOf(s), s.customerId);
    }

    /** One line of the alternate cart: the cart's product and quantity beside the alternate's, and what it saves. */
    private static JsonObject alternative(Shop.Product from, int fromQty, Shop.Product to, int toQty) {
        BigDecimal fromLine = Shop.money(from.price.multiply(BigDecimal.valueOf(fromQty)));
        BigDecimal toLine = Shop.money(to.price.multiply(BigDecimal.valueOf(toQty)));
        JsonObject o = new JsonObject();
        o.addProperty("rx_required", to.rx);
        o.addProperty("cart_product_code", from.code);
        o.addProperty("cart_product_name", from.name);
        o.addProperty("cart_product_image_path", from.image);
        o.addProperty("cart_product_mfgr_name", from.manufacturer);
        o.addProperty("cart_product_mrp", Shop.money(from.mrp));
        o.addProperty("cart_product_selling_price", Shop.money(from.price));
        o.addProperty("cart_product_qty", fromQty);
        o.addProperty("cart_product_line_value", fromLine);
        o.addProperty("alternate_product_code", to.code);
        JsonElement generic = to.relations.get("generic_with_dosage");
        if (generic != null) o.addProperty("alternate_product_generic", generic.getAsJsonObject().get("name").getAsString());
        o.addProperty("alternate_product_name", to.name);
        o.addProperty("alternate_product_image_path", to.image);
        o.addProperty("alternate_product_mfgr_name", to.manufacturer);
        o.addProperty("alternate_product_mrp", Shop.money(to.mrp));
        o.addProperty("alternate_product_selling_price", Shop.money(to.price));
        o.addProperty("alternate_product_qty", toQty);
        o.addProperty("alternate_product_line_value", toLine);
        o.addProperty("savings", fromLine.subtract(toLine));
        return o;
    }

    /**
     * The alternate cart: each line that has a cheaper alternate in stock (as many as the cart holds,
     * up to what may be ordered) beside it, and each line switched to its alternate beside the line
     * it replaced; the cart's value with the cart's products and with the alternates, and the saving.
     */
    private JsonElement alternateCart(Req r) {
        Shop.Session s = session(r);
        if (s == null) return null;
        Shop.Cart cart = cart(r, s);
        BigDecimal original = BigDecimal.ZERO, alternate = BigDecimal.ZERO;
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> l : cart.lines.entrySet()) {
            Shop.Product p = shop.products.get(l.getKey());
            int[] was = cart.switched.get(p.code);
            Shop.Product q = was == null ? cheaper(shop, p) : null;
            JsonObject a = was != null ? alternative(shop.products.get(was[0]), was[1], p, l.getValue())
                    : q != null ? alternative(p, l.getValue(), q, Math.min(l.getValue(), Shop.allowed(q))) : null;
            if (a == null) {
                BigDecimal line = p.price.multiply(BigDecimal.valueOf(l.getValue()));
                original = original.add(line);
                alternate = alternate.add(line);
                continue;
            }
            original = original.add(a.get("cart_product_line_value").getAsBigDecimal());
            alternate = alternate.add(a.get("alternate_product_line_value").getAsBigDecimal());
            list.add(a);
        }
        BigDecimal saved = original.subtract(alternate);
        JsonObject result = new JsonObject();
        result.addProperty("original_cart_value", Shop.money(original));
        result.addProperty("alternate_cart_value", Shop.money(alternate));
        result.addProperty("total_savings", Shop.money(saved));
        result.addProperty("total_savings_pct", (original.signum() == 0 ? BigDecimal.ZERO
                : saved.multiply(BigDecimal.valueOf(100)).divide(original, 0, RoundingMode.HALF_UP)) + "% Savings");
        result.add("alternatives", list);
        return ok(result);
    }

    private static JsonObject switchResult(int productCode, String[] problem) {
        JsonObject o = new JsonObject();
        o.addProperty("product_code", productCode);
        o.addProperty("status", problem == null ? "SUCCESS" : "FAILED");
        o.addProperty("result_reason_code", problem == null ? "SWITCHED" : problem[0]);
        o.addProperty("result_reason", problem == null ? "Switched" : problem[1]);
        return o;
    }

    private JsonObject switchAnswer(JsonArray results, Shop.Cart cart) {
        JsonObject result = new JsonObject();
        result.add("switch_result", results);
        result.add("cart", shop.cartJson(cart));
        return ok(result);
    }

    /**
     * Switches each line asked for ([{"cartProductCode": N}]) of the active cart to its cheaper
     * alternate: as many as the line held, up to what may be ordered; kept as switched, with the
     * product and quantity it replaced. A line with no such alternate in stock is refused
     * (OUT_OF_STOCK), and so is one whose alternate the cart already holds to its limit
     * (MAX_LIMIT_BREACH).
     */
    private JsonElement switchToAlternates(Req r) {
        Shop.Session s = session(r);
        if (s == null) return null;
        Shop.Cart cart = shop.activeCart(Shop.ownerOf(s), s.customerId);
        JsonArray results = new JsonArray();
        for (JsonElement e : r.json != null && r.json.isJsonArray() ? r.json.getAsJsonArray() : new JsonArray()) {
            int code = e.getAsJsonObject().get("cartProductCode").getAsInt();
            Integer qty = cart.lines.get(code);
            Shop.Product q = qty == null ? null : cheaper(shop, shop.products.get(code));
            if (q == null || Shop.allowed(q) == 0) {
                results.add(switchResult(code, new String[] {"OUT_OF_STOCK", "No cheaper alternate in stock"}));
                continue;
            }
            int take = Math.min(qty, Shop.allowed(q));
            String[] problem = shop.addLine(cart, q.code, take);
            if (problem != null) {
                results.add(switchResult(code, new String[] {"MAX_LIMIT_BREACH", problem[1]}));
                continue;
            }
            cart.lines.remove(code);
            cart.switched.put(q.code, new int[] {code, qty, take});
            results.add(switchResult(code, null));
        }
        return switchAnswer(results, cart);
    }

    /** Puts back the product each switched line of the active cart replaced, in its quantity, where it can still be had. */
    private JsonElement revertAlternates(Req r) {
        Shop.Session s = session(r);
        if (s == null) return null;
        Shop.Cart cart = shop.activeCart(Shop.ownerOf(s), s.customerId);
        JsonArray results = new JsonArray();
        for (Map.Entry<Integer, int[]> e : cart.switched.entrySet()) {
            int[] was = e.getValue();
            if (!cart.lines.containsKey(e.getKey())) continue;
            String[] problem = shop.addLine(cart, was[0], was[1]);
            if (problem == null) shop.removeLine(cart, e.getKey(), was[2]);
            results.add(switchResult(was[0], problem));
        }
        cart.switched.clear();
        return switchAnswer(results, cart);
    }
}
