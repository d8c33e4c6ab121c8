/*
 * Holds final references to two text views, a FrameLayout, an ImageView and a RelativeLayout from
 * one bound layout, each set once by the protected constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RelativeFrameBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LatoTextView captionText;

  /**
   * titleText and captionText share a type, so their positions, first and last, are all that ties
   * each argument to its field.
   */
  protected RelativeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView titleText, FrameLayout frameLayout, ImageView imageView,
      RelativeLayout relativeLayout, LatoTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.captionText = captionText;
  }
}
