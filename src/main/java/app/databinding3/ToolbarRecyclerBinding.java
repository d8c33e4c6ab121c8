/*
 * Declares a FAQ screen's recycler list and toolbar together with a FaqViewModel slot. A subclass
 * passes the two views to the constructor and implements setModel.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FaqViewModel;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

  // views
  public final RecyclerView recyclerView;
  public final Toolbar toolbar;

  // variables
  @Nullable
  protected FaqViewModel model;

  /**
   * Both views are stored as given, with no null check.
   */
  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setModel(FaqViewModel model);
}
