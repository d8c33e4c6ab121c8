/*
 * Declares the three views shared by bank item bindings: a root-level view, the bank name text and
 * a LinearLayout container. Each is stored once in the constructor, after ViewDataBinding has been
 * set up with the component, root and field count.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class BankItemBaseBinding extends ViewDataBinding {

    public final View bankItemRoot;
    public final LatoTextView bankNameText;
    public final LinearLayout bankHorizontalView;

    protected BankItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View bankItemRoot
            , LatoTextView bankNameText
            , LinearLayout bankHorizontalView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bankItemRoot = bankItemRoot;
        this.bankNameText = bankNameText;
        this.bankHorizontalView = bankHorizontalView;
    }
}
