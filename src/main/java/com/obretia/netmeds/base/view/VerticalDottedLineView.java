/*
 * Draws one vertical line down the horizontal middle of the view over its full height, dashed
 * unless turned off. The constructor and the two setters each store a setting and push all
 * settings into the shared Paint through updatePaint; the setters then also request a redraw.
 */
package com.obretia.netmeds.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalDottedLineView extends View {
    private boolean showDottedLine;
    private int lineColor;
    private float lineWidth;
    private final Paint linePaint;

    public VerticalDottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.showDottedLine = true;
        // MEASURED_STATE_MASK is 0xFF000000, which as a color is opaque black.
        this.lineColor = ViewCompat.MEASURED_STATE_MASK;
        // 2 dp in pixels: on a density-3 screen this is 6 pixels.
        this.lineWidth = toPixels(2.0f);
        Paint $this$apply = new Paint();
        $this$apply.setStyle(Paint.Style.STROKE);
        $this$apply.setDither(true);
        this.linePaint = $this$apply;
        updatePaint();
    }

    private final float toPixels(float f) {
        return getResources().getDisplayMetrics().density * f;
    }

    /**
     * Width, color and dash reach the paint only here, and this runs from the constructor and
     * the setters.
     */
    private final void updatePaint() {
        this.linePaint.setStrokeWidth(this.lineWidth);
        // Dashes of 10 pixels with 10-pixel gaps; a null effect draws a solid line.
        this.linePaint.setPathEffect(this.showDottedLine ? new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f) : null);
        this.linePaint.setColor(this.lineColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Example: a view 20 pixels wide draws its line at x = 10.
        float verticalCenter = ((float) getWidth()) / 2.0f;
        canvas.drawLine(verticalCenter, 0.0f, verticalCenter, (float) getHeight(), this.linePaint);
    }

    public final void setShowDottedLine(boolean showDottedLine) {
        this.showDottedLine = showDottedLine;
        updatePaint();
        invalidate();
    }

    public final void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        updatePaint();
        invalidate();
    }
}
