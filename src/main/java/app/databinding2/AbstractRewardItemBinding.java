package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the reward_info_adapter layout, bound by RewardItemBinding: one field per view
 * that its callers reach, in the order the subclass passes them.
 */
public abstract class AbstractRewardItemBinding extends ViewDataBinding {
  @NonNull
  public final View rewardRoot;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final View divider;

  protected AbstractRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rewardRoot,
      TextView rewardTitle,
      ImageView dropDownIcon,
      TextView itemText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardRoot = rewardRoot;
    this.rewardTitle = rewardTitle;
    this.dropDownIcon = dropDownIcon;
    this.itemText = itemText;
    this.divider = divider;
  }
}
