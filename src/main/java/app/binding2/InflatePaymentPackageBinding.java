package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Base class of the inflate_payment_package layout, bound by PaymentPackageBinding: one field per
 * view with an id or a bound expression, in the order the subclass passes them.
 */
public abstract class InflatePaymentPackageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPaymentPackage;

  @NonNull
  public final AppCompatCheckBox checkPaymentPackage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgPaymentPackage;

  @NonNull
  public final RelativeLayout lLayoutCouponChangePackage;

  @NonNull
  public final RelativeLayout lLayoutDefaultCoupon;

  @NonNull
  public final LinearLayout lLayoutPackageDetails;

  @NonNull
  public final LinearLayout lLayoutPrice;

  @NonNull
  public final LatoTextView textActualPrice;

  @NonNull
  public final LatoTextView textChangePackage;

  @NonNull
  public final LatoTextView textDiscountPrice;

  @NonNull
  public final LatoTextView textNameCouponCode;

  @NonNull
  public final LatoTextView textPaymentPackageName;

  @NonNull
  public final LatoTextView textSpeciality;

  @NonNull
  public final LatoTextView textStrikePrice;

  @NonNull
  public final LatoTextView textValidMonth;

  @NonNull
  public final LatoTextView txtDefaultCouponCode;


  protected InflatePaymentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPaymentPackage,
      AppCompatCheckBox checkPaymentPackage,
      View divider,
      ImageView imgPaymentPackage,
      RelativeLayout lLayoutCouponChangePackage,
      RelativeLayout lLayoutDefaultCoupon,
      LinearLayout lLayoutPackageDetails,
      LinearLayout lLayoutPrice,
      LatoTextView textActualPrice,
      LatoTextView textChangePackage,
      LatoTextView textDiscountPrice,
      LatoTextView textNameCouponCode,
      LatoTextView textPaymentPackageName,
      LatoTextView textSpeciality,
      LatoTextView textStrikePrice,
      LatoTextView textValidMonth,
      LatoTextView txtDefaultCouponCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPaymentPackage = cardPaymentPackage;
    this.checkPaymentPackage = checkPaymentPackage;
    this.divider = divider;
    this.imgPaymentPackage = imgPaymentPackage;
    this.lLayoutCouponChangePackage = lLayoutCouponChangePackage;
    this.lLayoutDefaultCoupon = lLayoutDefaultCoupon;
    this.lLayoutPackageDetails = lLayoutPackageDetails;
    this.lLayoutPrice = lLayoutPrice;
    this.textActualPrice = textActualPrice;
    this.textChangePackage = textChangePackage;
    this.textDiscountPrice = textDiscountPrice;
    this.textNameCouponCode = textNameCouponCode;
    this.textPaymentPackageName = textPaymentPackageName;
    this.textSpeciality = textSpeciality;
    this.textStrikePrice = textStrikePrice;
    this.textValidMonth = textValidMonth;
    this.txtDefaultCouponCode = txtDefaultCouponCode;
  }
}
