/*
 * Binds a layout with one referenced ImageView and gives callers a typed field for loading or
 * changing the image.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected SingleImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
    }

}
