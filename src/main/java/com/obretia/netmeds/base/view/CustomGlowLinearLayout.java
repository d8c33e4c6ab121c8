/*
 * A vertical LinearLayout drawn as a rounded card with a coloured glow around it. The constructor
 * reads the colours and sizes from resources into fields, then passes them to the static
 * createGlowDrawable. Any view can use that drawable builder, and the builder also changes the
 * view's layer type.
 */
package com.obretia.netmeds.base.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

import app.resources2.ColorResources;
import app.resources2.DimenResources;

public class CustomGlowLinearLayout extends LinearLayout {
    private int mBackgroundColor;
    private int mGlowColor;
    private int mCornerRadius;
    private int mUnpressedGlowSize;
    private int mPressedGlowSize;

    public CustomGlowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        loadGlowResources();
        // loadGlowResources must run first, because the fields it fills are the drawable's inputs.
        setBackground(createGlowDrawable(this, mBackgroundColor, mGlowColor, mCornerRadius, mUnpressedGlowSize, mPressedGlowSize));
    }

    /**
     * One Paint carries both the fill colour and the shadow layer, because backgroundPaint and
     * glowPaint are the same object. The shadow blur radius is pressedGlowSize, while the shape is
     * inset by unpressedGlowSize so the glow has room to show. The view is switched to a software
     * layer because shadow layers on shapes only render in software.
     */
    public static Drawable createGlowDrawable(View v, int fillColor, int glowColor, int radius, int unpressedGlowSize, int pressedGlowSize) {
        // Holds an x and a y radius for each of the four corners.
        float[] outerRadii = new float[8];
        // 4 rounded corners
        Arrays.fill(outerRadii, radius);
        Rect insets = new Rect();
        ShapeDrawable backgroundShape = new ShapeDrawable();
        backgroundShape.setPadding(insets);
        Paint backgroundPaint = backgroundShape.getPaint();
        backgroundPaint.setColor(fillColor);
        Paint glowPaint = backgroundShape.getPaint();
        glowPaint.setShadowLayer(pressedGlowSize, 0, 0, glowColor);
        v.setLayerType(View.LAYER_TYPE_SOFTWARE, backgroundShape.getPaint());
        backgroundShape.setShape(new RoundRectShape(outerRadii, null, null));
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{backgroundShape});
        // With an inset of 10 on every side, a 200-wide view draws a 180-wide card, leaving a
        // 10-pixel margin for the glow.
        drawable.setLayerInset(0, unpressedGlowSize, unpressedGlowSize, unpressedGlowSize, unpressedGlowSize);
        return drawable;
    }

    private void loadGlowResources() {
        Resources resources = getResources();
        // On this early return every field stays 0, which gives a transparent fill, square
        // corners, no inset and a zero-radius shadow.
        if (resources == null)
            return;
        mBackgroundColor = resources.getColor(ColorResources.white);
        mGlowColor = resources.getColor(ColorResources.color_transparent_gold);
        mCornerRadius = resources.getDimensionPixelSize(DimenResources.density_size_8);
        mUnpressedGlowSize = resources.getDimensionPixelSize(DimenResources.density_size_10);
        mPressedGlowSize = resources.getDimensionPixelSize(DimenResources.density_size_12);
    }
}
