/*
 * Holds final references to the twelve views of the reward detail screen. The protected
 * constructor sets them once from views a subclass has already cast. Callers reach the toolbar,
 * progress bar, error views, texts and list through these public fields.
 */
package app.databinding2;

import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;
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
  /**
   * A plain View, so anything specific to its layout class needs a cast by the caller.
   */
  @NonNull
  public final View coordinateLayoutTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both error views are plain View, so only View methods such as setVisibility apply without a
   * cast.
   */
  @NonNull
  public final View rewardDetailApiErrorView;

  @NonNull
  public final View rewardDetailNetworkErrorView;

  /**
   * Six LatoTextView fields follow in a row, and each must come from its own slot, so the order
   * the subclass passes them in matters.
   */
  @NonNull
  public final LatoTextView tvRewardName;

  @NonNull
  public final LatoTextView tvRewardDescription;

  @NonNull
  public final LatoTextView tvCouponCode;

  @NonNull
  public final LatoTextView tvExpiryDate;

  @NonNull
  public final LatoTextView tvShowHide;

  @NonNull
  public final LatoTextView tvCopyCode;

  @NonNull
  public final RecyclerView rvRewardInfo;

  /**
   * The twelve view parameters match field order, and RewardDetailBindingImpl passes slots 1 to 12
   * in sequence. Reordering same-typed parameters compiles but wires the wrong view.
   */
  protected RewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coordinateLayoutTop,
      Toolbar toolbar,
      ProgressBar progressBar,
      View rewardDetailApiErrorView,
      View rewardDetailNetworkErrorView,
      LatoTextView tvRewardName,
      LatoTextView tvRewardDescription,
      LatoTextView tvCouponCode,
      LatoTextView tvExpiryDate,
      LatoTextView tvShowHide,
      LatoTextView tvCopyCode,
      RecyclerView rvRewardInfo) {
    // The base class is set up with the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinateLayoutTop = coordinateLayoutTop;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.rewardDetailApiErrorView = rewardDetailApiErrorView;
    this.rewardDetailNetworkErrorView = rewardDetailNetworkErrorView;
    this.tvRewardName = tvRewardName;
    this.tvRewardDescription = tvRewardDescription;
    this.tvCouponCode = tvCouponCode;
    this.tvExpiryDate = tvExpiryDate;
    this.tvShowHide = tvShowHide;
    this.tvCopyCode = tvCopyCode;
    this.rvRewardInfo = rvRewardInfo;
  }
}
