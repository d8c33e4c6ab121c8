/*
 * Extends EditText so that, on construction, a Lato typeface is chosen from the latoFont fontName
 * attribute and loaded from assets, and the text cursor is tinted with the accent color. Both
 * constructors go through init, which applies the font before tinting the cursor. setCursorColor
 * reaches private TextView and editor fields by reflection, and any failure there is swallowed, so
 * the cursor stays as it was.
 */
package com.obretia.netmeds.base.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

import app.resources2.ColorResources;
import app.resources2.ResourceIds;
import app.resources2.StyleableIds;

public class LatoEditText extends AppCompatEditText {
    /**
     * Holds the string resource value used as the asset's base name; a value of "x" loads
     * font/x.ttf.
     */
    String fontResourceName;

    public LatoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context ctxt, AttributeSet attrs) {
        applyLatoFont(ctxt, attrs);
        setCursorColor(ContextCompat.getColor(getContext(), ColorResources.colorAccent));
    }

    private void applyLatoFont(Context context, AttributeSet attributeSet) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.latoFont);
        // When the attribute is absent this reads 0, which the switch sends to the default branch.
        int fontName = styledAttributes.getInteger(StyleableIds.latoFont_fontName, 0);
        int fontResId;

        // Values 1 to 18 each pick one font; 14, 0 and any other value all give regular.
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
        // A new Typeface is created for every instance, since nothing is cached here, and a
        // missing asset throws out of the constructor because nothing here catches it.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontResourceName + ".ttf");
        setTypeface(typeface);
        // The TypedArray is recycled only after the last read; it must not be used after this
        // call.
        styledAttributes.recycle();
    }

    public LatoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Public, so it can be called again later to change the tint; each call builds a fresh tinted
     * drawable.
     */
    public void setCursorColor(int color) {
        try {
            // Get the cursor resource id
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            // Reads the resource id of the cursor drawable from the private field; a missing field
            // throws and skips the rest.
            int drawableResId = field.getInt(this);

            // Get the editor
            field = TextView.class.getDeclaredField("mEditor");
            field.setAccessible(true);
            Object editor = field.get(this);

            // Load the cursor drawable and tint it
            Drawable drawable = ContextCompat.getDrawable(getContext(), drawableResId);
            if (null != drawable) {
                // SRC_IN keeps the drawable's shape and alpha but replaces its color with the
                // given one.
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            // The editor field holds an array of cursor drawables, and both slots share one tinted
            // instance.
            Drawable[] drawables = {
                    drawable, drawable
            };

            // Set the drawables
            field = editor.getClass().getDeclaredField("mCursorDrawable");
            field.setAccessible(true);
            field.set(editor, drawables);
        } catch (final Exception ignored) {
            // the cursor keeps its default color
        }
    }
}
