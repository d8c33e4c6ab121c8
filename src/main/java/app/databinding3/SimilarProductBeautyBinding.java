/*
 * Binds a product card with two CardViews, a product image, layout containers and seven text views
 * for name, brand, prices, discount, rating and review, and supplies static inflate methods for
 * the similar-product layout resource. The constructor only stores references and sets no text or
 * image.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SimilarProductBeautyBinding extends ViewDataBinding {

  /**
   * firstCard and secondCard are both CardView and come first among the view arguments, so their
   * order in the constructor call alone decides which is which.
   */
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LatoTextView nameText;

  @NonNull
  public final LatoTextView brandText;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LatoTextView oldPriceText;

  @NonNull
  public final LatoTextView discountText;

  @NonNull
  public final LatoTextView ratingText;

  @NonNull
  public final LatoTextView reviewText;

  /**
   * Thirteen views follow the three base arguments, and seven of them share the text view type, so
   * a call that reorders priceText and oldPriceText would compile yet swap the two fields.
   */
  protected SimilarProductBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, AppCompatImageView productImage,
      LinearLayoutCompat infoLayout, LinearLayout leftLayout, LinearLayout rightLayout,
      LatoTextView nameText, LatoTextView brandText, LatoTextView priceText,
      LatoTextView oldPriceText, LatoTextView discountText, LatoTextView ratingText,
      LatoTextView reviewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.productImage = productImage;
    this.infoLayout = infoLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.nameText = nameText;
    this.brandText = brandText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
  }

  /**
   * Supplies the default binding component and forwards to the deprecated overload; with
   * attachToRoot false and a parent given, the parent only provides layout parameters.
   */
  @NonNull
  public static SimilarProductBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the similar-product layout id to inflateInternal, which inflates it and returns the
   * view as this binding type.
   */
  @NonNull
  @Deprecated
  public static SimilarProductBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SimilarProductBeautyBinding>inflateInternal(inflater, LayoutRes.adapter_similar_product_beauty, root, attachToRoot, component);
  }
}
