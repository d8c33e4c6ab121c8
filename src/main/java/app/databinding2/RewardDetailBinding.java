package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the activity_diag_reward_detail layout, bound by RewardDetailBindingImpl: one
 * field per view that its callers reach, in the order the subclass passes them.
 */
public abstract class RewardDetailBinding extends ViewDataBinding {
  @NonNull
  public final View coordinateLayoutTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View rewardDetailApiErrorView;

  @NonNull
  public final View rewardDetailNetworkErrorView;

  protected RewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coordinateLayoutTop,
      Toolbar toolbar,
      ProgressBar progressBar,
      View rewardDetailApiErrorView,
      View rewardDetailNetworkErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinateLayoutTop = coordinateLayoutTop;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.rewardDetailApiErrorView = rewardDetailApiErrorView;
    this.rewardDetailNetworkErrorView = rewardDetailNetworkErrorView;
  }
}
