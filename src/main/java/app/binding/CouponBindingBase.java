/*
 * Abstract holder for the coupon layout's views and its PaymentViewModel. The subclass constructor
 * fills each final view field once from the mapped view array and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.ordersuccess.PaymentViewModel;

public abstract class CouponBindingBase extends ViewDataBinding {

  /**
   * Written by setViewModel and read on every bind and click; it stays null until a model is set.
   */
  protected PaymentViewModel viewModel;

  public final CheckBox couponCheckBox;

  public final LatoTextView couponTitle;

  public final CardView couponCard;

  public final LatoTextView couponSubtitle;

  public final LatoTextView couponAmount;

  protected CouponBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox couponCheckBox
      , LatoTextView couponTitle
      , CardView couponCard
      , LatoTextView couponSubtitle
      , LatoTextView couponAmount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCheckBox = couponCheckBox;
    this.couponTitle = couponTitle;
    this.couponCard = couponCard;
    this.couponSubtitle = couponSubtitle;
    this.couponAmount = couponAmount;
  }

  /**
   * CouponBinding's version stores the model, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(PaymentViewModel viewModel);
}
