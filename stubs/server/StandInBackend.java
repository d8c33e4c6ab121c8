// Stand-in for the app's own API servers (not served by any registry here). A small HTTP server on
// 127.0.0.1 that answers the endpoints the app calls, from stubs/server/seed.json and in-memory
// state; every answer is computed from the request and that state.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInBackend {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Shop shop;
    private Diagnostics diagnostics;
    private Consultation consultation;
    private Wallet wallet;
    private Algolia algolia;
    private Subscription subscription;
    private Orders orders;
    private Account account;
    private Payment payment;
    private Records records;
    private Cart cart;
    private Stories stories;
    private final String base;
    private final ChatSocket chat;

    private StandInBackend(HttpServer http, Shop shop, ChatSocket chat) {
        this.http = http;
        this.shop = shop;
        this.chat = chat;
        this.base = "http://127.0.0.1:" + chat.port() + "/";
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static StandInBackend start(int port) throws IOException {
        // The HTTP server sits behind the chat socket's front door, which takes the given port. It keeps
        // idle connections open (the JDK's default closes them after 30 s, and a client that reuses one
        // at that moment gets no answer).
        System.setProperty("sun.net.httpserver.idleInterval", "3600");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        JsonObject seed = loadSeed();
        Shop shop = new Shop(seed);
        Consultation consultation = new Consultation(seed, shop);
        StandInBackend server = new StandInBackend(http, shop, ChatSocket.start(port, http.getAddress().getPort(), consultation));
        server.diagnostics = new Diagnostics(seed, server.base, customer -> server.records.family(server.shop.customers.get(Long.parseLong(customer))));
        server.consultation = consultation;
        http.createContext("/consultation/files/", consultation::file);
        http.createContext("/v2/prescription/getPdf", consultation::prescriptionPdf);
        server.wallet = new Wallet(server.shop);
        server.algolia = new Algolia(server.shop);
        server.subscription = new Subscription(server.shop);
        server.orders = new Orders(seed, server.shop);
        server.payment = new Payment(server.shop);
        server.records = new Records(seed, server.shop);
        server.account = new Account(server.shop, server.records, server.wallet);
        http.createContext("/images/ehr/", server.account::photo);
        http.createContext("/static/", ex -> server.account.page(ex, server.configuration(null)));
        http.createContext("/images/", new Images(seed)::serve);
        server.cart = new Cart(server.shop);
        http.createContext("/mst/rest/v1/cart/download_prescription/", ex -> server.cart.download(ex, server.records::file));
        server.stories = new Stories(seed, server.shop, server.base);
        http.createContext("/stories/media/", server.stories::media);
        http.createContext("/pay/", server.payment::page);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return chat.port();
    }

    public void stop() {
        chat.stop();
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInBackend server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("listening on " + server.port());
    }

    /** stubs/server/seed.json relative to the working directory, else /seed.json on the class path. */
    static JsonObject loadSeed() throws IOException {
        Path file = Path.of("stubs/server/seed.json");
        if (Files.exists(file)) return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        try (InputStream in = StandInBackend.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not found (stubs/server/seed.json or class path /seed.json)");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int code = HttpURLConnection.HTTP_OK;
        JsonElement out;
        try {
            Req r = new Req(ex);
            synchronized (shop) {
                out = route(r);
            }
            if (out == null) {
                code = HttpURLConnection.HTTP_NOT_FOUND;
                out = fail(r, "NOT_FOUND", "No such endpoint: " + r.method + " /" + r.path);
                System.err.println("stand-in backend: no endpoint " + r.method + " /" + r.path);
            }
            // Algolia's errors carry their HTTP status.
            if (r.path.startsWith("1/indexes/") && out.getAsJsonObject().has("status")) code = out.getAsJsonObject().get("status").getAsInt();
            // PayPal's errors (Payment.paypalError) come with a client error status.
            if (r.path.startsWith("v1/") && out.isJsonObject() && out.getAsJsonObject().has("name")) code = HttpURLConnection.HTTP_BAD_REQUEST;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = HttpURLConnection.HTTP_INTERNAL_ERROR;
            JsonObject o = new JsonObject();
            o.addProperty("status", "fail");
            o.add("reason", reason("SERVER_ERROR", String.valueOf(e)));
            out = o;
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The mst/rest endpoints answer "success"/"fail"; the api/ ones "Success"/"fail". */
    private static JsonObject ok(Req r, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", r.path.startsWith("mst/") ? "success" : "Success");
        o.add("result", result == null ? new JsonObject() : result);
        return o;
    }

    private static JsonObject fail(Req r, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.add("reason", reason(code, message));
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject reason(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("reason_code", code);
        o.addProperty("reason_eng", message);
        return o;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private Shop.Session session(Req r) {
        String token = r.header("authtoken");
        if (token == null) token = r.header("auth_token");
        return token == null ? null : shop.sessions.get(token);
    }

    private Shop.Customer customer(Shop.Session s) {
        return s == null ? null : shop.customers.get(s.customerId);
    }

    /**
     * The health-record family of the caller (its session by auth token, or by the logan session id in
     * the body, "mstar_logan_session"): the signed-in customer as the self member, then the other members of the
     * customer's health-record family (Records); no member for a guest or an unknown session.
     */
    private JsonElement ehrFamily(Req r) {
        Shop.Session s = session(r);
        String logan = r.param("mstar_logan_session");
        if (s == null && logan != null) {
            for (Shop.Session x : shop.sessions.values()) if (logan.equals(x.loganId)) s = x;
        }
        Shop.Customer c = customer(s);
        JsonArray members = new JsonArray();
        if (c != null) {
            JsonObject m = new JsonObject();
            m.addProperty("id", c.id);
            m.addProperty("customer_id", c.id);
            m.addProperty("name", (c.firstname + " " + c.lastname).trim());
            m.addProperty("email", c.email);
            m.addProperty("mobile_no", c.mobile);
            m.addProperty("relationship", "Self");
            m.addProperty("is_self", true);
            // Gender and age of the seed user, when the seed gives them.
            for (JsonElement u : shop.seed.has("users") ? shop.seed.getAsJsonArray("users") : new JsonArray()) {
                JsonObject user = u.getAsJsonObject();
                if (user.get("id").getAsLong() != c.id) continue;
                if (user.has("gender")) m.add("gender", user.get("gender"));
                if (user.has("age")) m.add("age", user.get("age"));
            }
            JsonObject member = new JsonObject();
            member.add("fnfMember", m);
            members.add(member);
            // Then the family members the health records keep (the seed's and those added in the run).
            List<JsonObject> family = records.family(c);
            for (JsonObject f : family.subList(1, family.size())) members.add(obj("fnfMember", f));
        }
        JsonObject result = new JsonObject();
        result.add("member_list", members);
        JsonObject status = new JsonObject();
        status.addProperty("statusCode", 200);
        status.addProperty("status", "success"); // the consultation screens take exactly "success"
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.add("serviceStatus", status);
        o.addProperty("updatedOn", System.currentTimeMillis());
        return o;
    }

    /** A health-record session for the customer whose logan session id is given (custId must match when sent). */
    private JsonElement ehrSession(Req r) {
        String logan = r.param("loganSessionId", "");
        String custId = r.param("custId", "");
        for (Shop.Session x : new ArrayList<>(shop.sessions.values())) {
            if (x.customerId == 0 || !logan.equals(x.loganId)) continue;
            if (!custId.isEmpty() && !custId.equals(String.valueOf(x.customerId))) break;
            return ok(r, obj("session", shop.sessionJson(shop.newSession(x.customerId))));
        }
        return fail(r, "INVALID_SESSION", "Session not found");
    }

    /** The cart a request means: the given cart_id when it is the caller's, else the active one. */
    private Shop.Cart cart(Req r, Shop.Session s) {
        int id = r.intParam("cart_id", 0);
        Shop.Cart c = shop.carts.get(id);
        if (c != null && c.owner.equals(Shop.ownerOf(s))) return c;
        return shop.activeCart(Shop.ownerOf(s), s.customerId);
    }

    // ---------------------------------------------------------------- routes

    private JsonElement route(Req r) {
        JsonElement recordsAnswer = records.route(r);
        if (recordsAnswer != null) return recordsAnswer;
        JsonElement walletAnswer = wallet.route(r);
        if (walletAnswer != null) return walletAnswer;
        JsonElement cartAnswer = cart.route(r);
        if (cartAnswer != null) return cartAnswer;
        JsonObject algoliaAnswer = algolia.route(r);
        if (algoliaAnswer != null) return algoliaAnswer;
        JsonElement ordersAnswer = orders.route(r);
        if (ordersAnswer != null) return ordersAnswer;
        JsonElement accountAnswer = account.route(r);
        if (accountAnswer != null) return accountAnswer;
        if (r.path.equals("ehr/family/get")) return ehrFamily(r);
        if (r.path.equals("ehr/api/session/create/using_id")) return ehrSession(r);
        JsonElement diagnosticsAnswer = diagnostics.route(r);
        if (diagnosticsAnswer != null) return diagnosticsAnswer;
        JsonElement consultationAnswer = consultation.route(r);
        if (consultationAnswer != null) return consultationAnswer;
        JsonElement subscriptionAnswer = subscription.route(r);
        if (subscriptionAnswer != null) return subscriptionAnswer;
        JsonElement paymentAnswer = payment.route(r);
        if (paymentAnswer != null) return paymentAnswer;
        String p = r.path;
        Matcher m;
        switch (p) {
            // ---- start
            case "api/v1/appconfig/get":
            case "api/v1/subscription/getconfig":
                return configuration(r);
            case "mst/rest/v1/config/url_paths":
                return ok(r, obj("url_root_path", base,
                        "product_image_url_base_path", base + "images/product/",
                        "catalog_image_url_base_path", base + "images/catalog/",
                        "manufacturer_image_url_base_path", base + "images/manufacturer/"));
            // ---- sign-in
            case "mst/rest/v1/session/create/guest":
                return ok(r, obj("session", shop.sessionJson(shop.newSession(0))));
            case "mst/rest/v1/session/initiate/using_mobileno_n_otp":
            case "mst/rest/v1/session/initiate/change_password":
                return initiateOtp(r);
            case "mst/rest/v1/session/resend/same_otp":
                return resendOtp(r);
            case "mst/rest/v1/session/complete/using_mobileno_n_otp":
                return completeOtp(r);
            case "mst/rest/v1/session/create/using_userid_n_passwd":
                return passwordLogin(r);
            case "mst/rest/v1/session/complete/change_password":
                return completeChangePassword(r);
            case "mst/rest/v1/session/create/using_id":
                return sessionUsingId(r);
            case "mst/rest/v1/register":
                return register(r);
            case "mst/rest/v1/entity/customer/get_details":
                return customerDetails(r);
            case "mst/rest/v1/update_customer":
                return updateCustomer(r);
            // ---- catalog and home page
            case "api/v2/sections/getsectionlist":
                return sectionList(r);
            case "api/v1/sections/get":
                return section(r);
            case "api/v1/sections/product":
                return sectionProducts(r);
            case "api/v1/homesection/shopbycategory":
                return ok(r, categorySection("Shop by category"));
            case "mst/rest/v1/catalog/product/get_list":
                return productList(r);
            case "api/v1/catalog/banners":
                return catalogBanners(r);
            case "api/v1/catalog/genericmedicine":
                return genericMedicine(r);
            case "api/v2/offers/couponlist":
                return couponList(r);
            case "api/v1/delivery/estimate":
                return deliveryEstimate(r);
            case "api/v1/wishlist/mywishlist":
                return wishlist(r);
            case "api/v1/prescription/onhold":
                return holdOrder(r);
            // ---- cart and checkout
            case "mst/rest/v1/cart/create":
                return createCart(r);
            case "mst/rest/v1/cart/get":
                return getCart(r);
            case "mst/rest/v1/cart/add_item":
                return changeItem(r, true);
            case "mst/rest/v1/cart/remove_item":
                return changeItem(r, false);
            case "mst/rest/v1/cart/add_multiple_items":
                return changeItems(r, true);
            case "mst/rest/v1/cart/remove_multiple_items":
                return changeItems(r, false);
            case "mst/rest/v1/cart/apply_coupon":
                return coupon(r, true);
            case "mst/rest/v1/cart/unapply_coupon":
                return coupon(r, false);
            case "mst/rest/v1/cart/check_coupons":
                return checkCoupons(r);
            case "mst/rest/v1/cart/apply_wallet":
                return applyWallet(r);
            case "mst/rest/v1/cart/get_wallet_balances_v2":
                return walletBalances(r);
            case "mst/rest/v1/cart/set_address/shipping":
                return setCartAddress(r, true);
            case "mst/rest/v1/cart/set_address/billing":
                return setCartAddress(r, false);
            case "mst/rest/v1/cart/initiate_checkout":
                return initiateCheckout(r);
            case "api/v1/customer/checkcodeligible":
                return codEligibility(r);
            case "api/v2/gateway/paymentlist":
                return paymentList(r);
            case "mst/rest/v1/cart/get_order_id":
                return orderId(r);
            case "mst/rest/v1/cart/cod_payment_processed":
                return codPaymentProcessed(r);
            // ---- addresses
            case "mst/rest/v1/address":
                return addAddress(r);
            case "mst/rest/v1/address/update":
                return updateAddress(r);
            case "mst/rest/v1/address/get/all":
                return allAddresses(r);
            // ---- orders and wallet
            case "api/v2/myorders/getmainorders":
                return orderList(r);
            case "api/v2/myorders/getorderdetails":
                return orderDetails(r, "orderDetails");
            case "api/v1/myorders/getordertracking":
                return orderDetails(r, "orderTracking");
            case "api/v1/myorders/ordercancel":
                return cancelOrder(r);
            // ---- shared base: cart flag, cart recommendations
            case "mst/rest/v1/cart/unflag":
                return unflagCart(r);
            case "api/v1/recommendations/cart":
                return cartRecommendations(r);
            // ---- cart screen sections: featured (top selling), saved for later (the alternate cart: Cart.java)
            case "api/v2/catalog/topsellingproducts":
                return topSelling(r);
            case "api/v1/saveforlater/mysaveforlater":
                return saveForLater(r);
            // ---- product page: rating, its category's notice, stock alert, request for a product
            case "api/v1/product/getReviews":
                return productReview(r);
            case "api/v1/product/getnotifymessage":
                return productMessage(r);
            case "api/v1/emailservice/notifyme":
                return notifyMe(r);
            case "api/v1/emailservice/highrangeproduct":
                return requestProduct(r);
            default:
                break;
        }
        if ((m = match("mst/rest/v1/id/details/(.+)", p)) != null) return userStatus(r, m.group(1));
        if ((m = match("mst/rest/v1/catalog/product/get/(\\d+)", p)) != null) return product(r, Integer.parseInt(m.group(1)));
        if ((m = match("mst/rest/v1/catalog/category/get_details/(\\d+)", p)) != null) return category(r, Integer.parseInt(m.group(1)));
        if ((m = match("api/v1/pincode/(\\d+)", p)) != null) return pincode(m.group(1));
        if ((m = match("mst/rest/v1/address/get/(\\d+)", p)) != null) return address(r, Integer.parseInt(m.group(1)));
        if ((m = match("api/v1/agent/validate/(.+)", p)) != null) return agentStatus(r, m.group(1));
        if ((m = match("mst/rest/v1/address/del/(\\d+)", p)) != null) return deleteAddress(r, Integer.parseInt(m.group(1)));
        if ((m = match("mst/rest/v1/entity/customer/set_preferred_(shipping|billing)_address/(\\d+)", p)) != null) {
            return preferredAddress(r, m.group(1).equals("shipping"), Integer.parseInt(m.group(2)));
        }
        return null;
    }

    // ---------------------------------------------------------------- start

    private JsonObject configuration(Req r) {
        JsonObject details = shop.seed.getAsJsonObject("config").deepCopy();
        // Addresses of this server's own endpoints that the app reads from the configuration.
        details.addProperty("trinityAPIUrl", base + "api/v1/pincode/");
        // The subscription programme's terms page, shown in a web view from the legal pages.
        details.addProperty("subscribtionTerms", base + "static/subscription-terms");
        details.addProperty("deliveryDateApi", base + "api/v1/delivery/estimate");
        if (details.has("algolia")) details.add("algolia", algolia.credentials());
        JsonObject result = new JsonObject();
        result.add("configDetails", details);
        // The medicine-subscription texts: benefits, savings by number of deliveries, delivery dates.
        if (shop.seed.has("subscriptiondetails")) result.add("subscriptiondetails", shop.seed.get("subscriptiondetails").deepCopy());
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.add("result", result);
        return o;
    }

    // ---------------------------------------------------------------- sign-in

    private JsonObject userStatus(Req r, String id) {
        Shop.Customer c = shop.byMobileOrEmail(id);
        if (c != null) return ok(r, obj("code", "EXISTS", "message", "Customer exists"));
        // Unknown number: a sign-up OTP goes out and its key comes back with NOT_FOUND.
        String[] otp = shop.newOtp(id);
        JsonObject o = fail(r, "NOT_FOUND", "No account for " + id);
        o.add("result", obj("otp_details", shop.otpJson(otp[0])));
        return o;
    }

    private JsonObject initiateOtp(Req r) {
        String mobile = r.param("mobile_no", r.param("userid", ""));
        if (!mobile.matches("\\d{10}")) return fail(r, "INVALID_MOBILE_NO", "Enter a valid 10 digit mobile number");
        String[] otp = shop.newOtp(mobile);
        return ok(r, obj("otp_details", shop.otpJson(otp[0])));
    }

    private JsonObject resendOtp(Req r) {
        String[] otp = shop.otps.get(r.param("rk", ""));
        if (otp == null) return fail(r, "INVALID_RANDOM_KEY", "Please request a new OTP");
        System.out.println("otp for " + otp[0] + ": " + otp[1]);
        return ok(r, obj("otp_details", shop.otpJson(r.param("rk"))));
    }

    private JsonObject completeOtp(Req r) {
        String[] otp = shop.otps.get(r.param("rk", ""));
        String mobile = r.param("mobile_no", "");
        if (otp == null || !otp[0].equals(mobile)) return fail(r, "INVALID_RANDOM_KEY", "Please request a new OTP");
        if (!otp[1].equals(r.param("otp", ""))) return fail(r, "INVALID_OTP", "The OTP you entered is incorrect");
        shop.otps.remove(r.param("rk"));
        Shop.Customer c = shop.byMobileOrEmail(mobile);
        if (c == null) c = shop.newCustomer(mobile);
        Shop.Session s = shop.newSession(c.id);
        shop.mergeGuestCart(r.param("merge_session", ""), c.id);
        return ok(r, obj("session", shop.sessionJson(s), "your_details", shop.customerJson(c), "code", "EXISTS"));
    }

    private JsonObject passwordLogin(Req r) {
        Shop.Customer c = shop.byMobileOrEmail(r.param("userid", ""));
        if (c == null) return fail(r, "NOT_FOUND", "No account for " + r.param("userid", ""));
        if (c.password.isEmpty() || !c.password.equals(r.param("passwd", ""))) {
            return fail(r, "INVALID_PASSWORD", "The password you entered is incorrect");
        }
        Shop.Session s = shop.newSession(c.id);
        shop.mergeGuestCart(r.param("merge_session", ""), c.id);
        return ok(r, obj("session", shop.sessionJson(s), "your_details", shop.customerJson(c)));
    }

    private JsonObject completeChangePassword(Req r) {
        String[] otp = shop.otps.get(r.param("rk", ""));
        if (otp == null || !otp[1].equals(r.param("otp", ""))) return fail(r, "INVALID_OTP", "The OTP you entered is incorrect");
        Shop.Customer c = shop.byMobileOrEmail(otp[0]);
        if (c == null) return fail(r, "NOT_FOUND", "No account for " + otp[0]);
        c.password = r.param("new_passwd", "");
        shop.otps.remove(r.param("rk"));
        return ok(r, new JsonPrimitive("Password changed")); // the app reads result as a string
    }

    private JsonObject sessionUsingId(Req r) {
        Shop.Session old = shop.sessions.get(r.param("val", ""));
        if (old == null) return fail(r, "INVALID_SESSION", "Session not found");
        return ok(r, obj("session", shop.sessionJson(shop.newSession(old.customerId))));
    }

    private JsonObject register(Req r) {
        JsonObject in = r.jsonObject();
        String mobile = Shop.str(in, "mobileNo");
        if (!mobile.matches("\\d{10}")) return fail(r, "INVALID_MOBILE_NO", "Enter a valid 10 digit mobile number");
        Shop.Customer c = shop.byMobileOrEmail(mobile);
        if (c != null && !c.isNew) return fail(r, "USER_EXISTS", "An account with " + mobile + " already exists");
        // The sign-up OTP went out when the number was looked up (userStatus).
        String[] otp = shop.otps.get(Shop.str(in, "randomKey"));
        if (otp == null || !otp[0].equals(mobile)) return fail(r, "INVALID_RANDOM_KEY", "Please request a new OTP");
        if (!otp[1].equals(Shop.str(in, "otp"))) return fail(r, "INVALID_OTP", "The OTP you entered is incorrect");
        shop.otps.remove(Shop.str(in, "randomKey"));
        if (c == null) c = shop.newCustomer(mobile);
        c.firstname = Shop.str(in, "firstName");
        c.lastname = Shop.str(in, "lastName");
        c.email = Shop.str(in, "email");
        c.isNew = false;
        Shop.Session s = shop.newSession(c.id);
        shop.mergeGuestCart(r.param("merge_session", ""), c.id);
        JsonObject result = shop.sessionJson(s);
        result.addProperty("channel", r.param("channel", "app-android"));
        result.addProperty("cart_id", String.valueOf(shop.activeCart(Shop.ownerOf(c.id), c.id).id));
        return ok(r, result);
    }

    private JsonObject customerDetails(Req r) {
        Shop.Customer c = customer(session(r));
        if (c == null) return fail(r, "INVALID_SESSION", "Please sign in");
        return ok(r, obj("your_details", shop.customerJson(c)));
    }

    private JsonObject updateCustomer(Req r) {
        Shop.Customer c = customer(session(r));
        if (c == null) return fail(r, "INVALID_SESSION", "Please sign in");
        JsonObject in = r.jsonObject();
        if (in.has("firstName")) c.firstname = Shop.str(in, "firstName");
        if (in.has("lastName")) c.lastname = Shop.str(in, "lastName");
        if (in.has("email")) c.email = Shop.str(in, "email");
        if (in.has("gender")) c.gender = Shop.str(in, "gender");
        if (in.has("dob")) c.dob = Shop.str(in, "dob");
        c.isNew = false;
        return ok(r, obj("your_details", shop.customerJson(c)));
    }

    // ---------------------------------------------------------------- home page sections

    private JsonArray pageSections(String pageId) {
        JsonObject pages = shop.seed.getAsJsonObject("pages");
        return pages.has(pageId) ? pages.getAsJsonArray(pageId) : new JsonArray();
    }

    private JsonObject sectionList(Req r) {
        String pageId = r.param("page_id", r.param("pageId", "1"));
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : pageSections(pageId)) {
            JsonObject def = e.getAsJsonObject();
            String sectionId = Shop.str(def, "sectionId");
            JsonObject s = new JsonObject();
            s.addProperty("typeId", pageId + sectionId);
            s.addProperty("pageId", pageId);
            s.addProperty("sectionId", sectionId);
            s.addProperty("identifier", def.has("identifier") ? Shop.str(def, "identifier") : "page_" + pageId + "_" + Shop.str(def, "kind"));
            s.addProperty("sectionName", Shop.str(def, "header"));
            s.addProperty("apiCallRequired", true);
            s.addProperty("httpMethod", "GET");
            s.addProperty("endPoint", "api/v1/sections/get?pageId=" + pageId + "&sectionId=" + sectionId);
            // An ad slot's section comes with its data: one item per ad spot, which the app asks the ad SDK to fill.
            if (def.has("adSpots")) {
                JsonArray spots = new JsonArray();
                for (JsonElement id : def.getAsJsonArray("adSpots")) spots.add(obj("jioAdsIDAndroid", id.getAsString()));
                s.addProperty("apiCallRequired", false);
                s.add("data", sectionDetails(def, "jioAdsBanners", spots));
            }
            list.add(s);
            n++;
        }
        if (n == 0) return fail(r, "PAGE_NOT_FOUND", "No page " + pageId);
        JsonObject dynamic = new JsonObject();
        dynamic.add("changeOnPincode", new JsonArray());
        dynamic.add("pickupWhereYouLeft", new JsonArray());
        return ok(r, obj("sectionList", list, "sectionListCount", n, "dynamicSections", dynamic));
    }

    private JsonObject sectionDef(String pageId, String sectionId) {
        for (JsonElement e : pageSections(pageId)) {
            if (sectionId.equals(Shop.str(e.getAsJsonObject(), "sectionId"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject section(Req r) {
        JsonObject def = sectionDef(r.param("pageId", ""), r.param("sectionId", ""));
        if (def == null) return fail(r, "SECTION_NOT_FOUND", "No such section");
        switch (Shop.str(def, "kind")) {
            case "banners":
                return ok(r, bannerSection(def));
            case "categories":
                return ok(r, categorySection(Shop.str(def, "header")));
            case "links": {
                JsonObject links = sectionDetails(def, "link", def.getAsJsonArray("items").deepCopy());
                // One column, one tile a row ("1" with a vertical design).
                links.addProperty("sectionType", "1");
                links.addProperty("designType", "vertical");
                return ok(r, links);
            }
            case "stories": {
                // Template_18: one brand a tile, tapped to open its stories.
                JsonObject stories = sectionDetails(def, "stories", this.stories.templates());
                stories.addProperty("template", "Template_18");
                stories.addProperty("parseType", "stories");
                return ok(r, stories);
            }
            default:
                return ok(r, productSection(def, 1, def.has("size") ? def.get("size").getAsInt() : 10));
        }
    }

    private JsonObject sectionProducts(Req r) {
        JsonObject def = sectionDef(r.param("pageId", ""), r.param("sectionId", ""));
        if (def == null) return fail(r, "SECTION_NOT_FOUND", "No such section");
        return ok(r, productSection(def, r.intParam("pageIndex", 1), r.intParam("pageSize", 20)));
    }

    private JsonObject bannerSection(JsonObject def) {
        JsonArray list = new JsonArray();
        int pos = 1;
        for (JsonObject offer : shop.offers.values()) {
            JsonObject t = new JsonObject();
            t.addProperty("id", pos++);
            t.addProperty("title", Shop.str(offer, "title"));
            t.addProperty("description", Shop.str(offer, "description"));
            t.addProperty("image", base + "images/banner/" + Shop.str(offer, "image"));
            t.addProperty("discount", Shop.str(offer, "discount_pct") + "% off");
            // "offers" is the link type the app opens as the offer's details page (pageId = offer id).
            t.addProperty("linktype", "offers");
            t.addProperty("pageId", offer.get("id").getAsInt());
            t.addProperty("url", "offer/" + Shop.str(offer, "coupon_code"));
            list.add(t);
        }
        return sectionDetails(def, "banner", list);
    }

    private JsonObject categorySection(String header) {
        JsonArray list = new JsonArray();
        for (JsonObject c : shop.categories.values()) {
            if (c.has("parent_id")) continue;
            JsonObject t = new JsonObject();
            int id = c.get("id").getAsInt();
            t.addProperty("id", id);
            t.addProperty("title", Shop.str(c, "name"));
            t.addProperty("image", base + "images/catalog/" + Shop.str(c, "image"));
            t.addProperty("linktype", "category");
            t.addProperty("url", "category/" + id);
            t.addProperty("level", 1);
            list.add(t);
        }
        return sectionDetails(obj("header", header), "category", list);
    }

    private JsonObject productSection(JsonObject def, int page, int size) {
        List<Shop.Product> all = def.has("category") ? shop.productsIn(def.get("category").getAsInt())
                : new ArrayList<>(shop.products.values());
        JsonArray list = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            JsonObject t = shop.productJson(all.get(i), 0);
            t.addProperty("image", base + "images/product/" + all.get(i).image);
            // A section's item is read as a template, whose stock fields go by these names.
            for (String[] k : new String[][] {{"availability_status", "availabilityStatus"}, {"stock_qty", "stockQty"},
                    {"max_qty_in_order", "maxQty"}, {"rx_required", "rxRequired"}, {"product_type", "productType"}}) {
                t.add(k[1], t.get(k[0]));
            }
            list.add(t);
        }
        JsonObject s = sectionDetails(def, "product", list);
        s.addProperty("total_records", all.size());
        return s;
    }

    private JsonObject sectionDetails(JsonObject def, String type, JsonArray list) {
        JsonObject s = new JsonObject();
        s.addProperty("header", Shop.str(def, "header"));
        s.addProperty("subHeader", Shop.str(def, "subHeader"));
        s.addProperty("sectionType", type);
        s.addProperty("designType", type);
        // The app picks a section's item layout by template and routes an item tap by parseType.
        if (type.equals("category")) {
            s.addProperty("template", "Template_10");
            s.addProperty("parseType", "category");
        } else if (type.equals("link")) {
            // Titled tiles whose tap opens their url (another page, a list, a wellness view-all).
            s.addProperty("template", "Template_10");
            s.addProperty("parseType", "link");
        } else if (type.equals("product")) {
            // Template_15 is the product card (name, prices, discount, add to cart).
            s.addProperty("template", "Template_15");
            s.addProperty("parseType", "products");
        }
        if (def.has("sectionId")) s.addProperty("position", def.get("sectionId").getAsInt());
        if (def.has("category")) s.addProperty("viewAll", "category/" + def.get("category").getAsInt());
        // A deal's section counts down to its end: the start of the day its seed days from today end.
        if (def.has("dealDays")) {
            s.addProperty("isTimerRequired", true);
            s.addProperty("maxEndDiscountTime", String.valueOf(LocalDate.now().plusDays(def.get("dealDays").getAsInt()).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()));
        }
        s.add("list", list);
        return s;
    }

    // ---------------------------------------------------------------- catalog

    private JsonObject product(Req r, int code) {
        Shop.Product p = shop.products.get(code);
        if (p == null) return fail(r, "PRODUCT_NOT_FOUND", "Product " + code + " not found");
        Shop.Session s = session(r);
        int inCart = s == null ? 0 : shop.activeCart(Shop.ownerOf(s), s.customerId).lines.getOrDefault(code, 0);
        return ok(r, obj("product", shop.productJson(p, inCart)));
    }

    private JsonObject productList(Req r) {
        JsonArray list = new JsonArray();
        for (String id : r.param("id_list", "").split(",")) {
            try {
                Shop.Product p = shop.products.get(Integer.parseInt(id.trim()));
                if (p != null) list.add(shop.productJson(p, 0));
            } catch (NumberFormatException ignored) {
                // not a product code
            }
        }
        return ok(r, obj("product_list", list));
    }

    /**
     * A product (drugCode) and its generic brands: the seed's other products of the same salt and
     * strength, cheapest first, each with what it saves on the product and by how much it is cheaper.
     */
    private JsonObject genericMedicine(Req r) {
        Shop.Product main = shop.products.get(r.intParam("drugCode", 0));
        if (main == null) return fail(r, "PRODUCT_NOT_FOUND", "Product " + r.param("drugCode", "") + " not found");
        JsonElement salt = main.relations.get("generic_with_dosage_id");
        List<Shop.Product> same = new ArrayList<>();
        for (Shop.Product p : shop.products.values()) {
            if (salt != null && p != main && salt.equals(p.relations.get("generic_with_dosage_id"))) same.add(p);
        }
        same.sort((a, b) -> a.price.compareTo(b.price));
        JsonArray brands = new JsonArray();
        BigDecimal most = BigDecimal.ZERO;
        for (Shop.Product p : same) {
            JsonObject o = genericJson(p);
            BigDecimal save = main.price.subtract(p.price);
            if (save.signum() > 0) {
                BigDecimal pct = save.multiply(BigDecimal.valueOf(100)).divide(main.price, 0, RoundingMode.HALF_UP);
                o.addProperty("youSave", Shop.money(save));
                o.addProperty("cheaper", pct + "%");
                most = most.max(pct);
            }
            brands.add(o);
        }
        JsonObject result = obj("mainDrug", genericJson(main), "genericBrands", brands, "saveUpTo", most + "%");
        JsonObject generic = main.relations.has("generic") ? main.relations.getAsJsonObject("generic") : null;
        if (generic != null) result.add("discount", obj("content", Shop.str(generic, "name"), "tooltip", Shop.str(main.relations.getAsJsonObject("generic_with_dosage"), "name")));
        return ok(r, result);
    }

    /** A product as the generics list reads it: its salt and strength, its picture's full address. */
    private JsonObject genericJson(Shop.Product p) {
        JsonObject o = shop.productJson(p, 0);
        if (p.relations.has("generic_with_dosage")) o.addProperty("genericDosage", Shop.str(p.relations.getAsJsonObject("generic_with_dosage"), "name"));
        o.addProperty("product_image_path", base + "images/product/" + p.image);
        return o;
    }

    /** The subcategories of {@code id}, each with its own down to {@code depth} levels. */
    private JsonArray subCategories(int id, int depth) {
        JsonArray subs = new JsonArray();
        for (JsonObject sub : shop.categories.values()) {
            if (sub.has("parent_id") && sub.get("parent_id").getAsInt() == id) {
                JsonObject s = shop.categoryRef(sub);
                s.addProperty("product_count", shop.productsIn(sub.get("id").getAsInt()).size());
                if (depth > 1) s.add("sub_categories", subCategories(sub.get("id").getAsInt(), depth - 1));
                subs.add(s);
            }
        }
        return subs;
    }

    private JsonObject category(Req r, int id) {
        JsonObject c = shop.categories.get(id);
        if (c == null) return fail(r, "CATEGORY_NOT_FOUND", "Category " + id + " not found");
        List<Shop.Product> all = shop.productsIn(id);
        String sort = r.param("products_sort_order", "");
        if (sort.contains("price")) {
            all.sort((a, b) -> a.price.compareTo(b.price));
            if (sort.contains("desc")) java.util.Collections.reverse(all);
        }
        int page = r.intParam("page_no", 1), size = r.intParam("page_size", 20);
        JsonArray products = new JsonArray();
        int inStock = 0;
        for (Shop.Product p : all) if (p.stock > 0) inStock++;
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            products.add(shop.productJson(all.get(i), 0));
        }
        JsonArray subs = subCategories(id, r.intParam("sub_category_depth", 1));
        JsonObject d = shop.categoryRef(c);
        d.addProperty("is_active", true);
        d.addProperty("description", Shop.str(c, "description"));
        d.addProperty("thumbnail_image_path", Shop.str(c, "image"));
        if (c.has("parent_id")) d.addProperty("parent_id", c.get("parent_id").getAsString());
        d.addProperty("product_count", all.size());
        d.addProperty("aggregate_product_count", all.size());
        d.addProperty("instock_product_count", inStock);
        d.add("sub_categories", subs);
        if (!"N".equalsIgnoreCase(r.param("return_products", "Y"))) d.add("products", products);
        return ok(r, obj("category_details", d));
    }

    /**
     * The banners atop a category's (type "category", id in catId) or a manufacturer's ("manufacture",
     * the id the search service gives it, sent in manufId or brandId) product list. The seed holds no
     * catalogue banners, so a known category or manufacturer has none: the list then shows no banner row.
     */
    private JsonObject catalogBanners(Req r) {
        String type = r.param("type", "");
        boolean category = type.equalsIgnoreCase("category");
        String id = category ? r.param("catId", "") : r.param("manufId", r.param("brandId", ""));
        boolean known = false;
        if (category) {
            known = shop.categories.containsKey(r.intParam("catId", -1));
        } else if (type.equalsIgnoreCase("manufacture")) {
            for (Shop.Product p : shop.products.values()) known |= String.valueOf(p.manufacturerId()).equals(id);
        } else {
            return fail(r, "INVALID_TYPE", "No banners of type " + type);
        }
        if (!known) return fail(r, "NOT_FOUND", "No " + type + " " + id);
        return ok(r, obj(category ? "categoryBanner" : "manufactureBanner", new JsonArray()));
    }

    private JsonObject pincode(String pin) {
        JsonObject p = shop.pincodes.get(pin);
        JsonObject o = new JsonObject();
        if (p == null) {
            o.addProperty("status", "fail");
            o.addProperty("reason", "Pin code " + pin + " is not serviceable");
            return o;
        }
        JsonObject result = p.deepCopy();
        result.remove("pin");
        result.addProperty("state", Shop.str(p, "state_code"));
        result.addProperty("pin_blocked", false);
        o.addProperty("status", "Success");
        o.add("result", result);
        return o;
    }

    /** Delivery takes the seed's days for the pin code, starting tomorrow, for every line sent. */
    private JsonObject deliveryEstimate(Req r) {
        JsonObject in = r.jsonObject();
        String pin = Shop.str(in, "pincode");
        JsonObject p = shop.pincodes.get(pin);
        JsonObject o = new JsonObject();
        if (p == null) {
            o.addProperty("Status", false);
            o.addProperty("MessageCode", "PIN_NOT_SERVICEABLE");
            o.addProperty("Message", "Pin code " + pin + " is not serviceable");
            o.add("Result", obj("a_status", "PIN_NOT_SERVICEABLE", "additional_data", obj("special_message", "Pin code " + pin + " is not serviceable")));
            return o;
        }
        int days = p.has("delivery_days") ? p.get("delivery_days").getAsInt() : 3;
        DateTimeFormatter f = DateTimeFormatter.ISO_LOCAL_DATE;
        LocalDate from = LocalDate.now().plusDays(1), to = LocalDate.now().plusDays(days);
        JsonArray codes = new JsonArray();
        JsonObject details = new JsonObject(); // each line's quantity that the stock can send
        for (JsonElement e : Shop.arr(in, "lstdrug")) {
            JsonObject line = e.getAsJsonObject();
            String code = Shop.str(line, "itemcode");
            codes.add(code);
            Shop.Product product = shop.products.get(Integer.parseInt(code));
            JsonArray one = new JsonArray();
            if (product != null) one.add(obj("qty", Math.min(product.stock, line.has("Qty") ? line.get("Qty").getAsInt() : 1)));
            details.add(code, one);
        }
        JsonObject est = new JsonObject();
        est.addProperty("exp_del", to.format(DateTimeFormatter.ofPattern("dd-MMMM-yyyy")));
        est.add("in_dates", obj("on_or_after", from.format(f), "on_or_before", to.format(f)));
        est.add("in_day_counts", obj("on_or_after", 1, "on_or_before", days));
        est.add("formatted", obj("format1", "Delivery by " + to.format(DateTimeFormatter.ofPattern("dd MMM")),
                "format-android1", "Delivery by " + to.format(DateTimeFormatter.ofPattern("dd MMM"))));
        est.addProperty("is_hyperlocal", false);
        JsonObject one = new JsonObject();
        one.addProperty("fc", "FC1");
        one.addProperty("fc_name", Shop.str(p, "district") + " fulfilment centre");
        one.add("delivery_estimate", est);
        one.add("products", codes);
        one.add("product_details", details);
        JsonArray results = new JsonArray();
        results.add(one);
        JsonObject result = new JsonObject();
        result.add("result", results);
        result.add("singleConsignment", one);
        // Cash on delivery and cold storage as the seed's pin code allows them.
        result.addProperty("a_status", "OK");
        result.add("additional_data", obj("cod_supported", p.has("cod_supported") && p.get("cod_supported").getAsBoolean(),
                "cold_storage_supported", p.has("cold_storage_supported") && p.get("cold_storage_supported").getAsBoolean()));
        result.add("trace", obj("multiDeliveryOptions", false));
        o.addProperty("Status", true);
        o.addProperty("MessageCode", "OK");
        o.add("Result", result);
        return o;
    }

    private JsonObject couponList(Req r) {
        JsonArray list = new JsonArray();
        int pos = 1;
        for (JsonObject o : shop.offers.values()) {
            if (Shop.expired(o)) continue;
            JsonObject c = new JsonObject();
            c.addProperty("couponCode", Shop.str(o, "coupon_code"));
            c.addProperty("couponId", Shop.str(o, "id"));
            c.addProperty("couponDesc", Shop.str(o, "description"));
            c.addProperty("percentage", Shop.str(o, "discount_pct"));
            c.addProperty("discount", Shop.str(o, "discount_pct"));
            c.addProperty("minOrderValue", Shop.str(o, "min_order"));
            c.addProperty("activeStatus", "active");
            c.addProperty("showList", true);
            c.addProperty("position", pos++);
            list.add(c);
        }
        return ok(r, obj("couponList", list));
    }

    private JsonObject wishlist(Req r) {
        Shop.Customer c = customer(session(r));
        if (c == null) return fail(r, "INVALID_SESSION", "Please sign in");
        List<Integer> list = shop.wishlists.computeIfAbsent(c.id, k -> new ArrayList<>());
        String action = r.param("action", "fetch_wishlist");
        int code = r.intParam("product_code", 0);
        if (action.startsWith("add") && shop.products.containsKey(code) && !list.contains(code)) list.add(code);
        if (action.startsWith("remove")) list.remove(Integer.valueOf(code));
        JsonArray items = new JsonArray();
        for (Integer id : list) items.add(shop.productJson(shop.products.get(id), 0));
        return ok(r, obj("wishlist", items));
    }

    /** The latest order still waiting for a prescription; none when no order needs one. */
    private JsonObject holdOrder(Req r) {
        Shop.Customer c = customer(session(r));
        if (c != null) {
            for (Shop.Order o : shop.ordersOf(c.id)) {
                if ("Order Placed".equals(o.status) && o.cart.get("lines").toString().contains("\"rx_required\":true")) {
                    return ok(r, obj("title", "Prescription needed", "description",
                            "Order " + o.id + " is waiting for a prescription", "lastOrderid", o.id, "orderDate", o.date));
                }
            }
        }
        return fail(r, "NO_ORDER_ON_HOLD", "No order is on hold");
    }

    // ---------------------------------------------------------------- cart

    private JsonObject needSession(Req r) {
        return fail(r, "INVALID_SESSION", "Session expired, please sign in again");
    }

    private JsonObject cartResult(Shop.Cart c) {
        return obj("cart", shop.cartJson(c), "cart_id", c.id);
    }

    private JsonObject createCart(Req r) {
        Shop.Session s = session(r);
        if (s == null) return needSession(r);
        Shop.Cart c = shop.activeCart(Shop.ownerOf(s), s.customerId);
        return ok(r, obj("cart_id", c.id));
    }

    private JsonObject getCart(Req r) {
        Shop.Session s = session(r);
        if (s == null) return needSession(r);
        return ok(r, cartResult(cart(r, s)));
    }

    private JsonObject changeItem(Req r, boolean add) {
        Shop.Session s = session(r);
        if (s == null) return needSession(r);
        Shop.Cart c = cart(r, s);
        int code = r.intParam("product_code", 0), qty = r.intParam("qty", 1);
        String[] problem = add ? shop.addLine(c, code, qty) : shop.removeLine(c, code, qty);
        if (problem != null) return fail(r, problem[0], problem[1]);
        return ok(r, cartResult(c));
    }

    private JsonObject changeItems(Req r, boolean add) {
        Shop.Session s = session(r);
        if (s == null) return needSession(r);
        Shop.Cart c = cart(r, s);
        JsonObject results = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.jsonObject().entrySet()) {
            int code;
            try {
                code = Integer.parseInt(e.getKey());
            } catch (NumberFormatException ex) {
                continue;
            }
            String[] problem = add ? shop.addLine(c, code, e.getValue().getAsInt()) : shop.removeLine(c, code, e.getValue().getAsInt());
            JsonObject one = new JsonObject();
            one.addProperty("result", problem == null ? (add ? "ADDED" : "REMOVED") : "NOT_" + (add ? "ADDED" : "REMOVED"));
            // A line added or removed: reason code OKAY (the prescription's order reads it).
            one.addProperty("result_reason_code", problem == null ? "OKAY" : problem[0]);
            if (problem != null) one.addProperty("result_reason", problem[1]);
            results.add(e.getKey(), one);
        }
        return ok(r, results);
    }

    private JsonObject coupon(Req r, boolean apply) {
        Shop.Session s = session(r);
        if (s == null) return needSession(r);
        Shop.Cart c = cart(r, s);
        String code = r.param("coupon_code", "").trim().toUpperCase();
        if (!apply) {
            c.coupon = "";
            return ok(r, cartResult(c));
        }
        JsonObject offer = shop.offers.get(code);
        if (offer == null) return fail(r, "INVALID_COUPON", "Coupon " + code + " is not valid");
        if (Shop.expired(offer)) {
            return fail(r, "COUPON_EXPIRED", "Coupon " + code + " expired on "
                    + LocalDate.parse(Shop.str(offer, "valid_till")).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        }
        BigDecimal merch = shop.totals(c)[1];
        if (merch.compareTo(offer.get("min_order").getAsBigDecimal()) < 0) {
            return fail(r, "COUPON_NOT_APPLICABLE", "Add items worth " + offer.get("min_order").getAsBigDecimal().subtract(merch) + " more to use " + code);
        }
        c.coupon = code;
        return ok(r, cartResult(c));
    }

    private JsonObject checkCoupons(Req r) {
        Shop.Session s = session(r);
        if (s == null) return needSession(r);
        BigDecimal merch = shop.totals(cart(r, s))[1];
        JsonObject out = new JsonObject();
        for (String code : r.param("coupon_code_csv", "").split(",")) {
            if (code.trim().isEmpty()) continue;
            JsonObject offer = shop.offers.get(code.trim().toUpperCase());
            BigDecimal d = shop.couponDiscount(code.trim(), merch);
            out.add(code.trim(), obj("can_apply", offer != null && d.signum() > 0, "total_disc", d));
        }
        return ok(r, out);
    }

    private JsonObject applyWallet(Req r) {
        Shop.Session s = session(r);
        Shop.Customer cu = customer(s);
        if (cu == null) return needSession(r);
        Shop.Cart c = cart(r, s);
        c.useWallet = "Y".equalsIgnoreCase(r.param("wallet", "N")) || "true".equalsIgnoreCase(r.param("wallet", ""));
        c.useSuperCash = "Y".equalsIgnoreCase(r.param("super_cash", "N"));
        return ok(r, cartResult(c));
    }

    private JsonObject walletBalances(Req r) {
        Shop.Session s = session(r);
        Shop.Customer cu = customer(s);
        if (cu == null) return needSession(r);
        BigDecimal[] t = shop.totals(cart(r, s));
        BigDecimal usable = cu.wallet.min(t[6].add(t[5]));
        // Super cash: the customer's, as much as the cart's amount before any wallet use.
        BigDecimal superCash = shop.superCashOf.apply(cu);
        return ok(r, obj("wallet_balance", cu.wallet, "useable_balance", usable, "cashback_balance", superCash,
                "cashback_useable_balance", superCash.min(t[6].add(t[5]).add(t[9]))));
    }

    private JsonObject setCartAddress(Req r, boolean shipping) {
        Shop.Session s = session(r);
        Shop.Customer cu = customer(s);
        if (cu == null) return needSession(r);
        int id = r.intParam("address_id", 0);
        if (!cu.addresses.containsKey(id)) return fail(r, "ADDRESS_NOT_FOUND", "Address " + id + " not found");
        Shop.Cart c = cart(r, s);
        if (shipping) c.shippingAddressId = id;
        else c.billingAddressId = id;
        return ok(r, cartResult(c));
    }

    private JsonObject initiateCheckout(Req r) {
        Shop.Session s = session(r);
        if (s == null) return needSession(r);
        Shop.Cart c = cart(r, s);
        if (c.lines.isEmpty()) return fail(r, "EMPTY_CART", "Your cart is empty");
        String stock = shop.stockProblem(c);
        if (stock != null) return fail(r, "OUT_OF_STOCK", stock);
        return ok(r, cartResult(c));
    }

    /** Cash on delivery needs a signed-in customer, a pin code that takes it, a total within the limit and no membership plan. */
    private String codProblem(Shop.Customer cu, Shop.Cart c) {
        JsonObject a = cu.addresses.get(c.shippingAddressId);
        if (a == null) return "Please choose a delivery address";
        JsonObject pin = shop.pincodes.get(Shop.str(a, "pin"));
        if (pin == null || !pin.get("cod_supported").getAsBoolean()) return "Cash on delivery is not available for pin code " + Shop.str(a, "pin");
        BigDecimal max = shop.seed.getAsJsonObject("cod").get("max_amount").getAsBigDecimal();
        if (shop.totals(c)[6].compareTo(max) > 0) return "Cash on delivery is available for orders up to " + max;
        // As the app's own rule has it: a membership plan in the cart is paid online.
        for (JsonElement p : Shop.arr(shop.seed.getAsJsonObject("config"), "primeProducts")) {
            if (c.lines.containsKey(p.getAsInt())) return "Cash on delivery is not available for a membership plan";
        }
        return null;
    }

    private JsonObject codEligibility(Req r) {
        Shop.Session s = session(r);
        Shop.Customer cu = customer(s);
        if (cu == null) return needSession(r);
        Shop.Cart c = cart(r, s);
        String problem = codProblem(cu, c);
        JsonObject o = ok(r, obj("codEnable", problem == null));
        if (problem != null) o.addProperty("message", problem);
        return o;
    }

    /** Cash on delivery (group 5, as the app expects) and an online group the stand-in leaves unpaid. */
    private JsonObject paymentList(Req r) {
        Shop.Session s = session(r);
        Shop.Customer cu = customer(s);
        if (cu == null) return needSession(r);
        Shop.Cart c = cart(r, s);
        String problem = codProblem(cu, c);
        BigDecimal net = shop.totals(c)[6];
        JsonObject cod = obj("id", "cashondelivery", "parentId", 5, "subid", 1, "key", "cashondelivery", "title", "Cash on Delivery",
                "displayName", "Cash on Delivery", "display", true, "enabled", problem == null, "codEnable", problem == null,
                "codNote", problem == null ? "Pay " + net + " when your order arrives" : problem, "sequence", 1);
        JsonArray codSub = new JsonArray();
        codSub.add(cod);
        JsonObject upi = obj("id", "upi", "parentId", 6, "subid", 2, "key", "upi", "title", "UPI", "displayName", "UPI", "label", "Pay with any UPI app",
                "display", true, "enabled", true, "sequence", 1);
        JsonArray upiSub = new JsonArray();
        upiSub.add(upi);
        JsonArray list = new JsonArray();
        // The customer's wallet cash (group 8) with its balance; the app shows what the cart redeems.
        if (cu.wallet.signum() > 0) {
            JsonArray walletSub = new JsonArray();
            walletSub.add(obj("id", "cashback", "parentId", 8, "subid", 1, "key", "cashback", "title", "NMS Cash",
                    "displayName", "NMS Cash", "display", true, "enabled", true, "currentBalance", cu.wallet, "sequence", 1));
            list.add(obj("id", 8, "title", "NMS Cash", "enabled", true, "sequence", 0, "subList", walletSub));
        }
        list.add(obj("id", 6, "title", "UPI", "enabled", true, "sequence", 1, "subList", upiSub));
        list.add(obj("id", 5, "title", "Cash on Delivery", "enabled", problem == null, "sequence", 2, "subList", codSub));
        payment.gatewayGroups(cu).forEach(list::add);
        return ok(r, obj("list", list));
    }

    private JsonObject orderId(Req r) {
        Shop.Session s = session(r);
        Shop.Customer cu = customer(s);
        if (cu == null) return needSession(r);
        Shop.Cart c = cart(r, s);
        if (c.lines.isEmpty()) return fail(r, "EMPTY_CART", "Your cart is empty");
        for (Map.Entry<Integer, Integer> l : c.lines.entrySet()) {
            Shop.Product p = shop.products.get(l.getKey());
            if (l.getValue() > p.maxQty) return fail(r, "MAX_LIMIT_BREACH", p.name + ": at most " + p.maxQty + " per order");
        }
        String stock = shop.stockProblem(c);
        if (stock != null) return fail(r, "OUT_OF_STOCK", stock);
        if (!cu.addresses.containsKey(c.shippingAddressId)) return fail(r, "ADDRESS_NOT_SET", "Please choose a delivery address");
        if (c.orderId == null || "Y".equalsIgnoreCase(r.param("force_new", "N"))) c.orderId = shop.nextOrderId();
        return ok(r, obj("order_id", c.orderId, "cart_id", c.id));
    }

    private JsonObject codPaymentProcessed(Req r) {
        Shop.Session s = session(r);
        Shop.Customer cu = customer(s);
        if (cu == null) return needSession(r);
        Shop.Cart c = cart(r, s);
        if (c.orderId == null) return fail(r, "ORDER_ID_NOT_GENERATED", "Order id not generated for cart " + c.id);
        String problem = codProblem(cu, c);
        if (problem == null) problem = shop.stockProblem(c);
        if (problem != null) return fail(r, "COD_NOT_ALLOWED", problem);
        boolean first = shop.ordersOf(cu.id).isEmpty();
        Shop.Order o = shop.placeCod(c, cu);
        JsonObject status = obj("status", "SUCCESS", "display_status", o.status, "first_order", first,
                "message", "Order " + o.id + " placed, pay " + o.cart.get("net_payable").getAsString() + " on delivery");
        return ok(r, obj("order_status", status, "order_id", o.id, "cart_id", c.id, "cart", shop.cartJson(c)));
    }

    // ---------------------------------------------------------------- addresses

    private JsonObject addAddress(Req r) {
        Shop.Customer cu = customer(session(r));
        if (cu == null) return needSession(r);
        JsonObject in = r.jsonObject();
        String problem = shop.addressProblem(in);
        if (problem != null) return fail(r, "INVALID_ADDRESS", problem);
        JsonObject a = shop.saveAddress(cu, in, 0);
        return ok(r, obj("address_id", a.get("id").getAsInt(), "address", a));
    }

    private JsonObject updateAddress(Req r) {
        Shop.Customer cu = customer(session(r));
        if (cu == null) return needSession(r);
        JsonObject in = r.jsonObject();
        int id = in.has("id") ? in.get("id").getAsInt() : 0;
        if (!cu.addresses.containsKey(id)) return fail(r, "ADDRESS_NOT_FOUND", "Address " + id + " not found");
        JsonObject merged = cu.addresses.get(id).deepCopy();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) merged.add(e.getKey(), e.getValue());
        String problem = shop.addressProblem(merged);
        if (problem != null) return fail(r, "INVALID_ADDRESS", problem);
        JsonObject a = shop.saveAddress(cu, in, id);
        return ok(r, obj("address_id", id, "address", a));
    }

    private JsonObject allAddresses(Req r) {
        Shop.Customer cu = customer(session(r));
        if (cu == null) return needSession(r);
        JsonArray list = new JsonArray();
        for (JsonObject a : cu.addresses.values()) list.add(a);
        return ok(r, obj("address_list", list));
    }

    private JsonObject address(Req r, int id) {
        Shop.Customer cu = customer(session(r));
        if (cu == null) return needSession(r);
        JsonObject a = cu.addresses.get(id);
        if (a == null) return fail(r, "ADDRESS_NOT_FOUND", "Address " + id + " not found");
        return ok(r, obj("address", a));
    }

    private JsonObject deleteAddress(Req r, int id) {
        Shop.Customer cu = customer(session(r));
        if (cu == null) return needSession(r);
        if (cu.addresses.remove(id) == null) return fail(r, "ADDRESS_NOT_FOUND", "Address " + id + " not found");
        int first = cu.addresses.isEmpty() ? 0 : cu.addresses.keySet().iterator().next();
        if (cu.preferredShipping == id) cu.preferredShipping = first;
        if (cu.preferredBilling == id) cu.preferredBilling = first;
        for (Shop.Cart c : shop.carts.values()) {
            if (c.customerId == cu.id && c.shippingAddressId == id) c.shippingAddressId = cu.preferredShipping;
            if (c.customerId == cu.id && c.billingAddressId == id) c.billingAddressId = cu.preferredBilling;
        }
        return ok(r, obj("address_id", id));
    }

    private JsonObject preferredAddress(Req r, boolean shipping, int id) {
        Shop.Customer cu = customer(session(r));
        if (cu == null) return needSession(r);
        if (!cu.addresses.containsKey(id)) return fail(r, "ADDRESS_NOT_FOUND", "Address " + id + " not found");
        if (shipping) cu.preferredShipping = id;
        else cu.preferredBilling = id;
        return ok(r, obj("your_details", shop.customerJson(cu)));
    }

    // ---------------------------------------------------------------- orders and wallet

    private JsonObject orderList(Req r) {
        Shop.Customer cu = customer(session(r));
        if (cu == null) return needSession(r);
        String vertical = r.param("verticalType", "M");
        String filter = r.param("orderStatusText", "recent");
        // The lab tests' tab ("D"): the customer's lab bookings, as the diagnostics stand-in keeps them.
        if ("D".equals(vertical)) return ok(r, diagnostics.myOrders(String.valueOf(cu.id), filter));
        List<Shop.Order> all = "M".equals(vertical) || vertical.isEmpty() ? shop.ordersOf(cu.id) : new ArrayList<>();
        List<Shop.Order> shown = new ArrayList<>();
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (Shop.Order o : all) {
            counts.merge(o.status, 1, Integer::sum);
            if ((Orders.recent(o) && "recent".equalsIgnoreCase(filter)) || "all".equalsIgnoreCase(filter) || filter.equalsIgnoreCase(o.status)) shown.add(o);
        }
        int page = Math.max(1, r.intParam("pageIndex", 1)), size = Math.max(1, r.intParam("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) list.add(orderSummary(shown.get(i)));
        JsonArray statusList = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            statusList.add(obj("title", e.getKey(), "value", e.getKey(), "count", e.getValue()));
        }
        return ok(r, obj("orderList", list, "statusList", statusList, "total_records", shown.size()));
    }

    private JsonObject orderSummary(Shop.Order o) {
        JsonArray names = new JsonArray(), items = new JsonArray();
        for (JsonElement e : o.cart.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            names.add(Shop.str(l, "display_name"));
            items.add(obj("brandName", Shop.str(l, "display_name"), "imageUrl", base + "images/product/" + Shop.str(l, "product_image_path"),
                    "itemType", Shop.str(l, "product_type"), "sku", Shop.str(l, "product_code"), "writeReviewStatus", "Delivered".equals(o.status) && !orders.reviewed(o.customerId, Shop.str(l, "product_code"))));
        }
        return obj("orderId", o.id, "purchasedDate", o.date.replace(' ', 'T'), "name", (Shop.str(o.address, "firstname") + " " + Shop.str(o.address, "lastname")).trim(),
                "orderStatus", Orders.code(o.status), "displayStatus", o.status, "statusColor", "Cancelled".equals(o.status) ? "#E53935" : "#24AEB1",
                "statusDescription", "Cancelled".equals(o.status) ? "Cancelled" : "Expected delivery by " + shop.expectedDelivery(o, 3),
                "orderAmount", o.cart.get("net_payable"), "item", names, "itemCount", names.size(), "items", items, "verticalType", "medicine");
    }

    private JsonObject orderDetails(Req r, String key) {
        Shop.Customer cu = customer(session(r));
        if (cu == null) return needSession(r);
        Shop.Order o = shop.orders.get(r.param("orderId", r.param("Orderid", r.param("order_id", ""))));
        if (o == null || o.customerId != cu.id) return fail(r, "ORDER_NOT_FOUND", "Order not found");
        return ok(r, obj(key, orderDetailJson(o)));
    }

    private JsonObject orderDetailJson(Shop.Order o) {
        JsonArray drugs = new JsonArray();
        for (JsonElement e : o.cart.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            drugs.add(obj("drugCode", l.get("product_code").getAsInt(), "brandName", Shop.str(l, "display_name"),
                    "purchaseQuantity", l.get("qty").getAsInt(), "orderedQty", l.get("qty").getAsInt(),
                    "purchasePrice", l.get("line_value"), "productDiscount", l.get("line_product_discount"),
                    "prescriptionNeeded", l.get("rx_required").getAsBoolean() ? "Y" : "N", "productStauts", o.status, "shortPickStatus", "NA"));
        }
        JsonArray track = new JsonArray();
        for (String[] t : o.track) track.add(obj("status", t[0], "shortStatus", Orders.code(t[0]), "date", t[1].replace(' ', 'T')));
        JsonObject detail = obj("orderId", o.id, "drugStatus", o.status, "trackShortStatus", o.status,
                "drugDetails", drugs, "trackStatus", track, "promisedDeliveryDate", shop.expectedDelivery(o, 3));
        JsonArray trackDetails = new JsonArray();
        trackDetails.add(obj("orderId", o.id, "drugStatus", o.status, "drugStatusCode", Orders.code(o.status),
                "trackShortStatus", Orders.code(o.status), "productCount", drugs.size(), "trackStatusDetails", track,
                "trackingNumber", Orders.waybill(o), "trackingCompany", Orders.waybill(o).isEmpty() ? "" : "ClickPost"));
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject a = o.address == null ? new JsonObject() : o.address;
        JsonObject ship = obj("shippingFirstName", Shop.str(a, "firstname"), "shippingLastName", Shop.str(a, "lastname"),
                "shippingAddress1", Shop.str(a, "street"), "shippingAddress2", Shop.str(a, "landmark"), "shippingCity", Shop.str(a, "city"),
                "shippingState", Shop.str(a, "state"), "shippingZipCode", Shop.str(a, "pin"), "shippingPhoneNumber", Shop.str(a, "mobile_no"));
        JsonObject bill = obj("billingFirstName", Shop.str(a, "firstname"), "billingLastName", Shop.str(a, "lastname"),
                "billingAddress1", Shop.str(a, "street"), "billingCity", Shop.str(a, "city"), "billingState", Shop.str(a, "state"),
                "billingZipCode", Shop.str(a, "pin"), "phoneNumber", Shop.str(a, "mobile_no"));
        JsonObject c = o.cart;
        return obj("orderId", o.id, "orderDate", o.date.replace(' ', 'T'), "orderStatus", o.status, "orderStatusCode", Orders.code(o.status),
                "paymentMode", o.paymentMode, "cancelStatus", "Order Placed".equals(o.status),
                "totalMRP", c.get("sub_total"), "productAmount", c.get("merch_value_total"), "savingsAmount", c.get("total_savings"),
                "couponDiscount", c.get("coupon_discount_total"), "shippingAmount", c.get("shipping_charges"),
                "usedWalletAmount", c.get("wallet_amount"), "totalAmount", c.get("net_payable"), "transactionAmount", c.get("net_payable"),
                "totalRevisedAmount", c.get("merch_value_total"), "totalRevisedPayableAmount", c.get("net_payable"),
                "expectedDeliveryDateString", shop.expectedDelivery(o, 3), "orderdetail", details, "trackDetails", trackDetails,
                "orderShippingInfo", ship, "orderBillingInfo", bill);
    }

    private JsonObject cancelOrder(Req r) {
        Shop.Customer cu = customer(session(r));
        if (cu == null) return needSession(r);
        Shop.Order o = shop.orders.get(r.param("orderId", r.param("Orderid", r.param("order_id", ""))));
        if (o == null || o.customerId != cu.id) return fail(r, "ORDER_NOT_FOUND", "Order not found");
        String problem = shop.cancel(o);
        if (problem != null) return fail(r, "CANCEL_NOT_ALLOWED", problem);
        return ok(r, obj("orderId", o.id, "orderStatus", o.status, "message", "Order " + o.id + " cancelled"));
    }

    // ---------------------------------------------------------------- shared base

    /** Clears the flag kept on the caller's cart; a cart_id that is not the caller's is refused. */
    private JsonObject unflagCart(Req r) {
        Shop.Session s = session(r);
        if (s == null) return needSession(r);
        int id = r.intParam("cart_id", 0);
        Shop.Cart given = shop.carts.get(id);
        if (id > 0 && (given == null || !given.owner.equals(Shop.ownerOf(s)))) return fail(r, "CART_NOT_FOUND", "Cart " + id + " not found");
        Shop.Cart c = cart(r, s);
        return ok(r, obj("cart_id", c.id, "flagged", false, "status", c.status));
    }

    /** Whether the mobile number belongs to one of the seed's agents. */
    private JsonObject agentStatus(Req r, String mobile) {
        boolean agent = false;
        for (JsonElement e : Shop.arr(shop.seed, "agents")) agent |= mobile.equals(e.getAsString());
        return ok(r, obj("isAgent", agent, "mobileNo", mobile));
    }

    /**
     * Products to suggest for a cart (id: a cart id, or a customer id for that customer's active cart):
     * in-stock products not in the cart, those of the cart's categories first, at most ten.
     */
    private JsonObject cartRecommendations(Req r) {
        String id = r.param("id", "");
        Shop.Cart c = null;
        if (id.matches("\\d+")) {
            c = shop.carts.get(Integer.parseInt(id));
            if (c == null) c = shop.findActive(Shop.ownerOf(Long.parseLong(id)));
        }
        java.util.Set<Integer> inCart = c == null ? java.util.Set.of() : c.lines.keySet();
        java.util.Set<Integer> cats = new java.util.HashSet<>();
        for (int code : inCart) if (shop.products.containsKey(code)) cats.add(shop.products.get(code).categoryId);
        List<Shop.Product> picks = new ArrayList<>();
        for (Shop.Product p : shop.products.values()) if (!inCart.contains(p.code) && p.stock > 0 && cats.contains(p.categoryId)) picks.add(p);
        for (Shop.Product p : shop.products.values()) if (!inCart.contains(p.code) && p.stock > 0 && !cats.contains(p.categoryId)) picks.add(p);
        JsonArray list = new JsonArray();
        for (Shop.Product p : picks.subList(0, Math.min(10, picks.size()))) {
            list.add(obj("id", String.valueOf(p.code), "sku", String.valueOf(p.code), "brandName", p.name,
                    "manufacturerName", p.manufacturer, "Price", Shop.money(p.price).toPlainString(),
                    "actualPrice", Shop.money(p.mrp).toPlainString(), "image", p.image, "imageUrl", p.image,
                    "maxselectqty", Math.min(p.maxQty, p.stock), "minimumQuantity", 1, "availableStatus", "A",
                    "categoryId", p.categoryId, "drugType", p.type));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.add("ResponseData", list);
        return o;
    }

    // ---------------------------------------------------------------- cart screen sections

    /** Saved-for-later items per customer: product code -> quantity, in the order they were saved. */
    private final Map<Long, Map<Integer, Integer>> savedForLater = new java.util.LinkedHashMap<>();

    /** In-stock products ranked by units in placed orders (then seed order), paged by pageIndex/pageSize. */
    private JsonObject topSelling(Req r) {
        Map<Integer, Integer> sold = new java.util.HashMap<>();
        for (Shop.Order o : shop.orders.values()) {
            for (JsonElement e : o.cart.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject();
                if (l.has("product_code") && l.has("qty")) sold.merge(l.get("product_code").getAsInt(), l.get("qty").getAsInt(), Integer::sum);
            }
        }
        List<Shop.Product> ranked = new ArrayList<>();
        for (Shop.Product p : shop.products.values()) if (p.stock > 0) ranked.add(p);
        ranked.sort((x, y) -> Integer.compare(sold.getOrDefault(y.code, 0), sold.getOrDefault(x.code, 0)));
        int size = Math.max(1, r.intParam("pageSize", 20)), page = Math.max(1, r.intParam("pageIndex", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ranked.size(), page * size); i++) list.add(shop.productJson(ranked.get(i), 0));
        return ok(r, obj("product_list", list));
    }

    /**
     * action: fetch_saveforlater (list), add_saveforlater / reorder (save product_code with quantity; a
     * saved cart line leaves the cart), remove_saveforlater, move_to_cart (back into the cart, within
     * stock and order limits). Every answer carries the saved list.
     */
    private JsonObject saveForLater(Req r) {
        Shop.Session s = session(r);
        Shop.Customer c = customer(s);
        if (c == null) return fail(r, "INVALID_SESSION", "Please sign in");
        Map<Integer, Integer> saved = savedForLater.computeIfAbsent(c.id, k -> new java.util.LinkedHashMap<>());
        String action = r.param("action", "fetch_saveforlater");
        int code = r.intParam("product_code", 0), qty = Math.max(1, r.intParam("quantity", 1));
        if (!action.equals("fetch_saveforlater") && !shop.products.containsKey(code)) {
            return fail(r, "PRODUCT_NOT_FOUND", "Product " + code + " not found");
        }
        switch (action) {
            case "add_saveforlater":
            case "reorder": {
                Shop.Cart cart = cart(r, s);
                if (cart.lines.containsKey(code)) shop.removeLine(cart, code, 0);
                saved.put(code, qty);
                break;
            }
            case "remove_saveforlater":
                saved.remove(code);
                break;
            case "move_to_cart": {
                String[] problem = shop.addLine(cart(r, s), code, saved.getOrDefault(code, qty));
                if (problem != null) return fail(r, problem[0], problem[1]);
                saved.remove(code);
                break;
            }
            default:
                break;
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> e : saved.entrySet()) list.add(shop.productJson(shop.products.get(e.getKey()), e.getValue()));
        return ok(r, obj("product_list", list));
    }

    // ---------------------------------------------------------------- product page

    /** A product's rating from its seed ratings: the average to one decimal, their count and a line to show. */
    private JsonObject productReview(Req r) {
        Shop.Product p = shop.products.get(r.intParam("product_code", 0));
        if (p == null) return fail(r, "PRODUCT_NOT_FOUND", "No product " + r.param("product_code", ""));
        int n = p.ratings.size(), sum = 0;
        for (int x : p.ratings) sum += x;
        String avg = n == 0 ? "0" : BigDecimal.valueOf(sum).divide(BigDecimal.valueOf(n), 1, RoundingMode.HALF_UP).toPlainString();
        String text = n == 0 ? "No ratings yet" : avg + " out of 5 from " + n + (n == 1 ? " rating" : " ratings");
        return ok(r, obj("product_code", String.valueOf(p.code), "rating_avg", avg, "rating_count", n, "rating_text", text));
    }

    /**
     * The notice for a product's category (its breadcrumbs' names, l1name to l3name): the seed's
     * "product_message" of the deepest such category, as the envelope's message, which the page reads;
     * none, no message.
     */
    private JsonObject productMessage(Req r) {
        String message = null;
        for (String level : new String[] {"l3name", "l2name", "l1name"}) {
            for (JsonObject c : shop.categories.values()) {
                if (message == null && c.has("product_message") && Shop.str(c, "name").equals(r.param(level))) message = Shop.str(c, "product_message");
            }
        }
        JsonObject o = ok(r, obj("message", message));
        o.addProperty("message", message);
        return o;
    }

    /** A stock alert for an out-of-stock product (drugCode) to a mobile number (phone), kept once per number. */
    private JsonObject notifyMe(Req r) {
        Shop.Product p = shop.products.get(r.intParam("drugCode", 0));
        if (p == null) return fail(r, "PRODUCT_NOT_FOUND", "No product " + r.param("drugCode", ""));
        String phone = r.param("phone", "");
        if (!phone.matches("\\d{10}")) return fail(r, "INVALID_MOBILE_NO", "Enter a valid 10 digit mobile number");
        if (p.stock > 0) return fail(r, "IN_STOCK", p.name + " is in stock");
        List<String> alerts = shop.stockAlerts.computeIfAbsent(p.code, k -> new ArrayList<>());
        if (alerts.contains(phone)) return ok(r, new JsonPrimitive(phone + " is already on the list for " + p.name));
        alerts.add(phone);
        return ok(r, new JsonPrimitive("We will notify " + phone + " when " + p.name + " is back in stock"));
    }

    /**
     * A request for a product, named (productname) or by code (productCode), from a customer (customerId) or a
     * name and phone (patientname, customerphone); kept with the time it came.
     */
    private JsonObject requestProduct(Req r) {
        String product = r.param("productname", "");
        if (r.param("productCode") != null) {
            Shop.Product p = shop.products.get(r.intParam("productCode", 0));
            if (p == null) return fail(r, "PRODUCT_NOT_FOUND", "No product " + r.param("productCode"));
            product = p.name;
        }
        if (product.isEmpty()) return fail(r, "PRODUCT_MISSING", "Tell us which product you need");
        String name = r.param("patientname", ""), phone = r.param("customerphone", "");
        if (r.param("customerId") != null) {
            Shop.Customer c = shop.customers.get((long) r.intParam("customerId", 0));
            if (c == null) return fail(r, "CUSTOMER_NOT_FOUND", "No customer " + r.param("customerId"));
            name = (c.firstname + " " + c.lastname).trim();
            phone = c.mobile;
        }
        if (!phone.matches("\\d{10}")) return fail(r, "INVALID_MOBILE_NO", "Enter a valid 10 digit mobile number");
        shop.productRequests.add(new String[] {product, name, phone, Shop.now()});
        return ok(r, new JsonPrimitive("We have your request for " + product + " and will call " + phone));
    }
}
