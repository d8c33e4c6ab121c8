// Stand-in for the app's wallet, rewards, referral, membership, offers and notification API (not
// served by any registry here): that part of the stand-in backend. The seed user's wallet
// transactions, linked payment methods, rewards, plans and notifications come from seed.json
// ("wallet"); the run's own orders add their wallet debits and refunds. Every answer is computed
// from that data and the run's state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Wallet {

    private static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private final Shop shop;
    private final JsonObject data;
    /** The referral program: the reward per friend's first order, the link, each customer's code. */
    private final JsonObject program;
    /** Reward code -> when its scratch card was scratched. */
    private final Map<String, String> scratched = new HashMap<>();

    Wallet(Shop shop) {
        this.shop = shop;
        this.data = shop.seed.has("wallet") ? shop.seed.getAsJsonObject("wallet") : new JsonObject();
        this.program = data.has("referral") ? data.getAsJsonObject("referral") : new JsonObject();
        if (!program.has("reward")) program.addProperty("reward", 0);
        if (!program.has("codes")) program.add("codes", new JsonArray());
        for (JsonElement e : Shop.arr(data, "rewards")) {
            JsonObject w = e.getAsJsonObject();
            if (w.has("scratched_on")) scratched.put(Shop.str(w, "code"), Shop.str(w, "scratched_on"));
        }
        // The cart spends wallet cash: each customer's starts as what the transactions leave.
        for (Shop.Customer c : shop.customers.values()) c.wallet = balance(c, "NMSCASH");
        // And its super cash, as the transactions leave it, whenever a cart reckons it.
        shop.superCashOf = c -> balance(c, "NMSSUPERCASH");
    }

    /** The answer for an endpoint of this area, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "api/v1/wallets/getwalletdetails":
                return walletDetails(r);
            case "api/v1/gateway/getlinkedpayments":
                return linkedPayments(r);
            case "api/v1/wallets/referandearn":
                return referAndEarn(r);
            case "api/v1/offers/getalloffers":
                return allOffers(r);
            case "api/v1/nfm/membership":
                return membership(r);
            case "api/v1/scratchcards/getuserrewards":
                return userRewards(r);
            case "api/v1/scratchcards/savescratchedreward":
                return scratch(r);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- wallet

    /**
     * The customer's transactions, newest first: the seed's, super cash for each scratched cash-back
     * reward, the referral reward for each referred friend's first order, and for each of the run's orders that spent wallet cash a debit, and a refund when it
     * was cancelled.
     */
    List<JsonObject> transactions(Shop.Customer c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Shop.arr(data, "transactions")) {
            if (e.getAsJsonObject().get("customer_id").getAsLong() == c.id) out.add(e.getAsJsonObject());
        }
        for (JsonObject w : rewards(c)) {
            if (!w.has("cashback") || !scratched.containsKey(Shop.str(w, "code"))) continue;
            JsonObject t = entry(scratched.get(Shop.str(w, "code")), "Credit", w.get("cashback").getAsBigDecimal(),
                    Shop.str(w, "order_id"), "Reward: " + Shop.str(w, "reward_title"));
            t.addProperty("cash", "NMSSUPERCASH");
            t.addProperty("expires", Shop.str(w, "active_to").substring(0, 10));
            out.add(t);
        }
        JsonObject referral = referral(c);
        for (JsonElement e : Shop.arr(referral, "friends")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.has("firstOrder")) continue;
            out.add(entry(Shop.str(f, "firstOrder"), "Credit", program.get("reward").getAsBigDecimal(), "",
                    "Referral bonus: " + Shop.str(f, "name") + "'s first order"));
        }
        for (Shop.Order o : shop.ordersOf(c.id)) {
            for (String[] kind : new String[][]{{"wallet_amount", "NMSCASH"}, {"supercash_amount", "NMSSUPERCASH"}}) {
                BigDecimal used = o.cart.has(kind[0]) ? o.cart.get(kind[0]).getAsBigDecimal() : BigDecimal.ZERO;
                if (used.signum() <= 0) continue;
                List<JsonObject> spent = new ArrayList<>();
                spent.add(entry(o.date, "Debit", used, o.id, "Paid for your order"));
                for (String[] t : o.track) {
                    if ("Cancelled".equals(t[0])) spent.add(entry(t[1], "Credit", used, o.id, "Refund for cancelled order"));
                }
                for (JsonObject t : spent) t.addProperty("cash", kind[1]);
                out.addAll(spent);
            }
        }
        out.sort((a, b) -> Shop.str(b, "date").compareTo(Shop.str(a, "date")));
        return out;
    }

    private static JsonObject entry(String date, String type, BigDecimal amount, String orderId, String description) {
        JsonObject t = new JsonObject();
        t.addProperty("date", date);
        t.addProperty("cash", "NMSCASH");
        t.addProperty("type", type);
        t.addProperty("amount", amount);
        t.addProperty("orderId", orderId);
        t.addProperty("description", description);
        return t;
    }

    /** Credits less debits of one kind of cash ("NMSCASH" or "NMSSUPERCASH"). */
    BigDecimal balance(Shop.Customer c, String cash) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject t : transactions(c)) {
            if (!cash.equals(Shop.str(t, "cash"))) continue;
            BigDecimal amount = t.get("amount").getAsBigDecimal();
            sum = "Credit".equals(Shop.str(t, "type")) ? sum.add(amount) : sum.subtract(amount);
        }
        return Shop.money(sum);
    }

    private JsonObject walletDetails(Req r) {
        Shop.Customer c = customer(r);
        if (c == null) return needSession();
        BigDecimal cash = balance(c, "NMSCASH"), superCash = balance(c, "NMSSUPERCASH");
        JsonObject details = new JsonObject();
        details.addProperty("TOTALBALANCE", cash.add(superCash));
        details.addProperty("NMSCASH", cash);
        details.addProperty("NMSSUPERCASH", superCash);
        details.addProperty("WITHDRAWAL", cash);
        details.addProperty("NONWITHDRAWAL", superCash);
        details.addProperty("NMSCASH_MSG", "");
        details.addProperty("NMSSUPERCASH_MSG", superCashMessage(c, superCash));
        JsonArray history = new JsonArray();
        for (JsonObject t : transactions(c)) {
            JsonObject h = new JsonObject();
            h.addProperty("customerId", String.valueOf(c.id));
            h.addProperty("orderId", Shop.str(t, "orderId"));
            h.add("amount", t.get("amount"));
            h.addProperty("description", Shop.str(t, "description"));
            h.addProperty("type", Shop.str(t, "type"));
            h.addProperty("updatedOn", Shop.str(t, "date"));
            h.addProperty("startDate", Shop.str(t, "date"));
            if (t.has("expires")) h.addProperty("expiredDate", LocalDate.parse(Shop.str(t, "expires")).format(EXPIRY));
            history.add(h);
        }
        JsonObject result = new JsonObject();
        result.add("walletBalance", details);
        result.add("walletHistory", history);
        return ok(result);
    }

    /** When super cash is left: the earliest expiry among its credits that are still to come. */
    private String superCashMessage(Shop.Customer c, BigDecimal superCash) {
        if (superCash.signum() <= 0) return "";
        LocalDate first = null;
        for (JsonObject t : transactions(c)) {
            if (!"NMSSUPERCASH".equals(Shop.str(t, "cash")) || !t.has("expires")) continue;
            LocalDate d = LocalDate.parse(Shop.str(t, "expires"));
            if (!d.isBefore(LocalDate.now()) && (first == null || d.isBefore(first))) first = d;
        }
        return first == null ? "" : "Super cash expires on " + first.format(DateTimeFormatter.ofPattern("dd MMM yyyy"));
    }

    /** Saved cards and wallets the seed links to the customer. */
    private JsonObject linkedPayments(Req r) {
        Shop.Customer c = customer(r);
        if (c == null) return needSession();
        JsonObject result = new JsonObject();
        result.add("savedCards", new JsonArray());
        result.add("wallet", new JsonArray());
        for (JsonElement e : Shop.arr(data, "linkedPayments")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("customer_id").getAsLong() != c.id) continue;
            for (JsonElement card : Shop.arr(l, "savedCards")) {
                JsonObject x = card.getAsJsonObject().deepCopy();
                x.addProperty("linked", true);
                result.getAsJsonArray("savedCards").add(x);
            }
            for (JsonElement w : Shop.arr(l, "wallets")) result.getAsJsonArray("wallet").add(w.getAsJsonObject().deepCopy());
        }
        result.addProperty("clientAuthToken", "client-" + c.id);
        return ok(result);
    }

    // ---------------------------------------------------------------- referral

    /** The customer's referral code and the friends who joined with it; a customer without one gets one. */
    private JsonObject referral(Shop.Customer c) {
        for (JsonElement e : program.getAsJsonArray("codes")) {
            if (e.getAsJsonObject().get("customer_id").getAsLong() == c.id) return e.getAsJsonObject();
        }
        JsonObject code = new JsonObject();
        code.addProperty("customer_id", c.id);
        code.addProperty("code", c.firstname.toUpperCase().replaceAll("[^A-Z]", "") + c.id);
        code.add("friends", new JsonArray());
        program.getAsJsonArray("codes").add(code);
        return code;
    }

    /** The code, how many joined with it, and what their first orders earned. */
    private JsonObject referAndEarn(Req r) {
        Shop.Customer c = customer(r);
        if (c == null) return needSession();
        JsonObject referral = referral(c);
        BigDecimal reward = program.get("reward").getAsBigDecimal();
        int joined = Shop.arr(referral, "friends").size(), ordered = 0;
        for (JsonElement f : Shop.arr(referral, "friends")) if (f.getAsJsonObject().has("firstOrder")) ordered++;
        String code = Shop.str(referral, "code");
        JsonObject details = new JsonObject();
        details.addProperty("ReferCount", joined);
        details.addProperty("Referral_code", code);
        details.addProperty("Referral_Status", "Active");
        details.addProperty("Referral_Text", joined + " joined with your code, " + ordered + " ordered: ₹"
                + reward.multiply(BigDecimal.valueOf(ordered)).toPlainString() + " earned");
        details.addProperty("Referral_Title_Content", c.firstname + " invites you");
        details.addProperty("Referral_Mail_Content", "Join with my code " + code);
        details.addProperty("Referral_Message_Content", "Sign up with my code " + code + " and save on your first order");
        details.addProperty("Referral_Url", Shop.str(program, "url") + code);
        JsonObject result = new JsonObject();
        result.add("referEarn", details);
        return ok(result);
    }

    // ---------------------------------------------------------------- offers

    /**
     * Every offer still running (id 0): the seed's coupons, medicine ("M") unless they name their section, and
     * this area's lab-test ("D") and consultation ("C") offers; or the one whose page id is given.
     */
    private JsonObject allOffers(Req r) {
        List<JsonObject> all = new ArrayList<>(shop.offers.values());
        for (JsonElement e : Shop.arr(data, "offers")) all.add(e.getAsJsonObject());
        int id = r.intParam("id", 0);
        JsonArray list = new JsonArray();
        for (JsonObject o : all) {
            if (id != 0 && o.get("id").getAsInt() != id) continue;
            // The list holds the offers still running; one asked for by its page id (a banner's) still opens.
            if (id == 0 && Shop.expired(o)) continue;
            JsonObject c = new JsonObject();
            c.addProperty("pageId", Shop.str(o, "id"));
            c.addProperty("sectionType", o.has("section") ? Shop.str(o, "section") : "M");
            c.addProperty("title", Shop.str(o, "title"));
            c.addProperty("couponCode", Shop.str(o, "coupon_code"));
            c.addProperty("couponDescription", Shop.str(o, "description"));
            c.addProperty("content", Shop.str(o, "description"));
            c.addProperty("eligibility", "Orders of ₹" + Shop.str(o, "min_order") + " or more");
            c.addProperty("conditions", o.has("flat") ? "₹" + Shop.str(o, "flat") + " off, once per order"
                    : Shop.str(o, "discount_pct") + "% off up to ₹" + Shop.str(o, "max_discount") + ", once per order");
            c.addProperty("howToGet", "Apply the code " + Shop.str(o, "coupon_code") + " at checkout");
            c.addProperty("btnText", "Copy code");
            c.addProperty("endDate", Shop.str(o, "valid_till"));
            c.addProperty("url", "offers/" + Shop.str(o, "id"));
            c.addProperty("image", "images/banner/" + Shop.str(o, "image"));
            list.add(c);
        }
        JsonObject result = new JsonObject();
        result.add("alloffers", list);
        return ok(result);
    }

    // ---------------------------------------------------------------- membership

    /**
     * The customer's latest plan, {product code, start}: the seed's, or a later order (not
     * cancelled) that holds a plan product.
     */
    String[] latestPlan(Shop.Customer c) {
        JsonObject m = obj(data, "membership");
        String[] latest = null;
        for (JsonElement e : Shop.arr(m, "members")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("customer_id").getAsLong() == c.id && (latest == null || Shop.str(x, "from").compareTo(latest[1]) > 0)) {
                latest = new String[]{Shop.str(x, "product_code"), Shop.str(x, "from")};
            }
        }
        for (Shop.Order o : shop.ordersOf(c.id)) {
            if ("Cancelled".equals(o.status) || (latest != null && o.date.compareTo(latest[1]) <= 0)) continue;
            for (JsonElement l : o.cart.getAsJsonArray("lines")) {
                String code = Shop.str(l.getAsJsonObject(), "product_code");
                if (plan(code) != null) latest = new String[]{code, o.date};
            }
        }
        return latest;
    }

    JsonObject plan(String productCode) {
        for (JsonElement e : Shop.arr(obj(data, "membership"), "plans")) {
            if (Shop.str(e.getAsJsonObject(), "product_code").equals(productCode)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The plans (names and prices from their products) and the customer's plan, active or expired. */
    private JsonObject membership(Req r) {
        Shop.Customer c = customer(r);
        JsonObject m = obj(data, "membership");
        JsonObject result = new JsonObject();
        result.addProperty("header", Shop.str(m, "header"));
        result.addProperty("description", Shop.str(m, "description"));
        JsonArray plans = new JsonArray();
        for (JsonElement e : Shop.arr(m, "plans")) {
            JsonObject p = e.getAsJsonObject();
            Shop.Product product = shop.products.get(p.get("product_code").getAsInt());
            JsonObject plan = new JsonObject();
            plan.addProperty("name", product.name);
            plan.add("product_code", p.get("product_code"));
            plan.add("duration", p.get("duration"));
            plan.add("recommended", p.get("recommended"));
            plan.addProperty("mrp", product.mrp);
            plan.addProperty("selling_price", product.price);
            plan.add("features", Shop.arr(m, "features"));
            plans.add(plan);
        }
        result.add("nfmPlans", plans);
        result.add("quickLinks", Shop.arr(m, "quickLinks"));
        String[] latest = c == null ? null : latestPlan(c);
        result.addProperty("prime", latest != null);
        result.addProperty("isExpired", false);
        if (latest != null) {
            JsonObject p = plan(latest[0]);
            LocalDate till = LocalDate.parse(latest[1].substring(0, 10)).plusMonths(p.get("duration").getAsInt());
            result.addProperty("isExpired", till.isBefore(LocalDate.now()));
            result.addProperty("prime_valid_till_time", till.toString());
            JsonObject active = new JsonObject();
            active.addProperty("title", shop.products.get(p.get("product_code").getAsInt()).name);
            active.addProperty("validTill", till.format(DateTimeFormatter.ofPattern("dd MMM yyyy")));
            active.addProperty("activePlanText", p.get("duration").getAsInt() + " months plan");
            active.addProperty("freeConsultations", Shop.str(p, "freeConsultations"));
            result.add("activePlan", active);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("result", result);
        return o;
    }

    // ---------------------------------------------------------------- rewards

    private List<JsonObject> rewards(Shop.Customer c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Shop.arr(data, "rewards")) {
            if (e.getAsJsonObject().get("customer_id").getAsLong() == c.id) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A reward as a scratch card: shown (show_card) once scratched. */
    private JsonObject card(Shop.Customer c, JsonObject w) {
        JsonObject card = w.deepCopy();
        card.remove("cashback");
        card.remove("scratched_on");
        card.addProperty("customer_id", String.valueOf(c.id));
        card.addProperty("show_card", scratched.containsKey(Shop.str(w, "code")));
        return card;
    }

    /** The customer's rewards, with a header that counts what was won and what is left to scratch. */
    private JsonObject userRewards(Req r) {
        Shop.Customer c = customer(r);
        if (c == null) return needSession();
        JsonArray cards = new JsonArray();
        BigDecimal won = BigDecimal.ZERO;
        int toScratch = 0;
        for (JsonObject w : rewards(c)) {
            cards.add(card(c, w));
            if (!scratched.containsKey(Shop.str(w, "code"))) toScratch++;
            else if (w.has("cashback")) won = won.add(w.get("cashback").getAsBigDecimal());
        }
        JsonObject header = new JsonObject();
        header.addProperty("header", cards.size() + " rewards");
        header.addProperty("subheader", "₹" + won.toPlainString() + " super cash won");
        header.addProperty("tagline", toScratch + " to scratch");
        JsonObject result = new JsonObject();
        result.add("userrewards", cards);
        result.add("rewards_header", header);
        return ok(result);
    }

    /** A scratched card (showCard 1) is kept as scratched; a cash-back reward adds its super cash. */
    private JsonObject scratch(Req r) {
        Shop.Customer c = customer(r);
        if (c == null) return needSession();
        for (JsonObject w : rewards(c)) {
            if (!Shop.str(w, "code").equals(r.param("rewardId", ""))) continue;
            if (r.intParam("showCard", 0) == 1) scratched.putIfAbsent(Shop.str(w, "code"), Shop.now());
            JsonObject result = new JsonObject();
            JsonArray cards = new JsonArray();
            cards.add(card(c, w));
            result.add("userrewards", cards);
            JsonObject o = ok(result);
            o.addProperty("message", scratched.containsKey(Shop.str(w, "code")) ? "You won " + Shop.str(w, "reward_title") : "");
            return o;
        }
        JsonObject o = needSession();
        o.getAsJsonObject("reason").addProperty("reason_code", "REWARD_NOT_FOUND");
        o.getAsJsonObject("reason").addProperty("reason_eng", "No such reward");
        return o;
    }

    // ---------------------------------------------------------------- plumbing

    private Shop.Customer customer(Req r) {
        String token = r.header("authtoken");
        if (token == null) token = r.header("auth_token");
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        return s == null ? null : shop.customers.get(s.customerId);
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.add("result", result);
        return o;
    }

    private static JsonObject needSession() {
        JsonObject reason = new JsonObject();
        reason.addProperty("reason_code", "INVALID_SESSION");
        reason.addProperty("reason_eng", "Session expired, please sign in again");
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.add("reason", reason);
        return o;
    }
}
