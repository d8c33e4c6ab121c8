/*
 * Paints one rectangle with a diagonal linear gradient over four fixed colors. The shader is
 * rebuilt whenever the size changes, because the gradient ends at the bottom-right corner.
 */
package com.obretia.netmeds.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background of the selected membership plan: fills its bounds with a pearl-like gradient of soft
 * pink, blue and green running corner to corner.
 */
public class IridescentView extends View {
    /**
     * Four ARGB colors. With null positions the gradient spaces them evenly at 0, 1/3, 2/3 and 1
     * along the diagonal, and CLAMP holds the end colors beyond it.
     */
    private static final int[] COLORS = {0xFFFDE2EF, 0xFFE0ECFF, 0xFFDFF7EC, 0xFFFDF3DA};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IridescentView(Context context) {
        super(context);
    }

    public IridescentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IridescentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint.setShader(new LinearGradient(0, 0, w, h, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
