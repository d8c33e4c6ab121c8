/*
 * Gives typed access to a layout's primary and secondary text views; the protected constructor
 * forwards the component, root and observed-field count to ViewDataBinding, then stores the two
 * views a subclass supplies.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
    @NonNull public final LatoTextView primaryText;
    @NonNull public final LatoTextView secondaryText;

    protected TwoTextBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LatoTextView primaryText,
            LatoTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
