/*
 * Holds final references to an app bar and toolbar, a nested LabelContainerBinding header, a
 * RecyclerView, emptyText, a progress bar and two layouts, plus a CartViewModel slot that a
 * concrete subclass fills through setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.CartViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * A nested binding for an included layout, not a View; reach its views through its own fields.
     */
    public final LabelContainerBinding headerView;

    public final LinearLayout contentLayout;

    public final LatoTextView emptyText;

    public final ProgressBar progressBar;

    public final RecyclerView itemList;

    public final Toolbar toolbar;

    public final RelativeLayout rootLayout;

    /**
     * Null until a subclass assigns it; nothing in this class reads it.
     */
    protected CartViewModel viewModel;

    protected ListScreenBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                AppBarLayout appBar,
                                LabelContainerBinding headerView,
                                LinearLayout contentLayout,
                                LatoTextView emptyText,
                                ProgressBar progressBar,
                                RecyclerView itemList,
                                Toolbar toolbar,
                                RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

    /**
     * The subclass decides how a new view model reaches the views.
     */
    public abstract void setViewModel(CartViewModel viewModel);
}
