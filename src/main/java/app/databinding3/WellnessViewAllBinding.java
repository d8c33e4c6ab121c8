/*
 * Binds a screen to a CategoryListViewModel: a list inside a nested scroll view, a toolbar binding
 * and two divider views. The views are fixed when the constructor runs, while the view model sits
 * in a protected field whose setter is left to subclasses.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.CategoryListViewModel;

public abstract class WellnessViewAllBinding extends ViewDataBinding {
    public final RecyclerView list;

    /**
     * statusView is a nested binding rather than a View, so its own views are reached through it.
     */
    public final CollapsingToolbarBinding statusView;

    public final View topDivider;

    public final NestedScrollView scrollView;

    public final View bottomDivider;

    protected CategoryListViewModel viewModel;

    protected WellnessViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView list
            , CollapsingToolbarBinding statusView
            , View topDivider
            , NestedScrollView scrollView
            , View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.statusView = statusView;
        this.topDivider = topDivider;
        this.scrollView = scrollView;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setViewModel(@Nullable CategoryListViewModel viewModel);

}
