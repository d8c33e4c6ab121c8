// Stand-in for the app's own account API server (not served by any registry here): the account part
// of the stand-in backend: the signed-in password change of the customers that Shop keeps (seed.json
// "users" and those who signed up in the run), and the profile photos of their family members
// (whose health-record profiles are Records.java's): each uploaded photo is kept and served back
// under /images/ehr/<file id>, the member's "filesafe_file_id". Also the sign-out's removal of the
// device's push details, the cart's membership banners and the membership content of the cart and
// product pages (from the seed's "wallet.membership" and the customer's plan), and the web pages at
// the configuration's addresses under /static/ (the legal pages: a title and a line each).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

final class Account {

    private final Shop shop;
    private final Records records;
    private final Wallet wallet;
    /** The uploaded photos, by file id. */
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();

    Account(Shop shop, Records records, Wallet wallet) {
        this.shop = shop;
        this.records = records;
        this.wallet = wallet;
    }

    /** The answer for an account endpoint, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "mst/rest/v1/session/change_password":
                return changePassword(r);
            case "ehr/api/fnf/uploadPhoto":
                return uploadPhoto(r);
            case "removeDeviceDetails":
                return removeDeviceDetails(r);
            case "api/v1/cart/primememberbanner":
                return primeBanners();
            case "api/v1/content/get":
                return "cart".equals(r.param("type", "")) || "pdp".equals(r.param("type", "")) ? membershipContent(r) : null;
            default:
                return null;
        }
    }

    /**
     * A customer's password (mobile_no), changed to new_password when existing_password is theirs;
     * all three are read from the request's form body alone, never from its address.
     */
    private JsonObject changePassword(Req r) {
        Shop.Customer c = shop.byMobileOrEmail(r.form.getOrDefault("mobile_no", ""));
        if (c == null) return fail("NOT_FOUND", "No account for " + r.form.getOrDefault("mobile_no", ""));
        if (c.password.isEmpty() || !c.password.equals(r.form.getOrDefault("existing_password", ""))) {
            return fail("INVALID_PASSWORD", "The current password you entered is incorrect");
        }
        String password = r.form.getOrDefault("new_password", "");
        if (password.isEmpty()) return fail("INVALID_PASSWORD", "Enter a new password");
        c.password = password;
        return ok(new JsonPrimitive("Password changed"));
    }

    /** The photo (part image01) of one of the caller's family members (memberId), which becomes theirs. */
    private JsonObject uploadPhoto(Req r) {
        int memberId = r.intParam("memberId", 0);
        JsonObject member = records.member(r, memberId);
        if (member == null) return fail("MEMBER_NOT_FOUND", "No family member " + memberId);
        byte[] photo = r.files.get("image01");
        if (photo == null || photo.length == 0) return fail("INVALID_INPUT", "Choose a photo");
        String fileId = "member-" + memberId + "-" + (photos.size() + 1) + ".png";
        photos.put(fileId, photo);
        member.addProperty("filesafe_file_id", fileId);
        JsonObject result = new JsonObject();
        result.addProperty("filesafe_file_id", fileId);
        return ok(result);
    }

    /**
     * Sign-out: the device's push details (header devicetoken) leave the customer of the logan
     * session (header mstar-logan-session); answered as the consultation server answers.
     */
    private JsonObject removeDeviceDetails(Req r) {
        String logan = r.header("mstar-logan-session");
        Shop.Customer c = null;
        for (Shop.Session s : shop.sessions.values()) {
            if (s.loganId.equals(logan)) c = shop.customers.get(s.customerId);
        }
        JsonObject status = new JsonObject();
        status.addProperty("status", c == null ? "failure" : "success");
        status.addProperty("statusCode", c == null ? 401 : 200);
        status.addProperty("message", c == null ? "No session " + logan : "Device details removed");
        JsonObject result = new JsonObject();
        if (c != null) {
            result.addProperty("customerId", c.id);
            result.addProperty("devicetoken", r.header("devicetoken"));
        }
        JsonObject o = new JsonObject();
        o.add("serviceStatus", status);
        o.add("result", result);
        return o;
    }

