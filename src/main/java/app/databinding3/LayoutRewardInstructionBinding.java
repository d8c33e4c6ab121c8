/*
 * Keeps fixed references to five views of one inflated layout: an icon, a container, a divider and
 * two text views. A subclass resolves these views and passes them to the protected constructor,
 * and the fields never change after that.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LayoutRewardInstructionBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ConstraintLayout container;

  public final View divider;

  public final LatoTextView titleText;

  public final LatoTextView subtitleText;

  /**
   * Java requires the call to ViewDataBinding to come first, so the component, root and
   * observed-field count are forwarded before each view argument is stored as given.
   */
  protected LayoutRewardInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, View divider, LatoTextView titleText,
      LatoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
