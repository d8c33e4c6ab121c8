/*
 * Keeps a linear-layout container and a text label from a data-binding layout in public final
 * fields. Both are assigned once in the constructor and read directly by callers.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LabelContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final LatoTextView label;

    protected LabelContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, LatoTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }
}
