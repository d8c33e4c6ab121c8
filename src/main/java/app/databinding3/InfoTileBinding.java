/*
 * Holds typed references to a tile made of a divider, a frame container, an icon and four text
 * labels, with no model.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class InfoTileBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LatoTextView labelOne;

  @NonNull
  public final LatoTextView labelThree;

  @NonNull
  public final LatoTextView labelTwo;

  @NonNull
  public final LatoTextView labelFour;

  /**
   * Labels are passed as one to four in order after the icon. Being the same type, they must keep
   * that order, or each text lands in the wrong field without any compile error.
   */
  protected InfoTileBinding(Object bindingComponent, View view, int localFieldCount, View divider, FrameLayout container,
      ImageView icon, LatoTextView labelOne, LatoTextView labelTwo,
      LatoTextView labelThree, LatoTextView labelFour) {
    super(bindingComponent, view, localFieldCount);
    this.divider = divider;
    this.container = container;
    this.icon = icon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
