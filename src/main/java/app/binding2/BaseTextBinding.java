/*
 * Abstract binding holding one final text view and no bound variable; the constructor forwards the
 * base arguments and stores the view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class BaseTextBinding extends ViewDataBinding {
    
    // views
    public final LatoTextView textValue;
    
    protected BaseTextBinding(Object bindingComponent, View root, int localFieldCount
        , LatoTextView textValue
    ) {
            super(bindingComponent, root, localFieldCount);
        this.textValue = textValue;
    }
    
}
