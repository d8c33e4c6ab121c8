/*
 * Extends TextView so that it sets a Lato typeface chosen from the latoFont fontName attribute,
 * with the same 1-to-18 mapping and the same regular fallback. Typefaces are loaded through a
 * static map keyed by asset path, so each font file is read once per process for all instances. An
 * optional underline is drawn in onDraw along the bottom padding edge; it appears only after
 * setUnderlineEnabled has built its paint from the current text color.
 */
package com.obretia.netmeds.base.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.Map;

import app.resources2.DimenResources;
import app.resources2.ResourceIds;
import app.resources2.StyleableIds;
import app.analytics.FirebaseCrashlyticsHelper;

public class LatoTextView extends AppCompatTextView {
    /**
     * Shared by every instance and never cleared; keys are full asset paths such as font/x.ttf.
     */
    static final Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();
    private boolean isUnderlineEnabled = false;
    private Paint underlinePaint;
    String fontResourceName;

    private static Typeface loadTypeface(Context context, String name) {
        Typeface typeface = typefaceCache.get(name);

        // A failed load is not put in the map, so the same path is tried again on the next call.
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), name);
                typefaceCache.put(name, typeface);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logException(e.getMessage(), e);
                // On failure init passes null to setTypeface, after the error is logged.
                return null;
            }
        }
        return typeface;
    }

    public LatoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context ctxt, AttributeSet attrs) {
        TypedArray typedArray = ctxt.obtainStyledAttributes(attrs, StyleableIds.latoFont);
        int fontName = typedArray.getInteger(StyleableIds.latoFont_fontName, 0);
        int fontResId;

        // Absent attribute reads 0 and falls to the default, so an unset view gets regular.
        switch (fontName) {
            case 1:
                fontResId = ResourceIds.lato_black;
                break;
            case 2:
                fontResId = ResourceIds.lato_black_italic;
                break;
            case 3:
                fontResId = ResourceIds.lato_bold;
                break;
            case 4:
                fontResId = ResourceIds.lato_bold_italic;
                break;
            case 5:
                fontResId = ResourceIds.lato_hair_line;
                break;
            case 6:
                fontResId = ResourceIds.lato_hair_line_italic;
                break;
            case 7:
                fontResId = ResourceIds.lato_heavy;
                break;
            case 8:
                fontResId = ResourceIds.lato_heavy_italic;
                break;
            case 9:
                fontResId = ResourceIds.lato_italic;
                break;
            case 10:
                fontResId = ResourceIds.lato_light;
                break;
            case 11:
                fontResId = ResourceIds.lato_light_italic;
                break;
            case 12:
                fontResId = ResourceIds.lato_medium;
                break;
            case 13:
                fontResId = ResourceIds.lato_medium_italic;
                break;
            case 14:
                fontResId = ResourceIds.lato_regular;
                break;
            case 15:
                fontResId = ResourceIds.lato_semi_bold;
                break;
            case 16:
                fontResId = ResourceIds.lato_semi_bold_italic;
                break;
            case 17:
                fontResId = ResourceIds.lato_thin;
                break;
            case 18:
                fontResId = ResourceIds.lato_thin_italic;
                break;
            default:
                fontResId = ResourceIds.lato_regular;
                break;
        }

        fontResourceName = getResources().getString(fontResId);
        setTypeface(loadTypeface(ctxt, "font/" + fontResourceName + ".ttf"));
        typedArray.recycle();
    }

    public LatoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // underlinePaint stays null until setUnderlineEnabled runs, so nothing extra is drawn
        // before then.
        if (isUnderlineEnabled && underlinePaint != null) {
            float lineStartPoint = getPaddingStart();
            float lineEndPoint = getWidth() - getPaddingEnd();
            // The line sits on the bottom padding edge and spans the padded width; height 100,
            // paddingBottom 8, width 200, padding 16 on each side draw from x 16 to 184 at y 92.
            float lineY = getHeight() - getPaddingBottom();
            canvas.drawLine(lineStartPoint, lineY, lineEndPoint, lineY, underlinePaint);
        }
    }

    /**
     * Passing false still builds a paint, but onDraw then skips the line.
     */
    public void setUnderlineEnabled(boolean underlineEnabled) {
        underlinePaint = new Paint();
        // The color is taken once, so a later text color change does not reach the underline until
        // this is called again.
        underlinePaint.setColor(getCurrentTextColor());
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setAntiAlias(true);
        // The stroke width comes from a dimension resource, in whole pixels.
        underlinePaint.setStrokeWidth(getResources().getDimensionPixelSize(DimenResources.density_size_1));
        this.isUnderlineEnabled = underlineEnabled;
        // invalidate asks for a redraw so the change shows at once.
        invalidate();
    }
}
