/*
 * Abstract binding base that holds no views; it only forwards its arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemLayoutBase extends ViewDataBinding {
    protected SimpleItemLayoutBase(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
