/*
 * Reads resource ids for chosen attributes of a styled view, using the AttributeSet and styleable
 * array given at construction.
 */
package ui.display;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.ArrayList;

import app.range.IntArrayConverter;
import kotlin.jvm.internal.Intrinsics;

public final class StyleResolver implements IntArrayConverter {
    private final AttributeSet attrs;
    private final Context context;
    private final int[] styleRes;

    public StyleResolver(Context context, AttributeSet set, int[] styleRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(styleRes, "styleRes");
        this.context = context;
        this.attrs = set;
        this.styleRes = styleRes;
    }

    @Override
    public Integer[] toIntegerArray(int... styleable) {
        Intrinsics.checkNotNullParameter(styleable, "styleResId");
        TypedArray styledPros = context.obtainStyledAttributes(attrs, styleRes);
        Intrinsics.checkNotNullExpressionValue(styledPros, "obtainStyledAttributes(...)");
        ArrayList resourceIds = new ArrayList();
        for (int styleItem : styleable) {
            resourceIds.add(styledPros.getResourceId(styleItem, 0));
        }
        styledPros.recycle();
        return (Integer[]) resourceIds.toArray(new Integer[0]);
    }
}
