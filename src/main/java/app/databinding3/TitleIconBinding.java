/*
 * Holds typed references to a title text, a subtitle text and an icon, with no model.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TitleIconBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LatoTextView subtitleText;

  @NonNull
  public final LatoTextView titleText;

  /**
   * Title comes before subtitle; both are the same type, so their order must match the layout.
   */
  protected TitleIconBinding(Object bindingComponent, View view, int localFieldCount, LatoTextView titleText,
      LatoTextView subtitleText, ImageView icon) {
    super(bindingComponent, view, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
  }
}
