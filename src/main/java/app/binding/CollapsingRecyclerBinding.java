/*
 * Holds final references to a collapsing toolbar, a linear content layout, a recycler list, a
 * search text field and a toolbar. A subclass constructor hands these in once, after the binding
 * component, root view and local field count go to ViewDataBinding unchanged. The
 * NetBankingViewModel field is left for subclasses to fill through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ordersuccess.NetBankingViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoEditText;

public abstract class CollapsingRecyclerBinding extends ViewDataBinding {
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final LatoEditText searchField;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected NetBankingViewModel viewModel;

    protected CollapsingRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, CollapsingToolbarLayout collapsingToolbar, LinearLayout contentLayout, LatoEditText searchField, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.searchField = searchField;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses decide how a new model reaches the views. This class only declares the slot that
     * holds it.
     */
    public abstract void setViewModel(NetBankingViewModel viewModel);
}
