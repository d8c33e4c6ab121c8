/*
 * Abstract binding base that stores one RecyclerView in a public final field after running the
 * ViewDataBinding constructor with the given local field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBase extends ViewDataBinding {
    protected RecyclerLayoutBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

}
