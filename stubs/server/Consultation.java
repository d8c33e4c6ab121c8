// Stand-in for the app's doctor-consultation API server (not served by any registry here): the
// consultation part of the stand-in backend. Doctors come from seed.json ("doctors"), the screen
// texts and symptoms from seed.json ("consultation"); specialities are the distinct specialities of
// the seeded doctors. Every answer is wrapped the way the app's consultation responses read it
// (serviceStatus + result).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class Consultation {

    private final JsonArray doctors;
    private final JsonObject texts;

    Consultation(JsonObject seed) {
        this.doctors = seed.has("doctors") ? seed.getAsJsonArray("doctors") : new JsonArray();
        this.texts = seed.has("consultation") ? seed.getAsJsonObject("consultation") : new JsonObject();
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
            case "newApi/v3/consult/history": {
                // No consultation is booked through this backend, so every user's history is empty.
                JsonObject o = wrap(new JsonArray());
                o.addProperty("count", 0);
                o.addProperty("pages", 0);
                o.addProperty("currentPage", parseInt(r.query.get("page"), 1));
                return o;
            }
            default:
                return null;
        }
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
            o.addProperty("code", s.getKey().toUpperCase().replaceAll("[^A-Z0-9]+", "_"));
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
