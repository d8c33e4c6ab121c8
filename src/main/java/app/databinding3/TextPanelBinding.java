/*
 * Holds final references to three text views, two LinearLayouts and two ImageViews from one bound
 * layout, assigned once by the protected constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TextPanelBinding extends ViewDataBinding {
  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView subtitleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Arguments map to fields by position only. A caller could swap iconImage and arrowImage, or
   * infoLayout and actionLayout, without a compile error.
   */
  protected TextPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView titleText, LatoTextView subtitleText, LinearLayout infoLayout,
      LatoTextView priceText, LinearLayout actionLayout, ImageView iconImage, ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.actionLayout = actionLayout;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
  }
}
