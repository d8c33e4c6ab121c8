/*
 * Holds an icon and an optional container as public final fields, set once by the constructor. It
 * binds no data.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBindingBase extends ViewDataBinding {

    /**
     * May be null when the layout has no such container.
     */
    @Nullable
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Takes icon before container, the reverse of the field order.
     */
    protected IconRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
    }

}
