// Stand-in for the Algolia search service (a hosted service, not to be had here): the part of the
// stand-in backend that answers the search calls of Algolia's REST API, which the engine and the https
// handler in stubs/algoliahosts send here when the "algolia.hosts" setting is given. The product index (the
// configuration's algolia.algMedIndex) holds one record per seed product, built from the shop's
// catalogue and stock at each call; its replicas "{index}_popularity", "_price_asc", "_price_desc" and
// "_discount" (the names the app's sort options give) hold the same records in that order. The lab-test
// index (algolia.algDiagIndex) holds one record per seed lab test, built from the seed's labs (the labs
// offering it, its lowest price). No other index exists. It answers POST 1/indexes/{index}/query and
// POST 1/indexes/*/queries: the text query (each word must match a word of the record's searchable
// attributes: a product's name, brand, manufacturer, generic or categories, a lab test's name or code; prefixes
// as queryType says), `filters` (facet `attr:value`, numeric range `attr: lo TO hi`, OR-groups joined by
// AND, each group bare or in parentheses), `facetFilters`, paging and facet counts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Algolia {

    /** The attributes the product index facets on (its attributesForFaceting), for facets "*". */
    private static final String[] FACETS = {"brand", "manufacturer_name", "categories", "category_ids",
            "category_tree.level0", "category_tree.level1", "availability_status", "in_stock", "selling_price",
            "discount_pct"};
    /** The attributes the lab-test index facets on: those the lab-test list shows as filters or filters on. */
    private static final String[] LAB_FACETS = {"type", "healthCategory", "popularPackageSection", "availableAt.labId",
            "availableAt.labName"};
    /** The text each index's query words are matched against. */
    private static final String[] SEARCHABLE = {"display_name", "brand", "manufacturer_name", "generic", "categories"};
    private static final String[] LAB_SEARCHABLE = {"itemName", "id"};
    /** The configuration fields that the app decrypts (CryptoUtils.decryptAes). */
    private static final String[] SECRET = {"algoliaAppId", "algMedDetail1", "algDiagdetail1", "hyperLocalAPIKey"};

    /** The product index's replicas by name suffix: the records sorted (stable) by this order; popularity is most rated first. */
    private static final Map<String, Comparator<Shop.Product>> REPLICAS = Map.of(
            "popularity", Comparator.comparingInt((Shop.Product p) -> p.ratings.size()).reversed(),
            "price_asc", Comparator.comparing((Shop.Product p) -> p.price),
            "price_desc", Comparator.comparing((Shop.Product p) -> p.price).reversed(),
            "discount", Comparator.comparing(Algolia::discountPct).reversed());

    private final Shop shop;
    private final JsonObject settings;
    private int queries;

    Algolia(Shop shop) {
        this.shop = shop;
        JsonObject config = shop.seed.getAsJsonObject("config");
        this.settings = config.has("algolia") ? config.getAsJsonObject("algolia") : new JsonObject();
    }

    /**
     * The configuration's "algolia" block as the app's configuration call serves it: the application
     * id and API keys encrypted as the app's CryptoUtils.decryptAes reads them (AES/CBC with the key
     * and IV that file names, Base64).
     */
    JsonObject credentials() {
        JsonObject out = settings.deepCopy();
        for (String k : SECRET) if (out.has(k)) out.addProperty(k, encrypt(out.get(k).getAsString()));
        return out;
    }

    private static String encrypt(String plain) {
        return encrypt(plain, "REPLACE_WITH_KEY", "REPLACE_WITH_IV_");
    }

    /** AES/CBC (PKCS5 = PKCS7 for AES) with this key and IV, Base64: as the app's decryptAes methods read it. */
    static String encrypt(String plain, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null when the path is not Algolia's; else the answer, whose "status" is set when it is an error. */
    JsonObject route(Req r) {
        if (!r.path.startsWith("1/indexes/")) return null;
        String app = r.header("x-algolia-application-id");
        String key = r.header("x-algolia-api-key");
        if (app == null) app = r.query.get("x-algolia-application-id");
        if (key == null) key = r.query.get("x-algolia-api-key");
        if (app == null || !app.equals(Shop.str(settings, "algoliaAppId")) || !validKey(key)) {
            return error(HttpURLConnection.HTTP_FORBIDDEN, "Invalid Application-ID or API key");
        }
        if (!r.method.equals("POST")) return error(HttpURLConnection.HTTP_NOT_FOUND, "Not found");
        String rest = r.path.substring("1/indexes/".length());
        try {
            if (rest.equals("*/queries")) {
                JsonArray results = new JsonArray();
                for (JsonElement e : Shop.arr(r.jsonObject(), "requests")) {
                    JsonObject request = e.getAsJsonObject();
                    String index = Shop.str(request, "indexName");
                    if (!exists(index)) return error(HttpURLConnection.HTTP_NOT_FOUND, "Index does not exist");
                    JsonObject answer = search(index, params(request));
                    answer.addProperty("index", index);
                    answer.addProperty("indexUsed", index);
                    results.add(answer);
                }
                JsonObject o = new JsonObject();
                o.add("results", results);
                return o;
            }
            if (rest.endsWith("/query")) {
                String index = rest.substring(0, rest.length() - "/query".length());
                if (!exists(index)) return error(HttpURLConnection.HTTP_NOT_FOUND, "Index does not exist");
                return search(index, params(r.jsonObject()));
            }
        } catch (IllegalArgumentException e) {
            return error(HttpURLConnection.HTTP_BAD_REQUEST, e.getMessage());
        }
        return error(HttpURLConnection.HTTP_NOT_FOUND, "Not found");
    }

    private boolean validKey(String key) {
        if (key == null || key.isEmpty()) return false;
        for (String k : SECRET) if (!k.equals("algoliaAppId") && key.equals(Shop.str(settings, k))) return true;
        return false;
    }

    private boolean exists(String index) {
        String primary = Shop.str(settings, "algMedIndex");
        if (!Shop.str(settings, "algDiagIndex").isEmpty() && index.equals(Shop.str(settings, "algDiagIndex"))) return true;
        return !primary.isEmpty() && (index.equals(primary) || (index.startsWith(primary + "_")
                && REPLICAS.containsKey(index.substring(primary.length() + 1))));
    }

    private static JsonObject error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("status", status);
        return o;
    }

    /** The search parameters of a request: its own fields, and those of its URL-encoded "params". */
    private static JsonObject params(JsonObject request) {
        JsonObject p = new JsonObject();
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            if (!e.getKey().equals("params") && !e.getKey().equals("indexName")) p.add(e.getKey(), e.getValue());
        }
        String encoded = Shop.str(request, "params");
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // Arrays and objects travel as JSON text; other values as plain text.
            p.add(k, v.startsWith("[") || v.startsWith("{") ? JsonParser.parseString(v) : new JsonPrimitive(v));
        }
        return p;
    }

    // ---------------------------------------------------------------- search

    private JsonObject search(String index, JsonObject p) {
        String text = text(p, "query");
        int page = Math.max(0, number(p, "page", 0));
        int perPage = Math.max(1, Math.min(1000, number(p, "hitsPerPage", 20)));
        List<List<Filter>> filters = parseFilters(text(p, "filters"));
        List<List<Filter>> facetFilters = facetFilters(p.get("facetFilters"));
        String[] words = text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        String queryType = text(p, "queryType");

        boolean labs = index.equals(Shop.str(settings, "algDiagIndex"));
        List<JsonObject> records = labs ? labTests() : new ArrayList<>();
        if (!labs) {
            List<Shop.Product> products = new ArrayList<>(shop.products.values());
            String primary = Shop.str(settings, "algMedIndex");
            if (!index.equals(primary)) products.sort(REPLICAS.get(index.substring(primary.length() + 1)));
            for (Shop.Product product : products) records.add(record(product));
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject record : records) {
            if (matchesText(record, labs ? LAB_SEARCHABLE : SEARCHABLE, words, queryType) && all(filters, record)
                    && all(facetFilters, record)) hits.add(record);
        }
        JsonArray pageHits = new JsonArray();
        for (int i = page * perPage; i < hits.size() && i < (page + 1) * perPage; i++) pageHits.add(hits.get(i));

        JsonObject o = new JsonObject();
        o.add("hits", pageHits);
        o.addProperty("nbHits", hits.size());
        o.addProperty("page", page);
        o.addProperty("nbPages", (hits.size() + perPage - 1) / perPage);
        o.addProperty("hitsPerPage", perPage);
        o.addProperty("exhaustiveNbHits", true);
        o.addProperty("query", text);
        o.addProperty("params", encode(p));
        o.addProperty("processingTimeMS", 1);
        JsonObject facets = facets(p, hits, labs ? LAB_FACETS : FACETS);
        if (facets != null) o.add("facets", facets);
        if (flag(p, "clickAnalytics")) o.addProperty("queryID", String.format("%032x", ++queries));
        return o;
    }

    /** A seed product as the product index holds it, from the shop's catalogue and current stock. */
    private JsonObject record(Shop.Product p) {
        JsonObject o = new JsonObject();
        BigDecimal pct = discountPct(p);
        o.addProperty("objectID", String.valueOf(p.code));
        o.addProperty("product_code", p.code);
        o.addProperty("display_name", p.name);
        o.addProperty("brand", p.brand);
        o.addProperty("manufacturer_id", p.manufacturerId());
        o.addProperty("manufacturer_name", p.manufacturer);
        o.addProperty("availability_status", p.stock > 0 ? "A" : "S");
        o.addProperty("in_stock", p.stock > 0 ? 1 : 0);
        o.addProperty("schedule", p.schedule);
        o.addProperty("max_qty_in_order", Math.min(p.maxQty, p.stock));
        o.addProperty("min_qty_in_order", 1);
        o.addProperty("mrp", Shop.money(p.mrp));
        o.addProperty("selling_price", Shop.money(p.price));
        o.addProperty("best_price", Shop.money(shop.bestPrice(p)));
        o.addProperty("discount", Shop.money(p.mrp.subtract(p.price)));
        o.addProperty("discount_pct", pct);
        // The rate is a fraction (0.15), the percentage a whole number (15).
        o.addProperty("discount_rate", pct.movePointLeft(2));
        o.addProperty("product_type", p.type);
        o.addProperty("pack_label", p.pack);
        o.addProperty("url_path", "product/" + p.code);
        o.addProperty("rx_required", p.rx ? 1 : 0);
        o.addProperty("image_url", p.image);
        o.addProperty("thumbnail_url", p.image);
        // The lists load it from the catalogue base of the URL paths (config/url_paths) plus this.
        o.addProperty("imagerelative_url", p.image);
        for (Map.Entry<String, JsonElement> e : p.relations.entrySet()) {
            if (!e.getValue().isJsonObject()) o.add(e.getKey(), e.getValue());
        }
        // The generic (salt) by its name, as the app's hit reads it.
        if (p.relations.has("generic")) o.add("generic", p.relations.getAsJsonObject("generic").get("name"));
        if (!p.ratings.isEmpty()) {
            double sum = 0;
            for (int x : p.ratings) sum += x;
            o.addProperty("rating_avg", String.format(Locale.ROOT, "%.1f", sum / p.ratings.size()));
        }
        // The category and its parents, root first: ids, names and the hierarchy levels.
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject c = shop.categories.get(p.categoryId); c != null && !path.contains(c);
             c = c.has("parent_id") ? shop.categories.get(c.get("parent_id").getAsInt()) : null) {
            path.add(0, c);
        }
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        JsonObject tree = new JsonObject();
        StringBuilder level = new StringBuilder();
        for (int i = 0; i < path.size(); i++) {
            ids.add(path.get(i).get("id").getAsInt());
            names.add(Shop.str(path.get(i), "name"));
            if (i > 0) level.append("///");
            level.append(Shop.str(path.get(i), "name"));
            JsonArray at = new JsonArray();
            at.add(level.toString());
            tree.add("level" + i, at);
        }
        o.add("category_ids", ids);
        o.add("categories", names);
        o.add("category_tree", tree);
        return o;
    }

    /**
     * The lab-test index: one record per test code of the seed's labs, in seed order, with each lab
     * offering it (availableAt) and its lowest price there (the seed gives one price, so mrp is the same).
     */
    private List<JsonObject> labTests() {
        Map<String, JsonObject> tests = new java.util.LinkedHashMap<>();
        JsonArray labs = shop.seed.has("labs") ? shop.seed.getAsJsonArray("labs") : new JsonArray();
        for (JsonElement l : labs) {
            JsonObject lab = l.getAsJsonObject();
            for (JsonElement t : lab.getAsJsonArray("tests")) {
                JsonObject test = t.getAsJsonObject();
                String code = Shop.str(test, "code");
                int price = test.get("price").getAsInt();
                JsonObject o = tests.get(code);
                if (o == null) {
                    o = new JsonObject();
                    o.addProperty("objectID", code);
                    o.addProperty("id", code);
                    o.addProperty("itemName", Shop.str(test, "name"));
                    o.addProperty("type", "Test");
                    o.addProperty("typeId", 100);
                    o.addProperty("url", code.toLowerCase(Locale.ROOT));
                    o.addProperty("minPrice", price);
                    o.addProperty("mrp", price);
                    o.add("availableAt", new JsonArray());
                    if (test.has("concern")) o.add("healthCategory", test.get("concern"));
                    tests.put(code, o);
                } else if (price < o.get("minPrice").getAsInt()) {
                    o.addProperty("minPrice", price);
                    o.addProperty("mrp", price);
                }
                JsonObject at = new JsonObject();
                at.addProperty("labId", lab.get("id").getAsInt());
                at.addProperty("labName", Shop.str(lab, "name"));
                at.addProperty("lab_test_id", code);
                o.getAsJsonArray("availableAt").add(at);
            }
        }
        return new ArrayList<>(tests.values());
    }

    private static BigDecimal discountPct(Shop.Product p) {
        return p.mrp.signum() == 0 ? BigDecimal.ZERO
                : p.mrp.subtract(p.price).multiply(BigDecimal.valueOf(100)).divide(p.mrp, 0, RoundingMode.HALF_UP);
    }

    /**
     * Each query word must equal a word of the record's searchable attributes (products: name, brand,
     * manufacturer, generic or categories; lab tests: name or code), or begin one where the query type allows prefixes (the last word by default, every word for
     * prefixAll, none for prefixNone).
     */
    private static boolean matchesText(JsonObject record, String[] searchable, String[] words, String queryType) {
        StringBuilder s = new StringBuilder();
        for (String a : searchable) {
            for (String v : values(record, a)) s.append(' ').append(v);
        }
        String[] recordWords = s.toString().toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        int last = words.length - 1;
        for (int i = 0; i < words.length; i++) {
            if (words[i].isEmpty()) continue;
            boolean prefix = queryType.equals("prefixAll") || (i == last && !queryType.equals("prefixNone"));
            boolean found = false;
            for (String w : recordWords) {
                if (w.equals(words[i]) || (prefix && w.startsWith(words[i]))) {
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }

    /** Counts, over all hits, of each value of the asked facets ("*": all of the index's). */
    private static JsonObject facets(JsonObject p, List<JsonObject> hits, String[] faceted) {
        JsonElement asked = p.get("facets");
        if (asked == null || asked.isJsonNull()) return null;
        List<String> names = new ArrayList<>();
        if (asked.isJsonArray()) {
            for (JsonElement e : asked.getAsJsonArray()) names.add(e.getAsString());
        } else {
            for (String n : asked.getAsString().split(",")) if (!n.trim().isEmpty()) names.add(n.trim());
        }
        if (names.contains("*")) names = List.of(faceted);
        boolean alpha = text(p, "sortFacetValuesBy").equals("alpha");
        JsonObject out = new JsonObject();
        for (String name : names) {
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject hit : hits) for (String v : values(hit, name)) counts.merge(v, 1, Integer::sum);
            if (counts.isEmpty()) continue;
            List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
            if (!alpha) entries.sort((a, b) -> b.getValue() - a.getValue());
            JsonObject values = new JsonObject();
            for (Map.Entry<String, Integer> e : entries) values.addProperty(e.getKey(), e.getValue());
            out.add(name, values);
        }
        return out;
    }

    // ---------------------------------------------------------------- filters

    /** One condition: attribute:value, or attribute: lo TO hi when {@code to} is set. */
    private static final class Filter {
        String attribute, value, to;

        boolean matches(JsonObject record) {
            for (String v : values(record, attribute)) {
                if (to != null) {
                    BigDecimal n = decimal(v);
                    if (n != null && n.compareTo(decimal(value)) >= 0 && n.compareTo(decimal(to)) <= 0) return true;
                } else {
                    BigDecimal a = decimal(v), b = decimal(value);
                    if (a != null && b != null ? a.compareTo(b) == 0 : v.equalsIgnoreCase(value)) return true;
                }
            }
            return false;
        }
    }

    /** True when every group has a matching condition (groups are joined by AND, their conditions by OR). */
    private static boolean all(List<List<Filter>> groups, JsonObject record) {
        for (List<Filter> group : groups) {
            boolean any = false;
            for (Filter f : group) any |= f.matches(record);
            if (!any) return false;
        }
        return true;
    }

    /**
     * The `filters` expression, as groups of OR-ed conditions joined by AND (OR binds closer:
     * "a":"x" OR "a":"y" AND b: 10 TO 20); a group may stand in parentheses, as the app and the
     * search client's filter builder write it: ("a":"x" OR "a":"y") AND ("b":1).
     */
    private static List<List<Filter>> parseFilters(String expression) {
        List<String[]> tokens = tokens(expression);
        List<List<Filter>> groups = new ArrayList<>();
        List<Filter> group = new ArrayList<>();
        boolean open = false;
        int i = 0;
        while (i < tokens.size()) {
            if (group.isEmpty() && !open && tokens.get(i)[0].equals("(")) {
                open = true;
                i++;
            }
            if (tokens.size() - i < 3) {
                throw new IllegalArgumentException("filters: Unexpected end of expression near " + tokens.get(tokens.size() - 1)[1]);
            }
            String[] attribute = tokens.get(i), colon = tokens.get(i + 1), value = tokens.get(i + 2);
            if (!colon[0].equals(":") || !word(attribute) || !word(value) || keyword(attribute) || keyword(value)) {
                throw new IllegalArgumentException("filters: Unexpected token " + attribute[1] + " " + colon[1] + " " + value[1]);
            }
            Filter f = new Filter();
            f.attribute = attribute[1];
            f.value = value[1];
            i += 3;
            if (i + 1 < tokens.size() && tokens.get(i)[0].equals("w") && tokens.get(i)[1].equals("TO")) {
                f.to = tokens.get(i + 1)[1];
                if (decimal(f.value) == null || decimal(f.to) == null) {
                    throw new IllegalArgumentException("filters: Invalid numeric range " + f.value + " TO " + f.to);
                }
                i += 2;
            }
            group.add(f);
            boolean closed = false;
            if (open && i < tokens.size() && tokens.get(i)[0].equals(")")) {
                open = false;
                closed = true;
                i++;
            }
            if (i == tokens.size()) break;
            String[] op = tokens.get(i++);
            if (closed && !(op[0].equals("w") && op[1].equals("AND"))) {
                throw new IllegalArgumentException("filters: Unexpected token " + op[1] + " after )");
            }
            if (op[0].equals("w") && op[1].equals("AND")) {
                if (open) throw new IllegalArgumentException("filters: Unexpected token AND inside parentheses");
                groups.add(group);
                group = new ArrayList<>();
            } else if (!(op[0].equals("w") && op[1].equals("OR"))) {
                throw new IllegalArgumentException("filters: Unexpected token " + op[1]);
            }
            if (i == tokens.size()) throw new IllegalArgumentException("filters: Unexpected end of expression after " + op[1]);
        }
        if (open) throw new IllegalArgumentException("filters: Missing )");
        if (!group.isEmpty()) groups.add(group);
        return groups;
    }

    private static boolean word(String[] token) {
        return token[0].equals("w") || token[0].equals("q");
    }

    private static boolean keyword(String[] token) {
        return token[0].equals("w") && (token[1].equals("AND") || token[1].equals("OR") || token[1].equals("TO"));
    }

    /** Tokens {kind, text}: kind "w" a bare word, "q" a quoted string, ":" the colon, "(" and ")" the parentheses. */
    private static List<String[]> tokens(String s) {
        List<String[]> out = new ArrayList<>();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == ':' || c == '(' || c == ')') {
                out.add(new String[]{String.valueOf(c), String.valueOf(c)});
                i++;
            } else if (c == '"' || c == '\'') {
                int end = s.indexOf(c, i + 1);
                if (end < 0) throw new IllegalArgumentException("filters: Unterminated string");
                out.add(new String[]{"q", s.substring(i + 1, end)});
                i = end + 1;
            } else {
                int start = i;
                while (i < s.length() && !Character.isWhitespace(s.charAt(i)) && ":\"'()".indexOf(s.charAt(i)) < 0) i++;
                out.add(new String[]{"w", s.substring(start, i)});
            }
        }
        return out;
    }

    /** facetFilters: a list whose entries are AND-ed, each a filter or a list of OR-ed filters. */
    private static List<List<Filter>> facetFilters(JsonElement e) {
        List<List<Filter>> groups = new ArrayList<>();
        if (e == null || e.isJsonNull()) return groups;
        if (e.isJsonPrimitive()) {
            groups.add(List.of(facetFilter(e.getAsString())));
            return groups;
        }
        for (JsonElement entry : e.getAsJsonArray()) {
            List<Filter> group = new ArrayList<>();
            if (entry.isJsonArray()) {
                for (JsonElement x : entry.getAsJsonArray()) group.add(facetFilter(x.getAsString()));
            } else {
                group.add(facetFilter(entry.getAsString()));
            }
            groups.add(group);
        }
        return groups;
    }

    private static Filter facetFilter(String s) {
        int colon = s.indexOf(':');
        if (colon <= 0) throw new IllegalArgumentException("facetFilters: Invalid filter " + s);
        Filter f = new Filter();
        f.attribute = s.substring(0, colon);
        f.value = s.substring(colon + 1);
        return f;
    }

    // ---------------------------------------------------------------- values

    /**
     * The record's values of an attribute (a dotted path into objects; through every element of an
     * array, as "availableAt.labId" reads each lab of a lab test).
     */
    private static List<String> values(JsonObject record, String attribute) {
        List<String> out = new ArrayList<>();
        collect(record, attribute.split("\\."), 0, out);
        return out;
    }

    private static void collect(JsonElement e, String[] path, int at, List<String> out) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collect(x, path, at, out);
        } else if (at == path.length) {
            if (e.isJsonPrimitive()) out.add(e.getAsString());
        } else if (e.isJsonObject()) {
            collect(e.getAsJsonObject().get(path[at]), path, at + 1, out);
        }
    }

    private static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private static String text(JsonObject p, String name) {
        JsonElement e = p.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int number(JsonObject p, String name, int fallback) {
        BigDecimal n = decimal(text(p, name));
        return n == null ? fallback : n.intValue();
    }

    private static boolean flag(JsonObject p, String name) {
        return text(p, name).equals("true");
    }

    /** The search parameters as Algolia echoes them: URL-encoded, arrays as JSON. */
    private static String encode(JsonObject p) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            JsonElement v = e.getValue();
            if (s.length() > 0) s.append('&');
            s.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(v.isJsonPrimitive() ? v.getAsString() : v.toString(), StandardCharsets.UTF_8));
        }
        return s.toString();
    }
}
