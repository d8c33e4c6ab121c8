/*
 * Gives a header text and a view-all text typed, final fields, passed in by a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractTwoLabelBinding extends ViewDataBinding {

    public final LatoTextView headerTitle;

    public final LatoTextView viewAll;

    /**
     * Stores the title first, then the view-all text.
     */
    protected AbstractTwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, LatoTextView headerTitle, LatoTextView viewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.viewAll = viewAll;
    }

}
