/*
 * Abstract data-binding base for an image with a text label inside a linear container. The three
 * views are stored in final fields by the constructor that subclasses call after resolving them
 * from the layout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ScalableImageView image;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LatoTextView label;

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ScalableImageView image,
                                      LinearLayout container, LatoTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.label = label;
    }

}
