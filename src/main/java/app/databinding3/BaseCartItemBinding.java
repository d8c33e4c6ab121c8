/*
 * Holds final references to a product row's views. These are two images, price, MRP and savings
 * texts, name, description and manufacturer texts, a cheaper badge with its text, and the layouts
 * around the quantity picker. Every field is assigned once by the subclass constructor through
 * super, and this base declares no bindable variable.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the generic_medicines_adapter layout, bound by CartItemBinding: one field per view
 * with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class BaseCartItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagView;

  @NonNull
  public final ConstraintLayout addCartPickerCl;

  /**
   * Labels and values come in adjacent pairs: sellingPriceLabel with sellingPrice here, and
   * mrpLabel with mrp below, each label passed first.
   */
  @NonNull
  public final LatoTextView sellingPriceLabel;

  @NonNull
  public final LatoTextView sellingPrice;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LatoTextView cheaperText;

  /**
   * This is the badge's LinearLayout, while cheaperText above is its text view; they are separate
   * fields passed in separate positions.
   */
  @NonNull
  public final LinearLayout cheaperBadge;

  @NonNull
  public final LatoTextView productName;

  @NonNull
  public final LatoTextView description;

  @NonNull
  public final LatoTextView manufacturer;

  @NonNull
  public final LatoTextView labelText;

  @NonNull
  public final LinearLayout productQtyPicker;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final LinearLayout numberPickerContainer;

  @NonNull
  public final LatoTextView mrpLabel;

  @NonNull
  public final LatoTextView mrp;

  @NonNull
  public final LatoTextView savings;


  /**
   * Of the seventeen parameters, ten are LatoTextView, four LinearLayout and two ImageView, so
   * swaps among same-typed views compile unnoticed; the position in this list decides which field
   * each view ends up in.
   */
  protected BaseCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tagView,
      ConstraintLayout addCartPickerCl,
      LatoTextView sellingPriceLabel,
      LatoTextView sellingPrice,
      ImageView productImage,
      LatoTextView cheaperText,
      LinearLayout cheaperBadge,
      LatoTextView productName,
      LatoTextView description,
      LatoTextView manufacturer,
      LatoTextView labelText,
      LinearLayout productQtyPicker,
      LinearLayout productLayout,
      LinearLayout numberPickerContainer,
      LatoTextView mrpLabel,
      LatoTextView mrp,
      LatoTextView savings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
    this.addCartPickerCl = addCartPickerCl;
    this.sellingPriceLabel = sellingPriceLabel;
    this.sellingPrice = sellingPrice;
    this.productImage = productImage;
    this.cheaperText = cheaperText;
    this.cheaperBadge = cheaperBadge;
    this.productName = productName;
    this.description = description;
    this.manufacturer = manufacturer;
    this.labelText = labelText;
    this.productQtyPicker = productQtyPicker;
    this.productLayout = productLayout;
    this.numberPickerContainer = numberPickerContainer;
    this.mrpLabel = mrpLabel;
    this.mrp = mrp;
    this.savings = savings;
  }
}
