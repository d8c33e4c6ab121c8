/*
 * Wraps a GIF renderer chosen by platform level at construction: on API 28 (P) and later it is an
 * ImageDecoder-based image view, and earlier it is a plain View that draws an
 * android.graphics.Movie. Callers take the renderer from getRenderer, pass the GIF bytes with
 * setData, then call decode; calling decode before setData throws an uninitialized-property
 * exception in both renderers. The Movie view animates by invalidating itself from every onDraw.
 * The ImageDecoder view writes the bytes to a temporary file, decodes a Drawable from it, shows it
 * and starts it on the main looper.
 */
package ads.nativead;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class GifImageView {
    private GifRenderer renderer;

    public GifImageView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.renderer = new ImageDecoderGifView(context);
        } else {
            this.renderer = new MovieGifView(context);
        }
    }

    public final GifRenderer getRenderer() {
        return this.renderer;
    }

    public interface GifRenderer {
        void decode();

        void setData(byte[] data);
    }

    private final class MovieGifView extends View implements GifRenderer {
        private byte[] gifBytes;
        private Movie movie;
        private long startTime;

        public MovieGifView(Context context) {
            super(context);
        }

        @Override
        public void decode() {
            // Both reads of gifBytes throw when setData was not called, so the null assignments
            // after those throws never take effect.
            byte[] data = this.gifBytes;
            byte[] lengthSource = null;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gifArray");
                data = null;
            }
            byte[] current = this.gifBytes;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gifArray");
            } else {
                lengthSource = current;
            }
            // Until this assignment movie is null, and onDraw draws nothing.
            this.movie = Movie.decodeByteArray(data, 0, lengthSource.length);
            // Requests a draw pass so the first frame shows and the redraw loop in onDraw starts.
            invalidate();
        }

        @Override
        public void setData(byte[] data) {
            Intrinsics.checkNotNullParameter(data, "byteArray");
            this.gifBytes = data;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            long currentTimeMillis = System.currentTimeMillis();
            // The first drawn frame fixes startTime, and each later frame's time is measured from
            // it.
            if (this.startTime == 0) {
                this.startTime = currentTimeMillis;
            }
            if (this.movie != null) {
                Intrinsics.checkNotNull(this.movie);
                int duration = this.movie.duration();
                // A zero duration is replaced by 1000 ms, so the modulo below never divides by
                // zero.
                if (duration == 0) {
                    duration = 1000;
                }
                // Example: 2500 ms after the first frame with a 1000 ms duration, the frame time
                // is 2500 % 1000 = 500.
                this.movie.setTime((int) ((currentTimeMillis - this.startTime) % ((long) duration)));
                int width = getWidth();
                int height = getHeight();
                Intrinsics.checkNotNull(this.movie);
                // Width and height scale separately, so the movie fills the view without keeping
                // its aspect ratio; a 100 by 50 movie in a 300 by 300 view scales by 3 and 6.
                float scaleX = ((float) width) / ((float) this.movie.width());
                Intrinsics.checkNotNull(this.movie);
                canvas.scale(scaleX, ((float) height) / ((float) this.movie.height()));
                Intrinsics.checkNotNull(this.movie);
                this.movie.draw(canvas, 1.0f, 1.0f);
                // Invalidating inside onDraw schedules the next draw, which keeps the animation
                // running.
                invalidate();
            }
        }
    }

    private final class ImageDecoderGifView extends AppCompatImageView implements GifRenderer {
        private byte[] gifBytes;

        public ImageDecoderGifView(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            // Lets the view adjust its bounds to keep the drawable's aspect ratio.
            setAdjustViewBounds(true);
        }

        /**
         * Only an AnimatedImageDrawable is started; other drawable types are left unstarted.
         */
        private static final void startAnimatedDrawable(Drawable drawable) {
            Intrinsics.checkNotNullParameter(drawable, "$finalImgDrawable");
            if (drawable instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable) drawable).start();
            }
        }

        @Override
        public void decode() {
            try {
                Drawable drawable = null;
                FileOutputStream outputStream = null;
                File tempFile = null;
                try {
                    // The bytes go through a temporary file, which createSource below reads.
                    tempFile = File.createTempFile("tmp", "gif");
                    outputStream = new FileOutputStream(tempFile);
                    byte[] data = this.gifBytes;
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gifArray");
                        data = null;
                    }
                    outputStream.write(data);
                } catch (IOException e) {
                    // A failed write leaves a partial file, so it is deleted and not decoded.
                    e.printStackTrace();
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    return;
                } finally {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
                if (tempFile != null && tempFile.exists()) {
                    ImageDecoder.Source source = ImageDecoder.createSource(tempFile);
                    Intrinsics.checkNotNullExpressionValue(source, "createSource(tempFile)");
                    // A decode failure is printed and leaves drawable null, so the else branch
                    // only deletes the temp file.
                    try {
                        drawable = ImageDecoder.decodeDrawable(source);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (drawable != null) {
                        int width = getWidth();
                        int height = getHeight();
                        // Example: a 300-px-wide view and a 100-px-wide drawable give a right
                        // bound of (int)(300 / 100) * 300 = 900.
                        drawable.setBounds(0, 0, ((int) (((float) width) / ((float) drawable.getIntrinsicWidth()))) * width, ((int) (((float) height) / ((float) drawable.getIntrinsicHeight()))) * height);
                        setImageDrawable(drawable);
                        tempFile.delete();
                        Drawable finalImgDrawable = drawable;
                        // Starting is posted to the main looper, so it runs on the UI thread
                        // whichever thread called decode.
                        new Handler(Looper.getMainLooper()).post(() -> startAnimatedDrawable(finalImgDrawable));
                    } else {
                        tempFile.delete();
                    }
                }
            } catch (Throwable throwable) {
                // Any throwable, including an IOException from close, is rethrown as is through
                // sneakyThrow.
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void setData(byte[] data) {
            Intrinsics.checkNotNullParameter(data, "byteArray");
            this.gifBytes = data;
        }

        // Rethrows checked exceptions unchanged, without wrapping them.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
