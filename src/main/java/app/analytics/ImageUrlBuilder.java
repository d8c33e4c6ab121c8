package app.analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;

/**
 * Addresses of the images the screens load (product, wallet, card and review images), and the
 * prescription image handed over as base64 text.
 */
public final class ImageUrlBuilder {

    private ImageUrlBuilder() {
    }

    /** The address to load for an image url or path: trimmed, spaces encoded; null gives "". */
    public static String build(String url) {
        return TextUtils.isEmpty(url) ? "" : url.trim().replace(" ", "%20");
    }

    /** Decodes base64 image text (with or without a "data:...;base64," prefix); null when it is not an image. */
    public static Bitmap loadBitmap(String base64Image, Context context) {
        if (TextUtils.isEmpty(base64Image)) {
            return null;
        }
        try {
            String data = base64Image.contains(",") ? base64Image.substring(base64Image.indexOf(',') + 1) : base64Image;
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Writes the bitmap to the cache dir (see FileUtils.saveBitmapToCache) and returns its file uri, or null. */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        String path = FileUtils.saveBitmapToCache(context, bitmap);
        return path == null ? null : Uri.fromFile(new File(path));
    }
}
