// Stand-in for the circular_crop_image module (com.netmeds.circular_crop_image, not served by any
// registry here; its sources are not in this tree): the screen the app opens with the picked
// photo's Uri in the "uri" extra. It cuts the largest centred square out of the photo, masks it
// to a circle, writes it as a PNG in the cache folder, hands the new file's Uri to po.d_2 (which
// passes it on to the screen that asked) and closes. A photo that cannot be read closes it with
// nothing handed on.
package com.netmeds.circular_crop_image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropActivity extends Activity {

    public static final String EXTRA_URI = "uri";

    @Override
    @SuppressWarnings("deprecation") // getParcelableExtra(String): the typed form needs API 33
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent() == null ? null : (Uri) getIntent().getParcelableExtra(EXTRA_URI);
        Uri cropped = source == null ? null : crop(source);
        if (cropped != null) {
            po.d_2.deliver(cropped);
        }
        finish();
    }

    private Uri crop(Uri source) {
        Bitmap photo;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            photo = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (photo == null) {
            return null;
        }
        int side = Math.min(photo.getWidth(), photo.getHeight());
        Bitmap square = Bitmap.createBitmap(photo, (photo.getWidth() - side) / 2,
                (photo.getHeight() - side) / 2, side, side);
        Bitmap circle = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(circle).drawCircle(side / 2f, side / 2f, side / 2f, paint);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!circle.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
