/*
 * Abstract data-binding base holding a linear container and a text label, both final and set once
 * by the constructor that concrete subclasses call with views taken from the layout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SimpleTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LatoTextView label;

    protected SimpleTextBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
                                        LatoTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }

}
