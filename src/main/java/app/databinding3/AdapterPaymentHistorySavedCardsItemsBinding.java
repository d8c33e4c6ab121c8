/*
 * Holds final references to two images, five text views and a divider of an item layout. Each is
 * assigned once in the constructor, after ViewDataBinding receives the component, root and
 * observed-field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AdapterPaymentHistorySavedCardsItemsBinding extends ViewDataBinding {
  public final ImageView image;

  public final ImageView badge;

  public final LatoTextView name;

  public final LatoTextView brand;

  public final LatoTextView price;

  public final LatoTextView oldPrice;

  public final LatoTextView discount;

  /**
   * Typed as plain View, so any view class can fill this slot.
   */
  public final View divider;

  /**
   * The two images and the five texts are positional, so swapping same-typed arguments binds the
   * wrong views without a compile error.
   */
  protected AdapterPaymentHistorySavedCardsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView badge, LatoTextView name, LatoTextView brand, LatoTextView price,
      LatoTextView oldPrice, LatoTextView discount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.badge = badge;
    this.name = name;
    this.brand = brand;
    this.price = price;
    this.oldPrice = oldPrice;
    this.discount = discount;
    this.divider = divider;
  }
}
