/*
 * Abstract data-binding class for an order details layout that exposes its views as public final
 * fields. These are text views for the order id, date, status, totals, address, phone, delivery,
 * payment, refund and price breakdown, plus their containing layouts, a divider and two icons. It
 * declares no variable setters, so any data in these views is set by code that holds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class OrderDetailsBinding extends ViewDataBinding {
  public final LatoTextView orderIdText;

  public final LinearLayout orderItemsLayout;

  public final LatoTextView orderDateText;

  public final LinearLayout detailsLayout;

  public final View divider;

  public final LatoTextView statusText;

  public final LatoTextView totalText;

  public final LinearLayout addressLayout;

  public final LatoTextView addressText;

  public final LatoTextView phoneText;

  public final ConstraintLayout summaryLayout;

  public final LatoTextView deliveryText;

  public final ImageView statusIcon;

  public final LinearLayout paymentLayout;

  public final LatoTextView paymentText;

  public final LatoTextView refundText;

  public final ImageView logoIcon;

  /**
   * Unlike the other text fields, this is a plain TextView, so methods specific to the custom text
   * view class are not available on it.
   */
  public final TextView helpText;

  public final LatoTextView priceText;

  public final LatoTextView discountText;

  public final LatoTextView taxText;

  public final LatoTextView grandTotalText;

  /**
   * Each view argument is stored into the field of the same name, and localFieldCount tells the
   * base class how many observable slots the subclass will use.
   */
  protected OrderDetailsBinding(Object bindingComponent, View root,
      int localFieldCount, LatoTextView orderIdText, LinearLayout orderItemsLayout,
      LatoTextView orderDateText, LinearLayout detailsLayout, View divider,
      LatoTextView statusText, LatoTextView totalText, LinearLayout addressLayout,
      LatoTextView addressText, LatoTextView phoneText, ConstraintLayout summaryLayout,
      LatoTextView deliveryText, ImageView statusIcon, LinearLayout paymentLayout,
      LatoTextView paymentText, LatoTextView refundText, ImageView logoIcon, TextView helpText,
      LatoTextView priceText, LatoTextView discountText, LatoTextView taxText,
      LatoTextView grandTotalText) {
    super(bindingComponent, root, localFieldCount);
    this.orderIdText = orderIdText;
    this.orderItemsLayout = orderItemsLayout;
    this.orderDateText = orderDateText;
    this.detailsLayout = detailsLayout;
    this.divider = divider;
    this.statusText = statusText;
    this.totalText = totalText;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.summaryLayout = summaryLayout;
    this.deliveryText = deliveryText;
    this.statusIcon = statusIcon;
    this.paymentLayout = paymentLayout;
    this.paymentText = paymentText;
    this.refundText = refundText;
    this.logoIcon = logoIcon;
    this.helpText = helpText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.grandTotalText = grandTotalText;
  }
}
