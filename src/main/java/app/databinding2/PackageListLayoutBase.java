/*
 * Abstract binding base that holds a RecyclerView and two LatoTextViews passed in by a subclass,
 * stored in public final fields after the ViewDataBinding constructor runs.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PackageListLayoutBase extends ViewDataBinding {
    /**
     * Order matters: the two LatoTextView parameters share a type.
     */
    protected PackageListLayoutBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , LatoTextView titleText
        , LatoTextView viewAllText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.viewAllText = viewAllText;
    }

    public final RecyclerView recyclerView;

    public final LatoTextView titleText;

    public final LatoTextView viewAllText;

}
