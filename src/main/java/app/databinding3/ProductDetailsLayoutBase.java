/*
 * Stores twelve view references of one dialog layout as public final fields through a single
 * protected constructor. That constructor passes the binding component, root and local field count
 * up to ViewDataBinding, then copies each view into the field of the same name. No method here
 * reads or updates the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the best_price_dialog layout, bound by ProductDetailsBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class ProductDetailsLayoutBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout bestPriceContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout lytProductImage;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final LatoTextView savingsText;

  @NonNull
  public final LatoTextView productName;

  @NonNull
  public final LatoTextView noDiscountView;

  @NonNull
  public final LatoTextView sellingPrice;

  @NonNull
  public final LatoTextView discountView;

  @NonNull
  public final LatoTextView strikePrice;

  @NonNull
  public final LatoTextView tvTitle;


  /**
   * The last seven parameters, from savingsText to tvTitle, are all LatoTextView. Swapping any two
   * of them compiles, yet routes text meant for one view into the other.
   */
  protected ProductDetailsLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bestPriceContainer,
      ImageView closeButton,
      ImageView productImage,
      RelativeLayout lytProductImage,
      LinearLayout productLayout,
      LatoTextView savingsText,
      LatoTextView productName,
      LatoTextView noDiscountView,
      LatoTextView sellingPrice,
      LatoTextView discountView,
      LatoTextView strikePrice,
      LatoTextView tvTitle) {
    // Java requires super first; ViewDataBinding sizes its observable-field tracking from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bestPriceContainer = bestPriceContainer;
    this.closeButton = closeButton;
    this.productImage = productImage;
    this.lytProductImage = lytProductImage;
    this.productLayout = productLayout;
    this.savingsText = savingsText;
    this.productName = productName;
    this.noDiscountView = noDiscountView;
    this.sellingPrice = sellingPrice;
    this.discountView = discountView;
    this.strikePrice = strikePrice;
    this.tvTitle = tvTitle;
  }
}
