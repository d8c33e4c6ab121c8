/*
 * Keeps final references to a collapsing toolbar, a RecyclerView and a Toolbar, plus a
 * WalletHistoryViewModel slot whose use is left to a concrete subclass through setViewModel.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WalletHistoryViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingRecyclerBinding extends ViewDataBinding {

    public final CollapsingToolbarLayout collapsingToolbar;

    public final RecyclerView itemList;

    public final Toolbar toolbar;

    /**
     * Null until a subclass sets it; this class never reads it.
     */
    protected WalletHistoryViewModel viewModel;

    protected CollapsingRecyclerBinding(Object bindingComponent,
                                        View root,
                                        int localFieldCount,
                                        CollapsingToolbarLayout collapsingToolbar,
                                        RecyclerView itemList,
                                        Toolbar toolbar) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will watch
        // for changes.
        super(bindingComponent, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(WalletHistoryViewModel viewModel);
}
