/*
 * Base for a layout with an icon, a list and a container. It also declares one SortViewModel
 * variable named detail, which a subclass stores through its implementation of setDetail.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SortViewModel;

public abstract class ProductImageListBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RecyclerView list;
    public final LinearLayout container;

    /**
     * Written only by the subclass's setDetail, and null until set or when set to null.
     */
    protected SortViewModel detail;

    protected ProductImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , RecyclerView list
            , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.list = list;
        this.container = container;
    }

    public abstract void setDetail(@Nullable SortViewModel detail);

}
