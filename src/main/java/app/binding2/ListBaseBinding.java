/*
 * Exposes a list screen's views, including a RecyclerView and a nested CollapsingToolbarBinding
 * for an included layout, together with the CovidScannerViewModel that a concrete subclass binds.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CollapsingToolbarBinding;
import consultation.vm.CovidScannerViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {
    @Bindable
    protected CovidScannerViewModel mViewModel;

    // views
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is a binding rather than a view; the included layout's views are reached through its
     * own fields.
     */
    @NonNull
    public final CollapsingToolbarBinding footer;

    /**
     * firstView and secondView share the View type, so their order must match the declaration.
     */
    protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstView
        , View secondView
        , LinearLayout container
        , RecyclerView recyclerView
        , CollapsingToolbarBinding footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }
    public abstract void setViewModel(@Nullable CovidScannerViewModel ViewModel);

}
