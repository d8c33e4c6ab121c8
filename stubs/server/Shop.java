// Stand-in for the app's own API servers (not served by any registry here): seed data plus the
// in-memory state (sessions, customers, addresses, carts, orders, wallet) and the rules
// that compute each answer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Shop {

    static final class Product {
        int code, stock, maxQty, categoryId;
        String name, brand, manufacturer, type, pack, image, description, schedule;
        BigDecimal mrp, price;
        boolean rx;
        final List<Integer> ratings = new ArrayList<>();
        /** The seed's catalogue relations: generic (salt), dosage, formulation, similar and bought-together codes; and its json_ext (a recommended quantity). */
        final JsonObject relations = new JsonObject();

        /** The manufacturer's id, as the product page and the search service give it. */
        int manufacturerId() { return manufacturer.hashCode() & 0xffff; }
    }

    static final class Customer {
        long id;
        String mobile, firstname = "", lastname = "", email = "", password = "", gender = "", dob = "", created;
        BigDecimal wallet = BigDecimal.ZERO;
        boolean isNew;
        int preferredShipping, preferredBilling;
        final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    }

    static final class Session {
        String id, loganId, validTill, created;
        long customerId; // 0 for a guest
    }

    static final class Cart {
        int id, shippingAddressId, billingAddressId;
        String owner, status = "ACTIVE", coupon = "", orderId, created;
        long customerId;
        boolean useWallet, useSuperCash, subscription; // a subscription cart (Subscription.java) is never the active one
        final Map<Integer, Integer> lines = new LinkedHashMap<>();
        final Map<String, BigDecimal> vouchers = new LinkedHashMap<>(); // gift vouchers applied (Payment)
        final List<String> prescriptions = new ArrayList<>(); // ids of the prescriptions attached (Cart)
        final Map<Integer, int[]> switched = new LinkedHashMap<>(); // alternates switched in (Cart): product, quantity and quantity taken each replaced
    }

    static final class Order {
        String id, date, status, paymentMode;
        long customerId;
        JsonObject cart, address;
        final List<String[]> track = new ArrayList<>();
    }

    final JsonObject seed;
    /** A customer's super cash, as the wallet (Wallet.java) reckons it; none until the wallet is set up. */
    java.util.function.Function<Customer, BigDecimal> superCashOf = c -> BigDecimal.ZERO;
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<String, JsonObject> pincodes = new LinkedHashMap<>();
    final Map<String, JsonObject> offers = new LinkedHashMap<>();
    final Map<Long, Customer> customers = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<Integer, Cart> carts = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String[]> otps = new LinkedHashMap<>(); // random key -> {mobile, code}
    final Map<Long, List<Integer>> wishlists = new LinkedHashMap<>();
    final Map<Integer, List<String>> stockAlerts = new LinkedHashMap<>(); // product -> mobile numbers
    final List<String[]> productRequests = new ArrayList<>(); // {product, name, mobile, time}

    private final SecureRandom random = new SecureRandom();
    private long nextCustomerId = 1001;
    private int nextCartId = 5001, nextAddressId = 7001, nextOrder = 1;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    Shop(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : arr(seed, "categories")) categories.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : arr(seed, "pincodes")) pincodes.put(str(e.getAsJsonObject(), "pin"), e.getAsJsonObject());
        for (JsonElement e : arr(seed, "offers")) offers.put(str(e.getAsJsonObject(), "coupon_code").toUpperCase(), e.getAsJsonObject());
        for (JsonElement e : arr(seed, "products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.code = o.get("product_code").getAsInt();
            p.name = str(o, "display_name");
            p.brand = str(o, "brand_name");
            p.manufacturer = str(o, "manufacturer_name");
            p.type = str(o, "product_type");
            p.pack = str(o, "pack_label");
            p.image = str(o, "image");
            p.description = str(o, "description");
            p.schedule = str(o, "schedule");
            p.mrp = o.get("mrp").getAsBigDecimal();
            p.price = o.get("selling_price").getAsBigDecimal();
            p.stock = o.get("stock_qty").getAsInt();
            p.maxQty = o.get("max_qty_in_order").getAsInt();
            p.categoryId = o.has("category_id") ? o.get("category_id").getAsInt() : 0;
            p.rx = o.has("rx_required") && o.get("rx_required").getAsBoolean();
            for (JsonElement x : arr(o, "ratings")) p.ratings.add(x.getAsInt());
            for (String k : new String[] {"generic", "generic_with_dosage", "formulation_type", "similar_products", "frequently_bought_together", "json_ext"}) {
                if (o.has(k)) p.relations.add(k, o.get(k));
            }
            if (o.has("generic")) p.relations.add("generic_id", o.getAsJsonObject("generic").get("id"));
            if (o.has("generic_with_dosage")) p.relations.add("generic_with_dosage_id", o.getAsJsonObject("generic_with_dosage").get("id"));
            products.put(p.code, p);
        }
        for (JsonElement e : arr(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            Customer c = new Customer();
            c.id = o.get("id").getAsLong();
            nextCustomerId = Math.max(nextCustomerId, c.id + 1);
            c.mobile = str(o, "mobile_no");
            c.firstname = str(o, "firstname");
            c.lastname = str(o, "lastname");
            c.email = str(o, "email");
            c.password = str(o, "password");
            c.gender = str(o, "gender");
            c.dob = str(o, "date_of_birth");
            c.wallet = o.has("wallet_balance") ? o.get("wallet_balance").getAsBigDecimal() : BigDecimal.ZERO;
            c.created = now();
            for (JsonElement a : arr(o, "addresses")) saveAddress(c, a.getAsJsonObject(), 0);
            customers.put(c.id, c);
            // A cart left from an earlier visit, its lines as they were put in (stock may have run out since).
            for (JsonElement l : arr(o, "cart")) activeCart(ownerOf(c.id), c.id).lines.put(l.getAsJsonObject().get("product_code").getAsInt(), l.getAsJsonObject().get("qty").getAsInt());
        }
    }

    // ---------------------------------------------------------------- helpers

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    // ---------------------------------------------------------------- sessions and customers

    Session newSession(long customerId) {
        Session s = new Session();
        s.id = token();
        s.loganId = token();
        s.customerId = customerId;
        s.created = now();
        s.validTill = LocalDateTime.now().plusDays(30).format(TIME);
        sessions.put(s.id, s);
        return s;
    }

    JsonObject sessionJson(Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        if (s.customerId > 0) o.addProperty("customer_id", s.customerId);
        o.addProperty("logan_session_id", s.loganId);
        o.addProperty("is_valid", true);
        o.addProperty("valid_till", s.validTill);
        o.addProperty("created_time", s.created);
        return o;
    }

    Customer byMobileOrEmail(String id) {
        if (id == null) return null;
        for (Customer c : customers.values()) {
            if (id.equals(c.mobile) || (!c.email.isEmpty() && id.equalsIgnoreCase(c.email))) return c;
        }
        return null;
    }

    Customer newCustomer(String mobile) {
        Customer c = new Customer();
        c.id = nextCustomerId++;
        c.mobile = mobile;
        c.isNew = true;
        c.created = now();
        customers.put(c.id, c);
        return c;
    }

    /** A random six-digit code for this mobile number. A stand-in has no SMS, so it is logged. */
    String[] newOtp(String mobile) {
        String rk = token();
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(rk, new String[]{mobile, code});
        System.out.println("otp for " + mobile + ": " + code);
        return new String[]{rk, code};
    }

    JsonObject otpJson(String rk) {
        JsonObject o = new JsonObject();
        o.addProperty("random_key", rk);
        o.addProperty("valid_duration_in_secs", 300);
        o.addProperty("valid_till_time", LocalDateTime.now().plusMinutes(5).format(TIME));
        return o;
    }

    JsonObject customerJson(Customer c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("firstname", c.firstname);
        o.addProperty("lastname", c.lastname);
        o.addProperty("display_name_short", c.firstname);
        o.addProperty("display_name_full", (c.firstname + " " + c.lastname).trim());
        o.addProperty("email", c.email);
        o.addProperty("mobile_no", c.mobile);
        if (!c.gender.isEmpty()) o.addProperty("gender", c.gender);
        if (!c.dob.isEmpty()) o.addProperty("date_of_birth", c.dob);
        o.addProperty("mobile_no_verified", true);
        o.addProperty("email_verified", !c.email.isEmpty());
        o.addProperty("new_customer", c.isNew);
        o.addProperty("preferred_billing_address", c.preferredBilling);
        o.addProperty("preferred_shipping_address", c.preferredShipping);
        o.addProperty("created_time", c.created);
        o.addProperty("updated_time", c.created);
        o.addProperty("registration_source", "app-android");
        o.addProperty("prime", false);
        o.addProperty("cod_allowed", true);
        o.addProperty("universal_cart_id", activeCart(ownerOf(c.id), c.id).id);
        return o;
    }

    static String ownerOf(long customerId) {
        return "customer:" + customerId;
    }

    static String ownerOf(Session s) {
        return s.customerId > 0 ? ownerOf(s.customerId) : "guest:" + s.id;
    }

    /** Lines of a guest cart move into the customer's active cart on sign-in. */
    void mergeGuestCart(String guestSessionId, long customerId) {
        Session g = sessions.get(guestSessionId);
        if (g == null || g.customerId > 0) return;
        Cart from = findActive("guest:" + g.id);
        if (from == null || from.lines.isEmpty()) return;
        Cart to = activeCart(ownerOf(customerId), customerId);
        for (Map.Entry<Integer, Integer> l : from.lines.entrySet()) {
            Product p = products.get(l.getKey());
            int qty = Math.min(to.lines.getOrDefault(l.getKey(), 0) + l.getValue(), Math.min(p.stock, p.maxQty));
            if (qty > 0) to.lines.put(l.getKey(), qty);
        }
        from.status = "MERGED";
    }

    // ---------------------------------------------------------------- addresses

    JsonObject saveAddress(Customer c, JsonObject in, int id) {
        JsonObject a = id > 0 && c.addresses.containsKey(id) ? c.addresses.get(id) : new JsonObject();
        if (id <= 0) id = nextAddressId++;
        for (String k : new String[]{"firstname", "lastname", "street", "landmark", "city", "state", "pin", "mobile_no"}) {
            if (in.has(k) && !in.get(k).isJsonNull()) a.addProperty(k, in.get(k).getAsString());
            else if (!a.has(k)) a.addProperty(k, "");
        }
        if (str(a, "mobile_no").isEmpty()) a.addProperty("mobile_no", c.mobile);
        // City and state follow the pin code when the form left them out.
        JsonObject pin = pincodes.get(str(a, "pin"));
        if (pin != null && str(a, "city").isEmpty()) a.addProperty("city", str(pin, "district"));
        if (pin != null && str(a, "state").isEmpty()) a.addProperty("state", str(pin, "state_name"));
        a.addProperty("id", id);
        a.addProperty("customer_id", String.valueOf(c.id));
        a.addProperty("name", (str(a, "firstname") + " " + str(a, "lastname")).trim());
        a.addProperty("is_active", true);
        c.addresses.put(id, a);
        if (c.preferredShipping == 0) c.preferredShipping = id;
        if (c.preferredBilling == 0) c.preferredBilling = id;
        // A cart opened before the customer had any address takes the first one.
        for (Cart cart : carts.values()) {
            if (cart.customerId != c.id) continue;
            if (cart.shippingAddressId == 0) cart.shippingAddressId = c.preferredShipping;
            if (cart.billingAddressId == 0) cart.billingAddressId = c.preferredBilling;
        }
        return a;
    }

    /** A missing field, or a pin code outside the seed's list, makes the address invalid. */
    String addressProblem(JsonObject in) {
        for (String k : new String[]{"firstname", "street", "pin"}) {
            if (str(in, k).trim().isEmpty()) return "Please enter " + k.replace("firstname", "name");
        }
        if (!pincodes.containsKey(str(in, "pin"))) return "We do not deliver to pin code " + str(in, "pin") + " yet";
        return null;
    }

    // ---------------------------------------------------------------- catalog

    JsonObject productJson(Product p, int qtyInCart) {
        JsonObject o = new JsonObject();
        BigDecimal pct = p.mrp.signum() == 0 ? BigDecimal.ZERO
                : p.mrp.subtract(p.price).multiply(BigDecimal.valueOf(100)).divide(p.mrp, 0, RoundingMode.HALF_UP);
        o.addProperty("product_code", p.code);
        o.addProperty("id", p.code);
        o.addProperty("display_name", p.name);
        o.addProperty("name", p.name);
        o.addProperty("brand_name", p.brand);
        o.addProperty("manufacturer_name", p.manufacturer);
        o.addProperty("product_type", p.type);
        o.addProperty("pack_label", p.pack);
        o.addProperty("pack_size", p.pack);
        o.addProperty("description", p.description);
        o.addProperty("schedule", p.schedule);
        o.addProperty("mrp", money(p.mrp));
        o.addProperty("selling_price", money(p.price));
        o.addProperty("best_price", money(bestPrice(p)));
        o.addProperty("discount_pct", pct);
        o.addProperty("discount_rate", pct);
        o.addProperty("stock_qty", p.stock);
        o.addProperty("max_qty_in_order", Math.min(p.maxQty, p.stock));
        o.addProperty("min_qty_in_per_order", 1);
        // "A" is available; "S" is sold out, the state isOrderable() reads as not orderable.
        o.addProperty("availability_status", p.stock > 0 ? "A" : "S");
        o.addProperty("out_of_stock", p.stock <= 0);
        o.addProperty("rx_required", p.rx);
        o.addProperty("is_returnable", !p.rx);
        o.addProperty("product_image_path", p.image);
        JsonArray paths = new JsonArray();
        paths.add(p.image);
        o.add("image_paths", paths);
        o.addProperty("url_path", "product/" + p.code);
        JsonObject cat = categories.get(p.categoryId);
        JsonArray cats = new JsonArray();
        if (cat != null) cats.add(categoryRef(cat));
        o.add("categories", cats);
        JsonObject m = new JsonObject();
        m.addProperty("id", p.manufacturerId());
        m.addProperty("name", p.manufacturer);
        o.add("manufacturer", m);
        for (Map.Entry<String, JsonElement> e : p.relations.entrySet()) o.add(e.getKey(), e.getValue());
        if (qtyInCart > 0) o.addProperty("qty", qtyInCart);
        return o;
    }

    /** The selling price less the largest discount an offer gives on it (its percentage, up to its cap). */
    BigDecimal bestPrice(Product p) {
        BigDecimal off = BigDecimal.ZERO;
        for (JsonObject offer : offers.values()) {
            BigDecimal d = p.price.multiply(offer.get("discount_pct").getAsBigDecimal()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            if (offer.has("max_discount")) d = d.min(offer.get("max_discount").getAsBigDecimal());
            off = off.max(d);
        }
        return p.price.subtract(off);
    }

    JsonObject categoryRef(JsonObject cat) {
        JsonObject c = new JsonObject();
        c.addProperty("id", cat.get("id").getAsInt());
        c.addProperty("name", str(cat, "name"));
        c.addProperty("level", cat.has("parent_id") ? 2 : 1);
        c.addProperty("url_path", "category/" + cat.get("id").getAsInt());
        // The path from the catalogue's root ("Home") down to this category.
        JsonArray crumbs = new JsonArray();
        for (JsonObject at = cat; at != null; at = at.has("parent_id") ? categories.get(at.get("parent_id").getAsInt()) : null) {
            JsonObject b = new JsonObject();
            b.addProperty("id", at.get("id").getAsInt());
            b.addProperty("name", str(at, "name"));
            b.addProperty("urlPath", "category/" + at.get("id").getAsInt());
            crumbs.add(b);
        }
        JsonObject home = new JsonObject();
        home.addProperty("name", "Home");
        crumbs.add(home);
        JsonArray rootFirst = new JsonArray();
        for (int i = crumbs.size() - 1; i >= 0; i--) rootFirst.add(crumbs.get(i));
        c.add("breadCrumbs", rootFirst);
        return c;
    }

    List<Product> productsIn(int categoryId) {
        List<Product> out = new ArrayList<>();
        for (Product p : products.values()) {
            JsonObject c = categories.get(p.categoryId);
            if (p.categoryId == categoryId || (c != null && c.has("parent_id") && c.get("parent_id").getAsInt() == categoryId)) out.add(p);
        }
        return out;
    }

    List<Product> search(String q) {
        List<Product> out = new ArrayList<>();
        String needle = q == null ? "" : q.trim().toLowerCase();
        for (Product p : products.values()) {
            if (needle.isEmpty() || (p.name + " " + p.brand + " " + p.manufacturer).toLowerCase().contains(needle)) out.add(p);
        }
        return out;
    }

    // ---------------------------------------------------------------- carts

    Cart findActive(String owner) {
        for (Cart c : carts.values()) if (owner.equals(c.owner) && "ACTIVE".equals(c.status) && !c.subscription) return c;
        return null;
    }

    Cart activeCart(String owner, long customerId) {
        Cart c = findActive(owner);
        return c != null ? c : newCart(owner, customerId);
    }

    Cart newCart(String owner, long customerId) {
        Cart c = new Cart();
        c.id = nextCartId++;
        c.owner = owner;
        c.customerId = customerId;
        c.created = now();
        Customer cu = customers.get(customerId);
        if (cu != null) {
            c.shippingAddressId = cu.preferredShipping;
            c.billingAddressId = cu.preferredBilling;
        }
        carts.put(c.id, c);
        return c;
    }

    /** Quantity the cart may hold for this product: the stock, capped by the per-order maximum. */
    static int allowed(Product p) {
        return Math.max(0, Math.min(p.stock, p.maxQty));
    }

    /** Null when the line was changed, else the reason it was not. */
    String[] addLine(Cart cart, int code, int qty) {
        Product p = products.get(code);
        if (p == null) return new String[]{"PRODUCT_NOT_FOUND", "Product " + code + " not found"};
        if (qty <= 0) return new String[]{"INVALID_QTY", "Quantity must be at least 1"};
        if (p.stock <= 0) return new String[]{"OUT_OF_STOCK", p.name + " is out of stock"};
        int want = cart.lines.getOrDefault(code, 0) + qty;
        if (want > allowed(p)) {
            return new String[]{"MAX_QTY_EXCEEDED", "Only " + allowed(p) + " of " + p.name + " can be ordered"};
        }
        cart.lines.put(code, want);
        return null;
    }

    String[] removeLine(Cart cart, int code, int qty) {
        Integer have = cart.lines.get(code);
        if (have == null) return new String[]{"ITEM_NOT_IN_CART", "Product " + code + " is not in the cart"};
        int left = qty <= 0 ? 0 : have - qty;
        if (left > 0) cart.lines.put(code, left);
        else cart.lines.remove(code);
        return null;
    }

    BigDecimal[] totals(Cart cart) {
        BigDecimal mrpTotal = BigDecimal.ZERO, merch = BigDecimal.ZERO;
        for (Map.Entry<Integer, Integer> l : cart.lines.entrySet()) {
            Product p = products.get(l.getKey());
            mrpTotal = mrpTotal.add(p.mrp.multiply(BigDecimal.valueOf(l.getValue())));
            merch = merch.add(p.price.multiply(BigDecimal.valueOf(l.getValue())));
        }
        BigDecimal productDiscount = mrpTotal.subtract(merch);
        BigDecimal coupon = couponDiscount(cart.coupon, merch);
        JsonObject ship = seed.getAsJsonObject("shipping");
        BigDecimal freeAbove = ship.get("free_above").getAsBigDecimal();
        BigDecimal shipping = cart.lines.isEmpty() || merch.subtract(coupon).compareTo(freeAbove) >= 0
                ? BigDecimal.ZERO : ship.get("charge").getAsBigDecimal();
        BigDecimal voucher = BigDecimal.ZERO;
        for (BigDecimal v : cart.vouchers.values()) voucher = voucher.add(v);
        voucher = voucher.min(merch.subtract(coupon).add(shipping));
        BigDecimal beforeWallet = merch.subtract(coupon).add(shipping).subtract(voucher);
        BigDecimal wallet = BigDecimal.ZERO, superCash = BigDecimal.ZERO;
        Customer c = customers.get(cart.customerId);
        // Super cash (the wallet's, Wallet.java) goes first, then wallet cash on what is left.
        if (cart.useSuperCash && c != null) superCash = superCashOf.apply(c).min(beforeWallet).max(BigDecimal.ZERO);
        if (cart.useWallet && c != null) wallet = c.wallet.min(beforeWallet.subtract(superCash)).max(BigDecimal.ZERO);
        BigDecimal net = beforeWallet.subtract(superCash).subtract(wallet);
        return new BigDecimal[]{money(mrpTotal), money(merch), money(productDiscount), money(coupon), money(shipping),
                money(wallet), money(net), money(ship.get("charge").getAsBigDecimal()), money(voucher), money(superCash)};
    }

    /** The day an offer ends, when the seed gives one (a date, or a date and time), has passed. */
    static boolean expired(JsonObject offer) {
        return offer.has("valid_till") && LocalDate.parse(str(offer, "valid_till").substring(0, 10)).isBefore(LocalDate.now());
    }

    BigDecimal couponDiscount(String code, BigDecimal merch) {
        JsonObject o = code == null || code.isEmpty() ? null : offers.get(code.toUpperCase());
        if (o == null || expired(o) || merch.compareTo(o.get("min_order").getAsBigDecimal()) < 0) return BigDecimal.ZERO;
        BigDecimal d = merch.multiply(o.get("discount_pct").getAsBigDecimal()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return d.min(o.get("max_discount").getAsBigDecimal());
    }

    JsonObject cartJson(Cart cart) {
        BigDecimal[] t = totals(cart);
        JsonObject o = new JsonObject();
        o.addProperty("id", cart.id);
        if (cart.customerId > 0) o.addProperty("customer_id", cart.customerId);
        o.addProperty("cart_status", cart.status);
        o.addProperty("created_time", cart.created);
        o.addProperty("created_channel", "app-android");
        JsonArray lines = new JsonArray();
        for (Map.Entry<Integer, Integer> l : cart.lines.entrySet()) {
            Product p = products.get(l.getKey());
            JsonObject line = productJson(p, l.getValue());
            BigDecimal q = BigDecimal.valueOf(l.getValue());
            line.addProperty("line_mrp", money(p.mrp.multiply(q)));
            line.addProperty("line_value", money(p.price.multiply(q)));
            line.addProperty("rate", money(p.price));
            line.addProperty("unit_product_discount", money(p.mrp.subtract(p.price)));
            line.addProperty("line_product_discount", money(p.mrp.subtract(p.price).multiply(q)));
            // The coupon's discount shared over the lines by their value; a line saves both.
            BigDecimal lineCoupon = t[1].signum() == 0 ? BigDecimal.ZERO
                    : t[3].multiply(p.price.multiply(q)).divide(t[1], 2, RoundingMode.HALF_UP);
            line.addProperty("line_coupon_discount", lineCoupon);
            line.addProperty("line_discount", money(p.mrp.subtract(p.price).multiply(q).add(lineCoupon)));
            // The alternate cart's flags (Cart.java): a cheaper alternate to switch to, or switched in.
            line.addProperty("is_alternate_available", server.Cart.cheaper(this, p) != null);
            line.addProperty("is_alternate_switched", cart.switched.containsKey(p.code));
            lines.add(line);
        }
        o.add("lines", lines);
        o.addProperty("sub_total", t[0]);
        o.addProperty("merch_value_total", t[1]);
        o.addProperty("product_discount_total", t[2]);
        o.addProperty("applied_coupons", cart.coupon);
        o.addProperty("coupon_actually_applied", t[3].signum() > 0);
        o.addProperty("coupon_discount_total", t[3]);
        o.addProperty("shipping_charges", t[4]);
        o.addProperty("shipping_charges_original", t[7]);
        o.addProperty("shipping_charges_final", t[4]);
        o.addProperty("shipping_discount", t[7].subtract(t[4]));
        o.addProperty("use_wallet_balance", cart.useWallet);
        o.addProperty("wallet_amount", t[5]);
        o.addProperty("use_super_cash", cart.useSuperCash);
        o.addProperty("supercash_amount", t[9]);
        // The cart and order review read these as non-null amounts.
        o.addProperty("applied_general_vouchers", String.join(",", cart.vouchers.keySet()));
        o.addProperty("general_voucher_amount", t[8]);
        o.addProperty("used_voucher_amount", t[8]);
        JsonObject used = new JsonObject();
        used.addProperty("wallet_cash", t[5]);
        used.addProperty("super_cash", t[9]);
        used.addProperty("total", t[5].add(t[9]));
        o.add("used_wallet_amounts", used);
        o.addProperty("net_payable", t[6]);
        o.addProperty("cod_amount", t[6]);
        o.addProperty("total_savings", money(t[2].add(t[3]).add(t[7].subtract(t[4]))));
        o.addProperty("shipping_address_id", cart.shippingAddressId);
        o.addProperty("billing_address_id", cart.billingAddressId);
        if (cart.orderId != null) o.addProperty("order_id", cart.orderId);
        JsonArray rx = new JsonArray();
        cart.prescriptions.forEach(rx::add);
        o.add("prescriptions", rx);
        o.addProperty("method2", false);
        o.addProperty("doctor_consultation_needed", false);
        o.addProperty("payment_aggregator", cart.orderId != null && "ORDERED".equals(cart.status) ? "cod" : "");
        return o;
    }

    /** The first line that can no longer be had in the cart's quantity, or null. */
    String stockProblem(Cart cart) {
        for (Map.Entry<Integer, Integer> l : cart.lines.entrySet()) {
            Product p = products.get(l.getKey());
            if (l.getValue() > p.stock) return p.name + ": only " + p.stock + " left in stock";
            if (l.getValue() > p.maxQty) return p.name + ": at most " + p.maxQty + " per order";
        }
        return null;
    }

    // ---------------------------------------------------------------- orders

    String nextOrderId() {
        return "ORD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", nextOrder++);
    }

    /** Cash on delivery: stock is taken, wallet debited, the cart closed and the order recorded. */
    Order placeCod(Cart cart, Customer c) {
        JsonObject snapshot = cartJson(cart);
        BigDecimal[] t = totals(cart);
        for (Map.Entry<Integer, Integer> l : cart.lines.entrySet()) products.get(l.getKey()).stock -= l.getValue();
        if (t[5].signum() > 0) c.wallet = c.wallet.subtract(t[5]);
        Order o = new Order();
        o.id = cart.orderId;
        o.customerId = c.id;
        o.date = now();
        o.status = "Order Placed";
        o.paymentMode = "Cash on Delivery";
        o.cart = snapshot;
        o.address = c.addresses.get(cart.shippingAddressId);
        o.track.add(new String[]{"Order Placed", o.date});
        orders.put(o.id, o);
        cart.status = "ORDERED";
        return o;
    }

    List<Order> ordersOf(long customerId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) if (o.customerId == customerId) out.add(0, o);
        return out;
    }

    /** An order can be cancelled until it ships; its stock goes back and its wallet use is refunded. */
    String cancel(Order o) {
        if (!"Order Placed".equals(o.status)) return "Order " + o.id + " can no longer be cancelled (" + o.status + ")";
        for (JsonElement e : o.cart.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            Product p = products.get(l.get("product_code").getAsInt());
            if (p != null) p.stock += l.get("qty").getAsInt();
        }
        Customer c = customers.get(o.customerId);
        BigDecimal walletUsed = o.cart.get("wallet_amount").getAsBigDecimal();
        if (c != null && walletUsed.signum() > 0) c.wallet = c.wallet.add(walletUsed);
        o.status = "Cancelled";
        o.track.add(new String[]{"Cancelled", now()});
        return null;
    }

    String expectedDelivery(Order o, int days) {
        return LocalDateTime.parse(o.date, TIME).toLocalDate().plusDays(days).format(DAY);
    }
}
