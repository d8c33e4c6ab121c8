/*
 * Holds typed references to a RelativeLayout root with an API-error view, a network-error view and
 * two RecyclerViews, plus a SubscriptionCartPresenter slot. ErrorRecyclerBindingImpl supplies the
 * views from its lookup array and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reschedule.SubscriptionCartPresenter;

public abstract class ErrorRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final View apiErrorView;

  @NonNull
  public final View networkErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView createNewFillRecyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  protected SubscriptionCartPresenter viewModel;

  /**
   * The views arrive already found and cast by the subclass. The base stores each one in the field
   * of the same name.
   */
  protected ErrorRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View apiErrorView, View networkErrorView, RecyclerView recyclerView,
      RecyclerView createNewFillRecyclerView, RelativeLayout rootLayout) {
    // A local field count of 0 means no observable model fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.apiErrorView = apiErrorView;
    this.networkErrorView = networkErrorView;
    this.recyclerView = recyclerView;
    this.createNewFillRecyclerView = createNewFillRecyclerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable SubscriptionCartPresenter viewModel);
}
