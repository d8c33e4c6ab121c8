/*
 * Wraps a layout whose only referenced view is one LatoTextView label, exposed as a final field
 * for direct text updates.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LabelBinding extends ViewDataBinding {

    public final LatoTextView labelText;

    protected LabelBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView labelText) {
        super(bindingComponent, root, localFieldCount);

        this.labelText = labelText;
    }

}
