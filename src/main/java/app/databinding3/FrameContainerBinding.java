/*
 * Abstract binding base for a layout whose only referenced view is one FrameLayout, stored in
 * frameContainer2 after the ViewDataBinding constructor runs; it declares no variables or setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameContainer2;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer2 = frameContainer;
    }
}
