/*
 * Holds a divider, two icons and a label from one layout, each passed in once through the
 * constructor and kept as a public final field for direct access.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DividerIconBinding extends ViewDataBinding {

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LatoTextView labelText;

  /**
   * The two ImageView parameters share a type, so their order alone decides which one becomes
   * leftIcon.
   */
  protected DividerIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView leftIcon, ImageView rightIcon, LatoTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelText = labelText;
  }
}
