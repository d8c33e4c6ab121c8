/*
 * Declares the eleven views of a product-list screen, covering a toolbar, header, progress frame
 * and bar, recycler list and footer, plus the ProductListViewModel that subclasses set. The
 * protected constructor only stores the views. setViewModel is abstract, so an implementation
 * handles flagging and rebinding, while getViewModel returns whatever the protected field holds,
 * which is null until a subclass assigns it.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.productlist.viewmodel.ProductListViewModel;

public abstract class ToolbarScreenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final android.widget.FrameLayout progressFrame;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Written only by subclass code and read by getViewModel; nothing in this class assigns it.
     */
    protected ProductListViewModel viewModel;

    protected ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout
        , android.widget.ImageView iconView
        , android.view.View dividerView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.view.View shadowView
        , android.widget.FrameLayout progressFrame
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.LinearLayout footerLayout
        , com.obretia.netmeds.base.font.LatoTextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.coordinatorLayout = coordinatorLayout;
        this.shadowView = shadowView;
        this.progressFrame = progressFrame;
        this.progressBar = progressBar;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

    /**
     * Returns the field as it stands, with no rebind involved, and returns null if no subclass has
     * assigned it.
     */
    public ProductListViewModel getViewModel() {
        return viewModel;
    }

}
