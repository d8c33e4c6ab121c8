// Stand-in for the app's doctor-consultation API server (not served by any registry here): the
// consultation part of the stand-in backend. Doctors (profiles, clinics, daily slots) come from
// seed.json ("doctors"), the screen texts, symptoms, the symptom check's questions and scores and the
// seed user's consultations from seed.json ("consultation"); specialities are the distinct
// specialities of the seeded doctors. It keeps the run's consultations (in-clinic bookings,
// cancellations) in memory, knows the caller by the logan session of the request's "session" header,
// and wraps every answer the way the app's consultation responses read it (serviceStatus + result).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Consultation {

    private static final java.time.format.DateTimeFormatter SLOT =
            java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US);
    private static final java.time.format.DateTimeFormatter DAY =
            java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.US);

    private final JsonArray doctors;
    private final JsonObject texts;
    private final Shop shop;
    /** Every consultation booked in this run (and the seed user's past ones), by id. */
    private final Map<String, JsonObject> consultations = new LinkedHashMap<>();
    private int nextId = 5001;
    private int uploads;
    /** The chat's files (uploaded, or the doctor's prescription as a document), by their address under /consultation/files/. */
    private final Map<String, byte[]> files = new java.util.HashMap<>();
    /** The seed labs' test names, by code (a prescription names its tests by code). */
    private final Map<String, String> labTests = new java.util.HashMap<>();

    Consultation(JsonObject seed, Shop shop) {
        this.shop = shop;
        this.doctors = seed.has("doctors") ? seed.getAsJsonArray("doctors") : new JsonArray();
        this.texts = seed.has("consultation") ? seed.getAsJsonObject("consultation") : new JsonObject();
        for (JsonElement lab : seed.has("labs") ? seed.getAsJsonArray("labs") : new JsonArray()) {
            for (JsonElement t : lab.getAsJsonObject().getAsJsonArray("tests")) labTests.putIfAbsent(t.getAsJsonObject().get("code").getAsString(), t.getAsJsonObject().get("name").getAsString());
        }
        // The seed user's past and upcoming consultations, dated relative to today.
        for (JsonElement e : texts.has("history") ? texts.getAsJsonArray("history") : new JsonArray()) {
            JsonObject h = e.getAsJsonObject();
            java.time.LocalDateTime at = java.time.LocalDate.now().minusDays(h.get("daysAgo").getAsInt())
                    .atTime(java.time.LocalTime.parse(h.get("time").getAsString()));
            nextId = h.get("id").getAsInt();
            JsonObject c = newConsultation(h.get("customer").getAsLong(), doctor(h.get("doctor").getAsString()),
                    "online".equals(h.get("type").getAsString()) ? "Online" : "In-Clinic", epoch(at));
            c.addProperty("consultationStatus", h.get("status").getAsString());
            c.addProperty("creationDate", at.toLocalDate().minusDays(Math.max(0, -h.get("daysAgo").getAsInt()) + 1).toString());
            c.addProperty("symptoms", h.get("symptoms").getAsString());
            c.add("messages", h.get("messages").deepCopy());
            if (h.has("prescription")) c.add("prescription", h.get("prescription").deepCopy());
        }
        nextId = Math.max(nextId, 5001);
    }

    private static long epoch(java.time.LocalDateTime at) {
        return at.atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /** The answer for a consultation endpoint, or null when the path is not one of them. */
    JsonElement route(Req r) {
        switch (r.path) {
            case "ext/v1/consult/config":
                return wrap(config());
            case "API/V2/speciality/get/all":
                return wrap(homeSections());
            case "API/speciality/get/all":
                return wrap(specialities());
            case "banners/v2/get/all":
            case "v2/extras":
                return wrap(new JsonArray());
            case "ext/v1/online/doctorList":
                return wrap(doctorList(r, true));
            case "ext/v1/inclinic/doctorList":
                return wrap(doctorList(r, false));
            case "ext/v1/online/getDoctor":
            case "ext/v1/inclinic/getDoctor": {
                JsonObject d = doctor(r.query.get("doctorid"));
                return d == null ? null : wrap(fullDetails(d));
            }
            case "ext/v1/inclinic/searchParam":
                return wrap(search(str(body(r), "searchtext")));
            case "ext/v1/inclinic/getAvailableSlots":
                return slots(r);
            case "newApi/v1/inclinic/consultation/create":
            case "newApi/v2/inclinic/consultation/create":
                return bookInClinic(r);
            case "covid19/form/get":
                return texts.getAsJsonObject("symptomCheck").deepCopy();
            case "covid19/form/submit":
                return symptomResult(body(r));
            case "newApi/v3/consult/history":
                return history(r);
            case "newapi/prescription/get":
                return prescription(r);
            case "ext/v1/inclinic/cancelAppointment":
                return cancel(r);
            case "newApi/message/get":
                return thread(str(body(r), "chatId"));
            case "newApi/v2/user/file/upload":
                return upload(r);
            case "consult/end":
                return endChat(r);
            case "newApi/user/rating/":
            case "newApi/user/rating":
                return rate(body(r));
            case "newApi/v2/ot/session/get":
                return videoSession(r.query.get("cid"));
            case "newApi/v1/online/consultation/create":
                return createOnline(r);
            case "v3/packages":
                return packages(body(r));
            case "newApi/user/payment/list":
                return paymentList(r);
            case "api/v1/juspay/cdordercreate":
            case "api/v1/juspay/orderstatus":
                return gatewayOrder(r);
            default:
                return null;
        }
    }

    /** The seeded doctors of the asked specialities (all when none is asked), online or in clinic. */
    private JsonArray doctorList(Req r, boolean online) {
        JsonObject body = body(r);
        java.util.Set<String> wanted = new java.util.HashSet<>();
        for (String key : new String[] {"speciality", "specialities"}) {
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) for (JsonElement s : e.getAsJsonArray()) wanted.add(s.getAsString());
            else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) wanted.add(e.getAsString());
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : doctors) {
            JsonObject d = e.getAsJsonObject();
            if (online && !bool(d, "online")) continue;
            if (!wanted.isEmpty() && !wanted.contains(d.get("speciality").getAsString())
                    && !wanted.contains(code(d.get("speciality").getAsString()))) continue;
            JsonObject item = new JsonObject();
            item.add("doctor", summary(d));
            item.add("clinic", clinic(d));
            item.add("nextAvailable", nextAvailable(d));
            if (!online) {
                JsonObject pay = new JsonObject();
                pay.addProperty("consultationFee", d.get("fee").getAsDouble());
                pay.addProperty("bookingFee", 0);
                pay.addProperty("totalFee", d.get("fee").getAsDouble());
                pay.addProperty("totalSaving", 0);
                pay.addProperty("payMode", "Pay at clinic");
                pay.addProperty("payModeId", 1);
                item.add("paymentDetails", pay);
            }
            list.add(item);
        }
        return list;
    }

    /** Symptoms and specialities whose names hold the text; a matching symptom brings its specialities. */
    private JsonObject search(String text) {
        String q = text.trim().toLowerCase(java.util.Locale.ROOT);
        JsonArray symptoms = new JsonArray();
        java.util.Set<String> wanted = new java.util.HashSet<>();
        for (JsonElement e : symptoms()) {
            JsonObject s = e.getAsJsonObject();
            if (q.isEmpty() || !s.get("symptoms").getAsString().toLowerCase(java.util.Locale.ROOT).contains(q)) continue;
            symptoms.add(s);
            for (JsonElement sp : s.getAsJsonArray("specialities")) wanted.add(sp.getAsString());
        }
        JsonArray specialities = new JsonArray();
        for (JsonElement e : specialities()) {
            String name = e.getAsJsonObject().get("name").getAsString();
            if (wanted.contains(name) || (!q.isEmpty() && name.toLowerCase(java.util.Locale.ROOT).contains(q))) specialities.add(e);
        }
        JsonObject result = new JsonObject();
        result.add("symptoms", section("Symptoms", symptoms));
        result.add("specialities", section("Specialities", specialities));
        return result;
    }

    /** The doctor's seeded slots on the asked day, by part of the day; past and booked ones are taken. */
    private JsonObject slots(Req r) {
        JsonObject body = body(r);
        JsonObject d = doctor(str(body, "doctorid"));
        if (d == null) return failure("Doctor not found", 400);
        java.time.LocalDate day = java.time.LocalDate.parse(str(body, "date"));
        JsonObject result = new JsonObject();
        String[] parts = {"morning", "afternoon", "evening"};
        int free = 0;
        for (String part : parts) {
            JsonObject p = new JsonObject();
            p.add("slots", new JsonArray());
            p.addProperty("totalslots", 0);
            result.add(part, p);
        }
        for (JsonElement t : d.getAsJsonArray("slots")) {
            java.time.LocalDateTime at = day.atTime(java.time.LocalTime.parse(t.getAsString()));
            boolean taken = at.isBefore(java.time.LocalDateTime.now()) || booked(d, at);
            JsonObject p = result.getAsJsonObject(parts[at.getHour() < 12 ? 0 : at.getHour() < 17 ? 1 : 2]);
            JsonObject slot = new JsonObject();
            slot.addProperty("slot", SLOT.format(at));
            slot.addProperty("isbooked", taken ? 1 : 0);
            p.getAsJsonArray("slots").add(slot);
            if (!taken) {
                p.addProperty("totalslots", p.get("totalslots").getAsInt() + 1);
                free++;
            }
        }
        result.addProperty("totalslots", free);
        if (free == 0) result.addProperty("DocMessage", "No slots left on this day");
        return wrap(result);
    }

    private boolean booked(JsonObject d, java.time.LocalDateTime at) {
        long epoch = epoch(at);
        for (JsonObject c : consultations.values()) {
            if (c.get("doctorid").getAsLong() == d.get("id").getAsLong() && c.get("appointmentTime").getAsLong() == epoch
                    && !"Cancelled".equals(c.get("consultationStatus").getAsString())) return true;
        }
        return false;
    }

    /** Books a seeded doctor's free slot for the caller; the fee is the doctor's. */
    private JsonObject bookInClinic(Req r) {
        JsonObject body = body(r);
        JsonObject d = doctor(str(body, "doctorid"));
        long time = parseLong(str(body, "appointmentTime"), -1);
        if (d == null || time < 0) return failure("Doctor or appointment time missing", 1002);
        java.time.LocalDateTime at = java.time.LocalDateTime.ofEpochSecond(time, 0,
                java.time.ZoneId.systemDefault().getRules().getOffset(java.time.Instant.ofEpochSecond(time)));
        boolean seeded = false;
        for (JsonElement t : d.getAsJsonArray("slots")) seeded |= java.time.LocalTime.parse(t.getAsString()).equals(at.toLocalTime());
        if (!seeded || at.isBefore(java.time.LocalDateTime.now()) || booked(d, at)) return failure("This slot is no longer available", 1001);
        JsonObject c = newConsultation(customerId(r), d, "In-Clinic", time);
        c.addProperty("payModeId", body.has("payModeId") && !body.get("payModeId").isJsonNull() ? body.get("payModeId").getAsInt() : 1);
        c.addProperty("appointmentDate", at.toLocalDate().format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.US)));
        c.addProperty("confirmationStatus", "Confirmed");
        c.addProperty("confirmText", "Your appointment with " + d.get("name").getAsString() + " at "
                + d.getAsJsonObject("clinic").get("name").getAsString() + " is confirmed for "
                + c.get("appointmentDate").getAsString() + ", " + SLOT.format(at));
        JsonObject o = wrap(c);
        o.getAsJsonObject("serviceStatus").addProperty("statusCode", 1000);
        return o;
    }

    /**
     * The symptom check's answers scored: each chosen option's seeded value, plus the older-age score
     * at or above the seeded age; the level is the highest seeded level the score reaches.
     */
    static JsonObject symptomResult(JsonObject form, JsonObject check) {
        int score = 0, max = 0;
        List<String> raised = new ArrayList<>();
        for (JsonElement e : form.has("questionSet") ? form.getAsJsonArray("questionSet") : new JsonArray()) {
            JsonObject q = e.getAsJsonObject();
            if ("age".equals(str(q, "field"))) {
                max += check.get("olderAgeScore").getAsInt();
                if (parseLong(str(q, "answer").trim(), 0) >= check.get("olderAge").getAsInt()) {
                    score += check.get("olderAgeScore").getAsInt();
                    raised.add("Age " + str(q, "answer").trim());
                }
                continue;
            }
            if (!q.has("options")) continue;
            int best = 0;
            for (JsonElement o : q.getAsJsonArray("options")) {
                JsonObject option = o.getAsJsonObject();
                int value = (int) parseLong(str(option, "value"), 0);
                best = bool(q, "isMultipleChoiceAllowed") ? best + value : Math.max(best, value);
                if (bool(option, "checked") && value > 0) {
                    score += value;
                    raised.add(str(option, "option"));
                }
            }
            max += best;
        }
        JsonObject level = null;
        for (JsonElement l : check.getAsJsonArray("levels")) {
            if (score >= l.getAsJsonObject().get("from").getAsInt()) level = l.getAsJsonObject();
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", level.get("title").getAsString() + ": score " + score + " of " + max);
        result.addProperty("risk", level.get("risk").getAsString());
        result.addProperty("status", level.get("risk").getAsString());
        result.addProperty("recommendation", level.get("recommendation").getAsString());
        result.addProperty("percentage", String.valueOf(max == 0 ? 0 : score * 100 / max));
        result.addProperty("valid", true);
        JsonArray faq = new JsonArray();
        faq.add(faq("What should you do?", level.get("recommendation").getAsString()));
        faq.add(faq("What raised your score?", raised.isEmpty() ? "Nothing in your answers" : String.join(", ", raised)));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("result", result);
        o.add("faq", faq);
        return o;
    }

    private JsonObject symptomResult(JsonObject form) {
        return symptomResult(form, texts.getAsJsonObject("symptomCheck"));
    }

    private static JsonObject faq(String question, String answer) {
        JsonObject o = new JsonObject();
        o.addProperty("question", question);
        JsonArray msg = new JsonArray();
        msg.add(answer);
        o.add("msg", msg);
        o.addProperty("checked", true);
        return o;
    }

    /** The caller's consultations (one, when the body names its id), newest first, a page at a time. */
    private JsonObject history(Req r) {
        long customer = customerId(r);
        String only = str(body(r), "id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : consultations.values()) {
            if (c.get("customerId").getAsLong() == customer && (only.isEmpty() || only.equals(c.get("id").getAsString()))
                    && !"Created".equals(c.get("consultationStatus").getAsString())) mine.add(c);
        }
        mine.sort((a, b) -> b.get("creationDate").getAsString().compareTo(a.get("creationDate").getAsString()) != 0
                ? b.get("creationDate").getAsString().compareTo(a.get("creationDate").getAsString())
                : b.get("appointmentId").getAsInt() - a.get("appointmentId").getAsInt());
        int page = parseInt(r.query.get("page"), 1), limit = Math.max(1, parseInt(r.query.get("limit"), 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(mine.size(), page * limit); i++) list.add(historyItem(mine.get(i)));
        JsonObject o = wrap(list);
        o.addProperty("count", mine.size());
        o.addProperty("pages", (mine.size() + limit - 1) / limit);
        o.addProperty("currentPage", page);
        return o;
    }

    private JsonObject historyItem(JsonObject c) {
        JsonObject h = new JsonObject();
        for (String key : new String[] {"id", "appointmentId", "speciality", "specialityCode", "consultationStatus",
                "consultationType", "symptoms", "creationTime", "appointmentDate"}) {
            if (c.has(key)) h.add(key, c.get(key));
        }
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.US);
        long time = c.get("appointmentTime").getAsLong();
        java.time.LocalDateTime at = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(time), java.time.ZoneId.systemDefault());
        h.addProperty("consultationId", c.get("id").getAsString());
        h.addProperty("orderId", c.get("id").getAsString());
        h.addProperty("doctorId", c.getAsJsonObject("docData").get("id").getAsString());
        h.addProperty("creationDate", java.time.LocalDate.parse(c.get("creationDate").getAsString()).format(day));
        h.addProperty("appointmentDate", at.toLocalDate().format(day));
        h.addProperty("appointmentTime", SLOT.format(at));
        h.addProperty("consultationMode", c.get("consultationType").getAsString());
        h.add("doctorData", c.get("docData"));
        h.add("patientDetails", c.get("patient"));
        JsonObject pay = new JsonObject();
        pay.add("totalAmount", c.get("totalAmount"));
        pay.add("consultationFee", c.get("totalAmount"));
        pay.add("payMode", c.get("payMode"));
        h.add("paymentDetails", pay);
        // A completed consultation offers a follow-up (option 6), at the fee the backend computes for it.
        if ("Completed".equals(c.get("consultationStatus").getAsString()) && bool(doctor(c.get("doctorid").getAsString()), "online")) {
            double fee = followUpFee(c);
            pay.addProperty("totalSaving", fee);
            JsonObject option = new JsonObject();
            option.addProperty("id", 6);
            option.addProperty("option", fee == 0 ? "Free follow-up" : "Follow-up at \u20b9 " + money(fee));
            JsonArray options = new JsonArray();
            options.add(option);
            h.add("options", options);
        }
        if (c.has("prescription")) h.addProperty("pid", c.getAsJsonObject("prescription").get("id").getAsString());
        JsonArray messages = c.getAsJsonArray("messages");
        if (messages.size() > 0) h.add("lastChatMessage", messages.get(messages.size() - 1).getAsJsonObject().get("text"));
        return h;
    }

    /** The prescription with the asked id, of one of the caller's consultations. */
    private JsonElement prescription(Req r) {
        String id = str(body(r), "id");
        JsonArray list = new JsonArray();
        for (JsonObject c : consultations.values()) {
            if (!c.has("prescription") || c.get("customerId").getAsLong() != customerId(r)) continue;
            if (!c.getAsJsonObject("prescription").get("id").getAsString().equals(id)) continue;
            list.add(prescriptionOf(c));
        }
        return list;
    }

    /**
     * A consultation's prescription as the prescription screen and the chat read it: each medicine
     * with the shop's product of its name (one pack), each test with the seed labs' name of its code.
     */
    private JsonObject prescriptionOf(JsonObject c) {
        JsonObject p = c.getAsJsonObject("prescription");
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("id").getAsString());
        o.addProperty("doctorId", c.getAsJsonObject("docData").get("id").getAsString());
        o.addProperty("doctorName", c.getAsJsonObject("docData").get("name").getAsString());
        o.addProperty("speciality", c.get("speciality").getAsString());
        o.addProperty("docSpec", c.get("speciality").getAsString());
        o.addProperty("diagnosis", p.get("diagnosis").getAsString());
        o.addProperty("notes", p.get("advice").getAsString());
        o.addProperty("symptoms", c.get("symptoms").getAsString());
        o.addProperty("consultationtype", c.get("consultationType").getAsString());
        o.addProperty("creationDate", c.get("creationDate").getAsString());
        o.addProperty("status", c.get("consultationStatus").getAsString());
        JsonArray medicines = new JsonArray();
        for (JsonElement m : p.getAsJsonArray("medicines")) {
            JsonObject in = m.getAsJsonObject(), med = new JsonObject();
            med.addProperty("medicine", in.get("name").getAsString());
            for (Shop.Product product : shop.products.values()) {
                if (product.name.equals(in.get("name").getAsString())) med.addProperty("medicineId", String.valueOf(product.code));
            }
            med.addProperty("cartQuantity", 1);
            med.addProperty("dosage", in.get("dosage").getAsString());
            med.addProperty("frequencyDuration", in.get("frequency").getAsString());
            med.addProperty("duration", in.get("days").getAsInt());
            med.addProperty("instructions", in.get("dosage").getAsString() + ", " + in.get("frequency").getAsString().toLowerCase(java.util.Locale.US) + " for " + in.get("days").getAsInt() + " days");
            medicines.add(med);
        }
        o.add("medicines", medicines);
        JsonArray tests = new JsonArray();
        for (JsonElement code : p.has("tests") ? p.getAsJsonArray("tests") : new JsonArray()) {
            JsonObject test = new JsonObject();
            test.addProperty("itemId", code.getAsString());
            test.addProperty("name", labTests.getOrDefault(code.getAsString(), code.getAsString()));
            test.addProperty("testName", labTests.getOrDefault(code.getAsString(), code.getAsString()));
            tests.add(test);
        }
        o.add("labTests", tests);
        return o;
    }

    /** A consultation's chat, oldest first, as the chat screen reads its messages. */
    private synchronized JsonObject thread(String chatId) {
        JsonObject c = consultations.get(chatId);
        if (c == null) return failure("No such consultation", 404);
        JsonArray list = new JsonArray();
        JsonArray messages = c.getAsJsonArray("messages");
        for (int i = 0; i < messages.size(); i++) list.add(chatMessage(c, i));
        JsonObject result = new JsonObject();
        result.add("object", list);
        result.addProperty("message", "");
        return wrap(result);
    }

    /** The video call the doctor started in a consultation's chat, with the patient's token to join it. */
    private synchronized JsonObject videoSession(String consultationId) {
        JsonObject c = consultations.get(consultationId);
        JsonObject o = new JsonObject();
        boolean started = c != null && c.has("videoSession") && !c.has("chatEnded");
        o.addProperty("status", started);
        o.addProperty("consultationid", consultationId);
        if (!started) {
            o.addProperty("message", "The doctor has not started a video call");
            return wrap(o);
        }
        String session = c.get("videoSession").getAsString();
        o.addProperty("apikey", "stand-in");
        o.addProperty("sessionid", session);
        o.addProperty("publishertoken", "publisher:" + session + ":" + c.get("customerId").getAsString());
        o.addProperty("subscribertoken", "subscriber:" + session + ":" + c.get("customerId").getAsString());
        o.addProperty("netmedspatientid", c.get("customerId").getAsString());
        return wrap(o);
    }

    /** The patient ends a consultation's chat with a reason; the thread keeps it as its last note. */
    private synchronized JsonObject endChat(Req r) {
        JsonObject body = body(r);
        JsonObject c = consultations.get(str(body, "consultationId"));
        String reason = str(body, "reason").trim();
        if (c == null) return failure("No such consultation", 404);
        if (reason.isEmpty()) return failure("Give a reason to end the chat", 400);
        c.addProperty("chatEnded", reason);
        if (c.has("prescription")) {
            // The doctor's prescription: its medicines, its lab tests and the document itself.
            JsonObject p = prescriptionOf(c);
            JsonObject medicines = new JsonObject();
            medicines.add("medicines", p.get("medicines"));
            store(c, "medicine", "text", "Prescription " + p.get("id").getAsString(), medicines);
            if (p.getAsJsonArray("labTests").size() > 0) store(c, "labtest", "text", "Lab tests of prescription " + p.get("id").getAsString(), null);
            String name = "prescription-" + p.get("id").getAsString() + ".pdf";
            files.put("rx/" + name, pdf(p));
            store(c, "doctor", "document", "http://" + r.header("host") + "/consultation/files/rx/" + name);
        }
        store(c, "notification", "text", "Chat ended: " + reason);
        // The patient is asked to rate the consultation.
        JsonObject rating = new JsonObject();
        rating.addProperty("consultationId", c.get("id").getAsString());
        rating.addProperty("doctorId", c.getAsJsonObject("docData").get("id").getAsString());
        rating.addProperty("userId", c.get("customerId").getAsString());
        JsonObject request = new JsonObject();
        request.add("ratingSubmitRequest", rating);
        store(c, "rating", "text", "Rate " + c.getAsJsonObject("docData").get("name").getAsString(), request);
        // A doctor who consults online offers a follow-up: its row shows the doctor and books it
        // (free within the seed's follow-up days of the consultation, else its share of the fee).
        JsonObject d = doctor(c.get("doctorid").getAsString());
        if (bool(d, "online")) {
            JsonObject info = doctorInfo(d), history = historyItem(c), followUp = new JsonObject();
            info.addProperty("degree", String.join(", ", degrees(d)));
            // DoctorInfoViewModel tells "male" apart case-sensitively.
            info.addProperty("gender", d.get("gender").getAsString().toLowerCase(java.util.Locale.US));
            history.addProperty("isExpiry", daysSince(c) > bot().get("followUpDays").getAsInt());
            history.addProperty("mode", c.has("mode") ? c.get("mode").getAsString() : c.get("consultationType").getAsString());
            followUp.add("followUpInChatDoctorInfo", info);
            followUp.add("consultationHistoryResult", history);
            double fee = followUpFee(c);
            java.time.LocalDate until = java.time.Instant.ofEpochSecond(c.get("appointmentTime").getAsLong()).atZone(java.time.ZoneId.systemDefault())
                    .toLocalDate().plusDays(bot().get("followUpDays").getAsInt());
            store(c, "follow_up", "text", fee == 0 ? "Free follow-up until " + until.format(DAY)
                    : "Follow-up at \u20b9 " + money(fee), followUp);
        }
        return wrap(historyItem(c));
    }

    /** The patient rates a consultation (1 to 5 stars); its rating row shows it from then on. */
    private synchronized JsonObject rate(JsonObject body) {
        JsonObject c = consultations.get(str(body, "consultationId"));
        float stars = body.has("rating") ? body.get("rating").getAsFloat() : 0;
        if (c == null) return failure("No such consultation", 404);
        if (stars < 1 || stars > 5) return failure("Give 1 to 5 stars", 400);
        c.addProperty("rating", stars);
        c.addProperty("ratedOn", str(body, "ratedOn"));
        JsonObject o = new JsonObject();
        o.addProperty("consultationId", c.get("id").getAsString());
        o.addProperty("rating", stars);
        return wrap(o);
    }

    /** A one-page PDF of a prescription: its diagnosis, medicines, tests and advice. */
    private static byte[] pdf(JsonObject p) {
        List<String> lines = new ArrayList<>();
        lines.add("Prescription " + p.get("id").getAsString() + " by " + p.get("doctorName").getAsString());
        lines.add("Diagnosis: " + p.get("diagnosis").getAsString());
        for (JsonElement m : p.getAsJsonArray("medicines")) lines.add(m.getAsJsonObject().get("medicine").getAsString() + ": " + m.getAsJsonObject().get("instructions").getAsString());
        for (JsonElement t : p.getAsJsonArray("labTests")) lines.add("Test: " + t.getAsJsonObject().get("name").getAsString());
        lines.add("Advice: " + p.get("notes").getAsString());
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL");
        for (String line : lines) text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format(java.util.Locale.US, "%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** GET /v2/prescription/getPdf?pid=ID: the prescription's PDF (the prescription screen's and the chat's download). */
    void prescriptionPdf(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
        java.util.regex.Matcher pid = java.util.regex.Pattern.compile("(?:^|&)pid=([^&]*)").matcher(query);
        byte[] bytes = null;
        synchronized (this) {
            for (JsonObject c : consultations.values()) {
                if (pid.find(0) && c.has("prescription") && c.getAsJsonObject("prescription").get("id").getAsString().equals(pid.group(1))) bytes = pdf(prescriptionOf(c));
            }
        }
        send(ex, bytes, "prescription.pdf");
    }

    /** GET /consultation/files/...: a file of a chat, as it was sent; 404 for any other address. */
    void file(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(ex.getRequestURI().getPath().substring("/consultation/files/".length()));
        }
        send(ex, bytes, ex.getRequestURI().getPath());
    }

    private static void send(com.sun.net.httpserver.HttpExchange ex, byte[] bytes, String name) throws java.io.IOException {
        if (bytes == null) {
            ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            ex.close();
            return;
        }
        String type = java.net.URLConnection.guessContentTypeFromName(name);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
        try (java.io.OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A file sent in a chat: its address, under which the chat names it. */
    private synchronized JsonObject upload(Req r) {
        String name = r.form.get("file");
        JsonObject o = new JsonObject();
        if (name == null || name.isEmpty()) {
            o.addProperty("message", "No file");
            return o;
        }
        JsonObject id = new JsonObject();
        id.addProperty("id", String.valueOf(++uploads));
        files.put(uploads + "/" + name, r.files.getOrDefault("file", new byte[0]));
        o.addProperty("message", "Uploaded");
        o.add("object", id);
        o.addProperty("uploadUrl", "http://" + r.header("host") + "/consultation/files/" + uploads + "/" + name);
        return o;
    }

    /**
     * A message the chat socket carried (message, type, from, to, chatId): it is stored on its
     * consultation, and the sender gets it back with what the doctor's side answers to it: the
     * doctor reads it against the consultation's symptoms; asked for a video call, the doctor
     * starts one (an answer with "videoSession"). Nothing for a consultation that isn't there or
     * whose chat was ended.
     */
    synchronized List<JsonObject> chat(JsonObject sent) {
        JsonObject c = consultations.get(str(sent, "chatId"));
        List<JsonObject> out = new ArrayList<>();
        String text = str(sent, "message").trim();
        if (c == null || text.isEmpty() || c.has("chatEnded")) return out;
        out.add(store(c, "user", str(sent, "type").isEmpty() ? "text" : str(sent, "type"), text));
        String doctor = c.getAsJsonObject("docData").get("name").getAsString();
        // The doctor types the answer first (the chat socket sends the answer after its typing time).
        out.add(typing(c));
        if (!"text".equals(str(sent, "type")) && !str(sent, "type").isEmpty()) {
            out.add(store(c, "doctor", "text", doctor + " has received " + text.substring(text.lastIndexOf('/') + 1) + "."));
        } else if (text.toLowerCase(java.util.Locale.US).contains("video")) {
            JsonObject call = store(c, "doctor", "text", doctor + " is starting a video call.");
            out.add(call);
            JsonObject session = new JsonObject();
            c.addProperty("videoSession", "session-" + c.get("id").getAsString() + "-" + c.getAsJsonArray("messages").size());
            session.addProperty("sessionId", c.get("videoSession").getAsString());
            session.addProperty("consultationId", c.get("id").getAsString());
            session.addProperty("doctorName", doctor);
            JsonObject start = call.deepCopy();
            start.add("videoSession", session);
            // The call's row: started now; its join title joins the call while it runs.
            out.add(store(c, "Video", "text", "Video call with " + doctor, videoFields(c, java.time.LocalDateTime.now())));
            out.add(start);
        } else {
            String symptoms = c.get("symptoms").getAsString();
            out.add(store(c, "doctor", "text", doctor + " read: \u201c" + text + "\u201d"
                    + (symptoms.isEmpty() ? "." : " (about: " + symptoms.toLowerCase(java.util.Locale.US) + ").")));
        }
        return out;
    }

    /** The doctor typing an answer: a row the chat shows until the answer comes, not kept in the thread. */
    private static JsonObject typing(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("chatId", c.get("id").getAsString());
        o.addProperty("message", "");
        o.addProperty("type", "text");
        o.addProperty("fromRole", "typing");
        o.addProperty("toRole", "user");
        o.addProperty("doctorName", c.getAsJsonObject("docData").get("name").getAsString());
        return o;
    }

    /** How long the doctor types a message: the seed's time a character. */
    long typingMillis(JsonObject message) {
        return str(message, "message").length() * chatSeed().get("typingMsPerChar").getAsLong();
    }

    private JsonObject chatSeed() {
        return texts.has("chat") ? texts.getAsJsonObject("chat") : new JsonObject();
    }

    /** A video call's row: its date and time, the doctor, and the seed's four headings for the call. */
    private JsonObject videoFields(JsonObject c, java.time.LocalDateTime at) {
        JsonObject fields = new JsonObject(), doctor = new JsonObject();
        fields.addProperty("selectedDate", at.format(DAY));
        fields.addProperty("selectedTime", SLOT.format(at));
        doctor.addProperty("id", c.getAsJsonObject("docData").get("id").getAsString());
        doctor.addProperty("name", c.getAsJsonObject("docData").get("name").getAsString());
        doctor.addProperty("image", "");
        fields.add("doctorInformation", doctor);
        JsonArray headings = new JsonArray();
        for (JsonElement h : chatSeed().getAsJsonArray("videoHeadings")) {
            JsonObject heading = new JsonObject();
            heading.add("value", h);
            headings.add(heading);
        }
        fields.add("headings", headings);
        return fields;
    }

    private JsonObject store(JsonObject c, String from, String type, String text) {
        return store(c, from, type, text, null);
    }

    /** A message with the fields its row reads besides the text (a prescription's medicines, a rating's request). */
    private JsonObject store(JsonObject c, String from, String type, String text, JsonObject fields) {
        JsonObject m = new JsonObject();
        if (fields != null) m.add("fields", fields);
        m.addProperty("from", from);
        m.addProperty("type", type);
        m.addProperty("text", text);
        m.addProperty("time", java.time.LocalDateTime.now().withNano(0).toString());
        c.getAsJsonArray("messages").add(m);
        return chatMessage(c, c.getAsJsonArray("messages").size() - 1);
    }

    /** The i-th stored message of a consultation, as a chat message (ConsultationChat). */
    private static JsonObject chatMessage(JsonObject c, int i) {
        JsonObject m = c.getAsJsonArray("messages").get(i).getAsJsonObject();
        String role = m.get("from").getAsString();
        String type = m.has("type") ? m.get("type").getAsString() : "text";
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsString() + "-" + (i + 1));
        o.addProperty("chatId", c.get("id").getAsString());
        o.addProperty("message", m.get("text").getAsString());
        o.addProperty("type", type);
        // A patient's file is shown from its address (imageUri); the doctor's rows read it from the
        // message and download a document.
        if (!"text".equals(type) && "user".equals(role)) o.addProperty("imageUri", m.get("text").getAsString());
        if (m.has("fields")) for (Map.Entry<String, JsonElement> f : m.getAsJsonObject("fields").entrySet()) o.add(f.getKey(), f.getValue());
        if ("rating".equals(role) && c.has("rating")) {
            JsonObject given = new JsonObject();
            given.addProperty("rating", c.get("rating").getAsFloat());
            given.addProperty("ratedOn", c.get("ratedOn").getAsString());
            o.addProperty("isRatingAvailable", true);
            o.add("availableRating", given);
        }
        o.addProperty("fromRole", role);
        o.addProperty("toRole", "user".equals(role) ? "doctor" : "user");
        JsonObject user = new JsonObject(), doctor = new JsonObject();
        user.addProperty("role", "user");
        user.addProperty("id", c.get("customerId").getAsString());
        doctor.addProperty("role", "doctor");
        doctor.addProperty("id", c.getAsJsonObject("docData").get("id").getAsString());
        o.add("from", "user".equals(role) ? user : doctor);
        o.add("to", "user".equals(role) ? doctor : user);
        o.addProperty("doctorName", c.getAsJsonObject("docData").get("name").getAsString());
        if ("notification".equals(role)) o.addProperty("notificationTextColor", 0xFF424242);
        // A video call's join title is hidden until the doctor starts the call, and once the chat ends.
        if ("Video".equals(role)) o.addProperty("showHideVideoJoin", !c.has("videoSession") || c.has("chatEnded"));
        if (m.has("time")) o.addProperty("time", m.get("time").getAsString());
        return o;
    }

    /**
     * A new online consultation with a seeded doctor (created, not yet booked: the booking bot
     * asks its questions first); with the id of one of the caller's earlier consultations it is a
     * follow-up of that one.
     */
    private synchronized JsonObject createOnline(Req r) {
        JsonObject body = body(r);
        JsonObject d = doctor(str(body, "doctorid"));
        long customer = customerId(r);
        if (d == null || !bool(d, "online") || customer == 0) return failure("Doctor or patient missing", 400);
        JsonObject earlier = consultations.get(str(body, "id"));
        JsonObject c = newConsultation(customer, d, "Online", epoch(java.time.LocalDateTime.now()));
        c.addProperty("consultationStatus", "Created");
        c.addProperty("payMode", "Not paid");
        if (earlier != null && earlier.get("customerId").getAsLong() == customer) {
            c.addProperty("followUpOf", earlier.get("id").getAsString());
            c.addProperty("symptoms", earlier.get("symptoms").getAsString());
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsString());
        o.addProperty("speciality", c.get("specialityCode").getAsString());
        o.addProperty("mode", str(body, "mode"));
        o.addProperty("reoccur", c.has("followUpOf"));
        o.addProperty("message", c.has("followUpOf") ? "Follow-up of consultation " + c.get("followUpOf").getAsString() : "");
        return wrap(o);
    }

    private JsonObject bot() {
        return texts.has("bot") ? texts.getAsJsonObject("bot") : new JsonObject();
    }

    /** The consultation packages for a consultation's doctor: each the doctor's fee times its consultations. */
    private synchronized JsonObject packages(JsonObject body) {
        JsonObject c = consultations.get(str(body, "consultationId").isEmpty() ? str(body, "cid") : str(body, "consultationId"));
        if (c == null) return failure("No such consultation", 404);
        JsonArray list = new JsonArray();
        for (JsonElement e : bot().getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject(), o = new JsonObject();
            double price = packagePrice(c, p);
            o.addProperty("id", p.get("id").getAsInt());
            o.addProperty("title", p.get("title").getAsString());
            o.addProperty("info", p.get("info").getAsString() + " (valid " + p.get("validDays").getAsInt() + " days)");
            o.addProperty("price", money(price));
            o.addProperty("speciality", c.get("specialityCode").getAsString());
            o.addProperty("specialityName", c.get("speciality").getAsString());
            o.addProperty("positionId", p.get("positionId").getAsString());
            o.addProperty("active", true);
            list.add(o);
        }
        JsonObject o = wrap(list);
        JsonArray message = new JsonArray();
        message.add("Fees of " + c.getAsJsonObject("docData").get("name").getAsString() + ", " + c.get("speciality").getAsString());
        o.add("message", message);
        return o;
    }

    private static double packagePrice(JsonObject c, JsonObject p) {
        return c.get("totalAmount").getAsDouble() * p.get("consultations").getAsInt();
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.US, "%.2f", amount);
    }

    /**
     * The booking bot's next question for a created consultation: the seed's questions in order
     * (a follow-up asks only those marked followUp: the problem and the doctor; a new consultation
     * all but the followUpOnly ones), each until it has a valid answer; then the amount to
     * pay ("payment", the amount its one answer value). The doctor question comes with its rows
     * ("rows": how many doctors of the speciality are online, then the list of them to choose from).
     * Null for a consultation that is not being booked.
     */
    synchronized JsonObject botQuestion(String consultationId) {
        JsonObject c = consultations.get(consultationId);
        if (c == null || !"Created".equals(c.get("consultationStatus").getAsString())) return null;
        JsonArray questions = new JsonArray();
        for (JsonElement e : bot().getAsJsonArray("questions")) {
            if (c.has("followUpOf") ? bool(e.getAsJsonObject(), "followUp") : !bool(e.getAsJsonObject(), "followUpOnly")) questions.add(e);
        }
        int count = questions.size();
        JsonObject q = new JsonObject();
        for (int i = 0; i < count; i++) {
            JsonObject seed = questions.get(i).getAsJsonObject();
            String name = seed.get("name").getAsString();
            if (c.has("bot_" + name)) continue;
            q.addProperty("id", i + 1);
            q.addProperty("nextQuestion", i + 1 < count ? i + 2 : count + 1);
            q.addProperty("message", seed.get("message").getAsString());
            q.addProperty("answerType", seed.get("answerType").getAsString());
            q.addProperty("name", name);
            q.addProperty("note", c.has("botNote") ? c.remove("botNote").getAsString() : "");
            q.addProperty("type", "bot");
            JsonArray values = new JsonArray();
            if (seed.has("values")) {
                values = seed.getAsJsonArray("values").deepCopy();
            } else if ("problem".equals(name) && bot().getAsJsonObject("problems").has(c.get("speciality").getAsString())) {
                values = bot().getAsJsonObject("problems").getAsJsonArray(c.get("speciality").getAsString()).deepCopy();
            } else if ("coupon".equals(name)) {
                for (JsonElement e : bot().getAsJsonArray("coupons")) {
                    JsonObject s = e.getAsJsonObject(), coupon = new JsonObject();
                    for (String key : new String[] {"id", "code", "description"}) coupon.add(key, s.get(key));
                    coupon.addProperty("value", s.get("percent").getAsInt() + "%");
                    JsonArray specs = new JsonArray();
                    specs.add(c.get("specialityCode").getAsString());
                    coupon.add("specs", specs);
                    values.add(coupon.toString());
                }
            }
            q.add("answerValues", values);
            store(c, "bot", "text", q.get("message").getAsString());
            if ("doctor".equals(name)) q.add("rows", doctorRows(c));
            return q;
        }
        double due = amountDue(c);
        c.addProperty("amountDue", due);
        q.addProperty("id", count + 1);
        q.addProperty("nextQuestion", 0);
        q.addProperty("message", due == 0 ? "Nothing to pay: " + dueReason(c) + "." : "Amount to pay: \u20b9 " + money(due) + " (" + dueReason(c) + ").");
        q.addProperty("answerType", "payment");
        q.addProperty("name", "payment");
        q.addProperty("note", "");
        q.addProperty("type", "bot");
        JsonArray amount = new JsonArray();
        amount.add(money(due));
        q.add("answerValues", amount);
        store(c, "bot", "text", q.get("message").getAsString());
        return q;
    }

    /**
     * The patient's answer to the bot (question, answer): kept when it is one the question
     * offers (a coupon also when it applies to the patient), and stored in the thread.
     */
    synchronized JsonObject botAnswer(JsonObject sent) {
        JsonObject c = consultations.get(str(sent, "id"));
        String name = str(sent, "question"), answer = str(sent, "answer").trim();
        if (c == null || !"Created".equals(c.get("consultationStatus").getAsString()) || answer.isEmpty()) return null;
        boolean valid = false;
        if ("problem".equals(name)) {
            for (JsonElement e : bot().getAsJsonObject("problems").getAsJsonArray(c.get("speciality").getAsString())) valid |= e.getAsString().equals(answer);
            if (valid) c.addProperty("symptoms", c.has("followUpOf") ? "Follow-up: " + answer : answer);
        } else if (botValues(name) != null) {
            // A question with the seed's options: the chosen mode is the consultation's; how long
            // the problem has lasted goes with it to the doctor.
            for (JsonElement e : botValues(name)) valid |= e.getAsString().equals(answer);
            if (valid && "mode".equals(name)) c.addProperty("mode", answer);
            if (valid && !"mode".equals(name)) c.addProperty("symptoms", c.get("symptoms").getAsString() + ", " + answer.toLowerCase(java.util.Locale.US));
        } else if ("package".equals(name)) {
            valid = pkg(answer) != null;
        } else if ("doctor".equals(name)) {
            // One of the speciality's online doctors: the consultation is with that doctor from now on.
            JsonObject d = doctor(answer);
            valid = d != null && bool(d, "online") && d.get("speciality").getAsString().equals(c.get("speciality").getAsString());
            if (valid) {
                c.addProperty("doctorid", d.get("id").getAsLong());
                c.addProperty("totalAmount", d.get("fee").getAsDouble());
                c.add("docData", docData(d));
            }
        } else if ("coupon".equals(name)) {
            JsonObject coupon = coupon(answer);
            valid = coupon != null;
            if (coupon != null && bool(coupon, "firstOnly") && hadOnline(c)) {
                valid = false;
                c.addProperty("botNote", answer + " is for a first online consultation only");
            }
        }
        if (valid) {
            c.addProperty("bot_" + name, answer);
            // An answer given again (edited) has the later questions asked again.
            boolean later = false;
            for (JsonElement e : bot().getAsJsonArray("questions")) {
                String n = e.getAsJsonObject().get("name").getAsString();
                if (later) c.remove("bot_" + n);
                later |= n.equals(name);
            }
        }
        // A kept answer can be edited: the bot asks its question again.
        JsonObject fields = new JsonObject();
        fields.addProperty("isEditable", valid);
        fields.addProperty("editFrom", name);
        return store(c, "user", "text", "package".equals(name) && valid ? pkg(answer).get("title").getAsString()
                : "doctor".equals(name) && valid ? doctor(answer).get("name").getAsString() : answer, fields);
    }

    /**
     * The bot's rows after a kept answer, where the booking has come to: the problem told (the
     * package next), the patient's details for the booking ("payment_plan": the customer, the
     * speciality, the problem; editable, it asks the problem again); the coupon kept (the payment
     * next), the chosen package with it ("payment_package": its price, the coupon's share off;
     * editable, it asks the package again). A follow-up has neither.
     */
    synchronized List<JsonObject> botRows(JsonObject sent) {
        JsonObject c = consultations.get(str(sent, "id"));
        String name = str(sent, "question"), before = "", next = "payment";
        List<JsonObject> rows = new ArrayList<>();
        if (c == null || c.has("followUpOf") || !c.has("bot_" + name)) return rows;
        for (JsonElement e : bot().getAsJsonArray("questions")) {
            String n = e.getAsJsonObject().get("name").getAsString();
            if (bool(e.getAsJsonObject(), "followUpOnly")) continue;
            if (!c.has("bot_" + n)) {
                next = n;
                break;
            }
            before = n;
        }
        if (!before.equals(name)) return rows;
        JsonObject fields = new JsonObject();
        fields.addProperty("isEditable", true);
        if ("package".equals(next)) {
            Shop.Customer who = shop.customers.get(c.get("customerId").getAsLong());
            JsonObject details = new JsonObject();
            String patient = c.getAsJsonObject("patient").has("name") ? c.getAsJsonObject("patient").get("name").getAsString() : "";
            List<String> about = new ArrayList<>();
            if (who != null && !who.gender.isEmpty()) about.add(who.gender);
            if (who != null && !who.dob.isEmpty()) about.add(java.time.Period.between(java.time.LocalDate.parse(who.dob), java.time.LocalDate.now()).getYears() + " years");
            details.addProperty("name", about.isEmpty() ? patient : patient + " (" + String.join(", ", about) + ")");
            details.addProperty("speciality", c.get("speciality").getAsString());
            details.addProperty("personDetails", c.get("symptoms").getAsString());
            details.addProperty("problemDetails", c.get("symptoms").getAsString());
            if (who != null) {
                details.addProperty("gender", who.gender);
                details.addProperty("email", who.email);
                details.addProperty("mobile_no", who.mobile);
            }
            fields.add("personalDetails", details);
            fields.addProperty("editFrom", "problem");
            rows.add(store(c, "payment_plan", "text", "Personal details", fields));
        } else if ("payment".equals(next) && c.has("bot_package")) {
            JsonObject p = pkg(c.get("bot_package").getAsString()), chosen = new JsonObject();
            JsonObject coupon = c.has("bot_coupon") ? coupon(c.get("bot_coupon").getAsString()) : null;
            double price = packagePrice(c, p);
            chosen.addProperty("id", p.get("id").getAsInt());
            chosen.addProperty("title", p.get("title").getAsString());
            chosen.addProperty("info", p.get("info").getAsString());
            chosen.addProperty("price", money(price));
            chosen.addProperty("valid", "Valid for " + p.get("validDays").getAsInt() + " days");
            chosen.addProperty("speciality", c.get("specialityCode").getAsString());
            chosen.addProperty("specialityName", c.get("speciality").getAsString());
            chosen.addProperty("positionId", p.get("positionId").getAsString());
            chosen.addProperty("active", true);
            chosen.addProperty("isChecked", true);
            if (coupon != null) {
                chosen.addProperty("isCouponApplied", true);
                chosen.addProperty("couponCode", coupon.get("code").getAsString());
                chosen.addProperty("offerPercentage", String.valueOf(coupon.get("percent").getAsInt()));
                chosen.addProperty("strikePrice", money(price));
                chosen.addProperty("resultPrice", money(amountDue(c)));
            }
            fields.add("paymentPackage", chosen);
            fields.addProperty("editFrom", "package");
            rows.add(store(c, "payment_package", "text", p.get("title").getAsString(), fields));
        }
        return rows;
    }

    /** The seed's options of a bot question, null when it has none. */
    private JsonArray botValues(String name) {
        for (JsonElement e : bot().getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("name").getAsString().equals(name) && q.has("values")) return q.getAsJsonArray("values");
        }
        return null;
    }

    private JsonObject pkg(String id) {
        for (JsonElement e : bot().getAsJsonArray("packages")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject coupon(String code) {
        for (JsonElement e : bot().getAsJsonArray("coupons")) if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    /** Whether the patient has booked an online consultation (not a follow-up) before this one. */
    private boolean hadOnline(JsonObject c) {
        for (JsonObject x : consultations.values()) {
            if (x != c && x.get("customerId").getAsLong() == c.get("customerId").getAsLong() && "Online".equals(x.get("consultationType").getAsString()) && !x.has("followUpOf")
                    && !"Created".equals(x.get("consultationStatus").getAsString()) && !"Cancelled".equals(x.get("consultationStatus").getAsString())) return true;
        }
        return false;
    }

    /**
     * What the patient pays: a follow-up its follow-up fee; else the package's price less the coupon.
     */
    double amountDue(JsonObject c) {
        if (c.has("followUpOf")) return followUpFee(consultations.get(c.get("followUpOf").getAsString()));
        double price = packagePrice(c, pkg(c.get("bot_package").getAsString()));
        JsonObject coupon = c.has("bot_coupon") ? coupon(c.get("bot_coupon").getAsString()) : null;
        return coupon == null ? price : price - price * coupon.get("percent").getAsInt() / 100.0;
    }

    /** A follow-up of a consultation: free within the seed's follow-up days of it, else the seed's share of its fee. */
    private double followUpFee(JsonObject earlier) {
        return daysSince(earlier) <= bot().get("followUpDays").getAsInt() ? 0
                : earlier.get("totalAmount").getAsDouble() * bot().get("followUpPercent").getAsInt() / 100.0;
    }

    private static long daysSince(JsonObject earlier) {
        java.time.LocalDate at = java.time.Instant.ofEpochSecond(earlier.get("appointmentTime").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        return java.time.temporal.ChronoUnit.DAYS.between(at, java.time.LocalDate.now());
    }

    private String dueReason(JsonObject c) {
        if (c.has("followUpOf")) {
            return "follow-up of consultation " + c.get("followUpOf").getAsString() + ", " + daysSince(consultations.get(c.get("followUpOf").getAsString())) + " days after it"
                    + (amountDue(c) == 0 ? ", free within " + bot().get("followUpDays").getAsInt() + " days" : ", " + bot().get("followUpPercent").getAsInt() + "% of the fee");
        }
        String reason = pkg(c.get("bot_package").getAsString()).get("title").getAsString();
        return c.has("bot_coupon") ? reason + ", " + c.get("bot_coupon").getAsString() + " " + coupon(c.get("bot_coupon").getAsString()).get("percent").getAsInt() + "% off" : reason;
    }

    /**
     * The app reports the payment (paymentstatusv2): the consultation counts as paid when nothing
     * is due, or when a gateway payment for it was charged; the thread says which.
     */
    synchronized JsonObject paymentStatus(JsonObject sent) {
        JsonObject c = consultations.get(str(sent, "id"));
        if (c == null || !c.has("amountDue") || !"Created".equals(c.get("consultationStatus").getAsString())) return null;
        double due = c.get("amountDue").getAsDouble();
        if (due > 0 && !c.has("charged")) return store(c, "notification", "text", "Payment of \u20b9 " + money(due) + " not received yet");
        c.addProperty("paid", true);
        c.addProperty("totalAmount", due);
        c.addProperty("payMode", due == 0 ? "Free" : "Paid online");
        return store(c, "notification", "text", due == 0 ? "No payment needed" : "Payment of \u20b9 " + money(due) + " received");
    }

    /** The ways to pay the caller's consultation that the bot left with an amount due: online, by UPI. */
    private synchronized JsonObject paymentList(Req r) {
        JsonObject due = null;
        for (JsonObject c : consultations.values()) {
            if (c.get("customerId").getAsLong() == customerId(r) && "Created".equals(c.get("consultationStatus").getAsString())
                    && c.has("amountDue") && c.get("amountDue").getAsDouble() > 0) due = c;
        }
        if (due == null) return failure("No consultation to pay", 404);
        JsonObject upi = new JsonObject();
        upi.addProperty("id", "upi");
        upi.addProperty("parentId", 9);
        upi.addProperty("subid", 1);
        upi.addProperty("key", "upi");
        upi.addProperty("title", "UPI");
        upi.addProperty("displayName", "UPI");
        upi.addProperty("display", true);
        upi.addProperty("enabled", true);
        upi.addProperty("sequence", 1);
        upi.addProperty("label", "Pay \u20b9 " + money(due.get("amountDue").getAsDouble()) + " for consultation " + due.get("id").getAsString());
        JsonObject group = new JsonObject();
        group.addProperty("id", 9);
        group.addProperty("title", "UPI");
        group.addProperty("enabled", true);
        group.addProperty("sequence", 1);
        JsonArray sub = new JsonArray();
        sub.add(upi);
        group.add("subList", sub);
        JsonArray list = new JsonArray();
        list.add(group);
        JsonObject result = new JsonObject();
        result.add("list", list);
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.add("result", result);
        return o;
    }

    /**
     * The gateway's order for a consultation's amount due (as the shop's gateway answers, in its
     * fields): created for the customer's consultation of that amount, with a client token; its
     * status charged (21) only when the gateway stand-in was set paid, else authentication failed
     * (26). Null for other orders (the shop's, the lab bookings').
     */
    private synchronized JsonObject gatewayOrder(Req r) {
        String orderId = r.param("orderId", "");
        boolean status = r.path.endsWith("orderstatus");
        JsonObject c = null;
        for (JsonObject x : consultations.values()) if (!orderId.isEmpty() && orderId.equals(str(x, "gatewayOrder"))) c = x;
        if (c == null && !status) {
            double amount;
            try {
                amount = Double.parseDouble(r.param("netPayable", ""));
            } catch (NumberFormatException e) {
                return null;
            }
            for (JsonObject x : consultations.values()) {
                if ("Created".equals(x.get("consultationStatus").getAsString()) && x.has("amountDue") && x.get("amountDue").getAsDouble() > 0
                        && String.valueOf(x.get("customerId").getAsLong()).equals(r.param("customerId", ""))
                        && Math.abs(x.get("amountDue").getAsDouble() - amount) < 0.005) c = x;
            }
            if (c != null) c.addProperty("gatewayOrder", orderId);
        }
        if (c == null) return null;
        JsonObject result = new JsonObject();
        result.addProperty("order_id", orderId);
        if (status) {
            if ("Created".equals(c.get("consultationStatus").getAsString()) && in.juspay.services.HyperServices.isPaidForTesting()) c.addProperty("charged", true);
            result.addProperty("status_id", c.has("charged") ? 21 : 26);
            result.addProperty("payment_method", "UPI");
            result.addProperty("payment_method_type", "UPI");
        } else {
            result.addProperty("status_id", 10);
            JsonObject auth = new JsonObject();
            auth.addProperty("client_auth_token", "standin-" + orderId);
            result.add("juspay", auth);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.add("result", result);
        return o;
    }

    /** The patient asks for the consultation with the doctor (consultationRequestV2): a paid one is booked. */
    synchronized List<JsonObject> requestConsultation(String consultationId, String doctorId) {
        JsonObject c = consultations.get(consultationId);
        if (c == null || !"Created".equals(c.get("consultationStatus").getAsString())) return List.of();
        String doctor = c.getAsJsonObject("docData").get("name").getAsString();
        if (!bool(c, "paid") || !c.getAsJsonObject("docData").get("id").getAsString().equals(doctorId)) {
            return List.of(store(c, "notification", "text", "The consultation with " + doctor + " is not paid yet"));
        }
        c.addProperty("consultationStatus", "Booked");
        c.addProperty("appointmentTime", epoch(java.time.LocalDateTime.now()));
        JsonObject note = store(c, "notification", "text", "Consultation " + consultationId + " with " + doctor + " is booked: the doctor will join this chat shortly.");
        List<JsonObject> rows = new ArrayList<>(List.of(note));
        // The package booked (not a follow-up's): till when it holds, from today.
        if (c.has("bot_package")) {
            JsonObject p = pkg(c.get("bot_package").getAsString());
            rows.add(store(c, "premium notification", "text", p.get("title").getAsString() + " for " + c.get("speciality").getAsString() + ": valid till "
                    + java.time.LocalDate.now().plusDays(p.get("validDays").getAsInt()).format(DAY) + "."));
        }
        // The doctor's profile row, whose View profile opens the doctor's details.
        JsonObject d = doctor(c.getAsJsonObject("docData").get("id").getAsString()), fields = new JsonObject();
        fields.add("doctorInformation", doctorInfo(d));
        rows.add(store(c, "doctor_profile", "text", d.get("name").getAsString(), fields));
        // A video consultation: its call's row at the booked time (joined once the doctor starts the call).
        if ("Video".equals(str(c, "mode"))) rows.add(store(c, "Video", "text", "Video call with " + doctor, videoFields(c, java.time.LocalDateTime.now())));
        return rows;
    }

    /** A seed doctor as the chat's doctor rows read one (DoctorDetails), with the cases completed so far. */
    private JsonObject doctorInfo(JsonObject d) {
        JsonObject info = new JsonObject();
        int completed = 0;
        for (JsonObject x : consultations.values()) if (x.get("doctorid").getAsLong() == d.get("id").getAsLong() && "Completed".equals(x.get("consultationStatus").getAsString())) completed++;
        info.addProperty("id", d.get("id").getAsString());
        info.addProperty("doctorId", d.get("id").getAsString());
        info.addProperty("name", d.get("name").getAsString());
        info.addProperty("gender", d.get("gender").getAsString());
        info.addProperty("about", d.get("about").getAsString());
        info.addProperty("specialityTitle", d.get("speciality").getAsString());
        info.addProperty("experience", d.get("experience_years").getAsString() + " years");
        info.addProperty("rating", d.get("ratings").getAsString());
        info.addProperty("caseCompleted", completed);
        info.add("languages", d.get("languages").deepCopy());
        JsonArray clinics = new JsonArray();
        clinics.add(clinic(d));
        info.add("clinics", clinics);
        return info;
    }

    /**
     * The doctor question's rows: how many doctors of the consultation's speciality are online
     * (doctor_count), then those doctors to choose one from (list), the consultation's doctor checked.
     */
    private JsonArray doctorRows(JsonObject c) {
        String speciality = c.get("speciality").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : doctors) {
            JsonObject d = e.getAsJsonObject();
            if (!bool(d, "online") || !speciality.equals(d.get("speciality").getAsString())) continue;
            JsonObject info = doctorInfo(d);
            info.addProperty("checked", d.get("id").getAsLong() == c.get("doctorid").getAsLong());
            list.add(info);
        }
        JsonArray rows = new JsonArray();
        rows.add(store(c, "doctor_count", "text", list.size() + " " + speciality + (list.size() == 1 ? " is" : "s are") + " available online"));
        JsonObject fields = new JsonObject();
        fields.add("doctorList", list);
        fields.addProperty("allowDoctorSelection", true);
        fields.addProperty("isWaitAndroidDoctorSelection", true);
        rows.add(store(c, "list", "text", speciality, fields));
        return rows;
    }

    /** Cancels the caller's booked appointment; a consultation already done or cancelled stays. */
    private JsonObject cancel(Req r) {
        JsonObject data = body(r).has("data") ? body(r).getAsJsonObject("data") : new JsonObject();
        JsonObject c = consultations.get(str(data, "consultationid"));
        if (c == null) {
            for (JsonObject x : consultations.values()) if (x.get("appointmentId").getAsString().equals(str(data, "appointmentid"))) c = x;
        }
        if (c == null || c.get("customerId").getAsLong() != customerId(r)) return failure("No such appointment", 404);
        if (!"Booked".equals(c.get("consultationStatus").getAsString())) return failure("This appointment is " + c.get("consultationStatus").getAsString().toLowerCase(java.util.Locale.US) + " and can't be cancelled", 400);
        c.addProperty("consultationStatus", "Cancelled");
        return wrap(historyItem(c));
    }

    private JsonObject newConsultation(long customerId, JsonObject d, String type, long time) {
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(nextId));
        c.addProperty("appointmentId", nextId++);
        c.addProperty("customerId", customerId);
        c.addProperty("doctorid", d.get("id").getAsLong());
        c.addProperty("speciality", d.get("speciality").getAsString());
        c.addProperty("specialityName", d.get("speciality").getAsString());
        c.addProperty("specialityCode", code(d.get("speciality").getAsString()));
        c.addProperty("consultationType", type);
        c.addProperty("payMode", "In-Clinic".equals(type) ? "Pay at clinic" : "Paid online");
        c.addProperty("appointmentTime", time);
        c.addProperty("totalAmount", d.get("fee").getAsDouble());
        c.addProperty("consultationStatus", "Booked");
        c.addProperty("symptoms", "");
        c.add("messages", new JsonArray());
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        c.addProperty("creationDate", now.toLocalDate().toString());
        c.addProperty("creationTime", SLOT.format(now));
        c.addProperty("appointmentBookedAt", "Booked on " + now.format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", java.util.Locale.US)));
        c.add("docData", docData(d));
        Shop.Customer who = shop.customers.get(c.get("customerId").getAsLong());
        JsonObject patient = new JsonObject();
        if (who != null) {
            patient.addProperty("id", who.id);
            patient.addProperty("customer_id", who.id);
            patient.addProperty("is_self", true);
            patient.addProperty("relationship", "Self");
            patient.addProperty("name", (who.firstname + " " + who.lastname).trim());
            patient.addProperty("mobile_no", who.mobile);
        }
        c.add("patient", patient);
        consultations.put(c.get("id").getAsString(), c);
        return c;
    }

    /** A consultation's doctor (docData), from the seed doctor. */
    private static JsonObject docData(JsonObject d) {
        JsonObject docData = new JsonObject();
        docData.addProperty("id", d.get("id").getAsInt());
        docData.addProperty("name", d.get("name").getAsString());
        docData.addProperty("speciality", d.get("speciality").getAsString());
        docData.addProperty("degrees", String.join(", ", degrees(d)));
        docData.addProperty("totalExperience", d.get("experience_years").getAsString() + " years");
        docData.addProperty("rating", d.get("ratings").getAsDouble());
        docData.add("clinic", clinic(d));
        docData.add("languagesknown", d.get("languages").deepCopy());
        return docData;
    }

    /** The signed-in customer of the request's logan (or shop) session (header "session"), 0 for none. */
    private long customerId(Req r) {
        String logan = r.header("session");
        if (logan != null) for (Shop.Session s : shop.sessions.values()) if (logan.equals(s.loganId) || logan.equals(s.id)) return s.customerId;
        return 0;
    }

    private static JsonObject body(Req r) {
        return r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject failure(String message, int code) {
        JsonObject o = wrap(new JsonObject());
        o.getAsJsonObject("serviceStatus").addProperty("status", "failure");
        o.getAsJsonObject("serviceStatus").addProperty("title", "Not done");
        o.getAsJsonObject("serviceStatus").addProperty("statusCode", code);
        o.getAsJsonObject("serviceStatus").addProperty("message", message);
        return o;
    }

    private static long parseLong(String s, long fallback) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private JsonObject doctor(String id) {
        for (JsonElement e : doctors) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject summary(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.get("id").getAsLong());
        o.addProperty("doctorname", d.get("name").getAsString());
        o.addProperty("speciality", d.get("speciality").getAsString());
        o.addProperty("specialitiesCode", code(d.get("speciality").getAsString()));
        o.addProperty("totalexperience", d.get("experience_years").getAsString());
        JsonArray degrees = new JsonArray();
        for (String g : degrees(d)) degrees.add(g);
        o.add("degree", degrees);
        o.add("languagesknown", d.get("languages").deepCopy());
        o.addProperty("profilepic", "");
        o.addProperty("consultationfee", d.get("fee").getAsInt());
        o.addProperty("ratings", d.get("ratings").getAsDouble());
        return o;
    }

    private static List<String> degrees(JsonObject d) {
        List<String> list = new ArrayList<>();
        for (JsonElement g : d.getAsJsonArray("education")) list.add(g.getAsJsonObject().get("degree").getAsString());
        return list;
    }

    private static JsonObject clinic(JsonObject d) {
        JsonObject c = d.getAsJsonObject("clinic").deepCopy();
        c.addProperty("fulladdress", c.get("address").getAsString());
        return c;
    }

    /** The first seeded slot of today, else of tomorrow. */
    private JsonObject nextAvailable(JsonObject d) {
        JsonObject o = new JsonObject();
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        for (int day = 0; day < 2; day++) {
            for (JsonElement t : d.getAsJsonArray("slots")) {
                java.time.LocalDateTime at = now.toLocalDate().plusDays(day).atTime(java.time.LocalTime.parse(t.getAsString()));
                if (at.isBefore(now)) continue;
                o.addProperty("date", at.toLocalDate().toString());
                o.addProperty("time", t.getAsString());
                o.addProperty("displaytext", (day == 0 ? "Today" : "Tomorrow") + ", " + t.getAsString());
                o.addProperty("isAvialable", true);
                return o;
            }
        }
        return o;
    }

    private JsonObject fullDetails(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("doctorid", d.get("id").getAsLong());
        JsonObject personal = new JsonObject();
        personal.addProperty("name", d.get("name").getAsString());
        personal.addProperty("gender", d.get("gender").getAsString());
        personal.addProperty("speciality", d.get("speciality").getAsString());
        personal.addProperty("about", d.get("about").getAsString());
        personal.add("languages", d.get("languages").deepCopy());
        o.add("personaldetails", personal);
        JsonObject education = new JsonObject();
        JsonArray degrees = new JsonArray();
        for (JsonElement g : d.getAsJsonArray("education")) {
            JsonObject s = g.getAsJsonObject(), e = new JsonObject();
            e.addProperty("degree", s.get("degree").getAsString());
            e.addProperty("institutename", s.get("institute").getAsString());
            e.addProperty("fromyear", s.get("from").getAsString());
            e.addProperty("toyear", s.get("to").getAsString());
            degrees.add(e);
        }
        education.add("education", degrees);
        JsonArray specs = new JsonArray();
        JsonObject spec = new JsonObject();
        spec.addProperty("name", d.get("speciality").getAsString());
        specs.add(spec);
        education.add("specializations", specs);
        education.addProperty("totalexperience", d.get("experience_years").getAsString());
        o.add("experienceandeducation", education);
        JsonArray clinics = new JsonArray();
        clinics.add(clinic(d));
        o.add("clinics", clinics);
        JsonObject ratings = new JsonObject();
        ratings.addProperty("ratings", d.get("ratings").getAsDouble());
        o.add("reviewsandratings", ratings);
        return o;
    }

    private static String code(String speciality) {
        return speciality.toUpperCase().replaceAll("[^A-Z0-9]+", "_");
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private JsonObject config() {
        JsonObject result = new JsonObject();
        copy(result, "consultation_header", "header");
        copy(result, "online_consultation", "online");
        copy(result, "inclinic_consultation", "inclinic");
        return result;
    }

    private void copy(JsonObject to, String key, String seedKey) {
        if (texts.has(seedKey)) to.add(key, texts.get(seedKey).deepCopy());
    }

    /** Speciality name -> doctor count, in seed order. */
    private Map<String, Integer> specialityCounts() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : doctors) {
            JsonObject d = e.getAsJsonObject();
            if (d.has("speciality")) counts.merge(d.get("speciality").getAsString(), 1, Integer::sum);
        }
        return counts;
    }

    private JsonArray specialities() {
        JsonArray list = new JsonArray();
        int id = 1;
        for (Map.Entry<String, Integer> s : specialityCounts().entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id++);
            o.addProperty("name", s.getKey());
            o.addProperty("code", code(s.getKey()));
            o.addProperty("description", s.getValue() + (s.getValue() == 1 ? " doctor" : " doctors"));
            o.addProperty("imageUrl", "");
            list.add(o);
        }
        return list;
    }

    private JsonObject homeSections() {
        JsonObject result = new JsonObject();
        result.add("topSpeciality", section(str("topSpecialityTitle"), specialities()));
        result.add("mostCommonSymptom", section(str("symptomsTitle"), symptoms()));
        result.add("commonHealthProblem", section(str("healthProblemsTitle"), new JsonArray()));
        return result;
    }

    /** Seeded symptoms whose specialities some seeded doctor has. */
    private JsonArray symptoms() {
        JsonArray list = new JsonArray();
        if (!texts.has("symptoms")) return list;
        Map<String, Integer> counts = specialityCounts();
        for (JsonElement e : texts.getAsJsonArray("symptoms")) {
            JsonObject s = e.getAsJsonObject();
            boolean served = false;
            for (JsonElement sp : s.getAsJsonArray("specialities")) served |= counts.containsKey(sp.getAsString());
            if (served) list.add(s.deepCopy());
        }
        return list;
    }

    private static JsonObject section(String title, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.add("result", items);
        return o;
    }

    private String str(String key) {
        return texts.has(key) ? texts.get(key).getAsString() : "";
    }

    private static JsonObject wrap(JsonElement result) {
        JsonObject status = new JsonObject();
        status.addProperty("status", "success");
        status.addProperty("statusCode", 200);
        status.addProperty("message", "");
        JsonObject o = new JsonObject();
        o.add("serviceStatus", status);
        o.add("result", result);
        return o;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
