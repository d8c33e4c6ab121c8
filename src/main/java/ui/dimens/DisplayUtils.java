/*
 * Converts dp to pixels by multiplying by the context's display density; for example, 8 dp at
 * density 2.0 gives 16 px.
 */
package ui.dimens;

import android.content.Context;
import android.content.res.Resources;

public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    private DisplayUtils() {
    }

    public final float toPx(Context context, float dp) {
        Resources resources = context.getResources();
        float displayDensity = resources.getDisplayMetrics().density;

        return dp * displayDensity;
    }
}
