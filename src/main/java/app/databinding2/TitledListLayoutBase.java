/*
 * Abstract binding base for a titled list. A subclass passes a LatoTextView and a RecyclerView,
 * which the constructor stores in public final fields after calling the ViewDataBinding
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TitledListLayoutBase extends ViewDataBinding {
    protected TitledListLayoutBase(Object bindingComponent, View root, int localFieldCount
        , LatoTextView titleText
        , RecyclerView listRecycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.listRecycler = listRecycler;
    }

    public final LatoTextView titleText;

    public final RecyclerView listRecycler;

}
