/*
 * Abstract base binding for an item card layout. It holds the card's LinearLayout, an icon, and
 * title and subtitle texts as public final fields. A concrete subclass resolves these views and
 * passes them in with the root and its observable field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ItemCardBinding extends ViewDataBinding {
  public final LinearLayout cardLayout;

  public final ImageView itemIcon;

  public final LatoTextView itemTitleText;

  public final LatoTextView itemSubtitleText;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLayout, ImageView itemIcon, LatoTextView itemTitleText,
      LatoTextView itemSubtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.itemIcon = itemIcon;
    this.itemTitleText = itemTitleText;
    this.itemSubtitleText = itemSubtitleText;
  }
}
