/*
 * Holds the icon and text views of a small icon-plus-text layout for subclasses that bind them; it
 * declares no variable or binding logic, and the constructor only forwards the binding arguments
 * and stores the two views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LatoTextView textView;

    protected IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView iconView, @NonNull LatoTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }
}
