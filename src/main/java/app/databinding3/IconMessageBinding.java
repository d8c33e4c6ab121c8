/*
 * Keeps a divider, an icon and a message text from one layout as public final fields; the
 * constructor hands the root and tracked field count to ViewDataBinding first, then stores the
 * three views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class IconMessageBinding extends ViewDataBinding {

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LatoTextView messageText;

  protected IconMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView iconImage, LatoTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }
}
