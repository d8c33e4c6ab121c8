/*
 * Holds final references to a LinearLayout, an ImageView and a LatoTextView for a row that pairs
 * an image with a text, with no view model, so callers set the image and text through these
 * fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class IconTextRowBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView icon;

    public final LatoTextView label;

    /**
     * The three views are stored as given; there is no factory here, so only a concrete subclass
     * calls this.
     */
    protected IconTextRowBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 LinearLayout container,
                                 ImageView icon,
                                 LatoTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }
}
