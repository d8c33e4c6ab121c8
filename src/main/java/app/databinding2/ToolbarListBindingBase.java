/*
 * Holds final public references to a list layout's API and network error views, toolbar row,
 * progress bar, RecyclerView and toolbar. The constructor takes them by position in that order and
 * hands the binding component, root and field count to ViewDataBinding before assigning each
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBindingBase extends ViewDataBinding {
  /**
   * Both error views are typed as plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View apiErrorView;

  @NonNull
  public final View networkErrorView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar selectProgressBar;

  @NonNull
  public final RecyclerView labList;

  @NonNull
  public final Toolbar toolbar;

  protected ToolbarListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View apiErrorView, View networkErrorView, LinearLayout llToolbar,
      ProgressBar selectProgressBar, RecyclerView labList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiErrorView = apiErrorView;
    this.networkErrorView = networkErrorView;
    this.llToolbar = llToolbar;
    this.selectProgressBar = selectProgressBar;
    this.labList = labList;
    this.toolbar = toolbar;
  }
}
