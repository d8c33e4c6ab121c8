/*
 * Exposes the five views of a chat header (divider, chat image, and title, subtitle and
 * description texts) as final fields set once by the constructor. No view-model variable is
 * declared, so callers set content on these views directly.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ChatHeaderBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView chatImage;

  public final LatoTextView descriptionText;

  public final LatoTextView subtitleText;

  public final LatoTextView titleText;

  protected ChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView chatImage, LatoTextView descriptionText, LatoTextView subtitleText,
      LatoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.chatImage = chatImage;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
