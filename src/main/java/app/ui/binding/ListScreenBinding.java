/*
 * Abstract binding for a list screen that exposes the scroll container, coordinator layout, two
 * error views, the recycler view and the nested binding of an included collapsing toolbar as
 * public final fields. ListScreenBindingImpl fills these fields from the inflated layout and keeps
 * the nested toolbar binding in step with its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public final CoordinatorLayout coordinatorLayout;

  public final View apiErrorView;

  public final View networkErrorView;

  public final RecyclerView recyclerView;

  /**
   * This is a nested binding object, not a view, so the toolbar's own views and pending bindings
   * are reached through it.
   */
  public final CollapsingToolbarBinding collapsibleToolbar;

  protected ListScreenBinding(Object bindingComponent, View root,
      int localFieldCount, NestedScrollView scrollView, CoordinatorLayout coordinatorLayout,
      View apiErrorView, View networkErrorView, RecyclerView recyclerView,
      CollapsingToolbarBinding collapsibleToolbar) {
    super(bindingComponent, root, localFieldCount);
    this.scrollView = scrollView;
    this.coordinatorLayout = coordinatorLayout;
    this.apiErrorView = apiErrorView;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.collapsibleToolbar = collapsibleToolbar;
  }
}
