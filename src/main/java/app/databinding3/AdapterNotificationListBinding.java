/*
 * Holds final references to the views of a list row: two images, a content layout, a divider view
 * and three text views. Each is assigned once in the constructor, after ViewDataBinding is set up.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AdapterNotificationListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LatoTextView captionText;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final View dividerView;
  @NonNull
  public final ImageView imageOne;
  @NonNull
  public final ImageView imageTwo;
  @NonNull
  public final LatoTextView subtitleText;
  @NonNull
  public final LatoTextView titleText;

  /**
   * Parameter order differs from the field declaration order. Callers must follow this signature,
   * not the field list; same-typed images or texts passed in swapped order still compile.
   */
  protected AdapterNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, LinearLayout contentLayout,
      ImageView imageTwo, View dividerView, LatoTextView titleText, LatoTextView subtitleText,
      LatoTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.contentLayout = contentLayout;
    this.imageTwo = imageTwo;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }
}
