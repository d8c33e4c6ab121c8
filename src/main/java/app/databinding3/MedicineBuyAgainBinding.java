/*
 * Keeps twelve view references of a product card in public final fields, each set once by the
 * protected constructor. There is no variable or view-model slot, so a subclass only maps views
 * into it.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the medicine_adapter_buy_again layout, bound by MedicineAdapterBuyAgainBindingImpl: one
 * field per view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class MedicineBuyAgainBinding extends ViewDataBinding {
  /**
   * The shown subclass passes slot 10 first, here, even though the root is in slot 0. Parameter
   * order, not slot order, decides which view each field gets.
   */
  @NonNull
  public final View addCartDivider;

  @NonNull
  public final LinearLayout llPriceLayout;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final ImageView addToCartButton;

  /**
   * Six parameters are LatoTextView and two are ImageView, so swapped arguments compile and can
   * show, for example, one price in another price's field.
   */
  @NonNull
  public final LatoTextView sellingPrice;

  @NonNull
  public final LatoTextView noDiscountView;

  @NonNull
  public final LatoTextView discountLabel;

  @NonNull
  public final LatoTextView mrpPrice;

  @NonNull
  public final ImageView productImage;

  /**
   * In the shown subclass this gets the CardView from slot 0, the same view it passes as the root.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LatoTextView productName;

  @NonNull
  public final LatoTextView discountPercent;


  protected MedicineBuyAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addCartDivider,
      LinearLayout llPriceLayout,
      ConstraintLayout productLayout,
      ImageView addToCartButton,
      LatoTextView sellingPrice,
      LatoTextView noDiscountView,
      LatoTextView discountLabel,
      LatoTextView mrpPrice,
      ImageView productImage,
      CardView rootView,
      LatoTextView productName,
      LatoTextView discountPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartDivider = addCartDivider;
    this.llPriceLayout = llPriceLayout;
    this.productLayout = productLayout;
    this.addToCartButton = addToCartButton;
    this.sellingPrice = sellingPrice;
    this.noDiscountView = noDiscountView;
    this.discountLabel = discountLabel;
    this.mrpPrice = mrpPrice;
    this.productImage = productImage;
    this.rootView = rootView;
    this.productName = productName;
    this.discountPercent = discountPercent;
  }
}
