/*
 * Gives typed access to the views of one payment package row: a check box, the package name, texts
 * and prices, and a coupon area with an entry field, an apply control and messages. The protected
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores each view once in a public final field. The class declares no variable or setter, so
 * putting data into these views is left to a subclass or to the code that holds the binding.
 */
package app.binding2;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.widget.ImageView;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of the adapter_payment_package_item layout, bound by PaymentPackageItemBinding: one
 * field per view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class AdapterPaymentPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutPackage;

  /**
   * Typed as AppCompatCheckBox, so each row keeps its own checked state. Nothing here links the
   * boxes of different rows, so clearing the other rows when one is picked has to happen outside
   * this class.
   */
  @NonNull
  public final AppCompatCheckBox radioPackage;

  /**
   * Both dividers are typed only as View, so any view can be passed for them without a cast
   * failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * The only editable view here. This class never reads it, so a caller must take the entered
   * coupon code from this field.
   */
  @NonNull
  public final LatoEditText editCouponCode;

  @NonNull
  public final ImageView imagePackage;

  @NonNull
  public final ImageView imageRecommended;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutPackageFooter;

  @NonNull
  public final LinearLayout lLayoutPrice;

  @NonNull
  public final RelativeLayout layoutSelectedDetails;

  @NonNull
  public final LatoTextView textPackagePrice;

  /**
   * A LatoTextView rather than a Button. This class sets no click handling on it.
   */
  @NonNull
  public final LatoTextView buttonApplyCoupon;

  @NonNull
  public final LatoTextView textCouponMessage;

  @NonNull
  public final LatoTextView textDiscount;

  @NonNull
  public final LatoTextView textPackageDescription;

  @NonNull
  public final LatoTextView textCouponApplied;

  @NonNull
  public final LatoTextView textPackageName;

  @NonNull
  public final LatoTextView textSpeciality;

  @NonNull
  public final LatoTextView textOriginalPrice;

  @NonNull
  public final LatoTextView textPackageSubtitle;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout toprightLayout;


  /**
   * Twenty-three views follow the three base arguments. Ten of them are LatoTextView and four are
   * RelativeLayout, so two arguments of the same type can be swapped without a compile error. The
   * order must match this parameter list exactly.
   */
  protected AdapterPaymentPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutPackage,
      AppCompatCheckBox radioPackage,
      View divider,
      View divider2,
      LatoEditText editCouponCode,
      ImageView imagePackage,
      ImageView imageRecommended,
      LinearLayout layoutCoupon,
      LinearLayout layoutPackageFooter,
      LinearLayout lLayoutPrice,
      RelativeLayout layoutSelectedDetails,
      LatoTextView textPackagePrice,
      LatoTextView buttonApplyCoupon,
      LatoTextView textCouponMessage,
      LatoTextView textDiscount,
      LatoTextView textPackageDescription,
      LatoTextView textCouponApplied,
      LatoTextView textPackageName,
      LatoTextView textSpeciality,
      LatoTextView textOriginalPrice,
      LatoTextView textPackageSubtitle,
      RelativeLayout topLayout,
      RelativeLayout toprightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPackage = layoutPackage;
    this.radioPackage = radioPackage;
    this.divider = divider;
    this.divider2 = divider2;
    this.editCouponCode = editCouponCode;
    this.imagePackage = imagePackage;
    this.imageRecommended = imageRecommended;
    this.layoutCoupon = layoutCoupon;
    this.layoutPackageFooter = layoutPackageFooter;
    this.lLayoutPrice = lLayoutPrice;
    this.layoutSelectedDetails = layoutSelectedDetails;
    this.textPackagePrice = textPackagePrice;
    this.buttonApplyCoupon = buttonApplyCoupon;
    this.textCouponMessage = textCouponMessage;
    this.textDiscount = textDiscount;
    this.textPackageDescription = textPackageDescription;
    this.textCouponApplied = textCouponApplied;
    this.textPackageName = textPackageName;
    this.textSpeciality = textSpeciality;
    this.textOriginalPrice = textOriginalPrice;
    this.textPackageSubtitle = textPackageSubtitle;
    this.topLayout = topLayout;
    this.toprightLayout = toprightLayout;
  }
}
