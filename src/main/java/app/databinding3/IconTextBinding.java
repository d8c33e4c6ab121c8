/*
 * Holds final references to an AppCompatImageView and a text view from one bound layout, assigned
 * once by the protected constructor. There is no inflate method here, so instances come only from
 * a concrete subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LatoTextView labelText;

  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, LatoTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
