/*
 * Holds final references to a CardView, a FrameLayout, two ImageViews and a LinearLayoutCompat
 * from one bound layout, set once by the protected constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LinearCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ImageView arrowImage;

  /**
   * imageView and arrowImage are both ImageView, so only their argument positions, third and fifth
   * after _localFieldCount, keep each field on its own view.
   */
  protected LinearCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout frameLayout, ImageView imageView,
      LinearLayoutCompat contentLayout, ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
  }
}
