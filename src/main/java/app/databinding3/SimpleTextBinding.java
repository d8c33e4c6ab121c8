/*
 * Holds a divider, a LinearLayout container and three text views. The protected constructor stores
 * each under the field of the same name. A subclass must keep the order divider, title, container,
 * subtitle, action, because swapping the three LatoTextView arguments would still compile.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SimpleTextBinding extends ViewDataBinding {
  public final View divider;

  public final LatoTextView titleText;

  public final LinearLayout container;

  public final LatoTextView subtitleText;

  public final LatoTextView actionText;

  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LatoTextView titleText, LinearLayout container, LatoTextView subtitleText,
      LatoTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
