// Stand-in for the app's image server (the one its image addresses name; not served by any registry
// here): the images part of the stand-in backend. Each image address the seed gives is answered with
// a plain placeholder PNG made from the address: one solid shape in a colour of its own (from the
// file name's hash), so that items can be told apart. The addresses: /images/banner/ (seed
// "offers", and the wallet's "offers"), /images/product/ ("products"), /images/catalog/
// ("categories"; the search lists load the products' images from there too) and /images/concern/ (the
// lab tests' health concerns, "concernIcons"); a product's image also in a size folder
// (product/120x120/<file>), as the lists ask for it. Any other address answers 404, as a missing file
// would. Family members' photos (/images/ehr/) are Account.java's; brand stories' logos, Stories.java's.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Set;

final class Images {

    /** The addresses served, as "kind/file" (banner/save10.png). */
    private final Set<String> known = new HashSet<>();

    Images(JsonObject seed) {
        for (JsonElement e : Shop.arr(seed, "offers")) add("banner", e, "image");
        for (JsonElement e : Shop.arr(seed.getAsJsonObject("wallet"), "offers")) add("banner", e, "image");
        for (JsonElement e : Shop.arr(seed, "categories")) add("catalog", e, "image");
        for (JsonElement e : Shop.arr(seed, "products")) {
            add("product", e, "image");
            add("catalog", e, "image");
        }
        JsonObject concerns = seed.has("concernIcons") ? seed.getAsJsonObject("concernIcons") : new JsonObject();
        for (String c : concerns.keySet()) known.add("concern/" + concerns.get(c).getAsString());
    }

    private void add(String kind, JsonElement item, String field) {
        String file = Shop.str(item.getAsJsonObject(), field);
        if (!file.isEmpty()) known.add(kind + "/" + file);
    }

    /** GET /images/{kind}/[{size}/]{file}: the placeholder of a seed image, a banner wide, the others square. */
    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring("/images/".length()).replaceFirst("^(product|catalog)/\\d+x\\d+/", "$1/");
        if (!known.contains(name)) {
            System.err.println("stand-in backend: no image " + path);
            ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            ex.close();
            return;
        }
        // Hue and saturation from the file name's hash (a product's image is one colour in every
        // folder), its bits mixed so that similar names get distant colours.
        int h = name.substring(name.lastIndexOf('/') + 1).hashCode();
        h = (h ^ (h >>> 16)) * 0x45d9f3b;
        Color c = Color.getHSBColor((h >>> 8) / (float) (1 << 24), 0.4f + 0.5f * (h & 0xff) / 255f, 0.85f);
        boolean banner = name.startsWith("banner/");
        byte[] body = Stories.image(c, "png", banner ? 720 : 240, banner ? 300 : 240);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
