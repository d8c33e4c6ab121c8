/*
 * Holds typed references to a header made of an icon, title and subtitle texts, and a list inside
 * a constraint layout, with no model.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class IconHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView subtitleText;

  /**
   * Arguments come in layout order: icon, container, title, subtitle, list. Title and subtitle
   * share a type, so swapping them compiles but puts each text in the other's field.
   */
  protected IconHeaderBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon,
      ConstraintLayout contentLayout, LatoTextView titleText, LatoTextView subtitleText,
      RecyclerView itemList) {
    super(bindingComponent, view, localFieldCount);
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
  }
}
