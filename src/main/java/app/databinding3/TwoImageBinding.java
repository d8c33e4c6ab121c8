/*
 * Exposes two AppCompat image views of one layout as final fields; a subclass passes them to the
 * protected constructor, which first sets up ViewDataBinding with the component, root and
 * observed-field count.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView imageOne;
    @NonNull public final AppCompatImageView imageTwo;

    protected TwoImageBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView imageOne,
            AppCompatImageView imageTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }
}
