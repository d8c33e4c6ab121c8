/*
 * Holds a divider view and a container with a title and a value text, all taken from an inflated
 * layout. It binds no data itself and only keeps the references it is given.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerTextBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final View divider;
    public final LatoTextView titleText;
    public final LatoTextView valueText;

    protected DividerTextBinding(Object bindingComponent, View view, int localFieldCount, View divider, LinearLayout container, LatoTextView titleText, LatoTextView valueText) {
        super(bindingComponent, view, localFieldCount);
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
