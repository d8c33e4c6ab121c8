package app.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.ui.ImageConfig;

/**
 * The base of the image shapes: each draws its fill and its border, and gives the
 * transformation that cuts a bitmap to it.
 */
public abstract class Shape {
    protected final ImageConfig config;

    protected Shape(ImageConfig config) {
        this.config = config;
    }

    protected abstract void drawFill(Canvas canvas, RectF rect, Paint fillPaint);

    protected abstract void drawBorder(Canvas canvas, RectF rect, Paint borderPaint);

    /** Draws the content inside the canvas's current clip. */
    protected void drawClipped(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawRect(rect, paint);
    }

    public abstract Transformation createTransformation();
}
