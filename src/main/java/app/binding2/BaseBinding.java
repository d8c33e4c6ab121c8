/*
 * Abstract ViewDataBinding with no views or variables; its constructor passes the component, root
 * and observed-field count straight through.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    
    protected BaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
            super(bindingComponent, root, localFieldCount);
    }
    
}
