// Stand-in for the app's diagnostics API server (not served by any registry here): the lab-test
// part of the stand-in backend. Labs and their tests come from seed.json ("labs"); guest and
// logged-in diagnostics users and their carts are kept in memory. Every answer is computed from
// the request and that state, wrapped as the app's DiagnosticsBaseResponse.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Diagnostics {

    private final JsonArray labs;
    private final JsonArray pincodes;
    /** Diagnostics user id per netmeds customer id. */
    private final Map<String, Integer> users = new HashMap<>();
    /** Per diagnostics user: test code -> lab id (0 while no lab is chosen). */
    private final Map<Integer, LinkedHashMap<String, Integer>> carts = new HashMap<>();
    private int nextUserId = 1;
    private static final String PENDING = "Payment pending";
    /** Bookings of this run, in the order they were reviewed. */
    private final List<Booking> bookings = new ArrayList<>();

    /** A lab booking: reviewed (payment pending), then confirmed, and later cancelled or rescheduled. */
    private static final class Booking {
        final int userId;
        final String orderId;
        final String paymentId;
        int labId;
        JsonArray tests;
        int amount;
        JsonObject slot;
        JsonObject pickup;
        /** The family member the booking is for (name, gender, age), when one was picked. */
        JsonObject patient;
        String status = PENDING;
        String paymentMode = "";
        String createdAt = java.time.LocalDate.now().toString();
        boolean rewardScratched;
        /** Charged at the gateway (its stand-in was set paid by a test's own call) when its status was asked. */
        boolean paidAtGateway;

        Booking(int userId, int n) {
            this(userId, "LT" + (1000 + n), "LP" + (1000 + n));
        }

        Booking(int userId, String orderId, String paymentId) {
            this.userId = userId;
            this.orderId = orderId;
            this.paymentId = paymentId;
        }
    }
    private final JsonObject support;
    /** The search service settings (seed config "algolia"): the lab-test index and its key. */
    private final JsonObject algolia;
    /** The health concerns' icons (seed "concernIcons": file by concern), served by Images.java under base. */
    private final JsonObject concernIcons;
    private final String base;
    /** A customer's health-record family members (the self member first), by customer id. */
    private final java.util.function.Function<String, List<JsonObject>> families;

    Diagnostics(JsonObject seed, String base, java.util.function.Function<String, List<JsonObject>> families) {
        this.concernIcons = seed.has("concernIcons") ? seed.getAsJsonObject("concernIcons") : new JsonObject();
        this.base = base;
        this.families = families;
        this.labs = seed.has("labs") ? seed.getAsJsonArray("labs") : new JsonArray();
        this.pincodes = seed.has("pincodes") ? seed.getAsJsonArray("pincodes") : new JsonArray();
        this.support = seed.has("labSupport") ? seed.getAsJsonObject("labSupport") : new JsonObject();
        JsonObject config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        this.algolia = config.has("algolia") ? config.getAsJsonObject("algolia") : new JsonObject();
        // The seed users' past bookings, at their labs' prices; each customer gets its diagnostics user id now.
        JsonArray past = seed.has("labBookings") ? seed.getAsJsonArray("labBookings") : new JsonArray();
        for (JsonElement e : past) {
            JsonObject p = e.getAsJsonObject();
            Booking b = new Booking(users.computeIfAbsent(str(p, "customer"), c -> nextUserId++), str(p, "orderId"), "");
            b.labId = p.get("labId").getAsInt();
            b.tests = new JsonArray();
            for (JsonElement code : p.getAsJsonArray("tests")) {
                JsonObject test = priced(code.getAsString(), b.labId);
                b.tests.add(reviewLine(test));
                b.amount += test.get("price").getAsInt();
            }
            b.slot = new JsonObject();
            b.slot.addProperty("slotDate", str(p, "slotDate"));
            b.slot.addProperty("timeRange", str(p, "timeRange"));
            b.pickup = new JsonObject();
            b.pickup.addProperty("title", customerName(seed, str(p, "customer")));
            b.status = str(p, "status");
            b.paymentMode = str(p, "paymentMode");
            b.createdAt = str(p, "createdAt");
            bookings.add(b);
        }
    }

    private static String customerName(JsonObject seed, String customer) {
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            if (customer.equals(str(o, "id"))) return (str(o, "firstname") + " " + str(o, "lastname")).trim();
        }
        return "";
    }

    private JsonObject reviewLine(JsonObject test) {
        JsonObject t = new JsonObject();
        t.addProperty("id", test.get("code").getAsString());
        t.addProperty("testName", test.get("name").getAsString());
        t.addProperty("type", test.has("includes") ? "Package" : "Test");
        t.add("price", item(test).get("price_info"));
        return t;
    }

    /** The answer for a diagnostics endpoint, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "external/auth/guestuser": {
                int id = nextUserId++;
                JsonObject o = new JsonObject();
                o.addProperty("guestId", id);
                o.addProperty("guestSessionId", "guest-" + id);
                return o;
            }
            case "external/logan": {
                String customer = r.param("customer_id", "");
                String guest = r.param("guestUser", "");
                int id = customer.isEmpty() ? parseInt(guest, nextUserId++) : users.computeIfAbsent(customer, c -> nextUserId++);
                JsonObject user = new JsonObject();
                user.addProperty("id", id);
                user.addProperty("token", "diag-" + id);
                JsonObject session = new JsonObject();
                session.addProperty("id", r.param("sessionId", ""));
                user.add("session", session);
                user.addProperty("is_logged_in", !customer.isEmpty());
                // The consultation screens share this login and take only a status of exactly
                // "success" (ConsultationHomePageViewModel.onLoginAvailable); diagnostics reads none.
                JsonObject answer = wrap(user);
                answer.getAsJsonObject("serviceStatus").addProperty("status", "success");
                return answer;
            }
            case "diagnostics/config":
                return wrap(config());
            case "labs":
                return wrap(activeLabs(r.param("pincode", "")));
            case "labs/products/v2/poptest/get":
                return wrap(popularTests(r));
            case "labs/products/poppack/get":
                return wrap(popularPackages(r.param("pincode", "")));
            case "get/obrevel": {
                JsonArray concerns = new JsonArray();
                List<String> all = new ArrayList<>(concerns());
                int rows = Math.max(1, r.intParam("row", 10));
                int page = Math.max(1, r.intParam("page", 1));
                for (String c : all.subList(Math.min(all.size(), (page - 1) * rows), Math.min(all.size(), page * rows))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", c);
                    o.addProperty("icon", concernIcons.has(c) ? base + "images/concern/" + concernIcons.get(c).getAsString() : "");
                    concerns.add(o);
                }
                return wrap(section("Health concerns", "obreVel", concerns));
            }
            case "get/offers":
                return wrap(section("Today's deals", "offers", new JsonArray()));
            case "api/v1/homePageBanner": {
                JsonObject o = new JsonObject();
                o.add("homeBanners", new JsonArray());
                o.addProperty("isFirstOrder", true);
                return wrap(o);
            }
            case "labs/model/getPartnerLabs":
                return wrap(partnerLabs());
            case "diagnostics/reviews":
                return wrap(named("reviews", section("What our users say", "reviews", new JsonArray())));
            case "diagnostics/certificates":
                return wrap(named("certificates", certificates()));
            case "omega/user/v2/get/scheduled": {
                // No booking is kept here (see the history below), so nothing is scheduled.
                JsonObject o = new JsonObject();
                o.addProperty("title", "Scheduled bookings");
                o.addProperty("titleColor", "#151b39");
                o.add("scheduled_bookings", new JsonArray());
                return wrap(o);
            }
            case "omega/user/get/history/info":
                return history(parseInt(r.param("userId", "0"), 0));
            case "omega/user/v2/get/history":
            case "omega/labs/order/v2/track": {
                Booking booking = booking(r.param("orderId", ""));
                if (booking == null || booking.status.equals(PENDING)) return failure("No such booking");
                return wrap(r.path.endsWith("track") ? tracking(booking) : bookingDetails(booking));
            }
            case "labs/order/cancel":
                return cancel(booking(r.param("orderId", "")));
            case "reward/getDetails": {
                Booking b = rewardOf(r.param("code", ""));
                return b == null ? failure("No such reward") : wrap(rewardDetails(b));
            }
            case "reward/scratchCard": {
                Booking b = rewardOf(r.param("code", ""));
                if (b == null) return failure("No such reward");
                b.rewardScratched = true;
                JsonArray ids = new JsonArray();
                ids.add(rewardId(b));
                return wrap(ids);
            }
            case "omega/labs/order/review":
                return review(r);
            case "reward/listAll":
                return wrap(rewards(parseInt(r.param("userId", "0"), 0)));
            case "omega/api/v1/get/price":
                return prices(r.jsonObject());
            case "labs/data/v2/getById":
                return labsForTests(codes(r.jsonObject().get("testIds")), r.param("pincode", ""));
            case "labs/v2/slots/get":
                return slots(r.intParam("labId", 0), r.param("pinCode", ""));
            case "api/v2/gateway/paymentlist": {
                // The payment choices of a lab booking (the medicine cart's list is the shop's).
                Booking booking = booking(r.param("orderId", ""));
                return booking == null ? null : paymentList(booking);
            }
            case "api/v1/juspay/cdordercreate":
            case "api/v1/juspay/orderstatus": {
                // The gateway's order for a booking waiting for payment (other orders are the shop's).
                Booking booking = booking(r.param("orderId", ""));
                return booking == null ? null : gatewayOrder(booking, r.path.endsWith("orderstatus"));
            }
            case "labs/order/confirmation":
                return confirm(r.jsonObject());
            case "labs/pin/status":
                return pinStatus(r.jsonObject());
            case "user/cart/get":
                return wrap(cart(r.intParam("userId", 0)));
            case "user/cart/create":
                return addToCart(r);
            case "user/cart/delete":
                return removeFromCart(r);
            default:
                if (r.path.startsWith("labtest/")) return labTestPage(r.path.substring("labtest/".length()), r.param("pincode", ""));
                if (r.path.startsWith("lab/")) return labPage(parseInt(r.path.substring("lab/".length()), 0));
                return null;
        }
    }

    /**
     * The review of a booking before payment: the user's cart tests (those of testIds when given) at the chosen lab's
     * prices, the lab, the pickup address and person, the slot, and the totals.
     */
    private JsonElement review(Req r) {
        JsonObject body = r.jsonObject();
        int userId = parseInt(body.has("userId") && !body.get("userId").isJsonNull() ? body.get("userId").getAsString() : r.param("userId", "0"), 0);
        int labId = body.has("labId") && !body.get("labId").isJsonNull() ? body.get("labId").getAsInt() : 0;
        JsonObject lab = labById(labId);
        if (lab == null) return failure("Choose a lab");
        List<String> wanted = codes(body.get("testIds"));
        // The family member each test is booked for: the one of the user's health records sent as ehrId.
        JsonObject patient = patient(userId, body.has("ehrId") && !body.get("ehrId").isJsonNull() ? body.get("ehrId").getAsInt() : 0);
        JsonArray patients = new JsonArray();
        if (patient != null) patients.add(patient);
        JsonArray tests = new JsonArray();
        int total = 0;
        for (String code : carts.getOrDefault(userId, new LinkedHashMap<>()).keySet()) {
            if (!wanted.isEmpty() && !wanted.contains(code)) continue;
            JsonObject test = priced(code, labId);
            if (test == null) return failure(lab.get("name").getAsString() + " does not offer " + code);
            JsonObject line = reviewLine(test);
            line.add("patientDetails", patients);
            tests.add(line);
            total += test.get("price").getAsInt();
        }
        if (tests.size() == 0) return failure("The cart is empty");
        JsonObject labInfo = new JsonObject();
        labInfo.addProperty("id", labId);
        labInfo.addProperty("labName", lab.get("name").getAsString());
        labInfo.add("accreditation", new JsonArray());
        JsonObject address = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : new JsonObject();
        String name = (str(address, "firstname") + " " + str(address, "lastname")).trim();
        JsonObject pickup = new JsonObject();
        pickup.addProperty("name", name);
        pickup.addProperty("mobile", str(address, "mobile_no"));
        pickup.addProperty("address", String.join(", ", java.util.Arrays.stream(new String[]{str(address, "street"), str(address, "landmark"), str(address, "city"), str(address, "pin")}).filter(x -> !x.isEmpty()).toArray(String[]::new)));
        JsonObject pickupDetails = new JsonObject();
        pickupDetails.addProperty("title", name);
        pickupDetails.add("pickupAddress", pickup);
        JsonObject details = new JsonObject();
        details.add("lab", labInfo);
        details.add("tests", tests);
        details.add("pickupAddressDetails", pickupDetails);
        JsonObject payment = new JsonObject();
        payment.addProperty("amount", total);
        payment.addProperty("final_price", total);
        payment.addProperty("offered_price", total);
        payment.addProperty("test_count", String.valueOf(tests.size()));
        JsonObject slot = body.has("slot") && body.get("slot").isJsonObject() ? body.getAsJsonObject("slot") : new JsonObject();
        JsonObject disable = new JsonObject();
        disable.addProperty("disablePayButton", !slot.has("slotId"));
        disable.addProperty("message", slot.has("slotId") ? "" : "Choose a collection slot");
        // The booking waits for payment under one order id per user and lab; a new review replaces its contents.
        Booking booking = null;
        for (Booking b : bookings) if (b.userId == userId && b.status.equals(PENDING)) booking = b;
        if (booking == null) {
            booking = new Booking(userId, bookings.size() + 1);
            bookings.add(booking);
        }
        booking.labId = labId;
        booking.tests = tests;
        booking.amount = total;
        booking.slot = slot;
        booking.pickup = pickupDetails;
        booking.patient = patient;
        JsonObject o = new JsonObject();
        o.addProperty("orderId", booking.orderId);
        o.addProperty("paymentId", booking.paymentId);
        o.add("orderDetails", details);
        o.add("paymentDetails", payment);
        o.addProperty("slot", (str(slot, "timeRange") + ", " + str(slot, "slotDate")).replaceAll("^, |, $", ""));
        o.add("disablePay", disable);
        return wrap(o);
    }

    /** The user's health-record family member of that id (name, gender and age), or null. */
    private JsonObject patient(int userId, int ehrId) {
        for (Map.Entry<String, Integer> u : users.entrySet()) {
            if (u.getValue() != userId) continue;
            for (JsonObject m : families.apply(u.getKey())) {
                if (m.get("id").getAsInt() != ehrId) continue;
                JsonObject p = new JsonObject();
                p.addProperty("name", str(m, "name"));
                p.addProperty("gender", str(m, "gender"));
                if (m.has("age")) p.addProperty("age", m.get("age").getAsString());
                return p;
            }
        }
        return null;
    }

    /** Whom a booking is for: its patient, else the name it is picked up under. */
    private static String patientName(Booking b) {
        return b.patient != null ? str(b.patient, "name") : str(b.pickup, "title");
    }

    /**
     * A customer's placed lab bookings as the orders list shows them (vertical "diagnostics", newest first): those of
     * the status asked for ("recent" and "all": every one), with the count of each status.
     */
    JsonObject myOrders(String customer, String filter) {
        Integer userId = users.get(customer);
        JsonArray list = new JsonArray();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int i = bookings.size() - 1; i >= 0; i--) {
            Booking b = bookings.get(i);
            if (userId == null || b.userId != userId || b.status.equals(PENDING)) continue;
            counts.merge(b.status, 1, Integer::sum);
            if (!filter.equalsIgnoreCase("recent") && !filter.equalsIgnoreCase("all") && !filter.equalsIgnoreCase(b.status)) continue;
            JsonArray names = new JsonArray(), items = new JsonArray();
            for (JsonElement t : b.tests) {
                names.add(t.getAsJsonObject().get("testName"));
                JsonObject item = new JsonObject();
                item.add("brandName", t.getAsJsonObject().get("testName"));
                items.add(item);
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderId", b.orderId);
            o.addProperty("purchasedDate", b.createdAt + "T00:00:00");
            o.addProperty("name", labInfo(b.labId).get("labName").getAsString());
            o.addProperty("patientName", patientName(b));
            o.addProperty("displayStatus", b.status);
            o.addProperty("statusColor", b.status.equals("Cancelled") ? "#E53935" : "#24AEB1");
            o.addProperty("statusDescription", "Sample collection " + str(b.slot, "timeRange") + ", " + str(b.slot, "slotDate"));
            o.addProperty("orderAmount", b.amount);
            o.add("item", names);
            o.addProperty("itemCount", names.size());
            o.add("items", items);
            o.addProperty("verticalType", "diagnostics");
            list.add(o);
        }
        JsonArray statusList = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject st = new JsonObject();
            st.addProperty("title", e.getKey());
            st.addProperty("value", e.getKey());
            st.addProperty("count", e.getValue());
            statusList.add(st);
        }
        JsonObject o = new JsonObject();
        o.add("orderList", list);
        o.add("statusList", statusList);
        o.addProperty("total_records", list.size());
        return o;
    }

    /** Whether the chosen lab (any lab when none is chosen) collects samples at the pincode: a lab of the pincode's city. */
    private JsonElement pinStatus(JsonObject body) {
        String pin = str(body, "pincode");
        String city = cityOf(pin);
        int labId = body.has("labId") ? body.get("labId").getAsInt() : 0;
        boolean served = false;
        for (JsonObject lab : labsFor(pin)) {
            if (!city.isEmpty() && (labId == 0 || lab.get("id").getAsInt() == labId)) served = true;
        }
        JsonObject o = new JsonObject();
        o.addProperty("pinCode", pin);
        o.addProperty("city", city);
        o.addProperty("service", served);
        o.addProperty("message", served ? "Sample collection available at " + pin : "The lab does not collect samples at " + pin);
        return wrap(o);
    }

    /**
     * Places a reviewed booking: paid in cash when the sample is collected ("Postpaid"), it is
     * confirmed and the cart emptied; a gateway payment ("Prepaid") confirms it only when the
     * gateway charged it (its status was asked and answered charged), else the answer says the payment failed.
     */
    private JsonElement confirm(JsonObject body) {
        Booking b = booking(str(body, "orderId"));
        if (b == null || !b.status.equals(PENDING)) return failure("No booking waits for payment under " + str(body, "orderId"));
        if (!b.paymentId.equals(str(body, "paymentId"))) return failure("The payment id does not belong to booking " + b.orderId);
        JsonObject pay = body.has("gatewayPaymentInfo") && body.get("gatewayPaymentInfo").isJsonObject() ? body.getAsJsonObject("gatewayPaymentInfo") : new JsonObject();
        JsonObject o = bookingDetails(b).getAsJsonArray("orderDetail").get(0).getAsJsonObject();
        boolean cash = str(pay, "paymentMode").equalsIgnoreCase("Postpaid");
        if (!cash && !b.paidAtGateway) {
            o.addProperty("statusText", "Payment failed");
            o.addProperty("statusSubText", "The payment for booking " + b.orderId + " was not completed");
            JsonObject f = failure("Payment not completed");
            f.add("result", o);
            return f;
        }
        b.status = "Confirmed";
        b.paymentMode = cash ? "Cash on collection" : "UPI";
        b.createdAt = java.time.LocalDate.now().toString();
        carts.remove(b.userId);
        o = bookingDetails(b).getAsJsonArray("orderDetail").get(0).getAsJsonObject();
        o.addProperty("title", "Booking confirmed");
        o.addProperty("paymentMode", b.paymentMode);
        o.addProperty("statusText", b.status);
        o.addProperty("statusSubText", "Sample collection " + str(b.slot, "timeRange") + ", " + str(b.slot, "slotDate"));
        o.addProperty("statusCode", 1000);
        return wrap(o);
    }

    /** The user's placed bookings, newest first. */
    private JsonElement history(int userId) {
        JsonArray list = new JsonArray();
        for (Booking b : bookings) {
            if (b.userId != userId || b.status.equals(PENDING)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("orderId", b.orderId);
            o.addProperty("createdAt", b.createdAt);
            o.addProperty("status", b.status);
            o.addProperty("statusText", b.status);
            o.add("lab", labInfo(b.labId));
            o.add("tests", historyTests(b));
            list.add(o);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("title", "Booking history");
        o.addProperty("total", newestFirst.size());
        o.add("historyInfo", newestFirst);
        return wrap(o);
    }

    private JsonObject labInfo(int labId) {
        JsonObject lab = labById(labId);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(labId));
        o.addProperty("labName", lab == null ? "" : lab.get("name").getAsString());
        return o;
    }

    private static JsonArray historyTests(Booking b) {
        JsonArray tests = new JsonArray();
        for (JsonElement t : b.tests) {
            JsonObject line = t.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("itemId", line.get("id"));
            o.add("itemName", line.get("testName"));
            o.add("type", line.get("type"));
            o.add("price", line.get("price"));
            tests.add(o);
        }
        return tests;
    }

    /** One booking with its tests, patient, slot, payment and status; a confirmed one can be cancelled and tracked, a completed one booked again. */
    private JsonObject bookingDetails(Booking b) {
        JsonObject details = new JsonObject();
        details.add("lab", labInfo(b.labId));
        details.add("tests", historyTests(b));
        JsonObject patient = new JsonObject();
        patient.addProperty("name", patientName(b));
        JsonObject payment = new JsonObject();
        payment.addProperty("amount", b.amount);
        payment.addProperty("final_price", b.amount);
        payment.addProperty("offered_price", b.amount);
        payment.addProperty("paymentMode", b.paymentMode);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", b.orderId);
        order.addProperty("orderPlacedAt", b.createdAt);
        order.add("orderDetails", details);
        order.add("patientDetails", patient);
        order.add("paymentDetails", payment);
        order.add("pickupAddressDetails", b.pickup);
        order.add("slot", b.slot);
        JsonArray orders = new JsonArray();
        orders.add(order);
        JsonObject status = new JsonObject();
        status.addProperty("status", b.status);
        status.addProperty("statusText", b.status);
        status.addProperty("header", "Booking " + b.orderId);
        status.addProperty("statusSubText", "Sample collection " + str(b.slot, "timeRange") + ", " + str(b.slot, "slotDate"));
        JsonArray options = new JsonArray();
        if (b.status.equals("Confirmed")) {
            options.add(option(6, "Cancel booking"));
            options.add(option(4, "Track order"));
        }
        if (b.status.equals("Completed")) options.add(option(3, "Book again"));
        JsonObject o = new JsonObject();
        o.addProperty("title", "Booking details");
        o.add("bookingStatus", status);
        o.add("orderDetail", orders);
        o.add("options", options);
        return o;
    }

    /** A booking's tracking: its steps, those it has reached (from its status) active. */
    private JsonObject tracking(Booking b) {
        JsonObject o = bookingDetails(b).getAsJsonArray("orderDetail").get(0).getAsJsonObject();
        List<String> steps = new ArrayList<>(List.of("Booking placed"));
        if (b.status.equals("Cancelled")) steps.add("Booking cancelled");
        else steps.addAll(List.of("Booking confirmed", "Sample collected", "Report ready"));
        int reached = b.status.equals("Completed") ? steps.size() : 2;
        JsonArray trackings = new JsonArray();
        for (int i = 0; i < steps.size(); i++) {
            JsonObject t = new JsonObject();
            t.addProperty("status", steps.get(i));
            t.addProperty("isActive", i < reached);
            trackings.add(t);
        }
        JsonObject track = new JsonObject();
        track.addProperty("title", "Booking " + b.orderId + ": " + b.status);
        track.add("trackings", trackings);
        o.add("trackDetails", track);
        o.addProperty("labOrderStatus", b.status);
        o.addProperty("bookingDateTime", str(b.slot, "slotDate") + " " + str(b.slot, "timeRange"));
        return o;
    }

    private static JsonObject option(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    /** Only a confirmed booking can be cancelled. */
    private JsonElement cancel(Booking b) {
        JsonObject o = new JsonObject();
        if (b == null || !b.status.equals("Confirmed")) {
            o.addProperty("cancelMessage", b == null ? "No such booking" : "A booking that is " + b.status.toLowerCase() + " cannot be cancelled");
            JsonObject f = failure(o.get("cancelMessage").getAsString());
            f.add("result", o);
            return f;
        }
        b.status = "Cancelled";
        o.addProperty("cancelMessage", "Booking " + b.orderId + " is cancelled");
        return wrap(o);
    }

    /** Each completed booking earns a tenth of its amount off a later booking of at least its amount, as a scratch card. */
    private JsonArray rewards(int userId) {
        JsonArray out = new JsonArray();
        for (Booking b : bookings) if (b.userId == userId && b.status.equals("Completed")) out.add(reward(b));
        return out;
    }

    private Booking rewardOf(String code) {
        for (Booking b : bookings) if (b.status.equals("Completed") && rewardCode(b).equalsIgnoreCase(code)) return b;
        return null;
    }

    private static String rewardCode(Booking b) {
        return "LAB" + b.orderId;
    }

    private int rewardId(Booking b) {
        return bookings.indexOf(b) + 1;
    }

    private JsonObject reward(Booking b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", rewardId(b));
        o.addProperty("code", rewardCode(b));
        o.addProperty("name", "₹" + b.amount / 10 + " off your next lab booking");
        o.addProperty("description", b.rewardScratched
                ? "Use code " + rewardCode(b) + " on a booking of ₹" + b.amount + " or more"
                : "Earned on booking " + b.orderId + ": scratch to reveal");
        o.addProperty("orderId", b.orderId);
        o.addProperty("userId", b.userId);
        o.addProperty("discountAmount", b.amount / 10);
        o.addProperty("minReqValue", b.amount);
        o.addProperty("isActive", b.rewardScratched);
        o.addProperty("active", true);
        o.addProperty("show", b.rewardScratched);
        o.addProperty("type", "1");
        o.addProperty("createdAt", str(b.slot, "slotDate"));
        o.addProperty("validTill", java.time.LocalDate.parse(str(b.slot, "slotDate")).plusDays(90) + "T23:59:59");
        return o;
    }

    private JsonObject rewardDetails(Booking b) {
        JsonArray reward = new JsonArray();
        reward.add(reward(b));
        JsonArray content = new JsonArray();
        content.add("Earned on booking " + b.orderId + " at " + labInfo(b.labId).get("labName").getAsString());
        content.add("Valid on a lab booking of ₹" + b.amount + " or more");
        JsonObject info = new JsonObject();
        info.addProperty("id", 1);
        info.addProperty("title", "How to use");
        info.add("content", content);
        JsonArray infos = new JsonArray();
        infos.add(info);
        JsonObject o = new JsonObject();
        o.add("reward", reward);
        o.add("info", infos);
        return o;
    }

    /**
     * The gateway's order for a booking (as the shop's gateway answers, in its fields): created with a client token,
     * and its status charged (21) only when the gateway stand-in was set paid, else authentication failed (26).
     */
    private static JsonObject gatewayOrder(Booking b, boolean status) {
        JsonObject result = new JsonObject();
        result.addProperty("order_id", b.orderId);
        if (status) {
            b.paidAtGateway = b.status.equals(PENDING) && in.juspay.services.HyperServices.isPaidForTesting();
            result.addProperty("status_id", b.paidAtGateway ? 21 : 26);
            result.addProperty("payment_method", "UPI");
            result.addProperty("payment_method_type", "UPI");
        } else {
            result.addProperty("status_id", 10);
            JsonObject auth = new JsonObject();
            auth.addProperty("client_auth_token", "standin-" + b.orderId);
            result.add("juspay", auth);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.add("result", result);
        return o;
    }

    private Booking booking(String orderId) {
        for (Booking b : bookings) if (b.orderId.equals(orderId)) return b;
        return null;
    }

    /** A booking is paid by UPI (through the gateway) or in cash when the sample is collected. */
    private static JsonObject paymentList(Booking booking) {
        JsonArray list = new JsonArray();
        list.add(paymentGroup(9, "UPI", paymentOption(9, "upi", "UPI", "")));
        list.add(paymentGroup(5, "Cash on collection", paymentOption(5, "cashondelivery", "Cash on collection", "Pay " + booking.amount + " when the sample is collected")));
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.add("result", named("list", list));
        return o;
    }

    private static JsonObject paymentGroup(int id, String title, JsonObject option) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("enabled", true);
        o.addProperty("sequence", id == 9 ? 1 : 2);
        JsonArray sub = new JsonArray();
        sub.add(option);
        o.add("subList", sub);
        return o;
    }

    private static JsonObject paymentOption(int parentId, String key, String title, String note) {
        JsonObject o = new JsonObject();
        o.addProperty("id", key);
        o.addProperty("parentId", parentId);
        o.addProperty("subid", 1);
        o.addProperty("key", key);
        o.addProperty("title", title);
        o.addProperty("displayName", title);
        o.addProperty("display", true);
        o.addProperty("enabled", true);
        o.addProperty("sequence", 1);
        if (parentId == 9) o.addProperty("label", "Pay with any UPI app");
        if (parentId == 5) {
            o.addProperty("codEnable", true);
            o.addProperty("codNote", note);
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** One lab's page: the lab and the tests and packages it offers at its prices. */
    private JsonElement labPage(int labId) {
        JsonObject lab = labById(labId);
        if (lab == null) return failure("No lab " + labId);
        JsonObject details = new JsonObject();
        details.addProperty("id", labId);
        details.addProperty("labName", lab.get("name").getAsString());
        details.addProperty("address", lab.get("city").getAsString());
        details.add("accreditation", new JsonArray());
        JsonArray tests = new JsonArray();
        for (JsonElement t : lab.getAsJsonArray("tests")) tests.add(item(t.getAsJsonObject()));
        JsonArray packages = new JsonArray();
        for (JsonElement t : packagesOf(lab)) packages.add(item(t.getAsJsonObject()));
        JsonObject o = new JsonObject();
        o.add("labDetails", details);
        o.add("testsOffered", section("Tests offered", "tests", tests));
        o.add("packagesOffered", section("Packages offered", "packages", packages));
        return wrap(o);
    }

    /** The page of one test or package (by its code, as the url of item() gives it): it and each lab of the pincode offering it. */
    private JsonElement labTestPage(String name, String pincode) {
        JsonObject cheapest = null;
        JsonArray labList = new JsonArray();
        for (JsonObject lab : labsFor(pincode)) {
            for (JsonElement t : products(lab)) {
                JsonObject test = t.getAsJsonObject();
                if (!test.get("code").getAsString().equalsIgnoreCase(name)) continue;
                if (cheapest == null || cheapest.get("price").getAsInt() > test.get("price").getAsInt()) cheapest = test;
                JsonObject labDescription = new JsonObject();
                labDescription.addProperty("id", lab.get("id").getAsInt());
                labDescription.addProperty("labName", lab.get("name").getAsString());
                if (lab.has("report")) labDescription.add("report", lab.get("report"));
                JsonObject entry = new JsonObject();
                entry.add("labDescription", labDescription);
                entry.add("priceDescription", item(test).get("price_info"));
                labList.add(entry);
            }
        }
        if (cheapest == null) return failure("No lab offers " + name);
        JsonObject test = item(cheapest);
        if (cheapest.has("description")) test.add("description", cheapest.get("description"));
        labList = sortedByPrice(labList);
        JsonArray tests = new JsonArray();
        tests.add(test);
        JsonObject o = new JsonObject();
        o.add("tests", tests);
        o.add("labs", labList);
        o.addProperty("labsCount", labList.size());
        o.add("priceDescription", test.get("price_info"));
        return wrap(o);
    }

    private static JsonObject wrap(JsonElement result) {
        JsonObject status = new JsonObject();
        status.addProperty("statusCode", 200);
        status.addProperty("status", "Success");
        status.addProperty("message", "Success");
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.add("serviceStatus", status);
        o.addProperty("updatedOn", System.currentTimeMillis());
        return o;
    }

    private static JsonObject failure(String message) {
        JsonObject status = new JsonObject();
        status.addProperty("statusCode", 400);
        status.addProperty("status", "fail");
        status.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.addProperty("errorMessage", message);
        JsonObject o = new JsonObject();
        o.add("result", result);
        o.add("serviceStatus", status);
        return o;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject section(String title, String listKey, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("titleColor", "#151b39");
        o.addProperty("button", "View all");
        o.addProperty("buttonColor", "#24aeb1");
        o.addProperty("total", items.size());
        o.add(listKey, items);
        return o;
    }

    /** Each lab of the pincode offering some of the tests: those tests at its prices, and their total. */
    private JsonElement labsForTests(List<String> testIds, String pincode) {
        JsonArray products = new JsonArray();
        for (JsonObject lab : labsFor(pincode)) {
            JsonArray tests = new JsonArray();
            int total = 0;
            for (JsonElement t : products(lab)) {
                JsonObject test = t.getAsJsonObject();
                if (!testIds.contains(test.get("code").getAsString())) continue;
                JsonObject o = item(test);
                o.add("price", o.remove("price_info"));
                tests.add(o);
                total += test.get("price").getAsInt();
            }
            if (tests.size() == 0) continue;
            JsonObject labDescription = new JsonObject();
            labDescription.addProperty("id", lab.get("id").getAsInt());
            labDescription.addProperty("labName", lab.get("name").getAsString());
            JsonObject price = new JsonObject();
            price.addProperty("final_price", total);
            price.addProperty("offered_price", total);
            JsonObject product = new JsonObject();
            product.add("labDescription", labDescription);
            product.add("priceDescription", price);
            product.add("tests", tests);
            products.add(product);
        }
        if (products.size() == 0) return failure("No lab offers these tests at " + pincode);
        return wrap(named("products", products));
    }

    /**
     * Each asked test's lowest price among the asked labs (the pincode's labs when none are named),
     * and the lab asking it; tests none of them offers are left out.
     */
    private JsonElement prices(JsonObject body) {
        List<String> labIds = codes(body.get("labIds"));
        List<JsonObject> candidates = labsFor(str(body, "pincode"));
        if (!labIds.isEmpty()) {
            candidates = new ArrayList<>();
            for (String id : labIds) if (labById(parseInt(id, 0)) != null) candidates.add(labById(parseInt(id, 0)));
        }
        JsonArray out = new JsonArray();
        for (String code : codes(body.get("testIds"))) {
            JsonObject best = null;
            JsonObject bestLab = null;
            for (JsonObject lab : candidates) {
                for (JsonElement t : products(lab)) {
                    JsonObject test = t.getAsJsonObject();
                    if (code.equals(test.get("code").getAsString())
                            && (best == null || best.get("price").getAsInt() > test.get("price").getAsInt())) {
                        best = test;
                        bestLab = lab;
                    }
                }
            }
            if (best == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("testId", code);
            o.addProperty("minPrice", best.get("price").getAsInt());
            o.addProperty("mrp", best.get("price").getAsInt());
            o.addProperty("labName", bestLab.get("name").getAsString());
            out.add(o);
        }
        return wrap(out);
    }

    /** The lab's collection slots (seed "slotTimes") on each of the next three days. */
    private JsonElement slots(int labId, String pincode) {
        JsonObject lab = labById(labId);
        if (lab == null && !labsFor(pincode).isEmpty()) lab = labsFor(pincode).get(0);
        if (lab == null) return failure("No lab serves " + pincode);
        JsonArray times = lab.has("slotTimes") ? lab.getAsJsonArray("slotTimes") : new JsonArray();
        JsonArray days = new JsonArray();
        java.time.LocalDate today = java.time.LocalDate.now();
        for (int d = 1; d <= 3; d++) {
            java.time.LocalDate day = today.plusDays(d);
            String date = day.toString();
            String dayName = day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH);
            String dayShort = day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH);
            JsonArray slotTime = new JsonArray();
            for (int i = 0; i < times.size(); i++) {
                String range = times.get(i).getAsString();
                String[] ends = range.split("-");
                JsonObject t = new JsonObject();
                t.addProperty("slotId", lab.get("id").getAsInt() + "-" + date + "-" + i);
                t.addProperty("slotDate", date);
                t.addProperty("slotDay", dayName);
                t.addProperty("slotDay_short", dayShort);
                t.addProperty("slotDayDate", String.valueOf(day.getDayOfMonth()));
                t.addProperty("startTime", ends[0].trim());
                t.addProperty("endTime", ends.length > 1 ? ends[1].trim() : ends[0].trim());
                t.addProperty("timeRange", range);
                slotTime.add(t);
            }
            JsonObject o = new JsonObject();
            o.addProperty("slotDate", date);
            o.addProperty("slotDay", dayName);
            o.addProperty("slotDay_short", dayShort);
            o.addProperty("slotDayDate", String.valueOf(day.getDayOfMonth()));
            o.addProperty("slotMonth", day.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH));
            o.addProperty("availableSlotsCount", slotTime.size());
            o.add("slotTime", slotTime);
            days.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("labId", lab.get("id").getAsInt());
        result.addProperty("pincode", pincode);
        result.add("slotsAvailable", days);
        return wrap(result);
    }

    /** The certificates section: no certificate or feature to list, and a description block the page always reads. */
    private static JsonObject certificates() {
        JsonObject o = section("Certified labs", "certificates", new JsonArray());
        JsonObject description = new JsonObject();
        description.addProperty("title", "");
        description.add("details", new JsonArray());
        o.add("description", description);
        o.add("features", new JsonArray());
        return o;
    }

    private static JsonObject named(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** Each home section is shown when there is something to show in it. */
    private JsonObject config() {
        JsonObject o = new JsonObject();
        boolean anyTests = !allTests("").isEmpty();
        o.add("popular_tests", flag(anyTests, "Popular tests"));
        o.add("partner_labs", flag(labs.size() > 0, "Our partner labs"));
        o.add("popular_health_packages", flag(!allPackages("").isEmpty(), "Popular health packages"));
        o.add("health_concerns", flag(!concerns().isEmpty(), "Health concerns"));
        o.add("todays_deal", flag(false, "Today's deals"));
        o.add("home_page_banner", flag(false, ""));
        o.add("certification", flag(false, ""));
        o.add("what_our_users_say", flag(false, ""));
        o.add("scheduled_bookings", flag(false, ""));
        o.add("booking_history", flag(true, "Booking history"));
        // The home page's support card always shows this block; the number to dial comes from the seed.
        JsonObject expert = flag(support.has("phone"), "Call our expert");
        expert.addProperty("subTitle", support.has("hours") ? support.get("hours").getAsString() : "");
        expert.addProperty("callAt", support.has("phone") ? support.get("phone").getAsString() : "");
        o.add("call_our_expert", expert);
        // The lab-test search: the search service's application id, the lab-test index's key (both
        // encrypted as DiagnosticsHelper.decryptAes reads them, with its key and IV) and the index name.
        if (!str(algolia, "algDiagIndex").isEmpty()) {
            JsonObject search = new JsonObject();
            search.addProperty("app_id", Algolia.encrypt(str(algolia, "algoliaAppId"), "YOUR_AES_KEY_16B", "3794118009232073"));
            search.addProperty("api_key", Algolia.encrypt(str(algolia, "algDiagdetail1"), "YOUR_AES_KEY_16B", "3794118009232073"));
            search.addProperty("index_name", str(algolia, "algDiagIndex"));
            o.add("algolia", search);
        }
        return o;
    }

    private static JsonObject flag(boolean enabled, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("isEnabled", enabled);
        o.addProperty("title", title);
        return o;
    }

    private String cityOf(String pincode) {
        String pin = pincode.split(",")[0].trim();
        for (JsonElement e : pincodes) {
            JsonObject p = e.getAsJsonObject();
            if (pin.equals(p.get("pin").getAsString())) return p.get("district").getAsString();
        }
        return "";
    }

    /** Labs of the pincode's city; every lab when the pincode is unknown. */
    private List<JsonObject> labsFor(String pincode) {
        String city = cityOf(pincode);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : labs) {
            JsonObject lab = e.getAsJsonObject();
            if (city.isEmpty() || city.equalsIgnoreCase(lab.get("city").getAsString())) out.add(lab);
        }
        return out;
    }

    private JsonObject activeLabs(String pincode) {
        JsonArray ids = new JsonArray();
        StringBuilder search = new StringBuilder();
        for (JsonObject lab : labsFor(pincode)) {
            ids.add(lab.get("id").getAsInt());
            if (search.length() > 0) search.append(" OR ");
            search.append("availableAt.labId:").append(lab.get("id").getAsInt());
        }
        JsonObject o = new JsonObject();
        o.add("availableLabs", ids);
        o.addProperty("algoliaSearchString", search.toString());
        o.addProperty("city_id", cityOf(pincode));
        return o;
    }

    /** Each test code once, at its lowest price among the given pincode's labs. */
    private Map<String, JsonObject> allTests(String pincode) {
        Map<String, JsonObject> tests = new LinkedHashMap<>();
        for (JsonObject lab : labsFor(pincode)) {
            for (JsonElement t : lab.getAsJsonArray("tests")) {
                JsonObject test = t.getAsJsonObject();
                String code = test.get("code").getAsString();
                JsonObject seen = tests.get(code);
                if (seen == null || seen.get("price").getAsInt() > test.get("price").getAsInt()) tests.put(code, test);
            }
        }
        return tests;
    }

    private JsonObject item(JsonObject test) {
        String code = test.get("code").getAsString();
        JsonObject price = new JsonObject();
        price.addProperty("final_price", test.get("price").getAsInt());
        price.addProperty("offered_price", test.get("price").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("itemId", code);
        o.addProperty("itemName", test.get("name").getAsString());
        o.addProperty("type", test.has("includes") ? "Package" : "Test");
        o.addProperty("url", code.toLowerCase());
        o.add("price_info", price);
        if (test.has("includes")) {
            // A package: the tests it holds (named as a lab names them), and their count.
            JsonArray children = new JsonArray();
            for (JsonElement c : test.getAsJsonArray("includes")) {
                JsonObject child = new JsonObject();
                child.addProperty("title", testName(c.getAsString()));
                child.add("list", new JsonArray());
                children.add(child);
            }
            o.add("child", children);
            o.addProperty("testCount", children.size());
        }
        return o;
    }

    private String testName(String code) {
        for (JsonElement e : labs) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("tests")) {
                if (code.equals(t.getAsJsonObject().get("code").getAsString())) return t.getAsJsonObject().get("name").getAsString();
            }
        }
        return code;
    }

    /** The health concerns the seed's tests are for, each once, in seed order. */
    private java.util.Set<String> concerns() {
        java.util.Set<String> out = new java.util.LinkedHashSet<>();
        for (JsonElement l : labs) {
            for (JsonElement t : l.getAsJsonObject().getAsJsonArray("tests")) {
                JsonObject test = t.getAsJsonObject();
                if (test.has("concern")) out.add(test.get("concern").getAsString());
            }
        }
        return out;
    }

    private static JsonArray packagesOf(JsonObject lab) {
        return lab.has("packages") ? lab.getAsJsonArray("packages") : new JsonArray();
    }

    /** What a lab offers: its tests, then its packages. */
    private static JsonArray products(JsonObject lab) {
        JsonArray all = new JsonArray();
        all.addAll(lab.getAsJsonArray("tests"));
        all.addAll(packagesOf(lab));
        return all;
    }

    /** The labs of a test's page, cheapest first. */
    private static JsonArray sortedByPrice(JsonArray labList) {
        List<JsonElement> list = new ArrayList<>();
        labList.forEach(list::add);
        list.sort(java.util.Comparator.comparingInt(e -> e.getAsJsonObject().getAsJsonObject("priceDescription").get("final_price").getAsInt()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** Each package code once, at its lowest price among the given pincode's labs. */
    private Map<String, JsonObject> allPackages(String pincode) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject lab : labsFor(pincode)) {
            for (JsonElement t : packagesOf(lab)) {
                JsonObject p = t.getAsJsonObject();
                JsonObject seen = out.get(p.get("code").getAsString());
                if (seen == null || seen.get("price").getAsInt() > p.get("price").getAsInt()) out.put(p.get("code").getAsString(), p);
            }
        }
        return out;
    }

    /** The home's popular packages: one category holding the pincode's packages at their lowest prices. */
    private JsonObject popularPackages(String pincode) {
        JsonArray items = new JsonArray();
        for (JsonObject p : allPackages(pincode).values()) items.add(item(p));
        JsonObject tests = named("tests", items);
        JsonObject category = new JsonObject();
        category.addProperty("title", "All packages");
        category.add("tests", tests);
        JsonArray categories = new JsonArray();
        if (items.size() > 0) categories.add(category);
        JsonArray products = new JsonArray();
        products.add(tests);
        JsonObject o = section("Popular health packages", "popularHealthPackages", categories);
        o.add("products", products);
        return o;
    }

    private JsonObject popularTests(Req r) {
        List<JsonObject> tests = new ArrayList<>(allTests(r.param("pincode", "")).values());
        int rows = Math.max(1, r.intParam("rows", 10));
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(tests.size(), page * rows); i++) items.add(item(tests.get(i)));
        JsonObject popular = new JsonObject();
        popular.add("tests", items);
        JsonObject o = section("Popular tests", "popularHealthTests", new JsonArray());
        o.add("popularHealthTests", popular);
        o.addProperty("total", tests.size());
        return o;
    }

    private JsonObject partnerLabs() {
        JsonArray list = new JsonArray();
        for (JsonElement e : labs) {
            JsonObject lab = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", lab.get("id").getAsInt());
            o.addProperty("labName", lab.get("name").getAsString());
            list.add(o);
        }
        return named("partnerLabs", section("Our partner labs", "labs", list));
    }

    private JsonObject labById(int id) {
        for (JsonElement e : labs) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** The test's price at the chosen lab, else its lowest price at any lab. */
    private JsonObject priced(String code, int labId) {
        JsonObject best = null;
        for (JsonElement e : labs) {
            JsonObject lab = e.getAsJsonObject();
            if (labId != 0 && lab.get("id").getAsInt() != labId) continue;
            for (JsonElement t : products(lab)) {
                JsonObject test = t.getAsJsonObject();
                if (code.equals(test.get("code").getAsString())
                        && (best == null || best.get("price").getAsInt() > test.get("price").getAsInt())) best = test;
            }
        }
        return best;
    }

    private JsonObject cart(int userId) {
        JsonArray tests = new JsonArray();
        int amount = 0;
        for (Map.Entry<String, Integer> line : carts.getOrDefault(userId, new LinkedHashMap<>()).entrySet()) {
            JsonObject test = priced(line.getKey(), line.getValue());
            if (test == null) continue;
            JsonObject o = item(test);
            JsonObject lab = labById(line.getValue());
            if (lab != null) {
                JsonObject labDescription = new JsonObject();
                labDescription.addProperty("id", lab.get("id").getAsInt());
                labDescription.addProperty("labName", lab.get("name").getAsString());
                o.add("labDescription", labDescription);
            }
            tests.add(o);
            amount += test.get("price").getAsInt();
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("amount", amount);
        payment.addProperty("final_price", amount);
        payment.addProperty("offered_price", amount);
        payment.addProperty("test_count", tests.size());
        JsonObject products = new JsonObject();
        products.add("tests", tests);
        products.add("paymentDetails", payment);
        return named("products", products);
    }

    private static List<String> codes(JsonElement ids) {
        List<String> out = new ArrayList<>();
        if (ids == null || ids.isJsonNull()) return out;
        if (ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) out.add(e.getAsString());
        } else {
            for (String s : ids.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    private JsonElement addToCart(Req r) {
        JsonObject body = r.jsonObject();
        int userId = r.intParam("userId", 0);
        int labId = body.has("labId") ? body.get("labId").getAsInt() : 0;
        List<String> ids = codes(body.get("productIds"));
        if (ids.isEmpty()) return failure("No test to add");
        for (String code : ids) {
            if (priced(code, labId) == null) return failure(labId == 0 ? "No lab offers " + code : "The lab does not offer " + code);
        }
        LinkedHashMap<String, Integer> cart = carts.computeIfAbsent(userId, u -> new LinkedHashMap<>());
        for (String code : ids) cart.put(code, labId);
        JsonObject o = new JsonObject();
        o.addProperty("message", ids.size() + " test(s) added, " + cart.size() + " in cart");
        return wrap(o);
    }

    private JsonElement removeFromCart(Req r) {
        JsonObject body = r.jsonObject();
        int userId = r.intParam("userId", 0);
        LinkedHashMap<String, Integer> cart = carts.computeIfAbsent(userId, u -> new LinkedHashMap<>());
        if (body.has("productIds")) {
            for (String code : codes(body.get("productIds"))) cart.remove(code);
        } else {
            cart.clear();
        }
        return wrap(new JsonObject());
    }
}
