/*
 * Holds the root LinearLayout of an icon row and the ImageView inside it, so callers can set the
 * icon without a findViewById lookup.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView iconImage;

    protected IconRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }

}
