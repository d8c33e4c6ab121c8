/*
 * Keeps the views of a save-for-later row in public final fields, so a row adapter can write to
 * them directly: a divider, a container, two images and ten text views. The protected constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding, then stores
 * each view once. These fields carry no @NonNull mark, so they hold whatever the subclass passes,
 * null included.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AdapterMedicineSaveForLaterBinding extends ViewDataBinding {
  public final View divider;

  public final LinearLayout container;

  public final LatoTextView name;

  public final LatoTextView brand;

  public final LatoTextView price;

  public final LatoTextView oldPrice;

  public final ImageView thumbnail;

  public final ImageView badge;

  public final LatoTextView quantity;

  public final LatoTextView discount;

  public final LatoTextView rating;

  public final LatoTextView stock;

  public final LatoTextView delivery;

  public final LatoTextView offer;

  /**
   * The super call has to come first; the view fields are assigned only after ViewDataBinding is
   * set up, and being final they cannot be swapped later.
   */
  protected AdapterMedicineSaveForLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout container, LatoTextView name, LatoTextView brand,
      LatoTextView price, LatoTextView oldPrice, ImageView thumbnail, ImageView badge,
      LatoTextView quantity, LatoTextView discount, LatoTextView rating, LatoTextView stock,
      LatoTextView delivery, LatoTextView offer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.name = name;
    this.brand = brand;
    this.price = price;
    this.oldPrice = oldPrice;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.quantity = quantity;
    this.discount = discount;
    this.rating = rating;
    this.stock = stock;
    this.delivery = delivery;
    this.offer = offer;
  }
}
