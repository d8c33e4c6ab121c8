/*
 * Holds a NestedScrollView, a CoordinatorLayout, header and footer views, a RecyclerView and a
 * nested ToolbarBinding from one layout. Every reference is final and set once in the constructor,
 * so a binding instance always points at the same views.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

public abstract class ScrollListBinding extends ViewDataBinding {

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View headerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final RecyclerView listView;

  /**
   * A binding object of its own; the toolbar views are reached through it rather than through
   * fields here.
   */
  @NonNull
  public final ToolbarBinding contentState;

  protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, CoordinatorLayout coordinatorLayout, View headerView,
      View footerView, RecyclerView listView, ToolbarBinding contentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.coordinatorLayout = coordinatorLayout;
    this.headerView = headerView;
    this.footerView = footerView;
    this.listView = listView;
    this.contentState = contentState;
  }
}
