/*
 * Binds a screen made of an included collapsing toolbar binding, a RecyclerView, a
 * NestedScrollView and separate empty and loading views. Static inflate helpers create it from the
 * wellness activity layout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.ui.binding.CollapsingToolbarBinding;

public abstract class WellnessActivityBinding extends ViewDataBinding {

    /**
     * A nested binding with its own views and state rather than a plain view. Its root view comes
     * from its getRoot method.
     */
    public final CollapsingToolbarBinding includedBar;
    public final RecyclerView itemList;
    public final View emptyView;
    public final View loadingView;
    public final NestedScrollView scrollView;

    protected WellnessActivityBinding(Object bindingComponent, View root, int localFieldCount, CollapsingToolbarBinding includedBar, RecyclerView itemList, View emptyView, View loadingView,
                                      NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);

        this.includedBar = includedBar;
        this.itemList = itemList;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
    }

    /**
     * Passes DataBindingUtil's default component, so the caller does not have to supply one.
     */
    public static WellnessActivityBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WellnessActivityBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast assumes the wellness activity layout is bound by a WellnessActivityBinding
        // subclass. Any other binding type there would throw ClassCastException.
        return (WellnessActivityBinding) inflateInternal(inflater, LayoutRes.activity_wellness, viewGroup, attachToRoot, component);
    }
}
