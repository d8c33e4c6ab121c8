/*
 * Holds final references to two ImageViews, a CardView, two text views and a ConstraintLayout from
 * one bound layout, each assigned once by the protected constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * imageView and badgeImage form one same-typed pair, and titleText and subtitleText form
   * another. A caller that swaps either pair still compiles but crosses the two fields.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView badgeImage, CardView cardView, LatoTextView titleText,
      LatoTextView subtitleText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.badgeImage = badgeImage;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
  }
}