    /** The cart's banners: one a membership plan (its product's name and prices), opening the membership page. */
    private JsonObject primeBanners() {
        JsonObject m = membership();
        JsonArray banners = new JsonArray();
        for (JsonElement e : Shop.arr(m, "plans")) {
            Shop.Product product = shop.products.get(e.getAsJsonObject().get("product_code").getAsInt());
            JsonObject banner = new JsonObject();
            banner.addProperty("header", product.name + " at \u20b9" + product.price.toPlainString());
            banner.addProperty("subHeader", Shop.str(m, "description"));
            banner.addProperty("bannertype", "nfm");
            banner.addProperty("linktype", "custom");
            banner.addProperty("appUrl", "netmeds://home/prime_membership_activity");
            banners.add(banner);
        }
        JsonObject result = new JsonObject();
        result.add("primeBanners", banners);
        return success(result);
    }

    /**
     * The membership content of the cart ("cart") and product ("pdp") pages: whether the caller is a
     * member (a plan, and till when) and a slide for each of the membership's features.
     */
    private JsonObject membershipContent(Req r) {
        JsonObject m = membership();
        JsonObject result = new JsonObject();
        String token = r.header("authtoken") != null ? r.header("authtoken") : r.header("auth_token");
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        Shop.Customer c = s == null ? null : shop.customers.get(s.customerId);
        String[] plan = c == null ? null : wallet.latestPlan(c);
        result.addProperty("isPrime", plan != null);
        result.addProperty("isExpired", false);
        if (plan != null) {
            LocalDate till = LocalDate.parse(plan[1].substring(0, 10)).plusMonths(wallet.plan(plan[0]).get("duration").getAsInt());
            result.addProperty("isExpired", till.isBefore(LocalDate.now()));
            result.addProperty("expire_on", till.toString());
        }
        JsonArray slides = new JsonArray();
        for (JsonElement e : Shop.arr(m, "features")) {
            JsonObject slide = new JsonObject();
            slide.addProperty("head", Shop.str(m, "header"));
            slide.addProperty("title", Shop.str(e.getAsJsonObject(), "title"));
            slide.addProperty("description", Shop.str(e.getAsJsonObject(), "description"));
            slide.addProperty("membership_text", Shop.str(m, "description"));
            slides.add(slide);
        }
        result.add("slides", slides);
        return success(result);
    }

    private JsonObject membership() {
        JsonObject wallet = shop.seed.has("wallet") ? shop.seed.getAsJsonObject("wallet") : new JsonObject();
        return wallet.has("membership") ? wallet.getAsJsonObject("membership") : new JsonObject();
    }

    /**
     * GET /static/<page>: the page at a web address of the configuration (the app's, its appconfig
     * asset, and {@code configuration}, the one this backend serves): its title, from the address,
     * and a line saying what it is. Other addresses, and a file's (the splash animation's .json),
     * are not found.
     */
    void page(HttpExchange ex, JsonObject configuration) throws IOException {
        String path = ex.getRequestURI().getPath();
        List<String> addresses = new ArrayList<>();
        Path appConfig = Path.of("src/main/assets/appconfig");
        if (Files.exists(appConfig)) {
            Properties p = new Properties();
            try (Reader in = Files.newBufferedReader(appConfig)) {
                p.load(in);
            }
            for (String k : p.stringPropertyNames()) addresses.add(p.getProperty(k));
        }
        JsonObject details = configuration.getAsJsonObject("result").getAsJsonObject("configDetails");
        for (Map.Entry<String, JsonElement> e : details.entrySet()) {
            if (e.getValue().isJsonPrimitive()) addresses.add(e.getValue().getAsString());
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        boolean configured = false;
        for (String address : addresses) {
            try {
                if (path.equals(URI.create(address.trim()).getPath())) configured = true;
            } catch (IllegalArgumentException notAnAddress) {
                // a value that is no address
            }
        }
        if (!configured || name.isEmpty() || name.contains(".")) {
            ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            ex.close();
            return;
        }
        String title = Character.toUpperCase(name.charAt(0)) + name.substring(1).replace('-', ' ');
        byte[] html = ("<!DOCTYPE html>\n<html><body>\n<h1>" + title
                + "</h1>\n<p>The shop's " + title.toLowerCase() + ".</p>\n</body></html>\n").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, html.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(html);
        }
    }

    /** GET /images/ehr/<file id>: an uploaded photo, as it was sent. */
    void photo(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] photo = photos.get(path.substring(path.lastIndexOf('/') + 1));
        if (photo == null) {
            ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, photo.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(photo);
        }
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("result", result);
        return o;
    }

    /** The api/ endpoints' answer. */
    private static JsonObject success(JsonElement result) {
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
