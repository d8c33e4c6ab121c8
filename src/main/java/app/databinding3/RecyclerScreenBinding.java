/*
 * Declares the fields of a screen built from a coordinator layout, a recycler view, divider and
 * footer views and an included collapsing-toolbar binding, plus a WriteReviewViewModel slot that
 * subclasses fill. The protected constructor only stores the views. Setting the view model is left
 * abstract, so each implementation decides how a new model is marked for rebinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.WriteReviewViewModel;

public abstract class RecyclerScreenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View footerView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The included layout is exposed as its own binding rather than as a plain view.
     */
    @NonNull
    public final CollapsingToolbarBinding statusView;
    protected WriteReviewViewModel viewModel;

    protected RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View footerView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.view.View dividerView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , CollapsingToolbarBinding statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerView = footerView;
        this.coordinatorLayout = coordinatorLayout;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    public abstract void setViewModel(@Nullable WriteReviewViewModel viewModel);

}
