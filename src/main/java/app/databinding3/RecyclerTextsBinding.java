/*
 * Stores a list and the emptyText and titleText views, passed in by a subclass, as public final
 * fields. There are no variables, so anything the text views show or hide is written by other
 * code.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RecyclerTextsBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final LatoTextView emptyText;
    public final LatoTextView titleText;

    protected RecyclerTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView list
            , LatoTextView emptyText
            , LatoTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }
}
