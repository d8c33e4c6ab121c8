/*
 * Pairs a header LatoTextView with a RecyclerView, so callers can set the heading text and give
 * the list its adapter and layout manager.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TitledListBinding extends ViewDataBinding {

    public final LatoTextView headerText;
    public final RecyclerView itemList;

    protected TitledListBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView headerText, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);

        this.headerText = headerText;
        this.itemList = itemList;
    }

}
