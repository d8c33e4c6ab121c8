/*
 * Oval variant of Shape. Fill and border are drawn as the oval inscribed in the given rectangle,
 * and clipped drawing is limited to that oval. createTransformation returns a bitmap
 * transformation that makes pixels outside the oval transparent.
 */
package app.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import app.ui.ImageConfig;

public class OvalShape extends Shape {
    /**
     * Reused across draws; rewind clears its contours while keeping its allocated storage.
     */
    private final Path clipPath = new Path();

    public OvalShape(ImageConfig config) {
        super(config);
    }

    @Override
    protected void drawFill(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawOval(rect, paint);
    }

    @Override
    protected void drawBorder(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawOval(rect, paint);
        if (config.shouldDrawBounds())
            canvas.drawRect(rect, paint);
    }

    @Override
    protected void drawClipped(Canvas canvas, RectF rect, Paint paint) {
        clipPath.rewind();
        clipPath.addOval(rect, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.drawClipped(canvas, rect, paint);
        canvas.restore();
    }

    @Override
    public Transformation createTransformation() {
        return new CircleCropTransformation();
    }

    private static class CircleCropTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // Without alpha the cleared corners could not become transparent. The source bitmap is
            // changed in place and must be mutable for the Canvas below.
            source.setHasAlpha(true);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
            // Clears everything outside the oval inscribed in the bitmap
            Path invertRoundRectPath = new Path();
            invertRoundRectPath.addRect(rect, Path.Direction.CW);
            // Opposite winding directions cancel inside the oval, so with the default fill only
            // the corners between rectangle and oval are filled, and CLEAR erases them.
            invertRoundRectPath.addOval(rect, Path.Direction.CCW);
            new Canvas(source).drawPath(invertRoundRectPath, paint);
            return source;
        }
    }
}
