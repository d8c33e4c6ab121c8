/*
 * Reports a vertical pixel range for the screen, with the navigation bar height as the minimum and
 * the display height as the maximum.
 */
package ui.display;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import app.range.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayInfo implements IntRange {

    private final Context mContext;

    public DisplayInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        mContext = context;
    }

    private Point getDisplaySize() {
        Point size = new Point();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        size.x = metrics.widthPixels;
        size.y = metrics.heightPixels;
        return size;
    }

    @Override
    public int getMin() {
        int result = 0;
        // Looks up the platform's navigation_bar_height dimension by name. getIdentifier returns 0
        // when it is absent, which leaves the minimum at 0.
        int resourceId = mContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    @Override
    public int getMax() {
        // Height in pixels, taken from the current DisplayMetrics.
        return getDisplaySize().y;
    }
}
