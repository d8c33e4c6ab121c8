// Stand-in for the app's own API servers (not served by any registry here): the health-records,
// store-locator, help, rating and insurance part of the stand-in backend. Family members, their
// readings and documents are kept per customer (the seed's "ehr" gives the relationship types and
// the seed user's readings); stores, help topics and insurance plans come from the seed; every
// answer is computed from them and what the run sent before.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Records {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject seed;
    private final Shop shop;
    /** Each customer's family members (fnfMember objects), the self member first; by customer id. */
    private final Map<Long, List<JsonObject>> families = new LinkedHashMap<>();
    /** Readings (measures) of each member, by member id. */
    private final Map<Integer, JsonArray> readings = new LinkedHashMap<>();
    /** Documents uploaded in the run (one group of files each, with its member), oldest first. */
    private final List<JsonObject> documents = new ArrayList<>();
    /** The bytes of each file uploaded in the run, by its document id (EHR...). */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Help requests sent by e-mail form in the run (standing in for the help desk's mail), oldest first. */
    final List<JsonObject> helpRequests = new ArrayList<>();
    /** The app ratings sent in the run, oldest first. */
    final List<JsonObject> appRatings = new ArrayList<>();
    /** The insurance call-back requests raised in the run. */
    final List<JsonObject> insuranceLeads = new ArrayList<>();

    Records(JsonObject seed, Shop shop) {
        this.seed = seed;
        this.shop = shop;
    }

    /** The answer for an endpoint of this part, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "ehr/api/fnf/getFNFMembersWithTakeActionFlag":
                return members(r);
            case "ehr/api/fnf/addFNF":
                return addMember(r);
            case "ehr/api/fnf/addFNFHealthMeasure":
                return updateMember(r, false);
            case "ehr/api/fnf/updateFNF":
                return updateMember(r, true);
            case "ehr/api/fnf/deleteFNFMember":
                return deleteMember(r);
            case "ehr/api/fnf/uploadDocuments":
                return uploadDocuments(r);
            case "ehr/api/fnf/getTimelineOrdersWithPagination":
                return timeline(r);
            case "ehr/api/fnf/assignDocumentToMemberId":
                return assignDocuments(r);
            case "ehr/api/fnf/getVitalConfig":
                return ok(obj("vitalConfig", ehr().get("vitalConfig")));
            case "api/v2/catalog/storelocator":
                return stores(r);
            case "get-all-faq-categories.html":
                return obj("status", "Success", "message", obj("category", Shop.arr(faq(), "categories")));
            case "get-faq-contents.html":
                return faqContents(r);
            case "api/v1/myorders/ratingreview":
                return rateApp(r);
            case "api/v1/product/gettypebyid":
                return productTypes(r);
            case "api/v1/emailservice/needhelp":
                return needHelp(r);
            case "api/v1/insurance/leadform":
                return obj("status", "Success", "result", seed.has("insurance") ? seed.get("insurance") : new JsonObject());
            case "api/v1/insurance/lead":
                return insuranceLead(r);
            default:
                return null;
        }
    }

    /** The kind of timeline entry an uploaded document is (the app's order type for documents). */
    static final String DOCUMENT = "Document";

    /** The caller's family member of that id, or null. */
    private JsonObject member(Shop.Customer c, int id) {
        for (JsonObject m : family(c)) if (m.get("id").getAsInt() == id) return m;
        return null;
    }

    /**
     * Files (record01, record02, ...) uploaded for one of the caller's family members under a
     * document name: kept as one group, a prescription or another document; each file is UPLOADED.
     */
    private JsonObject uploadDocuments(Req r) {
        Shop.Customer c = caller(r);
        if (c == null) return fail("INVALID_SESSION", "Session not found");
        int memberId = r.intParam("memberId", 0);
        if (member(c, memberId) == null) return fail("MEMBER_NOT_FOUND", "No family member " + memberId);
        String name = r.param("documentName", "").trim();
        List<String> files = new ArrayList<>();
        for (int i = 1; r.form.containsKey(String.format("record%02d", i)); i++) files.add(r.form.get(String.format("record%02d", i)));
        if (name.isEmpty() || files.isEmpty()) return fail("INVALID_INPUT", "Name the document and attach a file");
        int group = 5001 + documents.size();
        String now = LocalDateTime.now().format(TIME);
        JsonObject doc = obj("name", name, "created_time", now, "type", Boolean.parseBoolean(r.param("isPrecription", "false")) ? "Prescription" : "Document");
        doc.addProperty("group_id", group);
        doc.addProperty("customer_id", c.id);
        doc.addProperty("member_id", memberId);
        JsonArray records = new JsonArray();
        JsonObject attachments = new JsonObject();
        for (String file : files) {
            int id = group * 10 + records.size() + 1;
            byte[] bytes = r.files.get(String.format("record%02d", records.size() + 1));
            if (bytes != null) this.files.put("EHR" + id, bytes);
            JsonObject rec = obj("record_type", Shop.str(doc, "type").toUpperCase(java.util.Locale.ROOT), "record_name", name,
                    "record_time", now, "created_time", now, "meta_data", "ehr/" + memberId + "/" + file, "filesafe_file_id", "EHR" + id);
            rec.addProperty("id", id);
            rec.addProperty("group_id", group);
            records.add(rec);
            attachments.add(String.format("record%02d", records.size()), obj("document_id", "EHR" + id, "status", "UPLOADED"));
        }
        doc.add("records", records);
        documents.add(doc);
        return ok(obj("attachment_result", attachments));
    }

    /** The bytes of a file uploaded in the run, by its document id; null for another id. */
    byte[] file(String id) {
        return files.get(id);
    }

    /** Moves each group of documents asked for ({groupId, memberId}) to another member of the caller's family. */
    private JsonObject assignDocuments(Req r) {
        Shop.Customer c = caller(r);
        if (c == null) return fail("INVALID_SESSION", "Session not found");
        JsonArray asked = r.json != null && r.json.isJsonArray() ? r.json.getAsJsonArray() : new JsonArray();
        int moved = 0;
        for (JsonElement e : asked) {
            int group = e.getAsJsonObject().get("groupId").getAsInt(), to = e.getAsJsonObject().get("memberId").getAsInt();
            if (member(c, to) == null) return fail("MEMBER_NOT_FOUND", "No family member " + to);
            for (JsonObject doc : documents) {
                if (doc.get("customer_id").getAsLong() != c.id || doc.get("group_id").getAsInt() != group) continue;
                doc.addProperty("member_id", to);
                for (JsonElement rec : doc.getAsJsonArray("records")) rec.getAsJsonObject().addProperty("member_id", String.valueOf(to));
                moved++;
            }
        }
        if (moved == 0) return fail("DOCUMENT_NOT_FOUND", "No such document");
        JsonObject o = ok(new JsonObject());
        o.addProperty("message", moved + " document(s) moved");
        return o;
    }

    /**
     * A member's timeline: their documents of the type asked for (all when none) made between
     * fromDate and toDate, newest first, a page (page from 1, size each) grouped by month.
     */
    private JsonObject timeline(Req r) {
        Shop.Customer c = caller(r);
        if (c == null) return fail("INVALID_SESSION", "Session not found");
        int memberId = r.intParam("memberId", 0);
        String type = r.param("orderType", ""), from = r.param("fromDate", "0000-00-00"), to = r.param("toDate", "9999-99-99");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject doc : documents) {
            String day = Shop.str(doc, "created_time").substring(0, 10);
            if (doc.get("customer_id").getAsLong() == c.id && doc.get("member_id").getAsInt() == memberId
                    && (type.isEmpty() || type.equalsIgnoreCase(DOCUMENT)) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                found.add(0, doc);
            }
        }
        int size = Math.max(1, r.intParam("size", 5)), first = (Math.max(1, r.intParam("page", 1)) - 1) * size;
        JsonArray months = new JsonArray();
        JsonObject month = null;
        for (int i = first; i < Math.min(found.size(), first + size); i++) {
            JsonObject doc = found.get(i);
            LocalDate day = LocalDate.parse(Shop.str(doc, "created_time").substring(0, 10));
            if (month == null || !Shop.str(month, "month").equals(String.valueOf(day.getMonthValue()))) {
                month = obj("month", day.getMonthValue(), "year", day.getYear(), "orderTimeLineResponses", new JsonArray());
                months.add(month);
            }
            JsonObject entry = obj("type", Shop.str(doc, "type"), "title", Shop.str(doc, "name"), "order_type", DOCUMENT,
                    "order_date", Shop.str(doc, "created_time"), "created_time", Shop.str(doc, "created_time"),
                    "member_id", doc.get("member_id").getAsString(), "status", "", "records", doc.get("records"));
            entry.addProperty("customer_id", c.id);
            month.getAsJsonArray("orderTimeLineResponses").add(entry);
        }
        JsonObject page = obj("orderTimeLineResponseDetailList", months);
        page.addProperty("totalRecordCount", found.size());
        page.addProperty("currentPageRecordCount", Math.max(0, Math.min(found.size(), first + size) - first));
        return ok(obj("timeLineOrders", page));
    }

    /** Of the products asked for (lineItemIds, comma-separated codes), those that are psychotropic (schedule X), by code. */
    private JsonObject productTypes(Req r) {
        JsonObject found = new JsonObject();
        for (String code : r.param("lineItemIds", "").split(",")) {
            for (JsonElement e : Shop.arr(seed, "products")) {
                JsonObject p = e.getAsJsonObject();
                if (Shop.str(p, "product_code").equals(code.trim()) && "X".equals(Shop.str(p, "schedule"))) found.addProperty(code.trim(), "PSYCHOTROPIC");
            }
        }
        JsonObject o = obj("result", found, "message", found.size() + " psychotropic product(s)");
        o.addProperty("status", true);
        return o;
    }

    /** A signed-in customer's help request by e-mail: a subject and a description are needed; kept with a ticket number. */
    private JsonObject needHelp(Req r) {
        Shop.Customer c = caller(r);
        if (c == null) return fail("UNAUTHORIZED", "Sign in to ask for help");
        String subject = r.param("subject", "").trim(), description = r.param("description", "").trim();
        if (subject.isEmpty() || description.isEmpty()) return fail("INVALID_INPUT", "Tell us the subject and what happened");
        JsonObject request = obj("ticket", "HELP" + (1001 + helpRequests.size()), "customer_id", c.id, "subject", subject,
                "description", description, "fullname", r.param("fullname", ""), "phone", r.param("phone", ""), "email", r.param("email", ""),
                "created_time", LocalDateTime.now().format(TIME));
        helpRequests.add(request);
        return obj("status", "success", "result", "Your request " + Shop.str(request, "ticket") + " has been sent; we will write to you soon.");
    }

    /** A call-back request for an insurance plan: a name and a ten-digit mobile number; the answer thanks the caller by name. */
    private JsonObject insuranceLead(Req r) {
        String name = r.param("user_name", "").trim(), mobile = r.param("mobile_number", "").trim();
        if (name.isEmpty() || !mobile.matches("\\d{10}")) {
            return obj("status", "fail", "message", "Enter your name and a 10-digit mobile number");
        }
        String plan = r.param("plan_name", "");
        JsonObject lead = obj("lead_id", "LEAD" + (1001 + insuranceLeads.size()), "user_id", r.param("user_id", ""),
                "user_name", name, "mobile_number", mobile, "plan_id", r.param("plan_id", ""), "plan_name", plan);
        insuranceLeads.add(lead);
        JsonObject result = obj("title", "Thank you, " + name,
                "description", "Our advisor will call you on " + mobile + (plan.isEmpty() ? "" : " about the " + plan)
                        + " (request " + Shop.str(lead, "lead_id") + ").",
                "buttonTitle", "OK");
        result.addProperty("status", true);
        return obj("status", "Success", "result", result);
    }

    /** A signed-in customer's rating of the app (1 to 5 stars, with an optional note), kept with the others. */
    private JsonObject rateApp(Req r) {
        Shop.Customer c = caller(r);
        if (c == null) return fail("UNAUTHORIZED", "Sign in to rate the app");
        int stars = r.intParam("rateCnt", 0);
        if (stars < 1 || stars > 5) return fail("INVALID_RATING", "Choose from one to five stars");
        JsonObject rating = obj("customer_id", String.valueOf(c.id), "rateCnt", String.valueOf(stars),
                "rateDesc", r.param("rateDesc", ""), "channel", r.param("channel", ""), "ratingEvent", r.param("ratingEvent", ""),
                "created_time", LocalDateTime.now().format(TIME));
        appRatings.add(rating);
        return ok(obj("message", "Rating Successfully Submitted", "rating", rating));
    }

    private JsonObject faq() {
        return seed.has("faq") ? seed.getAsJsonObject("faq") : new JsonObject();
    }

    /**
     * The help desk's answers in each category asked for, from start_index to end_index; a category
     * with none answers with a line saying so.
     */
    private JsonObject faqContents(Req r) {
        JsonArray found = new JsonArray();
        JsonArray asked = r.json != null && r.json.isJsonArray() ? r.json.getAsJsonArray() : new JsonArray();
        for (JsonElement a : asked) {
            JsonObject q = a.getAsJsonObject();
            int n = 0, from = Integer.parseInt(Shop.str(q, "start_index").isEmpty() ? "0" : Shop.str(q, "start_index"));
            int to = Shop.str(q, "end_index").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(Shop.str(q, "end_index"));
            for (JsonElement c : Shop.arr(faq(), "contents")) {
                if (!Shop.str(c.getAsJsonObject(), "categoryId").equals(Shop.str(q, "category_id"))) continue;
                if (n >= from && n < to) found.add(c);
                n++;
            }
        }
        return obj("status", "Success", "message", found.size() == 0
                ? obj("Data", new JsonPrimitive("<p>No answers in this topic yet.</p>")) : obj("contents", found));
    }

    /**
     * The seed's stores in the city asked for, a page of them (pageIndex from 1), nearest first with
     * their distance when the caller's position is known.
     */
    private JsonObject stores(Req r) {
        String city = r.param("city", "");
        double lat = Double.parseDouble(r.param("latituteFrom", "0")), lon = Double.parseDouble(r.param("longituteFrom", "0"));
        boolean located = lat != 0 || lon != 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Shop.arr(seed, "stores")) {
            JsonObject store = e.getAsJsonObject().deepCopy();
            if (!Shop.str(store, "city").equalsIgnoreCase(city)) continue;
            if (located) {
                double km = distanceKm(lat, lon, store.get("latitute").getAsDouble(), store.get("longitute").getAsDouble());
                store.addProperty("kilometer", String.format(java.util.Locale.ROOT, "%.1f km", km));
            }
            found.add(store);
        }
        if (located) found.sort(java.util.Comparator.comparingDouble(s -> Double.parseDouble(Shop.str(s, "kilometer").split(" ")[0])));
        int size = Math.max(1, r.intParam("pageSize", 10)), from = (Math.max(1, r.intParam("pageIndex", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) page.add(found.get(i));
        JsonObject o = ok(obj("list", page));
        o.addProperty("status", "success");
        o.addProperty("totalCount", found.size());
        if (found.isEmpty()) o.addProperty("message", "No store found in " + city);
        return o;
    }

    /** Great-circle distance between two points, in kilometres. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject ehr() {
        return seed.has("ehr") ? seed.getAsJsonObject("ehr") : new JsonObject();
    }

    /** The caller's family member {@code id} as kept (changes to it stay), or null. */
    JsonObject member(Req r, int id) {
        Shop.Customer c = caller(r);
        if (c != null) for (JsonObject m : family(c)) if (m.get("id").getAsInt() == id) return m;
        return null;
    }

    /** The caller's customer, by the EHR session's auth token. */
    private Shop.Customer caller(Req r) {
        String token = r.header("auth_token");
        if (token == null) token = r.header("authtoken");
        Shop.Session s = token == null ? null : shop.sessions.get(token);
        return s == null ? null : shop.customers.get(s.customerId);
    }

    /** The customer's family, the self member made from the customer (and the seed's readings) on first use. */
    List<JsonObject> family(Shop.Customer c) {
        return families.computeIfAbsent(c.id, id -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject self = new JsonObject();
            self.addProperty("id", (int) c.id);
            self.addProperty("customer_id", c.id);
            self.addProperty("name", (c.firstname + " " + c.lastname).trim());
            self.addProperty("email", c.email);
            self.addProperty("mobile_no", c.mobile);
            self.addProperty("gender", c.gender);
            self.addProperty("date_of_birth", c.dob);
            self.addProperty("relationship", "self");
            self.addProperty("is_self", true);
            self.addProperty("created_time", c.created);
            list.add(self);
            // The customer's family members of the seed ("family_members").
            for (JsonElement m : Shop.arr(seed, "family_members")) {
                if (m.getAsJsonObject().get("customer_id").getAsLong() == c.id) list.add(m.getAsJsonObject().deepCopy());
            }
            JsonArray seeded = new JsonArray();
            for (JsonElement m : Shop.arr(ehr(), "readings")) {
                JsonObject reading = m.getAsJsonObject().deepCopy();
                if (reading.remove("customer_id").getAsLong() != c.id) continue;
                reading.addProperty("id", seeded.size() + 1);
                reading.addProperty("member_id", c.id);
                reading.addProperty("created_time", LocalDateTime.now().minusDays(reading.remove("days_ago").getAsInt()).format(TIME));
                seeded.add(reading);
            }
            readings.put((int) c.id, seeded);
            return list;
        });
    }

    /**
     * A new member of the caller's family: a name and relationship are needed; the readings sent
     * with it (height, weight, blood pressure, pulse, temperature) become the member's first.
     */
    private JsonObject addMember(Req r) {
        Shop.Customer c = caller(r);
        if (c == null) return fail("INVALID_SESSION", "Session not found");
        JsonObject in = r.jsonObject();
        if (Shop.str(in, "name").trim().isEmpty() || Shop.str(in, "relationship").isEmpty()) {
            return fail("INVALID_INPUT", "Enter the member's name and relationship");
        }
        List<JsonObject> family = family(c);
        int id = (int) c.id * 100 + family.size();
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("customer_id", c.id);
        for (String key : new String[] {"name", "mobile_no", "email", "gender", "relationship", "date_of_birth"}) {
            m.addProperty(key, Shop.str(in, key).trim());
        }
        if (in.has("age")) m.add("age", in.get("age"));
        m.addProperty("is_self", false);
        String now = LocalDateTime.now().format(TIME);
        m.addProperty("created_time", now);
        family.add(m);
        readings.put(id, new JsonArray());
        addReadings(id, in, now);
        JsonObject result = new JsonObject();
        result.addProperty("fnf_member_id", id);
        return ok(result);
    }

    /** The readings sent (height, weight, blood pressure, pulse, temperature) become the member's latest. */
    private void addReadings(int id, JsonObject in, String now) {
        JsonArray measures = readings.computeIfAbsent(id, k -> new JsonArray());
        String[][] kinds = {{"HEIGHT", "height", null}, {"WEIGHT", "weight", null}, {"BLOOD_PRESSURE", "bp_systolic", "bp_diastolic"},
                {"PULSE", "pulse", null}, {"TEMPERATURE", "temperature", null}};
        for (String[] k : kinds) {
            if (!in.has(k[1]) || in.get(k[1]).isJsonNull() || in.get(k[1]).getAsDouble() <= 0) continue;
            JsonObject reading = obj("measure_type", k[0], "created_time", now);
            reading.addProperty("id", measures.size() + 1);
            reading.addProperty("member_id", id);
            reading.add("num_value1", in.get(k[1]));
            if (k[2] != null && in.has(k[2])) reading.add("num_value2", in.get(k[2]));
            measures.add(reading);
        }
    }

    /**
     * New readings of one of the caller's family members (addFNFHealthMeasure), or their details
     * changed with any readings sent (updateFNF): the customer's own name and number stay theirs.
     */
    private JsonObject updateMember(Req r, boolean details) {
        Shop.Customer c = caller(r);
        if (c == null) return fail("INVALID_SESSION", "Session not found");
        JsonObject in = r.jsonObject();
        JsonObject m = member(c, in.has("id") ? in.get("id").getAsInt() : 0);
        if (m == null) return fail("MEMBER_NOT_FOUND", "No such family member");
        if (details && !(m.has("is_self") && m.get("is_self").getAsBoolean())) {
            if (Shop.str(in, "name").trim().isEmpty()) return fail("INVALID_INPUT", "Enter the member's name");
            for (String key : new String[] {"name", "mobile_no", "email", "gender", "relationship", "date_of_birth"}) {
                if (in.has(key) && !in.get(key).isJsonNull()) m.addProperty(key, Shop.str(in, key).trim());
            }
            if (in.has("age")) m.add("age", in.get("age"));
        }
        addReadings(m.get("id").getAsInt(), in, LocalDateTime.now().format(TIME));
        JsonObject result = new JsonObject();
        result.addProperty("fnf_member_id", m.get("id").getAsInt());
        return ok(result);
    }

    /** Removes one of the caller's family members (memberId); the customer themself can't be removed. */
    private JsonObject deleteMember(Req r) {
        Shop.Customer c = caller(r);
        if (c == null) return fail("INVALID_SESSION", "Session not found");
        int id = r.intParam("memberId", 0);
        List<JsonObject> family = family(c);
        for (int i = 1; i < family.size(); i++) {
            if (family.get(i).get("id").getAsInt() != id) continue;
            JsonObject gone = family.remove(i);
            JsonObject o = ok(new JsonObject());
            o.addProperty("message", Shop.str(gone, "name") + " was removed");
            return o;
        }
        return fail("MEMBER_NOT_FOUND", "No family member " + id);
    }

    /** The caller's family with each member's readings, the relationship types, and whether documents wait to be assigned. */
    private JsonObject members(Req r) {
        Shop.Customer c = caller(r);
        if (c == null) return fail("INVALID_SESSION", "Session not found");
        JsonArray list = new JsonArray();
        JsonObject result = new JsonObject();
        for (JsonObject m : family(c)) {
            JsonObject details = new JsonObject();
            details.add("fnfMember", m);
            JsonArray measures = readings.getOrDefault(m.get("id").getAsInt(), new JsonArray());
            details.add("measures", measures);
            details.add("measureDetails", latest(measures, null));
            JsonArray graph = new JsonArray();
            for (LocalDate month : months()) {
                JsonObject point = latest(measures, month);
                point.addProperty("month", month.getMonthValue());
                point.addProperty("year", month.getYear());
                graph.add(point);
            }
            details.add("healthMeasuresMonthWiseGraph", graph);
            list.add(details);
        }
        JsonArray graphMonths = new JsonArray();
        for (LocalDate month : months()) graphMonths.add(obj("month", month.getMonthValue(), "year", month.getYear()));
        result.add("graphMonthList", graphMonths);
        result.add("fnfMemberDetails", list);
        result.add("relationShipTypes", Shop.arr(ehr(), "relationships"));
        JsonArray kinds = new JsonArray();
        kinds.add(DOCUMENT);
        result.add("orderType", kinds);
        result.addProperty("isTakeActionRequried", false);
        return ok(result);
    }

    /** An object of the given keys and values (strings or JSON). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : new JsonPrimitive(String.valueOf(kv[i + 1])));
        }
        return o;
    }

    /** The chart's months: this one and the five before it, oldest first. */
    private static List<LocalDate> months() {
        List<LocalDate> out = new ArrayList<>();
        for (int i = 5; i >= 0; i--) out.add(LocalDate.now().withDayOfMonth(1).minusMonths(i));
        return out;
    }

    /**
     * A member's latest reading of each kind (within {@code month} when given), with the BMI and
     * its range from the latest weight and height.
     */
    static JsonObject latest(JsonArray measures, LocalDate month) {
        JsonObject out = new JsonObject();
        String last = null;
        for (JsonElement e : measures) { // oldest first: later readings replace earlier ones
            JsonObject m = e.getAsJsonObject();
            LocalDate day = LocalDate.parse(Shop.str(m, "created_time").substring(0, 10));
            if (month != null && !day.withDayOfMonth(1).equals(month)) continue;
            switch (Shop.str(m, "measure_type")) {
                case "BLOOD_PRESSURE":
                    out.add("bp_systolic", m.get("num_value1"));
                    out.add("bp_diastolic", m.get("num_value2"));
                    break;
                case "WEIGHT":
                case "HEIGHT":
                case "PULSE":
                case "TEMPERATURE":
                    out.add(Shop.str(m, "measure_type").toLowerCase(java.util.Locale.ROOT), m.get("num_value1"));
                    break;
                default:
                    continue;
            }
            last = Shop.str(m, "created_time");
        }
        if (out.has("weight") && out.has("height")) {
            double metres = out.get("height").getAsDouble() / 100, bmi = out.get("weight").getAsDouble() / (metres * metres);
            out.addProperty("bmi_index", Math.round(bmi * 100) / 100.0);
            out.addProperty("bmi_range", bmi < 18.5 ? "Underweight" : bmi < 25 ? "Healthy" : bmi < 30 ? "Overweight"
                    : bmi < 35 ? "Obese1" : bmi < 40 ? "Obese2" : "Obese3");
        }
        if (last != null) out.addProperty("lastUpdateOn", last);
        return out;
    }

    private static JsonObject ok(JsonElement result) {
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
