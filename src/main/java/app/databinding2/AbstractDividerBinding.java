/*
 * Abstract binding that exposes a single separator view: the constructor runs the base
 * ViewDataBinding setup and then stores the view reference.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDividerBinding extends ViewDataBinding {
    // views
    public final android.view.View separatorView;

    protected AbstractDividerBinding(Object bindingComponent, View root, int localFieldCount
        , View separatorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.separatorView = separatorView;

    }

}
