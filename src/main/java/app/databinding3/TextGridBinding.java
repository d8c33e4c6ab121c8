/*
 * Holds final references to the views of one bound layout: a LinearLayout, two ImageViews and ten
 * text views. There is no inflate method here, so instances come from a concrete subclass that
 * passes every view to the protected constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TextGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final LatoTextView subtitleText;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LatoTextView oldPriceText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LatoTextView discountText;

  @NonNull
  public final LatoTextView ratingText;

  @NonNull
  public final LatoTextView reviewText;

  @NonNull
  public final LatoTextView stockText;

  @NonNull
  public final LatoTextView deliveryText;

  @NonNull
  public final LatoTextView footerText;

  /**
   * Ten of the thirteen view arguments share one text view type, so the compiler accepts them in
   * any order. Only their declared positions keep each field, such as priceText and oldPriceText,
   * on its intended view.
   */
  protected TextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LatoTextView titleText, LatoTextView subtitleText,
      LatoTextView priceText, LatoTextView oldPriceText, ImageView imageView,
      ImageView badgeImage, LatoTextView discountText, LatoTextView ratingText,
      LatoTextView reviewText, LatoTextView stockText, LatoTextView deliveryText,
      LatoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.imageView = imageView;
    this.badgeImage = badgeImage;
    this.discountText = discountText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.stockText = stockText;
    this.deliveryText = deliveryText;
    this.footerText = footerText;
  }
}
