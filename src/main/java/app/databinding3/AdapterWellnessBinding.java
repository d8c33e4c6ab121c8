/*
 * Holds the three views of an image-and-title row, assigned once by a subclass constructor through
 * super, with no variable or setter declared here.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * An image beside a content layout holding a title. There is no bindable variable.
 */
public abstract class AdapterWellnessBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LatoTextView titleText;

  /**
   * Each parameter has a different type, so a swapped argument fails to compile; the views are
   * stored in the order they are passed.
   */
  protected AdapterWellnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout contentLayout, LatoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
