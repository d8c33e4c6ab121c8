/*
 * Holds two text views, textView and txtDot, as public final fields. The protected constructor
 * forwards the component, root and observed-field count to ViewDataBinding and stores both views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {
    public final com.obretia.netmeds.base.font.LatoTextView textView;
    public final com.obretia.netmeds.base.font.LatoTextView txtDot;

    protected TextPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.obretia.netmeds.base.font.LatoTextView textView, com.obretia.netmeds.base.font.LatoTextView txtDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.txtDot = txtDot;
    }
}
