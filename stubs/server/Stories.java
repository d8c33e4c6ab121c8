// Stand-in for the app's own API servers (not served by any registry here): the stories part of the
// stand-in backend. The home page's stories section (Template_18, one template a brand) is built
// from seed.json "stories" (brand, order, the product each one shows, its slides); the slides' media
// are served by stories/media/: an image slide is a PNG in the slide's colour, a video slide a short
// Motion-JPEG AVI clip of frames in its colour, for its seconds. A withdrawn slide's media answers
// 404, as a missing file would.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

final class Stories {

    private static final int W = 360, H = 640, FPS = 5;

    private final Shop shop;
    private final JsonArray brands;
    private final String base;

    Stories(JsonObject seed, Shop shop, String base) {
        this.shop = shop;
        this.brands = Shop.arr(seed, "stories");
        this.base = base;
    }

    /** The section's templates: one a brand, its slides as stories with their media's addresses. */
    JsonArray templates() {
        JsonArray list = new JsonArray();
        for (JsonElement e : brands) {
            JsonObject b = e.getAsJsonObject();
            String id = Shop.str(b, "id");
            JsonObject t = new JsonObject();
            t.addProperty("id", b.get("sequence").getAsInt());
            t.addProperty("brand_story_identifier", id);
            t.addProperty("brand_name", Shop.str(b, "brand"));
            t.addProperty("brand_sequence", b.get("sequence").getAsInt());
            t.addProperty("title", Shop.str(b, "brand"));
            t.addProperty("brand_logo_url", base + "stories/media/" + id + "/logo.png");
            t.addProperty("image", base + "stories/media/" + id + "/logo.png");
            Shop.Product p = shop.products.get(b.get("product_code").getAsInt());
            t.addProperty("subtitle", p.name + " · Rs " + p.price.toPlainString());
            t.addProperty("description", p.name);
            t.addProperty("cta_text", "Shop now");
            t.addProperty("cta_url_bau", "product_detail/" + p.code);
            t.addProperty("url", "product_detail/" + p.code);
            JsonArray stories = new JsonArray();
            JsonArray slides = b.getAsJsonArray("slides");
            for (int i = 0; i < slides.size(); i++) {
                JsonObject s = slides.get(i).getAsJsonObject();
                JsonObject story = new JsonObject();
                String type = Shop.str(s, "type");
                story.addProperty("media_type", type);
                story.addProperty("media_url", base + "stories/media/" + id + "/" + (i + 1) + (type.equals("video") ? ".avi" : ".png"));
                story.addProperty("alt_text", Shop.str(s, "alt"));
                stories.add(story);
            }
            t.add("stories", stories);
            list.add(t);
        }
        return list;
    }

    /** stories/media/{brand}/logo.png, stories/media/{brand}/{slide}.png or .avi. */
    void media(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        byte[] body = null;
        String type = "image/png";
        JsonObject brand = parts.length == 5 ? brand(parts[3]) : null;
        if (brand != null) {
            String file = parts[4];
            if (file.equals("logo.png")) {
                body = image(color(brand), "png", 96, 96);
            } else if (file.matches("\\d+\\.(png|avi)")) {
                JsonArray slides = brand.getAsJsonArray("slides");
                int n = Integer.parseInt(file.substring(0, file.indexOf('.')));
                JsonObject slide = n >= 1 && n <= slides.size() ? slides.get(n - 1).getAsJsonObject() : null;
                boolean video = slide != null && Shop.str(slide, "type").equals("video");
                if (slide != null && !slide.has("withdrawn") && file.endsWith(video ? ".avi" : ".png")) {
                    body = video ? avi(color(slide), slide.get("seconds").getAsInt()) : png(color(slide));
                    type = video ? "video/x-msvideo" : type;
                }
            }
        }
        if (body == null) {
            System.err.println("stand-in backend: no story media " + ex.getRequestURI().getPath());
            ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private JsonObject brand(String id) {
        for (JsonElement e : brands) {
            if (Shop.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static Color color(JsonObject o) {
        return Color.decode(Shop.str(o, "color"));
    }

    private static byte[] png(Color c) throws IOException {
        return image(c, "png", W, H);
    }

    /** A plain frame of one colour, in the given format. */
    static byte[] image(Color c, String format, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    /** An AVI file (RIFF: header list, stream list, movi frames, idx1 index) of JPEG frames. */
    private static byte[] avi(Color c, int seconds) throws IOException {
        byte[] frame = image(c, "jpg", W, H);
        int frames = seconds * FPS, padded = frame.length + (frame.length & 1);
        List<byte[]> movi = new ArrayList<>();
        for (int i = 0; i < frames; i++) movi.add(chunk("00dc", frame));
        ByteBuffer idx = le(16 * frames);
        for (int i = 0; i < frames; i++) idx.put(ascii("00dc")).putInt(0x10).putInt(4 + i * (8 + padded)).putInt(frame.length);
        ByteBuffer avih = le(56).putInt(1000000 / FPS).putInt(padded * FPS).putInt(0).putInt(0x10).putInt(frames)
                .putInt(0).putInt(1).putInt(padded).putInt(W).putInt(H);
        ByteBuffer strh = le(56).put(ascii("vids")).put(ascii("MJPG")).putInt(0).putInt(0).putInt(0).putInt(1)
                .putInt(FPS).putInt(0).putInt(frames).putInt(padded).putInt(-1).putInt(0)
                .putShort((short) 0).putShort((short) 0).putShort((short) W).putShort((short) H);
        ByteBuffer strf = le(40).putInt(40).putInt(W).putInt(H).putShort((short) 1).putShort((short) 24)
                .put(ascii("MJPG")).putInt(W * H * 3);
        byte[] strl = list("strl", chunk("strh", strh.array()), chunk("strf", strf.array()));
        byte[] hdrl = list("hdrl", chunk("avih", avih.array()), strl);
        return riff(hdrl, list("movi", movi.toArray(new byte[0][])), chunk("idx1", idx.array()));
    }

    private static byte[] riff(byte[]... parts) {
        byte[] body = join("AVI ", parts);
        return join("RIFF", le(4).putInt(body.length).array(), body);
    }

    private static byte[] list(String type, byte[]... parts) {
        return chunk("LIST", join(type, parts));
    }

    private static byte[] chunk(String id, byte[] data) {
        byte[] padded = data.length % 2 == 0 ? data : java.util.Arrays.copyOf(data, data.length + 1);
        return join(id, le(4).putInt(data.length).array(), padded);
    }

    private static byte[] join(String id, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ascii(id));
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }
}
