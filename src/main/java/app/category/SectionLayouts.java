/*
 * Gives the sections layout's root view full width, wrapped height and vertical margins of 7 above
 * and 30 below, replacing its existing layout params. The public applyMargins simply forwards to
 * the private helper.
 */
package app.category;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.databinding3.NetmedsSectionsBinding;

public final class SectionLayouts {

    public static final void applyMargins(NetmedsSectionsBinding $this$applyMargins) {
        applyMarginParams($this$applyMargins);
    }

    private static final void applyMarginParams(NetmedsSectionsBinding $this$applyMarginParams) {
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixel values, so these margins are not scaled for screen density.
        params.setMargins(0, 7, 0, 30);
        $this$applyMarginParams.rootLayout.setLayoutParams(params);
    }

}
