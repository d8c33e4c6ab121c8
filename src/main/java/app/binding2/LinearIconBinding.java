/*
 * Abstract data-binding base for a row made of an icon and a title inside a container. A subclass
 * hands in the three views once, and callers reach them as public final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LinearIconBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView iconImage;
    public final LatoTextView titleText;

    /**
     * Each argument goes straight into its final field, so the binding holds these exact view
     * objects for its whole life.
     */
    protected LinearIconBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container,
                                  ImageView iconImage, LatoTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
