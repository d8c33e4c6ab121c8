/*
 * Holds final references to the views of a product card so callers reach them without looking them
 * up by id. Each reference is set once by the constructor and never reassigned, and the
 * constructor's remaining arguments are handed on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the most_selling_adapter layout, bound by ProductCardBindingImpl: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LatoTextView priceText;

  @NonNull
  public final LatoTextView priceLabel;

  @NonNull
  public final LatoTextView productName;

  @NonNull
  public final LatoTextView strikePrice;

  @NonNull
  public final LatoTextView mrpText;

  @NonNull
  public final LinearLayout addToCartLayout;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final LatoTextView stockStatusText;

  @NonNull
  public final LatoTextView discountText;


  /**
   * Arguments are assigned by position, and several share the type LatoTextView, so two swapped
   * arguments still compile but leave a field pointing at the wrong view.
   */
  protected ProductCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      CardView card,
      ImageView productImage,
      LatoTextView priceText,
      LatoTextView priceLabel,
      LatoTextView productName,
      LatoTextView strikePrice,
      LatoTextView mrpText,
      LinearLayout addToCartLayout,
      LinearLayout pickerContainer,
      LatoTextView stockStatusText,
      LatoTextView discountText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.card = card;
    this.productImage = productImage;
    this.priceText = priceText;
    this.priceLabel = priceLabel;
    this.productName = productName;
    this.strikePrice = strikePrice;
    this.mrpText = mrpText;
    this.addToCartLayout = addToCartLayout;
    this.pickerContainer = pickerContainer;
    this.stockStatusText = stockStatusText;
    this.discountText = discountText;
  }
}
