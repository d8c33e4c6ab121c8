// Stand-in for the app's payment API server (not served by any registry here): the payment part of
// the stand-in backend. Gift vouchers come from seed.json ("vouchers": code and amount); a voucher
// applied to a cart takes its amount off what is left to pay, and one that a placed order already
// used is refused. The gateway's server side (order create and order status) answers from the
// gateway stand-in (in.juspay.services.HyperServices): unpaid, so a paid order is placed only when
// a test's own call set that stand-in to paid. The payment list's wallets, cards and net banking
// come from the seed (gatewayGroups), and the gateway's bank list from seed.json "netBanking".
// PayPal's REST API (token, payment, execute) and its approval page stand in here too, as a billing
// service: a payment is executed as approved only when a test's own call set the gateway stand-in
// (HyperServices.setPaidForTesting) to paid; the page's buttons answer the app's JavaScript bridge.
// The gateway for an order (1, the payment list, or 2, Jio's) follows seed.json "paymentGateways";
// the Jio payment gateway's page is a plain stand-in made here (amount and a Pay button whose
// script confirms through the app's bridge), and its confirmation is unpaid unless a test's own
// call set the gateway stand-in paid (HyperServices.setPaidForTesting).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class Payment {

    private final Shop shop;
    private final Map<String, BigDecimal> vouchers = new LinkedHashMap<>();
    private final java.util.List<String> transactionLog = new java.util.ArrayList<>();
    /** PayPal payments by id, and the access tokens handed out. */
    private final Map<String, JsonObject> paypal = new LinkedHashMap<>();
    private final java.util.Set<String> paypalTokens = new java.util.HashSet<>();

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
            case "api/v1/payment/credentials":
                return credentials();
            case "api/v1/juspay/createorder":
            case "api/v1/juspay/orderstatus":
            case "api/v1/completeorder/complete":
                return gateway(r);
            case "mst/rest/v1/cart/nop_payment_processed":
                return nothingToPay(r);
            case "api/v1/juspay/netbankinglist":
                return banks(r);
            case "v1/oauth2/token":
                return paypalToken(r);
            case "v1/payments/payment":
                return paypalPayment(r);
            case "v1/payments/payment/execute":
                return paypalExecute(r);
            case "api/v1/payment/gateway":
                return gatewayChoice(r);
            case "api/v1/jpg/createorder":
                return jioLink(r);
            case "api/v1/jiopay/completeorder":
                return jioComplete(r);
            case "api/v1/log/paymentlog":
                // The app's log of a gateway transaction: kept as sent.
                transactionLog.add(r.body);
                return success(new JsonObject());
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

    private static final String BANK_LIST_KEY = "standin-payment-methods";

    /**
     * The gateway groups that the seed offers beside wallet cash, UPI and cash on delivery: the
     * customer's wallets (2, linked or to link, from "wallet"/"linkedPayments"), cards
     * (3: the customer's saved cards from "wallet"/"linkedPayments", and a new card) and net
     * banking (4: the seed's "netBanking" banks marked popular; the rest through the bank list).
     */
    JsonArray gatewayGroups(Shop.Customer cu) {
        JsonArray cards = new JsonArray(), wallets = new JsonArray();
        JsonObject wallet = shop.seed.getAsJsonObject("wallet");
        for (JsonElement e : Shop.arr(wallet, "linkedPayments")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("customer_id").getAsLong() != cu.id) continue;
            for (JsonElement w : Shop.arr(l, "wallets")) {
                JsonObject x = w.getAsJsonObject().deepCopy();
                x.addProperty("id", Shop.str(x, "key"));
                x.addProperty("title", Shop.str(x, "displayName"));
                wallets.add(group(x, 2, 1, Shop.str(x, "key")));
            }
            for (JsonElement card : Shop.arr(l, "savedCards")) {
                JsonObject c = card.getAsJsonObject().deepCopy();
                String number = Shop.str(c, "cardNumber");
                c.addProperty("title", Shop.str(c, "cardBrand") + " " + number.substring(Math.max(0, number.length() - 4)));
                c.addProperty("displayName", Shop.str(c, "cardIssuer"));
                group(c, 3, cards.size() + 1, Shop.str(c, "cardType").toLowerCase());
                cards.add(c);
            }
        }
        JsonArray banks = new JsonArray();
        for (JsonElement e : Shop.arr(shop.seed, "netBanking")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.has("popular") || !b.get("popular").getAsBoolean()) continue;
            JsonObject bank = new JsonObject();
            bank.addProperty("id", Shop.str(b, "code"));
            bank.addProperty("title", Shop.str(b, "name"));
            bank.addProperty("displayName", Shop.str(b, "name"));
            banks.add(group(bank, 4, banks.size() + 1, Shop.str(b, "code")));
        }
        JsonArray groups = new JsonArray();
        groups.add(group(2, "Wallets", 2, wallets));
        groups.add(group(3, "Credit / Debit cards", 3, cards));
        groups.add(group(4, "Net banking", 4, banks));
        JsonObject payPal = new JsonObject();
        payPal.addProperty("id", "paypal");
        payPal.addProperty("title", "PayPal");
        payPal.addProperty("displayName", "PayPal");
        payPal.addProperty("label", "Pay with your PayPal account");
        JsonArray payPalSub = new JsonArray();
        payPalSub.add(group(payPal, 1, 0, "paypal"));
        groups.add(group(1, "PayPal", 5, payPalSub));
        return groups;
    }

    private static JsonObject group(JsonObject sub, int parentId, int subId, String key) {
        sub.addProperty("parentId", parentId);
        sub.addProperty("subid", subId);
        sub.addProperty("key", key);
        sub.addProperty("display", true);
        sub.addProperty("enabled", true);
        sub.addProperty("sequence", subId);
        return sub;
    }

    private static JsonObject group(int id, String title, int sequence, JsonArray subs) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("title", title);
        g.addProperty("enabled", true);
        g.addProperty("sequence", sequence);
        g.add("subList", subs);
        return g;
    }

    /** Every net banking method of the seed's banks, for the gateway's bank list (authorised by the credentials' key11). */
    private JsonObject banks(Req r) {
        if (!BANK_LIST_KEY.equals(r.header("authorization"))) return fail("UNAUTHORIZED", "Not authorised for the bank list");
        JsonArray methods = new JsonArray();
        for (JsonElement e : Shop.arr(shop.seed, "netBanking")) {
            JsonObject b = e.getAsJsonObject(), m = new JsonObject();
            m.addProperty("payment_method_type", "NB");
            m.addProperty("payment_method", Shop.str(b, "code"));
            m.addProperty("description", Shop.str(b, "name"));
            methods.add(m);
        }
        JsonObject o = new JsonObject();
        o.add("payment_methods", methods);
        return o;
    }

    /** The gateway's settings as the app reads them (PaymentUtils.getCardConfigValue): encrypted paths and ids. */
    private static JsonObject credentials() {
        JsonObject keys = new JsonObject();
        String[][] plain = {{"key14", "api/v1/juspay/createorder"}, {"key7", "api/v1/juspay/orderstatus"},
                {"key11", BANK_LIST_KEY}, {"key15", "standin-client"}, {"key17", "standin-merchant"}, {"key20", "sandbox"}};
        for (String[] k : plain) keys.addProperty(k[0], Algolia.encrypt(k[1], "REPLACE_WITH_KEY", "REPLACE_WITH_IV_"));
        JsonObject result = new JsonObject();
        result.add("detail2", keys);
        // PayPal's (PaymentUtils.getPayPalConfigValue): client id, secret, return address, token and payment paths.
        JsonObject payPal = new JsonObject();
        String[][] payPalKeys = {{"key1", PAYPAL_CLIENT}, {"key2", PAYPAL_SECRET}, {"key4", "pay/paypal/return"},
                {"key5", "v1/oauth2/token"}, {"key6", "INR"}, {"key7", "v1/payments/payment"}};
        for (String[] k : payPalKeys) payPal.addProperty(k[0], Algolia.encrypt(k[1], "REPLACE_WITH_KEY", "REPLACE_WITH_IV_"));
        result.add("detail5", payPal);
        return success(result);
    }

    /**
     * The caller's cart with an order id (get_order_id): its gateway order is created, its status is
     * charged (21) only when the gateway stand-in was paid, else authentication failed (26); the
     * order completes as placed when charged, and the cart stays as it is when not.
     */
    private JsonObject gateway(Req r) {
        String token = r.header("authtoken") != null ? r.header("authtoken") : r.header("auth_token");
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        Shop.Customer cu = s == null ? null : shop.customers.get(s.customerId);
        if (cu == null) return fail("INVALID_SESSION", "Session expired, please sign in again");
        Shop.Cart c = shop.activeCart(Shop.ownerOf(s), s.customerId);
        if (c.orderId == null) return fail("ORDER_ID_NOT_GENERATED", "Order id not generated for cart " + c.id);
        boolean paidByPayPal = paypalApproved(c.orderId);
        boolean charged = paidByPayPal || in.juspay.services.HyperServices.isPaidForTesting();
        String method = paidByPayPal ? "PAYPAL" : in.juspay.services.HyperServices.lastPaymentMethodType();
        JsonObject result = new JsonObject();
        result.addProperty("order_id", c.orderId);
        if (r.path.endsWith("createorder")) {
            result.addProperty("status_id", 10);
            JsonObject auth = new JsonObject();
            auth.addProperty("client_auth_token", "standin-" + c.orderId);
            result.add("juspay", auth);
        } else if (r.path.endsWith("orderstatus")) {
            result.addProperty("status_id", charged ? 21 : 26);
            result.addProperty("payment_method", method);
            result.addProperty("payment_method_type", method);
        } else if (charged) {
            Shop.Order o = shop.placeCod(c, cu);
            o.paymentMode = method;
            result.addProperty("description", "Order " + o.id + " placed, " + o.cart.get("net_payable").getAsString() + " paid by " + method);
            result.addProperty("display_status", o.status);
        } else {
            result.addProperty("description", "Payment for order " + c.orderId + " was not completed");
        }
        return success(result);
    }

    private static final String PAYPAL_CLIENT = "standin-paypal-client", PAYPAL_SECRET = "standin-paypal-secret";

    /** An access token for the client whose id and secret come as HTTP Basic credentials. */
    private JsonObject paypalToken(Req r) {
        String basic = "Basic " + java.util.Base64.getEncoder().encodeToString(
                (PAYPAL_CLIENT + ":" + PAYPAL_SECRET).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (!basic.equals(r.header("authorization")) || !"client_credentials".equals(r.param("grant_type"))) {
            return paypalError("AUTHENTICATION_FAILURE", "Client authentication failed");
        }
        String token = "A21-standin-" + (paypalTokens.size() + 1);
        paypalTokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "Bearer");
        o.addProperty("app_id", PAYPAL_CLIENT);
        o.addProperty("expires_in", 32400);
        return o;
    }

    /** A sale for the request's transaction, created for the bearer: its approval page and execute links. */
    private JsonObject paypalPayment(Req r) {
        String token = bearer(r);
        if (token == null || r.json == null) return paypalError("AUTHENTICATION_FAILURE", "Authentication failed");
        JsonObject payment = r.json.getAsJsonObject().deepCopy();
        String id = "PAYID-STANDIN" + (paypal.size() + 1);
        String base = "http://" + r.header("host") + "/";
        payment.addProperty("id", id);
        payment.addProperty("state", "created");
        payment.addProperty("token", token);
        payment.addProperty("payer_id", "PAYER" + (paypal.size() + 1));
        JsonArray links = new JsonArray();
        links.add(link(base + "pay/paypal/approve?paymentId=" + id, "approval_url", "REDIRECT"));
        links.add(link(base + "v1/payments/payment/" + id + "/execute", "execute", "POST"));
        payment.add("links", links);
        paypal.put(id, payment);
        return payment;
    }

    /** Executes the bearer's last payment for its payer: approved only when the stand-in was set paid, else failed. */
    private JsonObject paypalExecute(Req r) {
        String token = bearer(r);
        JsonObject payment = null;
        for (JsonObject p : paypal.values()) if (Shop.str(p, "token").equals(token)) payment = p;
        if (payment == null) return paypalError("INVALID_RESOURCE_ID", "No payment for this token");
        if (!Shop.str(payment, "payer_id").equals(r.param("payer_id"))) return paypalError("PAYER_ID_MISMATCH", "The payer did not approve this payment");
        payment.addProperty("state", in.juspay.services.HyperServices.isPaidForTesting() ? "approved" : "failed");
        return payment;
    }

    /** Whether a PayPal payment for the order (its invoice number) was executed as approved. */
    private boolean paypalApproved(String orderId) {
        for (JsonObject p : paypal.values()) {
            JsonObject t = p.getAsJsonArray("transactions").get(0).getAsJsonObject();
            if (Shop.str(t, "invoice_number").equals(orderId) && Shop.str(p, "state").equals("approved")) return true;
        }
        return false;
    }

    /**
     * The stand-in's web pages (under /pay/): PayPal's approval page for a payment, whose buttons
     * answer the app's JavaScript bridge (PayU) with the payer, or with nothing when cancelled.
     */
    void page(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        String query = ex.getRequestURI().getQuery();
        String html = null;
        synchronized (shop) {
            JsonObject p = query == null ? null : paypal.get(query.replace("paymentId=", ""));
            if (ex.getRequestURI().getPath().equals("/pay/paypal/approve") && p != null) {
                JsonObject t = p.getAsJsonArray("transactions").get(0).getAsJsonObject();
                JsonObject answer = new JsonObject();
                answer.addProperty("PayerID", Shop.str(p, "payer_id"));
                answer.addProperty("paymentId", Shop.str(p, "id"));
                answer.addProperty("token", Shop.str(p, "token"));
                html = "<html><body><h2>PayPal</h2><p>Pay " + t.getAsJsonObject("amount").get("currency").getAsString() + " "
                        + t.getAsJsonObject("amount").get("total").getAsBigDecimal().setScale(2) + " for order " + Shop.str(t, "invoice_number") + "</p>"
                        + "<script>function answer(a) { PayU.onSuccess(JSON.stringify(a)); }</script>"
                        + "<button onclick='answer(" + answer + ")'>Pay with PayPal</button>"
                        + "<button onclick=\"PayU.onFailure('')\">Cancel and return</button></body></html>";
            }
        }
        byte[] body = (html == null ? "<html><body>Not found</body></html>" : html).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(html == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, body.length);
        try (java.io.OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private String bearer(Req r) {
        String auth = r.header("authorization");
        return auth != null && auth.startsWith("Bearer ") && paypalTokens.contains(auth.substring(7)) ? auth.substring(7) : null;
    }

    private static JsonObject link(String href, String rel, String method) {
        JsonObject l = new JsonObject();
        l.addProperty("href", href);
        l.addProperty("rel", rel);
        l.addProperty("method", method);
        return l;
    }

    private static JsonObject paypalError(String name, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("message", message);
        return o;
    }

    /** An order that the wallet and vouchers pay in full ("nop", no payment) is placed; one with something left to pay is refused. */
    private JsonObject nothingToPay(Req r) {
        String token = r.header("authtoken") != null ? r.header("authtoken") : r.header("auth_token");
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        Shop.Customer cu = s == null ? null : shop.customers.get(s.customerId);
        if (cu == null) return fail("INVALID_SESSION", "Session expired, please sign in again");
        Shop.Cart c = shop.activeCart(Shop.ownerOf(s), s.customerId);
        if (c.orderId == null) return fail("ORDER_ID_NOT_GENERATED", "Order id not generated for cart " + c.id);
        BigDecimal[] t = shop.totals(c);
        if (t[6].signum() > 0) return fail("AMOUNT_DUE", t[6] + " is left to pay");
        String stock = shop.stockProblem(c);
        if (stock != null) return fail("OUT_OF_STOCK", stock);
        boolean first = shop.ordersOf(cu.id).isEmpty();
        Shop.Order o = shop.placeCod(c, cu);
        o.paymentMode = "NMS Cash";
        JsonObject status = new JsonObject();
        status.addProperty("status", "SUCCESS");
        status.addProperty("display_status", o.status);
        status.addProperty("first_order", first);
        status.addProperty("message", "Order " + o.id + " placed, " + t[5].add(t[8]) + " paid with wallet cash and vouchers");
        JsonObject cart = shop.cartJson(c);
        cart.addProperty("payment_aggregator", "nop");
        JsonObject result = new JsonObject();
        result.add("order_status", status);
        result.addProperty("order_id", o.id);
        result.add("cart", cart);
        return success(result);
    }

    // ---- the Jio payment gateway (gateway 2)

    /** Jio payment links made for carts: link id to cart id (a link stands for its cart's order id of the time). */
    private final Map<String, Integer> jioLinks = new LinkedHashMap<>();

    /**
     * The gateway for an order (api/v1/payment/gateway): the first of the seed's "paymentGateways"
     * whose pincodes, order types and sources hold the request's; 1, the payment list, when none does.
     */
    private JsonObject gatewayChoice(Req r) {
        int id = 1;
        String name = "payment_list";
        for (JsonElement e : Shop.arr(shop.seed, "paymentGateways")) {
            JsonObject g = e.getAsJsonObject();
            if (holds(g, "pincodes", r.param("pincode")) && holds(g, "orderTypes", r.param("orderType"))
                    && holds(g, "sources", r.param("source"))) {
                id = g.get("gateway_id").getAsInt();
                name = Shop.str(g, "gateway");
                break;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("gateway", name);
        result.addProperty("gateway_id", id);
        return success(result);
    }

    private static boolean holds(JsonObject gateway, String key, String value) {
        for (JsonElement e : Shop.arr(gateway, key)) if (e.getAsString().equalsIgnoreCase(value)) return true;
        return false;
    }

    /**
     * A Jio payment link for the caller's cart (api/v1/jpg/createorder), once its order id is made:
     * the gateway's page, as the base64 HTML form that the app loads, shows the amount and a Pay
     * button whose script confirms the payment through the app's bridge (window.android).
     */
    private JsonObject jioLink(Req r) {
        String token = r.header("authtoken") != null ? r.header("authtoken") : r.header("auth_token");
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        if (s == null || s.customerId == 0) return fail("INVALID_SESSION", "Session expired, please sign in again");
        Shop.Cart c = shop.carts.get(r.intParam("cart_id", 0));
        if (c == null || !c.owner.equals(Shop.ownerOf(s))) c = shop.activeCart(Shop.ownerOf(s), s.customerId);
        if (c.orderId == null) return fail("ORDER_ID_NOT_GENERATED", "Order id not generated for cart " + c.id);
        String amount = shop.totals(c)[6].toPlainString(), linkId = "JIO" + c.orderId;
        jioLinks.put(linkId, c.id);
        String html = "<html><body><h3>JioPay</h3><p id=\"order\">Order " + c.orderId + "</p>"
                + "<p id=\"amount\">Amount to pay: \u20b9 " + amount + "</p>"
                + "<script>function pay() { window.android.__externalCall(btoa(JSON.stringify("
                + "{type: 'paymentconfirmation', linkId: '" + linkId + "', modofPayment: 'UPI'}))); }</script>"
                + "<button id=\"pay\" onclick=\"pay()\">Pay \u20b9 " + amount + " by UPI</button></body></html>";
        JsonObject result = new JsonObject();
        result.addProperty("linkId", linkId);
        result.addProperty("success", true);
        result.addProperty("transactionRefNumber", "TXN" + c.orderId);
        result.addProperty("htmlForm", java.util.Base64.getEncoder().encodeToString(html.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return success(result);
    }

    /**
     * The payment the Jio page confirmed (api/v1/jiopay/completeorder, the page's confirmation as
     * the body): the gateway stand-in answers unpaid unless a test's own call set it paid
     * (HyperServices.setPaidForTesting); paid, the link's cart is placed as an order.
     */
    private JsonObject jioComplete(Req r) {
        String token = r.header("authtoken") != null ? r.header("authtoken") : r.header("auth_token");
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        Shop.Customer cu = s == null ? null : shop.customers.get(s.customerId);
        Integer cartId = jioLinks.get(r.param("linkId", ""));
        Shop.Cart c = cartId == null ? null : shop.carts.get(cartId);
        JsonObject o = new JsonObject(), result = new JsonObject();
        o.add("result", result);
        if (cu == null || c == null || !c.owner.equals(Shop.ownerOf(s)) || !r.param("linkId", "").equals("JIO" + c.orderId)) {
            o.addProperty("status", false);
            o.addProperty("reason_code", 404);
            o.addProperty("reason_eng", "No payment link " + r.param("linkId", ""));
            return o;
        }
        String mode = r.param("modofPayment", "UPI");
        result.addProperty("amount", shop.totals(c)[6]);
        result.addProperty("modofPayment", mode);
        result.addProperty("tnxRefId", "TXN" + c.orderId);
        if (!in.juspay.services.HyperServices.isPaidForTesting()) {
            o.addProperty("status", false);
            o.addProperty("reason_code", 26);
            o.addProperty("reason_eng", "Payment not completed");
            o.addProperty("reason_desc", "JioPay did not receive the payment for order " + c.orderId);
            return o;
        }
        boolean first = shop.ordersOf(cu.id).isEmpty();
        Shop.Order order = shop.placeCod(c, cu);
        order.paymentMode = mode;
        jioLinks.remove(r.param("linkId", ""));
        JsonObject placed = new JsonObject();
        placed.addProperty("order_id", order.id);
        placed.addProperty("display_status", order.status);
        placed.addProperty("IsapfirstOrder", first ? "Yes" : "No");
        placed.addProperty("description", "Order " + order.id + " placed, " + order.cart.get("net_payable").getAsString() + " paid by JioPay " + mode);
        result.add("mstar", placed);
        o.addProperty("status", true);
        return o;
    }

    private static JsonObject success(JsonObject result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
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
