/*
 * Keeps final references to a screen's collapsing toolbar, list, progress bar, empty-state text
 * and two error views, with no variables. The protected constructor forwards the binding
 * component, root and local field count to ViewDataBinding and then stores its nine view arguments
 * as given.
 */
package app.databinding2;

import android.view.View;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.obretia.netmeds.base.font.LatoTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the activity_diag_rewards layout, bound by RewardListBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class CollapsingToolbarBinding extends ViewDataBinding {
  /**
   * This and networkErrorView are the only two parameters of one type, plain View, so theirs is
   * the one swap that compiles unnoticed.
   */
  @NonNull
  public final View apiErrorView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout lytViewContent;

  @NonNull
  public final View networkErrorView;

  @NonNull
  public final RecyclerView recyclerViewDiaRewards;

  @NonNull
  public final ProgressBar rewardProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LatoTextView txtViewNoReward;


  protected CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View apiErrorView,
      CollapsingToolbarLayout collapsingToolbar,
      LinearLayout lytViewContent,
      View networkErrorView,
      RecyclerView recyclerViewDiaRewards,
      ProgressBar rewardProgressBar,
      Toolbar toolbar,
      CoordinatorLayout coordinatorLayout,
      LatoTextView txtViewNoReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiErrorView = apiErrorView;
    this.collapsingToolbar = collapsingToolbar;
    this.lytViewContent = lytViewContent;
    this.networkErrorView = networkErrorView;
    this.recyclerViewDiaRewards = recyclerViewDiaRewards;
    this.rewardProgressBar = rewardProgressBar;
    this.toolbar = toolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.txtViewNoReward = txtViewNoReward;
  }
}
