package app.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.ui.ImageConfig;

/**
 * A shape drawn as a plain rectangle; its transformation leaves the bitmap
 * unchanged.
 */
public class RectShape extends Shape {

    public RectShape(ImageConfig config) {
        super(config);
    }

    @Override
    protected void drawFill(Canvas c, RectF rect, Paint fillPaint) {
        c.drawRect(rect, fillPaint);
    }

    @Override
    protected void drawBorder(Canvas c, RectF bounds, Paint borderPaint) {
        c.drawRect(bounds, borderPaint);
    }

    @Override
    public Transformation createTransformation() {
        return new NoOpTransformation();
    }

    /**
     * Returns the very bitmap it receives. It has no state, so it stays serializable as
     * Transformation requires.
     */
    private static class NoOpTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            return source;
        }
    }

}
