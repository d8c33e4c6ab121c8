/*
 * Holds final, typed handles to the five views of a health-records row, each assigned once by a
 * subclass through the protected constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AdapterHealthRecordsRowItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final View separatorView;
  @NonNull
  public final LatoTextView subtitleText;
  @NonNull
  public final LatoTextView titleText;

  /**
   * The parameter order (icon, arrow, title, subtitle, separator) differs from the field
   * declaration order, so subclasses must pass views in this order.
   */
  protected AdapterHealthRecordsRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage,
      ImageView arrowImage, LatoTextView titleText, LatoTextView subtitleText, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.separatorView = separatorView;
  }
}
