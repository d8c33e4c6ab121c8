/*
 * Holds one TextView label as a public final field, set after ViewDataBinding is initialized with
 * the given field count; no bindable variables are declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding
{
    @NonNull
    public final TextView label;

    protected SingleTextBindingBase(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final TextView label)
    {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
