/*
 * Abstract base holding a single ShapeableImageView as a public final field, which a subclass sets
 * once through the protected constructor.
 */
package app.databinding2;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShapeableImageBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image;

    protected ShapeableImageBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

}
