/*
 * Offers an alpha setter that tolerates a null view, reached through the single shared instance; a
 * null view is ignored.
 */
package ui.util;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils {
    public static final ViewUtils instance = new ViewUtils();

    private ViewUtils() {
    }

    public final void setAlpha(View view, float f) {
        if (view != null) {
            ViewCompat.setAlpha(view, f);
        }
    }
}
