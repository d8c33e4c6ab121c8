/*
 * Exposes a single ImageView from a layout as a public final field, set once by the protected
 * constructor that a subclass calls after finding the view.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected ImageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

}
